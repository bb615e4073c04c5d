/*
 * Shows live-room audience members as avatar cells of a set pixel width, putting a badge on
 * members ranked 1, 2 or 3. Taps go to the listener set by setAudienceClickListener, and the width
 * starts at 30dp converted to pixels until setItemWidth changes it.
 */
package com.sylevo.cp365.adapter;

import android.view.View;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemLiveAudienceBinding;
import com.sylevo.cp365.caibodata.LiveMemberBean;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;

import app.util2.DisplayUtils;

import java.util.List;

public class LiveAudienceAdapter extends DataBoundAdapter<ItemLiveAudienceBinding> {

    private List<LiveMemberBean.DataListBean> audience;
    AudienceClickListener listener;
    /**
     * Converted once when the adapter is built; the stored value is in pixels.
     */
    private int itemWidth = DisplayUtils.dpToPxRounded(30);

    public LiveAudienceAdapter(List<LiveMemberBean.DataListBean> audience) {
        super(R.layout.item_live_audience);
        this.audience = audience;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemLiveAudienceBinding> holder, int position) {

        final LiveMemberBean.DataListBean member = audience.get(position);
        ImageUtils.loadImage(holder.binding.avatar.getContext(),member.getImageURL(),holder.binding.avatar
                , R.drawable.icon_head_default, R.drawable.icon_head_default);
        // Reset to hidden first because holders are reused; without it a cell that showed a badge
        // would keep it for an unranked member.
        holder.binding.rankIcon.setVisibility(View.GONE);
        // Ranking is compared as a string; any value other than "1", "2" or "3", including null,
        // leaves the badge hidden.
        if("1".equalsIgnoreCase(member.getRanking())){     //观看排行第一
            holder.binding.rankIcon.setVisibility(View.VISIBLE);
            holder.binding.rankIcon.setImageResource(R.drawable.app_live_item_audience_1);
        }else if("2".equalsIgnoreCase(member.getRanking())){
            holder.binding.rankIcon.setVisibility(View.VISIBLE);
            holder.binding.rankIcon.setImageResource(R.drawable.app_live_item_audience_2);
        }else if("3".equalsIgnoreCase(member.getRanking())){
            holder.binding.rankIcon.setVisibility(View.VISIBLE);
            holder.binding.rankIcon.setImageResource(R.drawable.app_live_item_audience_3);
        }

        holder.binding.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The member is captured as final at bind time, so the callback receives the
                    // member this cell showed.
                    listener.onAudienceClick(member);
                }
            }
        });
        // Applied on every bind, so a width from setItemWidth reaches each cell the next time it
        // is bound.
        holder.binding.itemRoot.getLayoutParams().width = itemWidth;
    }

    public void setAudienceClickListener(AudienceClickListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null audience list reports zero cells.
        return (audience == null || audience.isEmpty()) ? 0 : audience.size();
    }

    /**
     * 设置子视图的width，单位px
     */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public interface AudienceClickListener{
        void onAudienceClick(LiveMemberBean.DataListBean bean);
    }
}
