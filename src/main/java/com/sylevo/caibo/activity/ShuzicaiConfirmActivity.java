/*
 * Runs the confirmation screen for a number-lottery order. It receives a bet list and the lottery,
 * play and issue settings as intent extras, shows the bets in a list with their count and the
 * amount payable, and lets the user change the multiple, add random or hand-picked bets, set a
 * chase plan, pick a secrecy mode, and then submit. A submission can be a direct bet, a joint
 * purchase, a follow plan or a saved plan. The totals come from the bets, unitCost, multiple and
 * the chase fields, and refreshTotals recomputes them after each change. Each submission builds
 * one number string with appendBetNumbers and sends it through requestSender. ResponseSuccess then
 * branches on the request code to show the result, resend with a new serial, switch issue or open
 * the next screen.
 */
package com.sylevo.caibo.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.R;
import com.sylevo.cp365.util.BetSwitch;
import com.sylevo.cp365.event.LoginSaveEvent;
import com.sylevo.cp365.service.LoginSaveIntentService;
import com.sylevo.cp365.ui.activity.GenDanAcitivity;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;
import com.sylevo.cp365.ui.activity.RechargeActivity;
import com.sylevo.cp365.ui.activity.SavedBetRecordInfoActivity;
import com.sylevo.core.bet.BetItem;
import com.sylevo.data.bean.ChaseItem;
import com.sylevo.data.bean.BetRequest;
import com.sylevo.protocol.request.CancelRequest;
import com.sylevo.data.protocol.ChaseBetRequest;
import com.sylevo.protocol.base.RequestBean;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.api.model.BetResult;
import com.sylevo.protocol.response.BalanceResponse;
import com.sylevo.data.result.ChaseLimitResult;
import com.sylevo.caibo.db.IssueInfo;
import com.sylevo.data.result.NoticeResult;
import app.util2.LotteryNames;
import com.sylevo.data.util.RandomBetFactory;
import com.zentarex.common.ActivityUtil;
import com.zentarex.control.ActionCallback;
import log.Logger;
import app.common.text.TextHelper;
import com.zentarex.control.BetSuccessDialog;
import com.zentarex.control.DialogListener;
import com.zentarex.control.NoticeDialog;
import com.zentarex.control.PromptDialog;
import com.zentarex.widget.BetItemView;
import com.zentarex.widget.ChaseSettingDialog;
import com.zentarex.widget.NumberInputHelper;
import com.valrovo.corelib.util.DensityUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Vector;

import org.greenrobot.eventbus.Subscribe;

/**
 * Most handlers here read shared fields such as bets, multiple, chaseItems and chaseIssueCount.
 * onCreate must therefore fill them from the intent, in readIntentExtras, before bindViews wires
 * listeners that branch on lotteryId, playWay and betWay.
 */
