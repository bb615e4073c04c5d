/*
 * Binds a list of plan entries into cards, each showing the author's avatar, name and headwear, a
 * nested list of matches, an optional monthly return rate and a price or view button. Only the
 * first row also shows a top banner, whose title and link come from the extra info passed to
 * setExtraInfo. RecyclerView reuses holders, so onBindViewHolder sets the visibility of nearly
 * every view on each call instead of relying on layout defaults. Expanding a folded match list
 * writes the new state into the data bean, then asks either the expand listener or the adapter
 * itself to rebind that row.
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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.ItemRecommendDanCopy2Binding;
import com.sylevo.cp365.ui.activity.BallMagicPlanActivity;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.cp365.ui.activity.PersonalActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.adapter.PlanItemAdapter;
import com.valrovo.corelib.http.bean.NewUserRedBean;
import com.valrovo.corelib.http.bean.PlanGodListData;
import com.valrovo.corelib.http.bean.PlanItemData;
import com.valrovo.expert.R;

import app.util.ImageUtils;
import app.util.CouponHelper;
import app.util.NumberParser;

import app.util2.DisplayUtils;
import app.util2.SettingsPrefs;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;

import app.common.text.StyledTextParser;

import app.common.ExpertHelper;

public class MatchMagicPlanAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list is kept by reference, so rows reflect the caller's changes to it once the
     * adapter is notified; a null list yields zero rows.
     */
    private List<PlanGodListData.DataBean> dataList;
    private int selectedPosition = -1;
    private PlanGodListData.ExtraBean extraInfo;
    private OnExpandListener expandListener;
    /**
     * Compared with 2 while binding: at 2 the user info and return-rate areas stay hidden, while
     * any other value, including the initial -1, shows user info and lets the return rate appear
     * for high rates.
     */
    private int viewType = -1;
    private int mode = 0;
    private boolean showFlag = false;
    private String code = "";
    /**
     * Adapter-owned coupon lists that the setters copy entries into; secondCoupons is the one
     * handed to CouponHelper when a price is shown.
     */
    private List<NewUserRedBean.NewUserCouponListBean> firstCoupons = new ArrayList();
    private List<NewUserRedBean.NewUserCouponListBean> secondCoupons = new ArrayList();
    private StyledTextParser textHelper;

    public MatchMagicPlanAdapter(List<PlanGodListData.DataBean> data) {
        this.dataList = data;
        textHelper = new StyledTextParser();
    }

    /**
     * Holds direct references to the views of the inflated binding, taken once from the headInfo
     * and matchVsInfo sub-bindings and from the root binding, so binding code reaches them without
     * walking the binding each time.
     */
    public static class ViewHolder1 extends RecyclerView.ViewHolder {
        ItemRecommendDanCopy2Binding binding;
        ImageView headImage;                // 头像
        ConstraintLayout userInfoLayout;    // 用户信息栏
        TextView nickNameText;              // 用户昵称
        TextView dateText;                  // 发布时间
        TextView fansText;                  // 粉丝数量
        TextView labelOne;                  // 标签一
        TextView labelTwo;                  // 标签二
        TextView winRateText;               // 胜率文字
        RelativeLayout itemLayout;          // 中间部分布局
        RecyclerView matchRecyclerView;     // 比赛及方案列表
        TextView moreText;                  // 点击展示更多的文字
        View moreDivider;                   // 横线分割
        TextView bannerLayout;              // 横幅
        TextView bannerTitle;               // 横幅内容文字
        RelativeLayout footerLayout;        // 底部布局
        RelativeLayout contentLayout;       // 上部布局
        ConstraintLayout vipLayout;         // vip布局
        RelativeLayout followLayout;        // 关注布局
        TextView titleText;                 // 标题
        TextView commentText;               // 留言
        TextView orderText;                 // 订单编号
        TextView playTypeText;              // 玩法
        TextView hitText;                   // 命中信息
        TextView tagText;                   // 方案标签
        TextView priceText;                 // 购买单价
        TextView buyText;                   // 购买文字
        TextView summaryText;               // 摘要
        View dividerView;                   // 下部分割
        // 右侧信息
        TextView returnRateText;            // 近月回报率
        TextView returnRateLabel;           // 近月回报率文字说明
        ConstraintLayout returnRateLayout;  // 近月回报率布局
        TextView rateLabel;                 // 近月回报率描述标签
        ImageView vipIcon;                  // vip标识
        ImageView arrowImage;               // 箭头
        ImageView iconImage;                // 图标
        ImageView headwearImage;            // 头像挂件

        public ViewHolder1(ItemRecommendDanCopy2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // 头部信息
            headImage = binding.headInfo.headImage;
            userInfoLayout = binding.headInfo.userInfoLayout;
            nickNameText = binding.headInfo.nickNameText;
            dateText = binding.headInfo.dateText;
            fansText = binding.headInfo.fansText;
            labelOne = binding.headInfo.labelOne;
            labelTwo = binding.headInfo.labelTwo;
            headwearImage = binding.headInfo.headwearImage;
            vipIcon = binding.headInfo.vipIcon;
            // 内容布局
            itemLayout = binding.matchVsInfo.itemLayout;
            matchRecyclerView = binding.matchVsInfo.matchRecyclerView;

            moreText = binding.matchVsInfo.moreText;
            moreDivider = binding.matchVsInfo.moreDivider;
            // vip
            vipLayout = binding.matchVsInfo.vipLayout;
            // 胜率标签布局
            winRateText = binding.matchVsInfo.winRateText;
            hitText = binding.matchVsInfo.hitText;
            playTypeText = binding.matchVsInfo.playTypeText;
            tagText = binding.matchVsInfo.tagText;
            // 费用布局
            priceText = binding.matchVsInfo.priceText;
            buyText = binding.matchVsInfo.buyText;
            summaryText = binding.matchVsInfo.summaryText;
            // 右边信息
            arrowImage = binding.matchVsInfo.arrowImage;
            titleText = binding.titleText;
            returnRateLayout = binding.returnRateLayout;
            returnRateLabel = binding.returnRateLabel;
            rateLabel = binding.rateLabel;
            returnRateText = binding.returnRateText;
            iconImage = binding.iconImage;
            // 底部信息
            followLayout = binding.matchVsInfo.followLayout;
            bannerLayout = binding.matchVsInfo.bannerLayout;
            bannerTitle = binding.matchVsInfo.bannerTitle;
            footerLayout = binding.footerLayout;
            contentLayout = binding.contentLayout;
            dividerView = binding.matchVsInfo.dividerView;
            commentText = binding.matchVsInfo.commentText;
            orderText = binding.matchVsInfo.orderText;
        }
    }

    /**
     * An empty or null label hides the view. Type 1 gives red text on the expert label background,
     * and any other type gives blue text on the other shape. Every call in this adapter passes an
     * empty label, so those label views end up hidden.
     */
    public static void setLabel(int type, TextView tv, String label) {
        if (TextUtils.isEmpty(label)) {
            tv.setVisibility(View.GONE);
            return;
        }
        tv.setVisibility(View.VISIBLE);
        tv.setText(label);
        if (1 == type) {
            tv.setBackgroundResource(R.drawable.shape_bg_expert_label);
            tv.setTextColor(Color.parseColor("#F13C1B"));
        } else {
            tv.setBackgroundResource(R.drawable.shape_rec_ff8200_2);
            tv.setTextColor(Color.parseColor("#2E7BFE"));
        }
    }

    /**
     * Replaces the contents of the adapter's own list rather than keeping the caller's list, so
     * later edits to the argument do not reach the adapter; a null argument makes addAll throw.
     * Rows already bound keep their price text until they are rebound.
     */
    public void setSecondCoupons(List<NewUserRedBean.NewUserCouponListBean> coupons) {
        secondCoupons.clear();
        secondCoupons.addAll(coupons);
    }

    @Override
    public int getItemCount() {
        // A null list reports no rows; any other list reports its own size.
        return dataList == null ? 0 : dataList.size();
    }

    public void setFirstCoupons(List<NewUserRedBean.NewUserCouponListBean> coupons) {
        firstCoupons.clear();
        firstCoupons.addAll(coupons);
    }

    public void setExtraInfo(PlanGodListData.ExtraBean extra) {
        this.extraInfo = extra;
    }

    public void setExpandListener(OnExpandListener listener) {
        this.expandListener = listener;
    }

    /**
     * Alias of setExpandListener; both write the same field, so the last call wins.
     */
    public void setOnExpandListener(OnExpandListener listener) {
        setExpandListener(listener);
    }


    /**
     * Receives the adapter position of a row whose "more" link was tapped, after that row's bean
     * has already been switched to the unfolded state; the listener is then responsible for
     * refreshing the row.
     */
    public interface OnExpandListener {
        void onExpand(int position);
    }

    public void setShowFlag(boolean flag) {
        showFlag = flag;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A holder recycled from another row keeps that row's view state, so every branch below
        // sets visibility for both outcomes.
        PlanGodListData.DataBean data = dataList.get(position);
        ViewHolder1 viewHolder1 = (ViewHolder1) holder;
        // Only position 0 shows the banner. Its click opens the extra info's list URL, with app
        // parameters appended, in a web page without a title bar, and does nothing if extraInfo is
        // null or the URL is empty. The click reads extraInfo when tapped, while the banner title
        // is filled only at bind time.
        if (position == 0) {
            viewHolder1.binding.topLayout.setVisibility(View.VISIBLE);
            viewHolder1.binding.topLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (extraInfo != null) {
                        if (!TextUtils.isEmpty(extraInfo.getGodListUrl())) {
                            CustomWebActivity.startNoTitleWebNoneRefresh(v.getContext(), CaiboApp.getInstance().appendUrlParams(extraInfo.getGodListUrl()), "", false, "");
                        }
                    }
                }
            });
            if (extraInfo != null) {
                viewHolder1.binding.topLayoutContent.setText(extraInfo.getTitle());
            }
        } else {
            viewHolder1.binding.topLayout.setVisibility(View.GONE);
        }

        viewHolder1.binding.matchVsInfo.recommendTitleLl.setVisibility(View.GONE);
        viewHolder1.dateText.setVisibility(View.GONE);

        if (this.viewType == 2) {
            viewHolder1.returnRateLayout.setVisibility(View.GONE);
            viewHolder1.userInfoLayout.setVisibility(View.GONE);
        } else {
            viewHolder1.returnRateLayout.setVisibility(View.VISIBLE);
            viewHolder1.userInfoLayout.setVisibility(View.VISIBLE);
        }
        // 用户头像
        Context context = viewHolder1.headImage.getContext();
        ImageUtils.loadImage(context, data.getHeadMsg(), viewHolder1.headImage,
                R.drawable.user_img_bg,
                R.drawable.user_img_bg);
        // 昵称
        if (!TextUtils.isEmpty(data.getNICK_NAME_NEW())) {
            viewHolder1.nickNameText.setText(data.getNICK_NAME_NEW());
        } else {
            viewHolder1.nickNameText.setText(data.getNickName());
        }
