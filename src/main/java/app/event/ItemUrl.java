/*
 * Holds one string url, set by the constructor and read-only afterwards.
 */
package app.event;

public class ItemUrl {

    private String url;

    public ItemUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
