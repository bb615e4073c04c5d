/*
 * Binds a list of expert plan-order entries into RecyclerView rows. Each row shows the expert
 * header (avatar, nickname, label, optional headwear), an optional return-rate block, and the
 * entry's first plan with its match rows, status or hint icon and price. When an entry holds more
 * than one plan, the row offers an expand button. Pressing it marks the entry expanded and rebinds
 * the row, or defers to an OnExpandListener, after which the remaining plans appear in a nested
 * PlanOrderListSubAdapter. Every row uses the single ViewHolder1 type, which caches views taken
 * from the generated item binding.
 */
package com.sylevo.cp365.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.databinding.ItemPlanOrderBinding;
import com.sylevo.cp365.ui.activity.BallPlanOrderActivity;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.databinding.IncludeMatchPlanOrderEmptyBinding;
import com.valrovo.corelib.databinding.IncludeMatchPlanOrderSingleBinding;
import com.valrovo.corelib.http.bean.NewUserRedBean;
import com.valrovo.corelib.http.bean.PlanOrderListData;
import com.valrovo.expert.R;
import com.valrovo.expert.databinding.IncludeMatchPlanOrderBinding;
import com.valrovo.expert.databinding.ItemExpertHeadinfoLayoutBinding;

import app.util.ImageUtils;

import app.util2.DisplayUtils;
import app.util2.SettingsPrefs;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;

import app.common.text.StyledTextParser;

import app.common.ExpertHelper;

