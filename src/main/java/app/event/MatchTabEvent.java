package app.event;

import event.LeagueFilterEvent;

/**
 * A league was chosen in the league filter popup: the side or list type, the league id and its
 * name (see LeagueFilterEvent).
 */
public class MatchTabEvent extends LeagueFilterEvent {

    public MatchTabEvent(int type, String id, String name) {
        super(type, id, name);
    }

    public String getId() {
        return getLeagueId();
    }

    public String getName() {
        return getLeagueName();
    }
}
