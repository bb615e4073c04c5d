/*
 * Confirms a lottery bet before it is sent. It binds the confirm layout's views and lets the user
 * change the multiple with plus/minus buttons or a sliding number pad. It shows the payable amount
 * as notes × 2 × multiple. Subclasses supply submitOrder and refreshTotal. The confirm dialog
 * passes the fixed sequence "@1", while a resubmit takes a fresh one from a static counter. Server
 * replies reach ResponseSuccess by request code and update the balance or open a dialog or
 * recharge screen. The privacy choice is written to the "touzhu_open" preference and read back in
 * onResume.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import androidx.appcompat.app.AlertDialog;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.cp365.util.BetSwitch;
import com.sylevo.cp365.event.LoginSaveEvent;
import com.sylevo.cp365.service.LoginSaveIntentService;
import com.sylevo.cp365.ui.activity.RechargeActivity;
import com.sylevo.protocol.base.RequestBean;
import com.sylevo.protocol.request.RequestFactory;
import app.message.AccountInfo;
import com.sylevo.protocol.request.CancelRequest;
import com.sylevo.protocol.request.CoBuyRequest;
import com.sylevo.protocol.response.BalanceResponse;
import com.sylevo.protocol.response.ResultDialogResponse;
import com.zentarex.common.BallDrawer;
import com.zentarex.common.callback.EditImageListener;
import com.zentarex.common.util.StringUtils;
import com.zentarex.control.ConfirmDialog;
import com.zentarex.control.DialogCallback;
import com.zentarex.control.NoticeDialog;
import com.zentarex.control.BetSuccessDialog;
import com.zentarex.widget.NumberInputHelper;
import com.valrovo.corelib.util.DensityUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * 足彩类型彩种输入投注内容的父节点
 */
public abstract class BaseZuCaiActivity extends NeedIdentityActivity implements View.OnClickListener {

    /**
     * Only written and read through setJointPurchase and isJointPurchase; no other code in this
     * class consults it.
     */
    private boolean jointPurchase;

    /**
     * Raw mode byte; getSettingModeCode passes it through BallDrawer.toCode instead of returning
     * it as is.
     */
    private byte settingMode;

    /**
     * Stays -1 until a balance reply is parsed in ResponseSuccess, which overwrites it with the
     * reply's balance string parsed as a double.
     */
    public double availableBalance = -1;

    /**
     * Per-unit bonus bounds; the multiple watcher scales both before display, e.g. 1.5 and 3.0 at
     * multiple 4 are shown as 6.00-12.00.
     */
    public double minBonusPerUnit = 0, maxBonusPerUnit = 0;

    /**
     * Falls back to "0" whenever the "iso2oversion" preference is null; it is refreshed in
     * onResume and on each LoginSaveEvent.
     */
    String iso2Version = "0";
    
    /**
     * Only read by showIssueMismatch to build its message.
     */
    String period = "";

    String schemeId = "";

    /**
     * Holds 0, 1, 2 or 4; the privacy dialog's position 3 maps to level 4 and back, so position
     * and level agree only for 0 to 2.
     */
    byte privacyLevel = 0;

    /**
     * totalAmount is recomputed as noteCount × 2 × multiple by the summary methods; noteCount is
     * not assigned in this class, so it must be set before those methods run.
     */
    int totalAmount = 0, noteCount = 0;

    /** 投注明细列表 */
    ListView selectedBallList;

    /** 注数显示组件 */
    TextView betCountText;

    /** 余额显示 */
    TextView balanceText;

    /** 余额显示组件 */
    TextView walletBalanceText;

    /** 预计奖金 */
    TextView expectedBonusText;

    /** 应付金额组件 */
    TextView payTotalText;

    /** 应付金额标签组件 */
    TextView shouldPayText;

    /** 协议勾选框及勾选标记 */
    ImageView squareImageView, arrowImageView;

    /** 倍数调整+按钮 */
    ImageButton addButton;

    /** 倍数调整-按钮 */
    ImageButton subtractButton;

    /** 确认投注按钮 */
    TextView betButton;

    /** 跟单按钮 */
    TextView followButton;

    /** 合买复选框 */
    CheckBox jointBuyCheckBox;

    /** 保密按钮 */
    Button privacyButton;

    /** 倍投文本框 */
    TextView multipleText;

    /** 保密选择可选内容 */
    ArrayList<String> privacyOptions;

