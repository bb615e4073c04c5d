/*
 * Lists a user's purchased set meals as cards. loadMeals requests up to 100 records from
 * ExpertApiClient off the main thread and ties the request to the activity lifecycle. On a "0000"
 * result with data, it replaces meals and refreshes MealListAdapter, which holds the same list.
 * Each card's height follows the screen width. onBindViewHolder chooses one of two layouts per
 * item from isIzMissCompensateCard, then picks button colours from the meal's title type. A result
 * code other than "0000" shows the server's description as a toast, and request errors go to
 * ErrorToastConsumer.
 */
package com.sylevo.cp365.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityHistoryMealListBinding;
import com.sylevo.caibo.databinding.ItemMyMealListLayoutBinding;
import com.valrovo.expert.data.SetMealUserListEntity;

import app.util.ImageUtils;

import app.util2.DisplayUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import statusbar.StatusBarUtil;

import api.banner.ErrorToastConsumer;

import api.banner.ExpertApiClient;

public class HistoryPackageListActivity extends BaseActivity {

    private ActivityHistoryMealListBinding binding;

    private ArrayList<SetMealUserListEntity.ResultBean.DataBean> meals = new ArrayList<>();

    private MealListAdapter mealAdapter;

    private void loadMeals() {
        // Requests page 1 with 100 rows. The work runs on the io scheduler, results arrive on the
        // main thread, and bindToLifecycle ties the subscription to this activity's lifecycle.
        ExpertApiClient.getInstance().getSetMealUserList(1, 100, getUserName(), "2").subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SetMealUserListEntity>() {
                    @Override
                    public void accept(SetMealUserListEntity setMealUserListEntity) throws Exception {
                        if (setMealUserListEntity == null) {
                            return;
                        }

                        if ("0000".equals(setMealUserListEntity.getResultCode())) {
                            // An empty result only shows emptyText. The list is replaced only when
                            // the data is non-empty.
                            if (setMealUserListEntity.getResult().getData().size() == 0) {
                                binding.emptyText.setVisibility(View.VISIBLE);
                            } else {
                                binding.emptyText.setVisibility(View.GONE);
                                // Clearing and then calling addAll keeps the list instance that
                                // the adapter holds, so the notify is enough to show the new rows.
                                meals.clear();
                                meals.addAll(setMealUserListEntity.getResult().getData());
                                mealAdapter.notifyDataSetChanged();
                            }
                        } else {
                            showToast(setMealUserListEntity.getResultDesc());
                        }
                    }
                }, new ErrorToastConsumer());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"), true);
        binding = ActivityHistoryMealListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.mealRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares the meals list instance with the activity.
        mealAdapter = new MealListAdapter(meals);
        binding.mealRecyclerView.setAdapter(mealAdapter);

        binding.backButton.setOnClickListener(view -> finish());

