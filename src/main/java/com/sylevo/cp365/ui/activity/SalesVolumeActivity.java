/*
 * Shows monthly sales for the user from getUserName: a tabbed pager of list fragments, a month
 * picker, the month's total from a network call, and buttons for withdrawal and account detail.
 * The selected year and month are kept as display strings such as "2024年" and "03月". Their first
 * four and first two characters become the query arguments. Confirming the picker reloads the
 * total through queryMonthProfit and posts a MonthSelectedEvent for the list pages. onCreate must
 * set currentYear and currentMonth before initPickers, which builds the picker lists from them.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.sylevo.caibo.activity.ExpertNeedidentifyActivity;
import com.sylevo.cp365.ui.fragment.SalesVolumeListFragment;
import com.valrovo.expert.R;
import com.valrovo.expert.customview.PickerView;
import com.valrovo.expert.data.MonthProfitDetail;
import com.pridavio.expert.recommend.app.model.SaleNumYearAndMonth;
import com.valrovo.expert.databinding.ActivitySalesVolumeBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import event.MonthSelectedEvent;

import statusbar.StatusBarUtil;

import api.banner.ErrorToastConsumer;
import api.banner.ExpertApiClient;

/**
 * 方案 - 销量
 */
public class SalesVolumeActivity extends BaseActivity {
    ActivitySalesVolumeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"), true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sales_volume);
        //初始化数据
        List<String> titles = new ArrayList<>();
        titles.add("方案");
        titles.add("神单");
        titles.add("其他");

        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so March gives 2. Adding one and padding below ten yields
        // "03月", whose first two characters "03" go to the first list fragment and to the query.
        currentMonth = calendar.get(Calendar.MONTH);
        selectedYear = currentYear + "年";
        if (currentMonth + 1 < 10) {
            selectedMonth = "0" + (currentMonth + 1) + "月";
        } else {
            selectedMonth = (currentMonth + 1) + "月";
        }

        // Only one fragment is created while titles has three entries. The adapter's item count
        // follows fragments, so a single tab is shown, titled with the first entry.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(SalesVolumeListFragment.newInstance(0, selectedYear.substring(0, 4), selectedMonth.substring(0, 2)));

        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(new SalesVolumePagerAdapter(getSupportFragmentManager(), getLifecycle(), fragments, titles));
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            tab.setText(titles.get(position));
        }).attach();

        binding.backButton.setOnClickListener(view -> finish());

        //选择时间
        binding.dateText.setText(selectedYear + selectedMonth);
        binding.dateText.setOnClickListener(view -> {
            binding.pickerLayout.setVisibility(View.VISIBLE);
        });
        binding.pickerCancel.setOnClickListener(view -> {
            binding.pickerLayout.setVisibility(View.GONE);
        });
        // Empty picks fall back to the current year or month; otherwise the last picker values are
        // used. For example, "2023年" and "07 月" give the query arguments "2023" and "07".
        binding.pickerConfirm.setOnClickListener(view -> {
            binding.pickerLayout.setVisibility(View.GONE);
            selectedYear = TextUtils.isEmpty(selectedYear)?currentYear+"年":selectedYear;
            selectedMonth = TextUtils.isEmpty(selectedMonth)?currentMonth+1+"月":selectedMonth;
            // The event posted below carries the current page index along with the same year and
            // month.
            binding.dateText.setText(selectedYear + selectedMonth);
            //查询接口
            queryMonthProfit(selectedYear.substring(0, 4),selectedMonth.substring(0,2));
            //更新列表
            org.greenrobot.eventbus.EventBus.getDefault().post(new MonthSelectedEvent(binding.viewPager.getCurrentItem(), selectedYear.substring(0, 4), selectedMonth.substring(0, 2)));
        });

        //提现到账户
        binding.withdrawButton.setOnClickListener(view -> {
            // Opens the withdrawal screen with FROMTYPE set to the byte 1, then records the
            // "ball_my_withdraw" event.
            Intent intent = new Intent(view.getContext(), ExpertNeedidentifyActivity.class);
            Bundle extras = new Bundle();
            extras.putByte("FROMTYPE", (byte) 1);
            intent.putExtras(extras);
            startActivity(intent);
            logEvent("ball_my_withdraw");
        });
        //收益明细
        binding.accountDetailText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
        binding.accountDetailText.getPaint().setAntiAlias(true);// 抗锯齿
        binding.accountDetailText.setOnClickListener(view -> {
            try {
                // AccountDetailActivity.start(Context, int) is looked up and invoked by reflection
                // with type 0. Any failure is caught, and the click then does nothing.
                Class act = AccountDetailActivity.class;
                Method setLottoType = act.getMethod("start", new Class[]{Context.class, int.class});
                setLottoType.invoke(null, new Object[]{this, 0});
            } catch (Exception e) {
            }
        });

        initPickers();
        queryMonthProfit(selectedYear.substring(0, 4),selectedMonth.substring(0,2));
    }

    /**
     * Shared by onCreate and the picker listeners. selectedYear and selectedMonth are filled in
     * onCreate before any listener is attached.
     */
    private int currentYear, currentMonth;
    private ArrayList<String> yearList = new ArrayList<>();
    private ArrayList<String> monthList = new ArrayList<>();
    private String selectedYear = "", selectedMonth = "";
    private void initPickers() {
        // The year picker offers only the current and the previous year, in that order.
        yearList.add(currentYear + "年");
        yearList.add((currentYear - 1) + "年");
        for (int i = 1; i <= 12; i++) {
            // Month entries carry a space before 月 (for example, "07 月"), unlike the "07月" form
            // built in onCreate; substring(0, 2) extracts "07" from either.
            monthList.add((i < 10 ? "0" : "") + i + " 月");
        }
        binding.yearPicker.setData(yearList);
        binding.yearPicker.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                selectedYear = text;
            }
        });
        // Preselects index currentMonth, which in this list starting at January is the current
        // month.
        binding.monthPicker.setDataAndSelect(monthList, currentMonth);
        binding.monthPicker.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                selectedMonth = text;
            }
        });
    }

    private ArrayList<MonthProfitDetail.ResultEntity.DataEntity> profitList = new ArrayList<>();

    /*查询某个月的销量*/
    private void queryMonthProfit(String year,String month) {
        // Fetches the month's sales summary on an IO thread and handles it on the main thread.
        // Result code "0000" puts MONTH_PROFIT into monthProfitText, any other code shows its
        // description as a toast, and request errors go to ErrorToastConsumer.
        ExpertApiClient
                .getInstance()
                .getMonthSalesSummary(getUserName(), year, month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SaleNumYearAndMonth>() {
                    @Override
                    public void accept(SaleNumYearAndMonth saleNumYearAndMonth) {
                        if(saleNumYearAndMonth!=null){
                            if("0000".equals(saleNumYearAndMonth.getResultCode())){
                                binding.monthProfitText.setText(saleNumYearAndMonth.getResult().getMONTH_PROFIT());
                            }else {
                                showToast(saleNumYearAndMonth.getResultDesc());
                            }
                        }
                    }
                },new ErrorToastConsumer(this));
    }

    /**
     * Serves the given fragment list as pager pages. The titles are stored here, but tab text
     * comes from the TabLayoutMediator in onCreate.
     */
    public static class SalesVolumePagerAdapter extends FragmentStateAdapter {
        private final List<Fragment> fragments;
        private final List<String> titles;

        public SalesVolumePagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> fragments, List<String> titles) {
            super(fragmentManager, lifecycle);
            this.fragments = fragments;
            this.titles = titles;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Hands back the prebuilt fragment for the position; valid positions range over the
            // fragments list only.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

}
