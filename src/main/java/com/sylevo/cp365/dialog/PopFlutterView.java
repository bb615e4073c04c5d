/*
 * Shows a bottom popup holding a ViewPager with one page: a FlutterNineFragment titled "免费",
 * created with index 0 and the argument "免费," followed by userTag. initPopupContent binds the
 * layout, sets the top background image and makes a tap on the root view dismiss. It also fixes
 * the title bar height before setData fills the pager.
 */
package com.sylevo.cp365.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lxj.xpopup.core.BottomPopupView;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.PopFlutterRankBinding;
import com.sylevo.cp365.ui.fragment.FlutterNineFragment;

import java.util.ArrayList;
import java.util.List;

import app.util2.DisplayUtils;

public class PopFlutterView extends BottomPopupView {

    private PopFlutterRankBinding binding;
    private String userTag;
    private FragmentActivity activity;

    public PopFlutterView(@NonNull Context context, FragmentActivity activity, String userTag) {
        super(context);
        this.activity = activity;
        this.userTag = userTag;
    }

    private void setData() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> viewTitle = new ArrayList<>();
        viewTitle.add("免费");
        fragments.add(FlutterNineFragment.newInstance(0, "免费," + userTag));
        // The adapter uses the activity's support FragmentManager, so the page fragment is managed
        // by the host activity rather than by a fragment's child manager.
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(activity.getSupportFragmentManager(), fragments, viewTitle);
        binding.expertViewpager.setAdapter(pagerAdapter);
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_flutter_rank;
    }

    public String getUserName() {
        // Returns an empty string when no account is logged in.
        return CaiboApp.getInstance().isLoggedIn() ? CaiboApp.getInstance().getCurrentAccount().userName : "";
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.topBg.setImageResource(R.drawable.app_rank_pop_bg);
        binding.rootView.setOnClickListener(view -> {
            dismiss();
        });

        // 504 dp is converted to rounded pixels and written into the existing layout params before
        // the pager is filled.
        binding.firstTitleBar.getLayoutParams().height = DisplayUtils.dpToPxRounded(504);
        setData();
    }


    /**
     * Pager adapter over two parallel lists: position n returns the nth fragment and the nth
     * title. getCount uses the fragment list, so the title list must be at least as long or
     * getPageTitle goes out of range.
     */
    public static class MyPagerAdapter extends FragmentStatePagerAdapter {
        private ArrayList<Fragment> fragments;
        private List<String> titles;

        public MyPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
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
            return titles.get(position);
        }
    }

}