        loadMeals();
    }

    static class MealListAdapter extends RecyclerView.Adapter<MealListAdapter.MealViewHolder> {

        private ArrayList<SetMealUserListEntity.ResultBean.DataBean> meals;
        private int itemHeight;

        public MealListAdapter(ArrayList<SetMealUserListEntity.ResultBean.DataBean> meals) {
            this.meals = meals;
            // The card height keeps a 343:133 width-to-height ratio over the screen width minus
            // 32dp. For example, a screen 1080px wide at density 3 gives (1080 - 96) * 133 / 343 =
            // 381px.
            itemHeight = (int) ((DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(32)) * 1f * 133 / 343);
        }

        static class MealViewHolder extends RecyclerView.ViewHolder {

            /**
             * Each field below is an alias for a view in this binding, so bind code can reach the
             * views directly.
             */
            private ItemMyMealListLayoutBinding binding;

            TextView titleText;
            TextView amountText;
            ImageView logoImage;
            TextView useRecordButton;
            TextView buyAgainButton;
            ImageView statusImage;
            TextView validityText;
            RelativeLayout cardLayout;
            TextView mealNameText;

            public MealViewHolder(ItemMyMealListLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;

                titleText = binding.hint1Tv;
                amountText = binding.hint2Tv;
                logoImage = binding.bgIv;
                useRecordButton = binding.goRecordTv;
                buyAgainButton = binding.goMatchIv;
                statusImage = binding.resultIv;
                validityText = binding.hint3Tv;
                cardLayout = binding.contentLayout;
                mealNameText = binding.titleTv;
            }
        }

        @Override
        public MealViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MealViewHolder(ItemMyMealListLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(MealViewHolder holder, int position) {
            // Every bind sets the card height, so recycled cards all keep the computed height.
            holder.cardLayout.getLayoutParams().height = itemHeight;
            SetMealUserListEntity.ResultBean.DataBean mealEntity = meals.get(position);
            ImageUtils.loadRemoteImage(holder.logoImage.getContext(), mealEntity.getLogo_bought(), holder.logoImage, -1, -1);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.amountText.getLayoutParams();
            // Compensate-card layout: white text, the meal name shown, the amount hidden, and only
            // the usage record button visible.
            if (mealEntity.isIzMissCompensateCard()) {
                params.topMargin = DisplayUtils.dpToPxRounded(19);
                holder.amountText.setLayoutParams(params);
                holder.titleText.setTextColor(0xFFFFFFFF);
                holder.validityText.setTextColor(0xCCFFFFFF);
                holder.useRecordButton.setTextColor(0xFFFFFFFF);
                holder.useRecordButton.setBackgroundResource(R.drawable.app_rec_ffffff_empty_12);

                holder.amountText.setVisibility(View.GONE);
                holder.validityText.setVisibility(View.VISIBLE);
                // The expiry text is a fixed label followed by the validity_time value.
                holder.validityText.setText("到期时间:" + mealEntity.getValidity_time());
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.validityText.getLayoutParams();
                lp.topMargin = DisplayUtils.dpToPxRounded(6);
                holder.validityText.setLayoutParams(lp);
                holder.useRecordButton.setVisibility(View.VISIBLE);
                holder.useRecordButton.setText("使用记录");
                holder.buyAgainButton.setVisibility(View.GONE);
                holder.mealNameText.setVisibility(View.VISIBLE);

                holder.mealNameText.setText(mealEntity.getSetMeal_name());

                // Logs a tracking event with the page name and button label, then opens
                // SetMealRecordActivity for this meal's pay_id. The lambda captures mealEntity, so
                // each bind replaces the listener with one for the current item.
                holder.useRecordButton.setOnClickListener(view -> {
                    CaiboApp.getInstance().trackHdEventWithLabel("setmeal_already_buy_list_page", "使用记录");
                    view.getContext().startActivity(SetMealRecordActivity.newIntent(view.getContext(), mealEntity.getPay_id()));
                });
                holder.statusImage.setVisibility(View.VISIBLE);
                // A status of "2" selects the over image. Any other value, including null, selects
                // the past image.
                if ("2".equals(mealEntity.getStatus())) {
                    holder.statusImage.setImageResource(R.drawable.app_setmeal_result_over);
                } else {
                    holder.statusImage.setImageResource(R.drawable.app_setmeal_result_past);
                }

            } else {
                // Regular layout: the meal name is hidden, the title text is cleared, and both
                // buttons are shown. Most visibilities set in the other branch are set again here,
                // because a holder can be recycled across both kinds of item.
                holder.mealNameText.setVisibility(View.GONE);
                // Title type "001" gets the 0xFFFFBD69-toned outline and filled buttons. Every
                // other type gets a white outline button.
                if ("001".equals(mealEntity.getSetMeal_title_type())) {
                    holder.useRecordButton.setTextColor(0xFFFFBD69);
                    holder.useRecordButton.setBackgroundResource(R.drawable.app_rec_ffbd69_empty_12);
                    holder.buyAgainButton.setTextColor(0xFF29221B);
                    holder.buyAgainButton.setBackgroundResource(R.drawable.app_rec_ffbd69_12);
                    holder.validityText.setTextColor(0xCCFFBF77);
                } else {
                    holder.useRecordButton.setTextColor(0xFFFFFFFF);
                    holder.useRecordButton.setBackgroundResource(R.drawable.app_rec_ffffff_empty_12);
                    // Among the white-outline types, "002" gets an orange-red buy-again text
                    // colour, and every remaining type, including null, gets a dark blue one.
                    if ("002".equals(mealEntity.getSetMeal_title_type())) {
                        holder.buyAgainButton.setTextColor(0xFFFF6644);
                    } else {
                        holder.buyAgainButton.setTextColor(0xFF343A89);
                    }
                    holder.validityText.setTextColor(0xCCFFFFFF);
                    holder.buyAgainButton.setBackgroundResource(R.drawable.app_rec_ffffff_12);
                }
                holder.validityText.setText("到期时间:" + mealEntity.getValidity_time());
                // Sets the same 6dp top margin as the other branch, so a recycled holder keeps a
                // consistent expiry text position.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.validityText.getLayoutParams();
                lp.topMargin = DisplayUtils.dpToPxRounded(6);
                holder.validityText.setLayoutParams(lp);
                holder.statusImage.setVisibility(View.VISIBLE);
                if ("2".equals(mealEntity.getStatus())) {
                    holder.statusImage.setImageResource(R.drawable.app_setmeal_result_over);
                } else {
                    holder.statusImage.setImageResource(R.drawable.app_setmeal_result_past);
                }
                holder.titleText.setText("");
                holder.amountText.setVisibility(View.GONE);
                holder.buyAgainButton.setVisibility(View.VISIBLE);
                holder.useRecordButton.setVisibility(View.VISIBLE);
                holder.useRecordButton.setText("使用记录");
                holder.buyAgainButton.setText("再次购买");
                // Usage record opens SetMealRecordActivity for this item's pay_id, without the
                // tracking call made in the compensate branch.
                holder.useRecordButton.setOnClickListener(view -> view.getContext().startActivity(SetMealRecordActivity.newIntent(view.getContext(), mealEntity.getPay_id())));
                // Buy again opens CardActivity without passing any data from this meal.
                holder.buyAgainButton.setOnClickListener(view -> CardActivity.start(view.getContext()));
            }
        }

        @Override
        public int getItemCount() {
            // Returns zero when no list was supplied, so the adapter draws nothing instead of
            // reading size from null.
            if (meals == null) {
                return 0;
            }
            return meals.size();
        }
    }
}
