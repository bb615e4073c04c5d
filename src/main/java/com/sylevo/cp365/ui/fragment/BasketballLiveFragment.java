/*
 * Hosts a two-page pager for a basketball match, with text updates on the first page and
 * statistics on the second, and keeps a radio group in step with it. Match arguments are read in
 * onCreate, handed to the pager adapter in onViewCreated, and passed by the adapter into each page
 * fragment it builds. Checking a radio button moves the pager, and changing pages checks the
 * matching button.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentBasketballLiveBinding;

public class BasketballLiveFragment extends BaseVisiableFragment {
    private String playId;
    private String issue;
    private String state;

    private String hostName = "";
    private String guestName = "";

    FragmentBasketballLiveBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its initial value, so playId, issue and state reach
        // the adapter as null.
        if (getArguments() != null) {
            playId = getArguments().getString("playId");
            issue = getArguments().getString("issue");
            state = getArguments().getString("state");
            hostName = getArguments().getString("hostName");
            guestName = getArguments().getString("guestName");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_basketball_live,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        final LiveTabAdapter adapter = new LiveTabAdapter(getChildFragmentManager(), playId, issue, state);
        binding.viewPager.setAdapter(adapter);
        // This also fires when onPageSelected checks a button, so the click event is recorded for
        // swipes too. The listeners do not loop, because setting the page that is already current
        // does not select it again.
        binding.radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.text_rb) {
                doMobClick("match_basketball_txt_live");
                binding.viewPager.setCurrentItem(0);
            } else if (i == R.id.count_rb) {
                doMobClick("match_basketball_tongji");
                binding.viewPager.setCurrentItem(1);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 can arrive here, since getCount returns 2.
                if (position == 0) {
                    binding.textRb.setChecked(true);
                } else if (1 == position) {
                    binding.countRb.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Builds page fragments on demand from the three match values captured at construction. The
     * state pager may destroy off-screen pages and later recreate them through getItem with the
     * same values.
     */
    static class LiveTabAdapter extends FragmentStatePagerAdapter {
        private String playId;
        private String issue;
        private String state;

        public LiveTabAdapter(FragmentManager fm, String playId, String issue, String state) {
            super(fm);
            this.playId = playId;
            this.issue = issue;
            this.state = state;
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 gets the statistics page.
            if (position == 0) {
                return BasketballLiveTextFragment.newInstance(playId, state);
            } else {
                return BasketballCountFragment.newInstance(playId, issue, state, 0, 0);
            }
        }

        @Override
        public int getCount() {
            return 2;
        }
    }


}
