/*
 * Lets the user pick a tip range: "1" (all matches), "2" (followed matches) or "0" (none). The two
 * rows work as mutually exclusive toggles that keep the code field in step with the checkboxes.
 * Confirm sends a non-"0" code through updateTipRange and closes the screen on a "0000" reply,
 * while "0" simply closes it.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityTipRangeBinding;
import com.sylevo.cp365.caibodata.BaseStatus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import api.banner.ErrorToastConsumer;

public class TipRangeActivity extends BaseActivity {
    ActivityTipRangeBinding binding;
    /**
     * Stays "0" when the intent carries no extras.
     */
    private String code = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tip_range);
        binding.ivBack.setOnClickListener(view -> finish());

        if (getIntent() != null && getIntent().getExtras() != null) {
            // Extras that lack a "code" key default to "2", not "0".
            code = getIntent().getExtras().getString("code", "2");
        }

        // Any value other than "1" or "2" is normalised to "0" with both boxes cleared.
        if (code.equals("1")) {
            code = "1";
            binding.checkAll.setChecked(true);
            binding.checkFollow.setChecked(false);
        } else if (code.equals("2")) {
            code = "2";
            binding.checkFollow.setChecked(true);
            binding.checkAll.setChecked(false);
        } else {
            code = "0";
            binding.checkFollow.setChecked(false);
            binding.checkAll.setChecked(false);
        }

        binding.btnConfirm.setOnClickListener(view -> {
            if (!code.equals("0"))
                saveRange();
            else
                finish();
        });

        // Tapping a checked row clears it back to "0"; tapping an unchecked row selects it and
        // unchecks the other row.
        binding.layoutAll.setOnClickListener(view -> {
            logHdEventWithValue("goalsetting_range", "全部比赛");
            if (binding.checkAll.isChecked()) {
                code = "0";
                binding.checkAll.setChecked(false);
            } else {
                code = "1";
                binding.checkAll.setChecked(true);
                binding.checkFollow.setChecked(false);
            }
        });
        binding.layoutFollow.setOnClickListener(v -> {
            logHdEventWithValue("goalsetting_range", "关注比赛");
            if (binding.checkFollow.isChecked()) {
                code = "0";
                binding.checkFollow.setChecked(false);
            } else {
                code = "2";
                binding.checkFollow.setChecked(true);
                binding.checkAll.setChecked(false);
            }
        });
    }

    private void saveRange() {
        // The request runs on the io scheduler and the result arrives on the main thread; a code
        // other than "0000" leaves the screen open, and errors go to ErrorToastConsumer.
        appClient.updateTipRange(getUserID(), code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseStatus>() {
            @Override
            public void accept(BaseStatus baseStatus) {
                if (baseStatus != null && baseStatus.getCode().equals("0000")) {
                    finish();
                }
            }
        }, new ErrorToastConsumer());
    }
}
