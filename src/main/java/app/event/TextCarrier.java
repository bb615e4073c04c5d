/*
 * Stores one string from the constructor and declares no getter for it.
 */
package app.event;

public class TextCarrier {

    private String text;

    public TextCarrier(String text) {
        this.text = text;
    }
}
