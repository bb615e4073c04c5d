/*
 * Lists lucky draw prizes, each with a gold bean cost, a product name and an image, and reports
 * taps by position. getView recycles rows through a holder stored in the view's tag and rebinds
 * the three fields and the click handler for every position. getView, getItem and getCount read
 * the same item list, and setItems replaces its contents, so a listener can map a reported
 * position back to its entry with getItem.
 */
package app.adapter2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.cp365.caibodata.LotteryRoundListData;

import app.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import listener.LuckyDrawListener;

public class LuckyDrawAdapter extends BaseAdapter {

    private Context context;
    private List<LotteryRoundListData.DataBean> items;
    private LuckyDrawListener listener;

    public LuckyDrawAdapter(Context context, List<LotteryRoundListData.DataBean> items, LuckyDrawListener listener) {
        this.context = context;
        // A null list is replaced by an empty one; a non-null list is kept by reference, so
        // setItems later clears and refills that caller-owned list.
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
        this.listener = listener;
    }

    public void setItems(List<LotteryRoundListData.DataBean> items) {
        this.items.clear();
        this.items.addAll(items);
        // notifyDataSetChanged after the refill makes the list rebind every visible row.
        notifyDataSetChanged();
    }

    @Override
    public LotteryRoundListData.DataBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LuckyDrawHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_lucky_draw, null);
            holder = new LuckyDrawHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (LuckyDrawHolder) convertView.getTag();
        }
        holder.couponPrice.setText(items.get(position).getCost_gold_bean_num());
        holder.couponName.setText(items.get(position).getProduct_name());
        ImageUtils.loadRemoteImage(context, items.get(position).getProduct_img(),holder.couponImage,com.valrovo.expert.R.drawable.user_img_bg, com.valrovo.expert.R.drawable.user_img_bg);
        // The whole row layout takes the tap, and the handler is reset on every bind so a recycled
        // row reports its current position rather than the one it last showed.
        holder.couponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLuckyDrawClick(position);
            }
        });
        return convertView;
    }

    class LuckyDrawHolder {

        LinearLayout couponLayout;
        ImageView couponImage;
        TextView couponName;
        TextView couponPrice;

        public LuckyDrawHolder(View convertView) {
            couponImage = (ImageView) convertView.findViewById(R.id.coupon_img);
            couponName = (TextView) convertView.findViewById(R.id.coupon_name);
            couponPrice = (TextView) convertView.findViewById(R.id.coupon_price);
            couponLayout = (LinearLayout) convertView.findViewById(R.id.layout);
        }

    }

}
