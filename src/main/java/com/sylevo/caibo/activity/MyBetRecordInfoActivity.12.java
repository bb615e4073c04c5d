package com.sylevo.caibo.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.db.ImgAndText;
import com.sylevo.core.data.BetRecord;
import com.sylevo.core.data.MatchScore;
import com.sylevo.core.request.RequestFactory;
import com.sylevo.core.timer.PollingTimer;
import com.zentarex.common.ActivityUtil;
import com.zentarex.common.callback.EditImageListener;
import com.zentarex.common.util.StringUtils;
import com.zentarex.control.ConfirmDialog;
import com.zentarex.control.DialogCallback;
import java.util.ArrayList;
import java.util.Iterator;

public class MyBetRecordInfoActivity extends NeedIdentityActivity implements
		View.OnClickListener {

	public static byte betMode;

	TextView titleText;
	Button actionButton;
	TextView statusText;
	RelativeLayout shareLayout;
	TextView awardText2;
	Button decreaseButton; //购买份数减少按钮
	LinearLayout animatedPanel;
	LinearLayout buyNumLayout;
	Button actionButton3;
	int betCount; //可认购份数
	double balance;
	BetRecord betRecord;
	int buyCount;
	LinearLayout playHintLayout;
	LinearLayout faqLayout;
	ArrayList<String> selectedItems;
	ArrayList<String> blueBalls;
	TextView buyNumText;
	ImageButton backButton;
	Button confirmButton;
	Button addButton; //购买份数增加按钮
	Button rebuyButton; //再次购买
	ImageButton editButton;
	boolean blockBack;
	PollingTimer refreshTimer; //定时器
	ArrayList<MatchScore> lastMatchList;
	BroadcastReceiver receiver;
	ArrayList<String> betItems2;
	String lotteryId2;
	String lotteryCode;
	Context context;

	String copyBuyLabel = "抄单购买";
	String scoreLiveLabel = "比分直播";
	String inviteBuyLabel = "邀请他人购买";
	String shareLabel = "分享";
	String cancelLabel = "撤单";
	String detailTitle;
	String detailSubtitle;
	String detailNote;

	double amount;
	short statusCode;
	short refreshId;

	ArrayList<ImgAndText> imageTextList;

	boolean isRequesting;
	int addictFlag;
	String chaseType;
	String lotteryType;

	public void initVisibilityOptions() {
		betItems2 = new ArrayList<String>();
		betItems2.add("公开");
		betItems2.add("保密");
		betItems2.add("截止后公开");
		betItems2.add("隐藏");
		
	}

	public String formatBallNumbers(String ballMumbers) {
		if (betRecord.lotteryId.equals("002")) {
			if (ballMumbers.length() >= 3) {
				// Lottery "002" shows only the first three characters, red and spaced apart.
				// Strings shorter than three are returned unchanged.
				ballMumbers = "<font color='#ff3b30'>" + ballMumbers.charAt(0) + "&#160;&#160;&#160;&#160;" + ballMumbers.charAt(1) + "&#160;&#160;&#160;&#160;" + ballMumbers.charAt(2) + "</font>";
			}
		} else if (betRecord.lotteryId.equals("001")||betRecord.lotteryId.equals("003")) {
			String word = ballMumbers;
			// Digits are read in pairs, so an odd trailing character is dropped. Strings under two
			// characters skip the loop and come back as given. Example: 16 characters gives 8
			// pairs.
			for (int i = 0; i < ballMumbers.length() / 2; i++) {
				if (i == ballMumbers.length() / 2 - 1) {
					// Only "001" splits off the last pair after a "+" in blue. For 16 characters,
					// pairs 1 to 7 are red and pair 8 is blue. "003" keeps every pair red.
					if (betRecord.lotteryId.equals("001")) {
						word = word + "</font>" + 
					"+&#160;&#160;&#160;&#160;" + "<font color='#13a3ff'>" + ballMumbers.charAt(i * 2) + ballMumbers.charAt(i * 2 + 1) + "</font>";
					} else {
						word = word + ballMumbers.charAt(i * 2) + ballMumbers.charAt(i * 2 + 1) + "</font>";
					}
				
				} else if (i == 0) {
					// The first pair replaces the raw input in word, which is still the whole
					// string at this point, and opens the red font tag.
					word = "<font color='#ff3b30'>" + ballMumbers.charAt(i * 2) + ballMumbers.charAt(i * 2 + 1) + "&#160;&#160;&#160;&#160;";
				} else {
					word = word + ballMumbers.charAt(i * 2) + ballMumbers.charAt(i * 2 + 1) + "&#160;&#160;&#160;&#160;";
				}
			}
			ballMumbers = word;
		}
	
		return ballMumbers;
	}


	protected void showRebookDialog() {
		ConfirmDialog dlg = new ConfirmDialog(this, new DialogCallback() {
			@Override
			public boolean onDialogResult(int which, Object... objects) {
				// Only choice 0 books again, using the next zhuihao tag.
				if (which == 0) {
					joinCoBuy(nextZhuihaoTag());
				}
				return true;
			}
		});
		
		
		dlg.setTitleText("提示");
		dlg.setMessageText("您已成功预约过此方案，是否需要再次预约?");
		dlg.show();

	}
	public boolean hasCopyBuyItem() {
		if (imageTextList != null) {
			Iterator<ImgAndText> it = imageTextList.iterator();
			while (it.hasNext()) {
				ImgAndText imgAndText = it.next();
				// The match is on the title text, so it depends on copyBuyLabel staying unchanged.
				// A null list gives false.
				if (imgAndText.title.equals(copyBuyLabel)) {
					return true;
				}
			}
		}
		return false;
	}
	
	@Override
	public void onClick(View view) {
		if (view.equals(actionButton3)) {
			// The button text is the on/off state, so the two strings must stay distinct.
			if (actionButton3.getText().toString().equals(getString(R.string.startscorelive))) {
				MobclickAgent.onEvent(context,"event_mydecaipiao_detail_bifenzhibo");

				isRequesting = true;
				actionButton3.setText(getString(R.string.closescorelive));
				refreshTimer = new PollingTimer(0, 60000, new EditImageListener() {
					@Override
					public void onCallback(int which, Object... objects) {
						submitBetShare();
					}
				});
				refreshTimer.start();
				
				
				
			} else {
				isRequesting = false;
				actionButton3.setText(getString(R.string.startscorelive));
				// The timer may never have been created if live scores were never started.
				if (refreshTimer != null) {
					refreshTimer.stop();
				}
				// Clearing the last match list before fillScoreViews makes the views redraw
				// without the old live scores.
				if (lastMatchList != null) {
					lastMatchList.clear();
				}
				fillScoreViews();
				
			}

		} else if (view.equals(faqLayout)) {
			startActivity(FAQHelpActivity.newIntent(context, 8));
		} else if (view.equals(playHintLayout)) {
			startActivity(WanFaJiQiaoNewActivity.newIntent(this, getBetTypeIndex(betRecord.lotteryId)));
		} else if (view.equals(editButton)) {
			startActivity(FAQHelpActivity.newIntent(context, 9));
		} else if (view.equals(addButton)) {
			String amountString = buyNumText.getText().toString();

			if (amountString.equals("")) {
				buyNumText.setText("1");
			} else {
				// Integer.valueOf throws on non-numeric text. The count is capped at betCount with
				// a toast.
				int count = Integer.valueOf(amountString) + 1;
				//当购买份数大于可购买份数的时候中断
				if (count>betCount) {
					count--;
					showToast("认购份数不能大于可认购份数...");
				}
				buyNumText.setText("" + count);
			}
		}

		else if (view.equals(decreaseButton)) {
			String selectedNumString = buyNumText.getText().toString();

			if (selectedNumString.equals("")) {
				buyNumText.setText("0");
			} else {
				// The count never goes below 0.
				int m = Integer.valueOf(selectedNumString) - 1;
				if (m < 0) {
					m = 0;
				}
				buyNumText.setText("" + m);
			}
		} else if (view.equals(backButton)) {
			doMobClick(ActivityUtil.buildMobEvent((byte) 99, ""));
			startActivityForResult(HelpActivity.buildIntentWithName(MyBetRecordInfoActivity.this, HelpActivity.HEMAI, betRecord.lotteryId), -1);
		} else if (view.equals(confirmButton)) {

			doMobClick(ActivityUtil.buildMobEvent((byte) 98, ""));
			// 0 is View.VISIBLE. While the panel is open, this button only collapses it and buys
			// nothing.
			if (animatedPanel.getVisibility() == 0) {
				collapseIfIdle();
			} else {

				String amountString = buyNumText.getText().toString();
				if (amountString.equals("")) {
					showToast("请输入认购份数...");
				} else if (amountString.equals("0")) {
					showToast("认购份数必须大于0...");
				} else {
					int m = Integer.valueOf(amountString);
					// Balance is compared against the share count m. This check runs before the
					// betCount check, so a short balance shows its dialog first.
					if (balance - m < 0) {
						showNotEnoughMoneyDialog(getHandler(),this);
					} else {
						//当购买份数大于可购买份数的时候中断
						if (m>betCount) {
							showToast("认购份数不能大于可认购份数...");
						} else {
							// buyCount is set only once every check has passed.
							buyCount = m;
							showJoinConfirmDialog();
						}
					}
				}
			}
		} else if (view.equals(awardText2)) {
			startActivity(GenDanUserListActivity.newIntent(this, lotteryId2));
		} else if (view.equals(shareLayout)) {
			
		} else if (view.equals(buyNumLayout)) {
			// This passes true when the panel is hidden, so each tap flips it.
			toggleDetailPanel(animatedPanel.getVisibility() != 0);
		} else if (view.equals(actionButton)) {
			String nickName = CaiboApp.getInstance().getCurrentUser().nickName;
			RequestSender.send(getClassName(), RequestFactory.createSchemeRequest(
					getHandler(), getClientInfo(), betRecord.schemeId, nickName, ""));
		}

		else if (view.equals(rebuyButton)) {
			// lotteryType is checked before chaseType, so at most one analytics event fires.
			// openBetConfirm runs either way.
			if (!StringUtils.isEmpty((Object) lotteryType)
					&& lotteryType.equals("alllottery")) {
				MobclickAgent.onEvent(context,
						"event_alllottery_shuzicai_detail_zaicigoumai");
			} else if (!StringUtils.isEmpty((Object) lotteryType)
					&& lotteryType.equals("winlottery")) {
				MobclickAgent.onEvent(context,
						"event_winlottery_shuzicai_detail_zaicigoumai");
			} else if (!StringUtils.isEmpty((Object) lotteryType)
					&& lotteryType.equals("hemailottery")) {
				MobclickAgent.onEvent(context,
						"event_hemailottery_shuzicai_detail_zaicigoumai");
			} else if (!StringUtils.isEmpty((Object) chaseType)
					&& chaseType.equals("zhuihaolottery")) {
				MobclickAgent.onEvent(context,
						"event_zhuihao_shuzicai_detail_zaicigoumai");
			}
			openBetConfirm();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		context = this;
		selectedItems = new ArrayList<String>();
		blueBalls = new ArrayList<String>();

		setContentView(R.layout.mybetrecordinfo_layout);
		Bundle bundle = this.getIntent().getExtras();
		// The arguments are read before the views are built and the detail request is sent, since
		// both depend on them.
		readArguments(bundle);
		setupTitleBar();
		initViews();
		requestBetDetail();
		initWeixinShare();

		if (addictFlag == 1) {
			String addictSwitch = PrefsHelper.getString(context,"addictSwitch");

			// User bets are requested only when the flag is 1 and the stored switch is "1".
			if (addictSwitch != null && addictSwitch.equals("1")) {
				requestUserBets();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// -1 means no request is pending. Resetting it keeps a request from being cancelled twice.
		if (statusCode != -1) {
			RequestSender.getInstance().cancel(statusCode);
			statusCode = -1;
		}
		if (refreshId!=-1) {
			RequestSender.getInstance().cancel(refreshId);
			refreshId=-1;
		}
		
		if (refreshTimer!=null) {
			refreshTimer.stop();
		}
		
		// The receiver is unregistered only if one was set.
		if (receiver!=null) {
			context.unregisterReceiver(receiver);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// While blockBack is set, super is skipped, so the back key does not close the screen.
		if (keyCode == KeyEvent.KEYCODE_BACK && blockBack) {
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (needsReload) {
			requestUserBetInfo();
		}
		// The flag is cleared after the request, so each reload request runs only once.
		needsReload = false;
	}

	/* package */static class BetItem {
		String label = "";
		String betContent = "";
		String awayTeam = "";
		String score = "";
		String betNumber = "";
		String amount = "";
		String bonus = "";
	}
}
