/*
 * Holds one string; getTitle and getId both return that same value.
 */
package app.event;

public class ItemTitle {

    private String title;

    public ItemTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return title;
    }
}
