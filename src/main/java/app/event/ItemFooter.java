/*
 * Holds one string footer, set by the constructor and read-only afterwards.
 */
package app.event;

public class ItemFooter {

    private String footer;

    public ItemFooter(String footer) {
        this.footer = footer;
    }

    public String getFooter() {
        return footer;
    }
}
