/*
 * ListView adapter that shows each plan as a single plain TextView line. source() picks the list
 * by type and returns an empty list for null. getCount, getItem and getView all read through
 * source(), so a null list gives a count of 0 rather than an error. textOf builds each line
 * according to the item's entity class.
 */
package com.pridavio.expert.recommend.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import com.pridavio.expert.recommend.app.base.BaseActivity;
import com.pridavio.expert.recommend.app.model.BettingPublishedHisPlanList;
import com.valrovo.expert.data.BettingNewReleased;
import java.util.Collections;
import java.util.List;

/**
 * 已发布方案: the new plans for type "new", the history plans otherwise.
 */
public class BettingListAdapter extends BaseAdapter {
    private String type;
    private BaseActivity activity;
    private List<BettingNewReleased.ResultEntity.DataEntity> newList;
    private List<BettingPublishedHisPlanList.ResultEntity.DataEntity> hisList;

    public BettingListAdapter(String type, BaseActivity activity, List<BettingNewReleased.ResultEntity.DataEntity> newList, List<BettingPublishedHisPlanList.ResultEntity.DataEntity> hisList) {
        this.type = type;
        this.activity = activity;
        this.newList = newList;
        this.hisList = hisList;
    }

    /**
     * Only the exact string "new" selects newList; null or any other type selects hisList.
     * Example: type "his" with a null hisList gives an empty list and getCount 0.
     */
    private List<?> source() {
        List<?> list = "new".equals(type) ? newList : hisList;
        return list == null ? Collections.<Object>emptyList() : list;
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * A new plan shows its title, close time and discount price joined by two spaces, with null
     * fields printed as empty text. A history plan shows only its order id. Any other object falls
     * back to String.valueOf.
     */
    private static String textOf(Object item) {
        if (item instanceof BettingNewReleased.ResultEntity.DataEntity) {
            BettingNewReleased.ResultEntity.DataEntity bean = (BettingNewReleased.ResultEntity.DataEntity) item;
            return nullToEmpty(bean.getRecommend_title()) + "  " + nullToEmpty(bean.getCloseTime()) + "  " + nullToEmpty(bean.getDiscountPrice());
        }
        if (item instanceof BettingPublishedHisPlanList.ResultEntity.DataEntity) {
            BettingPublishedHisPlanList.ResultEntity.DataEntity bean = (BettingPublishedHisPlanList.ResultEntity.DataEntity) item;
            return nullToEmpty(bean.getErAgintOrderId());
        }
        return String.valueOf(item);
    }

    @Override
    public int getCount() {
        return source().size();
    }

    @Override
    public Object getItem(int position) {
        return source().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is already a TextView; otherwise a new row is
        // built, so a view of another type is never cast.
        TextView textView = convertView instanceof TextView
                ? (TextView) convertView : newRow(parent.getContext());
        textView.setText(textOf(getItem(position)));
        return textView;
    }

    private static TextView newRow(Context context) {
        TextView textView = new TextView(context);
        // The padding is 12dp converted to pixels; on a density-2.0 screen that is 24 px,
        // truncated by the int cast.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(0xff333333);
        return textView;
    }
}
