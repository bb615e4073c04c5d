/*
 * Holds one int offset, set by the constructor and never changed.
 */
package app.event;

public class OffsetHolder {

    private int offset;

    public OffsetHolder(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }
}
