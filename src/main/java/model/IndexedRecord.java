package model;

/**
 * One entry of a flagged list packet with its position.
 */
public class IndexedRecord {
    private final String text;
    private final int index;

    public IndexedRecord(String text, int index) {
        this.text = text;
        this.index = index;
    }

    public String getText() {
        return text;
    }

    public int getIndex() {
        return index;
    }
}
