/*
 * Shows a confirmation screen for football match bets handed over in an Intent, lets the user set
 * a multiplier and a privacy option, and then submits, saves or forwards the order. onCreate reads
 * the extras, fills the match list and the serial-mode label, and calls refreshAmountViews and
 * requestExpertBonus once. After that, the multiplier's text watcher recomputes the amount and
 * rescales the cached bonus range locally. The bet button, the save menu item and both
 * confirmation dialogs all end in submitBet, which sends the string from buildOrderParam and
 * branches on the server's returnId. The balance loaded in onResume is what the bet buttons
 * compare against the amount.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.AlipayActivity;
import com.sylevo.caibo.activity.CP365UseProAgreeActivity;
import com.sylevo.caibo.activity.CommitOrderActivity;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.MyBetRecordInfoActivity;
import com.sylevo.caibo.activity.PrivacySettingDialog;
import com.sylevo.caibo.activity.PrefsHelper;
import com.sylevo.caibo.adapter.JingcaiConfirmAdapter;
import com.sylevo.core.util.LotteryUtil;
import com.sylevo.cp365.caipiaodata.AccountInfoData;
import com.sylevo.cp365.caipiaodata.BettingResponseData;
import com.sylevo.cp365.caipiaodata.ExpertBonus;
import com.sylevo.cp365.caipiaodata.JCBean;
import app.rx.ResponseData;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.cp365.event.HomeToPositionEvent;
import com.sylevo.cp365.provider.LotteryRecordProvider;
import com.sylevo.cp365.util.ApiClientHelper;
import com.sylevo.cp365.util.BetSwitch;
import com.sylevo.cp365.util.JingcaiZuQiuIntents;
import com.sylevo.know.R;
import com.zentarex.common.BallDrawer;
import app.lottery2.DrawableUtils;
import com.zentarex.common.ActivityUtil;
import com.zentarex.common.JingcaiHelper;
import com.zentarex.common.callback.EditImageListener;
import com.zentarex.common.util.StringUtils;
import com.zentarex.control.BetSuccessDialog;
import com.zentarex.control.ConfirmDialog;
import com.zentarex.control.DialogCallback;
import com.zentarex.widget.NumberInputHelper;
import com.valrovo.corelib.adapter.HeaderRecyclerAdapter;
import com.valrovo.corelib.util.DensityUtils;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The Activity keeps the order state in fields such as multiplier, amount, balance, payFlag,
 * privateType and isSaving. Click handlers, network callbacks and dialogs all read and write these
 * fields, and all of them run on the main thread.
 */
public class JingcaiConfirmActivity extends BaseActivity {
  @BindView(R.id.jingcaiconfirm_tv_title) TextView tv_title;
  @BindView(R.id.jingcaiconfirm_btn_subtract) ImageButton btn_subtract;
  @BindView(R.id.jingcaiconfirm_btn_add) ImageButton btn_add;
  @BindView(R.id.jingcaiconfirm_recyclerview) RecyclerView recycler_selected;
  @BindView(R.id.include_ll_inputnum) LinearLayout ll_inputnum;
  @BindView(R.id.jingcaiconfirm_tv_shouldpay) TextView tv_shouldpay;
  @BindView(R.id.jingcaiconfirm_tv_protocal) TextView tv_protocal;
  @BindView(R.id.jingcaiconfirm_tv_edit) TextView tv_edit;
  @BindView(R.id.jingcaiconfirm_tv_beitou) TextView tv_beitou;
  @BindView(R.id.jingcaiconfirm_ll_aboveinputnum) LinearLayout ll_aboveinputnum;
  @BindView(R.id.jingcaiconfirm_tv_chuanfa) TextView tv_chuanfa;
  @BindView(R.id.jingcaiconfirm_tv_balance) TextView tv_balance;
  @BindView(R.id.jingcaiconfirm_tv_betcount) TextView tv_betcount;
  @BindView(R.id.jingcaiconfirm_tv_expectbonus) TextView tv_expectbonus;
  @BindView(R.id.jingcaiconfirm_ll_beitou) LinearLayout ll_beitou;
  @BindView(R.id.jingcaiconfirm_ll_protocal) LinearLayout ll_protocal;
  @BindView(R.id.jingcaiconfirm_btn_private) Button btn_private;
  @BindView(R.id.shuzicaiconfirm_btn_touzhu) TextView btn_touzhu;
  @BindView(R.id.shuzicaiconfirm_btn_gendan) TextView btn_gendan;
  @BindView(R.id.tv_balance) TextView tvBalance;
  @BindView(R.id.tv_should_pay) TextView tvShouldPay;

  /**
   * The adapter is wrapped in a HeaderRecyclerAdapter so that addBonusNotice can append a footer
   * below the match rows.
   */
  JingcaiConfirmAdapter adapter;
  HeaderRecyclerAdapter wrapperAdapter;
  NumberInputHelper inputNumHelper;

  /**
   * These hold the bonus range returned by requestExpertBonus for the multiplier sent with that
   * request, which is 1 when onCreate runs. The text watcher multiplies them by the current
   * multiplier for display instead of asking again.
   */
  public double maxBonus;
  public double minBonus;

  /**
   * Privacy value sent with the order in submitBet and passed on to the follow-order screen. It
   * takes the dialog index 0, 1 or 2 unchanged, but index 3 is stored as 4.
   */
  byte privateType = 0;
  /**
   * Row selected in the privacy dialog. It is written by privateCallback when what is 8 and
   * committed into privateType when what is 14.
   */
  int privateIndex = 0;
  ArrayList<String> privateOptions;
  ArrayList<JCBean> betList;
  ArrayList<String> chuanfaList;
  byte defaultType = 1;
  String lotteryId;
  /**
   * Number of bets as passed in by the caller; this screen never recomputes it. It feeds the
   * amount and the order string.
   */
  int betCount;
  /**
   * Order amount in yuan, kept in step with betCount and multiplier by computeAmount.
   */
  int amount;
  byte playType;
  /**
   * Set to true only by the save menu item and reset by both bet buttons. submitBet reads it to
   * choose between the save flow and the purchase flow.
   */
  boolean isSaving;
  /**
   * In copy-order mode the edit link is shown, the back key is swallowed, a different menu is
   * used, and the bonus comes from the copy-order endpoint.
   */
  boolean isCopyOrder;
  String issue = "";
  /**
   * Measured once after the first layout pass and used as the slide distance for the multiplier
   * keypad.
   */
  int inputNumHeight;
  int schemeCounter = 1;

  /**
   * The Bundle keys written here must match the ones onCreate reads back. A null chuanfaList is
   * allowed because onCreate replaces it with an empty list.
   */
  public static Intent newIntent(Context context, ArrayList<JCBean> betList,
      ArrayList<String> chuanfaList, String lotterId, byte playType, int betCount,
      boolean iscopyorder, String issue) {
    Intent it = new Intent(context, JingcaiConfirmActivity.class);
    Bundle b = new Bundle();
    b.putParcelableArrayList("BETARRAY", betList);
    b.putString("LOTTERYID", lotterId);
    b.putByte("PLAYTYPE", playType);
    b.putInt("BETCOUNT", betCount);
    b.putBoolean("iscopyorder", iscopyorder);
    b.putStringArrayList("CHUANFA", chuanfaList);
    b.putString("ISSUE", issue);
    it.putExtras(b);
    return it;
  }

