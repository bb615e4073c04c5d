/*
 * Runs the phone-card recharge screen: the user picks a carrier, an amount, a card number and
 * password, and optionally a coupon, then submits a recharge request. onResume asks for the
 * account summary and, when allowed, the coupon list, and ResponseSuccess writes the results into
 * the views and into yhmList. Each change to amountText runs amountWatcher, which rebuilds
 * filteredYhmList and enables or disables yhmButton. The coupon dialog writes the chosen name into
 * yhmButton's text, and submitRecharge reads it back from there to look up the coupon code, so the
 * button text is the only record of the selection. The result dialog's buttons come back through
 * onClick, and "continue" refreshes the balance through handler.
 */
package com.sylevo.caibo.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.adapter.BrandListAdapter;
import com.sylevo.caibo.db.NewAccountSkimInfo;
import com.sylevo.protocol.base.RequestBean;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.protocol.model.YhmItem;
import com.sylevo.protocol.request.AccountSkimRequest;
import com.sylevo.protocol.request.RechargeRequest;
import com.sylevo.protocol.response.CommonResponse;
import com.sylevo.protocol.response.CouponListResult;
import com.zentarex.common.util.StringUtils;
import com.zentarex.control.ChooseItem;
import com.zentarex.control.ConfirmDialog;
import com.zentarex.control.DialogCallback;

import java.util.ArrayList;

public class PaymentByMoblieCardActivity extends BaseActivity implements View.OnClickListener {

	CheckBox mobileCheckBox;
	CheckBox unicomCheckBox;
	CheckBox telecomCheckBox;
	Button button10, button20, button30, button50, button100, button300, button500;
	EditText cardIdEdit;
	EditText cardPwdEdit;
	Button submitButton;

	TextView usernameText;
	TextView moneyText;
	TextView amountText;
	TextView descriptionText;

	ImageButton shuomingImageButton;
	Button shuomingCloseButton;
	RelativeLayout shuomingRelativeLayout;
	RelativeLayout phoneRelativeLayout;
	RelativeLayout moneyRelativeLayout;

	AlertDialog responseDialog;
	AlertDialog shuomingDialog;
	AlertDialog yhmDialog;

	ImageButton problemImageButton;
	Button continueRechargeButton;
	Button successButton;

	String userName;
	/**
	 * Initial value only; submitRecharge overwrites it with amountText's content before sending.
	 */
	String selectedAmount = "10";
	double balance;
	double freezeCash;
	/**
	 * Carrier code sent with the recharge: 1, 2 or 3 from the carrier checkboxes, otherwise the
	 * intent extra read in initViews (0 if absent).
	 */
	int paymentType2 = 0;

	ArrayList<ChooseItem> moneyOptions;
	GridView moneyGridView;
	ChooseItemAdapter moneyAdapter;

