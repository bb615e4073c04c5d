/*
 * Pairs a count fixed at construction with a label that stays null until setLabel is called.
 */
package app.event;

public class CountRecord {

    private String label;
    private int count;

    public CountRecord(int count) {
        this.count = count;
    }

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