//        命中信息
        viewHolder1.hitText.setVisibility(View.GONE);
        viewHolder1.itemLayout.setBackgroundResource(R.drawable.ic_bg_item_content);
        // 方案描述
        setLabel(1, viewHolder1.labelOne, "");
        setLabel(2, viewHolder1.labelTwo, "");

        // 方案玩法
        if (!TextUtils.isEmpty(data.getPlayTypeText())) {
            viewHolder1.playTypeText.setVisibility(View.VISIBLE);
            viewHolder1.playTypeText.setText(data.getPlayTypeText());
        } else {
            viewHolder1.playTypeText.setVisibility(View.GONE);
        }
        // 方案标签
        setLabel(2, viewHolder1.tagText, "");
        viewHolder1.orderText.setVisibility(View.GONE);
        viewHolder1.moreDivider.setVisibility(View.GONE);
        viewHolder1.moreText.setVisibility(View.GONE);
        viewHolder1.vipLayout.setVisibility(View.VISIBLE);
        viewHolder1.followLayout.setVisibility(View.GONE);
        viewHolder1.matchRecyclerView.setVisibility(View.VISIBLE);
        // This background overrides the one set a few lines above, so the item ends up with the
        // dotonepix drawable.
        viewHolder1.itemLayout.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
        // A new layout manager and a new PlanItemAdapter are created on every bind, so the nested
        // list is rebuilt from the current bean each time.
        viewHolder1.matchRecyclerView.setLayoutManager(new LinearLayoutManager(viewHolder1.matchRecyclerView.getContext()));
        List<PlanItemData> planDataList = new ArrayList<>();
        if (data.getPlayDataList() != null) {
            for (int i = 0; i < data.getPlayDataList().size(); i++) {
                // Each play entry becomes one PlanItemData carrying match number, time, league and
                // both team names, with a constant 1 as the last argument; a null play list leaves
                // the nested list empty.
                planDataList.add(new PlanItemData(data.getPlayDataList().get(i).getMatchNo(), data.getPlayDataList().get(i).getMatchTime(), data.getPlayDataList().get(i).getLeagueName(), data.getPlayDataList().get(i).getHostName(), data.getPlayDataList().get(i).getGuestName(), 1));
            }
        }
        PlanItemAdapter adapter = new PlanItemAdapter(planDataList);
        //展示更多时，0折叠，1不折叠
        adapter.setVisibleLimit(data.getShowType());
        // A tap inside the nested list opens the same plan detail page as tapping the card, using
        // the order id of this row's bean.
        adapter.setOnPlanClickListener(() -> {
            String orderId = data.getOrderId();
            BallMagicPlanActivity.startPlanDetail(CaiboApp.getInstance().getApplicationContext(), orderId, "比赛详情列表");
        });
        viewHolder1.matchRecyclerView.setAdapter(adapter);
        // The "more" link appears only while folded and with more than three matches: five matches
        // with showType 0 show it, while three matches or showType 1 hide it. Tapping sets
        // showType to 1 on the bean itself, so the rebind passes 1 to setVisibleLimit and this
        // check then hides the link.
        if (planDataList.size() > 3 && data.getShowType() == 0) {
            viewHolder1.moreDivider.setVisibility(View.VISIBLE);
            viewHolder1.moreText.setVisibility(View.VISIBLE);
            viewHolder1.moreText.setOnClickListener(v -> {
                data.setShowType(1);
                // A set listener must refresh the row itself; without one the adapter rebinds just
                // this position.
                if (expandListener != null) {
                    expandListener.onExpand(position);
                } else {
                    notifyItemChanged(position);
                }
            });
        } else {
            viewHolder1.moreDivider.setVisibility(View.GONE);
            viewHolder1.moreText.setVisibility(View.GONE);
        }
        // 方案摘要
        viewHolder1.summaryText.setText("");
        viewHolder1.winRateText.setVisibility(View.GONE);
        viewHolder1.commentText.setVisibility(View.GONE);
        viewHolder1.winRateText.setTextColor(0xff957160);
        viewHolder1.iconImage.setVisibility(View.GONE);
        // 胜率
        if (this.viewType == 2) {
            viewHolder1.winRateText.setVisibility(View.GONE);
        }
        viewHolder1.dividerView.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the label's space in the layout when no rate is shown.
        viewHolder1.rateLabel.setVisibility(View.INVISIBLE);
        // 近月回报率
        if (this.viewType == 2) {
            viewHolder1.arrowImage.setVisibility(View.GONE);
        } else {
            viewHolder1.arrowImage.setVisibility(View.GONE);
            viewHolder1.returnRateLayout.setVisibility(View.GONE);
            viewHolder1.titleText.setVisibility(View.GONE);
            viewHolder1.returnRateLabel.setVisibility(View.GONE);
            // The rate is parsed with a default of 0 and must exceed 99.9: "120.4" shows "120" and
            // "99.95" rounds to "100", while "99.9" or an empty value leaves the block hidden.
            if (!TextUtils.isEmpty(data.getReturnRate()) && NumberParser.parseDoubleSafe(data.getReturnRate(), 0) > 99.9) {
                viewHolder1.returnRateLayout.setVisibility(View.VISIBLE);
                viewHolder1.returnRateText.setText(String.valueOf(Math.round(ExpertHelper.parseDoubleSafe(data.getReturnRate()))));
                viewHolder1.returnRateText.setTypeface(Typeface.createFromAsset(viewHolder1.returnRateText.getContext().getAssets(), "fonts/score_type.ttf"));
                viewHolder1.returnRateLabel.setText("月回报率");
                viewHolder1.rateLabel.setVisibility(View.VISIBLE);
                viewHolder1.returnRateLabel.setVisibility(View.VISIBLE);
            }
        }
        viewHolder1.vipIcon.setVisibility(View.GONE);
        // 当前用户使用本地保存的头像挂件
        if (CaiboApp.getInstance().getUserName().equals(data.getNickName())) {
            data.setHeadwearUrl(SettingsPrefs.getString3(CaiboApp.getInstance().getApplicationContext(), "key_head_wear", ""));
        }
        if (!TextUtils.isEmpty(data.getHeadwearUrl())) {
            viewHolder1.headwearImage.setVisibility(View.VISIBLE);
            ImageLoader.loadImageNoCatch(viewHolder1.headwearImage.getContext(), data.getHeadwearUrl(), viewHolder1.headwearImage, -1, -1);
        } else {
            viewHolder1.headwearImage.setVisibility(View.GONE);
        }
