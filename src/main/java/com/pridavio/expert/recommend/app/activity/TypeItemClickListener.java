/*
 * Handles a pick in ReleaseNumberFirActivity's lottery-type popup. The position is checked against
 * a flag on the activity for that position: a closed type only shows a toast. An open type goes
 * through choose(), which resets the activity's selection state and loads that lottery's latest
 * issue, and then the popup is dismissed.
 */
package com.pridavio.expert.recommend.app.activity;

import android.view.View;
import android.widget.AdapterView;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.util.RefreshManager;
import com.pridavio.expert.recommend.app.util.ToastUtil;

/**
 * The lottery chosen in the popup (SSQ, DLT, 3D, PL3): a lottery whose plan for today is out
 * already is refused; otherwise the plan starts afresh for it with its current issue.
 */
class TypeItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * CODES and NAMES are parallel arrays: index i in each belongs to the same popup row, so both
     * arrays and the popup's order have to change together.
     */
    private static final String[] CODES = {"001", "113", "002", "108"};

    private static final int[] NAMES = {R.string.str_ssq, R.string.str_dlt, R.string.str_fc3d, R.string.str_pl3};

    final ReleaseNumberFirActivity activity;

    TypeItemClickListener(ReleaseNumberFirActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows past the four known ones are ignored, which also keeps the array lookups below in
        // range.
        if (position < 0 || position >= CODES.length) {
            return;
        }
        // Each position reads its own flag: 0 reads selectionDone, 1 reads selectionChecked, 2
        // reads publishStarted and 3 reads reserved. A false flag refuses the type with a toast
        // that names it.
        boolean open = position == 0 ? activity.selectionDone : position == 1 ? activity.selectionChecked
                : position == 2 ? activity.publishStarted : activity.reserved;
        if (!open) {
            ToastUtil.show(activity, String.format(activity.getString(R.string.str_toast_release_scheme_is_not),
                    activity.getString(NAMES[position])));
            return;
        }
        choose(activity, position);
        if (activity.popupWindow != null) {
            activity.popupWindow.dismiss();
        }
    }

    /**
     * Static, so code in this package can pick a type without a click. typeIndex is one-based:
     * position 2 gives lotteryCode CODES[2] and typeIndex 3. The earlier choice, the issue
     * selection and the refresh state are cleared before the new issue is requested.
     */
    static void choose(ReleaseNumberFirActivity activity, int position) {
        activity.lotteryCode = CODES[position];
        activity.typeIndex = position + 1;
        activity.allChoose = null;
        activity.setIssueSelected(false);
        activity.nextButton.setBackgroundResource(R.drawable.bg_btn_long_gray);
        RefreshManager.getInstance().reset();
        activity.loadLastIssue(activity.lotteryCode);
        activity.applyLotteryType();
        activity.lotteryTypeAdapter.setSelectedPosition(position);
    }
}
