package app.event;


public class RoomStatusEvent {
    public RoomStatusEvent(int arg0, String arg1) {
    }
}
