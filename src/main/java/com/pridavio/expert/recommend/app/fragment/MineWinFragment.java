/*
 * Shows the user's profile page: avatar, nickname, balance and a set of rows that are shown or
 * hidden based on the stored user's source, expert code and two audit statuses. initData reads the
 * stored user through UserInfoUtils, loads the avatar with Glide, requests the balance and sets
 * row visibility. onStart requests the balance and today's publish info. The publish-info callback
 * fills sToday_publishNum, releaseBettingNum, releaseAsiaNum, canReleaseCode and canRelease, which
 * onClick reads later to decide whether publishing is allowed and which screen to open. EventBus
 * strings and onUserInfochanged reset the rows and reload, and onActivityResult turns a result
 * from the bought-scheme screen into a tab switch plus a posted string.
 */
package com.pridavio.expert.recommend.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.a.UserInfoChangeListener;
import com.pridavio.expert.recommend.app.activity.AlreadyBettingThreeActivity;
import com.pridavio.expert.recommend.app.activity.AlreadyReleasedFigrue;
import com.pridavio.expert.recommend.app.activity.ApplyForSpecialist;
import com.pridavio.expert.recommend.app.activity.BoughtSchemeThreeActivity;
import com.pridavio.expert.recommend.app.activity.MyAttentionActivity;
import com.pridavio.expert.recommend.app.activity.ReleaseAthleticsActivity;
import com.pridavio.expert.recommend.app.activity.ReleaseNumberFirActivity;
import com.valrovo.expert.ui.activity.RollBoughtActivity;
import com.pridavio.expert.recommend.app.activity.SaleNumActivity;
import com.pridavio.expert.recommend.app.b.ExpertHttpRequest;
import com.pridavio.expert.recommend.app.base.BaseFragment;
import com.pridavio.expert.recommend.app.c.HttpCallback;
import com.pridavio.expert.recommend.app.d.ExpertCheckUtils;
import com.valrovo.expert.util.ToastUtils;
import com.pridavio.expert.recommend.app.d.UserInfoUtils;
import app.util2.LogUtils;
import com.pridavio.expert.recommend.app.model.IsReleaseSchemeInfo;
import com.valrovo.expert.data.UserBaseInfo;
import com.valrovo.expert.data.UserMoney;
import com.pridavio.expert.recommend.app.view.HeadImageTransform;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

/**
 * The fragment is the click listener for every row registered in setListener, and a
 * UserInfoChangeListener so that a change of user can refresh the whole page.
 */
public class MineWinFragment extends BaseFragment implements View.OnClickListener, UserInfoChangeListener {

    private Intent intent;

    private ImageView iv_user_head;

    private TextView user_name;

    private LinearLayout iv_fr_mine_release_next;

    private LinearLayout iv_fr_mine_already_buy_next;

    private LinearLayout ll_fr_mine_mysales;

    private LinearLayout ll_fr_mine_attention;

    private LinearLayout iv_fr_mine_withdraw_next;

    private LinearLayout iv_fr_mine_recharge_next;

    private LinearLayout iv_fr_mine_problem_next;

    private LinearLayout release_betting;

    private LinearLayout ll_fr_already_figure;

    private View view_fr_mine_mysales;

    private View view_release_betting;

    private View view_fr_mine_already_figure;

    private TextView title;
    /**
     * Today's publish count, kept as the raw string from checkPublishInfo. It starts at "0", so
     * the limit check in onClick passes before the first response arrives: 0 is not at least 6.
     */
    String sToday_publishNum = "0";
    /**
     * The daily limit that onClick compares with sToday_publishNum. It applies only to source "1"
     * with expert code "001".
     */
    private final int iReleaseSchemeNum = 6;

    private LinearLayout loginLayout;
    private LinearLayout iv_fr_mine_balance;
    TextView fr_mine_balance_tv;
    private TextView fr_mine_logout_tv;

    private LinearLayout rollBoughtLayout;


    public MineWinFragment() {
    }

