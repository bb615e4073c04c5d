/*
 * Shows the expert home screen: four pages (recommend, match, info, mine) in a ViewPager, each
 * tied to a TabLayout tab. Callers build the Intent with createIntent or start; when account
 * extras are present, onCreate's call to loadExpertInfo fetches the expert's base info in the
 * background, saves an ExpertAccount and then asks the mine page to refresh its login state.
 * onCreate must assign the four page fields before that result arrives, and the page list, tab
 * titles and tab icons are all indexed by the same position. MineGodFragment reports group choices
 * back through onGroupsSelected, and the back key is routed to the info page first.
 */
package com.valrovo.expert.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.valrovo.corelib.util.DensityUtils;
import com.valrovo.corelib.util.LogUtil;
import com.valrovo.expert.R;
import com.valrovo.expert.api.ErrorConsumer;
import com.valrovo.expert.data.ExpertAccount;
import com.valrovo.expert.data.ExpertBaseInfoData;
import com.valrovo.expert.ui.fragment.InfoFragment;
import com.valrovo.expert.ui.fragment.MatchFragment;
import com.valrovo.expert.ui.fragment.MineGodFragment;
import com.valrovo.expert.ui.fragment.RecommendFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * The four page fields and the fragments list hold the same instances, so calls made through a
 * field reach the page the pager actually shows.
 */
public class ExpertHomeActivity extends BaseActivity implements MineGodFragment.GroupSelectionListener {
    private static final String TAG = LogUtil.makeLogTag(ExpertHomeActivity.class);
    ViewPager viewPager;
    TabLayout tabLayout;

    RecommendFragment recommendFragment;
    MatchFragment matchFragment;
    InfoFragment infoFragment;
    MineGodFragment mineGodFragment;

    /**
     * Position in this list is the page index used by the tab extra, onGroupsSelected and
     * onBackPressed.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    String[] tabTitles = {"推荐", "赛程", "资讯", "我的"};

    /**
     * Copied from the intent extras in loadExpertInfo; the network callback reads them later.
     */
    String username;
    String nickname;
    String headUrl;
    /**
     * Kept as a string and saved as it came in the intent, never taken from the server reply.
     */
    String infoComplete;

    /**
     * Carries no account extras, so loadExpertInfo fetches nothing for an intent built here.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, ExpertHomeActivity.class);
    }

    /**
     * For a user who is not logged in: no account extras, so nothing is fetched.
     */
    public static Intent createGuestIntent(Context context) {
        return createIntent(context);
    }

