// Stand-in for LinkedME of the LinkedME deep-link SDK (com.microquation.linkedme), which no
// registry serves. Deep linking is not rebuilt: no link is ever looked up, so no screen is opened
// with link properties.
package com.microquation.linkedme.android;

public final class LinkedME {
    private static LinkedME instance;

    private LinkedME() {
    }

    public static synchronized LinkedME getInstance() {
        if (instance == null) {
            instance = new LinkedME();
        }
        return instance;
    }

    /**
     * Whether a link found on resume would be handled at once rather than on the next start. No
     * link is ever found, so it is not kept.
     */
    public void setImmediate(boolean immediate) {
    }
}
