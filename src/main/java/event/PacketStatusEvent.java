package event;


public class PacketStatusEvent {
    public PacketStatusEvent(String arg0, int arg1) {
    }
}
