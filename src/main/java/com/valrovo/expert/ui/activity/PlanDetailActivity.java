/*
 * Shows one purchasable plan and lets a logged-in user buy it. onCreate reads the plan code from
 * the intent extras and wires the pay button, and onResume reloads the plan from the api each time
 * the screen resumes. That load fills the views and stores the confirm text and numeric price in
 * fields. Tapping pay shows a confirm dialog; on choice 1 it checks login, fetches the user's
 * balance and compares it with the stored price before calling buyPlan, which toasts the server's
 * reply. Network work runs on the io scheduler and results arrive on the main thread.
 */
package com.valrovo.expert.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valrovo.corelib.util.dialog.ConfirmListener;
import com.valrovo.expert.R;
import com.valrovo.expert.data.DoBuyPlan;
import com.valrovo.expert.data.GodPlanDetail;
import com.valrovo.expert.data.UserMoney;
import com.valrovo.expert.api.ErrorConsumer;
import app.util.AppUtils;

import io.reactivex.functions.Consumer;

/**
 * 计划详情
 */
public class PlanDetailActivity extends BaseActivity {

	ImageView headImage;
	TextView explainText,planTitle,detailText,planPrice,payButton,serviceRuleText,orderExplainText;
	/**
	 * planCode defaults to empty; payExplain and priceNum are filled by loadPlanDetail, so before
	 * that reply the dialog text is empty and the price compared against is "0".
	 */
	private String planCode = "";
	String payExplain="";
	String priceNum="0";

	/**
	 * The "planCode" key here must match the one readArguments reads back.
	 */
	public static Intent newIntent(Context context, String planCode) {
		Intent intent = new Intent(context, PlanDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("planCode", planCode);
		intent.putExtras(bundle);
		return intent;
	}

	private void initViews() {
		headImage = (ImageView) findViewById(R.id.img_plan_detail_head);
		explainText = (TextView) findViewById(R.id.tv_plan_detail_head);
		planTitle = (TextView) findViewById(R.id.tv_plan_title);
		detailText = (TextView) findViewById(R.id.tv_plan_detail_price);
		planPrice = (TextView) findViewById(R.id.tv_plan_price);
		payButton = (TextView) findViewById(R.id.tv_pay);
		serviceRuleText = (TextView) findViewById(R.id.tv_service_rule);
		orderExplainText = (TextView) findViewById(R.id.tv_order_explain);

		payButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Only choice 1 acts; any other choice closes the dialog with nothing done.
				showConfirmDialog(payExplain,"提示",new ConfirmListener(){
					@Override
					public void onResult(int choice) {
						switch (choice)
						{
							case 1:
								if(userManager.isLogin()){
									api.getLoginUserInfo("expertService,getLoginUserInfo",userManager.getUserInfo().expertsName)
											.subscribeOn(io.reactivex.schedulers.Schedulers.io())
											.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
											.subscribe(new Consumer<UserMoney>() {
												@Override
												public void accept(UserMoney userMoney) {
													// Only result code "0000" counts as success; a null
													// reply or any other code is ignored with no
													// message.
													if(userMoney!=null && "0000".equals(userMoney.getResultCode())){
														// Balance and price are both parsed as doubles, e.g.
														// a balance of "12.5" against a price of "10" goes
														// on to buyPlan, while "8" shows the low-balance
														// toast.
														if(Double.parseDouble(userMoney.getResult().getUserValidFee())>=Double.parseDouble(priceNum)){
															buyPlan();
														}else{
															showToast("余额不足");
														}
													}
												}
											},new ErrorConsumer(PlanDetailActivity.this));
								}else{
									AppUtils.goToLogin(PlanDetailActivity.this);
								}

								break;
						}
					}
				});

			}
		});

	}

	private void readArguments() {
		Bundle bundle = getIntent().getExtras();
		// A missing key gives an empty code, which matches none of the styling cases in
		// loadPlanDetail.
		planCode = bundle.getString("planCode", "");
	}

	private void loadPlanDetail() {
		// Called from onResume, so details, price and sold-out state refresh whenever the user
		// comes back to this screen.
		api.getGodPlanDetail("erGodPlanService,optionDetail", planCode,userManager.getUserInfo().expertsName)
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(new Consumer<GodPlanDetail>() {
					@Override
					public void accept(GodPlanDetail godPlanDetail) {
						if (godPlanDetail != null) {
							GodPlanDetail.ResultEntity result = godPlanDetail.getResult();
							payExplain=result.getPay_explain();
							setTitle(result.getName());
							detailText.setText(result.getExplain1());
							explainText.setText(result.getExplain());
							planTitle.setText(result.getName());
							// The server marks line breaks with '#', turned into newlines for
							// display.
							serviceRuleText.setText(result.getService_rule().replace("#","\n"));
							orderExplainText.setText(result.getOrder_explain().replace("#","\n"));
							planPrice.setText(result.getName() + ":" + result.getPrice());
							// The display price is only a label joined to the name; this separate
							// numeric value is what the balance check uses.
							priceNum=result.getPrice_num();
							Glide.with(PlanDetailActivity.this)
									.load(result.getPic())
									.into(headImage);
							// Codes 1000 to 1003 each get their own background and accent color;
							// any other code keeps the layout's defaults.
							switch (planCode) {
								case "1000":
									detailText.setBackgroundResource(R.drawable.btn_selection_plan);
									explainText.setTextColor(Color.parseColor("#51b8f2"));
									break;
								case "1001":
									detailText.setBackgroundResource(R.drawable.btn_plan_package);
									explainText.setTextColor(Color.parseColor("#2bcec4"));
									break;
								case "1002":
									detailText.setBackgroundResource(R.drawable.btn_month_pay_1);
									explainText.setTextColor(Color.parseColor("#ffaf13"));
									break;
								case "1003":
									detailText.setBackgroundResource(R.drawable.btn_month_pay_2);
									explainText.setTextColor(Color.parseColor("#fc807a"));
									break;
							}
							// "1" means sold out, so the button is disabled and relabelled; any
							// other value re-enables it, undoing an earlier sold-out state after a
							// reload.
							if ("1".equals(result.getIs_sell_out())) {
								payButton.setEnabled(false);
								payButton.setText("本周售罄");
							} else {
								payButton.setEnabled(true);
								payButton.setText("立即购买");
							}
						}
					}
				},new ErrorConsumer(this));
	}

	private void buyPlan()
	{
		api.doBuyPlan("erGodPlanService,doBuyGod",userManager.getUserInfo().expertsName, planCode).subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(new Consumer<DoBuyPlan>() {
					@Override
					public void accept(DoBuyPlan doBuyPlan) {
						// The server's description is shown as is for any reply, and the screen is
						// not reloaded afterwards.
						showToast(doBuyPlan.getResultDesc());
					}
				},new ErrorConsumer(this));
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_plandetail);
		// planCode must be read here so it is set before onResume triggers the first load.
		readArguments();
		initViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
		loadPlanDetail();
	}
}
