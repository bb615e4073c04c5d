/*
 * Shows a full-screen pager of four guide images with no title bar. guideImages maps each page
 * position from 0 to 3 to a drawable. GuideAdapter reads both its page count and each page's image
 * from that map, and tells GuideFragment whether it is building the last page. ButterKnife binds
 * guideViewpager in onCreate and is unbound in onDestroy.
 */
package com.sylevo.caibo.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import android.util.SparseIntArray;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.fragment.GuideFragment;

/**
 * 引导页
 */
public class GuideActivity extends AppCompatActivity {
    @BindView(R.id.guide_viewpager)
    ViewPager guideViewpager;

    /**
     * Keys are page positions and values are drawable IDs, so the adapter's page count follows its
     * size.
     */
    SparseIntArray guideImages = new SparseIntArray();

    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //全屏、无标题
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The window flags and the no-title feature are set before setContentView, since Android
        // rejects requestWindowFeature once content has been set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // Bound after setContentView so the pager view can be found in the inflated layout.
        unbinder = ButterKnife.bind(this);
        guideImages.append(0, R.drawable.guide_one);
        guideImages.append(1, R.drawable.guide_two);
        guideImages.append(2, R.drawable.guide_three);
        guideImages.append(3, R.drawable.guide_four);

        guideViewpager.setAdapter(new GuideAdapter(getSupportFragmentManager()));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }


    public class GuideAdapter extends FragmentPagerAdapter {

        public GuideAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return guideImages.size();
        }

        @Override
        public Fragment getItem(int position) {
            // The flag is true only for the final page; with four images that is position 3.
            return GuideFragment.newInstance(guideImages.get(position),  (position == guideImages.size() - 1));
        }
    }


}
