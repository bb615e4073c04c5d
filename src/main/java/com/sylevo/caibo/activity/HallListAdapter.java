package com.sylevo.caibo.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sylevo.core.model.HallItem;

import java.util.ArrayList;

/**
 * The halls of the screen's group; each row is built by the hall screen's getHallView. The group
 * is read from the screen on each call, since a server answer replaces the group's list.
 */
class HallListAdapter extends BaseAdapter {
    private final Context context;
    private final GCNewHallActivity activity;

    HallListAdapter(Context context, GCNewHallActivity activity, ArrayList<HallItem> halls) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.getHallList(activity.hallType).size();
    }

    @Override
    public Object getItem(int position) {
        return activity.getHallList(activity.hallType).get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return activity.getHallView(convertView, activity.getHallList(activity.hallType).get(position), position, parent);
    }
}
