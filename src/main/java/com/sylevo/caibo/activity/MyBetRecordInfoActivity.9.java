package com.sylevo.caibo.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.service.CaiboService;
import com.sylevo.core.model.BetDetail;
import com.sylevo.core.model.BetRecord;
import com.sylevo.core.request.RequestFactory;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import java.util.ArrayList;

public class MyBetRecordInfoActivity extends NeedIdentityActivity implements View.OnClickListener {
	/**
	 * Every field starts as an empty string and is never null unless it is assigned null.
	 */
	static class BetItem {
		String label = "";
		String betContent = "";
		String awayTeam = "";
		String score = "";
		String betNumber = "";
		String amount = "";
		String bonus = "";
	}
	boolean isRequesting;
	boolean hasPendingData;
	boolean isExpired;
	String title;

	String subTitle;
	String numTotal;

	LinearLayout bonusContainer;
	LinearLayout numbersLayout;// 竞彩详情中各玩法说明布局
	TextView cancelHintText;
	TextView bottomHintText;

	TextView cancelTip;
	TextView cancelText;
	TextView infoText;


	LinearLayout awardLayout;

	TextView awardText;

	TextView dateText;

	String lotteryId2;
	LinearLayout bottomLayout;

	LinearLayout bonusOptTitleLayout;
	Button actionButton3;

	TextView infoView;
	Button actionButton;
	TextView amountText;
	TextView basicAboveBetWayText;
	TextView basicBetCountText;
	TextView basicAboveMultipleText;
	TextView statusText;
	TextView basicZhongJiangStateText;
	TextView amountText2;
	TextView basicTimeText;
	TextView basicShortNoText;
	TextView basicLongNoText;
	TextView pairText;
	TextView chuangFaText;
	TextView footerText;
	RelativeLayout basicRelativeLayout;
	LinearLayout detailLayout;
	TextView jiangJinTipsText;
	RelativeLayout shareLayout;
	RelativeLayout followLayout;
	LinearLayout commissionLayout;
	LinearLayout ballContainer;
	TextView hemaiScheduleText;
	TextView awardText2;
	TextView hemaiZiGouText;
	TextView fanAnXuanYanTitleText;
	TextView fanAnXuanYanText;
	TextView faqiRenTitleText;
	TextView faqiRenText;
	TextView commissionText;
	TextView guaranteeText;
	ImageView giftImage;
	TextView hemaiDeadlineTitleText;
	TextView expireText;
	FrameLayout frameTop;
	FrameLayout frameMiddle;
	FrameLayout frameBottom;
	TextView numberText;
	TextView longNoTitleText;
	Button decreaseButton;
	LinearLayout bottomBar;
	LinearLayout hemaiOperationLayout;
	LinearLayout animatedPanel;
	LinearLayout buyNumLayout;
	RelativeLayout bottomBar2;
	ImageButton actionButton2;
	RelativeLayout cancelLayout;
	TextView bonusHintText;
	TextView actionLabelLeft;
	TextView actionLabelRight;
	LinearLayout shareContentLayout;
	BetRecord betRecord;
	FrameLayout frameLeft;
	FrameLayout frameCenter;
	FrameLayout frameRight;
	TextView buyTogetherLevel1Text;
	TextView buyTogetherLevel2Text;
	TextView buyTogetherLevel3Text;
	TextView buyTogetherLevel4Text;
	TextView buyTogetherLevel5Text;
	TextView buyTogetherLevel6Text;
	LinearLayout infoLayout;
	LinearLayout ballLayout;
	LinearLayout betContentTitleLayout;
	LinearLayout itemContainer;
	LinearLayout hintLayout;
	LinearLayout luckyBlueTipLayout;
	TextView moreBetContentTipsText;
	LinearLayout playHintLayout;
	LinearLayout faqLayout;
	TextView availableBuyNumText;
	TextView buyNumText;
	TextView accountMoneyText;
	ImageButton backButton;
	Button confirmButton;
	Button addButton;
	Button rebuyButton;
	ImageButton editButton;
	ImageButton jiangJinFaqImageButton;
	LinearLayout jiangJinFaqLayout;
	TextView faqText;
	boolean blockBack;
	ArrayList<BetDetail> betItems;
	PtrFrameLayout refreshLayout;
	ArrayList<String> textList;
	Context context;
	/**
	 * These labels are fixed texts for the copy-buy and score-live actions.
	 */
	String copyBuyLabel = "抄单购买";
	String scoreLiveLabel = "比分直播";
	/**
	 * These hold the ids returned by requestManager.send for the detail request and the user bet
	 * info request.
	 */
	short statusCode;
	short refreshId;
	String betChannel;
	String sortKey;
	String lotteryId;


