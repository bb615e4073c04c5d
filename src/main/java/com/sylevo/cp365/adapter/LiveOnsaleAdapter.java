/*
 * Binds a RecyclerView list in which each entry is shown either as an expert plan card or as an
 * advertisement row. getItemViewType picks the row kind from the entry's skip type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it and attaches
 * click handlers. The setters store referrer data, click source, restricted mode, price text and
 * coupon lists on the adapter. Bind code reads the price and coupon fields, while the click
 * lambdas read referrer, source and mode fields when the user taps. On a plan click the adapter
 * logs an analytics event chosen by clickSource, sends logged-out users to login, may redirect to
 * the VIP purchase screen, and otherwise opens a plan detail screen.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.graphics.Color;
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

import app.util2.DisplayUtils;
import app.common.ExpertHelper;
import app.common.text.StyledTextParser;
import app.util.CouponHelper;
import app.util.ImageUtils;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.databinding.ItemRecommendAdBinding;
import com.sylevo.caibo.databinding.ItemRecommendDanCopy2Binding;
import com.sylevo.cp365.caibodata.HdLiveOnsaleListData;
import com.sylevo.cp365.ui.activity.BallPlanDetailActivity;
import com.sylevo.cp365.ui.activity.CardActivity;
import com.sylevo.cp365.ui.activity.ExpertSubscribeActivity;
import com.sylevo.cp365.ui.activity.RankActivity;
import com.sylevo.cp365.ui.activity.SchemeDetailNumberActivity;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.adapter.PlanItemAdapter;
import com.valrovo.corelib.customview.tagLayoutFolder.FlowLayout;
import com.valrovo.corelib.customview.tagLayoutFolder.TagAdapter;
import com.valrovo.corelib.customview.tagLayoutFolder.TagFlowLayout;
import com.valrovo.corelib.http.bean.ExpertDetailData;
import com.valrovo.corelib.http.bean.NewUserRedBean;
import com.valrovo.corelib.http.bean.PlanItemData;
import com.valrovo.expert.R;
import com.valrovo.expert.databinding.ExpertLabelItemBinding;
import com.valrovo.expert.databinding.IncludeMatchVsInfoCopyBinding;
import com.valrovo.expert.databinding.ItemExpertHeadinfoLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The list passed in is kept by reference rather than copied, so a caller that changes it must
 * also call a notify method before the RecyclerView sees the change.
 */
public class LiveOnsaleAdapter extends RecyclerView.Adapter {
    /**
     * Read only inside the item and plan click handlers, for the VIP check and for starting the
     * VIP purchase screen when sourceType is "5".
     */
    private Context context;
    private List<HdLiveOnsaleListData.DataBean> dataList;

    /**
     * Referrer values are passed to BallPlanDetailActivity and used in analytics labels; an empty
     * referrerExtra also makes ad clicks use the non-"match_" event names and the plain start
     * overloads.
     */
    public String referrerId;
    public String referrerName;
    public String referrerExtra;
    /**
     * Compared as a string: "8" or "3" swaps the expert labels for a single streak badge, and "5"
     * turns on the VIP-only flow for buttons and clicks.
     */
    private String sourceType;
    /**
     * Selects which analytics event a click logs; the default of -1 matches no switch case, so
     * nothing is logged until setClickSource is called with a handled value.
     */
    private int clickSource = -1;
    /**
     * A value of 2 hides the hit rate and head info areas and shows the hit icon instead; a value
     * of 1 changes the head-click event name when clickSource is 1.
     */
    private int viewMode = -1;
    /**
     * Passed to CouponHelper together with priceText when the buy button text is built for
     * unbought paid plans.
     */
    private boolean restrictedMode = false;
    private String priceText = "";
    /**
     * Builds colored, sized markup with wrapSized and turns it into styled text with parse; a
     * single instance is shared by every bind.
     */
    private StyledTextParser textStyler;
    /**
     * The adapter owns both coupon lists and the setters replace their contents, so later changes
     * to a caller's list do not reach the adapter.
     */
    private List<NewUserRedBean.NewUserCouponListBean> unusedCouponList = new ArrayList<>();
    private List<NewUserRedBean.NewUserCouponListBean> usedCouponList = new ArrayList<>();

    public LiveOnsaleAdapter(List<HdLiveOnsaleListData.DataBean> dataList) {
        this.dataList = dataList;
        this.textStyler = new StyledTextParser();
    }

    /**
     * Copies the given entries into the adapter's own list; it does not notify, so rows already on
     * screen keep their old button text until they are bound again.
     */
    public void setUsedCouponList(List<NewUserRedBean.NewUserCouponListBean> list) {
        usedCouponList.clear();
        usedCouponList.addAll(list);
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, so getItemViewType and onBindViewHolder are not
        // called and the null list is not dereferenced.
        return (dataList != null && !dataList.isEmpty()) ? dataList.size() : 0;
    }

