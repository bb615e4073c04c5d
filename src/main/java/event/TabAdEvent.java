package event;


public class TabAdEvent {
    public TabAdEvent(Object arg0, String arg1) {
    }
}
