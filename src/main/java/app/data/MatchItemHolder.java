package app.data;


public class MatchItemHolder {
    public ItemViewHolder itemHolders;

    public Object childLayout;

    public Object serialText;

    public Object leagueText;

    public Object endTimeText;

    public Object homeTeamText;

    public Object handicapText;

    public Object awayTeamText;

    public Object scoreText;

    public ItemViewHolder itemViews;

    public Object container;

    public Object week;

    public Object number;

    public Object league;

    public Object result;

    public Object homeTeam;

    public Object handicap;

    public Object awayTeam;

    public Object score;
}