    /** 倍投组件容器 */
    LinearLayout multipleLayout;

    /** 倍投数字键盘容器 */
    LinearLayout inputNumLayout;

    /** 倍投数字键盘容器一级父容器 */
    LinearLayout aboveInputLayout;

    /** 奖金优化组件 */
    Button bonusOptimizeButton;

    /** 链接View */
    TextView protocolLinkText;

    /** 倍投数字键盘辅助类组件 */
    NumberInputHelper numberPanelHelper;

    /** 动画进行中标识 */
    boolean animating;

    /**
     * Seeded from the "ishemai" intent extra in onCreate before initViews, so the joint-buy
     * checkbox and the button label start in that state.
     */
    boolean jointEnabled;

    /** 投注初始序列 */
    final String initialSequence = "@1";

    static int sequenceCounter = 1;

    /** 当前倍投框的值 */
    short multiple = 1;

    /** 直投购买倍投最大上限 */
    short maxMultiple = 29999;

    /** 倍投数字键盘容器高度 */
    int inputPanelHeight;

    /** 彩币余额 */
    double balanceAmount = 0;

    /**
     * Set to this activity in onCreate; preference reads and dialogs built later use it.
     */
    Context context;

    /** 彩种编码 */
    String issueNumber;

    /**
     * Dialog position 0 to 3; the privacy callback stores it on action 8 and applies it on action
     * 14.
     */
    int privacyIndex = 0;

