/*
 * Shows bet records as three fragment pages in a ViewPager with tabs, plus a popup that filters
 * them by lottery. The popup listener and the page-change listener share selectedLotteryIndex: a
 * pick pushes its id to the visible page, and a page switch pushes the stored id to the newly
 * selected page. onCreate needs its steps in order, because the string arrays feed initFragments,
 * pageFragments feeds initViewPager, and the start page comes from the "ISFOLLOW" extra. Leaving
 * through the toolbar or through back posts a HomeRefreshEvent.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PrefsHelper;
import com.sylevo.cp365.adapter.BetRecordPagerAdapter;
import com.sylevo.cp365.caibodata.LotteryChooseData;
import com.sylevo.cp365.customview.LotteryChoosePopWindow;
import com.sylevo.cp365.event.HomeRefreshEvent;
import com.sylevo.cp365.ui.fragment.BetGendanFragment;
import com.sylevo.cp365.ui.fragment.BetOrderFragment;
import com.sylevo.know.R;
import com.valrovo.corelib.customview.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 投注记录
 * <p>
 * 《普通预约》/《参与跟单》/《发起跟单》
 */
public class BetRecordActivity extends BaseActivity {
    private BetRecordPagerAdapter pagerAdapter;
    /**
     * The "types" extra, passed unchanged to all three fragments.
     */
    private String betType;

    @BindView(R.id.tablayout_betrecord)
    TabLayout mTabLayout;
    @BindView(R.id.vp_betrecord)
    ViewPager mViewPager;
    FragmentManager fragmentManager;
    BetOrderFragment betOrderFragment;
    BetGendanFragment initiateFollowFragment;
    BetGendanFragment joinFollowFragment;

    /**
     * 初始页面
     * <p>
     * 空 普通预约  0 参与跟单  1 发起跟单
     */
    String followFlag = "";

    /**
     * Index 0 holds a BetOrderFragment and indexes 1 and 2 hold BetGendanFragment, and both
     * listeners cast by this position.
     */
    List<Fragment> pageFragments;
    List<String> pageTitles;