	/**
	 * Runs on every amount change, including preset buttons and the money dialog. Resetting the
	 * button text drops any chosen coupon, because submitRecharge finds the selection only through
	 * that text.
	 */
	TextWatcher amountWatcher = new TextWatcher() {
		public void afterTextChanged(Editable s) {
		}

		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		public void onTextChanged(CharSequence s, int start, int before, int count) {
			yhmButton.setText("使用优惠码");
			if (yhmList != null && yhmList.size() > 0) {
				int textAmount = 0;
				if (!StringUtils.isEmpty((Object) amountText.getText().toString())) {
					textAmount = parseInteger(amountText.getText().toString());
				}
				int minAmount = 0;
				int maxAmount = 0;
				// Treats yhmList as ordered by limitAmount from high to low: the last item gives
				// the lowest threshold and the first the highest. If the last limitAmount is
				// empty, both bounds stay 0.
				if (!StringUtils.isEmpty((Object) yhmList.get(yhmList.size() - 1).limitAmount)) {
					minAmount = parseInteger(yhmList.get(yhmList.size() - 1).limitAmount);
					maxAmount = parseInteger(yhmList.get(0).limitAmount);
				}
				// Example with limits 100, 50, 20: an amount of 10 disables the button. An amount
				// of 60 first reaches index 1 (50), so the list becomes [50, 20]. An amount of 150
				// offers all three coupons and enables the button.
				if (textAmount < minAmount) {
					yhmButton.setBackgroundResource(R.drawable.cal_bouns_noclick);
					yhmButton.setEnabled(false);
				} else if (textAmount >= minAmount && textAmount <= maxAmount) {
					// Offer only the coupons from the first one the entered amount reaches
					filteredYhmList.clear();
					// In this branch the amount already reaches the last item's limit, so the
					// search finds a match by the last item at the latest.
					int j = 0;
					for (int i = 0; i < yhmList.size(); i++) {
						if (textAmount >= parseInteger(yhmList.get(i).limitAmount)) {
							j = i;
							break;
						}
					}
					for (int i = j; i < yhmList.size(); i++) {
						// i - j is always the current size, so this appends in order.
						filteredYhmList.add(i - j, yhmList.get(i));
					}
					yhmButton.setEnabled(true);
					yhmButton.setBackgroundResource(R.drawable.yhm_btn_bg);
				} else {
					filteredYhmList.clear();
					filteredYhmList.addAll(yhmList);
					yhmButton.setEnabled(true);
					yhmButton.setBackgroundResource(R.drawable.yhm_btn_bg);
				}

			} else {
				yhmButton.setBackgroundResource(R.drawable.cal_bouns_noclick);
				yhmButton.setEnabled(false);
			}
		}
	};

	@Override
	public void NeedResend(int type, Message msg) {
		// Re-sends the stored request for the type, cast to its request class. A null bean or any
		// other type does nothing.
		RequestBean bean = getRequestBean(type);
		if (bean != null) {
			if (type == 1423) {
				AccountSkimRequest request = (AccountSkimRequest) bean;
				requestSender.send(getClassName(), request);
			} else if (type == 1125) {
				RechargeRequest request = (RechargeRequest) bean;
				requestSender.send(getClassName(), request);
			} else if (type == 1118) {
				RechargeRequest request = (RechargeRequest) bean;
				requestSender.send(getClassName(), request);
			}
		}
	}

