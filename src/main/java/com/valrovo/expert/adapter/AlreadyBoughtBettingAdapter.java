/*
 * Binds a list of purchased betting records to RecyclerView rows that all use one data-bound
 * layout. onBindViewHolder first picks a one-match or two-match arrangement from the lottery class
 * code or item type, which sets the row height and which team sits on the left. It then fills the
 * shared match line, amount, free tag, result icon and amount colour. Finally it wires a row click
 * that opens the match analysis screen or the plan detail, and a comment button that opens the
 * comment screen. Every view is set on each bind because holders are recycled.
 */
package com.valrovo.expert.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.cp365.ui.activity.BetCommentActivity;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.valrovo.expert.R;
import com.valrovo.expert.data.BoughtBettingInfo;
import com.valrovo.expert.databinding.ItemBoughtBettingLayoutBinding;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util2.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;

import app.common.SpannableBuilder;
import app.common.ExpertHelper;

public class AlreadyBoughtBettingAdapter extends RecyclerView.Adapter {
    private List<BoughtBettingInfo.ResultEntity.DataEntity> bettingList;
    /**
     * Fixed values sent as the "type" and "position" extras when a "209" row opens
     * MatchAnalysisActivity. Nothing in this class changes them.
     */
    final private int defaultType = 1;
    final private int defaultPosition = 7;

    private SpannableBuilder helper;

