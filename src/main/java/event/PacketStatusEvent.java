package event;
//SKEL


public class PacketStatusEvent {
    public PacketStatusEvent(String arg0, int arg1) {
    }
}
