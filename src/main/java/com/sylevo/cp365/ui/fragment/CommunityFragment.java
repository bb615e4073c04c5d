/*
 * Builds a paged community screen and keeps its header controls in step with whichever page is
 * showing. initView fills the parallel `titles` and `fragments` lists, puts them in a
 * FragmentTabAdapter on `binding.c`, links the tabs in `binding.d`, styles each tab's custom view
 * and wires the tab-selection listener. updateTabVisibility then shows or hides header views by
 * the type of the page at a position. The `serverUserFlag` value read in onCreate decides whether
 * initView runs in onViewCreated or waits for onViewFirstShow, and whether a conversation page is
 * added first. EventBus handlers update badge icons, rebuild all pages on RefreshEvent2, and jump
 * to pages on VideoTabEvent and TabSelectEvent.
 */
package com.sylevo.cp365.ui.fragment;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.tencent.qcloud.tuicore.interfaces.TUIValueCallback;
import com.tencent.qcloud.tuikit.timcommon.util.ActivityResultResolver;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragmentContainer;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentCommunityBinding;
import com.sylevo.cp365.caibodata.ComNoticeBean;
import com.sylevo.cp365.ui.activity.EditVideoActivity;
import com.sylevo.cp365.ui.activity.FlutterMineActivity;
import com.sylevo.cp365.ui.activity.GoalSettingActivity;
import com.sylevo.cp365.ui.activity.GroupCreateActivity;
import com.sylevo.cp365.ui.activity.MyNewsListActivity;
import com.sylevo.cp365.ui.activity.PublishPostActivity;
import com.sylevo.cp365.util.Navigator;

import app.net.api.ApiRequests;

import app.util.ImageUtils;
import app.util.DialogUtils;

import app.util2.DisplayUtils;
import log.Logger;
import app.util2.MediaFileInfo;
import app.util2.MediaFileUtils;
import app.util2.SettingsPrefs;

import java.util.ArrayList;
import java.util.List;

import event.CodeHolder;
import event.VideoTabEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import message.IgnoredEvent;
import app.event.TripleIntRecord;

import sc.RefreshEvent2;
import signal.TabSelectEvent;

import org.greenrobot.eventbus.EventBus;

import app.common.NetworkUtils2;
import app.common.PermissionRequester;

public class CommunityFragment extends BaseVisiableFragment {

    /**
     * Assigned in onCreateView; only the RefreshEvent2 handler checks it for null before use.
     */
    private FragmentCommunityBinding binding;
    /**
     * Kept index-aligned with `titles`, so tab i shows titles.get(i) for fragments.get(i). Both
     * lists are filled only by initView and emptied by the RefreshEvent2 handler, and the adapter
     * holds this same list object.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Read from preferences in onCreate. When true, initView is deferred to onViewFirstShow and a
     * conversation page is put at index 0. The RefreshEvent2 handler sets it to false before
     * rebuilding.
     */
    private boolean serverUserFlag = false;
    /**
     * Last isShowCreate answer from the server, kept so that updateTabVisibility can show
     * `binding.b` later, when the user switches to a ChatMsgTabFragment page.
     */
    private boolean createVisible = false;

    /**
     * Asks the server for chat group prices. With code "0" and isShowCreate true, the flag is set
     * and `binding.b` is shown at once only if the current page is a ChatMsgTabFragment. Any other
     * answer clears the flag and hides it. On a failed request nothing changes.
     */
    private void checkCreateVisibility() {
        ApiRequests.getChatGroupPrices(chatGroupPriceList -> {
            if ("0".equals(chatGroupPriceList.getCode())) {
                if (chatGroupPriceList.getData().isShowCreate()) {
                    createVisible = true;
                    if (fragments.get(binding.c.getCurrentItem()) instanceof ChatMsgTabFragment) {
                        binding.b.setVisibility(View.VISIBLE);
                    }
                } else {
                    createVisible = false;
                    binding.b.setVisibility(View.GONE);
                }
            } else {
                createVisible = false;
                binding.b.setVisibility(View.GONE);
            }
        }, throwable -> {});
    }

    private void handleArguments(Bundle arguments) {
    }

    /**
     * Makes a fresh request on each call instead of reading `createVisible`. With code "0", a
     * permitted user goes to GroupCreateActivity and anyone else sees the server's cannotNotice
     * text. Other codes and failed requests do nothing.
     */
    private void checkAndCreateGroup() {
        ApiRequests.getChatGroupPrices(chatGroupPriceList -> {
            if ("0".equals(chatGroupPriceList.getCode())) {
                if (chatGroupPriceList.getData().isCanCreate()) {
                    GroupCreateActivity.start(getContext());
                } else {
                    showToast(chatGroupPriceList.getData().getCannotNotice());
                }
            }
        }, throwable -> {});
    }

