package uievent;
//SKEL


public class TabCoverEvent {
    public TabCoverEvent(int arg0) {
    }
}
