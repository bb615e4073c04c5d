package events;


public class RoomEndedEvent {
    private int type;

    private String roomId;

    public int getType() {
        return type;
    }

    public String getRoomId() {
        return roomId;
    }
}
