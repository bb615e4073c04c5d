/*
 * RecyclerView adapter for rows of an author list. Each row shows a profile, an optional
 * subscription price with a struck-through original price when a discount exists, two labels and a
 * hit-rate line. onCreateViewHolder inflates a row, the holder caches its child views once, and
 * onBindViewHolder fills them from the bean at that position. The category and item-click listener
 * fields are read only when a tap happens, so setting them after rows are bound still changes what
 * later taps do. Because holders are reused, the bind step resets or explicitly sets each
 * visibility, colour and paint flag it can change.
 */
package com.valrovo.expert.adapter;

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

import com.sylevo.cp365.ui.activity.TakeDetailActivity;
import com.valrovo.expert.R;
import com.valrovo.expert.data.ExpertListMoreData;
import com.valrovo.expert.data.StaticsData;

import app.common.ExpertHelper;
import app.image.ImageLoader;
import log.Logger;

import listener.ItemClickListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ExpertListAdapter extends RecyclerView.Adapter<ExpertListAdapter.ExpertListViewHolder> {
    private ArrayList<ExpertListMoreData.ResultBean.DataBean> data;
    /**
     * Only the two source values documented on onBindViewHolder bind the avatar, name,
     * introduction and sale count. With any other value, those views keep whatever a previous bind
     * of the reused holder left.
     */
    private String source;//来源

    /**
     * Selects the analytics label posted on a row tap: 0 all, 1 football, 2 basketball, 3 digital.
     * It defaults to 0, and any other value posts nothing.
     */
    private int category;

    /**
     * When set, a tap on the subscribe button only reports the row position. The login check, the
     * analytics event and the detail screen are all skipped.
     */
    private ItemClickListener clickListener;

    public ExpertListAdapter(ArrayList<ExpertListMoreData.ResultBean.DataBean> data, String source) {
        this.data = data;
        this.source = source;
    }

    @NonNull
    @Override
    public ExpertListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expertmore_list, parent, false);
        return new ExpertListViewHolder(view);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        clickListener = itemClickListener;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    /**
     * source : from_search(搜索)
     * from_more(更多作者)
     */
    @Override
    public void onBindViewHolder(@NonNull ExpertListViewHolder holder, int position) {
        final ExpertListMoreData.ResultBean.DataBean bean = data.get(position);

        // Both recognised sources bind the same fields in the same way.
        if ("from_search".equals(source)) {
            ImageLoader.loadImageNoCatch(holder.headImage.getContext(), bean.getHEAD_PORTRAIT(), holder.headImage, R.drawable.user_img_bg, R.drawable.user_img_bg);
            holder.nameText.setText(bean.getEXPERTS_NICK_NAME());
            holder.descText.setText(bean.getEXPERTS_INTRODUCTION());
            holder.saleNumText.setText(bean.getOn_sale_count());

            // The sale count is hidden when it is null, empty or exactly "0". A value such as "00"
            // still shows.
            if (TextUtils.isEmpty(bean.getOn_sale_count()) || "0".equals(bean.getOn_sale_count())) {
                holder.saleNumText.setVisibility(View.GONE);
            } else {
                holder.saleNumText.setVisibility(View.VISIBLE);
            }
        } else if ("from_more".equals(source)) {
            ImageLoader.loadImageNoCatch(holder.headImage.getContext(), bean.getHEAD_PORTRAIT(), holder.headImage, R.drawable.user_img_bg, R.drawable.user_img_bg);
            holder.nameText.setText(bean.getEXPERTS_NICK_NAME());
            holder.descText.setText(bean.getEXPERTS_INTRODUCTION());
            holder.saleNumText.setText(bean.getOn_sale_count());

            if (TextUtils.isEmpty(bean.getOn_sale_count()) || "0".equals(bean.getOn_sale_count())) {
                holder.saleNumText.setVisibility(View.GONE);
            } else {
                holder.saleNumText.setVisibility(View.VISIBLE);
            }
        }

        // Clears only the strike-through bit with AND-NOT, keeping the other paint flags. This
        // stops a reused holder that showed a discount from striking through a price that has
        // none.
        holder.priceDescText.getPaint().setFlags(holder.priceDescText.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        // Only a supportSub of "1" shows the subscribe button and prices. Any other value, null
        // included, hides all four price views.
        if ("1".equals(bean.getSupportSub())) {
            holder.takeDoText.setVisibility(View.VISIBLE);
            holder.priceDescText.setVisibility(View.VISIBLE);
            holder.unitText.setVisibility(View.VISIBLE);
            //价格
            holder.priceDescText.setText(bean.getNEW_PRICE());
            holder.unitText.setText(bean.getUNIT());

            //有优惠价格
            if (!TextUtils.isEmpty(bean.getDISCOUNT_PRICE())) {
                holder.priceNewText.setVisibility(View.VISIBLE);
                holder.priceNewText.setText(bean.getDISCOUNT_PRICE());

                holder.priceDescText.setTextColor(Color.parseColor("#999999"));
                holder.priceDescText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            } else {
                // Without a discount, the price is red and the new-price view is hidden. The
                // strike-through was already cleared above.
                holder.priceDescText.setTextColor(Color.parseColor("#FF261F"));
                holder.priceNewText.setVisibility(View.GONE);
            }
        } else {//不支持订阅的不显示各种价格
            holder.takeDoText.setVisibility(View.GONE);
            holder.priceDescText.setVisibility(View.GONE);
            holder.priceNewText.setVisibility(View.GONE);
            holder.unitText.setVisibility(View.GONE);

        }

        setLabel(1, holder.markLabel1Text, bean.getEXPERTS_LABEL1());
        setLabel(2, holder.markLabel2Text, bean.getEXPERTS_LABEL2());

        // The hit-rate row needs both the total and the rate to be non-empty and not "0". For
        // example, TOTAL "10" and hitRate "60" give 近10场命中率60%.
        if (!TextUtils.isEmpty(bean.getHitRate()) && !"0".equals(bean.getHitRate())
                && !TextUtils.isEmpty(bean.getTOTAL()) && !"0".equals(bean.getTOTAL())) {
            holder.hitRateLayout.setVisibility(View.VISIBLE);
            holder.hitRateText.setText("近" + bean.getTOTAL() + "场命中率" + bean.getHitRate() + "%");
        } else {
            holder.hitRateLayout.setVisibility(View.GONE);
        }


        // The listener reports the position captured when this row was bound.
        holder.takeDoText.setOnClickListener(v -> {
            if (null != clickListener) {
                clickListener.onClick(position);
            } else {
                // A user who is not logged in is sent to login, and the tap ends there with no
                // event and no detail screen.
                if (ExpertHelper.isNotLoggedIn(v.getContext())) {
                    ExpertHelper.login(v.getContext());
                    return;
                }

                try {
                    EventBus.getDefault().post(new StaticsData("ball_expert_item_subcribe", bean.getExpertName()));
                    // The analytics event is posted before the reflective call, so it is sent even
                    // if that call fails. The call invokes the static start(Context, String,
                    // String, boolean) with a null receiver. Any exception from the lookup or the
                    // invocation is logged and swallowed.
                    TakeDetailActivity.class.getMethod("start", Context.class, String.class, String.class, boolean.class)
                            .invoke(null, holder.takeDoText.getContext(), bean.getExpertName(), bean.getExpertClassCode(), false);
                } catch (Exception e) {
                    Logger.logMessage("exception is:" + e.toString());
                }
            }
        });

        // Class code "002" opens the figure detail and every other code opens the ball betting
        // detail. Both receive an empty second argument and the same entry label.
        holder.itemView.setOnClickListener(v -> {
            if ("002".equals(bean.getExpertClassCode())) {
                ExpertHelper.startFigureDetailWithType(v.getContext(), bean.getExpertName(), "", bean.getLotteryClassCode(), "作者列表-全部");
            } else {
                ExpertHelper.startBallBettingDetailWithType(v.getContext(), bean.getExpertName(), "", bean.getLotteryClassCode(), "作者列表-全部");
            }
            // Runs after the detail screen is started, and posts the analytics event matching the
            // category last set.
            switch (category) {
                case 0:
                    EventBus.getDefault().post(new StaticsData("event_expertmore_expert", "全部作者"));
                    break;
                case 1:
                    EventBus.getDefault().post(new StaticsData("event_expertmore_expert", "足球作者"));
                    break;
                case 2:
                    EventBus.getDefault().post(new StaticsData("event_expertmore_expert", "篮球作者"));
                    break;
                case 3:
                    EventBus.getDefault().post(new StaticsData("event_expertmore_expert", "数字作者"));
                    break;
            }

        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        if (null != data)
            return this.data.size();
        else
            return 0;
    }

    /**
     * Looks up child views once per inflated row so that binds reuse them. Note that unitText maps
     * to R.id.price_desc, while priceDescText maps to R.id.price_desc_tv.
     */
    static class ExpertListViewHolder extends RecyclerView.ViewHolder {
        private ImageView headImage;
        private TextView nameText;
        private TextView descText;
        private TextView saleNumText;

        public ExpertListViewHolder(View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.iv_head);
            nameText = itemView.findViewById(R.id.tv_name);
            descText = itemView.findViewById(R.id.tv_desc);
            saleNumText = itemView.findViewById(R.id.tv_sale_num);
            priceDescText = itemView.findViewById(R.id.price_desc_tv);
            takeDoText = itemView.findViewById(R.id.take_do_tv);

            markLabel1Text = itemView.findViewById(R.id.mark_label1_tv);
            markLabel2Text = itemView.findViewById(R.id.mark_label2_tv);
            hitRateText = itemView.findViewById(R.id.hit_rate_tv);
            hitRateLayout = itemView.findViewById(R.id.hit_rate_ll);
            unitText = itemView.findViewById(R.id.price_desc);
            priceNewText = itemView.findViewById(R.id.price_new_tv);
        }

        LinearLayout hitRateLayout;
        TextView priceDescText;
        TextView takeDoText;
        TextView markLabel1Text;
        TextView markLabel2Text;
        TextView hitRateText;
        TextView unitText;
        TextView priceNewText;
    }

    /**
     * 设置专家的标签
     */
    public void setLabel(int type, TextView textView, String label) {

        // A null or empty label hides the view. A type of 1 gets the first background and text
        // colour, and any other type gets the second.
        if (TextUtils.isEmpty(label)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(label);

            if (1 == type) {
                textView.setBackgroundResource(R.drawable.shape_bg_expert_label);
                textView.setTextColor(Color.parseColor("#F13C1B"));
            } else {
                textView.setBackgroundResource(R.drawable.shape_rec_ff8200_2);
                textView.setTextColor(Color.parseColor("#2E7BFE"));
            }
        }
    }
}
