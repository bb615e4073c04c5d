package app.event;
//SKEL


public class RedPacketEvent {
    public RedPacketEvent(String arg0) {
    }
}
