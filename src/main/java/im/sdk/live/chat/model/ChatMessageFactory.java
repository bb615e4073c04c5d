package im.sdk.live.chat.model;

import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;

/**
 * Wraps a received IM message for the chat list; only text messages are shown, any other kind
 * gives null.
 */
public class ChatMessageFactory {

    public static ChatMessageItem create(TIMMessage message) {
        if (message == null || message.getElementCount() == 0) {
            return null;
        }
        TIMElem elem = message.getElement(0);
        if (elem != null && elem.getType() == TIMElemType.Text) {
            return new TextChatMessage(message);
        }
        return null;
    }
}
