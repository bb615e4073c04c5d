package app.liveroom;


public class LiveRoomManager {
    public static Object getInstance() {
        return null;
    }
}