	/**
	 * Any message triggers a fresh account query; the continue-recharge button sends one after
	 * closing the result dialog.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			requestAccountInfo();
		}
	};

	@Override
	public void ResponseError(int type, Message msg, boolean showdialog) {
	}

	@Override
	public void ResponseSuccess(int type, Message msg) {
		switch (type) {
		case 1423:
			NewAccountSkimInfo info = (NewAccountSkimInfo) msg.obj;
			String acountBalance = info.accountBalance;
			String freezeCashString = info.freezeCash;
			// Double.parseDouble throws on a null or non-numeric string, so both fields must hold
			// numbers.
			balance = Double.parseDouble(acountBalance);
			freezeCash = Double.parseDouble(freezeCashString);
			// toPlainString keeps the server's digits without scientific notation, e.g. "10.50"
			// shows as 10.50, where a double would print 10.5.
			moneyText.setText(new java.math.BigDecimal(acountBalance.trim()).toPlainString());
			usernameText.setText(CaiboApp.getInstance().getCurrentAccount().nickName);
			break;
		case 1125:
		case 1118:
			CommonResponse response = (CommonResponse) msg.obj;

			// Only code 1 opens the result dialog; the server message is toasted in every case.
			if (response.code == 1) {
				showResponseDialog(context);
			}
			showToast(response.getMessage());
			break;

		case 1635:
			CouponListResult couponListResult = (CouponListResult) msg.obj;

			yhmList = new ArrayList<YhmItem>();
			// The server list replaces the old one. Visibility is set here, while amountWatcher
			// decides whether the button is enabled.
			yhmList = couponListResult.coupons;

			if (yhmList.size() == 0) {
				yhmButton.setVisibility(View.GONE);
			} else {
				yhmButton.setVisibility(View.VISIBLE);
			}
			break;
		}
	}

	private String servicePhone = "4005550100";

	private void showCallServiceDialog() {
		// The first label is only shown; the dialer receives servicePhone.
		String[] fruits = { "400-555-0100", "取消" };
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("是否要拨打示例客服电话：");
		builder.setItems(fruits, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Only the first item dials. ACTION_DIAL opens the dialer with the number filled in,
				// which needs no call permission.
				if (which == 0) {
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_DIAL);
					intent.setData(Uri.parse("tel:" + servicePhone));
					PaymentByMoblieCardActivity.this.startActivity(intent);
				}
				dialog.dismiss();
			}
		});
		builder.show();
	}

	/**
	 * Builds and sends the recharge. It reads the card fields and amount, recovers the coupon name
	 * from yhmButton, and looks up its code and minimum in filteredYhmList. It then checks the
	 * fields are filled, the card number is at most 19 characters and the password at most 21, and
	 * the amount reaches the coupon minimum. Only then does it send, show the progress dialog and
	 * log the event.
	 */
	public void submitRecharge() {
		String cardId = cardIdEdit.getText().toString();
		String cardPwd = cardPwdEdit.getText().toString();
		selectedAmount = amountText.getText().toString();

		String yhmName = "";
		// The done handler in showYhmDialog writes the prefix followed by the coupon name.
		// toString drops the styling, so stripping the prefix leaves the plain name.
		if (yhmButton.getText().toString().contains("已选择")) {
			yhmName = yhmButton.getText().toString().replace("已选择", "");
		}

		// With no coupon chosen, yhmName is "", so the lookups normally give "" and "0".
		String yhmvalue = getTypeName(yhmName);
		String yhmMinvalue = getTypeValue(yhmName);
		// getMinAmount must hold an integer string, or parseInt throws here.
		int yhmValue = Integer.parseInt(yhmMinvalue);

		if (isNotEmpty(cardId) && isNotEmpty(cardPwd)) {
			if (cardId.length() > 19 || cardPwd.length() > 21) {
				showToast("卡号不能超过19位，密码不能超过21位");
			} else {
				// A coupon with a zero minimum is sent with an empty code, the same as no coupon.
				if (StringUtils.isEmpty((Object) yhmvalue) || yhmValue == 0) {
					yhmvalue = "";
				} else {
					// Example: coupon minimum 50 and amount 30 gives the toast and returns without
					// sending; an amount of 50 or more goes on to send.
					if (Integer.parseInt(selectedAmount) < yhmValue) {
						showToast("至少充值" + yhmValue + "元才能使用该优惠码！");
						return;
					}
				}
				requestSender.send(getClassName(), RequestFactory.rechargeByCard(getHandler(), getClientInfo(), paymentType2, cardId, cardPwd,
						selectedAmount, yhmvalue));
				showDialog(this, null);
				MobclickAgent.onEvent(context, "event_wodecaipiao_chongzhi_queren_fangshi", "充值卡充值");
			}
		} else {
			showToast("请输入卡号和密码");
		}
	}

	/**
	 * Only null and "" count as empty; whitespace passes.
	 */
	private Boolean isNotEmpty(String s) {
		if (s != null && !s.equals(""))
			return true;
		return false;
	}

