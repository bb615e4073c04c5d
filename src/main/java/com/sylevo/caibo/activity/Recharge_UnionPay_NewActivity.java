/*
 * Runs a UnionPay top-up screen: the user types or picks an amount, may pick a coupon, and submits
 * a recharge request whose returned order info starts the UnionPay plug-in payment. Requests go
 * out through RequestSender with the base class handler, and replies come back to ResponseSuccess
 * keyed by task code: 1423 for the balance, 1586 for the recharge order and 1635 for the coupon
 * list. The 1635 reply fills yhmList, the amount watcher filters it into filteredYhmList on every
 * edit, and the coupon dialog lists that filtered list. tagType, read from the launching intent,
 * picks the tip text, the title and which lottery-data check onResume runs.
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
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.adapter.BrandListAdapter;
import com.sylevo.caibo.db.NewAccountSkimInfo;
import com.sylevo.protocol.base.RequestBean;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.protocol.model.YhmItem;
import com.sylevo.protocol.request.AccountSkimRequest;
import com.sylevo.protocol.request.RechargeRequest;
import com.sylevo.protocol.response.CouponListResult;
import com.sylevo.protocol.response.RechargeResult;
import com.zentarex.common.util.StringUtils;
import com.zentarex.control.ConfirmDialog;
import com.zentarex.control.DialogCallback;

import java.util.ArrayList;

public class Recharge_UnionPay_NewActivity extends BaseActivity implements View.OnClickListener {
	
	/**
	 * Static, so it outlives any single instance; when true, the next onResume shows the feedback
	 * dialog, and showProblemDialog clears it so the dialog appears once per setting.
	 */
	public static boolean needShowPayHint = false;
	
	EditText amountEdit;			//金额输入框
	Button submitButton;			//提交按钮
	Button fiveButton;				//5元按钮
	Button tenButton;				//10元按钮
	Button fifteenButton;			//15元按钮
	Button twentyButton;			//20元按钮
	Button thirtyButton;			//30元按钮
	Button fiftyButton;				//50元按钮
	Button hundredButton;			//100元按钮
	Button hundredFiftyButton;		//150元按钮
	Button twoHundredButton;			//200元按钮
	Button threeHundredButton;			//300元按钮
	TextView userNameText;			//用户名
	TextView userMoneyText;			//用户余额
	TextView tipText;
	ImageButton explainButton;			//说明按钮
	AlertDialog explainDialog;			//说明dialog
	ImageButton problemButton;			//说明（遇到充值问题）
	AlertDialog payHintDialog;			//充值反馈
	Button explainCloseButton;			//说明（遇到充值问题）关闭按钮
	Button continueRechargeButton;		//充值反馈继续充值按钮
	Button successRechargeButton;		//充值反馈充值成功按钮
	String userName;
	double accountBalance;
	double freezeCash;
	/**
	 * Besides "1", "0" is the other value tested in initTitle, showProblemDialog and onResume; a
	 * missing extra leaves this null and those equals calls throw.
	 */
	String tagType;					//充值方式，"1"为银联信用卡充值
	LinearLayout payProblemLayout; 		//遇到充值问题layout
	RelativeLayout explainLayout;		//说明布局
	RelativeLayout phoneLayout;			//电话布局
	
	/**
	 * Created during field setup on the thread that builds the activity; any message it receives
	 * just reloads the balance, and it is used by the continue-recharge button.
	 */
	Handler refreshHandler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			loadUserInfo();
		};
	};
	
	/**
	 * 请求用户余额信息
	 */
	private void loadUserInfo() {
		// Caches the user name here; the recharge request built on submit reuses it, so submitting
		// relies on this having run, which onResume does each time.
		userName = getUserName();
		String method=getClassName();
		// The reply comes back to ResponseSuccess as task 1423.
		AccountSkimRequest requestBean = RequestFactory.newAccountSkimRequest(getHandler(),getClientInfo(),userName);
		RequestSender.send(method,requestBean);
		showDialog(this, null);
	}
	
	/**
	 * 拨打客服电话
	 */
	
	private String serviceNumber = "";
	
	/**
	 * Only the first list item (index 0) starts a dial intent with serviceNumber; choosing any
	 * item closes the list.
	 */
	private void callCustomerService() {
		
		String[] servicePhoneNumbers = {
				serviceNumber,
				"" };
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("是否要拨打星河客服电话：");
		builder.setItems(servicePhoneNumbers, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				if (which == 0) {
					Intent intent = new Intent();
					intent.setAction("android.intent.action.DIAL");
					intent.setData(Uri.parse("" + serviceNumber));
					startActivity(intent);
				}
				dialog.dismiss();
			}
		});
		builder.show();
}
	
	/**
	 * 点击重试后重新发送请求
	 */
	@Override
	public void NeedResend(int taskcode, Message msg) {
		
		// Resends the request cached for the task code; only the balance (1423) and recharge
		// (1586) requests are resent, and other codes or no cached request do nothing.
		String method=getClassName();
		RequestBean requestBean=getRequestBean(taskcode);
		if (requestBean!=null) {
			if (taskcode==1423) {
				AccountSkimRequest bean=(AccountSkimRequest)requestBean;
				RequestSender.send(method,bean);
			}else if (taskcode==1586) {
				RechargeRequest bean=(RechargeRequest) requestBean;
				RequestSender.send(method,bean);
			}
		}
	}


	/**
	 *  接口返回错误，调用的方法
	 */
	@Override
	public void ResponseError(int taskcode, Message msg, boolean error) {
	}

	/**
	 *  接口成功返回
	 */
	@Override
	public void ResponseSuccess(int taskcode, Message msg) {
		switch (taskcode) {
		case 1423:
			NewAccountSkimInfo  bean = (NewAccountSkimInfo) msg.obj;
			String accountBalance = bean.accountBalance;
			String cashTotal = bean.freezeCash;
			// The balance fields arrive as strings, so text that is not a number makes parseDouble
			// throw; freezeCash is stored but only the balance is shown.
			this.accountBalance = Double.parseDouble(accountBalance);
			this.freezeCash = Double.parseDouble(cashTotal);
			userMoneyText.setText(""+this.accountBalance);
			userNameText.setText(CaiboApp.getInstance().getCurrentAccount().nickName);
			break;
			
		case 1586:
			RechargeResult rechargeBean = (RechargeResult)msg.obj;
			// Code 0 means the order was created; its orderInfo goes to the UnionPay plug-in,
			// whose outcome returns through onActivityResult. Codes not tested here show nothing.
			if (rechargeBean.code == 0) {
				UPPayAssistEx.startPayByJAR(this, PayActivity.class, null, null, rechargeBean.orderInfo, "");
			} else if (rechargeBean.code == 1) {
				showToast("充值金额不能小于1元");
			} else if (rechargeBean.code == 2) {
				showToast("用户名不能为空");
			} else if (rechargeBean.code == 3) {
				showToast("渠道不能为空");
			} else if (rechargeBean.code == 100) {
				showToast("");
			}
			break;

		case 1635:
			CouponListResult cbean = (CouponListResult)msg.obj;
			// yhmList ends up as the server's list object; an empty list hides the coupon button
			// and any entries show it, while the watcher decides later whether it is enabled.
			yhmList = new ArrayList<YhmItem>();
			yhmList = cbean.couponList;
			if (yhmList.size()==0) {
				yhmButton.setVisibility(View.GONE);
			}else {
				yhmButton.setVisibility(View.VISIBLE);
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * 根据选中的优惠码得到优惠码说明
	 */
	public String getYhmDescription(String yhmName){
		// Linear search by name that stops at the first match; with no match the description stays
		// empty, which submit treats as no coupon being used.
		String yhmDescription = "";
		for (int i = 0 ;i < yhmList.size();i++) {
			if (yhmName.equals(yhmList.get(i).getName())) {
				yhmDescription = yhmList.get(i).getDescription();
				break;
			}
		}
		return yhmDescription;
	}
	
	/**
	 * 根据选中的优惠码得到使用该优惠码所需的最低充值金额
	 */
	public String getYhmThreshold(String yhmName){
		// Returns "0" when no name matches, which submit reads as no minimum; the value is parsed
		// with Integer.parseInt, so it must be integer text.
		String yhmThreshold = "0";
		for (int i = 0 ;i < yhmList.size();i++) {
			if (yhmName.equals(yhmList.get(i).getName())) {
				yhmThreshold = yhmList.get(i).getThreshold();
				break;
			}
		}
		return yhmThreshold;
	}
	
	/**
	 * 初始化
	 */
	public void initViews() {
		// Must run before initTitle, which uses tipText and explainButton found here.
		tipText = (TextView) findViewById(R.id.tv_tixing);
		amountEdit = (EditText) findViewById(R.id.recharge_unionpayplug_jine);
		amountEdit.addTextChangedListener(amountWatcher);
		userNameText = (TextView) findViewById(R.id.recharge_username);
		userMoneyText = (TextView) findViewById(R.id.recharge_usermoney);
		
		submitButton = (Button)findViewById(R.id.tijiao_btn);
		fiveButton = (Button)findViewById(R.id.btn_5);
		tenButton = (Button)findViewById(R.id.btn_10);
		fifteenButton = (Button)findViewById(R.id.btn_15);
		twentyButton = (Button)findViewById(R.id.btn_20);
		thirtyButton = (Button)findViewById(R.id.btn_30);
		fiftyButton = (Button)findViewById(R.id.btn_50);
		hundredButton = (Button)findViewById(R.id.btn_100);
		hundredFiftyButton = (Button)findViewById(R.id.btn_150);
		twoHundredButton = (Button)findViewById(R.id.btn_200);
		threeHundredButton = (Button)findViewById(R.id.btn_300);
		explainButton = (ImageButton)findViewById(R.id.shuoming_imgbtn);
		explainLayout = (RelativeLayout) findViewById(R.id.shuoming_imgbtn_rl);
		explainLayout.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		fiveButton.setOnClickListener(this);
		tenButton.setOnClickListener(this);
		fifteenButton.setOnClickListener(this);
		twentyButton.setOnClickListener(this);
		thirtyButton.setOnClickListener(this);
		fiftyButton.setOnClickListener(this);
		hundredButton.setOnClickListener(this);
		hundredFiftyButton.setOnClickListener(this);
		twoHundredButton.setOnClickListener(this);
		threeHundredButton.setOnClickListener(this);
		// Found after the amount watcher is attached, which works because the watcher only runs on
		// later edits, not during setup.
		yhmButton = (Button) findViewById(R.id.yhm_btn);
		yhmButton.setOnClickListener(this);
	}
	
	/**
	 * 显示说明
	 */
	
	public void showExplainDialog(Context context) {
		// The dialog is shown first and its window content then replaced, and its views are looked
		// up from that window; each call builds a new dialog and rebinds these fields.
		explainDialog = new AlertDialog.Builder(context).show();
		explainDialog.getWindow().setContentView(
				R.layout.shuoming_recharge_yinlian);
		explainCloseButton = (Button) explainDialog.getWindow().findViewById(
				R.id.shuoming_close_btn);
		phoneLayout = (RelativeLayout) explainDialog.getWindow().findViewById(
				R.id.relativeLayout_phone);
		explainCloseButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				explainDialog.dismiss();
				
			}
		});
		phoneLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				callCustomerService();
			}
		});
	}
	
	public void initTitle() {
		// "0" shows the 30% withdrawal tip; "1" shows a red warning that credit-card money must
		// all be spent and hides the explain button. The right title button is routed to onClick,
		// which matches it through getRightButton.
		if (tagType.equals("0")) {
			tipText.setVisibility(View.VISIBLE);
			tipText.setText(Html.fromHtml("充值后，消费充值金额的<font color='red'>30%</font>可提现"));
			setTitle("");
		}else if (tagType.equals("1")) {
			tipText.setVisibility(View.VISIBLE);
			tipText.setTextColor(Color.RED);
			tipText.setText("信用卡充值金额必须全部消费,不能提取现金 ");
			explainButton.setVisibility(View.GONE);
			setTitle("银联信用卡充值");
		}
		setTitleLeftImageButton(com.sylevo.caibo.R.drawable.title_btn_back, backListener);
		setTitleRightButton("首页", this);
		baseLayout.rightButton.setBackgroundDrawable(null);
	}
	
	/**
	 * 显示遇到充值问题
	 */
	
	public void showProblemDialog(Context context) {
		// Cleared first so a later onResume does not show the dialog again; the recharge-problem
		// row is visible only for tagType "0", and all three buttons are handled in this class's
		// onClick.
		needShowPayHint = false;
		payHintDialog = new AlertDialog.Builder(context).show();
		payHintDialog.getWindow().setContentView(R.layout.response_dialog);
		problemButton = (ImageButton) payHintDialog
				.findViewById(R.id.chongzhiproblem_imgbtn);
		payProblemLayout = (LinearLayout) payHintDialog.findViewById(R.id.chongzhipro_ll);
		if (tagType.equals("0")) {
			payProblemLayout.setVisibility(View.VISIBLE);
		}else {
			payProblemLayout.setVisibility(View.GONE);
		}

		continueRechargeButton = (Button) payHintDialog
				.findViewById(R.id.jixuchongzhi_btn);
		successRechargeButton = (Button) payHintDialog
				.findViewById(R.id.succhongzhi_btn);
		problemButton.setOnClickListener(this);
		continueRechargeButton.setOnClickListener(this);
		successRechargeButton.setOnClickListener(this);
	}
	
	/**
	 * 显示优惠码选择列表
	 */
	Button yhmButton;
	
	AlertDialog yhmDialog;
	TextView doneText;
	TextView cancelText;
	ListView brandListView;
	BrandListAdapter yhmAdapter;
	
	public void showYhmDialog(){
		// Reset so that pressing done without tapping an item only closes the dialog; the dialog
		// is full width, sits at the bottom and ignores touches outside it.
		yhmSelected = false;
		yhmDialog = new AlertDialog.Builder(context).show();
		yhmDialog.getWindow().setContentView(R.layout.yhm_dialog_layout);
		WindowManager.LayoutParams lp = yhmDialog.getWindow().getAttributes();
        	lp.width = LayoutParams.FILL_PARENT;
	        lp.gravity = Gravity.BOTTOM;
	    yhmDialog.getWindow().setAttributes(lp);
	    yhmDialog.setCanceledOnTouchOutside(false);
	    
	    doneText = (TextView)yhmDialog.getWindow().findViewById(R.id.done_tv);
	    cancelText = (TextView)yhmDialog.getWindow().findViewById(R.id.cancle_tv);
	    brandListView = (ListView)yhmDialog.getWindow().findViewById(R.id.brand_cat_listview);
	    
	    // Lists filteredYhmList, so what appears depends on the amount entered when the watcher
	    // last ran.
	    yhmAdapter = new BrandListAdapter(context,filteredYhmList);
	    brandListView.setAdapter(yhmAdapter);
	    brandListView.setSelector(new ColorDrawable(Color.GRAY));
	    yhmAdapter.notifyDataSetChanged();
	    
	    brandListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int index,
					long id) {
				yhmSelected = true;
				// The index points into filteredYhmList, the list the adapter shows; only the name
				// is remembered.
				selectedYhmName = filteredYhmList.get(index).getName();
			}
	    });
	    
	    doneText.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				if (yhmSelected) {
					String selectYhmStr = "";
					String amountStr = "";
					String yhmName = selectedYhmName;
					String yhmDs = "";
					
					// A name with "(" is split at the first "(": the part before is rendered at
					// the 18sp size and the rest, parenthesis included, at 12sp; for "A(5)" that
					// is "A" large and "(5)" small.
					if(yhmName.contains("(")){
						yhmDs = yhmName.substring(0,yhmName.indexOf("("));
						amountStr = helper.fontText(
								"",
								getDensityBySP(18),yhmDs + helper.fontText("",getDensityBySP(12),yhmName.substring(yhmName.indexOf("("))));
					}else{
						amountStr = helper.fontText(
								"",
								getDensityBySP(18),yhmName);
					}
					
					String showStr = amountStr + selectYhmStr;
					yhmButton.setText(helper.fromHtml(showStr));
					yhmDialog.dismiss();
				}else{
					yhmDialog.dismiss();
				}
			}
	    });
	    
	    cancelText.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				yhmDialog.dismiss();
			}
	    });
	}
	
	boolean yhmSelected = false;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Reads the plug-in's "pay_result" extra, which is success, fail or cancel, and shows one
		// dialog with a button that only closes it; with no returned intent nothing is shown.
		if (data != null) {
			String str = "";
			String msg = "";
			str = data.getExtras().getString("pay_result");
			if (str.equalsIgnoreCase("success")) {
				msg = "";
			} else if (str.equalsIgnoreCase("fail")) {
				msg = "";
			} else if (str.equalsIgnoreCase("cancel")) {
				msg = "用户取消支付";
			}
			
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("");
			builder.setMessage(msg);
			builder.setInverseBackgroundForced(true);
			builder.setNegativeButton("", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			builder.create().show();

		}
	}
	
	@Override
	public void onClick(View v) {
		// This check does not return, so the switch below still runs on the same view's id.
		if (v.equals(getRightButton())) {
			openBallHome();
		}
		int viewId = v.getId();
		switch (viewId) {
		case R.id.yhm_btn:
			// With no amount entered a confirm dialog is shown instead of the coupon list, since
			// the list is filtered by amount.
			if(StringUtils.isEmpty(amountEdit.getText())){
				new ConfirmDialog(context, 2, new DialogCallback() {
					@Override
					public boolean onResult(int type, Object... params) {
						return true;
					}
				}, "", "").show();
			}else{
				showYhmDialog();
			}
			break;
		case R.id.tijiao_btn:
			String amount = amountEdit.getText().toString();
			String yhmStr = yhmButton.getText().toString();
			String yhmName = "";
			if(yhmStr.contains("")){
				yhmName = yhmButton.getText().toString().replace("", "");
			}
			String yhmDescription = getYhmDescription(yhmName);
			// Submission goes ahead when there is no coupon description, the threshold is 0, or
			// the amount reaches it; for threshold 50, amount 30 shows the "50元才能使用该优惠码！" toast
			// and amount 50 sends the request.
			int scope = Integer.parseInt(getYhmThreshold(yhmName));
			// Amounts below 1 are rejected here; the server also answers code 1 for that case.
			if (amount.equals("") || Integer.parseInt(amount) < 1) {
				showToast("");
			}else if (StringUtils.isEmpty((Object)yhmDescription) || scope == 0|| Integer.parseInt(amount)>=scope) {
				String methodsName=getClassName();
				// Uses the userName cached by loadUserInfo; the reply arrives as task 1586.
				RechargeRequest requestBean = RequestFactory.newRechargeRequest(getHandler(),getClientInfo(),amount,userName);
				RequestSender.send(methodsName,requestBean);
				showDialog(this, null);
				MobclickAgent.onEvent(context, "event_wodecaipiao_chongzhi_queren_fangshi", "");
			}else {
				showToast(""+scope+"元才能使用该优惠码！");
			}
			break;
		case R.id.shuoming_imgbtn_rl:
			showExplainDialog(this);
			break;
		case R.id.btn_5:
		case R.id.btn_10:
		case R.id.btn_15:
		case R.id.btn_20:
		case R.id.btn_30:
		case R.id.btn_50:
		case R.id.btn_100:
		case R.id.btn_150:
		case R.id.btn_200:
		case R.id.btn_300:
			// Copies the preset label into the amount field and moves the cursor to the end; the
			// edit fires the watcher, which refilters coupons and clears any chosen coupon.
			String currentText = ((Button)v).getText().toString();
			amountEdit.setText(currentText);
			amountEdit.setSelection(currentText.length());
			break;
		case R.id.reflesh:
			loadUserInfo();
			break;
		case R.id.chongzhiproblem_imgbtn:
			/**
			 * 显示充值说明
			 */
			showExplainDialog(this);
			break;
		case R.id.jixuchongzhi_btn:
			// Continue: reloads the balance through the handler, then closes the feedback dialog.
			refreshHandler.sendEmptyMessage(0);
			payHintDialog.dismiss();
			break;
		case R.id.succhongzhi_btn:
			// Success: returns RESULT_OK to the caller and finishes, then also dismisses the
			// feedback dialog.
			setResult(RESULT_OK);
			this.finish();
			payHintDialog.dismiss();
			break;
		}
	}
	
	TextWatcher amountWatcher =new TextWatcher(){

		@Override
		public void afterTextChanged(Editable s) {
			
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// Any edit clears the coupon shown on the button, so a coupon must be picked again for
			// the new amount.
			yhmButton.setText("");
			if(yhmList==null||yhmList.size()==0){
				yhmButton.setBackgroundResource(R.drawable.cal_bouns_noclick);
				yhmButton.setEnabled(false);
			}else if(yhmList!=null&&yhmList.size()>0){
				// Stays 0 when the field is empty, so an empty amount falls under the smallest
				// limit unless that limit is 0 or below.
				int targetNum = 0;
				if(!StringUtils.isEmpty((Object)amountEdit.getText().toString())){
					targetNum = parseInteger(amountEdit.getText().toString());
				}
				int minNum = 0;
				int maxNum = 0;
				// Treats yhmList as sorted by amountLimit from largest to smallest: the last entry
				// gives the minimum and the first the maximum; if the last limit is empty both
				// stay 0.
				if(!StringUtils.isEmpty((Object)yhmList.get(yhmList.size()-1).amountLimit)){
					minNum = parseInteger(yhmList.get(yhmList.size()-1).amountLimit);
					maxNum = parseInteger(yhmList.get(0).amountLimit);
				}
				// With limits [100, 50, 20]: amount 10 is below 20, so the button is disabled;
				// amount 60 finds index 1 (limit 50) and lists [50, 20]; amount 150 exceeds 100,
				// so every coupon is listed.
				if(targetNum<minNum){
					yhmButton.setBackgroundResource(R.drawable.cal_bouns_noclick);
					yhmButton.setEnabled(false);
				}else if(targetNum>=minNum&&targetNum<=maxNum){
					filteredYhmList.clear();
					int curIndex = 0;
					// Finds the first, and thus largest, limit the amount reaches; if none
					// matches, curIndex stays 0.
					for(int i=0;i<yhmList.size();i++){
						if(targetNum>=parseInteger(yhmList.get(i).amountLimit)){
							curIndex = i;
							break;
						}
					}
					// Copies the tail from curIndex in its original order, so filteredYhmList
					// keeps the largest-first ordering.
					for(int i=curIndex;i<yhmList.size();i++){
						filteredYhmList.add(i-curIndex, yhmList.get(i));
					}
					yhmButton.setEnabled(true);
					yhmButton.setBackgroundResource(R.drawable.yhm_btn_bg);
				}else{
					filteredYhmList.clear();
					filteredYhmList.addAll(yhmList);
					yhmButton.setEnabled(true);
					yhmButton.setBackgroundResource(R.drawable.yhm_btn_bg);
				}
			}
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recharge_unionpay_new);
		// Read before initViews and initTitle because initTitle and onResume branch on it.
		tagType = getIntent().getStringExtra("tag_yinliann");
		initViews();
		initTitle();
	}
	
	/**
	 * Starts empty so the watcher and getYhm lookups work before the coupon reply arrives; the
	 * reply replaces it.
	 */
	public ArrayList<YhmItem> yhmList = new ArrayList<YhmItem>();
	public ArrayList<YhmItem> filteredYhmList = new ArrayList<YhmItem>();
	String selectedYhmName = "";
	
	
	@Override
	protected void onResume() {
		super.onResume();
		// The feedback dialog, if flagged, is shown before the balance reload, and the balance is
		// reloaded on every resume.
		if (needShowPayHint) {
			
			showProblemDialog(this);
			
		}
		loadUserInfo();
		
		// Lottery data is requested only when isInGoucaiArray(2) holds for tagType "0", or
		// isInGoucaiArray(3) for "1".
		if(tagType.equals("0")){
			if(isInGoucaiArray(2)){
				requestLotteryData();
			}
		}else if(tagType.equals("1")){
			if(isInGoucaiArray(3)){
				requestLotteryData();
			}
		}
		
	}
	
	
}
