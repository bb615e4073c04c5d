/*
 * Holds one string badge, set by the constructor and read-only afterwards.
 */
package app.event;

public class ItemBadge {

    private String badge;

    public ItemBadge(String badge) {
        this.badge = badge;
    }

    public String getBadge() {
        return badge;
    }
}
