/*
 * Mutable holder for a media file's name, duration and size; MediaFileUtils fills it from a
 * content query and later replaces the name with the copied file's absolute path.
 */
package app.util2;

public class MediaFileInfo {

    private String name;
    private long duration;
    private long size;

    public long getDuration() {
        return duration;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(long size) {
        this.size = size;
    }

}
