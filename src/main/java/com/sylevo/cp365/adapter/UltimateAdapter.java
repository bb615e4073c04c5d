/*
 * Turns a list of recommended expert plans into RecyclerView rows and, in cut mode, adds a
 * price-cut panel with status-driven buttons. onCreateViewHolder inflates one binding per row, and
 * onBindViewHolder fills it from the bean at that position and sets its click handlers. Lottery
 * class code 205 or a special lottery gets an issue and close-time layout; other codes get one or
 * two matches. The static openBuyPage turns one bean into a BuyModel and starts the purchase
 * screen, and the row's buy button calls it.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.databinding.CutpricePlanLayoutBinding;
import com.sylevo.cp365.ui.activity.CutPriceDetailActivity;
import com.sylevo.cp365.ui.activity.DoBuyActivity;
import com.valrovo.expert.R;
import com.valrovo.expert.data.BuyModel;
import com.valrovo.expert.data.RecommendedProgramListData;

import app.util.ImageUtils;
import app.util.NumberParser;

import app.util2.DisplayUtils;

import java.util.ArrayList;

import app.common.text.StyledTextParser;

import app.common.DateUtil;
import app.common.ExpertHelper;

public class UltimateAdapter extends RecyclerView.Adapter<UltimateAdapter.CutPriceViewHolder> {

    /**
     * The list is kept by reference, so its contents at bind time decide what each row shows.
     * getItemCount treats null as empty.
     */
    private ArrayList<RecommendedProgramListData.BallPlanEntity.DataBean> beans;
    /**
     * One parser is shared by every bind and is used only to build the styled team names.
     */
    private StyledTextParser spanHelper;
    /**
     * Fixed at construction: true shows the current price, the cut status icon and the cut, buy
     * and view buttons.
     */
    private boolean isCutMode;

    public UltimateAdapter(ArrayList<RecommendedProgramListData.BallPlanEntity.DataBean> dataBeans, boolean isCutMode){
        beans = dataBeans;
        this.isCutMode = isCutMode;
        spanHelper = new StyledTextParser();
    }

    /**
     * The price is PRICE times DISCOUNT, each read with parseDoubleSafe, and the product is
     * formatted with formatPriceTwoDecimals. For example, "10" and "0.8" give 8.0, so the string
     * "8.0" is passed to the formatter.
     */
    public static void openBuyPage(Context context, RecommendedProgramListData.BallPlanEntity.DataBean itemData){
        BuyModel buyModel = new BuyModel();
        buyModel.setPrice(ExpertHelper.formatPriceTwoDecimals(String.valueOf(ExpertHelper.parseDoubleSafe(itemData.getPRICE()) *
                ExpertHelper.parseDoubleSafe(itemData.getDISCOUNT()))));
        buyModel.setOrderId(itemData.getER_AGINT_ORDER_ID());
        buyModel.setLotteryClassCode(itemData.getLOTTEY_CLASS_CODE());
        buyModel.setExpertClassCode(itemData.getEXPERTS_CLASS_CODE());
        buyModel.setExpertNickname(itemData.getEXPERTS_NICK_NAME());
        buyModel.setRecommendTitle(itemData.getRECOMMEND_TITLE());
        // This is the same test onBindViewHolder uses to choose the layout. Code 205 or a special
        // lottery fills only the deadline and issue. Any other code fills the first match, and 201
        // also fills the second.
        if (ExpertHelper.isSpecialLottery(itemData.getLOTTEY_CLASS_CODE()) || "205".equals(itemData.getLOTTEY_CLASS_CODE())){
            buyModel.setDeadline("截止日期  " + DateUtil.formatTime(itemData.getCLOSE_TIME()));
            buyModel.setIssue(itemData.getER_ISSUE());
        } else {
            // League name, match id and match time are joined with two spaces here, while the row
            // joins them with one.
            buyModel.setLeagueInfo1(itemData.getLEAGUE_NAME1() + "  "
                    + itemData.getMATCHES_ID1() + "  "
                    + itemData.getMATCH_DATA_TIME1());
            buyModel.setHostName1(itemData.getHOME_NAME1());
            buyModel.setGuestName1(itemData.getAWAY_NAME1());
            buyModel.setHostLogo1(itemData.getHOME_LOGO1());
            buyModel.setGuestLogo1(itemData.getAWAY_LOGO1());
            if ("201".equals(itemData.getLOTTEY_CLASS_CODE())){
                buyModel.setLeagueInfo2(itemData.getLEAGUE_NAME2() + "  "
                        + itemData.getMATCHES_ID2() + "  "
                        + itemData.getMATCH_DATA_TIME2());
                buyModel.setHostName2(itemData.getHOME_NAME2());
                buyModel.setGuestName2(itemData.getAWAY_NAME2());
                buyModel.setHostLogo2(itemData.getHOME_LOGO2());
                buyModel.setGuestLogo2(itemData.getAWAY_LOGO2());
            }
        }

        // The context must be able to start an activity. The buy button passes its view's context.
        context.startActivity(DoBuyActivity.createIntent(context, buyModel));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        if (beans == null) return 0;
        return beans.size();
    }

    @Override
    public void onBindViewHolder(CutPriceViewHolder holder, int position) {
        // The listeners below capture this bean and are reassigned on every bind, so a recycled
        // holder never acts on the bean it showed before.
        RecommendedProgramListData.BallPlanEntity.DataBean itemData = beans.get(position);
        // Tapping the expert area opens figure detail for special lotteries and ball betting
        // detail for the rest. Both get the expert name, order id and class code.
        holder.binding.expertLayout.layoutExpertInfo.setOnClickListener(view -> {
            if (ExpertHelper.isSpecialLottery(itemData.getLOTTEY_CLASS_CODE())){
                ExpertHelper.startFigureDetail(view.getContext(), itemData.getEXPERTS_NAME(),
                        itemData.getER_AGINT_ORDER_ID(), itemData.getLOTTEY_CLASS_CODE());
            } else {
                ExpertHelper.startBallBettingDetail(view.getContext(), itemData.getEXPERTS_NAME(),
                        itemData.getER_AGINT_ORDER_ID(), itemData.getLOTTEY_CLASS_CODE());
            }
        });
        // Tapping the whole row opens the plan detail, split by lottery kind in the same way as
        // the view-plan button below.
        holder.itemView.setOnClickListener(v -> {
            if (ExpertHelper.isSpecialLottery(itemData.getLOTTEY_CLASS_CODE())){
                ExpertHelper.startSchemeDetailNumber(v.getContext(), itemData.getER_AGINT_ORDER_ID(),
                        itemData.getLOTTEY_CLASS_CODE());
            } else {
                ExpertHelper.startBallPlanDetail(v.getContext(), itemData.getER_AGINT_ORDER_ID(),
                        itemData.getLOTTEY_CLASS_CODE());
            }
        });
        Context context = holder.binding.expertLayout.ivHead.getContext();
        ImageUtils.loadImage(context, itemData.getHEAD_PORTRAIT(), holder.binding.expertLayout.ivHead,
                R.drawable.user_img_bg, R.drawable.user_img_bg);
        holder.binding.expertLayout.tvNickname.setText(itemData.getEXPERTS_NICK_NAME());
        holder.binding.expertLayout.tvDescription.setText(itemData.getExpertDes());
        holder.binding.tvRecommendTitle.setText(itemData.getRECOMMEND_TITLE());
        HomeRecommendAdapter.bindLabel(1, holder.binding.expertLayout.tvLabel1, itemData.getEXPERTS_LABEL1());
        HomeRecommendAdapter.bindLabel(2, holder.binding.expertLayout.tvLabel2, itemData.getEXPERTS_LABEL2());

        // Issue layout text reads as the lottery name, the issue and "期". For example, issue "088"
        // shows as "<name> 088期".
        if ("205".equals(itemData.getLOTTEY_CLASS_CODE())
                || ExpertHelper.isSpecialLottery(itemData.getLOTTEY_CLASS_CODE())) {
            holder.binding.layoutIssue.setVisibility(View.VISIBLE);
            holder.binding.layoutMatch.setVisibility(View.GONE);
            holder.binding.tvIssue.setText(ExpertHelper.getLotteryName(itemData.getLOTTEY_CLASS_CODE())
                    + " " + itemData.getER_ISSUE() + "期");
            holder.binding.tvCloseTime.setText("截止时间 " + DateUtil.formatTime(itemData.getCLOSE_TIME()));
        } else {
            holder.binding.layoutIssue.setVisibility(View.GONE);
            holder.binding.layoutMatch.setVisibility(View.VISIBLE);
            // Code 201 also shows a second match
            if ("201".equals(itemData.getLOTTEY_CLASS_CODE())) {
                // Each branch sets the visibility of tvPlayType, tvLeagueInfo2 and layoutMatch2
                // both ways, so a recycled row never keeps the previous row's second match or play
                // type.
                holder.binding.tvPlayType.setVisibility(View.GONE);
                holder.binding.tvLeagueInfo2.setVisibility(View.VISIBLE);
                holder.binding.layoutMatch2.setVisibility(View.VISIBLE);
                holder.binding.tvHostName2.setText(itemData.getHOME_NAME2());
                holder.binding.tvGuestName2.setText(itemData.getAWAY_NAME2());
                ImageUtils.loadImage(holder.binding.ivHostLogo2.getContext(), itemData.getHOME_LOGO2(), holder.binding.ivHostLogo2,
                        R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
                ImageUtils.loadImage(holder.binding.ivGuestLogo2.getContext(), itemData.getAWAY_LOGO2(), holder.binding.ivGuestLogo2,
                        R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
                holder.binding.tvLeagueInfo2.setText(itemData.getLEAGUE_NAME2()
                        + " " + itemData.getMATCHES_ID2()
                        + " " + itemData.getMATCH_DATA_TIME2());
            } else {
                holder.binding.tvPlayType.setVisibility(View.VISIBLE);
                holder.binding.tvPlayType.setText(ExpertHelper.getPlayTypeName(itemData.getPLAY_TYPE_CODE()));
                holder.binding.tvLeagueInfo2.setVisibility(View.GONE);
                holder.binding.layoutMatch2.setVisibility(View.GONE);
            }
            // The first match's league line is always shown in the match layout, joined with
            // single spaces.
            holder.binding.tvLeagueInfo1.setText(itemData.getLEAGUE_NAME1()
                    + " " + itemData.getMATCHES_ID1()
                    + " " + itemData.getMATCH_DATA_TIME1());
            // Away team on the left, home team on the right, each tagged with its role
            if ("210".equals(itemData.getLOTTEY_CLASS_CODE())
                    || "204".equals(itemData.getLOTTEY_CLASS_CODE())
                    || "2".equals(itemData.getITEM_TYPE1())){
                ImageUtils.loadImage(holder.binding.ivLeftLogo.getContext(), itemData.getAWAY_LOGO1(), holder.binding.ivLeftLogo,
                        R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
                ImageUtils.loadImage(holder.binding.ivRightLogo.getContext(), itemData.getHOME_LOGO1(), holder.binding.ivRightLogo,
                        R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
                // Each name is built as markup from wrapSized: the team name in grey at font size
                // 15 and the role tag in light grey at size 11. The two pieces are concatenated
                // and parsed into styled text.
                holder.binding.tvRightName.setText(spanHelper.parse(
                        spanHelper.wrapSized("#666666", DisplayUtils.fontSizeToPx(15), itemData.getHOME_NAME1())
                        + spanHelper.wrapSized("#CCCCCC", DisplayUtils.fontSizeToPx(11), "(主)")));
                holder.binding.tvLeftName.setText(spanHelper.parse(
                        spanHelper.wrapSized("#666666", DisplayUtils.fontSizeToPx(15), itemData.getAWAY_NAME1())
                        + spanHelper.wrapSized("#CCCCCC", DisplayUtils.fontSizeToPx(11), "(客)")));
            } else {
                // In every other case the home team goes on the left and the away team on the
                // right, as plain names without role tags.
                ImageUtils.loadImage(holder.binding.ivLeftLogo.getContext(), itemData.getHOME_LOGO1(), holder.binding.ivLeftLogo,
                        R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
                ImageUtils.loadImage(holder.binding.ivRightLogo.getContext(), itemData.getAWAY_LOGO1(), holder.binding.ivRightLogo,
                        R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
                holder.binding.tvLeftName.setText(itemData.getHOME_NAME1());
                holder.binding.tvRightName.setText(itemData.getAWAY_NAME1());
            }
        }

        if (isCutMode){
            // The price view's background is cleared only in cut mode.
            holder.binding.tvPrice.setBackgroundResource(com.sylevo.caibo.R.color.transparent);
            // MORE_PRICE is parsed with a 0.0 fallback, so "0", an empty value or unparseable text
            // all show as free. Otherwise the raw string is shown with the unit string appended,
            // so "5" shows as "当前价：5" followed by the unit.
            double parseDoubleSafe = NumberParser.parseDoubleSafe(itemData.getMORE_PRICE(), 0.0);
            if (0.0 == parseDoubleSafe){
                holder.binding.tvPrice.setText("当前价：免费");
            } else {
                holder.binding.tvPrice.setText("当前价：" + itemData.getMORE_PRICE() + holder.binding.tvPrice.getResources().getString(R.string.str_unit));
            }
            // The icon is shown again on every bind because the unknown-status branch hides it.
            // Without this, a recycled row would keep the icon hidden.
            holder.binding.layoutCut.setVisibility(View.VISIBLE);
            holder.binding.ivCutStatus.setVisibility(View.VISIBLE);
            holder.binding.btnCutDetail.setVisibility(View.VISIBLE);

            // CUT_STATUS "1" and "2" offer buying, "3" offers viewing the plan, and "4" hides both
            // buttons. Any other value hides the icon and both buttons.
            if ("1".equals(itemData.getCUT_STATUS())) {
                holder.binding.ivCutStatus.setImageResource(R.drawable.icon_cut_ing);
                holder.binding.btnBuy.setVisibility(View.VISIBLE);
                holder.binding.btnViewPlan.setVisibility(View.GONE);
            } else if ("2".equals(itemData.getCUT_STATUS())) {
                holder.binding.ivCutStatus.setImageResource(R.drawable.icon_cut_wait);
                holder.binding.btnBuy.setVisibility(View.VISIBLE);
                holder.binding.btnViewPlan.setVisibility(View.GONE);
            } else if ("3".equals(itemData.getCUT_STATUS())) {
                holder.binding.ivCutStatus.setImageResource(R.drawable.icon_cut_success);
                holder.binding.btnBuy.setVisibility(View.GONE);
                holder.binding.btnViewPlan.setVisibility(View.VISIBLE);
            } else if ("4".equals(itemData.getCUT_STATUS())) {
                holder.binding.ivCutStatus.setImageResource(R.drawable.icon_cut_failed);
                holder.binding.btnBuy.setVisibility(View.GONE);
                holder.binding.btnViewPlan.setVisibility(View.GONE);
            } else {
                holder.binding.ivCutStatus.setVisibility(View.GONE);
                holder.binding.btnBuy.setVisibility(View.GONE);
                holder.binding.btnViewPlan.setVisibility(View.GONE);
            }

            // Cut detail is opened with the cut id, the order id and false.
            holder.binding.btnCutDetail.setOnClickListener(v -> v.getContext().startActivity(CutPriceDetailActivity.buildIntent(v.getContext(), itemData.getCUT_ID(), itemData.getER_AGINT_ORDER_ID(), false)));
            // Buying goes through openBuyPage with this row's bean, so the price comes from PRICE
            // times DISCOUNT rather than MORE_PRICE.
            holder.binding.btnBuy.setOnClickListener(v -> openBuyPage(v.getContext(), itemData));
            holder.binding.btnViewPlan.setOnClickListener(v -> {
                if (ExpertHelper.isSpecialLottery(itemData.getLOTTEY_CLASS_CODE())){
                    ExpertHelper.startSchemeDetailNumber(v.getContext(), itemData.getER_AGINT_ORDER_ID(),
                            itemData.getLOTTEY_CLASS_CODE());
                } else {
                    ExpertHelper.startBallPlanDetail(v.getContext(), itemData.getER_AGINT_ORDER_ID(),
                            itemData.getLOTTEY_CLASS_CODE());
                }
            });
        } else {
            // Outside cut mode only the panel and the status icon are hidden.
            holder.binding.layoutCut.setVisibility(View.GONE);
            holder.binding.ivCutStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public CutPriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent but not attached, so layout params come from the
        // parent and RecyclerView attaches the view itself.
        CutpricePlanLayoutBinding binding = CutpricePlanLayoutBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new CutPriceViewHolder(binding);
    }

    /**
     * Keeps the generated binding so the bind code reaches every view without lookups.
     */
    static class CutPriceViewHolder extends RecyclerView.ViewHolder{

        private final CutpricePlanLayoutBinding binding;

        public CutPriceViewHolder(CutpricePlanLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