	@Override
	public void onClick(View v) {
		// A separate if, so the right title button is checked before the chain below and never
		// blocks it.
		if (v.equals(getRightButton())) {
			openBallHome();
		}
		if (v.equals(submitButton)) {
			submitRecharge();
		} else if (v.equals(moneyRelativeLayout)) {
			showMoneyDialog();
		} else if (v.equals(mobileCheckBox)) {
			// The carrier codes set here are 1 for mobileCheckBox, 2 for unicomCheckBox and 3 for
			// telecomCheckBox.
			paymentType2 = 1;
			whichischeck(v);
		} else if (v.equals(unicomCheckBox)) {
			paymentType2 = 2;
			whichischeck(v);
		} else if (v.equals(telecomCheckBox)) {
			paymentType2 = 3;
			whichischeck(v);
		} else if (v.equals(button10)) {
			// Writing amountText fires amountWatcher, which re-filters the coupons and clears any
			// chosen one.
			amountText.setText("10");
		} else if (v.equals(button20)) {
			amountText.setText("20");
		} else if (v.equals(button30)) {
			amountText.setText("30");
		} else if (v.equals(button50)) {
			amountText.setText("50");
		} else if (v.equals(button100)) {
			amountText.setText("100");
		} else if (v.equals(button300)) {
			amountText.setText("300");
		} else if (v.equals(button500)) {
			amountText.setText("500");
		} else if (v.equals(shuomingRelativeLayout) || v.equals(problemImageButton)) {
			showShuomingDialog(context);
		} else if (v.equals(successButton)) {
			// Tells the caller the recharge went through before closing this screen.
			setResult(RESULT_OK);
			finish();
			responseDialog.dismiss();
		} else if (v.equals(continueRechargeButton)) {
			responseDialog.dismiss();
			handler.sendEmptyMessage(0);
		} else if (v.equals(yhmButton)) {
			// The coupon list depends on the amount, so the dialog opens only once an amount is
			// set. Otherwise a notice is shown, and its callback does nothing else.
			if (!StringUtils.isEmpty(amountText.getText())) {
				showYhmDialog();
			} else {
				new ConfirmDialog(context, 2, new DialogCallback() {

					@Override
					public boolean onCallback(int confirmOrCancel, Object... objs) {
						return true;
					}
				}, "", "亲，请先输入金额再选择优惠码").show();
			}
		}
	}

	/**
	 * yhmList holds every coupon from the server. filteredYhmList holds those that suit the
	 * current amount, feeds the coupon dialog's adapter and is searched at submit.
	 */
	public ArrayList<YhmItem> yhmList = new ArrayList<YhmItem>();
	public ArrayList<YhmItem> filteredYhmList = new ArrayList<YhmItem>();
	/**
	 * Extras key shared by newIntent and initViews.
	 */
	static String paymentTypeKey = "paymenttype";

