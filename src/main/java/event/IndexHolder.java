/*
 * Carries one int index, fixed at construction, with no setter.
 */
package event;

public class IndexHolder {

    private int index;

    public IndexHolder(int index) {
        this.index = index;
    }

    public int getIndex() {
        return this.index;
    }
}