    /**
     * Opens the expert home at page tab ("0" recommend, "1" match, "2" info, "3" mine); page (may
     * be "") goes along as the "page" extra. A logged-in user's account goes along as with the
     * five-argument createIntent.
     */
    public static void start(Context context, String tab, String page) {
        // A null account means no user is logged in, so the intent carries no account extras.
        com.sylevo.cp365.caibodata.Account account = com.sylevo.caibo.CaiboApp.getInstance().getCurrentAccount();
        Intent intent = account == null ? createGuestIntent(context)
                : createIntent(context, account.userName, account.nickName, account.mid_image, account.isInfoComplete());
        intent.putExtra("tab", tab);
        intent.putExtra("page", page);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK under Android's rules.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The four upper-case keys written here are the same keys loadExpertInfo reads back, and
     * "USERNAME" is the one whose presence switches the fetch on.
     */
    public static Intent createIntent(Context context, String username, String nickname, String headUrl, String infoComplete) {
        Intent intent = new Intent(context, ExpertHomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("USERNAME", username);
        bundle.putString("NICKNAME", nickname);
        bundle.putString("HEADURL", headUrl);
        bundle.putString("INFOCOMPLETE", infoComplete);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experthome);
        // The reply is delivered on the main thread only after onCreate returns, so
        // mineGodFragment is already assigned when the callback runs.
        loadExpertInfo();
        viewPager = findViewById(R.id.experthome_viewpager);
        tabLayout = findViewById(R.id.experthome_tablayout);
        // After the screen turns, the pager shows the pages it saved; the fields point at those.
        String tag = "android:switcher:" + viewPager.getId() + ":";
        Fragment restored = getSupportFragmentManager().findFragmentByTag(tag + 0);
        recommendFragment = restored instanceof RecommendFragment ? (RecommendFragment) restored : RecommendFragment.newInstance();
        restored = getSupportFragmentManager().findFragmentByTag(tag + 1);
        matchFragment = restored instanceof MatchFragment ? (MatchFragment) restored : MatchFragment.newInstance();
        restored = getSupportFragmentManager().findFragmentByTag(tag + 2);
        infoFragment = restored instanceof InfoFragment ? (InfoFragment) restored : InfoFragment.newInstance();
        restored = getSupportFragmentManager().findFragmentByTag(tag + 3);
        mineGodFragment = restored instanceof MineGodFragment ? (MineGodFragment) restored : MineGodFragment.newInstance();
        fragments.add(recommendFragment);
        fragments.add(matchFragment);
        fragments.add(infoFragment);
        fragments.add(mineGodFragment);
        viewPager.setAdapter(new ExpertPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
        // With four pages, a limit of 4 keeps every page alive while switching tabs, so no page's
        // state is torn down.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);
        // One icon per tab, in page order; adding a page without adding an icon here would overrun
        // this array in the loop below.
        int images[] = new int[]{R.drawable.hometab_recommend, R.drawable.hometab_match
                , R.drawable.hometab_info, R.drawable.hometab_mine};
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setIcon(images[i]);
            DensityUtils.setTabIconMargin(DensityUtils.dip2px(3), tab);
        }
        // Switches pages without the scroll animation when a tab is tapped.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The page asked for by start(context, tab, page).
        String tab = getIntent().getStringExtra("tab");
        // Only a non-negative decimal below the page count is applied. For example, "2" opens the
        // info page, while "7" or "-1" leave the first page showing.
        if (tab != null && tab.matches("\\d+") && Integer.parseInt(tab) < fragments.size()) {
            viewPager.setCurrentItem(Integer.parseInt(tab), false);
        }
    }

    /**
     * Account extras exist only when the five-argument createIntent was used. When they are absent,
     * nothing is fetched, no account is saved and the login state is not refreshed.
     */
    private void loadExpertInfo() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("USERNAME")) {
            username = bundle.getString("USERNAME");
            nickname = bundle.getString("NICKNAME");
            headUrl = bundle.getString("HEADURL");
            infoComplete = bundle.getString("INFOCOMPLETE");
            //通过username来查询基本信息
            apiService.getExpertBaseInfo(username)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ExpertBaseInfoData>() {
                        @Override
                        public void accept(ExpertBaseInfoData expertBaseInfoData) throws Exception {
                            // Result code "0000" copies the server's fields into a new account.
                            // "9999" saves an account built only from the intent's four values.
                            // Any other code saves nothing.
                            if (expertBaseInfoData.getResultCode().equals("0000")) {

                                ExpertAccount expertAccount = new ExpertAccount();

                                expertAccount.digAuditStatus = expertBaseInfoData.getResult().getDigAuditStatus();
                                expertAccount.expertsName = expertBaseInfoData.getResult().getExpertsName();
                                expertAccount.expertsNickName = expertBaseInfoData.getResult().getExpertsNickName();
                                expertAccount.expertsStatus = expertBaseInfoData.getResult().getExpertsStatus();
                                expertAccount.expertsCodeArray = expertBaseInfoData.getResult().getExpertsCodeArray();
                                expertAccount.headPortrait = expertBaseInfoData.getResult().getHeadPortrait();
                                expertAccount.jcPrice = expertBaseInfoData.getResult().getJcPrice();
                                expertAccount.lottertCodeArray = expertBaseInfoData.getResult().getLottertCodeArray();
                                expertAccount.mobile = expertBaseInfoData.getResult().getMobile();
                                expertAccount.numberPrice = expertBaseInfoData.getResult().getNumberPrice();
                                expertAccount.smgAuditStatus = expertBaseInfoData.getResult().getSmgAuditStatus();
                                expertAccount.source = expertBaseInfoData.getResult().getSource();
                                expertAccount.isInfoComplete = infoComplete;
                                expertAccount.expertsLevelValue = expertBaseInfoData.getResult().getExpertsLevelValue();
                                expertAccount.tjzs = expertBaseInfoData.getResult().getTjzs();
                                expertAccount.saleing_amount = expertBaseInfoData.getResult().getSaleing_amount();
                                expertAccount.totalFans = expertBaseInfoData.getResult().getTotalFans();
                                expertAccount.totalFocus = expertBaseInfoData.getResult().getTotalFocus();
                                expertAccount.expertsIntroduction = expertBaseInfoData.getResult().getExpertsIntroduction();

                                accountManager.saveAccount(expertAccount);
                            } else if (expertBaseInfoData.getResultCode().equals("9999")) {
                                ExpertAccount expertAccount = new ExpertAccount();
                                expertAccount.expertsName = username;
                                expertAccount.expertsNickName = nickname;
                                expertAccount.headPortrait = headUrl;
                                expertAccount.isInfoComplete = infoComplete;
                                accountManager.saveAccount(expertAccount);
                            }
                            // Runs for every successful reply, whatever its result code. A failed
                            // request goes to ErrorConsumer instead and skips both the save and
                            // this refresh.
                            mineGodFragment.refreshLoginState();
                        }
                    }, new ErrorConsumer(ExpertHomeActivity.this));
        }
    }

    @Override
    public void onGroupsSelected(int groupId, int page) {
        viewPager.setCurrentItem(groupId, false);
        recommendFragment.setCurrentPage(page);
    }

    @Override
    public void onBackPressed() {
        // Tab 2 is the info page; a back press there first steps back inside that page and leaves
        // the activity only when it has nothing to go back to.
        if (tabLayout.getSelectedTabPosition() == 2 && infoFragment.canGoBack()) {
            infoFragment.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shares the activity's list rather than copying it. getItem only hands out the prebuilt
     * fragments and is called only for a position with no tagged fragment already in the manager.
     */
    static class ExpertPagerAdapter extends FragmentPagerAdapter {

        ArrayList<Fragment> fragments;
        String[] tabTitles;

        public ExpertPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.tabTitles = titles;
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
            return tabTitles[position];
        }
    }
}
