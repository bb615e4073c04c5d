/*
 * Builds the prize-claim dialog in code: a header, the prize text and three input fields above two
 * buttons. setPrize stores the prize, which the accept button later passes to the callback along
 * with the current field texts. setRealName and setMobile prefill their fields. Each click goes
 * through DialogCallback.dispatch, and the callback's answer decides whether the dialog dismisses
 * itself.
 */
package com.zentarex.control;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 中奖领奖: the prize, and the winner's name, mobile number and address to fill in. 领取奖品
 * reports 0 with prize, name, mobile and address; 放弃奖品 reports -1. The dialog closes when the
 * callback answers true.
 */
public class AwardInfoDialog extends Dialog implements View.OnClickListener {
    private final DialogCallback callback;
    private final TextView headerText;
    private final TextView prizeText;
    private final EditText nameEdit;
    private final EditText mobileEdit;
    private final EditText addressEdit;
    private final Button acceptButton;
    /**
     * Starts empty, and setPrize turns null into an empty string, so the prize passed on accept is
     * never null.
     */
    private String prize = "";

    public AwardInfoDialog(Context context, DialogCallback callback) {
        super(context);
        this.callback = callback;
        // 16 dp in pixels, e.g. 40 px at density 2.5; the cast drops any fraction.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        headerText = new TextView(context);
        headerText.setTextSize(18);
        root.addView(headerText);
        prizeText = new TextView(context);
        root.addView(prizeText);
        nameEdit = addEdit(root, "真实姓名", InputType.TYPE_CLASS_TEXT);
        mobileEdit = addEdit(root, "手机号码", InputType.TYPE_CLASS_PHONE);
        addressEdit = addEdit(root, "收货地址", InputType.TYPE_CLASS_TEXT);
        LinearLayout buttons = new LinearLayout(context);
        Button giveUpButton = new Button(context);
        giveUpButton.setText("放弃奖品");
        giveUpButton.setOnClickListener(this);
        acceptButton = new Button(context);
        acceptButton.setText("领取奖品");
        acceptButton.setOnClickListener(this);
        buttons.addView(giveUpButton);
        buttons.addView(acceptButton);
        root.addView(buttons);
        setContentView(root);
    }

    /**
     * Adds one hinted input field at the bottom of root; the call order in the constructor fixes
     * the field order as name, mobile, address.
     */
    private EditText addEdit(LinearLayout root, String hint, int inputType) {
        EditText edit = new EditText(getContext());
        edit.setHint(hint);
        edit.setInputType(inputType);
        root.addView(edit);
        return edit;
    }

    public void setHeader(String header) {
        headerText.setText(header);
    }

    public void setPrize(String prize) {
        this.prize = prize == null ? "" : prize;
        prizeText.setText(this.prize);
    }

    public void setRealName(String name) {
        nameEdit.setText(name);
    }

    public void setMobile(String mobile) {
        mobileEdit.setText(mobile);
    }

    @Override
    public void onClick(View v) {
        // Stays true when there is no callback, so either button then simply closes the dialog.
        boolean close = true;
        if (callback != null) {
            if (v == acceptButton) {
                // The field texts go out as typed, untrimmed; an empty field gives an empty
                // string.
                close = callback.dispatch(0, prize, nameEdit.getText().toString(),
                        mobileEdit.getText().toString(), addressEdit.getText().toString());
            } else {
                // Every click that is not the accept button comes from the give-up button here,
                // and it is reported with no extra values.
                close = callback.dispatch(-1);
            }
        }
        if (close) {
            dismiss();
        }
    }
}
