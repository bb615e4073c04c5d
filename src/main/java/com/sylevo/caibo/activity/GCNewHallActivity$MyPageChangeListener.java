/*
 * Keeps the header dot row in step with the banner pager. On each page selection it reduces the
 * position to an index into the activity's image adapter and highlights that dot. On type-4
 * screens it also hides the close button.
 */
package com.sylevo.caibo.activity;

import android.view.View;
import androidx.viewpager.widget.ViewPager;

public class GCNewHallActivity$MyPageChangeListener
    implements ViewPager.OnPageChangeListener
{

    final GCNewHallActivity hallActivity;

    public GCNewHallActivity$MyPageChangeListener(GCNewHallActivity library)
    {
        super();
        hallActivity = library;
    }

    @Override
    public void onPageScrollStateChanged(int i)
    {
    }

    @Override
    public void onPageScrolled(int i, float f, int j)
    {
    }

    @Override
    public void onPageSelected(int i)
    {
        // The modulo maps any position onto the item list. For example, 5 items and position 12
        // give dot 2.
        i %= hallActivity.imageAdapter.getCount();
        if (hallActivity.imageAdapter != null && hallActivity.imageAdapter.items.size() > 0)
        {
            if (hallActivity.hallType == 4)
            {
                if (i == 0)
                {
                    hallActivity.closeButton.setVisibility(View.GONE);
                } else
                {
                    hallActivity.closeButton.setVisibility(View.GONE);
                }
            }
            hallActivity.selectDot(i);
        }
    }
}