    /**
     * 0 预测 1 广告
     */
    @Override
    public int getItemViewType(int position) {
        // Calling equals on the literal keeps a null skip type from throwing; every value other
        // than "0", null included, becomes the advertisement view type.
        if ("0".equals(dataList.get(position).getSkip_type())) {
            return 0;
        }
        return 1;
    }

    /**
     * Works like setUsedCouponList: replaces the contents, does not notify, and affects only binds
     * made afterwards.
     */
    public void setUnusedCouponList(List<NewUserRedBean.NewUserCouponListBean> list) {
        unusedCouponList.clear();
        unusedCouponList.addAll(list);
    }

    /**
     * Leaves referrerExtra unchanged, so a value set earlier by setReferrerWithExtra stays in use.
     */
    public void setReferrer(String referrerId, String referrerName) {
        this.referrerId = referrerId;
        this.referrerName = referrerName;
    }

    public void setReferrerWithExtra(String referrerId, String referrerName, String referrerExtra) {
        this.referrerId = referrerId;
        this.referrerName = referrerName;
        this.referrerExtra = referrerExtra;
    }

    /**
     * Values 1 through 5 select analytics events in the click handlers; any other value logs
     * nothing.
     */
    public void setClickSource(int i) {
        this.clickSource = i;
    }

