/*
 * Builds a dialog with three text lines, a cancel button and a confirm button, and routes both
 * presses through one click handler. The public constructors all build the views in the private
 * one and only then store their listener, so each dialog holds at most one listener kind. The text
 * lines start hidden, and setShown shows one only while it has text, so unset lines take no room.
 * The listener's boolean answer decides whether a press closes the dialog.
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
 * 提示对话框: title, message and sub message over one (buttonCount 1) or two buttons. Confirm
 * reports 0 and cancel -1; the dialog closes when the listener answers true.
 */
public class PromptDialog extends Dialog implements View.OnClickListener {
    private final TextView titleView;
    private final TextView messageView;
    private final TextView subMessageView;
    private final Button confirmButton;
    private final Button cancelButton;
    private DialogListener dialogListener;
    private PromptDialogListener promptListener;

    public PromptDialog(Context context, DialogListener listener) {
        // Two buttons with an empty title and message, which keeps both lines hidden until the
        // setters give them text.
        this(context, 2, listener, "", "");
    }

    public PromptDialog(Context context, int buttonCount, DialogListener listener, String title, String message) {
        this(context, buttonCount, title, message);
        this.dialogListener = listener;
    }

    public PromptDialog(Context context, int buttonCount, PromptDialogListener listener, String title, String message) {
        this(context, buttonCount, title, message);
        this.promptListener = listener;
    }

    private PromptDialog(Context context, int buttonCount, String title, String message) {
        super(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        titleView = addText(root, 18);
        messageView = addText(root, 15);
        subMessageView = addText(root, 14);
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
        // Any count below 2, 1 or 0 for example, hides cancel so confirm stands alone; GONE also
        // frees its space.
        cancelButton.setVisibility(buttonCount < 2 ? View.GONE : View.VISIBLE);
        setContentView(root);
        setTitleText(title);
        setMessageText(message);
    }

    private TextView addText(LinearLayout root, int sizeSp) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(sizeSp);
        textView.setGravity(Gravity.CENTER);
        textView.setVisibility(View.GONE);
        root.addView(textView);
        return textView;
    }

    /**
     * Null and empty text both hide the view; any other text, even spaces, shows it.
     */
    private static void setShown(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons are wired to this handler, so every view other than confirm counts
        // as cancel.
        int which = v == confirmButton ? 0 : -1;
        // With no listener, either press closes the dialog; dialogListener is asked before
        // promptListener.
        boolean close = true;
        if (dialogListener != null) {
            close = dialogListener.onAction(which);
        } else if (promptListener != null) {
            close = promptListener.onResult(which);
        }
        if (close) {
            dismiss();
        }
    }

    public void setTitleText(String title) {
        setShown(titleView, title);
    }

    public void setMessageText(String message) {
        setShown(messageView, message);
    }

    public void setSubMessage(String subMessage) {
        setShown(subMessageView, subMessage);
    }

    public void setConfirmText(String text) {
        confirmButton.setText(text);
    }

    public void setCancelText(String text) {
        cancelButton.setText(text);
    }
}
