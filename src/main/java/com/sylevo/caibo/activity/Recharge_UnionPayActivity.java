/*
 * Activity for recharging an account by bank-card voice callback: the user enters an amount, card
 * number, bank and region, optionally picks a coupon, and submits. onCreate builds the bank and
 * province pick lists and requests the account balance. onResume requests the stored card holder
 * details and, when allowed, the coupon list. Each response comes back to ResponseSuccess by
 * request code and fills or locks the form. The pick dialogs share one pattern: a tap in the grid
 * only marks an item, and the dialog's close button commits it to the screen and to the fields the
 * submit listener later reads.
 */
package com.sylevo.caibo.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.adapter.BrandListAdapter;
import com.sylevo.caibo.db.ChinaCity;
import com.sylevo.caibo.db.NewAccountSkimInfo;
import com.sylevo.caibo.db.UnionPay;
import com.sylevo.protocol.base.RequestBean;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.protocol.model.YhmItem;
import com.sylevo.protocol.request.AccountSkimRequest;
import com.sylevo.protocol.request.UnionPayInfoRequest;
import com.sylevo.protocol.request.UnionPayRechargeRequest;
import com.sylevo.protocol.response.CouponListResult;
import com.sylevo.protocol.response.UnionPayRechargeResult;
import com.zentarex.common.ActivityUtil;
import com.zentarex.common.util.StringUtils;
import com.zentarex.control.ChooseItem;
import com.zentarex.control.ConfirmDialog;
import com.zentarex.control.DialogCallback;

import java.util.ArrayList;

public class Recharge_UnionPayActivity extends NeedIdentityActivity implements View.OnClickListener {
	public static Intent createIntent(Context c) {
		return new Intent(c, Recharge_UnionPayActivity.class);
	}
	
	EditText moneyEdit;
	EditText bankIdEdit;
	TextView provinceView;
	RelativeLayout provinceLayout;
	TextView cityView;
	RelativeLayout cityLayout;
	TextView bankNameView;
	RelativeLayout bankNameLayout;
	TextView balanceView;
	TextView usernameView;
	Button userInfoButton;
	RelativeLayout instructionLayout;
	ImageButton instructionButton;
	Button submitButton;
	TextView tipView;
	ChooseItemAdapter provinceAdapter;
	ChooseItemAdapter cityAdapter;
	ChooseItemAdapter bankAdapter;
	GridView provinceGrid;
	GridView cityGrid;
	GridView bankGrid;
	
	Button couponButton;
	TextView popupNameView;
	TextView popupIdentityView;
	TextView popupPhoneView;
	RelativeLayout phoneLayout;
	
	AlertDialog provinceDialog;
	AlertDialog cityDialog;
	AlertDialog bankDialog;
	AlertDialog instructionDialog;
	AlertDialog problemDialog;
	AlertDialog couponDialog;
	
	Button bankCloseButton;
	Button provinceCloseButton;
	Button cityCloseButton;
	Button dialogCloseButton;
	Button showButton;
	
	TextView instructionTextView1;
	TextView instructionTextView2;
	TextView instructionTextView3;
	TextView problemTextView1;
	TextView problemTextView2;
	TextView problemTextView3;
	TextView problemTextView4;
	TextView problemTextView5;
	
	/**
	 * Each ChooseItem carries two flags: checked marks the tap made inside an open dialog, and
	 * selected is the choice committed by that dialog's close button.
	 */
	ArrayList<ChooseItem> provinceList;
	ArrayList<ChooseItem> cityList;
	ArrayList<ChooseItem> bankList;
	
	TextView doneView;
	TextView cancelView;
	
	BrandListAdapter couponAdapter;
	ListView couponListView;
	private PopupWindow userInfoPopup;
	
	String userName;
	
	String holderName;
	/**
	 * 完整开户人信息
	 */
	String holderIdCard;
	String holderPhone;
	
	/**
	 * These keep the values exactly as the holder-info response gave them, and "-" there means the
	 * server has no value.
	 */
	String holderNameRaw = "";
	String holderIdRaw = "";
	String holderPhoneRaw = "";
	String bankAccountRaw = "";
	String memo = "";
	String bankLocation = "";
	boolean infoShown = false;
	
	/**
	 * Both are parsed from the balance response; only accountBalance is shown.
	 */
	double accountBalance;
	double freezeCash;
	ChinaCity cityData;
	boolean regionPending = true;// 尚未手动选择省份
	/**
	 * This default matches the first entry of bankNames, and the 1552 response resets to it when
	 * the stored bank is "-".
	 */
	String bankName = "中国工商银行";
	String selectedProvince;
	String selectedCity;
	String cardNumber = "";
	String payerInfo = "";
	String payerIdCard = "";
	String payerPhone = "";
	String amount = "";
	String extraInfo = "";
	String remark = "";
	String region = "";
	String note = "";
	String comment = "";
	
