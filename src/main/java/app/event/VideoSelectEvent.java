package app.event;

/**
 * A video was picked: how the picker was opened (select type), the file path and its length in seconds.
 */
public class VideoSelectEvent {
    private final int selectType;
    private final String path;
    private final int duration;

    public VideoSelectEvent(int selectType, String path, int duration) {
        this.selectType = selectType;
        this.path = path == null ? "" : path;
        this.duration = duration;
    }

    public int getSelectType() {
        return selectType;
    }

    public String getPath() {
        return path;
    }

    public int getDuration() {
        return duration;
    }
}
