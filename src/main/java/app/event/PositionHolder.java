/*
 * Holds one int position, set by the constructor and never changed.
 */
package app.event;

public class PositionHolder {

    private int position;

    public PositionHolder(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
