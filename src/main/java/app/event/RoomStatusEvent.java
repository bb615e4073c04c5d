package app.event;
//SKEL


public class RoomStatusEvent {
    public RoomStatusEvent(int arg0, String arg1) {
    }
}
