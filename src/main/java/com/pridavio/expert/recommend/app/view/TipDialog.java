package com.pridavio.expert.recommend.app.view;

import android.app.AlertDialog;
import android.content.Context;

import com.pridavio.expert.recommend.app.R;

/**
 * A notice with one confirm button. Without a text of its own it says that this app does not take
 * bets.
 */
public class TipDialog {

    private final AlertDialog dialog;

    public TipDialog(Context context) {
        this(context, context.getString(R.string.str_tip_bet_not_supported), (byte) 0);
    }

    /**
     * betType names the kind of bet the tip is about; the text already says it.
     */
    public TipDialog(Context context, String tipInfo, byte betType) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.common_tips)
                .setMessage(tipInfo)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
