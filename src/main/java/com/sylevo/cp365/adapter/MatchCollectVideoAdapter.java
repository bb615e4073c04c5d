/*
 * Shows a list of collected match videos, each with a thumbnail, a name and an optional time, and
 * reports taps on a row to a listener that can be set at any time after construction.
 */
package com.sylevo.cp365.adapter;

import android.text.TextUtils;
import android.view.View;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemMatchCollectVideoBinding;
import com.sylevo.cp365.caibodata.MatchAnalysisBasketballData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;

import java.util.List;

public class MatchCollectVideoAdapter extends DataBoundAdapter<ItemMatchCollectVideoBinding> {
    private List<MatchAnalysisBasketballData.LiveUrlBean.VideoJiJinUrlListBean> videos;
    private VideoClickListener listener;
    private String title;

    public MatchCollectVideoAdapter(List<MatchAnalysisBasketballData.LiveUrlBean.VideoJiJinUrlListBean> videos, String title) {
        super(R.layout.item_match_collect_video);
        this.videos = videos;
        this.title = title;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemMatchCollectVideoBinding> holder, int position) {
        MatchAnalysisBasketballData.LiveUrlBean.VideoJiJinUrlListBean video = videos.get(position);
        // Loads the thumbnail from the video's image URL, passing the default team icon for both
        // drawable arguments.
        ImageUtils.loadImageSimple(holder.binding.videoImage.getContext(), video.getVideo_image(), holder.binding.videoImage, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
        holder.binding.videoNameText.setText(video.getVideo_name());
        holder.binding.videoTimeText.setText(video.getVideo_time());

        // The time line is hidden when the time is null or empty, so rows without a time do not
        // leave a blank gap.
        if (TextUtils.isEmpty(video.getVideo_time())) {
            holder.binding.videoTimeText.setVisibility(View.GONE);
        } else {
            holder.binding.videoTimeText.setVisibility(View.VISIBLE);
        }
        // The listener is read when the tap happens, not at bind time, so a listener set after
        // binding still receives taps, and a tap with no listener is ignored.
        holder.binding.itemLayout.setOnClickListener(v -> {
            if (listener != null) {
                listener.onVideoClick(video);
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public void setListener(VideoClickListener listener) {
        this.listener = listener;
    }

    public interface VideoClickListener {
        void onVideoClick(MatchAnalysisBasketballData.LiveUrlBean.VideoJiJinUrlListBean video);
    }
}
