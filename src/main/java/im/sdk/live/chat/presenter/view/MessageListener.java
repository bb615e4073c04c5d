package im.sdk.live.chat.presenter.view;

import com.tencent.imsdk.TIMMessage;

import java.util.List;

/**
 * Hears each batch of new messages of the presenter's conversation.
 */
public interface MessageListener {
    void onNewMessages(List<TIMMessage> messages);
}