	/**
	 * Every lookup needs the content view to be set first, or findViewById returns null. Most
	 * click listeners are attached at the end, after all the views exist.
	 */
	private void initViews() {
			scrollView = (ScrollView)findViewById(R.id.betrecordinfo_scrollview);
			numbersLayout = (LinearLayout) findViewById(R.id.mybet_shuoming_ll);
			cancelHintText = (TextView) findViewById(R.id.mybet_bd_rangqiu_tixing_tv);
			bottomHintText = (TextView) findViewById(R.id.mybet_bd_guoguan_tixing_tv);
			cancelTip = (TextView) findViewById(R.id.mybet_bd_dianqiu_tixing_tv);
			cancelText = (TextView) findViewById(R.id.mybet_bd_quxiao_tixing_tv);
			infoText = (TextView) findViewById(R.id.mybet_lanqiu_rangfendaxiao_tixing_tv);
			refreshLayout = (PtrFrameLayout) findViewById(R.id.ptr_mybetRecord);
			setPtrFrame(refreshLayout);
			refreshLayout.setPtrHandler(new PtrDefaultHandler() {
				@Override
				public void onRefreshBegin(PtrFrameLayout frame) {
				    // isExpired is set on every pull, before either branch runs.
				    isExpired = true;
					// While isRequesting is set, a pull submits the share request instead of
					// reloading the detail.
					if(isRequesting){
						submitBetShare();
					}else {
						resetViews();
						// betChannel is only ever set to "huntou" here. For other lotteries it
						// keeps its previous value. A null lotteryId throws here.
						if(lotteryId.equals("202")||lotteryId.equals("203")){
							betChannel = "huntou";
						}

						// This sends the same request as requestBetDetail but shows no wait
						// dialog, because the pull-to-refresh header is already visible.
						// statusCode keeps the id returned by send.
						statusCode = requestManager.send(getClassName(), RequestFactory.createBetDetailRequest(
								getHandler(), getClientInfo(),
								lotteryId2+"jjyh", "", 50, 1, betChannel,sortKey));
					}
				}
			});

			footerText = (TextView)findViewById(R.id.win_tongzhi_tv);
			awardLayout =  (LinearLayout)findViewById(R.id.betrecordinfo_ll_windetail);
			awardText =(TextView) findViewById(R.id.mybetrecordinfo_tv_win_above);
			infoView = (TextView)findViewById(R.id.mybetrecordinfo_tv_win_bottom);
			actionButton = (Button) findViewById(R.id.mybetrecordinfo_btn_usaward);
			basicRelativeLayout = (RelativeLayout) findViewById(R.id.mybetrecordinfo_rl_basic);
			amountText2 = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_money);
			basicAboveMultipleText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_aboveMultiple);
			basicBetCountText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_betcount);
			basicAboveBetWayText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_abovebetway);
			amountText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_playway);
			statusText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_bottom_chupiaostate);
			basicZhongJiangStateText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_bottom_zhongjiangstate);
			basicTimeText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_time);
			basicShortNoText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_shortno);
			basicLongNoText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_longno);
			numberText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_shortno_title);
			longNoTitleText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_longno_title);
			chuangFaText = (TextView) findViewById(R.id.mybetrecordinfo_tv_chuangfa);
			dateText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_zhuihao_title);
			pairText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_zhuihao);
			hemaiDeadlineTitleText = (TextView) findViewById(R.id.mybetrecordinfo_tv_hemai_deadline_title);
			expireText = (TextView) findViewById(R.id.mybetrecordinfo_tv_hemai_deadline);
			// The zhuihao title starts hidden.
			dateText.setVisibility(View.GONE);
			detailLayout = (LinearLayout) findViewById(R.id.mybetrecordinfo_ll_basic_bottom);
			jiangJinTipsText = (TextView) this.findViewById(R.id.mybetrecordinfo_jiangjinjisuan_tips);

			followLayout = (RelativeLayout) findViewById(R.id.mybetrecordinfo_rl_hemai);
			guaranteeText = (TextView) findViewById(R.id.mybetrecordinfo_tv_hemai_bottom_baodi);
			awardText2 = (TextView) findViewById(R.id.mybetrecordinfo_btn_hemai_buypersonNum);
			// The buy-person count text is clickable, and its taps go to onClick.
			awardText2.setOnClickListener(this);
			hemaiScheduleText = (TextView) findViewById(R.id.mybetrecordinfo_tv_hemai_schedual);
			commissionText = (TextView) findViewById(R.id.mybetrecordinfo_tv_hemai_bottom_ticheng);
			hemaiZiGouText = (TextView) findViewById(R.id.mybetrecordinfo_tv_hemai_bottom_zigou);
			fanAnXuanYanTitleText = (TextView) findViewById(R.id.mybetrecordinfo_tv_hemai_fananxuanyan_title);
			fanAnXuanYanText = (TextView) findViewById(R.id.mybetrecordinfo_tv_hemai_fananxuanyan);
			faqiRenTitleText = (TextView) findViewById(R.id.mybetrecordinfo_tv_hemai_faqiren_title);
			faqiRenText = (TextView) findViewById(R.id.mybetrecordinfo_tv_hemai_faqiren);


			shareLayout = (RelativeLayout) findViewById(R.id.mybetrecordinfo_rl_hemai_above);
			commissionLayout = (LinearLayout) findViewById(R.id.mybetrecordinfo_ll_hemai_bottom);
			animatedPanel = (LinearLayout)findViewById(R.id.include_ll_inputnum);
			bottomBar2 = (RelativeLayout)findViewById(R.id.mybetrecordinfo_rl_bottom);
			ballContainer = (LinearLayout) findViewById(R.id.mybetrecordinfo_ll_fanganxuanyan);
			giftImage = (ImageView)findViewById(R.id.mybetrecordinfo_img_voiceicon);
			frameTop = (FrameLayout)findViewById(R.id.buytogetherhall_frameLayoutlevel1);
			frameMiddle = (FrameLayout)findViewById(R.id.buytogetherhall_frameLayoutlevel2);
			frameBottom = (FrameLayout)findViewById(R.id.buytogetherhall_frameLayoutlevel3);
			frameLeft = (FrameLayout)findViewById(R.id.buytogetherhall_frameLayoutlevel4);
			frameCenter = (FrameLayout)findViewById(R.id.buytogetherhall_frameLayoutlevel5);
			frameRight = (FrameLayout)findViewById(R.id.buytogetherhall_frameLayoutlevel6);
			buyTogetherLevel1Text = (TextView)findViewById(R.id.buytogetherhall_item_tv_level1);
			buyTogetherLevel2Text = (TextView)findViewById(R.id.buytogetherhall_item_tv_level2);
			buyTogetherLevel3Text = (TextView)findViewById(R.id.buytogetherhall_item_tv_level3);
			buyTogetherLevel4Text = (TextView)findViewById(R.id.buytogetherhall_item_tv_level4);
			buyTogetherLevel5Text = (TextView)findViewById(R.id.buytogetherhall_item_tv_level5);
			buyTogetherLevel6Text = (TextView)findViewById(R.id.buytogetherhall_item_tv_level6);
			betContentTitleLayout = (LinearLayout)findViewById(R.id.mybetrecordinfo_ll_betcontent_title);
			itemContainer = (LinearLayout)findViewById(R.id.mybetrecordinfo_ll_betcontentlist);
			hintLayout = (LinearLayout)findViewById(R.id.zucai_header_view);
			infoLayout = (LinearLayout)findViewById(R.id.mybetrecordinfo_ll_shuzicai_kaijiang);
			ballLayout = (LinearLayout)findViewById(R.id.mybetrecordinfo_ll_kaijiang_content);

			luckyBlueTipLayout = (LinearLayout)findViewById(R.id.mybetrecordinfo_ll_luckybluetip);


			moreBetContentTipsText = (TextView)findViewById(R.id.tv_morebetcontenttips);
			// A null listener still leaves the view clickable, so taps on this area are consumed
			// and do nothing.
			findViewById(R.id.mybetrecordinfo_ll_betcontent).setOnClickListener(null);
			playHintLayout = (LinearLayout)findViewById(R.id.mybetrecordinfo_lin_wanfajiqiao);
			faqLayout = (LinearLayout)findViewById(R.id.mybetrecordinfo_lin_jiangjinweidaozhangfaq);

			playHintLayout.setOnClickListener(this);
			faqLayout.setOnClickListener(this);
			availableBuyNumText = (TextView)findViewById(R.id.mybetrecordinfo_tv_availablebuynum);
			buyNumText = (TextView)findViewById(R.id.mybetrecordinfo_tv_buynum);
			accountMoneyText = (TextView)findViewById(R.id.mybetrecordinfo_tv_accountmoney);
			addButton = (Button)findViewById(R.id.mybetrecordinfo_Button_add);
			decreaseButton = (Button)findViewById(R.id.mybetrecordinfo_Button_subtract);
			backButton = (ImageButton) findViewById(R.id.mybetrcordinfo_imageButton_help);
			confirmButton = (Button)findViewById(R.id.mybetrcordinfo_btn_joinhemai);
			bottomBar = (LinearLayout)findViewById(R.id.mybetrecordinfo_ll_bottombar);
			hemaiOperationLayout = (LinearLayout)findViewById(R.id.mybetrecordinfo_ll_hemaioperation);
			buyNumLayout = (LinearLayout)findViewById(R.id.mybetrecordinfo_ll_buynum);
			faqText = (TextView)findViewById(R.id.mybetrecordinfo_tv_faq);

			jiangJinFaqImageButton = (ImageButton)findViewById(R.id.mybetrecordinfo_imgbtn_jiangjinweidaozhangfaq);
			editButton = (ImageButton)findViewById(R.id.mybetrecordinfo_imgbtn_weichupiaofaq);
			jiangJinFaqLayout = (LinearLayout)findViewById(R.id.mybetrecordinfo_ll_jiangjinweidaozhangfaq);


			bonusOptTitleLayout = (LinearLayout)findViewById(R.id.mybetrecordinfo_ll_bonusopt_title);
			bonusContainer = (LinearLayout)findViewById(R.id.mybetrecordinfo_ll_bonusoptlist);

			rebuyButton = (Button)findViewById(R.id.mybetrecordinfo_btn_continuebuy);
			bottomLayout = (LinearLayout)findViewById(R.id.mybetrecordinfo_btn_continuebuy_ll);
			rebuyButton.setOnClickListener(this);

			actionButton3 = (Button)findViewById(R.id.mybetrecordinfo_btn_scorelive);
			//分享

			cancelLayout = (RelativeLayout)findViewById(R.id.betrecordinfo_rl_sharetitle);
			shareContentLayout = (LinearLayout)findViewById(R.id.betrecordinfo_ll_sharecontent);

			bonusHintText = (TextView)findViewById(R.id.betrecordinfo_sharetitle_tv_username);
			actionLabelLeft = (TextView)findViewById(R.id.betrecordinfo_sharetitle_tv_title);
			actionLabelRight = (TextView)findViewById(R.id.betrecordinfo_sharetitle_tv_issue);


			addButton.setOnClickListener(this);
			backButton.setOnClickListener(this);
			decreaseButton.setOnClickListener(this);
			confirmButton.setOnClickListener(this);
			buyNumLayout.setOnClickListener(this);
			jiangJinFaqImageButton.setOnClickListener(this);
			editButton.setOnClickListener(this);
	}
	/**
	 * Only the first entry of betRecord.imageUrls is checked. An empty list gives false. The
	 * prefix test is case-sensitive, and an "https" address also counts as http.
	 */
	private boolean hasNonHttpPic(String photo) {
		if (betRecord.imageUrls.size() > 0) {
			String photoHead = betRecord.imageUrls.get(0);
			if (!photoHead.startsWith("http")) {
				return true;
			}
		}
		return false;
	}
	/**
	 * refreshId keeps the id returned by send, so its reply can be told apart from the detail
	 * reply.
	 */
	private void requestUserBetInfo(){
		String cookie = getUserName();
		CaiboApp.getInstance();
		refreshId=requestManager.send(getClassName(), RequestFactory.createUserBetInfoRequest(getHandler(),
				getClientInfo(), cookie));
	}
	/**
	 * A null typeCode gives false instead of throwing.
	 */
	private boolean checkBetRecord(String s) {
		return (betRecord.typeCode != null && betRecord.typeCode.equals(s));
	}

	private TextView createTitleView(String text) {
		// Bounds must be set before setCompoundDrawables, which draws with the bounds the drawable
		// already has. Without them the icon has zero size.
		Drawable dwon = context.getResources().getDrawable(R.drawable.xbp_mybet_time);  
		dwon.setBounds(0, 0, dwon.getMinimumWidth(), dwon.getMinimumHeight());


		TextView result = new TextView(this);
		result.setText(text);
		result.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
		// Titles that contain any of these keywords use the first colour, and all others use the
		// second.
		if (text.contains("方案") || text.contains("截") || text.contains("单式")) {
			result.setTextColor(getResources().getColor(R.color.wanfa_type1));
		} else {
			result.setTextColor(getResources().getColor(R.color.mybetkaijiang_new));
		}
		// Only titles that contain 开奖 get the time icon, on the right of the text.
		if(text.contains("开奖")||text.contains("开奖"))
		{
			result.setCompoundDrawables(null, null, dwon, null);
		}

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// setMargins takes pixels, so the 40 above and 80 below do not scale with screen density.
		params.setMargins(0, 40, 0, 80);
		result.setGravity(Gravity.CENTER_HORIZONTAL);
		result.setLayoutParams(params);

		return result;
	}


	/**
	 * This sends the bet detail request and then opens the wait dialog. The channel rule matches
	 * the pull-to-refresh handler, so a change in one needs the same change in the other.
	 */
	private void requestBetDetail() {
		if(lotteryId.equals("202")||lotteryId.equals("203")){
			betChannel = "huntou";
		}
		statusCode = requestManager.send(getClassName(), RequestFactory.createBetDetailRequest(
				getHandler(), getClientInfo(),
				lotteryId2+"jjyh", "", 50, 1, betChannel,sortKey));
		initLogoWaitDialog(true);
	}
	/**
	 * actionButton2 is looked up here and not in initViews, so it is null until this runs.
	 */
	private void setupTitleBar() {

		actionButton2 = (ImageButton)findViewById(R.id.betrecordinfo_sharetitle_imgbtn_right);
		// With blockBack set there is no back button, and the right button reads 首页 and goes home.
		if (blockBack) {

			setLeftButtonVisiable(false);
			setTitleRightButton("首页", homeClickListener);
		} else {


			setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
			// The right image button gets no listener here.
			setTitleRightImageButton(R.drawable.actionmenu_more_bg, null);

			actionButton2.setImageResource(R.drawable.actionmenu_more_bg);
		}
	}

	ScrollView scrollView;

	private void submitBetShare() {
		// 场次编号以逗号连接
		StringBuilder lis = new StringBuilder();
		// Joins each matchNo with commas and no trailing comma, so matches 001, 002 and 003 give
		// "001,002,003". A null list sends an empty string.
		if(betItems!=null) {
			for (int i = 0; i < betItems.size(); i++) {
				lis.append(betItems.get(i).matchNo);
				if (i != betItems.size() - 1)
					lis.append(",");
			}
		}
		// 201、202 传时间中最后一个空格前的部分
		String X_ISSUE = betRecord.issue;


		// Only for lotteries 201 and 202 is the issue replaced by endTime cut before its last
		// space, so "a b c" becomes "a b". An endTime with no space makes lastIndexOf return -1,
		// and substring then throws StringIndexOutOfBoundsException.
		if(betRecord.lotteryId.equals("201")||betRecord.lotteryId.equals("202")){
			X_ISSUE = betRecord.endTime;
			X_ISSUE = X_ISSUE.substring(0, X_ISSUE.lastIndexOf(" "));
		}

		CaiboService.getInstance().requestBetShare(getHandler(), lis.toString(), betRecord.lotteryId, X_ISSUE);
	}


}
