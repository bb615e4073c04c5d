package app.liveroom;
//SKEL


public class LiveRoomManager {
    public static Object getInstance() {
        return null;
    }
}
