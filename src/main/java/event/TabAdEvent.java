package event;
//SKEL


public class TabAdEvent {
    public TabAdEvent(Object arg0, String arg1) {
    }
}
