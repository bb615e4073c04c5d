/*
 * Pairs an ad bean with a caption string; both are set once in the constructor and only read
 * afterwards.
 */
package app.event;

import com.valrovo.expert.data.AdData;

public class AdEntry {

    private AdData.AdBean ad;
    private String caption;

    public AdEntry(AdData.AdBean ad, String caption) {
        this.ad = ad;
        this.caption = caption;
    }

    public String getCaption() {
        return caption;
    }

    public AdData.AdBean getAd() {
        return ad;
    }

}
