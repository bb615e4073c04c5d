package chat;

import android.view.View;

import app.livechat.InputQuickReplyDialog;
import com.sylevo.cp365.suixinbo.model.LiveInfoJson;

/**
 * The live-room view that LiveHelper and the chat input report to: room entered, room left (or
 * its info checked), a message typed, and the view popups anchor on. The screens implement it
 * under other method names, so each name forwards to the next and an override of any one of them
 * is reached.
 */
public interface ChatActionListener {
    default void onRoomEntered(int flag, boolean show) {
        onEnterRoomComplete(flag, show);
    }

    default void onEnterRoomComplete(int flag, boolean show) {
        onStateChanged(flag, show);
    }

    default void onStateChanged(int flag, boolean show) {
    }

    default void onRoomExited(int flag, boolean show, LiveInfoJson info) {
        onRoomInfoChecked(flag, show, info);
    }

    default void onRoomInfoChecked(int flag, boolean show, LiveInfoJson info) {
        onLiveInfoUpdated(flag, show, info);
    }

    default void onLiveInfoUpdated(int flag, boolean show, LiveInfoJson info) {
    }

    default void onSendMessage(String text, InputQuickReplyDialog dialog) {
        onInputReply(text, dialog);
    }

    default void onInputReply(String text, InputQuickReplyDialog dialog) {
    }

    default View getAnchorView() {
        return getPopupAnchor();
    }

    default View getPopupAnchor() {
        return getChatView();
    }

    default View getChatView() {
        return null;
    }
}
