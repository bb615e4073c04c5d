/*
 * Holds the views of one koi record row. The constructor takes an inflated row binding and passes
 * its root to RecyclerView.ViewHolder as itemView. It then copies each child view the activity
 * fills into a package-visible field, so the activity can set the row's data and attach itemView
 * to a container.
 */
package com.sylevo.cp365.ui.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.databinding.ItemRecordKoiLayoutBinding;

public class RedpacketDetailActivity$KoiRecordAdapter$KoiRecordViewHolder extends RecyclerView.ViewHolder {
    private ItemRecordKoiLayoutBinding binding;

    ImageView avatarIv;
    ImageView koiIconIv;
    TextView mobileTv;
    TextView amountTv;
    TextView statusTv;
    TextView awakenBtn;
    LinearLayout container;

    public RedpacketDetailActivity$KoiRecordAdapter$KoiRecordViewHolder(ItemRecordKoiLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

        avatarIv = binding.itemHeadIv;
        koiIconIv = binding.itemHeadKoiIv;
        mobileTv = binding.itemNicknameTv;
        amountTv = binding.itemAmountTv;
        statusTv = binding.itemStateTv;
        awakenBtn = binding.itemAwakenTv;
        container = binding.itemLayout;
    }
}
