/*
 * Holds one int quantity, set by the constructor and never changed.
 */
package app.event;

public class QuantityHolder {

    private int quantity;

    public QuantityHolder(int quantity) {
        this.quantity = quantity;
    }

    public int getQuantity() {
        return quantity;
    }
}
