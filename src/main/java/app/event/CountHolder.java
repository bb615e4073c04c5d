/*
 * Holds one int count, set by the constructor with no setter.
 */
package app.event;

public class CountHolder {
    private int count;

    public CountHolder(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
