/*
 * Carries one String label, fixed at construction, with no setter.
 */
package event;

public class LabelHolder {

    private String label;

    public LabelHolder(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
