/*
 * Holds one string tip, set by the constructor and read-only afterwards.
 */
package app.event;

public class ItemTip {

    private String tip;

    public ItemTip(String tip) {
        this.tip = tip;
    }

    public String getTip() {
        return tip;
    }
}
