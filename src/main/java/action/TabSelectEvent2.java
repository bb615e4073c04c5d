/*
 * Event holding one int index, set once when built.
 */
package action;


public class TabSelectEvent2 {
    private int index;

    public TabSelectEvent2(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
