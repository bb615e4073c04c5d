/*
 * Renders expert plan cards and table rows in RecyclerViews through four static adapters nested in
 * one fragment class: two show past plans (a card and a data-bound table row) and two show new
 * plans (two card styles). Each adapter keeps the list reference its constructor receives and
 * reads it by position, so the host must change that list and call a notify method together.
 * Recycled holders are reset on every bind, and a mode integer from setType picks the layout
 * variant. Lottery class codes, compared as strings, choose between an issue layout and a match
 * list, and decide whether home and away names are swapped. Taps go back to the host through small
 * listener interfaces; the adapters do not change the list.
 */
package com.sylevo.cp365.ui.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.valrovo.corelib.adapter.PlanItemAdapter;
import com.valrovo.corelib.http.bean.ExpertDetailData;
import com.valrovo.corelib.http.bean.PlanItemData;
import com.valrovo.expert.R;
import com.valrovo.expert.data.StaticsData;
import app.util2.DisplayUtils;
import java.util.ArrayList;
import java.util.List;
import app.common.text.StyledTextParser;
import org.greenrobot.eventbus.EventBus;
import app.common.DateUtil;
import com.valrovo.expert.databinding.ItemRecordHistoryTableBinding;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;
import android.graphics.Paint;
import com.valrovo.corelib.http.bean.NewUserRedBean;
import app.util.CouponHelper;
import app.common.ExpertHelper;
import com.valrovo.expert.data.BettingExpertDetailBean;

/**
 * Holds the plan list adapters that the expert pages share.
 */
public class BettingExpertPlanFragment extends BaseFragment {

/**
 * Binds past plans into item_betting_detail_onsale cards. viewType 0 shows a text label on the
 * right, 1 shows a selection icon, and 2 shows a delete control on an inset rounded card. Taps on
 * a plan go to planListener with the plan's order id and class code. Taps on the delete control go
 * to detailListener.
 */
public static class HistoryAdapter extends RecyclerView.Adapter<MatchItemViewHolder2> {
    /**
     * Same list object the caller passed in. getItemCount turns null or empty into 0, so binding
     * only ever sees valid positions while the list and notify calls stay in step.
     */
    private ArrayList<ExpertDetailData.DataBean.PlanMapBean.HistoryPlanListBean> plans;
    private StyledTextParser spanHelper;
    private OnPlanClickListener planListener;
    private OnDetailClickListener detailListener;
    /**
     * Mode read on each bind: 0 default, 1 select, 2 delete. Any other value falls through to the
     * default background and margins, with no right-hand label written.
     */
    private int viewType = 0;

    public HistoryAdapter(ArrayList<ExpertDetailData.DataBean.PlanMapBean.HistoryPlanListBean> plans,
            OnPlanClickListener planListener) {
        this.plans = plans;
        spanHelper = new StyledTextParser();
        this.planListener = planListener;
    }

    /**
     * Only stores the mode and does not notify, so rows already on screen keep their old look
     * until the host refreshes the adapter.
     */
    public void setType(int type) {
        this.viewType = type;
    }

