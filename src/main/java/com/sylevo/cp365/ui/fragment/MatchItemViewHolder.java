/*
 * Caches the child views of one plan row, so the adapter that binds the row can set them without
 * searching the view tree each time. The constructor looks up each field once through
 * ViewFinder.findChildView by id and casts it to the field's declared type. The fields are
 * package-private, so a same-package adapter fills them directly.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovo.expert.R;

import app.util2.ViewFinder;

/**
 * Holder of the include_match_vs_info2 row: one or two matches of a plan on sale, its label,
 * deadline and price, and the selection icon.
 */
class MatchItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Fields held as plain View can be shown, hidden or clicked as they are, but a caller must
     * cast them to set text or images.
     */
    ImageView hintRedBlackImage;
    TextView contentTv;
    TextView inGameTv;
    View bettingView;
    View numberView;
    TextView numberDeadlineTv;
    TextView numberNameTv;
    View matchInfoTwoLayout;
    TextView twoVsLeftNameTv;
    TextView twoVsRightNameTv;
    TextView matchInfoTwoTv;
    TextView planLabelTwoTv;
    TextView matchInfoOneTv;
    TextView planLabelOneTv;
    TextView oneVsLeftNameTv;
    TextView oneVsRightNameTv;
    TextView timeBeforeTv;
    TextView refundHintTv;
    TextView vipMissOutTv;
    View spaceLineView;
    TextView rightPriceFreeTv;
    TextView rightPriceTv;
    ImageView buttonSelectImage;

    /**
     * The lookups run once per holder, when RecyclerView creates it, and recycled rows reuse these
     * references. Each cast throws ClassCastException if an id names a view of another type. R
     * here is com.valrovo.expert.R, so the ids must belong to that package's layout.
     */
    public MatchItemViewHolder(View itemView) {
        super(itemView);
        hintRedBlackImage = (ImageView) ViewFinder.findChildView(itemView, R.id.hint_red_black_iv);
        contentTv = (TextView) ViewFinder.findChildView(itemView, R.id.tv_content);
        inGameTv = (TextView) ViewFinder.findChildView(itemView, R.id.in_game_tv);
        bettingView = ViewFinder.findChildView(itemView, R.id.item_betting_view);
        numberView = ViewFinder.findChildView(itemView, R.id.item_number_view);
        numberDeadlineTv = (TextView) ViewFinder.findChildView(itemView, R.id.number_deadline_tv);
        numberNameTv = (TextView) ViewFinder.findChildView(itemView, R.id.number_name_tv);
        matchInfoTwoLayout = ViewFinder.findChildView(itemView, R.id.match_info_two_layout);
        twoVsLeftNameTv = (TextView) ViewFinder.findChildView(itemView, R.id.two_vs_left_name_tv);
        twoVsRightNameTv = (TextView) ViewFinder.findChildView(itemView, R.id.two_vs_right_name_tv);
        matchInfoTwoTv = (TextView) ViewFinder.findChildView(itemView, R.id.match_info_two_tv);
        planLabelTwoTv = (TextView) ViewFinder.findChildView(itemView, R.id.plan_label_two_tv);
        matchInfoOneTv = (TextView) ViewFinder.findChildView(itemView, R.id.match_info_one_tv);
        planLabelOneTv = (TextView) ViewFinder.findChildView(itemView, R.id.plan_label_one_tv);
        oneVsLeftNameTv = (TextView) ViewFinder.findChildView(itemView, R.id.one_vs_left_name_tv);
        oneVsRightNameTv = (TextView) ViewFinder.findChildView(itemView, R.id.one_vs_right_name_tv);
        timeBeforeTv = (TextView) ViewFinder.findChildView(itemView, R.id.time_before_tv);
        refundHintTv = (TextView) ViewFinder.findChildView(itemView, R.id.refund_hint_tv);
        vipMissOutTv = (TextView) ViewFinder.findChildView(itemView, R.id.vip_miss_out_tv);
        // space_line_tv is kept as a plain View, so its layout element need not be a TextView.
        spaceLineView = ViewFinder.findChildView(itemView, R.id.space_line_tv);
        rightPriceFreeTv = (TextView) ViewFinder.findChildView(itemView, R.id.right_price_free);
        rightPriceTv = (TextView) ViewFinder.findChildView(itemView, R.id.right_price_tv);
        buttonSelectImage = (ImageView) ViewFinder.findChildView(itemView, R.id.hint_select);
    }
}
