/*
 * Holds one int value, set by the constructor and never changed.
 */
package app.event;

public class ValueHolder {

    private int value;

    public ValueHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
