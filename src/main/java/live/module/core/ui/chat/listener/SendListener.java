package live.module.core.ui.chat.listener;

import com.sylevo.cp365.suixinbo.customviews.InputTextMsgDialog;

/**
 * The screen behind the live chat input: it sends what was typed, and tells which member plans
 * the input's plan list shows.
 */
public interface SendListener {
    void onSend(String message, InputTextMsgDialog dialog);

    String getPlanType();
}
