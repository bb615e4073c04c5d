/*
 * Keeps the child views of one match list item so that an adapter in this package can fill them in
 * when binding data. The constructor resolves every field through ViewFinder.findChildView and
 * casts each one to its widget type. The item includes a nested RecyclerView, so a row can hold
 * its own inner list.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovo.expert.R;

import app.util2.ViewFinder;

/**
 * Looks up each child view once per holder so binding does not repeat the search. Ids come from
 * com.valrovo.expert.R, so the item layout must use those ids.
 */
class MatchItemViewHolder2 extends RecyclerView.ViewHolder {
    /**
     * Package-private fields assigned in the constructor; RecyclerView reuses a holder for many
     * positions, so a binder must set every view state it depends on rather than rely on values
     * left over from the previous item.
     */
    TextView shadeTv;
    View shadeView;
    /**
     * A RecyclerView inside the item, which is bound separately from the surrounding text and
     * image views.
     */
    RecyclerView itemList;
    ImageView wendanOut;
    ImageView hintDelete;
    RelativeLayout itemRl;
    ImageView hintSelect;
    TextView planLabelNine;
    TextView matchType;
    TextView tvContent;
    LinearLayout recommendTitleLl;
    ConstraintLayout itemBettingView;
    TextView numberNameTv;
    TextView numberDeadlineTv;
    RelativeLayout itemNumberView;
    RelativeLayout matchRl;
    TextView timeBeforeTv;
    View spaceLineTv;
    TextView refundHintTv;
    TextView rightPriceTv;
    TextView rightPriceFree;
    View itemSpaceView;
    ImageView hintRedBlackIv;
    ImageView hintRedBlackIvBottom;
    TextView inGameTv;
    TextView textVipMissOutHis;
    TextView textRenjiuTarget;
    TextView allianceTv;

    public MatchItemViewHolder2(View itemView) {
        super(itemView);
        // Each cast must match the widget type used in the item layout; a mismatch throws
        // ClassCastException when the holder is created, not later during binding.
        shadeTv = (TextView) ViewFinder.findChildView(itemView, R.id.shade_tv);
        // shadeView, spaceLineTv and itemSpaceView are kept as plain View without a cast, so the
        // layout may use any view type for them.
        shadeView = ViewFinder.findChildView(itemView, R.id.shade);
        itemList = (RecyclerView) ViewFinder.findChildView(itemView, R.id.item_list);
        wendanOut = (ImageView) ViewFinder.findChildView(itemView, R.id.wendan_out);
        hintDelete = (ImageView) ViewFinder.findChildView(itemView, R.id.hint_delete);
        itemRl = (RelativeLayout) ViewFinder.findChildView(itemView, R.id.item_rl);
        hintSelect = (ImageView) ViewFinder.findChildView(itemView, R.id.hint_select);
        planLabelNine = (TextView) ViewFinder.findChildView(itemView, R.id.plan_label_iv_nine);
        matchType = (TextView) ViewFinder.findChildView(itemView, R.id.match_type);
        tvContent = (TextView) ViewFinder.findChildView(itemView, R.id.tv_content);
        recommendTitleLl = (LinearLayout) ViewFinder.findChildView(itemView, R.id.recommend_title_ll);
        itemBettingView = (ConstraintLayout) ViewFinder.findChildView(itemView, R.id.item_betting_view);
        numberNameTv = (TextView) ViewFinder.findChildView(itemView, R.id.number_name_tv);
        numberDeadlineTv = (TextView) ViewFinder.findChildView(itemView, R.id.number_deadline_tv);
        itemNumberView = (RelativeLayout) ViewFinder.findChildView(itemView, R.id.item_number_view);
        matchRl = (RelativeLayout) ViewFinder.findChildView(itemView, R.id.match_rl);
        timeBeforeTv = (TextView) ViewFinder.findChildView(itemView, R.id.time_before_tv);
        spaceLineTv = ViewFinder.findChildView(itemView, R.id.space_line_tv);
        refundHintTv = (TextView) ViewFinder.findChildView(itemView, R.id.refund_hint_tv);
        rightPriceTv = (TextView) ViewFinder.findChildView(itemView, R.id.right_price_tv);
        rightPriceFree = (TextView) ViewFinder.findChildView(itemView, R.id.right_price_free);
        itemSpaceView = ViewFinder.findChildView(itemView, R.id.item_space_view);
        hintRedBlackIv = (ImageView) ViewFinder.findChildView(itemView, R.id.hint_red_black_iv);
        hintRedBlackIvBottom = (ImageView) ViewFinder.findChildView(itemView, R.id.hint_red_black_iv_bottom);
        inGameTv = (TextView) ViewFinder.findChildView(itemView, R.id.in_game_tv);
        textVipMissOutHis = (TextView) ViewFinder.findChildView(itemView, R.id.text_vip_miss_out_his);
        textRenjiuTarget = (TextView) ViewFinder.findChildView(itemView, R.id.text_renjiu_target);
        allianceTv = (TextView) ViewFinder.findChildView(itemView, R.id.alliance);
    }
}
