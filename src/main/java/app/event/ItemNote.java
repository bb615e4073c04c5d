/*
 * Holds one string note, set by the constructor and read-only afterwards.
 */
package app.event;

public class ItemNote {

    private String note;

    public ItemNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }
}
