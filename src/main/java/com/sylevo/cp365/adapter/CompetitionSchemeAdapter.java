/*
 * Lists the expert plans on one match in a RecyclerView: each row shows the expert's nickname,
 * head portrait, plan title and a price label. A tap opens the plan detail screen with the plan's
 * order id and lottery codes. The list is kept as given, and a null list shows no rows.
 */
package com.sylevo.cp365.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.cp365.ui.activity.BallPlanDetailActivity;
import com.sylevo.know.R;
import com.valrovo.expert.data.LeastMatchDetailInfo;

import java.util.List;

import app.image.ImageLoader;

/**
 * The expert plans on one match: expert, plan title and price. Tapping a plan opens it.
 * lotterySource is the source the list was loaded for.
 */
public class CompetitionSchemeAdapter extends RecyclerView.Adapter<CompetitionSchemeAdapter.PlanHolder> {

    private final List<LeastMatchDetailInfo.PlanListInfo> plans;
    private final String lotterySource;

    public CompetitionSchemeAdapter(List<LeastMatchDetailInfo.PlanListInfo> plans, String lotterySource) {
        this.plans = plans;
        this.lotterySource = lotterySource;
    }

    @NonNull
    @Override
    public PlanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlanHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_competition_scheme, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlanHolder holder, int position) {
        final LeastMatchDetailInfo.PlanListInfo plan = plans.get(position);
        holder.nameView.setText(plan.getExpertsNickName());
        holder.titleView.setText(plan.getRecommend_title());
        // free_status 1 shows 免费; any other value shows the price with 元 appended, so a price of
        // 18 gives 18元.
        holder.priceView.setText(plan.getFree_status() == 1 ? "免费" : plan.getPrice() + "元");
        ImageLoader.loadImage(holder.itemView.getContext(), plan.getHeadPortrait(), holder.headView, 0, 0);
        // The plan is captured by the listener at bind time, so a tap opens the plan this row
        // showed at its last bind, using the tapped view's own context.
        holder.itemView.setOnClickListener(v -> BallPlanDetailActivity
                .startPlanDetail(v.getContext(), plan.getErAgintOrderId(), plan.getLottertCodeArray()));
    }

    @Override
    public int getItemCount() {
        return plans == null ? 0 : plans.size();
    }

    /**
     * Looks up the four row views once per holder, so each bind only sets content.
     */
    static class PlanHolder extends RecyclerView.ViewHolder {
        final ImageView headView;
        final TextView nameView;
        final TextView titleView;
        final TextView priceView;

        PlanHolder(View itemView) {
            super(itemView);
            headView = itemView.findViewById(R.id.scheme_head_iv);
            nameView = itemView.findViewById(R.id.scheme_name_tv);
            titleView = itemView.findViewById(R.id.scheme_title_tv);
            priceView = itemView.findViewById(R.id.scheme_price_tv);
        }
    }
}
