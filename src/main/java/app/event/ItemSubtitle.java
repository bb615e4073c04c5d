/*
 * Holds one string subtitle, set by the constructor and read-only afterwards.
 */
package app.event;

public class ItemSubtitle {

    private String subtitle;

    public ItemSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
