/*
 * Keeps the TextView and LinearLayout references of one match row so they can be filled without
 * looking them up again. There are two parallel sets of fields, for example serialText and number,
 * or itemHolders and itemViews; each field is null until the code that builds the row assigns it.
 */
package app.data;

import android.widget.TextView;
import android.widget.LinearLayout;

public class MatchItemHolder {
    public ItemViewHolder[] itemHolders;


    public LinearLayout childLayout;

    public TextView serialText;

    public TextView leagueText;

    public TextView endTimeText;

    public TextView homeTeamText;

    public TextView handicapText;

    public TextView awayTeamText;

    public TextView scoreText;

    public ItemViewHolder[] itemViews;

    public LinearLayout container;

    public TextView week;

    public TextView number;

    public TextView league;

    public TextView result;

    public TextView homeTeam;

    public TextView handicap;

    public TextView awayTeam;

    public TextView score;
}
