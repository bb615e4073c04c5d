/*
 * Binds a list of an expert's released betting plans into recycler rows, one data-bound layout per
 * row. Each row reads its plan plus the first entry of that plan's match list. The row is then
 * laid out from two pieces of adapter state: bettingType, fixed at construction, and mode, which
 * can be changed later. Mode "0" shows the teams with a review or sale status badge, and mode "1"
 * shows scores with a result badge. A tap posts a statistics event and opens the plan detail, and
 * a long press hands the row position to the registered listener.
 */
package com.valrovo.expert.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovo.expert.R;
import com.valrovo.expert.data.BettingNewReleased;
import com.valrovo.expert.data.StaticsData;
import com.valrovo.expert.databinding.ReleasedBettingItemLayoutBinding;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;

import app.common.DateUtil;
import app.common.ExpertHelper;

/**
 * Function : 专家端已发布 -发布列表 Adapter
 */
public class AlreadyReleasedBettingAdapter extends RecyclerView.Adapter {

    /**
     * Selects which of the two binding branches runs. "0" is the default and "1" is the other
     * value handled. Any other value leaves only the price, the appraise tag and the click
     * handlers set on the row.
     */
    private String mode = "0";
    /**
     * Optional. When it is null, a long press is still consumed, but nothing is notified.
     */
    private OnItemLongClickListener longClickListener;
    /**
     * Replaced by the constructor argument, so this initial empty list is discarded as soon as an
     * instance exists.
     */
    private List<BettingNewReleased.ResultEntity.DataEntity> items = new ArrayList<>();
    /**
     * String code compared against "-201", "201", "202", "204", "205" and "210" to pick a row
     * layout. It is also passed on to the detail screen when a row is tapped.
     */
    private String bettingType;

    /**
     * Keeps the caller's list reference rather than a copy, so changes the caller makes to that
     * list show up on the next bind. A null list is accepted and counts as zero rows.
     */
    public AlreadyReleasedBettingAdapter(List<BettingNewReleased.ResultEntity.DataEntity> items, String bettingType) {
        this.items = items;
        this.bettingType = bettingType;
    }

    /**
     * onBindViewHolder reads the mode through this getter on every bind, so the current value
     * applies to each row as it is bound.
     */
    public String getMode() {
        return mode;
    }


    /**
     * Only one listener is held; setting a new one replaces the old one, and passing null turns
     * off long-press notification.
     */
    public void setLongClickListener(OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }

