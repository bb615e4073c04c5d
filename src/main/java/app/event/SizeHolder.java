/*
 * Holds one int; getSize and getType both return that same value.
 */
package app.event;

public class SizeHolder {

    private int size;

    public SizeHolder(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }

    public int getType() {
        return size;
    }
}
