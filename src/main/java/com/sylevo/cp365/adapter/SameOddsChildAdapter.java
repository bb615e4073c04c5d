/*
 * Renders rows of historical matches: league, time, team names, a score, a colored result text, an
 * optional goal line and one styled line of win, same and lost values. Each of those three values
 * is wrapped by StyledTextParser with its own color and an 11-size font. The pieces are
 * concatenated and then parsed once into a Spannable, so a single TextView can show all three
 * colors.
 */
package com.sylevo.cp365.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemSameOddsChildBinding;
import com.valrovo.corelib.http.bean.SameOddsChildData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.common.text.StyledTextParser;
import app.util2.DisplayUtils;

import java.util.List;

public class SameOddsChildAdapter extends DataBoundAdapter<ItemSameOddsChildBinding> {
    private List<SameOddsChildData.DataBean.HistoryMatchListBean> items;
    /**
     * One parser is created per adapter and reused for every binding.
     */
    private StyledTextParser textHelper;

    public SameOddsChildAdapter(List<SameOddsChildData.DataBean.HistoryMatchListBean> items) {
        super(R.layout.item_same_odds_child);
        this.items = items;
        textHelper = new StyledTextParser();
    }

    @Override
    protected void bindItem(final DataBoundViewHolder<ItemSameOddsChildBinding> holder, final int position) {
        SameOddsChildData.DataBean.HistoryMatchListBean item = items.get(position);
        holder.binding.leagueName.setText(item.getLeague_name());
        holder.binding.matchTime.setText(item.getMatch_time());
        holder.binding.hostName.setText(item.getHost_name());
        holder.binding.guestName.setText(item.getGuest_name());
        // Goals are joined host first, so host 2 and guest 1 give "2:1".
        holder.binding.scoreText.setText(item.getHost_goal() + ":" + item.getGuest_goal());
        holder.binding.resultText.setText(item.getMatch_result());
        // A null or empty result color falls back to the fixed default, so only a non-empty value
        // from the data reaches Color.parseColor.
        if (TextUtils.isEmpty(item.getMatch_result_color())) {
            holder.binding.resultText.setTextColor(Color.parseColor("#333333"));
        } else {
            holder.binding.resultText.setTextColor(Color.parseColor(item.getMatch_result_color()));
        }
        // The goal text is hidden when there is no goal string, so a recycled row never keeps the
        // goal of an earlier row.
        if (!TextUtils.isEmpty(item.getGoal())) {
            holder.binding.goalText.setVisibility(View.VISIBLE);
            holder.binding.goalText.setText(item.getGoal());
        } else {
            holder.binding.goalText.setVisibility(View.GONE);
        }
        // Each of the three parts uses its own color and falls back to the same default when that
        // color is empty. Win and same get two trailing spaces as separators, while lost, being
        // last, gets none.
        String color = TextUtils.isEmpty(item.getWin_color())? "#333333":item.getWin_color();
        String winText = textHelper.wrapSized(color, DisplayUtils.fontSizeToPx(11), item.getWin() + "  ");
        color = TextUtils.isEmpty(item.getSame_color())? "#333333":item.getSame_color();
        String sameText = textHelper.wrapSized(color, DisplayUtils.fontSizeToPx(11), item.getSame() + "  ");
        color= TextUtils.isEmpty(item.getLost_color())? "#333333":item.getLost_color();
        String lostText = textHelper.wrapSized(color, DisplayUtils.fontSizeToPx(11), item.getLost());
        // Parsing runs after concatenation, so the markup of all three parts becomes one
        // Spannable.
        Spannable span = textHelper.parse(winText + sameText + lostText);
        holder.binding.oddsText.setText(span);

    }

    @Override
    public int getItemCount() {
        if (items == null || items.isEmpty())
            return 0;

        return items.size();
    }

}
