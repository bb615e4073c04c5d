/*
 * Shows a community profile page, either another user's or the signed-in user's own. onCreate
 * reads the launch extras, then loadUserInfo fetches the profile, fills the header and calls
 * buildTabs. buildTabs fills the shared tabs list and only then runs initView to wire the pager,
 * the tab bar and the buttons. The tabs list is shared by reference with TabPagerAdapter, which
 * maps each tab's type to a fragment. currentTabIndex and attentioned hold the state that the
 * scroll, tab and follow handlers read. The static start methods build the launching intent, and
 * event handlers re-fetch the tab counts.
 */
package com.sylevo.cp365.ui.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tuicore.interfaces.TUIValueCallback;
import com.tencent.qcloud.tuikit.timcommon.util.ActivityResultResolver;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ActivityPersonalBinding;
import com.sylevo.caibo.databinding.ItemPersonalTabBinding;
import com.sylevo.cp365.caibodata.UserMsgBean;
import com.sylevo.cp365.ui.fragment.EmptyFragment;
import com.sylevo.cp365.ui.fragment.ExpertMagicPlanFragment;
import com.sylevo.cp365.ui.fragment.HDVideoListFragment;
import com.sylevo.cp365.ui.fragment.PersonalPublishFragment;
import com.sylevo.cp365.ui.fragment.PersonalReplyFragment;
import com.sylevo.cp365.util.Navigator;
import com.sylevo.cp365.util.UserUtil;

import app.util.ImageUtils;
import app.util.DialogUtils;

import app.util2.DisplayUtils;
import app.util2.MediaFileInfo;
import app.util2.MediaFileUtils;
import log.Logger;
import app.util2.SettingsPrefs;

import app.image.ImageLoader;
import app.common.PermissionRequester;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

import app.event.NameOnlyHolder;
import app.event.WidthHolder;

import event.AttentionEvent;

import org.greenrobot.eventbus.EventBus;

public class PersonalActivity extends BaseActivity {
    private ActivityPersonalBinding binding;
    /**
     * The profile owner's user name, taken from the launch extras. It is package-private so
     * BanUserCallback can pass it to its request, and it is compared with getUserName() throughout
     * to decide own-profile behaviour.
     */
    String targetUserName;
    /**
     * Tab index to open first, where -1 means none. initData overwrites it with Bundle.getInt,
     * which yields 0 when the launcher put no "position" extra.
     */
    private int position = -1;
    private String skipPosition;
    /**
     * These are tab kind codes, not tab positions. The index of each kind in tabs depends on
     * whether buildTabs adds the magic-plan and video tabs, and TabPagerAdapter switches on these
     * values.
     */
    private final int TYPE_REPLY = 2;//回复
    private final int TYPE_MAGIC_PLAN = 0;//神单
    private final int TYPE_PUBLISH = 1;//发帖
    private final int TYPE_VIDEO = 3;//视频
    private final int TYPE_EXTRA = 4;
    /**
     * Filled by buildTabs and handed by reference to TabPagerAdapter, so both read the same list.
     * Index i in this list matches tab i in tabLayout.
     */
    private List<ProfileTab> tabs = new ArrayList<>();
    /**
     * Starts as the raw status bar height, but onCreate replaces it with the status bar height
     * plus the title layout height. The collapse fade math subtracts this value from the header
     * height.
     */
    private int statusBarHeight= DisplayUtils.getStatusBarHeight();
    /**
     * Index of the selected tab. onTabSelected keeps it current, and the scroll listener reads it
     * to know whether the publish tab is showing.
     */
    private int currentTabIndex = 0;

    /**
     * Read from the "shield_video" preference in onCreate before loadUserInfo, so buildTabs knows
     * whether to add the video tab.
     */
    private boolean videoShielded = false;

