/*
 * Stores one int limit from the constructor and declares no getter for it.
 */
package app.event;

public class LimitCarrier {

    private int limit;

    public LimitCarrier(int limit) {
        this.limit = limit;
    }
}
