/*
 * Hosts a three-page tabbed view of prediction pages under a header that shows aggregate hit
 * statistics and a VIP purchase entry. Once the view exists, initView wires the pager, adapter and
 * tabs. When the lazy-load hook runs, two independent requests fire. The VIP check runs only for
 * logged-in users; it stores the result under the "is_vip" preference and shows or hides the
 * non-VIP overlay. The stats load fills the header text views. The showPrediction flag is handed
 * to the adapter once, when the adapter is created, and only the first page receives it.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentHomePredictBinding;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.valrovo.expert.data.MineVipInfo;

import api.banner.ExpertApiClient;

import app.util2.SettingsPrefs;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class HomePredictFragment extends LazyLoadFragment {

    private FragmentHomePredictBinding binding;
    /**
     * The length of this array sets the page count, the offscreen limit and the tab labels, so
     * adding a title also needs a matching case in PredictPagerAdapter.getItem.
     */
    private String[] pageTitles = new String[]{"今日预测", "战绩盘点", "30天战绩"};
    private boolean showPrediction = false;

    private void prepare() {
    }

    private void initView() {
        binding.vipEntry.setOnClickListener(v -> VIPCenterBuyActivity.start(getActivity()));
        // Keeping as many offscreen pages as there are pages holds all three page fragments alive,
        // so switching tabs does not recreate them or reload their data.
        binding.viewPager.setOffscreenPageLimit(pageTitles.length);
        // The child fragment manager nests the page fragments in this fragment's lifecycle rather
        // than the activity's.
        binding.viewPager.setAdapter(new PredictPagerAdapter(getChildFragmentManager(), pageTitles, showPrediction));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_predict, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView reads binding, so it must run after onCreateView has inflated it.
        initView();
    }

    @Override
    protected void lazyLoad() {
        // The two requests do not depend on each other, so their order here does not matter.
        checkVip();
        loadStats();
    }

    private void loadStats() {
        mAppClient.getAIZhanjiStastic(this, data -> {
            // The numbers are concatenated with "" so that setText receives a string; passing a
            // bare int to setText would be treated as a string resource id.
            binding.totalHitCountTv.setText(data.getData().getTOTAL_HIT_COUNT() + "");
            binding.lastWeekLabelTv.setText("上周命中场");
            binding.lastWeekHitCountTv.setText(data.getData().getLASTWEEK_HIT_COUNT() + "");
            binding.returnLabelTv.setText("平均回报");
            // A RETURN_PER of 135 is shown as "135%".
            binding.returnPercentTv.setText(data.getData().getRETURN_PER() + "%");
        }, e -> e.printStackTrace());
    }

    /**
     * Pages are built on demand from their position, and the page count follows the titles array.
     */
    static class PredictPagerAdapter extends FragmentStatePagerAdapter {

        private String[] titles;
        private boolean showPrediction;

        public PredictPagerAdapter(@NonNull FragmentManager fm, String[] titles, boolean show) {
            super(fm);
            this.titles = titles;
            this.showPrediction = show;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return TodayPredictionFragment.newInstance(showPrediction);
                case 1:
                    return RecordPredictFragment.newInstance();
                case 2:
                    return ThirtyDaysPredictFragment.newInstance();
                // Positions past the three known pages get an empty Fragment rather than null,
                // which the pager would not accept.
                default:
                    return new Fragment();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    private void checkVip() {
        // Logged-out users skip the request, so the overlay stays as laid out and the stored
        // "is_vip" value is left untouched.
        if (!isLogin()) return;
        ExpertApiClient.getInstance().getMyUserVipGrade(getUserName())
                .subscribeOn(Schedulers.io())
                .compose(this.<MineVipInfo>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MineVipInfo>() {
                    @Override
                    public void accept(MineVipInfo mineVipInfo) throws Exception {
                        // Only the exact string "1" counts as VIP. A null response, a null result
                        // or any other value stores false and shows the overlay.
                        if (mineVipInfo != null && mineVipInfo.getResult() != null && "1".equals(mineVipInfo.getResult().getUser_vip())) {
                            SettingsPrefs.putBoolean(getContext(), "is_vip", true);
                            binding.nonVipView.setVisibility(View.GONE);
                        } else {
                            SettingsPrefs.putBoolean(getContext(), "is_vip", false);
                            binding.nonVipView.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors are swallowed, so both the preference and the overlay keep their
                    // previous state.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }
}
