/*
 * Shows the signed-in user's account screen: balance, reward and frozen amounts, shortcuts to bet
 * records, recharge, withdrawal and service pages, and a pull-to-refresh that re-requests the
 * data. onCreate binds the views and, when logged in, sends the skim, account and balance
 * requests, while onResume re-requests user info and switches between the account views and the
 * login button. Replies come back through ResponseSuccess, ResponseError and NeedResend, keyed by
 * an int type, and ResponseSuccess fills the views from message.obj. Every click goes through one
 * onClick, which sends all clicks except the about row to the login page when signed out. The
 * service badge is updated by a handler that refreshServiceBadge registers and onDestroy removes
 * through the view tag.
 */
package com.sylevo.caibo.activity;

import com.sylevo.cp365.ui.activity.InviteFriendActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.cp365library.PullToRefreshAndUpdateListener;
import com.handmark.pulltorefresh.cp365library.PullToRefreshScrollView;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.data.BannerInfo;
import com.sylevo.caibo.db.LoginSave;
import com.sylevo.caibo.db.NewAccountSkimInfo;
import com.sylevo.caibo.service.ServiceRequester;
import com.sylevo.cp365.event.RefreshEvent;
import com.sylevo.cp365.ui.activity.HomeActivity;
import com.sylevo.cp365.ui.activity.LoginActivity;
import com.sylevo.cp365.ui.activity.RechargeActivity;
import com.sylevo.know.R;
import com.sylevo.myzxing.CaptureActivity;
import com.sylevo.protocol.request.AccountSkimRequest;
import com.sylevo.protocol.bean.UserInfoRequest;
import com.sylevo.protocol.base.RequestBean;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.protocol.response.GetMoneyInfo;
import com.zentarex.common.ActivityUtil;
import app.image.ImageLoader;
import app.common.text.StringUtil;
import com.zentarex.control.HongbaoDialog;
import com.zentarex.control.PicassoTextView;
import com.zentarex.control.PicassoTextViewTop;
import com.zentarex.control.PromptDialog;

import rx.schedulers.Schedulers;

/**
 * Serves as the click listener for its own bound views. identityType and the verification flow are
 * inherited from NeedIdentityActivity, and the dispatchAction callback drives withdrawal.
 */
public class MyLotteryActivity extends NeedIdentityActivity implements View.OnClickListener {

    /* 初始化请求id为-1 */
    short accountRequestId = -1; // 个人信息请求Id
    /**
     * Holds the id returned by ServiceRequester in requestSkimInfo, and stays at -1 until the
     * first skim request is sent.
     */
    short skimRequestId = -1; // 帐户账户一览Id
    /**
     * Set to this at the start of onCreate. The inner listeners and ResponseSuccess read it, so it
     * is null before onCreate runs.
     */
    Context context;
    Button loginButton; // 请登录
    /**
     * Set only by the 1423 reply, and only when skimInfo.isBuy is non-empty. An isBuy of "1" makes
     * it true and any other integer makes it false.
     */
    boolean isBought = false;
    boolean isRefreshing = false;
    /**
     * Copied from skimInfo.mSystemTime each time a 1423 reply arrives.
     */
    String systemTime;

    LinearLayout caijinbaoLayout;
    ImageView caijinbaoImageView;
    /* 帐户信息及控件信息（包括宝户，余额，奖励，冻结等） */
    RelativeLayout userInfoLayout;
    /**
     * Shown or hidden in onResume together with the other account views, depending on the login
     * state.
     */
    LinearLayout balanceLayout;
    /**
     * The 1423 reply writes the integer part in the default style and the fractional part as
     * white, size-22 markup.
     */
    TextView accountMoneyView;
    TextView awardMoneyView;
    TextView freezeMoneyView;
    TextView nickNameView;
    TextView accountTitleView;
    TextView rewardTitleView;
    TextView freezeTitleView;

    LinearLayout rewardLayout; // 奖励
    LinearLayout frozenLayout; // 冻结


    PicassoTextViewTop allBetTextView; // 全部投注
    PicassoTextViewTop winBetTextView; // 中奖记录
    PicassoTextViewTop myHeTextView; // 我的合买
    PicassoTextViewTop myChaseTextView; // 我的追号

    LinearLayout allBetLayout; // 全部投注
    LinearLayout winBetLayout; // 中奖记录
    LinearLayout myHeLayout; // 我的合买
    LinearLayout myChaseLayout; // 我的追号

    LinearLayout orderLayout; // 订单管理
    LinearLayout saveBetLayout; // 定制投注方案
    ImageButton freezeHelpButton; // 冻结帮助按钮

    LinearLayout cashLayout; // 提款
    LinearLayout chargeLayout; // 充值
    LinearLayout pullCashLayout; // 提奖
    TextView rechargeNameView; // 充值方式

    LinearLayout inviteLayout; //邀请好友
    LinearLayout winActivityLayout; //提款祝大奖
    LinearLayout cashPaperLayout; //提款纸
    LinearLayout shopLayout; //掌上商城
    LinearLayout scanLayout; //扫一扫
    LinearLayout portraitLayout; //个人信息
    LinearLayout pointsLayout; //积分

    /* 服务中心跳转控件 */
    LinearLayout serviceLayout;
    TextView serviceBadgeView;

    /* 投诉建议跳转 */
    LinearLayout selfServiceLayout;

    LinearLayout licaiLayout;//理财产品

    /** 关于我们, 常见问题 */
    LinearLayout aboutLayout, faqLayout;

