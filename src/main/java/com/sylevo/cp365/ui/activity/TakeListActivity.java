/*
 * Binds subscribed-expert rows into a RecyclerView via the nested adapter, the only code in this
 * activity class. The constructor fixes the backing list, the subscribed flag and a status code,
 * and setRenew and setListener adjust the adapter afterwards. onBindViewHolder chooses between a
 * subscribed layout (expiry, usage count, renew or re-subscribe button) and an unsubscribed
 * pricing layout (price, unit, optional struck-through discount). The subscribe button reports the
 * bound position to the listener. A row tap opens a detail page picked by the expert class code
 * and tagged from the status code.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.databinding.ItemTakeExpertLayoutBinding;
import com.sylevo.cp365.adapter.HomeRecommendAdapter;
import com.valrovo.expert.R;
import com.valrovo.expert.data.TakeListBean;

import app.image.ImageLoader;

import java.util.ArrayList;

import listener.ItemClickListener2;

import app.common.ExpertHelper;

public class TakeListActivity extends BaseActivity {

    public static class TakeAdapter extends RecyclerView.Adapter<TakeAdapter.ItemViewHolder> {

        /**
         * Stored by reference and may be null; getItemCount then reports zero rows.
         */
        private ArrayList<TakeListBean.ResultBean.DataBean> items;
        private ItemClickListener2 listener;
        /**
         * Picks which of the two layouts onBindViewHolder builds for every row.
         */
        private boolean subscribed;
        /**
         * Read only when a row is tapped: values 0 to 3 each map to their own source tag, and any
         * other value falls through to the last tag.
         */
        private int status;
        /**
         * Defaults to false and is read at bind time, so rows that are already bound keep their
         * old look until they are rebound.
         */
        private boolean renew;

        public TakeAdapter(ArrayList<TakeListBean.ResultBean.DataBean> items, boolean subscribed, int status) {
            this.items = items;
            this.subscribed = subscribed;
            this.status = status;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToParent is false because the RecyclerView adds the item view itself.
            ItemTakeExpertLayoutBinding binding = ItemTakeExpertLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemViewHolder(binding);
        }

        /**
         * May stay null; subscribe taps then only log the tracking event.
         */
        public void setListener(ItemClickListener2 listener) {
            this.listener = listener;
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            TakeListBean.ResultBean.DataBean item = items.get(position);
            Context context = holder.avatar.getContext();
            // The same drawable serves as both the placeholder and the error image.
            ImageLoader.loadImage(context, item.getHEAD_PORTRAIT(), holder.avatar, R.drawable.user_img_bg, R.drawable.user_img_bg);
            holder.nickname.setText(item.getEXPERTS_NICK_NAME());
            holder.introduction.setText(item.getEXPERTS_INTRODUCTION());
            if (subscribed) {
                // A count flag of "1", matched case-insensitively, shows expiry and usage instead
                // of the introduction; for example, useCount 3 and totalCount 10 render as
                // "已使用3/10".
                if ("1".equalsIgnoreCase(item.getCountFlag())) {
                    holder.introduction.setVisibility(View.GONE);
                    holder.expireTime.setVisibility(View.VISIBLE);
                    holder.usedCount.setVisibility(View.VISIBLE);
                    holder.price.setVisibility(View.GONE);
                    holder.expireTime.setText("到期时间：" + item.getEXPIRE_TIME());
                    holder.usedCount.setText("已使用" + item.getUseCount() + "/" + item.getTotalCount());
                    holder.usageRecordButton.setVisibility(View.VISIBLE);
                    // Re-registered on every bind so the lambda captures the current row's item.
                    holder.usageRecordButton.setOnClickListener(v -> {
                        CaiboApp.getInstance().trackHdEventWithLabel("take_list_already_sub", "使用记录");
                        // Class code "002" opens the history through startForNum with true, and
                        // every other code uses start; unlike the row tap below, this match
                        // ignores case.
                        if ("002".equalsIgnoreCase(item.getEXPERTS_CLASS_CODE())) {
                            SubsHistoryRecordActivity.startForNum(holder.usageRecordButton.getContext(), item.getSubscribeId(), true);
                        } else {
                            SubsHistoryRecordActivity.start(holder.usageRecordButton.getContext(), item.getSubscribeId());
                        }
                    });
                } else {
                    // Rows without the count flag put the expiry text into the price view and keep
                    // the introduction visible.
                    holder.introduction.setVisibility(View.VISIBLE);
                    holder.expireTime.setVisibility(View.GONE);
                    holder.usedCount.setVisibility(View.GONE);
                    holder.price.setVisibility(View.VISIBLE);
                    holder.price.setText("到期时间：" + item.getEXPIRE_TIME());
                    holder.usageRecordButton.setVisibility(View.GONE);
                }
                // In renew mode the badge is shown and the price is greyed; the button gets
                // wrap-content width and the re-subscribe label only when go_subscription is
                // exactly "0", otherwise a width of 0 hides it while it stays in the layout.
                if (renew) {
                    holder.badge.setVisibility(View.VISIBLE);
                    holder.price.setTextColor(holder.price.getContext().getResources().getColor(R.color.color_999999));

                    if ("0".equals(item.getGo_subscription())) {
                        holder.subscribeButton.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        holder.subscribeButton.setText("重新订阅");
                        holder.subscribeButton.setBackgroundResource(R.drawable.bg_item_take_go);
                    } else {
                        holder.subscribeButton.getLayoutParams().width = 0;
                    }
                } else {
                    // An isSeven value of "1" switches both the price and expiry text to
                    // color_ce160e; any other value uses grey.
                    if ("1".equals(item.getIsSeven())) {
                        holder.price.setTextColor(holder.price.getContext().getResources().getColor(R.color.color_ce160e));
                        holder.expireTime.setTextColor(holder.expireTime.getContext().getResources().getColor(R.color.color_ce160e));
                    } else {
                        holder.price.setTextColor(holder.price.getContext().getResources().getColor(R.color.color_999999));
                        holder.expireTime.setTextColor(holder.expireTime.getContext().getResources().getColor(R.color.color_999999));
                    }

                    // Uses the same width rule as renew mode, but with the renewal label.
                    if ("0".equals(item.getGo_subscription())){
                        holder.subscribeButton.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        holder.subscribeButton.setText("续费订阅");
                        holder.subscribeButton.setBackgroundResource(R.drawable.bg_item_take_go);
                    }else {
                        holder.subscribeButton.getLayoutParams().width = 0;
                    }
                }
            } else {
                // Clears strike-through first, because a recycled holder may still carry it from a
                // discounted row.
                holder.price.setPaintFlags(holder.price.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                if (!TextUtils.isEmpty(item.getNEW_PRICE())) {
                    holder.price.setVisibility(View.VISIBLE);
                    holder.unit.setVisibility(View.VISIBLE);
                    holder.price.setText(item.getNEW_PRICE());
                    holder.unit.setText(item.getUNIT());

                    // With a discount present, the discount view shows that value while NEW_PRICE
                    // turns grey and struck through; setFlags replaces all paint flags with
                    // strike-through plus anti-aliasing.
                    if (!TextUtils.isEmpty(item.getDISCOUNT_PRICE())) {
                        holder.discountPrice.setVisibility(View.VISIBLE);
                        holder.discountPrice.setText(item.getDISCOUNT_PRICE());
                        holder.price.setTextColor(Color.parseColor("#999999"));
                        holder.price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    } else {
                        holder.price.setTextColor(Color.parseColor("#FF261F"));
                        holder.discountPrice.setVisibility(View.GONE);
                    }
                } else {
                    holder.price.setTextColor(Color.parseColor("#FF261F"));
                    holder.discountPrice.setVisibility(View.GONE);
                    holder.unit.setVisibility(View.GONE);
                    holder.price.setText(item.getPRICE());
                }

                // Only the label and background are set here; the button width is left as it is.
                holder.subscribeButton.setText("订阅作者");
                holder.subscribeButton.setBackgroundResource(R.drawable.bg_item_take_go);
            }

            holder.onSaleCount.setText(item.getOn_sale_count());

            // The hit-rate line is hidden when either value is empty or "0"; for example, TOTAL
            // "10" and HIT_RATE "60" give "近10场命中率60%".
            if (TextUtils.isEmpty(item.getHIT_RATE()) || "0".equals(item.getHIT_RATE())
                    || TextUtils.isEmpty(item.getTOTAL()) || "0".equals(item.getTOTAL())) {
                holder.hitRateLayout.setVisibility(View.GONE);
            } else {
                holder.hitRateLayout.setVisibility(View.VISIBLE);
                holder.hitRate.setText("近" + item.getTOTAL() + "场命中率" + item.getHIT_RATE() + "%");
            }
            // The first argument tells bindLabel which label slot, 1 or 2, it is filling.
            HomeRecommendAdapter.bindLabel(1, holder.label1, item.getEXPERTS_LABEL1());
            HomeRecommendAdapter.bindLabel(2, holder.label2, item.getEXPERTS_LABEL2());

            // The tracking label is the button's current trimmed text, and the listener receives
            // the position captured at bind time.
            holder.subscribeButton.setOnClickListener(v -> {
                CaiboApp.getInstance().trackHdEventWithLabel("take_list_already_sub", holder.subscribeButton.getText().toString().trim());
                if (listener != null) {
                    listener.onClick(position);
                }
            });
            holder.itemView.setOnClickListener(v -> {
                CaiboApp.getInstance().trackHdEventFull("take_expert_to_detail", 0, item.getEXPERTS_NICK_NAME(), "");
                // Source tag passed to the detail page depends on which list hosts this adapter
                String sourceTag;
                if (status == 0) {
                    sourceTag = "作者订阅-可订阅";
                } else if (status == 1) {
                    sourceTag = "作者列表-订阅";
                } else if (status == 2) {
                    sourceTag = "作者订阅-已订阅";
                } else if (status == 3) {
                    sourceTag = "作者订阅-已过期";
                } else {
                    sourceTag = "已订作者";
                }

                // An exact "002" class code opens the figure detail page, and anything else opens
                // the ball betting detail; both pass an empty string as the second detail
                // argument.
                if ("002".equals(item.getEXPERTS_CLASS_CODE())) {
                    ExpertHelper.startFigureDetailWithType(v.getContext(), item.getEXPERTS_NAME(), "", item.getLOTTERY_CLASS_CODE(), sourceTag);
                } else {
                    ExpertHelper.startBallBettingDetailWithType(v.getContext(), item.getEXPERTS_NAME(), "", item.getLOTTERY_CLASS_CODE(), sourceTag);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        public void setRenew(boolean renew) {
            this.renew = renew;
        }

        /**
         * Resolves every binding view once, in the constructor, so onBindViewHolder reads plain
         * fields on each bind.
         */
        static class ItemViewHolder extends RecyclerView.ViewHolder {
            private ItemTakeExpertLayoutBinding binding;
            ImageView avatar;

            TextView nickname;

            TextView label1;
            TextView label2;
            TextView hitRate;
            LinearLayout hitRateLayout;

            TextView introduction;
            TextView subscribeButton;
            TextView price;
            TextView unit;
            TextView discountPrice;
            TextView onSaleCount;
            ImageView badge;

            TextView usageRecordButton;
            TextView usedCount;
            TextView expireTime;

            public ItemViewHolder(ItemTakeExpertLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;

                avatar = binding.headIv;
                nickname = binding.nicknameTv;
                label1 = binding.markLabel1Tv;
                label2 = binding.markLabel2Tv;
                hitRate = binding.hitRateTv;
                hitRateLayout = binding.hitRateLl;
                introduction = binding.introduceTv;
                subscribeButton = binding.takeDoTv;
                price = binding.priceDescTv;
                onSaleCount = binding.tvSaleNum;
                unit = binding.priceDesc;
                discountPrice = binding.priceNewTv;
                badge = binding.imagePastDue;

                usageRecordButton = binding.buttonUseRecord;
                usedCount = binding.textUse;
                expireTime = binding.textTime;
            }
        }
    }
}