//        查看或price
        viewHolder1.priceText.setVisibility(View.GONE);
        if ("1".equals(data.getBuyStatus())) {
            viewHolder1.buyText.setText(textHelper.parse(textHelper.wrapSized("#957160", DisplayUtils.fontSizeToPx(11), "查看")));
        } else {
            viewHolder1.buyText.setVisibility(View.VISIBLE);
            viewHolder1.priceText.setVisibility(View.VISIBLE);
            // Price and discount text come from CouponHelper, which receives the VIP flag, the
            // normal and VIP amounts and the adapter's secondCoupons list; the other arguments are
            // constant here.
            CouponHelper.applyCouponText("0", "0", "1",
                    viewHolder1.buyText, viewHolder1.priceText,
                    false, "1".equals(data.getIsVip()), "",
                    data.getAmount(), data.getVipAmount(), new StyledTextParser(), new ArrayList<>(), secondCoupons);
        }
        // 点击事件
        viewHolder1.userInfoLayout.setOnClickListener(v -> {
            if (BaseActivity.isLogin()) {
                String isExperts = data.getIsExperts();
                String userName = data.getUserName();
                if ("0".equals(isExperts)) {
                    PersonalActivity.start(v.getContext(), userName);
                } else {
                    ExpertHelper.startBallBettingDetailByCode(v.getContext(), userName, "");
                }
            } else {
                Navigator.goLogin(v.getContext());
            }
        });
        viewHolder1.itemView.setOnClickListener(
                v -> {
                    String orderId = data.getOrderId();
                    BallMagicPlanActivity.startPlanDetail(v.getContext(), orderId, "比赛详情列表");
                });
    }

    /**
     * The viewType argument is not used: every row gets the same holder class, which the cast in
     * onBindViewHolder depends on.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MatchMagicPlanAdapter.ViewHolder1(
                ItemRecommendDanCopy2Binding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false));
    }
}
