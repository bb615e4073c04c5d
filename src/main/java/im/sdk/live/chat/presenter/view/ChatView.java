package im.sdk.live.chat.presenter.view;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.message.TIMMessageDraft;

import java.util.List;

/**
 * The screen of a chat, as ChatPresenter drives it; the chat input calls sendMessage.
 */
public interface ChatView {

    /** A message arrived or was sent; null only asks the screen to redraw its list. */
    void onNewMessage(TIMMessage message);

    /** A page of older messages, newest first. */
    void onHistoryMessages(List<TIMMessage> messages);

    void clearMessages();

    void onMessageSendError(int code, String desc, TIMMessage message);

    /** The draft saved in the conversation when the chat opened. */
    void onDraftChanged(TIMMessageDraft draft);

    /** The user asked to send what the input holds. */
    void sendMessage();

    void onChatReady();

    void onChatClosed();
}