    /* 下拉刷新 */
    PullToRefreshScrollView scrollView;

    /**
     * Read from the extras key "BetRecordNewActivity". When its value equals that same string, the
     * back key also starts HomeActivity.
     */
    String fromActivity;

    /**
     * The 412 reply sets this to the icon URL. GetMoneyInfoClickListener later passes it as the
     * "title" extra.
     */
    String extraInfoFirst;
    /**
     * The 412 reply sets this to the jump URL. GetMoneyInfoClickListener later passes it as the
     * "weburl" extra, and the 413 case reuses it.
     */
    String extraInfoSecond;
    PicassoTextView getMoneyInfoView;
    /**
     * Read from prefs in onCreate before onStop writes false under the same key, so only the first
     * visit after that pref is unset reads its earlier value.
     */
    boolean isFirstVisit;

    /**
     * 下拉刷新
     */
    private class PullRefreshListener implements PullToRefreshAndUpdateListener {
        /**
         * Shows the wait dialog and sends four requests. Each reply reaches ResponseSuccess or
         * ResponseError, and both call scrollView.onRefreshComplete and close the dialog, so the
         * first reply to arrive ends the pull indicator.
         */
        @Override
        public void onPullRefresh() {
            initLogoWaitDialog(true);
            requestUserInfo();
            requestAccountData();
            requestBalance();
            requestSkimInfo();
            // Keeps the refresh indicator visible until one of the replies calls
            // onRefreshComplete.
            scrollView.setRefreshing();
        }

        /**
         * Has no state of its own. It works on the outer activity's fields.
         */
        public PullRefreshListener(){

        }

    }

