package events;

/**
 * A live room changed state; type 1 means the broadcast in roomId ended.
 */
public class RoomEndedEvent {
    private final int type;
    private final String roomId;

    public RoomEndedEvent(int type, String roomId) {
        this.type = type;
        this.roomId = roomId;
    }

    public int getType() {
        return type;
    }

    public String getRoomId() {
        return roomId;
    }
}