	/**
	 * Re-filters availableCoupons on each amount edit. It relies on couponItems being ordered by
	 * minAmount from largest to smallest, so the last entry gives the lower bound and the first
	 * the upper bound.
	 */
	TextWatcher moneyWatcher = new TextWatcher() {
		@Override
		public void afterTextChanged(Editable s) {
		}
		
		@Override
		public void beforeTextChanged(CharSequence s,
				int start, int count, int after) {
		}
		
		@Override
		public void onTextChanged(CharSequence s, int start,
				int before, int count) {
			// Resetting the label drops any coupon chosen before. The submit listener reads the
			// coupon only from a label that contains "已选择", so editing the amount always clears
			// the choice.
			couponButton.setText("使用优惠码");
			// 根据输入金额筛选可用的优惠码
			if(couponItems != null && couponItems.size() > 0) {
				int inputMoney = 0;
				if(!StringUtils.isEmpty(moneyEdit.getText().toString())){
					inputMoney = parseInteger(moneyEdit.getText().toString());
				}
				int minMoney = 0;
				int maxMoney = 0;
				// When the last entry has no minAmount, both bounds stay 0.
				if(!StringUtils.isEmpty(couponItems.get(couponItems.size() - 1).minAmount)) {
					minMoney = parseInteger(couponItems.get(couponItems.size() - 1).minAmount);
					maxMoney = parseInteger(couponItems.get(0).minAmount);
				}
				// Below the smallest threshold no coupon applies. Example with minAmounts 100, 50,
				// 20: an input of 10 disables the button.
				if(inputMoney < minMoney){
					couponButton.setBackgroundResource(R.drawable.cal_bouns_noclick);
					couponButton.setEnabled(false);
				} else if (inputMoney < minMoney || inputMoney > maxMoney){
					availableCoupons.clear();
					availableCoupons.addAll(couponItems);
					couponButton.setEnabled(true);
					couponButton.setBackgroundResource(R.drawable.yhm_btn_bg);
				} else if(inputMoney >= minMoney && inputMoney <= maxMoney) {
					availableCoupons.clear();
					int position = 0;
					for(int i = 0; i < couponItems.size(); i++) {
						if(inputMoney >= parseInteger(couponItems.get(i).minAmount)){
							position = i;
							break;
						}
					}
					for(int i = position; i < couponItems.size(); i++) {
						availableCoupons.add(i - position, couponItems.get(i));
					}
					couponButton.setEnabled(true);
					couponButton.setBackgroundResource(R.drawable.yhm_btn_bg);
				}
			} else {
				couponButton.setBackgroundResource(R.drawable.cal_bouns_noclick);
				couponButton.setEnabled(false);
			}
			
		}
	};
	
	String[] bankNames = new String[]{"中国工商银行", "中国建设银行", 
			"中国农业银行", "招商银行", "交通银行", "兴业银行",
			"中国民生银行", "中国光大银行", "上海浦东发展银行",
			"广东发展银行", "平安银行", "中国银行", "中国邮政储蓄银行",
			"中信银行", "华夏银行", "国家开发银行", "中国进出口银行",
			"东亚银行"};
	
