package app.liveroom;

import log.Logger;

/**
 * The live-room log lines, under a "live_" tag.
 */
public class LiveLog {
    public static void log(String tag, String message) {
        Logger.debug("live_" + tag, message);
    }
}
