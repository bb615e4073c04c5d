package com.sylevo.cp365.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityBallHomeTabBinding;
import com.sylevo.cp365.dialog.DialogItem;
import com.sylevo.cp365.dialog.DialogQueue;
import com.sylevo.cp365.ui.fragment.CommunityFragment;
import com.sylevo.cp365.ui.fragment.ExpertPlanHomeFragment;
import com.sylevo.cp365.ui.fragment.FirstFragment;
import com.sylevo.cp365.ui.fragment.FlutterMatchFragment;
import com.sylevo.cp365.ui.fragment.FlutterMineFragment;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.adapter.TitlePagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.ViewMode;
import app.popup.NewActDialog;
import app.popup.PrivacyDialog;
import app.popup.UpdateDialog;

import event.IndexDialogDestroyedEvent;
import event.IndexHolder;
import event.TabSwitchEvent;

import model.SwitchTabEvent;

import signal.TabSelectEvent;

/**
 * The app's main screen: five tabs over a pager that only the bottom bar moves. Tab indexes, as
 * every caller uses them: 0 home (channel pages), 1 matches, 2 community, 3 expert plans, 4 mine.
 * The extras "tab_position" and "tab_position_item" pick a tab and a page inside it.
 */
public class BallHomeTabActivity extends BaseActivity implements ExpertPlanHomeFragment.OnTopClickListener {

    /**
     * Set before a logout or a login launch, so the next resume runs the start popups again,
     * privacy consent first. It starts true for the first resume of the process.
     */
    public static boolean isFirstResume = true;
    /**
     * Read by the welfare and comment red-package dialogs when they close; nothing in this screen
     * sets it.
     */
    public static boolean needRefreshOnResume = false;
    /**
     * Set by the splash for a link that needs login; the next resume opens login, which then
     * opens TheLoginActivity.redirectUrl.
     */
    public static boolean needLoginRedirect = false;
    /**
     * True from onCreate to onDestroy.
     */
    public static boolean isActive = false;

    private ActivityBallHomeTabBinding binding;
    private ExpertPlanHomeFragment expertPlanHomeFragment;
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final List<String> tabTitles = Arrays.asList("首页", "比赛", "社区", "专家", "我的");
    /**
     * The new-activity popup hands its dismiss callback here; the queue moves on when its dialog
     * fragment is destroyed.
     */
    private DialogItem.DismissCallback newActDismissCallback;

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, BallHomeTabActivity.class);
        // An application context has no task of its own.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static Intent newIntent(Context context) {
        return getStartIntent(context);
    }

    public static void start(Context context, int tab, int subTab) {
        Intent intent = getStartIntent(context);
        intent.putExtra("tab_position", tab);
        intent.putExtra("tab_position_item", subTab);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ball_home_tab);
        isActive = true;

        expertPlanHomeFragment = ExpertPlanHomeFragment.newInstance("", "");
        // The order fixes the tab indexes: 0 home, 1 matches, 2 community, 3 expert plans, 4 mine.
        fragments.add(FirstFragment.newInstance("", ""));
        fragments.add(FlutterMatchFragment.newInstance());
        fragments.add(CommunityFragment.newInstance());
        fragments.add(expertPlanHomeFragment);
        fragments.add(FlutterMineFragment.newInstance());

        binding.viewPager.setAdapter(new TitlePagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
        // Every page stays attached, so switching tabs never rebuilds one.
        binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // A tap on the current tab asks its page to reload.
                EventBus.getDefault().post(new IndexHolder(tab.getPosition()));
            }
        });

        handleTabIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleTabIntent(intent);
    }

    /**
     * Without "tab_position" the current tab stays; without "tab_position_item" the first page of
     * the tab is asked for.
     */
    private void handleTabIntent(Intent intent) {
        if (intent != null && intent.hasExtra("tab_position")) {
            selectTab(intent.getIntExtra("tab_position", 0), intent.getIntExtra("tab_position_item", 0));
        }
    }

    /**
     * The page inside a tab is passed on after the pager has made its fragments: home takes it as
     * a ViewMode code (10 is its default channel), community as a TabSelectEvent, and the expert
     * tab shows its recommend page for 0. The match tab's callers post their own ItemCode.
     */
    private void selectTab(int tab, int subTab) {
        binding.viewPager.setCurrentItem(tab, false);
        binding.viewPager.post(() -> {
            if (tab == 0) {
                EventBus.getDefault().post(new ViewMode(subTab));
            } else if (tab == 2) {
                EventBus.getDefault().post(new TabSelectEvent(subTab, 1));
            } else if (tab == 3 && subTab == 0) {
                expertPlanHomeFragment.showRecommendPage();
            }
        });
    }

    /**
     * The start popups run one at a time through the queue: privacy consent, update check, then
     * the new-activity popup.
     */
    private void showStartDialogs() {
        DialogQueue queue = DialogQueue.getInstance();
        queue.clear();
        queue.addDialog(new PrivacyDialog());
        queue.addDialog(new UpdateDialog());
        NewActDialog newActDialog = new NewActDialog();
        newActDialog.setListener(callback -> newActDismissCallback = callback);
        queue.addDialog(newActDialog);
        queue.start(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirstResume) {
            isFirstResume = false;
            showStartDialogs();
        }
        if (needLoginRedirect) {
            needLoginRedirect = false;
            Navigator.goLogin(this);
        }
    }

    @Override
    protected void onDestroy() {
        isActive = false;
        super.onDestroy();
    }

    @Override
    public void onTopClick() {
        // "领668元" on the expert tab opens the new-user red packet.
        NewbieRedPackageActivity.start(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TabSwitchEvent event) {
        selectTab(event.getTab(), event.getSubTab());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SwitchTabEvent event) {
        selectTab(event.getTab(), event.getSubTab());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IndexDialogDestroyedEvent event) {
        if (newActDismissCallback != null) {
            DialogItem.DismissCallback callback = newActDismissCallback;
            newActDismissCallback = null;
            callback.onDismiss();
        }
    }
}
