/*
 * Shows one account flow record passed as the serializable "goldflow" extra: its type, remark,
 * creation time and amount. When the amount string ends with the gold or the unit string, it is
 * split into number and unit, and the two parts are drawn at different sizes.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.sylevo.caibo.databinding.ActivityRewarddetailsLayoutBinding;
import com.valrovo.corelib.http.bean.GoldFlow;
import com.valrovo.expert.R;

import app.util2.DisplayUtils;

public class RewardDetailsActivity extends BaseActivity {
    ActivityRewarddetailsLayoutBinding binding;
    GoldFlow.IntegralListBean goldFlow;

    private void showGoldFlowDetail() {
        goldFlow = (GoldFlow.IntegralListBean) getIntent().getExtras().getSerializable("goldflow");
        // A null record leaves every field as laid out.
        if (goldFlow != null) {
            binding.tvTypeInfo.setText(goldFlow.getOpt_type2_info());
            binding.tvRemark.setText(goldFlow.getRemark());
            binding.tvCreateTime.setText(goldFlow.getCreate_time());
            String goalAmount = goldFlow.getGoal_amount();
            String unit = "";
            if (goalAmount.endsWith(getString(R.string.str_gold))) {
                unit = getString(R.string.str_gold);
            } else if (goalAmount.endsWith(getString(R.string.str_unit))) {
                unit = getString(R.string.str_unit);
            }
            // With no known suffix, unit stays empty and the amount is shown as the raw text.
            if (TextUtils.isEmpty(unit) || TextUtils.isEmpty(goalAmount)) {
                binding.tvAmount.setText(goalAmount);
            } else {
                // Example: with a one-character unit and an amount of "150" followed by it, the
                // length is 4, and keeping 4 - 1 characters gives "150". That number is drawn in
                // #121212 at size 30, and the unit, after two spaces, at size 14.
                goalAmount = goalAmount.substring(0, goalAmount.length() - unit.length());
                binding.tvAmount.setText(dataHelper.parse(dataHelper.wrapSized("#121212", DisplayUtils.fontSizeToPx(30), goalAmount)
                        + dataHelper.wrapSized("#121212", DisplayUtils.fontSizeToPx(14), "  " + unit)));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.sylevo.caibo.R.layout.activity_rewarddetails_layout);
        setTitle("账户详情");
        binding.tvAmount.getPaint().setFakeBoldText(true);
        showGoldFlowDetail();
    }
}
