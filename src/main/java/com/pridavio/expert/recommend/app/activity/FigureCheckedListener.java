package com.pridavio.expert.recommend.app.activity;

import android.widget.RadioGroup;

import com.pridavio.expert.recommend.app.R;

/**
 * The lottery filter in the lists' header: all, SSQ, DLT, 3D, PL3 set filterIndex 1 to 5. Both
 * lists start over, then the visible one is loaded again; resetData runs first because it puts
 * filterIndex back to 1.
 */
class FigureCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final AlreadyReleasedFigrue activity;

    FigureCheckedListener(AlreadyReleasedFigrue activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int index;
        if (checkedId == R.id.rb_one) {
            index = 1;
        } else if (checkedId == R.id.rb_two) {
            index = 2;
        } else if (checkedId == R.id.rb_three) {
            index = 3;
        } else if (checkedId == R.id.rb_four) {
            index = 4;
        } else if (checkedId == R.id.rb_five) {
            index = 5;
        } else {
            return;
        }
        activity.resetData();
        activity.filterIndex = index;
        activity.loadByType();
    }
}
