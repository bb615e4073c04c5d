/*
 * Builds a general confirm dialog in code: four text rows, each hidden until it gets non-empty
 * text, above a cancel and a confirm button. Either a DialogCallback or an ActionCallback receives
 * the clicked button's code, and its boolean answer decides whether the dialog dismisses itself.
 * The alias setters forward to the four row setters and the two button-text setters, so subclasses
 * and callers can use whichever name they hold, and isOpen and isDisplayed mirror isShowing.
 */
package com.zentarex.control;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 确认对话框: title, headline, message and sub message over one (buttonCount 1) or two buttons.
 * Confirm reports 0 and cancel -1 to the callback; the dialog closes when the callback answers
 * true.
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {
    public final TextView titleText;
    public final TextView headlineText;
    public final TextView messageText;
    private final TextView subMessageText;
    private final Button confirmButton;
    private final Button cancelButton;
    /**
     * Consulted before actionCallback; when both are null, every click closes the dialog.
     */
    private DialogCallback callback;
    private ActionCallback actionCallback;

    public ConfirmDialog(Context context, DialogCallback callback) {
        this(context, 2, callback, "", "");
    }

    /**
     * This constructor leaves callback null and sets actionCallback only after the main
     * constructor has run, so onClick falls through to it.
     */
    public ConfirmDialog(Context context, ActionCallback actionCallback) {
        this(context, 2, null, "", "");
        this.actionCallback = actionCallback;
    }

    public ConfirmDialog(Context context, int buttonCount, DialogCallback callback, String title, String message) {
        super(context);
        this.callback = callback;
        // 16 dp in pixels; at density 3 that is 48.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        titleText = addText(root, 18);
        headlineText = addText(root, 16);
        messageText = addText(root, 15);
        subMessageText = addText(root, 14);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        cancelButton = new Button(context);
        cancelButton.setText("取消");
        cancelButton.setOnClickListener(this);
        confirmButton = new Button(context);
        confirmButton.setText("确定");
        confirmButton.setOnClickListener(this);
        buttons.addView(cancelButton);
        buttons.addView(confirmButton);
        root.addView(buttons);
        // Only a count below 2 hides cancel, so 1 leaves the confirm button alone and any larger
        // count shows both.
        cancelButton.setVisibility(buttonCount < 2 ? View.GONE : View.VISIBLE);
        setContentView(root);
        setTitleText(title);
        setMessageText(message);
    }

    /**
     * Each row starts GONE, so an unset row takes no space; setShown reveals it.
     */
    private TextView addText(LinearLayout root, int sizeSp) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(sizeSp);
        textView.setGravity(Gravity.CENTER);
        textView.setVisibility(View.GONE);
        root.addView(textView);
        return textView;
    }

    private static void setShown(TextView view, String text) {
        view.setText(text);
        // Null or empty text hides the row again, e.g. setSubMessage("") removes a sub message
        // shown before.
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Any view other than the confirm button counts as cancel.
        int which = v == confirmButton ? 0 : -1;
        boolean close = true;
        if (callback != null) {
            // When a DialogCallback is set it wins, and the ActionCallback is never called.
            close = callback.dispatch(which);
        } else if (actionCallback != null) {
            close = actionCallback.onAction(which);
        }
        if (close) {
            dismiss();
        }
    }

    public void setTitleText(String title) {
        setShown(titleText, title);
    }

    /**
     * Overloads Dialog.setTitle(CharSequence) for String arguments, so a String title lands in the
     * title row and not in the window title bar.
     */
    public void setTitle(String title) {
        setTitleText(title);
    }

    public void setHeadline(String headline) {
        setShown(headlineText, headline);
    }

    public void setMessageText(String message) {
        setShown(messageText, message);
    }

    public void setMessage(String message) {
        setMessageText(message);
    }

    public void setContentText(String message) {
        setMessageText(message);
    }

    public void setSubMessage(String subMessage) {
        setShown(subMessageText, subMessage);
    }

    public void setConfirmText(String text) {
        confirmButton.setText(text);
    }

    public void setOkText(String text) {
        setConfirmText(text);
    }

    public void setPositiveText(String text) {
        setConfirmText(text);
    }

    public void setConfirmButtonText(String text) {
        setConfirmText(text);
    }

    public void setRightButtonText(String text) {
        setConfirmText(text);
    }

    public void setCancelText(String text) {
        cancelButton.setText(text);
    }

    public void setNegativeText(String text) {
        setCancelText(text);
    }

    public void setCancelButtonText(String text) {
        setCancelText(text);
    }

    public void setLeftButtonText(String text) {
        setCancelText(text);
    }

    public boolean isOpen() {
        return isShowing();
    }

    public boolean isDisplayed() {
        return isShowing();
    }
}
