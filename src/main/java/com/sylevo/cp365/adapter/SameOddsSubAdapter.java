/*
 * Shows rows of a name with two counts, each drawn as a progress bar scaled against a maximum
 * given to the constructor. The maxima are parsed once, with 1 as the fallback. Each row's counts
 * are parsed at bind time with 0 as the fallback and turned into percentages. Tapping either area
 * reports the area type, the item value and the raw count string to the listener set through
 * setListener.
 */
package com.sylevo.cp365.adapter;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemSameOddsThirdBinding;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;
import com.valrovo.corelib.http.bean.SameOddsData;

import app.util.NumberParser;

import java.util.List;

public class SameOddsSubAdapter extends DataBoundAdapter<ItemSameOddsThirdBinding> {
    private List<SameOddsData.DataThirdBean> items;
    private OnValueClickListener listener;
    /**
     * Parsed maximum for the count bar, stored as a float so the division below keeps fractions
     * until the final cast.
     */
    private float maxCount;
    private float maxLeagueCount;

    public SameOddsSubAdapter(List<SameOddsData.DataThirdBean> items, String maxCount, String maxLeagueCount) {
        super(R.layout.item_same_odds_third);
        this.items = items;
        this.maxCount = NumberParser.parseFloatSafe(maxCount, 1);
        this.maxLeagueCount = NumberParser.parseFloatSafe(maxLeagueCount, 1);
    }

    @Override
    protected void bindItem(final DataBoundViewHolder<ItemSameOddsThirdBinding> holder, final int position) {
        SameOddsData.DataThirdBean item = items.get(position);
        holder.binding.nameText.setText(item.getName());
        holder.binding.countText.setText(item.getCount());
        holder.binding.leagueCountText.setText(item.getLeague_count());
        // Progress is count times 100 divided by the maximum, truncated to an int. For example,
        // count "3" with maximum "8" gives 37, and an unparsable count gives 0.
        int progress = (int)(NumberParser.parseFloatSafe(item.getCount(), 0) * 100 / maxCount);
        holder.binding.countBar.setProgress(progress);
        int leagueProgress = (int)(NumberParser.parseFloatSafe(item.getLeague_count(), 0) * 100 / maxLeagueCount);
        holder.binding.leagueBar.setProgress(leagueProgress);
        // The listener is read at click time, so calling setListener after binding still takes
        // effect.
        holder.binding.countArea.setOnClickListener(v -> {
            if (listener != null) {
                listener.onValueClick(0, item.getValue(), item.getCount());
            }
        });
        holder.binding.leagueArea.setOnClickListener(v -> {
            if (listener != null) {
                listener.onValueClick(1, item.getValue(), item.getLeague_count());
            }
        });
    }

    @Override
    public int getItemCount() {
        if (items == null || items.isEmpty())
            return 0;

        return items.size();
    }

    public void setListener(OnValueClickListener listener) {
        this.listener = listener;
    }

    /**
     * type is 0 for a tap on the count area and 1 for a tap on the league area; count is the
     * matching unparsed string.
     */
    public interface OnValueClickListener {
        void onValueClick(int type, String value, String count);
    }

}
