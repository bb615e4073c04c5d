package com.valrovo.expert.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valrovo.expert.R;
import com.valrovo.expert.ui.activity.ReleaseNumberFirActivity;

/**
 * The dialog after a number plan was released: "later" closes the release screen, "again" opens
 * the release of the same lottery afresh.
 */
public class ResultDialogHelper {

    /** Lottery codes by the release screens' index: 1 双色球, 2 大乐透, 3 3D, 4 排列三. */
    private static final String[] CODES = {"", "001", "113", "002", "108"};
    private static final String[] NAMES = {"", "双色球", "大乐透", "3D", "排列三"};

    private final Activity activity;

    private ResultDialogHelper(Activity activity) {
        this.activity = activity;
    }

    public static ResultDialogHelper getInstance(Activity activity) {
        return new ResultDialogHelper(activity);
    }

    /**
     * lotteryIndex as above (others count as 1); totalNum is how many plans were released today.
     */
    public void showReleaseResult(final Activity activity, int lotteryIndex, int totalNum) {
        if (activity.isFinishing()) {
            return;
        }
        final int index = lotteryIndex >= 1 && lotteryIndex < CODES.length ? lotteryIndex : 1;
        View view = LayoutInflater.from(activity).inflate(R.layout.dia_release_scheme_success_later, null);
        Button laterButton = (Button) view.findViewById(R.id.btn_dia_later_speak);
        Button againButton = (Button) view.findViewById(R.id.btn_dia_again_one);
        TextView content = (TextView) view.findViewById(R.id.tv_dia_content);
        content.setText("恭喜您" + NAMES[index] + "方案发布成功，今日已发布" + totalNum + "个方案");
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(false).create();
        laterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                activity.finish();
            }
        });
        againButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                activity.startActivity(ReleaseNumberFirActivity.createIntent(activity, CODES[index]));
                activity.finish();
            }
        });
        dialog.show();
    }
}
