/*
 * Holds one int; getIndex and getType both return that same value.
 */
package app.event;

public class IndexHolder {

    private int index;

    public IndexHolder(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public int getType() {
        return index;
    }
}
