/*
 * Holds one int amount, set by the constructor and never changed afterwards.
 */
package app.event;

public class AmountHolder {

    private int amount;

    public AmountHolder(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
