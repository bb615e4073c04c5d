/*
 * Shows the big-data prediction screen: a header with three statistics, a VIP banner, a
 * description and a three-tab pager of prediction fragments. onCreate reads the launch extras and
 * starts a VIP status request in initData, then inflates the layout and wires clicks and the pager
 * in initView. It then fills the header from last-week statistics, or from that league's labels
 * when a league name was passed. onResume redraws the VIP banner each time the screen returns, and
 * both that refresh and initData's reply can write the VIP button text, so whichever reply lands
 * later decides what it shows. Clicks that need a login go through Navigator with code 62 or 63,
 * and event 62 opens the big-data Flutter page.
 */
package com.sylevo.cp365.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.androidkun.xtablayout.XTabLayout;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ActivityPredictionBinding;
import com.sylevo.cp365.caibodata.HomePredictBean;
import com.sylevo.cp365.caibodata.PredictAllDirectionsBean;
import com.sylevo.cp365.caibodata.PredictTopShowType;
import com.sylevo.cp365.caibodata.PridictionNumData;
import com.sylevo.cp365.ui.fragment.RecordPredictFragment;
import com.sylevo.cp365.ui.fragment.ThirtyDaysPredictFragment;
import com.sylevo.cp365.ui.fragment.TodayPredictionFragment;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.data.VIPCenterBean;

import app.util2.SettingsPrefs;

import api.banner.ExpertApiClient;

import app.common.ExpertHelper;

import json.JsonObject2;

