/*
 * Drives an endless banner carousel with a row of indicator dots. The pager gets a huge page
 * count, and each position is folded onto the banner list by modulo, so the banners repeat. The
 * recycling base class passes a scrapped view back as convertView, which getView rebinds through
 * its tagged holder. Acting as the page-change listener, the same object repaints the dots.
 */
package com.pridavio.expert.recommend.app.adapter;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.model.BannerBean;

import java.util.List;

public class ViewPagerAdapter extends RecyclingPagerAdapter implements ViewPager.OnPageChangeListener{

    List<BannerBean.ResultEntity> banners;

    Context context;

    /**
     * the dot indicators
     */
    private LinearLayout indicatorLayout;

    public ViewPagerAdapter(Context context, List<BannerBean.ResultEntity> banners, LinearLayout indicatorLayout) {
        this.context = context;
        this.banners = banners;
        this.indicatorLayout = indicatorLayout;
    }

    /**
     *
     * @param realPosition
     * @return the corresponding real position
     */
    final int toRealPosition(int realPosition) {
        // Folds a pager position onto the list: with 3 banners, position 7 maps to 7 % 3 = 1.
        // Callers rely on getCount returning 0 for an empty list, so this never divides by zero.
        return realPosition % banners.size();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        BannerViewHolder holder;

        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_specialist_head_banner_img,container,false);
            holder = new BannerViewHolder(this,convertView);
            convertView.setTag(holder);
        }else{
            holder = (BannerViewHolder) convertView.getTag();
        }
        if (banners.get(toRealPosition(position)).getType().equals("0")){

            String url = banners.get(toRealPosition(position)).getImgUrl();

            holder.bannerImage.setOnClickListener(new BannerClickListener(this,position));
            com.bumptech.glide.Glide.with(context).load(url).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).placeholder(R.drawable.icon_bg_bannar_defaulrt)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(holder.bannerImage);
        }else{
            // Other banner types are unbound by clearing the listener, any pending Glide load and
            // the old image, because a recycled view may still show an earlier banner.
            holder.bannerImage.setOnClickListener(null);
            com.bumptech.glide.Glide.with(context).clear(holder.bannerImage);
            holder.bannerImage.setImageDrawable(null);
        }
        return convertView;
    }


    @Override
    public int getCount() {
        // Integer.MAX_VALUE pages make the carousel feel endless, while a null or empty list
        // yields no pages at all.
        return (banners != null && !banners.isEmpty()) ? Integer.MAX_VALUE : 0;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {

        int index = 0;
        while (index < banners.size()) {
            ImageView dot = (ImageView) indicatorLayout.getChildAt(index);
            // Expects indicatorLayout to hold an ImageView child for each banner, and only the dot
            // at the folded index turns white.
            if (toRealPosition(position) == index) {
                dot.setImageResource(R.drawable.specialist_dot_white);
            } else {
                dot.setImageResource(R.drawable.specialist_dot_black);
            }
            index++;
        }
    }
    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
