/*
 * Holds one int height, set by the constructor and never changed.
 */
package app.event;

public class HeightHolder {

    private int height;

    public HeightHolder(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
