/*
 * Holds one string alias, set by the constructor and read-only afterwards.
 */
package app.event;

public class ItemAlias {

    private String alias;

    public ItemAlias(String alias) {
        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }
}
