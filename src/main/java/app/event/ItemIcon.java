/*
 * Holds one string icon, set by the constructor and read-only afterwards.
 */
package app.event;

public class ItemIcon {

    private String icon;

    public ItemIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }
}
