/*
 * Hosts one or three web pages in a ViewPager under a TabLayout with custom tab views, choosing
 * the pages by an integer type passed through start. Page URLs come from stored preferences with
 * fixed defaults, and the member page may get a goodsId query parameter appended. onCreate reads
 * the extras into type and goodsId, then initView builds the fragment and title lists in matching
 * order, wires the adapter and tabs, and styles each tab. The selected tab is drawn larger and
 * bold, and a listener keeps that styling in step as the selection moves.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ActivityMoreOrderBinding;
import com.sylevo.cp365.ui.fragment.CustomWebFragment;

import app.util2.ActivityStack;
import app.util2.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import statusbar.StatusBarUtil;

public class MoreOrderActivity extends BaseStaticsActivity {

    ActivityMoreOrderBinding binding;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    /**
     * type
     * 0-扫盘，1-甄AI会员，其他-全部
     */
    public static final int TYPE_SCAN = 0;
    private int type;
    /**
     * Set only by the three-argument start. With the two-argument form it is null, and no goodsId
     * parameter is added to any URL.
     */
    private String goodsId;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, MoreOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_TYPE", type);
        intent.putExtras(bundle);
        // NEW_TASK lets a Context that is not an activity, such as an application context, start
        // this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void start(Context context, int type,String goodsId) {
        Intent intent = new Intent(context, MoreOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_TYPE", type);
        bundle.putString("goodsId", goodsId);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"), true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_order);
        ActivityStack.register(this, this.getClass());
        // When extras are missing, type and goodsId keep their defaults of 0 and null, and
        // initView still runs after finish is requested.
        if (getIntent() == null || getIntent().getExtras() == null) {
            finish();
        } else {
            type = getIntent().getExtras().getInt("KEY_TYPE");
            goodsId = getIntent().getExtras().getString("goodsId");
        }
        initView();
    }

    private void initView() {
        binding.themeToolbarReturn.setOnClickListener(v -> finish());
        // fragments and tabTitles are filled in the same order because the tab loop below reads
        // tabTitles.get(i) for tab i. A shorter title list would throw there.
        if (type == TYPE_SCAN) {
            binding.topContent.setVisibility(View.GONE);
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText("扫盘");
            fragments.add(CustomWebFragment.newInstance(
                    PreferenceHelper.getStringOrDefault(this, "key_more_order_sp", "https://t.service.example/module/kfIm/h5/index.html#/pages/purchased/purchased"),
                    "1"));
            tabTitles.add("扫盘");
        } else if (1 == type) {
            binding.topContent.setVisibility(View.GONE);
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText("甄AI会员");
            String aiUrl = PreferenceHelper.getStringOrDefault(this, "key_more_order_ai", "https://t.service.example/module/kfIm/h5/index.html#/pages/index/index");
            // With the default URL, which has no "?", goodsId 42 yields ".../index?goodsId=42". A
            // stored URL that already holds "?" gets "&goodsId=42" instead.
            if (!TextUtils.isEmpty(goodsId)) {
                if (aiUrl.contains("?")) {
                    aiUrl += "&goodsId=" + goodsId;
                } else {
                    aiUrl += "?goodsId=" + goodsId;
                }
            }
            fragments.add(CustomWebFragment.newInstance(aiUrl, "1"));
            tabTitles.add("甄AI会员");
        } else {
            // Any type other than 0 or 1 shows all three pages in the order scan, member, other,
            // matching the three titles added below.
            fragments.add(CustomWebFragment.newInstance(
                    PreferenceHelper.getStringOrDefault(this, "key_more_order_sp", "https://t.service.example/module/kfIm/h5/index.html#/pages/purchased/purchased"),
                    "1"));
            String aiUrl = PreferenceHelper.getStringOrDefault(this, "key_more_order_ai", "https://t.service.example/module/kfIm/h5/index.html#/pages/index/index");
            if (!TextUtils.isEmpty(goodsId)) {
                if (aiUrl.contains("?")) {
                    aiUrl += "&goodsId=" + goodsId;
                } else {
                    aiUrl += "?goodsId=" + goodsId;
                }
            }
            fragments.add(CustomWebFragment.newInstance(aiUrl, "1"));
            fragments.add(CustomWebFragment.newInstance(
                    PreferenceHelper.getStringOrDefault(this, "key_more_order_other", "https://tcs.service.example/module/kfIm/h5/index.html#/pages/other/other"),
                    "1"));
            tabTitles.add("扫盘");
            tabTitles.add("甄AI会员");
            tabTitles.add("其他");
        }

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        // The limit equals the page count, so every page stays attached while off-screen and the
        // ViewPager does not destroy one when the user moves two tabs away.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page. Their visible text comes from the
        // custom views set in the loop below, because getPageTitle returns "".
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            View view = android.view.LayoutInflater.from(this).inflate(R.layout.match_tab_item, null, false);
            TextView tv = view.findViewById(R.id.tv);
            // At setup the current item is 0, so the first tab starts in the selected style (19,
            // bold, dark colour) and the rest use 15, regular, grey.
            if (i == binding.viewPager.getCurrentItem()) {
                tv.setTextSize(19);
                tv.setTextColor(getResources().getColor(R.color.color_333333));
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tv.setTextSize(15);
                tv.setTextColor(getResources().getColor(com.valrovo.expert.R.color.color_999999));
                tv.setTypeface(Typeface.DEFAULT);
            }
            tv.setText(tabTitles.get(i));
            binding.tabLayout.getTabAt(i).setCustomView(view);
            try {
                // Titles longer than two characters get a width of 90 through
                // DisplayUtils.scaleToPxRounded and others get 55. So "扫盘" and "其他" (two
                // characters) get 55, and "甄AI会员" (five) gets 90. Any exception here is swallowed
                // and the tab keeps its default width.
                ViewParent mViewParent = binding.tabLayout.getTabAt(i).getCustomView().getParent();
                if (mViewParent != null) {
                    if (tabTitles.get(i).length() > 2) {
                        ((ViewGroup) mViewParent).setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.scaleToPxRounded(90), ViewGroup.LayoutParams.MATCH_PARENT));
                    } else {
                        ((ViewGroup) mViewParent).setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.scaleToPxRounded(55), ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                }
            } catch (Exception e) {
            }
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The cast assumes the root of match_tab_item is a RelativeLayout. This styling
                // mirrors the initial loop, so a tab looks the same whether it was selected at
                // setup or by a switch.
                TextView tv = ((RelativeLayout) tab.getCustomView()).findViewById(R.id.tv);
                tv.setTextSize(19);
                tv.setTextColor(getResources().getColor(R.color.color_333333));
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv = ((RelativeLayout) tab.getCustomView()).findViewById(R.id.tv);
                tv.setTextSize(15);
                tv.setTextColor(getResources().getColor(com.valrovo.expert.R.color.color_999999));
                tv.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Serves the fragments list it is given by reference, so the page count and the pages are
     * whatever the activity added before setAdapter.
     */
    private static class TabPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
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
            // Titles are empty because each tab shows its label through the custom view set in
            // initView.
            return "";
        }
    }
}
