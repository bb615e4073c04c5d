/*
 * Provides the adapter behind the set-meal list. MealAdapter binds each entry of a caller-owned
 * list to a card with a fixed aspect ratio, places a group title above the first card of each
 * title type, tints cards of title type "001" differently and reports taps by position to its
 * OnMealClickListener.
 */
package com.sylevo.cp365.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.databinding.ItemSetmealListLayoutBinding;
import com.valrovo.expert.R;
import com.valrovo.expert.data.SetMealListEntity;

import app.util.ImageUtils;

import app.util2.DisplayUtils;

import java.util.ArrayList;

import app.common.text.StringUtil2;

public class SetMealListActivity extends BaseActivity {

    public static class MealAdapter extends RecyclerView.Adapter<MealAdapter.MealViewHolder> {

        /**
         * Kept by reference from the constructor, so the owner's changes show up after a notify
         * call.
         */
        private ArrayList<SetMealListEntity.ResultBean.DataBean> meals;


        private OnMealClickListener clickListener;

        public interface OnMealClickListener {
            void onMealClick(int position);
        }

        private int itemHeight;

        /**
         * 0 shows group titles; any other value hides every title.
         */
        private int titleMode = 0;

        public MealAdapter(ArrayList<SetMealListEntity.ResultBean.DataBean> meals, OnMealClickListener clickListener) {
            this.meals = meals;
            this.clickListener = clickListener;
            // Card height keeps a 343:133 ratio to the screen width minus 32dp. Example: a 1080 px
            // screen where 32dp is 96 px gives 984 * 133 / 343 = 381 px after truncation.
            itemHeight = (int) (1f * (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(32)) * 133 / 343);
        }

        public void setType(int titleMode) {
            this.titleMode = titleMode;
        }

        @Override
        public MealViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemSetmealListLayoutBinding binding = ItemSetmealListLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MealViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(MealViewHolder holder, int position) {
            // The height is set on every bind, so every card gets it whatever the item layout
            // declares.
            holder.rootLayout.getLayoutParams().height = itemHeight;
            // Bound holders are not handed back to the pool for reuse by other rows.
            holder.setIsRecyclable(false);
            SetMealListEntity.ResultBean.DataBean entity = meals.get(position);
            holder.nameView.setText(entity.getSetMeal_name());
            // Each "元" in the content is replaced by the str_unit string so it matches the unit
            // label.
            holder.contentView.setText(entity.getSetMeal_content().replace("元", holder.contentView.getResources().getString(R.string.str_unit)));
            holder.priceView.setText(entity.getSetMeal_price());
            holder.unitView.setVisibility(View.VISIBLE);
            holder.unitView.setText(holder.unitView.getResources().getString(R.string.str_unit));
            holder.numView.setVisibility(View.VISIBLE);
            holder.numView.setText(entity.getSetMeal_num());
            ImageUtils.loadImage(holder.logoView.getContext(), entity.getLogo(), holder.logoView, -1, -1);
            // A title appears on the first row and wherever the title type differs from the
            // previous row, so the list must be grouped by type to get one title per group.
            // Example: types A, A, B, A put titles on rows 0, 2 and 3.
            if (titleMode == 0 && (position == 0 || !entity.getSetMeal_title_type().equals(meals.get(position - 1).getSetMeal_title_type()))) {
                holder.titleLayout.setVisibility(View.VISIBLE);
                holder.titleTypeName.setText(entity.getSetMeal_title_type_name());
            } else {
                holder.titleLayout.setVisibility(View.GONE);
            }
            // Styled on every bind, even when the title layout is hidden.
            applyTitleStyle(holder.titleContent, entity.getSetMeal_title_content2(), entity.getSetMeal_title_type());
            // The listener reports the position captured at bind time.
            holder.itemView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onMealClick(position);
                }
            });

            // Both branches set all seven text colours, so a row never keeps the tint of an
            // earlier bind: full alpha for main texts, 0xcc alpha for secondary ones.
            if ("001".equals(entity.getSetMeal_title_type())) {
                holder.nameView.setTextColor(0xffffbf77);
                holder.priceView.setTextColor(0xffffbf77);
                holder.unitView.setTextColor(0xffffbf77);
                holder.numView.setTextColor(0xffffbf77);
                holder.contentView.setTextColor(0xccffbf77);
                holder.subTextView.setTextColor(0xccffbf77);
                holder.titleContent.setTextColor(0xccffbf77);
            } else {
                holder.nameView.setTextColor(0xffffffff);
                holder.priceView.setTextColor(0xffffffff);
                holder.unitView.setTextColor(0xffffffff);
                holder.numView.setTextColor(0xffffffff);
                holder.contentView.setTextColor(0xccffffff);
                holder.subTextView.setTextColor(0xccffffff);
                holder.titleContent.setTextColor(0xccffffff);
            }
        }

        /**
         * Same tint rule as onBindViewHolder: size 15 with a pair of colours, the 0xFFBF77 pair
         * for title type "001" and a white pair otherwise.
         */
        public void applyTitleStyle(TextView textView, String content, String title_type) {
            if ("001".equals(title_type)) {
                StringUtil2.setColoredText(textView, content
                        , 15, "#ccFFBF77", "#ffFFBF77");
            } else {
                StringUtil2.setColoredText(textView, content
                        , 15, "#ccffffff", "#ffffffff");
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return meals == null ? 0 : meals.size();
        }

        /**
         * Caches the item binding's views under the names onBindViewHolder uses.
         */
        static class MealViewHolder extends RecyclerView.ViewHolder {
            TextView nameView;

            TextView priceView;

            TextView contentView;

            TextView unitView;

            TextView numView;

            ImageView logoView;

            RelativeLayout titleLayout;

            TextView titleTypeName;

            TextView titleContent;

            RelativeLayout rootLayout;

            TextView subTextView;

            private ItemSetmealListLayoutBinding binding;

            public MealViewHolder(ItemSetmealListLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                nameView = binding.titleTv;
                priceView = binding.hint1Tv;
                contentView = binding.hint2Tv;
                unitView = binding.hint3Tv;
                numView = binding.hint4Tv;
                logoView = binding.logoIv;
                titleLayout = binding.titleRl;
                titleTypeName = binding.titleRlTv;
                titleContent = binding.titleRlHint;
                subTextView = binding.countUnit;
                rootLayout = binding.contentRl;
            }
        }
    }

}