    /**
     * Y position of the last ACTION_DOWN. Move events are measured from this point, not from the
     * previous move.
     */
    private float lastTouchY = 0;
    /**
     * Mirrors the server's follow state for the viewed user. loadUserInfo sets it, toggleAttention
     * flips it only after a successful reply, and it decides whether the next request follows or
     * unfollows.
     */
    private boolean attentioned;
    /**
     * Kept so onDestroy can cancel the endlessly repeating swing animation.
     */
    private ObjectAnimator inviteAnimator;


    /**
     * Must run before loadUserInfo because that request needs targetUserName. getExtras() has a
     * Bundle for every start method here, since each one puts a Bundle on the intent.
     */
    private void initData() {
        targetUserName = getIntent().getExtras().getString("targetUserName");
        position = getIntent().getExtras().getInt("position");
        skipPosition = getIntent().getExtras().getString("skipPosition");
    }

    /**
     * Called from buildTabs after the tabs and their views exist. The adapter, the offscreen limit
     * and the initial getTabAt(...).select() all need a filled tabs list.
     */
    private void initView() {
        // A drag past the touch slop either shows or hides the publish buttons. They show only on
        // a downward drag while the own profile's publish tab is showing, and any other qualifying
        // drag hides them. Example: a down event at y=400 and a move to y=460 with a slop of 24
        // gives +60, so the buttons show on the own publish tab.
        binding.scrollLayout.setOnScrollListener(event -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                lastTouchY = event.getY();
                return;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                float curY = event.getY();
                if (Math.abs(curY - lastTouchY) > ViewConfiguration.get(PersonalActivity.this).getScaledTouchSlop()) {
                    if (curY - lastTouchY > 0
                            && getUserName().equals(targetUserName)
                            && TYPE_PUBLISH == tabs.get(currentTabIndex).getType()) {
                        binding.publishLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.publishLayout.setVisibility(View.GONE);
                    }
                }
                return;
            }
            // Any action other than down or move resets the reference point to 0.
            lastTouchY = 0;
        });
        // Sets the state before any drag: the buttons are visible on the own profile whatever tab
        // is showing. onTabSelected then narrows this to the publish tab.
        if (getUserName().equals(targetUserName)) {
            binding.publishLayout.setVisibility(View.VISIBLE);
        } else {
            binding.publishLayout.setVisibility(View.GONE);
        }

        //处理appbar 展示
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {


                // The fade starts once the bar scrolls past half of the header height minus
                // statusBarHeight, and it is fully opaque at twice that. Example: a 600 px header
                // and a statusBarHeight of 150 give halfHeight 225. An offset of -300 gives
                // (300-225)/225 ≈ 0.33 alpha with light status text, and -450 gives 1.0 with dark
                // text.
                float halfHeight = (binding.headerLayout.getHeight() * 1f - statusBarHeight) / 2;

                Logger.logMessage("page verticalOffset......appBarLayout:" + verticalOffset + "...........>>:" + halfHeight);
                if (-verticalOffset > halfHeight) {
                    float offset = (Math.abs(verticalOffset) - halfHeight) / (halfHeight);
                    Logger.logMessage("page verticalOffset......offset:" + offset);
                    binding.titleLayout.setAlpha(Math.abs(offset));
                    binding.statusBarView.setAlpha(Math.abs(offset));
                    // Status bar text turns dark once the title layer passes half opacity.
                    if (Math.abs(offset) > 0.5) {
                        ImmersionBar.with(PersonalActivity.this).statusBarDarkFont(true).init();
                    } else {
                        ImmersionBar.with(PersonalActivity.this).statusBarDarkFont(false).init();
                    }
                } else {
                    //显示初始样式
                    ImmersionBar.with(PersonalActivity.this).statusBarDarkFont(false).init();
                    binding.titleLayout.setAlpha(0);
                    binding.statusBarView.setAlpha(0);
                }
            }
        });

        binding.backIv.setOnClickListener(view -> {
            finish();
        });
        binding.titleBackIv.setOnClickListener(view -> {
            finish();
        });

        //设置viewpager
        binding.viewPager.setOffscreenPageLimit(tabs.size());
        binding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), tabs));
        //绑定
        binding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // currentTabIndex is updated first because the visibility rule below and the
                // scroll listener both read it.
                currentTabIndex = tab.getPosition();
                // The publish buttons belong only to the user's own
                // publish tab.
                if (TYPE_PUBLISH == tabs.get(currentTabIndex).getType()
                        && getUserName().equals(targetUserName)) {//自己的tab
                    if (getUserName().equals(targetUserName)) {
                        binding.publishLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.publishLayout.setVisibility(View.GONE);
                }
                // Binding the tab's custom view can throw, so each colour change is wrapped and
                // any failure is only printed. The selected tab's title is logged, then its texts
                // get the highlight colour; onTabUnselected restores the grey colour.
                try {
                    binding.viewPager.setCurrentItem(tab.getPosition(), true);
                    ItemPersonalTabBinding itemBinding = DataBindingUtil.bind(tab.getCustomView());
                    String tabName = itemBinding.titleTv.getText().toString();
                    logEventWithValue("personal_tab", tabName);
                    itemBinding.valueTv.setTextColor(0xFFFE3C3E);
                    itemBinding.titleTv.setTextColor(0xFFFE3C3E);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                try {
                    // Unselected tabs revert to the grey text colour.
                    ItemPersonalTabBinding binding = DataBindingUtil.bind(tab.getCustomView());
                    binding.valueTv.setTextColor(0xFF666666);
                    binding.titleTv.setTextColor(0xFF666666);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                try {
                    // Reselecting scrolls the pager to the tab again and re-applies the highlight.
                    binding.viewPager.setCurrentItem(tab.getPosition(), true);
                    ItemPersonalTabBinding binding = DataBindingUtil.bind(tab.getCustomView());
                    binding.valueTv.setTextColor(0xFFFE3C3E);
                    binding.titleTv.setTextColor(0xFFFE3C3E);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Syncs the tab bar after a swipe. Selecting a tab that is already selected
                // reaches onTabReselected, not onTabSelected.
                binding.tabLayout.getTabAt(i).select();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        //关注
        binding.attentionTv.setOnClickListener(v -> {
            // Both follow buttons share this flow. The tap is counted, a logged-out user is sent
            // to login, and otherwise the follow state is toggled.
            CaiboApp.getInstance().trackEvent("personal_attention");
            if (!isLogin()) {
                Navigator.goLogin(this);
                return;
            }
            toggleAttention();
        });
        binding.titleAttentionTv.setOnClickListener(v -> {
            CaiboApp.getInstance().trackEvent("personal_attention");
            if (!isLogin()) {
                Navigator.goLogin(this);
                return;
            }
            toggleAttention();
        });
        // The start tab is selected explicitly because buildTabs added every tab unselected.
        // Selecting it also sets the tab colours and the publish visibility through onTabSelected.
        if (position != -1) {
            binding.viewPager.setCurrentItem(position, false);
            binding.tabLayout.getTabAt(position).select();
        } else {
            binding.viewPager.setCurrentItem(0, false);
            binding.tabLayout.getTabAt(0).select();
        }
        //发帖
        binding.publishPostIv.setOnClickListener(v -> {
            // Posting needs a login and a bound phone. Without a bound phone a bind dialog shows;
            // otherwise UserUtil.judgeAuthStatus decides whether PublishPostActivity opens.
            if (!isLogin()) {
                Navigator.goLogin(this);
                return;
            }
            if (!CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
                DialogUtils.showBindPhoneDialog(this);
            } else {
                UserUtil.judgeAuthStatus(() -> PublishPostActivity.start(this), "发帖");
            }
        });

        binding.publishVideoIv.setOnClickListener(view -> {
            // The tap is logged with userRole before the login check, so logged-out taps are
            // counted too. checkPermissionAndPickVideo runs the login and phone checks again.
            logEventWithValue("community_video_publish", userRole);
            if (!isLogin()) {
                Navigator.goLogin(this);
                return;
            }

            if (!CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
                DialogUtils.showBindPhoneDialog(this);
            } else {
                UserUtil.judgeAuthStatus(() -> checkPermissionAndPickVideo(), "发帖");
            }
        });

        // The menu's single item leads to BanUserCallback, which sends the request for
        // targetUserName and closes this page on reply. The button is visible only when the local
        // "isadmin" flag is set and the profile belongs to someone else.
        binding.banTv.setOnClickListener(v -> {
            DialogUtils.showSingleItemMenu(binding.banTv, "封号", new BanUserCallback(this));
        });

        //后台隐藏封号按钮
        if (PreferenceHelper.getBooleanOrDefault(this, "isadmin", false) && !targetUserName.equals(getUserName())) {
            binding.banTv.setVisibility(View.VISIBLE);
        } else {
            binding.banTv.setVisibility(View.GONE);
        }

    }

    private void loadUserInfo() {
        // Only a "0000" code with data fills the page. Any other reply, or a network error, leaves
        // the tabs unbuilt, so initView never runs and the pager has no adapter.
        appClient.getComUserMsg(this, getUserName(), targetUserName, bean -> {
            if ("0000".equals(bean.getCode()) && bean.getData() != null) {
                //头像
                ImageUtils.loadImage(this, bean.getData().getHeadImage(), binding.headIv, R.drawable.icon_head_default, R.drawable.icon_head_default);
                // On the own profile, the URL saved locally under "key_head_wear" replaces the
                // server's headwear URL, so that frame is shown even if the server reply differs.
                if (CaiboApp.getInstance().getUserName().equals(targetUserName)) {
                    //获取本地的 最新 的头像框
                    String headwearUrl = SettingsPrefs.getString3(CaiboApp.getInstance().getApplicationContext(), "key_head_wear", "");
                    bean.getData().setHeadwearUrl(headwearUrl);
                }
                //头像框
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.headIv.getLayoutParams();
                // With a headwear frame the avatar is sized to 45 scaled units; without one it
                // uses 50.
                if (!TextUtils.isEmpty(bean.getData().getHeadwearUrl())) {//有头像框 缩小头像 显示头像框
                    binding.headwearIv.setVisibility(View.VISIBLE);
                    ImageLoader.loadImageNoCatch(binding.headwearIv.getContext(), bean.getData().getHeadwearUrl(), binding.headwearIv, -1, -1);
                    layoutParams.width = DisplayUtils.scaleToPxRounded(45);
                    layoutParams.height = DisplayUtils.scaleToPxRounded(45);

                } else {//无头像框
                    binding.headwearIv.setVisibility(View.GONE);
                    layoutParams.width = DisplayUtils.scaleToPxRounded(50);
                    layoutParams.height = DisplayUtils.scaleToPxRounded(50);
                }
                binding.headIv.setLayoutParams(layoutParams);
                ImageUtils.loadImage(this, bean.getData().getHeadImage(), binding.titleHeadIv, R.drawable.icon_head_default, R.drawable.icon_head_default);
                binding.nickNameTv.setText(bean.getData().getNickName());

                binding.titleNickNameTv.setText(bean.getData().getNickName());
                if (getUserName().equals(targetUserName)) {
                    // INVISIBLE rather than GONE keeps the buttons' space in the layout.
                    binding.attentionTv.setVisibility(View.INVISIBLE);
                    binding.titleAttentionTv.setVisibility(View.INVISIBLE);
                }
                //关注,关注 按钮
                if (bean.getData().getIsAttentioned() == 1) {
                    attentioned = true;
                    binding.attentionTv.setSelected(true);
                    binding.titleAttentionTv.setSelected(true);
                } else {
                    attentioned = false;
                    binding.titleAttentionTv.setSelected(false);
                }
                binding.attentionCountTv.setText(bean.getData().getAttentionCount());
                binding.fansCountTv.setText(bean.getData().getFansCount());

                //背景图
                Observable.timer(100, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            ((RelativeLayout.LayoutParams) binding.bgIv.getLayoutParams()).height = binding.headerLayout.getHeight();
                            ImageLoader.loadImage(binding.bgIv.getContext(), bean.getData().getHeadImage(), binding.bgIv, com.valrovo.expert.R.drawable.user_img_bg, com.valrovo.expert.R.drawable.user_img_bg);
                            binding.bgCoverView.setVisibility(View.VISIBLE);
                            binding.bgCoverView.getLayoutParams().height = binding.headerLayout.getHeight();
                        });

                // Builds the tabs and then wires the page; this happens once per successful load.
                buildTabs(bean.getData());

            }

        }, e -> {
            Logger.logMessage("...." + e.toString());
        });
    }

    private void setupInviteEntry() {
        // The "key_invite_code" flag defaults to true, so the invite entry stays hidden unless
        // that preference is explicitly false.
        if (PreferenceHelper.getBooleanOrDefault(this, "key_invite_code", true)) {
            binding.inviteIv.setVisibility(View.GONE);
            binding.inviteLayout.setVisibility(View.GONE);
            binding.inviteTv.setVisibility(View.GONE);
            return;
        }
        binding.inviteIv.setVisibility(View.VISIBLE);
        // Swings the icon 0→30→0→-30→0 degrees over one second and repeats without end, since a
        // repeat count of -1 is ObjectAnimator.INFINITE.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.inviteIv, "rotation", 0f, 30f, 0f, -30f, 0f);
        animator.setRepeatCount(-1);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1000);
        animator.start();
        inviteAnimator = animator;

        // Both invite views open the same Flutter page with the same argument, 9.
        binding.inviteLayout.setOnClickListener(v -> {
            FlutterCommonActivity.start(this, 9);
        });
        binding.inviteTv.setOnClickListener(v -> {
            FlutterCommonActivity.start(this, 9);
        });
    }

    private void buildTabs(UserMsgBean.DataBean dataBean) {
        // The magic-plan tab is added only when the server flag is "1" and the local
        // "key_expert_magic" preference is false.
        boolean guoHouExpert = SettingsPrefs.getBoolean3(this, "key_expert_magic", false);
        boolean needShowTrick = "1".equals(dataBean.getShenDanStatusFlag()) && !guoHouExpert;
        // Tab order is magic plan (optional), publish, reply, then video unless videos are
        // shielded. Example: with the flag set and videos allowed there are four tabs, and publish
        // sits at index 1.
        if (videoShielded) {//屏蔽视频的安卓版本
            if (needShowTrick) {
                tabs.add(new ProfileTab(TYPE_MAGIC_PLAN, "神单", dataBean.getShendanCount()));
            }
            tabs.add(new ProfileTab(TYPE_PUBLISH, "发帖", dataBean.getPublishCount()));
            tabs.add(new ProfileTab(TYPE_REPLY, "回复", dataBean.getCommentCount()));
            for (int i = 0; i < tabs.size(); i++) {
                ProfileTab tab = tabs.get(i);
                // Each tab gets an inflated custom view with its title and count. Tabs are added
                // unselected, and initView later selects the start tab.
                View view = LayoutInflater.from(this).inflate(R.layout.item_personal_tab, null, false);
                TextView tv_name = view.findViewById(R.id.title_tv);
                TextView tv_number = view.findViewById(R.id.value_tv);
                tv_name.setText(tab.getTitle());
                tv_number.setText(tab.getValue());
                binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(view), false);
            }
        } else {
            if (needShowTrick) {
                tabs.add(new ProfileTab(TYPE_MAGIC_PLAN, "神单", dataBean.getShendanCount()));
            }
            tabs.add(new ProfileTab(TYPE_PUBLISH, "发帖", dataBean.getPublishCount()));
            tabs.add(new ProfileTab(TYPE_REPLY, "回复", dataBean.getCommentCount()));
            tabs.add(new ProfileTab(TYPE_VIDEO, "视频", dataBean.getVideoCount()));
            for (int i = 0; i < tabs.size(); i++) {
                ProfileTab tab = tabs.get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.item_personal_tab, null, false);
                TextView tv_name = view.findViewById(R.id.title_tv);
                TextView tv_number = view.findViewById(R.id.value_tv);
                tv_name.setText(tab.getTitle());
                tv_number.setText(tab.getValue());
                binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(view), false);
            }
        }
        // initView must follow tab creation. Called earlier, the adapter would get an empty list
        // and getTabAt would find no tab to select.
        initView();
        binding.tabLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Returns without opening anything when the "shield_expert_bottom" preference is set.
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the page.
     */
    public static void start(Context context, String targetUserName) {
        if (PreferenceHelper.getBooleanOrDefault(context, "shield_expert_bottom", false)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("targetUserName", targetUserName);
        Intent intent = new Intent(context, PersonalActivity.class);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same as start but takes an Activity; the flag check and the extras match.
     */
    public static void startFromActivity(Activity activity, String targetUserName) {
        if (PreferenceHelper.getBooleanOrDefault(activity, "shield_expert_bottom", false)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("targetUserName", targetUserName);
        Intent intent = new Intent(activity, PersonalActivity.class);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Adds a tab index that initData reads into position and initView selects. The index counts
     * built tabs, so the same tab sits one place later when the magic-plan tab is present.
     */
    public static void startAtPosition(Activity activity, String targetUserName, int position) {
        if (PreferenceHelper.getBooleanOrDefault(activity, "shield_expert_bottom", false)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("targetUserName", targetUserName);
        bundle.putInt("position", position);
        Intent intent = new Intent(activity, PersonalActivity.class);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Unlike the other start methods, this one skips the "shield_expert_bottom" check and always
     * launches.
     */
    public static void startUnchecked(Activity activity, String targetUserName) {
        Bundle bundle = new Bundle();
        bundle.putString("targetUserName", targetUserName);
        Intent intent = new Intent(activity, PersonalActivity.class);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * 打开个人主页，并带上神单入口标记
     *
     * @param targetUserName 要打开的用户
     */
    public static void startMagicOrder(Context context, String targetUserName) {

        // Also stops on the "shield_expert_bottom" flag. initData reads the "magicOrder" marker
        // into skipPosition.
        if (PreferenceHelper.getBooleanOrDefault(context, "shield_expert_bottom", false)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("targetUserName", targetUserName);
        bundle.putString("skipPosition", "magicOrder");
        Intent intent = new Intent(context, PersonalActivity.class);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 处理关注
     */
    private void toggleAttention() {
        // Sends "0" to unfollow when currently following and "1" to follow otherwise. The flag and
        // both buttons change only on a "0000" reply; other codes and errors leave everything as
        // it was. An AttentionEvent is posted only after a follow, not after an unfollow.
        appClient.setAttention(this, getUserName(), targetUserName, attentioned ? "0" : "1", status -> {
            if ("0000".equals(status.getCode())) {
                attentioned = !attentioned;
                binding.attentionTv.setSelected(attentioned);
                binding.titleAttentionTv.setSelected(attentioned);
                if (attentioned) {
                    EventBus.getDefault().post(new AttentionEvent("1"));
                }
            }
        }, e -> {

        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before loadUserInfo so the asynchronous tab build sees the final value.
        videoShielded = PreferenceHelper.getBooleanOrDefault(this, "shield_video", false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal);
        ImmersionBar.with(this).init();
        // Pushes the title bar and the back button below the status bar and sizes the status bar
        // placeholder to match it. statusBarHeight then becomes the status bar height plus the
        // title layout's set height.
        int statusHeight = DisplayUtils.getStatusBarHeight();
        CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) binding.titleLayout.getLayoutParams();
        RelativeLayout.LayoutParams leftBackLayoutParams = (RelativeLayout.LayoutParams) binding.leftBackLayout.getLayoutParams();
        CollapsingToolbarLayout.LayoutParams divLayoutParams = (CollapsingToolbarLayout.LayoutParams) binding.statusBarView.getLayoutParams();
        layoutParams.topMargin = statusHeight;
        leftBackLayoutParams.topMargin = statusHeight;
        divLayoutParams.height = statusHeight;
        statusBarHeight = statusHeight + layoutParams.height;

        // Order matters here: the extras are read first because loadUserInfo's request uses
        // targetUserName.
        initData();
        loadUserInfo();
        setupInviteEntry();
        // The follow and fan counts and labels open the same list page. Its first argument and
        // title differ between the follow list and the fan list.
        binding.attentionLabelTv.setOnClickListener(v -> FragmentCommonActivity.open(this, 0, "关注", targetUserName));
        binding.attentionCountTv.setOnClickListener(v -> FragmentCommonActivity.open(this, 0, "关注", targetUserName));
        binding.fansLabelTv.setOnClickListener(v -> FragmentCommonActivity.open(this, 1, "粉丝", targetUserName));
        binding.fansCountTv.setOnClickListener(v -> FragmentCommonActivity.open(this, 1, "粉丝", targetUserName));
    }

    @Override
    protected void onDestroy() {
        // Cancels the infinite animation so it does not keep running after the page closes.
        if (inviteAnimator != null) {
            inviteAnimator.cancel();
        }
        super.onDestroy();
    }


    /**
     * Both event types trigger the same re-fetch of counts, and the events' contents are not read.
     */
    @Subscribe
    public void onEvent(WidthHolder event) {
        refreshTabCounts();
    }

    @Subscribe
    public void onEvent(NameOnlyHolder event) {
        refreshTabCounts();
    }

    /**
     * Non-static so getItem can read targetUserName. FragmentStatePagerAdapter asks for a fragment
     * per position on demand.
     */
    class TabPagerAdapter extends FragmentStatePagerAdapter {

        private List<ProfileTab> tabs;

        public TabPagerAdapter(FragmentManager fm, List<ProfileTab> tabs) {
            super(fm);
            this.tabs = tabs;
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Chooses the fragment by tab type, not by position, so the optional magic-plan tab
            // does not change which fragment each tab gets.
            int type = tabs.get(position).type;
            switch (type) {
                case TYPE_MAGIC_PLAN:
                    return ExpertMagicPlanFragment.newInstance(targetUserName, "", "");
                case TYPE_PUBLISH:
                    return PersonalPublishFragment.newInstance(targetUserName, false);
                case TYPE_REPLY:
                    return PersonalReplyFragment.createWithAuthor(targetUserName, false);
                case TYPE_VIDEO:
                    return HDVideoListFragment.newInstance("6", targetUserName);
            }
            // Any type without a case, such as TYPE_EXTRA, gets an EmptyFragment.
            return EmptyFragment.newInstance();
        }
    }

    /**
     * Describes one tab with three parts: a type code from the TYPE_ constants, the shown title,
     * and the count text taken as given from the server.
     */
    public static class ProfileTab {
        private int type;
        private String title;
        private String value;

        public ProfileTab(int type, String title, String value) {
            this.type = type;
            this.title = title;
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }
    }

    private void pickVideo() {
        // Opens a picker for one video. Errors reach onError, which does nothing.
        ActivityResultResolver.getSingleContent(this, "video/*", new TUIValueCallback<Uri>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(Uri data) {
                MediaFileInfo videoFileInfo = MediaFileUtils.importMediaFile(CaiboApp.getInstance().getApplicationContext(), data);
                // A null import result ends the pick with no message.
                if (videoFileInfo == null) {
                    return;
                }
                // Durations are in milliseconds, so 180000 is the 180-second limit, and a video of
                // exactly 180 s is already refused.
                if (videoFileInfo.getDuration() >= 180000) {
                    showToast("只能上传180秒以内的视频，请重新选择");
                    return;
                }
                // Passes the duration in whole seconds and the size divided by 1024. Example:
                // 95500 ms and a size of 2097152 give 95 and 2048.
                EditVideoActivity.start(PersonalActivity.this, videoFileInfo.getName(), videoFileInfo.getDuration() / 1000, videoFileInfo.getSize() / 1024, 0, "", "");
            }
        });

    }

    private void refreshTabCounts() {
        appClient.getComUserMsg(this, getUserName(), targetUserName, bean -> {
            // Counts are written by tab index (publish, reply, video, follows, fans), shifted by
            // one when the magic-plan tab comes first.
            if ("0000".equals(bean.getCode())) {
                // Example: tabs of magic plan, publish, reply and video give offset 1. The publish
                // count goes to index 1, comments to 2 and videos to 3, while indexes 4 and 5 find
                // no tab and those writes are skipped.
                int offset = !tabs.isEmpty() && tabs.get(0).getType() == TYPE_MAGIC_PLAN ? 1 : 0;
                XTabLayout.Tab tabOne = binding.tabLayout.getTabAt(0 + offset);
                XTabLayout.Tab tabTwo = binding.tabLayout.getTabAt(1 + offset);
                XTabLayout.Tab tabThree = binding.tabLayout.getTabAt(2 + offset);
                XTabLayout.Tab tabFour = binding.tabLayout.getTabAt(3 + offset);
                XTabLayout.Tab tabFive = binding.tabLayout.getTabAt(4 + offset);

                View tabOneView = tabOne == null ? null : tabOne.getCustomView();
                if (tabOneView != null) {
                    TextView tvOne = tabOneView.findViewById(R.id.value_tv);
                    tvOne.setText(bean.getData().getPublishCount());
                }
                View tabTwoView = tabTwo == null ? null : tabTwo.getCustomView();
                if (tabTwoView != null) {
                    TextView tvOne = tabTwoView.findViewById(R.id.value_tv);
                    tvOne.setText(bean.getData().getCommentCount());
                }
                View tabThreeView = tabThree == null ? null : tabThree.getCustomView();
                if (tabThreeView != null) {
                    TextView tvOne = tabThreeView.findViewById(R.id.value_tv);
                    tvOne.setText(bean.getData().getVideoCount());
                }
                View tabFourView = tabFour == null ? null : tabFour.getCustomView();
                if (tabFourView != null) {
                    TextView tvOne = tabFourView.findViewById(R.id.value_tv);
                    tvOne.setText(bean.getData().getAttentionCount());
                }
                View tabFiveView = tabFive == null ? null : tabFive.getCustomView();
                if (tabFiveView != null) {
                    TextView tvOne = tabFiveView.findViewById(R.id.value_tv);
                    tvOne.setText(bean.getData().getFansCount());
                }

            }
        }, e -> {

        });
    }

    /**
     * Repeats the login and phone checks, then asks for video or storage permission. pickVideo
     * runs only when permission is granted, and a refusal shows a toast.
     */
    private void checkPermissionAndPickVideo() {
        if (!isLogin()) {
            Navigator.goLogin(this);
            return;
        }
        if (CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
            PermissionRequester.requestVideoOrStoragePermission(this, new PermissionRequester.PermissionCallback() {
                @Override
                public void onFail() {
                    showToast("授予权限后才能选择");
                }

                @Override
                public void onSuccess() {
                    pickVideo();
                }
            });
        } else {
            DialogUtils.showBindPhoneDialog(this);
        }
    }
}
