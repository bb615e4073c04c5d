/*
 * Shows one expert's betting plans in four stacked lists, each filled by its own server request.
 * onCreate reads the expert name from the launch intent, binds four RecyclerViews to NewAdapter
 * instances over the activity's lists, then calls requestPlans once per section. Each request is
 * tagged by one of four Disposable fields. The tag picks the plan type sent to the server and,
 * when the response arrives on the main thread, tells showPlans which list to refill and which
 * view to show or hide. The live subscriptions share mRequests, which onDestroy disposes, and
 * NewAdapter binds each plan's title, teams, status and price into a PlanBettingViewHolder row.
 */
package com.valrovo.expert.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovo.expert.R;
import com.valrovo.expert.data.BettingExpertDetailBean;
import com.valrovo.expert.databinding.ActivityBallBettingListBinding;
import com.valrovo.expert.api.ExpertApi;

import api.banner.ErrorToastConsumer;

import app.common.DateUtil;
import app.common.ExpertHelper;
import app.common.SpannableBuilder;

import app.util2.DisplayUtils;
import app.util2.ViewFinder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Expects the EXPERTSNAME extra that start puts in; if the intent has no extras at all,
 * expertsName keeps its empty default.
 */
public class PlanBettingListActivity extends BaseActivity {

    /**
     * Sent to getExpertPlans as the expert to look up; it stays "" when the intent has no extras,
     * and becomes null when the extras lack EXPERTSNAME, since Bundle.getString returns null for a
     * missing key.
     */
    private String expertsName="";
    /**
     * Replaced from the LOTTERYCLASSCODE extra and reset to "-201" when that is null or empty;
     * start does not put this extra.
     */
    private String  lotteryClassCode="-201";//彩种类型
    /**
     * Rows of the default (-201) section. The adapter holds this same list object, so showPlans
     * must edit it in place rather than assign a new list.
     */
    private ArrayList<BettingExpertDetailBean.ResultEntity.NewPlanListEntity> mOnSaleList=new ArrayList<>();
    /**
     * Rows of the 202 section, shown in moreRecyclerView.
     */
    private ArrayList<BettingExpertDetailBean.ResultEntity.NewPlanListEntity> mMoreList=new ArrayList<>();
    /**
     * Filled by the 204 request.
     */
    private ArrayList<BettingExpertDetailBean.ResultEntity.NewPlanListEntity> mBasketballList=new ArrayList<>();//篮球计划
    /**
     * Rows of the 201 section, shown in highRecyclerView.
     */
    private ArrayList<BettingExpertDetailBean.ResultEntity.NewPlanListEntity> mHighList=new ArrayList<>();
    private NewAdapter mOnSaleAdapter;
    private NewAdapter mMoreAdapter;
    private NewAdapter mBasketballAdapter;
    private NewAdapter mHighAdapter;
    /**
     * The four Disposable fields act only as tags: requestPlans and showPlans compare them by
     * identity to choose the plan type and the target list. Each must hold its own object; if two
     * were the same, the first matching branch would take both sections.
     */
    private Disposable defaultRequest = Disposables.empty();//默认
    private Disposable request202 = Disposables.empty();
    private Disposable request201 = Disposables.empty();
    private Disposable request204 = Disposables.empty();//篮球
    /**
     * Holds every live plan subscription so onDestroy can cancel them together; once disposed,
     * RxJava disposes anything added to it straight away.
     */
    private final CompositeDisposable mRequests = new CompositeDisposable();

    /**
     * Set in onCreate before any request starts; the response handlers read planLayout and the
     * four RecyclerViews from it.
     */
    ActivityBallBettingListBinding binding;