  /**
   * The gates run in order: logged in, then phone bound and identity verified, then the amount
   * cap, then the balance, and only then submission. When payFlag is "1" and playType is not 17,
   * the order is sent at once with runMode "0". Otherwise a confirmation dialog is shown first and
   * the order is sent with runMode "1".
   */
  @OnClick(R.id.shuzicaiconfirm_btn_touzhu) void dobet() {
    if (!isLogin()) {
      startActivity(new Intent(this, LoginHomeActivity.class));
    } else {
      if (CaiboApp.getInstance().getCurrentAccount().isBindMobile() && CaiboApp.getInstance().getCurrentAccount().isAuthentication()) {
        // Clears any save-mode flag left from the save menu item, so submitBet treats this request
        // as a purchase.
        isSaving = false;
        // The cap is inclusive. An amount of exactly 100000 is already refused, and the dialog
        // callback only closes it.
        if (amount >= 100000) {
          ConfirmDialog d = new ConfirmDialog(this, 2, new DialogCallback() {
            @Override public boolean onCallback(int type, Object... params) {
              return true;
            }
          }, "提示", "方案金额不能超过10万");
          d.show();
        } else {
          // Until the first account response arrives, balance is still 0, so any positive amount
          // opens the recharge prompt.
          if (amount > balance) {
            showRechargeDialog();
          } else {
            if (payFlag.equals("1") && playType != 17) {
              submitBet("0", defaultSchemeId());
            } else {
              confirmBet("1");
            }
          }
        }
      } else {
        createCompleteInfoDialog().show();
      }
    }
  }

  /**
   * The follow-order button passes the same login, verification, cap and balance gates as the bet
   * button. It also requires at least 100 yuan, then builds the order string with the default
   * scheme id and opens the follow-order screen instead of submitting. The multiplier is passed
   * narrowed to short.
   */
  @OnClick(R.id.shuzicaiconfirm_btn_gendan) void dogendan() {
    if (!isLogin()) {
      startActivity(new Intent(this, LoginHomeActivity.class));
    } else {
      if (CaiboApp.getInstance().getCurrentAccount().isBindMobile() && CaiboApp.getInstance().getCurrentAccount().isAuthentication()) {
        isSaving = false;
        if (amount >= 100000) {
          ConfirmDialog d = new ConfirmDialog(this, 2, new DialogCallback() {
            @Override public boolean onCallback(int type, Object... params) {
              return true;
            }
          }, "提示", "方案金额不能超过10万");
          d.show();
        } else {
          if (amount > balance) {
            showRechargeDialog();
          } else {
            if (amount < 100) {
              showToast("发起跟单不得少于100元");
              return;
            }
            String orderValue = buildOrderParam(defaultSchemeId());
            startActivity(
                GenDanAcitivity.newIntent(this, lotteryId, playType, "", orderValue, amount, privateType,
                    (short) multiplier, 0, balance));
          }
        }
      } else {
        createCompleteInfoDialog().show();
      }
    }
  }

  /**
   * The option list is rebuilt on every click so that privateCallback can index it. A stored
   * privateType of 4 is mapped back to row 3 so the dialog highlights the right row.
   */
  @OnClick(R.id.jingcaiconfirm_btn_private) void setPrivate() {
    privateOptions = new ArrayList<>();
    privateOptions.add("公开");
    privateOptions.add("保密");
    privateOptions.add("截止后公开");
    privateOptions.add("隐藏");
    privateIndex = privateType == 4 ? 3 : privateType;
    PrivacySettingDialog dialog =
        new PrivacySettingDialog(this, privateCallback, privateOptions, R.style.selfservice_dialog,
            "保密设置", 1, privateIndex, 8);
    Window window = dialog.getWindow();
    window.setGravity(Gravity.CENTER);
    window.setAttributes(dialog.getWindow().getAttributes());
    dialog.setCanceledOnTouchOutside(true);
    dialog.show();
  }

  /**
   * Event 8 only records the tapped row, and event 14 applies it. Applying it updates the button
   * label, saves the label text in preferences under "touzhu_open", shrinks the font for the
   * longer third label, and converts the row to privateType, where 3 becomes 4. Returning false
   * leaves dialog dismissal to the dialog itself.
   */
  DialogCallback privateCallback = new DialogCallback() {
    @Override public boolean onCallback(int what, Object... params) {
      if (what == 8) {
        privateIndex = (Integer) params[0];
      }
      if (what == 14) {
        btn_private.setText(privateOptions.get(privateIndex));
        PrefsHelper.putString(JingcaiConfirmActivity.this, "touzhu_open", privateOptions.get(privateIndex));
        if (privateIndex == 2) {
          btn_private.setTextSize(12f);
        } else {
          btn_private.setTextSize(15f);
        }
        privateType = (byte) (privateIndex == 3 ? 4 : privateIndex);
      }
      return false;
    }
  };

  /**
   * An empty field becomes "1", and any other value is incremented. The text watcher then clamps
   * the result to maxBeitou and recomputes the amount.
   */
  @OnClick(R.id.jingcaiconfirm_btn_add) void add() {
    String old = tv_beitou.getText().toString();
    if (old.equals("")) {
      tv_beitou.setText("1");
    } else {
      int num = Integer.valueOf(old) + 1;
      tv_beitou.setText(String.valueOf(num));
    }
  }

  /**
   * The multiplier never drops below 1. An empty field or "1" both produce "1", and anything else
   * is decremented.
   */
  @OnClick(R.id.jingcaiconfirm_btn_subtract) void subtract() {
    String old = tv_beitou.getText().toString();
    if (old.equals("") || old.equals("1")) {
      tv_beitou.setText("1");
    } else {
      int num = Integer.valueOf(old) - 1;
      tv_beitou.setText(String.valueOf(num));
    }
  }

  /**
   * The keypad panel's visibility decides the direction, so repeated taps alternate between
   * showing and hiding it.
   */
  @OnClick(R.id.jingcaiconfirm_ll_beitou) void beitou() {
    if (ll_inputnum.getVisibility() == View.GONE) {
      toggleInputNum(true);
    } else {
      toggleInputNum(false);
    }
  }

  @OnClick(R.id.jingcaiconfirm_ll_protocal) void protocalclick() {
    Intent i = new Intent();
    i.setClass(this, CP365UseProAgreeActivity.class);
    startActivity(i);
  }

  @OnClick(R.id.jingcaiconfirm_tv_edit) void doCopyEdit() {
    startActivity(JingcaiZuQiuIntents.createEditIntent(this, betList, playType));
  }

  /**
   * Upper bound for the multiplier. It is enforced by the text watcher and handed to
   * NumberInputHelper.
   */
  short maxBeitou = 29999;
  /**
   * Set while a slide is running so toggleInputNum ignores taps until onAnimationEnd clears it.
   */
  boolean isAnimating;

  /**
   * Slides the keypad and the block above it together by inputNumHeight over 200 ms. When showing,
   * the panel is made visible first so it can slide up from below. When hiding, it is set to GONE
   * only once the slide ends.
   */
  private void toggleInputNum(final boolean isShow) {
    if (isAnimating) return;

    TranslateAnimation animation;
    if (isShow) {
      inputNumHelper.setShowing(true);
      animation = new TranslateAnimation(0, 0, inputNumHeight, 0);
      ll_inputnum.setVisibility(View.VISIBLE);
    } else {
      animation = new TranslateAnimation(0, 0, 0, inputNumHeight);
    }
    // Because setFillAfter keeps the end offset, both views would stay shifted. onAnimationEnd
    // therefore clears the animation on both views after the visibility has been settled.
    animation.setFillAfter(true);
    animation.setDuration(200);
    animation.setAnimationListener(new Animation.AnimationListener() {
      @Override public void onAnimationStart(Animation animation) {
        isAnimating = true;
      }

      @Override public void onAnimationEnd(Animation animation) {
        if (!isShow) {
          ll_inputnum.setVisibility(View.GONE);
        }
        ll_inputnum.clearAnimation();
        ll_aboveinputnum.clearAnimation();
        isAnimating = false;
      }

      @Override public void onAnimationRepeat(Animation animation) {
      }
    });
    ll_aboveinputnum.startAnimation(animation);
    ll_inputnum.startAnimation(animation);
  }

