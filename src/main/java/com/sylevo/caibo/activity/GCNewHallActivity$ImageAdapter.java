/*
 * Supplies the banner pages for the list header. Each position becomes a new ImageView that is
 * added to the pager, and the view itself is returned as the page key. On a type-4 screen,
 * position 0 gets the fixed mofaqiu_open drawable and a MofaClickListener. Every other position
 * loads its TopPicItem picture through GCNewHallActivity.loadBannerImage and keeps the item as its
 * tag for BannerClickListener. The adapter keeps no state beyond its item list, so saveState
 * returns null and the update hooks do nothing.
 */
package com.sylevo.caibo.activity;

import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sylevo.caibo.db.TopPicItem;
import com.sylevo.know.R;

import java.util.ArrayList;

class GCNewHallActivity$ImageAdapter extends PagerAdapter
{
    /**
     * Owning activity; it also serves as the Context for new ImageViews and supplies hallType and
     * fujinImage.
     */
    final GCNewHallActivity hallActivity;
    ArrayList<TopPicItem> items;

    public GCNewHallActivity$ImageAdapter(GCNewHallActivity library, ArrayList arraylist)
    {
        super();
        hallActivity = library;
        items = arraylist;
    }

    @Override
    public void destroyItem(View view, int i, Object obj)
    {
        ((ViewPager)view).removeView((View)obj);
    }

    @Override
    public void finishUpdate(View view)
    {
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public Object instantiateItem(View view, int i)
    {
        ImageView imageview = new ImageView(hallActivity);
        // Only type-4 screens put a placeholder item at index 0, so only there is the first page a
        // fixed drawable rather than a downloaded picture.
        if (i == 0 && hallActivity.hallType == 4)
        {
            imageview.setBackgroundResource(R.drawable.mofaqiu_open);
            hallActivity.fujinImage.setBackgroundResource(R.drawable.mofaqiu_open);
            hallActivity.fujinImage.setVisibility(View.INVISIBLE);
            imageview.setOnClickListener(new MofaClickListener(this));
            ((ViewPager)view).addView(imageview);
        } else
        {
            imageview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageview.setTag((TopPicItem)items.get(i));
            imageview.setOnClickListener(new BannerClickListener(this));
            hallActivity.loadBannerImage(imageview, items.get(i));
            ((ViewPager)view).addView(imageview);
        }
        return imageview;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj)
    {
        // An identity check is enough because instantiateItem returns the page view itself as its
        // key.
        return view == obj;
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classloader)
    {
    }

    @Override
    public Parcelable saveState()
    {
        return null;
    }

    @Override
    public void startUpdate(View view)
    {
    }
}