    /**
     * Receives the adapter position captured when the row was last bound.
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(int pos);
    }

    /**
     * Only stores the value. Rows that are already on screen keep their old look until they are
     * bound again.
     */
    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * Treats a null list the same as an empty one, so a missing list gives 0 rows instead of
     * failing.
     */
    @Override
    public int getItemCount() {
        if (items == null || items.isEmpty()) {
            return 0;
        }
        return items.size();
    }


    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return DataBoundViewHolder.create(parent, R.layout.released_betting_item_layout);
    }

    /**
     * Holders are recycled, so each branch sets the visibility of matchLayout, matchLayout2 and
     * issueLayout again instead of relying on defaults. Branches are tried in order. For example,
     * with bettingType "201" and itemType "1", the first branch wins and only a single match is
     * shown.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final BettingNewReleased.ResultEntity.DataEntity data = items.get(position);
        // The plan's match list must hold at least one entry, since index 0 is read for every row,
        // including "205" rows that never show match data.
        final BettingNewReleased.ResultEntity.DataEntity.MatchsListEntity info = items.get(position).getMatchsList().get(0);
        // The cast relies on onCreateViewHolder having built every holder from
        // released_betting_item_layout.
        DataBoundViewHolder<ReleasedBettingItemLayoutBinding> dataBoundViewHolder = (DataBoundViewHolder<ReleasedBettingItemLayoutBinding>) holder;
        // For "205" the match layout is hidden, so the first match's league, id and "MM-dd HH:mm"
        // time are skipped.
        if (!"205".equals(bettingType)) {
            dataBoundViewHolder.binding.matchInfo.setText(info.getLeagueName() + "  " + info.getMatchesId() + "  " + DateUtil.formatDate(info.getMatchTime(), "MM-dd HH:mm"));
        }
        // A discount price of exactly "0.00" shows "免费". Any other value is followed by the unit
        // string resource, so "18.00" becomes "18.00" plus that unit. The price must be non-null,
        // because equals is called on it.
        dataBoundViewHolder.binding.priceText.setText(data.getDiscountPrice().equals("0.00") ? "免费" : data.getDiscountPrice() + dataBoundViewHolder.binding.priceText.getContext().getResources().getString(R.string.str_unit));

        // A null count does not equal "0", so it also makes the tag visible.
        if (!"0".equals(data.getAppraiseCount())) {
            //获得好评
            dataBoundViewHolder.binding.appraiseTag.setVisibility(View.VISIBLE);
        } else {
            dataBoundViewHolder.binding.appraiseTag.setVisibility(View.GONE);
        }
        // Mode "0": teams are shown with " VS " and no scores, and the badge reflects review or
        // sale status.
        if (getMode().equals("0")) {
            // Home team on the left, away team on the right, with one match and no play type. This
            // branch is also taken for any item whose itemType is "1", whatever bettingType is.
            if ("-201".equals(bettingType) || "202".equals(bettingType) || "1".equals(data.getItemType())) {
                dataBoundViewHolder.binding.matchLayout.setVisibility(View.VISIBLE);
                dataBoundViewHolder.binding.matchLayout2.setVisibility(View.GONE);
                dataBoundViewHolder.binding.issueLayout.setVisibility(View.GONE);
                dataBoundViewHolder.binding.leftName.setText(info.getHomeName());
                dataBoundViewHolder.binding.rightName.setText(info.getAwayName());
                dataBoundViewHolder.binding.vsText.setText(" VS ");
                dataBoundViewHolder.binding.playTypeText.setVisibility(View.GONE);
                ImageLoader.loadImageSilently(dataBoundViewHolder.binding.leftLogo.getContext(), info.getHost_logo(), dataBoundViewHolder.binding.leftLogo, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
                ImageLoader.loadImageSilently(dataBoundViewHolder.binding.rightLogo.getContext(), info.getGuest_logo(), dataBoundViewHolder.binding.rightLogo, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);

            } else if ("201".equals(bettingType)) {
                // Two matches: the second row is filled from the *2 getters, including its own
                // league, id and time line.
                dataBoundViewHolder.binding.matchLayout.setVisibility(View.VISIBLE);
                dataBoundViewHolder.binding.matchLayout2.setVisibility(View.VISIBLE);
                dataBoundViewHolder.binding.issueLayout.setVisibility(View.GONE);
                dataBoundViewHolder.binding.leftName.setText(info.getHomeName());
                dataBoundViewHolder.binding.rightName.setText(info.getAwayName());
                dataBoundViewHolder.binding.vsText.setText(" VS ");
                dataBoundViewHolder.binding.leftName2.setText(info.getHomeName2());
                dataBoundViewHolder.binding.rightName2.setText(info.getAwayName2());
                dataBoundViewHolder.binding.vsText2.setText(" VS ");
                dataBoundViewHolder.binding.matchInfo2.setText(info.getLeagueName2() + "  " + info.getMatchesId2() + "  " + DateUtil.formatDate(info.getMatchTime2(), "MM-dd HH:mm"));
                dataBoundViewHolder.binding.playTypeText.setVisibility(View.GONE);
                ImageLoader.loadImageSilently(dataBoundViewHolder.binding.leftLogo.getContext(), info.getHost_logo(), dataBoundViewHolder.binding.leftLogo, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
                ImageLoader.loadImageSilently(dataBoundViewHolder.binding.rightLogo.getContext(), info.getGuest_logo(), dataBoundViewHolder.binding.rightLogo, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);

                ImageLoader.loadImageSilently(dataBoundViewHolder.binding.leftLogo.getContext(), info.getHost_logo2(), dataBoundViewHolder.binding.leftLogo2, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
                ImageLoader.loadImageSilently(dataBoundViewHolder.binding.rightLogo.getContext(), info.getGuest_logo2(), dataBoundViewHolder.binding.rightLogo2, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);


            } else if ("204".equals(bettingType) || "2".equals(data.getItemType())) {
                // Away team is shown on the left with "(客)" and home team on the right with "(主)",
                // and the logos are swapped to match. The play type name is followed by a space
                // and the rqs value.
                dataBoundViewHolder.binding.matchLayout.setVisibility(View.VISIBLE);
                dataBoundViewHolder.binding.matchLayout2.setVisibility(View.GONE);
                dataBoundViewHolder.binding.issueLayout.setVisibility(View.GONE);
                dataBoundViewHolder.binding.leftName.setText(info.getAwayName() + "(客)");
                dataBoundViewHolder.binding.rightName.setText(info.getHomeName() + "(主)");
                dataBoundViewHolder.binding.vsText.setText(" VS ");
                dataBoundViewHolder.binding.playTypeText.setVisibility(View.VISIBLE);
                dataBoundViewHolder.binding.playTypeText.setText(ExpertHelper.getPlayTypeName(info.getPlayTypeCode()) + " " + info.getRqs());
                ImageLoader.loadImageSilently(dataBoundViewHolder.binding.leftLogo.getContext(), info.getGuest_logo(), dataBoundViewHolder.binding.leftLogo, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
                ImageLoader.loadImageSilently(dataBoundViewHolder.binding.rightLogo.getContext(), info.getHost_logo(), dataBoundViewHolder.binding.rightLogo, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);

            } else if ("210".equals(bettingType)) {
                // Two matches, both laid out away-left and home-right with the "(客)" and "(主)"
                // suffixes.
                dataBoundViewHolder.binding.matchLayout.setVisibility(View.VISIBLE);
                dataBoundViewHolder.binding.matchLayout2.setVisibility(View.VISIBLE);
                dataBoundViewHolder.binding.issueLayout.setVisibility(View.GONE);
                dataBoundViewHolder.binding.leftName.setText(info.getAwayName() + "(客)");
                dataBoundViewHolder.binding.rightName.setText(info.getHomeName() + "(主)");
                dataBoundViewHolder.binding.vsText.setText(" VS ");
                dataBoundViewHolder.binding.leftName2.setText(info.getAwayName2() + "(客)");
                dataBoundViewHolder.binding.rightName2.setText(info.getHomeName2() + "(主)");
                dataBoundViewHolder.binding.vsText2.setText(" VS ");
                dataBoundViewHolder.binding.matchInfo2.setText(info.getLeagueName2() + "  " + info.getMatchesId2() + "  " + DateUtil.formatDate(info.getMatchTime2(), "MM-dd HH:mm"));
                dataBoundViewHolder.binding.playTypeText.setVisibility(View.GONE);
                ImageLoader.loadImageSilently(dataBoundViewHolder.binding.leftLogo.getContext(), info.getGuest_logo(), dataBoundViewHolder.binding.leftLogo, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
                ImageLoader.loadImageSilently(dataBoundViewHolder.binding.rightLogo.getContext(), info.getHost_logo(), dataBoundViewHolder.binding.rightLogo, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);

                ImageLoader.loadImageSilently(dataBoundViewHolder.binding.leftLogo.getContext(), info.getGuest_logo2(), dataBoundViewHolder.binding.leftLogo2, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
                ImageLoader.loadImageSilently(dataBoundViewHolder.binding.rightLogo.getContext(), info.getHost_logo2(), dataBoundViewHolder.binding.rightLogo2, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);


            } else if ("205".equals(bettingType)) {
                // Shows an issue line instead of teams, for example "第" + "12" + "期", along with
                // the plan's recommend title.
                dataBoundViewHolder.binding.matchLayout.setVisibility(View.GONE);
                dataBoundViewHolder.binding.matchLayout2.setVisibility(View.GONE);
                dataBoundViewHolder.binding.issueLayout.setVisibility(View.VISIBLE);
                dataBoundViewHolder.binding.issueText.setText("第" + data.getEr_issue() + "期");
                dataBoundViewHolder.binding.recommendTitle.setText(data.getRecommend_title());
            }
            // Visible for every bettingType in this mode. The image chosen below depends on
            // orderStatus, which must be non-null.
            dataBoundViewHolder.binding.statusImage.setVisibility(View.VISIBLE);
            // "3" means review failed, "1" means under review, and "2" means on sale. Within "2",
            // a closeStatus of "3" switches the badge to stopped. For any other orderStatus the
            // image is not changed here, so a recycled holder keeps whatever image it had before.
            if (data.getOrderStatus().equals("3")) {
                //审核失败
                dataBoundViewHolder.binding.statusImage.setImageResource(R.drawable.icon_expert_no_pass);
            } else if (data.getOrderStatus().equals("1")) {
                //审核中
                dataBoundViewHolder.binding.statusImage.setImageResource(R.drawable.icon_expert_checking);
            } else if (data.getOrderStatus().equals("2")) {
                //出售中
                if (data.getCloseStatus().equals("3")) {
                    //已停售
                    dataBoundViewHolder.binding.statusImage.setImageResource(R.drawable.icon_expert_sell_stop);
                } else {
                    //出售中
                    dataBoundViewHolder.binding.statusImage.setImageResource(R.drawable.icon_expert_sell_ing);
                }
            }
        } else if (getMode().equals("1")) {
            // Mode "1": scores sit beside the names with ":" between them, for example "Home  2"
            // ":" "1  Away".
            if ("-201".equals(bettingType) || "202".equals(bettingType) || "1".equals(data.getItemType())) {
                dataBoundViewHolder.binding.leftName.setText(info.getHomeName() + "  " + info.getHomeScore());
                dataBoundViewHolder.binding.rightName.setText(info.getAwayScore() + "  " + info.getAwayName());
                dataBoundViewHolder.binding.vsText.setText(":");
                dataBoundViewHolder.binding.matchLayout.setVisibility(View.VISIBLE);
                dataBoundViewHolder.binding.matchLayout2.setVisibility(View.GONE);
                dataBoundViewHolder.binding.issueLayout.setVisibility(View.GONE);
                dataBoundViewHolder.binding.playTypeText.setVisibility(View.GONE);
                dataBoundViewHolder.binding.statusImage.setVisibility(View.VISIBLE);
                ImageLoader.loadImageSilently(dataBoundViewHolder.binding.leftLogo.getContext(), info.getHost_logo(), dataBoundViewHolder.binding.leftLogo, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
                ImageLoader.loadImageSilently(dataBoundViewHolder.binding.rightLogo.getContext(), info.getGuest_logo(), dataBoundViewHolder.binding.rightLogo, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);

            } else if ("201".equals(bettingType)) {

                // Two-match version of the scored layout; the second pair uses the *Score2
                // getters.
                dataBoundViewHolder.binding.matchLayout.setVisibility(View.VISIBLE);
                dataBoundViewHolder.binding.matchLayout2.setVisibility(View.VISIBLE);
                dataBoundViewHolder.binding.issueLayout.setVisibility(View.GONE);
                dataBoundViewHolder.binding.leftName.setText(info.getHomeName() + "  " + info.getHomeScore());
                dataBoundViewHolder.binding.rightName.setText(info.getAwayScore() + "  " + info.getAwayName());
                dataBoundViewHolder.binding.vsText.setText(":");
                dataBoundViewHolder.binding.leftName2.setText(info.getHomeName2() + "  " + info.getHomeScore2());
                dataBoundViewHolder.binding.rightName2.setText(info.getAwayScore2() + "  " + info.getAwayName2());
                dataBoundViewHolder.binding.vsText2.setText(":");
                dataBoundViewHolder.binding.matchInfo2.setText(info.getLeagueName2() + "  " + info.getMatchesId2() + "  " + DateUtil.formatDate(info.getMatchTime2(), "MM-dd HH:mm"));
                dataBoundViewHolder.binding.playTypeText.setVisibility(View.GONE);
                dataBoundViewHolder.binding.statusImage.setVisibility(View.VISIBLE);
                ImageLoader.loadImageSilently(dataBoundViewHolder.binding.leftLogo.getContext(), info.getHost_logo(), dataBoundViewHolder.binding.leftLogo, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
                ImageLoader.loadImageSilently(dataBoundViewHolder.binding.rightLogo.getContext(), info.getGuest_logo(), dataBoundViewHolder.binding.rightLogo, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);

                ImageLoader.loadImageSilently(dataBoundViewHolder.binding.leftLogo.getContext(), info.getHost_logo2(), dataBoundViewHolder.binding.leftLogo2, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
                ImageLoader.loadImageSilently(dataBoundViewHolder.binding.rightLogo.getContext(), info.getGuest_logo2(), dataBoundViewHolder.binding.rightLogo2, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);

            } else if ("204".equals(bettingType) || "2".equals(data.getItemType())) {
                // Away-first scored layout, for example "Away(客)  1" ":" "2  Home(主)", with the
                // play type line shown.
                dataBoundViewHolder.binding.leftName.setText(info.getAwayName() + "(客)  " + info.getAwayScore());
                dataBoundViewHolder.binding.rightName.setText(info.getHomeScore() + "  " + info.getHomeName() + "(主)");
                dataBoundViewHolder.binding.vsText.setText(":");
                dataBoundViewHolder.binding.matchLayout.setVisibility(View.VISIBLE);
                dataBoundViewHolder.binding.matchLayout2.setVisibility(View.GONE);
                dataBoundViewHolder.binding.issueLayout.setVisibility(View.GONE);
                dataBoundViewHolder.binding.playTypeText.setVisibility(View.VISIBLE);
                // The badge is hidden for this layout, although the hit-status image below is
                // still set on it.
                dataBoundViewHolder.binding.statusImage.setVisibility(View.GONE);
                dataBoundViewHolder.binding.playTypeText.setText(ExpertHelper.getPlayTypeName(info.getPlayTypeCode()) + " "+info.getRqs());
                ImageLoader.loadImageSilently(dataBoundViewHolder.binding.leftLogo.getContext(), info.getGuest_logo(), dataBoundViewHolder.binding.leftLogo, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
                ImageLoader.loadImageSilently(dataBoundViewHolder.binding.rightLogo.getContext(), info.getHost_logo(), dataBoundViewHolder.binding.rightLogo, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);

            } else if ("210".equals(bettingType)) {
                // Two matches, each scored in away-first order with the "(客)" and "(主)" suffixes.
                dataBoundViewHolder.binding.matchLayout.setVisibility(View.VISIBLE);
                dataBoundViewHolder.binding.matchLayout2.setVisibility(View.VISIBLE);
                dataBoundViewHolder.binding.issueLayout.setVisibility(View.GONE);
                dataBoundViewHolder.binding.leftName.setText(info.getAwayName() + "(客)  " + info.getAwayScore());
                dataBoundViewHolder.binding.rightName.setText(info.getHomeScore() + "  " + info.getHomeName() + "(主)");
                dataBoundViewHolder.binding.vsText.setText(":");
                dataBoundViewHolder.binding.leftName2.setText(info.getAwayName2() + "(客)  " + info.getAwayScore2());
                dataBoundViewHolder.binding.rightName2.setText(info.getHomeScore2() + "  " + info.getHomeName2() + "(主)");
                dataBoundViewHolder.binding.vsText2.setText(":");
                dataBoundViewHolder.binding.matchInfo2.setText(info.getLeagueName2() + "  " + info.getMatchesId2() + "  " + DateUtil.formatDate(info.getMatchTime2(), "MM-dd HH:mm"));
                dataBoundViewHolder.binding.playTypeText.setVisibility(View.GONE);
                dataBoundViewHolder.binding.statusImage.setVisibility(View.VISIBLE);
                ImageLoader.loadImageSilently(dataBoundViewHolder.binding.leftLogo.getContext(), info.getGuest_logo(), dataBoundViewHolder.binding.leftLogo, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
                ImageLoader.loadImageSilently(dataBoundViewHolder.binding.rightLogo.getContext(), info.getHost_logo(), dataBoundViewHolder.binding.rightLogo, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);

                ImageLoader.loadImageSilently(dataBoundViewHolder.binding.leftLogo.getContext(), info.getGuest_logo2(), dataBoundViewHolder.binding.leftLogo2, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
                ImageLoader.loadImageSilently(dataBoundViewHolder.binding.rightLogo.getContext(), info.getHost_logo2(), dataBoundViewHolder.binding.rightLogo2, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);

            } else if ("205".equals(bettingType)) {
                // Issue and title only, and the result badge is hidden.
                dataBoundViewHolder.binding.matchLayout.setVisibility(View.GONE);
                dataBoundViewHolder.binding.matchLayout2.setVisibility(View.GONE);
                dataBoundViewHolder.binding.issueLayout.setVisibility(View.VISIBLE);
                dataBoundViewHolder.binding.statusImage.setVisibility(View.GONE);
                dataBoundViewHolder.binding.issueText.setText("第" + data.getEr_issue() + "期");
                dataBoundViewHolder.binding.recommendTitle.setText(data.getRecommend_title());
            }
            // hitStatus "1" shows the right badge and "3" shows cancelled. Any other value,
            // including an empty string, shows the wrong badge. The value must be non-null.
            if (data.getHitStatus().equals("1")) {
                //正确
                dataBoundViewHolder.binding.statusImage.setImageResource(R.drawable.icon_expert_right);
            } else if (data.getHitStatus().equals("3")) {
                //取消
                dataBoundViewHolder.binding.statusImage.setImageResource(R.drawable.icon_expert_cancel);
            } else {
                //错误
                dataBoundViewHolder.binding.statusImage.setImageResource(R.drawable.icon_expert_wrong);
            }
        }
        // Set again on every bind so that the handler captures this row's data rather than the
        // data of the holder's previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posted on the default bus before navigation, so subscribers see the tap even
                // though the detail screen opens right after.
                org.greenrobot.eventbus.EventBus.getDefault().post(new StaticsData("ball_release_betting", "0"));
                // The detail screen is keyed by the plan's order id together with the adapter-wide
                // bettingType.
                ExpertHelper.startBallPlanDetail(view.getContext(), data.getErAgintOrderId(), bettingType);
            }
        });
        // The position is captured as a final value at bind time. If items are inserted or removed
        // without a rebind, the reported position can differ from the item's current one.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    longClickListener.onItemLongClick(position);
                }
                // Returning true consumes the long press, so a normal click does not also fire
                // after it.
                return true;
            }
        });
    }


}
