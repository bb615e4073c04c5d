package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.cp365.ui.fragment.SportsScheduleFragment;

/**
 * 比分直播大厅: the score pages of the home screen's 比分直播 tab on a screen of their own. A
 * caller may name the page to open (whichtab, its index) or ask for basketball (jumptolanqiu, the
 * last page); otherwise the pages open where they do on the tab.
 */
public class ScoreLiveHallActivity extends BaseActivity {

    SportsScheduleFragment scheduleFragment;
    /** The page the caller asked for, -1 for none; cleared once it is shown. */
    int requestedPage = -1;

    public static Intent createIntent(Context context, byte whichTab) {
        Intent intent = new Intent(context, ScoreLiveHallActivity.class);
        intent.putExtra("whichtab", whichTab);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scorelivehall);
        // The toolbar of the layout carries the title and the way back
        setTitle("比分直播");
        if (getIntent().getBooleanExtra("jumptolanqiu", false)) {
            requestedPage = Integer.MAX_VALUE;
        } else if (getIntent().hasExtra("whichtab")) {
            requestedPage = getIntent().getByteExtra("whichtab", (byte) 0);
        }
        scheduleFragment = SportsScheduleFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.scorelivehall_container, scheduleFragment).commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The fragment sits in the screen itself, with no pager to tell it that it shows: now that
        // its view is created, it is told so, which builds its pages the first time.
        scheduleFragment.setUserVisibleHint(true);
        if (requestedPage >= 0 && scheduleFragment.getView() != null) {
            ViewPager pager = (ViewPager) scheduleFragment.getView().findViewById(R.id.view_pager);
            if (pager.getAdapter() != null) {
                int last = pager.getAdapter().getCount() - 1;
                pager.setCurrentItem(Math.min(requestedPage, last), false);
                requestedPage = -1;
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Its pages stop refreshing while the screen is away
        scheduleFragment.setUserVisibleHint(false);
    }
}
