package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.protocol.data.CouponInfo;

import java.util.List;

import app.data.BriefItem;

/**
 * The coupons a recharge can use, one row with the coupon's name each. Rows are BriefItem or
 * CouponInfo entries; the list is shown as it is, so callers refill it and call
 * notifyDataSetChanged.
 */
public class CouponAdapter extends BaseAdapter {
    private final Context context;
    private final List<?> coupons;

    public CouponAdapter(Context context, List<?> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    @Override
    public int getCount() {
        return coupons == null ? 0 : coupons.size();
    }

    @Override
    public Object getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_yhm_list, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.yhm_info_tv)).setText(nameOf(coupons.get(position)));
        return convertView;
    }

    private static String nameOf(Object item) {
        if (item instanceof BriefItem) {
            return ((BriefItem) item).getName();
        }
        if (item instanceof CouponInfo) {
            return ((CouponInfo) item).getName();
        }
        return item == null ? "" : String.valueOf(item);
    }
}
