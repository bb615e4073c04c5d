/*
 * Wraps the live-room instance from TRTCLiveRoom.sharedInstance and the IM group API to enter and
 * leave a live room. The role set by setRole picks the path. Role 0 creates or enters an RTC room,
 * depending on whether the current user creates rooms. Role 1 joins or quits the IM group named in
 * CurLiveInfo. Results reach the ChatActionListener as room-entered or room-exited events, or
 * reach the LiveCallback passed to quit and exitRoom. release() nulls the listener and context;
 * after that, join does nothing and late SDK callbacks skip the listener.
 */
package app.live;

import android.content.Context;
import android.text.TextUtils;

import chat.ChatActionListener;
import app.event.FlagHolder;
import app.liveroom.LiveLog;
import log.Logger;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.liveroom.model.TRTCLiveRoom;
import com.tencent.liteav.liveroom.model.TRTCLiveRoomCallback;
import com.tencent.liteav.liveroom.model.TRTCLiveRoomDef;
import com.tencent.liteav.liveroom.model.impl.room.impl.TXRoomService;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.suixinbo.model.CurLiveInfo;
import com.sylevo.cp365.suixinbo.model.MySelfInfo;

public class LiveHelper {
    public Context context;
    private final String TAG = "LiveHelper";

    private ChatActionListener view;
    private TRTCLiveRoom liveRoom;
    private boolean roomCreated = false;
    private boolean inRoom = false;
    private boolean ready = false;

    private int roomType = 0;
    private int role = 0; // 0：rtc sdk 房间，1：im 群组

    public LiveHelper(Context context, ChatActionListener chatActionListener, int roomType) {
        this.context = context;
        this.view = chatActionListener;
        this.roomType = roomType;
        // All room calls below go through this one instance, taken at construction.
        liveRoom = TRTCLiveRoom.sharedInstance(context);
    }


    /**
     * Both outcomes report an exit to the listener and then release this helper. Only success
     * resets the current request count to 0, and the FlagHolder posted on the event bus carries
     * true on success and false on failure.
     */
    TRTCLiveRoomCallback.ActionCallback actionCallback = new TRTCLiveRoomCallback.ActionCallback() {
        @Override
        public void onCallback(int code, String msg) {
            if (code == 0) {
                CurLiveInfo.setCurrentRequestCount(0);
                if (view != null) {
                    view.onRoomExited(MySelfInfo.getInstance().getIdStatus(), true, null);
                }
                // release has to come after the listener call, because it nulls view.
                release();
                org.greenrobot.eventbus.EventBus.getDefault().post(new FlagHolder(true));

            } else {
                if (view != null) {
                    view.onRoomExited(MySelfInfo.getInstance().getIdStatus(), true, null);
                }
                release();
                org.greenrobot.eventbus.EventBus.getDefault().post(new FlagHolder(false));
            }
        }
    };

    public void setStreaming(boolean streaming) {
    }

    /**
     * @return 是否在房间中
     */
    public boolean isInRoom() {
        // Asks the room service for its entered state rather than reading the inRoom field that
        // createRoom sets.
        return TXRoomService.getInstance().isEnterRoom();
    }

    /**
     * @return 是否登录
     */
    public boolean isLoggedIn() {
        return liveRoom.isLogin();
    }

    /**
     * Pending SDK callbacks check view for null, so after this they finish without notifying
     * anyone. join, createRoom and joinRoom return early once context is null.
     */
    public void release() {
        view = null;
        context = null;
    }

