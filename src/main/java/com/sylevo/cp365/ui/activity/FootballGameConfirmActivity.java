/*
 * Confirm page for a football PK plan. It takes the picked matches, issue, bet count and pass type
 * from the intent, lists the picks, and keeps the amount to pay and the expected bonus in step
 * with the multiple. The multiple field's text watcher drives refreshAmountViews whenever the
 * field is typed into, stepped by the plus and minus buttons, or cleared; the amount and award
 * computed there are what dobet sends. The balance is fetched again on each resume. dobet compares
 * the amount against it before sending, so a positive amount placed before any balance reply meets
 * a balance of 0 and opens the recharge dialog.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.text.DataStringReader;
import app.message.OrderSummary;
import app.rx.ResponseData;
import com.sylevo.caibo.activity.AlipayActivity;
import com.sylevo.caibo.activity.CP365UseProAgreeActivity;
import com.sylevo.caibo.activity.PrivacySettingDialog;
import com.sylevo.caibo.db.PKMatchInfo;
import com.sylevo.cp365.caipiaodata.AccountInfoData;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.know.R;
import com.zentarex.common.callback.EditImageListener;
import com.zentarex.control.ConfirmDialog;
import com.zentarex.control.DialogCallback;
import com.zentarex.widget.NumberInputHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Confirm page of the football game (the PK contest): the picked matches, bet count, amount to
 * pay, expected bonus and balance, the multiple and privacy; 投注 takes the sports confirm page's
 * steps, sends the bet (1640) and shows the order that the server answers (2640).
 */
public class FootballGameConfirmActivity extends BaseActivity {
  @BindView(R.id.jingcaiconfirm_recyclerview) RecyclerView recycler_selected;
  @BindView(R.id.jingcaiconfirm_ll_protocal) LinearLayout ll_protocal;
  @BindView(R.id.jingcaiconfirm_tv_betcount) TextView tv_betcount;
  @BindView(R.id.jingcaiconfirm_tv_shouldpay) TextView tv_shouldpay;
  @BindView(R.id.jingcaiconfirm_tv_expectbonus) TextView tv_expectbonus;
  @BindView(R.id.jingcaiconfirm_tv_balance) TextView tv_balance;
  @BindView(R.id.jingcaiconfirm_tv_beitou) TextView tv_beitou;
  @BindView(R.id.jingcaiconfirm_ll_beitou) LinearLayout ll_beitou;
  @BindView(R.id.jingcaiconfirm_btn_add) ImageButton btn_add;
  @BindView(R.id.jingcaiconfirm_btn_subtract) ImageButton btn_subtract;
  @BindView(R.id.jingcaiconfirm_btn_private) Button btn_private;
  @BindView(R.id.include_ll_inputnum) LinearLayout ll_inputnum;
  @BindView(R.id.jingcaiconfirm_ll_aboveinputnum) LinearLayout ll_aboveinputnum;
  @BindView(R.id.jingcaiconfirm_btn_touzhu) Button btn_touzhu;
  @BindView(R.id.jingcaiconfirm_btn_gendan) Button btn_gendan;
  @BindView(R.id.jingcaiconfirm_tv_protocal) TextView tv_protocal;

  static final String KEY_MATCHES = "matches";
  static final String KEY_ISSUE = "issue";
  static final String KEY_BET_COUNT = "betcount";
  static final String KEY_PASS = "pass";

  ArrayList<PKMatchInfo> matches;
  String issue;
  int betCount;
  String pass;
  /**
   * The multiple, which the text watcher keeps between 1 and maxBeitou.
   */
  int multiplier = 1;
  /**
   * betCount x 2 x multiplier, set by refreshAmountViews and sent as the bet amount.
   */
  int amount;
  /**
   * The expected bonus as refreshAmountViews formats it, either one value or "min-max"; it is sent
   * with the bet.
   */
  String award;
  /**
   * Stays 0 until an account reply arrives, and also while signed out.
   */
  double balance = 0;
  short maxBeitou = 29999;
  /**
   * The privacy code is 0, 1, 2 or 4. privateIndex is its place in privateOptions, where code 4
   * sits at index 3.
   */
  byte privateType = 0;
  int privateIndex = 0;
  ArrayList<String> privateOptions;
  NumberInputHelper inputNumHelper;

