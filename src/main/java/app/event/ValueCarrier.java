/*
 * Stores one int value from the constructor and declares no getter for it.
 */
package app.event;

public class ValueCarrier {

    private int value;

    public ValueCarrier(int value) {
        this.value = value;
    }
}