    @BindView(R.id.buylottery_tv_lotterychoose)
    TextView tv_lotterychoose;
    LotteryChoosePopWindow lotteryPopWindow;
    ArrayList<LotteryChooseData> lotteryChoices;
    String[] footballLotteryTypes;
    String[] digitLotteryTypes;
    /**
     * Position in lotteryChoices, shared by both listeners; it starts at 0, the "全部彩种" entry whose
     * id is empty.
     */
    int selectedLotteryIndex = 0;
    OnItemClickListener lotteryChooseListener = new OnItemClickListener() {
        @Override
        public void onclick(View view, int position) {
            // Stored first so a later page switch hands the same id to the newly selected page.
            selectedLotteryIndex = position;
            tv_lotterychoose.setText(lotteryChoices.get(position).lotteryName);
            lotteryPopWindow.hide(view);
            tv_lotterychoose.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_title_arrow_down, 0);

            // Only the visible page gets the new id here; the other pages receive it through
            // onPageSelected when they are shown.
            int curPagerIndex = mViewPager.getCurrentItem();
            if (curPagerIndex == 0) {//订单
                BetOrderFragment fragment = (BetOrderFragment) pageFragments.get(curPagerIndex);
                fragment.setLotteryId(getLotteryIdAt(position));
            } else {//跟单
                BetGendanFragment fragment = (BetGendanFragment) pageFragments.get(curPagerIndex);
                fragment.setLotteryId(getLotteryIdAt(position));
            }
        }
    };

    public static Intent createIntent(Context context, String bettype) {
        Intent intent = new Intent(context, BetRecordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("types", bettype);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * followFlag must parse as an int: "0" opens page 1 (参与跟单) and "1" opens page 2 (发起跟单).
     */
    public static Intent createFollowIntent(Context context, String followFlag, String bettype) {
        Intent intent = new Intent(context, BetRecordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ISFOLLOW", followFlag);
        bundle.putString("types", bettype);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_betrecord);

        // getExtras is dereferenced directly, so the activity must be started with extras, as both
        // factory methods do.
        betType = this.getIntent().getExtras().getString("types");
        followFlag = this.getIntent().getExtras().getString("ISFOLLOW", "");

        // Must run before initFragments, which passes both arrays into every fragment.
        footballLotteryTypes = getString(R.string.zucailotterys).split(",");
        digitLotteryTypes = getString(R.string.shuzicailotterys).split(",");

        initFragments();
        initViewPager();
        setTitle("");
        initLotteryChoices();

        // An empty flag opens page 0; otherwise the page is parseInt(flag) + 1, so "1" opens page
        // 2. A non-numeric flag throws NumberFormatException.
        if (TextUtils.isEmpty(followFlag)) {
            mViewPager.setCurrentItem(0);
        } else {
            mViewPager.setCurrentItem(Integer.parseInt(followFlag) + 1);
        }

        // Added after setCurrentItem, so choosing the start page does not call setLotteryId
        // through this listener.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {//订单
                    BetOrderFragment fragment = (BetOrderFragment) pageFragments.get(position);
                    fragment.setLotteryId(getLotteryIdAt(selectedLotteryIndex));
                } else {//跟单
                    BetGendanFragment fragment = (BetGendanFragment) pageFragments.get(position);
                    fragment.setLotteryId(getLotteryIdAt(selectedLotteryIndex));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The navigation click posts the home refresh event and closes the screen, as back does.
        initToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postRefreshEvent();
                finish();
            }
        });
    }

    private void postRefreshEvent() {
        EventBus.getDefault().post(new HomeRefreshEvent());
    }

    /**
     * List order fixes the positions the popup reports back, and getLotteryIdAt maps a position to
     * its id. The last entry is added only when the "iso2oversion" preference is not "1", so the
     * list holds 13 or 14 entries.
     */
    private void initLotteryChoices() {
        lotteryChoices = new ArrayList<>();
        lotteryChoices.clear();
        lotteryChoices.add(new LotteryChooseData("", "全部彩种"));
        lotteryChoices.add(new LotteryChooseData("201", "竞彩足球"));
        lotteryChoices.add(new LotteryChooseData("200", "竞彩篮球"));
        lotteryChoices.add(new LotteryChooseData("300", "胜负彩"));
        lotteryChoices.add(new LotteryChooseData("301", "任选九"));
        lotteryChoices.add(new LotteryChooseData("110", "七星彩"));
        lotteryChoices.add(new LotteryChooseData("001", "双色球"));
        lotteryChoices.add(new LotteryChooseData("113", "大乐透"));
        lotteryChoices.add(new LotteryChooseData("003", "七乐彩"));
        lotteryChoices.add(new LotteryChooseData("002", "3D"));
        lotteryChoices.add(new LotteryChooseData("108", "排列三"));
        lotteryChoices.add(new LotteryChooseData("109", "排列五"));
        lotteryChoices.add(new LotteryChooseData("400", "北京单场"));
        if (!"1".equals(PrefsHelper.getString(this, "iso2oversion"))) {
            lotteryChoices.add(new LotteryChooseData("124", "新11选5"));
        }

        // PopWindow
        lotteryPopWindow = new LotteryChoosePopWindow(this, lotteryChoices, lotteryChooseListener);

        tv_lotterychoose.setText(lotteryChoices.get(0).lotteryName);
        tv_lotterychoose.setVisibility(View.VISIBLE);
    }

    private void initFragments() {
        pageFragments = new ArrayList<>();
        pageTitles = new ArrayList<>();

        // Login state and the current account's userId and nickName are read once here and fixed
        // in each fragment; the second argument sets each fragment's record kind.
        betOrderFragment = BetOrderFragment.newInstance(betType, "2", isLogin(), CaiboApp.getInstance().getCurrentAccount().userId, CaiboApp.getInstance().getCurrentAccount().nickName, digitLotteryTypes, footballLotteryTypes);//普通的投注记录页面
        initiateFollowFragment = BetGendanFragment.newInstance(betType, "0", isLogin(), CaiboApp.getInstance().getCurrentAccount().userId, CaiboApp.getInstance().getCurrentAccount().nickName, digitLotteryTypes, footballLotteryTypes);//发起的跟单记录
        joinFollowFragment = BetGendanFragment.newInstance(betType, "1", isLogin(), CaiboApp.getInstance().getCurrentAccount().userId, CaiboApp.getInstance().getCurrentAccount().nickName, digitLotteryTypes, footballLotteryTypes);//参与跟单记录

        // The pages are added in a different order from their creation, joinFollowFragment before
        // initiateFollowFragment, to match the titles below and the parseInt(followFlag) + 1
        // mapping.
        pageFragments.add(betOrderFragment);
        pageFragments.add(joinFollowFragment);
        pageFragments.add(initiateFollowFragment);

        pageTitles.add("普通预约");
        pageTitles.add("参与跟单");
        pageTitles.add("发起跟单");
    }

    private void initViewPager() {
        fragmentManager = getSupportFragmentManager();
        pagerAdapter = new BetRecordPagerAdapter(fragmentManager, pageFragments, pageTitles);
        mViewPager.setAdapter(pagerAdapter);
        // A limit of 3 covers both other pages, so all three fragments stay alive while the user
        // switches tabs.
        mViewPager.setOffscreenPageLimit(3);//缓存item，避免被Destroy
        // Called after setAdapter, so the tabs are built from the pager's pages.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Toggles the popup and the arrow icon; a lottery pick also hides it and resets the arrow,
     * through lotteryChooseListener.
     */
    @OnClick(R.id.buylottery_tv_lotterychoose)
    public void popup(View view) {
        if (!lotteryPopWindow.isShowing()) {
            lotteryPopWindow.show(view);
            tv_lotterychoose.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_title_arrow_up, 0);
        } else {
            lotteryPopWindow.hide(view);
            tv_lotterychoose.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_title_arrow_down, 0);
        }
    }

    /**
     * Returns an empty string for index 0, the "全部彩种" entry.
     */
    public String getLotteryIdAt(int index) {
        return lotteryChoices.get(index).lotteryId;
    }

    /**
     * The event is posted after super.onBackPressed has started finishing the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        postRefreshEvent();
    }
}
