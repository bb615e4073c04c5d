/*
 * Holds a status code and a room id, both final and stored as given, so a null room id passes
 * through unchanged.
 */
package app.event;

/**
 * The live room's status (1 opened) for roomId.
 */
public class RoomStatusEvent {
    private final int status;
    private final String roomId;

    public RoomStatusEvent(int status, String roomId) {
        this.status = status;
        this.roomId = roomId;
    }

    public int getStatus() {
        return status;
    }

    public String getRoomId() {
        return roomId;
    }
}
