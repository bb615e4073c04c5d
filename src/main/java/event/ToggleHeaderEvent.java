package event;


public class ToggleHeaderEvent {
    public ToggleHeaderEvent(boolean arg0, boolean arg1) {
    }
}
