package com.sylevo.caibo.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sylevo.core.model.HallItem;

import java.util.ArrayList;

/**
 * The halls of one group; each row is built by the hall screen's getHallView.
 */
class HallListAdapter extends BaseAdapter {
    private final Context context;
    private final GCNewHallActivity activity;
    private final ArrayList<HallItem> halls;

    HallListAdapter(Context context, GCNewHallActivity activity, ArrayList<HallItem> halls) {
        this.context = context;
        this.activity = activity;
        this.halls = halls;
    }

    @Override
    public int getCount() {
        return halls.size();
    }

    @Override
    public Object getItem(int position) {
        return halls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return activity.getHallView(convertView, halls.get(position), position, parent);
    }
}
