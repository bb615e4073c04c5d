/*
 * Holds count and delta ints set only in the constructor; there is no setter, and neither value is
 * checked.
 */
package app.event;


public class CountChangeEvent {
    private int count;

    private int delta;

    public CountChangeEvent(int count, int delta) {
        this.count = count;
        this.delta = delta;
    }

    public int getCount() {
        return count;
    }

    public int getDelta() {
        return delta;
    }
}
