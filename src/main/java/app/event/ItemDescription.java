/*
 * Holds one string description, fixed by the constructor and never reassigned.
 */
package app.event;

public class ItemDescription {

    private String description;

    public ItemDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