import statusbar.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PredictionActivity extends BaseStaticsActivity {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Builds the three tab fragments on demand from a position; the titles array sets how many
     * pages exist.
     */
    static class PredictionPagerAdapter extends FragmentStatePagerAdapter {

        private String[] titles;
        /**
         * Only the today fragment receives this flag; the other two pages are created without
         * arguments.
         */
        private boolean isBuy;

        public PredictionPagerAdapter(FragmentManager fm, String[] titles, boolean isBuy) {
            super(fm);
            this.titles = titles;
            this.isBuy = isBuy;
        }

        /**
         * The count follows the titles, so the three titles give three pages and getItem must
         * cover positions 0 to 2.
         */
        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is today's prediction, 1 the thirty-day record and 2 the record review;
            // any other position yields an empty Fragment instead of failing.
            switch (position) {
                case 0:
                    return TodayPredictionFragment.newInstance(isBuy);
                case 1:
                    return ThirtyDaysPredictFragment.newInstance();
                case 2:
                    return RecordPredictFragment.newInstance();
                default:
                    return new Fragment();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }


    /**
     * The order must match the adapter's getItem switch, because the pager pairs title index and
     * fragment position one to one.
     */
    private String[] tabTitles = new String[]{"今日预测", "30天战绩", "战绩盘点"};

    private ActivityPredictionBinding binding;
    /**
     * Starts from the locally stored VIP flag in initData and is overwritten by the server reply
     * there; that reply handler is the only place it is read.
     */
    private boolean isVip;
    private boolean isBuy;
    /**
     * Empty when no league extra was given, which makes onCreate show weekly statistics instead of
     * league labels.
     */
    private String leagueName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // 获取传递过来的页面参数传值
        initData();

        // initData runs first so leagueName and isBuy are set before initView builds the pager;
        // initData's VIP reply is delivered through the main-thread scheduler, after this
        // assignment has happened.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_prediction);
        initView();
        // An empty league name, including the default that initData stores, picks weekly
        // statistics; start(context) passes no league and so always lands here.
        if (TextUtils.isEmpty(leagueName)) {
            loadWeekStats();
        } else {
            loadLeagueData();
        }

        String des = "红单大数据锦囊，是经平台数百名作者共同打造的一款大数据分析产品，主要结合平台作者判断思路，历史数万场赛事盘赔走势变化结果推演而成。主要提供胜平负、进球数游戏玩法的分析内容，供您参考，提高命中率！";
        // A description stored under key_big_data_des replaces the built-in text, which is used
        // only when nothing is stored.
        des = SettingsPrefs.getString(ExpertApiClient.getInstance().getContext(), "key_big_data_des", des);
        binding.descText.setText(des);
    }

    @Override
    protected void onResume() {
        // Runs on every resume, not only at creation, so coming back from the login or VIP
        // purchase page redraws the banner with the current login state.
        super.onResume();

        // 刷新VIP相关数据
        refreshVipBanner();
    }


    @Override
    protected void onEventReceived(int event) {
        super.onEventReceived(event);
        // 62 is the same code the big-data click passes to Navigator.goLogin when no one is logged
        // in; receiving it opens the same Flutter page, with bigdata set to 1, that a logged-in
        // click opens.
        if (event == 62) {
            try {
                JsonObject2 bdJson = new JsonObject2();
                bdJson.put("bigdata", "1");
                FlutterCommonActivity.start(PredictionActivity.this, 0, bdJson.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * VIP 数据
     */
    private void refreshVipBanner() {
        // A stored shield_mine_vip flag hides the whole VIP layout and skips the network request
        // entirely.
        if (PreferenceHelper.getBooleanOrDefault(this, "shield_mine_vip", false)) {
            binding.vipLayout.setVisibility(View.GONE);
            return;
        }

        // Failures only print the stack trace, leaving the banner as it was before the request.
        appClient.getHdVipLookCountAsync(this, getUserName(), "", "0", new Consumer<HomePredictBean>() {
            @Override
            public void accept(HomePredictBean homePredictBean) {
                // Any response code other than 0000 hides the banner and shows the server's
                // message.
                if (!"0000".equals(homePredictBean.getCode())) {
                    binding.vipLayout.setVisibility(View.GONE);
                    showToast(homePredictBean.getMessage());
                    return;
                }

                // When logged in, a non-empty text makes the layout visible and shows that text;
                // the button then depends on the membership type below.
                if (isLogin()) {
                    String text = homePredictBean.getData().getText();
                    if (!TextUtils.isEmpty(text)) {
                        binding.vipLayout.setVisibility(View.VISIBLE);
                        binding.vipTipText.setText(text);
                        // Type "0" gets the open-membership button. Any other type gets renew when
                        // buttonType is "1" and member center otherwise, plus the year icon for
                        // type "1" and the month icon for the rest. For example, type "2" with
                        // buttonType "1" shows renew with the month icon.
                        if (!"0".equals(homePredictBean.getData().getType())) {
                            if ("1".equals(homePredictBean.getData().getButtonType())) {
                                binding.vipButton.setVisibility(View.VISIBLE);
                                binding.vipButton.setText("立即续费");
                            } else {
                                binding.vipButton.setVisibility(View.VISIBLE);
                                binding.vipButton.setText("会员中心");
                            }

                            if ("1".equals(homePredictBean.getData().getType())) {
                                binding.vipIcon.setImageResource(com.valrovo.expert.R.drawable.app_vip_center_icon_year);
                            } else {
                                binding.vipIcon.setImageResource(com.valrovo.expert.R.drawable.app_vip_center_icon_month);
                            }
                        } else {
                            binding.vipButton.setVisibility(View.VISIBLE);
                            binding.vipButton.setText("立即开通");
                        }
                    } else {
                        // With empty text only the button is set to member center; the layout's
                        // visibility is left as it was.
                        binding.vipButton.setVisibility(View.VISIBLE);
                        binding.vipButton.setText("会员中心");
                    }
                } else {
                    // Logged-out users see a login prompt whatever the server returned.
                    binding.vipTipText.setText("请先登录");
                    binding.vipButton.setText("立即登录");
                    binding.vipButton.setVisibility(View.VISIBLE);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Fills the header from last-week statistics with fixed labels: total hits first, last-week
     * hits second and average return third.
     */
    private void loadWeekStats() {
        // 统计 上周总命中场次，平均回报率
        appClient.getAIZhanjiStastic(this,
                new Consumer<PridictionNumData>() {
                    @Override
                    public void accept(PridictionNumData pritctionDetailBean) {
                        // Concatenating an empty string turns the value into text; a plain int
                        // passed to setText would be read as a resource id.
                        binding.firstValueText.setText(pritctionDetailBean.getData().getTOTAL_HIT_COUNT() + "");
                        binding.secondLabelText.setText("上周命中场");

                        binding.secondValueText.setText(pritctionDetailBean.getData().getLASTWEEK_HIT_COUNT() + "");
                        binding.thirdLabelText.setText("平均回报");
                        // The return value gets a percent sign, so a value of 85 shows as "85%".
                        binding.thirdValueText.setText(pritctionDetailBean.getData().getRETURN_PER() + "%");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Fills the header from the league's label list, reading indexes 0, 1 and 2, so the reply must
     * hold at least three entries. The first entry sets only the value and keeps the layout's
     * label. The second and third entries take their label from PredictTopShowType by type, and
     * types 3 and 6 append "%". For example, type 6 with label "72" shows "72%", while type 1
     * shows "72".
     */
    private void loadLeagueData() {
        // 获取联赛 预测数据列表
        appClient.getAIShowLabelAsync(PredictionActivity.this, leagueName, new Consumer<PredictAllDirectionsBean>() {
            @Override
            public void accept(PredictAllDirectionsBean predictAllDirectionsBean) {
                binding.firstValueText.setText(predictAllDirectionsBean.getData().get(0).getShowLabel());
                binding.secondLabelText.setText(PredictTopShowType.getName(predictAllDirectionsBean.getData().get(1).getType()));
                binding.secondValueText.setText(predictAllDirectionsBean.getData().get(1).getShowLabel() + ((predictAllDirectionsBean.getData().get(1).getType() == 3 || predictAllDirectionsBean.getData().get(1).getType() == 6) ? "%" : ""));
                binding.thirdLabelText.setText(PredictTopShowType.getName(predictAllDirectionsBean.getData().get(2).getType()));
                binding.thirdValueText.setText(predictAllDirectionsBean.getData().get(2).getShowLabel() + ((predictAllDirectionsBean.getData().get(2).getType() == 3 || predictAllDirectionsBean.getData().get(2).getType() == 6) ? "%" : ""));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Both start methods put a bundle, so getExtras is not null here. A missing leagueName becomes
     * "" and a missing isBuy becomes false.
     */
    private void initData() {
        Bundle extras = getIntent().getExtras();
        leagueName = extras.getString("leagueName", "");
        isVip = ExpertHelper.isVipUser(this);
        isBuy = extras.getBoolean("isBuy");

        // The request is bound to the activity's lifecycle, so its reply is dropped once the
        // screen is torn down; errors are silently ignored.
        ExpertApiClient.getInstance().getUserVipInfo(getUserName())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VIPCenterBean>() {
                    @Override
                    public void accept(VIPCenterBean bean) throws Exception {
                        // A null bean or null result counts as non-VIP, so the VIP branch below
                        // can read bean.getResult() safely.
                        if (bean != null
                                && bean.getResult() != null
                                && "1".equals(bean.getResult().getUser_vip())) {
                            isVip = true;
                        } else {
                            isVip = false;
                        }

                        // VIPs get renew when buttonType is "1" and member center otherwise;
                        // non-VIPs get the open-membership text.
                        if (isVip) {
                            if ("1".equals(bean.getResult().getButtonType())) {
                                binding.vipButton.setVisibility(View.VISIBLE);
                                binding.vipButton.setText("立即续费");
                            } else {
                                binding.vipButton.setVisibility(View.VISIBLE);
                                binding.vipButton.setText("会员中心");
                            }
                        } else {
                            binding.vipButton.setVisibility(View.VISIBLE);
                            binding.vipButton.setText("立即开通");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    private void initView() {
        // The digit font from assets applies only to the three header value texts, not to their
        // labels.
        Typeface mType = Typeface.createFromAsset(getAssets(), "fonts/score_type.ttf");
        binding.firstValueText.setTypeface(mType);
        binding.secondValueText.setTypeface(mType);
        binding.thirdValueText.setTypeface(mType);

        // Logs the button's current text, which is whatever label the last VIP reply set.
        // Logged-in users go to the purchase page, and others go to login with code 63.
        binding.vipButton.setOnClickListener(v -> {

            logHdEventWithValue("big_data_to_vip_center", binding.vipButton.getText().toString().trim());
            if (isLogin()) {
                VIPCenterBuyActivity.start(PredictionActivity.this);
            } else {
                Navigator.goLogin(this, 63);
            }
        });

        if (isBuy) {
            binding.bigDataView.setVisibility(View.VISIBLE);
        } else {
            binding.bigDataView.setVisibility(View.VISIBLE);
        }

        // Logged-out users go to login with code 62, which onEventReceived also handles. Logged-in
        // users open the Flutter page with a JSON of bigdata=1, and failures building it are only
        // printed.
        binding.bigDataView.setOnClickListener(v -> {
            if (!isLogin()) {
                Navigator.goLogin(PredictionActivity.this, 62);
                return;
            }
            try {
                JsonObject2 bdJson = new JsonObject2();
                bdJson.put("bigdata", "1");
                FlutterCommonActivity.start(PredictionActivity.this, 0, bdJson.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // The limit equals the page count, so from any position all three fragments stay alive
        // once created.
        binding.viewPager.setOffscreenPageLimit(tabTitles.length);
        binding.viewPager.setAdapter(new PredictionPagerAdapter(getSupportFragmentManager(), tabTitles, isBuy));
        // The tabs take their labels from the adapter's getPageTitle, so they follow tabTitles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {

                // Logs a compass_tab event labelled by position, then moves the pager itself with
                // smooth scrolling.
                switch (tab.getPosition()) {
                    case 0:
                        logEventWithValue("compass_tab", "今日预测");
                        break;
                    case 1:
                        logEventWithValue("compass_tab", "战绩盘点");
                        break;
                    case 2:
                        logEventWithValue("compass_tab", "30天战绩");
                        break;
                }

                binding.viewPager.setCurrentItem(tab.getPosition(), true);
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
     * 启动红单预测大数据页面
     * @param context
     */
    public static void start(Context context) {
        // An empty bundle still makes getExtras non-null, so initData sees an empty league and
        // isBuy false. NEW_TASK is added whatever kind of context is passed.
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, PredictionActivity.class);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * NEW_TASK is added only for a non-Activity context, because starting an activity from such a
     * context needs a task flag.
     */
    public static void start(Context context, String leagueName, boolean isVip, boolean isBuy) {
        Bundle bundle = new Bundle();
        bundle.putString("leagueName", leagueName);
        bundle.putBoolean("mIsVIP", isVip);
        bundle.putBoolean("isBuy", isBuy);
        Intent intent = new Intent(context, PredictionActivity.class);
        intent.putExtras(bundle);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
