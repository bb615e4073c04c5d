package event;

/**
 * A group red packet changed state (1 opened, 2 gone, 3 expired).
 */
public class PacketStatusEvent {
    private final String packetId;
    private final int status;

    public PacketStatusEvent(String packetId, int status) {
        this.packetId = packetId;
        this.status = status;
    }

    public String getPacketId() {
        return packetId;
    }

    public int getStatus() {
        return status;
    }
}