    @Override
    public MatchItemViewHolder2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses the same layout and holder type. The int argument is ignored because
        // getItemViewType is not overridden.
        return new MatchItemViewHolder2(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_betting_detail_onsale, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MatchItemViewHolder2 holder, int position) {
        // The separator below a card is hidden in delete mode and on the last row. For example,
        // with 5 plans the row at position 4 has no separator.
        ExpertDetailData.DataBean.PlanMapBean.HistoryPlanListBean bean = plans.get(position);
        //分隔视图
        if (2 == viewType || position == plans.size() - 1) {
            holder.itemSpaceView.setVisibility(View.GONE);
        } else {
            holder.itemSpaceView.setVisibility(View.VISIBLE);
        }
        //意见联盟
        if (bean.getAllianceMsg() != null && "1".equals(bean.getAllianceMsg().getIsOwner())) {
            holder.allianceTv.setVisibility(View.VISIBLE);
        } else {
            holder.allianceTv.setVisibility(View.GONE);
        }
        //推荐内容
        if (!TextUtils.isEmpty(bean.getFzTitle())) {
            if (!TextUtils.isEmpty(bean.getRecommendTitle())) {
                // replace removes every occurrence of fzTitle from recommendTitle, and fzTitle is
                // then put back in front, styled blue at a screen-scaled 16. For example, the
                // title "Tip: home win" with fzTitle "Tip:" becomes a styled "Tip:" followed by "
                // home win". If fzTitle is set but recommendTitle is empty, the content is
                // cleared.
                String fzStr = bean.getRecommendTitle().replace(bean.getFzTitle(), "");
                holder.tvContent.setText(spanHelper.parse(spanHelper.wrapSized("#15407B", DisplayUtils.fontSizeToPx(DisplayUtils.scaleByScreenWidthRounded(16)), bean.getFzTitle()) + fzStr));
            } else {
                holder.tvContent.setText("");
            }
        } else {
            holder.tvContent.setText(bean.getRecommendTitle());
        }
        //截止时间
        if (!TextUtils.isEmpty(bean.getDateBefore())) {
            holder.timeBeforeTv.setText(bean.getDateBefore());
        } else {
            holder.timeBeforeTv.setText("");
        }
        //没有中部提示和分隔线
        holder.refundHintTv.setVisibility(View.GONE);
        holder.spaceLineTv.setVisibility(View.GONE);
        // The middle hint and the separator line are always hidden for past plans. The match-type
        // label appears only when orderType is non-empty, and then reads orderType, " | ", then
        // playTypeCodeMsg.
        holder.matchType.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bean.getOrderType())) {
            holder.matchType.setVisibility(View.VISIBLE);
            holder.matchType.setText(bean.getOrderType() + " | " + bean.getPlayTypeCodeMsg());
        }
        //不显示选择按钮
        holder.hintSelect.setVisibility(View.GONE);
        // Both title margins are reset to the scaled value of 0 because a recycled holder may
        // still carry a right margin from mode 1 or a top margin from mode 2. Later branches fetch
        // this same params object again and overwrite single fields.
        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) holder.recommendTitleLl.getLayoutParams();
        titleParams.topMargin = DisplayUtils.scaleToPxRounded(0);
        titleParams.rightMargin = DisplayUtils.scaleToPxRounded(0);
        //复盘
        if (viewType == 0) {
            // Default mode: the right label is "查看" in grey when the plan has no replay content,
            // and "复盘" in red when it has some, both at font size 12.
            if (TextUtils.isEmpty(bean.getReplayContent())) {
                holder.rightPriceTv.setText(spanHelper.parse(spanHelper.wrapSized("#333333", DisplayUtils.fontSizeToPx(12), "查看")));
            } else {
                holder.rightPriceTv.setText(spanHelper.parse(spanHelper.wrapSized("#F13C1B", DisplayUtils.fontSizeToPx(12), "复盘")));
            }
        }
        //管理
        else if (1 == viewType) {
            // Select mode clears the price label and shows the icon from bean.isSelect(). Nothing
            // in this adapter changes isSelect, so the host must update the bean and refresh the
            // row.
            holder.rightPriceTv.setText("");
            holder.hintSelect.setVisibility(View.VISIBLE);
            //选择
            if (bean.isSelect()) {
                holder.hintSelect.setImageResource(com.valrovo.corelib.R.drawable.app_coumunity_match_yes);
            } else {
                //未选择
                holder.hintSelect.setImageResource(com.valrovo.corelib.R.drawable.app_coumunity_match_no);
            }
            // This is the same LayoutParams instance as titleParams, so it replaces the zero right
            // margin set above with the scaled value of 25.
            RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) holder.recommendTitleLl.getLayoutParams();
            bottomParams.rightMargin = DisplayUtils.scaleToPxRounded(25);
        }
        else if (2 == viewType ) {
            holder.rightPriceTv.setText("");
        }
        // Margins of the outer card, changed by the mode branches below and always given a full
        // set of four values so recycled holders do not keep old insets.
        RelativeLayout.LayoutParams mainParams = (RelativeLayout.LayoutParams) holder.itemRl.getLayoutParams();
        holder.hintDelete.setVisibility(View.GONE);
        if (2 == viewType) {
            // Delete mode insets the card by the scaled values of 14 at the sides and 4 at the top
            // and bottom, draws rounded backgrounds on both containers, and pushes the title down
            // by the scaled value of 14.
            holder.hintDelete.setVisibility(View.VISIBLE);
            holder.itemRl.setBackgroundResource(R.drawable.app_circle_f4f5f7_8);
            holder.matchRl.setBackgroundResource(R.drawable.app_circle_ffffff_2);
            mainParams.topMargin = DisplayUtils.scaleToPxRounded(4);
            mainParams.bottomMargin = DisplayUtils.scaleToPxRounded(4);
            mainParams.leftMargin = DisplayUtils.scaleToPxRounded(14);
            mainParams.rightMargin = DisplayUtils.scaleToPxRounded(14);
            // The lambda captures the bean of this bind, and each bind replaces the listener, so a
            // recycled holder reports the plan it currently shows.
            holder.hintDelete.setOnClickListener(v -> {
                if (detailListener != null) {
                    detailListener.onDetailClick(bean);
                }
            });
            RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) holder.recommendTitleLl.getLayoutParams();
            bottomParams.topMargin = DisplayUtils.scaleToPxRounded(14);
        } else {
            // Any other mode restores a white background and zero margins, undoing mode-2 styling
            // left on a recycled holder.
            holder.itemRl.setBackgroundColor(Color.WHITE);
            mainParams.topMargin = DisplayUtils.scaleToPxRounded(0);
            mainParams.bottomMargin = DisplayUtils.scaleToPxRounded(0);
            mainParams.leftMargin = DisplayUtils.scaleToPxRounded(0);
            mainParams.rightMargin = DisplayUtils.scaleToPxRounded(0);
        }
        // The label, shade and "more" views start hidden on every bind, and only the branch below
        // that needs them turns them back on.
        holder.planLabelNine.setVisibility(View.GONE);
        holder.shadeView.setVisibility(View.GONE);
        holder.shadeTv.setVisibility(View.GONE);
        //任九
        if ("205".equals(bean.getLotteryClassCode())) {
            // Class code "205" switches to the number layout: the issue name with "期", the close
            // time formatted as MM-dd HH:mm, and orderType as a label, with the match list hidden.
            holder.itemBettingView.setVisibility(View.GONE);
            holder.itemNumberView.setVisibility(View.VISIBLE);
            holder.numberDeadlineTv.setText("截止时间" + DateUtil.formatTime(bean.getCloseTime(), "MM-dd HH:mm"));
            holder.numberNameTv.setText(bean.getErIssue() + "期");
            holder.planLabelNine.setText(bean.getOrderType());
            holder.planLabelNine.setVisibility(View.VISIBLE);
            holder.matchRl.setBackgroundResource(R.drawable.ic_bg_item_content);
        }
        //比赛列表
        else {
            // Any other code builds a nested match list, but only when at least one match exists.
            // A new LinearLayoutManager and a new PlanItemAdapter are made on each bind.
            if (bean.getMatchs() != null && bean.getMatchs().size() > 0){
                holder.itemBettingView.setVisibility(View.VISIBLE);
                holder.itemNumberView.setVisibility(View.GONE);
                holder.itemList.setVisibility(View.VISIBLE);
                holder.matchRl.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
                holder.itemList.setLayoutManager(new LinearLayoutManager(holder.itemList.getContext()));
                List<PlanItemData> planDatas = new ArrayList<>();
                if (bean.getMatchs() != null) {
                    // Each match becomes one PlanItemData. For codes other than "210" and "204",
                    // with item type other than "2", the home name comes first and the flag is 1.
                    // In every other case the away name comes first and the flag is 2. For
                    // example, code "208" with item type "1" gives (home, away, 1), and code "210"
                    // gives (away, home, 2).
                    for (int i = 0; i < bean.getMatchs().size(); i++) {
                        //其余情况主客队顺序对调
                        if (!"210".equals(bean.getLotteryClassCode()) && !"204".equals(bean.getLotteryClassCode()) && ! "2".equals(bean.getMatchs().get(i).getItmeType()) ) {
                            planDatas.add(new PlanItemData(bean.getMatchs().get(i).getMatchesId(), DateUtil.formatTime(bean.getMatchs().get(i).getMatchTime(), "MM-dd HH:mm"), bean.getMatchs().get(i).getLeagueName(), bean.getMatchs()
                                    .get(i).getHomeName(), bean.getMatchs().get(i).getAwayName(), 1));
                        } else {
                            planDatas.add(new PlanItemData(bean.getMatchs().get(i).getMatchesId(), DateUtil.formatTime(bean.getMatchs().get(i).getMatchTime(), "MM-dd HH:mm"), bean.getMatchs().get(i).getLeagueName(), bean.getMatchs()
                                    .get(i).getAwayName(), bean.getMatchs().get(i).getHomeName(), 2));
                        }
                    }
                }
                PlanItemAdapter itemAdapter = new PlanItemAdapter(planDatas);
                // The plan's showType is passed on to the nested adapter. A tap inside the nested
                // list reports the whole plan, as the outer row click does.
                itemAdapter.setVisibleLimit(bean.getShowType());
                itemAdapter.setOnPlanClickListener(() -> {
                    if (planListener != null) {
                        planListener.onPlanClick(bean, bean.getErAgintOrderId() , bean.getLotteryClassCode());
                    }
                });
                holder.itemList.setAdapter(itemAdapter);
                //显示阴影
                if (planDatas.size() > 3 && bean.getShowType() == 0) {
                    // The shade and the "more" label appear only when there are more than 3
                    // matches and showType is 0. Tapping the label sets showType to 1 on the bean
                    // and rebinds this position, so the row is rebuilt with the new limit and,
                    // since showType is no longer 0, without the shade.
                    holder.shadeView.setVisibility(View.VISIBLE);
                    holder.shadeTv.setVisibility(View.VISIBLE);
                    //查看更多
                    holder.shadeTv.setOnClickListener(v -> {
                        bean.setShowType(1);
                        notifyItemChanged(position);
                    });
                } else {
                    holder.shadeView.setVisibility(View.GONE);
                    holder.shadeTv.setVisibility(View.GONE);
                }
            }
        }

        // All three result views start hidden on each bind. Each code branch below then shows the
        // ones it uses.
        holder.hintRedBlackIvBottom.setVisibility(View.GONE);
        holder.hintRedBlackIv.setVisibility(View.GONE);
        holder.textRenjiuTarget.setVisibility(View.GONE);
        if ( "205".equals(bean.getLotteryClassCode())) {
            if (!TextUtils.isEmpty(bean.getMatchHitCount())) {
                // For code "205" the result is text only: "9中" followed by the hit count, shown
                // when the count is non-empty.
                holder.textRenjiuTarget.setVisibility(View.VISIBLE);
                holder.textRenjiuTarget.setText("9中" + bean.getMatchHitCount());
            }
        }
        //红黑标识
        else if (!"210".equals(bean.getLotteryClassCode()) && !"201".equals(bean.getLotteryClassCode())) {
            // Codes other than "205", "210" and "201" use an image marker. Modes 1 and 2 use the
            // bottom image, other modes the top one, and both images get the same drawable so
            // either can be shown.
            if (1 == viewType || 2 == viewType) {
                holder.hintRedBlackIvBottom.setVisibility(View.VISIBLE);
                holder.hintRedBlackIv.setVisibility(View.GONE);
            } else {
                holder.hintRedBlackIvBottom.setVisibility(View.GONE);
                holder.hintRedBlackIv.setVisibility(View.VISIBLE);
            }
            //红黑标识
            if (bean.getIsHit().equals("1")) {
                // isHit "1" picks the red icon, "4" and "5" pick two distinct icons, "0" hides
                // both markers whatever the mode chose, and any other value picks the black icon.
                holder.hintRedBlackIv.setImageResource(R.drawable.icon_hint_red);
                holder.hintRedBlackIvBottom.setImageResource(R.drawable.icon_hint_red);
            } else if (bean.getIsHit().equals("4")) {//走盘
                holder.hintRedBlackIv.setImageResource(R.drawable.expert_asia_zou);
                holder.hintRedBlackIvBottom.setImageResource(R.drawable.expert_asia_zou);
            } else if (bean.getIsHit().equals("5")) {
                holder.hintRedBlackIv.setImageResource(R.drawable.expert_double_zou);
                holder.hintRedBlackIvBottom.setImageResource(R.drawable.expert_double_zou);
            } else if (bean.getIsHit().equals("0")) {
                holder.hintRedBlackIv.setVisibility(View.GONE);
                holder.hintRedBlackIvBottom.setVisibility(View.GONE);
            } else {
                holder.hintRedBlackIv.setImageResource(R.drawable.icon_hint_black);
                holder.hintRedBlackIvBottom.setImageResource(R.drawable.icon_hint_black);
            }
        } else {
            //不显示红黑标识 显示命中场次
            if (!TextUtils.isEmpty(bean.getMatchHitCount()) && bean.getMatchs() != null) {
                // Codes "210" and "201" show the number of matches, then "中", then the hit count.
                // For example, 2 matches with hit count "1" gives "2中1". This is skipped when the
                // count is empty or there are no matches.
                holder.textRenjiuTarget.setVisibility(View.VISIBLE);
                holder.textRenjiuTarget.setText(bean.getMatchs().size() + "中" + bean.getMatchHitCount());
            }
        }

        //整行点击
        holder.itemView.setOnClickListener(v -> {
            //列表点击统计
            if (TextUtils.isEmpty(bean.getReplayContent())) {
                // A statistics event is posted on the default EventBus before the click is
                // forwarded, but only for plans without replay content.
                EventBus.getDefault().post(new StaticsData("ball_betting_detail_expert_history", "0"));
            }

            // The whole-row click and the nested-list click send the same three arguments, so the
            // host handles both the same way.
            if (planListener != null) {
                planListener.onPlanClick(bean, bean.getErAgintOrderId() , bean.getLotteryClassCode());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 instead of throwing when the list is null.
        return plans != null && !plans.isEmpty() ? plans.size() : 0;
    }

    /**
     * Used only by the delete control, which is shown and wired only in mode 2.
     */
    public void setDetailListener(OnDetailClickListener detailListener) {
        this.detailListener = detailListener;
    }

    /**
     * Receives the plan together with its order id and lottery class code.
     */
    public interface OnPlanClickListener {
        void onPlanClick(ExpertDetailData.DataBean.PlanMapBean.HistoryPlanListBean bean, String planId, String lotteryClassCode);
    }

    /**
     * Receives the plan whose delete control was tapped.
     */
    public interface OnDetailClickListener {
        void onDetailClick(ExpertDetailData.DataBean.PlanMapBean.HistoryPlanListBean bean);
    }
}

/**
 * Shows past plans as table rows through data binding on item_record_history_table. Each row fills
 * columns for play type, date, match, predicted result, amount, hit, and reward, and a row click
 * reports only the order id and class code.
 */
public static class HistoryTableAdapter extends DataBoundAdapter<ItemRecordHistoryTableBinding> {
    private ArrayList<ExpertDetailData.DataBean.PlanMapBean.HistoryPlanListBean> plans;
    private StyledTextParser spanHelper;
    private OnRowClickListener listener;

    public HistoryTableAdapter(ArrayList<ExpertDetailData.DataBean.PlanMapBean.HistoryPlanListBean> plans,
            OnRowClickListener listener) {
        // The base class receives the row layout id, and bindItem fills one row's binding for a
        // position.
        super(R.layout.item_record_history_table);
        this.plans = plans;
        spanHelper = new StyledTextParser();
        this.listener = listener;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemRecordHistoryTableBinding> holder, int position) {
        //第一个显示分隔视图
        if (position == 0) {
            // Only the first row shows the top spacer, which separates the table from what is
            // above it.
            holder.binding.topSpaceView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.topSpaceView.setVisibility(View.GONE);
        }
        ExpertDetailData.DataBean.PlanMapBean.HistoryPlanListBean bean = plans.get(position);
        //推荐类型
        if ("205".equals(bean.getLotteryClassCode())) {
            // Code "205" shows orderType and the close date as MM-dd here. Its match, hit and
            // result columns are set further down.
            holder.binding.playTypeTv.setText(bean.getOrderType());
            holder.binding.dateTv.setText(DateUtil.formatTime(bean.getCloseTime(), "MM-dd"));
        } else {
            if (bean.getMatchs() != null && bean.getMatchs().size() > 0) {
                // The date, match and result builders grow together so that their lines match one
                // to one across the three columns.
                StringBuilder matchBuilder = new StringBuilder();
                StringBuilder matchtimeBuilder = new StringBuilder();
                StringBuilder matchResultBuilder = new StringBuilder();
                // By default only the first match fills the columns. For codes other than "210"
                // and "204", with item type other than "2", names read home then away.
                ExpertDetailData.MatchsBean bean2 = bean.getMatchs().get(0);
                String leftMarch = null;
                String rightMarch = null;
                if (!"210".equals(bean.getLotteryClassCode()) && !"204".equals(bean.getLotteryClassCode()) && !"2".equals(bean2.getItmeType())) {
                    leftMarch = bean2.getHomeName();
                    rightMarch = bean2.getAwayName();
                } else {
                    // The swapped case puts the away name first, marked "(客)", and the home name
                    // second, marked "(主)", each styled and turned into a String before being
                    // appended.
                    leftMarch = spanHelper.parse(spanHelper.wrapSized("#666666", DisplayUtils.fontSizeToPx(12), bean2.getAwayName()) + spanHelper.wrapSized("#999999", DisplayUtils.fontSizeToPx(11), "(客)")).toString();
                    rightMarch = spanHelper.parse(spanHelper.wrapSized("#666666", DisplayUtils.fontSizeToPx(12), bean2.getHomeName()) + spanHelper.wrapSized("#999999", DisplayUtils.fontSizeToPx(11), "(主)")).toString();
                }
                matchResultBuilder.append(bean2.getPredicterResult());
                matchtimeBuilder.append(bean2.getMatchDay());
                matchBuilder.append(leftMarch);
                matchBuilder.append(" vs ");
                matchBuilder.append(rightMarch);
                // Code "201" clears the builders and lists every match, one per line, home vs
                // away. For example, two matches give "H1 vs H1away" style lines: "Home1 vs
                // Away1", a newline, then "Home2 vs Away2". The date and result columns get one
                // line per match in the same order.
                if ("201".equals(bean.getLotteryClassCode())) {
                    holder.binding.playTypeTv.setText(bean.getPlayTypeCodeMsg());
                    matchBuilder.delete(0, matchBuilder.length());
                    matchtimeBuilder.delete(0, matchtimeBuilder.length());
                    matchResultBuilder.delete(0, matchResultBuilder.length());
                    for (int j = 0; j < bean.getMatchs().size(); j++) {
                        if (j == 0) {
                            matchResultBuilder.append(bean.getMatchs().get(0).getPredicterResult());
                            matchtimeBuilder.append(bean.getMatchs().get(0).getMatchDay());
                            matchBuilder.append(bean.getMatchs().get(0).getHomeName());
                            matchBuilder.append(" vs ");
                            matchBuilder.append(bean.getMatchs().get(0).getAwayName());
                        } else {
                            matchResultBuilder.append("\n");
                            matchResultBuilder.append(bean.getMatchs().get(j).getPredicterResult());
                            matchtimeBuilder.append("\n");
                            matchtimeBuilder.append(bean.getMatchs().get(j).getMatchDay());
                            matchBuilder.append("\n");
                            matchBuilder.append(bean.getMatchs().get(j).getHomeName());
                            matchBuilder.append(" vs ");
                            matchBuilder.append(bean.getMatchs().get(j).getAwayName());
                        }
                    }
                } else if ("210".equals(bean.getLotteryClassCode())) {
                    // Code "210" lists every match in the same way, but with the away name before
                    // the home name and without the "(客)" and "(主)" marks.
                    holder.binding.playTypeTv.setText(bean.getPlayTypeCodeMsg());
                    matchBuilder.delete(0, matchBuilder.length());
                    matchtimeBuilder.delete(0, matchtimeBuilder.length());
                    matchResultBuilder.delete(0, matchResultBuilder.length());
                    for (int j = 0; j < bean.getMatchs().size(); j++) {
                        if (j == 0) {
                            matchResultBuilder.append(bean.getMatchs().get(0).getPredicterResult());
                            matchtimeBuilder.append(bean.getMatchs().get(0).getMatchDay());
                            matchBuilder.append(bean.getMatchs().get(0).getAwayName());
                            matchBuilder.append(" vs ");
                            matchBuilder.append(bean.getMatchs().get(0).getHomeName());
                        } else {
                            matchResultBuilder.append("\n");
                            matchResultBuilder.append(bean.getMatchs().get(j).getPredicterResult());
                            matchtimeBuilder.append("\n");
                            matchtimeBuilder.append(bean.getMatchs().get(j).getMatchDay());
                            matchBuilder.append("\n");
                            matchBuilder.append(bean.getMatchs().get(j).getAwayName());
                            matchBuilder.append(" vs ");
                            matchBuilder.append(bean.getMatchs().get(j).getHomeName());
                        }
                    }
                } else {
                    // Other codes show orderType and keep the single first-match content built
                    // above.
                    holder.binding.playTypeTv.setText(bean.getOrderType());
                }
                holder.binding.dateTv.setText(matchtimeBuilder.toString());
                holder.binding.matchTv.setText(matchBuilder.toString());
                holder.binding.resultTv.setText(matchResultBuilder.toString());
            } else {
                // A non-"205" plan with no matches sets only the play type column here.
                holder.binding.playTypeTv.setText(bean.getOrderType());
            }
        }

        // The amount and reward columns show the server strings as they are.
        holder.binding.amountTv.setText(bean.getPlanAmount());
        //红黑标识
        if (bean.getIsHit().equals("1")) {
            // Hit column: "1" gives "红" in red, "4" gives "走" in orange, "5" gives "½" in orange,
            // "0" gives empty text with the color left unchanged, and any other value gives "黑" in
            // black.
            holder.binding.hitTv.setText("红");
            holder.binding.hitTv.setTextColor(Color.parseColor("#FE3C3E"));
        } else if (bean.getIsHit().equals("4")) {//走盘
            holder.binding.hitTv.setText("走");
            holder.binding.hitTv.setTextColor(Color.parseColor("#FDA83A"));
        } else if (bean.getIsHit().equals("5")) {
            holder.binding.hitTv.setText("½");
            holder.binding.hitTv.setTextColor(Color.parseColor("#ffa03b"));
        } else if (bean.getIsHit().equals("0")) {
            holder.binding.hitTv.setText("");
        } else {
            holder.binding.hitTv.setTextColor(Color.parseColor("#000000"));
            holder.binding.hitTv.setText("黑");
        }
        if ("205".equals(bean.getLotteryClassCode())) {
            // Code "205" then overrides the match column with the issue, the hit column with the
            // hit count and "/9" in red, and the result column with the grouped prediction text.
            holder.binding.matchTv.setText(bean.getErIssue());
            holder.binding.hitTv.setTextColor(Color.parseColor("#FE3C3E"));
            holder.binding.hitTv.setText(bean.getMatchHitCount() + "/9");
            holder.binding.resultTv.setText(bean.getPredicterResultGroup());
        } else if ("210".equals(bean.getLotteryClassCode()) || "201".equals(bean.getLotteryClassCode())) {
            // Codes "210" and "201" replace the hit mark with the hit count over the number of
            // matches, for example "1/2".
            holder.binding.hitTv.setTextColor(Color.parseColor("#FE3C3E"));
            holder.binding.hitTv.setText(bean.getMatchHitCount() + "/" + bean.getMatchs().size());
        }
        //回报
        holder.binding.rewardTv.setText(bean.getRewardAmount());
        //点击进入详情
        holder.itemView.setOnClickListener(v -> {
            //列表点击统计
            if (TextUtils.isEmpty(bean.getReplayContent())) {
                // Like the card adapter, a statistics event is posted only for plans without
                // replay content, before the listener call.
                EventBus.getDefault().post(new StaticsData("ball_betting_detail_expert_history", "0"));
            }
            if (listener != null) {
                listener.onRowClick(bean.getErAgintOrderId(), bean.getLotteryClassCode());
            }
        });
    }

    /**
     * Gets only identifiers, not the plan object.
     */
    public interface OnRowClickListener {
        void onRowClick(String planId, String lotteryClassCode);
    }

    @Override
    public int getItemCount() {
        // Returns 0 instead of throwing when the list is null.
        return plans != null && !plans.isEmpty() ? plans.size() : 0;
    }
}

/**
 * Binds new plans into the same card layout as the past-plan cards and adds price, sale and VIP
 * display. Modes: 0 default, 1 select with no price, 2 delete, 3 combo pricing with a tappable
 * select icon. Plan taps go to clickListener, delete taps to detailListener, and select-icon taps
 * to selectListener.
 */
public static class NewAdapter extends RecyclerView.Adapter<MatchItemViewHolder2> {
    private ArrayList<ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean> plans;
    private StyledTextParser spanHelper;
    private int viewType = 0;
    /**
     * The discount flag, couponCode, payType and both coupon lists are only read by the price step
     * for modes other than 3. Changing them has no effect until rows are rebound.
     */
    private boolean discountEnabled = false;
    private String couponCode = "";
    private String payType;
    private OnItemClickListener clickListener;
    private OnSelectListener selectListener;
    /**
     * The adapter owns these two lists. The setters copy elements in, so later changes to the
     * caller's lists do not reach the adapter, and passing null throws from addAll.
     */
    private List<NewUserRedBean.NewUserCouponListBean> newCoupons = new ArrayList<>();
    private List<NewUserRedBean.NewUserCouponListBean> usedCoupons = new ArrayList<>();
    /**
     * Has the same interface type as clickListener but is called only from the delete control in
     * mode 2.
     */
    private OnItemClickListener detailListener;

    public NewAdapter(ArrayList<ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean> plans) {
        this.plans = plans;
        spanHelper = new StyledTextParser();
    }

    @Override
    public MatchItemViewHolder2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MatchItemViewHolder2(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_betting_detail_onsale, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MatchItemViewHolder2 holder, int position) {
        ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean bean = plans.get(position);
        //红黑标识
        holder.hintRedBlackIv.setVisibility(View.GONE);
        // New plans have no result yet, so both hit markers are always hidden.
        holder.hintRedBlackIvBottom.setVisibility(View.GONE);
        //推荐内容
        if (!TextUtils.isEmpty(bean.getFzTitle())) {
            if (!TextUtils.isEmpty(bean.getRecommendTitle())) {
                String fzStr = bean.getRecommendTitle().replace(bean.getFzTitle(), "");
                // Same title split as the past-plan card: every occurrence of fzTitle is removed
                // from recommendTitle and fzTitle is put back in front in blue.
                holder.tvContent.setText(spanHelper.parse(spanHelper.wrapSized("#15407B", DisplayUtils.fontSizeToPx(DisplayUtils.scaleByScreenWidthRounded(16)), bean.getFzTitle()) + fzStr));
            } else {
                holder.tvContent.setText("");
            }
        } else {
            holder.tvContent.setText(bean.getRecommendTitle());
        }
        //正在进行
        if ("1".equals(bean.getIsPlaying())) {
            // The in-game badge shows only when isPlaying is exactly "1".
            holder.inGameTv.setVisibility(View.VISIBLE);
        } else {
            holder.inGameTv.setVisibility(View.GONE);
        }
        RelativeLayout.LayoutParams mainParams = (RelativeLayout.LayoutParams) holder.itemRl.getLayoutParams();
        holder.hintDelete.setVisibility(View.GONE);
        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) holder.recommendTitleLl.getLayoutParams();
        // Title margins are reset to the scaled value of 0 so that values from mode 1, 2 or 3 on a
        // recycled holder do not remain.
        titleParams.topMargin = DisplayUtils.scaleToPxRounded(0);
        titleParams.rightMargin = DisplayUtils.scaleToPxRounded(0);
        //删除状态
        if (2 == viewType) {
            // Delete mode gives the same inset rounded card as in the past-plan adapter, with the
            // delete control reporting this bean to detailListener.
            holder.hintDelete.setVisibility(View.VISIBLE);
            holder.itemRl.setBackgroundResource(R.drawable.app_circle_f4f5f7_8);
            holder.matchRl.setBackgroundResource(R.drawable.app_circle_ffffff_2);
            mainParams.topMargin = DisplayUtils.scaleToPxRounded(4);
            mainParams.bottomMargin = DisplayUtils.scaleToPxRounded(4);
            mainParams.leftMargin = DisplayUtils.scaleToPxRounded(14);
            mainParams.rightMargin = DisplayUtils.scaleToPxRounded(14);
            holder.hintDelete.setOnClickListener(v -> {
                if (detailListener != null) {
                    detailListener.onItemClick(bean);
                }
            });
            RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) holder.recommendTitleLl.getLayoutParams();
            bottomParams.topMargin = DisplayUtils.scaleToPxRounded(14);
        } else if ( 1 == viewType || 3 == viewType) {
            //选择状态
            holder.itemRl.setBackgroundColor(Color.WHITE);
            // Modes 1 and 3 use a white card with no insets, and a title right margin of the
            // scaled value of 25, set on the same params object as titleParams.
            mainParams.topMargin = DisplayUtils.scaleToPxRounded(0);
            mainParams.bottomMargin = DisplayUtils.scaleToPxRounded(0);
            mainParams.leftMargin = DisplayUtils.scaleToPxRounded(0);
            mainParams.rightMargin = DisplayUtils.scaleToPxRounded(0);

            RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) holder.recommendTitleLl.getLayoutParams();
            bottomParams.rightMargin = DisplayUtils.scaleToPxRounded(25);
        } else {
            // Mode 0, and any other value, gets the plain white card with zero margins.
            holder.itemRl.setBackgroundColor(Color.WHITE);
            mainParams.topMargin = DisplayUtils.scaleToPxRounded(0);
            mainParams.bottomMargin = DisplayUtils.scaleToPxRounded(0);
            mainParams.leftMargin = DisplayUtils.scaleToPxRounded(0);
            mainParams.rightMargin = DisplayUtils.scaleToPxRounded(0);
        }
        //玩法
        holder.matchType.setVisibility(View.GONE);
        // The match-type label follows the same rule as in the past-plan card: orderType, " | ",
        // then playTypeCodeMsg, shown only when orderType is present.
        holder.planLabelNine.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bean.getOrderType())) {
            holder.matchType.setVisibility(View.VISIBLE);
            holder.matchType.setText(bean.getOrderType() + " | " + bean.getPlayTypeCodeMsg());
        }

        //阴影
        holder.shadeView.setVisibility(View.GONE);
        // The shade and "more" views start hidden. Only the match list below can turn them on.
        holder.shadeTv.setVisibility(View.GONE);
        //任九
        if ("205".equals(bean.getLotteryClassCode())) {
            // Code "205" shows the issue layout. The issue comes from getEr_issue and the close
            // time is formatted as MM-dd HH:mm.
            holder.itemBettingView.setVisibility(View.GONE);
            holder.itemNumberView.setVisibility(View.VISIBLE);
            holder.numberDeadlineTv.setText("截止时间" + DateUtil.formatTime(bean.getCloseTime(), "MM-dd HH:mm"));
            holder.numberNameTv.setText(bean.getEr_issue() + "期");
            holder.planLabelNine.setText(bean.getOrderType());
            holder.planLabelNine.setVisibility(View.VISIBLE);
            holder.matchRl.setBackgroundResource(R.drawable.ic_bg_item_content);
        }
        //比赛列表
        else {
            // The nested list is built only when matches exist. A new layout manager and adapter
            // are made on each bind.
            if (bean.getMatchs() != null && bean.getMatchs().size() > 0) {
                holder.itemBettingView.setVisibility(View.VISIBLE);
                holder.itemNumberView.setVisibility(View.GONE);
                holder.itemList.setVisibility(View.VISIBLE);
                holder.matchRl.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
                holder.itemList.setLayoutManager(new LinearLayoutManager(holder.itemList.getContext()));
                List<PlanItemData> planDatas = new ArrayList<>();
                if (bean.getMatchs() != null) {
                    // Same order rule as the past-plan card: home first with flag 1, except for
                    // codes "210" and "204" or item type "2", which put away first with flag 2.
                    for (int i = 0; i < bean.getMatchs().size(); i++) {
                        //其余情况主客队顺序对调
                        if (!"210".equals(bean.getLotteryClassCode()) && !"204".equals(bean.getLotteryClassCode()) && !"2".equals(bean.getMatchs().get(i).getItmeType())) {
                            planDatas.add(new PlanItemData(bean.getMatchs().get(i).getMatchesId(), DateUtil.formatTime(bean.getMatchs().get(i).getMatchTime(), "MM-dd HH:mm"), bean.getMatchs().get(i).getLeagueName(), bean.getMatchs()
                                    .get(i).getHomeName(), bean.getMatchs().get(i).getAwayName(), 1));
                        } else {
                            planDatas.add(new PlanItemData(bean.getMatchs().get(i).getMatchesId(), DateUtil.formatTime(bean.getMatchs().get(i).getMatchTime(), "MM-dd HH:mm"), bean.getMatchs().get(i).getLeagueName(), bean.getMatchs()
                                    .get(i).getAwayName(), bean.getMatchs().get(i).getHomeName(), 2));
                        }
                    }
                }
                PlanItemAdapter itemAdapter = new PlanItemAdapter(planDatas);
                // A tap inside the nested list reports the plan to clickListener, the same target
                // as the whole-row click.
                itemAdapter.setVisibleLimit(bean.getShowType());
                itemAdapter.setOnPlanClickListener(() -> {
                    if (clickListener != null) {
                        clickListener.onItemClick(bean);
                    }
                });
                holder.itemList.setAdapter(itemAdapter);
                //显示阴影
                if (planDatas.size() > 3 && bean.getShowType() == 0) {
                    // More than 3 matches with showType 0 shows the shade. Tapping "more" sets
                    // showType to 1 and rebinds this position, which hides the shade.
                    holder.shadeView.setVisibility(View.VISIBLE);
                    holder.shadeTv.setVisibility(View.VISIBLE);
                    //查看更多
                    holder.shadeTv.setOnClickListener(v -> {
                        bean.setShowType(1);
                        notifyItemChanged(position);
                    });
                } else {
                    holder.shadeView.setVisibility(View.GONE);
                    holder.shadeTv.setVisibility(View.GONE);
                }
            }
        }

        // New plans never show the deadline text in this view, but getDateBefore still decides the
        // separator below.
        holder.timeBeforeTv.setText("");
        //中部提示
        holder.refundHintTv.setText(bean.getFirst_order_out_str());
        // The middle hint appears when first_order_out_str is non-empty and the plan is not owned
        // by an alliance, that is, when there is no alliance data or isOwner is not "1".
        holder.refundHintTv.setVisibility(!TextUtils.isEmpty(bean.getFirst_order_out_str()) && (bean.getAllianceMsg() == null || !"1".equals(bean.getAllianceMsg().getIsOwner())) ? View.VISIBLE : View.GONE);
        //VIP标识
        if ( ( bean.getAllianceMsg() != null && "1".equals(bean.getAllianceMsg().getIsOwner()) ) || TextUtils.isEmpty(bean.getVipMissOut())
                || !"1".equals(bean.getVipMissOut()) || !TextUtils.isEmpty(bean.getFirst_order_out_str()) ) {
            // The VIP badge shows only when all of these hold: the plan is not alliance-owned,
            // vipMissOut is "1", and first_order_out_str is empty. A plan with a middle hint never
            // shows the badge.
            holder.textVipMissOutHis.setVisibility(View.GONE);
        } else {
            holder.textVipMissOutHis.setVisibility(View.VISIBLE);
        }
        //中部提示颜色
        if ("1".equals(bean.getIsWenDan())) {
            // The color values are ARGB with full alpha. isWenDan "1" gives red hint text, and any
            // other value gives brown.
            holder.refundHintTv.setTextColor(0xfff13c1b);
        } else {
            holder.refundHintTv.setTextColor(0xff957160);
        }

        //已售完
        if ("1".equals(bean.getSale_out())) {
            // The sold-out mark follows sale_out being exactly "1".
            holder.wendanOut.setVisibility(View.VISIBLE);
        } else {
            holder.wendanOut.setVisibility(View.GONE);
        }
        //截止时间和中部提示都有
        if (!TextUtils.isEmpty(bean.getDateBefore()) && !TextUtils.isEmpty(bean.getFirst_order_out_str())) {
            // INVISIBLE keeps the separator's space between the deadline and the hint only when
            // both strings are non-empty. GONE removes the space in all other cases.
            holder.spaceLineTv.setVisibility(View.INVISIBLE);
        } else {
            holder.spaceLineTv.setVisibility(View.GONE);
        }
        holder.rightPriceFree.setVisibility(View.GONE);
        // The struck-through price and the alliance label start hidden. Only the branches below
        // turn them on.
        holder.allianceTv.setVisibility(View.GONE);
        if (bean.getAllianceMsg() != null && "1".equals(bean.getAllianceMsg().getIsOwner())) {
            // Alliance-owned plans show "查看" once bought (buy_status "1"), and otherwise show the
            // discount price followed by "球币", both at font size 11.
            holder.allianceTv.setVisibility(View.VISIBLE);
            //意见联盟信息
            if ("1".equals(bean.getBuy_status())) {
                holder.rightPriceTv.setText(spanHelper.parse(spanHelper.wrapSized("#333333", DisplayUtils.fontSizeToPx(11), "查看")));
            } else {
                holder.rightPriceTv.setText(spanHelper.parse(spanHelper.wrapSized("#F13C1B", DisplayUtils.fontSizeToPx(11), bean.getDiscountPrice() + "球币")));
            }
        } else if ("VIP限免".equals(bean.getUserIdentity()) || "限免".equals(bean.getUserIdentity())|| "VIP".equals(bean.getUserIdentity())) {
            //VIP 免费
            holder.rightPriceTv.setText(spanHelper.parse(spanHelper.wrapSized("#F13C1B", DisplayUtils.fontSizeToPx(11), bean.getUserIdentity())));
            // Identities "VIP限免", "限免" and "VIP" show the identity in red and the original price
            // plus the str_unit string, struck through, beside it.
            holder.rightPriceFree.setVisibility(View.VISIBLE);
            // setFlags replaces the whole flag set of the paint, so only strike-through and
            // anti-alias remain on that view.
            holder.rightPriceFree.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.rightPriceFree.setText(bean.getOriginalPrice() + holder.rightPriceTv.getResources().getString(R.string.str_unit));
        } else {
            // A plan counts as priced only when discountPrice is non-empty and parseDoubleSafe on
            // price is not 0. For example, a price of "0.00" parses to 0 and shows "免费" instead.
            if (!TextUtils.isEmpty(bean.getDiscountPrice()) && 0d != ExpertHelper.parseDoubleSafe(bean.getPrice())) {
                //查看
                if ("1".equals(bean.getBuy_status())) {
                    // A bought plan shows "查看". If not bought, mode 3 shows the struck-through
                    // single price and the combo price, and every other mode passes the discount
                    // and VIP prices, payType equal to "1", the coupon state and both coupon lists
                    // to CouponHelper.applyCouponText, which fills both price views.
                    holder.rightPriceTv.setText(spanHelper.parse(spanHelper.wrapSized("#333333", DisplayUtils.fontSizeToPx(11), "查看")));
                } else {
                    //组合
                    if (viewType == 3) {
                        // Combo mode shows the single price struck through, then "组合价：", the combo
                        // price and "球币", all in red at font size 11.
                        holder.rightPriceFree.setVisibility(View.VISIBLE);
                        holder.rightPriceFree.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        holder.rightPriceFree.setText(bean.getPrice() + "球币");
                        holder.rightPriceTv.setText(spanHelper.parse(spanHelper.wrapSized("#FFF13C1B", DisplayUtils.fontSizeToPx(11), "组合价：") +
                                spanHelper.wrapSized("#FFF13C1B", DisplayUtils.fontSizeToPx(11), bean.getComboPrice()) + spanHelper.wrapSized("#FFF13C1B", DisplayUtils.fontSizeToPx(11), "球币")));
                    }
                    else {
                        //设置价格
                        CouponHelper.applyCouponText("0", bean.getIsWenDan(), "1", holder.rightPriceTv, holder.rightPriceFree, discountEnabled, "1".equals(payType), couponCode,
                                bean.getDiscountPrice(), bean.getVip_pric(), spanHelper, newCoupons, usedCoupons);
                    }
                }
            } else {
                //免费
                holder.rightPriceTv.setText(spanHelper.parse(spanHelper.wrapSized("#F13C1B", DisplayUtils.fontSizeToPx(11), "免费")));
            }
        }

        // The select icon starts hidden. Mode 1 then clears whatever price text was written above
        // and shows the icon from isSelect.
        holder.hintSelect.setVisibility(View.GONE);
        //显示选择按钮
        if (1 == viewType) {
            holder.rightPriceTv.setText("");
            holder.hintSelect.setVisibility(View.VISIBLE);
            //选择
            if (bean.isSelect()) {
                holder.hintSelect.setImageResource(com.valrovo.corelib.R.drawable.app_coumunity_match_yes);
            } else {
                //未选择
                holder.hintSelect.setImageResource(com.valrovo.corelib.R.drawable.app_coumunity_match_no);
            }
        } else if (3 == viewType) {
            // Mode 3 keeps the price and shows the select icon, and a tap on the icon reports the
            // bean to selectListener. Nothing here changes isSelect, so the host must update it
            // and refresh.
            holder.hintSelect.setVisibility(View.VISIBLE);
            //选择
            if (bean.isSelect()) {
                holder.hintSelect.setImageResource(com.valrovo.corelib.R.drawable.app_coumunity_match_yes);
            } else {
                //未选择
                holder.hintSelect.setImageResource(com.valrovo.corelib.R.drawable.app_coumunity_match_no);
            }
            holder.hintSelect.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onSelect(bean);
                }
            });
        }
        // The separator below a card is hidden in delete mode and on the last row, as in the
        // past-plan card.
        if (2 == viewType || position == plans.size() - 1) {
            holder.itemSpaceView.setVisibility(View.GONE);
        } else {
            holder.itemSpaceView.setVisibility(View.VISIBLE);
        }
        // The whole-row click reports the same bean as a tap in the nested match list.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 instead of throwing when the list is null.
        return plans != null && !plans.isEmpty() ? plans.size() : 0;
    }

    public void clearState(String buttontype) {

    }

    /**
     * Only compared with "1" when prices are bound, so any other value, or null, counts as not
     * "1".
     */
    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setDetailListener(OnItemClickListener detailListener) {
        this.detailListener = detailListener;
    }

    /**
     * Receives both the whole-row taps and the taps in the nested match list.
     */
    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Called only from the select icon in mode 3.
     */
    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setDiscountEnabled(boolean discountEnabled) {
        this.discountEnabled = discountEnabled;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    /**
     * Stores the mode without notifying. The host must refresh for rows on screen to change.
     */
    public void setType(int type) {
        this.viewType = type;
    }

    /**
     * Replaces the contents of the adapter's own list instead of keeping the caller's list.
     */
    public void setNewCoupons(List<NewUserRedBean.NewUserCouponListBean> newCoupons) {
        this.newCoupons.clear();
        this.newCoupons.addAll(newCoupons);
    }

    /**
     * Replaces the contents of the adapter's own used-coupon list in the same way.
     */
    public void setUsedCoupons(List<NewUserRedBean.NewUserCouponListBean> usedCoupons) {
        this.usedCoupons.clear();
        this.usedCoupons.addAll(usedCoupons);
    }

    public interface OnItemClickListener {
        void onItemClick(ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean bean);
    }

    public interface OnSelectListener {
        void onSelect(ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean bean);
    }
}

