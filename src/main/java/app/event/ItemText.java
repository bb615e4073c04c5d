/*
 * Holds one string text, set by the constructor and read-only afterwards.
 */
package app.event;

public class ItemText {

    private String text;

    public ItemText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