    // The plan type sent to the server is picked by which request field is passed in
    private void requestPlans(final Disposable request){
        // defaultRequest, or any object matching none of the tags, sends "-201". Example:
        // requestPlans(request204) skips the first branch, fails the 202 and 201 checks and sends
        // "204".
        String planType="-201";
        if (request!=defaultRequest){
            if (request==request202){
                planType="202";
            }else if (request==request201){
                planType="201";
            }else if (request==request204){
                planType="204";
            }
        }
        // The call runs on an io scheduler thread and the result is delivered on the main thread,
        // which the view updates in showPlans need. On error the throwable goes to
        // ErrorToastConsumer and showPlans is not called, so that section keeps its previous
        // state.
        mRequests.add(ExpertApi.getExpertPlans("erHdService,getRedPlatExpertInfoNew", "0", expertsName, "001", getUserName(),"","0",planType,"0","","",String.valueOf(1),1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bettingExpertDetailBean -> {
                    // Runs for every delivered response, including ones ignored by the check
                    // below.
                    dismissProgress();
                    // Only a result code of "0000" is shown, and only while planLayout is visible;
                    // any other code, or a response arriving while planLayout is hidden, leaves
                    // every list unchanged.
                    if ("0000".equals(bettingExpertDetailBean.getResultCode()) && binding.planLayout.getVisibility() == View.VISIBLE) {
                            showPlans(bettingExpertDetailBean,request);
                    }
                }, new ErrorToastConsumer(getApplicationContext())));
    }
    /**
     * Refills the one list tied to the tag: it keeps plans whose match list is non-null and
     * non-empty, notifies that list's adapter, and shows the RecyclerView only when something was
     * kept. Example: three plans, one with an empty match list, give two rows and a visible list;
     * if none have matches, the view is set to GONE. The four branches differ only in the list,
     * adapter and view they touch.
     */
    private void showPlans(BettingExpertDetailBean bettingExpertDetailBean,Disposable request){
        if (request==defaultRequest){
            if (bettingExpertDetailBean != null && bettingExpertDetailBean.getResult() != null) {
                mOnSaleList.clear();
                if (bettingExpertDetailBean.getResult().getNewPlanList() != null) {
                    if (bettingExpertDetailBean.getResult().getNewPlanList() != null) {
                        for (int i = 0; i < bettingExpertDetailBean.getResult().getNewPlanList().size(); i++) {
                            if (bettingExpertDetailBean.getResult().getNewPlanList().get(i).getMatchs()!= null
                                    && bettingExpertDetailBean.getResult().getNewPlanList().get(i).getMatchs().size()>0) {
                                mOnSaleList.add(bettingExpertDetailBean.getResult().getNewPlanList().get(i));
                            }
                        }
                    }
                    // Needed because the adapter reads mOnSaleList directly; without it the
                    // RecyclerView would keep drawing the old rows.
                    mOnSaleAdapter.notifyDataSetChanged();
                    if (mOnSaleList.size()>0){
                        binding.onSaleRecyclerView.setVisibility(View.VISIBLE);
                    }else {
                        binding.onSaleRecyclerView.setVisibility(View.GONE);
                    }
                }
            }
        }else if (request==request202){
            if (bettingExpertDetailBean != null && bettingExpertDetailBean.getResult() != null) {
                mMoreList.clear();
                if (bettingExpertDetailBean.getResult().getNewPlanList() != null) {
                    if (bettingExpertDetailBean.getResult().getNewPlanList() != null) {
                        for (int i = 0; i < bettingExpertDetailBean.getResult().getNewPlanList().size(); i++) {
                            if (bettingExpertDetailBean.getResult().getNewPlanList().get(i).getMatchs()!= null
                                    && bettingExpertDetailBean.getResult().getNewPlanList().get(i).getMatchs().size()>0) {
                                mMoreList.add(bettingExpertDetailBean.getResult().getNewPlanList().get(i));
                            }
                        }
                    }
                    mMoreAdapter.notifyDataSetChanged();
                    if (mMoreList.size()>0){
                        binding.moreRecyclerView.setVisibility(View.VISIBLE);
                    }else {
                        binding.moreRecyclerView.setVisibility(View.GONE);
                    }
                }
            }
        }else if (request==request201){
            if (bettingExpertDetailBean != null && bettingExpertDetailBean.getResult() != null) {
                mHighList.clear();
                if (bettingExpertDetailBean.getResult().getNewPlanList() != null) {
                    if (bettingExpertDetailBean.getResult().getNewPlanList() != null) {
                        for (int i = 0; i < bettingExpertDetailBean.getResult().getNewPlanList().size(); i++) {
                            if (bettingExpertDetailBean.getResult().getNewPlanList().get(i).getMatchs()!= null
                                    && bettingExpertDetailBean.getResult().getNewPlanList().get(i).getMatchs().size()>0) {
                                mHighList.add(bettingExpertDetailBean.getResult().getNewPlanList().get(i));
                            }
                        }
                    }
                    mHighAdapter.notifyDataSetChanged();
                    if (mHighList.size()>0){
                        binding.highRecyclerView.setVisibility(View.VISIBLE);
                    }else {
                        binding.highRecyclerView.setVisibility(View.GONE);
                    }
                }
            }
        }else if (request==request204){
            if (bettingExpertDetailBean != null && bettingExpertDetailBean.getResult() != null) {
                mBasketballList.clear();
                if (bettingExpertDetailBean.getResult().getNewPlanList() != null) {
                    if (bettingExpertDetailBean.getResult().getNewPlanList() != null) {
                        for (int i = 0; i < bettingExpertDetailBean.getResult().getNewPlanList().size(); i++) {
                            if (bettingExpertDetailBean.getResult().getNewPlanList().get(i).getMatchs()!= null
                                    && bettingExpertDetailBean.getResult().getNewPlanList().get(i).getMatchs().size()>0) {
                                mBasketballList.add(bettingExpertDetailBean.getResult().getNewPlanList().get(i));
                            }
                        }
                    }
                    mBasketballAdapter.notifyDataSetChanged();
                    if (mBasketballList.size()>0){
                        binding.basketballRecyclerView.setVisibility(View.VISIBLE);
                    }else {
                        binding.basketballRecyclerView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Opens the screen for one expert with a slide-in from the bottom; the 0 gives the calling
     * activity no exit animation.
     */
    public static void start(Activity activity, String expertsName){
        Intent intent = new Intent(activity, PlanBettingListActivity.class);
        Bundle b = new Bundle();
        b.putString("EXPERTSNAME", expertsName);
        intent.putExtras(b);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.push_bottom_in,0);
    }

    /**
     * Closing through finish, as the back view does, plays push_bottom_out, the exit paired with
     * start's push_bottom_in.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition( 0,R.anim.push_bottom_out);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before any request is sent, since the response handlers read
        // its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ball_betting_list);
        final Bundle b = getIntent().getExtras();
        if (b != null) {
            expertsName = b.getString("EXPERTSNAME");
            // A null or empty value falls back to "-201" below, because TextUtils.isEmpty treats
            // null as empty.
            lotteryClassCode=b.getString("LOTTERYCLASSCODE");
            if (TextUtils.isEmpty(lotteryClassCode)){
                lotteryClassCode="-201";
            }
        }
        final Activity activity=this;
        binding.backView.setOnClickListener(view -> activity.finish());
        // Each RecyclerView gets nested scrolling off, its own LinearLayoutManager and an adapter
        // over the matching field list; the lists are shared by reference, so clears and adds in
        // showPlans appear after notifyDataSetChanged.
        binding.onSaleRecyclerView.setNestedScrollingEnabled(false);
        binding.onSaleRecyclerView.setLayoutManager(new LinearLayoutManager(binding.onSaleRecyclerView.getContext()));
        mOnSaleAdapter = new NewAdapter(mOnSaleList);
        binding.onSaleRecyclerView.setAdapter(mOnSaleAdapter);
        binding.moreRecyclerView.setNestedScrollingEnabled(false);
        binding.moreRecyclerView.setLayoutManager(new LinearLayoutManager(binding.moreRecyclerView.getContext()));
        mMoreAdapter = new NewAdapter(mMoreList);
        binding.moreRecyclerView.setAdapter(mMoreAdapter);
        binding.highRecyclerView.setNestedScrollingEnabled(false);
        binding.highRecyclerView.setLayoutManager(new LinearLayoutManager(binding.highRecyclerView.getContext()));
        mHighAdapter = new NewAdapter(mHighList);
        binding.highRecyclerView.setAdapter(mHighAdapter);
        binding.basketballRecyclerView.setNestedScrollingEnabled(false);
        binding.basketballRecyclerView.setLayoutManager(new LinearLayoutManager(binding.basketballRecyclerView.getContext()));
        mBasketballAdapter = new NewAdapter(mBasketballList);
        binding.basketballRecyclerView.setAdapter(mBasketballAdapter);
        // The adapters are attached before the four requests go out, because a response calls
        // notifyDataSetChanged on them. The requests run independently and may complete in any
        // order; each updates only its own section.
        requestPlans(defaultRequest);
        requestPlans(request202);
        requestPlans(request201);
        requestPlans(request204);
    }

    @Override
    protected void onDestroy() {
        // Each Disposable field is null-checked before it is disposed. Disposing
        // happens before super.onDestroy().
        mRequests.dispose();
        if (defaultRequest != null) {
            defaultRequest.dispose();
        }
        if (request202 != null) {
            request202.dispose();
        }
        if (request201 != null) {
            request201.dispose();
        }
        if (request204 != null) {
            request204.dispose();
        }
        super.onDestroy();
    }
    /**
     * Adapter over a list it does not copy: the caller owns the list, changes it and then calls a
     * notify method. Each row shows one plan, and builder produces the styled text for prices and
     * team names.
     */
    public static class NewAdapter extends RecyclerView.Adapter<PlanBettingViewHolder> {
        private ArrayList<BettingExpertDetailBean.ResultEntity.NewPlanListEntity> list;
        private SpannableBuilder builder;
        private String lotteryFilter;

        public NewAdapter(ArrayList<BettingExpertDetailBean.ResultEntity.NewPlanListEntity> list) {
            this.list = list;
            this.builder = new SpannableBuilder();
        }

        @Override
        public PlanBettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row is inflated from item_betting_list_detail_onsale whatever the viewType;
            // attachToRoot is false because the RecyclerView adds the view itself.
            return new PlanBettingViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_betting_list_detail_onsale, parent, false));
        }


        @Override
        public void onBindViewHolder(PlanBettingViewHolder holder, int position) {
            // A recycled holder keeps whatever the previous item set, so each optional part has
            // its visibility set on every bind.
            final BettingExpertDetailBean.ResultEntity.NewPlanListEntity item = list.get(position);
            holder.hintRedBlackIv.setVisibility(View.GONE);
            holder.contentTv.setText(item.getRecommendTitle());
            if ("1".equals(item.getIsPlaying())) {
                holder.inGameTv.setVisibility(View.VISIBLE);
            } else {
                holder.inGameTv.setVisibility(View.GONE);
            }
            // Only the first match of a plan is shown. Plans passed through showPlans always have
            // at least one match, so for this activity's lists the block runs on each bind.
            if (item.getMatchs()!=null&&item.getMatchs().size() > 0) {
                BettingExpertDetailBean.ResultEntity.NewPlanListEntity.MatchsEntity matchsEntity = item.getMatchs().get(0);
                // Code 205 rows show the number view, with deadline and lottery name plus issue,
                // instead of the match rows.
                if ("205".equals(item.getLotteryClassCode())) {
                    holder.bettingView.setVisibility(View.GONE);
                    holder.numberView.setVisibility(View.VISIBLE);
                    holder.numberDeadlineTv.setText("截止时间" + item.getCloseTime());
                    holder.numberNameTv.setText(ExpertHelper.getLotteryName(item.getLotteryClassCode()) + item.getEr_issue() + "期");
                } else {
                    holder.bettingView.setVisibility(View.VISIBLE);
                    holder.numberView.setVisibility(View.GONE);
                    // Only code 201 fills the second match row, using the getters ending in 2 of
                    // the same first match object.
                    if ("201".equals(item.getLotteryClassCode())) {
                        holder.matchInfoTwoLl.setVisibility(View.VISIBLE);
                        holder.twoVsLeftNameTv.setText(matchsEntity.getHomeName2());
                        holder.twoVsRightNameTv.setText(matchsEntity.getAwayName2());
                        holder.matchInfoTwoTv.setText(DateUtil.format(matchsEntity.getMatchTime2(), "MM-dd HH:mm")+" "+matchsEntity.getLeagueName2());
                        holder.planLabelTwoIv.setImageResource(R.drawable.icon_football_plan_label);
                    } else {
                        holder.matchInfoTwoLl.setVisibility(View.GONE);
                    }
                    // For every lottery code the first match line reads league, a space, then the
                    // time as MM-dd HH:mm.
                    if ("208".equals(item.getLotteryClassCode())) {
                        holder.matchInfoOneTv.setText(matchsEntity.getLeagueName() + " " + DateUtil.format(matchsEntity.getMatchTime(), "MM-dd HH:mm"));
                    } else if ("202".equals(item.getLotteryClassCode())) {
                        holder.matchInfoOneTv.setText(matchsEntity.getLeagueName() + " " + DateUtil.format(matchsEntity.getMatchTime(), "MM-dd HH:mm"));
                    } else {
                        holder.matchInfoOneTv.setText(matchsEntity.getLeagueName() + " " + DateUtil.format(matchsEntity.getMatchTime(), "MM-dd HH:mm"));
                    }

                    // Basketball styling applies when the code is 210 or 204, or when the match's
                    // item type is "2" whatever the code. Here the away team goes in the left
                    // TextView and the home team in the right, each followed by a smaller grey
                    // marker: (主) after the home name, (客) after the away name. Football rows put
                    // the plain home name left and the away name right.
                    if ("210".equals(item.getLotteryClassCode()) || "204".equals(item.getLotteryClassCode())||"2".equals(matchsEntity.getItmeType1())) {
                        holder.planLabelOneIv.setImageResource(R.drawable.icon_basketball_plan_label);
                        final String leftTeamScore= builder.styleText("#666666",  DisplayUtils.fontSizeToPx(15), matchsEntity.getHomeName());
                        final String rightTeamScore= builder.styleText("#666666",  DisplayUtils.fontSizeToPx(15),matchsEntity.getAwayName());
                        final String leftType= builder.styleText("#999999", DisplayUtils.fontSizeToPx(11),"(主)");
                        final String rightType= builder.styleText("#999999",  DisplayUtils.fontSizeToPx(11),"(客)");
                        holder.oneVsRightNameTv.setText(builder.build(leftTeamScore+leftType));
                        holder.oneVsLeftNameTv.setText(builder.build(rightTeamScore+rightType));
                    } else {
                        holder.planLabelOneIv.setImageResource(R.drawable.icon_football_plan_label);
                        holder.oneVsLeftNameTv.setText(matchsEntity.getHomeName());
                        holder.oneVsRightNameTv.setText(matchsEntity.getAwayName());
                    }
                }
            }
            // The refund hint shows only when subscribe_type_str is non-empty, and the separator
            // only when both it and DATE_BEFORE are non-empty. Example: DATE_BEFORE set with an
            // empty subscribe_type_str gives the time text, a hidden hint and no separator.
            holder.timeBeforeTv.setText(item.getDATE_BEFORE());
            holder.refundHintTv.setText(item.getSubscribe_type_str());
            holder.refundHintTv.setVisibility(TextUtils.isEmpty(item.getSubscribe_type_str()) ? View.GONE : View.VISIBLE);
            if (TextUtils.isEmpty(item.getDATE_BEFORE()) || TextUtils.isEmpty(item.getSubscribe_type_str())) {
                holder.spaceLine.setVisibility(View.GONE);
            } else {
                holder.spaceLine.setVisibility(View.VISIBLE);
            }
            // A missing or zero-valued discount price shows 免费 in red. Otherwise a bought plan
            // (buy_status "1") shows 查看 in dark grey, and an unbought one shows a red price
            // followed by the str_unit string. Example: an empty discountPrice gives the free
            // label whatever buy_status is.
            if (!TextUtils.isEmpty(item.getDiscountPrice()) && 0 != ExpertHelper.parseDouble(item.getDiscountPrice())) {
                if ("1".equals(item.getBuy_status())) {
                    final String free = builder.styleText("#333333", DisplayUtils.fontSizeToPx(12), "查看");
                    holder.rightPriceTv.setText(builder.build(free));
                } else {
                    if (ExpertHelper.isLogin(holder.itemView.getContext())) {
                        // Reads refundHintTv's visibility, so it relies on that visibility having
                        // been set above for this item; done later, it would read the value left
                        // by a recycled row. A lotteryFilter of "1" shows the VIP price instead of
                        // the discount price.
                        if (ExpertHelper.isLogin(holder.itemView.getContext())&&"0".equals(lotteryFilter)&&holder.refundHintTv.getVisibility()==View.VISIBLE){
                            final String price = builder.styleText("#E11D23",DisplayUtils.fontSizeToPx(14), item.getDiscountPrice() + holder.rightPriceTv.getResources().getString(R.string.str_unit));
                            holder.rightPriceTv.setText(builder.build(price));
                        }else if ("1".equals(lotteryFilter)) {
                            final String price = builder.styleText("#E11D23", DisplayUtils.fontSizeToPx(14), item.getVip_pric() + holder.rightPriceTv.getResources().getString(R.string.str_unit));
                            holder.rightPriceTv.setText(builder.build(price));
                        } else {
                            final String price = builder.styleText("#E11D23",DisplayUtils.fontSizeToPx(14), item.getDiscountPrice() + holder.rightPriceTv.getResources().getString(R.string.str_unit));
                            holder.rightPriceTv.setText(builder.build(price));
                        }
                    } else {
                        final String price = builder.styleText("#E11D23",DisplayUtils.fontSizeToPx(14), item.getDiscountPrice() + holder.rightPriceTv.getResources().getString(R.string.str_unit));
                        holder.rightPriceTv.setText(builder.build(price));
                    }
                }
            } else {
                final String free = builder.styleText("#E11D23", DisplayUtils.fontSizeToPx(14), "免费");
                holder.rightPriceTv.setText(builder.build(free));
            }
            // The last row hides its bottom spacer so no gap trails the list; because the
            // visibility is set both ways, a recycled row gets its spacer back when it is no
            // longer last.
            if (position == list.size() - 1) {
                holder.spaceView.setVisibility(View.GONE);
            } else {
                holder.spaceView.setVisibility(View.VISIBLE);
            }
            // The listener captures this bind's item, so a recycled row opens the plan it
            // currently shows.
            holder.itemView.setOnClickListener(view -> ExpertHelper.openPlanDetail(view.getContext(), item.getErAgintOrderId(), item.getLotteryClassCode()));
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows instead of throwing.
            return list != null && !list.isEmpty() ? list.size() : 0;
        }
    }

    /**
     * Looks up every child view once when a row is inflated, so onBindViewHolder only sets values.
     * Each cast must match the view's type in the item layout, or construction throws
     * ClassCastException.
     */
    static class PlanBettingViewHolder extends RecyclerView.ViewHolder {
        TextView contentTv;
        LinearLayout recommendTitleLl;
        TextView oneVsLeftNameTv;
        TextView oneVsRightNameTv;
        ImageView planLabelOneIv;
        TextView matchInfoOneTv;
        TextView twoVsLeftNameTv;
        TextView twoVsRightNameTv;
        ImageView planLabelTwoIv;
        TextView matchInfoTwoTv;
        LinearLayout matchInfoTwoLl;
        LinearLayout bettingView;
        TextView numberNameTv;
        TextView numberDeadlineTv;
        RelativeLayout numberView;
        RelativeLayout matchRl;
        TextView timeBeforeTv;
        View spaceLine;
        TextView refundHintTv;
        TextView rightPriceTv;
        View spaceView;
        ImageView hintRedBlackIv;
        TextView inGameTv;

        public PlanBettingViewHolder(View itemView) {
            super(itemView);
            contentTv = (TextView) ViewFinder.findChildView(itemView, R.id.tv_content);
            recommendTitleLl = (LinearLayout) ViewFinder.findChildView(itemView, R.id.recommend_title_ll);
            oneVsLeftNameTv = (TextView) ViewFinder.findChildView(itemView, R.id.item_onevs_leftname_tv);
            oneVsRightNameTv = (TextView) ViewFinder.findChildView(itemView, R.id.item_onevs_rightname_tv);
            planLabelOneIv = (ImageView) ViewFinder.findChildView(itemView, R.id.plan_label_iv_one);
            matchInfoOneTv = (TextView) ViewFinder.findChildView(itemView, R.id.item_matchinfo_one_tv);
            twoVsLeftNameTv = (TextView) ViewFinder.findChildView(itemView, R.id.item_twovs_leftname_tv);
            twoVsRightNameTv = (TextView) ViewFinder.findChildView(itemView, R.id.item_twovs_rightname_tv);
            planLabelTwoIv = (ImageView) ViewFinder.findChildView(itemView, R.id.plan_label_iv_two);
            matchInfoTwoTv = (TextView) ViewFinder.findChildView(itemView, R.id.item_matchinfo_two_tv);
            matchInfoTwoLl = (LinearLayout) ViewFinder.findChildView(itemView, R.id.item_matchinfo_ll_two);
            bettingView = (LinearLayout) ViewFinder.findChildView(itemView, R.id.item_betting_view);
            numberNameTv = (TextView) ViewFinder.findChildView(itemView, R.id.number_name_tv);
            numberDeadlineTv = (TextView) ViewFinder.findChildView(itemView, R.id.number_deadline_tv);
            numberView = (RelativeLayout) ViewFinder.findChildView(itemView, R.id.item_number_view);
            matchRl = (RelativeLayout) ViewFinder.findChildView(itemView, R.id.match_rl);
            timeBeforeTv = (TextView) ViewFinder.findChildView(itemView, R.id.time_before_tv);
            spaceLine = ViewFinder.findChildView(itemView, R.id.space_line_tv);
            refundHintTv = (TextView) ViewFinder.findChildView(itemView, R.id.refund_hint_tv);
            rightPriceTv = (TextView) ViewFinder.findChildView(itemView, R.id.right_price_tv);
            spaceView = ViewFinder.findChildView(itemView, R.id.item_space_view);
            hintRedBlackIv = (ImageView) ViewFinder.findChildView(itemView, R.id.hint_red_black_iv);
            inGameTv = (TextView) ViewFinder.findChildView(itemView, R.id.in_game_tv);
        }
    }
}
