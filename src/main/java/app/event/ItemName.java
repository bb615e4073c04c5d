/*
 * Holds one string name, set by the constructor and read-only afterwards.
 */
package app.event;

public class ItemName {

    private String name;

    public ItemName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
