/*
 * Shows a swipeable guide of four drawable pages with a row of dot indicators beneath it. onCreate
 * fills guideImages, and both the fragment pager adapter and the dot adapter read that same map,
 * so the page count and the dot count come from one source. Selecting a page passes its index to
 * the dot adapter, and a NextStepEvent delivered to onEvent moves the pager forward by one page.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityGuideBinding;
import com.sylevo.cp365.ui.fragment.GuideFragment;

import app.util2.DisplayUtils;

import org.greenrobot.eventbus.Subscribe;

import event.NextStepEvent;

public class GuideActivity extends BaseActivity {

    private ActivityGuideBinding binding;

    /**
     * Maps page index to drawable resource. Keys are appended as 0 to 3 with no gaps, so a lookup
     * by pager position works like a lookup by index.
     */
    SparseIntArray guideImages = new SparseIntArray();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //沉浸式state
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        guideImages.append(0, R.drawable.home_guide_0);
        guideImages.append(1, R.drawable.home_guide_1);
        guideImages.append(2, R.drawable.home_guide_3);
        guideImages.append(3, R.drawable.home_guide_4);

        binding.viewPager.setAdapter(new GuideAdapter(getSupportFragmentManager()));

        // The dot adapter gets the same map as the pager, so it draws one dot per guide page.
        DotIndicatorAdapter dotAdapter = new DotIndicatorAdapter(guideImages, this);
        binding.pointContainer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.pointContainer.setAdapter(dotAdapter);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted dot in step with the page, whether the page was reached by
                // a swipe or by onEvent.
                dotAdapter.setSelectedPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Subscribe
    public void onEvent(NextStepEvent event) {
        // Moves one page past the current one. This runs when a NextStepEvent arrives through the
        // EventBus subscription.
        binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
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
            // Passes the page's image and whether it is the final page. With four entries, only
            // position 3 gets true.
            return GuideFragment.newInstance(guideImages.get(position), position == guideImages.size() - 1);
        }
    }

    private static class DotIndicatorAdapter extends RecyclerView.Adapter {

        private SparseIntArray imageIds;
        private Context context;

        /**
         * Index of the highlighted dot. It starts at 0 to match the pager's first page.
         */
        private int selectedPosition = 0;

        public DotIndicatorAdapter(SparseIntArray imageIds, Context context) {
            this.imageIds = imageIds;
            this.context = context;
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
            // Rebinds every dot, because both the previously selected dot and the newly selected
            // dot must change drawable.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return imageIds.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.itemView;
            // Draws the red drawable only at the selected index and the gray drawable everywhere
            // else.
            imageView.setImageResource(selectedPosition == position ? R.drawable.app_guide_red_dot2 : R.drawable.app_guide_gray_dot2);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView iv = new ImageView(context);
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            // Puts a 6dp left margin on each dot to space the row. The first dot gets this margin
            // too.
            lp.setMargins(DisplayUtils.dpToPxRounded(6), 0, 0, 0);
            iv.setLayoutParams(lp);
            return new RecyclerView.ViewHolder(iv) {
            };
        }
    }
}
