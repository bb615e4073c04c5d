/*
 * Mutable holder for a video's path, its size as an int and its duration as a long, which can be
 * set and read in any order.
 */
package com.sylevo.cp365.caibodata;

public class Video {
    private long duration;
    private int size;
    private String path;

    public long getDuration() {
        return duration;
    }

    public int getSize() {
        return size;
    }

    public String getPath() {
        return path;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
