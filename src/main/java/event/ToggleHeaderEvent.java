package event;
//SKEL


public class ToggleHeaderEvent {
    public ToggleHeaderEvent(boolean arg0, boolean arg1) {
    }
}
