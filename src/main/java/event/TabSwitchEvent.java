package event;


public class TabSwitchEvent {
    private boolean autoSwitch;

    public TabSwitchEvent(int arg0, int arg1) {
    }

    public boolean isAutoSwitch() {
        return autoSwitch;
    }
}