    public void setRestrictedMode(boolean restrictedMode) {
        this.restrictedMode = restrictedMode;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    /**
     * Views are recycled, so most views are set in both an on and an off branch; otherwise a card
     * would keep state from the entry it showed before.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HdLiveOnsaleListData.DataBean dataBean = dataList.get(position);

        if (getItemViewType(position) == 0) {
            ExpertPlanViewHolder planViewHolder = (ExpertPlanViewHolder) holder;
            // Shown at the start of every bind; the buy button logic further down hands this view
            // to CouponHelper.
            planViewHolder.saleTagView.setVisibility(View.VISIBLE);
            
            // viewMode 2 hides the hit rate and the expert header; the hit-rate section below can
            // hide hitRateLayout again even when this line shows it.
            if (this.viewMode == 2) {
                planViewHolder.hitRateLayout.setVisibility(View.GONE);
                planViewHolder.headInfoLayout.setVisibility(View.GONE);
            } else {
                planViewHolder.hitRateLayout.setVisibility(View.VISIBLE);
                planViewHolder.headInfoLayout.setVisibility(View.VISIBLE);
            }

            ImageUtils.loadImage(planViewHolder.avatarView.getContext(), dataBean.getHeadPortrait(),
                    planViewHolder.avatarView, R.drawable.user_img_bg, R.drawable.user_img_bg);

            planViewHolder.nameView.setText(dataBean.getExpertsNickName());
            planViewHolder.descView.setText(dataBean.getExpertDes());
            
            if (!TextUtils.isEmpty(dataBean.getFzTitle())) {
                // Only the fz title prefix is colored and sized, the rest of the title follows as plain text
                String remainingText = dataBean.getRecommendTitle().replace(dataBean.getFzTitle(), "");
                // String.replace removes every occurrence of the fz title, not only the first. For
                // example, title "Pick ABC" with fz title "Pick" leaves " ABC", and the fz title
                // is then wrapped in color #15407B at a size scaled from 16.
                String highlightedText = textStyler.wrapSized("#15407B",
                        DisplayUtils.fontSizeToPx(DisplayUtils.scaleByScreenWidthRounded(16)),
                        dataBean.getFzTitle()) + remainingText;
                planViewHolder.recommendView.setText(textStyler.parse(highlightedText));
            } else {
                planViewHolder.recommendView.setText(dataBean.getRecommendTitle());
            }

            // A fresh list is built on each bind so labels from a previously bound entry cannot
            // leak into this one.
            List<ExpertDetailData.DataBean.LabelListBean> expertLabelList = new ArrayList<ExpertDetailData.DataBean.LabelListBean>();
            // An alliance expert is shown as an extra image label in front of the normal labels
            if (dataBean.getAllianceMsg() != null) {
                // A synthetic label with plan type "1" marks the alliance entry, so the tag view
                // and the click listener below treat it as an image label instead of a text label.
                ExpertDetailData.DataBean.LabelListBean labelListBean = new ExpertDetailData.DataBean.LabelListBean();
                labelListBean.setPlanType("1");
                labelListBean.setAllianceUrl(dataBean.getAllianceMsg().getTagurl());
                labelListBean.setAllianceExpertName(dataBean.getAllianceMsg().getExpertsName());
                expertLabelList.add(labelListBean);
            }
            if (dataBean.getLabelList() != null && dataBean.getLabelList().size() > 0) {
                expertLabelList.addAll(dataBean.getLabelList());
            }

            if (expertLabelList.size() > 0) {
                planViewHolder.binding.headInfo.tagFlowLayout.setVisibility(View.VISIBLE);
                // This final copy is captured by both the tag adapter and the click listener, so
                // the position passed to onTagClick indexes the same order in which the tags were
                // drawn.
                final List<ExpertDetailData.DataBean.LabelListBean> labelList = new ArrayList<ExpertDetailData.DataBean.LabelListBean>();
                labelList.addAll(expertLabelList);
                TagAdapter tagAdapter = new TagAdapter<ExpertDetailData.DataBean.LabelListBean>(labelList) {
                    @Override
                    public View getView(FlowLayout parent, final int position, final ExpertDetailData.DataBean.LabelListBean bean) {
                        ExpertLabelItemBinding labelViewBinding = ExpertLabelItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                                planViewHolder.binding.headInfo.tagFlowLayout, false);
                        if ("1".equals(bean.getPlanType())) {
                            labelViewBinding.imgIv.setVisibility(View.VISIBLE);
                            labelViewBinding.titleTv.setVisibility(View.GONE);
                            labelViewBinding.arrowIv.setVisibility(View.GONE);
                            ImageUtils.loadRemoteImage(labelViewBinding.imgIv.getContext(), bean.getAllianceUrl(), labelViewBinding.imgIv, -1, -1);
                        } else {
                            labelViewBinding.imgIv.setVisibility(View.GONE);
                            labelViewBinding.titleTv.setVisibility(View.VISIBLE);
                            if ("1".equals(bean.getClickStatus())) {
                                labelViewBinding.arrowIv.setVisibility(View.VISIBLE);
                                labelViewBinding.titleTv.setTextColor(0xff9b5e39);
                                labelViewBinding.contentLayout.setBackgroundResource(R.drawable.app_circle_fad39e_2);
                            } else {
                                labelViewBinding.arrowIv.setVisibility(View.GONE);
                                labelViewBinding.titleTv.setTextColor(0xfff13c1b);
                                labelViewBinding.contentLayout.setBackgroundResource(R.drawable.app_circle_fbf6f6_2);
                            }
                            labelViewBinding.titleTv.setText(bean.getTypeText());
                        }
                        return labelViewBinding.getRoot();
                    }
                };
                planViewHolder.binding.headInfo.tagFlowLayout.setAdapter(tagAdapter);
                // An alliance tag opens the betting detail for the alliance expert name. A normal
                // tag opens RankActivity only when its click status is "1". The listener returns
                // true for every tag.
                planViewHolder.binding.headInfo.tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        ExpertDetailData.DataBean.LabelListBean labelListBean = labelList.get(position);
                        if ("1".equals(labelListBean.getPlanType())) {
                            ExpertHelper.startBallBettingDetail(view.getContext(), labelListBean.getAllianceExpertName(), "", "");
                        } else {
                            if ("1".equals(labelListBean.getClickStatus())) {
                                RankActivity.start(view.getContext(), labelListBean.getType(), labelListBean.getLyClassCode());
                            }
                        }
                        return true;
                    }
                });
            } else {
                planViewHolder.binding.headInfo.tagFlowLayout.setVisibility(View.GONE);
            }

            // For source types "8" and "3" a single bold badge shows the even-red count followed
            // by fixed text, and the second label is hidden; other sources delegate both labels to
            // HomeRecommendAdapter.bindLabel with slots 1 and 2.
            if ("8".equals(sourceType) || "3".equals(sourceType)) {
                planViewHolder.label2View.setVisibility(View.GONE);
                planViewHolder.label1View.getPaint().setFakeBoldText(true);
                planViewHolder.label1View.setText(dataBean.getEvenRedNum() + "连红");
                planViewHolder.label1View.setBackgroundResource(R.drawable.ic_bg_always_red);
                planViewHolder.label1View.setTextColor(Color.parseColor("#FFFFFF"));
                planViewHolder.label1View.setVisibility(View.VISIBLE);
            } else {
                HomeRecommendAdapter.bindLabel(1, planViewHolder.label1View, dataBean.getEXPERTS_LABEL1());
                HomeRecommendAdapter.bindLabel(2, planViewHolder.label2View, dataBean.getEXPERTS_LABEL2());
            }

            // The view is hidden first and shown only when an order type is present, giving text
            // such as "X | Y" from the order type and the play type message.
            planViewHolder.matchTitleView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(dataBean.getOrderType())) {
                planViewHolder.matchTitleView.setVisibility(View.VISIBLE);
                planViewHolder.matchTitleView.setText(dataBean.getOrderType() + " | " + dataBean.getPlayTypeCodeMsg());
            }

            // Hidden by default; only the number-layout branch below shows it, and only when it
            // has text to show.
            planViewHolder.matchStatusView.setVisibility(View.GONE);
            // Lottery class code 205 and special lotteries use the number layout with close time
            // and issue; every other code uses the match list.
            if ("205".equals(dataBean.getLotteryClassCode()) || ExpertHelper.isSpecialLottery(dataBean.getLotteryClassCode())) {
                planViewHolder.listContainer.setVisibility(View.GONE);
                planViewHolder.matchContainer.setVisibility(View.VISIBLE);
                planViewHolder.closeTimeView.setText("截止时间" + dataBean.getClose_time());
                planViewHolder.issueView.setText(dataBean.getEr_issue() + "期");
                // Code 205 shows the order type. Special lotteries show the first recommendation's
                // matches id, and only when the list is non-empty and that id is not empty.
                if ("205".equals(dataBean.getLotteryClassCode())) {
                    planViewHolder.matchStatusView.setText(dataBean.getOrderType());
                    planViewHolder.matchStatusView.setVisibility(View.VISIBLE);
                } else {
                    if (dataBean.getRecommendList() != null && dataBean.getRecommendList().size() > 0 && !TextUtils.isEmpty(dataBean.getRecommendList().get(0).getMatchesId())) {
                        planViewHolder.matchStatusView.setText(dataBean.getRecommendList().get(0).getMatchesId());
                        planViewHolder.matchStatusView.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                planViewHolder.listContainer.setVisibility(View.VISIBLE);
                planViewHolder.matchContainer.setVisibility(View.GONE);

                final List<HdLiveOnsaleListData.DataBean.RecommendListBean> recommendListBeanList = dataBean.getRecommendList();
                planViewHolder.planRecyclerView.setVisibility(View.VISIBLE);
                planViewHolder.planBackgroundView.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
                // A new LinearLayoutManager and PlanItemAdapter are created on every bind,
                // replacing whatever the recycled view held.
                planViewHolder.planRecyclerView.setLayoutManager(new LinearLayoutManager(planViewHolder.planRecyclerView.getContext()));
                final List<PlanItemData> planItemDataList = new ArrayList<PlanItemData>();
                if (recommendListBeanList != null) {
                    for (int i = 0; i < recommendListBeanList.size(); i++) {
                        // For these lottery codes the away team is listed first
                        if ("210".equals(dataBean.getLotteryClassCode()) || "204".equals(dataBean.getLotteryClassCode())) {
                            // For codes 210 and 204 the away name is passed in the home slot and
                            // the home name in the away slot, with flag 2; every other code passes
                            // them in normal order with flag 1.
                            planItemDataList.add(new PlanItemData(recommendListBeanList.get(i).getMatchesId(),
                                    recommendListBeanList.get(i).getMatchDateTime(),
                                    recommendListBeanList.get(i).getLeagueName(),
                                    recommendListBeanList.get(i).getAwayName(),
                                    recommendListBeanList.get(i).getHomeName(), 2));
                        } else {
                            planItemDataList.add(new PlanItemData(recommendListBeanList.get(i).getMatchesId(),
                                    recommendListBeanList.get(i).getMatchDateTime(),
                                    recommendListBeanList.get(i).getLeagueName(),
                                    recommendListBeanList.get(i).getHomeName(),
                                    recommendListBeanList.get(i).getAwayName(), 1));
                        }
                    }
                }
                PlanItemAdapter planItemAdapter = new PlanItemAdapter(planItemDataList);
                // A show type of 0 is the collapsed state that the more button below offers to
                // expand; that button sets it to 1 and rebinds.
                planItemAdapter.setVisibleLimit(dataBean.getShowType());
                // Mirrors the whole-card click handler but reaches login and the detail screens
                // through the application context instead of the view's context.
                planItemAdapter.setOnPlanClickListener(() -> {
                    switch (clickSource) {
                        case 1:
                            CaiboApp.getInstance().trackHdEventFull("plan_detail_history_other", 1, dataBean.getErAgintOrderId(), dataBean.getExpertsNickName());
                            break;
                        case 2:
                            CaiboApp.getInstance().trackEvent("ball_home_recommend_plan_detail");
                            break;
                        case 3:
                            CaiboApp.getInstance().trackEventWithPosition("ball_home_focus_plan_detail", 0);
                            break;
                        case 4:
                            CaiboApp.getInstance().trackEvent("live_obs_detail_plan_detail");
                            break;
                    }
                    if (ExpertHelper.isNotLoggedIn(CaiboApp.getInstance().getApplicationContext())) {
                        Navigator.goLogin(CaiboApp.getInstance().getApplicationContext());
                        return;
                    }
                    // In source type "5" a user is sent to the VIP purchase screen unless they are
                    // a VIP and this entry's is_user_vip is not "0".
                    if ("5".equals(LiveOnsaleAdapter.this.sourceType) && (!ExpertHelper.isVipUser(LiveOnsaleAdapter.this.context) || "0".equals(dataBean.getIs_user_vip()))) {
                        VIPCenterBuyActivity.start(LiveOnsaleAdapter.this.context);
                        return;
                    }
                    if (ExpertHelper.isSpecialLottery(dataBean.getLotteryClassCode())) {
                        CaiboApp.getInstance().getApplicationContext()
                                .startActivity(SchemeDetailNumberActivity.newIntent(CaiboApp.getInstance().getApplicationContext(),
                                        dataBean.getErAgintOrderId(), dataBean.getLotteryClassCode(), "5".equals(LiveOnsaleAdapter.this.sourceType), "比赛详情-直播"));
                    } else {
                        CaiboApp.getInstance().getApplicationContext()
                                .startActivity(BallPlanDetailActivity
                                        .newIntent(CaiboApp.getInstance().getApplicationContext(), dataBean.getErAgintOrderId(),
                                                dataBean.getLotteryClassCode(), "5".equals(LiveOnsaleAdapter.this.sourceType),
                                                LiveOnsaleAdapter.this.referrerId, LiveOnsaleAdapter.this.referrerName, LiveOnsaleAdapter.this.referrerExtra,"比赛详情-直播"));
                    }
                });
                planViewHolder.planRecyclerView.setAdapter(planItemAdapter);
                // For example, 5 plans with show type 0 show the more button; a tap sets show type
                // 1 and notifyItemChanged rebinds the row, and on that bind the condition fails
                // and the button is hidden. 3 or fewer plans do not show it.
                if (planItemDataList.size() > 3 && dataBean.getShowType() == 0) {
                    planViewHolder.moreContainerView.setVisibility(View.VISIBLE);
                    planViewHolder.moreButtonView.setVisibility(View.VISIBLE);
                    planViewHolder.moreButtonView.setOnClickListener(v -> {
                        dataBean.setShowType(1);
                        // Uses the position captured when this row was bound to request the
                        // rebind.
                        LiveOnsaleAdapter.this.notifyItemChanged(position);
                    });
                } else {
                    planViewHolder.moreContainerView.setVisibility(View.GONE);
                    planViewHolder.moreButtonView.setVisibility(View.GONE);
                }
            }

            planViewHolder.dateBeforeView.setText(dataBean.getDate_before());

            if (this.viewMode == 2) {
                planViewHolder.extraView.setVisibility(View.GONE);
            }

            // Sale out is "1" for the sold-out marker; any other value, null included, hides it.
            if ("1".equals(dataBean.getSale_out())) {
                planViewHolder.saleOutView.setVisibility(View.VISIBLE);
            } else {
                planViewHolder.saleOutView.setVisibility(View.GONE);
            }

            // The miss-out view is shown only when vipMissOut is "1" and the entry is not owned by
            // the viewer through an alliance.
            if ((dataBean.getAllianceMsg() != null && "1".equals(dataBean.getAllianceMsg().getIsOwner()))
                    || TextUtils.isEmpty(dataBean.getVipMissOut()) || !"1".equals(dataBean.getVipMissOut())) {
                planViewHolder.missOutView.setVisibility(View.GONE);
            } else {
                planViewHolder.missOutView.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(dataBean.getDate_before()) || TextUtils.isEmpty(dataBean.getSubscribe_type_str())) {
                planViewHolder.dividerView.setVisibility(View.GONE);
            } else {
                planViewHolder.dividerView.setVisibility(View.GONE);
            }

            // In viewMode 2 the hit icon is shown only when HIT_RATE is "1". Otherwise the numeric
            // rate is shown only from 70 upward, rounded: for example "85.6" shows 86, and "69.9"
            // hides the layout.
            if (this.viewMode == 2) {
                if ("1".equals(dataBean.getHIT_RATE())) {
                    planViewHolder.hitIconView.setVisibility(View.VISIBLE);
                    planViewHolder.hitIconView.setImageResource(R.drawable.icon_hint_red);
                } else {
                    planViewHolder.hitIconView.setVisibility(View.GONE);
                }
            } else {
                planViewHolder.rateHintView.setVisibility(View.GONE);
                if (ExpertHelper.parseDoubleSafe(dataBean.getHIT_RATE()) < 70) {
                    planViewHolder.hitRateLayout.setVisibility(View.GONE);
                } else {
                    planViewHolder.hitRateLayout.setVisibility(View.VISIBLE);
                    planViewHolder.hitRateView.setText(String.valueOf(Math.round(ExpertHelper.parseDoubleSafe(dataBean.getHIT_RATE()))));
                    // The typeface is loaded from assets again on every bind that shows the rate.
                    planViewHolder.hitRateView.setTypeface(Typeface.createFromAsset(planViewHolder.hitRateView.getContext().getAssets(), "fonts/score_type.ttf"));
                }
            }

            planViewHolder.iconView.setVisibility(View.GONE);
            // Button text priority: alliance owner shows a view label or the price with the coin
            // suffix, depending on buy status; source type "5" shows a view label or a VIP-only
            // label; otherwise a free result, a bought view label, or the coupon-aware text from
            // CouponHelper.
            if (dataBean.getAllianceMsg() != null && "1".equals(dataBean.getAllianceMsg().getIsOwner())) {
                planViewHolder.ownerBadgeView.setVisibility(View.VISIBLE);
                if ("1".equals(dataBean.getBuy_status())) {
                    planViewHolder.buyButtonView.setText(textStyler.parse(
                            textStyler.wrapSized("#957160", DisplayUtils.fontSizeToPx(11), "查看")));
                } else {
                    planViewHolder.buyButtonView.setText(textStyler.parse(
                            textStyler.wrapSized("#F13C1B", DisplayUtils.fontSizeToPx(11), dataBean.getPrice() + "球币")));
                }
            } else {
                planViewHolder.ownerBadgeView.setVisibility(View.GONE);
                if ("5".equals(sourceType)) {
                    if ("1".equals(dataBean.getIs_user_vip())) {
                        planViewHolder.buyButtonView.setText(textStyler.parse(
                                textStyler.wrapSized("#957160", DisplayUtils.fontSizeToPx(11), "查看")));
                    } else {
                        planViewHolder.buyButtonView.setText(textStyler.parse(
                                textStyler.wrapSized("#BD6B02", DisplayUtils.fontSizeToPx(11), "会员专享")));
                    }
                } else {
                    // The amount computed from price and discount is compared with the literal
                    // free text; only a result equal to that literal takes the free branch.
                    if ("免费".equals(ExpertHelper.calculateAmount(dataBean.getPrice(), dataBean.getDISCOUNT()))) {
                        planViewHolder.buyButtonView.setText(textStyler.parse(
                                textStyler.wrapSized("#E11D23", DisplayUtils.fontSizeToPx(11), "免费")));
                    } else {
                        if ("1".equals(dataBean.getBuy_status())) {
                            planViewHolder.buyButtonView.setText(textStyler.parse(
                                    textStyler.wrapSized("#957160", DisplayUtils.fontSizeToPx(11), "查看")));
                        } else {
                            // CouponHelper receives the buy button and the sale tag, the VIP flag,
                            // price text, both prices and both coupon lists, so these setters must
                            // run before binding for the coupon state to show.
                            CouponHelper.applyCouponText("0", dataBean.getIsWenDan(), "1",
                                    planViewHolder.buyButtonView, planViewHolder.saleTagView, restrictedMode,
                                    "1".equals(dataBean.getIs_user_vip()), priceText,
                                    dataBean.getPrice(), dataBean.getVip_price(), textStyler, unusedCouponList, usedCouponList);
                        }
                    }
                }
            }

            // Any free-order status other than "1" hides the badge, so a recycled row does not
            // keep it.
            if ("1".equals(dataBean.getFree_agint_order_status())) {
                planViewHolder.freeBadgeView.setVisibility(View.VISIBLE);
            } else {
                planViewHolder.freeBadgeView.setVisibility(View.GONE);
            }

            // Logs an event chosen by clickSource; case 1 also depends on viewMode and case 5 logs
            // two events, one labeled with the referrer id and name. Logged-out users go to login,
            // and everyone else reaches the figure detail for special lotteries or the betting
            // detail for other lotteries, keyed by expert name.
            planViewHolder.headInfoLayout.setOnClickListener(v -> {
                switch (clickSource) {
                    case 1:
                        if (viewMode == 1) {
                            CaiboApp.getInstance().trackHdEvent("plan_detail_other");
                        } else {
                            CaiboApp.getInstance().trackHdEvent("plan_detail_history");
                        }
                        break;
                    case 2:
                        CaiboApp.getInstance().trackEvent("ball_home_recommend_plan_detail");
                        break;
                    case 3:
                        CaiboApp.getInstance().trackEventWithPosition("ball_home_focus_plan_detail", 0);
                        break;
                    case 4:
                        CaiboApp.getInstance().trackEventWithPosition("live_obs_detail_plan_detail", 0);
                        break;
                    case 5:
                        CaiboApp.getInstance().trackEventWithLabel("live_scheme_detail_check_num", referrerId + "-" + referrerName);
                        CaiboApp.getInstance().trackEventWithLabel("match_live_obs_detail_plan_ad", "方案详情");
                        break;
                }
                if (ExpertHelper.isNotLoggedIn(v.getContext())) {
                    Navigator.goLogin(v.getContext());
                    return;
                }
                if (ExpertHelper.isSpecialLottery(dataBean.getLotteryClassCode())) {
                    ExpertHelper.startFigureDetail(v.getContext(), dataBean.getExpertsName(), "", dataBean.getLotteryClassCode());
                } else {
                    ExpertHelper.startBallBettingDetail(v.getContext(), dataBean.getExpertsName(), "", dataBean.getLotteryClassCode());
                }
            });

            // Logs the same events as the plan click, then checks login and the source-type "5"
            // VIP gate before opening the number detail for special lotteries or the plan detail
            // for others.
            planViewHolder.itemView.setOnClickListener(v -> {
                switch (clickSource) {
                    case 1:
                        CaiboApp.getInstance().trackHdEventFull("plan_detail_history_other", 1, dataBean.getErAgintOrderId(), dataBean.getExpertsNickName());
                        break;
                    case 2:
                        CaiboApp.getInstance().trackEvent("ball_home_recommend_plan_detail");
                        break;
                    case 3:
                        CaiboApp.getInstance().trackEventWithPosition("ball_home_focus_plan_detail", 0);
                        break;
                    case 4:
                        CaiboApp.getInstance().trackEvent("live_obs_detail_plan_detail");
                        break;
                }
                if (ExpertHelper.isNotLoggedIn(v.getContext())) {
                    Navigator.goLogin(v.getContext());
                    return;
                }
                // Reads the context field rather than the view's context for the VIP check and the
                // purchase screen.
                if ("5".equals(sourceType) && (!ExpertHelper.isVipUser(context) || "0".equals(dataBean.getIs_user_vip()))) {
                    VIPCenterBuyActivity.start(context);
                    return;
                }
                if (ExpertHelper.isSpecialLottery(dataBean.getLotteryClassCode())) {
                    v.getContext().startActivity(SchemeDetailNumberActivity.newIntent(v.getContext(),
                            dataBean.getErAgintOrderId(), dataBean.getLotteryClassCode(), "5".equals(sourceType), "比赛详情-直播"));
                } else {
                    v.getContext().startActivity(BallPlanDetailActivity.newIntent(v.getContext(),
                            dataBean.getErAgintOrderId(), dataBean.getLotteryClassCode(), "5".equals(sourceType), referrerId, referrerName, referrerExtra, "比赛详情-直播"));
                }
            });

        } else if (1 == getItemViewType(position)) {
            // Advertisement rows show the label name, content and remote icon; the click handler
            // depends on the skip type.
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            adViewHolder.labelNameView.setText(dataBean.getLabel_name());
            adViewHolder.labelContentView.setText(dataBean.getLabel_content());
            ImageUtils.loadRemoteImage(adViewHolder.iconView.getContext(), dataBean.getLabel_url(), adViewHolder.iconView, -1, -1);

            // Skip types "1", "2" and "3" each log an event whose name gets a "match_" prefix when
            // referrerExtra is not empty, then open subscription, card or VIP purchase, using the
            // overload that takes referrerExtra when one is set; any other non-"0" skip type does
            // nothing on click.
            adViewHolder.itemView.setOnClickListener(v -> {
                if ("1".equals(dataBean.getSkip_type())) {
                    CaiboApp.getInstance().trackEventWithLabel((TextUtils.isEmpty(referrerExtra) ? "" : "match_") + "live_obs_detail_plan_ad", "作者订阅");
                    if (TextUtils.isEmpty(referrerExtra)) {
                        ExpertSubscribeActivity.start(adViewHolder.itemView.getContext());
                    } else {
                        ExpertSubscribeActivity.start(adViewHolder.itemView.getContext(), referrerExtra);
                    }
                } else if ("2".equals(dataBean.getSkip_type())) {
                    CaiboApp.getInstance().trackEventWithLabel((TextUtils.isEmpty(referrerExtra) ? "" : "match_") + "live_obs_detail_plan_ad", "套餐卡");
                    if (TextUtils.isEmpty(referrerExtra)) {
                        CardActivity.start(adViewHolder.itemView.getContext());
                    } else {
                        CardActivity.start(adViewHolder.itemView.getContext(), referrerExtra);
                    }
                } else if ("3".equals(dataBean.getSkip_type())) {
                    CaiboApp.getInstance().trackEventWithLabel((TextUtils.isEmpty(referrerExtra) ? "" : "match_") + "live_obs_detail_plan_ad", "会员");
                    if (TextUtils.isEmpty(referrerExtra)) {
                        VIPCenterBuyActivity.start(adViewHolder.itemView.getContext());
                    } else {
                        VIPCenterBuyActivity.start(adViewHolder.itemView.getContext(), referrerExtra, "直播间vip购买");
                    }
                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only 0 or 1, so one of the first two branches matches for every
        // row it produces.
        if (0 == viewType)
            return new ExpertPlanViewHolder(ItemRecommendDanCopy2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        else if (1 == viewType)
            return new AdViewHolder(ItemRecommendAdBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        return null;
    }

    /**
     * Caches views from the plan binding and its included match and head-info bindings, so a bind
     * does not look views up again.
     */
    static class ExpertPlanViewHolder extends RecyclerView.ViewHolder {
        TextView saleTagView;
        ConstraintLayout headInfoLayout;
        ImageView avatarView;
        TextView nameView;
        TextView descView;
        TextView recommendView;
        TextView label1View;
        TextView label2View;
        TextView matchTitleView;
        RecyclerView planRecyclerView;
        RelativeLayout planBackgroundView;
        TextView extraView;
        ImageView saleOutView;
        View dividerView;
        View moreContainerView;
        TextView moreButtonView;
        TextView dateBeforeView;
        ImageView hitIconView;
        TextView rateHintView;
        TextView closeTimeView;
        TextView issueView;
        TextView matchStatusView;
        RelativeLayout matchContainer;
        ConstraintLayout listContainer;
        ImageView iconView;
        TextView hitRateView;
        ConstraintLayout hitRateLayout;
        TextView buyButtonView;
        TextView ownerBadgeView;
        TextView missOutView;
        ImageView freeBadgeView;
        /**
         * Kept because onBindViewHolder reaches headInfo.tagFlowLayout through the binding instead
         * of through a cached field.
         */
        ItemRecommendDanCopy2Binding binding;

        /**
         * Maps each field to its view in the included matchVsInfo binding, the headInfo binding or
         * the root binding; several field names differ from the view ids they are given.
         */
        public ExpertPlanViewHolder(ItemRecommendDanCopy2Binding planBinding) {
            super(planBinding.getRoot());
            this.binding = planBinding;
            IncludeMatchVsInfoCopyBinding matchBinding = planBinding.matchVsInfo;
            matchStatusView = matchBinding.planLabelIvNine;
            matchTitleView = matchBinding.matchType;
            ItemExpertHeadinfoLayoutBinding headBinding = planBinding.headInfo;
            headInfoLayout = headBinding.contentLayout;
            avatarView = headBinding.itemHeadIcon;
            nameView = headBinding.itemNickText;
            descView = headBinding.itemDescText;
            recommendView = matchBinding.tvContent;
            label1View = headBinding.idEvenCountText;
            label2View = headBinding.markLabelText;
            extraView = matchBinding.refundHintTv;
            issueView = matchBinding.numberNameTv;
            closeTimeView = matchBinding.numberDeadlineTv;
            matchContainer = matchBinding.itemNumberView;
            listContainer = matchBinding.itemBettingView;
            iconView = headBinding.hadTakeIcon;
            dateBeforeView = matchBinding.timeBeforeTv;
            buyButtonView = matchBinding.rightPriceTv;
            dividerView = matchBinding.spaceLineTv;
            hitIconView = matchBinding.hintRedBlackIv;
            rateHintView = planBinding.historyHitStateIv;
            hitRateLayout = planBinding.hintValueLayout;
            hitRateView = planBinding.hintValueText;
            freeBadgeView = planBinding.iconFreeLook;
            missOutView = matchBinding.textVipMissOutHis;
            saleTagView = matchBinding.rightPriceFree;
            saleOutView = planBinding.wendanOut;
            planRecyclerView = matchBinding.itemList;
            planBackgroundView = matchBinding.matchRl;
            moreContainerView = matchBinding.shade;
            moreButtonView = matchBinding.shadeTv;
            ownerBadgeView = matchBinding.allianceTv;
        }
    }

    /**
     * Holds the advertisement row views; label_name is shown in the content view and label_content
     * in the title view.
     */
    static class AdViewHolder extends RecyclerView.ViewHolder {
        ItemRecommendAdBinding binding;
        ImageView iconView;
        TextView labelNameView;
        TextView labelContentView;

        public AdViewHolder(ItemRecommendAdBinding adBinding) {
            super(adBinding.getRoot());
            binding = adBinding;
            iconView = adBinding.adImage;
            labelNameView = adBinding.content;
            labelContentView = adBinding.title;
        }
    }
}