    /**
     * Keeps the caller's list reference as is; the adapter makes no copy. A null list is accepted,
     * because getItemCount then reports 0 and onBindViewHolder is never asked for a row.
     */
    public AlreadyBoughtBettingAdapter(List<BoughtBettingInfo.ResultEntity.DataEntity> bettingList) {
        new ArrayList<>();

        this.bettingList = bettingList;
        helper = new SpannableBuilder();
    }


    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 rows. For example, 3 records give 3 rows at
        // positions 0 to 2.
        if (bettingList == null || bettingList.isEmpty()) {
            return 0;
        } else {
            return bettingList.size();
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The position is always below getItemCount, so get() stays within the list.
        final BoughtBettingInfo.ResultEntity.DataEntity data = bettingList.get(position);
        DataBoundViewHolder dataBoundHolder = (DataBoundViewHolder) holder;
        // The same LayoutParams object is fetched once here, and the chosen branch below writes
        // its height into it.
        ViewGroup.LayoutParams params = ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).itemLayout.getLayoutParams();
        // Branches are tested in order, so the first match wins. A record with code "201" but item
        // type "1" takes this single-match branch, not the two-match "201" branch. A code that
        // matches no branch leaves the height, names and logos as they were.
        if ("-201".equals(data.getLOTTEY_CLASS_CODE()) || "202".equals(data.getLOTTEY_CLASS_CODE())
                || "207".equals(data.getLOTTEY_CLASS_CODE()) || "209".equals(data.getLOTTEY_CLASS_CODE())
                || "1".equals(data.getItemType())) {
            // Single-match row, 110 dp high. Each branch sets both the play-type label and the
            // second-match block, so a recycled two-match row loses its second block here.
            params.height = DisplayUtils.dpToPxRounded(110);
            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).playTypeTv.setVisibility(View.GONE);
            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).secondMatchLayout.setVisibility(View.GONE);
            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).teamNameLeftTv.setText(data.getHOME_NAME());
            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).teamNameRightTv.setText(data.getAWAY_NAME());
            // The team default drawable appears both while the logo loads and if loading fails.
            ImageLoader.loadImageSilently(((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).teamLogoLeftIv.getContext(), data.getHost_logo(), ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).teamLogoLeftIv, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
            ImageLoader.loadImageSilently(((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).teamLogoRightIv.getContext(), data.getGuest_logo(), ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).teamLogoRightIv, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
        } else if ("201".equals(data.getLOTTEY_CLASS_CODE())) {
            // The "201" two-match row is 185 dp high and shows the second match's names, logos,
            // and a "league  match id  time" line. Home stays on the left in both matches.
            params.height = DisplayUtils.dpToPxRounded(185);
            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).playTypeTv.setVisibility(View.GONE);
            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).secondMatchLayout.setVisibility(View.VISIBLE);
            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).teamNameLeftTv.setText(data.getHOME_NAME());
            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).teamNameRightTv.setText(data.getAWAY_NAME());
            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).secondTeamNameLeftTv.setText(data.getHOME_NAME2());
            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).secondTeamNameRightTv.setText(data.getAWAY_NAME2());
            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).secondMatchInfoTv.setText(data.getLEAGUE_NAME2() + "  " + data.getMATCHES_ID2() + "  " + data.getMATCH_TIME2());
            ImageLoader.loadImageSilently(((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).teamLogoLeftIv.getContext(), data.getHost_logo(), ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).teamLogoLeftIv, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
            ImageLoader.loadImageSilently(((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).teamLogoRightIv.getContext(), data.getGuest_logo(), ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).teamLogoRightIv, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
            ImageLoader.loadImageSilently(((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).secondTeamLogoLeftIv.getContext(), data.getHost_logo2(), ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).secondTeamLogoLeftIv, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
            ImageLoader.loadImageSilently(((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).secondTeamLogoRightIv.getContext(), data.getGuest_logo2(), ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).secondTeamLogoRightIv, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
        } else if ("204".equals(data.getLOTTEY_CLASS_CODE()) || "2".equals(data.getItemType())) {
            // Code "204" or item type "2" gives a single-match row with the sides swapped: the
            // away team is on the left and the home team on the right. The visible play-type label
            // joins the ExpertHelper play-type name and HOSTRQ with a space.
            params.height = DisplayUtils.dpToPxRounded(110);
            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).playTypeTv.setVisibility(View.VISIBLE);
            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).secondMatchLayout.setVisibility(View.GONE);
            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).teamNameLeftTv.setText(data.getAWAY_NAME());
            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).teamNameRightTv.setText(data.getHOME_NAME());
            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).playTypeTv.setText(ExpertHelper.getPlayTypeName(data.getPLAY_TYPE_CODE()) + " " + data.getHOSTRQ());
            // The logos are swapped the same way as the names: the guest logo goes on the left and
            // the host logo on the right.
            ImageLoader.loadImageSilently(((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).teamLogoLeftIv.getContext(), data.getGuest_logo(), ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).teamLogoLeftIv, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
            ImageLoader.loadImageSilently(((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).teamLogoRightIv.getContext(), data.getHost_logo(), ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).teamLogoRightIv, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
        } else if ("210".equals(data.getLOTTEY_CLASS_CODE())) {
            // Code "210" is the two-match, 185 dp arrangement with away on the left, the same as
            // "201" but with the sides reversed in both matches.
            params.height = DisplayUtils.dpToPxRounded(185);
            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).playTypeTv.setVisibility(View.GONE);
            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).secondMatchLayout.setVisibility(View.VISIBLE);
            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).teamNameLeftTv.setText(data.getAWAY_NAME());
            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).teamNameRightTv.setText(data.getHOME_NAME());
            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).secondTeamNameLeftTv.setText(data.getAWAY_NAME2());
            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).secondTeamNameRightTv.setText(data.getHOME_NAME2());
            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).secondMatchInfoTv.setText(data.getLEAGUE_NAME2() + "  " + data.getMATCHES_ID2() + "  " + data.getMATCH_TIME2());
            ImageLoader.loadImageSilently(((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).teamLogoLeftIv.getContext(), data.getGuest_logo(), ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).teamLogoLeftIv, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
            ImageLoader.loadImageSilently(((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).teamLogoRightIv.getContext(), data.getHost_logo(), ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).teamLogoRightIv, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);

            // The second match's logos follow the same away-left order as its names.
            ImageLoader.loadImageSilently(((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).secondTeamLogoLeftIv.getContext(), data.getGuest_logo2(), ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).secondTeamLogoLeftIv, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
            ImageLoader.loadImageSilently(((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).secondTeamLogoRightIv.getContext(), data.getHost_logo2(), ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).secondTeamLogoRightIv, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
        }
        ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).matchInfoTv.setText(data.getLEAGUE_NAME() + "  " + data.getMATCHES_ID() + "  " + data.getMATCH_TIME());
        ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).amountTv.setText(String.valueOf(data.getAMOUNT()).equals("0") ? "免费" : data.getAMOUNT() + ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).amountTv.getContext().getResources().getString(R.string.str_unit));
        // Code "207" always hides the free tag. Other codes decide it from FREE_STATUS below.
        if ("207".equals(data.getLOTTEY_CLASS_CODE())) {
            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).freeTag.setVisibility(View.GONE);
        } else {
            // FREE_STATUS 0 hides the tag and 1 shows it. Any other value leaves the tag's
            // visibility as the recycled holder had it.
            if (data.getFREE_STATUS() == 0) {
                ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).freeTag.setVisibility(View.GONE);
            } else if (1 == data.getFREE_STATUS()) {
                ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).freeTag.setVisibility(View.VISIBLE);
            }
        }
        ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).amountTv.setTextColor(Color.parseColor("#666666"));
        // The grey amount colour set just above is only a default. Whenever CLOSE_STATUS is not 3,
        // this branch shows the not-open icon and turns the amount blue. Only status 3 reaches the
        // result rules below.
        if (TextUtils.isEmpty(data.getCLOSE_STATUS() + "") || 3 != data.getCLOSE_STATUS()) {//未开奖
            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).resultIv.setVisibility(View.VISIBLE);
            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).resultIv.setImageResource(R.drawable.icon_expert_not_open);
            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).amountTv.setTextColor(Color.parseColor("#1588DA"));
        } else {
            // Code "204" follows its own result rule, which looks only at FREE_STATUS and never at
            // the hit status.
            if ("204".equals(data.getLOTTEY_CLASS_CODE())) {
                // FREE_STATUS 3 shows the return-money icon. Any other value hides the result
                // icon. In both cases the amount turns orange.
                if (3 == data.getFREE_STATUS()) {
                    ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).resultIv.setVisibility(View.VISIBLE);
                    ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).resultIv.setImageResource(R.drawable.icon_expert_return_money);
                } else {
                    ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).resultIv.setVisibility(View.GONE);
                }

                ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).amountTv.setTextColor(Color.parseColor("#F9870E"));
            } else {
                ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).resultIv.setVisibility(View.VISIBLE);
                // FREE_STATUS 0: a hit (HIT_STATUS 1) shows the right icon with a red amount. Any
                // other hit status shows a miss with a grey amount.
                if (data.getFREE_STATUS() == 0) {
                    if (data.getHIT_STATUS() == 1) {
                        ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).resultIv.setImageResource(R.drawable.icon_expert_right);
                        ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).amountTv.setTextColor(Color.parseColor("#ce160e"));
                    } else {
                        // The dish icon replaces the wrong icon only for code "202" with
                        // ASIAN_RESULT_STATUS 4. For example, code "202" with HIT_STATUS 0 and
                        // ASIAN_RESULT_STATUS 4 shows the dish icon. The same values under code
                        // "201" show the wrong icon.
                        if ("202".equals(data.getLOTTEY_CLASS_CODE()) && 4 == data.getASIAN_RESULT_STATUS()) {
                            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).resultIv.setImageResource(R.drawable.icon_expert_dish);
                        } else {
                            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).resultIv.setImageResource(R.drawable.icon_expert_wrong);
                        }
                        ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).amountTv.setTextColor(Color.parseColor("#666666"));
                    }
                } else if (1 == data.getFREE_STATUS()) {
                    // FREE_STATUS 1 adds a return-money case for HIT_STATUS 2 or 3. That case
                    // leaves the amount in the grey set earlier.
                    if (data.getHIT_STATUS() == 1) {
                        ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).resultIv.setImageResource(R.drawable.icon_expert_right);
                        ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).amountTv.setTextColor(Color.parseColor("#ce160e"));
                    } else if (2 == data.getHIT_STATUS() || 3 == data.getHIT_STATUS()) {
                        ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).resultIv.setImageResource(R.drawable.icon_expert_return_money);
                    } else {
                        if ("202".equals(data.getLOTTEY_CLASS_CODE()) && 4 == data.getASIAN_RESULT_STATUS()) {
                            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).resultIv.setImageResource(R.drawable.icon_expert_dish);
                        } else {
                            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).resultIv.setImageResource(R.drawable.icon_expert_wrong);
                        }
                        ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).amountTv.setTextColor(Color.parseColor("#666666"));
                    }
                }
            }
        }
        // The listener is replaced on every bind and captures this row's final data, so a recycled
        // view never opens the previous record.
        dataBoundHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code "209" opens the match analysis screen with this record's PLAY_ID. Every
                // other code goes to the plan detail.
                if ("209".equals(data.getLOTTEY_CLASS_CODE())) {
                    try {
                        // If the lookup throws ClassNotFoundException, the trace is printed and no
                        // screen opens.
                        Class cls = Class.forName(MatchAnalysisActivity.class.getName());
                        Intent intent = new Intent(v.getContext(), cls);
                        Bundle mBundle = new Bundle();
                        mBundle.putInt("type", defaultType);
                        mBundle.putString("play_id", String.valueOf(data.getPLAY_ID()));
                        mBundle.putInt("position", defaultPosition);
                        intent.putExtras(mBundle);
                        v.getContext().startActivity(intent);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Passes the order id together with the lottery class code to
                    // ExpertHelper.startBallPlanDetail.
                    ExpertHelper.startBallPlanDetail(v.getContext(), data.getER_AGINT_ORDER_ID(), data.getLOTTEY_CLASS_CODE());
                }
            }
        });
        // IsAppraise "0" shows only the comment button, "1" hides both views, and "2" shows the
        // button together with the commented tag. Any other value leaves both views as the
        // recycled holder had them.
        if ("0".equals(data.getIsAppraise())) {
            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).commentBtn.setVisibility(View.VISIBLE);
            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).commentedTag.setVisibility(View.GONE);
        } else if ("1".equals(data.getIsAppraise())) {
            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).commentBtn.setVisibility(View.GONE);
            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).commentedTag.setVisibility(View.GONE);
        } else if ("2".equals(data.getIsAppraise())) {
            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).commentBtn.setVisibility(View.VISIBLE);
            ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).commentedTag.setVisibility(View.VISIBLE);
        }
        ((ItemBoughtBettingLayoutBinding) dataBoundHolder.binding).commentBtn.setOnClickListener(v -> {
            // Opens BetCommentActivity with this record's order id as "id" and the fixed value 1
            // as "from". A ClassNotFoundException is only printed.
            try {
                Class cls = Class.forName(BetCommentActivity.class.getName());
                Intent intent = new Intent(v.getContext(), cls);
                Bundle mBundle = new Bundle();
                mBundle.putString("id", data.getER_AGINT_ORDER_ID());
                mBundle.putInt("from", 1);
                intent.putExtras(mBundle);
                v.getContext().startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one view type and one layout, and onBindViewHolder's casts to
        // ItemBoughtBettingLayoutBinding depend on it.
        return DataBoundViewHolder.create(parent, R.layout.item_bought_betting_layout);
    }
}