  /**
   * The order of steps matters here. The extras must be read before the adapter, the title and the
   * bonus request use them. addBonusNotice needs wrapperAdapter to exist. refreshAmountViews and
   * requestExpertBonus both run with the default multiplier of 1.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_jingcai_confirm);

    Bundle extras = getIntent().getExtras();
    betList = extras.getParcelableArrayList("BETARRAY");
    lotteryId = extras.getString("LOTTERYID", "");
    playType = extras.getByte("PLAYTYPE");
    betCount = extras.getInt("BETCOUNT", 0);
    issue = extras.getString("ISSUE");
    chuanfaList = extras.getStringArrayList("CHUANFA");
    // A caller may omit the serial-mode list. The joining loop, requestExpertBonus and
    // buildBetCode all iterate it, so it is replaced with an empty list.
    if (chuanfaList == null) {
      chuanfaList = new ArrayList<>();
    }
    this.isCopyOrder = extras.getBoolean("iscopyorder", false);
    tv_edit.setVisibility(isCopyOrder ? View.VISIBLE : View.GONE);
    // Copy-order mode puts the lottery name in the layout's own title view, clears the window
    // title and hides the up arrow, so leaving the screen goes through the home menu item.
    if (isCopyOrder) {
      setTitle("");
      tv_title.setText(LotteryUtil.getLotteryName(lotteryId));
      getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    } else {
      setTitle(LotteryUtil.getLotteryName(lotteryId));
    }
    // The serial modes are joined with commas for display, for example ["2串1", "3串1"] becomes
    // "2串1,3串1". An empty list leaves the label blank.
    StringBuilder changfangStr = new StringBuilder();
    for (String s : chuanfaList) {
      if (!TextUtils.isEmpty(changfangStr.toString())) changfangStr.append(",");
      changfangStr.append(s);
    }
    tv_chuanfa.setText(changfangStr.toString());

    adapter = new JingcaiConfirmAdapter(betList, lotteryId, playType);
    wrapperAdapter = new HeaderRecyclerAdapter(adapter);
    addBonusNotice();
    recycler_selected.setLayoutManager(new LinearLayoutManager(this));
    recycler_selected.setAdapter(wrapperAdapter);
    tv_protocal.setText(
        "《" + getResources().getString(R.string.app_name) + "用户服务协议" + "》");
    refreshAmountViews();
    requestExpertBonus();
    // The keypad is measured after layout and only then hidden. Hiding it earlier would give a
    // height of 0 and leave toggleInputNum with nothing to slide.
    ll_inputnum.post(new Runnable() {
      @Override public void run() {
        inputNumHeight = ll_inputnum.getHeight();
        ll_inputnum.setVisibility(View.GONE);
      }
    });
    // The helper writes into tv_beitou, is limited by maxBeitou, and calls back to slide the
    // keypad away.
    inputNumHelper = new NumberInputHelper(tv_beitou, ll_inputnum, maxBeitou, new EditImageListener() {
      @Override
      public void onAction(int what, Object... params) {
        toggleInputNum(false);
      }
    });
    tv_beitou.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      // "0" is replaced by "1" and values above maxBeitou are replaced by the cap. Each setText
      // fires this watcher again with the corrected text, so the multiplier is read back from the
      // field and not from s. For example, typing 40000 sets "29999" and the multiplier becomes
      // 29999. An empty field counts as a multiplier of 1.
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!s.toString().equals("")) {
          if (s.toString().equals("0")) {
            tv_beitou.setText("1");
          }
          if (Integer.parseInt(s.toString()) > maxBeitou) {
            tv_beitou.setText("" + maxBeitou);
          }
          multiplier = Short.parseShort(tv_beitou.getText().toString());
        } else {
          multiplier = 1;
        }
        refreshAmountViews();
        // The bonus is rescaled locally from the figures cached at multiplier 1, for example a
        // range of 10.00 to 25.00 at multiplier 3 shows 30.00 to 75.00.
        showExpectBonus(maxBonus * multiplier, minBonus * multiplier);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    // The follow-order button is hidden for lottery ids 20106 and 20107.
    btn_gendan.setVisibility(
        lotteryId.equals("20106") || lotteryId.equals("20107") ? View.GONE
            : View.VISIBLE);

    View confirmBottom = findViewById(R.id.confirm_bottom);
    // The whole bottom bar is hidden while BetSwitch reports a limit that has not been unlocked,
    // which removes the bet buttons.
    if (BetSwitch.isLimited() && !BetSwitch.isUnlocked()) {
      confirmBottom.setVisibility(View.GONE);
    }

  }

  /**
   * Copy-order mode inflates only the home menu. Other modes inflate the menu that holds the save
   * item.
   */
  @Override public boolean onCreateOptionsMenu(Menu menu) {
    if (!isCopyOrder) {
      getMenuInflater().inflate(R.menu.menu_jingcaiconfirm, menu);
    } else {
      getMenuInflater().inflate(R.menu.common_menu_home, menu);
    }
    return super.onCreateOptionsMenu(menu);
  }

