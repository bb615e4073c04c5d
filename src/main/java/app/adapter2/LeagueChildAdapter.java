/*
 * Shows league cells for a grid, each with a name, a count and either a selected or a normal
 * style. getView reuses cells through a holder kept in the view's tag and picks the background and
 * text colors from each entry's selected flag. The list passed in is held by reference, so
 * setLeagues refills the caller's list, and a change to an entry's flag shows on the next redraw.
 */
package app.adapter2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.cp365.caibodata.LiveLeagueData;

import java.util.ArrayList;
import java.util.List;

public class LeagueChildAdapter extends BaseAdapter {

    private Context context;
    private List<LiveLeagueData.DataBean.AllBean.ContentBean> leagues;

    public LeagueChildAdapter(Context context, List<LiveLeagueData.DataBean.AllBean.ContentBean> leagues) {
        this.context = context;
        // A null list becomes an empty one, so getCount returns 0 instead of failing.
        if (leagues == null) {
            this.leagues = new ArrayList<>();
        } else {
            this.leagues = leagues;
        }
    }

    public void setLeagues(List<LiveLeagueData.DataBean.AllBean.ContentBean> leagues) {
        this.leagues.clear();
        this.leagues.addAll(leagues);
        // After the refill, notifyDataSetChanged makes the grid redraw every cell from the new
        // entries.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return leagues.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LeagueHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_sort_league_child, null);
            holder = new LeagueHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (LeagueHolder) convertView.getTag();
        }
        holder.leagueName.setText(leagues.get(position).getLeagueName());
        holder.leagueCount.setText(leagues.get(position).getLeagueCount());
        // Both branches set the background and both text colors because a recycled cell may still
        // carry the style of its previous entry; for example, a selected cell reused for an
        // unselected league must go back to the normal background and dark text.
        if (leagues.get(position).getSelected()) {
            holder.itemLayout.setBackgroundResource(R.drawable.bg_sort_league_item_selected);
            holder.leagueName.setTextColor(context.getResources().getColor(R.color.white));
            holder.leagueCount.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.itemLayout.setBackgroundResource(R.drawable.bg_sort_league_item_normal);
            holder.leagueName.setTextColor(context.getResources().getColor(R.color.color_333333));
            holder.leagueCount.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        return convertView;
    }

    class LeagueHolder {

        TextView leagueName;
        TextView leagueCount;
        LinearLayout itemLayout;

        public LeagueHolder(View convertView) {
            leagueName = (TextView) convertView.findViewById(R.id.league);
            leagueCount = (TextView) convertView.findViewById(R.id.count);
            itemLayout = (LinearLayout) convertView.findViewById(R.id.item);
        }

    }
}
