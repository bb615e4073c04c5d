/*
 * Holds six strings in constructor order. Every plain getter returns an empty string in place of
 * null, and the named getters below build on them, so callers never receive null.
 */
package app.event;

public class SixFieldRecord {

    String first;
    String second;
    String third;
    String fourth;
    String fifth;
    String sixth;

    /**
     * Takes the six values in order from first to sixth; the host name is first and the scoring
     * team is sixth.
     */
    public SixFieldRecord(String first, String second, String third, String fourth,String fifth,String sixth) {
        this.first=first;
        this.second=second;
        this.third=third;
        this.fourth=fourth;
        this.fifth=fifth;
        this.sixth=sixth;
    }

    public String getSecond() {
        return second == null ? "" : second;
    }

    public String getFourth() {
        return fourth == null ? "" : fourth;
    }

    public String getFirst() {
        return first == null ? "" : first;
    }

    public String getThird() {
        return third == null ? "" : third;
    }

    public String getFifth() {
        return fifth == null ? "" : fifth;
    }

    public String getSixth() {
        return sixth == null ? "" : sixth;
    }

    /**
     * For a goal push: host and guest names, their scores, the run time and the team that scored.
     */
    public String getHostName() {
        return getFirst();
    }

    public String getGuestName() {
        return getSecond();
    }

    /**
     * Joins the third and fourth fields with a colon: a third of "2" and a null fourth give "2:",
     * and both null give ":".
     */
    public String getScore() {
        return getThird() + ":" + getFourth();
    }

    public String getMatchTime() {
        return getFifth();
    }

    public String getScoreTeam() {
        return getSixth();
    }

    /**
     * The goal push carries no league name.
     */
    public String getLeagueName() {
        return "";
    }
}
