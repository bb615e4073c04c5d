/*
 * Holds one string label, set by the constructor and read-only afterwards.
 */
package app.event;

public class ItemLabel {

    private String label;

    public ItemLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
