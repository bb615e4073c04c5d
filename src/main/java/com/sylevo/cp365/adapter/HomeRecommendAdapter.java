/*
 * Binds expert recommendation plans into RecyclerView rows, one inflated item binding per plan,
 * and every row uses the same view type. Callers configure the adapter through setters: the tab
 * type picks the label style and the price text, the view mode switches between hit-rate display
 * and hit-status icons, and the plan type picks analytics events. The coupon lists, buy type, VIP
 * flag and price tag feed coupon pricing. onBindViewHolder reads each plan and sets visibility,
 * text and two click handlers. The row click calls the optional item listener, reports analytics
 * and, on tab "5", may open the VIP purchase screen.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.databinding.ItemRecommendDanBinding;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.http.bean.NewUserRedBean;
import com.valrovo.expert.R;
import com.valrovo.expert.data.RecommendedProgramListData;

import app.util.ImageUtils;
import app.util.CouponHelper;

import app.util2.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import app.common.text.StyledTextParser;

import app.common.ExpertHelper;

/**
 * Configuration lives in mutable fields that are read at bind time, so changing one affects only
 * rows bound afterwards unless the caller asks RecyclerView to rebind.
 */
public class HomeRecommendAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Assigned by reference, not copied, so the caller's edits to its list appear here once the
     * adapter is notified; null is allowed and getItemCount treats it as empty.
     */
    private List<RecommendedProgramListData.BallPlanEntity.DataBean> dataList;
    private OnItemClickListener itemClickListener;
    /**
     * Stays -1 until set, and with -1 or any value other than 1, 2 or 3 both click handlers report
     * no analytics event.
     */
    private int planType = -1;
    /**
     * Stays -1 until set; click tracking for plan type 1 gives the other-plans events only for 1,
     * so both -1 and 2 take the history branch there.
     */
    private int viewMode = -1;
    /**
     * A single parser, reused by every bind, that turns wrapped color-and-size text into styled
     * spans.
     */
    private StyledTextParser spanBuilder;
    /**
     * Handed to CouponHelper.applyCouponText only for rows that reach coupon pricing; defaults to
     * "1".
     */
    private String buyType = "1";
    private boolean vipFlag = false;
    private String priceTag = "";
    /**
     * Both coupon lists belong to the adapter and are refilled by copying elements, so later edits
     * to the caller's own list do not reach them.
     */
    private List<NewUserRedBean.NewUserCouponListBean> couponList = new ArrayList<>();
    private List<NewUserRedBean.NewUserCouponListBean> redCouponList = new ArrayList<>();
    /**
     * Null until set; "8" and "3" turn label1 into the streak badge, and "5" switches pricing to
     * member text and enables the VIP check on row click.
     */
    private String tabType;

    /**
     * Hides the label when the text is null or empty and otherwise shows it in one of two styles:
     * mark type 1 gets the red-text style and every other value gets the blue-text one; being
     * static and public, it needs no adapter instance.
     */
    public static void bindLabel(int markType, TextView labelView, String labelText) {
        if (TextUtils.isEmpty(labelText)) {
            labelView.setVisibility(View.GONE);
        } else {
            labelView.setVisibility(View.VISIBLE);
            labelView.setText(labelText);
            if (1 == markType) {
                labelView.setBackgroundResource(R.drawable.shape_bg_expert_label);
                labelView.setTextColor(Color.parseColor("#F13C1B"));
            } else {
                labelView.setBackgroundResource(R.drawable.shape_rec_ff8200_2);
                labelView.setTextColor(Color.parseColor("#2E7BFE"));
            }
        }
    }

    /**
     * The context used by the VIP purchase click is not taken here and must come from setContext.
     */
    public HomeRecommendAdapter(List<RecommendedProgramListData.BallPlanEntity.DataBean> dataList) {
        this.dataList = dataList;
        spanBuilder = new StyledTextParser();
    }

    /**
     * Replaces the contents, not the reference; a null argument makes ArrayList.addAll throw
     * NullPointerException.
     */
    public void setRedCouponList(List<NewUserRedBean.NewUserCouponListBean> list) {
        redCouponList.clear();
        redCouponList.addAll(list);
    }

    public void setCouponList(List<NewUserRedBean.NewUserCouponListBean> list) {
        couponList.clear();
        couponList.addAll(list);
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }

    /**
     * Every row is inflated from the single binding in onCreateViewHolder, so the type is always
     * 0.
     */
    @Override
    public int getItemViewType(int position) {
        int itemViewType = 0;
        return itemViewType;
    }

    @Override
    public int getItemCount() {
        // Gives 0 for both a null and an empty list, so onBindViewHolder is never reached with a
        // null list.
        return dataList != null && !dataList.isEmpty() ? dataList.size() : 0;
    }

    /**
     * Optional; when it is null the row click skips it, but analytics and the VIP check still run.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * @param planType selects which analytics events are reported when an item is clicked (1, 2 or 3)
     */
    public void setPlanType(int planType) {
        this.planType = planType;
    }

    /**
     * @param viewMode 2 hides the hit-rate view and shows hit status icons instead
     */
    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public void setVipFlag(boolean vipFlag) {
        this.vipFlag = vipFlag;
    }

    public void setPriceTag(String priceTag) {
        this.priceTag = priceTag;
    }

    // The plan detail screen names the setters above in its own way; these hand on to them.

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        setItemClickListener(itemClickListener);
    }

    public void setType(String buyType) {
        setBuyType(buyType);
    }

    /** The analytics group of the rows (see setPlanType). */
    public void setShowType(int planType) {
        setPlanType(planType);
    }

    /** 1 under the "其他推荐" title, 2 under "历史战绩" (see setViewMode). */
    public void setTitleType(int viewMode) {
        setViewMode(viewMode);
    }

    /**
     * Fills the red coupon list, the last argument handed to coupon pricing, with the same
     * copy-and-replace rule.
     */
    public void setNewUserCouponList(List<NewUserRedBean.NewUserCouponListBean> list) {
        setRedCouponList(list);
    }

    /**
     * Writes the same field as setVipFlag, so whichever of the two runs later wins.
     */
    public void setNewUser(boolean newUser) {
        setVipFlag(newUser);
    }

    public void setNeedPayMoney(String money) {
        setPriceTag(money);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        return new ViewHolder2(ItemRecommendDanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Must run before a tab "5" row click reaches the VIP purchase screen, because that click
     * passes this field and it stays null otherwise.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both click lambdas below capture this data and this position, so a click acts on the
        // plan the row was bound with.
        RecommendedProgramListData.BallPlanEntity.DataBean data = dataList.get(position);
        ViewHolder2 viewHolder2 = (ViewHolder2) holder;
        // Mode 2 hides the rate block and the plan header; outside mode 2 the hit-status code
        // further down may hide the rate block again.
        if (viewMode == 2) {
            viewHolder2.rateContainer.setVisibility(View.GONE);
            viewHolder2.planLayout.setVisibility(View.GONE);
        } else {
            viewHolder2.rateContainer.setVisibility(View.VISIBLE);
            viewHolder2.planLayout.setVisibility(View.VISIBLE);
        }
        // Taken from the view, not the context field, so image loading works even when setContext
        // was never called.
        Context ctx = viewHolder2.avatar.getContext();
        // The same placeholder drawable is passed for both loading and error.
        ImageUtils.loadImage(ctx, data.getHEAD_PORTRAIT(), viewHolder2.avatar, R.drawable.user_img_bg, R.drawable.user_img_bg);


        viewHolder2.nickName.setText(data.getEXPERTS_NICK_NAME());

        viewHolder2.expertDes.setText(data.getExpertDes());
        viewHolder2.recommendTitle.setText(data.getRECOMMEND_TITLE());



        // Tabs "8" and "3" replace both labels with a bold streak badge, keep_red followed by
        // "连红", so a keep_red of 5 shows "5连红"; the badge is hidden when getEvenRedVisible()
        // returns true.
        if ("8".equals(tabType) || "3".equals(tabType)) {
            viewHolder2.label2.setVisibility(View.GONE);
            // bindLabel sets background, color and text but not the bold flag, so the bold set
            // here stays on a recycled view.
            viewHolder2.label1.getPaint().setFakeBoldText(true);
            viewHolder2.label1.setText(data.getKeep_red() + "连红");
            viewHolder2.label1.setBackgroundResource(R.drawable.ic_bg_always_red);
            viewHolder2.label1.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder2.label1.setVisibility(data.getEvenRedVisible() ? View.GONE : View.VISIBLE);
        } else {
            bindLabel(1, viewHolder2.label1, data.getEXPERTS_LABEL1());
            bindLabel(2, viewHolder2.label2, data.getEXPERTS_LABEL2());
        }

        // Code "205" and any code that ExpertHelper.isSpecialLottery accepts show the
        // issue-and-deadline block instead of the match block; for an issue of 123 the text is the
        // lottery name followed by "123期".
        if ("205".equals(data.getLOTTEY_CLASS_CODE()) || ExpertHelper.isSpecialLottery(data.getLOTTEY_CLASS_CODE())) {
            viewHolder2.matchContainer.setVisibility(View.GONE);
            viewHolder2.closedContainer.setVisibility(View.VISIBLE);
            viewHolder2.closeTime.setText("截止时间" + data.getCLOSE_TIME());
            viewHolder2.issueText.setText(ExpertHelper.getLotteryName(data.getLOTTEY_CLASS_CODE()) + data.getER_ISSUE() + "期");
        } else {
            viewHolder2.matchContainer.setVisibility(View.VISIBLE);
            viewHolder2.closedContainer.setVisibility(View.GONE);
            // Only code "201" shows the second match row with its own teams, order type, and
            // time-and-league line; every other code hides that row.
            if ("201".equals(data.getLOTTEY_CLASS_CODE())) {
                viewHolder2.orderTypeContainer.setVisibility(View.VISIBLE);
                viewHolder2.homeName2.setText(data.getHOME_NAME2());
                viewHolder2.awayName2.setText(data.getAWAY_NAME2());

                viewHolder2.orderType2.setText(data.getOrderType());

                if (!TextUtils.isEmpty(data.getPLAY_TYPE_CODE())) {
                    String[] playTypes = data.getPLAY_TYPE_CODE().split(",");
                    if (playTypes.length > 1) {
                        String t1 = playTypes[0];
                        String t2 = playTypes[1];
                    }
                }
                viewHolder2.matchInfo2.setText(data.getMATCH_DATA_TIME2() + " " + data.getLEAGUE_NAME2());
            } else {
                viewHolder2.orderTypeContainer.setVisibility(View.GONE);
                String playType = data.getPLAY_TYPE_CODE();
            }
            if ("208".equals(data.getLOTTEY_CLASS_CODE())) {
                viewHolder2.matchTime1.setText(data.getMATCH_DATA_TIME1() + " " + data.getLEAGUE_NAME1());
            } else {
                if ("202".equals(data.getLOTTEY_CLASS_CODE())) {
                    viewHolder2.matchTime1.setText(data.getMATCH_DATA_TIME1() + " " + data.getLEAGUE_NAME1());
                } else {
                    viewHolder2.matchTime1.setText(data.getMATCH_DATA_TIME1() + " " + data.getLEAGUE_NAME1());
                }
            }
            // Codes "210" and "204", or item type "2", put each team name into the opposite view
            // and append a smaller grey "(主)" or "(客)" marker; the sizes 13 and 11 pass through
            // DisplayUtils.fontSizeToPx.
            if ("210".equals(data.getLOTTEY_CLASS_CODE()) || "204".equals(data.getLOTTEY_CLASS_CODE()) || "2".equals(data.getITEM_TYPE1())) {
                viewHolder2.orderType1.setText(data.getOrderType());
                // For these types the away team is shown on the left and the home team on the right
                viewHolder2.awayName1.setText(spanBuilder.parse(spanBuilder.wrapSized("#666666", DisplayUtils.fontSizeToPx(13), data.getHOME_NAME1()) + spanBuilder.wrapSized("#999999", DisplayUtils.fontSizeToPx(11), "(主)")));
                viewHolder2.homeName1.setText(spanBuilder.parse(spanBuilder.wrapSized("#666666", DisplayUtils.fontSizeToPx(13), data.getAWAY_NAME1()) + spanBuilder.wrapSized("#999999", DisplayUtils.fontSizeToPx(11), "(客)")));
            } else {
                // Plain strings here replace any spans that a recycled view kept from the swapped
                // branch.
                viewHolder2.orderType1.setText(data.getOrderType());
                viewHolder2.homeName1.setText(data.getHOME_NAME1());
                viewHolder2.awayName1.setText(data.getAWAY_NAME1());
            }
        }
        viewHolder2.dateBefore.setText(data.getDATE_BEFORE());
        viewHolder2.subscribeType.setText(data.getSubscribe_type_str());
        // Hidden when the subscribe text is null or empty; mode 2 hides it again a few lines below
        // whatever the text is.
        viewHolder2.subscribeType.setVisibility(TextUtils.isEmpty(data.getSubscribe_type_str()) ? View.GONE : View.VISIBLE);

        // Only the exact value "1" shows the VIP missed-out text; null, empty, or any other value
        // hides it.
        if (!TextUtils.isEmpty(data.getVipMissOut())) {
            viewHolder2.vipMissOutText.setVisibility("1".equals(data.getVipMissOut())?View.VISIBLE:View.GONE);
        } else {
            viewHolder2.vipMissOutText.setVisibility(View.GONE);
        }
        if (viewMode == 2) {
            viewHolder2.subscribeType.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getDATE_BEFORE()) && !TextUtils.isEmpty(data.getSubscribe_type_str())) {
            viewHolder2.divider.setVisibility(View.GONE);
        } else {
            viewHolder2.divider.setVisibility(View.GONE);
        }

        // Mode 2 maps hit status "1", "4" and "5" to one icon each and hides the icon for any
        // other status.
        if (viewMode == 2) {
            if ("1".equals(data.getHIT_STATUS())) {
                viewHolder2.hitIcon.setVisibility(View.VISIBLE);
                viewHolder2.hitIcon.setImageResource(R.drawable.icon_hint_red);
            } else if ("4".equals(data.getHIT_STATUS())) {
                viewHolder2.hitIcon.setVisibility(View.VISIBLE);
                viewHolder2.hitIcon.setImageResource(R.drawable.expert_asia_zou);
            } else if ("5".equals(data.getHIT_STATUS())) {
                viewHolder2.hitIcon.setVisibility(View.VISIBLE);
                viewHolder2.hitIcon.setImageResource(R.drawable.expert_double_zou);
            } else {
                viewHolder2.hitIcon.setVisibility(View.GONE);
            }
            viewHolder2.hitCountText.setVisibility(View.GONE);
            // The count line appears only for code "205" with a non-empty count; a count of 7
            // shows "9中7".
            if ("205".equals(data.getLOTTEY_CLASS_CODE()) && (!TextUtils.isEmpty(data.getMATCH_HIT_COUNT()))) {
                viewHolder2.hitCountText.setVisibility(View.VISIBLE);
                viewHolder2.hitCountText.setText("9中" + data.getMATCH_HIT_COUNT());
            }
        } else {
            // Outside mode 2, statuses "1" and "4" show a text badge and hide the rate block; any
            // other status may show the hit rate instead.
            viewHolder2.hitIcon.setVisibility(View.GONE);
            if ("1".equals(data.getHIT_STATUS())) {
                viewHolder2.hitText.setVisibility(View.VISIBLE);
                viewHolder2.hitText.setText("红");
                viewHolder2.rateContainer.setVisibility(View.GONE);
            } else if ("4".equals(data.getHIT_STATUS())) {
                viewHolder2.hitText.setVisibility(View.VISIBLE);
                viewHolder2.hitText.setText("走");
                viewHolder2.rateContainer.setVisibility(View.GONE);
            } else {
                viewHolder2.hitText.setVisibility(View.GONE);
                // A parsed rate under 70 hides the block, so "68.5" hides it while "70" goes on to
                // the checks that rate and total are non-empty and not "0".
                if (ExpertHelper.parseDoubleSafe(data.getHIT_RATE()) < 70) {
                    viewHolder2.rateContainer.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(data.getHIT_RATE()) && !"0".equals(data.getHIT_RATE()) && !TextUtils.isEmpty(data.getTOTAL()) && !"0".equals(data.getTOTAL())) {
                        viewHolder2.rateContainer.setVisibility(View.VISIBLE);
                        // Math.round yields a whole number, so "72.5" shows 73 and "72.4" shows
                        // 72.
                        viewHolder2.rateScore.setText(String.valueOf(Math.round(ExpertHelper.parseDoubleSafe(data.getHIT_RATE()))));

                        // Loads the typeface from assets on each bind; if
                        // assets/fonts/score_type.ttf is missing, Typeface.createFromAsset throws.
                        viewHolder2.rateScore.setTypeface(Typeface.createFromAsset(viewHolder2.rateScore.getContext().getAssets(), "fonts/score_type.ttf"));

                        // A total of "10" gives the text "近10场命中率".
                        viewHolder2.rateDesc.setText("近" + data.getTOTAL() + "场命中率");
                    } else {
                        viewHolder2.rateContainer.setVisibility(View.GONE);
                    }
                }
            }
        }
        // Only "1" shows the subscribed icon; null or any other value hides it.
        if ("1".equals(data.getIsSubscribe())) {
            viewHolder2.subscribedIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder2.subscribedIcon.setVisibility(View.GONE);
        }

        // Loaded only when the pendant value is non-empty; otherwise hidden so a recycled row
        // drops the previous plan's pendant.
        if (!TextUtils.isEmpty(data.getHeadPortraitPendant())) {
            viewHolder2.pendantIcon.setVisibility(View.VISIBLE);
            ImageUtils.loadRemoteImage(viewHolder2.pendantIcon.getContext(), data.getHeadPortraitPendant(), viewHolder2.pendantIcon, -1, -1);
        } else {
            viewHolder2.pendantIcon.setVisibility(View.GONE);
        }

        // Tab "5" shows only member text, "查看" when is_user_vip is "1" and "会员专享" otherwise.
        if ("5".equals(tabType)) {
            if ("1".equals(data.getIs_user_vip())) {
                viewHolder2.priceButton.setText(spanBuilder.parse(spanBuilder.wrapSized("#957160", DisplayUtils.fontSizeToPx(11), "查看")));
            } else {
                viewHolder2.priceButton.setText(spanBuilder.parse(spanBuilder.wrapSized("#BD6B02", DisplayUtils.fontSizeToPx(11), "会员专享")));
            }
        } else {
            // Hidden first, so only the identity branch below shows the struck-through original
            // price.
            viewHolder2.originalPrice.setVisibility(View.GONE);
            // Identity "限免" or "VIP" becomes the price text, and the original price, with the unit
            // string appended, is shown struck through.
            if ("限免".equals(data.getUserIdentity()) || "VIP".equals(data.getUserIdentity())) {
                viewHolder2.priceButton.setText(spanBuilder.parse(spanBuilder.wrapSized("#F13C1B", DisplayUtils.fontSizeToPx(11), data.getUserIdentity())));
                viewHolder2.originalPrice.setVisibility(View.VISIBLE);
                // Paint.setFlags replaces all paint flags with exactly strike-through plus
                // anti-alias.
                viewHolder2.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                viewHolder2.originalPrice.setText(data.getOriginalPrice() + viewHolder2.priceButton.getResources().getString(R.string.str_unit));
            } else {

                // A "免费" result from calculateAmount on price and discount comes first, then buy
                // status "1" shows "查看", and every other row goes to coupon pricing with the
                // adapter's shared state.
                if ("免费".equals(ExpertHelper.calculateAmount(data.getPRICE(), data.getDISCOUNT()))) {
                    viewHolder2.priceButton.setText(spanBuilder.parse(spanBuilder.wrapSized("#E11D23", DisplayUtils.fontSizeToPx(11), "免费")));
                } else if("1".equals(data.getBuy_status())){
                    viewHolder2.priceButton.setText(spanBuilder.parse(spanBuilder.wrapSized("#957160", DisplayUtils.fontSizeToPx(11), "查看")));
                }else {
                    // After the two literal "0" arguments come the buy type, the VIP flag, whether
                    // the user is a VIP, the price tag, both prices, the span parser and both
                    // coupon lists.
                    CouponHelper.applyCouponText("0", "0", buyType,
                            viewHolder2.priceButton,
                            viewHolder2.originalPrice, vipFlag, "1".equals(data.getIs_user_vip()), priceTag,
                            data.getPRICE(), data.getVip_price(), spanBuilder, couponList,redCouponList);
                }
            }
        }


        // Each bind sets a fresh listener, replacing the previous plan's; the header click reports
        // analytics first, then sends a logged-out user to login and stops.
        viewHolder2.planLayout.setOnClickListener(v -> {
            switch (planType) {
                case 1: {
                    // Plan type 1 picks its event by view mode, and only mode 1 gives the
                    // other-plans event.
                    if (viewMode == 1) {
                        CaiboApp.getInstance().trackEvent("plan_detail_other");
                    } else {
                        CaiboApp.getInstance().trackEvent("plan_detail_history");
                    }
                }
                break;
                case 2:
                    CaiboApp.getInstance().trackHdEvent("ball_home_recommend_plan_detail");
                    break;
                case 3:
                    CaiboApp.getInstance().trackHdEventWithRole("ball_home_focus_plan_detail",0);
                    break;
            }
            if (ExpertHelper.isNotLoggedIn(v.getContext())) {
                Navigator.goLogin(v.getContext());
                return;
            }
            // Codes accepted by isSpecialLottery open the figure detail screen and all others the
            // ball betting detail; both get the expert name, an empty string and the class code.
            if (ExpertHelper.isSpecialLottery(data.getLOTTEY_CLASS_CODE())) {
                ExpertHelper.startFigureDetail(v.getContext(), data.getEXPERTS_NAME(), "", data.getLOTTEY_CLASS_CODE());
            } else {
                ExpertHelper.startBallBettingDetail(v.getContext(), data.getEXPERTS_NAME(), "", data.getLOTTEY_CLASS_CODE());
            }

        });
        // The whole-row click calls the item listener, passing the position captured at bind time,
        // before any analytics.
        viewHolder2.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
            switch (planType) {
                case 1: {
                    if (viewMode == 1) {
                        CaiboApp.getInstance().trackHdEventWithLabel("plan_detail_history_other","其他在售方案");
                        // In mode 1 a second event adds role 1, the order id and the expert
                        // nickname.
                        CaiboApp.getInstance().trackHdEventWithRoleAndLabel("plan_detail_list_other",1, data.getER_AGINT_ORDER_ID(), data.getEXPERTS_NICK_NAME());
                    } else {
                        CaiboApp.getInstance().trackHdEventWithLabel("plan_detail_history_other","历史战绩");
                    }
                }
                break;
                case 2:
                    CaiboApp.getInstance().trackHdEvent("ball_home_recommend_plan_detail");
                    break;
                case 3:
                    CaiboApp.getInstance().trackHdEventWithRole("ball_home_focus_plan_detail",0);
                    break;
            }

            // On tab "5", a logged-out user or a plan whose is_user_vip is exactly "0" opens the
            // VIP purchase screen with the context field; a null is_user_vip does not count as
            // "0".
            if ("5".equals(tabType)) {
                if (!CaiboApp.getInstance().isLoggedIn() || "0".equals(data.getIs_user_vip())) {
                    VIPCenterBuyActivity.start(context);
                    return;
                }
            }

        });
    }

    /**
     * Receives the position that was captured when the clicked row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Looks up each row's views once per holder from the item binding so that binds skip lookups;
     * field names give each view's role here, which can differ from the binding ids, for example
     * subscribeType is refundHintTv.
     */
    static class ViewHolder2 extends RecyclerView.ViewHolder {
        ConstraintLayout planLayout;
        ImageView avatar;
        TextView nickName;
        TextView expertDes;
        TextView recommendTitle;
        TextView label1;
        TextView label2;
        TextView matchTime1;
        TextView homeName1;
        TextView awayName1;
        TextView matchInfo2;
        TextView homeName2;
        TextView awayName2;
        TextView subscribeType;
        TextView issueText;
        TextView closeTime;
        RelativeLayout closedContainer;
        LinearLayout matchContainer;
        ImageView subscribedIcon;
        TextView dateBefore;
        ItemRecommendDanBinding binding;
        ImageView pendantIcon;
        TextView priceButton;
        TextView originalPrice;
        View divider;
        ImageView hitIcon;
        TextView hitText;
        LinearLayout orderTypeContainer;
        TextView orderType1;
        TextView orderType2;
        RelativeLayout rateContainer;
        TextView rateScore;
        TextView rateDesc;
        TextView vipMissOutText;
        TextView hitCountText;

        public ViewHolder2(ItemRecommendDanBinding binding) {
            // The binding root becomes itemView, the view that gets the whole-row click listener.
            super(binding.getRoot());
            this.binding = binding;
            // The head section's content layout, which carries the detail-screen click and is
            // hidden in mode 2.
            this.planLayout = binding.headInfo.contentLayout;
            this.avatar = binding.headInfo.itemHeadIcon;
            this.nickName = binding.headInfo.itemNickText;
            this.expertDes = binding.headInfo.itemDescText;
            this.recommendTitle = binding.matchVsInfo.tvContent;
            this.label1 = binding.headInfo.idEvenCountText;
            this.label2 = binding.headInfo.markLabelText;

            this.matchTime1 = binding.matchVsInfo.itemMatchinfoOneTv;
            this.homeName1 = binding.matchVsInfo.itemOnevsLeftnameTv;
            this.awayName1 = binding.matchVsInfo.itemOnevsRightnameTv;
            this.matchInfo2 = binding.matchVsInfo.itemMatchinfoTwoTv;
            this.homeName2 = binding.matchVsInfo.itemTwovsLeftnameTv;
            this.awayName2 = binding.matchVsInfo.itemTwovsRightnameTv;

            this.subscribeType = binding.matchVsInfo.refundHintTv;

            this.issueText = binding.matchVsInfo.numberNameTv;
            this.closeTime = binding.matchVsInfo.numberDeadlineTv;

            this.closedContainer = binding.matchVsInfo.itemNumberView;
            this.matchContainer = binding.matchVsInfo.itemBettingView;

            this.subscribedIcon = binding.headInfo.hadTakeIcon;
            this.dateBefore = binding.matchVsInfo.timeBeforeTv;
            this.pendantIcon = binding.headInfo.headPendantIcon;
            this.priceButton = binding.matchVsInfo.rightPriceTv;
            this.originalPrice = binding.matchVsInfo.rightPriceFree;
            this.divider = binding.matchVsInfo.spaceLineTv;
            this.hitIcon = binding.matchVsInfo.hintRedBlackIv;
            // hitText and the three rate views come from the binding root itself, not from its
            // headInfo or matchVsInfo sections.
            this.hitText = binding.historyHitStateIv;
            this.orderTypeContainer = binding.matchVsInfo.itemMatchinfoLlTwo;
            this.orderType1 = binding.matchVsInfo.planLabelIvOne;
            this.orderType2 = binding.matchVsInfo.planLabelIvTwo;
            this.rateContainer = binding.hintValueView;
            this.rateScore = binding.hintValueText;
            this.rateDesc = binding.recentRate;
            this.vipMissOutText = binding.matchVsInfo.textVipMissOutHis;
            this.hitCountText = binding.matchVsInfo.textRenjiuTarget;
        }
    }
}
