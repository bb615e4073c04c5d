package im.sdk.live.chat.presenter;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

import im.sdk.live.chat.presenter.view.ChatView;
import im.sdk.live.chat.presenter.view.MessageListener;

/**
 * Connects a ChatView to one IM conversation: between start and stop it hands on the
 * conversation's new messages, loads older ones a page at a time and sends messages.
 */
public class ChatPresenter implements TIMMessageListener {

    private static final int PAGE_SIZE = 20;

    private final ChatView view;
    private final TIMConversation conversation;
    private MessageListener messageListener;
    private boolean loadingHistory;

    public ChatPresenter(ChatView view, String identify, TIMConversationType type) {
        this.view = view;
        this.conversation = TIMManager.getInstance().getConversation(type, identify);
    }

    /**
     * Listens for new messages, shows the saved draft if there is one and loads the newest page
     * of history.
     */
    public void start() {
        TIMManager.getInstance().addMessageListener(this);
        if (conversation.hasDraft()) {
            view.onDraftChanged(conversation.getDraft());
        }
        view.onChatReady();
        loadMoreMessages(null);
    }

    public void stop() {
        TIMManager.getInstance().removeMessageListener(this);
        view.onChatClosed();
    }

    public void setMessageListener(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    /**
     * Loads the page of messages older than lastMessage (null: the newest page). A request still
     * running makes this do nothing.
     */
    public void loadMoreMessages(TIMMessage lastMessage) {
        if (loadingHistory) {
            return;
        }
        loadingHistory = true;
        conversation.getMessage(PAGE_SIZE, lastMessage, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                loadingHistory = false;
            }

            @Override
            public void onSuccess(List<TIMMessage> messages) {
                loadingHistory = false;
                if (messages != null && !messages.isEmpty()) {
                    view.onHistoryMessages(messages);
                }
            }
        });
    }

    /**
     * Shows the message at once and sends it; when it is through the list is redrawn, a failure
     * goes to onMessageSendError.
     */
    public void send(final TIMMessage message) {
        view.onNewMessage(message);
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                view.onMessageSendError(code, desc, message);
            }

            @Override
            public void onSuccess(TIMMessage sent) {
                view.onNewMessage(null);
            }
        });
    }

    /**
     * Messages of other conversations are left alone; the listeners after this one still get the
     * batch.
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> messages) {
        List<TIMMessage> ours = new ArrayList<>();
        for (TIMMessage message : messages) {
            TIMConversation from = message.getConversation();
            if (from != null && from.getType() == conversation.getType()
                    && conversation.getPeer().equals(from.getPeer())) {
                ours.add(message);
                view.onNewMessage(message);
            }
        }
        if (!ours.isEmpty() && messageListener != null) {
            messageListener.onNewMessages(ours);
        }
        return false;
    }
}