    /**
     * Always leaves the RTC room whatever the role. It reports "success" instead of the SDK
     * message, whereas quit with role 0 passes msg through.
     */
    public void exitRoom(LiveCallback a) {
        liveRoom.exitRoom(new TRTCLiveRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                if (code == 0) {
                    a.onSuccess("success");
                } else {
                    a.onError("livehelper", code, msg);
                }
            }
        });
    }

    // 创建房间
    private void createRoom() {
        if (context == null) {
            return;
        }
        TRTCLiveRoomDef.TRTCCreateRoomParam param = new TRTCLiveRoomDef.TRTCCreateRoomParam();
        param.roomName = "mRoomName";
        param.coverUrl = "mSelfAvatar";
        // The room is created under the current user's own room number from MySelfInfo, while
        // joinRoom uses the room number held in CurLiveInfo.
        liveRoom.createRoom(MySelfInfo.getInstance().getMyRoomNum(), param, new TRTCLiveRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                if (code == 0) {
                    roomCreated = true;
                    inRoom = true;
                    if (view != null) {
                        view.onRoomEntered(MySelfInfo.getInstance().getIdStatus(), true);
                    }
                } else {
                    if (!TextUtils.isEmpty(msg) && msg.startsWith("you have been in room")) {
                        // 创建房间的时候，已经在房间里了，所以依然认为创建成功
                        roomCreated = true;
                        inRoom = true;
                        if (view != null) {
                            view.onRoomEntered(MySelfInfo.getInstance().getIdStatus(), true);
                        }
                        return;
                    }
                    // Any other failure triggers a live re-login on the application object and
                    // reports the room as exited.
                    CaiboApp.getInstance().reloginLive();
                    if (view != null) {
                        view.onRoomExited(MySelfInfo.getInstance().getIdStatus(), true, null);
                    }
                }
            }
        });
    }

    private void joinRoom() {
        if (context == null) {
            return;
        }
        liveRoom.enterRoom(CurLiveInfo.getRoomNum(), new TRTCLiveRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                if (0 == code) {
                    Logger.logMessage(".........success");
                    if (view != null) {
                        view.onRoomEntered(MySelfInfo.getInstance().getIdStatus(), true);
                    }
                } else {
                    if (view != null) {
                        view.onRoomExited(MySelfInfo.getInstance().getIdStatus(), true, null);
                    }
                }
            }
        });
        // Logged as soon as the enter request is sent, before its callback reports the result.
        LiveLog.log(TAG, "joinLiveRoom startEnterRoom ");
    }

    private String extra = "";

    public void setExtra(String k) {
        this.extra = k;
    }

    public void setRole(int role) {
        this.role = role;
    }

    /**
     * Role 0 chooses between creating and entering by MySelfInfo.isCreateRoom(). Role 1 joins the
     * IM group with an empty request message. Any other role makes no call, and the listener hears
     * nothing.
     */
    public void join() {
        if (context == null) {
            return;
        }
        if (role == 0) {
            if (MySelfInfo.getInstance().isCreateRoom()) {
                createRoom();
            } else {
                joinRoom();
            }
        } else if (1 == role) {
            //  im 进群
            V2TIMManager.getInstance().joinGroup(CurLiveInfo.getImGroupId(), "", new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    Logger.logMessage(".........success");
                    if (view != null) {
                        view.onRoomEntered(MySelfInfo.getInstance().getIdStatus(), true);
                    }
                }

                @Override
                public void onError(int i, String s) {
                    if (view != null) {
                        view.onRoomExited(MySelfInfo.getInstance().getIdStatus(), true, null);
                    }
                }
            });


        }
    }

    /**
     * Role 0 leaves the RTC room and hands the SDK message to onSuccess; role 1 quits the IM group
     * and hands over "success". For any other role the callback is never called. Errors are
     * reported with the module name "livehelper".
     */
    public void quit(LiveCallback a) {
        if (role == 0) {
            //rtc sdk quit
            liveRoom.exitRoom(new TRTCLiveRoomCallback.ActionCallback() {
                @Override
                public void onCallback(int code, String msg) {
                    if (code == 0) {
                        a.onSuccess(msg);
                    } else {
                        a.onError("livehelper", code, msg);
                    }
                }
            });
        } else if (1 == role) {
            //im sdk quit
            V2TIMManager.getInstance().quitGroup(CurLiveInfo.getImGroupId(), new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    a.onSuccess("success");
                }

                @Override
                public void onError(int i, String s) {
                    a.onError("livehelper", i, s);
                }
            });
        }

    }

}
