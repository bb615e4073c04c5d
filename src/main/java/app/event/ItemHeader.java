/*
 * Holds one string header, set by the constructor and read-only afterwards.
 */
package app.event;

public class ItemHeader {

    private String header;

    public ItemHeader(String header) {
        this.header = header;
    }

    public String getHeader() {
        return header;
    }
}
