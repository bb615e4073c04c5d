/*
 * Binds a list of expert plan records into RecyclerView rows, each built from one
 * ItemRecommendDanCopy2Binding layout whose views PlanViewHolder caches. The owner passes the list
 * to the constructor and sets adapter-wide state through the setters: layout type, new-user flag,
 * coupon code, coupon lists and click listener. onBindViewHolder reads that state on every bind,
 * and the setters do not notify, so a change shows only on rows bound afterwards. Each bind fills
 * the expert header and tag row, shows either a closed summary or a nested PlanItemAdapter match
 * list depending on the lottery class code, and then sets the hit-rate block, the result icon and
 * the buy-button text.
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
import com.sylevo.cp365.caibodata.CommunityDataBean;
import com.sylevo.cp365.ui.activity.RankActivity;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.valrovo.corelib.adapter.PlanItemAdapter;
import com.valrovo.corelib.customview.tagLayoutFolder.FlowLayout;
import com.valrovo.corelib.customview.tagLayoutFolder.TagFlowLayout;
import com.valrovo.corelib.customview.tagLayoutFolder.TagAdapter;
import com.valrovo.corelib.http.bean.ExpertDetailData;
import com.valrovo.corelib.http.bean.NewUserRedBean;
import com.valrovo.corelib.http.bean.PlanItemData;
import com.valrovo.expert.R;
import com.valrovo.expert.databinding.ExpertLabelItemBinding;
import com.valrovo.expert.databinding.IncludeMatchVsInfoCopyBinding;

import app.util.ImageUtils;
import app.util.CouponHelper;

import app.util2.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import app.common.text.StyledTextParser;

import app.common.DateUtil;
import app.common.ExpertHelper;

public class MatchCommunityAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Chooses the analytics event sent on a row click: cases 1, 2 and 3 each track a different
     * event, and any other value, including the initial -1, tracks nothing.
     */
    private int clickSource = -1;
    /**
     * Value 2 hides the hit-rate and action layouts and the first-order text, and shows only the
     * red hit icon. Under clickSource 1, value 1 picks the list event and any other value picks
     * the history event.
     */
    private int listMode = -1;
    /**
     * Held by reference, not copied, so the owner's later edits to this list need a notify call
     * before rows reflect them.
     */
    private List<CommunityDataBean.DataBean.OrderMsgDetailBean> orderList;
    private OnItemClickListener itemClickListener;
    /**
     * 0 sets the content background plus margins on all four sides, 1 sets the same background
     * with only top and bottom margins, and any other value leaves background and margins as the
     * reused view last had them.
     */
    private int layoutType = 0;
    /**
     * Builds markup strings with wrapSized, and parse turns the joined markup into the styled text
     * set on titleView and buyButton.
     */
    private StyledTextParser spanHelper;
    private boolean newUser = false;
    private String couponCode = "";
    /**
     * Only the value "5" is checked: it switches the buy button to members-only wording and gates
     * row clicks behind the VIP purchase screen.
     */
    private String userType;
    /**
     * Both coupon lists are cleared and refilled in place by their setters, so CouponHelper
     * receives the same list objects on every bind.
     */
    private List<NewUserRedBean.NewUserCouponListBean> newUserCoupons = new ArrayList<>();
    private List<NewUserRedBean.NewUserCouponListBean> vipCoupons = new ArrayList<>();

    public MatchCommunityAdapter(List<CommunityDataBean.DataBean.OrderMsgDetailBean> orderList) {
        this.orderList = orderList;
        spanHelper = new StyledTextParser();
    }

    /**
     * Static so it can style a label without an adapter instance. A null or empty labelText hides
     * the view. Type 1 gets the expert-label background with red text, and any other type gets the
     * alternate background with blue text.
     */
    public static void setLabelText(int type, final TextView view, String labelText) {
        if (TextUtils.isEmpty(labelText)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(labelText);
            if (1 == type) {
                view.setBackgroundResource(R.drawable.shape_bg_expert_label);
                view.setTextColor(Color.parseColor("#F13C1B"));
            } else {
                view.setBackgroundResource(R.drawable.shape_rec_ff8200_2);
                view.setTextColor(Color.parseColor("#2E7BFE"));
            }
        }
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list have
     * no effect here. A null argument throws from addAll after the old entries are already
     * cleared.
     */
    public void setVipCoupons(List<NewUserRedBean.NewUserCouponListBean> orderList) {

        this.vipCoupons.clear();
        this.vipCoupons.addAll(orderList);
    }

    /**
     * Same copy-in-place contract as setVipCoupons, but for the new-user coupon list passed to
     * CouponHelper.
     */
    public void setNewUserCoupons(List<NewUserRedBean.NewUserCouponListBean> orderList) {

        this.newUserCoupons.clear();
        this.newUserCoupons.addAll(orderList);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which keeps RecyclerView from calling onBindViewHolder
        // on a missing list.
        return orderList == null || orderList.isEmpty() ? 0 : orderList.size();
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.itemClickListener = l;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every view is set on each bind in both directions (shown and hidden) because
        // RecyclerView reuses holders, and a value left from an earlier row would otherwise stay
        // on screen.
        CommunityDataBean.DataBean.OrderMsgDetailBean item = orderList.get(position);
        PlanViewHolder viewHolder = (PlanViewHolder) holder;
        // Tag list order: an alliance tag, marked with planType "1", comes first when allianceMsg
        // exists, followed by the expert's own labels.
        List<ExpertDetailData.DataBean.LabelListBean> labelListBeans = new ArrayList<>();
        if (item.getPlanInfo().getAllianceMsg() != null) {
            ExpertDetailData.DataBean.LabelListBean labelListBean = new ExpertDetailData.DataBean.LabelListBean();
            labelListBean.setPlanType("1");
            labelListBean.setAllianceUrl(item.getPlanInfo().getAllianceMsg().getTagurl());
            labelListBean.setAllianceExpertName(item.getPlanInfo().getAllianceMsg().getExpertsName());
            labelListBeans.add(labelListBean);
        }
        if (item.getExpertMap().getLabelList() != null && item.getExpertMap().getLabelList().size() > 0) {
            labelListBeans.addAll(item.getExpertMap().getLabelList());
        }
        // The tag row is hidden when there is neither an alliance tag nor any expert label.
        if (labelListBeans.size() > 0) {
            viewHolder.rootBinding.headInfo.tagFlowLayout.setVisibility(View.VISIBLE);
            // A separate copy that both the TagAdapter and the click listener below read, so a
            // click position always matches the tag drawn at that position.
            List<ExpertDetailData.DataBean.LabelListBean> datas = new ArrayList<>();
            datas.addAll(labelListBeans);
            TagAdapter<ExpertDetailData.DataBean.LabelListBean> adapter = new TagAdapter<ExpertDetailData.DataBean.LabelListBean>(datas) {

                @Override
                public View getView(FlowLayout parent, int pos, ExpertDetailData.DataBean.LabelListBean bean) {
                    // Inflated with attachToRoot false so the TagFlowLayout adds the returned view
                    // itself.
                    ExpertLabelItemBinding itemBinding = ExpertLabelItemBinding.inflate(LayoutInflater.from(parent.getContext()), viewHolder.rootBinding.headInfo.tagFlowLayout, false);
                    // Alliance tags show only a remote image. Other tags show their type text,
                    // with an arrow and a clickable style when clickStatus is "1" and a plain red
                    // style otherwise.
                    if ("1".equals(bean.getPlanType())) {
                        itemBinding.imgIv.setVisibility(View.VISIBLE);
                        itemBinding.titleTv.setVisibility(View.GONE);
                        itemBinding.arrowIv.setVisibility(View.GONE);
                        ImageUtils.loadRemoteImage(itemBinding.imgIv.getContext(), bean.getAllianceUrl(), itemBinding.imgIv, -1, -1);
                    } else {
                        itemBinding.imgIv.setVisibility(View.GONE);
                        itemBinding.titleTv.setVisibility(View.VISIBLE);
                        if ("1".equals(bean.getClickStatus())) {
                            itemBinding.arrowIv.setVisibility(View.VISIBLE);
                            itemBinding.titleTv.setTextColor(0xFF9B5E39);
                            itemBinding.contentLayout.setBackgroundResource(R.drawable.app_circle_fad39e_2);
                        } else {
                            itemBinding.arrowIv.setVisibility(View.GONE);
                            itemBinding.titleTv.setTextColor(0xFFF13C1B);
                            itemBinding.contentLayout.setBackgroundResource(R.drawable.app_circle_fbf6f6_2);
                        }
                        itemBinding.titleTv.setText(bean.getTypeText());
                    }
                    return itemBinding.getRoot();
                }
            };
            viewHolder.rootBinding.headInfo.tagFlowLayout.setAdapter(adapter);
            viewHolder.rootBinding.headInfo.tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Alliance tags open the ball-betting detail for the alliance expert's name.
                    // Other tags open the rank screen only when their clickStatus is "1", and the
                    // click is reported as handled in both cases.
                    ExpertDetailData.DataBean.LabelListBean bean = datas.get(position);
                    if ("1".equals(bean.getPlanType())) {
                        ExpertHelper.startBallBettingDetail(view.getContext(), bean.getAllianceExpertName(), "", "");
                    } else {
                        if ("1".equals(bean.getClickStatus())) {
                            RankActivity.start(view.getContext(), bean.getType(), bean.getLyClassCode());
                        }
                    }
                    return true;
                }
            });
        } else {
            viewHolder.rootBinding.headInfo.tagFlowLayout.setVisibility(View.GONE);
        }

        // Margins are rewritten on every bind so that values changed for one row do not carry over
        // to the next row that reuses the holder.
        RecyclerView.LayoutParams headerParams = (RecyclerView.LayoutParams) viewHolder.headerLayout.getLayoutParams();
        headerParams.bottomMargin = 0;
        ConstraintLayout.LayoutParams nicknameParams = (ConstraintLayout.LayoutParams) viewHolder.nicknameView.getLayoutParams();
        nicknameParams.topMargin = DisplayUtils.scaleToPxRounded(10);
        ConstraintLayout.LayoutParams infoParams = (ConstraintLayout.LayoutParams) viewHolder.infoLayout.getLayoutParams();
        infoParams.topMargin = DisplayUtils.scaleToPxRounded(3);
        RelativeLayout.LayoutParams footerParams = (RelativeLayout.LayoutParams) viewHolder.footerLayout.getLayoutParams();
        footerParams.topMargin = DisplayUtils.scaleToPxRounded(5);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.contentLayout.getLayoutParams();
        if (layoutType == 0) {
            viewHolder.contentLayout.setBackgroundResource(R.drawable.app_circle_f4f5f7_8);
            viewHolder.planBackgroundLayout.setBackgroundResource(R.drawable.app_circle_ffffff_2);
            layoutParams.topMargin = DisplayUtils.scaleToPxRounded(4);
            layoutParams.bottomMargin = DisplayUtils.scaleToPxRounded(4);
            layoutParams.leftMargin = DisplayUtils.scaleToPxRounded(14);
            layoutParams.rightMargin = DisplayUtils.scaleToPxRounded(14);
        } else if (1 == layoutType) {
            viewHolder.contentLayout.setBackgroundResource(R.drawable.app_circle_f4f5f7_8);
            viewHolder.planBackgroundLayout.setBackgroundResource(R.drawable.app_circle_ffffff_2);
            layoutParams.topMargin = DisplayUtils.scaleToPxRounded(4);
            layoutParams.bottomMargin = DisplayUtils.scaleToPxRounded(4);
        }
        // Runs after the layoutType branch on purpose: for alliance plans it replaces the content
        // background with a bordered one, and the owner flag selects which border.
        if (item.getPlanInfo().getAllianceMsg() != null) {
            if ("1".equals(item.getPlanInfo().getAllianceMsg().getIsOwner())) {
                viewHolder.contentLayout.setBackgroundResource(com.sylevo.caibo.R.drawable.app_rect_ffffff_6_border_gra);
            } else {
                viewHolder.contentLayout.setBackgroundResource(com.sylevo.caibo.R.drawable.app_rect_ffffff_6_border);
            }
        }

        // Only a default for visibility; the hit-rate branch further down can hide hitRateLayout
        // again in other list modes.
        if (listMode == 2) {
            viewHolder.hitRateLayout.setVisibility(View.GONE);
            viewHolder.actionLayout.setVisibility(View.GONE);
        } else {
            viewHolder.hitRateLayout.setVisibility(View.VISIBLE);
            viewHolder.actionLayout.setVisibility(View.VISIBLE);
        }

        ImageUtils.loadImage(viewHolder.avatarView.getContext(), item.getExpertMap().getHeadPortrait(), viewHolder.avatarView, R.drawable.user_img_bg, R.drawable.user_img_bg);
        viewHolder.nicknameView.setText(item.getExpertMap().getExpertsNickName());
        viewHolder.descView.setText(item.getExpertMap().getExpertDes());
        // Example: recommendTitle "ABCxyz" and fzTitle "ABC" give "ABC" in the sized colour markup
        // followed by plain "xyz".
        if (!TextUtils.isEmpty(item.getPlanInfo().getFzTitle())) {
            String strColor = "#15407B";
            String content = item.getPlanInfo().getFzTitle();
            String style = spanHelper.wrapSized(strColor, DisplayUtils.fontSizeToPx(DisplayUtils.scaleByScreenWidthRounded(16)), content);
            String finalContent = item.getPlanInfo().getRecommendTitle();
            // String.replace removes every occurrence of fzTitle, not just the leading one.
            finalContent = finalContent.replace(item.getPlanInfo().getFzTitle(), "");
            viewHolder.titleView.setText(spanHelper.parse(style + finalContent));
        } else {
            viewHolder.titleView.setText(item.getPlanInfo().getRecommendTitle());
        }
        setLabelText(1, viewHolder.label1View, item.getExpertMap().getLabel1());
        setLabelText(2, viewHolder.label2View, item.getExpertMap().getLabel2());
        viewHolder.orderTypeView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getPlanInfo().getOrderType())) {
            viewHolder.orderTypeView.setVisibility(View.VISIBLE);
            // Example: order type "X" and play code message "Y" display as "X | Y".
            viewHolder.orderTypeView.setText(item.getPlanInfo().getOrderType() + " | " + item.getPlanInfo().getPlayTypeCodeMsg());
        }
        // Hidden first so that only the branches below that have a value show it.
        viewHolder.typeView.setVisibility(View.GONE);
        // Code "205" and codes that ExpertHelper.isSpecialLottery accepts show the closed block
        // with close time and issue. Code "205" shows the order type, and the others show the
        // first content entry's matchesId when there is one.
        if ("205".equals(item.getPlanInfo().getLotteryClassCode()) || ExpertHelper.isSpecialLottery(item.getPlanInfo().getLotteryClassCode())) {
            viewHolder.openLayout.setVisibility(View.GONE);
            viewHolder.closedLayout.setVisibility(View.VISIBLE);
            viewHolder.closeTimeView.setText("截止时间" + DateUtil.formatDate(item.getPlanInfo().getCloseTime(), "MM-dd HH:mm"));
            viewHolder.issueView.setText(item.getPlanInfo().getErIssue() + "期");
            if ("205".equals(item.getPlanInfo().getLotteryClassCode())) {
                viewHolder.typeView.setText(item.getPlanInfo().getOrderType());
                viewHolder.typeView.setVisibility(View.VISIBLE);
            } else if (item.getPlanInfo() == null || item.getPlanInfo().getContentInfo() == null || item.getPlanInfo().getContentInfo().size() <= 0 || TextUtils.isEmpty(item.getPlanInfo().getContentInfo().get(0).getMatchesId())) {
            } else {
                viewHolder.typeView.setText(item.getPlanInfo().getContentInfo().get(0).getMatchesId());
                viewHolder.typeView.setVisibility(View.VISIBLE);
            }
        } else {
            // Every other lottery code shows the open block with a nested match list rebuilt from
            // contentInfo on each bind.
            viewHolder.openLayout.setVisibility(View.VISIBLE);
            viewHolder.closedLayout.setVisibility(View.GONE);
            viewHolder.planRecycler.setVisibility(View.VISIBLE);
            viewHolder.planBackgroundLayout.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
            RecyclerView recyclerView = viewHolder.planRecycler;
            // A fresh LinearLayoutManager is set each bind, replacing whatever layout manager the
            // reused RecyclerView held.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            List<PlanItemData> list = new ArrayList<>();
            if ("201".equals(item.getPlanInfo().getLotteryClassCode()) && item.getPlanInfo() != null && item.getPlanInfo().getContentInfo() != null && !TextUtils.isEmpty(item.getPlanInfo().getMatchHitCount())) {
                viewHolder.hitCountView.setVisibility(View.VISIBLE);
                viewHolder.hitCountView.setText(item.getPlanInfo().getContentInfo().size() + "中" + item.getPlanInfo().getMatchHitCount());
            }
            if (item.getPlanInfo() != null && item.getPlanInfo().getContentInfo() != null) {
                for (int i = 0; i < item.getPlanInfo().getContentInfo().size(); i++) {
                    // For codes "210" and "204" the away name is passed before the home name, with
                    // a trailing 2. All other codes pass home before away with a trailing 1.
                    if ("210".equals(item.getPlanInfo().getLotteryClassCode()) || "204".equals(item.getPlanInfo().getLotteryClassCode())) {
                        PlanItemData planItemData = new PlanItemData(item.getPlanInfo().getContentInfo().get(i).getMatchesId(), DateUtil.formatDate(item.getPlanInfo().getContentInfo().get(i).getMatchTime(), "MM-dd HH:mm"), item.getPlanInfo().getContentInfo().get(i).getLeagueName(), item.getPlanInfo().getContentInfo().get(i).getAwayName(), item.getPlanInfo().getContentInfo().get(i).getHomeName(), 2);
                        list.add(planItemData);
                    } else {
                        PlanItemData planItemData = new PlanItemData(item.getPlanInfo().getContentInfo().get(i).getMatchesId(), DateUtil.formatDate(item.getPlanInfo().getContentInfo().get(i).getMatchTime(), "MM-dd HH:mm"), item.getPlanInfo().getContentInfo().get(i).getLeagueName(), item.getPlanInfo().getContentInfo().get(i).getHomeName(), item.getPlanInfo().getContentInfo().get(i).getAwayName(), 1);
                        list.add(planItemData);
                    }
                }
            }
            PlanItemAdapter itemAdapter = new PlanItemAdapter(list);
            // showType is passed on as the item adapter's visible limit. The match-list click
            // forwards the outer row position to the same item listener that row clicks use.
            itemAdapter.setVisibleLimit(item.getPlanInfo().getShowType());
            itemAdapter.setOnPlanClickListener(() -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            });
            viewHolder.planRecycler.setAdapter(itemAdapter);
            // Example: 5 matches with showType 0 show the more button. Tapping it sets showType to
            // 1 on the data item and rebinds this row, and the button then stays hidden because
            // showType is no longer 0.
            if (list.size() > 3 && item.getPlanInfo().getShowType() == 0) {
                viewHolder.moreDivider.setVisibility(View.VISIBLE);
                viewHolder.moreButton.setVisibility(View.VISIBLE);
                viewHolder.moreButton.setOnClickListener(v -> {
                    item.getPlanInfo().setShowType(1);
                    notifyItemChanged(position);
                });
            } else {
                viewHolder.moreDivider.setVisibility(View.GONE);
                viewHolder.moreButton.setVisibility(View.GONE);
            }
        }
        // Cleared explicitly so that a reused holder does not keep the previous row's text.
        if (!TextUtils.isEmpty(item.getPlanInfo().getDateBefore())) {
            viewHolder.dateBeforeView.setText(item.getPlanInfo().getDateBefore());
        } else {
            viewHolder.dateBeforeView.setText("");
        }
        // The first-order text is hidden for closeStatus "3" or for alliance plans owned by the
        // user. Otherwise it is shown only when the string is non-empty.
        if ("3".equals(item.getPlanInfo().getCloseStatus()) || (item.getPlanInfo().getAllianceMsg() != null && "1".equals(item.getPlanInfo().getAllianceMsg().getIsOwner()))) {
            viewHolder.firstOrderView.setVisibility(View.GONE);
        } else {
            viewHolder.firstOrderView.setText(item.getPlanInfo().getFirst_order_out_str());
            viewHolder.firstOrderView.setVisibility(TextUtils.isEmpty(item.getPlanInfo().getFirst_order_out_str()) ? View.GONE : View.VISIBLE);
        }
        // Only the exact value "1" shows the VIP-miss tag.
        if (!TextUtils.isEmpty(item.getPlanInfo().getVipMissOut())) {
            viewHolder.vipMissView.setVisibility("1".equals(item.getPlanInfo().getVipMissOut()) ? View.VISIBLE : View.GONE);
        } else {
            viewHolder.vipMissView.setVisibility(View.GONE);
        }
        // These later overrides depend on running after the blocks above: owner plans always hide
        // the VIP-miss tag, and listMode 2 always hides the first-order text.
        if (item.getPlanInfo().getAllianceMsg() != null && "1".equals(item.getPlanInfo().getAllianceMsg().getIsOwner())) {
            viewHolder.vipMissView.setVisibility(View.GONE);
        }
        if (listMode == 2) {
            viewHolder.firstOrderView.setVisibility(View.GONE);
        }
        viewHolder.dividerView.setVisibility(View.GONE);
        // In listMode 2 only hitStatus "1" shows an icon (the red one). Every other status hides
        // it.
        if (listMode == 2) {
            if ("1".equals(item.getPlanInfo().getHitStatus())) {
                viewHolder.hitIcon.setVisibility(View.VISIBLE);
                viewHolder.hitIcon.setImageResource(R.drawable.icon_hint_red);
            } else {
                viewHolder.hitIcon.setVisibility(View.GONE);
            }
        } else {
            viewHolder.hitIcon.setVisibility(View.GONE);
            // A hit plan (status "1") hides the hit-rate block entirely.
            if ("1".equals(item.getPlanInfo().getHitStatus())) {
                viewHolder.hitRateLayout.setVisibility(View.GONE);
            } else if (ExpertHelper.parseDoubleSafe(item.getExpertMap().getHitRate()) < 70) {
                viewHolder.hitRateLayout.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(item.getExpertMap().getHitRate()) || "0".equals(item.getExpertMap().getHitRate()) || TextUtils.isEmpty(item.getExpertMap().getTotal()) || "0".equals(item.getExpertMap().getTotal())) {
                viewHolder.hitRateLayout.setVisibility(View.GONE);
            } else {
                viewHolder.hitRateLayout.setVisibility(View.VISIBLE);
                // Example: hitRate "72.6" rounds to 73, and with total "20" the caption reads the
                // recent-20-matches hit-rate text.
                viewHolder.scoreView.setText(String.valueOf(Math.round(ExpertHelper.parseDoubleSafe(item.getExpertMap().getHitRate()))));
                viewHolder.scoreView.setTypeface(Typeface.createFromAsset(viewHolder.scoreView.getContext().getAssets(), "fonts/score_type.ttf"));
                viewHolder.hitRateTextView.setText("近" + item.getExpertMap().getTotal() + "场命中率");
            }
            // A null status becomes "", which falls through to the final else and shows the black
            // icon. Statuses "4" and "5" get their own drawables, and only "0" hides the icon.
            String hitStatus = item.getPlanInfo().getHitStatus() == null ? "" : item.getPlanInfo().getHitStatus();
            if (hitStatus.equals("1")) {
                viewHolder.hitIcon.setVisibility(View.VISIBLE);
                viewHolder.hitIcon.setImageResource(R.drawable.icon_hint_red);
            } else if (hitStatus.equals("4")) {
                viewHolder.hitIcon.setVisibility(View.VISIBLE);
                viewHolder.hitIcon.setImageResource(R.drawable.expert_asia_zou);
            } else if (hitStatus.equals("5")) {
                viewHolder.hitIcon.setVisibility(View.VISIBLE);
                viewHolder.hitIcon.setImageResource(R.drawable.expert_double_zou);
            } else if (hitStatus.equals("0")) {
                viewHolder.hitIcon.setVisibility(View.GONE);
            } else {
                viewHolder.hitIcon.setVisibility(View.VISIBLE);
                viewHolder.hitIcon.setImageResource(R.drawable.icon_hint_black);
            }
        }
        // Hidden on every bind. Only lottery code "205" with a non-empty match hit count shows it,
        // after any earlier setting in the open branch.
        viewHolder.hitCountView.setVisibility(View.GONE);
        if ("205".equals(item.getPlanInfo().getLotteryClassCode()) && !TextUtils.isEmpty(item.getPlanInfo().getMatchHitCount())) {
            viewHolder.hitCountView.setVisibility(View.VISIBLE);
            // Example: a hit count of "6" displays as "9中6".
            viewHolder.hitCountView.setText("9中" + item.getPlanInfo().getMatchHitCount());
        }
        if ("1".equals(item.getSubscribeMap().getIsSubscribeFlag())) {
            viewHolder.subscribeIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.subscribeIcon.setVisibility(View.GONE);
        }
        // badgeIcon is always hidden here, and originalPriceView is shown again only by the branch
        // that sets an original price.
        viewHolder.badgeIcon.setVisibility(View.GONE);
        viewHolder.originalPriceView.setVisibility(View.GONE);
        String textColor;
        // Buy-button precedence: owner alliance plans come first, then user type "5", then closed
        // plans, then limited-free/VIP identities, then already bought, and finally coupon
        // pricing.
        if (item.getPlanInfo().getAllianceMsg() != null && "1".equals(item.getPlanInfo().getAllianceMsg().getIsOwner())) {
            viewHolder.ownerBadge.setVisibility(View.VISIBLE);
            // An owner sees the view label once the plan is closed (status "3") or bought.
            // Otherwise the owner sees the price in coins.
            if ("3".equals(item.getPlanInfo().getCloseStatus()) || "1".equals(item.getPlanInfo().getIsBuy())) {
                textColor = "#957160";
                String content = "查看";
                String style = spanHelper.wrapSized(textColor, DisplayUtils.fontSizeToPx(11), content);
                viewHolder.buyButton.setText(spanHelper.parse(style));
            } else {
                textColor = "#F13C1B";
                String content = item.getPlanInfo().getPrice() + "球币";
                String style = spanHelper.wrapSized(textColor, DisplayUtils.fontSizeToPx(11), content);
                viewHolder.buyButton.setText(spanHelper.parse(style));
            }
        } else {
            viewHolder.ownerBadge.setVisibility(View.GONE);
            // For user type "5" the button shows the view label on VIP plans and the members-only
            // label on all others, with no price.
            if ("5".equals(userType)) {
                if ("1".equals(item.getPlanInfo().getIsVip())) {
                    textColor = "#957160";
                    String content = "查看";
                    String style = spanHelper.wrapSized(textColor, DisplayUtils.fontSizeToPx(11), content);
                    viewHolder.buyButton.setText(spanHelper.parse(style));
                } else {
                    textColor = "#BD6B02";
                    String content = "会员专享";
                    String style = spanHelper.wrapSized(textColor, DisplayUtils.fontSizeToPx(11), content);
                    viewHolder.buyButton.setText(spanHelper.parse(style));
                }
            } else {
                if ("3".equals(item.getPlanInfo().getCloseStatus())) {
                    textColor = "#957160";
                    String content = "查看";
                    String style = spanHelper.wrapSized(textColor, DisplayUtils.fontSizeToPx(11), content);
                    viewHolder.buyButton.setText(spanHelper.parse(style));
                } else {
                    // Only these two exact identity strings show the identity as the button text,
                    // with the original price struck through next to it.
                    if ("限免".equals(item.getPlanInfo().getUserIdentity()) || "VIP".equals(item.getPlanInfo().getUserIdentity())) {
                        textColor = "#F13C1B";
                        String content = item.getPlanInfo().getUserIdentity();
                        String style = spanHelper.wrapSized(textColor, DisplayUtils.fontSizeToPx(11), content);
                        viewHolder.buyButton.setText(spanHelper.parse(style));
                        viewHolder.originalPriceView.setVisibility(View.VISIBLE);
                        // Assigns the paint flags outright rather than adding to them, so any
                        // other flags on that paint are replaced by strike-through plus
                        // anti-aliasing.
                        viewHolder.originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        viewHolder.originalPriceView.setText(item.getPlanInfo().getOriginalPrice() + viewHolder.buyButton.getResources().getString(R.string.str_unit));
                    } else {
                        if ("1".equals(item.getPlanInfo().getIsBuy())) {
                            textColor = "#957160";
                            String content = "查看";
                            String style = spanHelper.wrapSized(textColor, DisplayUtils.fontSizeToPx(11), content);
                            viewHolder.buyButton.setText(spanHelper.parse(style));
                        } else {
                            // Unbought open plans hand all remaining text decisions (price, VIP
                            // price, coupon code, new-user flag, coupon lists) to CouponHelper,
                            // which writes into both the buy button and the original-price view.
                            CouponHelper.applyCouponText("0", "0", "1", viewHolder.buyButton, viewHolder.originalPriceView, newUser, "1".equals(item.getPlanInfo().getIsVip()), couponCode, item.getPlanInfo().getPrice(), item.getPlanInfo().getVipPric(), spanHelper,newUserCoupons,vipCoupons);
                        }
                    }

                }
            }
        }
        viewHolder.actionLayout.setOnClickListener(v -> {

        });
        // Order on click: the item listener is notified first, then the analytics event is
        // tracked, and only after that the VIP gate runs. A gated user has therefore already
        // triggered the listener before the purchase screen opens.
        viewHolder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
            // Events come from the application singleton. Case 1 sends the order id and expert
            // nickname as the label, case 2 sends the bare event, and case 3 sends the event with
            // role 0.
            switch (clickSource) {
                case 1:
                    if (listMode == 1) {

                        CaiboApp.getInstance().trackHdEventWithRoleAndLabel("plan_detail_list_other", 1,
                                item.getPlanInfo().getErAgintOrderId(), item.getExpertMap().getExpertsNickName());
                    } else {

                        CaiboApp.getInstance().trackHdEventWithRoleAndLabel("plan_detail_history_other", 1,
                                item.getPlanInfo().getErAgintOrderId(), item.getExpertMap().getExpertsNickName());
                    }
                    break;
                case 2:

                    CaiboApp.getInstance().trackHdEvent("ball_home_recommend_plan_detail");
                    break;
                case 3:

                    CaiboApp.getInstance().trackHdEventWithRole("ball_home_focus_plan_detail", 0);
                    break;
            }
            // For user type "5", a logged-out user or a plan whose isVip is "0" opens the VIP
            // purchase screen instead of continuing.
            if ("5".equals(userType)) {
                if (!CaiboApp.getInstance().isLoggedIn()) {
                    VIPCenterBuyActivity.start(context);
                    return;
                }
                if ("0".equals(item.getPlanInfo().getIsVip())) {
                    VIPCenterBuyActivity.start(context);
                    return;
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Ignores viewType because getItemViewType returns one type. The binding is inflated
        // against parent without attaching, as RecyclerView requires.
        ItemRecommendDanCopy2Binding binding2 = ItemRecommendDanCopy2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PlanViewHolder(binding2);
    }

    public void setType(int type) {
        layoutType = type;
    }

    /**
     * A single view type is what lets onBindViewHolder cast every holder to PlanViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        {
            return 0;
        }
    }

    /**
     * Caches references into the row binding and its headInfo and matchInfo sub-bindings so that
     * binding does not repeat lookups. rootBinding is kept for the tag row, which is read through
     * it directly.
     */
    static class PlanViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout headerLayout;
        RelativeLayout infoLayout;
        RelativeLayout footerLayout;
        ImageView avatarView;
        TextView nicknameView;
        TextView titleView;
        TextView descView;
        TextView label1View;
        TextView label2View;
        RelativeLayout closedLayout;
        ConstraintLayout openLayout;
        RecyclerView planRecycler;
        TextView firstOrderView;
        TextView closeTimeView;
        TextView issueView;
        TextView dateBeforeView;
        TextView orderTypeView;
        TextView typeView;
        ImageView badgeIcon;
        ImageView hitIcon;
        ConstraintLayout hitRateLayout;
        TextView scoreView;
        TextView extraTextView;
        TextView hitRateTextView;
        RelativeLayout contentLayout;
        ConstraintLayout actionLayout;
        TextView buyButton;
        TextView originalPriceView;
        View dividerView;
        TextView vipMissView;
        TextView hitCountView;
        ImageView subscribeIcon;
        TextView ownerBadge;
        ItemRecommendDanCopy2Binding rootBinding;

        RelativeLayout planBackgroundLayout;
        View moreDivider;
        TextView moreButton;

        /**
         * Each field is copied once from the binding here, so a view added to the layout needs a
         * field and an assignment in this constructor before onBindViewHolder can use it.
         */
        public PlanViewHolder(ItemRecommendDanCopy2Binding binding) {
            super(binding.getRoot());
            rootBinding = binding;
            headerLayout = binding.headerLayout;
            actionLayout = binding.headInfo.actionLayout;
            infoLayout = rootBinding.headInfo.infoLayout;
            avatarView = rootBinding.headInfo.avatarIv;
            nicknameView = rootBinding.headInfo.nicknameTv;
            descView = rootBinding.headInfo.descTv;
            extraTextView = rootBinding.extraTv;
            label1View = rootBinding.headInfo.label1Tv;
            label2View = rootBinding.headInfo.label2Tv;
            IncludeMatchVsInfoCopyBinding bBinding = binding.matchInfo;
            titleView = bBinding.titleTv;
            firstOrderView = bBinding.firstOrderTv;
            closeTimeView = bBinding.closeTimeTv;
            issueView = bBinding.issueTv;
            closedLayout = binding.matchInfo.closedLayout;
            openLayout = binding.matchInfo.openLayout;
            subscribeIcon = binding.headInfo.subscribeIv;
            dateBeforeView = binding.matchInfo.dateBeforeTv;
            badgeIcon = rootBinding.headInfo.badgeIv;
            buyButton = bBinding.buyTv;
            originalPriceView = bBinding.originalPriceTv;
            dividerView = bBinding.dividerView;
            hitIcon = binding.matchInfo.hitIv;
            typeView = bBinding.typeTv;
            footerLayout = rootBinding.matchInfo.footerLayout;
            orderTypeView = bBinding.orderTypeTv;
            hitRateLayout = rootBinding.hitRateLayout;
            scoreView = rootBinding.scoreTv;
            hitRateTextView = rootBinding.hitRateTv;
            vipMissView = bBinding.vipMissTv;
            hitCountView = bBinding.hitCountTv;
            planRecycler = bBinding.planRecycler;
            planBackgroundLayout = bBinding.planBgLayout;
            moreDivider = bBinding.moreDivider;
            contentLayout = rootBinding.contentLayout;
            moreButton = bBinding.moreTv;
            ownerBadge = bBinding.ownerTv;
        }

    }

    /**
     * Receives the adapter position captured when the row or its match list was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
