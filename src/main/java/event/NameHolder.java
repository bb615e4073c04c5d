/*
 * Carries one String name, fixed at construction, with no setter.
 */
package event;

public class NameHolder {

    private String name;

    public NameHolder(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
