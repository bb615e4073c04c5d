package com.pridavio.expert.recommend.app.activity;

import android.widget.RadioGroup;

import com.pridavio.expert.recommend.app.R;

/**
 * Opens the page of the checked tab: betting 0, basketball 1, bunch 2, the reverse of the page
 * listener in setListener.
 */
class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final AlreadyBettingThreeActivity activity;

    RadioCheckedListener(AlreadyBettingThreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.released_betting_three_rb_betting) {
            activity.viewPager.setCurrentItem(0);
        } else if (checkedId == R.id.released_betting_rb_basketball) {
            activity.viewPager.setCurrentItem(1);
        } else if (checkedId == R.id.released_betting_rb_bunch) {
            activity.viewPager.setCurrentItem(2);
        }
    }
}
