/*
 * Releases the live room manager singleton's resources for the given context.
 */
package app.live;

import android.content.Context;

import app.liveroom.LiveRoomManager;

public class LiveBootstrap {

    public static void release(Context context) {
        LiveRoomManager.getInstance().release(context);
    }
}
