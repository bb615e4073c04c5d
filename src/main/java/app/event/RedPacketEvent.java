package app.event;

/**
 * A red packet was sent in the live room; its id.
 */
public class RedPacketEvent {
    private final String packetId;

    public RedPacketEvent(String packetId) {
        this.packetId = packetId;
    }

    public String getPacketId() {
        return packetId;
    }
}
