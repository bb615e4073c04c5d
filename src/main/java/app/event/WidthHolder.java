/*
 * Holds one int width, set by the constructor and never changed.
 */
package app.event;

public class WidthHolder {

    private int width;

    public WidthHolder(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }
}
