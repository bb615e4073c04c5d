/*
 * Holds one string tag, set by the constructor and read-only afterwards.
 */
package app.event;

public class ItemTag {

    private String tag;

    public ItemTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
