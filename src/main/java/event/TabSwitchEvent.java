package event;

/**
 * Asks the home screen to show a tab (and a page inside it). An automatic switch is one the app
 * makes by itself rather than on a tap; the bet record screen follows only the first of those.
 */
public class TabSwitchEvent {
    private final int tab;
    private final int subTab;
    private final boolean autoSwitch;

    public TabSwitchEvent(int tab, int subTab) {
        this(tab, subTab, false);
    }

    public TabSwitchEvent(int tab, int subTab, boolean autoSwitch) {
        this.tab = tab;
        this.subTab = subTab;
        this.autoSwitch = autoSwitch;
    }

    public int getTab() {
        return tab;
    }

    public int getSubTab() {
        return subTab;
    }

    public boolean isAutoSwitch() {
        return autoSwitch;
    }
}
