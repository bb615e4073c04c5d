/*
 * Lists live-stream sources as chat-room name chips. Each source bean's isSelect flag decides the
 * look: a select background, red text and a visible mark, or an unselect background, grey text and
 * a hidden mark. A tap passes the bean to OnSourceClickListener; the adapter never changes the
 * flag itself.
 */
package com.sylevo.cp365.adapter;

import android.view.View;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.LiveLivingItemBinding;
import com.sylevo.cp365.caibodata.MatchAnalysisDetailData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.List;

public class LiveLivingAdapter extends DataBoundAdapter<LiveLivingItemBinding> {

    private List<MatchAnalysisDetailData.LiveSourceListAndroidBean> sources;
    private OnSourceClickListener listener;

    /**
     * Keeps the caller's list reference, so edits to that list show after the caller notifies the
     * adapter.
     */
    public LiveLivingAdapter(List<MatchAnalysisDetailData.LiveSourceListAndroidBean> sources, OnSourceClickListener listener) {
        super(R.layout.live_living_item);
        this.sources = sources;
        this.listener = listener;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<LiveLivingItemBinding> holder, int position) {
        MatchAnalysisDetailData.LiveSourceListAndroidBean source = sources.get(position);
        holder.binding.tvChatRoomName.setText(source.getChatRoomName());
        // Both branches set background, colour and mark, so a recycled row never keeps the
        // previous source's state.
        if (source.isSelect()) {
            holder.binding.tvChatRoomName.setBackgroundResource(R.drawable.app_live_living_select_bg);
            holder.binding.tvChatRoomName.setTextColor(0xFFFE3C3E);
            holder.binding.selectedMark.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvChatRoomName.setBackgroundResource(R.drawable.app_live_living_unselect_bg);
            holder.binding.tvChatRoomName.setTextColor(0xFF333333);
            holder.binding.selectedMark.setVisibility(View.GONE);
        }
        // The listener may be null; the tap is then ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onSourceClick(source);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null source list counts as empty.
        if (sources == null || sources.isEmpty()) return 0;
        return sources.size();
    }

    public interface OnSourceClickListener {
        void onSourceClick(MatchAnalysisDetailData.LiveSourceListAndroidBean source);
    }

}
