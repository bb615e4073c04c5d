package app.event;


public class VideoSelectEvent {
    private int duration;

    private int path;

    public VideoSelectEvent(int path, String arg1, int duration) {
        this.duration = duration;
        this.path = path;
    }

    public int getDuration() {
        return duration;
    }

    public int getPath() {
        return path;
    }
}
