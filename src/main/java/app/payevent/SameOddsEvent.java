/*
 * Carries a type code set at construction and an optional play id added later through its setter.
 */
package app.payevent;


public class SameOddsEvent {
    private String playId;

    private int type;

    public SameOddsEvent(int type) {
        this.type = type;
    }

    public void setPlayId(String playId) {
        this.playId = playId;
    }

    public int getType() {
        return type;
    }
}
