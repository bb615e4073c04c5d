package app.liveroom;

import android.content.Context;

import com.tencent.liteav.liveroom.model.TRTCLiveRoom;
import com.tencent.liteav.liveroom.model.impl.room.impl.TXRoomService;

/**
 * Owns the shared live room of the app.
 */
public class LiveRoomManager {
    private static final LiveRoomManager INSTANCE = new LiveRoomManager();

    public static LiveRoomManager getInstance() {
        return INSTANCE;
    }

    /**
     * Leaves a room the shared live room is still in, so a new screen starts from no room.
     */
    public void release(Context context) {
        if (TXRoomService.getInstance().isEnterRoom()) {
            TRTCLiveRoom.sharedInstance(context).exitRoom((code, msg) -> LiveLog.log("LiveRoomManager", "release exit " + code));
        }
    }
}