    /**
     * Slides the number pad and the view above it together by inputPanelHeight, downward to hide
     * and upward from that offset to show. Calls made while animating is true are dropped. The
     * height is measured by the post in initViews, so before that runnable runs it is 0 and the
     * slide covers no distance.
     */
    private void animatePanel(final boolean show) {
        if (!animating) {
            TranslateAnimation animation;
            if (show) {
                // The helper is marked as showing before the slide; the hide path does not reset
                // this flag.
                numberPanelHelper.setShowing(true);
                animation = new TranslateAnimation(0, 0, inputPanelHeight, 0);
                // The pad must be visible before it animates in, since a GONE view does not draw.
                inputNumLayout.setVisibility(View.VISIBLE);
            } else {
                animation = new TranslateAnimation(0, 0, 0, inputPanelHeight);
            }
            // fillAfter holds the end offset until onAnimationEnd clears the animations; otherwise
            // the views would snap back for a frame.
            animation.setFillAfter(true);
            animation.setDuration(200);
            animation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation arg0) {
                    animating = true;
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {

                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    // Hidden only after the slide finishes, so the pad stays visible while it
                    // moves out.
                    if (!show) {
                        inputNumLayout.setVisibility(View.GONE);
                    }
                    // Clearing both animations drops the held offset; the hidden pad is then GONE
                    // and the view above it is back at its laid-out position.
                    inputNumLayout.clearAnimation();
                    aboveInputLayout.clearAnimation();
                    animating = false;
                }
            });
            // One animation instance drives both views so their offsets stay in step.
            aboveInputLayout.startAnimation(animation);
            inputNumLayout.startAnimation(animation);
        }
    }

    /**
     * 根据合买复选框更新提交按钮文字
     */
    private void updateSubmitLabel(boolean buyTogether) {
        if (buyTogether) {
            betButton.setText("发起");
        } else {
            betButton.setText("预约");
        }
    }

    /**
     * Must run after setContentView, because every lookup below resolves ids from the inflated
     * layout; onCreate calls it once.
     */
    private void initViews() {
        setTitle("投注详情");

        selectedBallList = (ListView) findViewById(R.id.zucaiqr_selball_list);
        betCountText = (TextView) findViewById(R.id.zucaiqr_tv_betcount);

        balanceText = (TextView) findViewById(R.id.zucaiqr_tv_balance);
        walletBalanceText = (TextView) findViewById(R.id.tv_balance);
        expectedBonusText = (TextView) findViewById(R.id.zucaiqr_tv_expectbonuse);
        payTotalText = (TextView) findViewById(R.id.zucaiqr_tv_shouldpay);
        shouldPayText = (TextView) findViewById(R.id.tv_should_pay);
        addButton = (ImageButton) findViewById(R.id.zucaiqr_btn_add);
        subtractButton = (ImageButton) findViewById(R.id.zucaiqr_btn_subtract);
        betButton = (TextView) findViewById(R.id.shuzicaiconfirm_btn_touzhu);
        followButton = (TextView) findViewById(R.id.shuzicaiconfirm_btn_gendan);
        jointBuyCheckBox = (CheckBox) findViewById(R.id.zucaiqr_cb_hemai);
        privacyButton = (Button) findViewById(R.id.zucaiqr_btn_private);
        multipleLayout = (LinearLayout) findViewById(R.id.zucaiqr_ll_beitou);
        inputNumLayout = (LinearLayout) findViewById(R.id.include_ll_inputnum);
        aboveInputLayout = (LinearLayout) findViewById(R.id.zucaiqr_ll_aboveinputnum);
        multipleText = (TextView) findViewById(R.id.zucaiqr_tv_beitou);
        bonusOptimizeButton = (Button) findViewById(R.id.zucaiqr_btn_bonussoptimize);
        protocolLinkText = (TextView) findViewById(R.id.link_protocl);
        squareImageView = (ImageView) findViewById(R.id.fangkuang);
        arrowImageView = (ImageView) findViewById(R.id.jiantou);
        // Toggles the arrow mark inside the agreement square on each tap; no other code in this
        // class reads that state.
        squareImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (arrowImageView.getVisibility() == View.VISIBLE) {
                    arrowImageView.setVisibility(View.GONE);
                } else {
                    arrowImageView.setVisibility(View.VISIBLE);
                }
            }
        });
        protocolLinkText.setText("《" + getResources().getString(R.string.app_name) + "用户服务协议》");
        protocolLinkText.setOnClickListener(this);

        // INVISIBLE rather than GONE keeps the layout's space for the balance, which showBalance
        // later makes visible.
        walletBalanceText.setVisibility(isLogin() ? View.VISIBLE : View.INVISIBLE);
        addButton.setOnClickListener(this);
        subtractButton.setOnClickListener(this);
        betButton.setOnClickListener(this);
        followButton.setOnClickListener(this);
        privacyButton.setOnClickListener(this);
        multipleLayout.setOnClickListener(this);
        bonusOptimizeButton.setOnClickListener(this);
        // The click listener stays registered, but the button is hidden here and not shown again
        // by this class.
        bonusOptimizeButton.setVisibility(View.GONE);

        // The checkbox is set before its listener is attached, so the initial button label has to
        // be set explicitly on the next line.
        jointBuyCheckBox.setChecked(isJointEnabled());
        updateSubmitLabel(isJointEnabled());
        jointBuyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                updateSubmitLabel(isChecked);
            }
        });
        // Runs after the first layout pass, so the pad's height is measured while it is still
        // visible and only then hidden; animatePanel relies on this value.
        inputNumLayout.post(new Runnable() {
            @Override
            public void run() {
                BaseZuCaiActivity.this.inputPanelHeight = BaseZuCaiActivity.this.inputNumLayout.getHeight();
                BaseZuCaiActivity.this.inputNumLayout.setVisibility(View.GONE);
            }
        });

        // NumberInputHelper receives the max multiple once, here. A later setMaxMultiple only reaches the
        // text watcher's clamp, so subclasses must set it before initViews runs.
        this.numberPanelHelper = new NumberInputHelper(multipleText, inputNumLayout, getMaxMultiple(), new EditImageListener() {

            @Override
            public void onEvent(final int obj, final Object... args) {
                animatePanel(false);
            }
        });
        // Keeps multiple in sync with the text. "0" is rewritten to "1", and a value above
        // getMaxMultiple is rewritten to the maximum. For example, with the default 29999, typing
        // 30000 becomes "29999". Each setText runs this watcher again with the corrected text.
        // Empty text sets multiple to 1 without changing the field. Every change then refreshes
        // totals and the bonus range.
        multipleText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals("")) {
                    if (s.toString().equals("0")) {
                        multipleText.setText("1");
                    }
                    if (Integer.parseInt(s.toString()) > getMaxMultiple()) {
                        multipleText.setText(getMaxMultiple() + "");
                    }
                    // Reads the field back instead of s so that a value corrected just above is
                    // the one stored.
                    multiple = Short.parseShort(multipleText.getText().toString());
                } else {
                    multiple = 1;
                }
                refreshTotal();
                showBonusRange(minBonusPerUnit * multiple, maxBonusPerUnit * multiple);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * 显示确认投注信息对话框
     */
    private void showConfirmDialog() {
        // Builds the confirm message. The "HZLOTTERYINFO" text is prefixed only when the
        // "HZLOTTERYCODE" preference contains the current issue number as a substring.
        StringBuilder message = new StringBuilder();
        String mHZLotteryCODE = PrefsHelper.getString(context, "HZLOTTERYCODE", "");
        if (mHZLotteryCODE.contains(getIssueNumber())) {
            message.append(PrefsHelper.getString(context, "HZLOTTERYINFO")).append(",");
        }

        message.append("确认投注吗?");
        new ConfirmDialog(this, 1, new DialogCallback() {

            @Override
            public boolean onResult(final int type, final Object... args) {
                // Throughout this class, dialog result type 0 is taken as the confirm choice.
                if (type == 0) {
                    // A first submission always uses the initial "@1" sequence; only
                    // showResubmitDialog advances the counter.
                    submitOrder(initialSequence);
                }

                return true;
            }
        }, "提示", message.toString()).show();
    }

    private String nextSequence() {
        sequenceCounter = sequenceCounter + 1;
        return "@" + sequenceCounter;
    }

    /**
     * Implemented by subclasses to build and send the order, with the sequence from the confirm or
     * resubmit dialog.
     */
    protected abstract void submitOrder(String sequence);

    @Override
    public void NeedResend(int reqcode, Message message) {

        // Resends the request stored for this code; codes without a stored bean, or other than the
        // two handled below, are ignored.
        RequestBean bean = getRequestBean(reqcode);
        if (bean == null) {
            return;
        }
        if (reqcode == 1567) {
            CancelRequest requ = (CancelRequest) bean;
            requestSender.send(getClassName(), requ);
        } else if (reqcode == 1534) {
            CoBuyRequest requ = (CoBuyRequest) bean;
            requestSender.send(getClassName(), requ);
        }

    }

    /**
     * 足彩通用的请求返回处理
     * 
     * @param reqcode
     *            请求码
     */
    @Override
    public void ResponseSuccess(final int reqcode, final Message m) {
        // The parent's handling runs first, then this class's per-code handling.
        super.ResponseSuccess(reqcode, m);

        switch (reqcode) {
            case 1567:
                // 返回当前余额
                if (m.obj != null) {
                    // The balance arrives as a string; showBalance floors it to two decimals for
                    // display while availableBalance keeps the full value.
                    BalanceResponse r = (BalanceResponse) m.obj;
                    // 解析返回的数据重新显示当前余额
                    availableBalance = Double.parseDouble(r.balance);
                    this.showBalance(availableBalance);
                }
                break;

            case 1534:
                if (m.obj != null) {
                    // Makes onStart request a fresh balance when the user returns from the screen
                    // opened below.
                    needRefreshBalance = true;
                    Intent i = new Intent();
                    // A login type of "4" opens AlipayActivity; any other type opens
                    // RechargeActivity.
                    if (getLoginType().equals("4")) {
                        i.setClass(context, AlipayActivity.class);
                    } else {
                        i.setClass(context, RechargeActivity.class);
                    }
                    startActivity(i);
                }

                break;
            case 1623:
                ResultDialogResponse response = (ResultDialogResponse) m.obj;
                String price = response.price;
                byte forHemai = response.forHemai;
                String flag = response.flag;
                // The notice dialog is shown only when the reply's flag is exactly "1".
                if (flag.equals("1")) {
                    new NoticeDialog(context, price, forHemai).show();
                }

                break;

        }

    }

    /**
     * Errors are deliberately not handled at this level.
     */
    @Override
    public void ResponseError(final int reqcode, final Message msg, final boolean serFail) {
    }

    /*
     * 串关标识转换，无串关时为单关
     */
    protected String formatNotes(ArrayList<String> notes) {

        // Each entry is split on 串 and shown as a grey span, and the spans are joined by commas.
        // "3串1" splits into two parts and is rebuilt as "3串1", text without 串 stays one part, and
        // "串" alone splits into nothing, so the raw entry is used. A null or empty list yields 单关.
        StringBuffer sb = new StringBuffer();
        if (notes == null || notes.size() == 0)
            return "单关";

        for (int i = 0; i < notes.size(); i++) {
            String[] splitNotes = notes.get(i).split("串");
            String note = "";
            if (splitNotes.length >= 2) {
                note = helper.colorText("#7c7c7c", getDensityBySP(12), splitNotes[0] + "串"

                        + splitNotes[1]);
            } else if (splitNotes.length == 1) {
                note = helper.colorText("#7c7c7c", getDensityBySP(12), splitNotes[0]);
            } else if (splitNotes.length == 0) {
                note = helper.colorText("#7c7c7c", getDensityBySP(12), notes.get(i));
            }

            sb.append(note + ",");
        }
        if (sb.length() == 0)
            return "单关";

        // Drops the trailing comma added after the last entry.
        return sb.substring(0, sb.length() - 1).toString();
    }

    /**
     * The issue argument only picks the message; the shown period comes from the period field.
     */
    protected void showIssueMismatch(String issue) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 设置对话框的标题
        builder.setTitle("提示");
        // 设置对话框显示的内容
        if ((!StringUtils.isEmpty((Object) issue))) {
            builder.setMessage("您选择的" + period + "期不是当前期,请重新投注");
        } else {
            builder.setMessage("此彩种不是当前期");
        }
        // 添加确定按钮点击事件
        builder.setPositiveButton("确定", null);
        // 创建显示对话框
        builder.show();
    }

    protected void showTotalAmount(int howManySelected, int baseMultiple) {
        // The count shown comes from noteCount, not from the method's parameters.
        String totalString = helper.colorText("#454545", getDensityBySP(18), noteCount + "");
        betCountText.setText(helper.fromHtml(totalString + "注"));

        // Each note costs 2, e.g. 5 notes at multiple 3 give ￥30.
        totalAmount = noteCount * 2 * baseMultiple;

        shouldPayText.setText(helper.fromHtml(helper.colorText("#df000000", getDensityBySP(11), "应付:") + " " + helper.colorText("#db1616", getDensityBySP(11), "￥" + totalAmount)));

        // The bonus shows a placeholder until showBonusRange replaces it.
        expectedBonusText.setText(helper.fromHtml(helper.colorText("#8a000000", getDensityBySP(14), "预计奖金: " + "计算中....")));
    }

    protected void showNotesSummary(int totalNotes, ArrayList<String> notes, int baseMultiple) {
        // Same pricing as showTotalAmount, with the pass-type label from formatNotes appended
        // after the note count.
        String notesLabel = formatNotes(notes);
        String totalString = helper.colorText("#db1616", getDensityBySP(12), noteCount + "") + helper.colorText("#8a000000", getDensityBySP(12), "注" + "  ") + (notesLabel.length() == 0 ? "" : notesLabel);
        betCountText.setText(helper.fromHtml(totalString));

        totalAmount = noteCount * 2 * baseMultiple;

        shouldPayText.setText(helper.fromHtml(helper.colorText("#df000000", getDensityBySP(11), "应付:") + " " + helper.colorText("#db1616", getDensityBySP(11), "￥" + totalAmount)));

        expectedBonusText.setText(helper.fromHtml(helper.colorText("#8a000000", getDensityBySP(11), "预计奖金: " + "计算中....")));
    }

    /**
     * 显示没有奖金信息
     */
    protected void showNotesWithoutBonus(int totalNotes, ArrayList<String> notes, int baseMultiple) {
        // Same layout as showNotesSummary, but the bonus line states the estimate is not supported
        // instead of a placeholder.
        String notesLabel = formatNotes(notes);
        String totalString = helper.colorText("#454545", getDensityBySP(18), noteCount + "") + helper.colorText("#7c7c7c", getDensityBySP(16), "注" + "  ") + (notesLabel.length() == 0 ? "" : notesLabel);
        betCountText.setText(helper.fromHtml(totalString));

        totalAmount = noteCount * 2 * baseMultiple;
        shouldPayText.setText(helper.fromHtml(helper.colorText("#df000000", getDensityBySP(11), "应付:") + " " + helper.colorText("#db1616", getDensityBySP(11), "￥" + totalAmount)));

        expectedBonusText.setText(helper.fromHtml(helper.colorText("#8a000000", getDensityBySP(11), "预计奖金: " + "暂不支持")));
    }

    /** 显示预计奖金，两值不同时显示区间 */
    protected void showBonusRange(double rangeStart, double rangeEnd) {
        // Two-decimal format. Equal bounds show one value, e.g. 12.5 gives "12.50 元", and
        // different bounds show "6.00-12.00 元".
        DecimalFormat format = new DecimalFormat("#0.00");
        if (rangeEnd == rangeStart) {
            expectedBonusText.setText(helper.fromHtml(helper.colorText("#8a000000", getDensityBySP(12), "预计奖金: " + helper.colorText("#ff0000", getDensityBySP(12), format.format(rangeStart))) + " 元"));
        } else {
            expectedBonusText.setText(helper.fromHtml(helper.colorText("#8a000000", getDensityBySP(12), "预计奖金: " + helper.colorText("#ff0000", getDensityBySP(12), format.format(rangeStart) + "-" + format.format(rangeEnd))) + " 元"));
        }
    }

    @Override
    protected void dispatchAction(int type, Object... args) {
        // args[0] is parsed as an integer for every action type after the parent runs; only type
        // 56 with value 1 opens the confirm dialog.
        super.dispatchAction(type, args);
        if (Integer.parseInt(args[0].toString()) == 1 && type == 56) {
            showConfirmDialog();
        }
    }

    /**
     * Stores the raw byte; getSettingModeCode converts it when read.
     */
    public void setSettingMode(byte code) {
        settingMode = code;
    }

    /** 更新彩币(余额) */
    public void showBalance(double balance) {
        // ROUND_FLOOR cuts toward negative infinity, so 12.349 shows as 12.34 and is never rounded
        // up past the real balance.
        balanceAmount = BigDecimal.valueOf(balance).setScale(2, BigDecimal.ROUND_FLOOR).doubleValue();
        walletBalanceText.setVisibility(View.VISIBLE);
        walletBalanceText.setText(helper.fromHtml(helper.colorText("#df000000", getDensityBySP(11), "余额 ") + helper.colorText("#db1616", getDensityBySP(11), "￥" +balanceAmount)));
    }

    /** 调用异常弹出不足提示 */
    public void showNotEnoughMoney(Context ctx) {
        // Delegates to the parent's dialog, passing this activity's handler.
        this.showNotEnoughMoneyDialog(getHandler(), ctx);
    }

    public void showSchemeSavedDialog(DialogCallback listener, String schemeId, String title, boolean joint) {
        // A joint purchase gets a confirm dialog asking whether to view the scheme; otherwise
        // BetSuccessDialog shows the scheme id and title. Both report to the given listener.
        if (joint) {
            ConfirmDialog dialog = new ConfirmDialog(context, 1, listener, "提示", "方案保存成功");
            dialog.setSubMessage("是否查看方案？");
            dialog.show();
        } else {
            new BetSuccessDialog(this, listener, schemeId, title).show();
        }
    }

    /** 确认后余额不足时去充值，否则发起请求 */
    public void showBalanceConfirmDialog(String message, final AccountInfo info) {
        // Balance and amount are compared as parsed doubles. The wait dialog is opened before the
        // pay request is sent so the user sees progress while it runs.
        new ConfirmDialog(this, 1, new DialogCallback() {

            @Override
            public boolean onResult(int type, Object... args) {
                if (type == 0) {
                    // An equal balance counts as sufficient. Only a balance below the amount sends
                    // the user to recharge instead of paying.
                    if (Double.parseDouble(info.balance) < Double.parseDouble(info.amount)) {
                        Intent intent = new Intent();
                        intent.setClass(context, RechargeActivity.class);
                        startActivity(intent);
                    } else {
                        initLogoWaitDialog(true);
                        requestSender.send(getClassName(), RequestFactory.createPayRequest(getHandler(), getClientInfo(), getUserName(), info.orderId, info.amount));
                    }
                }
                return true;
            }
        }, "提示", message).show();
    }

    @Subscribe
    public void refreshLoginSave(LoginSaveEvent loginSaveEvent) {
        // Uses the same null-to-"0" fallback as onResume when a LoginSaveEvent arrives.
        iso2Version = PrefsHelper.getString(context, "iso2oversion") == null ? "0" : PrefsHelper.getString(context, "iso2oversion");
    }

    @Override
    protected void onCreate(final Bundle state) {
        // The "ishemai" extra is read before initViews so the checkbox and label start correct,
        // and context is set before any preference read in onResume.
        super.onCreate(state);
        startService(new Intent(this, LoginSaveIntentService.class));
        if (getIntent().getExtras() != null) {
            this.setJointEnabled(getIntent().getExtras().getBoolean("ishemai"));
        }
        setContentView(R.layout.shisichangqr);
        context = this;
        initViews();
        View container= findViewById(R.id.confirm_bottom);
        // The bottom confirm bar is hidden only when betting is limited and not unlocked.
        if(BetSwitch.isLimited()){
           if(!BetSwitch.isUnlocked()){
               container.setVisibility(View.GONE);
           }
        }
    }

    /**
     * Stores the issue number used by showConfirmDialog and adds a new footer view on each call;
     * codes other than those listed get an empty footer that still opens the web page on tap.
     */
    public void showIssueFooter(String issueNumber) {
        this.issueNumber = issueNumber;
        TextView tv = new TextView(this);
        tv.setTextColor(Color.parseColor("#acacac"));
        tv.setTextSize(11);
        tv.setPadding(DensityUtils.dpToPx(10), DensityUtils.dpToPx(10), 0, 0);
        selectedBallList.addFooterView(tv);

        if (this.issueNumber.equals("201") || this.issueNumber.equals("300") || this.issueNumber.equals("301") || this.issueNumber.equals("400") || this.issueNumber.equals("202")) {
            tv.setText(Html.fromHtml("根据官方规则，赛果仅计算全场90分钟结果（含伤停补时）\n出票成功满足条件即送专家红包，详见<font color='blue'>（专家推荐送红包活动）</font>"));
        } else if (this.issueNumber.equals("200") || this.issueNumber.equals("203")) {

            tv.setText(Html.fromHtml("出票成功满足条件即送专家红包，详见<font color='blue'>（专家推荐送红包活动）</font>"));
        }
        tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(CustomWebActivity.createIntent(v.getContext(), "http://www.sports-app.example/xieyi/zjtjyhhb.shtml"));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled. Request 12 refreshes the balance when logged in, and request
        // 1 passes the OK result up and closes this screen.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 12:
                    if (isLogin()) {
                        requestUserInfo();
                    }
                    break;
                case 1:
                    setResult(RESULT_OK);
                    finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 确认投注
     */
    protected void confirmBet() {
        // Entry point for subclasses; it opens the same dialog that dispatchAction uses.
        showConfirmDialog();
    }

    /**
     * 再次投注确认
     */
    protected void showResubmitDialog() {
        // Each confirmed resubmit takes a new sequence from the shared counter, so the order is
        // sent with a sequence other than "@1".
        new ConfirmDialog(this, 1, new DialogCallback() {

            @Override
            public boolean onResult(int type, Object... args) {
                if (type == 0) {
                    submitOrder(nextSequence());
                }
                return true;
            }
        }, "提示", "您已成功投注过此方案，是否需要再次投注?").show();
    }


    public void setJointEnabled(boolean v) {
        jointEnabled = v;
    }

    public boolean isJointEnabled() {
        return jointEnabled;
    }

    /**
     * 更新注数、倍数、奖金等显示
     */
    public abstract void refreshTotal();

    /** 请求余额 */
    public void requestUserInfo() {
        // Sends a balance request tagged with this class's name and handler.
        requestSender.send(getClassName(), RequestFactory.createBalanceRequest(getHandler(), getClientInfo(), getUserName()));
    }

    // set and get
    public void setMaxMultiple(final short maxMultiple) {
        // A short holds the limit; the default 29999 is below Short.MAX_VALUE, so the watcher's
        // Short.parseShort succeeds on any clamped value.
        this.maxMultiple = maxMultiple;
    }

    public short getMaxMultiple() {
        return this.maxMultiple;
    }

    public String getIssueNumber() {
        return issueNumber;
    }

    public void setJointPurchase(final boolean jointPurchase) {
        this.jointPurchase = jointPurchase;
    }

    public boolean isJointPurchase() {
        return jointPurchase;
    }

    public void setSchemeId(String scheme) {
        schemeId = scheme;
    }

    public String getSchemeId() {
        return schemeId;
    }

    public byte getSettingMode() {
        return settingMode;
    }

    public byte getSettingModeCode() {
        // Converted through BallDrawer.toCode at each call; the stored byte is left unchanged.
        return BallDrawer.toCode(settingMode);
    }


    // 本地点击事件

    @Override
    public void onClick(View v) {
        if (v.equals(privacyButton)) {// 保密设置按钮

            // The option list is rebuilt on each tap, and its positions must match the
            // index-to-level mapping in privacyDialogListener.
            privacyOptions = new ArrayList<String>();
            privacyOptions.add("公开");
            privacyOptions.add("保密");
            privacyOptions.add("截止后公开");
            privacyOptions.add("隐藏");
            // Level 4 maps to position 3 so the dialog preselects the current choice.
            privacyIndex = privacyLevel == 4 ? 3 : privacyLevel;
            PrivacySettingDialog mPrivacySettingDialog = new PrivacySettingDialog(context, privacyDialogListener, privacyOptions, R.style.selfservice_dialog, "保密设置", 1, privacyIndex, 8
            );
            Window dialogWindow = mPrivacySettingDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            Display d = getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams p = mPrivacySettingDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
            dialogWindow.setAttributes(p);
            mPrivacySettingDialog.setCanceledOnTouchOutside(true);
            mPrivacySettingDialog.show();

        } else if (v.equals(multipleLayout)) {// 倍投键盘按钮
            // Visibility decides the direction, so repeated taps alternate between showing and
            // hiding the pad.
            if (inputNumLayout.getVisibility() == View.GONE) {
                animatePanel(true);
            } else {
                animatePanel(false);
            }

        } else if (v.equals(addButton)) {// 倍数+
            // Empty text becomes "1". Otherwise the value is incremented, and the text watcher
            // clamps it at getMaxMultiple.
            String text = multipleText.getText().toString();

            if (text.equals("")) {
                multipleText.setText("1");
                return;
            } else {
                int number = Integer.valueOf(text) + 1;
                multipleText.setText("" + number);
            }
        } else if (v.equals(subtractButton)) {// 倍数-

            String text = multipleText.getText().toString();
            // The minus button stops at 1, and empty text is reset to "1".
            if (text.equals("") || text.equals("1")) {
                multipleText.setText("1");
                return;
            } else {
                int number = Integer.valueOf(text) - 1;
                multipleText.setText("" + number);
            }

        } else if (v.equals(protocolLinkText)) {

            // Opens the user agreement screen named in the link text.
            Intent intent = new Intent();
            intent.setClass(this, CP365UseProAgreeActivity.class);
            startActivity(intent);
        }

    }

    /**
     * Action 8 records the position the user picked from args[0], and action 14 applies it.
     * Applying sets the label, saves it to "touzhu_open", and uses a smaller text size for the
     * longer third label. It then maps position 3 to level 4, e.g. picking 隐藏 gives index 3 and
     * level 4. The callback returns false for every action.
     */
    DialogCallback privacyDialogListener = new DialogCallback() {

        @Override
        public boolean onResult(int currentAction, Object... args) {
            if (currentAction == 14) {
                privacyButton.setText(privacyOptions.get(privacyIndex));

                PrefsHelper.putString(context, "touzhu_open", privacyOptions.get(privacyIndex));
                if (privacyIndex == 2) {
                    privacyButton.setTextSize(12);
                } else {
                    privacyButton.setTextSize(15);
                }

                privacyLevel = (byte) (privacyIndex == 3 ? 4 : privacyIndex);
            }

            if (currentAction == 8) {
                privacyIndex = (Integer) args[0];
            }

            return false;
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the label and level saved by the privacy dialog. Text matching none of the four
        // options changes only the label. A missing or empty value shows 公开 but leaves
        // privacyLevel as it was.
        String open = PrefsHelper.getString(context, "touzhu_open");
        if (open != null && !"".equals(open)) {
            privacyButton.setText(open);
            if ("公开".equals(open)) {
                privacyLevel = 0;
            }
            if ("保密".equals(open)) {
                privacyLevel = 1;
            }
            if ("截止后公开".equals(open)) {
                privacyLevel = 2;
            }
            if ("隐藏".equals(open)) {
                privacyLevel = 4;
            }
        } else {
            privacyButton.setText("公开");
        }
        this.iso2Version = PrefsHelper.getString(context, "iso2oversion") == null ? "0" : PrefsHelper.getString(context, "iso2oversion");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshes the balance only after ResponseSuccess set the flag and the user is logged in;
        // the flag is cleared either way, so the refresh runs once.
        if (needRefreshBalance && isLogin()) {
            requestUserInfo();
        }
        needRefreshBalance = false;
    }

}
