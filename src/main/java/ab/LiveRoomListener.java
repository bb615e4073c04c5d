package ab;

import android.view.View;
import app.livechat.InputQuickReplyDialog;
import com.sylevo.cp365.suixinbo.model.LiveInfoJson;

public interface LiveRoomListener {
    void onLoginSuccess(int flag);

    void onEnterRoomComplete(int flag, boolean show);

    void onTxLoginFailed(String module, int code, String msg);

    void onTxLoginSuccess();

    void onRoomInfoChecked(int flag, boolean show, LiveInfoJson liveInfoJson);

    void onSendMessage(String s, InputQuickReplyDialog dialog);

    void onNewMessage(String imGroupId, String message);

    View getPopupAnchor();


    public static class LiveInfoJson {

    }
}
