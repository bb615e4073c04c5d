/*
 * Holds one string slogan, set by the constructor and read-only afterwards.
 */
package app.event;

public class ItemSlogan {

    private String slogan;

    public ItemSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getSlogan() {
        return slogan;
    }
}
