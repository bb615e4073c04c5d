/*
 * Shows one expert's recommended scheme for a football match and lets the user buy it or go on to
 * bet on it. At creation it reads an ExpertBean from the intent, binds the views, and sends a
 * scheme request that is answered with request code 1647. ResponseSuccess then replaces expertBean
 * with the server's copy, stores schemeNo and fills the screen. The single button either opens the
 * betting screen or starts the purchase through confirmRecharge, whose buy request is answered as
 * 1649. A successful purchase sends the scheme request again, so the screen is refilled with the
 * bought content.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.sylevo.caibo.R;
import com.sylevo.core.bean.ExpertBean;
import com.sylevo.core.response.ActionResponse;
import com.sylevo.core.response.ExpertListResponse;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.core.util.LotteryUtil;
import com.sylevo.cp365.ui.activity.RechargeActivity;
import app.image.ImageLoader;
import com.zentarex.control.ConfirmDialog;
import com.zentarex.control.DialogCallback;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 专家推荐
 */
public class StrategyExpertSchemeActivity extends BaseZuCaiActivity implements View.OnClickListener {
		/**
		 * Display views, bound in showConfirmDialog and filled from each 1647 response.
		 */
		TextView expertNameView,			
		expertRateView, playTypeView, matchNoView,matchTypeView, 
		matchDateView,matchEndTimeView, hostNameView, rangqiuView,
		customNameView, schemeView, analystView;
	TextView hidMatchTipsView;
	LinearLayout recommendContainer;
	ImageView expertPhotoView;
	Button betButton2;
	/**
	 * recommendLayout and recommendContainer are both looked up from R.id.expert_recommend, so
	 * they hold the same view and changing either one changes that layout.
	 */
	LinearLayout recommendLayout;
	LinearLayout analystLayout;
	LinearLayout duizhenLayout;
	
	ExpertBean expertBean;
	/**
	 * Comes only from the 1647 response and is null until it arrives; purchase and betting both
	 * pass it on.
	 */
	String schemeNo;
	
	/**
	 * Ten x-axis labels for the recent-results chart.
	 */
	private static final String[] numberLabels = new String[] { "01", "02", "03",
		"04", "05", "06","07", "08", "09", "10" };
	int[] chartValues;
	LinearLayout chartLayout;
	/**
	 * Keeps the chart that was last added, so a refill can remove it instead of stacking a second
	 * chart.
	 */
	private MyChartView chartView;
	float screenWidth;
	float screenHeight;
	
	/**
	 * The bean travels as a Serializable extra under the key "ExpertBean", which nextSequence
	 * reads back.
	 */
	public static Intent newIntent(Context context, ExpertBean scheme) {
		Intent intent = new Intent();
		intent.setClass(context, StrategyExpertSchemeActivity.class);
		Bundle data = new Bundle();
		data.putSerializable("ExpertBean", scheme);
		intent.putExtras(data);
		return intent;
	}

	private void initViews() {
		setTitle("推荐方案");
		setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
		}

	/**
	 * Binds every view field and registers this activity as the button's click listener; it must
	 * run after setContentView and before any response arrives.
	 */
	private void showConfirmDialog() {
		 expertNameView = (TextView) findViewById(R.id.expret_name); // 专家名称
		 expertRateView = (TextView) findViewById(R.id.expret_rate); // 周胜率
		 playTypeView = (TextView) findViewById(R.id.play_type);
		 
		 matchNoView = (TextView) findViewById(R.id.match_no); // 场号
		 matchTypeView = (TextView) findViewById(R.id.match_type);
		 matchDateView = (TextView) findViewById(R.id.match_date); // 比赛日期
		 matchEndTimeView = (TextView) findViewById(R.id.match_end_time); // 结束时间
		 
		 hostNameView = (TextView) findViewById(R.id.host_name);
		 rangqiuView = (TextView) findViewById(R.id.match_rangqiu);
		 
		 customNameView = (TextView) findViewById(R.id.custom_name);
		 schemeView = (TextView) findViewById(R.id.expert_scheme);
		 analystView = (TextView) findViewById(R.id.expert_analyst);
		 expertPhotoView = (ImageView) findViewById(R.id.expret_photo);
		 
		 hidMatchTipsView=(TextView) findViewById(R.id.hid_match_tips);
		 
		 betButton2 = (Button) findViewById(R.id.touzhu_bt); // 下注btn2
		 recommendLayout = (LinearLayout)findViewById(R.id.expert_recommend);
		 analystLayout = (LinearLayout)findViewById(R.id.expert_analyst_ll);
		 chartLayout = (LinearLayout)findViewById(R.id.chart_ll);
		 duizhenLayout=(LinearLayout)findViewById(R.id.match_duizhen);
		 recommendContainer=(LinearLayout)findViewById(R.id.expert_recommend);
		 betButton2.setOnClickListener(this);
	}

