/*
 * Carries one state code for each of four tabs (report, highlight, replay, short video), set once
 * at construction and read through getters.
 */
package app.event;


public class TabStateEvent {
    private int reportState;

    private int highlightState;

    private int replayState;

    private int shortVideoState;

    /**
     * All four parameters are ints, so passing them out of order still compiles but mislabels the
     * tabs.
     */
    public TabStateEvent(int reportState, int highlightState, int replayState, int shortVideoState) {
        this.reportState = reportState;
        this.highlightState = highlightState;
        this.replayState = replayState;
        this.shortVideoState = shortVideoState;
    }

    public int getReportState() {
        return reportState;
    }

    public int getHighlightState() {
        return highlightState;
    }

    public int getReplayState() {
        return replayState;
    }

    public int getShortVideoState() {
        return shortVideoState;
    }
}
