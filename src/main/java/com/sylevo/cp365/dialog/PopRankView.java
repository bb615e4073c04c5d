/*
 * Shows expert rankings as a bottom popup that holds a tabbed pager with one page per channel.
 * When the popup content is set up, the layout is bound and styled, and setData asks the app
 * client for the channel list tagged "zhuanjia_all". From that list it builds one fragment and one
 * title per channel, and the pager opens on the channel whose params match the constructor's
 * params. Tabs get custom title views coloured by selection, and TabSelectedListener recolours
 * them as the selection changes. Dismissing the popup detaches the pager's adapter.
 */
package com.sylevo.cp365.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lxj.xpopup.core.BottomPopupView;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentExpertRankBinding;
import com.sylevo.cp365.caibodata.HdChannelData;
import com.sylevo.cp365.ui.fragment.Rank2Fragment;
import com.sylevo.cp365.ui.fragment.RankFragment2;

import app.util2.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class PopRankView extends BottomPopupView {

    /**
     * Its support FragmentManager hosts the page fragments built in setData.
     */
    private FragmentActivity activity;

    /**
     * Picks the page the pager opens on. Only the matching channel's fragment receives
     * currentValue; every other fragment gets "".
     */
    private String currentParams;
    private String currentValue;
    /**
     * Null until initPopupContent runs, which is why dismiss checks it first.
     */
    private FragmentExpertRankBinding binding;

    public PopRankView(@NonNull Context context, FragmentActivity activity, String params, String value) {
        super(context);
        this.activity = activity;
        this.currentParams = params;
        this.currentValue = value;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Detaching the adapter makes the pager release the pages it created for this popup.
        if (binding != null) binding.expertViewpager.setAdapter(null);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.fragment_expert_rank;
    }

    /**
     * Returns the current account's user name when logged in, otherwise "".
     */
    public String getUserName() {
        String userName;
        if (CaiboApp.getInstance().isLoggedIn()) {
            userName = CaiboApp.getInstance().getCurrentAccount().userName;
        } else {
            userName = "";
        }
        return userName;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        // Binds the view inflated from getImplLayoutId; every later step reads views through this
        // binding.
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.bottomExplain.setVisibility(View.GONE);
        binding.firstTitleBar.setScaleType(ImageView.ScaleType.FIT_XY);
        binding.firstTitleBar.setImageResource(R.drawable.app_rank_pop_bg);

        binding.firstTitleBg.setVisibility(View.GONE);
        binding.firstTitleBg2.setVisibility(View.GONE);
        binding.topBg.setOnClickListener(v -> {
            PopRankView.this.dismiss();
        });
        // Fixes the popup's height at 504 dp converted to rounded pixels.
        binding.rootView.getLayoutParams().height = DisplayUtils.dpToPxRounded(504);
        setData();

    }

    private void setData() {
        // The list arrives asynchronously, so the pager and tabs are filled only once this
        // callback runs.
        CaiboApp.getInstance().getAppClient().getHdChannelList(PopRankView.this.getUserName(), "zhuanjia_all", res -> {
            // The pager and tabs are built only for a "0000" code with a non-empty list; any other
            // response leaves the popup without pages.
            if ("0000".equals(res.getCode())) {
                if (res.getData().size() > 0) {

                    List<HdChannelData.DataBean> mList = res.getData();
                    ArrayList<Fragment> mFragList = new ArrayList<>();

                    ArrayList<String> titleList = new ArrayList<>();
                    // Stays 0 when no channel matches currentParams; if several match, the last
                    // one wins.
                    int chooseInt = 0;
                    for (int i = 0; i < mList.size(); i++) {
                        HdChannelData.DataBean dataBean = mList.get(i);
                        titleList.add(dataBean.getChannel_name());

                        // A channel with params "5" gets a RankFragment2; every other channel gets
                        // a Rank2Fragment with its name. For example, with currentParams "3" and
                        // channels "1", "3", "5", only the second fragment gets currentValue, and
                        // chooseInt becomes 1.
                        if ("5".equals(dataBean.getChannal_params())) {
                            mFragList.add(RankFragment2.newInstance(dataBean.getChannal_params().equals(currentParams) ? currentValue : "", dataBean.getChannal_params(), true));
                        } else {
                            mFragList.add(Rank2Fragment.newInstance(dataBean.getChannal_params().equals(currentParams) ? currentValue : "", dataBean.getChannal_params(), dataBean.getChannel_name(), 0));
                        }

                        if (dataBean.getChannal_params().equals(currentParams)) {
                            chooseInt = i;
                        }

                    }

                    // A limit equal to the page count keeps every page alive once created, instead
                    // of recreating pages on swipes.
                    binding.expertViewpager.setOffscreenPageLimit(mFragList.size());
                    binding.expertViewpager.setAdapter(new MyPagerAdapter(activity.getSupportFragmentManager(), mFragList, titleList));
                    // False jumps straight to the chosen page with no scroll animation.
                    binding.expertViewpager.setCurrentItem(chooseInt, false);

                    // Rebuilds the tabs from the adapter's page titles, so the custom views must
                    // be set after this call.
                    binding.tabLayout.setupWithViewPager(binding.expertViewpager);
                    // Each tab gets a 15 sp title from titleList in the same order. The pager's
                    // current tab is coloured color_FE3C3E and all others color_333333.
                    for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.match_tab_item, null, false);
                        TextView tv = view.findViewById(R.id.tv);
                        tv.setTextSize(15);
                        if (i == binding.expertViewpager.getCurrentItem()) {
                            tv.setTextColor(getResources().getColor(R.color.color_FE3C3E));
                        } else {
                            tv.setTextColor(getResources().getColor(R.color.color_333333));
                        }
                        tv.setText(titleList.get(i));
                        binding.tabLayout.getTabAt(i).setCustomView(view);

                        try {
                            // Sets the tab view's width to font scale × scaled 15 × (title length
                            // + 1), with a height of -1 (MATCH_PARENT). For example, at font scale
                            // 1.0 with scaleToPxRounded(15) = 45, a 4-character title gives 45 × 5
                            // = 225 px. If this throws, the tab keeps its default width.
                            ViewParent parent = binding.tabLayout.getTabAt(i).getCustomView().getParent();
                            if (parent != null) {
                                ((ViewGroup) parent).setLayoutParams(new LinearLayout.LayoutParams(
                                        (int) (DisplayUtils.getFontScale() * DisplayUtils.scaleToPxRounded(15) * (titleList.get(i).length() + 1)), -1));
                            }
                        } catch (Exception ignore) {
                        }

                    }
                    // Added after the initial colours are set, so later selection changes recolour
                    // the tabs.
                    binding.tabLayout.addOnTabSelectedListener(new TabSelectedListener(PopRankView.this));
                }

            }

        }, throwable -> {

        });
    }

    /**
     * Serves the prebuilt fragments and titles by position. Both lists must have the same length
     * and order, and the page count comes from the fragment list.
     */
    public static class MyPagerAdapter extends FragmentStatePagerAdapter {

        private ArrayList<Fragment> fragments;
        private List<String> titlelist;

        public MyPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titleList) {
            super(fm);
            this.fragments = fragments;
            this.titlelist = titleList;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titlelist.get(position);
        }


    }


}
