package event;

/**
 * Shows the tab ad adId under the given tag.
 */
public class TabAdEvent {
    private final String adId;
    private final String tag;

    public TabAdEvent(String adId, String tag) {
        this.adId = adId;
        this.tag = tag;
    }

    public String getAdId() {
        return adId;
    }

    public String getTag() {
        return tag;
    }
}
