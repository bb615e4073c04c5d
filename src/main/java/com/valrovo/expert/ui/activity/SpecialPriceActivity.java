/*
 * Loads the special-price time slots for today once on creation and shows each slot as a tab over
 * a ViewPager of per-slot fragments, or an empty view when the list has no entries. The request
 * runs on the io scheduler and its result is handled on the main thread, where titles and
 * fragments are built in the same loop so the adapter can index both by position. The tab whose
 * slot covers the current hour is then selected. Each later PriceChangedEvent rewrites the status
 * line of the tab at the event's position.
 */
package com.valrovo.expert.ui.activity;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrovo.expert.R;
import com.valrovo.expert.data.SpecialPriceData;
import com.valrovo.expert.event.PriceChangedEvent;
import com.valrovo.expert.api.ErrorConsumer;
import com.valrovo.expert.api.ExpertApi;
import com.valrovo.expert.ui.fragment.SpecialPriceFaragment;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

public class SpecialPriceActivity extends BaseActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private String[] titles;
    private LinearLayout contentLayout;
    private TextView emptyView;
    /**
     * Filled by loadData in slot order; the adapter reads this list by position, so its order must
     * match titles.
     */
    private ArrayList<SpecialPriceFaragment> fragments = new ArrayList<>();

    private void loadData() {
        // Asks for today's list with two empty string arguments; failures are passed to
        // ErrorConsumer rather than this callback.
        ExpertApi.getInstance().getSpecialPriceList(getCurrentDate(), "", "").subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<SpecialPriceData>() {
            @Override
            public void accept(SpecialPriceData specialPriceData) {
                // Only a non-null response with result code "0000" is handled; any other response
                // leaves the layout as it was inflated.
                if (specialPriceData != null && specialPriceData.getResultCode().equals("0000")) {
                    int size = specialPriceData.getResult().getData().size();
                    if (size != 0) {
                        titles = new String[size];
                        int index = 0;
                        for (int position = 0; position < size; position++) {
                            String startTime = specialPriceData.getResult().getData().get(position).getStart_time();
                            String endTime = specialPriceData.getResult().getData().get(position).getEnd_time();
                            String status = specialPriceData.getResult().getData().get(position).getStatus();
                            // Status "0" gives the upcoming label, "1" the in-progress label, and
                            // any other value, null included, the ended label.
                            String key = "0".equals(status) ? "即将开始" : "1".equals(status) ? "进行中" : "已结束";
                            // For example start "10:00", end "12:00" and status "1" give
                            // "10:00-12:00\n进行中"; onEvent keeps the part before the newline, so
                            // the time range must not contain one.
                            titles[position] = startTime + "-" + endTime + "\n" + key;
                            fragments.add(SpecialPriceFaragment.newInstance(specialPriceData.getResult().getData().get(position).getStart_time(), specialPriceData.getResult().getData().get(position).getEnd_time(), position));
                            // Compares whole hours from the first two characters, so both times
                            // must start with a two-digit hour. At hour 11 the slot 10:00-12:00
                            // passes (11 >= 10 and 11 < 12); if several slots pass the last one
                            // wins, and if none does index stays 0.
                            if (getCurrentHour() >= Integer.parseInt(startTime.substring(0, 2))
                                    && getCurrentHour() < Integer.parseInt(endTime.substring(0, 2))) {
                                index = position;
                            }
                        }
                        // Built after the loop so both arrays hold all size entries when the
                        // adapter first counts them.
                        viewPager.setAdapter(new SpecialPriceAdapter(getSupportFragmentManager(), titles, fragments));
                        tabLayout.setupWithViewPager(viewPager);
                        // Only selection moves the pager; unselect and reselect do nothing.
                        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                viewPager.setCurrentItem(tab.getPosition());
                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {

                            }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {

                            }
                        });
                        //根据当前时间设置默认选项
                        tabLayout.getTabAt(index).select();
                    } else {
                        // Reached only when the "0000" response has zero slots.
                        contentLayout.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, new ErrorConsumer(this));
    }
    private void initViews() {
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        emptyView = (TextView) findViewById(R.id.empty);
    }
    /**
     * 获取当前日期
     */
    public String getCurrentDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String date = formatter.format(new Date());
        return date;
    }
    /**
     * Formats the current time as "HH:mm:ss" in the default time zone and parses the first two
     * characters, so "14:05:09" gives 14 on a 24-hour clock.
     */
    public int getCurrentHour() {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        String date = formatter.format(new Date());
        return Integer.parseInt(date.substring(0, 2));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_price);
        setTitle("特价抢购");
        initViews();
        loadData();
    }

    /**
     * Keeps the tab text before the first newline and replaces the status: "0" gives the
     * in-progress label and every other value the ended label. The position must match an existing
     * tab.
     */
    @Subscribe
    public void onEvent(PriceChangedEvent event){
        String key = "0".equals(event.getStatus()) ? "进行中" :"已结束";
        tabLayout.getTabAt(event.getPosition()).setText(tabLayout.getTabAt(event.getPosition()).getText().toString().split("\n")[0]+"\n"+key);
    }
    /**
     * Count comes from titles and items from fragments, so the two must have the same length.
     */
    class SpecialPriceAdapter extends FragmentPagerAdapter {
        String[] titles;
        ArrayList<SpecialPriceFaragment> fragments;

        public SpecialPriceAdapter(FragmentManager fm, String[] titles, ArrayList<SpecialPriceFaragment> fragments) {
            super(fm);
            this.titles = titles;
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

    }
}
