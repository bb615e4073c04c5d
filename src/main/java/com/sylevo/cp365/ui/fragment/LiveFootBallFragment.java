package com.sylevo.cp365.ui.fragment;

import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentLiveFootballMatchBinding;
import com.sylevo.cp365.caibodata.CastrateHintBean;
import com.sylevo.cp365.caibodata.UserMatchChannelDeta;
import com.sylevo.cp365.ui.activity.BasketBallFullTimeActivity;
import com.sylevo.cp365.ui.activity.FootBallFullTimeActivity;
import com.sylevo.cp365.ui.activity.LeagueEditActivity;
import com.sylevo.cp365.util.Navigator;

import app.event.BadgeEvent;
import app.event.CodeHolder;
import app.event.CountChangeEvent;
import app.event.ItemRecord;
import app.event.SixFieldRecord;
import api.banner.ErrorToastConsumer;
import app.util2.DisplayUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveFootBallFragment extends BaseVisiableFragment {


    int selectedTabIndex = whetherSports() ? 1 : 0;
    private ImageView tipsCloseView;
    private TextView tipsButton;

    public interface OnPositionSelectedListener {
        void onPositionSelected(int position);
    }

    private OnPositionSelectedListener positionListener;

    List<LazyLoadFragment> fragments = new ArrayList<>();
    private ChannelPagerAdapter channelAdapter;

    LiveFootBallImportantFragment importantFragment;
    LiveFootBallRealTimeFragment realTimeFragment;
    EmptyFragment fullTimePlaceholder;
    EmptyFragment schedulePlaceholder;
    LiveFootBallAttentionFragment attentionFragment;

    FragmentLiveFootballMatchBinding binding;
    private boolean resumed;
    private int unreadCount;
    private SoundPool soundPool;

    private int soundId;

    private Vibrator vibrator;

    private boolean pushEnabled;
    private boolean voiceEnabled;
    private boolean shockEnabled;

    private boolean firstSelection = true;
    private int sportType = 0; // 0 足球 1 篮球

    private RelativeLayout tipsLayout;
    boolean viewCreated;

    private String downloadCode;
    private String downloadUrl;
    ImageView closeButton;

    RelativeLayout downloadLayout;

    private List<UserMatchChannelDeta.DataBean.MyListBean> channels = new ArrayList<>();

    private boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(getActivity().getApplicationContext()).areNotificationsEnabled();
    }

    private void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getActivity().getApplication().getPackageName(), null));
        startActivity(intent);
    }

    private void openUrl(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        getActivity().startActivity(intent);
    }

    private void loadDownloadHint() {
        mAppClient.getNewVersion().
                subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CastrateHintBean>() {
                    @Override
                    public void accept(CastrateHintBean bean) throws Exception {
                        if (bean != null && bean.getData() != null) {
                            if ("1".equals(bean.getData().getIs_show())) {
                                downloadLayout.setVisibility(View.VISIBLE);
                                downloadCode = bean.getData().getDownload_code();
                                downloadUrl = bean.getData().getDownload_url();
                            }
                        }
                    }
                }, new ErrorToastConsumer());
    }

    @Override
    protected boolean isAnalysis() {
        return false;
    }

    private void loadChannels() {
        mAppClient.findUserMatchChannelDetail(this, getUserName(), sportType == 0 ? "football" : "basketball", dataBean -> {
            if ("0000".equals(dataBean.getCode())) {
                channels.clear();
                channels.addAll(dataBean.getData().getMyList());
                setupViewPager();
            } else {
                setupViewPager();
            }
        }, throwable -> {
            setupViewPager();
        });
    }

    private void setupViewPager() {

        channelAdapter = null;
        channelAdapter = new ChannelPagerAdapter(getChildFragmentManager(), channels, sportType);
        binding.viewPager.setAdapter(channelAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setOffscreenPageLimit(5);
        binding.viewPager.setCurrentItem(1);
        binding.tabLayout.clearOnTabSelectedListeners();
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                doClickType("home_match_sub_tab_" + sportType, tab.getText().toString());
                switch (tab.getPosition()) {
                    case 3:
                        if (sportType == 0) {
                            FootBallFullTimeActivity.start(getContext(), "1", "3");
                        } else {
                            BasketBallFullTimeActivity.start(getContext(), "1", "3");
                        }
                        binding.viewPager.setCurrentItem(selectedTabIndex, false);
                        binding.tabLayout.getTabAt(selectedTabIndex).select();
                        break;

                    case 4:
                        if (sportType == 0) {
                            FootBallFullTimeActivity.start(getContext(), "2", "4");
                        } else {
                            BasketBallFullTimeActivity.start(getContext(), "2", "4");
                        }
                        binding.viewPager.setCurrentItem(selectedTabIndex, false);
                        binding.tabLayout.getTabAt(selectedTabIndex).select();
                        break;
                    case 0:
                        if (!isLogin()) {
                            Navigator.goLogin(getActivity());
                            binding.viewPager.setCurrentItem(selectedTabIndex, false);
                            return;
                        }
                    default:
                        selectedTabIndex = tab.getPosition();
                        binding.viewPager.setCurrentItem(tab.getPosition(), false);
                        if (null != positionListener) {
                            positionListener.onPositionSelected(tab.getPosition());
                        }
                }


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public static LiveFootBallFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        LiveFootBallFragment fragment = new LiveFootBallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void scrollToChannel(String channel) {
        int index = -1;
        for (int i = 0; i < channels.size(); i++) {
            if (channels.get(i).getChannel_id().equals(channel)) {
                index = i;
                break;
            }
        }
        if (-1 == index) {
            showNoChannelDialog();
        } else {
            binding.viewPager.setCurrentItem(index, false);

        }
    }

    private void showNoChannelDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).setTitle("提示")
                .setMessage("\n暂无该选项\n")
                .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void updateBadge(int num, int delta) {
        if (num >= 0) {
            unreadCount = num;
        } else {
            unreadCount = unreadCount + delta;
        }
        if (unreadCount > 0) {
            binding.tvUnread.setVisibility(View.VISIBLE);
            binding.tvUnread.setText(String.valueOf(unreadCount));
        } else {
            binding.tvUnread.setVisibility(View.GONE);
        }
        TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
        if (null == tab || null == channelAdapter) {
            return;
        }

        View customView = tab.getCustomView();
        if (null != customView) {
            ViewParent viewParent = customView.getParent();
            if (null != viewParent) {
                ViewGroup parent = (ViewGroup) viewParent;
                parent.removeView(customView);
                parent.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.dpToPxRounded(80), LinearLayout.LayoutParams.MATCH_PARENT));
            }
        }
        tab.setCustomView(channelAdapter.createTabView(0, String.valueOf(unreadCount)));
        if (null == customView) {
            View theCustomView = tab.getCustomView();
            if (null != theCustomView) {
                ViewParent theViewParent = theCustomView.getParent();

                if (null != theViewParent) {
                    ViewGroup theParent = (ViewGroup) theViewParent;
                    theParent.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.dpToPxRounded(80), LinearLayout.LayoutParams.MATCH_PARENT));
                }


            }
        }

        if (null != binding.tabLayout.getTabAt(binding.tabLayout.getSelectedTabPosition()).getCustomView()) {
            binding.tabLayout.getTabAt(binding.tabLayout.getSelectedTabPosition()).getCustomView().setSelected(true);
        }

    }

    public void playSound() {
        if (null != soundPool) {
            soundPool.play(soundId, 1, 1, 0, 0, 1);
        }
    }

    public void setPositionListener(OnPositionSelectedListener positionListener) {
        this.positionListener = positionListener;
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (fragments.size() > 0)
            fragments.get(binding.viewPager.getCurrentItem()).onInvisible();
    }

    @Override
    protected void lazyLoad() {

        if (viewCreated && isVisible) {
            tipsLayout.setVisibility(isNotificationEnabled() ? View.GONE : View.VISIBLE);
            if (!whetherSports()) {
                if (fragments.size() == 0) {
                    importantFragment = LiveFootBallImportantFragment.newInstance(1);
                    realTimeFragment = LiveFootBallRealTimeFragment.newInstance(2);
                    fullTimePlaceholder = EmptyFragment.newInstance();
                    schedulePlaceholder = EmptyFragment.newInstance();
                    attentionFragment = LiveFootBallAttentionFragment.newInstance();
                    Collections.addAll(fragments, importantFragment, realTimeFragment, fullTimePlaceholder, schedulePlaceholder, attentionFragment);
                    binding.viewPager.setAdapter(new SportsPagerAdapter(getChildFragmentManager(), fragments));
                    binding.tabLayout.setupWithViewPager(binding.viewPager);
                    binding.viewPager.setOffscreenPageLimit(5);
                    binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            doMobClick("home_match_football_tab", tab.getText().toString());
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {

                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }
                    });

                } else {
                    fragments.get(binding.viewPager.getCurrentItem()).lazyLoad();
                }
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        loadDownloadHint();
        if (whetherSports())
            loadChannels();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sportType = getArguments().getInt("type");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (fragments.size() > 0) {
            fragments.get(binding.viewPager.getCurrentItem()).onCreateOptionsMenu(menu, inflater);
        }
    }

    @Override
    @Nullable
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        viewCreated = true;
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_football_match, container, false);


        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeHolder codeHolder) {
        Observable.timer(1300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        loadChannels();
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (fragments.size() > binding.viewPager.getCurrentItem()) {
            final Fragment fragment = fragments.get(binding.viewPager.getCurrentItem());
            if (fragment != null) {
                fragment.onOptionsItemSelected(item);
            }
        }

        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        resumed = true;
        tipsLayout.setVisibility(isNotificationEnabled() ? View.GONE : View.VISIBLE);
        pushEnabled = PreferenceHelper.getBooleanOrDefault(getContext(), "push_switch", true);
        voiceEnabled = PreferenceHelper.getBooleanOrDefault(getContext(), "push_switch_voice", true);
        shockEnabled = PreferenceHelper.getBooleanOrDefault(getContext(), "push_switch_shock", true);
    }

    @Override
    public void onStop() {
        super.onStop();

        resumed = false;
        if (null != vibrator) {
            vibrator.cancel();
        }
        binding.goalTipA.clearAnimation();
        binding.goalIconA.clearAnimation();
        binding.goalTipA.setVisibility(View.GONE);
        binding.goalTipB.clearAnimation();
        binding.goalIconB.clearAnimation();
        binding.goalTipB.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != soundPool) {
            soundPool.release();
            soundPool = null;
        }
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        closeButton = binding.ivDownloadClose;
        downloadLayout = binding.layoutDownload;
        if (!whetherSports()) {

            binding.sportsOnlyView.setVisibility(View.GONE);
            binding.selectLeague.setVisibility(View.GONE);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.tabContainer.getLayoutParams();
            params.height = DisplayUtils.dpToPxRounded(45);
            RelativeLayout.LayoutParams topParams = (RelativeLayout.LayoutParams) binding.tabLayout.getLayoutParams();
            topParams.setMargins(0, 0, 0, 0);
            binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
        tipsLayout = view.findViewById(R.id.layout_tips);
        tipsCloseView = view.findViewById(R.id.tips_close);
        tipsButton = view.findViewById(R.id.tips_btn);
        tipsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppSettings();
            }
        });
        tipsCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tipsLayout.setVisibility(View.GONE);
            }
        });
        if (!whetherSports()) {
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {


                    switch (tab.getPosition()) {
                        case 2:
                            doClickType("home_match_sub_tab_1", "完场");
                            FootBallFullTimeActivity.start(getContext(), "1", "3");
                            binding.viewPager.setCurrentItem(selectedTabIndex, false);
                            return;

                        case 3:
                            doClickType("home_match_sub_tab_1", "赛程");
                            FootBallFullTimeActivity.start(getContext(), "2", "4");
                            binding.viewPager.setCurrentItem(selectedTabIndex, false);
                            return;

                        case 4:
                            doClickType("home_match_sub_tab_1", "关注");
                            if (!isLogin()) {
                                Navigator.goLogin(getActivity());
                                binding.viewPager.setCurrentItem(selectedTabIndex, false);
                                return;
                            }
                            binding.tvUnread.setVisibility(View.GONE);
                            break;

                        case 1:
                            doClickType("home_match_sub_tab_1", "即时");
                            binding.tvUnread.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
                            break;
                        case 0:
                            if (firstSelection) {
                                firstSelection = false;
                            } else {
                                doClickType("home_match_sub_tab_1", "重要");
                            }
                            binding.tvUnread.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
                            break;
                    }
                    selectedTabIndex = tab.getPosition();
                    binding.viewPager.setCurrentItem(tab.getPosition(), false);
                    if (null != positionListener) {
                        positionListener.onPositionSelected(tab.getPosition());
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }
        lazyLoad();
        soundPool = new SoundPool(5, AudioManager.STREAM_SYSTEM, 0);
        soundId = soundPool.load(getContext(), R.raw.jinqiu, 1);
        vibrator = (Vibrator) getContext().getSystemService(Service.VIBRATOR_SERVICE);

        closeButton.setOnClickListener(v -> downloadLayout.setVisibility(View.GONE));
        downloadLayout.setOnClickListener(v -> {
            DialogHelper.getInstance().showCastrateUpgradeDialog(getActivity(), downloadCode,
                    which -> {
                        if (1 == which) {
                            openUrl(downloadUrl);
                        }
                    }).show();
        });
        binding.selectLeague.setOnClickListener(v -> {
            doClickType("home_match_select_league_" + sportType, userType);
            if (isLogin()) {
                LeagueEditActivity.launch(getContext(), sportType);
                getActivity().overridePendingTransition(com.valrovo.expert.R.anim.push_bottom_in, R.anim.push_bottom_out);
            } else {
                Navigator.goLogin(getContext());
            }
        });
    }

    @Subscribe
    public void onEvent(CountChangeEvent event) {
        if (1 == sportType) {
            updateBadge(event.getCount(), event.getDelta());
        }
    }

    @Subscribe
    public void onEvent(BadgeEvent event) {
        if (whetherSports()) {
            if (sportType == 0) {
                updateBadge(event.getCount(), event.getDelta());
            }
        } else {
            if (event.getCount() >= 0) {
                unreadCount = event.getCount();
            } else {
                unreadCount = unreadCount + event.getDelta();
            }
            if (unreadCount > 0) {
                binding.tvUnread.setVisibility(View.VISIBLE);
                binding.tvUnread.setText(String.valueOf(unreadCount));
            } else {
                binding.tvUnread.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe
    public void onEvent(ItemRecord itemRecord) {
        if (0 == sportType && 1 == itemRecord.getCount()) {
            scrollToChannel(itemRecord.getTitle());

        } else if (1 == sportType && 2 == itemRecord.getCount()) {
            scrollToChannel(itemRecord.getTitle());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SixFieldRecord sixFieldRecord) {
        if (resumed && pushEnabled) {

            TranslateAnimation enterBottomAnimation = new TranslateAnimation(0f, 0f,
                    DisplayUtils.dpToPxRounded(150), 0);
            enterBottomAnimation.setFillAfter(true);
            enterBottomAnimation.setDuration(1000);

            TranslateAnimation exitLeftAnimation = new TranslateAnimation(0, -DisplayUtils.dpToPxRounded(500),
                    0, 0);
            exitLeftAnimation.setFillAfter(true);
            exitLeftAnimation.setDuration(600);

            AlphaAnimation enterAlphaAnimation = new AlphaAnimation(0, 1.0f);
            enterAlphaAnimation.setFillAfter(true);
            enterAlphaAnimation.setDuration(1000);


            TranslateAnimation enterBottomAnimationB = new TranslateAnimation(0f, 0f,
                    DisplayUtils.dpToPxRounded(300), 0);
            enterBottomAnimationB.setFillAfter(true);
            enterBottomAnimationB.setDuration(1000);

            TranslateAnimation exitLeftAnimationB = new TranslateAnimation(0, -DisplayUtils.dpToPxRounded(500),
                    0, 0);
            exitLeftAnimationB.setFillAfter(true);
            exitLeftAnimationB.setDuration(600);

            AlphaAnimation enterAlphaAnimationB = new AlphaAnimation(0, 1.0f);
            enterAlphaAnimationB.setFillAfter(true);
            enterAlphaAnimationB.setDuration(1000);


            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(enterBottomAnimation);
            animationSet.addAnimation(enterAlphaAnimation);

            AnimationSet animationSetB = new AnimationSet(true);
            animationSetB.addAnimation(enterBottomAnimationB);
            animationSetB.addAnimation(enterAlphaAnimationB);


            RotateAnimation rotateAnimation = new RotateAnimation(0, 360f,
                    Animation.RELATIVE_TO_SELF, (float) 0.5,
                    Animation.RELATIVE_TO_SELF, (float) 0.5);
            rotateAnimation.setFillAfter(true);
            rotateAnimation.setRepeatCount(1);
            rotateAnimation.setDuration(1000);


            if (binding.goalTipA.getVisibility() == View.GONE) {
                binding.tvFifthA.setText(sixFieldRecord.getFifth());
                binding.tvFirstA.setText(sixFieldRecord.getFirst());
                binding.tvSecondA.setText(sixFieldRecord.getSecond());
                binding.tvHostA.setText(sixFieldRecord.getThird());
                binding.tvGuestA.setText(sixFieldRecord.getFourth());
                if (sixFieldRecord.getSixth().equals("host")) {
                    binding.tvHostA.setTextColor(getResources().getColor(R.color.color_fffd37));
                    binding.tvGuestA.setTextColor(getResources().getColor(R.color.white));

                } else {
                    binding.tvHostA.setTextColor(getResources().getColor(R.color.white));
                    binding.tvGuestA.setTextColor(getResources().getColor(R.color.color_fffd37));
                }
                binding.goalTipA.setVisibility(View.VISIBLE);
                if (voiceEnabled) {
                    playSound();
                }
                if (shockEnabled) {
                    vibrator.cancel();
                    vibrator.vibrate(new long[]{100, 100, 100, 500}, -1);
                }

                binding.goalTipA.startAnimation(animationSet);

            } else if (binding.goalTipB.getVisibility() == View.GONE) {
                binding.tvFifthB.setText(sixFieldRecord.getFifth());
                binding.tvFirstB.setText(sixFieldRecord.getFirst());
                binding.tvSecondB.setText(sixFieldRecord.getSecond());
                binding.tvHostB.setText(sixFieldRecord.getThird());
                binding.tvGuestB.setText(sixFieldRecord.getFourth());
                if (sixFieldRecord.getSixth().equals("host")) {
                    binding.tvHostB.setTextColor(getResources().getColor(R.color.color_fffd37));
                    binding.tvGuestB.setTextColor(getResources().getColor(R.color.white));

                } else {
                    binding.tvHostB.setTextColor(getResources().getColor(R.color.white));
                    binding.tvGuestB.setTextColor(getResources().getColor(R.color.color_fffd37));
                }

                binding.goalTipB.setVisibility(View.VISIBLE);
                if (voiceEnabled) {
                    playSound();
                }
                if (shockEnabled) {
                    vibrator.cancel();
                    vibrator.vibrate(new long[]{100, 100, 100, 500}, -1);
                }

                binding.goalTipB.startAnimation(animationSetB);

            }

            animationSet.setAnimationListener(new TipAnimationListener(this, rotateAnimation, exitLeftAnimation));
            exitLeftAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.goalTipA.clearAnimation();
                    binding.goalIconA.clearAnimation();
                    binding.goalTipA.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            animationSetB.setAnimationListener(new HideAnimationListener(this, rotateAnimation, exitLeftAnimationB));
            exitLeftAnimationB.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.goalTipB.clearAnimation();
                    binding.goalIconB.clearAnimation();
                    binding.goalTipB.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });


        }


    }


    static class ChannelPagerAdapter extends FragmentStatePagerAdapter {


        private List<UserMatchChannelDeta.DataBean.MyListBean> channels;
        private int sportType;

        public ChannelPagerAdapter(FragmentManager fm, List<UserMatchChannelDeta.DataBean.MyListBean> channels, int sportType) {
            super(fm);
            this.channels = channels;
            this.sportType = sportType;
        }

        public View createTabView(int position, String text) {
            View v = LayoutInflater.from(CaiboApp.getInstance().getApplicationContext()).inflate(R.layout.tab_count, null);
            TextView textView = v.findViewById(R.id.textview);
            TextView tv = v.findViewById(R.id.tv_unread);
            if ("0".equals(text)) {
                tv.setVisibility(View.GONE);
            } else {
                tv.setVisibility(View.VISIBLE);
                tv.setText(text);
            }
            textView.setText(getPageTitle(position));
            return v;
        }


        @Override
        public int getCount() {
            return channels.size();
        }

        @Override
        public Fragment getItem(int position) {
            UserMatchChannelDeta.DataBean.MyListBean channel = channels.get(position);

            if (sportType == 0) {
                if ("-1".equals(channel.getChannel_id())) {
                    return LiveFootBallAttentionFragment.newInstance();
                } else if ("-2".equals(channel.getChannel_id())) {

                    return LiveFootBallImportantFragment.newInstanceWithInfo(1, channel.getInfo_id(), "", channel.getChannel_name());
                } else if ("-3".equals(channel.getChannel_id())) {
                    return LiveFootBallAllFragment.newInstance(1);
                } else if ("-4".equals(channel.getChannel_id())) {

                } else if ("-5".equals(channel.getChannel_id())) {

                } else if ("-6".equals(channel.getChannel_id())) {

                    return NormalChannelNewsFragment.newInstance("-1", "", "足球", "");
                } else {
                    return LiveFootBallImportantFragment.newInstanceWithInfo(1, channel.getInfo_id(), channel.getMatch_id(), channel.getChannel_name());
                }
            } else {
                if ("-101".equals(channel.getChannel_id())) {
                    return LiveBasketBallAttentionFragment.newInstance();
                } else if ("-102".equals(channel.getChannel_id())) {

                    return LiveBasketBallImportantFragment.newInstance(7, channel.getInfo_id(), "", channel.getChannel_name());
                } else if ("-103".equals(channel.getChannel_id())) {
                    return LiveBasketballAllFragment.newInstance(1);
                } else if ("-104".equals(channel.getChannel_id())) {

                } else if ("-105".equals(channel.getChannel_id())) {
                } else if ("-106".equals(channel.getChannel_id())) {
                    return NormalChannelNewsFragment.newInstance("-2", "", "篮球", "");
                } else {
                    return LiveBasketBallImportantFragment.newInstance(6, channel.getInfo_id(), channel.getMatch_id(), channel.getChannel_name());
                }
            }

            return EmptyFragment.newInstance();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return channels.get(position).getChannel_name();
        }

    }

    static class SportsPagerAdapter extends FragmentPagerAdapter {
        List<LazyLoadFragment> fragments;
        String tabTitles[] = new String[]{
                "重要",
                "即时",
                "完场",
                "赛程",
                "关注"

        };

        public SportsPagerAdapter(FragmentManager fm, List<LazyLoadFragment> fragments) {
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
            return tabTitles[position];
        }
    }


}
