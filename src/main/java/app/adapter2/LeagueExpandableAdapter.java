/*
 * Drives an expandable list of league groups, each headed by its letter and holding one child row
 * that is a grid of that group's leagues. getGroupView binds the header. getChildView binds a
 * fresh LeagueChildAdapter over the group's content list and reports grid taps through
 * OnChildClickListener as the group position plus the tapped cell's index. The adapter creates its
 * own group list, setGroups refills it, and getGroup and getChild read from it.
 */
package app.adapter2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.cp365.caibodata.LiveLeagueData;
import com.sylevo.cp365.customview.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class LeagueExpandableAdapter extends BaseExpandableListAdapter {

    Context context;
    List<LiveLeagueData.DataBean.AllBean> groups;
    private OnChildClickListener listener;

    public LeagueExpandableAdapter(Context context, OnChildClickListener listener) {
        this.context = context;
        this.listener = listener;
        // The group list starts empty, so no groups show until setGroups fills it.
        groups = new ArrayList<>();
    }

    @Override
    public LiveLeagueData.DataBean.AllBean.ContentBean getChild(int groupPosition, int childPosition) {
        // childPosition is used as an index into the group's content list, the same index the grid
        // reports on a tap.
        return groups.get(groupPosition).getContent().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_childlayout, null);
            holder = new ChildHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        // A new grid adapter is built on every bind, so a recycled child row always shows the
        // leagues of the group it is now bound to, with their current selected flags.
        LeagueChildAdapter adapter = new LeagueChildAdapter(context, groups.get(groupPosition).getContent());
        holder.gridView.setAdapter(adapter);
        holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // groupPosition is captured at bind time, and position is the grid cell index,
                // which is also the index into that group's content list.
                listener.onChildClick(groupPosition, position);
            }
        });
        return convertView;
    }

    // Each group has a single child: a grid holding all of the group's leagues.
    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public LiveLeagueData.DataBean.AllBean getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    public void setGroups(List<LiveLeagueData.DataBean.AllBean> groups){
        // Entries are copied into the adapter's own list, so the caller's list is not shared;
        // there is no notifyDataSetChanged here, so the list view refreshes only when the caller
        // notifies it.
        this.groups.clear();
        this.groups.addAll(groups);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_grouplayout, null);
            holder = new GroupHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        LiveLeagueData.DataBean.AllBean group = getGroup(groupPosition);
        holder.groupName.setText(group.getLetter());
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Taps on the child row go to the grid's item listener rather than to the expandable
        // list's own child click handling.
        return false;
    }

    class ChildHolder {

        MyGridView gridView;

        public ChildHolder(View convertView) {
            gridView = (MyGridView) convertView.findViewById(R.id.gridview);
        }

    }

    class GroupHolder {

        TextView groupName;

        public GroupHolder(View convertView) {
            groupName = (TextView) convertView.findViewById(R.id.groupName);
        }

    }

    public interface OnChildClickListener {

        void onChildClick(int groupPosition,int childPosition);

    }

}
