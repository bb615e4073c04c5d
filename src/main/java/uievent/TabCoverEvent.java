package uievent;


public class TabCoverEvent {
    public TabCoverEvent(int arg0) {
    }
}
