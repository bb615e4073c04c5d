package chat;

import android.view.View;
import app.livechat.InputQuickReplyDialog;
import com.sylevo.cp365.suixinbo.model.LiveInfoJson;

public interface ChatActionListener {
    void onSendMessage(String arg0, InputQuickReplyDialog arg1);

    Object getAnchorView();

    View getChatView();

    void onStateChanged(int VideoView, boolean code);

    void onInputReply(String text, InputQuickReplyDialog dialog);

    void onLiveInfoUpdated(int type, boolean flag, LiveInfoJson obj);


    public static class LiveInfoJson {

    }
}
