/*
 * Shows guess records in four ViewPager pages: all records, football, basketball and the daily
 * guess. A title drop-down switches between these pages. newIntent stores the starting page index.
 * onCreate builds the fragments and titles, sets the adapter and the first page, fills
 * lotteryTypes in the same order and creates the pop-up. A pop-up item click updates the title,
 * hides the pop-up, resets the arrow and jumps to the page at the same index. The order of
 * fragments, titles and lotteryTypes must therefore match.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sylevo.cp365.caibodata.GuessRecordData;
import com.sylevo.cp365.customview.GuessRecordChoosePopWindow;
import com.sylevo.cp365.ui.fragment.AllGuessRecordFragment;
import com.sylevo.cp365.ui.fragment.BasketballGameRecordFragment;
import com.sylevo.cp365.ui.fragment.FootballGameRecordFragment;
import com.sylevo.cp365.ui.fragment.LiveGuessBallRecordFragment;
import com.sylevo.know.R;
import com.valrovo.corelib.customview.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class GuessRecordActivity extends BaseActivity {

    public static String positionKey = "position";


    /**
     * position must be 0 to 3, because onCreate uses it as an index into both the pages and the
     * four drop-down entries.
     */
    public static Intent newIntent(Context ctx, int position) {
        Intent i = new Intent(ctx, GuessRecordActivity.class);
        Bundle b = new Bundle();
        b.putInt(GuessRecordActivity.positionKey, position);
        i.putExtras(b);
        return i;
    }

    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    List<Fragment> fragments;
    List<String> titles;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_lotterychoose)
    TextView tvLotterychoose;

    ArrayList<GuessRecordData> lotteryTypes = new ArrayList<>();
    GuessRecordChoosePopWindow lotteryPopWindow;
    @BindView(R.id.return_iv)
    ImageView ivBack;


    GameRecordAdapter pagerAdapter;


    /**
     * Returns pages by position from the list it is given. Its count is the list size, so it stays
     * in step with whatever onCreate adds.
     */
    static class GameRecordAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;

        public GameRecordAdapter(List<Fragment> fragments, FragmentManager fm, List<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;

        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        List<String> titles;

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * Entries 0 to 3 follow the same order as the fragments added in onCreate, so a pop-up index
     * is also a page index.
     */
    private void initLotteryTypes() {
        lotteryTypes.clear();
        lotteryTypes.add(new GuessRecordData(0, "全部记录"));
        lotteryTypes.add(new GuessRecordData(1, "足球竞猜"));
        lotteryTypes.add(new GuessRecordData(2, "篮球竞猜"));
        lotteryTypes.add(new GuessRecordData(3, "天天猜球"));

    }

    /**
     * Toggles the pop-up under the title bar. The arrow points up while the pop-up is showing and
     * down once it is hidden.
     */
    @OnClick(R.id.tv_lotterychoose)
    void chooseLottery(View v) {
        if (!lotteryPopWindow.isShowing()) {
            lotteryPopWindow.show(rlTitle);
            tvLotterychoose.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_record_arrow_up, 0);
        } else {
            lotteryPopWindow.hide(rlTitle);
            tvLotterychoose.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_record_arrow_down, 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guess_record);
        // getExtras() is null for an intent with no extras, so start this screen through
        // newIntent. A missing key falls back to page 0.
        int bundlePosition = getIntent().getExtras().getInt(positionKey, 0);

        fragments = new ArrayList<>();
        titles=new ArrayList<>();
        fragments.add(AllGuessRecordFragment.newInstance());
        fragments.add(FootballGameRecordFragment.newInstance());
        fragments.add(BasketballGameRecordFragment.newInstance());
        fragments.add(LiveGuessBallRecordFragment.newInstance("0003"));
        titles.add("全部记录");
        titles.add("足球竞猜");
        titles.add("篮球竞猜");
        titles.add("天天猜球");
        pagerAdapter = new GameRecordAdapter(fragments, getSupportFragmentManager(),titles);
        mViewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, so all four pages stay alive and are not recreated when
        // the drop-down jumps between them.
        mViewPager.setOffscreenPageLimit(fragments.size());
        // false makes it jump to the page without the swipe animation.
        mViewPager.setCurrentItem(bundlePosition, false);

        initLotteryTypes();
        // Makes the title match the starting page; this needs initLotteryTypes to have run first.
        tvLotterychoose.setText(lotteryTypes.get(bundlePosition).name);
        lotteryPopWindow = new GuessRecordChoosePopWindow(this, lotteryTypes, new OnItemClickListener() {

            @Override
            public void onclick(View v, int position) {
                // Updates the title and the arrow before switching pages, so the header matches
                // the page that is shown.
                tvLotterychoose.setText(lotteryTypes.get(position).name);
                lotteryPopWindow.hide(v);
                tvLotterychoose.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_record_arrow_down, 0);
                mViewPager.setCurrentItem(position, false);
            }
        }, bundlePosition);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }
}
