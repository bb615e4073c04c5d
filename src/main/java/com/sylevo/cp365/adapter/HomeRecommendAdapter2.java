/*
 * Binds a list of plan orders into recommendation cards inside a RecyclerView. Each card shows an
 * expert header with tag chips, a title, either an issue and deadline block or a nested match
 * list, hit indicators, and a price or buy label. onCreateViewHolder inflates one binding and
 * caches its views in RecommendViewHolder. onBindViewHolder then reads the adapter's configuration
 * fields (tab type, source, expert type, hidden labels, VIP tag, coupon lists) on every bind, so
 * changes to them only appear after a rebind. Row and expert-card taps go to the injected
 * OnItemClickListener, log analytics events chosen by tabType and source, and open expert, rank or
 * VIP screens.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.databinding.ItemRecommendDanCopy2Binding;
import com.sylevo.cp365.ui.activity.RankActivity;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.adapter.PlanItemAdapter;
import com.valrovo.corelib.customview.tagLayoutFolder.FlowLayout;
import com.valrovo.corelib.customview.tagLayoutFolder.TagFlowLayout;
import com.valrovo.corelib.customview.tagLayoutFolder.TagAdapter;
import com.valrovo.corelib.http.bean.ExpertDetailData;
import com.valrovo.corelib.http.bean.NewUserRedBean;
import com.valrovo.corelib.http.bean.PlanDetailData;
import com.valrovo.corelib.http.bean.PlanItemData;
import com.valrovo.expert.R;
import com.valrovo.expert.databinding.ExpertLabelItemBinding;
import com.valrovo.expert.databinding.IncludeMatchVsInfoCopyBinding;
import com.valrovo.expert.databinding.ItemExpertHeadinfoLayoutBinding;

import app.util.ImageUtils;
import app.util.CouponHelper;

import app.util2.DisplayUtils;
import app.util2.SettingsPrefs;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;

import app.common.text.StyledTextParser;

import app.common.ExpertHelper;

public class HomeRecommendAdapter2 extends RecyclerView.Adapter {
    /**
     * Backing list, held by the reference passed to the constructor; null or empty yields zero
     * rows.
     */
    private List<PlanDetailData.DataBean.PlanInfoBean.OtherOrderListBean> otherOrders;
    /**
     * Stays -1 unless set; any value other than 1, 2 or 3 makes both click handlers skip
     * analytics.
     */
    private int tabType = -1;
    /**
     * Value 2 hides the expert card, the hit-rate block and the subscribe-type text, and switches
     * hit display to icon mode; value 1 picks the "other" events when tabType is 1.
     */
    private int source = -1;
    /**
     * Forwarded unchanged to CouponHelper.applyCouponText when the buy label is built from
     * coupons.
     */
    private boolean hideLabels = false;
    private String vipTag = "";
    /**
     * One parser shared by every bind to build colored, sized spans for the title and the buy
     * label.
     */
    private StyledTextParser spanBuilder;
    /**
     * "8" or "3" turns the first label into a streak badge; "5" switches pricing to the
     * member-only label and makes row taps open VIP purchase for non-members.
     */
    private String expertType;
    /**
     * Filled by copying in setCoupons, so later changes to the caller's list do not reach this
     * adapter.
     */
    private List<NewUserRedBean.NewUserCouponListBean> coupons = new ArrayList<>();
    private List<NewUserRedBean.NewUserCouponListBean> alternateCoupons = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private Context context;

    /**
     * Replaces the contents rather than the reference. A null argument makes addAll throw. Nothing
     * is notified, so visible rows keep their old labels until they are rebound.
     */
    public void setCoupons(List<NewUserRedBean.NewUserCouponListBean> couponList) {
        this.coupons.clear();
        this.coupons.addAll(couponList);
    }

    /**
     * Same copy semantics as setCoupons. This list is passed as the second coupon source to
     * CouponHelper.applyCouponText.
     */
    public void setAlternateCoupons(List<NewUserRedBean.NewUserCouponListBean> couponList){
        this.alternateCoupons.clear();
        this.alternateCoupons.addAll(couponList);
    }

    /**
     * Creates the single span parser used across binds; items are read from the given list on
     * every count and bind.
     */
    public HomeRecommendAdapter2(List<PlanDetailData.DataBean.PlanInfoBean.OtherOrderListBean> beans) {
        this.otherOrders = beans;
        spanBuilder = new StyledTextParser();
    }


    /**
     * Every row uses the same layout, so one view type is enough and all holders are
     * interchangeable.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Null and empty both map to zero, so RecyclerView never calls onBindViewHolder against a null
     * list.
     */
    public int getItemCount() {
        return (this.otherOrders == null || this.otherOrders.isEmpty()) ? 0 : this.otherOrders.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemRecommendDanCopy2Binding binding = ItemRecommendDanCopy2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RecommendViewHolder(binding);
    }

    /**
     * Caches views pulled from the root binding and its two included bindings (match info and head
     * info), so binds avoid repeated lookups.
     */
    static class RecommendViewHolder extends RecyclerView.ViewHolder {
        ItemRecommendDanCopy2Binding binding;
        ConstraintLayout expertCard; RelativeLayout dividerLayout; ImageView headImage; TextView expertName; TextView expertDesc; TextView firstLabel; TextView secondLabel;
        TextView matchTitle; TextView recommendTitle; TextView issueText; TextView closeTimeText; RelativeLayout matchContainer;
        ConstraintLayout matchListLayout; View expandMask; TextView expandButton; RecyclerView matchRecycler;

        ImageView headwearImage; TextView buyButton; TextView vipBadgeText; TextView vipMissText;
        ImageView subscribedIcon; TextView subscribeType; TextView bonusTimeText;
        TextView originalPriceText; View divider;

        ImageView saleOutIcon; ImageView hitIcon; TextView hitCountText;
        TextView hitResultText; ConstraintLayout hitRateLayout; TextView hitRateText; TextView hitRateSubText;

        TextView orderTypeView;

        /**
         * Each field is a direct alias of a binding child. Renaming a view in the layouts means
         * updating the matching line here.
         */
        public RecommendViewHolder(ItemRecommendDanCopy2Binding dataBinding) {
            super(dataBinding.getRoot());
            this.binding = dataBinding;
            IncludeMatchVsInfoCopyBinding matchInfoBinding = this.binding.matchVsInfo;
            this.matchTitle = matchInfoBinding.planLabelIvNine;
            this.orderTypeView = matchInfoBinding.matchType;
            ItemExpertHeadinfoLayoutBinding headInfoBinding = this.binding.headInfo;
            this.expertCard = headInfoBinding.contentLayout;
            this.headImage = headInfoBinding.itemHeadIcon;
            this.expertName = headInfoBinding.itemNickText;
            this.expertDesc = headInfoBinding.itemDescText;
            this.recommendTitle = matchInfoBinding.tvContent;
            this.firstLabel = headInfoBinding.idEvenCountText;
            this.secondLabel = headInfoBinding.markLabelText;
            this.subscribeType = matchInfoBinding.refundHintTv;
            this.issueText = matchInfoBinding.numberNameTv;
            this.closeTimeText = matchInfoBinding.numberDeadlineTv;
            this.matchContainer = matchInfoBinding.itemNumberView;
            this.matchListLayout = matchInfoBinding.itemBettingView;
            this.subscribedIcon = headInfoBinding.hadTakeIcon;
            this.bonusTimeText = matchInfoBinding.timeBeforeTv;
            this.headwearImage = headInfoBinding.headPendantIcon;
            this.buyButton = matchInfoBinding.rightPriceTv;
            this.originalPriceText = matchInfoBinding.rightPriceFree;
            this.divider = matchInfoBinding.spaceLineTv;
            this.hitIcon = matchInfoBinding.hintRedBlackIv;
            this.hitResultText = dataBinding.historyHitStateIv;
            this.hitRateLayout = dataBinding.hintValueLayout;
            this.hitRateText = dataBinding.hintValueText;
            this.hitRateSubText = dataBinding.recentRate;
            this.vipMissText = matchInfoBinding.textVipMissOutHis;
            this.hitCountText = matchInfoBinding.textRenjiuTarget;
            this.saleOutIcon = dataBinding.wendanOut;
            this.matchRecycler = matchInfoBinding.itemList;
            this.dividerLayout = matchInfoBinding.matchRl;
            this.expandMask = matchInfoBinding.shade;
            this.expandButton = matchInfoBinding.shadeTv;
            this.vipBadgeText = matchInfoBinding.allianceTv;

        }
    }

    public void setItemClickListener(OnItemClickListener item) {
        this.itemClickListener = item;
    }

    public void setTabType(int i) {
        this.tabType = i;
    }

    public void setSource(int i) {
        this.source = i;
    }

    public void setHideLabels(boolean hideLabels) {
        this.hideLabels = hideLabels;
    }

    public void setVipTag(String tag) {
        this.vipTag = tag;
    }


    /**
     * Empty or null text hides the view completely (GONE). Type 1 applies the label shape with red
     * text; any other type, for example 2, applies the other shape with blue text.
     */
    public static void bindLabel(int i, TextView textView, String str) {
        if (TextUtils.isEmpty(str)) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        textView.setText(str);
        if (1 == i) {
            textView.setBackgroundResource(R.drawable.shape_bg_expert_label);
            textView.setTextColor(Color.parseColor("#F13C1B"));
        } else {
            textView.setBackgroundResource(R.drawable.shape_rec_ff8200_2);
            textView.setTextColor(Color.parseColor("#2E7BFE"));
        }
    }

    /**
     * Receives the adapter position captured when the row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(int i);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlanDetailData.DataBean.PlanInfoBean.OtherOrderListBean data = this.otherOrders.get(position);
        RecommendViewHolder viewHolder = (RecommendViewHolder) holder;
        // The chip list is rebuilt on every bind. An alliance chip, marked with planType "1",
        // always comes first, followed by the server labels. For example, an alliance plus two
        // labels gives three chips with the alliance at index 0.
        final List<ExpertDetailData.DataBean.LabelListBean> labelList = new ArrayList<>();

        if (data.getAllianceMsg() != null) {
            ExpertDetailData.DataBean.LabelListBean labelListBean = new ExpertDetailData.DataBean.LabelListBean();
            labelListBean.setPlanType("1");
            labelListBean.setAllianceUrl(data.getAllianceMsg().getTagurl());
            labelListBean.setAllianceExpertName(data.getAllianceMsg().getExpertsName());
            labelList.add(labelListBean);
        }
        if (data.getLabelList() != null && data.getLabelList().size() > 0) {
            labelList.addAll(data.getLabelList());
        }

        if (labelList.size() > 0) {
            viewHolder.binding.headInfo.tagFlowLayout.setVisibility(View.VISIBLE);
            // Both the tag adapter and the click listener index into this same copy, so chip
            // positions and click positions line up.
            final List<ExpertDetailData.DataBean.LabelListBean> finalLabelList = new ArrayList<>();
            finalLabelList.addAll(labelList);
            TagAdapter<ExpertDetailData.DataBean.LabelListBean> adapter = new TagAdapter<ExpertDetailData.DataBean.LabelListBean>(finalLabelList) {
                @Override
                public View getView(FlowLayout parent, int position, ExpertDetailData.DataBean.LabelListBean labelListBean) {
                    // planType "1" renders an image-only chip from the alliance URL. Other chips
                    // render text, and clickStatus "1" adds the arrow and the alternate background
                    // to mark them as tappable.
                    ExpertLabelItemBinding labelItemBinding = ExpertLabelItemBinding.inflate(LayoutInflater.from(parent.getContext()), viewHolder.binding.headInfo.tagFlowLayout, false);
                    if ("1".equals(labelListBean.getPlanType())) {
                        labelItemBinding.imgIv.setVisibility(View.VISIBLE);
                        labelItemBinding.titleTv.setVisibility(View.GONE);
                        labelItemBinding.arrowIv.setVisibility(View.GONE);
                        ImageUtils.loadRemoteImage(labelItemBinding.imgIv.getContext(), labelListBean.getAllianceUrl(), labelItemBinding.imgIv, -1, -1);
                    } else {
                        labelItemBinding.imgIv.setVisibility(View.GONE);
                        labelItemBinding.titleTv.setVisibility(View.VISIBLE);
                        if ("1".equals(labelListBean.getClickStatus())) {
                            labelItemBinding.arrowIv.setVisibility(View.VISIBLE);
                            labelItemBinding.titleTv.setTextColor(0xFF9B5E39);
                            labelItemBinding.contentLayout.setBackgroundResource(R.drawable.app_circle_fad39e_2);
                        } else {
                            labelItemBinding.arrowIv.setVisibility(View.GONE);
                            labelItemBinding.titleTv.setTextColor(0xFFF13C1B);
                            labelItemBinding.contentLayout.setBackgroundResource(R.drawable.app_circle_fbf6f6_2);
                        }
                        labelItemBinding.titleTv.setText(labelListBean.getTypeText());
                    }
                    return labelItemBinding.getRoot();
                }
            };
            viewHolder.binding.headInfo.tagFlowLayout.setAdapter(adapter);
            // The alliance chip opens betting detail for the alliance expert name. A tappable text
            // chip opens RankActivity with its type and class code. Any other chip does nothing,
            // but the listener still returns true, so the tap is consumed.
            viewHolder.binding.headInfo.tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    ExpertDetailData.DataBean.LabelListBean labelListBean = finalLabelList.get(position);
                    if ("1".equals(labelListBean.getPlanType())) {
                        ExpertHelper.startBallBettingDetail(view.getContext(), labelListBean.getAllianceExpertName(), "", "");
                    } else if ("1".equals(labelListBean.getClickStatus())) {
                        RankActivity.start(view.getContext(), labelListBean.getType(), labelListBean.getLyClassCode());
                    }
                    return true;
                }
            });
        } else {
            viewHolder.binding.headInfo.tagFlowLayout.setVisibility(View.GONE);
        }

        // Both branches set visibility because holders are recycled. The hit-rate block can still
        // be hidden again further down by hit status or rate.
        if (source == 2) {
            viewHolder.hitRateLayout.setVisibility(View.GONE);
            viewHolder.expertCard.setVisibility(View.GONE);
        } else {
            viewHolder.hitRateLayout.setVisibility(View.VISIBLE);
            viewHolder.expertCard.setVisibility(View.VISIBLE);
        }

        ImageUtils.loadImage(viewHolder.headImage.getContext(), data.getHEAD_PORTRAIT(), viewHolder.headImage, R.drawable.user_img_bg, R.drawable.user_img_bg);
        viewHolder.expertName.setText(data.getEXPERTS_NICK_NAME());
        viewHolder.expertDesc.setText(data.getExpertDes());
        // Every occurrence of fzTitle is removed from the title, and one styled copy is prepended.
        // For example, title "AB rest" with fzTitle "AB" shows a colored "AB" followed by " rest".
        // The prefix is added even if the title never contained it.
        if (!TextUtils.isEmpty(data.getFzTitle())) {
            String replace = data.getRECOMMEND_TITLE().replace(data.getFzTitle(), "");
            viewHolder.recommendTitle.setText(spanBuilder.parse(spanBuilder.wrapSized("#15407B", DisplayUtils.fontSizeToPx(DisplayUtils.scaleByScreenWidthRounded(16)), data.getFzTitle()) + replace));
        } else {
            viewHolder.recommendTitle.setText(data.getRECOMMEND_TITLE());
        }

        // Special expert types show a consecutive-streak badge in place of the two plain labels.
        boolean isSpecial = "8".equals(expertType) || "3".equals(expertType);
        if (isSpecial) {
            viewHolder.secondLabel.setVisibility(View.GONE);
            viewHolder.firstLabel.getPaint().setFakeBoldText(true);
            viewHolder.firstLabel.setText(data.getKeep_red() + "连红");
            viewHolder.firstLabel.setBackgroundResource(R.drawable.ic_bg_always_red);
            viewHolder.firstLabel.setTextColor(Color.parseColor("#FFFFFF"));
            // A streak of 0 or 1 hides the badge. For example, keep_red "5" shows "5" plus the
            // suffix, while "1" is GONE.
            boolean hide = ExpertHelper.parseIntSafe(data.getKeep_red()) == 0 || 1 == ExpertHelper.parseIntSafe(data.getKeep_red());
            viewHolder.firstLabel.setVisibility(hide ? View.GONE : View.VISIBLE);
        } else {
            bindLabel(1, viewHolder.firstLabel, data.getEXPERTS_LABEL1());
            bindLabel(2, viewHolder.secondLabel, data.getEXPERTS_LABEL2());
        }

        // Reset first so that a recycled row never keeps an order-type or match-title view shown
        // for a previous item.
        viewHolder.orderTypeView.setVisibility(View.GONE);
        viewHolder.matchTitle.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(data.getOrderType())) {
            viewHolder.orderTypeView.setVisibility(View.VISIBLE);
            viewHolder.orderTypeView.setText(data.getOrderType() + " | " + data.getPlayTypeCodeMsg());
        }

        // Hidden by default; only the source-2 branch below can show it again.
        viewHolder.hitCountText.setVisibility(View.GONE);
        // Code 205 and special lotteries show the issue number and closing time instead of the
        // match list. Only 205 also shows the order type as the match title.
        if ("205".equals(data.getLOTTEY_CLASS_CODE()) || ExpertHelper.isSpecialLottery(data.getLOTTEY_CLASS_CODE())) {
            viewHolder.matchListLayout.setVisibility(View.GONE);
            viewHolder.matchContainer.setVisibility(View.VISIBLE);
            viewHolder.closeTimeText.setText("截止时间" + data.getCLOSE_TIME());
            viewHolder.issueText.setText(data.getER_ISSUE() + "期");
            if ("205".equals(data.getLOTTEY_CLASS_CODE())) {
                viewHolder.matchTitle.setText(data.getOrderType());
                viewHolder.matchTitle.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.matchListLayout.setVisibility(View.VISIBLE);
            viewHolder.matchContainer.setVisibility(View.GONE);
            viewHolder.matchRecycler.setVisibility(View.VISIBLE);
            viewHolder.dividerLayout.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
            // A fresh layout manager and PlanItemAdapter are created on each bind, replacing
            // whatever the recycled nested list held.
            viewHolder.matchRecycler.setLayoutManager(new LinearLayoutManager(viewHolder.matchRecycler.getContext()));
            List<PlanItemData> matchList = new ArrayList<>();
            if (data.getMatchList() != null) {
                for (int i = 0; i < data.getMatchList().size(); i++) {
                    // For codes 210 and 204, or ITEM_TYPE1 "2", the away name is passed before the
                    // home name together with flag 2. Otherwise home comes first with flag 1.
                    if ("210".equals(data.getLOTTEY_CLASS_CODE()) || "204".equals(data.getLOTTEY_CLASS_CODE()) || "2".equals(data.getITEM_TYPE1())) {
                        matchList.add(new PlanItemData(data.getMatchList().get(i).getMATCHES_ID(), data.getMatchList().get(i).getMATCH_DATA_TIME(), data.getMatchList().get(i).getLEAGUE_NAME(), data.getMatchList().get(i).getAWAY_NAME(), data.getMatchList().get(i).getHOME_NAME(), 2));
                    } else {
                        matchList.add(new PlanItemData(data.getMatchList().get(i).getMATCHES_ID(), data.getMatchList().get(i).getMATCH_DATA_TIME(), data.getMatchList().get(i).getLEAGUE_NAME(), data.getMatchList().get(i).getHOME_NAME(), data.getMatchList().get(i).getAWAY_NAME(), 1));
                    }
                }
            }
            PlanItemAdapter itemAdapter = new PlanItemAdapter(matchList);
            // showType is the collapse state stored on the bean itself, so it survives scrolling
            // and rebinding.
            itemAdapter.setVisibleLimit(data.getShowType());
            // Tapping a nested match behaves like tapping the row for the listener, but the
            // analytics in the row handler are skipped.
            itemAdapter.setOnPlanClickListener(() -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            });
            viewHolder.matchRecycler.setAdapter(itemAdapter);
            // The expand mask appears only when there are more than 3 matches and showType is 0.
            // For example, 5 matches with showType 0 show the mask; a tap sets showType to 1 and
            // rebinds this row, after which the mask is hidden.
            if (matchList.size() <= 3 || data.getShowType() != 0) {
                viewHolder.expandMask.setVisibility(View.GONE);
                viewHolder.expandButton.setVisibility(View.GONE);
            } else {
                viewHolder.expandMask.setVisibility(View.VISIBLE);
                viewHolder.expandButton.setVisibility(View.VISIBLE);
                viewHolder.expandButton.setOnClickListener(v -> {
                    data.setShowType(1);
                    HomeRecommendAdapter2.this.notifyItemChanged(position);
                });
            }
        }

        if ("1".equals(data.getSale_out())) {
            viewHolder.saleOutIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.saleOutIcon.setVisibility(View.GONE);
        }

        // Cleared explicitly in the empty case so a recycled row does not show a previous item's
        // bonus time.
        if (!TextUtils.isEmpty(data.getBonusTime())) {
            viewHolder.bonusTimeText.setText(data.getBonusTime());
        } else {
            viewHolder.bonusTimeText.setText("");
        }

        viewHolder.subscribeType.setText(data.getSubscribe_type_str());
        // Visible only with non-empty text and when the viewer is not the alliance owner (isOwner
        // not "1"). Its color is set just below, and source 2 hides it afterwards regardless.
        viewHolder.subscribeType.setVisibility(!TextUtils.isEmpty(data.getSubscribe_type_str()) && (data.getAllianceMsg() == null || !TextUtils.equals("1", data.getAllianceMsg().getIsOwner())) ? View.VISIBLE : View.GONE);

        // The VIP miss-out text shows only for non-owners whose vipMissOut is exactly "1" and who
        // have no subscribe-type text.
        if (data.getAllianceMsg() == null || !TextUtils.equals("1", data.getAllianceMsg().getIsOwner())) {
            if (TextUtils.isEmpty(data.getVipMissOut()) || !TextUtils.equals("1", data.getVipMissOut()) || !TextUtils.isEmpty(data.getSubscribe_type_str())) {
                viewHolder.vipMissText.setVisibility(View.GONE);
            } else {
                viewHolder.vipMissText.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.vipMissText.setVisibility(View.GONE);
        }

        if ("1".equals(data.getIsWenDan())) {
            viewHolder.subscribeType.setTextColor(0xFFF13C1B);
        } else {
            viewHolder.subscribeType.setTextColor(0xFF957160);
        }

        // Applied after the visibility computed above, so for source 2 this always wins.
        if (source == 2) {
            viewHolder.subscribeType.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getDATE_BEFORE()) && !TextUtils.isEmpty(data.getSubscribe_type_str())) {
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            viewHolder.divider.setVisibility(View.GONE);
        }

        // Icon mode: hit status 1, 4 or 5 picks an icon, and anything else hides it. A hit-count
        // text can then replace the icon.
        if (source == 2) {
            if ("1".equals(data.getHIT_STATUS())) {
                viewHolder.hitIcon.setVisibility(View.VISIBLE);
                viewHolder.hitIcon.setImageResource(R.drawable.icon_hint_red);
            } else if ("4".equals(data.getHIT_STATUS())) {
                viewHolder.hitIcon.setVisibility(View.VISIBLE);
                viewHolder.hitIcon.setImageResource(R.drawable.expert_asia_zou);
            } else if ("5".equals(data.getHIT_STATUS())) {
                viewHolder.hitIcon.setVisibility(View.VISIBLE);
                viewHolder.hitIcon.setImageResource(R.drawable.expert_double_zou);
            } else {
                viewHolder.hitIcon.setVisibility(View.GONE);
            }
            if ("205".equals(data.getLOTTEY_CLASS_CODE()) && !TextUtils.isEmpty(data.getMatchHitCount())) {
                viewHolder.hitCountText.setVisibility(View.VISIBLE);
                // For code 205 the count is shown against a fixed total of 9.
                viewHolder.hitCountText.setText("9中" + data.getMatchHitCount());
                viewHolder.hitIcon.setVisibility(View.GONE);
            }
            // For code 201 the total is the match list size. For example, 4 matches with hit count
            // "3" shows "4中3" and hides the icon.
            if ("201".equals(data.getLOTTEY_CLASS_CODE()) && data.getMatchList() != null && !TextUtils.isEmpty(data.getMatchHitCount())) {
                viewHolder.hitCountText.setVisibility(View.VISIBLE);
                viewHolder.hitCountText.setText(data.getMatchList().size() + "中" + data.getMatchHitCount());
                viewHolder.hitIcon.setVisibility(View.GONE);
            }
        } else {
            // Text mode: status 1 or 4 shows a result word and hides the rate block. Otherwise the
            // rate shows only when it is at least 70 and both the rate and the total are non-empty
            // and not "0". For example, hitRate "83.6" with total "10" shows 84, because
            // Math.round rounds 83.6 up.
            viewHolder.hitIcon.setVisibility(View.GONE);
            if ("1".equals(data.getHIT_STATUS())) {
                viewHolder.hitResultText.setVisibility(View.VISIBLE);
                viewHolder.hitResultText.setText("红");
                viewHolder.hitRateLayout.setVisibility(View.GONE);
            } else if ("4".equals(data.getHIT_STATUS())) {
                viewHolder.hitResultText.setVisibility(View.VISIBLE);
                viewHolder.hitResultText.setText("走");
                viewHolder.hitRateLayout.setVisibility(View.GONE);
            } else {
                viewHolder.hitResultText.setVisibility(View.GONE);
                if (ExpertHelper.parseDoubleSafe(data.getHitRate()) < 70) {
                    viewHolder.hitRateLayout.setVisibility(View.GONE);
                } else if (TextUtils.isEmpty(data.getHitRate()) || "0".equals(data.getHitRate()) || TextUtils.isEmpty(data.getTotal()) || "0".equals(data.getTotal())) {
                    viewHolder.hitRateLayout.setVisibility(View.GONE);
                } else {
                    viewHolder.hitRateLayout.setVisibility(View.VISIBLE);
                    viewHolder.hitRateText.setText(String.valueOf(Math.round(ExpertHelper.parseDoubleSafe(data.getHitRate()))));
                    // The score font is created from the asset each time a visible rate is bound.
                    viewHolder.hitRateText.setTypeface(Typeface.createFromAsset(viewHolder.hitRateText.getContext().getAssets(), "fonts/score_type.ttf"));
                    viewHolder.hitRateSubText.setText("近" + data.getTotal() + "场命中率");
                }
            }
        }

        if ("1".equals(data.getIsSubscribe())) {
            viewHolder.subscribedIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.subscribedIcon.setVisibility(View.GONE);
        }

        // When the current app user's name equals the row's expert name, the headwear URL is
        // replaced with the locally stored "key_head_wear" value. This writes into the data bean,
        // so the change persists for later binds.
        String userName = CaiboApp.getInstance().getUserName();
        if (userName.equals(data.getExpertsName())) {
            String readSpString = SettingsPrefs.getString3(CaiboApp.getInstance().getApplicationContext(), "key_head_wear", "");
            data.setHeadwearUrl(readSpString);
        }

        // An empty URL hides the pendant, so a recycled row cannot show another expert's headwear.
        if (!TextUtils.isEmpty(data.getHeadwearUrl())) {
            viewHolder.headwearImage.setVisibility(View.VISIBLE);
            ImageLoader.loadImageNoCatch(viewHolder.headwearImage.getContext(), data.getHeadwearUrl(), viewHolder.headwearImage, -1, -1);
        } else {
            viewHolder.headwearImage.setVisibility(View.GONE);
        }

        // Alliance owners get the badge and either a "view" label (already bought) or the price
        // with a currency suffix. The original-price text is hidden in this branch.
        if (data.getAllianceMsg() != null && TextUtils.equals("1", data.getAllianceMsg().getIsOwner())) {
            viewHolder.vipBadgeText.setVisibility(View.VISIBLE);
            viewHolder.originalPriceText.setVisibility(View.GONE);
            if ("1".equals(data.getBuy_status())) {
                viewHolder.buyButton.setText(spanBuilder.parse(spanBuilder.wrapSized("#957160", DisplayUtils.fontSizeToPx(11), "查看")));
            } else {
                viewHolder.buyButton.setText(spanBuilder.parse(spanBuilder.wrapSized("#F13C1B", DisplayUtils.fontSizeToPx(11), data.getPrize() + "球币")));
            }
        } else {
            viewHolder.vipBadgeText.setVisibility(View.GONE);
            // Expert type 5 shows either a "view" label or a member-only label, depending on
            // whether the user is a VIP.
            if ("5".equals(expertType)) {
                if ("1".equals(data.getIs_user_vip())) {
                    viewHolder.buyButton.setText(spanBuilder.parse(spanBuilder.wrapSized("#957160", DisplayUtils.fontSizeToPx(11), "查看")));
                } else {
                    viewHolder.buyButton.setText(spanBuilder.parse(spanBuilder.wrapSized("#BD6B02", DisplayUtils.fontSizeToPx(11), "会员专享")));
                }
            } else {
                viewHolder.originalPriceText.setVisibility(View.GONE);
                // These three identity strings show the identity as the button text plus a
                // struck-through original price. setFlags replaces all paint flags, which is why
                // anti-aliasing is re-added alongside the strike-through.
                if ("VIP限免".equals(data.getUserIdentity()) || "限免".equals(data.getUserIdentity()) || "VIP".equals(data.getUserIdentity())) {
                    viewHolder.buyButton.setText(spanBuilder.parse(spanBuilder.wrapSized("#F13C1B", DisplayUtils.fontSizeToPx(11), data.getUserIdentity())));
                    viewHolder.originalPriceText.setVisibility(View.VISIBLE);
                    viewHolder.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    viewHolder.originalPriceText.setText(data.getOriginalPrice() + viewHolder.buyButton.getResources().getString(R.string.str_unit));
                } else if ("免费".equals(ExpertHelper.calculateAmount(data.getPRICE(), data.getDISCOUNT()))) {
                    viewHolder.buyButton.setText(spanBuilder.parse(spanBuilder.wrapSized("#E11D23", DisplayUtils.fontSizeToPx(11), "免费")));
                } else {
                    if ("1".equals(data.getBuy_status())) {
                        viewHolder.buyButton.setText(spanBuilder.parse(spanBuilder.wrapSized("#957160", DisplayUtils.fontSizeToPx(11), "查看")));
                    } else {
                        // When the plan is not free and not bought, the label and original-price
                        // view are built from price, VIP price and both coupon lists.
                        CouponHelper.applyCouponText("0", data.getIsWenDan(), "1", viewHolder.buyButton, viewHolder.originalPriceText, hideLabels, "1".equals(data.getIs_user_vip()), vipTag, data.getPRICE(), data.getVip_price(), spanBuilder, coupons, alternateCoupons);
                    }
                }
            }
        }

        // Taps on the expert card are handled here rather than by the row listener. The event is
        // logged before the login check, so logged-out taps are tracked too.
        viewHolder.expertCard.setOnClickListener(v -> {
            if (tabType != 1) {
                if (tabType == 2) {
                    CaiboApp.getInstance().trackHdEvent("ball_home_recommend_plan_detail");
                } else if (tabType == 3) {
                    CaiboApp.getInstance().trackHdEventWithRole("ball_home_focus_plan_detail", 0);
                }
            } else {
                if (source == 1) {
                    CaiboApp.getInstance().trackEvent("plan_detail_other");
                } else {
                    CaiboApp.getInstance().trackEvent("plan_detail_history");
                }
            }
            // Logged-out users are sent to login, and the detail screen is not opened.
            if (ExpertHelper.isNotLoggedIn(v.getContext())) {
                Navigator.goLogin(v.getContext());
                return;
            }
            // Special lotteries open the figure detail screen; all other codes open betting
            // detail, both with the expert name and class code.
            if (ExpertHelper.isSpecialLottery(data.getLOTTEY_CLASS_CODE())) {
                ExpertHelper.startFigureDetail(v.getContext(), data.getEXPERTS_NAME(), "", data.getLOTTEY_CLASS_CODE());
            } else {
                ExpertHelper.startBallBettingDetail(v.getContext(), data.getEXPERTS_NAME(), "", data.getLOTTEY_CLASS_CODE());
            }
        });

        // The external listener runs first, then analytics. For source 1 on tab 1, two events are
        // logged, the second carrying the order id and nickname.
        viewHolder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
            if (tabType != 1) {
                if (tabType == 2) {
                    CaiboApp.getInstance().trackHdEvent("ball_home_recommend_plan_detail");
                } else if (tabType == 3) {
                    CaiboApp.getInstance().trackHdEventWithRole("ball_home_focus_plan_detail", 0);
                }
            } else {
                if (source == 1) {
                    CaiboApp.getInstance().trackHdEventWithLabel("plan_detail_history_other", "其他在售方案");
                    CaiboApp.getInstance().trackHdEventWithRoleAndLabel("plan_detail_list_other", 1, data.getER_AGINT_ORDER_ID(), data.getEXPERTS_NICK_NAME());
                } else {
                    CaiboApp.getInstance().trackHdEventWithLabel("plan_detail_history_other", "历史战绩");
                }
            }
            // For expert type 5, a logged-out user or one whose is_user_vip is "0" is also sent to
            // VIP purchase, in addition to whatever the listener did.
            if ("5".equals(expertType) && (!CaiboApp.getInstance().isLoggedIn() || "0".equals(data.getIs_user_vip()))) {
                VIPCenterBuyActivity.start(v.getContext());
            }
        });
    }
}