    /**
     * Keeps the host's tab RadioGroup so onActivityResult can check a tab. With the no-argument
     * constructor the field stays null, and tab selection is skipped.
     */
    public MineWinFragment(RadioGroup rgro_act_index_tab) {
        this.rgro_act_index_tab = rgro_act_index_tab;
    }

    private RadioGroup rgro_act_index_tab;


    @Override
    protected View setContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // Because attachToRoot is false, the returned view is the inflated layout root, not the
        // container.
        View view = inflater.inflate(R.layout.fr_mine_win, container, false);

        // This register call is paired with the unregister call in onDestroy. It lets
        // onEventMainThread receive the posted strings.
        EventBus.getDefault().register(this);

        return view;
    }

    /**
     * The stored user read in initData and onResume. When it is null, every click in onClick only
     * calls UserInfoUtils.a with the activity.
     */
    UserBaseInfo.UserInfo userInfo;

    /**
     * 获取页面上的空间
     *
     * @param view
     */
    @Override
    protected void initView(View view) {
        title = (TextView) view.findViewById(R.id.title_name_tv);

        view.findViewById(R.id.title_return_iv).setVisibility(View.GONE);
        release_betting = (LinearLayout) view.findViewById(R.id.ll_fr_mine_already_release_betting);
        ll_fr_already_figure = (LinearLayout) view.findViewById(R.id.ll_fr_already_figure);
        ll_fr_mine_mysales = (LinearLayout) view.findViewById(R.id.ll_fr_mine_mysales);
        ll_fr_mine_attention = (LinearLayout) view.findViewById(R.id.ll_fr_mine_attention);

        view_release_betting = view.findViewById(R.id.view_fr_mine_already_release_betting);
        view_fr_mine_already_figure = view.findViewById(R.id.view_fr_mine_already_figure);
        view_fr_mine_mysales = view.findViewById(R.id.view_fr_mine_mysales);

        iv_fr_mine_release_next = (LinearLayout) view.findViewById(R.id.iv_fr_mine_release_next);

        iv_fr_mine_already_buy_next = (LinearLayout) view.findViewById(R.id.iv_fr_mine_already_buy_next);

        iv_fr_mine_withdraw_next = (LinearLayout) view.findViewById(R.id.iv_fr_mine_withdraw_next);

        iv_fr_mine_recharge_next = (LinearLayout) view.findViewById(R.id.iv_fr_mine_recharge_next);

        iv_fr_mine_problem_next = (LinearLayout) view.findViewById(R.id.iv_fr_mine_problem_next);
        iv_user_head = (ImageView) view.findViewById(R.id.iv_user_head);
        user_name = (TextView) view.findViewById(R.id.user_name);
        loginLayout = (LinearLayout) view.findViewById(R.id.mine_login_layout);
        iv_fr_mine_balance = (LinearLayout) view.findViewById(R.id.iv_fr_mine_balance);
        fr_mine_balance_tv = (TextView) view.findViewById(R.id.fr_mine_balance_tv);
        fr_mine_logout_tv = (TextView) view.findViewById(R.id.fr_mine_logout_tv);
        rollBoughtLayout = (LinearLayout) view.findViewById(R.id.mine_roll_bought_layout);

    }

    /**
     * 体育
     */
    int releaseBettingNum = 0;

    /**
     * 亚盘
     */
    int releaseAsiaNum = 0;

    /**
     * Acts only on resultCode 1000. group1 is the index of the tab RadioButton to check, and
     * group2 picks the string to post: 0 posts "selectBetting", 1 posts "selectAsia", 2 posts
     * "selectNumber", and any other value posts nothing. Missing extras default to 0, so a result
     * with neither extra checks the first tab and posts "selectBetting".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 1000) {

            int group1 = data.getIntExtra("group1", 0);
            int group2 = data.getIntExtra("group2", 0);
            if (rgro_act_index_tab != null) {
                RadioButton childAt = (RadioButton) rgro_act_index_tab.getChildAt(group1);
                childAt.setChecked(true);
            }
            if (0 == group2) {
                EventBus.getDefault().post("selectBetting");

            } else if (1 == group2) {
                EventBus.getDefault().post("selectAsia");
            } else if (2 == group2) {
                EventBus.getDefault().post("selectNumber");
            }
        }


    }


    /**
     * The balance text from getLoginUserInfo. It stays empty until the first successful response.
     */
    String userValidFee = "";

    /**
     * Sends the login name to expertService,getLoginUserInfo and, on success, writes the balance
     * into fr_mine_balance_tv. A failure leaves the old text in place. initData and onStart both
     * call this, so one appearance of the page can send two balance requests.
     */
    private void getUserMoney(String loginUserName) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("loginUserName", loginUserName);
        ExpertHttpRequest httpRequest = new ExpertHttpRequest(activity);
        httpRequest.a("expertService,getLoginUserInfo", parameters, new HttpCallback<UserMoney>() {
            @Override
            public void onSuccess(UserMoney info) {
                userValidFee = info.getResult().getUserValidFee();
                fr_mine_balance_tv.setText("当前余额：" + userValidFee + " 元");
            }

            @Override
            public void onFailed() {

            }
        });
    }

    /**
     * When ExpertCheckUtils.a returns true, opens an activity whose class is looked up by name at
     * runtime, and shows a toast if that class cannot be found. Otherwise it opens
     * ApplyForSpecialist. onClick calls this for users with no source, or whose audit statuses are
     * empty or "3".
     */
    private void isApply() {
        if (ExpertCheckUtils.a(getActivity())) {
            try {
                Intent intent = new Intent(getActivity(), Class.forName("com.sylevo.caibo.activity.TrueNameCheckForExpert"));
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                ToastUtils.a(getActivity(), "实名认证：ClassNotFoundException");
            }
        } else {
            intent = new Intent(getActivity(), ApplyForSpecialist.class);
            startActivity(intent);
        }
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {


        // The release row runs a decision tree on source, expertsStatus and the two audit
        // statuses. Every other row opens its screen directly.
        if (userInfo != null) {
            if (v.getId() == R.id.iv_fr_mine_release_next) {//发布方案

                // With no source, this goes straight to isApply. expertsStatus "1" goes on to the
                // audit checks, "0" and "2" each show a toast, and any other value does nothing.
                if (!TextUtils.isEmpty(userInfo.getSource())) {
                    if ("1".equals(userInfo.getExpertsStatus())) {
                        if (userInfo.getDigAuditStatus().equals("2") || userInfo.getSmgAuditStatus().equals("2")) {//审核状态为2,通过
                            // Reads the stored user again; its source and expert code drive both
                            // the limit check and the choice of release screen.
                            UserBaseInfo.UserInfo info = UserInfoUtils.a((Context) getActivity());
                            // Blocks publishing only when all three hold: source is "1", the code
                            // is "001", and today's count is at least iReleaseSchemeNum. For
                            // example, "6" shows the reminder toast and "5" goes on to the release
                            // screen. The Integer from valueOf is unboxed, so this compares
                            // values, not references.
                            if (!sToday_publishNum.isEmpty() && info.getSource().equals("1") && Integer.valueOf(sToday_publishNum) >= iReleaseSchemeNum && info.getExpertCodeArray().equals("001")) {
                                ToastUtils.a(getActivity(), R.string.str_release_remind_number);
                            } else {
                                // Code "001" opens ReleaseAthleticsActivity with today's betting
                                // and asia counts. Any other code takes the number-release path,
                                // which is refused with a toast while canRelease is true.
                                // requestReleaseIssue sets canRelease to true when none of the
                                // four publish flags is "0".
                                if (info.getExpertCodeArray().equals("001")) {
                                    intent = new Intent(getActivity(), ReleaseAthleticsActivity.class);
                                    intent.putExtra("bettingNum", releaseBettingNum);
                                    intent.putExtra("asiaNum", releaseAsiaNum);
                                } else {
                                    if (canRelease) {
                                        ToastUtils.a(activity, R.string.str_number_lottery_no);
                                        return;
                                    }
                                    intent = new Intent(getActivity(), ReleaseNumberFirActivity.class);
                                    // canReleaseCode stays "001" until requestReleaseIssue picks
                                    // the first code whose flag is "0".
                                    intent.putExtra("numberCode", canReleaseCode);
                                }
                                startActivity(intent);
                            }
                        } else if (!userInfo.getDigAuditStatus().equals("2") && !userInfo.getSmgAuditStatus().equals("2")) {//非2,申请为达人
                            if (userInfo.getSmgAuditStatus().equals("")) {//未申请为达人
                                if (userInfo.getDigAuditStatus().equals("") || userInfo.getDigAuditStatus().equals("3")) {//申请审核状态为3,失败
                                    isApply();
                                } else {
                                    ToastUtils.a(getActivity(), "已经发起过审核，不能重复操作");
                                }
                            } else {
                                if (userInfo.getSmgAuditStatus().equals("3")) {
                                    if (userInfo.getDigAuditStatus().equals("") || userInfo.getDigAuditStatus().equals("3")) {//申请审核状态为3,失败
                                        isApply();
                                    } else {
                                        ToastUtils.a(getActivity(), "已经发起过审核，不能重复操作");
                                    }
                                } else {
                                    ToastUtils.a(getActivity(), "已经发起过审核，不能重复操作");
                                }

                            }
                        }
                    } else if ("0".equals(userInfo.getExpertsStatus())) {
                        ToastUtils.a(activity, R.string.str_fr_mine_checking);
                    } else if ("2".equals(userInfo.getExpertsStatus())) {
                        ToastUtils.a(activity, R.string.str_fr_mine_release_cant_project);
                    }
                } else {
                    isApply();
                }
            } else if (v.getId() == R.id.ll_fr_mine_already_release_betting) {//已发布的竞彩方案
                intent = new Intent(getActivity(), AlreadyBettingThreeActivity.class);
                intent.putExtra("alreadyBet", releaseBettingNum);
                intent.putExtra("alreadyAsia", releaseAsiaNum);
                startActivity(intent);
            } else if (v.getId() == R.id.ll_fr_already_figure) {//已发布的数字彩方案
                intent = new Intent(getActivity(), AlreadyReleasedFigrue.class);
                intent.putExtra("numberCode", canReleaseCode);
                intent.putExtra("canRelease", canRelease);
                startActivity(intent);
            } else if (v.getId() == R.id.iv_fr_mine_already_buy_next) {//点击查看购买的推荐
                // Request code 1000 matches the resultCode that onActivityResult handles.
                startActivityForResult(new Intent(getActivity(), BoughtSchemeThreeActivity.class), 1000);
            } else if (v.getId() == R.id.ll_fr_mine_mysales) {//点击查看卖号中
                startActivity(new Intent(getActivity(), SaleNumActivity.class));
            } else if (v.getId() == R.id.ll_fr_mine_attention) {//点击查看我的关注
                startActivity(new Intent(getActivity(), MyAttentionActivity.class));
            } else if (v.getId() == R.id.iv_fr_mine_withdraw_next) {//点击查看提现需要实名认证
                try {
                    // FROMTYPE is put as a byte with the value 1, so the receiving screen has to
                    // read it with getByteExtra. If the class is missing, a toast is shown.
                    startActivity(new Intent(getActivity(), Class.forName("com.sylevo.caibo.activity.ExpertNeedidentifyActivity")).putExtra("FROMTYPE", (byte) 1));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    ToastUtils.a(getActivity(), "提现：ClassNotFoundException");
                }
            } else if (v.getId() == R.id.iv_fr_mine_recharge_next) {//点击查看充值
                try {
                    startActivity(new Intent(getActivity(), Class.forName("com.sylevo.cp365.ui.activity.RechargeActivity")));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    ToastUtils.a(getActivity(), "充值：ClassNotFoundException");
                }
            } else if (v.getId() == R.id.iv_fr_mine_problem_next) {//点击查看常见问题

                // This local variable shadows the intent field. Unlike the recharge and withdraw
                // rows, a missing class here is only printed, with no toast.
                Intent intent = null;
                try {
                    intent = new Intent(getActivity(), Class.forName("com.sylevo.caibo.activity.ExpertTransActivity"));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                if (intent != null) {
                    getActivity().startActivity(intent);
                }
            } else if (v.getId() == R.id.mine_login_layout) {

            } else if (v.getId() == R.id.fr_mine_logout_tv) {
                try {
                    startActivity(new Intent(getActivity(), Class.forName("com.sylevo.caibo.activity.ExitYingCaiActivity")));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            } else if (v.getId() == R.id.iv_fr_mine_balance) {

                // Opens the same runtime-loaded screen as the recharge row, with the same toast if
                // the class is missing.
                try {
                    startActivity(new Intent(getActivity(), Class.forName("com.sylevo.cp365.ui.activity.RechargeActivity")));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    ToastUtils.a(getActivity(), "充值：ClassNotFoundException");
                }
            } else if (v.getId() == R.id.mine_roll_bought_layout) {
                startActivity(new Intent(activity, RollBoughtActivity.class));
            }
        } else {
            UserInfoUtils.a(getActivity());
        }
    }

    /**
     * Set by requestReleaseIssue for expert code "002". onClick and AlreadyReleasedFigrue both
     * read these values.
     */
    String canReleaseCode = "001";
    boolean canRelease = false;

    /**
     * 查询今日发布情况
     */
    private void requestReleaseIssue() {
        // Sends the stored user's expertsName and expertsClassCode to
        // expertService,checkPublishInfo. The callback updates today's counts, writes them into
        // mUserInfo and the cache, and picks the code that can be released. Every caller first
        // checks that the stored user is not null.
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("expertsName", UserInfoUtils.a((Context) activity).getExpertsname());
        parameters.put("expertsClassCode", UserInfoUtils.a((Context) activity).getExpertCodeArray());
        ExpertHttpRequest httpRequest = new ExpertHttpRequest(getActivity());
        httpRequest.a("expertService,checkPublishInfo", parameters, new HttpCallback<IsReleaseSchemeInfo>() {

            @Override
            public void onSuccess(IsReleaseSchemeInfo info) {
                if (info != null) {
                    IsReleaseSchemeInfo.IsReleaseInfo result = info.getResult();
                    LogUtils.logMessage("竞彩亚盘今日发布次数 = " + result.getToday_PublishNum());
                    // Stored as a raw string. onClick parses it with Integer.valueOf only when it
                    // is not empty, so an empty value skips the limit check.
                    sToday_publishNum = result.getToday_PublishNum();
                    // After initData or onResume, mUserInfo and userInfo are the same object, so
                    // this also updates the count seen through userInfo.
                    mUserInfo.setToday_release_num(sToday_publishNum);
                    if ("001".equals(userInfo.getExpertCodeArray())) {
                        // An empty string counts as 0, and a non-empty value is parsed; for
                        // example, "3" gives releaseBettingNum 3. The asia count below follows the
                        // same rule.
                        if (TextUtils.isEmpty(result.getToday_PublishNum_JcSingle())) {
                            releaseBettingNum = 0;
                        } else {
                            releaseBettingNum = Integer.valueOf(result.getToday_PublishNum_JcSingle());
                        }

                        if (TextUtils.isEmpty(result.getToday_PublishNum_Asian())) {
                            releaseAsiaNum = 0;
                        } else {
                            releaseAsiaNum = Integer.valueOf(result.getToday_PublishNum_Asian());
                        }

                        LogUtils.logMessage("我的 竞彩已发次数 = " + releaseBettingNum);
                        LogUtils.logMessage("我的 亚盘已发次数 = " + releaseAsiaNum);
                    }
                    // Saves the updated user under "user_info" for every expert code, not only for
                    // "001".
                    mACache.put("user_info", mUserInfo);

                    // The four flags are checked in a fixed order, and the first one equal to "0"
                    // sets canReleaseCode. For example, SHUANGSEQIU "1" with DALETOU "0" gives
                    // "113". If none is "0", canReleaseCode keeps its previous value and
                    // canRelease becomes true.
                    if ("002".equals(userInfo.getExpertCodeArray())) {
                        if ("0".equals(result.getPublish_SHUANGSEQIU())) {

                            canReleaseCode = "001";
                            canRelease = false;
                        } else if ("0".equals(result.getPublish_DALETOU())) {

                            canReleaseCode = "113";
                            canRelease = false;
                        } else if ("0".equals(result.getPublish_SanD())) {

                            canReleaseCode = "002";
                            canRelease = false;
                        } else if ("0".equals(result.getPublish_PaiLieSan())) {

                            canReleaseCode = "108";
                            canRelease = false;
                        } else {
                            canRelease = true;
                        }
                    }

                }

            }

            @Override
            public void onFailed() {

            }
        });
    }

    /**
     * 当前最新数据
     */
    UserBaseInfo.UserInfo mUserInfo = null;

    /**
     * 数据初始化
     */
    @Override
    protected void initData() {

        // Both user fields point to the same stored object, so writes made through mUserInfo in
        // requestReleaseIssue also show through userInfo.
        userInfo = UserInfoUtils.a((Context) getActivity());
        mUserInfo = userInfo;
        title.setText(R.string.str_fr_mine_title_name);

        if (userInfo != null) {
            Glide.with(getActivity()).load(userInfo.getHeadPortrait())
                    .placeholder(R.drawable.user_img_bg)
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                    .transform(new BitmapTransformation[]{new HeadImageTransform(getActivity())})
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iv_user_head);
            user_name.setText(userInfo.getExpertsNickName());
            getUserMoney(userInfo.getExpertsname());
        }

        if (userInfo != null) {
            // No source, or expert code "-1", hides the expert rows through hiddenViewYing. With a
            // passed audit, code "002" hides the betting rows and "001" hides the number rows, and
            // both hide recharge. Any other code with a passed audit changes no visibility here.
            if (!TextUtils.isEmpty(userInfo.getSource()) && !userInfo.getExpertCodeArray().equals("-1")) {
                if (userInfo.getDigAuditStatus().equals("2") || userInfo.getSmgAuditStatus().equals("2")) {//审核状态为2,通过
                    if (userInfo.getExpertCodeArray().equals("002")) {
                        release_betting.setVisibility(View.GONE);
                        view_release_betting.setVisibility(View.GONE);
                        iv_fr_mine_recharge_next.setVisibility(View.GONE);
                    } else if (userInfo.getExpertCodeArray().equals("001")) {
                        ll_fr_already_figure.setVisibility(View.GONE);
                        view_fr_mine_already_figure.setVisibility(View.GONE);
                        iv_fr_mine_recharge_next.setVisibility(View.GONE);
                    }


                } else if (!userInfo.getDigAuditStatus().equals("2") && !userInfo.getSmgAuditStatus().equals("2")) {//非2,申请为达人
                    hiddenViewYing();
                }
            } else {
                hiddenViewYing();
            }
        } else {
            // With no stored user, hiddenTheView hides balance and logout and leaves recharge
            // visible.
            hiddenTheView();
        }

    }

    /**
     * 隐藏视图
     */
    protected void hiddenTheView() {
        // Used when no user is stored and on "exitYingCai". It hides every expert row and its
        // divider, plus balance and logout, and shows recharge.
        release_betting.setVisibility(View.GONE);
        ll_fr_already_figure.setVisibility(View.GONE);
        ll_fr_mine_mysales.setVisibility(View.GONE);
        view_release_betting.setVisibility(View.GONE);
        view_fr_mine_already_figure.setVisibility(View.GONE);
        view_fr_mine_mysales.setVisibility(View.GONE);
        iv_fr_mine_recharge_next.setVisibility(View.VISIBLE);
        iv_fr_mine_balance.setVisibility(View.GONE);
        fr_mine_logout_tv.setVisibility(View.GONE);


    }

    /**
     * Hides the same expert rows as hiddenTheView, but shows balance and logout and hides
     * recharge. Those three views are the only difference between the two methods.
     */
    protected void hiddenViewYing() {
        release_betting.setVisibility(View.GONE);
        ll_fr_already_figure.setVisibility(View.GONE);
        ll_fr_mine_mysales.setVisibility(View.GONE);
        view_release_betting.setVisibility(View.GONE);
        view_fr_mine_already_figure.setVisibility(View.GONE);
        view_fr_mine_mysales.setVisibility(View.GONE);
        iv_fr_mine_recharge_next.setVisibility(View.GONE);
        iv_fr_mine_balance.setVisibility(View.VISIBLE);
        fr_mine_logout_tv.setVisibility(View.VISIBLE);
    }

    /**
     * 显示视图
     */
    protected void showTheView() {

        // Shows every expert row, balance and logout, and hides only recharge. Callers run this
        // before initData so that initData can then hide the rows that do not apply.
        release_betting.setVisibility(View.VISIBLE);
        ll_fr_already_figure.setVisibility(View.VISIBLE);
        ll_fr_mine_mysales.setVisibility(View.VISIBLE);
        view_release_betting.setVisibility(View.VISIBLE);
        view_fr_mine_already_figure.setVisibility(View.VISIBLE);
        view_fr_mine_mysales.setVisibility(View.VISIBLE);
        iv_fr_mine_recharge_next.setVisibility(View.GONE);
        iv_fr_mine_balance.setVisibility(View.VISIBLE);
        fr_mine_logout_tv.setVisibility(View.VISIBLE);
    }

    /**
     * 设置事件
     */
    @Override
    protected void setListener() {

        // Every row shares this fragment's onClick, which dispatches on the view id. The title and
        // the head image get no listener.
        iv_fr_mine_release_next.setOnClickListener(this);
        iv_fr_mine_already_buy_next.setOnClickListener(this);
        ll_fr_mine_mysales.setOnClickListener(this);
        ll_fr_mine_attention.setOnClickListener(this);
        iv_fr_mine_withdraw_next.setOnClickListener(this);
        iv_fr_mine_recharge_next.setOnClickListener(this);
        iv_fr_mine_problem_next.setOnClickListener(this);
        release_betting.setOnClickListener(this);
        ll_fr_already_figure.setOnClickListener(this);
        loginLayout.setOnClickListener(this);
        iv_fr_mine_balance.setOnClickListener(this);
        fr_mine_logout_tv.setOnClickListener(this);
        rollBoughtLayout.setOnClickListener(this);
    }

    @Override
    public void onUserInfochanged() {
        // Resets visibility with showTheView before initData reads the user again, so rows hidden
        // for an earlier user come back. Publish info is requested only when a user is stored;
        // initData already requests the balance.
        LogUtils.logMessage("onUserInfoChanged 已回调 ");
        showTheView();
        initData();
        if (UserInfoUtils.a((Context) getActivity()) != null) {
            requestReleaseIssue();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this unregister, EventBus would keep a reference to the destroyed fragment and
        // keep calling onEventMainThread on it.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Reads both user fields from storage again on every resume, so onClick sees changes made
        // on other screens. Views are not redrawn here; only initData does that.
        mUserInfo = userInfo = UserInfoUtils.a((Context) getActivity());

    }

    @Override
    public void onStart() {
        super.onStart();
        // On each start, publish info and the balance are requested again when a user is stored.
        // UserInfoUtils.a is called separately for each check and to get the name.
        if (UserInfoUtils.a((Context) getActivity()) != null) {
            requestReleaseIssue();
        }
        if (UserInfoUtils.a((Context) getActivity()) != null) {
            getUserMoney(UserInfoUtils.a((Context) getActivity()).getExpertsname());
        }
    }

    /**
     * Runs on the main thread, so it can change views directly. "exitYingCai" resets the header to
     * the placeholder image and text and hides the rows, and "successfulRegister" runs the same
     * refresh as onUserInfochanged. Every other string, including the ones onActivityResult posts,
     * is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String s) {
        if ("exitYingCai".equals(s)) {
            LogUtils.logMessage("==========赢彩退出=========");
            hiddenTheView();
            user_name.setText("点击登录");
            iv_user_head.setImageResource(R.drawable.user_img_bg);

        }
        if ("successfulRegister".equals(s)) {
            showTheView();
            initData();
            if (UserInfoUtils.a((Context) getActivity()) != null) {
                requestReleaseIssue();
            }
        }
    }
}
