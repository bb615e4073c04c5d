/*
 * Builds the discovery home screen: a banner carousel, four shortcut buttons, a tabbed pager of
 * news channels, a download prompt and a login hint. Nothing is fetched until the fragment first
 * becomes visible. At that point banners, the channel list and the download prompt are each
 * requested once, and the results are handled on the main thread. Channel data goes into
 * hiddenChannels, the list the pager adapter was built on in onViewCreated, and setupViewPager
 * then re-attaches that adapter. EventBus events can reload banners or channels or jump to a
 * channel, and app bar offsets and visibility changes are passed to whichever channel page is
 * current.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.sylevo.caibo.activity.BounsCalActivity;
import com.sylevo.caibo.activity.KaiJiangActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentFindHomeBinding;
import com.sylevo.cp365.caibodata.CastrateHintBean;
import com.sylevo.cp365.caibodata.InfoChannelListData;
import com.sylevo.cp365.customview.BannerView;
import com.sylevo.cp365.ui.activity.FootballDataActivity;
import com.sylevo.cp365.ui.activity.InfoChannelEditActivity;
import com.sylevo.cp365.ui.activity.KnowledgeListActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.R;
import com.valrovo.expert.data.AdData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.ItemRecord;
import app.event.NumberHolder;

import message.BallGridAdapter;
import com.sylevo.cp365.event.HomeRefreshEvent;
import event.ListCallback;
import message.UserEvent;

import api.banner.ErrorToastConsumer;

import api.banner.ExpertApiClient;

import org.greenrobot.eventbus.EventBus;

import app.common.ExpertHelper;

// 发现首页
public class FindHomeFragment extends BaseVisiableFragment {

    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back into
     * argument1 and argument2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    TextView knowledgeButton;
    TextView resultButton;
    TextView calculatorButton;
    TextView footballDataButton;
    XTabLayout tabLayout;
    ViewPager viewPager;
    AppBarLayout appBarLayout;
    LinearLayout container;


    ImageView closeDownloadButton;
    RelativeLayout downloadLayout;

    ImageView closePopupButton;
    TextView hintText;
    RelativeLayout loginEntry;

    BannerView bannerView;

    /**
     * Ads from the last successful banner response, kept in the same order as the image URLs given
     * to bannerView, so a tap index from AdBannerClickListener maps straight to an entry here.
     */
    ArrayList<AdData.AdBean> bannerAds = new ArrayList<>();
    private String argument1;
    private String argument2;
    /**
     * Created in onViewCreated over the same hiddenChannels list object, and attached to the pager
     * each time setupViewPager runs.
     */
    private WorldCup2018Fragment.HiddenChannelPagerAdapter pagerAdapter;
    /**
     * Channels shown as pager tabs; loadChannels clears and refills it, and
     * getCurrentChannelFragment and selectChannel index into it by pager position.
     */
    private List<InfoChannelListData.DataBean.HiddenBean> hiddenChannels = new ArrayList<>();
    /**
     * 是否第一次加载
     */
    private boolean isFirstLoad = true;
    /**
     * Set only when the download prompt response says to show the prompt; read later when the
     * prompt is tapped and its dialog reports choice 1.
     */
    private String downloadCode;
    private String downloadUrl;

    public FindHomeFragment() {
        // Required empty public constructor
    }

    /**
     * Opens the URL with an ACTION_VIEW intent; the fragment must be attached, because
     * getActivity() is used to start it.
     */
    private void openUrl(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri contentUrl = Uri.parse(url);
        intent.setData(contentUrl);
        getActivity().startActivity(intent);
    }

    /**
     * Requests carousel images for the fixed position "13" and the saved banner location (an empty
     * string if none is saved), on an IO thread; results are delivered on the main thread while
     * bindToLifecycle allows.
     */
    private void loadBanners() {
        ExpertApiClient.getInstance().getCarouselImages("13", PreferenceHelper.getStringOrDefault(getActivity(), "key_bannerlocation", ""))
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AdData>() {
                    @Override
                    public void accept(AdData data) {
                        // Only a non-null response with result code "0000" is handled; any other
                        // response leaves the banner and bannerAds as they were.
                        if (data != null && "0000".equals(data.getResultCode())) {
                            bannerAds.clear();
                            bannerAds.addAll(data.getResult());
                            // An empty result hides the banner; otherwise the image URLs are
                            // collected in list order, e.g. three ads give three images, and a tap
                            // at index 2 opens bannerAds.get(2).
                            if (bannerAds.size() > 0) {
                                List<String> bannerList = new ArrayList<>();
                                for (AdData.AdBean bean : bannerAds) {
                                    bannerList.add(bean.getImgUrl());
                                }
                                // The null check skips all UI work while bannerView has not been
                                // bound, but bannerAds is still updated.
                                if (bannerView != null) {
                                    bannerView.setData(bannerList);
                                    bannerView.setListener(new AdBannerClickListener(FindHomeFragment.this));
                                    bannerView.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (bannerView != null) {
                                    bannerView.setVisibility(View.GONE);
                                }
                            }
                        }

                    }
                }, new ErrorToastConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        // After the base consumer has handled the error, the banner is hidden, so
                        // a failed load shows no carousel.
                        super.accept(throwable);
                        if (bannerView != null) {
                            bannerView.setVisibility(View.GONE);
                        }
                    }
                });


    }

    /**
     * Asks the app client whether to show the download prompt; this method only ever makes the
     * layout visible, so a later response with another flag leaves a prompt already on screen.
     */
    private void loadDownloadPrompt() {
        mAppClient.getNewVersion()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CastrateHintBean>() {
                    @Override
                    public void accept(CastrateHintBean castrateHintBean) throws Exception {

                        if (castrateHintBean != null && castrateHintBean.getData() != null) {
                            // Only the flag value "1" shows the prompt and stores its code and URL
                            // for the tap handler set up in onViewCreated.
                            if ("1".equals(castrateHintBean.getData().getIs_show())) {
                                downloadLayout.setVisibility(View.VISIBLE);

                                downloadCode = castrateHintBean.getData().getDownload_code();
                                downloadUrl = castrateHintBean.getData().getDownload_url();
                            }
                        }
                    }
                }, new ErrorToastConsumer());
    }

    /**
     * Fetches the user's channel list and rebuilds the pager in every outcome. On success with a
     * show list, the channels are replaced first. On any other code, the old list stays and the
     * server message is shown as a toast. On error, the pager is set up with the current list.
     */
    private void loadChannels() {
        mAppClient.findUserInfoChannelDetailList(FindHomeFragment.this, getUserName(), new Consumer<InfoChannelListData>() {
            @Override
            public void accept(final InfoChannelListData data) throws Exception {
                if ("0000".equals(data.getCode()) && data.getData() != null && data.getData().getShow() != null) {
                    hiddenChannels.clear();
                    hiddenChannels.addAll(data.getData().getShow());
                    setupViewPager();
                } else {
                    setupViewPager();
                    showToast(data.getMessage());
                }

            }
        }, throwable -> setupViewPager());
    }

    /**
     * Returns the fragment for the current pager position, or null when the pager is unbound or
     * there are no channels; for two fixed channel ids it returns a newly created
     * CustomWebFragment rather than the instance the pager holds.
     */
    private Fragment getCurrentChannelFragment() {
        if (viewPager == null || hiddenChannels.size() <= 0) {
            return null;
        }
        int currentIndex = viewPager.getCurrentItem();
        WorldCup2018Fragment.HiddenChannelPagerAdapter adapter = (WorldCup2018Fragment.HiddenChannelPagerAdapter) viewPager.getAdapter();
        // The channel id at the current position picks the cast; the final branch assumes every
        // other channel's page is a NormalChannelNewsFragment.
        if ("110920".equals(hiddenChannels.get(currentIndex).getChannel_id())) {
            WorldCupNewsFragment fragment = (WorldCupNewsFragment) adapter.instantiateItem(viewPager, currentIndex);
            return fragment;
        } else if ("2060".equals(hiddenChannels.get(currentIndex).getChannel_id())) {
            WorldCupVideoFragment fragment = (WorldCupVideoFragment) adapter.instantiateItem(viewPager, currentIndex);
            return fragment;
        } else if ("111140".equals(hiddenChannels.get(currentIndex).getChannel_id())) {
            CustomWebFragment fragment = CustomWebFragment.newInstance("https://promo.example/rABb6r?a=b");
            return fragment;
        } else if ("111160".equals(hiddenChannels.get(currentIndex).getChannel_id())) {
            CustomWebFragment fragment = CustomWebFragment.newInstance("https://promo.example/NJJrEf?a=b");
            return fragment;
        } else {
            NormalChannelNewsFragment fragment = (NormalChannelNewsFragment) adapter.instantiateItem(viewPager, currentIndex);
            return fragment;
        }
    }

    /**
     * Attaches pagerAdapter, links the tabs to the pager and replaces the tab listener, which logs
     * the trimmed tab title on each selection; loadChannels calls this after every response so the
     * tabs follow hiddenChannels.
     */
    private void setupViewPager() {
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                doClickType("find_home_tab_select", tab.getText().toString().trim());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

    }

    /**
     * Both strings go into the arguments bundle, so they come back in onCreate even when the
     * fragment is re-created by the system.
     */
    public static FindHomeFragment newInstance(String param1, String param2) {
        FindHomeFragment fragment = new FindHomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Moves the pager to the first channel whose id equals channelId, without animation; an id
     * that is absent leaves the page unchanged. E.g. ids [a, b, c] with "b" select position 1.
     */
    private void selectChannel(String channelId) {
        int selectPosition = -1;
        for (int i = 0; i < hiddenChannels.size(); i++) {
            if (hiddenChannels.get(i).getChannel_id().equals(channelId)) {
                selectPosition = i;
                break;
            }
        }
        if (selectPosition == -1) return;
        viewPager.setCurrentItem(selectPosition, false);
    }

    private FragmentFindHomeBinding binding;
    /**
     * The close button on the login hint only hides the hint; tapping the hint itself posts a
     * ListCallback carrying whether the user is logged in.
     */
    private void initView() {
        binding.goEditIv.setOnClickListener(view -> openChannelEdit());

        knowledgeButton.setOnClickListener(v -> openKnowledge());
        resultButton.setOnClickListener(v -> openLotteryResult());
        calculatorButton.setOnClickListener(v -> openCalculator());
        footballDataButton.setOnClickListener(v -> openFootballData());

        closePopupButton.setOnClickListener(v -> loginEntry.setVisibility(View.GONE));
        loginEntry.setOnClickListener(v -> {
            if (isLogin()) {
                EventBus.getDefault().post(new ListCallback(true));
            } else {
                EventBus.getDefault().post(new ListCallback(false));
            }
        });


    }

    /**
     * Each shortcut opener sends a logged-out user to login and opens its screen only when logged
     * in; the calculator and the results screen also log a click event.
     */
    void openCalculator() {
        if (ExpertHelper.isNotLoggedIn(getActivity())) {
            Navigator.goLogin(getActivity());
        } else {
            startActivity(BounsCalActivity.newIntent(getActivity(), "001"));
            doMobClick("home_find_calculator");
        }
    }

    void openFootballData() {
        if (ExpertHelper.isNotLoggedIn(getActivity())) {
            Navigator.goLogin(getActivity());
        } else {
            FootballDataActivity.start(getActivity(), "");
        }
    }

    void openKnowledge() {
        if (ExpertHelper.isNotLoggedIn(getActivity())) {
            Navigator.goLogin(getActivity());
        } else {
            KnowledgeListActivity.start(getActivity());
        }
    }

    void openLotteryResult() {
        if (ExpertHelper.isNotLoggedIn(getActivity())) {
            Navigator.goLogin(getActivity());
        } else {
            Intent intent = new Intent(getActivity(), KaiJiangActivity.class);
            intent.putExtra("backtohome", false);
            startActivity(intent);
            doMobClick("home_find_result");
        }
    }

    void openChannelEdit() {
        if (ExpertHelper.isNotLoggedIn(getActivity())) {
            // Request code 36 is matched in onLoginSuccess, which opens the channel editor once
            // login succeeds.
            Navigator.goLogin(getActivity(), 36);
        } else {
            doClickType("find_home_channel_edit", userType);
            InfoChannelEditActivity.start(getContext(), 0);
            getActivity().overridePendingTransition(R.anim.push_bottom_in, com.sylevo.caibo.R.anim.push_bottom_out);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            argument1 = getArguments().getString(ARG_PARAM1);
            argument2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentFindHomeBinding.inflate(inflater, container, false);

        // Binding views are copied into fields so the load callbacks and listeners can reach them;
        // initView must run after this, since it sets listeners on these fields.
        knowledgeButton = binding.knowlegeView;
        resultButton = binding.resultInfoView;
        calculatorButton = binding.calculatorView;
        footballDataButton = binding.dataView;
        tabLayout = binding.newsTabLayout;
        viewPager = binding.newsViewpager;
        appBarLayout = binding.findAppbar;
        this.container = binding.topLl;
        closeDownloadButton = binding.castrateUpgradeHintX;
        downloadLayout = binding.castrateUpgradeHintView;
        closePopupButton = binding.newuserBottomHintX;
        hintText = binding.newuserBottomHintTv;
        loginEntry = binding.newuserBottomHintView;
        bannerView = binding.bannerView;
        initView();



        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Only events with count 3 act, and their title is used as the channel id to select.
     */
    @Subscribe
    public void onEvent(ItemRecord event) {
        switch (event.getCount()) {
            case 3:
                selectChannel(event.getTitle());
                break;
        }
    }

    @Override
    protected void onLoginSuccess(int requestCode) {
        super.onLoginSuccess(requestCode);
        // Matches the code sent by openChannelEdit and repeats its click logging, navigation and
        // transition.
        if (requestCode == 36) {
            doClickType("find_home_channel_edit", userType);
            InfoChannelEditActivity.start(getContext(), 0);
            getActivity().overridePendingTransition(R.anim.push_bottom_in, com.sylevo.caibo.R.anim.push_bottom_out);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserEvent event) {

    }

    /**
     * A home refresh reloads only the banners, not the channels or the download prompt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeRefreshEvent event) {
        loadBanners();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NumberHolder holder) {
        // Only number 0 triggers a channel reload.
        switch (holder.getNumber()) {
            case 0:
                loadChannels();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BallGridAdapter adapter) {
        throw null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // After the first visible load, channels are fetched again whenever at most one is held,
        // e.g. when the earlier request failed and left the list empty.
        if (!isFirstLoad) {
            if (hiddenChannels.size() <= 1) {
                loadChannels();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must exist before setupViewPager runs, because that method attaches this adapter to the
        // pager.
        pagerAdapter = new WorldCup2018Fragment.HiddenChannelPagerAdapter(getChildFragmentManager(), hiddenChannels);

        // Each app bar offset change, in pixels, is passed to the current channel page through the
        // setter for its type; a page of any other type receives nothing.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                Fragment fragment = getCurrentChannelFragment();
                if (fragment != null) {
                    if (fragment instanceof WorldCupNewsFragment) {
                        WorldCupNewsFragment f = (WorldCupNewsFragment) fragment;
                        f.setMode(i);
                    } else if (fragment instanceof WorldCupVideoFragment) {
                        WorldCupVideoFragment f = (WorldCupVideoFragment) fragment;
                        f.setCategoryIndex(i);
                    } else if (fragment instanceof NormalChannelNewsFragment) {
                        NormalChannelNewsFragment f = (NormalChannelNewsFragment) fragment;
                        f.setPosition(i);
                    }
                }


            }
        });


        closeDownloadButton.setOnClickListener(v -> downloadLayout.setVisibility(View.GONE));
        // Tapping the prompt shows the download dialog with the stored code; only a dialog result
        // of 1 opens the stored download URL through openUrl.
        downloadLayout.setOnClickListener(v -> {
            DialogHelper.getInstance().showCastrateUpgradeDialog(getActivity(), downloadCode, what -> {
                if (1 == what) {
                    openUrl(downloadUrl);
                }
            }).show();
        });

    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        // Runs the three loads once, on the first time the fragment becomes visible; clearing
        // isFirstLoad first lets later visibility changes and onResume know the initial load has
        // started.
        if (isVisibleToUser && isFirstLoad) {
            isFirstLoad = false;
            loadBanners();
            loadChannels();
            loadDownloadPrompt();

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment is hidden, the current channel page releases its content by type: the
        // news adapter is cleared, video playback is stopped, or the normal adapter is released.
        if (!getUserVisibleHint()) {
            Fragment fragment = getCurrentChannelFragment();
            if (fragment != null) {
                if (fragment instanceof WorldCupNewsFragment) {
                    WorldCupNewsFragment f = (WorldCupNewsFragment) fragment;
                    f.clearAdapter();
                } else if (fragment instanceof WorldCupVideoFragment) {
                    WorldCupVideoFragment f = (WorldCupVideoFragment) fragment;
                    f.stopPlayback();
                } else if (fragment instanceof NormalChannelNewsFragment) {
                    NormalChannelNewsFragment f = (NormalChannelNewsFragment) fragment;
                    f.releaseAdapter();
                }
            }
        }
    }



}
