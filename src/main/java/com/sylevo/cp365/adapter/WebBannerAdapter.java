/*
 * Binds ad images into banner cards, one AdBean per row. Each bind sets the image width to the
 * screen width minus 80 dp and the height to 11/34 of that width. It then loads the ad's image
 * URL, using a default banner drawable both as placeholder and as error image. Positions are taken
 * modulo the list size, so every bound position maps to an existing ad.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.R;
import com.valrovo.expert.data.AdData;

import app.util.ImageUtils;

import app.util2.DisplayUtils;

import java.util.List;

public class WebBannerAdapter extends RecyclerView.Adapter<WebBannerAdapter.BannerViewHolder> {

    private List<AdData.AdBean> ads;
    private Context context;

    public WebBannerAdapter(Context context, List<AdData.AdBean> ads) {
        this.context = context;
        this.ads = ads;
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        CardView cardView;

        BannerViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image);
            cardView = view.findViewById(R.id.pic_card_view);

        }
    }

    @Override
    public WebBannerAdapter.BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, final int position) {
        if (ads == null || ads.isEmpty()) return;
        // With 3 ads, position 7 gives 7 % 3 = 1, the second ad. The empty check above keeps the
        // modulo from dividing by zero.
        final int pic = position % ads.size();
        String url = ads.get(pic).getImgUrl();
        ViewGroup.LayoutParams layoutParams = holder.image.getLayoutParams();
        // This cast requires the image's parent in item_image to be a FrameLayout.
        FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) layoutParams;
        frameLayoutParams.width = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(80);
        // Example: a 1080 px screen at density 3 has 80 dp = 240 px. The width is then 840 px and
        // the height is (int)(840 * 11 / 34) = 271 px.
        frameLayoutParams.height = (int) ((frameLayoutParams.width) * 11.0f / 34.0f);
        int maxWidth = DisplayUtils.dpToPxRounded(324);
        holder.image.setLayoutParams(frameLayoutParams);
        ImageUtils.loadRemoteImage(context, url, holder.image, R.drawable.icon_bg_bannar_defaulrt, R.drawable.icon_bg_bannar_defaulrt);
        holder.image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

            }
        });

    }

    @Override
    public int getItemCount() {
        return ads != null ? ads.size() : 0;
    }
}
