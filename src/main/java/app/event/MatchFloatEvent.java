/*
 * Pairs a match id with a live room id, stored as passed and exposed only through getters.
 */
package app.event;


public class MatchFloatEvent {
    private String matchId;

    private String roomId;

    public MatchFloatEvent(String matchId, String roomId) {
        this.matchId = matchId;
        this.roomId = roomId;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getRoomId() {
        return roomId;
    }
}
