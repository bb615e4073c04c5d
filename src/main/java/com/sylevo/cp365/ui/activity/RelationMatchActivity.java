/*
 * Lets the user pick a match from one of two MatchSelectFragment pages in a ViewPager that a radio
 * group drives. The sort button opens the football or the basketball sort screen, depending on
 * which radio button is checked. Two EventBus handlers run on the main thread: a match-selection
 * event closes the screen, and a visibility event hides or shows the sort button.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityRelationMatchBinding;
import com.sylevo.cp365.ui.fragment.MatchSelectFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.MatchSelectEvent;
import app.event.VisibilityHolder;

public class RelationMatchActivity extends BaseActivity {
    private ActivityRelationMatchBinding binding;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("");
        // List order fixes the page indexes: the fragment built with 1 is page 0, which
        // rb_football selects, and the one built with 2 is page 1, which rb_basketball selects.
        fragments.add(MatchSelectFragment.newInstance(1));
        fragments.add(MatchSelectFragment.newInstance(2));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_relation_match);
        binding.viewPager.setAdapter(new MatchPagerAdapter(getSupportFragmentManager(), fragments));
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_football) {
                    binding.viewPager.setCurrentItem(0);
                } else if (checkedId == R.id.rb_basketball) {
                    binding.viewPager.setCurrentItem(1);
                }
            }
        });
        // The button is read from the radio group at click time. If neither known button is
        // checked, for example when getCheckedRadioButtonId returns -1, the click does nothing.
        binding.btnSort.setOnClickListener(v -> {
            int checkedId = binding.radioGroup.getCheckedRadioButtonId();
            if (checkedId == R.id.rb_football) {
                SortEventActivity.start(RelationMatchActivity.this, "");
            } else if (checkedId == R.id.rb_basketball) {
                BasketballSortEventActivity.start(RelationMatchActivity.this, "");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchSelectEvent(MatchSelectEvent event) {
        // Any non-null selection event closes the screen, whatever it carries.
        if (event == null) {
            return;
        }

        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectVisibleEvent(VisibilityHolder holder) {
        if (holder == null) {
            return;
        }

        // The mapping is inverted: a holder that reports visible hides the sort button with GONE,
        // and one that reports not visible shows it.
        binding.btnSort.setVisibility(holder.isVisible() ? View.GONE : View.VISIBLE);
    }

    /**
     * Hands each fragment from the list to the pager by index; getItem expects a position inside
     * the list.
     */
    static class MatchPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;

        public MatchPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            if (fragments == null) {
                return 0;
            }
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