    /**
     * The bundle is empty, and handleArguments reads nothing from it.
     */
    public static CommunityFragment newInstance() {
        Bundle args = new Bundle();
        CommunityFragment fragment = new CommunityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleArguments(getArguments());
        // Read before the view exists, so that onViewCreated can already choose between building
        // the pages now and waiting for the first show.
        serverUserFlag = NetworkUtils2.getBoolean(getContext(), "server_user_flag", false);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment framework attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_community, container, false);
        return binding.getRoot();
    }

    /**
     * Maps the record type to header changes. 0 hides `binding.i`, and the click handler on
     * `binding.i` itself posts 0. 1 and 2 show `o` and `n`, and 3 and 4 hide them again. 5 swaps
     * icons: with remindCount 2 and systemCount 0, `s` gets the remind-has icon and `m` gets the
     * app_msg_none icon. Any other type, including the 6 posted in onViewFirstShow, changes
     * nothing here.
     */
    @Subscribe
    public void onEvent(TripleIntRecord eventRecord) {
        if (eventRecord.getType() == 0) {
            binding.i.setVisibility(View.GONE);
        } else if (1 == eventRecord.getType()) {
            binding.o.setVisibility(View.VISIBLE);
        } else if (2 == eventRecord.getType()) {
            binding.n.setVisibility(View.VISIBLE);
        } else if (3 == eventRecord.getType()) {
            binding.o.setVisibility(View.GONE);
        } else if (4 == eventRecord.getType()) {
            binding.n.setVisibility(View.GONE);
        } else if (5 == eventRecord.getType()) {
            int remindCount = eventRecord.getRemindCount();
            int sysCount = eventRecord.getSystemCount();
            if (remindCount > 0) {
                binding.s.setImageResource(R.drawable.community_icon_remind_has);
            } else {
                binding.s.setImageResource(R.drawable.community_icon_remind);
            }
            if (sysCount > 0) {
                binding.m.setImageResource(R.drawable.community_msg_has);

            } else {
                binding.m.setImageResource(R.drawable.app_msg_none);
            }
        }
    }

    @Subscribe
    public void onEvent(IgnoredEvent eventRecord) {

    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }
    /**
     * Switches the header from `q` to the avatar in `j`. For reg 12 it goes on to publishing and
     * for reg 13 to video picking, and both first ask for a bound mobile number if there is none.
     * It then queries again whether `binding.b` may be shown.
     */
    @Override
    protected void onLoginSuccess(int reg) {
        super.onLoginSuccess(reg);
        binding.q.setVisibility(View.GONE);
        binding.j.setVisibility(View.VISIBLE);
        ImageUtils.loadImage(getContext(), getHeadUrl(),binding.j,-1,-1);
        if (reg == 12) {
            if (!CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
                DialogUtils.showBindPhoneDialog(getActivity());
            } else {
                PublishPostActivity.start(getActivity());
            }
        } else if (reg == 13) {
            if (!CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
                DialogUtils.showBindPhoneDialog(getActivity());
            } else {
                requestPermissionThenPick();
            }
        }
        checkCreateVisibility();
    }

    /**
     * Lets the user pick one video, copies it in through MediaFileUtils and hands it to the video
     * editor. A null import result ends silently.
     */
    private void pickVideo() {
        ActivityResultResolver.getSingleContent(getActivity(), "video/*", new TUIValueCallback<Uri>() {
            @Override
            public void onSuccess(Uri uri) {
                MediaFileInfo info = MediaFileUtils.importMediaFile(CaiboApp.getInstance().getApplicationContext(), uri);
                if (info == null) {
                    return;
                }
                // The limit is 180 * 1000 = 180000 ms and the test is >=, so a clip of exactly 180
                // s is rejected as well.
                if (info.getDuration() >= 180 * 1000) {
                    showToast("只能上传180秒以内的视频，请重新选择");
                    return;
                }
                // The duration is divided by 1000, from milliseconds to seconds as the limit above
                // implies, and the size by 1024. For example, 95000 ms and 2048000 bytes are
                // passed as 95 and 2000.
                EditVideoActivity.start(getContext(), info.getName(), info.getDuration() / 1000, info.getSize() / 1024, 0, "","");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        });
    }

    /**
     * Picking runs only after the permission is granted. A refusal only shows a toast, so the user
     * has to act again to retry.
     */
    private void requestPermissionThenPick() {
        PermissionRequester.requestVideoOrStoragePermission(getActivity(), new PermissionRequester.PermissionCallback() {
            @Override
            public void onSuccess() {
                pickVideo();
            }

            @Override
            public void onFail() {
                showToast("授予权限后才能选择");
            }
        });
    }

    @Override
    protected void lazyLoad() {}

    /**
     * Picks one of three header layouts by the type of the page at `position`. Community pages
     * show `m` and `s`. Group pages show `p`, plus `b` when `createVisible` is true. Every other
     * page type hides all four views.
     */
    private void updateTabVisibility(int position) {
        if (fragments.get(position) instanceof CommunityParentFragment) {
            binding.m.setVisibility(View.VISIBLE);
            binding.s.setVisibility(View.VISIBLE);
            binding.p.setVisibility(View.GONE);
            binding.b.setVisibility(View.GONE);
        } else if (fragments.get(position) instanceof ChatMsgTabFragment) {
            binding.p.setVisibility(View.VISIBLE);
            if (createVisible) {
                binding.b.setVisibility(View.VISIBLE);
            } else {
                binding.b.setVisibility(View.GONE);
            }
            binding.m.setVisibility(View.GONE);
            binding.s.setVisibility(View.GONE);
        } else {
            binding.m.setVisibility(View.GONE);
            binding.s.setVisibility(View.GONE);
            binding.p.setVisibility(View.GONE);
            binding.b.setVisibility(View.GONE);
        }
    }

    /**
     * Must run after `binding` exists and, on a rebuild, after the lists and tab listeners have
     * been cleared, or pages and listeners would be duplicated. Page order fixes the tab order:
     * the optional conversation page, then community, short video and the optional group page.
     */
    private void initView() {

        if (whetherSports()) {
            binding.l.setVisibility(View.VISIBLE);

        } else {
            binding.l.setVisibility(View.GONE);

        }

        if (isLogin()) {
            binding.q.setVisibility(View.GONE);
            binding.j.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(getContext(), getHeadUrl(),binding.j,-1,-1);
        } else {
            binding.q.setVisibility(View.VISIBLE);
            binding.j.setVisibility(View.GONE);
        }

        binding.l.setOnClickListener(v -> {
            FlutterMineActivity.start(getContext());

            CaiboApp.getInstance().trackHdEventWithLabel("ballhometab_tab_mine", userType);

        });

        // Added first so that, when the flag is set, the conversation page sits at index 0 and its
        // title stays aligned with it.
        if (serverUserFlag){
            fragments.add(TUIConversationFragmentContainer.newInstance(0));
            titles.add("用户");
        }

        titles.add("社区");
        fragments.add(CommunityParentFragment.newInstance());
        titles.add("短视频");
        fragments.add(HDVideoListFragment.newInstance("8"));
        // The group page is added only while the "show_hide_group" preference is false, so the
        // TabSelectEvent lookups for "社群" may find nothing.
        if (!SettingsPrefs.getBoolean3(getContext(), "show_hide_group", false)) {
            titles.add("社群");
            fragments.add(ChatMsgTabFragment.newInstance("0"));
        }

        // Checks run in order: not logged in leads to login, no bound mobile number shows the bind
        // dialog, and only then does publishing open.
        binding.h.setOnClickListener(v -> {
            doMobClick("community_publish");
            if (!isLogin()) {
                Navigator.goLogin(getActivity());
                return;
            }

            if (!CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
                DialogUtils.showBindPhoneDialog(getActivity());
                return;
            }

            PublishPostActivity.start(getActivity());
        });

        // Posting type 0 comes back to this fragment's own TripleIntRecord handler, which hides
        // `binding.i` after the reminders list has opened.
        binding.i.setOnClickListener(v -> {
            MyNewsListActivity.startWithType(getActivity(), 0);
            EventBus.getDefault().post(new TripleIntRecord(0));
        });

        // Setting the offscreen limit to the page count, for example 4, keeps every page alive, so
        // switching tabs does not recreate them.
        binding.c.setOffscreenPageLimit(fragments.size());
        // Uses the child fragment manager so that the pages are nested in this fragment. The
        // adapter reads the same `fragments` list.
        binding.c.setAdapter(new FragmentTabAdapter(getChildFragmentManager(), fragments));
        binding.d.setupWithViewPager(binding.c);


        // "社区" is always added, so when the search runs it always stops there, at index 0 without
        // a conversation page. The -1 set for titles before the match is overwritten. When
        // `serverUserFlag` is true the search is skipped and index 0, the conversation page, stays
        // selected.
        int tabFlag = 0;
        //默认定位到社区tab
        if (!serverUserFlag) {
            for (int i = 0; i < titles.size(); i++) {
                if ("社区".equals(titles.get(i))) {
                    tabFlag = i;
                    break;
                } else {
                    tabFlag = -1;
                }
            }
        }
        Logger.logMessage("community tab is:" + tabFlag);

        if (tabFlag != -1) {
            // Selecting before the custom views are built lets the loop below style the tab at
            // getCurrentItem as selected.
            binding.c.setCurrentItem(tabFlag, false);
        }

        // Each tab gets an inflated custom view. The selected tab uses 22f / getHalfScale() bold
        // text with its indicator shown, the rest use 16f, regular weight and no indicator. The
        // text comes from `titles` at the same index.
        for (int i = 0; i < binding.d.getTabCount(); i++) {
            View tabView = LayoutInflater.from(getContext()).inflate(R.layout.first_tab_item, null, false);
            TextView textView = (TextView) tabView.findViewById(R.id.tv);
            ImageView indicator = tabView.findViewById(R.id.indicator);
            if (i == binding.c.getCurrentItem()) {
                textView.setTextSize(22f / DisplayUtils.getHalfScale());
                textView.setTextColor(getResources().getColor(R.color.color_333333));
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                indicator.setVisibility(View.VISIBLE);
            } else {
                textView.setTextSize(16f / DisplayUtils.getHalfScale());
                textView.setTextColor(getResources().getColor(R.color.color_3F3F3F));
                textView.setTypeface(Typeface.DEFAULT);
                indicator.setVisibility(View.GONE);
            }
            textView.setText(titles.get(i));
            binding.d.getTabAt(i).setCustomView(tabView);
            // Sets the width of the tab's parent view. Titles of three or more characters get 70
            // dp. Shorter titles get 45 dp when there are more than 6 tabs and 50 dp otherwise, so
            // "短视频" gets 70 dp and "社区" among 4 tabs gets 50 dp. A failure is logged, and the
            // remaining tabs are still processed.
            try {
                ViewParent mTabTextView = binding.d.getTabAt(i).getCustomView().getParent();
                if (mTabTextView != null) {
                    if (titles.size() > 6) {
                        if (titles.get(i).length() >= 3) {
                            ((ViewGroup) mTabTextView).setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.dpToPxRounded(70), ViewGroup.LayoutParams.MATCH_PARENT));
                        } else {
                            ((ViewGroup) mTabTextView).setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.dpToPxRounded(45), ViewGroup.LayoutParams.MATCH_PARENT));
                        }
                    } else {
                        if (titles.get(i).length() >= 3) {
                            ((ViewGroup) mTabTextView).setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.dpToPxRounded(70), ViewGroup.LayoutParams.MATCH_PARENT));
                        } else {
                            ((ViewGroup) mTabTextView).setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.dpToPxRounded(50), ViewGroup.LayoutParams.MATCH_PARENT));
                        }
                    }
                }
            } catch (Exception e) {
                Logger.logMessage("........" + e.toString());
            }
        }

        // The selection listener is added only below, so it never fires for this initial page, and
        // the header is set here for it instead.
        if (tabFlag != -1) {
            updateTabVisibility(tabFlag);
        }


        // On selection, the listener restyles the tab as in the loop above, moves the pager there
        // without animation, records the tab title as a click and updates the header views. On
        // unselection, it reverts the tab to the unselected style. Tabs without a custom view are
        // skipped.
        binding.d.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                RelativeLayout customView = (RelativeLayout) tab.getCustomView();
                if (customView != null) {
                    TextView textView = (TextView) customView.findViewById(R.id.tv);
                    ImageView indicator = customView.findViewById(R.id.indicator);
                    textView.setTextSize(22f / DisplayUtils.getHalfScale());
                    textView.setTextColor(getResources().getColor(R.color.color_333333));
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                    indicator.setVisibility(View.VISIBLE);

                    String name = textView.getText().toString();

                    binding.c.setCurrentItem(tab.getPosition(), false);

                    doClickType("ball_home_hongdan_tab",name);

                    updateTabVisibility(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                RelativeLayout customView = (RelativeLayout) tab.getCustomView();
                if (customView != null) {
                    TextView textView = (TextView) customView.findViewById(R.id.tv);
                    ImageView indicator = customView.findViewById(R.id.indicator);
                    textView.setTextSize(16f / DisplayUtils.getHalfScale());
                    textView.setTextColor(getResources().getColor(R.color.color_3F3F3F));
                    textView.setTypeface(Typeface.DEFAULT);
                    indicator.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // `e` gets the status bar height, and `u` gets that plus 42 scaled pixels. For example,
        // with a 72 px status bar and 42 scaled to 126 px, `u` becomes 198 px tall.
        int statusBarHeight = DisplayUtils.getStatusBarHeight();
        ViewGroup.LayoutParams paramsFirst = binding.e.getLayoutParams();
        paramsFirst.height = statusBarHeight;
        ViewGroup.LayoutParams paramsSecond = binding.u.getLayoutParams();
        paramsSecond.height = statusBarHeight + DisplayUtils.scaleToPxRounded(42);
        binding.e.setLayoutParams(paramsFirst);
        binding.u.setLayoutParams(paramsSecond);

        // Pages are built here only without `serverUserFlag`; otherwise onViewFirstShow builds
        // them.
        if (!serverUserFlag) {
            initView();
        }

        //创建社群
        binding.b.setOnClickListener(v -> {
            // Logged-in users go through checkAndCreateGroup, which asks the server again whether
            // creating is allowed.
            if (isLogin()) {
                checkAndCreateGroup();
            } else {
                Navigator.goLogin(v.getContext());
            }
        });

        //进球目标
        binding.p.setOnClickListener(v -> {
            if (isLogin()) {
                GoalSettingActivity.start(v.getContext());
            } else {
                Navigator.goLogin(v.getContext());
            }
        });

        //系统消息
        binding.m.setOnClickListener(v -> {
            if (isLogin()) {
                MyNewsListActivity.startWithType(getActivity(), 1);
            } else {
                Navigator.goLogin(v.getContext());
            }
        });

        //消息提醒
        binding.s.setOnClickListener(v -> {
            if (isLogin()) {
                MyNewsListActivity.startWithType(getActivity(), 0);
            } else {
                Navigator.goLogin(v.getContext());
            }
        });

    }

    @Override
    protected void onViewFirstShow() {
        super.onViewFirstShow();
        doClickType("community_square_tab", "推荐（默认）");
        if (serverUserFlag) {
            initView();
        }
        checkCreateVisibility();
        EventBus.getDefault().post(new TripleIntRecord(6));
    }

    public void updateNotice(boolean isForward, ComNoticeBean.DataBean dataBean) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent2 refreshEvent2) {
        if (binding == null) {
            return;
        }
        serverUserFlag = false;
        fragments.clear();
        titles.clear();
        binding.d.clearOnTabSelectedListeners();
        binding.c.setAdapter(null);
        createVisible = false;
        binding.b.setVisibility(View.GONE);
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoTabEvent videoTabEvent) {
        // Finds the video page by its fragment type rather than its title. If no page matches, the
        // pager is left where it is.
        int videoPage = -1;
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) instanceof HDVideoListFragment) {
                videoPage = i;
                break;
            }
        }
        if (-1 != videoPage) {
            binding.c.setCurrentItem(videoPage, false);
        }

    }

    @Subscribe
    public void onEvent(TabSelectEvent tabSelectEvent) {
        if (3 == tabSelectEvent.getTab() || 4 == tabSelectEvent.getTab()) {
            int videoPage = -1;
            for (int i = 0; i < titles.size(); i++) {
                if ("短视频".equals(titles.get(i))) {
                    videoPage = i;
                    break;
                }
            }
            if (videoPage != -1) {
                binding.c.setCurrentItem(videoPage, false);
            }
        } else if (1 == tabSelectEvent.getTab()) {
            int couponPage = -1;
            for (int i = 0; i < titles.size(); i++) {
                if ("社区".equals(titles.get(i))) {
                    couponPage = i;
                    break;
                }
            }
            if (couponPage != -1) {
                binding.c.setCurrentItem(couponPage, false);
            }
        } else if (5 == tabSelectEvent.getTab()) {
            int couponPage = -1;
            for (int i = 0; i < titles.size(); i++) {
                if ("社群".equals(titles.get(i))) {
                    couponPage = i;
                    break;
                }
            }
            if (couponPage != -1) {
                binding.c.setCurrentItem(couponPage, false);
            }
        } else if (6 == tabSelectEvent.getTab()) {
            int couponPage = -1;
            for (int i = 0; i < titles.size(); i++) {
                if ("社群".equals(titles.get(i))) {
                    couponPage = i;
                    break;
                }
            }
            if (couponPage != -1) {
                binding.c.setCurrentItem(couponPage, false);
            }
            EventBus.getDefault().post(new CodeHolder(0));
        }
    }

    /**
     * Pages over the list it is given. The field holds that same list object, so the page count
     * and items follow the fragment's own list.
     */
    class FragmentTabAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments;

        public FragmentTabAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            fragments = fragmentList;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
