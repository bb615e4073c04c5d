package model;

/**
 * Asks the home screen to show a tab and a page inside it.
 */
public class SwitchTabEvent {
    private final int tab;
    private final int subTab;

    public SwitchTabEvent(int tab, int subTab) {
        this.tab = tab;
        this.subTab = subTab;
    }

    public int getTab() {
        return tab;
    }

    public int getSubTab() {
        return subTab;
    }
}
