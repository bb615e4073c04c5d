/*
 * Binds a grid of community photo URLs into data-bound rows: a "white_bitmap" entry is a blank
 * cell, a ".gif" URL is loaded with a progress display through GifLoader, and any other URL is
 * loaded through ImageUtils with a default image. Tapping a photo records a tracking event and
 * opens PicPreviewListActivity on the whole list, with blank cells left out and the start index
 * moved to match. The activity is held through a SoftReference, so the loaders and the preview get
 * whatever it returns at that moment.
 */
package com.sylevo.cp365.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemCommunityPhotoviewBinding;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;
import com.valrovo.expert.photoview.PicPreviewListActivity;

import app.util.ImageUtils;

import app.util2.GifLoader;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder of the community photo grid adapter.
 */
public class CommunityAdapter {

public static class PhotoAdapter extends DataBoundAdapter<ItemCommunityPhotoviewBinding> {
    private List<String> photos;
    private SoftReference<Activity> activityRef;
    /**
     * spanCount only chooses the tracking event name: 4 logs community_to_image_4, and the
     * two-argument constructor leaves it at 0.
     */
    private int spanCount;

    public PhotoAdapter(List<String> l, Activity activity) {
        super(R.layout.item_community_photoview);
        photos = l;
        activityRef = new SoftReference<>(activity);
    }

    public PhotoAdapter( int spanCount,List<String> l, Activity activity) {
        super(R.layout.item_community_photoview);
        this.spanCount = spanCount;

        photos = l;
        activityRef = new SoftReference<>(activity);
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemCommunityPhotoviewBinding> holder, int position) {
        if (position < photos.size()) {
            holder.binding.photoView.setVisibility(View.VISIBLE);
            // The tag is reset to -1 on every bind and set to the position only for a gif, so a
            // gif load started by an earlier binding of this holder finds a different tag and
            // leaves the photo alone.
            holder.binding.gifFlag.setTag(-1);
            // A placeholder hides the photo and every gif view, leaving an empty cell in the grid.
            if ("white_bitmap".equals(photos.get(position))) {
                holder.binding.gifFlag.setVisibility(View.GONE);
                holder.binding.gifProgress.setVisibility(View.GONE);
                holder.binding.gifProgressLabel.setVisibility(View.GONE);
                holder.binding.photoView.setVisibility(View.GONE);
            } else if (photos.get(position).endsWith(".gif")) {
                holder.binding.gifFlag.setVisibility(View.VISIBLE);
                holder.binding.gifProgress.setVisibility(View.VISIBLE);
                holder.binding.gifProgressLabel.setVisibility(View.VISIBLE);
                holder.binding.gifFlag.setTag(position);
                GifLoader.loadGif(activityRef.get(), photos.get(position), holder.binding.photoView, holder.binding.gifProgress, holder.binding.gifProgressLabel, 0,
                        new GifLoader.GifLoadCallback() {
                            @Override
                            public void onLoaded(Drawable drawable) {
                                // the holder may have been rebound to another position meanwhile
                                if (position == (int) holder.binding.gifFlag.getTag()) {
                                    holder.binding.photoView.setImageDrawable(drawable);
                                }
                            }
                        });
            } else {
                holder.binding.gifFlag.setVisibility(View.GONE);
                holder.binding.gifProgress.setVisibility(View.GONE);
                holder.binding.gifProgressLabel.setVisibility(View.GONE);
                ImageUtils.loadRemoteImage(activityRef.get(), photos.get(position),
                        holder.binding.photoView, com.valrovo.corelib.R.drawable.app_img_default, com.valrovo.corelib.R.drawable.app_img_default);
            }

            holder.binding.photoView.setOnClickListener(view -> {

                // The listener reads photos at click time, so it acts on the list as it is then,
                // not as it was when the row was bound.
                if (photos.get(position).endsWith(".gif")) {

                    CaiboApp.getInstance().trackHdEventWithRole("community_to_gif", 0);
                } else {

                    if(4 == spanCount){
                        CaiboApp.getInstance().trackHdEventWithRole("community_to_image_4", 0);

                    }else {
                        CaiboApp.getInstance().trackHdEventWithRole("community_to_image", 0);
                    }
                }

                // The preview gets only real URLs, so the index is shifted by the blanks before
                // it: for [a, white_bitmap, b], tapping b at 2 subtracts 1 blank and opens [a, b]
                // at 1.
                if (photos.contains("white_bitmap")) {
                    ArrayList<String> list = new ArrayList<>();
                    for(String url : photos){
                        if(!"white_bitmap".equals(url)){
                            list.add(url);
                        }
                    }
                    PicPreviewListActivity.launch(activityRef.get(), list, position - Collections.frequency(photos.subList(0, position), "white_bitmap"));
                } else {
                    PicPreviewListActivity.launch(activityRef.get(), (ArrayList<String>) photos, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }
}
}
