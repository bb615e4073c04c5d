package im.sdk.live.chat.model;

import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

/**
 * A text message: built from what the user typed, or read from a received message.
 */
public class TextChatMessage extends ChatMessageItem {

    public enum MessageType {
        TEXT
    }

    public TextChatMessage(MessageType type, CharSequence text) {
        message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text.toString());
        message.addElement(elem);
    }

    public TextChatMessage(TIMMessage message) {
        this.message = message;
    }

    /** The text of all the message's text elements, in order. */
    @Override
    public String getSummary() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < message.getElementCount(); i++) {
            TIMElem elem = message.getElement(i);
            if (elem != null && elem.getType() == TIMElemType.Text) {
                sb.append(((TIMTextElem) elem).getText());
            }
        }
        return sb.toString();
    }
}