public class PlanOrderListAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference as passed to the constructor. Binding writes into its entries (the expand
     * flag and the headwear URL), so those changes persist for later binds.
     */
    private List<PlanOrderListData.DataBean> dataList;

    private int selectedPosition = -1;
    /**
     * Compared with 2 in onBindViewHolder to hide the return-rate block and the expert header; its
     * starting value of -1 takes the visible path.
     */
    private int status = -1;
    /**
     * Chooses the analytics event name used when the expert header is tapped: 1 selects the
     * summary event, any other value the match event.
     */
    private int type = 0;
    private boolean couponSelected = false;
    private String couponId = "";
    private List<NewUserRedBean.NewUserCouponListBean> couponList = new ArrayList<>();
    private List<NewUserRedBean.NewUserCouponListBean> selectedCouponList = new ArrayList<>();

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener itemClickListener;

    private StyledTextParser helper;

    private OnExpandListener expandListener;

    public interface OnExpandListener {
        void onExpand(int position);
    }
    /**
     * When 1, each bound row has its inner layout's top, left and right margins zeroed and its
     * background set to opaque white; it only affects rows bound after it is set.
     */
    private int layoutStyle = 0;

    public PlanOrderListAdapter(List<PlanOrderListData.DataBean> list) {
        this.dataList = list;
        helper=new StyledTextParser();

    }
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Static, so it needs no adapter instance. A null or empty label hides the view and returns.
     * Otherwise the text is set: layoutStatus 1 gives the plan-order label background with white
     * text, and any other value gives the alternative background with blue text. onBindViewHolder
     * always passes 1.
     */
    public static void setLabel(int layoutStatus, TextView labelView, String label) {
        if (TextUtils.isEmpty(label)) {
            labelView.setVisibility(View.GONE);
            return;
        } else {
            labelView.setVisibility(View.VISIBLE);
            labelView.setText(label);
            if (1 == layoutStatus) {
                labelView.setBackgroundResource(com.valrovo.corelib.R.drawable.shape_bg_plan_order_label);
                labelView.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                labelView.setBackgroundResource(R.drawable.shape_rec_ff8200_2);
                labelView.setTextColor(Color.parseColor("#2E7BFE"));
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    @Override
    public int getItemCount() {
        // Returns 0 for a null list as well as an empty one, so the adapter can exist before data
        // is supplied.
        return dataList!=null&&!dataList.isEmpty()?dataList.size():0;
    }
    public void setOnExpandListener(OnExpandListener listener) {
        this.expandListener = listener;
    }

    public void setLayoutStyle(int layoutStyle) {
        this.layoutStyle = layoutStyle;
    }

    /**
     * Rows are recycled, so every view whose visibility or text depends on the entry is set
     * explicitly on each bind; otherwise a row would keep the previous entry's state. Only plan
     * index 0 is drawn here; later plans go to the nested list once the entry is expanded.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final PlanOrderListData.DataBean data = dataList.get(position);
        ViewHolder1 holder1 = (ViewHolder1) holder;

        if (layoutStyle == 1) {
            // The cast requires the item layout's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder1.itemLayout.getLayoutParams();
            layoutParams.topMargin = 0;
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            holder1.itemLayout.setLayoutParams(layoutParams);
            holder1.itemLayout.setBackgroundColor(Color.parseColor("#ffffffff"));
        }
        // Badge, expert tag, follow text and status label start hidden; the status label is shown
        // again below only when the first plan carries a status name.
        holder1.badgeView.setVisibility(View.GONE);

        if (status == 2) {
            holder1.returnRateLayout.setVisibility(View.GONE);
            holder1.headerLayout.setVisibility(View.GONE);
        } else {
            holder1.returnRateLayout.setVisibility(View.VISIBLE);
            holder1.headerLayout.setVisibility(View.VISIBLE);
        }
        ImageUtils.loadImage(holder1.avatar.getContext(), data.getHeadPortrait(), holder1.avatar, R.drawable.user_img_bg, R.drawable.user_img_bg);
        holder1.nicknameView.setText(data.getExpertsNickName());

        setLabel(1, holder1.labelView, data.getPlanLabel());

        holder1.expertTagView.setVisibility(View.GONE);
        holder1.followView.setVisibility(View.GONE);
        holder1.statusView.setVisibility(View.GONE);
        // A non-empty rate string shows the block, overriding the visibility chosen from status
        // just above. The typeface is created from the bundled asset font on each bind.
        if (!TextUtils.isEmpty(data.getReturnRate())) {
            holder1.returnRateLayout.setVisibility(View.VISIBLE);
            holder1.returnRateView.setText(data.getReturnRate());
            holder1.returnRateView.setTypeface(Typeface.createFromAsset(holder1.returnRateView.getContext().getAssets(), "fonts/score_type.ttf"));
            holder1.returnRateDesView.setText(data.getReturnRateDes());
        } else {
            holder1.returnRateLayout.setVisibility(View.GONE);
        }

        // Guests are sent to login. Logged-in users fire an analytics event labelled with the
        // nickname, then open the expert's detail screen by expert name with a fixed source label.
        holder1.headerLayout.setOnClickListener(v -> {
            if (!BaseActivity.isLogin()) {
                Navigator.goLogin(v.getContext());
            } else {
                CaiboApp.getInstance().trackHdEventWithLabel(type == 1 ?  "summery_detail_recommend_to_expert" : "match_detail_recommend_to_expert", data.getExpertsNickName());
                ExpertHelper.startBallBettingDetailByMatch(v.getContext(), data.getExpertsName(), "计划单列表");
            }
        });
        // Reset to visible on every bind, because the empty-match branch below hides it.
        holder1.noMatchLayout.setVisibility(View.VISIBLE);
        holder1.hintIcon.setVisibility(View.GONE);

        // A null or empty plan list falls to the else branch, which blanks title, content and
        // sub-title and hides the amount, match rows and headwear.
        if (data.getPlanList() != null && data.getPlanList().size() > 0) {
            PlanOrderListData.DataBean.PlanListBean problemListInfoBean = data.getPlanList().get(0);
            // Issue status "4" shows the hint icon, red when hit status is "1" and black
            // otherwise, and no status label. Any other status with a non-empty name shows the
            // label, orange for status "1" and grey otherwise.
            if ("4".equals(problemListInfoBean.getIssueStatus())) {
                holder1.hintIcon.setVisibility(View.VISIBLE);
                if ("1".equals(problemListInfoBean.getIssueHitStatus())) {
                    holder1.hintIcon.setImageResource(R.drawable.icon_hint_red);
                } else {
                    holder1.hintIcon.setImageResource(R.drawable.icon_hint_black);
                }
            } else if (!TextUtils.isEmpty(problemListInfoBean.getIssueStatusName())) {
                holder1.statusView.setVisibility(View.VISIBLE);
                holder1.statusView.setText(problemListInfoBean.getIssueStatusName());

                if ("1".equals(problemListInfoBean.getIssueStatus())) {
                    holder1.statusView.setBackgroundResource(R.drawable.lable_f48c38);
                } else {
                    holder1.statusView.setBackgroundResource(R.drawable.lable_c7c7c7);
                }
            }
            holder1.titleView.setText(problemListInfoBean.getTitle());
            holder1.planContentView.setVisibility(View.VISIBLE);
            // For example, class-code name "X" with pass type "2x1" gives "X | 2x1".
            holder1.planContentView.setText(problemListInfoBean.getClassCodeName() + " | " + problemListInfoBean.getPassType());

            holder1.matchContainer.setVisibility(View.VISIBLE);
            // Match rows are rebuilt on every bind; clearing first drops the rows inflated for the
            // previous entry bound to this holder.
            holder1.matchContainer.removeAllViews();
            if (problemListInfoBean.getMatchList() != null && problemListInfoBean.getMatchList().size() > 0) {
                // Rows are stacked in the ConstraintLayout by chaining: each row's top is
                // constrained to the bottom of the one before it. The first row has no top
                // constraint and sits at the container top. With three matches, row 2 hangs under
                // row 1 and row 3 under row 2, each with a top margin of scaleToPxRounded(4).
                int previousMatchId = View.NO_ID;
                for (int i = 0; i< problemListInfoBean.getMatchList().size(); i++) {
                    PlanOrderListData.DataBean.PlanListBean.MatchListBean matchListBean =  problemListInfoBean.getMatchList().get(i);
                    LayoutInflater inflater1 = LayoutInflater.from(holder1.matchContainer.getContext());
                    IncludeMatchPlanOrderSingleBinding mSingleBinding = IncludeMatchPlanOrderSingleBinding.inflate(inflater1);
                    View mMatchView = mSingleBinding.getRoot();
                    mSingleBinding.matchNumTv.setText(matchListBean.getMatchNum());
                    mSingleBinding.matchTimeTv.setText(matchListBean.getMatchTime() + " " + matchListBean.getLeagueName());
                    // for these class codes the away team is shown first
                    if ("210".equals(problemListInfoBean.getClassCode()) || "204".equals(problemListInfoBean.getClassCode())) {
                        mSingleBinding.leftTeamTv.setText(matchListBean.getAwayName());
                        mSingleBinding.rightTeamTv.setText(matchListBean.getHostName());
                    } else {
                        mSingleBinding.leftTeamTv.setText(matchListBean.getHostName());
                        mSingleBinding.rightTeamTv.setText(matchListBean.getAwayName());
                    }

                    // A unique id is needed so the next row's topToBottom can reference this row.
                    mMatchView.setId(View.generateViewId());
                    ConstraintLayout.LayoutParams matchParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                    matchParams.topMargin = DisplayUtils.scaleToPxRounded(4);
                    if (previousMatchId != View.NO_ID) {
                        matchParams.topToBottom = previousMatchId;
                    }
                    previousMatchId = mMatchView.getId();
                    holder1.matchContainer.addView(mMatchView, matchParams);
                }
            } else {
                // With no matches, one placeholder row shows the plan's no-match description, and
                // the match-info layout is hidden.
                LayoutInflater inflater1 = LayoutInflater.from(holder1.matchContainer.getContext());
                IncludeMatchPlanOrderEmptyBinding binding = IncludeMatchPlanOrderEmptyBinding.inflate(inflater1);
                View mMatchView = binding.getRoot();

                LinearLayout.LayoutParams  matchParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                matchParams.topMargin = DisplayUtils.scaleToPxRounded(4);
                binding.waitingTv.setText(problemListInfoBean.getNoMatchDesc());
                holder1.matchContainer.addView(mMatchView,matchParams);
                holder1.noMatchLayout.setVisibility(View.GONE);

            }


            holder1.subTitleView.setText(problemListInfoBean.getSubTitle());
            holder1.subTitleView.setVisibility(TextUtils.isEmpty(problemListInfoBean.getSubTitle()) ? View.GONE : View.VISIBLE);
            holder1.subTitleView.setTextColor(0xff957160);
            holder1.closeIcon.setVisibility(View.GONE);

            // For the logged-in user's own entries, the headwear URL is replaced by the one stored
            // in preferences under "key_head_wear", defaulting to an empty string. The value is
            // written into the entry, so later binds see it. equals is called on getUserName(), so
            // that value must be non-null here.
            if (CaiboApp.getInstance().getUserName().equals(data.getExpertsName())){
                data.setHeadwearUrl(SettingsPrefs.getString3(CaiboApp.getInstance().getApplicationContext(), "key_head_wear", ""));
            }
            if (!TextUtils.isEmpty(data.getHeadwearUrl())) {
                holder1.headwearView.setVisibility(View.VISIBLE);
                ImageLoader.loadImageNoCatch(holder1.headwearView.getContext(), data.getHeadwearUrl(), holder1.headwearView, -1, -1);
            } else {
                holder1.headwearView.setVisibility(View.GONE);
            }
            // The price is hidden when buy status is "1" or issue status is "3" or "4". Otherwise
            // it shows in fixed red as the amount followed by the str_unit string, e.g. amount
            // "18" gives "18" plus that unit.
            if ("1".equals(problemListInfoBean.getBuyStatus()) || "3".equals(problemListInfoBean.getIssueStatus()) || "4".equals(problemListInfoBean.getIssueStatus())) {
                holder1.amountView.setVisibility(View.GONE);
            } else {
                holder1.amountView.setVisibility(View.VISIBLE);
                holder1.amountView.setTextColor(0xfff13c1b);
                holder1.amountView.setText(problemListInfoBean.getAmount() + holder1.amountView.getResources().getString(R.string.str_unit));
            }
        } else {
            holder1.titleView.setText("");
            holder1.planContentView.setText("");
            holder1.subTitleView.setText("");
            holder1.amountView.setVisibility(View.GONE);
            holder1.matchContainer.removeAllViews();
            holder1.headwearView.setVisibility(View.GONE);
        }

        // Reports the adapter position captured when this row was bound.
        holder1.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        });

        // Expanded entries list every plan after the first, with a new layout manager and a
        // PlanOrderListSubAdapter in mode 0 on each bind. subList is a view starting at plan index
        // 1, so nested position 0 is plan 1. The click handler adds 1 to find the plan: tapping
        // the second nested row opens plan index 2.
        if (data.isExpand()) {
            holder1.expandLayout.setVisibility(View.VISIBLE);
            holder1.expandButton.setVisibility(View.GONE);
            holder1.subRecyclerView.setLayoutManager(new LinearLayoutManager(holder1.subRecyclerView.getContext()));
            PlanOrderListSubAdapter adapter = new PlanOrderListSubAdapter(data.getPlanList().subList(1, data.getPlanList().size()), 0);
            adapter.setOnItemClickListener(position1 -> {
                BallPlanOrderActivity.startPlanDetail(holder1.subRecyclerView.getContext(), data.getPlanList().get(position1 + 1).getIssueId(), "计划单列表");
            });
            holder1.subRecyclerView.setAdapter(adapter);
            holder1.subRecyclerView.setVisibility(View.VISIBLE);
        } else {
            // When collapsed, the expand area appears only for two or more plans, since a single
            // plan has nothing further to list.
            if (data.getPlanList() != null && data.getPlanList().size() > 1) {
                holder1.expandLayout.setVisibility(View.VISIBLE);
                holder1.expandButton.setVisibility(View.VISIBLE);

            } else {
                holder1.expandLayout.setVisibility(View.GONE);
            }
            holder1.subRecyclerView.setVisibility(View.GONE);
        }
        // Marks the entry expanded, then lets the listener handle the refresh or rebinds this row
        // directly. The rebind takes the expanded branch above, which hides this button and fills
        // the nested list.
        holder1.expandButton.setOnClickListener(v -> {
            data.setExpand(true);
            if (expandListener != null) {
                expandListener.onExpand(position);
            } else {
                notifyItemChanged(position);
            }
        });
    }


    @Override
    public int getItemViewType(int position) {
        // A single view type, which is why onBindViewHolder can cast every holder to ViewHolder1.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater;
        inflater = LayoutInflater.from(parent.getContext());
        // Inflated against the parent without attaching, since RecyclerView attaches each row
        // itself.
        return new ViewHolder1(ItemPlanOrderBinding.inflate(inflater, parent, false));
    }


    /**
     * Pulls views once from the item binding and its two included layouts: headInfo for the expert
     * header and matchPlanOrder for the plan body. Binding then only reads fields. Field names
     * follow their role in the adapter, not the layout ids they map to; for example, labelView is
     * idEvenCountText.
     */
    public static class ViewHolder1 extends RecyclerView.ViewHolder {
        ItemPlanOrderBinding binding;
        ConstraintLayout headerLayout;
        ImageView avatar;
        TextView nicknameView;
        TextView expertTagView;
        TextView tagView;
        TextView followView;
        TextView labelView;
        TextView badgeView;
        TextView dateView;
        TextView returnRateView;
        TextView returnRateDesView;
        TextView statusView;

        ConstraintLayout matchContainer;
        TextView titleView;
        TextView subTitleView;
        TextView amountView;
        TextView unusedView;
        TextView planContentView;
        RelativeLayout returnRateLayout;
        RelativeLayout rootLayout;
        RelativeLayout itemLayout;

        ImageView hintIcon;
        ImageView closeIcon;
        ImageView headwearView;
        RelativeLayout frameContainer;

        ConstraintLayout expandLayout;
        RelativeLayout expandButton;
        FrameLayout noMatchLayout;
        RecyclerView subRecyclerView;
        View dividerView;

        public ViewHolder1(ItemPlanOrderBinding planOrderBinding) {
            super(planOrderBinding.getRoot());
            binding = planOrderBinding;
            ItemExpertHeadinfoLayoutBinding headBinding = planOrderBinding.headInfo;
            headerLayout = headBinding.contentLayout;
            avatar = headBinding.itemHeadIcon;
            badgeView = headBinding.onsaleCountText;
            nicknameView = headBinding.itemNickText;
            followView = headBinding.itemDescText;
            IncludeMatchPlanOrderBinding includeMatchPlanBinding = planOrderBinding.matchPlanOrder;
            titleView = includeMatchPlanBinding.planTitleTv;
            labelView = headBinding.idEvenCountText;
            expertTagView = headBinding.markLabelText;
            subTitleView = includeMatchPlanBinding.subTitleTv;
            matchContainer = includeMatchPlanBinding.matchLayout;
            closeIcon = headBinding.hadTakeIcon;
            dateView = includeMatchPlanBinding.dateTv;
            headwearView = headBinding.headPendantIcon;
            amountView = includeMatchPlanBinding.amountTv;
            hintIcon = includeMatchPlanBinding.hitIcon;
            unusedView = planOrderBinding.historyHitStateIv;
            planContentView = includeMatchPlanBinding.planTypeTv;
            returnRateLayout = planOrderBinding.hintValueView;
            returnRateView = planOrderBinding.hintValueTv;
            returnRateDesView = planOrderBinding.recentRate;
            statusView =includeMatchPlanBinding.statusTv;
            itemLayout = planOrderBinding.innerLayout;
            rootLayout = planOrderBinding.rootLayout;
            tagView = planOrderBinding.bottomTv;
            expandLayout = planOrderBinding.bottomCl;
            dividerView = includeMatchPlanBinding.dividerView;
            subRecyclerView = planOrderBinding.bottomList;


            noMatchLayout = includeMatchPlanBinding.matchInfoLayout;
            frameContainer =includeMatchPlanBinding.contentFrame;
            expandButton = planOrderBinding.bottomTvRl;

        }


    }

}