	private void nextSequence() {
		// Throws if the activity was started without extras, so callers should build the intent
		// with newIntent.
		expertBean =  (ExpertBean) getIntent().getExtras().getSerializable("ExpertBean");
		
	}
	
	@SuppressWarnings("deprecation")
	private float getScreenHeight() {		
		return getWindowManager().getDefaultDisplay().getHeight();
	}
	
	@SuppressWarnings("deprecation")
	private float getScreenWidth() {
		return getWindowManager().getDefaultDisplay().getWidth();
	}

	@Override
	public void NeedResend(int reqCode, Message msg) {
		
	}
	
	@Override
	public void ResponseError(int reqCode, Message msg, boolean isNetError) {
		closeLogoWaitDialog();
		showToast("数据异常");
	}
	
	@Override
	public void ResponseSuccess(int reqCode, Message msg) {
		closeLogoWaitDialog();
		// Purchase result: "0000" means bought. It hides the analyst and recommend layouts and
		// switches the button to betting mode, and the dialog's action sends the scheme request
		// again so the 1647 branch repopulates the view.
		if (reqCode == 1649) { // 买方案
			ActionResponse res = (ActionResponse) msg.obj;
			String resMsg = res.message;
			if (res.code.equals("0000")) {
				analystLayout.setVisibility(View.GONE);
				recommendLayout.setVisibility(View.GONE);
				betButton2.setText("去投注");
				new ConfirmDialog(context, 2, new DialogCallback() {
					@Override
					public boolean onAction(int type, Object... objs) {
						requestSender.send(getClassName(), RequestFactory.getExpertSchemeRequest(getHandler(), getClientInfo(), getUserName(), expertBean.expertName));
						return true;
					}
				},"温馨提示", "购买成功").show();
			} else {
				new ConfirmDialog(context, 2, new DialogCallback() {
					@Override
					public boolean onAction(int type, Object... objs) {
						return true;
					}
				}, "温馨提示", "购买失败").show();
			}
		} else if (reqCode == 1647){
			ExpertListResponse res = (ExpertListResponse) msg.obj;
			// Replaces the intent's bean with the first expert in the response; an empty list
			// throws here.
			expertBean=res.experts.get(0);
			expertNameView.setText(expertBean.expertName);
			schemeNo=res.schemeNo;
			expertRateView.setText("周胜率"+expertBean.weekWinRate+"%");
			// The date view gets the text before the first space plus "赛事", or the whole string
			// when there is no space.
			if (expertBean.matchTime != null && expertBean.matchTime.length() > 0) {
				int spaceIndex = expertBean.matchTime.indexOf(" ");
				matchDateView.setText(expertBean.matchTime.substring(0, spaceIndex < 0 ? expertBean.matchTime.length() : spaceIndex) + "赛事");
			}
			
			
				// The button text doubles as the mode flag that onClick checks: "1" means already
				// purchased.
				if(expertBean.purchaseStatus.equals("1")){
					betButton2.setText("去投注");
				}else{
					betButton2.setText("查看推荐详情（" + expertBean.price + "彩金）");
				}
				
		
			matchNoView.setText(expertBean.matchNo);
			matchTypeView.setText(expertBean.matchType);
			// With a value like "yyyy-MM-dd 19:30:00", this takes the text after the space and
			// drops the last three characters (":00"), giving "19:30 开赛".
			if (expertBean.matchTime != null && (expertBean.matchTime.length()>4) && expertBean.matchTime.contains(" ") ) {
				matchEndTimeView.setText(expertBean.matchTime.substring(expertBean.matchTime.indexOf(" ")+1, expertBean.matchTime.length() - 3) + " 开赛");
			}
			hostNameView.setText(expertBean.hostName);
			rangqiuView.setText(expertBean.handicap);
			customNameView.setText(expertBean.guestName);
			schemeView.setText(expertBean.scheme);
			analystView.setText(expertBean.analysis);
			// A null, empty or "0" handicap hides the handicap view. Otherwise the handicap is
			// shown in parentheses, overwriting the plain text set a few lines above.
			if(expertBean.handicap==null||expertBean.handicap.equals("0")||expertBean.handicap.equals("")){
				rangqiuView.setVisibility(View.GONE);
			}else{
				rangqiuView.setVisibility(View.VISIBLE);
				rangqiuView.setText("("+expertBean.handicap+")");
			}
			// Purchased schemes show everything. Unpurchased ones always hide the analysis;
			// hiddenFlag "1" also hides the match, play type and recommendation and shows the tip
			// instead.
			if (expertBean.purchaseStatus.equals("1")) {
				duizhenLayout.setVisibility(View.VISIBLE);
				recommendContainer.setVisibility(View.VISIBLE);
				analystLayout.setVisibility(View.VISIBLE);
				playTypeView.setVisibility(View.VISIBLE);
				hidMatchTipsView.setVisibility(View.GONE);
			} else {
				analystLayout.setVisibility(View.GONE);
				if (expertBean.hiddenFlag.equals("1")) {
					hidMatchTipsView.setVisibility(View.VISIBLE);
					recommendContainer.setVisibility(View.GONE);
					analystLayout.setVisibility(View.GONE);
					duizhenLayout.setVisibility(View.GONE);
					playTypeView.setVisibility(View.GONE);
				} else {
					playTypeView.setVisibility(View.VISIBLE);
					hidMatchTipsView.setVisibility(View.GONE);
					recommendContainer.setVisibility(View.GONE);
					duizhenLayout.setVisibility(View.VISIBLE);
				}
			}
			playTypeView.setText(LotteryUtil.getPlayTypeName(expertBean.playType));
			RoundedCornersTransformation imageLoadListener = new RoundedCornersTransformation(5, 0);
			ImageLoader.loadImage(context,expertBean.photoUrl,  expertPhotoView, R.drawable.icon_default, -1, imageLoadListener);
			if(expertBean.recentResults!=null&&expertBean.recentResults.length()>0){
			// recentResults is a comma-separated list of integers; any non-numeric piece makes
			// parseInt throw.
			String[] valueStrArray = expertBean.recentResults.split(",");
			chartLayout.setVisibility(View.VISIBLE);
			chartValues = new int[valueStrArray.length];
			for (int i = 0; i < valueStrArray.length; i++) {
				chartValues[i] = Integer.parseInt(valueStrArray[i]);
			}
			float maxValue = MyChartView.getMaxValue(chartValues);
			float minValue = MyChartView.getMinValue(chartValues);
			// The axis labels from the third onward are min + k·gap for k = 1..8. For results
			// 1,3,2 that gives min 1 and gap 2, so those labels are 3, 5, 7 … 17. If all values
			// are equal, gap is 0 and every label equals the minimum.
			float gap = maxValue - minValue;
			MyChartView myChartView = new MyChartView(context, null);
			String title = "近期战绩：近" + chartValues.length + "场 荐中" +expertBean.hitCount +"场 荐错" + expertBean.missCount + "场";
			myChartView.setData(numberLabels,
					new String[] {String.valueOf( minValue - gap), String.valueOf( minValue - gap),
							String.valueOf(minValue + gap),
							String.valueOf( 2.0f * gap + minValue),
							String.valueOf( 3.0f * gap + minValue),
							String.valueOf( 4.0f * gap + minValue),
							String.valueOf( 5.0f * gap + minValue),
							String.valueOf( 6.0f * gap + minValue),
							String.valueOf(7.0f * gap + minValue),
							String.valueOf( 8.0f * gap + minValue) }, chartValues, title,
					screenWidth, screenHeight);
			// Removes the previous chart so that repeated 1647 responses leave only one chart in
			// the layout.
			if (chartView != null) {
				chartLayout.removeView(chartView);
			}
			chartView = myChartView;
			chartLayout.addView(myChartView);
			}
			else{
				//没图
				chartLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Asks before buying the scheme's recommendation. With a balance below the price, 确定 goes
	 * to recharge instead; otherwise it buys (answered as 1649).
	 */
	private void confirmRecharge(String message, final ExpertBean bean) {
		new ConfirmDialog(context, 2, new DialogCallback() {
			@Override
			public boolean onCallback(int which, Object... params) {
				if (which == 0) {
					// The choice uses a strict comparison: a balance equal to the price goes on to
					// buy, and only a smaller balance opens recharge. Non-numeric strings throw
					// here.
					if (Double.parseDouble(bean.balance) < Double.parseDouble(bean.price)) {
						needRefreshBalance = true;
						startActivity(new Intent(context, RechargeActivity.class));
					} else {
						// The wait dialog is closed again in ResponseSuccess or ResponseError.
						initLogoWaitDialog(true);
						requestSender.send(getClassName(), RequestFactory.buyExpertSchemeRequest(getHandler(), getClientInfo(),
								getUserName(), bean.expertName, schemeNo));
					}
				}
				return true;
			}
		}, "温馨提示", message).show();
	}

	@Override
	protected void submitOrder(String mobile) {

	}

	@Override
	public void refreshTotal() {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.touzhu_bt: // 购买方案
			// Betting mode: the button text was set to "去投注" by a purchased status or a successful
			// purchase.
			if(betButton2.getText().equals("去投注")){
				// Stores the scheme's play-type code, with "201" passed as the default, in
				// preferences before opening the betting screen for schemeNo.
				byte jczqplaytype = LotteryUtil.getPlayTypeCode(expertBean.playType,"201");
				PrefsHelper.putByte(context, "jingcaizuqiuremberplaytype", jczqplaytype);
				Intent intent = JingcaiZuQiuNewAcitivity.newIntent(context,false,schemeNo, false,false);
				context.startActivity(intent);
				analystLayout.setVisibility(View.VISIBLE);
				recommendLayout.setVisibility(View.VISIBLE);
			}else{
				// Both strings must be present and non-empty before parsing; otherwise only a
				// toast is shown.
				if(expertBean.balance!=null&&expertBean.price!=null&&!expertBean.balance.equals("")&&!expertBean.price.equals("")){
					//用户的余额
					double userMoney = Double.parseDouble(expertBean.balance);
					//专家设定的购买价格
					double expertMoney = Double.parseDouble(expertBean.price);
					// Here only the message is chosen, and it uses <=, so a balance equal to the
					// price gets the recharge wording. What actually happens is decided by the
					// strict test in confirmRecharge.
					if(userMoney<=expertMoney){
						confirmRecharge("您要查看的推荐需要"+expertBean.price+"彩金，\n现金帐户余额"+expertBean.balance+"彩金。不足支付，\n去充值？", expertBean);
					}else{
						confirmRecharge("您要查看的推荐需要"+expertBean.price+"彩金，\n现金帐户余额"+expertBean.balance+"彩金。\n确认支付？",expertBean);
					}
				}else{
					showToast("数据异常");
				}
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the view lookups in showConfirmDialog, and nextSequence
		// must run before the request, which needs expertBean.expertName.
		setContentView(R.layout.expert_scheme_layout);
		nextSequence();
		showConfirmDialog();
		initViews();
		// Screen size is read before the request is sent, because the chart built in the 1647
		// branch is sized from these fields.
		screenWidth = getScreenWidth();
		screenWidth = getScreenWidth();
		screenHeight = getScreenHeight();
		requestSender.send(getClassName(), RequestFactory.getExpertSchemeRequest(getHandler(), getClientInfo(), getUserName(), expertBean.expertName));
		initLogoWaitDialog(true);
		screenHeight = getScreenHeight();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// The activity finishes whenever it stops, so opening recharge or the betting screen
		// closes this screen.
		finish();
	}
	
	
	
}
