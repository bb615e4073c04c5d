/*
 * Shows league names as filter tabs and reports a tapped league's position, id and name to the
 * listener passed to the constructor.
 */
package com.sylevo.cp365.adapter;

import android.graphics.Color;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemTabFilterBinding;
import com.valrovo.corelib.http.bean.HistoryBattleListData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.List;

public class MatchFilterAdapter extends DataBoundAdapter<ItemTabFilterBinding> {
    private List<HistoryBattleListData.DataBean.LeagueBean> leagues;
    private LeagueSelectListener listener;

    public MatchFilterAdapter(List<HistoryBattleListData.DataBean.LeagueBean> leagues, LeagueSelectListener listener) {
        super(R.layout.item_tab_filter);
        this.listener = listener;
        this.leagues = leagues;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemTabFilterBinding> holder, int position) {
        HistoryBattleListData.DataBean.LeagueBean checkBean = leagues.get(position);
        // Only the first entry gets a transparent background; every other entry gets a solid
        // light-grey fill.
        holder.binding.filterLayout.setBackgroundColor(position == 0 ? Color.TRANSPARENT : 0xffeeeeee);
        holder.binding.filterText.setText(checkBean.getLeague_name());
        // Position is captured at bind time, so the callback reports the position the row had when
        // it was last bound.
        holder.binding.filterText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLeagueSelected(position, checkBean.getLeague_id(), checkBean.getLeague_name());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows instead of failing.
        return leagues == null || leagues.isEmpty() ? 0 : leagues.size();
    }

    public interface LeagueSelectListener {
        void onLeagueSelected(int position, String leagueId, String leagueName);
    }
}
