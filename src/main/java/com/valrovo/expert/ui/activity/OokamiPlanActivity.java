/*
 * Loads a list of plans and an ad image once in onCreate and shows them in a RecyclerView with a
 * divider. The adapter shares the activity's plan list. Each row shows the plan name over an image
 * loaded into the title background, and up to two explanation lines cut from a '#'-separated
 * string, with the text in the first angle-bracket pair colored. Tapping a row opens
 * PlanDetailActivity with the plan's code, and the request's Disposable is disposed in onDestroy.
 */
package com.valrovo.expert.ui.activity;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.ViewTarget;
import com.valrovo.corelib.util.decoration.ColorDividerDecoration;
import com.valrovo.expert.R;
import com.valrovo.expert.api.ErrorConsumer;
import com.valrovo.expert.data.GodPlan;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OokamiPlanActivity extends BaseActivity {

    List<GodPlan.ResultBean.ListBean> plans;

    ImageView adImage;

    RecyclerView planList;

    PlanAdapter planAdapter;

    Disposable planDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ookamiplan);

        setTitle("神单计划");

        plans = new ArrayList<>();

        planList = (RecyclerView) findViewById(R.id.include_recyclerview);
        adImage = (ImageView) findViewById(R.id.img_god_plan_ad);
        planList.setLayoutManager(new LinearLayoutManager(this));
        planAdapter = new PlanAdapter(this, plans);
        planList.setAdapter(planAdapter);
        ColorDividerDecoration decoration = new ColorDividerDecoration(this,
                LinearLayoutManager.VERTICAL);
        decoration.setColorRes(R.color.color_tv_black_10);
        decoration.setLeftPadding(32);
        decoration.setRightPadding(32);
        planList.addItemDecoration(decoration);

        loadPlans();
    }

    private void loadPlans() {
        // The request carries the current user's expertsName from UserManager.
        planDisposable = apiService.getGodPlan("erGodPlanService,godPlan", UserManager.getUserInfo().expertsName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GodPlan>() {
                    @Override
                    public void accept(GodPlan godPlan) throws Exception {
                        // No result code is checked here: any non-null response replaces the list,
                        // and the result's explain field is loaded as the ad image URL.
                        if (godPlan != null) {
                            plans.clear();
                            plans.addAll(godPlan.getResult().getList());
                            planAdapter.notifyDataSetChanged();
                            Glide.with(OokamiPlanActivity.this)
                                    .load(godPlan.getResult()
                                            .getExplain())
                                    .centerCrop()
                                    .into(adImage);
                        }
                    }
                }, new ErrorConsumer(this));
    }

    @Override
    protected void onDestroy() {
        if (planDisposable != null) {
            planDisposable.dispose();
        }
        super.onDestroy();
    }

    static class PlanAdapter extends RecyclerView.Adapter {

        Context context;

        List<GodPlan.ResultBean.ListBean> plans;

        /**
         * Replaced on every loadPic call, so it holds only the most recently created target.
         */
        ViewTarget<TextView, Drawable> picTarget;

        static class PlanViewHolder extends RecyclerView.ViewHolder {

            TextView titleText, explainText, explainText2;

            public PlanViewHolder(View itemView) {
                super(itemView);
                titleText = (TextView) itemView.findViewById(R.id.tv_item_title);
                explainText = (TextView) itemView.findViewById(R.id.tv_item_expl);
                explainText2 = (TextView) itemView.findViewById(R.id.tv_item_expl2);
            }
        }

        public PlanAdapter(Context context, List<GodPlan.ResultBean.ListBean> plans) {
            this.context = context;
            this.plans = plans;
        }

        @Override
        public int getItemCount() {
            return plans.size();
        }

        /**
         * The loaded drawable becomes the TextView's background, not a compound image, so the
         * picture sits behind the title text.
         */
        private void loadPic(final TextView view, String url) {
            picTarget = new ViewTarget<TextView, Drawable>(view) {
                @Override
                public void onResourceReady(Drawable resource,
                                            Transition<? super Drawable> transition) {
                    view.setBackgroundDrawable(resource.getCurrent());
                }
            };
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(picTarget);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((PlanViewHolder) holder, position);
        }

        public void bindHolder(PlanViewHolder holder, int position) {
            final GodPlan.ResultBean.ListBean plan = plans.get(position);
            holder.titleText.setText(plan.getName());
            // For example, "a<b>c#d" gives the lines "a<b>c" and "d". split drops trailing empty
            // parts, so "abc#" gives one part. A second line is used only when there are exactly
            // two parts, so three parts leave it empty.
            String[] explains = plan.getExplain().split("#");
            String expl1 = explains[0];
            String expl2 = "";
            if (explains.length == 2) {
                expl2 = explains[1];
            }
            if (!TextUtils.isEmpty(expl1)) {
                // Every '>' becomes a closing font tag first, and then only the first '<' becomes
                // the opening tag. For example, "Win <80%> rate" becomes "Win <80%</font> rate"
                // and then "Win <font color='#1588da'>80%</font> rate".
                holder.explainText.setText(Html.fromHtml(expl1.replace(">", "</font>")
                        .replaceFirst("<", "<font color='#1588da'>")));
                holder.explainText.setVisibility(View.VISIBLE);
            } else {
                holder.explainText.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(expl2)) {
                holder.explainText2.setText(Html.fromHtml(expl2.replace(">", "</font>")
                        .replaceFirst("<", "<font color='#1588da'>")));
                holder.explainText2.setVisibility(View.VISIBLE);
            } else {
                holder.explainText2.setVisibility(View.GONE);
            }
            loadPic(holder.titleText, plan.getPic());
            // The listener captures the final plan for this row, so a tap opens the plan that was
            // bound there.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(PlanDetailActivity.newIntent(context, plan.getCode()));
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateHolder(parent, viewType);
        }

        /**
         * Inflates the row without attaching it, since the RecyclerView attaches it itself;
         * viewType is ignored because all rows use one layout.
         */
        public PlanViewHolder inflateHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context)
                    .inflate(R.layout.item_rv_ookamiplan, parent, false);
            return new PlanViewHolder(itemView);
        }
    }
}
