package im.sdk.live.chat.model;

import com.tencent.imsdk.TIMMessage;

/**
 * One row of a chat: the IM message, the message before it and the error shown under it when
 * sending failed.
 */
public abstract class ChatMessageItem {
    protected TIMMessage message;
    private TIMMessage previousMessage;
    private String errorText = "";

    public TIMMessage getMessage() {
        return message;
    }

    public void setPreviousMessage(TIMMessage previousMessage) {
        this.previousMessage = previousMessage;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    /** The one-line text of the message as the chat list shows it. */
    public abstract String getSummary();
}