	/**
	 * cityNames always holds the cities of the province last passed to loadCities, and the
	 * province close button reads its first entry.
	 */
	String[] provinceNames;
	String[] cityNames;
	private String servicePhone = "4005550100";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recharge_unionpaycallback);
		// cityData must exist before loadProvinces reads province names from it. The balance
		// response is handled through the handler, and it fills views that bindUserInfoViews looks
		// up.
		cityData = new ChinaCity();
		loadBanks();
		loadProvinces();
		requestAccountSkim();
		initViews();
		bindUserInfoViews();
		setupTitle();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so holder and bank details are refreshed after returning from
		// another screen. The coupon list is fetched only when isInGoucaiArray(5) allows it.
		requestUserInfo();
		if(isInGoucaiArray(5)){
			requestLotteryData();
		}
	}
	
	private void initViews() {
		moneyEdit = (EditText) findViewById(R.id.recharge_textview_rechargemoney);
		moneyEdit.addTextChangedListener(moneyWatcher);
		bankIdEdit = (EditText) findViewById(R.id.recharge_textview_bankid);
		tipView = (TextView) findViewById(R.id.callback_tixing_tv);
		provinceView = (TextView) findViewById(R.id.bank_sheng_tv);
		cityView = (TextView) findViewById(R.id.bank_shi_tv);
		bankNameView = (TextView) findViewById(R.id.bank_name_tv);
		submitButton = (Button) findViewById(R.id.recharge_btn_tijiao);
		userInfoButton = (Button) findViewById(R.id.recharge_btn_userinfo);
		provinceLayout = (RelativeLayout) findViewById(R.id.place_sheng_rl);
		cityLayout = (RelativeLayout) findViewById(R.id.place_shi_rl);
		bankNameLayout = (RelativeLayout) findViewById(R.id.bank_name_rl);
		instructionLayout = (RelativeLayout) findViewById(R.id.shuoming_imgbtn_rl);
		instructionLayout.setOnClickListener(this);
		userInfoButton.setOnClickListener(this);
		provinceLayout.setOnClickListener(this);
		cityLayout.setOnClickListener(this);
		bankNameLayout.setOnClickListener(this);
		// Submission has its own listener class. The other buttons share the activity's onClick
		// switch.
		submitButton.setOnClickListener(new SubmitClickListener());
		tipView.setText(Html.fromHtml("充值后，消费充值金额的<font color='red'>30%</font>可提现"));
		couponButton = (Button) findViewById(R.id.yhm_btn);
		couponButton.setOnClickListener(this);
	}
	
	private void requestAccountSkim() {
		// The response comes back to ResponseSuccess under code 1423. NeedResend resends the
		// stored bean on request.
		RequestSender.send(getClassName(), RequestFactory.createAccountSkimRequest(getHandler(), getClientInfo()));
		showDialog(this, null);
	}
	
	private void bindUserInfoViews() {
		balanceView = (TextView) findViewById(R.id.recharge_usermoney);
		usernameView = (TextView) findViewById(R.id.recharge_username);
		instructionButton = (ImageButton) findViewById(R.id.shuoming_imgbtn);
	}
	
	private void requestUserInfo() {
		userName = getUserName();
		// The response comes back under code 1552 and fills the holder and bank fields.
		RequestSender.send(getClassName(), RequestFactory.createUnionPayInfoRequest(getHandler(), getClientInfo(), userName));
		showDialog(this, null);
	}
	
	private void callService() {
		String[] menuItems = new String[] { "400-555-0100", "取消" };
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("是否要拨打示例客服电话：");
		builder.setItems(menuItems, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				if (which == 0) {
					Intent intent = new Intent();
					intent.setAction("android.intent.action.DIAL");
					// The number dialed comes from servicePhone, not from the menu label, so the
					// two must be kept in step. ACTION_DIAL opens the dialer and needs no call
					// permission.
					intent.setData(Uri.parse("tel:" + servicePhone));
					startActivity(intent);
				}
				dialog.dismiss();
			}
			
		});
		builder.show();
	}
	
	/**
	 * Shown after a successful submit. The dialogCloseButton field is shared with
	 * showProblemDialog and points at whichever dialog opened last, but each listener dismisses
	 * its own dialog.
	 */
	public void showInstructionDialog(Context c){
		instructionDialog = new AlertDialog.Builder(c).show();
		instructionDialog.getWindow().setContentView(R.layout.shuoming_recharge_huibo);
		
		dialogCloseButton = (Button) instructionDialog.getWindow()
				.findViewById(R.id.shuoming_close_btn);
		instructionTextView1 = (TextView) instructionDialog.getWindow().findViewById(R.id.textView1);
		instructionTextView2 = (TextView) instructionDialog.getWindow().findViewById(R.id.textView6);
		instructionTextView3 = (TextView) instructionDialog.getWindow().findViewById(R.id.textView8);
		
		instructionTextView1.setText(Html.fromHtml("请等待银行<font color='red'>02096585</font>的来电（银行会回呼到您开卡时填写的电话号码上），如果您未接到回呼，充值不会成功，不会扣费!"));
		instructionTextView2.setText(Html.fromHtml("每日<font color='red'>3000</font>元;每月<font color='red'>20000</font>元。"));
		instructionTextView3.setText(Html.fromHtml("每日<font color='red'>10</font>次;每月<font color='red'>30</font>次。超过限额，银联不回呼。"));
		
		dialogCloseButton.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						instructionDialog.dismiss();
					}
				});
	}
	
	/**
	 * The phone row in this dialog leads to callService.
	 */
	public void showProblemDialog(Context c){
		problemDialog = new AlertDialog.Builder(c).show();
		problemDialog.getWindow().setContentView(R.layout.shuoming_recharge_huihu_problem);
		
		dialogCloseButton = (Button) problemDialog.getWindow()
				.findViewById(R.id.shuoming_close_btn);
		phoneLayout = (RelativeLayout) problemDialog.getWindow()
				.findViewById(R.id.relativeLayout_phone);
		problemTextView1 = (TextView) problemDialog.getWindow().findViewById(R.id.textView7);
		problemTextView2 = (TextView) problemDialog.getWindow().findViewById(R.id.text2);
		problemTextView3 = (TextView) problemDialog.getWindow().findViewById(R.id.text5);
		problemTextView4 = (TextView) problemDialog.getWindow().findViewById(R.id.text6);
		problemTextView5 = (TextView) problemDialog.getWindow().findViewById(R.id.text7);
		
		problemTextView1.setText(Html.fromHtml("②订单提交成功后，将接收到来自银联自动语音电话(<font color='red'>02096585</font>)，按1键确认支付内容。"));
		problemTextView2.setText(Html.fromHtml("特服号：<font color='red'>4006-288298</font>(来电显示为<font color='red'>02096585</font>)"));
		problemTextView3.setText(Html.fromHtml("①由于中国银联于每日<font color='red'>23</font>时做结算，本充值方式每日<font color='red'>22：30</font>至次日<font color='red'>00：15</font>暂停使用。"));
		problemTextView4.setText(Html.fromHtml("②充值限制：每日<font color='red'>3000</font>元，每日<font color='red'>10</font>次；每月<font color='red'>20000</font>元，每月<font color='red'>30</font>次。超过限额，银联不回呼。"));
		problemTextView5.setText(Html.fromHtml("③充值后，消费充值金额的<font color='red'>30%</font>可提款。"));
		
		dialogCloseButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				problemDialog.dismiss();
			}
		});
		phoneLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				callService();
			}
		});
	}
	
	/**
	 * Rebuilds the grid on each open. syncSelection first copies the committed choice into
	 * checked, so taps made before an outside-touch dismissal are discarded.
	 */
	public void showBankDialog(){
		bankDialog = new AlertDialog.Builder(this).show();
		bankDialog.getWindow().setContentView(R.layout.choose_money_dialog);
		bankDialog.setCanceledOnTouchOutside(true);
		
		bankCloseButton = (Button) bankDialog.getWindow()
				.findViewById(R.id.shuoming_close_btn);
		bankGrid = (GridView) bankDialog.getWindow()
				.findViewById(R.id.control_choosemoney_gv);
		syncSelection(bankList);
		bankAdapter = new ChooseItemAdapter(context, bankList);
		bankGrid.setAdapter(bankAdapter);
		bankAdapter.notifyDataSetChanged();
		
		bankGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(android.widget.AdapterView<?> parent,
					View view, int position, long id) {
				clearSelection(bankList);
				bankList.get(position).checked = true;
				bankAdapter.notifyDataSetChanged();
			}
		});
		
		// Only the close button commits: the checked item becomes selected and its text becomes
		// bankName and the label. Every other item is unselected.
		bankCloseButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {				
				for(int i = 0; i < bankList.size(); i++){
					if(bankList.get(i).checked){
						bankList.get(i).selected = true;
						bankName = bankList.get(i).getValue().toString();
						bankNameView.setText(bankName);
					} else {
						bankList.get(i).selected = false;
					}
				}
				bankDialog.dismiss();
			}
		});
		
	}
	
	/**
	 * The province grid works like the bank grid, but a tap also reloads cityList at once, because
	 * the city dialog and the close button read the cities of the tapped province.
	 */
	public void showProvinceDialog(){
		provinceDialog = new AlertDialog.Builder(this).show();
		provinceDialog.getWindow().setContentView(R.layout.choose_money_dialog);
		provinceDialog.setCanceledOnTouchOutside(true);
		// An outside touch cancels without committing. Since a tap already replaced cityList, this
		// reloads the cities of the still-selected province so cityList matches the label again.
		provinceDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				for(int i = 0; i < provinceList.size(); i++){
					if(provinceList.get(i).selected){
						loadCities(i);
					}
				}
			}
		});
		
		provinceCloseButton = (Button) provinceDialog.getWindow()
				.findViewById(R.id.shuoming_close_btn);
		provinceGrid = (GridView) provinceDialog.getWindow()
				.findViewById(R.id.control_choosemoney_gv);
		syncSelection(provinceList);
		provinceAdapter = new ChooseItemAdapter(context, provinceList);
		provinceGrid.setAdapter(provinceAdapter);
		provinceAdapter.notifyDataSetChanged();
		
		provinceGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(android.widget.AdapterView<?> parent,
					View view, int position, long id) {
				// Cities are reloaded on every tap, before the close button commits. Dismissing by
				// an outside touch keeps the previous province shown, and the cancel listener
				// reloads the cities of that province.
				regionPending = false;
				clearSelection(provinceList);
				provinceList.get(position).checked = true;
				loadCities(position);
				provinceAdapter.notifyDataSetChanged();
			}
		});
		
		provinceCloseButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {				
				for(int i = 0; i < provinceList.size(); i++){
					if(provinceList.get(i).checked){
						provinceList.get(i).selected = true;
						provinceView.setText(provinceList.get(i).getValue().toString());
						// After a real province tap, the three regions listed here clear the city
						// label, and any other province shows its first city. While regionPending
						// is still true, the city label is left as it was.
						if(!regionPending && (provinceView.getText().toString().equals("台湾省") ||
								provinceView.getText().toString().equals("澳门特别行政区") || 
								provinceView.getText().toString().equals("香港特别行政区"))) {
							 cityView.setText("");
						} else if(!regionPending &&
								!provinceView.getText().toString().equals("台湾省") &&
								!provinceView.getText().toString().equals("澳门特别行政区") && 
								!provinceView.getText().toString().equals("香港特别行政区")) {
							 cityView.setText(cityNames[0]);
						}
					} else {
						provinceList.get(i).selected = false;
					}
				}
				provinceDialog.dismiss();
			}
		});
	}
	
	/**
	 * A tap marks a city and the close button commits it, as in the bank dialog. The grid shows
	 * whatever cityList the last loadCities call built.
	 */
	public void showCityDialog(){
		cityDialog = new AlertDialog.Builder(this).show();
		cityDialog.getWindow().setContentView(R.layout.choose_money_dialog);
		cityDialog.setCanceledOnTouchOutside(true);
		
		cityCloseButton = (Button) cityDialog.getWindow()
				.findViewById(R.id.shuoming_close_btn);
		cityGrid = (GridView) cityDialog.getWindow()
				.findViewById(R.id.control_choosemoney_gv);
		syncSelection(cityList);
		cityAdapter = new ChooseItemAdapter(context, cityList);
		cityGrid.setAdapter(cityAdapter);
		cityAdapter.notifyDataSetChanged();
		
		cityGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(android.widget.AdapterView<?> parent,
					View view, int position, long id) {
				clearSelection(cityList);
				cityList.get(position).checked = true;
				cityAdapter.notifyDataSetChanged();
			}
		});
		
		cityCloseButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				for(int i = 0; i < cityList.size(); i++){
					if(cityList.get(i).checked){
						cityList.get(i).selected = true;
						cityView.setText(cityList.get(i).getValue().toString());
					} else {
						cityList.get(i).selected = false;
					}
				}
				cityDialog.dismiss();
			}
		});
	}
	
	public void showCouponDialog(){
		// Cleared on each open, so pressing done without tapping a row leaves the button label
		// unchanged.
		couponSelected = false;
		couponDialog = new AlertDialog.Builder(context).show();
		couponDialog.getWindow().setContentView(R.layout.yhm_dialog_layout);
		WindowManager.LayoutParams params = couponDialog.getWindow().getAttributes();
		params.width = WindowManager.LayoutParams.FILL_PARENT;
		params.gravity = Gravity.BOTTOM;
		couponDialog.getWindow().setAttributes(params);
		// The dialog fills the width at the bottom of the screen and closes only through done or
		// cancel.
		couponDialog.setCanceledOnTouchOutside(false);
		
		doneView = (TextView) couponDialog.getWindow().findViewById(R.id.done_tv);
		cancelView = (TextView) couponDialog.getWindow().findViewById(R.id.cancle_tv);
		couponListView = (ListView) couponDialog.getWindow().findViewById(R.id.brand_cat_listview);
		
		couponAdapter = new BrandListAdapter(context, availableCoupons);
		couponListView.setAdapter(couponAdapter);
		couponListView.setSelector(new ColorDrawable(0xFF888888));
		couponAdapter.notifyDataSetChanged();
		
		couponListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(android.widget.AdapterView<?> parent,
					View view, int position, long id) {
				couponSelected = true;
				// Only the title is stored. The submit listener later finds the code and threshold
				// again by matching this title in availableCoupons.
				selectedCoupon = availableCoupons.get(position).getTitle();
			}
		});
		
		doneView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (couponSelected) {
					// A title with "(" is split into two font runs. For "A(B)", "A" is wrapped at
					// 18sp and "(B)" at 12sp, both white, after the "已选择" prefix.
					String couponString = "已选择" + helper.wrapFont("#ffffff", getDensityBySP(18), selectedCoupon.contains("(") ? selectedCoupon.substring(0, selectedCoupon.indexOf("(")) + helper.wrapFont("#ffffff", getDensityBySP(12), selectedCoupon.substring(selectedCoupon.indexOf("("))) : selectedCoupon) + "";
					couponButton.setText(helper.toSpanned(couponString));
					couponDialog.dismiss();
				} else {
					couponDialog.dismiss();
				}
			}
		});
		
		cancelView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				couponDialog.dismiss();
			}
		});
	}
	
	/**
	 * Builds a new popup each time it opens. The width comes from the caller and the height is a
	 * fixed 280 px. It starts with masked holder details.
	 */
	public void showUserInfoPopup(int width){
		View v = getLayoutInflater().inflate(R.layout.userinfo_pop, null, false);
		
		userInfoPopup = new PopupWindow(v, width, 280);
		// Any touch on the popup content dismisses it and drops the reference, so the next button
		// press builds it again. Returning false lets the touch reach the show button too.
		v.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if ((userInfoPopup != null) && userInfoPopup.isShowing()) {
					userInfoPopup.dismiss();
					userInfoPopup = null;
				}
				return false;
			}
		});
		
		showButton = (Button) v.findViewById(R.id.show_btn);
		popupNameView = (TextView) v.findViewById(R.id.recharge_textview_name);
		popupIdentityView = (TextView) v.findViewById(R.id.recharge_textview_identity);
		popupPhoneView = (TextView) v.findViewById(R.id.recharge_textview_phonenum);
		
		popupNameView.setText(StringUtils.mask(holderName, 0, 0));
		popupIdentityView.setText(StringUtils.mask(holderIdCard, 3, 3));
		popupPhoneView.setText(StringUtils.mask(holderPhone, 2, 3));
		
		// The reveal state resets with each new popup, so it always opens masked. show_btn clicks
		// go to the activity's onClick.
		infoShown = false;
		showButton.setText("显示");
		showButton.setOnClickListener(this);
	}
	
	/**
	 * Run before each pick dialog is shown, so the grid opens with the committed choice marked.
	 */
	public void syncSelection(ArrayList<ChooseItem> items){
		for(int i = 0; i < items.size(); i++){
			items.get(i).checked = items.get(i).selected;
		}
	}
	/**
	 * Keeps the choice single: a tap clears every mark before setting its own.
	 */
	public void clearSelection(ArrayList<ChooseItem> items){
		for(int i = 0; i < items.size(); i++){
			items.get(i).checked = false;
		}
	}
	
	/**
	 * A location such as "a,b" yields two parts. A location without a comma yields one, which the
	 * 1552 handler treats as unusable.
	 */
	public String[] splitRegion(String region){
		return region.split(",");
	}
	
	/**
	 * Returns the code of the first available coupon whose title equals the text, or "" when none
	 * matches, for example when no coupon was chosen.
	 */
	public String getCouponName(String couponString){
		String couponName = "";
		for(int i = 0; i < availableCoupons.size(); i++){
			if(couponString.equals(availableCoupons.get(i).getTitle())){
				couponName = availableCoupons.get(i).getCode();
				break;
			}
		}
		return couponName;
	}
	
	/**
	 * Returns that coupon's minimum recharge as text, or "0" when none matches. The submit
	 * listener treats 0 as "no coupon".
	 */
	public String getCouponValue(String couponString){
		String couponValue = "0";
		for(int i = 0; i < availableCoupons.size(); i++){
			if(couponString.equals(availableCoupons.get(i).getTitle())){
				couponValue = availableCoupons.get(i).getMinRecharge();
				break;
			}
		}
		return couponValue;
	}
	
	/**
	 * Built only once; later calls return the same list, so the flags set by the dialogs survive.
	 * The first entry gets a different third constructor flag from the rest, matching the default
	 * bankName.
	 */
	public ArrayList<ChooseItem> loadBanks(){
		if(bankList == null){
			bankList = new ArrayList<ChooseItem>();
		} else {
			return bankList;
		}
		for(int i = 0; i < bankNames.length; i++){
			if(i == 0){
				bankList.add(new ChooseItem(bankNames[i], false, true, i));
			} else
				bankList.add(new ChooseItem(bankNames[i], false, false, i));
		}
		return bankList;
	}
	
	/**
	 * Same build-once rule as loadBanks. provinceNames is re-read on every call, even when the
	 * list already exists.
	 */
	public ArrayList<ChooseItem> loadProvinces(){
		provinceNames = cityData.getSheng();
		if(provinceList == null){
			provinceList = new ArrayList<ChooseItem>();
		} else {
			return provinceList;
		}
		for(int i = 0; i < provinceNames.length; i++){
			if(i == 0){
				provinceList.add(new ChooseItem(provinceNames[i], false, true, i));
			} else
				provinceList.add(new ChooseItem(provinceNames[i], false, false, i));
		}
		return provinceList;
	}
	
	/**
	 * Unlike the bank and province lists, this builds a new list on each call, because the entries
	 * depend on the province position.
	 */
	public ArrayList<ChooseItem> loadCities(int position){
		cityNames = cityData.getCity(position);
		cityList = new ArrayList<ChooseItem>();
		for(int i = 0; i < cityNames.length; i++){
			if(i == 0){
				cityList.add(new ChooseItem(cityNames[i], false, true, i));
			} else
				cityList.add(new ChooseItem(cityNames[i], false, false, i));
		}
		return cityList;
	}
	
	@Override
	public void onClick(View v) {
		// The title's right button is registered with this listener, so it goes home here. The
		// switch below then runs on its id as well.
		if (v.equals(getRightButton())) {
			openBallHome();
		}
		boolean isLogin;
		switch(v.getId()){
			case R.id.recharge_btn_userinfo:
				// Unauthenticated accounts get setIdentityStatus instead of the popup. For
				// authenticated ones the button toggles the popup, shown 5 px below itself.
				isLogin = CaiboApp.getInstance().getCurrentAccount().isAuthentication();
				if(isLogin){
					int width = userInfoButton.getWidth();
					if(userInfoPopup != null && userInfoPopup.isShowing()) {
						userInfoPopup.dismiss();
					} else {
						showUserInfoPopup(width);
						userInfoPopup.showAsDropDown(v, 0, 5);
					}
				} else {
					setIdentityStatus((byte)0, (byte)3);
				}
				break;
			case R.id.shuoming_imgbtn_rl:
				showProblemDialog(context);
				break;
				case R.id.yhm_btn:
					// A coupon needs an amount first, because the list offered depends on it. With
					// an empty amount a notice is shown instead.
					if(!StringUtils.isEmpty(moneyEdit.getText())){
						showCouponDialog();
					} else {
						ConfirmDialog dialog = new ConfirmDialog(context, 2, new DialogCallback() {
							@Override
							public boolean onCallback(int arg, Object... args) {
								return true;
							}
						}, "", "亲，请先输入金额再选择优惠码");
						dialog.show();
					}
					break;
				case R.id.place_sheng_rl:
					showProvinceDialog();
					break;
				case R.id.place_shi_rl:
					// Before any province tap, this click only loads the cities of the first
					// province and clears the flag; no dialog opens until the next click. The
					// three listed regions never open the city dialog.
					if(regionPending) {
						loadCities(0);
						regionPending = false;
					} else if(!regionPending && 
							!provinceView.getText().toString().equals("台湾省") &&
							!provinceView.getText().toString().equals("澳门特别行政区") && 
							!provinceView.getText().toString().equals("香港特别行政区")) {
						showCityDialog();
					}
					break;
				case R.id.bank_name_rl:
					showBankDialog();
					break;
				case R.id.reflesh:
					// Fetches holder details again, as onResume does.
					requestUserInfo();
					break;
				case R.id.show_btn:
					// Toggles the popup between the full holder values and the masked forms that
					// showUserInfoPopup sets at first.
					if(!infoShown){
						infoShown = true;
						showButton.setText("隐藏");
						popupNameView.setText(holderName);
						popupIdentityView.setText(holderIdCard);
						popupPhoneView.setText(holderPhone);
					} else {
						infoShown = false;
						showButton.setText("显示");
						popupNameView.setText(StringUtils.mask(holderName, 0, 0));
						popupIdentityView.setText(StringUtils.mask(holderIdCard, 3, 3));
						popupPhoneView.setText(StringUtils.mask(holderPhone, 2, 3));
					}
					break;
		}
	}	
	
	protected void setupTitle() {
		setTitle("银联卡语音回拨充值");
		setTitleLeftImageButton(R.drawable.title_btn_back, backListener);
		setTitleRightButton("首页", this);
		// setTitleRightButton passes this activity as the listener, which onClick checks with
		// getRightButton.
		baseLayout.rightButton.setBackgroundDrawable(null);
	}
	
	@Override
	public void ResponseSuccess(int requestCode, Message msg) {
		super.ResponseSuccess(requestCode, msg);
		switch (requestCode) {		
		case 1423:
			NewAccountSkimInfo info = (NewAccountSkimInfo)msg.obj;
			String temp1 = info.accountBalance;
			String temp2 = info.freezeCash;
			// Both fields are parsed as doubles, so the label shows Java's double text: a balance
			// of "100" appears as "100.0".
			accountBalance = Double.parseDouble(temp1);
			freezeCash = Double.parseDouble(temp2);
			balanceView.setText(accountBalance + "");
			usernameView.setText(CaiboApp.getInstance().getCurrentAccount().nickName);
			break;
		case 1552:
			// On success, each "-" value makes its field editable with a default, and any real
			// value is shown and locked, so a stored card cannot be changed here.
			if(msg.obj != null){
				UnionPay result = (UnionPay) msg.obj;
				if(result.ifsucceed == 1) {
					holderNameRaw = result.kaihuren;
					holderName = result.kaihuren;
					holderIdRaw = result.kaihurenid;
					holderIdCard = result.kaihurenid;
					holderPhoneRaw = result.phonenum;
					holderPhone = result.phonenum;
					bankAccountRaw = result.bankid;
					bankLocation = result.wherebank;
					bankName = result.bankname;
					if(bankName.equals("-")) {
						bankName = "中国工商银行";
						bankNameView.setText("中国工商银行");
						bankNameLayout.setEnabled(true);
					} else {
						bankNameView.setText(bankName);
						bankNameLayout.setEnabled(false);
					}
					if(!bankAccountRaw.equals("-")) {
						bankIdEdit.setText(bankAccountRaw);
						bankIdEdit.setEnabled(false);
					} else {
						bankIdEdit.setText("");
						bankIdEdit.setEnabled(true);
					}
					if(!bankLocation.equals("-")){
						String[] regionInfo = splitRegion(bankLocation);
						// Only a two-part location locks the province and city pickers. With
						// location "-" their clickable state is left unchanged.
						if(regionInfo.length == 2) {
							selectedProvince = regionInfo[0];
							selectedCity = regionInfo[1];
							provinceView.setText(selectedProvince);
							cityView.setText(selectedCity);
							provinceLayout.setClickable(false);
							cityLayout.setClickable(false);
						} else {
							provinceLayout.setClickable(true);
							cityLayout.setClickable(true);
						}
					}
				} else {
					bankIdEdit.setText("");
				}
			}
			
			break;
		case 1553:
			if(msg.obj != null){
				int result = ((UnionPayRechargeResult) msg.obj).code;
				switch (result) {
				// Code 0 alone counts as success: it opens the callback instructions and logs an
				// analytics event. Codes 1 to 6 show a message each, and any other code is
				// ignored.
				case 0:
					showToast("充值信息提交成功");
					showInstructionDialog(context);
					doMobClick(ActivityUtil.getEventId(153, "yinliankahuibochongzhi"));
					break;
				case 1:
					showToast("该银行卡超过当日交易金额上限，请明天再交易");
					break;
				case 2:
					showToast("该银行卡交易时间受限，请明天八点以后再交易");
					break;
				case 3:
					showToast("银行卡被列入黑名单，拒绝交易");
					break;
				case 4:
					showToast("不支持的银行卡");
					break;
				case 5:
					showToast("充值信息提交失败");
					break;
				case 6:
					showToast("由于中国银联于每日23时做结算，本充值方式每日22:30至次日00:15暂停使用");
					break;
				default:
					break;
				}
			}
			break;
		case 1635:
			// The new list replaces couponItems, which the watcher and the coupon dialog read. An
			// empty list hides the coupon button.
			CouponListResult couponListResult = (CouponListResult) msg.obj;
			couponItems = new ArrayList<YhmItem>();
			couponItems = couponListResult.items;
			if(couponItems.size() == 0){
				couponButton.setVisibility(View.GONE);
			} else {
				couponButton.setVisibility(View.VISIBLE);
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	public void ResponseError(int requestCode, Message msg, boolean bModeTimeout) {
		super.ResponseError(requestCode, msg, bModeTimeout);
		setProgressBar(false);
	}
	
	@Override
	public void NeedResend(int requestCode, Message msg) {
		super.NeedResend(requestCode, msg);
		RequestBean bean = getRequestBean(requestCode);
		if(bean == null) {
			return;
		}
		if (requestCode == 1423) {
			AccountSkimRequest request = (AccountSkimRequest) bean;
			RequestSender.send(getClassName(), request);
		} else if (requestCode == 1552) {
			UnionPayInfoRequest request = (UnionPayInfoRequest) bean;
			RequestSender.send(getClassName(), request);
		} else if (requestCode == 1553) {
			UnionPayRechargeRequest request = (UnionPayRechargeRequest) bean;
			RequestSender.send(getClassName(), request);
		} 
	}

	/**
	 * Shared by the coupon dialog and the submit listener. couponItems holds every coupon from the
	 * server, and availableCoupons holds the subset the watcher keeps for the current amount.
	 */
	boolean couponSelected = false;
	public ArrayList<YhmItem> couponItems = new ArrayList<YhmItem>();
	public ArrayList<YhmItem> availableCoupons = new ArrayList<YhmItem>();
	
	String selectedCoupon = "";
	
    /**
     * Collects the form into fields, checks for empty input and the coupon threshold, then sends
     * the recharge request. The result arrives under code 1553.
     */
    class SubmitClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View v) {
			if (v.equals(submitButton)) {
				cardNumber = bankIdEdit.getText().toString();
				amount = moneyEdit.getText().toString();
				// Name and bank travel in one "name@bank" string. Region is sent as
				// "province,city", the same form splitRegion expects back from the server.
				payerInfo = holderName + "@" + bankName;
				payerIdCard = holderIdCard;
				payerPhone = holderPhone;
				region = provinceView.getText().toString() + "," + cityView.getText().toString();
				String couponString = "";
				// The coupon is recovered from the button label alone. Without the "已选择" prefix
				// couponString stays "", so no coupon is sent.
				if(couponButton.getText().toString().contains("已选择")) {
					couponString = couponButton.getText().toString().replace("已选择", "");
				}
				String couponName = getCouponName(couponString);
				int couponValue = Integer.parseInt(getCouponValue(couponString));
				if (payerInfo.equals("") || StringUtils.isEmpty(payerIdCard) || StringUtils.isEmpty(payerPhone)
						|| cardNumber.equals("") || amount.equals("") || region.equals("")) {
					showToast("请输入完整信息");
				} else {
					// A coupon with no code or a zero threshold is dropped, and the recharge goes
					// ahead without one.
					if(StringUtils.isEmpty(couponName) || couponValue == 0){
						couponName = "";
					} else {
						// A chosen coupon whose threshold is above the amount blocks submission.
						// For example, a threshold of 100 with an amount of 80 shows the
						// minimum-amount message and sends nothing.
						if(Integer.parseInt(amount) < couponValue) {
							showToast("至少充值" + couponValue + "元才能使用该优惠码！");
							return;
						}
					}
					
					// The progress dialog shown next stays up until the superclass handles the
					// 1553 response or an error.
					RequestSender.send(getClassName(), RequestFactory.createUnionPayRechargeRequest(getHandler(), 
							getClientInfo(), payerInfo.toString(), payerIdCard.toString(), 
							payerPhone.toString(), cardNumber.toString(), amount.toString(), 
							region.toString(), couponName));
					showDialog(Recharge_UnionPayActivity.this, null);
					MobclickAgent.onEvent(context, "event_wodecaipiao_chongzhi_queren_fangshi", "银联卡语音回拨充值");
				}
			}
		}
	}
}
