package chart;

/**
 * One point of an odds trend chart: the odds value, when it changed and the handicap at that
 * time.
 */
public class OddsPoint {
    private final float odds;
    private final String time;
    private final String handicap;

    public OddsPoint(float odds, String time, String handicap) {
        this.odds = odds;
        this.time = time;
        this.handicap = handicap;
    }

    public float getOdds() {
        return odds;
    }

    public String getTime() {
        return time;
    }

    public String getHandicap() {
        return handicap;
    }
}
