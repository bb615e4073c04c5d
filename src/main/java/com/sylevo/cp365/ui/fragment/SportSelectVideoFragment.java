/*
 * Builds the video home tab: a pager of channel pages with a tab strip, a banner image, a login or
 * avatar area and a publish button. After the activity is created, it requests the channel list
 * and the banner. The channel reply decides the pages, the tab first shown and whether the publish
 * button appears; TabSelectListener then keeps that button in step with the selected tab.
 * Event-bus records toggle two hint views, and a login success swaps in the avatar and rechecks
 * the publish button. The helper classes in this package reach the views through the
 * package-visible binding field.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.util.DialogUtils;
import app.util.ImageUtils;
import app.event.TripleIntRecord;
import app.rx.ApiUrls;

import delay.DelayUtil;

import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGAParser;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentSportVideoTabBinding;
import com.sylevo.cp365.caibodata.HdChannelData;
import com.sylevo.cp365.ui.activity.FlutterMineActivity;
import com.sylevo.cp365.ui.activity.SelectVideoActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.adapter.TitlePagerAdapter;
import com.valrovo.expert.provider.AccountCache;

import api.banner.ExpertApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import timer.TimerCallback;

import org.greenrobot.eventbus.Subscribe;

public class SportSelectVideoFragment extends BaseVisiableFragment {
    /**
     * 默认选中的频道下标
     */
    public static int skipChannelIndex = 0;

    private AccountCache expertInfoManager;
    private boolean visibleToUser;
    private SVGAParser svgaPlayer;

    /**
     * Package-visible so that GifLoadTarget, PublishTypeListener and TabSelectListener can change
     * views; it is null until onCreateView runs.
     */
    FragmentSportVideoTabBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExpertsCode reads the logged-in account's experts code from this cache.
        expertInfoManager = AccountCache.getInstance(getActivity().getApplicationContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sport_video_tab, container, false);

        return binding.getRoot();
    }

    @Subscribe
    public void onEvent(TripleIntRecord mTripleIntRecord) {
        // The record's third value picks the action: 1 and 2 show the first and second hint view,
        // 3 and 4 hide them again, and any other value changes nothing.
        if (1 == mTripleIntRecord.getThird()) {
            binding.firstHintView.setVisibility(View.VISIBLE);
        } else if (2 == mTripleIntRecord.getThird()) {
            binding.secondHintView.setVisibility(View.VISIBLE);
        } else if (3 == mTripleIntRecord.getThird()) {
            binding.firstHintView.setVisibility(View.GONE);
        } else if (4 == mTripleIntRecord.getThird()) {
            binding.secondHintView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both requests start here, after the view has been created, because their callbacks write
        // straight into binding.
        loadLiveChannels();
        loadBanner();
    }

    /**
     * Returns the logged-in account's experts code, or an empty string when not logged in, when no
     * account is cached or when reading it throws. Callers compare the result with "001" and "002"
     * to decide whether the publish button shows.
     */
    public String getExpertsCode() {
        try {
            if (isLogin() && expertInfoManager.getAccount() != null) {
                return expertInfoManager.getAccount().expertsCodeArray;
            }
        }catch (Exception e) {
        }
        return "";
    }

    @Override
    protected boolean isAnalysis() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Login state decides whether the login prompt or the avatar loaded from getHeadUrl is
        // shown; onLoginSuccess makes the same switch later.
        if (isLogin()) {
            binding.loginView.setVisibility(View.GONE);
            binding.headImage.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(getContext(), getHeadUrl(), binding.headImage, -1, -1);
        } else {
            binding.loginView.setVisibility(View.VISIBLE);
            binding.headImage.setVisibility(View.GONE);
        }

        binding.mineView.setOnClickListener(v -> {
                FlutterMineActivity.start(getContext());
                CaiboApp.getInstance().trackHdEventWithLabel("ballhometab_tab_mine", userType);
        });

        // The click is logged first. A logged-in user then gets the publish menu anchored on this
        // button, with PublishTypeListener handling the choice; anyone else is sent to login.
        binding.publishView.setOnClickListener(v -> {
            doClickType("home_first_page_message");
            if (isLogin()) {
                DialogUtils.showMenuAt(binding.publishView, new PublishTypeListener(SportSelectVideoFragment.this));
            } else {
                Navigator.goLogin(getContext());
            }
        });
    }


    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResume) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResume);
        visibleToUser = isVisibleToUser;
    }

    /**
     * Requests the "home_live" channels. A reply whose code is not "0000", or whose list is empty,
     * changes nothing, and errors are ignored. Each channel adds one page, one title and one live
     * id in server order, so index i in all three lists refers to the same channel.
     */
    private void loadLiveChannels() {
        mAppClient.getRankChannels(this, getUserName(), "home_live", result -> {
            if (!"0000".equals(result.getCode()) || result.getData().size() <= 0) {
                return;
            }
            List<HdChannelData.DataBean> channels = result.getData();
            ArrayList<Fragment> fragments = new ArrayList<>();
            ArrayList<String> titles = new ArrayList<>();

            ArrayList<String> livedData = new ArrayList<>();

            for (int i = 0; i < channels.size(); i++) {
                HdChannelData.DataBean channel = channels.get(i);
                Fragment fragment = createChannelFragment(channel.getLive_id());
                fragments.add(fragment);
                titles.add(channel.getChannel_name());
                livedData.add(channel.getLive_id());
                // Example: with live ids ["4","2","3"] and skip channel "3", skipChannelIndex
                // becomes 2.
                if (channel.getLive_id().equals(result.getData2().getLiveSkipChannel())) {
                    skipChannelIndex = i;
                }
            }

            // The offscreen limit equals the number of channels, so every channel page stays alive
            // while the user switches tabs.
            binding.viewPager.setOffscreenPageLimit(fragments.size());

            TitlePagerAdapter pagerAdapter = new TitlePagerAdapter(getChildFragmentManager()
                    , fragments
                    , titles
            );
            binding.viewPager.setAdapter(pagerAdapter);
            binding.tabLayout.setupWithViewPager(binding.viewPager);

            // At start the publish button shows only when the chosen index is 3, some channel has
            // live id "2" and the experts code is "001" or "002". Example: a reply whose skip
            // channel sits at index 3 and whose list contains "2" shows the button for code "001"
            // but hides it for "".
            if (skipChannelIndex == 3 && livedData.contains("2") && ("001".equals(getExpertsCode()) || "002".equals(getExpertsCode()))) {
                binding.publishView.setVisibility(View.VISIBLE);
            } else {
                binding.publishView.setVisibility(View.GONE);
            }
            // The pager jumps without animation before TabSelectListener is attached, so this
            // first selection skips that listener's login redirect and click logging.
            binding.viewPager.setCurrentItem(skipChannelIndex, false);

            binding.tabLayout.setOnTabSelectedListener(new TabSelectListener(SportSelectVideoFragment.this , livedData));
        }, error -> {

        });
    }

    /**
     * Maps a live id to a page. "1" gives a web page on the backup API URL with type=1, "2" and
     * "3" give video lists with the arguments "7" and "8", and "4" gives a live recommendation
     * list. Any other id gives an empty fragment.
     */
    private Fragment createChannelFragment(String id) {
        if ("1".equals(id)) {
            return CustomWebFragment.newInstance(ApiUrls.backupApiUrl + "forward.jsp?type=1");
        } else if ("2".equals(id)) {
            return HDVideoListFragment.newInstance("7");
        } else if ("3".equals(id)) {
            return HDVideoListFragment.newInstance("8");
        } else if ("4".equals(id)) {
            return LiveRecommendFragment.newInstance(0);
        }
        return EmptyFragment.newInstance();
    }

    /**
     * Requests carousel images for "107" with the stored banner location (empty when unset). The
     * request runs on the io scheduler, is bound to the lifecycle and is handled on the main
     * thread. Only the first image is used, and its URL ending picks the loader: ".svga" goes to
     * SVGAParser, ".gif" to Glide with GifLoadTarget, and anything else to ImageUtils. An empty
     * list or a failed request hides the banner; a code other than "0000" leaves it as it was.
     */
    private void loadBanner() {
        ExpertApiClient.getInstance().getCarouselImages("107", PreferenceHelper.getStringOrDefault(getActivity(), "key_bannerlocation", "")).subscribeOn(Schedulers.io()).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(ads -> {
            if (ads != null && "0000".equals(ads.getResultCode())) {
                if (ads.getResult().size() > 0) {
                    String url = ads.getResult().get(0).getImgUrl();
                    if (url.endsWith(".svga")) {
                        try {
                            // The parser is kept in a field while it decodes. A malformed URL or a
                            // parser exception is printed, and the code below still attaches the
                            // click listener and shows the banner.
                            svgaPlayer = new SVGAParser(binding.bannerImage.getContext());
                            svgaPlayer.decodeFromURL(new URL(url), new SvgaLoadCallback(this));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (url.endsWith(".gif")) {
                        Glide.with(binding.bannerImage.getContext()).asGif().load(url).into(new GifLoadTarget(this));
                    } else {
                        ImageUtils.loadRemoteImage(getActivity(), url, binding.bannerImage, -1, -1);
                    }

                    binding.bannerImage.setOnClickListener(new BannerClickListener(this, ads));
                    binding.bannerImage.setVisibility(View.VISIBLE);
                } else {
                    binding.bannerImage.setVisibility(View.GONE);
                }
            }
        }, throwable -> {
            binding.bannerImage.setVisibility(View.GONE);
        });
    }

    @Override
    protected void onLoginSuccess(int loginType) {
        super.onLoginSuccess(loginType);
        // Runs one second after login and decides the publish button from the experts code alone,
        // without the channel checks made in loadLiveChannels.
        DelayUtil.delay(1000, new TimerCallback() {
            @Override
            public void onTimer(long mil) {
                if ("001".equals(getExpertsCode()) || "002".equals(getExpertsCode())) {
                    binding.publishView.setVisibility(View.VISIBLE);
                } else {
                    binding.publishView.setVisibility(View.GONE);
                }
            }
        });
        // The avatar swap happens at once, before the delayed publish check.
        binding.loginView.setVisibility(View.GONE);
        binding.headImage.setVisibility(View.VISIBLE);
        ImageUtils.loadImage(getContext(), getHeadUrl(), binding.headImage, -1, -1);
    }

    /**
     * Called by PublishTypeListener once permission is granted. It repeats the login and
     * phone-binding checks, then opens the video picker with argument 0; otherwise it sends the
     * user to login or to the bind dialog.
     */
    final void openVideoSelect() {
        if (!isLogin()) {
            Navigator.goLogin(getActivity());
            return;
        }
        if (CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
            SelectVideoActivity.start(getActivity(), 0);
        } else {
            DialogUtils.showBindPhoneDialog(getActivity());
        }
    }
}