	ListView brandListView;
	BrandListAdapter brandListAdapter;
	TextView cancelTextView, doneTextView;
	/**
	 * Reset each time the coupon dialog opens and set by a list tap, so Done applies a coupon only
	 * if one was tapped in that dialog.
	 */
	boolean yhmSelected = false;
	String selectedYhmName = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.paymentbymobilecard);

		mobileCheckBox = (CheckBox) findViewById(R.id.control_yidongckbox);
		// Builds moneyOptions early so the money dialog always has its list.
		getMoneyOptions();
		unicomCheckBox = (CheckBox) findViewById(R.id.control_liantongckbox);
		telecomCheckBox = (CheckBox) findViewById(R.id.control_dianxinckbox);

		mobileCheckBox.setOnClickListener(this);
		unicomCheckBox.setOnClickListener(this);
		telecomCheckBox.setOnClickListener(this);

		// The branch checks leave one carrier visible: unicom for isUnionBranch, mobile for either
		// isUnionyidong check. paymentType2 is not changed here.
		if (isUnionBranch()) {
			mobileCheckBox.setVisibility(View.INVISIBLE);
			telecomCheckBox.setVisibility(View.INVISIBLE);
		} else if (isUnionyidong() || isUnionyidong18()) {
			telecomCheckBox.setVisibility(View.INVISIBLE);
			unicomCheckBox.setVisibility(View.INVISIBLE);
		}

		initViews();

	}

	@Override
	protected void onResume() {
		super.onResume();

		// Balance is refreshed on every resume. Coupons are fetched only when isInGoucaiArray(6)
		// allows.
		requestAccountInfo();

		if (isInGoucaiArray(6)) {
			requestLotteryData();
		}
	}

	private void initViews() {
		// getExtras() must not be null, so the activity must be started with extras, as newIntent
		// does.
		paymentType2 = getIntent().getExtras().getInt(paymentTypeKey, 0);

		setTitle("充值卡充值");
		setTitleLeftImageButton(R.drawable.title_btn_back, backListener);
		setTitleRightButton("首页", this);

		baseLayout.rightButton.setBackgroundDrawable(null);

		amountText = (TextView) findViewById(R.id.text_it);
		// The watcher is attached here, so amount changes made before initViews are not filtered.
		amountText.addTextChangedListener(amountWatcher);
		cardIdEdit = (EditText) findViewById(R.id.payment_diyiciacard_edit_cradid);
		cardPwdEdit = (EditText) findViewById(R.id.payment_diyiciacard_edit_cradpwd);
		moneyText = (TextView) findViewById(R.id.recharge_usermoney);
		usernameText = (TextView) findViewById(R.id.recharge_username);
		submitButton = (Button) findViewById(R.id.tijiao_btn);
		shuomingImageButton = (ImageButton) findViewById(R.id.shuoming_imgbtn);
		shuomingRelativeLayout = (RelativeLayout) findViewById(R.id.shuoming_imgbtn_rl);
		moneyRelativeLayout = (RelativeLayout) findViewById(R.id.money_rl);
		cardIdEdit = (EditText) findViewById(R.id.payment_mobilecard_edit_cradid);
		cardPwdEdit = (EditText) findViewById(R.id.payment_mobilecard_edit_cradpwd);
		button10 = (Button) findViewById(R.id.btn_10);
		button20 = (Button) findViewById(R.id.btn_20);
		button30 = (Button) findViewById(R.id.btn_30);
		button50 = (Button) findViewById(R.id.btn_50);
		button100 = (Button) findViewById(R.id.btn_100);
		button300 = (Button) findViewById(R.id.btn_300);
		button500 = (Button) findViewById(R.id.btn_500);

		button10.setOnClickListener(this);
		button20.setOnClickListener(this);
		button30.setOnClickListener(this);
		button50.setOnClickListener(this);
		button100.setOnClickListener(this);
		button300.setOnClickListener(this);
		button500.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		shuomingRelativeLayout.setOnClickListener(this);

		yhmButton = (Button) findViewById(R.id.yhm_btn);
		yhmButton.setOnClickListener(this);
		moneyRelativeLayout.setOnClickListener(this);
	}

	/**
	 * Packs the payment type under paymentTypeKey, where initViews reads it back.
	 */
	public static Intent newIntent(Context around, int paymentType) {
		Intent intent = new Intent(around, PaymentByMoblieCardActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt(paymentTypeKey, paymentType);
		intent.putExtras(bundle);
		return intent;
	}

	private void requestAccountInfo() {
		userName = getUserName();
		requestSender.send(getClassName(), RequestFactory.accountSkim(getHandler(), getClientInfo(), userName));
		// Shows the progress dialog for the account query; it runs on every resume and after
		// continue-recharge.
		showDialog(this, null);
	}

	/**
	 * Makes the three checkboxes act as a radio group. It checks the tapped box and unchecks the
	 * others, and makes only the tapped box unclickable, so a tap cannot uncheck it. The card
	 * fields are cleared on every carrier change.
	 */
	public void whichischeck(View v) {
		if (v.equals(telecomCheckBox)) {
			telecomCheckBox.setChecked(true);
			mobileCheckBox.setChecked(false);
			unicomCheckBox.setChecked(false);
			telecomCheckBox.setClickable(false);
			mobileCheckBox.setClickable(true);
			unicomCheckBox.setClickable(true);

		} else if (v.equals(unicomCheckBox)) {
			telecomCheckBox.setChecked(false);
			mobileCheckBox.setChecked(false);
			unicomCheckBox.setChecked(true);
			telecomCheckBox.setClickable(true);
			mobileCheckBox.setClickable(true);
			unicomCheckBox.setClickable(false);
		} else if (v.equals(mobileCheckBox)) {
			telecomCheckBox.setChecked(false);
			mobileCheckBox.setChecked(true);
			unicomCheckBox.setChecked(false);
			telecomCheckBox.setClickable(true);
			mobileCheckBox.setClickable(false);
			unicomCheckBox.setClickable(true);
		}
		cardIdEdit.setText("");
		cardPwdEdit.setText("");
	}

	public void showShuomingDialog(Context context) {
		// A new dialog is built on every call, and the view fields below are reassigned to it.
		shuomingDialog = new AlertDialog.Builder(context).show();
		shuomingDialog.getWindow().setContentView(R.layout.shuoming_recharge_chongzhika);
		shuomingCloseButton = (Button) shuomingDialog.getWindow().findViewById(R.id.shuoming_close_btn);
		phoneRelativeLayout = (RelativeLayout) shuomingDialog.getWindow().findViewById(R.id.relativeLayout_phone);
		descriptionText = (TextView) shuomingDialog.getWindow().findViewById(R.id.textView1);
		String description = "中国移动充值卡充值服务商将收取充值卡面额<font color='red'>3%</font>的服务费（中国联通充值卡充值服务商将收取充值卡面额<font color='red'>3%</font>的服务费/中国电信充值卡充值服务商将收取充值卡面额<font color='red'>3%</font>的服务费），在充值卡金额中直接扣除，请务必选择与您的充值卡（非彩铃充值卡）面额相同的消费金额，输入错误会导致失败。";
		// Html.fromHtml renders the font tags, so the fee percentages show in red.
		descriptionText.setText(Html.fromHtml(description));
		shuomingCloseButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				shuomingDialog.dismiss();
			}
		});
		phoneRelativeLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showCallServiceDialog();
			}
		});
	}

	/**
	 * Despite its name, returns the code of the first filtered coupon whose name equals value, or
	 * "" when none matches.
	 */
	public String getTypeName(String value) {
		for (int i = 0; i < filteredYhmList.size(); i++) {
			if (value.equals(filteredYhmList.get(i).getName())) {
				return filteredYhmList.get(i).getCode();
			}
		}
		return "";
	}

	/**
	 * Returns that coupon's minimum amount, or "0" when none matches, which submitRecharge treats
	 * as no coupon.
	 */
	public String getTypeValue(String value) {
		for (int i = 0; i < filteredYhmList.size(); i++) {
			if (value.equals(filteredYhmList.get(i).getName())) {
				return filteredYhmList.get(i).getMinAmount();
			}
		}
		return "0";
	}

	Button yhmButton;

	/**
	 * selected is the highlight inside the money dialog and checked is the committed amount; this
	 * clears only the highlight.
	 */
	public void clearMoneySelection() {
		for (int i = 0; i < moneyOptions.size(); i++) {
			moneyOptions.get(i).selected = false;
		}
	}

	/**
	 * The dialog's buttons use this activity as listener, so their clicks are handled in onClick.
	 */
	public void showResponseDialog(Context context) {
		responseDialog = new AlertDialog.Builder(context).show();
		responseDialog.getWindow().setContentView(R.layout.response_dialog);
		problemImageButton = (ImageButton) responseDialog.findViewById(R.id.chongzhiproblem_imgbtn);
		continueRechargeButton = (Button) responseDialog.findViewById(R.id.jixuchongzhi_btn);
		successButton = (Button) responseDialog.findViewById(R.id.succhongzhi_btn);
		problemImageButton.setOnClickListener(this);
		continueRechargeButton.setOnClickListener(this);
		successButton.setOnClickListener(this);
	}

	/**
	 * Copies the committed choice into the highlight, so taps from a dialog closed by touching
	 * outside are dropped when it reopens.
	 */
	public void restoreMoneySelection() {
		for (int i = 0; i < moneyOptions.size(); i++) {
			moneyOptions.get(i).selected = moneyOptions.get(i).checked;
		}
	}

	public void showMoneyDialog() {
		// Reuses the shuomingDialog and shuomingCloseButton fields shared with the info dialog;
		// only the one built last is reachable.
		shuomingDialog = new AlertDialog.Builder(this).show();
		shuomingDialog.getWindow().setContentView(R.layout.choose_money_dialog);
		shuomingDialog.setCanceledOnTouchOutside(true);
		shuomingCloseButton = (Button) shuomingDialog.getWindow().findViewById(R.id.shuoming_close_btn);
		moneyGridView = (GridView) shuomingDialog.getWindow().findViewById(R.id.control_choosemoney_gv);

		restoreMoneySelection();

		moneyAdapter = new ChooseItemAdapter(context, moneyOptions);
		moneyGridView.setAdapter(moneyAdapter);
		moneyAdapter.notifyDataSetChanged();

		moneyGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// A tap moves the highlight only; nothing is committed until the close button.
				clearMoneySelection();
				moneyOptions.get(position).selected = true;

				moneyAdapter.notifyDataSetChanged();
			}
		});

		shuomingCloseButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Commits the highlight. Example: with 20 committed, tapping 50 and pressing close
				// marks 50 checked and 20 unchecked, and writes "50" to amountText, which fires
				// amountWatcher.
				for (int i = 0; i < moneyOptions.size(); i++) {
					if (moneyOptions.get(i).selected) {
						moneyOptions.get(i).checked = true;
						amountText.setText(moneyOptions.get(i).getValue().toString());
					} else {
						moneyOptions.get(i).checked = false;
					}
				}
				shuomingDialog.dismiss();
			}
		});
	}

	/**
	 * Builds the seven amounts once; later calls return the same list, so flags persist between
	 * dialogs.
	 */
	public ArrayList<ChooseItem> getMoneyOptions() {
		if (moneyOptions == null) {
			moneyOptions = new ArrayList<ChooseItem>();
			moneyOptions.add(new ChooseItem("10", false, true));
			moneyOptions.add(new ChooseItem("20", false, false));
			moneyOptions.add(new ChooseItem("30", false, false));
			moneyOptions.add(new ChooseItem("50", false, false));
			moneyOptions.add(new ChooseItem("100", false, false));
			moneyOptions.add(new ChooseItem("300", false, false));
			moneyOptions.add(new ChooseItem("500", false, false));
		}

		return moneyOptions;
	}

	/**
	 * Opens a full-width coupon sheet at the bottom of the screen, listing filteredYhmList. A tap
	 * only records the name, and Done writes it into yhmButton. Cancel, or Done with no tap,
	 * leaves the button text, and any coupon it already shows, unchanged.
	 */
	public void showYhmDialog() {

		yhmSelected = false;

		yhmDialog = new AlertDialog.Builder(context).show();
		yhmDialog.getWindow().setContentView(R.layout.yhm_dialog_layout);

		WindowManager.LayoutParams p = yhmDialog.getWindow().getAttributes();
		p.width = WindowManager.LayoutParams.MATCH_PARENT;

		p.gravity = Gravity.BOTTOM;
		yhmDialog.getWindow().setAttributes(p);
		// Touching outside does not close the sheet; it closes only through Done or Cancel.
		yhmDialog.setCanceledOnTouchOutside(false);

		doneTextView = (TextView) yhmDialog.getWindow().findViewById(R.id.done_tv);
		cancelTextView = (TextView) yhmDialog.getWindow().findViewById(R.id.cancle_tv);
		brandListView = (ListView) yhmDialog.getWindow().findViewById(R.id.brand_cat_listview);
		brandListAdapter = new BrandListAdapter(context, filteredYhmList);
		brandListView.setAdapter(brandListAdapter);
		brandListView.setSelector(new ColorDrawable(Color.GRAY));
		brandListAdapter.notifyDataSetChanged();
		brandListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				yhmSelected = true;
				selectedYhmName = filteredYhmList.get(position).getName();
			}
		});
		doneTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (yhmSelected) {
					// The part in parentheses is shown in a smaller font
					String selectedYhmStr = "已选择";
					// Example: a name "X(Y)" becomes "X" at size 18 followed by "(Y)" at size 12;
					// a name without "(" is wrapped whole at 18. The plain text is still the
					// prefix plus the full name, which submitRecharge depends on.
					selectedYhmStr += helper.wrapSized("#ffffff", getDensityBySP(18), selectedYhmName.contains("(") ? selectedYhmName.substring(0, selectedYhmName.indexOf("(")) + helper.wrapSized("#ffffff", getDensityBySP(12), (selectedYhmName.substring(selectedYhmName.indexOf("(")))) : selectedYhmName);
					selectedYhmStr += "";
					yhmButton.setText(helper.fromHtml(selectedYhmStr));
					yhmDialog.dismiss();
				} else {
					yhmDialog.dismiss();
				}
			}
		});
		cancelTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				yhmDialog.dismiss();
			}
		});
	}

}
