/*
 * Holds one string name, set by the constructor and read-only afterwards.
 */
package app.event;

public class NameOnlyHolder {

    private String name;

    public NameOnlyHolder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
