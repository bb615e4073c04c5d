/*
 * Shows one cash record passed in through the Intent, through a data-binding layout. newIntent
 * stores the record as a Parcelable under "cashdetailbean" and onCreate reads it back under that
 * same key. When the amount text ends in "元", it is split so the number is drawn large and the
 * unit small.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;

import com.sylevo.caibo.databinding.RewardDetailBinding;
import com.sylevo.cp365.caibodata.RewardDetail;
import com.sylevo.cp365.caibodata.SportsCashRecordBean;
import com.sylevo.know.R;
import com.valrovo.corelib.util.DensityUtils;

public class BalanceDetailActivity extends BaseActivity {

    RewardDetailBinding binding;
    private SportsCashRecordBean.CashInfoBean cashInfo;

    /**
     * Callers should start this screen through this method so the extra is stored under the key
     * that onCreate reads.
     */
    public static Intent newIntent(Context context, SportsCashRecordBean.CashInfoBean info) {
        Intent intent = new Intent(context, BalanceDetailActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putParcelable("cashdetailbean", info);
        intent.putExtras(mBundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (RewardDetailBinding) DataBindingUtil.setContentView(this, R.layout.activity_rewarddetails);
        Bundle mBundle = getIntent().getExtras();
        cashInfo = mBundle.getParcelable("cashdetailbean");
        if (cashInfo != null) {
            // The first three fields are passed as empty strings; only the amount, creation time
            // and the two explanations come from the record.
            RewardDetail detail = new RewardDetail("", "", "", cashInfo.getAmount(),
                    cashInfo.getCreate_time(), cashInfo.getExplain2(), cashInfo.getExplain());
            binding.setDetail(detail);
            String text = cashInfo.getAmount();
            // Text that is null, just "元" or does not end in "元" goes in unchanged. For "+12.50元"
            // the unit is cut off, "+12.50" is wrapped at 30dp and "  元" at 14dp, and the joined
            // markup is parsed into styled text.
            if (text == null || text.length() <= "元".length() || !"元".equals(text.substring(text.length() - "元".length(), text.length()))) {
                binding.amountText.setText(text);
            } else {
                text = text.substring(0, text.length() - "元".length());
                text = dataHelper.wrapSized("#121212", DensityUtils.dp2px(30), text)
                        + dataHelper.wrapSized("#121212", DensityUtils.dp2px(14), "  元");
                binding.amountText.setText(dataHelper.parse(text));
            }
        }
        binding.backButton.setOnClickListener(v -> finish());
    }


}
