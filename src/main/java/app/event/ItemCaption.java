/*
 * Holds one string caption, set by the constructor and read-only afterwards.
 */
package app.event;

public class ItemCaption {

    private String caption;

    public ItemCaption(String caption) {
        this.caption = caption;
    }

    public String getCaption() {
        return caption;
    }
}
