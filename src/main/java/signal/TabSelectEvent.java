package signal;

/**
 * Asks the community screens to show a tab: tab picks the page (1 community, 3 or 4 short videos),
 * type 1 the recommended page.
 */
public class TabSelectEvent {
    private final int tab;
    private final int type;

    public TabSelectEvent(int tab, int type) {
        this.tab = tab;
        this.type = type;
    }

    public int getTab() {
        return tab;
    }

    public int getType() {
        return type;
    }
}