/**
 * Binds a second new-plan model into include_match_vs_info2 rows. The first match entity can show
 * one or two match rows, and the price depends on login state and payType. Each row has its own
 * select image, and both it and row taps go to a single OnPlanActionListener.
 */
public static class NewAdapter2 extends RecyclerView.Adapter<MatchItemViewHolder> {
    private ArrayList<BettingExpertDetailBean.ResultEntity.NewPlanListEntity> plans;
    private StyledTextParser spanHelper;
    private OnPlanActionListener listener;
    /**
     * Compared with "0" and "1" when prices are bound.
     */
    private String payType;

    public NewAdapter2(ArrayList<BettingExpertDetailBean.ResultEntity.NewPlanListEntity> plans) {
        this.plans = plans;
        spanHelper = new StyledTextParser();
    }

    public void setListener(OnPlanActionListener listener) {
        this.listener = listener;
    }

    @Override
    public MatchItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MatchItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.include_match_vs_info2, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MatchItemViewHolder holder, int position) {
        BettingExpertDetailBean.ResultEntity.NewPlanListEntity plan = plans.get(position);
        // The hit image is always hidden for new plans.
        holder.hintRedBlackImage.setVisibility(View.GONE);
        // The title is shown as plain text here, with no fzTitle styling.
        holder.contentTv.setText(plan.getRecommendTitle());
        //正在进行
        if ("1".equals(plan.getIsPlaying())) {
            holder.inGameTv.setVisibility(View.VISIBLE);
        } else {
            holder.inGameTv.setVisibility(View.GONE);
        }
        // Only the first entry of matches is read. The second match row uses the *2 fields of that
        // same entity.
        if (plan.getMatchs() != null && plan.getMatchs().size() > 0) {
            BettingExpertDetailBean.ResultEntity.NewPlanListEntity.MatchsEntity match = plan.getMatchs().get(0);
            //任九
            if ("205".equals(plan.getLotteryClassCode())) {
                // Code "205" shows the close time as given by getCloseTime, without formatting,
                // and the issue followed by "期".
                holder.bettingView.setVisibility(View.GONE);
                holder.numberView.setVisibility(View.VISIBLE);
                holder.numberDeadlineTv.setText("截止时间" + plan.getCloseTime());
                holder.numberNameTv.setText(plan.getEr_issue() + "期");
            } else {
                holder.bettingView.setVisibility(View.VISIBLE);
                holder.numberView.setVisibility(View.GONE);
                //第二场比赛
                if ("210".equals(plan.getLotteryClassCode()) || "201".equals(plan.getLotteryClassCode())) {
                    // Codes "210" and "201" show a second match row with home2 and away2, a time
                    // formatted as MM-dd HH:mm, and league2. These names are never swapped.
                    holder.matchInfoTwoLayout.setVisibility(View.VISIBLE);
                    holder.twoVsLeftNameTv.setText(match.getHomeName2());
                    holder.twoVsRightNameTv.setText(match.getAwayName2());
                    holder.matchInfoTwoTv.setText(DateUtil.formatTime(match.getMatchTime2(), "MM-dd HH:mm") + " " + match.getLeagueName2());
                    holder.planLabelTwoTv.setText(plan.getOrderType());
                } else {
                    holder.matchInfoTwoLayout.setVisibility(View.GONE);
                }
                if ("208".equals(plan.getLotteryClassCode())) {
                    // The first match row shows the time as MM-dd HH:mm, then a space and the
                    // league name.
                    holder.matchInfoOneTv.setText(DateUtil.formatTime(match.getMatchTime(), "MM-dd HH:mm") + " " + match.getLeagueName());
                } else if ("202".equals(plan.getLotteryClassCode())) {
                    holder.matchInfoOneTv.setText(DateUtil.formatTime(match.getMatchTime(), "MM-dd HH:mm") + " " + match.getLeagueName());
                } else {
                    holder.matchInfoOneTv.setText(DateUtil.formatTime(match.getMatchTime(), "MM-dd HH:mm") + " " + match.getLeagueName());
                }
                //主客对调
                if ("210".equals(plan.getLotteryClassCode()) || "204".equals(plan.getLotteryClassCode())  || "2".equals(match.getItmeType1())) {
                    // Codes "210" and "204", or itmeType1 "2", put the away name on the left,
                    // marked "(客)", and the home name on the right, marked "(主)". Otherwise home
                    // is on the left and away on the right, as plain text.
                    holder.planLabelOneTv.setText(plan.getOrderType());
                    holder.oneVsRightNameTv.setText(spanHelper.parse(spanHelper.wrapSized("#666666", DisplayUtils.fontSizeToPx(12), match.getHomeName()) + spanHelper.wrapSized("#999999", DisplayUtils.fontSizeToPx(11), "(主)")));
                    holder.oneVsLeftNameTv.setText(spanHelper.parse(spanHelper.wrapSized("#666666", DisplayUtils.fontSizeToPx(12), match.getAwayName()) + spanHelper.wrapSized("#999999", DisplayUtils.fontSizeToPx(11), "(客)")));
                } else {
                    holder.planLabelOneTv.setText(plan.getOrderType());
                    holder.oneVsLeftNameTv.setText(match.getHomeName());
                    holder.oneVsRightNameTv.setText(match.getAwayName());
                }
            }
        }
        // The deadline text and middle hint come straight from the plan. The hint is hidden when
        // its string is empty.
        holder.timeBeforeTv.setText(plan.getDATE_BEFORE());
        holder.refundHintTv.setText(plan.getSubscribe_type_str());
        holder.refundHintTv.setVisibility(TextUtils.isEmpty(plan.getSubscribe_type_str()) ? View.GONE : View.VISIBLE);
        //VIP标识
        if (!TextUtils.isEmpty(plan.getVipMissOut())) {
            // The VIP badge shows only when vipMissOut is exactly "1".
            holder.vipMissOutTv.setVisibility("1".equals(plan.getVipMissOut()) ? View.VISIBLE : View.GONE);
        } else {
            holder.vipMissOutTv.setVisibility(View.GONE);
        }
        //截止时间和中部提示都有时设置间隔线
        if (!TextUtils.isEmpty(plan.getDATE_BEFORE()) && !TextUtils.isEmpty(plan.getSubscribe_type_str())) {
            // INVISIBLE keeps the separator's space when both the deadline and the hint are
            // present. GONE removes it otherwise.
            holder.spaceLineView.setVisibility(View.INVISIBLE);
        } else {
            holder.spaceLineView.setVisibility(View.GONE);
        }
        holder.rightPriceFreeTv.setVisibility(View.GONE);
        //VIP 免费
        if ("限免".equals(plan.getUserIdentity()) || "VIP".equals(plan.getUserIdentity())) {
            // Only identities "限免" and "VIP" take this branch here, showing the identity and the
            // original price struck through.
            holder.rightPriceTv.setText(spanHelper.parse(spanHelper.wrapSized("#F13C1B", DisplayUtils.fontSizeToPx(11), plan.getUserIdentity())));
            holder.rightPriceFreeTv.setVisibility(View.VISIBLE);
            holder.rightPriceFreeTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.rightPriceFreeTv.setText(plan.getOriginalPrice() + holder.rightPriceTv.getResources().getString(R.string.str_unit));
        } else {
            // The price branch reads refundHintTv's visibility, which was set above from
            // subscribe_type_str, so that step must run first. When ExpertHelper.isLoggedIn
            // returns false, the discount price is shown. When it returns true, payType "0" with a
            // visible hint also shows the discount price, payType "1" shows vip_pric, and every
            // other case shows the discount price.
            if (!TextUtils.isEmpty(plan.getDiscountPrice()) && 0d != ExpertHelper.parseDoubleSafe(plan.getPrice())) {
                //是否登录
                if (!ExpertHelper.isLoggedIn(holder.itemView.getContext())
                        || (ExpertHelper.isLoggedIn(holder.itemView.getContext()) && "0".equals(payType) && holder.refundHintTv.getVisibility() == View.VISIBLE)) {
                    // Example: logged in, payType "0" and an empty hint string leads to the last
                    // branch, which also shows the discount price. Only payType "1" with a login
                    // and no "0"-with-hint match gives the VIP price.
                    holder.rightPriceTv.setText(spanHelper.parse(spanHelper.wrapSized("#F13C1B", DisplayUtils.fontSizeToPx(11), plan.getDiscountPrice() + holder.rightPriceTv.getResources().getString(R.string.str_unit))));
                } else if( "1".equals(payType) ){
                    holder.rightPriceTv.setText(spanHelper.parse(spanHelper.wrapSized("#F13C1B", DisplayUtils.fontSizeToPx(11), plan.getVip_pric() + holder.rightPriceTv.getResources().getString(R.string.str_unit))));
                }
                else {
                    holder.rightPriceTv.setText(spanHelper.parse(spanHelper.wrapSized("#F13C1B", DisplayUtils.fontSizeToPx(11), plan.getDiscountPrice() + holder.rightPriceTv.getResources().getString(R.string.str_unit))));
                }
            } else {
                holder.rightPriceTv.setText(spanHelper.parse(spanHelper.wrapSized("#F13C1B", DisplayUtils.fontSizeToPx(11), "免费")));
            }
        }
        // The select image follows isSelect. Nothing in this adapter changes isSelect.
        if (plan.isSelect()) {
            holder.buttonSelectImage.setImageResource(com.valrovo.corelib.R.drawable.app_select_true);
        } else {
            holder.buttonSelectImage.setImageResource(com.valrovo.corelib.R.drawable.app_select_false);
        }
        // A row tap reports only the plan, and the null check allows the listener to be unset.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(plan);
            }
        });
        holder.buttonSelectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time and the plan, so the host can update
                // that item and notify the same position.
                listener.onSelectClick(position, plan);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 instead of throwing when the list is null.
        return plans != null && !plans.isEmpty() ? plans.size() : 0;
    }

    /**
     * Both callbacks go to a single object: the select image sends the position and plan, and a
     * row tap sends only the plan.
     */
    public interface OnPlanActionListener {
        void onSelectClick(int position, BettingExpertDetailBean.ResultEntity.NewPlanListEntity entity);

        void onItemClick(BettingExpertDetailBean.ResultEntity.NewPlanListEntity entity);
    }
}
}
