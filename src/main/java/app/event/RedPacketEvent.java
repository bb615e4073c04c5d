package app.event;


public class RedPacketEvent {
    public RedPacketEvent(String arg0) {
    }
}