public class ShuzicaiConfirmActivity extends NeedIdentityActivity implements
		View.OnClickListener {
	LinearLayout multipleLayout, inputNumLayout;
	ImageButton addButton, minusButton;
	TextView shouldPayText, balanceText, balanceValueText, shouldPayValueText,
			betCountText, prizeText, multipleText, chaseText,agreementText, emptyPoolText;
	CheckBox jointCheck, chaseCheck;
	ListView betListView;
	Button okButton, cancelButton, addNormalButton, addRandomButton,
			chaseButton, secrecyButton;
	TextView betButton, followButton;
	BetListAdapter betAdapter;
	AlertDialog alertDialog;
	TextView tipText, messageText;
	ImageView moneyPocketImage, agreementBoxImage,arrowImage;
	/**
	 * prizePool starts empty, but readIntentExtras overwrites it with the "prizePoolmoney" extra,
	 * which is null when the caller's overload did not put one. bindViews treats null and empty
	 * alike and hides the pool hint.
	 */
	String lotteryId, issue, playWay, betWay, prizePool = "";
	RelativeLayout confirmLayout;
	LinearLayout aboveInputLayout;
	ArrayList<BetItem> bets;
	/**
	 * Last balance reported by the server. It stays 0 until the first balance response arrives,
	 * and submitBet reads 0 as "not loaded" and skips its local balance check.
	 */
	double balance;
	boolean isChaodan;
	/**
	 * Upper bound for a direct or follow submission. 1,500,000 matches the "150万" toast shown when
	 * getTotalAmount exceeds it.
	 */
	private int maxAmount = 1500000;
	/**
	 * animating is true while the multiple-input panel is sliding, so toggleInputPanel ignores
	 * further requests until onAnimationEnd clears it.
	 */
	boolean isLuck, animating, is11X5, hidePrizePool;
	/**
	 * Secrecy codes sent with a bet: 0, 1 and 2 follow the option list index, while the fourth
	 * option is stored as 4, not 3. Both onResume and secrecyCallback keep that mapping.
	 */
	private byte secrecyMode = 0;
	/**
	 * openModeOptions is rebuilt each time the secrecy dialog opens, and secrecyCallback indexes
	 * into it with selectedSecrecy, so its order must match the codes in secrecyMode.
	 */
	ArrayList<String> chaseIssues, openModeOptions;
	ArrayList<ChaseItem> chaseItems;
	NumberInputHelper inputAutoHider;
	/**
	 * chasing is true only after the chase page returns more than one ChaseItem. chaseStop starts
	 * true, which submitBet turns into buy mode 0.
	 */
	boolean chasing, isHemai, fromHome, chaseStop = true;
	ChaseSettingDialog chaseDialog;
	Context appContext;
	int unitCost = 2, inputNumHeight, chaseIssueCount = 0,
			maxIssues = 120, bonusLimit = 0, serialNumber = 1;
	/**
	 * Kept in 1..10000 by the multiple text watcher, which rewrites out-of-range text before
	 * parsing it.
	 */
	short multiple = 1;
	int selectedSecrecy = 0;
	String serialSuffix = "@1", deadline = "";

	/**
	 * Drops back to a single-issue order. The issue count is zeroed, the chase button is restored
	 * and the multiple controls are re-enabled, but multiple and chaseStop are left as they are.
	 * refreshTotals calls it whenever the bet count falls to zero.
	 */
	private void resetChase() {
		chaseIssueCount = 0;
		chasing = false;
		chaseButton.setBackgroundResource(R.drawable.mybetrecordinfo_hemaibtn_bg);
		chaseButton.setText("追号设置");
		multipleLayout.setEnabled(true);
		addButton.setEnabled(true);
		minusButton.setEnabled(true);
		if (chaseItems != null)
			chaseItems.clear();
		if (chaseIssues != null)
			chaseIssues.clear();
	}

	/**
	 * Only one ChaseSettingDialog may be open at a time. It starts from the current bonusLimit,
	 * issue count and stop flag, and reports back through chaseCallback with code 11.
	 */
	private void showChaseDialog() {
		if (chaseDialog == null || !chaseDialog.isOpen()) {
			chaseDialog = new ChaseSettingDialog(this,
					chaseCallback, bonusLimit,
					chaseIssueCount, chaseStop);
			chaseDialog.show();
		}
	}

	/**
	 * Hands the current bet list and effective play way back to the caller with RESULT_OK before
	 * closing. Back navigation and both buttons of the save dialog use it.
	 */
	private void finishWithResult() {
		setResult(RESULT_OK, buildResultIntent());
		finish();
	}

	/**
	 * Uses the same "list" key that the createIntent overloads use. getPlayWay is called rather
	 * than the raw field, so for lottery "113" the result reflects the extra check box.
	 */
	private Intent buildResultIntent() {
		Intent result = new Intent();
		Bundle payload = new Bundle();
		payload.putSerializable("list", bets);
		payload.putString("playway", getPlayWay());
		result.putExtras(payload);
		return result;
	}

	/**
	 * A copied (抄单) bet given as its text: bets joined by "%", each "typeCode#numbers" with zones
	 * at "|" and numbers at ",". Each becomes a bet item of the lottery's type as its random bet
	 * takes it (the second zone of 双色球 and 大乐透 under row 10); a lottery whose type follows
	 * its play starts with no items.
	 */
	public static Intent createIntent(Context context, String showInfo, String lotteryId, String playway,
			String betWay, String issue, boolean ischaodan, boolean ishemai) {
		// type chooses the bet-item shape for each lottery. betType stays 1 except for "111",
		// "109" and "110", where it equals type.
		byte type = 0, betType = 1;
		switch (lotteryId) {
		case "001": type = 3; break;
		case "113": type = 4; break;
		case "003": type = 7; break;
		case "111": type = betType = 8; break;
		case "109": type = betType = 5; break;
		case "110": type = betType = 6; break;
		}
		ArrayList<BetItem> list = new ArrayList<BetItem>();
		for (String bet : showInfo.split("%")) {
			// When the lottery is not in the switch, type stays 0 and every entry is skipped,
			// which gives an empty list. Entries without '#' are skipped as well, so an empty
			// showInfo also yields no items.
			if (type == 0 || bet.indexOf('#') < 0) {
				continue;
			}
			// Example: lotteryId "001" and bet "01#01,02,03,04,05,06|07" give zones
			// ["01,02,03,04,05,06", "07"]. The map then becomes {0: six numbers, 10: ["07"]},
			// because type 3 is below 5. For "109", with type 5, the zones keep keys 0, 1, 2 and
			// so on.
			String[] zones = bet.substring(bet.indexOf('#') + 1).split("\\|");
			HashMap<Integer, Vector<String>> numbers = new HashMap<Integer, Vector<String>>();
			for (int i = 0; i < zones.length; i++) {
				numbers.put(i > 0 && type < 5 ? 10 : i, new Vector<String>(Arrays.asList(zones[i].split(","))));
			}
			String typeCode = bet.substring(0, bet.indexOf('#'));
			// Typecode "01" is labelled 单式; any other code is labelled 复式.
			list.add(new BetItem(numbers, typeCode, "01".equals(typeCode) ? "单式" : "复式", type, betType));
		}
		return createIntent(context, list, lotteryId, playway, betWay, issue, ischaodan, ishemai);
	}

	/**
	 * All overloads put their values under the same keys that readIntentExtras reads. Any key an
	 * overload leaves out falls back to the defaults in readIntentExtras, such as false for the
	 * flags.
	 */
	public static Intent createIntent(Context context,
			ArrayList<BetItem> list, // betlist
			String lotteryId, // lotteryid
			String playway, // playway
			String betWay, // betway
			String issue, // issue
			boolean ischaodan, // ischaodan
			boolean ishemai) // ishemai
	{
		Intent intent = new Intent(context, ShuzicaiConfirmActivity.class);
		Bundle data = new Bundle();
		data.putSerializable("list", list);
		data.putString("lotteryid", lotteryId);
		data.putString("playway", playway);
		data.putString("betway", betWay);
		data.putString("issue", issue);
		data.putBoolean("ischaodan", ischaodan);
		data.putBoolean("ishemai", ishemai);
		intent.putExtras(data);
		return intent;
	}

	/**
	 * Adds the lucky flag, deadline, prize pool text and is11X5 flag to the base extras. The prize
	 * pool text is what bindViews turns into the "倍可掏空奖池" hint.
	 */
	public static Intent createIntent(Context context,
			ArrayList<BetItem> list, // betlist
			String lotteryId, // lotteryid
			String playway, // playway
			String betWay, // betway
			String issue,// issue
			boolean ischaodan, // ischaodan
			boolean ishemai, // ishemai
			boolean isluck, String deadline, String prizePool, boolean is11X5) {
		Intent intent = new Intent(context, ShuzicaiConfirmActivity.class);
		Bundle data = new Bundle();
		data.putSerializable("list", list);
		data.putString("lotteryid", lotteryId);
		data.putString("playway", playway);
		data.putString("betway", betWay);
		data.putString("issue", issue);
		data.putBoolean("ischaodan", ischaodan);
		data.putBoolean("ishemai", ishemai);
		data.putBoolean("isluck", isluck);
		data.putString("deadline", deadline);
		data.putString("prizePoolmoney", prizePool);
		data.putBoolean("11XUAN5", is11X5);
		intent.putExtras(data);
		return intent;
	}

	/**
	 * Same as the previous overload plus "fromhome". That flag makes back navigation open the 双色球
	 * page for a result and sets the starting multiple to 5.
	 */
	public static Intent createIntent(Context context,
			ArrayList<BetItem> list, // betlist
			String lotteryId, // lotteryid
			String playway, // playway
			String betWay, // betway
			String issue,// issue
			boolean ischaodan, // ischaodan
			boolean ishemai, // ishemai
			boolean isluck, String deadline, String prizePool, boolean is11X5,
			boolean fromHome) {
		Intent intent = new Intent(context, ShuzicaiConfirmActivity.class);
		Bundle data = new Bundle();
		data.putSerializable("list", list);
		data.putString("lotteryid", lotteryId);
		data.putString("playway", playway);
		data.putString("betway", betWay);
		data.putString("issue", issue);
		data.putBoolean("ischaodan", ischaodan);
		data.putBoolean("ishemai", ishemai);
		data.putBoolean("isluck", isluck);
		data.putString("deadline", deadline);
		data.putString("prizePoolmoney", prizePool);
		data.putBoolean("11XUAN5", is11X5);
		data.putBoolean("fromhome", fromHome);
		intent.putExtras(data);
		return intent;
	}

	/**
	 * is11X5 is stored here under "b", which readIntentExtras reads into hidePrizePool, not into
	 * is11X5. This overload also puts no prize pool, so the pool hint stays hidden.
	 */
	public static Intent createIntent(Context context,
			ArrayList<BetItem> list, // betlist
			String lotteryId, // lotteryid
			String playway, // playway
			String betWay, // betway
			String issue, // issue
			boolean ischaodan,// ischaodan
			boolean ishemai, // ishemai
			boolean isluck, String deadline, boolean is11X5) {
		Intent intent = new Intent(context, ShuzicaiConfirmActivity.class);
		Bundle data = new Bundle();
		data.putSerializable("list", list);
		data.putString("lotteryid", lotteryId);
		data.putString("playway", playway);
		data.putString("betway", betWay);
		data.putString("issue", issue);
		data.putBoolean("ischaodan", ischaodan);
		data.putBoolean("ishemai", ishemai);
		data.putBoolean("isluck", isluck);
		data.putString("deadline", deadline);
		data.putBoolean("b", is11X5);
		intent.putExtras(data);
		return intent;
	}

	/**
	 * When iscomformloadproject is true, onCreate hands this same intent to applyChaseResult. That
	 * method reads "zhuihaodatas", "issuelist" and "zhuiting", which this overload does not put,
	 * so a caller setting the flag must add them.
	 */
	public static Intent createIntent(Context context,
			ArrayList<BetItem> list, // betlist
			String lotteryId, // lotteryid
			String playway, // playway
			String betWay, // betway
			String issue, // issue
			boolean ischaodan, // ischaodan
			boolean ishemai, // ishemai
			boolean iscomformloadproject, boolean isluck) {
		Intent intent = new Intent(context, ShuzicaiConfirmActivity.class);
		Bundle data = new Bundle();
		data.putSerializable("list", list);
		data.putString("lotteryid", lotteryId);
		data.putString("playway", playway);
		data.putString("betway", betWay);
		data.putString("issue", issue);
		data.putBoolean("ischaodan", ischaodan);
		data.putBoolean("ishemai", ishemai);
		data.putBoolean("iscomformloadproject", iscomformloadproject);
		data.putBoolean("isluck", isluck);
		intent.putExtras(data);
		return intent;
	}

	/**
	 * Picks the joint-purchase mode from the joined number string, testing in this order. Any
	 * "02#" gives "02", "01#" alone gives "01", otherwise "03#" gives "03", then "04" anywhere
	 * gives "04", and the default is "01". Example: "01#1,2|3%02#4,5|6" contains both codes and
	 * gives "02".
	 */
	private String getHemaiType(StringBuilder sb) {
		String jointMode = "01";
		if (sb.indexOf("01#") != -1 && sb.indexOf("02#") != -1) {
			jointMode = "02";
		} else if (sb.indexOf("01#") != -1 && sb.indexOf("02#") == -1) {
			jointMode = "01";
		} else if (sb.indexOf("01#") == -1 && sb.indexOf("02#") != -1) {
			jointMode = "02";
		} else if (sb.indexOf("03#") != -1) {
			jointMode = "03";
		} else if (sb.indexOf("04") != -1) {
			jointMode = "04";
		}
		return jointMode;
	}

	String isoFlag = "0";
	boolean savingPlan = false;
	boolean followClicked = false;

	/**
	 * Records the identity code, then goes one of two ways on login type. Type "0" sets the
	 * identity status with (code, 2) directly; any other type requests verification first.
	 * createProfileDialog passes 51.
	 */
	private void checkLoginAndSubmit(byte code) {
		this.identityType = code;
		if (getLoginType().equals("0")) {
			setIdentityStatus(code, (byte) 2);
		} else {
			requestVerify("", "1");
		}
	}

	/**
	 * Given to each row's BetItemView so that a row's delete action removes the bet at its adapter
	 * position.
	 */
	ActionCallback removeCallback = new ActionCallback() {
		@Override
		public boolean onAction(int position, Object... params) {
			removeBet(position);
			return true;
		}
	};

	/**
	 * The list is notified before the totals are refreshed. Removing the last bet drops the count
	 * to 0, and refreshTotals then also calls resetChase.
	 */
	private void removeBet(int position) {
		bets.remove(position);
		betAdapter.notifyDataSetChanged();
		refreshTotals();
	}

	/**
	 * Empty for single-issue bets. After a successful chase it becomes "1|N", where N counts all
	 * issues, and MyBetRecordInfoActivity receives it. Example: chaseIssueCount 9 gives "1|10".
	 */
	String chaseTag = "";

	/**
	 * Applies a chase plan carried in an intent, the same way the request-16 branch of
	 * onActivityResult does, except that it does not read "maxqishu". chaseItems holds one entry
	 * per issue, and the first entry is the current issue.
	 */
	private void applyChaseResult(Intent data) {
		chaseItems = (ArrayList<ChaseItem>) data.getExtras()
				.getSerializable("zhuihaodatas");
		chaseIssues = data.getExtras().getStringArrayList("issuelist");
		chaseStop = data.getExtras().getBoolean("zhuiting");
		// More than one item means a real chase. Example: six items give chaseIssueCount 5 and the
		// label "追号5期". The multiple controls are locked because each item carries its own
		// multiple.
		if (chaseItems.size() > 1) {
			chaseIssueCount = chaseItems.size() - 1;
			chasing = true;
			multipleLayout.setEnabled(false);
			addButton.setEnabled(false);
			minusButton.setEnabled(false);
			if (inputNumLayout.getVisibility() == View.VISIBLE)
				toggleInputPanel(false);
			// Setting the text fires the multiple watcher, which copies the first item's multiple
			// into the multiple field and refreshes the totals.
			multipleText.setText("" + chaseItems.get(0).multiple);
			chaseButton.setText("追号" + (chaseItems.size() - 1) + "期");
			chaseButton.setBackgroundResource(R.drawable.touzhu_zhuihao);
		} else {
			// Zero or one item counts as no chase: the single item's multiple, if any, is kept and
			// the chase state is cleared.
			if (chaseItems.size() > 0)
				multiple = (short) chaseItems.get(0).multiple;
			multipleText.setText((int) multiple + "");
			resetChase();
		}
		refreshTotals();
	}

	private void sendBetRequest(String double2, String twoTypeChaodan,
			String newtag, int totalAmount, byte buyMode, byte type,
			short multiple, int chaseamount, String issue, String playnumber) {
		showProgressDialog(this, "正在投注,请稍候");
		// A chase bet sends the ChaseItem list, whose entries carry their own issues. If any item
		// has an empty issue, nothing is sent and the user is told to set the chase again;
		// confirming that prompt clears the chase.
		if (chasing) {
			boolean empty = false;
			for (ChaseItem item : chaseItems) {
				if (TextHelper.isEmpty((Object) item.issue)) {
					PromptDialog dialog = new PromptDialog(
							context,
							2,
							new DialogListener() {
								public boolean onAction(int whichButton,
										Object... params) {
									resetChase();
									refreshTotals();
									return true;
								}
							}, "提示", "追号期次为空,请重新设置追号");
					dialog.show();
					empty = true;
					dismissDialogs();
					break;
				}
			}
			if (!empty)
				requestSender.send(getClassName(), RequestFactory.createBetRequest(
							getHandler(), getClientInfo(), double2, 
							twoTypeChaodan,// playway
							chaseItems, newtag, totalAmount, buyMode, type,
							playnumber));
		} else {
			// A single-issue bet glues issue and serial together, for example "2024001" plus "@1".
			// The trailing "1" separates a real bet from the "0" sent when saving a plan.
			requestSender.send(getClassName(), RequestFactory.createBetRequest(
						getHandler(), getClientInfo(), double2, 
						twoTypeChaodan, // playway
						issue + playnumber, newtag, totalAmount, buyMode, type,
						multiple, chaseamount, "1"));
		}
	}

	/**
	 * Both the panel and the layout above it slide by inputNumHeight over 200 ms. On show, the
	 * panel is made visible before the slide so it can be seen moving in. On hide, it becomes GONE
	 * only when the slide ends.
	 */
	private void toggleInputPanel(boolean show) {
		if (!animating) {
			TranslateAnimation step1;
			if (show) {
				inputAutoHider.setShowing(true);
				step1 = new TranslateAnimation(0, 0, inputNumHeight, 0);
				inputNumLayout.setVisibility(View.VISIBLE);
			} else {
				step1 = new TranslateAnimation(0, 0, 0, inputNumHeight);
			}
			// Because fillAfter keeps the views at their end offset, onAnimationEnd must call
			// clearAnimation on both layouts, or they would stay visually shifted.
			step1.setFillAfter(true);
			step1.setDuration(200L);
			step1.setAnimationListener(new Animation.AnimationListener() {
				public void onAnimationEnd(Animation animation) {
					if (!show) {
						inputNumLayout.setVisibility(View.GONE);
					}
					inputNumLayout.clearAnimation();
					aboveInputLayout.clearAnimation();
					animating = false;
				}

				public void onAnimationRepeat(Animation animation) {
				}

				public void onAnimationStart(Animation animation) {
					animating = true;
				}
			});
			aboveInputLayout.startAnimation(step1);
			inputNumLayout.startAnimation(step1);
		}
	}

	String playName;

	/**
	 * Maps an 11选5 play-way code to a bet type code and sets playName as a side effect, which the
	 * random-bet branch then uses in its label. Lotteries other than "107", "121", "119" and
	 * "124", and unknown codes, return 0 and leave playName unchanged.
	 */
	private byte getPlayTypeCode(String lotteryid, String playWay) {
		byte type = 0;
		int index = -1;
		// For "107", codes "02" to "08" map to 任选二 to 任选八 (types 17 to 23). Codes "09" to "13" map
		// to the 前 plays. Example: "09" gives index 7 and type 12, 前一直选.
		if (lotteryid.equals("107")) {
			// 江西
			switch (playWay) {
			case "02":
				index = 0;
				break;
			case "03":
				index = 1;
				break;
			case "04":
				index = 2;
				break;
			case "05":
				index = 3;
				break;
			case "06":
				index = 4;
				break;
			case "07":
				index = 5;
				break;
			case "08":
				index = 6;
				break;
			case "09":
				index = 7;
				break;
			case "10":
				index = 8;
				break;
			case "11":
				index = 9;
				break;
			case "12":
				index = 10;
				break;
			case "13":
				index = 11;
				break;
			}
			switch (index) {
			case 0:
				type = 17;// 任选二
				playName = "任选二";
				break;
			case 1:
				type = 18;// 任选三
				playName = "任选三";
				break;
			case 2:
				type = 19;// 任选四
				playName = "任选四";
				break;
			case 3:
				type = 20;// 任选五
				playName = "任选五";
				break;
			case 4:
				type = 21;// 任选六
				playName = "任选六";
				break;
			case 5:
				type = 22;// 任选七
				playName = "任选七";
				break;
			case 6:
				type = 23;// 任选八
				playName = "任选八";
				break;
			case 7:
				type = 12;// 前一直选
				playName = "前一直选";
				break;
			case 8:
				type = 13;// 前二直选
				playName = "前二直选";
				break;
			case 9:
				type = 15;// 前三直选
				playName = "前三直选";
				break;
			case 10:
				type = 14;// 前二组选
				playName = "前二组选";
				break;
			case 11:
				type = 16;// 前三组选
				playName = "前三组选";
				break;
			}
		} else if(lotteryid.equals("121")||lotteryid.equals("119")||lotteryid.equals("124")){
			switch (playWay) {
			case "02":
				index = 0;
				break;
			case "03":
				index = 1;
				break;
			case "04":
				index = 2;
				break;
			case "05":
				index = 3;
				break;
			case "06":
				index = 4;
				break;
			case "07":
				index = 5;
				break;
			case "08":
				index = 6;
				break;
			case "01":
				index = 7;
				break;
			case "09":
				index = 8;
				break;
			case "10":
				index = 9;
				break;
			case "11":
				index = 10;
				break;
			case "12":
				index = 11;
				break;
			}
			switch (index) {
			case 0:
				type = 17;// 任选二
				playName = "任选二";
				break;
			case 1:
				type = 18;// 任选三
				playName = "任选三";
				break;
			case 2:
				type = 19;// 任选四
				playName = "任选四";
				break;
			case 3:
				type = 20;// 任选五
				playName = "任选五";
				break;
			case 4:
				type = 21;// 任选六
				playName = "任选六";
				break;
			case 5:
				type = 22;// 任选七
				playName = "任选七";
				break;
			case 6:
				type = 23;// 任选八
				playName = "任选八";
				break;
			case 7:
				type = 12;// 前一直选
				playName = "前一直选";
				break;
			case 8:
				type = 13;// 前二直选
				playName = "前二直选";
				break;
			case 9:
				type = 15;// 前三直选
				playName = "前三直选";
				break;
			case 10:
				type = 14;// 前二组选
				playName = "前二组选";
				break;
			case 11:
				type = 16;// 前三组选
				playName = "前三组选";
				break;
			}
		}
		return type;
	}

	/**
	 * Joins all bets with "%" and leaves no trailing separator. Most lotteries prefix each bet
	 * with "typeCode#". Example: two bets with typeCode "01" and numbers "1,2,3" and "4,5,6" give
	 * "01#1,2,3%01#4,5,6". An empty list appends nothing.
	 */
	private void appendBetNumbers(StringBuilder sb) {
		for (int i = 0; i < bets.size(); i++) {
			BetItem b = bets.get(i);
			// 福彩3D 和值 bets on play ways "01" to "03" are sent as bare numbers, without the type
			// prefix.
			if (lotteryId.equals("002")
					&& (playWay.equals("01") || playWay.equals("02") || playWay
							.equals("03"))&&betWay.equals("和值")) {
				if (i != bets.size() - 1)
					sb.append(b.getNumbers()).append("%");
				else
					sb.append(b.getNumbers());
			} else if ((lotteryId.equals("012") || lotteryId.equals("013")
					|| lotteryId.equals("018") || lotteryId.equals("020")||lotteryId.equals("019")) && playWay.equals("02")) {
				if (i != bets.size() - 1)
					sb.append(b.getNumbers()).append("%");
				else
					sb.append(b.getNumbers());
			} else if (lotteryId.equals("108")
					&& (playWay.equals("01") || playWay.equals("04") || playWay
							.equals("03"))&&betWay.equals("和值")) {
				if (i != bets.size() - 1)
					sb.append(b.getNumbers()).append("%");
				else
					sb.append(b.getNumbers());
			} else if (lotteryId.equals("011")
					&& (playWay.equals("11") || playWay.equals("12") || playWay
							.equals("13"))) {
				if (i != bets.size() - 1) {
					if (!b.getNumbers().endsWith("%")) {
						sb.append(b.getNumbers()).append("%");
					} else {
						sb.append(b.getNumbers());
					}
				} else {
					sb.append(b.getNumbers());
				}
			} else {
				if (i != bets.size() - 1)
					sb.append(b.getTypeCode()).append("#").append(b.getNumbers()).append("%");
				else
					sb.append(b.getTypeCode()).append("#").append(b.getNumbers());
			}
		}
	}

	// prize factor passed to the chase page; 0 when the play type has none
	private int getPrizeFactor(String lotteryCode, String playType) {
		// Each lottery maps its play code to an index and then to a value, and codes not listed
		// give 0. Example: "006" with "03" gives index 4 and 1000, and "014" with "05" gives
		// 100000.
		int outValue = 0;
		switch (lotteryCode) {
		case "006":
			int index1 = -1;
			switch (playType) {
			case "01":
				index1 = 1;
				break;
			case "02":
				index1 = 2;
				break;
			case "03":
				index1 = 4;
				break;
			case "04":
				index1 = 5;
				break;
			case "05":
				index1 = 6;
				break;
			case "06":
				index1 = 3;
				break;
			case "20":
				index1 = 7;
				break;
			case "21":
				index1 = 8;
				break;
			case "22":
				index1 = 9;
				break;
			case "23":
				index1 = 0;
				break;
			}
			switch (index1) {
			case 1:
				outValue = 10;
				break;
			case 2:
				outValue = 100;
				break;
			case 3:
				outValue = 50;
				break;
			case 4:
				outValue = 1000;
				break;
			case 5:
				outValue = 10000;
				break;
			case 6:
				outValue = 100000;
				break;
			case 0:
				outValue = 4;
				break;
			case 7:
				outValue = 11;
				break;
			case 8:
				outValue = 116;
				break;
			case 9:
				outValue = 1000;
				break;
			}
			break;
		case "014":
			int index2 = -1;
			switch (playType) {
			case "01":
				index2 = 1;
				break;
			case "02":
				index2 = 2;
				break;
			case "05":
				index2 = 4;
				break;
			case "06":
				index2 = 3;
				break;
			case "23":
				index2 = 0;
				break;
			}
			switch (index2) {
			case 1:
				outValue = 10;
				break;
			case 2:
				outValue = 100;
				break;
			case 3:
				outValue = 50;
				break;
			case 4:
				outValue = 100000;
				break;
			case 0:
				outValue = 4;
				break;
			}
			break;
		case "108":
			switch (playType) {
			case "01":
				outValue = 1040;
				break;
			case "03":
				outValue = 346;
				break;
			case "04":
				outValue = 173;
				break;
			}
			break;
		case "002":
			switch (playType) {
			case "01":
				outValue = 1040;
				break;
			case "04":
				outValue = 1040;
				break;
			case "02":
				outValue = 346;
				break;
			case "03":
				outValue = 173;
				break;
			}
			break;
		case "121":
		case "124":
		case "119":
			if (playType.equals("02")) {
				outValue = 6;
			} else if (playType.equals("03")) {
				outValue = 19;
			} else if (playType.equals("04")) {
				outValue = 78;
			} else if (playType.equals("05")) {
				outValue = 540;
			} else if (playType.equals("06")) {
				outValue = 90;
			} else if (playType.equals("07")) {
				outValue = 26;
			} else if (playType.equals("08")) {
				outValue = 9;
			} else if (playType.equals("09")) {
				outValue = 130;
			} else if (playType.equals("10")) {
				outValue = 1170;
			} else if (playType.equals("11")) {
				outValue = 65;
			} else if (playType.equals("12")) {
				outValue = 195;
			} else if (playType.endsWith("01")) {
				outValue = 13;
			}
			break;
		case "107":
			switch (playType) {
			case "02":
				outValue = 6;
				break;
			case "03":
				outValue = 19;
				break;
			case "04":
				outValue = 78;
				break;
			case "05":
				outValue = 540;
				break;
			case "06":
				outValue = 90;
				break;
			case "07":
				outValue = 26;
				break;
			case "08":
				outValue = 9;
				break;
			case "09":
				outValue = 13;
				break;
			case "10":
				outValue = 130;
				break;
			case "11":
				outValue = 1170;
				break;
			case "12":
				outValue = 65;
				break;
			case "13":
				outValue = 195;
				break;
			}
			break;
		case "011":
			if (playType.equals("01")) {
				outValue = 24;
			} else if (playType.equals("02")) {
				outValue = 8;
			} else if (playType.equals("07")) {
				outValue = 8;
			} else if (playType.equals("04")) {
				outValue = 62;
			} else if (playType.equals("03")) {
				outValue = 31;
			} else if (playType.equals("08")) {
				outValue = 24;
			} else if (playType.equals("06")) {
				outValue = 8000;
			} else if (playType.equals("05")) {
				outValue = 1300;
			} else if (playType.equals("09")) {
				outValue = 80;
			} else if (playType.equals("10")) {
				outValue = 320;
			} else if (playType.equals("13")) {
				outValue = 3;
			}
			break;
		case "012":
		case "013":
		case "018":
		case "020":
		case "019":
			int index = -1;
			switch (playType) {
			case "01":
				index = 1;
				break;
			case "02":
				index = 2;
				break;
			case "03":
				index = 8;
				break;
			case "04":
				index = 3;
				break;
			case "05":
				index = 6;
				break;
			case "06":
				index = 4;
				break;
			case "07":
				index = 5;
				break;
			case "08":
				index = 7;
				break;
			}
			switch (index) {
			case 1:
				// For the 快三 play "01", the factor depends on the numbers. It is only set when
				// every bet carries the same numbers string, and then it comes from
				// getMultipleByCode. Example: all bets "4" give 80, while bets "4" and "5" give 0.
				if (allBetsSame()) {
					outValue = getMultipleByCode(bets.get(0).getNumbers());
				}
				break;
			case 2:
				outValue = 240;
				break;
			case 3:
				outValue = 40;
				break;
			case 4:
				outValue = 80;
				break;
			case 5:
				outValue = 15;
				break;
			case 6:
				outValue = 40;
				break;
			case 7:
				outValue = 8;
				break;
			case 8:
				outValue = 10;
				break;
			}
			break;
		}
		return outValue;
	}

	/**
	 * A balance of 0 means no balance has been loaded yet, so the local check is skipped and a
	 * server result of code 2 shows the not-enough dialog instead. Example: balance 10 and total
	 * 12 open the dialog at once.
	 */
	private void submitBet(String serialNo) {
		if (getTotalAmount() > balance && balance != 0.0) {
			showNotEnoughMoneyDialog(getHandler(), this);
		} else {
			StringBuilder sb = new StringBuilder();
			appendBetNumbers(sb);
			Logger.debug("ShuzicaiBeanActivity",
					"playNum==" + sb);
			String number = sb.toString();
			String type = lotteryId;
			String playway = getPlayWay();
			int totalAmount = getTotalAmount();
			byte s = secrecyMode;
			// buy mode is 0 when the chase stops on a win and 1 otherwise.
			byte buytogetstate = chaseStop ? (byte) 0 : (byte) 1;
			sendBetRequest(type, playway, number, totalAmount, buytogetstate,
					s, multiple, chaseIssueCount, issue, serialNo);
		}
	}

	/**
	 * Used for lottery "122": codes "01" to "11" become 0 to 10. Any other code also gives 0, the
	 * same as "01".
	 */
	private byte mapSingleIndex(String s) {
		byte dwIndex = 0;
		switch (s) {
		case "01":
			dwIndex = 0;
			break;
		case "02":
			dwIndex = 1;
			break;
		case "03":
			dwIndex = 2;
			break;
		case "04":
			dwIndex = 3;
			break;
		case "05":
			dwIndex = 4;
			break;
		case "06":
			dwIndex = 5;
			break;
		case "07":
			dwIndex = 6;
			break;
		case "08":
			dwIndex = 7;
			break;
		case "09":
			dwIndex = 8;
			break;
		case "10":
			dwIndex = 9;
			break;
		case "11":
			dwIndex = 10;
			break;
		}
		return dwIndex;
	}

	/**
	 * Used for the 快三 lotteries, where codes map out of order: "04" gives 2, "03" gives 7, and so
	 * on. Unknown codes give 0.
	 */
	private byte mapGroupIndex(String s) {
		byte dwIndex = 0;
		switch (s) {
		case "01":
			dwIndex = 0;
			break;
		case "02":
			dwIndex = 1;
			break;
		case "04":
			dwIndex = 2;
			break;
		case "06":
			dwIndex = 3;
			break;
		case "07":
			dwIndex = 4;
			break;
		case "05":
			dwIndex = 5;
			break;
		case "08":
			dwIndex = 6;
			break;
		case "03":
			dwIndex = 7;
			break;
		}
		return dwIndex;
	}

	/**
	 * Used for lottery "011". Codes "11" to "13" map to 101 to 103 rather than continuing the
	 * sequence, and unknown codes give 0.
	 */
	private byte mapRecognizedIndex(String s) {
		byte dwIndex = 0;
		switch (s) {
		case "01":
			dwIndex = 0;
			break;
		case "02":
			dwIndex = 1;
			break;
		case "03":
			dwIndex = 4;
			break;
		case "04":
			dwIndex = 3;
			break;
		case "05":
			dwIndex = 7;
			break;
		case "06":
			dwIndex = 6;
			break;
		case "07":
			dwIndex = 2;
			break;
		case "08":
			dwIndex = 5;
			break;
		case "09":
			dwIndex = 8;
			break;
		case "10":
			dwIndex = 9;
			break;
		case "11":
			dwIndex = 101;
			break;
		case "12":
			dwIndex = 102;
			break;
		case "13":
			dwIndex = 103;
			break;
		}
		return dwIndex;
	}

	/**
	 * Used for lottery "006" and sets playName as well as the type. "23" names 大小单双 but keeps type
	 * 0. For "06", the type is 3 only for the two plain 二星组选 bet ways and 4 otherwise. Unknown
	 * codes leave playName as it was.
	 */
	private byte mapTwoStarType(String s) {
		byte dwIndex = 0;
		switch (s) {
		case "23":
			playName = "大小单双";
			break;
		case "01":
			dwIndex = 1;
			playName = "一星复式";
			break;
		case "02":
			dwIndex = 2;
			playName = "二星复式";
			break;
		case "06":
			if (!betWay.equals("二星组选 单式") && !betWay.equals("二星组选 复式")) {
				dwIndex = 4;
				playName = "二星组选胆拖";
			} else {
				dwIndex = 3;
				playName = "二星组选";
			}
			break;
		case "03":
			dwIndex = 5;
			playName = "三星复式";
			break;
		case "04":
			dwIndex = 6;
			playName = "四星复式";
			break;
		case "05":
			dwIndex = 7;
			playName = "五星复式";
			break;
		case "14":
			dwIndex = 8;
			playName = "五星通选";
			break;
		case "20":
			dwIndex = 9;
			playName = "任选一";
			break;
		case "21":
			dwIndex = 10;
			playName = "任选二";
			break;
		case "22":
			dwIndex = 11;
			playName = "任选三";
			break;
		}
		return dwIndex;
	}

	/**
	 * Used for lottery "014", with the same side effect on playName. It covers fewer plays than
	 * mapTwoStarType.
	 */
	private byte mapOneStarType(String s) {
		byte dwIndex = 0;
		switch (s) {
		case "23":
			playName = "大小单双";
			break;
		case "01":
			dwIndex = 1;
			playName = "一星直选";
			break;
		case "02":
			dwIndex = 2;
			playName = "二星直选";
			break;
		case "03":
			dwIndex = 5;
			playName = "三星直选";
			break;
		case "05":
			dwIndex = 7;
			playName = "五星直选";
			break;
		case "14":
			dwIndex = 8;
			playName = "五星通选";
			break;
		}
		return dwIndex;
	}

	/**
	 * The answer arrives in ResponseSuccess under request code 1567 as a BalanceResponse, which
	 * setBalance then shows.
	 */
	private void requestBalance() {
		String userName = getUserName();
		requestSender.send(getClassName(), RequestFactory.createBalanceRequest(
				getHandler(), getClientInfo(), userName));
	}
	
	/**
	 * Must run before setupTitleBar and bindViews, which read lotteryId, issue, playWay and
	 * betWay. With no issue given, the current issue is requested and a wait dialog shown. That
	 * dialog closes in ResponseSuccess (1583) or ResponseError.
	 */
	private void readIntentExtras() {
		Bundle params = getIntent().getExtras();
		bets = (ArrayList<BetItem>) params
				.getSerializable("list");
		lotteryId = params.getString("lotteryid");
		isChaodan = params.getBoolean("ischaodan");
		issue = params.getString("issue");
		fromHome = params.getBoolean("fromhome", false);
		prizePool = params.getString("prizePoolmoney");
		is11X5 = params.getBoolean("11XUAN5", false);
		hidePrizePool = params.getBoolean("b", false);
		if (issue == null || issue.equals("")) {
			requestSender.send(getClassName(), RequestFactory.createIssueRequest(
						getHandler(), getClientInfo(), lotteryId));
			initLogoWaitDialog(true);
		}
		isHemai = params.getBoolean("ishemai");
		playWay = params.getString("playway");
		betWay = params.getString("betway");
		isLuck = params.getBoolean("isluck");
		deadline = params.getString("deadline");
	}

	/**
	 * When isChaodan is set, the back button is hidden and the right button goes home. Otherwise
	 * the seven lotteries listed below get a save button and the rest get none.
	 */
	private void setupTitleBar() {
		setLotteryConfirmTitle(LotteryNames.getName(lotteryId), issue);
		if (isChaodan) {
			baseLayout.leftImageButton.setVisibility(View.INVISIBLE);
			setTitleRightButton("首页", homeClickListener);
		} else {
			if (lotteryId.equals("108") || lotteryId.equals("109")
					|| lotteryId.equals("113") || lotteryId.equals("110")
					|| lotteryId.equals("001") || lotteryId.equals("003")
					|| lotteryId.equals("002")) {
				setTitleRightButton("保存", new View.OnClickListener() {
					// Saving needs a login, at least one bet, no chase set (the button still reads
					// 追号设置) and a total under 100000. It sends the plan with a trailing "0".
					// savingPlan then routes the response to the saved-plan dialog rather than the
					// purchase flow.
					public void onClick(View v) {
						if (!isLogin()) {
							Intent intent = new Intent(
									ShuzicaiConfirmActivity.this,
									LoginHomeActivity.class);
							startActivity(intent);
						} else {
							if (getBetCount() > 0) {
								if (chaseButton.getText().equals("追号设置")) {
									if (getTotalAmount() < 100000) {
										MobclickAgent
												.onEvent(
														context,
														"event_goucai_baocunfangan_baocun",
														getLotteryName(lotteryId));
										StringBuilder sb = new StringBuilder();
										appendBetNumbers(sb);
										requestSender
												.send(getClassName(),
														RequestFactory
																.createBetRequest(getHandler(),
																		getClientInfo(),
																		lotteryId,
																		getPlayWay(),
																		issue
																				+ serialSuffix,
																		sb
																				.toString(),
																		getTotalAmount(),
																		chaseStop ? (byte) 0
																				: (byte) 1,
																		secrecyMode,
																		multiple,
																		chaseIssueCount,
																		"0"));
										savingPlan = true;
									} else {
										new PromptDialog(
												context,
												2,
												new DialogListener() {

													public boolean onAction(
															int whichButton,
															Object... params) {
														return true;
													}
												},
												"保存失败", "方案金额不能超过10万")
												.show();
									}
								} else {
									showToast("设置追号后，不支持保存！");
								}
							}
						}
					}
				});
			} else {
				setRighttButtonVisiable(false);
			}
			this.setTitleLeftImageButton(R.drawable.title_btn_back, this);
		}
	}

	/**
	 * Binds all views and listeners, and sets visibility per lottery, so it needs lotteryId,
	 * playWay, betWay, isHemai, isChaodan and fromHome read already.
	 */
	private void bindViews() {
		addRandomButton = (Button) findViewById(R.id.shuzicaiconfirm_btn_addrandombet);
		addNormalButton = (Button) findViewById(R.id.shuzicaiconfirm_btn_addnormalbet);
		addButton = (ImageButton) findViewById(R.id.shuzicaiconfirm_btn_beitouadd);
		minusButton = (ImageButton) findViewById(R.id.shuzicaiconfirm_btn_beitouminus);
		secrecyButton = (Button) findViewById(R.id.shuzicaiconfirm_btn_private);
		betButton = (TextView) findViewById(R.id.shuzicaiconfirm_btn_touzhu);
		followButton = (TextView) findViewById(R.id.shuzicaiconfirm_btn_gendan);
		balanceText = (TextView) findViewById(R.id.tv_balance);
		shouldPayText = (TextView) findViewById(R.id.tv_should_pay);
		chaseButton = (Button) findViewById(R.id.shuzicaiconfirm_btn_zhuihao);
		chaseCheck = (CheckBox) findViewById(R.id.shuzicaiconfirm_cb_zhuijia);
		jointCheck = (CheckBox) findViewById(R.id.shuzicaiconfirm_cb_hemai);
		multipleText = (TextView) findViewById(R.id.shuzicaiconfirm_tv_beitou);
		balanceValueText = (TextView) findViewById(R.id.shuzicaiconfirm_tv_balance);
		shouldPayValueText = (TextView) findViewById(R.id.shuzicaiconfirm_tv_shouldpay);
		betCountText = (TextView) findViewById(R.id.shuzicaiconfirm_tv_betcount);
		emptyPoolText = (TextView) findViewById(R.id.tv_emptypool);
		multipleLayout = (LinearLayout) findViewById(R.id.shuzicaiconfirm_ll_beitou);
		inputNumLayout = (LinearLayout) findViewById(R.id.include_ll_inputnum);
		aboveInputLayout = (LinearLayout) findViewById(R.id.shuzicaiconfirm_ll_aboveinputnum);
		betListView = (ListView) findViewById(R.id.shuzicaiconfirm_listView_betContents);
		prizeText = (TextView) findViewById(R.id.tv_jiangjin);
		agreementText = (TextView) findViewById(R.id.link_protocl);
		moneyPocketImage = (ImageView) findViewById(R.id.img_money_pocket);
		agreementBoxImage = (ImageView) findViewById(R.id.fangkuang);
		arrowImage = (ImageView) findViewById(R.id.jiantou);
		// the arrow image marks the agreement as accepted
		agreementBoxImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (arrowImage.getVisibility() == View.VISIBLE) {
					arrowImage.setVisibility(View.GONE);
				} else {
					arrowImage.setVisibility(View.VISIBLE);
				}
			}
		});
		agreementText.setText("《" + getResources().getString(R.string.app_name)
				+ "用户服务协议》");
		agreementText.setOnClickListener(this);
		chaseText = (TextView) findViewById(R.id.shuzicaiconfirm_btn_zhuihao_tv);
		confirmLayout = (RelativeLayout) findViewById(R.id.confirm_lin);
		// The panel is measured only after layout has run, and then hidden. Its height is the
		// slide distance used by toggleInputPanel, so hiding it before measuring would leave that
		// distance at 0.
		inputNumLayout.post(new Runnable() {
			@Override
			public void run() {
				inputNumHeight = inputNumLayout.getHeight();
				inputNumLayout.setVisibility(View.GONE);
			}
		});
		inputAutoHider = new NumberInputHelper(multipleText, inputNumLayout, 10000,
				new ActionCallback() {
					@Override
					public boolean onAction(int position, Object... params) {
						toggleInputPanel(false);
						return true;
					}
				});
		// Each edit keeps multiple within 1..10000. Text "0" becomes "1", and anything above 10000
		// becomes "10000". setText inside onTextChanged re-enters this watcher, and the field is
		// then parsed again. Empty text sets multiple to 1 but leaves the field empty.
		multipleText.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				multipleText.setTextColor(getResources().getColor(R.color.black));
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				multipleText.setTextColor(getResources().getColor(R.color.black));
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!s.toString().equals("")) {
					if (s.toString().equals("0")) {
						multipleText.setText("1");
					}
					if (Integer.parseInt(s.toString()) > 10000) {
						multipleText.setText("10000");
					}
					multiple = Short.parseShort(multipleText.getText().toString());
				} else {
					multiple = 1;
				}
				refreshTotals();
				multipleText.setTextColor(getResources().getColor(R.color.red));
			}
		});
		if (isHemai) {
			betButton.setText("发起");
			chaseButton.setTextColor(getResources().getColor(R.color.white1));
		}
		addButton.setOnClickListener(this);
		minusButton.setOnClickListener(this);
		secrecyButton.setOnClickListener(this);
		betButton.setOnClickListener(this);
		followButton.setOnClickListener(this);
		addNormalButton.setOnClickListener(this);
		addRandomButton.setOnClickListener(this);
		if (isNoCombineLottery()) {
			jointCheck.setVisibility(View.GONE);
		} else {
			jointCheck.setChecked(isHemai);
			// Joint purchase and chase cannot be combined. Ticking the box while a chase count is
			// set unticks it again and keeps the normal submit label.
			jointCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (!isChecked) {
						chaseButton.setTextColor(getResources().getColor(R.color.white1));
						betButton.setText("提交购彩");
					} else if (chaseIssueCount != 0) {
						jointCheck.setChecked(false);
						showToast("已设置追期,合买不可用");
						betButton.setText("提交购彩");
					} else {
						chaseButton.setTextColor(getResources().getColor(R.color.white1));
						betButton.setText("发起");
						MobclickAgent.onEvent(context, "event_goucai_touzhu_hemai_caizhong",
								getLotteryName(lotteryId));
					}
				}
			});
		}
		// Random bets are offered only for plain bet ways. 胆拖, 和值 and 二星组选胆拖 disable the button,
		// as do the 快三 play ways "03" and "04".
		if (!betWay.equals("胆拖") && !betWay.equals("和值")
				&& !betWay.equals("二星组选胆拖")) {
			if ((lotteryId.equals("012") || lotteryId.equals("013") || lotteryId.equals("020")
					|| lotteryId.equals("018"))
					&& (playWay.equals("03") || playWay.equals("04"))) {
				addRandomButton.setEnabled(false);
				addRandomButton.setTextColor(getResources().getColor(R.color.gray));
			}
		} else {
			addRandomButton.setEnabled(false);
			addRandomButton.setTextColor(getResources().getColor(R.color.gray));
		}
		betAdapter = new BetListAdapter();
		betListView.setAdapter(betAdapter);
		TextView footerView = new TextView(this);
		footerView.setTextColor(Color.parseColor("#acacac"));
		footerView.setTextSize(11.0F);
		footerView.setPadding(DensityUtil.dip2px(10), DensityUtil.dip2px(10), 0, 0);
		footerView.setText(Html.fromHtml("出票成功满足条件即送专家红包，详见<font color='blue'>（专家推荐送红包活动）</font>"));
		footerView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(CustomWebActivity.createIntent(view.getContext(),
						"http://www.app.example/xieyi/zjtjyhhb.shtml"));
			}
		});
		betListView.addFooterView(footerView);
		// Lottery "113" (大乐透) shows the extra check box. Ticking it raises unitCost from 2 to 3
		// and refreshes the totals. Play way "01" starts with it ticked, which fires the listener
		// at once.
		if (lotteryId.equals("113")) {
			chaseText.setVisibility(View.GONE);
			confirmLayout.setVisibility(View.VISIBLE);
			chaseCheck.setVisibility(View.VISIBLE);
			if (isChaodan && !fromHome) {
				emptyPoolText.setVisibility(View.GONE);
				moneyPocketImage.setVisibility(View.GONE);
			} else {
				emptyPoolText.setVisibility(View.VISIBLE);
				moneyPocketImage.setVisibility(View.VISIBLE);
			}
			chaseCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (isChecked) {
						MobclickAgent.onEvent(context, "event_goucai_zhuijia",
								getLotteryName(lotteryId));
						unitCost = 3;
						chaseCheck.setTextColor(getResources().getColor(R.color.white1));
						refreshTotals();
					} else {
						chaseCheck.setTextColor(getResources().getColor(R.color.touzhu_zhuijia));
						unitCost = 2;
						refreshTotals();
					}
				}
			});
			chaseCheck.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (chaseCheck.isChecked()) {
						showToast("追加投注后每注3元");
					}
				}
			});
			if (playWay.equals("01")) {
				chaseCheck.setChecked(true);
			}
		}
		if (lotteryId.equals("001")) {
			confirmLayout.setVisibility(View.VISIBLE);
			chaseCheck.setVisibility(View.INVISIBLE);
			if (isChaodan && !fromHome) {
				emptyPoolText.setVisibility(View.GONE);
				moneyPocketImage.setVisibility(View.GONE);
			} else {
				emptyPoolText.setVisibility(View.VISIBLE);
				moneyPocketImage.setVisibility(View.VISIBLE);
			}
		}
		multipleLayout.setOnClickListener(this);
		chaseButton.setOnClickListener(this);
		if (isoFlag.equals("1") && (lotteryId.equals("108") || lotteryId.equals("109")
				|| lotteryId.equals("113") || lotteryId.equals("110")
				|| lotteryId.equals("001") || lotteryId.equals("003") || lotteryId.equals("002"))) {
			betButton.setText("提交购彩");
		} else {
			betButton.setText("提交购彩");
		}
		// Commas are stripped before parsing. Example: "1,234,567,890" gives times 246 (1234567890
		// / 5E06, truncated) and text "12.35亿". Tapping the hint writes times into the multiple
		// field, where the watcher still caps it at 10000.
		if (!TextUtils.isEmpty(prizePool) && !hidePrizePool) {
			prizePool = prizePool.replace(",", "");
			double poolValue = Double.parseDouble(prizePool);
			// multiple at which the whole prize pool would be won
			String times = String.valueOf((int) (poolValue / 5E06));
			String poolText = String.format("%.2f", Double.valueOf(poolValue / 1E08));
			emptyPoolText.setText(helper.toHtml(helper.colorSpan("#ff3b30", getDensityBySP(16), times)
					+ helper.colorSpan("#df000000", getDensityBySP(12), "倍可掏空奖池")
					+ helper.colorSpan("#ff3b30", getDensityBySP(16), poolText + "亿")));
			emptyPoolText.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					multipleText.setText(times);
				}
			});
		} else {
			moneyPocketImage.setVisibility(View.GONE);
			emptyPoolText.setVisibility(View.GONE);
		}
	}

	String defaultLotteryName = "";

	private String nextSerial() {
		serialNumber++;
		return "@" + serialNumber;
	}

	/**
	 * For "113" the play way comes from the extra check box, "01" when ticked and "00" otherwise,
	 * whatever playWay the intent carried.
	 */
	private String getPlayWay() {
		if (this.lotteryId.equals("113")) {
			return chaseCheck.isChecked() ? "01" : "00";
		} else {
			return playWay;
		}
	}

	/**
	 * Both buttons close the screen through finishWithResult. 删除 empties the list first so the
	 * caller gets no bets back; 保存 returns them unchanged.
	 */
	private void showSaveDialog() {
		alertDialog = new AlertDialog.Builder(this).show();
		alertDialog.getWindow().setContentView(
				R.layout.control_cannot_huntou_dialog);
		alertDialog.setCanceledOnTouchOutside(false);
		tipText = (TextView) alertDialog.getWindow().findViewById(
				R.id.control_alarmdialog_message_tishi);
		messageText = (TextView) alertDialog.getWindow().findViewById(
				R.id.control_alarmdialog_message);
		okButton = (Button) alertDialog.getWindow().findViewById(
				R.id.control_alarmdialog_tishi_ok);
		cancelButton = (Button) alertDialog.getWindow().findViewById(
				R.id.control_chuanfadialog_cancel);
		messageText.setVisibility(View.GONE);
		tipText.setText("是否保存投注号码");
		cancelButton.setText("删除");
		okButton.setText("保存");
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bets.clear();
				alertDialog.dismiss();
				finishWithResult();
			}
		});

		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alertDialog.dismiss();
				finishWithResult();
			}
		});
	}

	/**
	 * Opens the selection page of the current lottery with the bets and flag true, then finishes.
	 * Lotteries without a case here leave the screen open.
	 */
	private void openSingleBetPage() {
		Intent intent = null;
		switch (lotteryId) {
		case "001":
			intent = GCShuangseqiuActivity.createIntent(this, issue, playWay,
					betWay, true, bets);
			break;
		case "113":
			intent = GCBigLotteryActivity.createIntent(this, issue, playWay,
					betWay, true, bets);
			break;
		case "109":
			intent = LotteryRankFiveActivity.createIntent(this, issue, playWay,
					betWay, true, bets);
			break;
		case "110":
			intent = LotterySevenStartActivity.createIntent(this, issue,
					playWay, betWay, true, bets);
			break;
		case "002":
			intent = FuCai3DActivity.createIntent(this, issue, playWay, betWay,
					true, bets);
			break;

		case "119":
		case "107":
		case "124":
		case "121":
			intent = ShiYiXuanWuActivity.createIntent(this, issue, playWay, betWay,
					true, bets,lotteryId);
			break;

		case "108":
			intent = PaiLieThreeActivity.createIntent(this, issue, playWay, betWay,
					true, bets);
			break;
		case "003":
			intent = SevenHappyActivity.createIntent(this, issue, playWay, betWay,
					true, bets);
			break;
		}
		if (intent != null) {
			startActivity(intent);
			finish();
		}
	}

	/**
	 * Opens the 双色球 page whatever the lotteryId, and the bets are also added under "beans". The
	 * result comes back under request 10086, where the returned bets are appended and the multiple
	 * set to 5.
	 */
	private void openPrimaryBetPage() {
		Intent intent = GCShuangseqiuActivity.createIntent(this, issue, playWay,
				betWay, false, bets, true);
		intent.putExtra("beans", bets);
		if (intent != null) {
			startActivityForResult(intent, 10086);
		}
	}

	/**
	 * Reached from the add button when isLuck is set. Compared with openSingleBetPage it also
	 * covers "006", "014" and "011", passes false, true and the bets, and finishes on success.
	 */
	private void openAddBetPage() {
		Intent intent = null;
		switch (lotteryId) {
		case "001":
			intent = GCShuangseqiuActivity.createIntent(this, issue, playWay,
					betWay, false, true, bets);
			break;
		case "113":
			intent = GCBigLotteryActivity.createIntent(this, issue, playWay, betWay,
					false, true, bets);
			break;
		case "109":
			intent = LotteryRankFiveActivity.createIntent(this, issue, playWay,
					betWay, false, true, bets);
			break;
		case "110":
			intent = LotterySevenStartActivity.createIntent(this, issue,
					playWay, betWay, false, true, bets);
			break;
		case "002":
			intent = FuCai3DActivity.createIntent(this, issue, playWay, betWay, false,
					true, bets);
			break;

		case "119":
		case "107":
		case "121":
		case "124":
			intent = ShiYiXuanWuActivity.createIntent(this, issue, playWay, betWay,
					false, true, bets,lotteryId);
			break;

		case "108":
			intent = PaiLieThreeActivity.createIntent(this, issue, playWay, betWay,
					false, true, bets);
			break;
		case "003":
			intent = SevenHappyActivity.createIntent(this, issue, playWay, betWay,
					false, true, bets);
			break;
		case "006":
			intent =ShiShiCaiActivity.createIntent(context, issue, playWay, betWay, false, true, bets);
			break;
		case "014":
			intent = ChongQingShiShiCaiActivity.createIntent(context, issue, playWay, betWay, false, true, bets);
			break;
		case "011":
			intent = HappyTenActivity.createIntent(context, issue, playWay, betWay, false, true, bets);
			break;
		}
		if (intent != null) {
			startActivity(intent);
			finish();
		}
	}

	/**
	 * Resends the stored request for a known code, cast to the class that code was built with.
	 * Other codes, or a missing stored request, are ignored.
	 */
	@Override
	public void NeedResend(int requestCode, Message msg) {
		RequestBean needResendRequest = getRequestBean(requestCode);
		if (needResendRequest != null) {
			if (requestCode == 1564) {
				ChaseBetRequest s = (ChaseBetRequest) needResendRequest;
				requestSender.send(getClassName(), s);
			} else if (requestCode == 1332) {
				BetRequest s = (BetRequest) needResendRequest;
				requestSender.send(getClassName(), s);
			} else if (requestCode == 1567) {
				CancelRequest s = (CancelRequest) needResendRequest;
				requestSender.send(getClassName(), s);
			}
		}
	}

	@Override
	public void ResponseError(int requestCode, Message msg, boolean isNeedRelogin) {
		closeLogoWaitDialog();
	}

	/**
	 * Each request code carries its own response object in msg.obj. The bet results (1332 for
	 * single, 1564 for chase) branch further on rg.code: 0 success, 10 already submitted, 4 issue
	 * closed, 9 a web page, 2 balance too low, and anything else shows the server's message.
	 */
	@Override
	public void ResponseSuccess(int requestCode, Message msg) {
		super.ResponseSuccess(requestCode, msg);
		if (requestCode == 1583) {
			closeLogoWaitDialog();
			IssueInfo rg = (IssueInfo) msg.obj;
			// An issue for another lottery is ignored, so a late reply cannot rename this screen's
			// issue.
			if (rg.lotteryId.equals(lotteryId)) {
				issue = rg.issue;
				setLotteryConfirmTitle(
						LotteryNames.getName(lotteryId), issue);
			}

		} else if (requestCode == 1567) {
			BalanceResponse rg = (BalanceResponse) msg.obj;
			balance = Double.parseDouble(rg.balance);
			setBalance(balance);
		} else if (requestCode == 1581) {
			ChaseLimitResult preference = (ChaseLimitResult) msg.obj;
			// The chase bonus limit is capped before the dialog opens. Example: a limit of 80
			// becomes 50.
			bonusLimit = preference.limit > 50 ? 50 : preference.limit;
			showChaseDialog();
		} else if (requestCode == 1332
				|| requestCode == 1564) {
			BetResult rg = ((BetResult) msg.obj);
			if (rg.code == 0) {
				// When the server reports pay status "0" for a real bet, the user goes straight to
				// the order page with the current total and balance.
				if (!TextUtils.isEmpty(rg.payStatus) && rg.payStatus.equals("0")
						&& !savingPlan) {
					Intent i = CommitOrderActivity.createIntent(context, getTotalAmount()
							+ "", balance + "", rg.orderId, lotteryId, playWay, "");
					startActivity(i);
					setResult(RESULT_OK);
				} else {
					// && binds tighter than ||. Balance is therefore deducted and the chase tag
					// set unless isoFlag is "1", the lottery is one of the seven, and no chase is
					// set, which is exactly the case sent to the order page just below.
					if (!savingPlan
							&& (!isoFlag.equals("1")
									|| !lotteryId.equals("108") 
									&& !lotteryId.equals("109")
									&& !lotteryId.equals("113")
									&& !lotteryId.equals("110")
									&& !lotteryId.equals("001")
									&& !lotteryId.equals("003")
									&& !lotteryId.equals("002") || !chaseButton
											.getText().equals("追号设置"))) {
						showToast(rg.message);
						balance -= getTotalAmount();
						setBalance(balance);
						chaseTag = "";
						if (chaseIssueCount > 0) {
							chaseTag = "1|" + (chaseIssueCount + 1);
						}
					}
					String open = rg.drawTime;
					String prize = rg.prizeTime;
					if (!TextHelper.isEmpty((Object) open)) {
						open = "预计开奖时间： " + open;
					}
					if (!TextHelper.isEmpty((Object) prize)) {
						prize = "预计派奖时间： " + prize;
					}
					if (isoFlag.equals("1") && !savingPlan
							&& (lotteryId.equals("108")
									|| lotteryId.equals("109")
									|| lotteryId.equals("113")
									|| lotteryId.equals("110")
									|| lotteryId.equals("001")
									|| lotteryId.equals("003") || lotteryId
										.equals("002"))
							&& chaseButton.getText().equals("追号设置")) {
						Intent i = CommitOrderActivity.createIntent(context, getTotalAmount()
								+ "", balance + "", rg.orderId, lotteryId, playWay,
								"");
						startActivity(i);
						setResult(RESULT_OK);
					} else {

						showSaveConfirm(new DialogListener() {
							public boolean onAction(
									int whichButton,
									Object... params) {
								// Button 0 opens either the saved plan or the bet record, then
								// finishes. Button -1 runs the addiction check only when the
								// stored "addictSwitch" is "1".
								if (whichButton == 0) {
									if (savingPlan) {
										savingPlan = false;
										Intent intent = SavedBetRecordInfoActivity
												.createIntent(context,
														rg.orderId,
														"",
														"",
														"",
														"",
														"",
														"");
										startActivity(intent);
										setResult(RESULT_OK);
									} else {
										MobclickAgent
												.onEvent(
														context,
														"event_goumai_chenggong",
														getLotteryName(lotteryId));
										doMobClick(ActivityUtil.getEventId(
												(byte) 80, lotteryId));
										Intent intent = MyBetRecordInfoActivity
												.createIntent(context,
														rg.orderId, isChaodan,
														chaseTag, 1);
										startActivity(intent);
										setResult(RESULT_OK);
									}
									finish();
								}
								if (whichButton == -1) {
									String addict = PrefsHelper.getString(context, "addictSwitch");
									if (addict != null
											&& addict.equals("1")) {
										requestAddictCheck();
									}
								}
								return true;
							}
						}, open, prize);

					}
				}
			} else if (rg.code == 10) {
				// Code 10 means the plan was already submitted. On the isoFlag path for the seven
				// lotteries, it resends at once with serialNumber incremented (first repeat "@2")
				// and trailing "0". Otherwise the user is asked first. When saving, it only
				// reports that the plan exists.
				if (!savingPlan) {
					if (isoFlag.equals("1")
							&& (lotteryId.equals("108")
									|| lotteryId.equals("109")
									|| lotteryId.equals("113")
									|| lotteryId.equals("110")
									|| lotteryId.equals("001")
									|| lotteryId.equals("003") || lotteryId
										.equals("002"))) {
						serialNumber++;
						StringBuilder sb = new StringBuilder();
						appendBetNumbers(sb);
						requestSender
								.send(getClassName(),
										RequestFactory
												.createBetRequest(getHandler(),
														getClientInfo(),
														lotteryId,
														getPlayWay(),
														issue
																+ "@"
																+ serialNumber,
														sb.toString(),
														getTotalAmount(),
														chaseStop ? (byte) 0
																: (byte) 1,
														secrecyMode,
														multiple,
														chaseIssueCount, "0"));
					} else {
						confirmRepeatBet();
					}
				} else {
					showToast("该方案已保存");
				}
			} else if (rg.code == 4) {
				if (!TextUtils.isEmpty(rg.nextIssue) && !rg.nextIssue.equals("")) {
					// A closed issue with a known next issue offers a switch. The chase path uses
					// its own dialog because the chase items were built for the old issues.
					if (requestCode == 1564) {
						showChaseIssueClosedDialog(rg.nextIssue);
					} else {
						showIssueClosedDialog(rg.nextIssue);
					}
				} else {
					showToast("此彩种已经截期");
				}
			} else if (rg.code == 9) {
				startActivity(CustomWebActivity.getActivityWebIntent(this));
			} else if (rg.code == 2) {
				showNotEnoughMoneyDialog(getHandler(), this);
			} else {
				showToast(rg.message);
			}
		} else if (requestCode == 1623) {
			NoticeResult notice = (NoticeResult) msg.obj;
			String content = notice.content;
			byte type = notice.type;
			if (notice.status.equals("1")) {
				new NoticeDialog(context, content, type).show();
			}
		}
	}

	/**
	 * Rounds down to two decimals before showing, so the shown value never exceeds the stored one.
	 * Example: 12.349 shows as "12.34".
	 */
	public void setBalance(double balance) {
		this.balance = balance;

		DecimalFormat df = new DecimalFormat("######0.00");
		BigDecimal bd = BigDecimal.valueOf(balance);
		bd = bd.setScale(2, BigDecimal.ROUND_FLOOR);

		String s = df.format(bd.doubleValue());
		balanceText.setText(helper
				.toHtml(helper.colorSpan("#df000000",
						getDensityBySP(11), "余额  ")
						+ helper
								.colorSpan("#db1616",
										getDensityBySP(11), "￥"
												+ s)));
	}

	/**
	 * params[0] holds the button index. Button 1 on dialog 61 confirms the bet.
	 */
	@Override
	protected void dispatchAction(int clickIndex, Object... params) {
		super.dispatchAction(clickIndex, params);
		int btnIndex = Integer.parseInt(params[0].toString());
		if (btnIndex == 1) {
			if (clickIndex == 61) {
				confirmBet();
			}
		}
	}

	/**
	 * The same callback serves both dialogs, and its button-0 branch reads savingPlan to decide
	 * which record page to open.
	 */
	public void showSaveConfirm(DialogListener callback,
			String open, String prize) {
		if (savingPlan) {
			PromptDialog dialog = new PromptDialog(context,
					1, callback, "提示",
					"方案保存成功");
			dialog.setSubMessage("是否查看方案？");
			dialog.show();
		} else {
			new BetSuccessDialog(this, callback, open,
					prize).show();
		}
	}

	protected void showIssueClosedDialog(String nextIssue) {
		PromptDialog dialog = new PromptDialog(this,
				new DialogListener() {
					public boolean onAction(int whichButton,
							Object... params) {
						if (whichButton == 0) {
							if (!issue.equals(nextIssue)) {
								issue = nextIssue;
								setLotteryConfirmTitle(
										LotteryNames
												.getName(lotteryId), issue);
								submitBet(serialSuffix);
							} else {
								showToast("获取下一期次失败");
							}
						}
						return true;
					}
				});
		dialog.setTitleText("提示");
		dialog.setMessageText(issue + "期已截止，当前只能投注" + nextIssue + "期,"
				+ "是否继续投注?");
		dialog.show();
	}

	/**
	 * The parameter shadows the field, so the message shows this.issue (the closed one) next to
	 * the new one. Confirming adopts the new issue and drops the chase, and the user must set the
	 * chase again.
	 */
	protected void showChaseIssueClosedDialog(final String issue) {
		PromptDialog dialog = new PromptDialog(this,
				new DialogListener() {
					public boolean onAction(int whichButton,
							Object... params) {
						if (whichButton == 0) {
							ShuzicaiConfirmActivity.this.issue = issue;
							setLotteryConfirmTitle(
										LotteryNames
												.getName(lotteryId), issue);
							resetChase();

							multipleLayout.setEnabled(true);
							addButton.setEnabled(true);
							minusButton.setEnabled(true);
							refreshTotals();
						}
						return true;
					}
				});
		dialog.setTitleText("提示");
		dialog
				.setMessageText(this.issue + "期已截止，当前只能投注" + issue + "期,"
						+ "请重新设置追号");
		dialog.show();
	}

	/**
	 * Gives the label attached to analytics events. Codes not listed fall back to
	 * defaultLotteryName.
	 */
	public String getLotteryName(String lotteryId) {
		String name;
		switch (lotteryId) {
		case "119":
			name = "山东11选5";
			break;
		case "124":
			name = "新11选5";
			break;
		case "107":
			name = "江西11选5";
			break;
		case "121":
			name = "广东11选5";
			break;
		case "111":
			name = "22选5";
			break;
		case "113":
			name = "大乐透";
			break;
		case "002":
			name = "福彩3D";
			break;
		case "108":
			name = "排列3";
			break;
		case "109":
			name = "排列5";
			break;
		case "003":
			name = "七乐彩";
			break;
		case "110":
			name = "七星彩";
			break;
		case "006":
			name = "黑龙江时时彩";
			break;
		case "014":
			name = "老时时彩";
			break;
		case "001":
			name = "双色球";
			break;
		case "011":
			name = "快乐十分";
			break;
		case "122":
			name = "快乐扑克";
			break;
		case "012":
			name = "新快三";
			break;
		case "013":
			name = "江苏快三";
			break;
		case "018":
			name = "吉林快三";
			break;
		case "020":
			name = "新快3";
			break;
		case "019":
			name = "湖北快三";
			break;
		default:
			name = defaultLotteryName;
			break;
		}
		return name;
	}

	public void requestAddictCheck() {
		String userName = getUserName();
		requestSender.send(getClassName(), RequestFactory.createAddictRequest(
						getHandler(), getClientInfo(), userName));
	}

	/**
	 * Factor for a 快三 sum code. The values are symmetric around 10.5: "4" and "17" give 80, down
	 * to "10" and "11" giving 9. Any other code gives 0.
	 */
	public int getMultipleByCode(String code) {
		switch (code) {
		case "4":

			return 80;

		case "5":

			return 40;

		case "6":
			return 25;

		case "7":
			return 16;

		case "8":

			return 12;

		case "9":

			return 10;

		case "10":

			return 9;

		case "11":

			return 9;

		case "12":

			return 10;

		case "13":

			return 12;

		case "14":
			return 16;

		case "15":

			return 25;

		case "16":

			return 40;

		case "17":

			return 80;
		}
		return 0;
	}

	/**
	 * These lotteries offer no joint purchase: bindViews hides the joint box and onCreate hides
	 * the follow button.
	 */
	public boolean isNoCombineLottery() {
		if (lotteryId.equals("119") || lotteryId.equals("124")
				|| lotteryId.equals("006") || lotteryId.equals("014")
				|| lotteryId.equals("107") || lotteryId.equals("011")
				|| lotteryId.equals("012") || lotteryId.equals("122")
				|| lotteryId.equals("121") ||lotteryId.equals("013")||lotteryId.equals("018")||lotteryId.equals("020")
				||lotteryId.equals("019")) {
			return true;
		}
		return false;
	}

	/**
	 * On the isoFlag path for the seven lotteries with no chase, the bet is sent straight away
	 * with trailing "0" and no confirm prompt. A low balance there offers recharge and sets
	 * needRefreshBalance, so onStart reloads the balance on return.
	 */
	protected void confirmBet() {
		if (isoFlag.equals("1")
				&& (lotteryId.equals("108") || lotteryId.equals("109")
						|| lotteryId.equals("113") || lotteryId.equals("110")
						|| lotteryId.equals("001") || lotteryId.equals("003") || lotteryId
							.equals("002"))
				&& chaseButton.getText().equals("追号设置")) {
			if (getBetCount() > 0) {
				if (balance < getTotalAmount()) {
					PromptDialog dialog = new PromptDialog(
							this, new DialogListener() {
								public boolean onAction(int which,
										Object... params) {
									if (which == 0) {
										needRefreshBalance = true;
										Intent intent = new Intent(
												ShuzicaiConfirmActivity.this,
												RechargeActivity.class);
										startActivity(intent);
									}
									return true;
								}
							});
					dialog.setTitleText("");
					dialog.setMessageText("余额不足是否充值");
					dialog.setConfirmText("确定");
					dialog.show();
				} else {
					StringBuilder sb = new StringBuilder();
					appendBetNumbers(sb);
					requestSender
							.send(getClassName(),
									RequestFactory
											.createBetRequest(getHandler(),
													getClientInfo(), lotteryId,
													getPlayWay(), issue
															+ serialSuffix,
													sb.toString(),
													getTotalAmount(),
													chaseStop ? (byte) 0
															: (byte) 1,
													secrecyMode, multiple,
													chaseIssueCount, "0"));
				}
			}
		} else {
			// "124" submits without a prompt. Other lotteries confirm first, and the prompt is
			// prefixed with stored info when the stored code list contains lotteryId as a
			// substring (for example "001,113" contains "113").
			if (lotteryId.equals("124")) {
				submitBet(serialSuffix);
			} else {
				String lotterycodelist = PrefsHelper.getStringOrDefault(appContext,
						"HZLOTTERYCODE", "");
				StringBuilder str = new StringBuilder();
				if (lotterycodelist.contains(lotteryId)) {
					str.append(PrefsHelper.getString(appContext, "HZLOTTERYINFO"))
							.append(",");
				}
				str.append("确认投注吗?");
				PromptDialog dialog = new PromptDialog(this, new DialogListener() {
					public boolean onAction(int whichButton, Object... params) {
						if (whichButton == 0) {
							submitBet(serialSuffix);
						}
						return true;
					}
				});
				dialog.setTitleText("提示");
				dialog.setMessageText(str.toString());
				dialog.show();
			}
		}
	}

	protected void confirmRepeatBet() {
		PromptDialog dialog = new PromptDialog(this,
				new DialogListener() {
					public boolean onAction(int whichButton,
							Object... params) {
						if (whichButton == 0) {
							submitBet(nextSerial());
						}
						return true;
					}
				});
		dialog.setTitleText("提示");
		dialog.setMessageText("您已成功投注过此方案，是否需要再次投注?");
		dialog.show();
	}

	/**
	 * Sums the counts of all bets and, as a side effect, enables the bet and follow buttons only
	 * when the sum is above 0. Any total calculation therefore also refreshes their state.
	 */
	public int getBetCount() {
		int count = 0;
		for (int i = 0; i < bets.size(); i++) {
			count += bets.get(i).getBetCount();
		}
		if (count == 0) {
			betButton.setEnabled(false);
			followButton.setEnabled(false);
		} else {
			betButton.setEnabled(true);
			followButton.setEnabled(true);
		}
		return count;
	}

	/**
	 * During a chase, each item gets the current unitCost before its amount is summed, so ticking
	 * the extra box also reprices every issue.
	 */
	public int getTotalAmount() {
		int total = 0;

		if (chasing) {
			for (int i = 0; i < chaseItems.size(); i++) {
				chaseItems.get(i).setUnitPrice(unitCost);
				total += chaseItems.get(i).getAmount(getBetCount());
			}
		} else {
			// Example: 3 bets at 2 each, multiple 5 and no extra issues give 30. When
			// chaseIssueCount is 4, set through the chase dialog without chasing, the sum is
			// multiplied by 5 and becomes 150.
			total = getBetCount() * unitCost * multiple * (chaseIssueCount + 1);
		}
		return total;
	}

	/**
	 * An empty list clears any chase first, so a stale chase count cannot inflate the amount
	 * shown.
	 */
	public void refreshTotals() {
		if (getBetCount() == 0) {
			this.resetChase();
		}
		betCountText
				.setText(helper
						.toHtml(helper
								.colorSpan("#db1616",
										getDensityBySP(12),
										getBetCount() + "")
								+ helper.colorSpan("#df000000",
										getDensityBySP(12),
										"注")));
		shouldPayText
				.setText(helper.toHtml(helper.colorSpan("#df000000",
						getDensityBySP(11), "应付  ")
						+ helper.colorSpan("#db1616",
								getDensityBySP(11), "￥"
										+ getTotalAmount())));
	}

	/**
	 * Confirming starts the identity step with code 51; cancelling does nothing more.
	 */
	public PromptDialog createProfileDialog() {
		PromptDialog dialog = new PromptDialog(
				context, 1,
				new DialogListener() {
					public boolean onAction(int whichButton,
							Object... params) {
						if (whichButton == 0) {
							checkLoginAndSubmit((byte) 51);
						}
						return true;
					}
				}, "提示", "为了更好的保护您的购彩信息，请先完善您的个人信息");
		dialog.setCancelText("取消");
		dialog.setConfirmText("完善信息");
		return dialog;
	}

	/**
	 * True when the list is non-empty and every bet has the same numbers string as the one before
	 * it. A single bet gives true, and an empty list gives false.
	 */
	public boolean allBetsSame() {
		boolean result = bets.size() == 0 ? false : true;
		String currentCode = "";
		for (int i = 0; i < bets.size(); i++) {
			BetItem b = bets.get(i);
			if (!currentCode.equals("") && !currentCode.equals(b.getNumbers())) {
				result = false;
			}
			currentCode = b.getNumbers();
		}
		return result;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			// Request 16 is the chase page. It is handled like applyChaseResult but also takes the
			// page's maximum issue count, which is passed back on the next visit.
			if (requestCode == 16) {
				chaseItems = (ArrayList<ChaseItem>) data
						.getExtras().getSerializable("zhuihaodatas");
				chaseIssues = data.getExtras().getStringArrayList("issuelist");
				maxIssues = data.getExtras().getInt("maxqishu");
				chaseStop = data.getExtras().getBoolean("zhuiting");
				if (chaseItems.size() > 1) {
					chaseIssueCount = chaseItems.size() - 1;
					chasing = true;
					multipleLayout.setEnabled(false);
					addButton.setEnabled(false);
					minusButton.setEnabled(false);
					if (inputNumLayout.getVisibility() == View.VISIBLE)
						toggleInputPanel(false);
					multipleText.setText("" + chaseItems.get(0).multiple);
					chaseButton.setText("追号" + (chaseItems.size() - 1) + "期");
					chaseButton.setBackgroundResource(R.drawable.touzhu_zhuihao);
				} else {
					if (chaseItems.size() > 0) {
						multiple = (short) chaseItems.get(0).multiple;
					}
					multipleText.setText((int) multiple + "");
					resetChase();

				}
				refreshTotals();
			} else if (requestCode == 1) {
				if (bets != null) {
					bets.clear();
				}
				setResult(RESULT_OK, buildResultIntent());
				finish();
			} else if (requestCode == 1000) {
				confirmBet();
			} else if (requestCode == 2) {
				if (isLogin())
					requestBalance();
			} else if (requestCode == 10086) {
				// Appends the bets returned by the 双色球 page and resets the multiple to 5 through
				// the watcher.
				bets.addAll((ArrayList<BetItem>) data
						.getExtras().getSerializable("beans"));
				multipleText.setText("5");
			}
		}
		// The superclass runs for every result, including those not handled here.
		super.onActivityResult(requestCode, resultCode, data);
	}

	public void onClick(View v) {
		// The back button and the add-bet button share this branch. isChaodan wins first, then add
		// with isLuck, then back without isLuck. In that case a non-empty list asks whether to
		// save, and an empty one just returns. After that, fromHome opens the 双色球 page, and
		// anything else returns to the caller.
		if (v.equals(getLeftImgButton()) || v.equals(addNormalButton)) {
			if (isChaodan) {
				openSingleBetPage();
			} else if (v.equals(addNormalButton) && isLuck) {
				openAddBetPage();
			} else if (v.equals(getLeftImgButton()) && !isLuck) {
				if (bets.size() > 0) {
					showSaveDialog();
				} else {
					finishWithResult();
				}
			} else if (fromHome) {
				openPrimaryBetPage();
			} else {
				finishWithResult();
			}
		} else if (v.equals(multipleLayout)) {
			if (inputNumLayout.getVisibility() == View.GONE) {
				toggleInputPanel(true);
			} else {
				toggleInputPanel(false);
			}
		} else if (v.equals(addButton)) {
			// Stepping goes through the text field so the watcher clamps it, stopping at 10000 on
			// the way up and at 1 on the way down.
			String multi = multipleText.getText().toString();
			if (multi.equals("")) {
				multipleText.setText("1");
			} else {
				int int_multi = Integer.valueOf(multi) + 1;
				multipleText.setText("" + int_multi);
			}
		} else if (v.equals(minusButton)) {
			String multi = multipleText.getText().toString();
			if (multi.equals("") || multi.equals("1")) {
				multipleText.setText("1");
			} else {
				int int_multi = Integer.valueOf(multi) - 1;
				multipleText.setText("" + int_multi);
			}
		} else if (v.equals(secrecyButton)) {
			openModeOptions = new ArrayList<String>();

			openModeOptions.add("公开");
			openModeOptions.add("保密");
			openModeOptions.add("截止后公开");
			openModeOptions.add("隐藏");
			// Mode 4 is shown as option index 3, the reverse of the mapping in secrecyCallback.
			this.selectedSecrecy = (secrecyMode == 4 ? 3 : secrecyMode);

			PrivacySettingDialog optionSelectDialog = new PrivacySettingDialog(
					context, secrecyCallback, openModeOptions,
					R.style.selfservice_dialog, "保密设置", 1, selectedSecrecy, 8);
			Window dialogWindow = optionSelectDialog.getWindow();
			dialogWindow.setGravity(Gravity.CENTER);
			dialogWindow.setAttributes(optionSelectDialog.getWindow()
					.getAttributes());
			optionSelectDialog.setCanceledOnTouchOutside(true);
			optionSelectDialog.show();
		} else if (v.equals(chaseButton)) {
			MobclickAgent.onEvent(context, "event_goucai_zhuihaoshezhi_caizhong",
					getLotteryName(lotteryId));
			if (!isLogin()) {
				showNotLoginToast(context);
			} else if (jointCheck.isChecked()) {
				showToast("合买模式下追期不可用");
			} else {
				// The chase page needs at least one bet. An existing chase sends its items, issues
				// and maximum count back in so they can be edited.
				if (getBetCount() > 0) {
					if (chasing) {
						int prizeFactor = getPrizeFactor(lotteryId, playWay);
						boolean canSetPrize = prizeFactor > 0;
						startActivityForResult(
								ZhuiHaoBeiTouActivity.createIntent(ShuzicaiConfirmActivity.this,
										lotteryId, getBetCount(), chaseIssueCount,
										multiple, prizeFactor, canSetPrize, chaseStop,
										issue, true, chaseItems, chaseIssues,
										chaseCheck.isChecked(), maxIssues),
								16);
					} else {
						int prizeFactor = getPrizeFactor(lotteryId, playWay);
						boolean canSetPrize = prizeFactor > 0;
						startActivityForResult(
								ZhuiHaoBeiTouActivity.createIntent(ShuzicaiConfirmActivity.this,
										lotteryId, getBetCount(), chaseIssueCount,
										multiple, prizeFactor, canSetPrize, chaseStop,
										issue, false, null, null,
										chaseCheck.isChecked()),
								16);
					}
				}
			}
		} else if (v.equals(followButton)) {
			followClicked = true;
			savingPlan = false;
			if (!isLogin()) {
				Intent intent = new Intent(context, LoginHomeActivity.class);
				startActivityForResult(intent, 2);
			} else if (!isIdentityComplete() || !isAccountComplete()) {
				createProfileDialog().show();
			} else {
				

				// The checks run in this order: total over 1,500,000, agreement not ticked, total
				// of 100000 or more, then bets and balance. The last step rejects totals under
				// 100. Only totals from 100 to 99999 open the follow page.
				if (getTotalAmount() > maxAmount) {
					showToast("投注总金额不能超过150万.");
				} else if (arrowImage.getVisibility() == View.GONE) {
					showToast("请同意示例彩票用户协议");
				} else if (getTotalAmount() >= 100000) {
					new PromptDialog(context,
							2, new DialogListener() {

								public boolean onAction(int whichButton,
										Object... params) {
									return true;
								}
							}, "提示", "方案金额不能超过10万").show();
				} else if (getBetCount() > 0) {
					if (balance < getTotalAmount()) {
						PromptDialog dialog = new PromptDialog(
								this, new DialogListener() {
									public boolean onAction(int which,
											Object... params) {
										if (which == 0) {
											needRefreshBalance = true;
											Intent intent = new Intent(
													ShuzicaiConfirmActivity.this,
													RechargeActivity.class);
											startActivity(intent);
										}
										return true;
									}
								});
						dialog.setTitleText("");
						dialog.setMessageText("余额不足是否充值");
						dialog.setConfirmText("确定");
						dialog.show();

					} else {
						if (getTotalAmount() < 100) {
							showToast("发起跟单不得少于100元");
						} else {
							StringBuilder sb = new StringBuilder();
							appendBetNumbers(sb);
							startActivity(GenDanAcitivity.createIntent(this, lotteryId,
									getPlayWay(), issue, sb.toString(),
									getTotalAmount(), secrecyMode, multiple,
									chaseIssueCount, balance));
						}
					}
				}
			}
		} else if (v.equals(betButton)) {
			savingPlan = false;
			if (!isLogin()) {
				Intent intent = new Intent(context, LoginHomeActivity.class);
				startActivityForResult(intent, 2);
			} else {
				if (!isIdentityComplete() || !isAccountComplete() ){
					createProfileDialog().show();
				} else {	
					if (getTotalAmount() > maxAmount) {
						showToast("投注总金额不能超过150万.");
					} else if (arrowImage.getVisibility() == View.GONE) {
						showToast("请同意示例彩票用户协议");
					} else if (getTotalAmount() >= 100000) {
						new PromptDialog(context,
								2, new DialogListener() {

									public boolean onAction(int whichButton,
											Object... params) {
										return true;
									}
								}, "提示", "方案金额不能超过10万").show();
					} else if (jointCheck.isChecked()) {
						MobclickAgent.onEvent(context,
								"event_goucai_hemai_faqi_caizhong",
								getLotteryName(lotteryId));
						StringBuilder sb = new StringBuilder();
						appendBetNumbers(sb);
						String newTag = getHemaiType(sb);
						String playway = getPlayWay();
						if (isChaodan) {
							this.startActivity(BuyTogetherDetailActivity
									.createIntent(this,
											String.valueOf(getTotalAmount()),
											String.valueOf(balance),
											lotteryId, playway, sb.toString(),
											issue, multiple, newTag, isChaodan));
						} else {
							this.startActivityForResult(
									BuyTogetherDetailActivity.createIntent(
											this,
											String.valueOf(getTotalAmount()),
											String.valueOf(balance),
											lotteryId, playway, sb.toString(),
											issue, multiple, newTag, isChaodan),
									1);
						}
					} else {
						MobclickAgent.onEvent(context,
								"event_goucai_touzhu_caizhong",
								getLotteryName(lotteryId));
						confirmBet();
					}
				}
			}
		} else if (v.equals(addRandomButton)) {
			// 把序号限定为最多五十组号码
			if (bets.size() >= 50) {
				showToast("已经有50组号码，先去投注吧!");
				return;
			}
			BetItem javaBean = null;

			// Each lottery builds one random bet with its own type codes. The 006, 014 and 11选5
			// branches call a mapping helper first, because that helper sets the playName used in
			// the label.
			switch (lotteryId) {
			case "001":
				javaBean = RandomBetFactory.create(lotteryId,
						playWay, "01", "单式", (byte) 3, (byte) 1);
				break;
			case "006":
				byte j = mapTwoStarType(playWay);
				javaBean = RandomBetFactory.create(lotteryId, playWay, "01", playName+" 单式",
						(byte) 0, j);
				break;
			case "014":
				byte k = mapOneStarType(playWay);
				javaBean = RandomBetFactory.create(lotteryId, playWay, "01", playName+" 单式",
						(byte) 0, k);
				break;
			case "113":
				javaBean = RandomBetFactory.create(lotteryId,
						playWay, "01", "单式", (byte) 4, (byte) 1);
				break;
			case "002":
				switch (playWay) {
				case "01":
					if (betWay.equals("和值")) {
						javaBean = RandomBetFactory.create(lotteryId,
								playWay, "04", "直选和值", (byte) 2, (byte) 6);
					}
					javaBean = RandomBetFactory
							.create(lotteryId, playWay, "01",
									"直选 单式", (byte) 2,
									(byte) 1);
					break;
				case "02":
					if ("组三单式".equals(betWay)) {
						javaBean = RandomBetFactory
								.create(lotteryId, playWay, "01",
										"组三 单式", (byte) 2,
										(byte) 2);
					} else {
						javaBean = RandomBetFactory
								.create(lotteryId, playWay, "02",
										"组三 复式", (byte) 2,
										(byte) 3);
					}
					break;
				case "03":
					javaBean = RandomBetFactory
							.create(lotteryId, playWay, "01",
									"组六 单式", (byte) 2,
									(byte) 5);
					break;
				case "04":
					javaBean = RandomBetFactory.create(lotteryId,
							playWay, "03", "直选胆拖", (byte) 2, (byte) 9);
					break;
				}
				break;
			case "111":
				javaBean = RandomBetFactory.create(lotteryId,
						playWay, "01", "单式", (byte) 8, (byte) 8);

				break;
			case "119":
			case "107":
			case "124":
			case "121":
				byte type = getPlayTypeCode(lotteryId, playWay);
				javaBean = RandomBetFactory.create(
						lotteryId, playWay, "01", playName + " 单式", type, type);
				break;
			case "003":
				javaBean = RandomBetFactory.create(lotteryId,
						playWay, "01", "单式", (byte) 7, (byte) 1);
				break;
			case "108":
				switch (playWay) {
				case "01":
					javaBean = RandomBetFactory
							.create(lotteryId, playWay, "01",
									"直选 单式", (byte) 9,
									(byte) 1);
					break;
				case "02":
					javaBean = RandomBetFactory
							.create(lotteryId, playWay, "01",
									"组选单式 单式", (byte) 9,
									(byte) 2);

					break;
				case "03":
					javaBean = RandomBetFactory
							.create(lotteryId, playWay, "02",
									"组三 复式", (byte) 9,
									(byte) 6);
					break;
				case "04":
					javaBean = RandomBetFactory
							.create(lotteryId, playWay, "02",
									"组六 复式", (byte) 9,
									(byte) 9);
					break;
				}
				break;
			case "109":
				javaBean = RandomBetFactory.create(lotteryId,
						playWay, "01", "单式", (byte) 5, (byte) 5);
				break;
			case "110":
				javaBean = RandomBetFactory.create(lotteryId,
						playWay, "01", "单式", (byte) 6, (byte) 6);
				break;
			case "011":
				javaBean = RandomBetFactory.create(lotteryId,
						playWay, "01", "单式", (byte) 1,
						mapRecognizedIndex(playWay));
				break;
			case "012":
			case "013":
			case "018":
			case "020":
			case "019":
				javaBean = RandomBetFactory.create(lotteryId,
						playWay, "01", "单式", (byte) 44, mapGroupIndex(playWay));
				break;
			case "122":
				javaBean = RandomBetFactory.create(lotteryId,
						playWay, "01", "单式", (byte) 45, mapSingleIndex(playWay));
				break;
			}
			// A play way with no case leaves javaBean null and adds nothing, but the list and
			// totals are still refreshed.
			if (javaBean != null) {
				bets.add(javaBean);
			}

			betAdapter.notifyDataSetChanged();
			refreshTotals();
		} else if(v.equals(agreementText)){
			Intent i = new Intent();
			i.setClass(this, CP365UseProAgreeActivity.class);
			startActivity(i);
			
		}
	}

	/**
	 * The order matters: extras, title, views, balance, then totals, since refreshTotals writes
	 * into views bound by bindViews. The chase plan is applied after the first refresh and
	 * recomputes the totals itself.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shuzicai_confirm_layout);
		Intent service = new Intent(this, LoginSaveIntentService.class);
		startService(service);
		readIntentExtras();
		appContext = this;
		setupTitleBar();
		bindViews();
		if (isLogin())
			requestBalance();
		refreshTotals();
		Intent cdata = getIntent();
		if (cdata.getExtras().getBoolean("iscomformloadproject")) {
			applyChaseResult(cdata);
		}
		if (is11X5) {
			followButton.setVisibility(View.INVISIBLE);
		}
		if (isNoCombineLottery()) {
			followButton.setVisibility(View.INVISIBLE);
		}
		// Setting the text goes through the multiple watcher, so fromHome starts at multiple 5
		// with the totals updated.
		if (fromHome) {
			multipleText.setText("5");
		}

		View v =findViewById(R.id.confirm_bottom);
		// BetSwitch can hide the whole bottom bar, including the submit buttons, until it reports
		// unlocked.
		if(BetSwitch.isLimited()){
			if(!BetSwitch.isUnlocked())
				v.setVisibility(View.GONE);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// When isChaodan is false, back returns the bets through finishWithResult before the
		// superclass handles the key. When isChaodan is true, this method returns false without
		// reaching finishWithResult or the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (!isChaodan) {
				finishWithResult();
			} else {
				return false;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Restores the secrecy choice saved by secrecyCallback under "touzhu_open", using the same
		// labels and codes. With nothing saved, the label shows 公开 and secrecyMode keeps its
		// current value.
		String touzhuOpen = PrefsHelper.getString(appContext, "touzhu_open");

		if (touzhuOpen != null && !"".equals(touzhuOpen)) {
			secrecyButton.setText(touzhuOpen);
			if ("公开".equals(touzhuOpen)) {
				this.secrecyMode = 0;
			}
			if ("保密".equals(touzhuOpen)) {
				this.secrecyMode = 1;
			}
			if ("截止后公开".equals(touzhuOpen)) {
				this.secrecyMode = 2;
			}

			if ("隐藏".equals(touzhuOpen)) {
				this.secrecyMode = 4;
			}
		} else
			secrecyButton.setText("公开");
		isoFlag = PrefsHelper.getString(context, "iso2oversion") == null ? "0" : PrefsHelper.getString(context, "iso2oversion");
		betAdapter.notifyDataSetChanged();
	}

	/**
	 * needRefreshBalance is set when the user leaves for recharge, so the balance is reloaded once
	 * on return and the flag cleared.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		if (needRefreshBalance) {
			if (isLogin())
				requestBalance();
		}
		needRefreshBalance = false;
	}

	/**
	 * Rows are reused through the view tag holding their BetItemView. Each bind passes the current
	 * position, so removeCallback deletes the right bet.
	 */
	class BetListAdapter extends BaseAdapter {

		public int getCount() {
			return bets.size();
		}

		public Object getItem(int position) {
			return bets.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			BetItemView itemView;
			if (convertView == null) {
				itemView = new BetItemView(
						ShuzicaiConfirmActivity.this,
						ShuzicaiConfirmActivity.this);
				convertView = itemView.createView();
				convertView.setTag(itemView);
			} else {
				itemView = (BetItemView) convertView
						.getTag();
			}
			itemView.bind(bets.get(position), position,
					removeCallback);
			return convertView;
		}
	}

	/**
	 * Rereads isoFlag from preferences when a LoginSaveEvent is posted, so the submit paths that
	 * test it see the new value without a resume.
	 */
	@Subscribe
	public void refreshLoginSave(LoginSaveEvent event) {
		isoFlag = PrefsHelper.getString(context, "iso2oversion") == null ? "0" : PrefsHelper.getString(context, "iso2oversion");
	}

	/**
	 * Code 8 only records the highlighted index. Code 14 commits it: the label is set, the choice
	 * saved, and the fourth option stored as mode 4. The longer 截止后公开 label gets smaller text.
	 */
	DialogListener secrecyCallback = new DialogListener() {
		public boolean onAction(int executionCode, Object... params) {
			if (executionCode == 8) {
				selectedSecrecy = ((Integer) params[0]).intValue();
			}
			if (executionCode == 14) {
				secrecyButton.setText(openModeOptions.get(selectedSecrecy));

				PrefsHelper.putString(appContext, "touzhu_open",
						openModeOptions.get(selectedSecrecy));

				if (selectedSecrecy == 2) {
					secrecyButton.setTextSize(12);
				} else {
					secrecyButton.setTextSize(15);
				}
				secrecyMode = (byte) (selectedSecrecy == 3 ? 4 : selectedSecrecy);

			}
			return false;
		}
	};

	/**
	 * Code 11 carries the issue count and the stop flag. It does not set chasing, so
	 * getTotalAmount multiplies by (count + 1). Example: 3 bets at 2 each with count 4 give 30.
	 * The highlighted background is used only for counts from 1 to 10.
	 */
	DialogListener chaseCallback = new DialogListener() {
		public boolean onAction(int executionCode, Object... params) {
			if (executionCode == 11) {
				chaseIssueCount = Integer.parseInt(String.valueOf(params[0]));

				if (chaseIssueCount == 0) {
					chaseButton.setText("追号");
				} else {
					chaseButton.setText("追号" + chaseIssueCount + "期");
				}
				chaseStop = (Boolean) params[1];
				if (chaseIssueCount != 0 && chaseIssueCount <= 10) {
					chaseButton
							.setBackgroundResource(R.drawable.touzhu_zhuihao);
				} else {
					chaseButton
							.setBackgroundResource(R.drawable.mybetrecordinfo_hemaibtn_bg);
				}
				refreshTotals();
			}
			return false;
		}
	};

}