    /**
     * JumpType 1 shows a clickable link in black 10sp text with the icon loaded into the view.
     * JumpType 2 shows centered red 12sp text with a background and no click action. JumpType 3
     * hides the view. Any other value leaves the view as it is. For example, a 412 reply with
     * jumpType "3" hides the view.
     */
    private void setGetMoneyInfo(int JumpType, String txt_info, String icon_url, String jumpInfo) {
        switch (JumpType) {
            case 1:
                //跳转网页
                getMoneyInfoView.setVisibility(View.VISIBLE);
                // Loads icon_url into getMoneyInfoView through ImageLoader, with no callback.
                ImageLoader.load(context, icon_url, getMoneyInfoView, null);
                getMoneyInfoView.setTextColor(getResources().getColor(R.color.black));
                getMoneyInfoView.setText(txt_info);
                getMoneyInfoView.setTextSize(10);
                getMoneyInfoView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                // A new listener is attached on each call. It reads extraInfoFirst and
                // extraInfoSecond when clicked, so those fields must already be set by then.
                getMoneyInfoView.setOnClickListener(new GetMoneyInfoClickListener());
                break;
            case 2:
                //显示提示文字
                getMoneyInfoView.setVisibility(View.VISIBLE);
                getMoneyInfoView.setTextColor(getResources().getColor(R.color.red));
                getMoneyInfoView.setGravity(Gravity.CENTER);
                getMoneyInfoView.setTextSize(12);
                getMoneyInfoView.setBackgroundResource(R.drawable.mylottery_getmoney_bg);
                // Removing the listener stops the text from acting as a link if a type-1 call
                // attached one earlier.
                getMoneyInfoView.setOnClickListener(null);
                getMoneyInfoView.setText(txt_info);
                break;
            case 3:
                //隐藏此按钮
                getMoneyInfoView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * @动作说明 请求帐户账户一览
     * @返回 void
     */
    private void requestSkimInfo() {
        // Reads userId from the current account, so getCurrentAccount must be non-null here.
        // onCreate calls this only inside its isLogin branch.
        skimRequestId=ServiceRequester.getInstance().requestAccountSkim(getHandler(), CaiboApp.getInstance().getCurrentAccount().userId);
    }

    /**
     * @动作说明 请求个人信息
     * @返回 void
     */
    final void requestUserInfo() {
        /* 个人信息 */
        String username = getUserName();
        // Builds the request from the handler, the client info and the stored username. NeedResend
        // sends a UserInfoRequest again for type 1534.
        accountRequestId = RequestSender.send(getClassName(),RequestFactory.createUserInfoRequest(getHandler(),  getClientInfo(), username ));
    }

    private void requestBalance() {
       // The returned id is not stored, so nothing here matches a balance reply to this call.
       ServiceRequester.getInstance().requestBalance(getHandler());
    }

    /** 点击事件区域 */
    /* 设置按钮监听器 */
    public View.OnClickListener settingClickListener = new SettingClickListener(this);

    String placeholderText = "";
    String placeholderTextTwo = "";
    int counter = 0;

    /**
     * 设置菜单
     */
    private class SettingClickListener implements View.OnClickListener {

        /**
         * Captured in the constructor and used both to build the dialog and as the Intent context.
         */
        Context context;

        public SettingClickListener(Context context){

            this.context = context;
        }

        @Override
        public void onClick(View v) {
            // A new dialog is built on every tap, with an about row, a divider and a version row.
            LinearDialog linearDialog = new LinearDialog(context, 0, "设置");
            linearDialog.addTextLinerMenu("关于我们", new View.OnClickListener() {
                public void onClick(View v) {
                    startActivity(new Intent(context, AboutUsActivity.class));
                }
            }, false, 0);

            linearDialog.addLine();
            // The version row has an empty listener, so it only displays getAppVersionName.
            linearDialog.addTextLinerMenu("当前版本" + getAppVersionName(), new View.OnClickListener() {
                public void onClick(View v) {
                }
            }, false, 0);
            linearDialog.show();
        }
    }

    /**
     * 功能描述 响应失败
     * param type
     * param message
     * param isReceive
     */
    @Override
    public void ResponseError(int type, Message message, boolean isReceive) {
        // The error path also calls scrollView.onRefreshComplete() and closes the wait dialog, so a failed refresh
        // ends the same way a successful one does.
        closeLogoWaitDialog();
        // Called for any failed type. No data fields or views change apart from the dialog and the
        // refresh indicator, so the screen keeps its earlier values.
        scrollView.onRefreshComplete();
    }
    /**
     * 功能描述 响应成功
     * param type
     * param message
     */
    @Override
    public void ResponseSuccess(int type, Message message) {
        // The base class handles the reply before the type-specific view updates below run.
        super.ResponseSuccess(type, message);
        // Runs for every reply type, so any single reply ends the pull indicator even while other
        // requests are still pending.
        scrollView.onRefreshComplete();

        switch (type) {
            // 红包提示
            case 406: {
                // Assumes message.obj is a LoginSave for this type.
                LoginSave savedInfo = (LoginSave) message.obj;
                // The dialog is built only when both hbshowtype and hbawardInfo are non-empty.
                // Otherwise the case does nothing.
                if (!StringUtil.isEmpty(savedInfo.hbshowtype) && !StringUtil.isEmpty(savedInfo.hbawardInfo)) {
                    // The button is shown when hbbuttonInfo is non-empty, and the boolean after it
                    // is true only when hbshowtype is "1".
                    HongbaoDialog mRechargeDialog = new HongbaoDialog(context, savedInfo.hbawardInfo, savedInfo.hbbuttonInfo,
                            StringUtil.isEmpty(savedInfo.hbbuttonInfo) ? false : true, savedInfo.hbshowtype.equals("1"),
                            savedInfo.hbreturnType, savedInfo.hbtopicId, savedInfo.hblotteryId);
                    // An hbshowtype of "2" pins the dialog to the top center. Any other value
                    // centers it.
                    if (savedInfo.hbshowtype.equals("2"))
                        mRechargeDialog.getWindow().setGravity(Gravity.TOP | Gravity.CENTER);
                    else
                        mRechargeDialog.getWindow().setGravity(Gravity.CENTER);
                    mRechargeDialog.show();
                    // Sends message 3 to the dialog's own handler after 1000 ms. HongbaoDialog
                    // decides what that message does.
                    mRechargeDialog.handler.sendEmptyMessageDelayed(3, 1000);
                    // Only when hbreturnType is "2" are the confirm and close buttons given this
                    // activity's listeners. Otherwise the dialog keeps its own listeners.
                    if (savedInfo.hbreturnType.equals("2")) {
                        mRechargeDialog.confirmButton.setOnClickListener(new HbButtonClickListener(this, mRechargeDialog));
                        mRechargeDialog.closeButton.setOnClickListener(new HbCloseClickListener(this, mRechargeDialog));
                    }
                }
                break;
            }
            // 领奖信息
            case 412: {
                // Integer.parseInt below throws NumberFormatException if jumpType is not an
                // integer string.
                GetMoneyInfo getmoneyBean = (GetMoneyInfo) message.obj;
                // Stored in fields so that the later 413 reply and GetMoneyInfoClickListener can
                // reuse them.
                extraInfoSecond = getmoneyBean.jumpInfo;
                extraInfoFirst = getmoneyBean.iconUrl;
                setGetMoneyInfo(Integer.parseInt(getmoneyBean.jumpType), getmoneyBean.textInfo, extraInfoFirst, extraInfoSecond);
                break;
            }
            // 协议结果
            case 413: {
                // arg2 carries the result code and obj carries the description string shown to the
                // user.
                int xieyiResultCode = message.arg2;// 0错误;1正确
                String xieyiDesc = (String) message.obj;
                // The prompt is shown whatever the result code is.
                new PromptDialog(MyLotteryActivity.this, 2, new PromptDialogCallback(this), "提示",
                        xieyiDesc).show();
                // On code 1, the view switches to type-2 red text showing xieyiDesc, and user info
                // is requested again. Any other code only shows the prompt.
                if (xieyiResultCode == 1) {
                    setGetMoneyInfo(2, xieyiDesc, extraInfoFirst, extraInfoSecond);
                    requestUserInfo();
                }
                break;
            }

            // 全局banner集显示
            case 835:
                // Each of the four icons is loaded only when its URL is non-empty, so an empty
                // field keeps the view's current drawable.
                BannerInfo bannerInfo = (BannerInfo) message.obj;
                if (!StringUtil.isEmpty(bannerInfo.allBetIcon)) {
                    ImageLoader.load(context, bannerInfo.allBetIcon, allBetTextView, null);
                }

                if (!StringUtil.isEmpty(bannerInfo.winBetIcon)) {
                    ImageLoader.load(context, bannerInfo.winBetIcon, winBetTextView, null);
                }

                if (!StringUtil.isEmpty(bannerInfo.myHeIcon)) {
                    ImageLoader.load(context, bannerInfo.myHeIcon, myHeTextView, null);
                }

                if (!StringUtil.isEmpty(bannerInfo.myChaseIcon)) {
                    ImageLoader.load(context, bannerInfo.myChaseIcon, myChaseTextView, null);
                }
                break;

            // 帐户账户一览
            case 1423:
                scrollView.onRefreshComplete();
                if (isRefreshing) {
                    isRefreshing = false;
                }
                NewAccountSkimInfo skimInfo = (NewAccountSkimInfo) message.obj;
                // Integer.valueOf throws NumberFormatException if isBuy is non-empty but not
                // numeric. For example, "1" gives true and "0" gives false.
                if (!skimInfo.isBuy.equals("")) {
                    isBought = Integer.valueOf(skimInfo.isBuy) == 1 ? true : false;
                }
                // The value is stored as it is, including null.
                systemTime = skimInfo.mSystemTime;
                String accountMoney = skimInfo.accountBalance;
                if (accountMoney == null) {
                    accountMoney = "--";
                }
                else {
                    // A non-null accountBalance must parse as a decimal number, or BigDecimal throws.
                    // The value goes to formatMoney as a plain decimal string, so "12.5"
                    // reaches formatMoney as "12.5".
                    accountMoney = StringUtil.formatMoney(new java.math.BigDecimal(accountMoney.trim()).toPlainString());
                }
                // 小数部分用白色小号字显示；无小数部分时（如"--"）原样显示
                String[] accountParts = accountMoney.split("\\.");
                // For example, "12.50" splits into ["12","50"] and shows "12." followed by "50" in
                // white at size 22. "--", or any string with no dot, is shown plain.
                if (accountParts.length > 1) {
                    // helper.wrapFont builds markup around the fraction, and helper.fromHtml turns
                    // the joined string into styled text for the TextView.
                    accountMoneyView.setText(helper.fromHtml(accountParts[0] + "."
                            + helper.wrapFont("#ffffff", 22, accountParts[1])));
                } else {
                    accountMoneyView.setText(accountMoney);
                }

                String rewardMoney = skimInfo.reward;
                if (rewardMoney == null) {
                    rewardMoney = "--";
                }
                else {
                    // Float.valueOf throws on non-numeric text. For example, "0.00" parses to
                    // 0.0F, becomes "--" and hides rewardLayout.
                    float rewardMoneyFloat = Float.valueOf(rewardMoney);
                    if (rewardMoneyFloat == 0.0F) {
                        rewardMoney = "--";
                    } else {
                        rewardMoney = StringUtil.formatMoney(rewardMoney);
                    }
                }
                // Reward uses GONE, so its row collapses. Frozen below uses INVISIBLE, which keeps
                // its space in the layout.
                if(rewardMoney.equals("--")){
                    rewardLayout.setVisibility(View.GONE);
                }else{
                    rewardLayout.setVisibility(View.VISIBLE);
                }
                awardMoneyView.setText(rewardMoney);

                String frozenMoneyString = skimInfo.freezeCash;
                if (frozenMoneyString == null) {
                    frozenMoneyString = "--";
                }
                else {
                    // Handled the same way as reward: null or zero shows "--", and any other
                    // number goes through formatMoney.
                    float frozenMoneyFloat = Float.valueOf(frozenMoneyString);
                    if (frozenMoneyFloat == 0.0F) {
                        frozenMoneyString = "--";
                    } else {
                        frozenMoneyString = StringUtil.formatMoney(frozenMoneyString);
                    }
                }
                if(frozenMoneyString.equals("--")){
                    // INVISIBLE hides the frozen block but keeps its slot, so the views beside it
                    // do not shift.
                    frozenLayout.setVisibility(View.INVISIBLE);
                }else{
                    frozenLayout.setVisibility(View.VISIBLE);
                }
                freezeMoneyView.setText(frozenMoneyString);

                // withdrawCash must be a non-null numeric string. The cast truncates, so "0.99"
                // becomes 0 and takes the branch below. Positive amounts leave the title
                // unchanged.
                int nowCash = (int) (Float.parseFloat(skimInfo.withdrawCash));
                if (nowCash <= 0) {
                    accountTitleView.setText("余额");
                    accountTitleView.setOnClickListener(null);
                    accountTitleView.setBackgroundResource(R.color.trans);
                }
                break;
        }
        // Reached after the switch for any type whose handling does not throw, so the wait dialog
        // closes on every successful reply.
        closeLogoWaitDialog();
    }

    /**
     * @动作说明 提款入口
     * @返回 void
     */
    public void startWithdraw(byte flag) {
        // Stored in the inherited identityType so that the verification step can read which entry
        // started it: 1, 2 or 51 from onClick.
        this.identityType = flag;
        // With a login type of "0" the identity status is set directly. Any other login type asks
        // for verification through requestVerify.
        if (getLoginType().equals("0")) {
            setIdentityStatus(identityType, (byte) 2);
        } else {
            requestVerify("", "1");
        }
    }

    /**
     * 功能说明: 身份验证成功的回调响应函数
     *
     * @参数与返回说明: 可变参数
     */
    @Override
    protected void dispatchAction(int isSuccess, Object... params) {
        // The base handling runs first. params[0] must exist and its toString must parse as an
        // int, or parseInt throws.
        super.dispatchAction(isSuccess, params);
        // Only a first parameter of 1 leads anywhere. isSuccess 1 logs an event and opens
        // DrawMoneyActivity, isSuccess 2 opens CashInfoActivity, and any other value does nothing.
        if (Integer.parseInt(params[0].toString()) == 1) {
            if (isSuccess == 1) {
                // 提款
                Intent intent = new Intent(context, DrawMoneyActivity.class);
                com.umeng.analytics.MobclickAgent.onEvent(context,"event_wodecaipiao_tikuan_shurumima");
                startActivity(intent);
            } else if (isSuccess == 2) {
                // 提款说明
                startActivity(new Intent(context, CashInfoActivity.class));
            }
        }
    }


    /**
     * Updates the service badge when CaiboApp delivers a message with what 33, reading the same
     * unread count that refreshServiceBadge reads.
     */
    private class BadgeHandler extends Handler {
        /**
         * Used only as a non-null check before the badge is touched.
         */
        private Context context;
        private TextView serviceBadge;

        public BadgeHandler(Context context,TextView badge) {
            this.context = context;
            this.serviceBadge = badge;
        }

        @Override
        public void handleMessage(Message msg) {
            // Null messages, other what values and a null context are ignored, leaving the badge
            // as it is.
            if (msg != null) {
                if (msg.what == 33) {
                    if (context != null) {
                        int num = CaiboApp.getInstance().getUnreadCount(33);
                        // For example, a count of 3 shows "3" and returns early. A count of 0 or
                        // less falls through and hides the badge.
                        if (num > 0) {
                            serviceBadge.setVisibility(View.VISIBLE);
                            serviceBadge.setText("" + num);
                            return;
                        }
                        serviceBadge.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * @动作说明 刷新客服帐单提示数字
     * @返回 void
     */
    public void refreshServiceBadge() {
        // Sets the badge from the current count right away, then registers a handler that updates
        // it later.
        int num = CaiboApp.getInstance().getUnreadCount(33);
        if (num > 0) {
            serviceBadgeView.setVisibility(View.VISIBLE);
            serviceBadgeView.setText("" + num);
        } else {
            serviceBadgeView.setVisibility(View.GONE);
        }
        // The handler is stored in the badge's tag so that onDestroy can unregister the same
        // instance.
        BadgeHandler badgeHandler = new BadgeHandler(MyLotteryActivity.this,serviceBadgeView);
        CaiboApp.getInstance().addUnreadHandler(33, badgeHandler);
        serviceBadgeView.setTag(badgeHandler);
    }

    /**
     * 功能描述 需要重发请求
     * param type
     * param message
     */
    @Override
    public void NeedResend(int type, Message message) {

        // getRequestBean comes from the base class. A null means there is nothing to resend.
        RequestBean sendObj = getRequestBean(type);
        if (sendObj != null) {
            // Only types 1423 and 1534 are resent. Any other type is dropped.
            if (type == 1423) {
                AccountSkimRequest accBean = (AccountSkimRequest) sendObj;
                // The id returned here is not stored, unlike the first send in requestUserInfo.
                RequestSender.send(getClassName(), accBean);
            }
            else if (type == 1534) {
                UserInfoRequest ceBean = (UserInfoRequest) sendObj;
                RequestSender.send(getClassName(), ceBean);
            }
        }
    }


    /*** 初始组件 */
    private void bindViews() {

        // 个人信息及其控件
        loginButton = (Button) findViewById(R.id.mylottery_btn_login);

        // All these lookups need setContentView to have run first, and each cast assumes that the
        // view with that id in mylottery_layout has that type.
        userInfoLayout = (RelativeLayout) findViewById(R.id.userinfo_mylottery_ll); // 层
        balanceLayout = (LinearLayout) findViewById(R.id.yue_mylottery_ll); // 余额
        accountMoneyView = (TextView) findViewById(R.id.mylottery_tv_accountmoney);
        awardMoneyView = (TextView) findViewById(R.id.mylottery_tv_awardmoney);
        freezeMoneyView = (TextView) findViewById(R.id.mylottery_tv_freezemoney);
        accountTitleView = (TextView) findViewById(R.id.mylottery_tv_title_accountmoney);
        rewardTitleView = (TextView) findViewById(R.id.mylottery_tv_jiangli);
        freezeTitleView = (TextView) findViewById(R.id.mylottery_tv_dongjie);

        allBetLayout = (LinearLayout) findViewById(R.id.mylottery_btn_allbet);
        allBetTextView = (PicassoTextViewTop) findViewById(R.id.mylottery_btn_allbet_tv);
        cashLayout = (LinearLayout) findViewById(R.id.mylottery_btn_cash);
        chargeLayout = (LinearLayout) findViewById(R.id.mylottery_btn_charge);
        rechargeNameView = (TextView) findViewById(R.id.rechaege_tv_name);

        myHeLayout = (LinearLayout) findViewById(R.id.mylottery_btn_myhe);
        myHeTextView = (PicassoTextViewTop) findViewById(R.id.mylottery_btn_myhe_tv);
        myChaseTextView = (PicassoTextViewTop) findViewById(R.id.mylottery_btn_myzhuihao_tv);
        freezeHelpButton = (ImageButton) findViewById(R.id.mylottery_dongjie_imgbtn);
        myChaseLayout = (LinearLayout) findViewById(R.id.mylottery_btn_myzhui);
        scanLayout = (LinearLayout) findViewById(R.id.mylottery_btn_scan);

        shopLayout = (LinearLayout) findViewById(R.id.mylottery_btn_shop);
        caijinbaoImageView = (ImageView) findViewById(R.id.mylottery_btn_caijinbao);
        caijinbaoLayout = (LinearLayout) findViewById(R.id.xbp_mylottery_caijinbao_ll);

        licaiLayout = (LinearLayout) findViewById(R.id.mylottery_licai);

        portraitLayout = (LinearLayout)findViewById(R.id.mylottery_btn_portrait);
        // 云端银行
        orderLayout = (LinearLayout) findViewById(R.id.mylottery_btn_order);
        pullCashLayout = (LinearLayout) findViewById(R.id.mylottery_btn_pullcash);
        winBetLayout = (LinearLayout) findViewById(R.id.mylottery_btn_winbet);
        winBetTextView = (PicassoTextViewTop) findViewById(R.id.mylottery_btn_winbet_tv);
        pointsLayout = (LinearLayout) findViewById(R.id.mylottery_btn_jifen);
        saveBetLayout = (LinearLayout) findViewById(R.id.mylottery_btn_savebet);

        // 服务中心
        serviceLayout = (LinearLayout) findViewById(R.id.mylottery_kefu);
        rewardLayout = (LinearLayout) findViewById(R.id.jiangli_mylottery_ll);// 奖励
        frozenLayout = (LinearLayout) findViewById(R.id.dongjie_mylottery_ll);// 冻结按钮

        serviceBadgeView = (TextView) findViewById(R.id.mylottery_kefu_tishinum_tv);
        selfServiceLayout = (LinearLayout) findViewById(R.id.mylottery_selfservice);

        winActivityLayout = (LinearLayout)findViewById(R.id.xbp_mylottery_winactivity_ll);
        inviteLayout = (LinearLayout)findViewById(R.id.xbp_mylottery_invite_ll);

        // 设置信息
        aboutLayout = (LinearLayout) findViewById(R.id.mylottery_about);
        scrollView = (PullToRefreshScrollView) findViewById(R.id.mylottery_scrollview);
        nickNameView = (TextView) findViewById(R.id.mylottery_tv_userinfo);

        cashPaperLayout = (LinearLayout)findViewById(R.id.mylottery_cashpaper);
        faqLayout = (LinearLayout)findViewById(R.id.mylottery_faq);

        // 提款纸只对指定渠道显示
        if (CaiboApp.getInstance().getChannelId().equals("27001100015")) {
            cashPaperLayout.setOnClickListener(this);
        }
        else {
            cashPaperLayout.setVisibility(View.GONE);
        }
        // Every row registered here calls onClick(View) on this activity, which switches on the
        // view id.
        inviteLayout.setOnClickListener(this);
        winActivityLayout.setOnClickListener(this);
        cashLayout.setOnClickListener(this);
        chargeLayout.setOnClickListener(this);
        myHeLayout.setOnClickListener(this);
        myChaseLayout.setOnClickListener(this);
        scanLayout.setOnClickListener(this);
        caijinbaoLayout.setOnClickListener(this);
        licaiLayout.setOnClickListener(this);
        faqLayout.setOnClickListener(this);

        portraitLayout.setOnClickListener(this);
        pullCashLayout.setOnClickListener(this);
        winBetLayout.setOnClickListener(this);
        pointsLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        selfServiceLayout.setOnClickListener(this);
        serviceLayout.setOnClickListener(this);
        // onClick switches on the ids of these text views, so the text views, not their parent
        // layouts, are what open the bet-record pages.
        allBetTextView.setOnClickListener(this);
        myHeTextView.setOnClickListener(this);
        myChaseTextView.setOnClickListener(this);
        freezeHelpButton.setOnClickListener(this);
        winBetTextView.setOnClickListener(this);
        saveBetLayout.setOnClickListener(this);
        orderLayout.setOnClickListener(this);
        shopLayout.setOnClickListener(this);

        getMoneyInfoView = (PicassoTextView) findViewById(R.id.mylottery_tv_getmoneyinfo);

        // The titles are set in code, and the 1423 reply may later reset the balance title's
        // listener and background.
        accountTitleView.setText("余额");
        rewardTitleView.setText("奖励");
        rewardTitleView.setOnClickListener(this);
        freezeTitleView.setText("冻结");

        // The nickname is filled only when logged in. onResume sets it again on every return.
        if (isLogin()) {
            nickNameView.setText(CaiboApp.getInstance().getCurrentAccount().nickName);
        }
        // The same login type "4" check in onClick routes recharge to AlipayActivity.
        if (getLoginType().equals("4")) {
            rechargeNameView.setText("支付宝钱包支付");
        }

        // A pull gesture runs PullRefreshListener.onPullRefresh.
        scrollView.setOnRefreshListener(new PullRefreshListener());

        // Called last so that serviceBadgeView is already bound when the badge and its handler are
        // set up.
        refreshServiceBadge();
    }

    // 通用标题栏, 显示标题
    private void initTitleBar() {
        // backClickListener comes from the base class.
        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
        setTitleRightImageButton(R.drawable.xbp_mylottery_setting_bg, settingClickListener);
        setTitle("我的彩票");
    }

    /* 加载商城数据 */
    private void loadShopData() {
        // The shop info is fetched on the io scheduler and delivered on the main thread, so
        // ShopSubscriber can touch views. Errors go to ShopErrorHandler.
        CaiboApp.getInstance().getAppClient().getShopInfo().observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new ShopSubscriber(this),
                        new ShopErrorHandler(MyLotteryActivity.this, this));
    }

    /**
     * 理财产品
     */
    private void openLicaiPage(){
        // The analytics event is logged before the web page is launched.
        com.umeng.analytics.MobclickAgent.onEvent(context,"event_wodecaipiao_licai");
        startActivity(CustomWebActivity.getCJBWebIntent(this));
    }

    /**
     * 功能说明:点击领奖信息弹出web网页
     */
    private class GetMoneyInfoClickListener implements View.OnClickListener {
        @Override
        public void onClick(View arg0) {
            // Uses the field values from the most recent 412 reply. If none has arrived, both
            // extras are null.
            Intent intent = new Intent();
            intent.setClass(context, WebLeftButtonViewActivity.class);
            intent.putExtra("weburl", extraInfoSecond);
            intent.putExtra("title", extraInfoFirst);
            startActivity(intent);

        }
    }

    /**
     * Set from getUserName in onCreate and onResume. onClick reads it as this.userName, separately
     * from its local nickname.
     */
    String userName;

    private void requestAccountData() {
        // Refreshed before each account request. The saved-bet and chase clicks pass this value.
        userNameCache = getUserName();

        /* 个人信息 */
        ServiceRequester.getInstance().requestAccountInfo(userNameCache, getHandler(), getClientInfo());
    }

    /**
     * Starts empty and is updated by requestAccountData and by onResume when logged in.
     */
    String userNameCache = "";

    /*
     * 功能描述 onClick @param v
     */
    @Override
    public void onClick(View view) {
        /* 关于我们 */
        if (view.getId() == R.id.mylottery_about) {
            // Handled before the login check so that the about page opens even when signed out.
            startActivity(new Intent(context, AboutUsActivity.class));
            return;
        }

        /* 未登录时，除关于我们可以点击，其他都跳转到登录页面 */
        if (!isLogin()) {
            // Every other click while signed out opens LoginActivity and stops here.
            startActivity(new Intent(MyLotteryActivity.this, LoginActivity.class));
            return;
        }

        // Safe to read only after the isLogin check above.
        String userId = CaiboApp.getInstance().getCurrentAccount().userId;
        // This local variable shadows the field. The bet-record intents receive both this.userName
        // (from getUserName) and this nickname.
        String userName = CaiboApp.getInstance().getCurrentAccount().nickName;

        // The event is logged once for every click after the login check.
        doMobClick(ActivityUtil.getEventId(view.getId()));

        switch (view.getId()) {
            case R.id.mylottery_btn_allbet_tv: //全部投注
                // The last argument selects which record list opens: 0 here and 1 for the
                // win-record row.
                startActivity(BetRecordNewActivity.createIntent(context, this.userName, userName, userId, 0));
                break;
            case R.id.mylottery_btn_winbet_tv: //中奖记录
                startActivity(BetRecordNewActivity.createIntent(context, this.userName, userName, userId, 1));
                break;

            case R.id.mylottery_btn_myhe_tv://我的合买
                startActivity(new Intent(context, MessageListActivity.class));
                break;

            case R.id.mylottery_btn_savebet://我的宝单
                com.umeng.analytics.MobclickAgent.onEvent(context,"event_wodecaipiao_wodebaocunfangan");
                startActivity(BetRecordActivity.newSavedIntent(context, userNameCache, userName, false, userId, false, true));
                break;

            case R.id.mylottery_btn_myzhuihao_tv://我的追号
                com.umeng.analytics.MobclickAgent.onEvent(context,"event_wodecaipiao_wodebaocunfangan");
                startActivity(BetRecordActivity.newSavedIntent(context, userNameCache, userName, false, userId, false, true));
                break;

            case R.id.mylottery_btn_charge://充值
                // The two union checks come first, and their return skips the login-type check
                // below.
                if (isUnionyidong() || isUnionyidong18()) {
                    startActivity(PaymentByMoblieCardActivity.newIntent(this, 1));
                    return;
                }
                if (getLoginType().equals("4")) {
                    startActivity(AlipayActivity.createIntent(this));
                } else {
                    Intent intent = new Intent();
                    intent.setClass(context, RechargeActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.mylottery_btn_pullcash://提奖
                // The flags 1 for pulling a prize, 2 for withdrawal and 51 for personal info all
                // go through startWithdraw and are stored as identityType.
                startWithdraw((byte) 1);
                break;
            case R.id.mylottery_btn_cash://提款
                startWithdraw((byte) 2);
                break;
            case R.id.mylottery_btn_shop: // 掌上商城
                com.umeng.analytics.MobclickAgent.onEvent(context,"event_wodecaipiao_jifenshangcheng");
                loadShopData();
                break;
            case R.id.mylottery_btn_scan: // 扫一扫
                startActivity(new Intent(context, CaptureActivity.class));
                break;
            case R.id.mylottery_cashpaper: // 提款纸
                // Cash paper opens only if both checks pass. Otherwise this click does nothing
                // more here.
                if (isIdentityComplete() && isAccountComplete()){
                    startActivity(new Intent(context, CashPaperActivity.class));
                }
                break;
            case R.id.mylottery_kefu: {   //客服中心
                startActivity(CustomWebActivity.getQtServiceIntent(context));
            }
            break;
            case R.id.mylottery_selfservice: // 客户服务
                startActivity(new Intent(context, SelfServiceActivity.class));
                break;
            case R.id.mylottery_licai: // 理财产品
            // Both ids fall through to openLicaiPage, so the two rows open the same page.
            case R.id.xbp_mylottery_caijinbao_ll:
                openLicaiPage();
                break;
            case R.id.mylottery_btn_jifen: { //积分
                com.umeng.analytics.MobclickAgent.onEvent(context,"event_wodecaipiao_jifen");
            	if ( isIdentityComplete() && isAccountComplete() ) {
            		Intent intent = new Intent();
                    intent.setClass(context, MatchraffleActivity.class);
                    startActivity(intent);
            	}
            }
            break;
            case R.id.xbp_mylottery_winactivity_ll: //提款祝大奖
                startActivity(CustomWebActivity.getActivityWebIntent(this));
                break;
            case R.id.xbp_mylottery_invite_ll: //邀请好友
                startActivity(new Intent(this, InviteFriendActivity.class));
                break;
            case R.id.mylottery_btn_portrait:
                String uid = CaiboApp.getInstance().getCurrentAccount().userId;
                startActivity(EditInfoActivity.createIntent(context, uid));
                break;
            case R.id.mylottery_changepassword: {
                // The intent comes from the factory and is then retargeted with setClass before
                // starting, with request code 0.
                Intent intent = Change_PassWord_Activity.createIntent(CaiboApp.getInstance().getCurrentAccount().nickName);
                intent.setClass(context, Change_PassWord_Activity.class);
                startActivityForResult(intent, 0);
                break;
            }
            case R.id.mylottery_faq:
                com.umeng.analytics.MobclickAgent.onEvent(context,"event_wodecaipiao_changjianwenti");
                startActivity(FAQHelpActivity.createIntent(this,0,false));
                break;
            case R.id.mylottery_dongjie_imgbtn: { //冻结帮助按钮
                // Opens FAQHelpActivity with 17 as its second argument.
                startActivity(FAQHelpActivity.createIntent( context, 17));
            }
            break;
            case R.id.mylottery_btn_personinfo: //个人信息
                startWithdraw((byte) 51);
                break;
            default:
                break;
        }
    }

    /**
     * 功能描述 初始化
     * param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assigned before any code that reads context, including bindViews and the request calls.
        context = this;
        userName = getUserName();
        // Read before onStop has had a chance to write false under the same key.
        isFirstVisit = PrefsHelper.getBoolean(context, "isfirsttomylottery");
        // Must run before initTitleBar and bindViews, because both look up views from this layout.
        setContentView(R.layout.mylottery_layout);

        initTitleBar();
        bindViews(); // 初始组件

        // When logged in, the wait dialog is shown and three requests are sent. When signed out,
        // the login button gets the inherited loginClickListener instead.
        if (isLogin()) { // 如果登录请求帐户账户一览
            initLogoWaitDialog(true);
            requestSkimInfo();
            requestAccountData();
            requestBalance();

        } else {
            loginButton.setOnClickListener(loginClickListener);
        }

        // fromActivity stays null when the intent has no extras, and the back-key check treats
        // that as empty.
        if (getIntent().getExtras() != null){
            fromActivity = getIntent().getExtras().getString("BetRecordNewActivity");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This relies on refreshServiceBadge having stored the handler in the tag during
        // bindViews. A tag that was never set would hand removeUnreadHandler a null.
        CaiboApp.getInstance().removeUnreadHandler(33, (Handler) serviceBadgeView.getTag());
    }

    /**
     * 功能描述 更新数据
     * @param event
     */
    public void onEvent(RefreshEvent event) {
        // Starts MyLotteryActivity again instead of requesting data within this instance.
        startActivity(new Intent(this,MyLotteryActivity.class));
    }

    /**
     * 返回键处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the screen was opened with the BetRecordNewActivity extra, HomeActivity is started
        // as well. super still handles the key afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!StringUtil.isEmpty(fromActivity) && fromActivity.equals("BetRecordNewActivity")){
                startActivity(new Intent(this,HomeActivity.class));
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 功能描述 暂停状态
     */
    @Override
    protected void onPause() {
        // Adds nothing to the base pause handling.
        super.onPause();
    }

    /**
     * 功能描述 重新启动
     */
    @Override
    protected void onResume() {
        super.onResume();

        // The first resume that finds the pref false or missing sets it to true. Later resumes
        // leave it alone.
        if (PrefsHelper.getBoolean(context, "isclickedcaijinbao", false) == false){
            PrefsHelper.putBoolean(context, "isclickedcaijinbao", true);
        }

        /* 显示登录或个人中心页面 */
        if (isLogin()) {
            // User info is requested again on every resume while logged in, and the account views
            // are shown.
            this.requestUserInfo();
            loginButton.setVisibility(View.GONE);
            userInfoLayout.setVisibility(View.VISIBLE);
            balanceLayout.setVisibility(View.VISIBLE);
            // Made visible on each resume. A 1423 reply may hide it again when the frozen amount
            // is null or zero.
            frozenLayout.setVisibility(View.VISIBLE);
            rewardLayout.setVisibility(View.VISIBLE);
        } else {
            /* 进入登录 */
            loginButton.setVisibility(View.VISIBLE);
            userInfoLayout.setVisibility(View.GONE);
            balanceLayout.setVisibility(View.GONE);
            frozenLayout.setVisibility(View.GONE);
            rewardLayout.setVisibility(View.GONE);
        }

        // Names are read again on resume so that changes made on other screens, such as after
        // login, appear here.
        if (isLogin()) {
            nickNameView.setText(CaiboApp.getInstance().getCurrentAccount().nickName);
            userNameCache = getUserName();
            userName = getUserName();
        }
    }


    /**
     * 功能描述 停止功能
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Written on every stop, so onCreate reads false for this key after the first time the
        // activity stops.
        PrefsHelper.putBoolean(context, "isfirsttomylottery", false);
    }

}
