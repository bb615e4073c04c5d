/*
 * Shows one conversion record: the name and picture passed in the launching intent, plus a card
 * number and card password fetched by issue through getRechargeCardDetail. start() packs the three
 * extras that onCreate reads back, and a guide button opens a fixed web page without a title bar.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.ActivityConversionRecordDetailBinding;

import app.util.ImageUtils;

public class ConversionRecordDetailActivity extends BaseActivity {
    ActivityConversionRecordDetailBinding binding;
    String issue = "";
    String picUrl = "";
    String productName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conversion_record_detail);
        // Without extras the layout stays bare: no request is made, and no listeners are set, the
        // back button's included.
        if(getIntent().getExtras() == null){
            return;
        }
        // These keys must match the ones written by start(). A missing key falls back to "".
        issue = getIntent().getExtras().getString("issue", "");
        productName = getIntent().getExtras().getString("name", "");
        picUrl = getIntent().getExtras().getString("pic", "");
        binding.usageGuide.setOnClickListener(v -> {
            startActivity(CustomWebActivity.getNormalWithoutTitle(this,"http://www.app.example/guize/kmsm.shtml"));
        });
        binding.nameTv.setText(productName);
        ImageUtils.loadRemoteImage(this, picUrl, binding.picIv, -1, -1);
        loadDetail(issue);
        binding.backButton.setOnClickListener(v -> finish());
    }

    private void loadDetail(String issue){
        // The fields are filled only on a "0000" reply. An error leaves them empty and shows a
        // message.
        appClient.getRechargeCardDetail(this, getUserName(), issue, data -> {
            // Putting the constant first means a null code takes the else path instead of
            // throwing.
            if("0000".equals(data.getCode())){
                binding.cardNumberTv.setText(data.getCardNO());
                binding.cardPasswordTv.setText(data.getCardPWD());
            }
        }, error -> {
            // Any request failure shows the same fixed network-error toast.
            showToast("网络异常，请稍后重试");
        });
    }


    /**
     * Launches the detail screen with issue, pic and name stored under the keys onCreate reads.
     */
    public static void start(Context context, String issue, String pic, String name) {
        Intent intent = new Intent(context, ConversionRecordDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("issue", issue);
        bundle.putString("pic", pic);
        bundle.putString("name", name);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
