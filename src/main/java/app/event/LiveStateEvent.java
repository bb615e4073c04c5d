/*
 * Holds one change of a live room, fixed at construction and read only through getters, so every
 * receiver sees the same unaltered values.
 */
package app.event;

/**
 * A live room changed state (5 started, 6 ended): the room, its title, cover and viewer count.
 */
public class LiveStateEvent {
    private final int state;
    private final String roomId;
    private final String title;
    private final String cover;
    private final int count;

    /**
     * Values are stored as given: a null room id, title or cover stays null rather than becoming
     * an empty string.
     */
    public LiveStateEvent(int state, String roomId, String title, String cover, int count) {
        this.state = state;
        this.roomId = roomId;
        this.title = title;
        this.cover = cover;
        this.count = count;
    }

    public int getState() {
        return state;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public int getCount() {
        return count;
    }
}
