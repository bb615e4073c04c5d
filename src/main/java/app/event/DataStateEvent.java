package app.event;


/**
 * Carries a state code and a tab index, both filled in by setters.
 */
public class DataStateEvent {
    private int state;

    private int tab;

    public void setState(int state) {
        this.state = state;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }
}
