/*
 * Holds one int number, set by the constructor and never changed.
 */
package app.event;

public class NumberHolder {

    private int number;

    public NumberHolder(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
