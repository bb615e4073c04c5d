/*
 * Fills a list view with gold bean rows, each showing a count, an image and an exchange button.
 * Rows are recycled: getView inflates the layout once, keeps its views in a holder stored as the
 * view's tag, then rebinds the text, the image and the click handler for each position. getView,
 * getItem and setItems share one item list, and a click gives the listener the item at that row's
 * position as it stands at tap time.
 */
package app.adapter2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.cp365.caibodata.ChangeGoldData;

import app.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import listener.GoldBeanListener;

public class GoldBeanAdapter extends BaseAdapter {

    private Context context;
    private List<ChangeGoldData.DataBean> items;
    private GoldBeanListener listener;

    /**
     * A null list is replaced by an empty one so getCount never dereferences null; a non-null list
     * is kept by reference, not copied, so later setItems calls clear and refill the caller's own
     * list.
     */
    public GoldBeanAdapter(Context context, List<ChangeGoldData.DataBean> items,GoldBeanListener listener) {
        this.context = context;
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
        this.listener = listener;
    }

    public void setItems(List<ChangeGoldData.DataBean> items) {
        this.items.clear();
        this.items.addAll(items);
        // notifyDataSetChanged makes the view call getCount and getView again against the refilled
        // list.
        notifyDataSetChanged();
    }

    @Override
    public ChangeGoldData.DataBean getItem(int position) {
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
        GoldBeanHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_my_gold_bean, null);
            holder = new GoldBeanHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GoldBeanHolder) convertView.getTag();
        }
        holder.price.setText(items.get(position).getBean_num());
        ImageUtils.loadRemoteImage(context,items.get(position).getImg(),holder.goldImage,
                com.valrovo.expert.R.drawable.user_img_bg,com.valrovo.expert.R.drawable.user_img_bg);
        // A new handler is set on every bind because a recycled row would otherwise keep the
        // handler for the position it showed before.
        holder.exchangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBeanClick(items.get(position));
            }
        });
        return convertView;
    }

    class GoldBeanHolder {

        ImageView goldImage;
        TextView price;
        TextView exchangeButton;

        public GoldBeanHolder(View convertView) {
            goldImage = (ImageView) convertView.findViewById(R.id.gold_img);
            price = (TextView) convertView.findViewById(R.id.price);
            exchangeButton = (TextView) convertView.findViewById(R.id.get);
        }
    }


}
