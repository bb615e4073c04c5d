/*
 * Binds treasure redemption records into data-bound rows that show the product name, a labelled
 * redemption time and a remote product image. Tapping a row's detail view opens one of three
 * screens chosen by the record's product type. This happens only when its bonus status is "2"; any
 * other combination does nothing on tap.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemConversionRecordBinding;
import com.sylevo.cp365.caibodata.TreasureRecordData;
import com.sylevo.cp365.ui.activity.ConversionRecordDetailActivity;
import com.valrovo.expert.ui.activity.ExpertCouponActivity;
import com.sylevo.cp365.ui.activity.TreasureQQActivity;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;

import java.util.List;

public class ConversionRecordAdapter extends DataBoundAdapter<ItemConversionRecordBinding> {

    private Context context;
    private List<TreasureRecordData.TreasureRecord> records;

    public ConversionRecordAdapter(Context context, List<TreasureRecordData.TreasureRecord> records) {
        super(R.layout.item_conversion_record);
        this.records = records;
        this.context = context;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemConversionRecordBinding> holder, int position) {
        TreasureRecordData.TreasureRecord record = records.get(position);
        holder.binding.productNameTv.setText(record.getProduct_name());
        holder.binding.timeTv.setText("兑换时间: " + record.getLottery_time());
        ImageUtils.loadRemoteImage(context, record.getProduct_pic(), holder.binding.productIv, -1, -1);
        holder.binding.detailView.setOnClickListener(v -> {
            // Bonus status and product type must be non-null at tap time, since equals is called
            // on them. Type "0" opens the detail screen with issue, picture and name. Type "3"
            // opens the QQ screen with issue and product number. Type "4" opens the coupon screen.
            if (record.getBonus_status().equals("2") && record.getProduct_type().equals("0")) {
                ConversionRecordDetailActivity.start(context, record.getIssue(), record.getProduct_pic(), record.getProduct_name());
            } else if (record.getBonus_status().equals("2") && record.getProduct_type().equals("3")) {
                TreasureQQActivity.start(v.getContext(), record.getIssue(), record.getProduct_no());
            } else if (record.getBonus_status().equals("2") && record.getProduct_type().equals("4")) {
                v.getContext().startActivity(ExpertCouponActivity.getIntent(v.getContext()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }
}
