/*
 * Carries one String text, fixed at construction, with no setter.
 */
package event;

public class TextHolder {

    private String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }
}
