/*
 * Builds the community home screen. A collapsing header holds banners, topics, notices and an
 * optional conversation card, and sits above a tabbed pager of feed pages, all inside a
 * pull-to-refresh frame. initView wires the tabs, publish buttons and refresh rules when the view
 * is created, while network loads and the conversation list wait until onViewFirstShow. A pull
 * reloads the header data and posts the current page index over EventBus; a LevelHolder event with
 * level -1 ends the refresh. appBarState and canRefresh are shared by the AppBar offset listener,
 * the refresh header callbacks and the IndexHolder handler to decide when a pull may start.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.tencent.qcloud.tuicore.interfaces.TUIValueCallback;
import com.tencent.qcloud.tuikit.timcommon.util.ActivityResultResolver;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIFoldedConversationActivity;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentCommunityParentBinding;
import com.sylevo.cp365.adapter.CommunityParentAdapter;
import com.sylevo.cp365.caibodata.ComTopicBean;
import com.sylevo.cp365.ui.activity.EditVideoActivity;
import com.sylevo.cp365.ui.activity.PublishPostActivity;
import com.sylevo.cp365.util.Navigator;
import com.sylevo.cp365.util.UserUtil;
import com.pridavio.expert.recommend.app.view.PullToRefreshHeader;

import api.banner.ExpertApiClient;

import app.util.DialogUtils;

import app.util2.DisplayUtils;
import log.Logger;
import app.util2.MediaFileInfo;
import app.util2.MediaFileUtils;
import app.util2.SettingsPrefs;

import app.common.NetworkUtils2;
import app.common.PermissionRequester;

import message.EmptyModel;
import app.event.ItemIcon;
import app.event.PositionHolder;
import app.event.TripleIntRecord;

import event.IndexHolder;
import event.LevelHolder;

import signal.TabSelectEvent;

import delay.DelayUtil;

import ptr.AbstractRefreshChecker;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

public class CommunityParentFragment extends BaseVisiableFragment {


    private FragmentCommunityParentBinding binding;
    private ConversationPresenter presenter;
    /**
     * Created in onViewFirstShow. Banner, topic and notice results can only reach the list after
     * the first show has run.
     */
    private CommunityParentAdapter adapter;

    /**
     * Parallel to titles: entry i of each list describes the same tab. Both lists are filled once,
     * in initView.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    /**
     * Stays true until onViewFirstShow runs. While it is true, the ItemIcon event and the login
     * callback leave conversation setup to the first show.
     */
    private boolean isFirstShow = true;
    /**
     * Handed to the adapter at creation. Each topic load clears and refills this same list in
     * place rather than replacing it.
     */
    private List<ComTopicBean.DataBean> topics = new ArrayList<>();
    private int appBarState = -1; //-1 时根据 AppBar 偏移决定能否下拉刷新；0/1 表示由事件触发的自动刷新
    /**
     * Read by the refresh checker on every pull. The AppBar offset listener writes it while
     * appBarState is -1, and the IndexHolder handler forces it to true.
     */
    private boolean canRefresh = true;

    /**
     * Fetches carousel images on an IO thread and handles the result on the main thread, where the
     * adapter may be touched. Only a result code of "0000" replaces the banners. Other codes keep
     * the current banners, and errors are only logged.
     */
    private void loadBanners() {
        ExpertApiClient.getInstance()
                .getCarouselImages("310", PreferenceHelper.getStringOrDefault(getContext(), "key_bannerlocation", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adData -> {
                    if ("0000".equals(adData.getResultCode())) {
                        adapter.setAdList(adData.getResult());
                    }
                }, throwable -> {
                    Logger.logMessage("CommunityParentFragment getBanner error: " + throwable);
                });
    }

    /**
     * Starts two independent requests, and each callback updates the adapter on its own, in
     * whatever order the results return. A null topic list keeps the previous topics; a non-null
     * list, even an empty one, replaces them. Notices apply only when the code is "0000". Failures
     * of either request are ignored.
     */
    private void loadTopicsAndNotice() {
        mAppClient.comTopicList(this, comTopicBean -> {
            List<ComTopicBean.DataBean> data = comTopicBean.getData();
            if (null == data) {
                return;
            }
            topics.clear();
            topics.addAll(data);
            adapter.setTopicList(topics);
        }, throwable -> {

        });
        mAppClient.getPublicNoticeList(this, noticeBean -> {
            if ("0000".equals(noticeBean.getCode())) {
                adapter.setNoticeList(noticeBean.getData());
            }
        }, throwable -> {

        });
    }

    /**
     * Rebuilds the conversation list from scratch, and does nothing when logged out. The id list
     * always starts with one fixed account and then appends the comma-separated stored ids, so
     * "a,b" gives three entries. The card is shown only when stored ids exist. Any earlier
     * presenter is destroyed before it is replaced, so repeated calls from events don't leave an
     * old one running.
     */
    private void setupConversations() {
        if (isLogin()) {
            List<String> idList = new ArrayList<>();
            idList.add("sample_account_000");
            String ids = NetworkUtils2.getString(getContext(), "bind_server_name", "");
            if (!TextUtils.isEmpty(ids)) {
                // split does not trim, so "a, b" yields " b" with its leading space kept as part
                // of the id.
                idList.addAll(Arrays.asList(ids.split(",")));
                binding.conversationCardView.setVisibility(View.VISIBLE);
            } else {
                binding.conversationCardView.setVisibility(View.GONE);
            }

            if (presenter != null) {
                presenter.destroy();
            }
            presenter = new ConversationPresenter(idList);

            //设置事件监听
            presenter.setConversationListener();

            presenter.setShowType(1);
            binding.conversationLayout.setPresenter(presenter);


            binding.conversationLayout.initDefault(1);


            //点击消息列表中的会话item，点击事件
            binding.conversationLayout.getConversationList().setOnConversationAdapterListener(new OnConversationAdapterListener() {
                @Override
                public void onConversationChanged(List<ConversationInfo> conversationInfoList) {

                }

                @Override
                public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                    // A folded entry stands for a group of conversations: its unread marker is
                    // cleared and the folded list opens in its own activity. Any other entry opens
                    // its chat directly.
                    if (messageInfo.isMarkFold()) {
                        binding.conversationLayout.clearUnreadStatusOfFoldItem();
                        Intent intentFolded = new Intent(getActivity(), TUIFoldedConversationActivity.class);
                        startActivity(intentFolded);
                    } else {
                        TUIConversationUtils.startChatActivity(messageInfo);
                    }
                }

                @Override
                public void onItemLongClick(View view, ConversationInfo messageInfo) {

                }
            });
        }
    }

    private void parseArguments(Bundle args) {

    }

    public static CommunityParentFragment newInstance() {
        Bundle args = new Bundle();
        CommunityParentFragment fragment = new CommunityParentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Picks one video, imports it and opens the editor. Durations are in milliseconds, as the
     * division by 1000 and the 180-second message show, so a clip of 180000 or more is rejected. A
     * clip of 95500 passes on as 95 seconds, and a size of 5000000 as 4882, because both divisions
     * are integer. A failed import (null) or a picker error ends the flow silently.
     */
    private void pickVideo() {
        ActivityResultResolver.getSingleContent(getActivity(), "video/*", new TUIValueCallback<Uri>() {
            @Override
            public void onSuccess(Uri data) {
                MediaFileInfo mediaFileInfo = MediaFileUtils.importMediaFile(CaiboApp.getInstance().getApplicationContext(), data);
                if (mediaFileInfo == null) {
                    return;
                }
                if (mediaFileInfo.getDuration() >= 180000) {
                    showToast("只能上传180秒以内的视频，请重新选择");
                    return;
                }
                EditVideoActivity.start(getContext(), mediaFileInfo.getName(), mediaFileInfo.getDuration() / 1000, mediaFileInfo.getSize() / 1024, 0, "", "");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        });
    }

    /**
     * Video picking always goes through this permission request first. A refusal only shows a
     * toast.
     */
    private void requestPermissionAndPickVideo() {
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

    /**
     * Runs from onViewCreated, so the binding already exists. When the shield preference is set,
     * the fourth tab ("作者") is left out, giving three pages instead of four. The first three pages
     * and titles are the same in both branches and must keep the same order as each other.
     */
    private void initView() {
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "key_shield_community_expert", false)) {
            fragments.add(FocusCommunityFragment.newInstance(getUserName()));
            fragments.add(NewestCommunityFragment.newInstance(1));
            fragments.add(NewestCommunityFragment.newInstance(0));
            titles.add("关注");
            titles.add("推荐");
            titles.add("最新");
        } else {
            fragments.add(FocusCommunityFragment.newInstance(getUserName()));
            fragments.add(NewestCommunityFragment.newInstance(1));
            fragments.add(NewestCommunityFragment.newInstance(0));
            fragments.add(ExpertsCommunityFragment.newInstance(getUserName()));
            titles.add("关注");
            titles.add("推荐");
            titles.add("最新");
            titles.add("作者");
        }

        // Publishing is checked in this order: login, then a bound phone, then the auth check.
        // Request code 12 here (13 for video) is what onLoginSuccess uses to resume the same
        // action after the user logs in.
        binding.publishTextView.setOnClickListener(v -> {
            doClickType("community_image_publish", userType);

            if (!isLogin()) {
                Navigator.goLogin(getActivity(), 12);
                return;
            }

            if (!CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
                DialogUtils.showBindPhoneDialog(getActivity());
                return;
            }

            UserUtil.judgeAuthStatus(() -> PublishPostActivity.start(getContext()), "发帖");
        });
        binding.publishVideoText.setOnClickListener(v -> {
            doMobClick("community_video_publish", userType);

            if (!isLogin()) {
                Navigator.goLogin(getActivity(), 13);
                return;
            }

            if (!CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
                DialogUtils.showBindPhoneDialog(getActivity());
                return;
            }

            UserUtil.judgeAuthStatus(() -> requestPermissionAndPickVideo(), "发帖");

        });

        // onUIRefreshComplete and onUIReset both put appBarState back to -1. This hands control of canRefresh
        // back to the AppBar offset listener.
        PullToRefreshHeader header = new PullToRefreshHeader(getActivity()) {
            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {
                super.onUIRefreshComplete(frame);
                //刷新完毕
                Logger.logMessage("appBar set ptr onUIRefreshComplete");
                appBarState = -1;
            }

            @Override
            public void onUIReset(PtrFrameLayout frame) {
                super.onUIReset(frame);
                Logger.logMessage("appBar set ptr onUIReset");
                appBarState = -1;
            }
        };
        // Horizontal swipes between pages do not start a pull. Pulling to 60% of the header height
        // triggers a refresh.
        binding.ptrFrameLayout.disableWhenHorizontalMove(true);
        binding.ptrFrameLayout.setHeaderView(header);
        binding.ptrFrameLayout.addPtrUIHandler(header);
        binding.ptrFrameLayout.setRatioOfHeaderHeightToRefresh(0.6f);
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                // Posts the visible page index so that page can reload. The refresh stays open
                // until a LevelHolder with level -1 arrives.
                EventBus.getDefault().post(new LevelHolder(binding.viewPager.getCurrentItem()));
                loadBanners();
                loadTopicsAndNotice();
            }

            @Override
            public boolean canRefresh(PtrFrameLayout frame, View content, View header) {
                return canRefresh;
            }
        });

        // Offset 0 (fully expanded AppBar) allows a pull, and any negative offset blocks it, so
        // the header must be expanded before a pull can refresh. This only applies while
        // appBarState is -1; during an event-driven refresh, canRefresh is left alone.
        binding.appBar.addOnOffsetChangedListener((appBarLayout, i) -> {
            if (-1 == appBarState) {
                if (i >= 0) {
                    Logger.logMessage("appBar set ptr true");
                    canRefresh = true;
                } else {
                    Logger.logMessage("appBar set ptr false");
                    canRefresh = false;
                }
            }
        });

        // The limit equals the page count, so every page stays alive once created and switching
        // tabs does not rebuild it.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragments));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Finds the "推荐" tab by its title rather than a fixed index; with either title list it
        // resolves to 1. If the title were missing, position stays -1 and the pager remains on
        // page 0.
        int position = -1;
        for (int i = 0; i < titles.size(); i++) {
            if ("推荐".equals(titles.get(i))) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            binding.viewPager.setCurrentItem(position, false);
        }
        // Each tab gets an inflated custom view. The current page's tab is red and bold, the
        // others grey and normal, and all badge icons are hidden.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.match_tab_item2, null, false);
            TextView tv_tab = view.findViewById(R.id.tv);
            ImageView iv_living = view.findViewById(R.id.living);
            ImageView limit_free = view.findViewById(R.id.limit_free);
            ImageView model_update = view.findViewById(R.id.model_update);
            if (i == binding.viewPager.getCurrentItem()) {

                tv_tab.setTextSize(DisplayUtils.scaleByScreenWidthRounded(15));
                tv_tab.setTextColor(getResources().getColor(R.color.color_FE3C3E));
                tv_tab.getPaint().setFakeBoldText(true);
            } else {

                tv_tab.setTextSize(DisplayUtils.scaleByScreenWidthRounded(15));
                tv_tab.setTextColor(getResources().getColor(R.color.color_555555));
                tv_tab.getPaint().setFakeBoldText(false);

            }
            tv_tab.setText(titles.get(i));
            iv_living.setVisibility(View.GONE);
            limit_free.setVisibility(View.GONE);
            model_update.setVisibility(View.GONE);
            binding.tabLayout.getTabAt(i).setCustomView(view);

            // Narrows each tab's container to 50 scaled units wide. Any exception is swallowed,
            // and that tab keeps its default width.
            try {
                ViewGroup view1 = (ViewGroup) binding.tabLayout.getTabAt(i).getCustomView().getParent();
                if (view1 != null) {
                    view1.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.scaleToPxRounded(50), ViewGroup.LayoutParams.MATCH_PARENT));
                }
            } catch (Exception e) {
            }

        }
        // Restyles the tabs when the selection changes. The cast requires the root of
        // match_tab_item2 to stay a RelativeLayout, or this throws ClassCastException. Reselecting
        // a tab does nothing.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Logger.logMessage("viewpager onTabSelected:" + tab.getPosition());
                RelativeLayout selectedLiveBaseTabView = (RelativeLayout) tab.getCustomView();
                TextView tvSelectedLiveBaseTabView = selectedLiveBaseTabView.findViewById(R.id.tv);
                tvSelectedLiveBaseTabView.setTextSize(DisplayUtils.scaleByScreenWidthRounded(15));
                tvSelectedLiveBaseTabView.setTextColor(getResources().getColor(R.color.color_FE3C3E));
                tvSelectedLiveBaseTabView.getPaint().setFakeBoldText(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                RelativeLayout selectedLiveBaseTabView = (RelativeLayout) tab.getCustomView();
                TextView tvSelectedLiveBaseTabView = selectedLiveBaseTabView.findViewById(R.id.tv);
                tvSelectedLiveBaseTabView.setTextSize(DisplayUtils.scaleByScreenWidthRounded(15));
                tvSelectedLiveBaseTabView.setTextColor(getResources().getColor(R.color.color_555555));
                tvSelectedLiveBaseTabView.getPaint().setFakeBoldText(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseArguments(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView, called from onViewCreated, depends on this binding being set here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_community_parent, container, false);
        return binding.getRoot();
    }

    @Override
    protected void lazyLoad() {

    }


    /**
     * Nulling the presenter after destroy lets a later setupConversations skip a second destroy on
     * the same object.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    /**
     * A non-empty icon after the first show rebuilds the conversations. Before the first show the
     * event is ignored, because onViewFirstShow does the setup.
     */
    @Subscribe
    public void onEvent(ItemIcon item) {
        if (!TextUtils.isEmpty(item.getIcon()) && !isFirstShow) {
            setupConversations();
        }
    }


    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    /**
     * Resumes the action that sent the user to log in. Code 12 continues to a text post and code
     * 13 to picking a video, each with the same bound-phone and auth checks as the buttons. Once
     * the first show has happened, it then waits 3000 ms, re-reads the stored ids after the wait,
     * and rebuilds the conversations only if ids are present.
     */
    @Override
    protected void onLoginSuccess(int requestCode) {
        super.onLoginSuccess(requestCode);
        if (requestCode == 12) {
            if (!CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
                DialogUtils.showBindPhoneDialog(getActivity());
            } else {
                UserUtil.judgeAuthStatus(() -> PublishPostActivity.start(getActivity()), "发帖");
            }
        } else if (requestCode == 13) {
            if (!CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
                DialogUtils.showBindPhoneDialog(getActivity());
            } else {
                UserUtil.judgeAuthStatus(() -> requestPermissionAndPickVideo(), "发帖");
            }
        }

        if (!isFirstShow) {
            DelayUtil.delay(3000, aLong -> {
                String ids = NetworkUtils2.getString(getContext(), "bind_server_name", "");
                if (!TextUtils.isEmpty(ids)) {
                    setupConversations();
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Runs the work deferred until first visibility. The flag is cleared first, and the adapter is
     * created around the shared topics list before any load that writes to it. Topics,
     * conversations and banners are then loaded. If the hint preference is still false, half the
     * screen height is posted as a PositionHolder.
     */
    @Override
    protected void onViewFirstShow() {
        super.onViewFirstShow();

        doClickType("community_square_tab", "推荐（默认）");

        isFirstShow = false;
        adapter = new CommunityParentAdapter(getActivity(), topics);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        loadTopicsAndNotice();

        String ids = NetworkUtils2.getString(getContext(), "bind_server_name", "");
        if (!TextUtils.isEmpty(ids)) {
            setupConversations();
        } else {
            // With no stored ids the card is hidden and no presenter is created.
            binding.conversationCardView.setVisibility(View.GONE);
        }

        loadBanners();

        if (!SettingsPrefs.getBoolean3(getContext(), "key_community_hint", false)) {
            EventBus.getDefault().post(new PositionHolder(DisplayUtils.getScreenHeight() / 2));
        }

    }

    @Subscribe
    public void onEvent(TripleIntRecord record) {

    }

    /**
     * Only level -1 ends the pull-to-refresh. The page indices posted by onRefreshStart are 0 or
     * more, so they never end it here.
     */
    @Subscribe
    public void onEvent(LevelHolder holder) {
        if (-1 == holder.getLevel()) {
            binding.ptrFrameLayout.refreshComplete();
        }
    }

    /**
     * Index 2 starts an automatic refresh, but only while this fragment is visible. Setting
     * appBarState to 0 or 1 stops AppBar offsets from changing canRefresh until the header's
     * complete or reset callback sets it back to -1. If canRefresh was false (header collapsed),
     * it is forced to true and the refresh is posted to run later. Otherwise the refresh starts at
     * once. Both paths raise the trigger ratio to 1.2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IndexHolder indexHolder) {
        if (indexHolder.getIndex() == 2) {
            if (isVisibleToUser()) {
                if (!canRefresh) {
                    appBarState = 0;
                    Logger.logMessage("appBar set ptr 0");
                    canRefresh = true;
                    binding.ptrFrameLayout.post(() -> {
                        binding.ptrFrameLayout.setRatioOfHeaderHeightToRefresh(1.2f);
                        binding.ptrFrameLayout.autoRefresh();
                    });

                } else {
                    appBarState = 1;
                    Logger.logMessage("appBar set ptr 1");
                    binding.ptrFrameLayout.setRatioOfHeaderHeightToRefresh(1.2f);
                    binding.ptrFrameLayout.autoRefresh();
                }
            }
        }
    }

    @Subscribe
    public void onEvent(EmptyModel emptyModel) {
    }

    /**
     * Type 1 jumps to the "推荐" tab without animation, using the same title lookup as initView;
     * other types are ignored.
     */
    @Subscribe
    public void onEvent(TabSelectEvent tabSelectEvent) {
        if (1 == tabSelectEvent.getType()) {
            int position = -1;
            for (int i = 0; i < titles.size(); i++) {
                if ("推荐".equals(titles.get(i))) {
                    position = i;
                    break;
                }
            }
            if (position != -1) {
                binding.viewPager.setCurrentItem(position, false);
            }
        }
    }

    /**
     * Serves pages from the list passed in and keeps that same reference, so getCount and getItem
     * reflect that list.
     */
    class FragmentAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments;

        public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