  /**
   * The back key is consumed in copy-order mode, so the screen is left only through the home menu
   * item or after a successful bet.
   */
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK && isCopyOrder) {
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // Saving follows the same request path as betting, with runMode "0". isSaving makes
      // submitBet show the saved-scheme dialog and skip the balance deduction.
      case R.id.jingcaiconfirm_menu_save:
        if (isLogin()){
          isSaving = true;
          submitBet("0", defaultSchemeId());
        }else{
          startActivity(new Intent(this, LoginHomeActivity.class));
        }
        return true;
      case R.id.common_menu_id_home:
        // The home screen is opened and then asked, through the event bus, to switch to position
        // 0.
        startActivity(new Intent(this, HomeTabActivity.class));
        org.greenrobot.eventbus.EventBus.getDefault().post(new HomeToPositionEvent(0));
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  int multiplier = 1;

  /**
   * Recomputes the amount before formatting, so the bet count and the amount shown are always
   * taken from the current multiplier.
   */
  void refreshAmountViews() {
    computeAmount();
    Spannable ss = dataHelper.parse(
        dataHelper.colorText("#db1616", DensityUtils.sp2px(12), betCount + "") + dataHelper.colorText("#8a000000",
            DensityUtils.sp2px(12), "注"));
    Spannable ss2 = dataHelper.parse(
        dataHelper.colorText("#df000000", DensityUtils.sp2px(11), "应付 ") + " " + dataHelper.colorText("#db1616",
            DensityUtils.sp2px(11), "￥" + amount));
    tv_betcount.setText(ss);
    tvShouldPay.setText(ss2);
  }

  /**
   * Each bet costs 2 per multiplier unit. For example, 3 bets at multiplier 5 give 3 × 2 × 5 = 30.
   */
  public void computeAmount() {
    amount = betCount * 2 * multiplier;
  }

  /**
   * Balance in yuan. It stays at 0 until the account request in refreshBalance returns, and
   * submitBet lowers it locally after a direct purchase.
   */
  double balance = 0;
  /**
   * Read from preferences in every onResume, with "0" used when the value is missing. "1" sends
   * the bet without a confirmation dialog and routes success to the order payment screen.
   */
  String payFlag = "0";

  /**
   * The balance and the pay flag are reloaded on every resume, so a recharge done on another
   * screen is reflected when the user returns.
   */
  @Override protected void onResume() {
    super.onResume();
    payFlag = PrefsHelper.getString(this, "iso2oversion");
    if (TextUtils.isEmpty(payFlag)) {
      payFlag = "0";
    }
    refreshBalance();
  }

  /**
   * Runs only for a logged-in user. The request runs on the io scheduler and the result is applied
   * on the main thread. bindToLifecycle ties the subscription to this Activity's lifecycle, and
   * failures go to ErrorHandler.
   */
  public void refreshBalance() {

    if (isLogin()) {
      appClient.getAccountInfo(getUserName()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).compose(bindToLifecycle()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new Consumer<ResponseData>() {
            @Override public void accept(ResponseData response) {
              AccountInfoData data = AccountInfoData.parse(response.stream, response.code);
              // accountBalance arrives as text. It is parsed into balance and shown with two
              // decimals, for example 12.5 appears as "12.50".
              balance = Double.valueOf(data.accountBalance);
              Spannable ss2 = dataHelper.parse(
                  dataHelper.colorText("#df000000", DensityUtils.sp2px(11), "余额 ") + dataHelper.colorText("#db1616",
                      DensityUtils.sp2px(16), "￥" + String.format(Locale.getDefault(), "%.2f", balance)));
              tvBalance.setText(ss2);
            }
          }, new ErrorHandler(this));
    }
  }

  /**
   * Callback type 0 is the positive button. It opens one of two recharge screens depending on
   * whether getLoginType() returns "4". Any button closes the dialog.
   */
  private void showRechargeDialog() {
    ConfirmDialog d = new ConfirmDialog(this, new DialogCallback() {
      @Override public boolean onCallback(int type, Object... params) {
        if (type == 0) {
          Intent intent = getLoginType().equals("4") ? new Intent(JingcaiConfirmActivity.this, AlipayActivity.class) : new Intent(
              JingcaiConfirmActivity.this, RechargeActivity.class);
          startActivity(intent);
        }
        return true;
      }
    });
    d.setTitleText("");
    d.setMessageText("余额不足是否充值");
    d.setPositiveText("确定");
    d.show();
  }

  /**
   * Adds a footer TextView under the match rows. The notice text depends on which group the
   * lottery id falls in. For any other id the footer stays empty but is still clickable and opens
   * the same web page.
   */
  private void addBonusNotice() {
    TextView noticeTextView = new TextView(this);
    noticeTextView.setTextColor(Color.parseColor("#acacac"));
    noticeTextView.setTextSize(11);
    noticeTextView.setPadding(DensityUtils.dip2px(10), DensityUtils.dip2px(10), 0, 0);
    wrapperAdapter.addFooterView(noticeTextView);
    if (lotteryId.equals("201")
        || lotteryId.equals("300")
        || lotteryId.equals("301")
        || lotteryId.equals("400")
        || lotteryId.equals("202")) {
      noticeTextView.setText(Html.fromHtml(
          "根据官方规则，赛果仅计算全场90分钟结果（含伤停补时）" + "\n出票成功满足条件即送专家" + "红包，详见" + "<font color='blue'>" + "（专家推荐送" + "红包活动）"
              + "</font>"));
    } else if (lotteryId.equals("200") || lotteryId.equals("203")) {
      noticeTextView.setText(Html.fromHtml(
          "出票成功满足条件即送专家" + "红包，详见" + "<font color='blue'>" + "（专家推荐送" + "红包活动）" + "</font>"));
    }
    noticeTextView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        startActivity(CustomWebActivity.createIntent(v.getContext(), "http://www.sample-site.example/xieyi/zjtjyhhb.shtml"));
      }
    });
  }

  /**
   * Shown by both bet buttons when the account lacks a bound phone or verification. The positive
   * button opens the screen for completing the profile.
   */
  public ConfirmDialog createCompleteInfoDialog() {
    ConfirmDialog dialog = new ConfirmDialog(this, 1, new DialogCallback() {
      @Override public boolean onCallback(int type, Object... params) {
        if (type == 0) {
          startActivity(CompleteInfoActivity.createIntent(JingcaiConfirmActivity.this));
        }
        return true;
      }
    }, "提示", "为了更好的保护您的购彩信息，请先完善您的个人信息");
    dialog.setNegativeText("取消");
    dialog.setPositiveText("完善信息");
    return dialog;
  }

  /**
   * Builds one record per match in betList, then asks one of three endpoints for the expected
   * bonus range. Play types 16 and 19 use the single-bonus endpoint with extra single-match data.
   * Copy orders use the copy-order endpoint with play positions. Everything else uses the general
   * endpoint with odds. Each success caches maxBonus and minBonus and redraws the bonus label.
   */
  public void requestExpertBonus() {
    StringBuilder matchIdStr = new StringBuilder();
    StringBuilder dangeMatchIdStr = new StringBuilder();
    StringBuilder oddsStr = new StringBuilder();
    StringBuilder playTypeStr = new StringBuilder();
    StringBuilder chuanfaStr = new StringBuilder();
    // Counts the matches added. It is a byte, so it wraps above 127 matches, and it is forced to 1
    // for lottery ids 20106 and 20107.
    byte oddsCount = 0;

    // Serial modes are joined with ";" and "串" is replaced by "x", so "2串1" is sent as "2x1".
    for (String s : chuanfaList) {
      if (!TextUtils.isEmpty(chuanfaStr)) chuanfaStr.append(";");
      chuanfaStr.append(s.replace("串", "x"));
    }

    // Records are joined with ";". Each match adds "id:1" to matchIdStr, and matches flagged isDan
    // are also listed in dangeMatchIdStr.
    for (JCBean bean : betList) {
      if (!TextUtils.isEmpty(matchIdStr)) matchIdStr.append(";");

      if (bean.isDan) {
        if (!TextUtils.isEmpty(dangeMatchIdStr)) dangeMatchIdStr.append(";");
        dangeMatchIdStr.append(bean.matchId);
      }

      matchIdStr.append(bean.matchId).append(":").append(1);

      StringBuilder sgin = new StringBuilder();
      // Between match records the separator is "/" for play types 16 and 19 and ";" for all
      // others. The separator is written before the current match's odds, so it is never added
      // ahead of the first match.
      if (!TextUtils.isEmpty(oddsStr)) {
        if (playType == 16 || playType == 19) {
          oddsStr.append("/");
        } else {
          oddsStr.append(";");
        }
      }
      if (!TextUtils.isEmpty(playTypeStr)) {
        playTypeStr.append(";");
      }
      StringBuilder playString = new StringBuilder();
      // Lottery ids 20106 and 20107 use the raw odds string, and id 201 builds odds by play type.
      // For every other id, sgin and playString stay empty, so the match is sent as "id:".
      switch (lotteryId) {
        case "20106":
        case "20107":
          sgin.append(bean.odds);
          break;
        case "201":
          switch (playType) {
            // The odds string is split on spaces, and its first three entries are read for "胜",
            // "平" and "负" in that order, with positions 0, 1 and 2. For example, odds "1.50 3.20
            // 5.00" with "胜" and "负" selected give sgin "1.50,5.00" and playString "0,2".
            case 1:
              String[] oddsArr = bean.odds.split(" ");
              if (oddsArr.length >= 3) {
                if (bean.getSelected().contains("胜")) {
                  if (!TextUtils.isEmpty(sgin)) sgin.append(",");
                  sgin.append(oddsArr[0]);
                  playString.append("0");
                }
                if (bean.getSelected().contains("平")) {
                  if (!TextUtils.isEmpty(sgin)) sgin.append(",");
                  if (!TextUtils.isEmpty(playString)) playString.append(",");
                  sgin.append(oddsArr[1]);
                  playString.append("1");
                }
                if (bean.getSelected().contains("负")) {
                  if (!TextUtils.isEmpty(sgin)) sgin.append(",");
                  if (!TextUtils.isEmpty(playString)) playString.append(",");
                  sgin.append(oddsArr[2]);
                  playString.append("2");
                }
              }
              break;
            // Each selection's position in scoreNumList is both the play position sent and the
            // index into the split odds string. The length check skips the odds entry when the
            // string is shorter than that position.
            case 2:
              String[] oddsArrScore = bean.odds.split(" ");
              for (String s : bean.scoreSelectedList) {
                int num = bean.scoreNumList.indexOf(s);
                if (!TextUtils.isEmpty(sgin)) sgin.append(",");
                if (!TextUtils.isEmpty(playString)) playString.append(",");
                playString.append(num + "");
                if (oddsArrScore.length > num) sgin.append(oddsArrScore[num]);
              }
              break;
            case 3:
              String[] oddsArrAllScore = bean.odds.split(" ");
              for (String s : bean.allScoreSelectedList) {
                int num = bean.allScoreNumList.indexOf(s);
                if (!TextUtils.isEmpty(sgin)) sgin.append(",");
                if (!TextUtils.isEmpty(playString)) playString.append(",");
                playString.append(num + "");
                if (oddsArrAllScore.length > num) sgin.append(oddsArrAllScore[num]);
              }
              break;
            case 4:
              String[] oddsArrHalfAll = bean.odds.split(" ");
              for (String s : bean.halfAllSelectedList) {
                int num = bean.halfAllNumList.indexOf(s);
                if (!TextUtils.isEmpty(sgin)) sgin.append(",");
                if (!TextUtils.isEmpty(playString)) playString.append(",");
                playString.append(num + "");
                if (oddsArrHalfAll.length > num) sgin.append(oddsArrHalfAll[num]);
              }
              break;
            // Builds two groups separated by "-": "10_" followed by the plain selections priced
            // from the first odds list, then "01_" followed by the handicap selections tagged with
            // concedePoint from the second list. For example, "胜" with handicap "负" at concede -1
            // gives "10_胜|1.50-01_让负(-1)|2.10".
            case 16:
              List<List<String>> mixOdds = bean.getMiniMixOdds();
              if (mixOdds.size() == 2) {
                List<String> oddsLetItem = mixOdds.get(0);
                if (oddsLetItem.size() == 3 && bean.selectedList.size() > 0) {
                  sgin.append("10_");
                  boolean flag = false;
                  if (bean.selectedList.contains("胜")) {
                    sgin.append("胜").append("|").append(oddsLetItem.get(0));
                    flag = true;
                  }
                  if (bean.selectedList.contains("平")) {
                    if (flag) {
                      sgin.append(",");
                    }
                    sgin.append("平").append("|").append(oddsLetItem.get(1));
                    flag = true;
                  }
                  if (bean.selectedList.contains("负")) {
                    if (flag) {
                      sgin.append(",");
                    }
                    sgin.append("负").append("|").append(oddsLetItem.get(2));
                  }
                }
                List<String> oddsSelfItem = mixOdds.get(1);
                if (oddsSelfItem.size() == 3) {
                  if (bean.letSelectedList.size() > 0) {
                    if (!TextUtils.isEmpty(sgin)) {
                      sgin.append("-");
                    }
                    sgin.append("01_");
                  }
                  boolean flag = false;
                  if (bean.letSelectedList.contains("胜")) {
                    sgin.append("让胜(").append(bean.concedePoint).append(")|").append(oddsSelfItem.get(0));
                    flag = true;
                  }
                  if (bean.letSelectedList.contains("平")) {
                    if (flag) {
                      sgin.append(",");
                    }
                    sgin.append("让平(").append(bean.concedePoint).append(")|").append(oddsSelfItem.get(1));
                    flag = true;
                  }
                  if (bean.letSelectedList.contains("负")) {
                    if (flag) {
                      sgin.append(",");
                    }
                    sgin.append("让负(").append(bean.concedePoint).append(")|").append(oddsSelfItem.get(2));
                  }
                }
              }
              break;
            // Adds the odds of the plain and handicap selections as a flat comma list, with no
            // group prefixes. The plain selections come from the first odds list and the handicap
            // selections from the second.
            case 17:
              List<String> oddsPlayTypeItem = bean.getMiniMixOdds().get(0);
              if (oddsPlayTypeItem.size() >= 3) {
                if (bean.getSelected().contains("胜")) {
                  if (!TextUtils.isEmpty(sgin)) sgin.append(",");
                  sgin.append(oddsPlayTypeItem.get(0));
                }
                if (bean.getSelected().contains("平")) {
                  if (!TextUtils.isEmpty(sgin)) sgin.append(",");
                  sgin.append(oddsPlayTypeItem.get(1));
                }
                if (bean.getSelected().contains("负")) {
                  if (!TextUtils.isEmpty(sgin)) sgin.append(",");
                  sgin.append(oddsPlayTypeItem.get(2));
                }
              }
              oddsPlayTypeItem = bean.getMiniMixOdds().get(1);
              if (oddsPlayTypeItem.size() >= 3) {
                if (bean.getLetselected().contains("胜")) {
                  if (!TextUtils.isEmpty(sgin)) sgin.append(",");
                  sgin.append(oddsPlayTypeItem.get(0));
                }
                if (bean.getLetselected().contains("平")) {
                  if (!TextUtils.isEmpty(sgin)) sgin.append(",");
                  sgin.append(oddsPlayTypeItem.get(1));
                }
                if (bean.getLetselected().contains("负")) {
                  if (!TextUtils.isEmpty(sgin)) sgin.append(",");
                  sgin.append(oddsPlayTypeItem.get(2));
                }
              }
              break;
            // Reads five selection groups from one space-split odds string. Each group has its own
            // prefix and starting offset: plain "10_" at 0, handicap "01_" at 3, "03_" at 6, "05_"
            // at 14 and "04_" at 45. Groups are joined with "-".
            case 19: {
              String[] oddsArrSingle = bean.odds.split(" ");
              if (bean.selectedList.size() > 0) {
                sgin.append("10_");
                for (String name : bean.selectedList) {
                  // A comma goes before each entry except the first in a group, which is detected
                  // by the builder still ending in the group's "_".
                  if (sgin.lastIndexOf("_") !=
                      sgin.length() - 1) {
                    sgin.append(",");
                  }
                  int index = 0;
                  switch (name) {
                    case "胜":
                      index = 0;
                      break;
                    case "平":
                      index = 1;
                      break;
                    case "负":
                      index = 2;
                      break;
                  }
                  sgin.append(name).append("|").append(oddsArrSingle[index]);
                }
              }
              if (bean.letSelectedList.size() > 0) {
                if (!TextUtils.isEmpty(sgin)) {
                  sgin.append("-");
                }
                sgin.append("01_");
                for (String name : bean.letSelectedList) {
                  if (sgin.lastIndexOf("_") !=
                      sgin.length() - 1) {
                    sgin.append(",");
                  }
                  int index = 0;
                  switch (name) {
                    case "胜":
                      index = 0;
                      break;
                    case "平":
                      index = 1;
                      break;
                    case "负":
                      index = 2;
                      break;
                  }
                  sgin.append("让").append(name)
                      .append("(")
                      .append(bean.concedePoint)
                      .append(")|")
                      .append(oddsArrSingle[index + 3]);
                }
              }
              if (bean.allScoreSelectedList.size() > 0) {
                if (!TextUtils.isEmpty(sgin)) {
                  sgin.append("-");
                }
                sgin.append("03_");
                for (String point : bean.allScoreSelectedList) {
                  if (sgin.lastIndexOf("_") !=
                      sgin.length() - 1) {
                    sgin.append(",");
                  }
                  int index = bean.allScoreNumList.indexOf(point);
                  sgin.append(point).append("|").append(oddsArrSingle[index + 6]);
                }
              }
              if (bean.scoreSelectedList.size() > 0) {
                if (!TextUtils.isEmpty(sgin)) {
                  sgin.append("-");
                }
                sgin.append("05_");
                for (String point : bean.scoreSelectedList) {
                  if (sgin.lastIndexOf("_") !=
                      sgin.length() - 1) {
                    sgin.append(",");
                  }
                  int index = bean.scoreNumList.indexOf(point);
                  sgin.append(point).append("|").append(oddsArrSingle[index + 14]);
                }
              }
              if (bean.halfAllSelectedList.size() > 0) {
                if (!TextUtils.isEmpty(sgin)) {
                  sgin.append("-");
                }
                sgin.append("04_");
                for (String point : bean.halfAllSelectedList) {
                  if (sgin.lastIndexOf("_") !=
                      sgin.length() - 1) {
                    sgin.append(",");
                  }
                  int index = bean.halfAllNumList.indexOf(point);
                  sgin.append(point).append("|").append(oddsArrSingle[index + 45]);
                }
              }
              break;
            }
          }
          break;
      }
      // Both builders get a record for every match, even when nothing was produced for it, which
      // keeps the match order aligned with matchIdStr.
      oddsStr.append(bean.matchId).append(":").append(sgin);
      playTypeStr.append(bean.matchId).append(":").append(playString);
      oddsCount++;

    }

    // For these two lottery ids the count is fixed at 1, and the lottery id itself replaces the
    // banker list.
    if (lotteryId.equals("20106")
        || lotteryId.equals("20107")) {
      oddsCount = 1;
    }
    if (lotteryId.equals("20106")
        || lotteryId.equals("20107")) {
      dangeMatchIdStr = new StringBuilder(lotteryId);
    }
    // For play types 16 and 19, each match is marked as single-eligible or not, using the bean's
    // own checks on whichever groups have selections. jczqSingleMatch records every match as
    // "id:1" or "id:0", for example "m1:1;m2:0". jczqSingle carries odds only for groups that pass
    // their check.
    if (playType == 19 || playType == 16) {

      StringBuilder jczqSingleMatch = new StringBuilder();
      StringBuilder jczqSingle = new StringBuilder();
      for (JCBean b : betList) {
        boolean isDangguan;
        if (playType == 16) {
          isDangguan = b.letSelectedList.size() > 0 && b.isLetWinLoseDanguan(lotteryId) || b.selectedList.size() > 0
              && b.isWinLoseDanguan(lotteryId);
        } else {
          isDangguan = b.selectedList.size() > 0 && b.isWinLoseDanguan(lotteryId)
              || b.letSelectedList.size() > 0 && b.isLetWinLoseDanguan(lotteryId)
              || b.allScoreSelectedList.size() > 0 && b.isAllScoreOrBigSmallDanguan(lotteryId)
              || b.scoreSelectedList.size() > 0 && b.isFootballScoreDanguan()
              || b.halfAllSelectedList.size() > 0 && b.isFootballHalfAllDanguan();
        }
        // Only eligible matches get a record in jczqSingle, separated by "/". A match that is not
        // eligible adds nothing at this point.
        if (!TextUtils.isEmpty(jczqSingle) && isDangguan) jczqSingle.append("/");
        if (isDangguan) jczqSingle.append(b.matchId).append(":");

        if (playType == 16) {
          List<List<String>> mixOdds = b.getMiniMixOdds();
          if (mixOdds.size() > 1) {
            List<String> oddsLetItem;
            // For play type 16, a group is added only when its own single-eligibility check holds,
            // unlike oddsStr, which includes every selected group.
            if (b.selectedList.size() > 0  && b.isWinLoseDanguan(lotteryId)) {
              jczqSingle.append("10_");
              boolean flag = false;
              oddsLetItem = mixOdds.get(0);
              if (b.selectedList.contains("胜")) {
                jczqSingle.append("胜").append("|").append(oddsLetItem.get(0));
                flag = true;
              }
              if (b.selectedList.contains("平")) {
                if (flag) {
                  jczqSingle.append(",");
                }
                jczqSingle.append("平").append("|").append(oddsLetItem.get(1));
                flag = true;
              }
              if (b.selectedList.contains("负")) {
                if (flag) {
                  jczqSingle.append(",");
                }
                jczqSingle.append("负").append("|").append(oddsLetItem.get(2));
              }
            }
            if (b.letSelectedList.size() > 0 && b.isLetWinLoseDanguan(lotteryId)) {
              oddsLetItem = mixOdds.get(1);
              if (b.selectedList.size() > 0 && b.isWinLoseDanguan(lotteryId)) {
                jczqSingle.append("-");
              }
              jczqSingle.append("01_");
              boolean flag = false;
              if (b.letSelectedList.contains("胜")) {
                jczqSingle.append("让胜(").append(b.concedePoint).append(")|").append(oddsLetItem.get(0));
                flag = true;
              }
              if (b.letSelectedList.contains("平")) {
                if (flag) {
                  jczqSingle.append(",");
                }
                jczqSingle.append("让平(").append(b.concedePoint).append(")|").append(oddsLetItem.get(1));
                flag = true;
              }
              if (b.letSelectedList.contains("负")) {
                if (flag) {
                  jczqSingle.append(",");
                }
                jczqSingle.append("让负(").append(b.concedePoint).append(")|").append(oddsLetItem.get(2));
              }
            }
          }
        } else {
          // Tracks whether an earlier group for this match was written, so that "-" is placed only
          // between groups. The offsets 0, 3, 6, 14 and 45 into the split odds string are the same
          // as in oddsStr.
          boolean hasAppendBeforePlayType = false;
          String[] oddsArrSingle = b.odds.split(" ");
          if (b.selectedList.size() > 0 && b.isWinLoseDanguan(lotteryId)) {
            jczqSingle.append("10_");
            for (String name : b.selectedList) {
              if (jczqSingle.lastIndexOf("_") !=
                  jczqSingle.length() - 1) {
                jczqSingle.append(",");
              }
              int index = 0;
              switch (name) {
                case "胜":
                  index = 0;
                  break;
                case "平":
                  index = 1;
                  break;
                case "负":
                  index = 2;
                  break;
              }
              jczqSingle.append(name).append("|").append(oddsArrSingle[index]);
            }
            hasAppendBeforePlayType = true;
          }

          if (b.letSelectedList.size() > 0 && b.isLetWinLoseDanguan(lotteryId)) {
            if (hasAppendBeforePlayType) {
              jczqSingle.append("-");
            }
            jczqSingle.append("01_");
            for (String name : b.letSelectedList) {
              if (jczqSingle.lastIndexOf("_") !=
                  jczqSingle.length() - 1) {
                jczqSingle.append(",");
              }
              int index = 0;
              switch (name) {
                case "胜":
                  index = 0;
                  break;
                case "平":
                  index = 1;
                  break;
                case "负":
                  index = 2;
                  break;
              }
              jczqSingle.append("让").append(name)
                  .append("(")
                  .append(b.concedePoint)
                  .append(")|")
                  .append(oddsArrSingle[index + 3]);
            }
            hasAppendBeforePlayType = true;
          }

          if (b.allScoreSelectedList.size() > 0 && b.isAllScoreOrBigSmallDanguan(lotteryId)) {
            if (hasAppendBeforePlayType) {
              jczqSingle.append("-");
            }
            jczqSingle.append("03_");
            for (String point : b.allScoreSelectedList) {
              if (jczqSingle.lastIndexOf("_") !=
                  jczqSingle.length() - 1) {
                jczqSingle.append(",");
              }
              int index = b.allScoreNumList.indexOf(point);
              jczqSingle.append(point).append("|").append(oddsArrSingle[index + 6]);
            }
            hasAppendBeforePlayType = true;
          }

          if (b.scoreSelectedList.size() > 0 && b.isFootballScoreDanguan()) {
            if (hasAppendBeforePlayType) {
              jczqSingle.append("-");
            }
            jczqSingle.append("05_");
            for (String point : b.scoreSelectedList) {
              if (jczqSingle.lastIndexOf("_") !=
                  jczqSingle.length() - 1) {
                jczqSingle.append(",");
              }
              int index = b.scoreNumList.indexOf(point);
              jczqSingle.append(point).append("|").append(oddsArrSingle[index + 14]);
            }
            hasAppendBeforePlayType = true;
          }

          if (b.halfAllSelectedList.size() > 0 && b.isFootballHalfAllDanguan()) {
            if (hasAppendBeforePlayType) {
              jczqSingle.append("-");
            }
            jczqSingle.append("04_");
            for (String point : b.halfAllSelectedList) {
              if (jczqSingle.lastIndexOf("_") !=
                  jczqSingle.length() - 1) {
                jczqSingle.append(",");
              }
              int index = b.halfAllNumList.indexOf(point);
              jczqSingle.append(point).append("|").append(oddsArrSingle[index + 45]);
            }
          }
        }
        // A ";" separates match records, and one is added before every record after the first.
        if (!TextUtils.isEmpty("" + jczqSingleMatch)) {
          jczqSingleMatch.append(";");
        }
        if (isDangguan) {
          jczqSingleMatch.append(b.matchId).append(":").append(1);
        } else {
          jczqSingleMatch.append(b.matchId).append(":").append(0);
        }
      }
      // With no serial modes, "单关" is sent in their place. The multiplier is narrowed to a byte,
      // but this method runs only from onCreate, so it is 1 here.
      appClient.getSingleExpertBonus(matchIdStr.toString(), oddsCount, chuanfaStr.length() == 0 ? "单关" : chuanfaStr.toString(),
          dangeMatchIdStr.toString(),
          oddsStr.toString(), (byte) multiplier, "202", playType + "", jczqSingleMatch.toString(), jczqSingle.toString())
          .compose(bindToLifecycle())
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new Consumer<ResponseData>() {
            @Override
            public void accept(ResponseData response) {

              // The bonus figures arrive as strings. They are cached for the text watcher to
              // rescale and shown straight away.
              ExpertBonus bonus = ExpertBonus.parse(response.stream, response.code);
              maxBonus = Double.parseDouble(bonus.maxJine);
              minBonus = Double.parseDouble(bonus.minJine);
              showExpectBonus(maxBonus, minBonus);
            }
          }, new ErrorHandler(this));
    } else {
      if (isCopyOrder) {
        // Copy orders send play positions in playTypeStr instead of odds, along with the issue
        // passed in the Intent.
        appClient.getCopyOrderBonus(matchIdStr.toString(), oddsCount, chuanfaStr.length() == 0 ? "单关" : chuanfaStr.toString(),
            dangeMatchIdStr.toString(),
            playTypeStr.toString(), (byte) multiplier, (byte) 1, playType, issue)
            .compose(bindToLifecycle())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new Consumer<ResponseData>() {
              @Override
              public void accept(ResponseData response) {
                ExpertBonus bonus = ExpertBonus.parse(response.stream, response.code);
                maxBonus = Double.parseDouble(bonus.maxJine);
                minBonus = Double.parseDouble(bonus.minJine);
                showExpectBonus(maxBonus, minBonus);
              }
            }, new ErrorHandler(this));
      } else {
        // The general endpoint gets the odds string and a play code that ApiClientHelper derives
        // from the lottery id and play type.
        appClient.getExpertBonus(matchIdStr.toString(), oddsCount, chuanfaStr.length() == 0 ? "单关" : chuanfaStr.toString(),
            dangeMatchIdStr.toString(),
            oddsStr.toString(), (byte) multiplier, lotteryId,
            ApiClientHelper.getPlayCode(lotteryId, playType))
            .compose(bindToLifecycle())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new Consumer<ResponseData>() {
              @Override
              public void accept(ResponseData response) {
                ExpertBonus bonus = ExpertBonus.parse(response.stream, response.code);
                maxBonus = Double.parseDouble(bonus.maxJine);
                minBonus = Double.parseDouble(bonus.minJine);
                showExpectBonus(maxBonus, minBonus);
              }
            }, new ErrorHandler(this));
      }
    }
  }

  /**
   * Shows a single figure when both ends are equal and "min-max" otherwise, each formatted with
   * two decimals. For example, min 3.456 and max 10 show as "3.46-10.00".
   */
  protected void showExpectBonus(double max, double min) {
    DecimalFormat format = new DecimalFormat("#0.00");

    if (max == min) {
      tv_expectbonus.setText(dataHelper.parse(dataHelper.colorText("#8a000000", DensityUtils.sp2px(12), "预计奖金: " + dataHelper.colorText("#db1616",
          DensityUtils.sp2px(12), format.format(min))) + dataHelper.colorText("#8a000000", DensityUtils.sp2px(12), "元")));
    } else {
      tv_expectbonus.setText(dataHelper.parse(dataHelper.colorText("#8a000000", DensityUtils.sp2px(12), "预计奖金: " + dataHelper.colorText("#db1616",
          DensityUtils.sp2px(12), format.format(min) + "-" + format.format(max))) + dataHelper.colorText("#8a000000", DensityUtils.sp2px(12),
          "元")));
    }
  }

  private int maxBetAmount = 1500000;
  private int maxSingleAmount = 100000;

  /**
   * Scheme id used for the first submission of an order.
   */
  public String defaultSchemeId() {
    return "@1";
  }

  public String nextSchemeId() {
    schemeCounter++;
    return "@" + schemeCounter;
  }

  /**
   * Shows the loading dialog, builds the order string for the given scheme id and sends it with
   * privateType and runMode. Both the success handler and the error handler dismiss the loading
   * dialog. returnId 0 is success, 10 triggers a resubmission path, 2 offers a recharge, 9 opens a
   * web page, and any other code is shown as a message looked up through BallDrawer.
   */
  private void submitBet(final String runMode, String schemeId) {
    onRequestStart("请稍候...");

    String orderValue = buildOrderParam(schemeId);
    appClient.doBet(orderValue, privateType, (byte) 1, runMode, "2", "-", "-")
        .compose(bindToLifecycle())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .subscribe(new Consumer<ResponseData>() {
          @Override
          public void accept(ResponseData response) {
            dismissLoadingDialog();

            BettingResponseData data = BettingResponseData.parse(response.stream, response.code);
            if (data.returnId == 0) {

              // The order counts as complete here when optType is missing or not "0", or when
              // saving. An optType of "0" on a purchase goes to the order payment screen in the
              // else branch.
              if (TextUtils.isEmpty(data.optType) || !data.optType.equals("0") || isSaving) {
                // Only a direct purchase without payFlag "1" is treated as paid. That path records
                // the last bet, lowers the local balance by the amount and sets RESULT_OK for the
                // caller.
                if (!isSaving && !payFlag.equals("1")) {
                  LotteryRecordProvider.saveLastBet(JingcaiConfirmActivity.this, lotteryId, playType);
                  balance -= amount;
                  tv_balance.setText(String.format(
                      "%.2f",
                      balance));
                  setResult(RESULT_OK);
                }
                String desc1 = data.opentime;
                String desc2 = data.backtime;
                if (!TextUtils.isEmpty(desc1)) {
                  desc1 = "预计开奖时间： " + desc1;
                }
                if (!StringUtils.isEmpty(desc2)) {
                  desc2 = "预计派奖时间： " + desc2;
                }
                // With payFlag "1", a purchase of any play type other than 17 continues on the
                // order payment screen. The system code there is "202" for play types 19, 17 and
                // 16 and "201" otherwise.
                if (payFlag.equals("1") && !isSaving
                    && playType != 17) {
                  String preniunsystem = (DrawableUtils.containsInt(playType, new int[] {19, 17, 16})) ? "202" : "201";
                  Intent singleBTS = CommitOrderActivity.newIntent(JingcaiConfirmActivity.this, amount + "",
                      balance + "", data.prjId, preniunsystem, JingcaiHelper.getPlayCode(playType), "");
                  startActivity(singleBTS);
                } else {
                  // The callback logs the purchase events on any button. On the positive button it
                  // opens the saved scheme when saving, the bet record in copy-order mode, or the
                  // saved-record screen by project id, and then finishes this screen.
                  showSaveResult(new DialogCallback() {
                    @Override
                    public boolean onCallback(int type, Object... params) {
                      logEvent(ActivityUtil.getEventId((byte) 80, "201"));
                      MobclickAgent.onEvent(JingcaiConfirmActivity.this, "event_goumai_chenggong", "竞彩足球");
                      if (type == 0) {
                        if (isSaving) {
                          isSaving = false;
                          Intent savedIt =
                              SavedBetRecordInfoActivity.newIntent(JingcaiConfirmActivity.this, data.prjId, "", "", "", "", "", "");
                          startActivity(savedIt);
                        } else {
                          Intent intent = isCopyOrder ? MyBetRecordInfoActivity.createIntent(
                              JingcaiConfirmActivity.this, data.prjId, true, 1)
                              : SavedBetRecordInfoActivity.newIntent(JingcaiConfirmActivity.this, "", data.prjId, "", "", "", "", "");
                          startActivity(intent);
                        }
                        finish();
                      }
                      return true;
                    }
                  }, desc1, desc2, isSaving);
                }
              } else {
                String preniunsystem = (DrawableUtils.containsInt(playType, new int[] {19, 17, 16})) ? "202" : "201";
                Intent singleBTS = CommitOrderActivity.newIntent(JingcaiConfirmActivity.this, amount + "",
                    balance + "", data.prjId, preniunsystem, JingcaiHelper.getPlayCode(playType), "");
                startActivity(singleBTS);
              }
            } else if (data.returnId == 10) {
              if (!isSaving) {
                if (payFlag.equals("1")) {
                  submitBet(runMode, nextSchemeId());
                } else {
                  confirmRebet(runMode);
                }
              } else {
                showToast("该方案已保存");
              }
            } else if (data.returnId == 2) {
              showRechargeDialog();
            } else if (data.returnId == 9) {
              Intent intent = CustomWebActivity.getActivityWebIntent(JingcaiConfirmActivity.this);
              startActivity(intent);
            } else {
              String noticeData = BallDrawer.getErrorMessage(
                  (short) 1228,
                  data.returnId);
              showToast(noticeData);
            }
          }
        }, new ErrorHandler(this) {
          @Override
          public void accept(Throwable error) {
            super.accept(error);
            dismissLoadingDialog();
          }
        });
  }

  /**
   * A save gets a plain dialog asking whether to view the scheme. A purchase gets a success dialog
   * with the draw and payout time lines. Both use the same callback.
   */
  public void showSaveResult(DialogCallback d, String desc1, String desc2, boolean isSave) {
    if (isSave) {
      ConfirmDialog success = new ConfirmDialog(this, 1, d, "提示", "方案保存成功");
      success.setSubMessage("是否查看方案？");
      success.show();
    } else {
      BetSuccessDialog dialog = new BetSuccessDialog(this, d, desc1, desc2);
      dialog.show();
    }
  }

  /**
   * The lottery id is tested as a substring of the stored "HZLOTTERYCODE" text. On a match, the
   * stored "HZLOTTERYINFO" text is prefixed to the question. The positive button submits with the
   * default scheme id.
   */
  private void confirmBet(final String runMode) {
    String lotteryCode = PrefsHelper.getString(this, "HZLOTTERYCODE", "");
    StringBuilder runtext = new StringBuilder();
    if (lotteryCode.contains(lotteryId)) {
      runtext.append(PrefsHelper.getString(this, "HZLOTTERYINFO")).append(",");
    }
    runtext.append("确认投注吗?");
    ConfirmDialog dialog = new ConfirmDialog(this, 1, new DialogCallback() {
      @Override
      public boolean onCallback(int type, Object... params) {
        if (type == 0) {
          submitBet(runMode, defaultSchemeId());
        }
        return true;
      }
    }, "提示", runtext.toString());
    dialog.show();
  }

  /**
   * Asks before resending an order the server reported as already placed. On the positive button
   * it resubmits with a new scheme id and the same runMode.
   */
  protected void confirmRebet(final String runMode) {
    ConfirmDialog dialog = new ConfirmDialog(this,1,new
    DialogCallback() {
      @Override
      public boolean onCallback(int type, Object... params) {
        if(type == 0) {
          submitBet(runMode, nextSchemeId());
        }
        return true;
      }
    }, "提示", "您已成功投注过此方案，是否需要再次投注?");
    dialog.show();
  }

  /**
   * Lottery ids 20106 and 20107 use the two-choose-one builder with an empty serial list and an
   * inline amount of betCount × 2 × multiplier. Other ids use the general builder with the serial
   * modes and the current amount. The scheme id is then appended, followed by "$" and the last
   * match's id for all but those two ids. betList must not be empty, because get(size - 1) throws
   * on an empty list.
   */
  public String buildOrderParam(String schemeId) {
    String retVal;
    if (lotteryId.equals("20107")
        || lotteryId.equals("20106")) {
      retVal = ApiClientHelper.buildTwoChooseOneBetCode(new ArrayList<String>(), betList,
          betCount + "",
          betCount * 2 * multiplier +
              "", multiplier + "",
          lotteryId, playType);
    } else {
      retVal = ApiClientHelper.buildBetCode(chuanfaList, betList, betCount + "", multiplier + "",
          amount + "",
          lotteryId, playType);
    }

    String playId = "$" + betList.get(betList.size() - 1).matchId;
    retVal += schemeId;
    retVal +=
        lotteryId.equals("20107") || lotteryId.equals("20106") ? "" : playId;
    return retVal;
  }
}
