/*
 * Shows live text entries as a vertical timeline, one entry per row, with a dot and connector
 * lines. The first row hides the line above its dot and the last row hides the line below, so the
 * timeline starts and ends at a dot. The whistle and second-line views are set invisible on every
 * row.
 */
package com.sylevo.cp365.adapter;

import android.view.View;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemMatchLiveTvBinding;
import com.valrovo.corelib.http.bean.LiveTextData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.List;

/**
 * 赛事详情
 */
public class MatchLiveTvAdapter extends DataBoundAdapter<ItemMatchLiveTvBinding> {
    /**
     * The caller's list is held by reference and must not be null, because getItemCount and the
     * last-row check read its size.
     */
    private List<LiveTextData.DataBean> liveTexts;

    public MatchLiveTvAdapter(List<LiveTextData.DataBean> list) {
        super(R.layout.item_match_live_tv);
        liveTexts = list;
    }

    @Override
    public int getItemCount() {
        return liveTexts.size();
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemMatchLiveTvBinding> holder, int position) {

        LiveTextData.DataBean dataBean = liveTexts.get(position);

        holder.binding.content.setText(dataBean.getContent());
        // The first-position check runs before the last-position check. A one-entry list therefore
        // takes the first branch and shows a bottom line under its only dot. With three entries,
        // row 0 shows only the bottom line, row 2 only the top, and row 1 both.
        if (position == 0) {
            holder.binding.dot.setVisibility(View.VISIBLE);
            holder.binding.topLine.setVisibility(View.INVISIBLE);
            holder.binding.bottomLine.setVisibility(View.VISIBLE);
            holder.binding.whistle.setVisibility(View.INVISIBLE);
            holder.binding.topLineSecond.setVisibility(View.INVISIBLE);
            holder.binding.bottomLineSecond.setVisibility(View.INVISIBLE);
        } else if (position == liveTexts.size() - 1) {
            holder.binding.dot.setVisibility(View.VISIBLE);
            holder.binding.topLine.setVisibility(View.VISIBLE);
            holder.binding.bottomLine.setVisibility(View.INVISIBLE);
            holder.binding.whistle.setVisibility(View.INVISIBLE);
            holder.binding.topLineSecond.setVisibility(View.INVISIBLE);
            holder.binding.bottomLineSecond.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.dot.setVisibility(View.VISIBLE);
            holder.binding.topLine.setVisibility(View.VISIBLE);
            holder.binding.bottomLine.setVisibility(View.VISIBLE);
            holder.binding.whistle.setVisibility(View.INVISIBLE);
            holder.binding.topLineSecond.setVisibility(View.INVISIBLE);
            holder.binding.bottomLineSecond.setVisibility(View.INVISIBLE);
        }
    }
}