  /** pass is the pass type as sent, "2x1" for 2串1. */
  public static Intent newIntent(Context context, ArrayList<PKMatchInfo> matches, String issue, int betCount,
      String pass) {
    Intent it = new Intent(context, FootballGameConfirmActivity.class);
    Bundle b = new Bundle();
    b.putSerializable(KEY_MATCHES, matches);
    b.putString(KEY_ISSUE, issue);
    b.putInt(KEY_BET_COUNT, betCount);
    b.putString(KEY_PASS, pass);
    it.putExtras(b);
    return it;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_football_game_confirm);
    Bundle extras = getIntent().getExtras();
    // The extras must be those that newIntent puts. pass is used for the title, where "2x1" reads
    // 2串1.
    matches = (ArrayList<PKMatchInfo>) extras.getSerializable(KEY_MATCHES);
    issue = extras.getString(KEY_ISSUE);
    betCount = extras.getInt(KEY_BET_COUNT);
    pass = extras.getString(KEY_PASS);
    setTitle("第" + issue + "期 " + pass.replace("x", "串"));

    recycler_selected.setLayoutManager(new LinearLayoutManager(this));
    recycler_selected.setAdapter(new PickAdapter());
    tv_protocal.setText("《" + getResources().getString(R.string.app_name) + "用户服务协议" + "》");
    // The helper's action callback toggles the input panel through beitou, the same as tapping the
    // multiple row.
    inputNumHelper = new NumberInputHelper(tv_beitou, ll_inputnum, maxBeitou, new EditImageListener() {
      @Override
      public void onAction(int what, Object... params) {
        beitou();
      }
    });
    // Keeps the multiple between 1 and maxBeitou, as the sports confirm page does; an empty field
    // counts as 1.
    tv_beitou.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trace: typing "0" rewrites the field to "1", and the watcher runs again for that text
        // before this call goes on. "40000" becomes "29999". An empty field gives a multiple of 1
        // without rewriting the field.
        if (!s.toString().equals("")) {
          if (s.toString().equals("0")) {
            tv_beitou.setText("1");
          }
          if (Integer.parseInt(s.toString()) > maxBeitou) {
            tv_beitou.setText("" + maxBeitou);
          }
          // Reads the field back instead of s, so the value used is the one just clamped above.
          multiplier = Short.parseShort(tv_beitou.getText().toString());
        } else {
          multiplier = 1;
        }
        refreshAmountViews();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    refreshAmountViews();
  }

  @Override protected void onResume() {
    super.onResume();
    // Refreshed on every resume, so a recharge made on another screen shows on return.
    refreshBalance();
  }

  /**
   * Each bet costs 2. The bonus of an N串1 plan is (the picked odds multiplied)x2 for each
   * multiple, from the lowest picked odds of each match to the highest.
   */
  void refreshAmountViews() {
    tv_betcount.setText(betCount + "注");
    // Example: 3 bets at multiple 5 cost 3 x 2 x 5 = 30.
    amount = betCount * 2 * multiplier;
    tv_shouldpay.setText("应付 ￥" + amount);
    double min = 2 * multiplier;
    double max = min;
    // Trace for 2串1 at multiple 1: match A has win 1.50 and draw 3.20 picked, match B has lose
    // 2.00 picked. min = 2 x 1.50 x 2.00 = 6.00 and max = 2 x 3.20 x 2.00 = 12.80, shown as
    // "6.00-12.80".
    for (PKMatchInfo match : matches) {
      double low = Double.MAX_VALUE;
      double high = 0;
      for (String odds : pickedOdds(match)) {
        low = Math.min(low, Double.parseDouble(odds));
        high = Math.max(high, Double.parseDouble(odds));
      }
      min *= low;
      max *= high;
    }
    DecimalFormat format = new DecimalFormat("#0.00");
    // Equal bounds, as when every match has one pick, show a single value.
    award = min == max ? format.format(min) : format.format(min) + "-" + format.format(max);
    tv_expectbonus.setText("预计奖金: " + award + "元");
  }

  /**
   * Returns the odds of the set picks in win, draw, lose order.
   */
  private static ArrayList<String> pickedOdds(PKMatchInfo match) {
    ArrayList<String> odds = new ArrayList<>();
    if (match.winbtn) odds.add(match.mEurWin);
    if (match.drawbtn) odds.add(match.mEurDraw);
    if (match.losebtn) odds.add(match.mEurLost);
    return odds;
  }

  /** "matchId:codes" per match, joined by ";", the codes of one match by ",": "9001:3,1;9002:2". */
  String buildBetCode() {
    StringBuilder code = new StringBuilder();
    for (PKMatchInfo match : matches) {
      StringBuilder picks = new StringBuilder();
      // A comma goes before a code only when an earlier pick of the same match has already been
      // appended.
      if (match.winbtn) picks.append(match.winbtn1.code);
      if (match.drawbtn) picks.append(picks.length() > 0 ? "," : "").append(match.drawbtn1.code);
      if (match.losebtn) picks.append(picks.length() > 0 ? "," : "").append(match.losebtn1.code);
      if (code.length() > 0) code.append(";");
      code.append(match.mMatchId).append(":").append(picks);
    }
    return code.toString();
  }

  public void refreshBalance() {
    // While signed out nothing is requested, and the balance keeps its last value.
    if (isLogin()) {
      appClient.getAccountInfo(getUserName()).subscribeOn(Schedulers.io()).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Consumer<ResponseData>() {
            @Override public void accept(ResponseData response) {
              AccountInfoData data = AccountInfoData.parse(response.stream, response.code);
              balance = Double.valueOf(data.accountBalance);
              // Shown with two decimals in the device locale.
              tv_balance.setText("余额 ￥" + String.format(Locale.getDefault(), "%.2f", balance));
            }
          }, new ErrorHandler(this));
    }
  }

  @OnClick(R.id.jingcaiconfirm_ll_protocal) void protocalclick() {
    Intent i = new Intent();
    i.setClass(this, CP365UseProAgreeActivity.class);
    startActivity(i);
  }

  @OnClick(R.id.jingcaiconfirm_ll_beitou) void beitou() {
    // Toggles the panel: it opens from GONE and hides otherwise. The helper's setShowing is called
    // only when the panel opens.
    if (ll_inputnum.getVisibility() == View.GONE) {
      inputNumHelper.setShowing(true);
      ll_inputnum.setVisibility(View.VISIBLE);
    } else {
      ll_inputnum.setVisibility(View.GONE);
    }
  }

  /**
   * Stepping writes to the field, so the watcher clamps the new value and recomputes the amount;
   * 29999 plus one goes back to 29999.
   */
  @OnClick(R.id.jingcaiconfirm_btn_add) void add() {
    String old = tv_beitou.getText().toString();
    if (old.equals("")) {
      tv_beitou.setText("1");
    } else {
      tv_beitou.setText(String.valueOf(Integer.valueOf(old) + 1));
    }
  }

  /**
   * Never goes below 1: an empty field or "1" is set to "1".
   */
  @OnClick(R.id.jingcaiconfirm_btn_subtract) void subtract() {
    String old = tv_beitou.getText().toString();
    if (old.equals("") || old.equals("1")) {
      tv_beitou.setText("1");
    } else {
      tv_beitou.setText(String.valueOf(Integer.valueOf(old) - 1));
    }
  }

  @OnClick(R.id.jingcaiconfirm_btn_private) void setPrivate() {
    privateOptions = new ArrayList<>();
    privateOptions.add("公开");
    privateOptions.add("保密");
    privateOptions.add("截止后公开");
    privateOptions.add("隐藏");
    // privateType 4 ("隐藏") sits at index 3 of the options.
    privateIndex = privateType == 4 ? 3 : privateType;
    PrivacySettingDialog dialog =
        new PrivacySettingDialog(this, new DialogCallback() {
          @Override public boolean onCallback(int what, Object... params) {
            // Callback code 8 carries the chosen index, and code 14 applies it: the button shows
            // that option, and index 3 maps back to privacy code 4.
            if (what == 8) {
              privateIndex = (Integer) params[0];
            }
            if (what == 14) {
              btn_private.setText(privateOptions.get(privateIndex));
              privateType = (byte) (privateIndex == 3 ? 4 : privateIndex);
            }
            return false;
          }
        }, privateOptions, R.style.selfservice_dialog, "保密设置", 1, privateIndex, 8);
    dialog.getWindow().setGravity(Gravity.CENTER);
    dialog.setCanceledOnTouchOutside(true);
    dialog.show();
  }

  private void showRechargeDialog() {
    ConfirmDialog d = new ConfirmDialog(this, new DialogCallback() {
      @Override public boolean onCallback(int type, Object... params) {
        // Type 0 is the confirm button. Login type "4" recharges through AlipayActivity; any other
        // type goes to RechargeActivity.
        if (type == 0) {
          Intent intent = getLoginType().equals("4") ? new Intent(FootballGameConfirmActivity.this, AlipayActivity.class) : new Intent(
              FootballGameConfirmActivity.this, RechargeActivity.class);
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
   * The sports confirm page's steps: signed out, the sign-in; an amount over the balance, the
   * recharge dialog. Else the bet goes in RequestFactory.createBetRequest's fields (the PK game is
   * lottery 201, its pass the bet type; it holds no play tag or session). Only the answer 2640 is a
   * success: its order number and amount show in a dialog whose 确定 closes the page, as the sports
   * page's does; a refusal (3000: a leading string, the status byte, the server's message) shows in
   * a toast.
   */
  @OnClick(R.id.jingcaiconfirm_btn_touzhu) void dobet() {
    if (!isLogin()) {
      startActivity(new Intent(this, LoginHomeActivity.class));
      return;
    }
    if (amount > balance) {
      showRechargeDialog();
      return;
    }
    // Shows the waiting dialog, which both the reply path and the error path dismiss.
    onRequestStart("请稍候...");
    appClient.pkBet("201", "", pass, betCount + "", amount + "", award, buildBetCode(), "", issue)
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Consumer<ResponseData>() {
          @Override
          public void accept(ResponseData response) throws Exception {
            dismissLoadingDialog();
            // Any code other than 2640 ends here, with no order dialog.
            if (response.code != 2640) {
              if (response.code == 3000) {
                // The leading string and the status byte are read only to reach the server's
                // message after them.
                DataStringReader.readByteString(response.stream);
                response.stream.readByte();
                showToast(DataStringReader.readByteString(response.stream));
              } else {
                showToast("投注失败");
              }
              return;
            }
            OrderSummary order = OrderSummary.parse(response.stream, response.code);
            // Only type 0 from this dialog closes the page.
            ConfirmDialog dialog = new ConfirmDialog(FootballGameConfirmActivity.this, 1, new DialogCallback() {
              @Override public boolean onCallback(int type, Object... params) {
                if (type == 0) {
                  finish();
                }
                return true;
              }
            }, "投注成功", "订单号：" + order.orderNo);
            dialog.setSubMessage("金额：" + order.orderAmount);
            dialog.show();
          }
        }, new ErrorHandler(this) {
          @Override
          public void accept(Throwable error) {
            // The handler's own error handling runs first; the waiting dialog is then dismissed so
            // it does not stay up after a failure.
            super.accept(error);
            dismissLoadingDialog();
          }
        });
  }

  /** One row per picked match: the teams, then the picks with their odds. */
  class PickAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jingcai_confirm, parent, false);
      view.findViewById(R.id.jingcaiconfirmitem_tv_dan).setVisibility(View.GONE);
      return new RecyclerView.ViewHolder(view) {
      };
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      PKMatchInfo match = matches.get(position);
      StringBuilder picks = new StringBuilder();
      // Example: win at 1.50 and lose at 4.00 show as "胜1.50 负4.00", with trim dropping the last
      // space.
      if (match.winbtn) picks.append("胜").append(match.mEurWin).append(" ");
      if (match.drawbtn) picks.append("平").append(match.mEurDraw).append(" ");
      if (match.losebtn) picks.append("负").append(match.mEurLost).append(" ");
      ((TextView) holder.itemView.findViewById(R.id.jingcaiconfirmitem_tv_match)).setText(
          match.mHostName + " VS " + match.mGuestName);
      ((TextView) holder.itemView.findViewById(R.id.jingcaiconfirmitem_tv_selected)).setText(picks.toString().trim());
    }

    @Override public int getItemCount() {
      return matches.size();
    }
  }
}
