/*
 * Confirms a set of chosen football matches and pass types, turns the choices into request
 * strings, and drives the bet, save, joint-purchase, follow and bonus-optimization flows. The
 * static builders pack the note count, match list, pass types, period and play mode into extras.
 * onCreate reads them back, fills the list, and at once sends a request built by buildBetContent
 * from the extract helper for the current mode. Clicks build a ticket string with
 * buildTicketString and either submit it through submitBet or hand it to another screen.
 * ResponseSuccess dispatches on the request tag, and savingPlan and commitFlag carry whether the
 * current request is a save across the click, the request and its reply.
 */
package com.sylevo.caibo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;

import com.umeng.analytics.MobclickAgent;
import com.sylevo.cp365.ui.activity.GenDanAcitivity;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;
import com.sylevo.cp365.ui.activity.RechargeActivity;
import com.sylevo.cp365.ui.activity.SavedBetRecordInfoActivity;
import com.sylevo.data.bean.BetRequest;
import com.sylevo.core.request.BonusRangeRequest;
import com.sylevo.data.bean.TypedBonusRangeRequest;
import com.sylevo.core.bean.JingcaiBean;
import com.sylevo.protocol.base.RequestBean;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.data.response.BonusRangeResponse;
import com.sylevo.protocol.response.ResultDialogResponse;
import com.sylevo.api.model.BetResult;
import com.sylevo.core.util.LotteryUtil;
import com.zentarex.common.ActivityUtil;
import com.zentarex.common.BallDrawer;
import app.lottery2.DrawableUtils;
import com.zentarex.common.JingcaiHelper;
import log.Logger;
import com.zentarex.common.text.BetStringBuilder;
import com.zentarex.common.util.StringUtils;
import com.zentarex.control.ConfirmDialog;
import com.zentarex.control.DialogCallback;
import com.pridavio.expert.recommend.app.view.TipDialog;
import com.zentarex.widget.SelectedMatchAdapter;

import java.util.ArrayList;

/**
 * 竞彩确认界面
 */
public class JingcaiQRActivity extends BaseZuCaiActivity implements
		OnClickListener {
	/**
	 * Matches restored from the extras. The adapter, the content builders, getLastMatchId and the
	 * bonus checks all read this list, so it must be set before nextSequence runs.
	 */
	public ArrayList<JingcaiBean> selectedMatches;
	/**
	 * Pass types such as "2串1". An empty list makes buildBetContent send "单关" in their place.
	 */
	public ArrayList<String> selectedOptions;
	/**
	 * 注数键
	 */
	static String betCountKey = "mBetCount";
	/**
	 * Flag that submitOrder hands to submitBet: "1" for a bet and "0" for a save. The save button
	 * sets "0", and both the bet and follow buttons reset it to "1" before doing anything else.
	 */
	String commitFlag = "1";
	static String selectedListKey = "userselectedlist";
	static String chuanFaKey = "chuanfa";
	/**
	 * 期次键
	 */
	static String qiciKey = "qici";

	static String logTag = "JingcaiQRActivity";

	/**
	 * 玩法键
	 */
	static String playTypeKey = "playtype";

	/**
	 * Extra key for the joint-purchase flag, which restoreFromBundle passes to setJointPurchase.
	 */
	static String isChaodanKey = "ischaodan";

	/**
	 * Only buildIntentWithMultiple writes this key. ResponseSuccess checks hasExtra on it before
	 * overwriting the multiple text.
	 */
	static String hotMultipleKey = "hotmultiple";

	/**
	 * When this key holds a non-empty value, that value replaces the default commitFlag of "1".
	 */
	static String tagIsSaveBetKey = "tag_issavebet_jcqr";

	/**
	 * 总金额上限 150W
	 */
	private int maxTotalAmount = 1500000;
	/**
	 * This cap applies only to play modes 16, 17 and 19 in the click checks; maxTotalAmount covers
	 * the other modes.
	 */
	private int maxOptimizeAmount = 100000;
	SelectedMatchAdapter adapter;

	/**
	 * True from a save click until its reply is handled. Both bet buttons reset it to false, so a
	 * stale save cannot change how the next bet reply is treated.
	 */
	boolean savingPlan = false;

	/**
	 * 创建intent
	 */
	public static Intent buildIntent(Context context, int mBetCount,
			ArrayList<JingcaiBean> selectedList,
			ArrayList<String> selectedNumbers, String qici, byte playtype,
			boolean ischaodan, boolean isHemai) {
		// putSerializable stores the lists as Serializable, so the ArrayList and every JingcaiBean
		// in it must be serializable for the Intent to be delivered.
		Intent intent = new Intent(context, JingcaiQRActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt(betCountKey, mBetCount);
		bundle.putSerializable(selectedListKey, selectedList);
		bundle.putSerializable(chuanFaKey, selectedNumbers);
		bundle.putString(qiciKey, qici);
		bundle.putByte(playTypeKey, playtype);
		bundle.putBoolean(isChaodanKey, ischaodan);
		bundle.putBoolean("ishemai", isHemai);
		intent.putExtras(bundle);
		return intent;
	}

	/**
	 * 创建带倍数的intent
	 */
	public static Intent buildIntentWithMultiple(Context context,
			int mBetCount, ArrayList<JingcaiBean> selectedList,
			ArrayList<String> selectedNumbers, String qici, byte playtype,
			boolean ischaodan, boolean isHemai, short hotMultiple) {
		// Carries the same extras as buildIntent plus hotMultipleKey, whose presence later makes
		// the bonus reply show that multiple.
		Intent intent = new Intent(context, JingcaiQRActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt(betCountKey, mBetCount);
		bundle.putSerializable(selectedListKey, selectedList);
		bundle.putSerializable(chuanFaKey, selectedNumbers);
		bundle.putString(qiciKey, qici);
		bundle.putByte(playTypeKey, playtype);
		bundle.putBoolean(isChaodanKey, ischaodan);
		bundle.putBoolean("ishemai", isHemai);
		bundle.putShort(hotMultipleKey, hotMultiple);
		intent.putExtras(bundle);
		return intent;
	}

	/**
	 * 构建投注串
	 */
	private String buildTicketString(byte playType, String note,
			String totalAmountStr, String multipleStr, boolean needCalcSp,
			boolean isBalanceEnough) {
		// The lottery id for the current mode is the first argument, and later code branches on
		// the leading characters of the result ("49", "22", "47"). The literal range string is
		// passed through unchanged.
		String jcBetString = BetStringBuilder.build(
				JingcaiHelper.getLotteryId(getSettingModeCode()),
				selectedOptions,
				selectedMatches,
				note,
				totalAmountStr,
				multipleStr,
				"0-0,5.01-42.24",
				needCalcSp,
				playType,
				isBalanceEnough
		);
		Logger.log("JingcaiQRActivity", " 投注的格式" + jcBetString);
		// Mode 17 strings get the "jc2x1" suffix after logging, so the logged string does not
		// include it.
		if (17 == getSettingModeCode()) {
			jcBetString += "jc2x1";
		}
		return jcBetString;
	}

	/**
	 * 恢复数据
	 */
	private void restoreFromBundle(Bundle bundle) {
		// This period is replaced a few lines below whenever a scheme id is present.
		period = bundle.getString(qiciKey);
		noteCount = bundle.getInt(betCountKey);
		// The total is notes × 2 × multiple, using whatever multiple holds at this point; for
		// example, 3 notes at multiple 2 give 12.
		totalAmount = noteCount * 2 * multiple;
		// Both lists must be present in the extras, because later code calls size() on them
		// without a null check.
		selectedMatches = (ArrayList<JingcaiBean>) (bundle
				.getSerializable(selectedListKey));
		selectedOptions = (ArrayList<String>) bundle
				.getSerializable(chuanFaKey);
		// A non-empty scheme id overrides the period with the first segment of splitScheme.
		if (!getSchemeId().equals("")) {
			period = BallDrawer.splitScheme(getSchemeId())[0];
		}
		setLotteryConfirmTitle(LotteryUtil.getLotteryName("201"));
		// setSettingMode must run before the mode checks below and before nextSequence, because
		// both read getSettingMode.
		setSettingMode(bundle.getByte(playTypeKey));
		// The footer type is "202" for modes 16, 17 and 19, and "201" for every other mode.
		String type = "201";
		if (getSettingMode() == 16 || getSettingMode() == 17
				|| getSettingMode() == 19) {
			type = "202";
		}
		showIssueFooter(type);

		setJointPurchase(bundle.getBoolean(isChaodanKey));

		// Without this extra, commitFlag keeps its default of "1".
		if (!StringUtils.isEmpty((Object) bundle.getString(tagIsSaveBetKey))) {
			commitFlag = bundle.getString(tagIsSaveBetKey);
		}

	}

	/**
	 * 提交投注请求
	 */
	private void submitBet(String actionPlan, byte issueCountOfPlan,
			byte settingMode, String strIssaveBet) {
		// 显示对话框
		if (strIssaveBet.equals("0")) {
			// With save flag "0", the progress text still says betting when iso2Version is "1" and
			// no plan is being saved, because those paths send a real bet with flag "0". The save
			// button sets savingPlan first, so its progress text says saving.
			if (iso2Version.equals("1") && savingPlan == false) {
				showProgressDialog(this, "正在投注,请稍候......");
			} else {
				showProgressDialog(this, "正在保存,请稍候......");
			}
		} else {
			showProgressDialog(this, "正在投注,请稍候......");
		}
		// The last chosen match id is appended after "$". For example, "…@1" becomes "…@1$"
		// followed by the id, and an empty match list leaves a bare "$".
		actionPlan += "$" + getLastMatchId();
		// 产生请求bean
		RequestBean rb = RequestFactory.createBetRequest(getHandler(),
				getClientInfo(), actionPlan, issueCountOfPlan, settingMode,
				strIssaveBet);
		// 发起请求
		RequestSender.send(getClassName(), rb);
	}

	/**
	 * 发送请求(合买)
	 */
	private void sendBetRequest(String actionPlan, byte issueCountOfPlan,
			String notesNumber, String prizeLevel, String content,
			byte multiple) {
		// 产生请求bean

		RequestBean rb = RequestFactory.createJointRequest(getHandler(),
				getClientInfo(), actionPlan, issueCountOfPlan, notesNumber,
				prizeLevel, multiple, content, (byte) (1),
				getSettingModeCode() == 16 ? (byte) 15 : getSettingModeCode(),
				period);
		// 发起请求
		RequestSender.send(getClassName(), rb);
	}

	/**
	 * 为优化发送请求
	 */
	private void sendBetRequestForType(String actionPlan, byte notesAmount,
			String winStatusString, String multipleString, String content,
			int tag) {
		// Type code "202" is used only for mode 17. Mode 19 is never sent through here, because
		// buildBetContent routes modes 19 and 16 to the tagged request.
		String em = "201";
		if (getSettingMode() == 17) {
			em = "202";
		}
		// The int tag is narrowed to a byte, so a multiple above 127 wraps around in the request.
		RequestBean rb = RequestFactory.createTypeRequest(getHandler(),
				getClientInfo(), actionPlan, notesAmount, winStatusString,
				multipleString, content, (byte) tag, em,
				JingcaiHelper.getPlayCode(getSettingModeCode()));
		RequestSender.send(getClassName(), rb);
	}

	/**
	 * 发送带优化内容和标签的请求
	 */
	private void sendBetRequestWithTags(String actionPlan, byte notesAmount,
			String winStatusString, String multipleString, String content,
			int tag, String tagflag, String tagContent) {

		// The type code is always "202" here, and the mode goes in as its decimal string.
		RequestBean rb = RequestFactory
				.createTaggedRequest(getHandler(), getClientInfo(), actionPlan,
						notesAmount, winStatusString, multipleString, content,
						(byte) tag, "202", String.valueOf(getSettingMode()),
						tagflag, tagContent);

		RequestSender.send(getClassName(), rb);
	}

	/**
	 * Walks every match. For each one selected in the current mode, it takes odds, option
	 * positions and option names from that mode's extract helper, then joins the segments and
	 * sends exactly one request: tagged for modes 19 and 16, typed for the other modes, or joint
	 * when joint purchase is on. The helpers order their arrays differently, so each branch maps
	 * indexes so that smallLevel always holds odds, bigLever holds option positions and allLever
	 * holds option names.
	 */
	private void buildBetContent(ArrayList<JingcaiBean> list,
			ArrayList<String> playType) {
		String smallLevel, bigLever, allLever;
		allLever = "";
		int playTypeSize = playType.size();
		// Counts every match in the list, selected or not. It is a byte, so it wraps past 127.
		byte ticketCount = 0;
		int matchSize = list.size();
		StringBuffer sbMatchPlayType = new StringBuffer();
		StringBuffer sbMatchName = new StringBuffer();
		StringBuffer sbHunTouFlag = new StringBuffer();
		StringBuffer sbContent = new StringBuffer();
		StringBuffer sbSpFlag = new StringBuffer();
		StringBuffer sbYhContent = new StringBuffer();
		StringBuffer sbYhSpFlag = new StringBuffer();
		for (int i = 0; i < matchSize; i++) {
			JingcaiBean bb = list.get(i);
			if (JingcaiHelper.isSelected(bb, (int) getSettingModeCode())) {
				// These are reset per match, so a branch that finds nothing leaves empty strings
				// rather than the previous match's values.
				smallLevel = "";
				bigLever = "";
				allLever = "";

				String contentLevelStr = "";
				String selectIdToLevel = "";
				String ssLevelString = "";
				String homeTeamZcString = "";

				// Modes 1 and 15 share the plain win/draw/lose extractor.
				if (DrawableUtils.containsInt(getSettingModeCode(), new int[] { 1, 15 })) {
					String[] allLevelArr = extractNormalSelection(bb);
					if (allLevelArr != null && allLevelArr.length > 1) {
						smallLevel = allLevelArr[0];
						bigLever = allLevelArr[1];
					}
				} else if (getSettingModeCode() == 17) {
					String[] allLevelArr = extractSelectionByType(bb,
							getSettingModeCode());
					if (allLevelArr != null && allLevelArr.length > 1) {
						smallLevel = allLevelArr[0];
						bigLever = allLevelArr[1];
					}
				} else if (getSettingModeCode() == 16) {
					String[] allLevelArr = extractMixedSelection(bb);
					// extractMixedSelection always returns seven entries, so reading indexes 3 to
					// 6 here stays in range.
					if (allLevelArr != null && allLevelArr.length > 2) {
						allLever = allLevelArr[0];
						bigLever = allLevelArr[1];
						smallLevel = allLevelArr[2];
						selectIdToLevel = allLevelArr[3];
						ssLevelString = allLevelArr[4];
						contentLevelStr = allLevelArr[5];
						homeTeamZcString = allLevelArr[6];
					}
				} else if (getSettingModeCode() == 2) {
					String[] allLevelArr = extractType2Selection(bb);
					if (allLevelArr != null && allLevelArr.length > 1) {
						smallLevel = allLevelArr[0];
						bigLever = allLevelArr[1];
					}
				} else if (getSettingModeCode() == 3) {
					String[] allLevelArr = extractType3Selection(bb);
					if (allLevelArr != null && allLevelArr.length > 1) {
						smallLevel = allLevelArr[0];
						bigLever = allLevelArr[1];
					}
				} else if (getSettingModeCode() == 4) {
					String[] allLevelArr = extractType4Selection(bb);
					if (allLevelArr != null && allLevelArr.length > 1) {
						smallLevel = allLevelArr[0];
						bigLever = allLevelArr[1];
					}
				} else if (getSettingModeCode() == 19) {
					String[] allLevelArr = extractSpecialSelection(bb);
					if (allLevelArr != null && allLevelArr.length > 4) {
						smallLevel = allLevelArr[0];
						bigLever = allLevelArr[1];
						allLever = allLevelArr[2];
						selectIdToLevel = allLevelArr[3];
						ssLevelString = allLevelArr[4];
						contentLevelStr = allLevelArr[5];
						homeTeamZcString = allLevelArr[6];
					}
				}
				// Each selected match adds "matchNo:1;"; the whole buffer becomes the first
				// request argument.
				sbMatchPlayType.append(bb.matchNo).append(":").append(1).append(";");
				// For modes 19 and 16 the content is "matchNo:name|odds,…" with "/" between
				// matches. All other modes use "matchNo:odds;".
				if (getSettingModeCode() == 19 || getSettingModeCode() == 16) {
					// sbYhContent holds only the single-flagged options, as "name|odds" pairs.
					// Once an earlier entry exists, a match without such options leaves it
					// unchanged, because the trailing delete removes the earlier "/" and the
					// append puts it back.
					if (!(ssLevelString == null || ssLevelString.length() <= 0)) {
						sbYhContent.append(bb.matchNo).append(":");

					}
					String[] selectIdArr = selectIdToLevel.split(",");
					String[] zcArr = homeTeamZcString.split(",");
					if (!(ssLevelString == null || ssLevelString.length() <= 0)) {

						for (int k = 0; k < selectIdArr.length; k++) {
							sbYhContent.append(zcArr[k]);
							sbYhContent.append("|");
							sbYhContent.append(selectIdArr[k]);
							sbYhContent.append(",");
						}
					}
					if (sbYhContent != null && sbYhContent.length() > 0) {
						sbYhContent.delete(sbYhContent.length() - 1,
								sbYhContent.length());
					}
					sbYhContent.append("/");

					sbContent.append(bb.matchNo).append(":");
					// Example: names "10_胜,平,-01_让胜(-1)" with odds "2.10,3.20,1.80" give
					// "001:10_胜|2.10,平|3.20,-01_让胜(-1)|1.80". The ",-" replace below then joins
					// the groups as "3.20-01_".
					String[] levelArr = smallLevel.split(",");
					String[] allLevelNames = allLever.split(",");
					for (int k = 0; k < levelArr.length; k++) {
						sbContent.append(allLevelNames[k]);
						sbContent.append("|");
						sbContent.append(levelArr[k]);
						sbContent.append(",");
					}
					sbContent.delete(sbContent.length() - 1,
							sbContent.length());
					sbContent.append("/");
				} else {
					sbContent.append(bb.matchNo).append(":").append(smallLevel)
							.append(";");
				}

				// This "matchNo:positions;" list is only sent by the joint-purchase request.
				sbSpFlag.append(bb.matchNo).append(":").append(bigLever).append(";");

				// The flag is "1" when the match has single-flagged options and "0" otherwise,
				// e.g. "001:1;002:0".
				if (getSettingModeCode() == 19 || getSettingModeCode() == 16) {
					if (ssLevelString == null || ssLevelString.equals("")
							|| ssLevelString.length() <= 0) {
						sbYhSpFlag.append(bb.matchNo).append(":").append("0")
								.append(";");
					} else {
						sbYhSpFlag.append(bb.matchNo).append(":").append("1")
								.append(";");
					}
				}

			}

			// Mixed-match flags are gathered for every match in the list, whether or not it is
			// selected.
			if (bb.huntou) {
				sbHunTouFlag.append(bb.matchNo).append(",");
			}

			ticketCount++;
		}

		// 去掉末尾的/
		if (getSettingModeCode() == 19 || getSettingModeCode() == 16) {
			// Drops the final "/". This needs at least one selected match in modes 19 and 16,
			// because on an empty buffer the delete range starts at -1 and StringBuffer throws.
			sbContent.delete(sbContent.length() - 1, sbContent.length());
			if (sbYhContent.length() > 0) {
				sbYhContent.delete(sbYhContent.length() - 1,
						sbYhContent.length());
			}
		}

		for (int i = 0; i < playTypeSize; i++) {
			String shortString = playType.get(i);
			// Each pass type has "串" turned into "x", so "3串1" becomes "3x1". Entries are joined
			// by ";" and the last one is trimmed below.
			sbMatchName.append(shortString.replaceAll("串", "x")).append(";");
		}

		String matchNameStr;
		if (sbMatchName.length() > 0) {
			// 去掉末尾的";"
			matchNameStr = sbMatchName.subSequence(0,
					sbMatchName.length() - 1).toString();
		} else {
			matchNameStr = "";
		}

		String spContentString, ssSpFlagString;
		// 去掉末尾的";"
		if (sbMatchPlayType.length() > 0) {
			spContentString = sbMatchPlayType.substring(0,
					sbMatchPlayType.length() - 1).toString();
		} else {
			spContentString = "";
		}

		// Builds a comma list of mixed-match numbers without the trailing comma, e.g. "001,003".
		String sbHunTouString = "";
		if (sbHunTouFlag.length() != 0) {

			sbHunTouString = sbHunTouFlag.substring(0,
					sbHunTouFlag.length() - 1);
		}

		/** 混投添加标签 **/
		if (getSettingModeCode() == 16) {
			// Outside joint purchase, mode 16 always gets "@huntou" appended, even when no match
			// is flagged; the value is then just "@huntou".
			if (!isJointPurchase()) {
				sbHunTouString += "@huntou";
			}

		}

		// Folds ",-" into "-" so a group prefix such as "-01_" attaches to the previous option
		// instead of standing as its own entry.
		String cString = sbContent.toString().replace(",-", "-");

		if (sbSpFlag.length() > 0) {
			// 去掉末尾的";"
			ssSpFlagString = sbSpFlag.substring(0, sbSpFlag.length() - 1);
		} else {
			ssSpFlagString = "";
		}
		if (!isJointPurchase()) {

			if (getSettingMode() == 19 || getSettingMode() == 16) {
				String contentString = sbYhContent.toString().replace(",-",
						"-");

				String sbYHSpSpFlagString = "";
				if (sbYhSpFlag.length() > 0) {
					sbYHSpSpFlagString = sbYhSpFlag.toString().substring(0,
							sbYhSpFlag.length() - 1);
				}

				// The arguments map by position: the pass-type list fills the win-status slot, the
				// mixed-match string fills the multiple slot, and multiple fills the int tag.
				sendBetRequestWithTags(spContentString, ticketCount,
						"".equals(matchNameStr) ? "单关" : matchNameStr,
						sbHunTouString, cString, multiple, contentString,
						sbYHSpSpFlagString);
			} else {
				sendBetRequestForType(spContentString, ticketCount,
						"".equals(matchNameStr) ? "单关" : matchNameStr,
						sbHunTouString, cString, multiple);
			}

		} else {// 合买
			// multiple is cast to a byte for the joint request, and the option positions from
			// sbSpFlag go in as the content.
			sendBetRequest(spContentString, ticketCount,
					"".equals(matchNameStr) ? "单关" : matchNameStr,
					sbHunTouString, ssSpFlagString, (byte) multiple);
		}

	}

	/**
	 * 胜平负选项
	 */
	private String[] extractNormalSelection(JingcaiBean jb) {

		// Returns [odds, positions] for the plain result options, with positions 0 for win, 1 for
		// draw and 2 for lose. For example, win at 2.10 and lose at 3.50 give ["2.10,3.50",
		// "0,2"], and no selection gives two empty strings.
		StringBuffer matchNameStr = new StringBuffer();
		StringBuffer playTypeStr = new StringBuffer();
		String[] allLevArr = new String[2];

		if (jb.spfWin) {// 胜
			matchNameStr.append((jb.spfWinOdds) + ",");
			playTypeStr.append("0,");
		}
		if (jb.spfDraw) {// 平
			matchNameStr.append((jb.spfDrawOdds) + ",");
			playTypeStr.append("1,");
		}
		if (jb.spfLose) {// 负
			matchNameStr.append((jb.spfLoseOdds) + ",");
			playTypeStr.append("2,");
		}

		allLevArr[0] = matchNameStr.length() > 0 ? matchNameStr.substring(0,
				matchNameStr.length() - 1) : "";
		allLevArr[1] = playTypeStr.length() > 0 ? playTypeStr.substring(0,
				playTypeStr.length() - 1) : "";

		return allLevArr;
	}

	/**
	 * Returns [odds, positions] with handicap options first at positions 0 to 2, then plain
	 * options at positions 3 to 5. Both values are read from the six-entry odds array.
	 */
	private String[] extractSelectionByType(JingcaiBean jb, byte type) {

		StringBuffer matchNameStr = new StringBuffer();// 投注的胜平负标签
		StringBuffer playTypeStr = new StringBuffer();// 该投注标签的位置
		String[] allLevArr = new String[2];

		// Any odds array that is not exactly six long yields two empty strings.
		if (jb.getOdds().length == 6) {
			if (jb.isRqWinSelected()) {// 让胜
				matchNameStr.append((jb.getOdds()[3] + ","));
				playTypeStr.append("0,");
			}
			if (jb.isRqDrawSelected()) {// 让平
				matchNameStr.append((jb.getOdds()[4] + ","));
				playTypeStr.append("1,");
			}
			if (jb.isRqLoseSelected()) {// 让负
				matchNameStr.append((jb.getOdds()[5] + ","));
				playTypeStr.append("2,");
			}
			// When both groups are chosen, the trailing comma of the handicap part is swapped for
			// "|" under type 0x10 or "," under 0x11; buildBetContent calls this only with 17
			// (0x11). Example: handicap win at 1.80 plus plain draw at 3.10 give "1.80,3.10" and
			// positions "0,4".
			if (jb.hasSpfSelection() && jb.hasRqSelection()) {
				if (matchNameStr.length() > 0) {
					matchNameStr = matchNameStr.delete(
							matchNameStr.length() - 1, matchNameStr.length());
				}
				if (type == 0x10) {
					matchNameStr.append("|");
				}
				if (type == 0x11) {
					matchNameStr.append(",");
				}

			}
			if (jb.isWinSelected()) {// 胜
				matchNameStr.append((jb.getOdds()[0] + ","));
				playTypeStr.append("3,");
			}
			if (jb.isDrawSelected()) {// 平
				matchNameStr.append((jb.getOdds()[1] + ","));
				playTypeStr.append("4,");
			}
			if (jb.isLoseSelected()) {// 负
				matchNameStr.append((jb.getOdds()[2] + ","));
				playTypeStr.append("5,");
			}
		}

		allLevArr[0] = matchNameStr.length() > 0 ? matchNameStr.substring(0,
				matchNameStr.length() - 1) : "";
		allLevArr[1] = playTypeStr.length() > 0 ? playTypeStr.substring(0,
				playTypeStr.length() - 1) : "";

		return allLevArr;
	}

	/**
	 * Keeps carryType as the identity type. Login type "0" asks for the password with code 2; any
	 * other login type verifies at once.
	 */
	private void submitWithCarryType(byte carryType) {
		identityType = carryType;
		if (getLoginType().equals("0")) {
			setIdentityStatus(carryType, (byte) 2);
		} else {
			requestVerify("", "1");
		}
	}

	/**
	 * Builds seven strings for the mixed mode. Index 0 holds option names with group prefixes
	 * ("10_" plain, "01_" or "-01_" handicap), 1 holds positions 0 to 5, and 2 holds odds. Indexes
	 * 3, 5 and 6 repeat odds, positions and names for single-flagged options only, and 4 holds the
	 * match id when the match counts as single. Every entry has its trailing comma removed, or is
	 * empty.
	 */
	private String[] extractMixedSelection(JingcaiBean jb) {
		StringBuffer matchNameStr = new StringBuffer();
		StringBuffer playTypeStr = new StringBuffer();
		StringBuffer playType = new StringBuffer();
		StringBuffer strAllLevel = new StringBuffer();
		StringBuffer strMixPlayName = new StringBuffer();
		StringBuffer strMixSpIndexStr = new StringBuffer();
		StringBuffer matchIdStr = new StringBuffer();
		String[] ret = new String[7];

		// isW is set when any plain option is chosen and isF when any handicap option is; the two
		// decide which group prefixes are written.
		boolean isW = jb.hasSpfSelection();
		boolean isF = jb.hasRqSelection();
		if (isW) {
			matchNameStr.append("10_");
			if (jb.isSpfSingle()) {
				strMixPlayName.append("10_");
			}
		}
		if (jb.isWinSelected()) {// 主胜
			playType.append(jb.getOdds()[0] + ",");
			matchNameStr.append("胜,");
			playTypeStr.append("0,");
			if (jb.isSpfSingle()) {
				strAllLevel.append(jb.getOdds()[0] + ",");
				strMixPlayName.append("胜,");
				strMixSpIndexStr.append("0,");
			}
		}
		if (jb.isDrawSelected()) {// 主平
			playType.append(jb.getOdds()[1] + ",");
			matchNameStr.append("平,");
			playTypeStr.append("1,");

			if (jb.isSpfSingle()) {
				strAllLevel.append(jb.getOdds()[1] + ",");
				strMixPlayName.append("平,");
				strMixSpIndexStr.append("1,");
			}
		}
		if (jb.isLoseSelected()) {// 主负
			playType.append(jb.getOdds()[2] + ",");
			matchNameStr.append("负,");
			playTypeStr.append("2,");

			if (jb.isSpfSingle()) {
				strAllLevel.append(jb.getOdds()[2] + ",");
				strMixPlayName.append("负,");
				strMixSpIndexStr.append("2,");
			}
		}
		if (isF) {
			if (isW) {
				matchNameStr.append("-01_");

				// The single-option names get "-01_" only when both groups are single, and "01_"
				// only when the handicap group alone is single.
				if (jb.isSpfSingle() && jb.isRqSingle()) {
					strMixPlayName.append("-01_");
				}
			} else {
				matchNameStr.append("01_");

				if (!jb.isSpfSingle() && jb.isRqSingle()) {
					strMixPlayName.append("01_");
				}
			}

		}

		if (jb.isRqWinSelected()) {// 让球胜
			// Handicap odds are read from indexes 3 to 5 when the array is long enough, and
			// otherwise fall back to indexes 0 to 2.
			playType.append(jb.getOdds().length > 3 ? (jb.getOdds()[3] + ",")
					: (jb.getOdds()[0] + ","));
			matchNameStr.append("让胜");
			// Each handicap name carries the handicap value in brackets, e.g. "让胜(-1)".
			matchNameStr.append("(" + jb.getHandicap() + "),");
			playTypeStr.append("3,");
			if (jb.isRqSingle()) {
				strAllLevel.append(jb.getOdds().length > 3 ? (jb.getOdds()[3] + ",")
						: (jb.getOdds()[0] + ","));
				strMixPlayName.append("让胜");
				strMixPlayName.append("(" + jb.getHandicap() + "),");
				strMixSpIndexStr.append("3,");
			}
		}
		if (jb.isRqDrawSelected()) {// 让球平
			playType.append(jb.getOdds().length > 4 ? (jb.getOdds()[4] + ",")
					: (jb.getOdds()[1] + ","));
			matchNameStr.append("让平");
			matchNameStr.append("(" + jb.getHandicap() + "),");
			playTypeStr.append("4,");
			if (jb.isRqSingle()) {
				strAllLevel.append(jb.getOdds().length > 4 ? (jb.getOdds()[4] + ",")
						: (jb.getOdds()[1] + ","));
				strMixPlayName.append("让平");
				strMixPlayName.append("(" + jb.getHandicap() + "),");
				strMixSpIndexStr.append("4,");

			}

		}
		if (jb.isRqLoseSelected()) {// 让球负
			playType.append(jb.getOdds().length > 5 ? (jb.getOdds()[5] + ",")
					: (jb.getOdds()[2] + ","));
			matchNameStr.append("让负");
			matchNameStr.append("(" + jb.getHandicap() + "),");

			playTypeStr.append("5,");

			if (jb.isRqSingle()) {
				strAllLevel.append(jb.getOdds().length > 5 ? (jb.getOdds()[5] + ",")
						: (jb.getOdds()[2] + ","));
				strMixPlayName.append("让负");
				strMixPlayName.append("(" + jb.getHandicap() + "),");
				strMixSpIndexStr.append("5,");
			}

		}

		// The match id is recorded when the plain group is single and has a choice, or when the
		// handicap group is single and the bean is marked restored.
		if ((jb.isSpfSingle() && jb.hasSpfSelection() || (jb.isRqSingle() && jb.restored))

		&& matchIdStr.indexOf(jb.getMatchId()) < 0) {// 不存在
			matchIdStr.append(jb.getMatchId());
		}

		// All buffers except the match id end with a comma, so each entry is trimmed by one
		// character or left empty.
		ret[0] = matchNameStr.length() > 0 ? matchNameStr.substring(0,
				matchNameStr.length() - 1) : "";
		ret[1] = playTypeStr.length() > 0 ? playTypeStr.substring(0,
				playTypeStr.length() - 1) : "";

		ret[2] = playType.length() > 0 ? playType.substring(0,
				playType.length() - 1) : "";
		ret[3] = strAllLevel.length() > 0 ? strAllLevel.substring(0,
				strAllLevel.length() - 1) : "";
		ret[4] = matchIdStr.length() > 0 ? matchIdStr.toString()
				: "";
		ret[5] = strMixSpIndexStr.length() > 0 ? strMixSpIndexStr.substring(0,
				strMixSpIndexStr.length() - 1) : "";
		ret[6] = strMixPlayName.length() > 0 ? strMixPlayName.substring(0,
				strMixPlayName.length() - 1) : "";
		return ret;

	}

	/**
	 * Mode-19 version of the mixed extractor over up to five option groups, located by unit index.
	 * Indexes 0–2 are plain, 3–5 handicap, 6–13 goals, 14–44 score and 45 onward half/full. Index
	 * 0 holds odds and index 2 holds names, which is the reverse of extractMixedSelection;
	 * buildBetContent maps them accordingly.
	 */
	private String[] extractSpecialSelection(JingcaiBean jb) {
		StringBuffer sp = new StringBuffer();
		StringBuffer sbOfMatchNameStr = new StringBuffer();
		StringBuffer sbOfPlayTypeStr = new StringBuffer();
		StringBuffer strMixPlayName = new StringBuffer();
		StringBuffer strAllLevel = new StringBuffer();
		StringBuffer strMixSpIndexStr = new StringBuffer();
		StringBuffer matchIdStr = new StringBuffer();

		String[] ret = new String[7];
		String[] allNames = JingcaiHelper.getOptionNames((byte) 19);
		// Odds text is split on single spaces and must line up one-to-one with the option names
		// for odds and names to be written.
		String[] selectedNames = jb.getOddsText().split(" ");
		int totalSize = jb.getTypeUnits(19).size();
		int namesCount = allNames.length;
		int selectedCount = selectedNames.length;

		// Each flag marks a group that has odds and has not yet had its prefix written. It is
		// cleared once the prefix is out, so every group contributes at most one prefix.
		boolean hasLev1 = jb.getSpfSp().length() > 0;
		boolean hasLev2 = jb.getRqSp().length() > 0;
		boolean hasLev3 = jb.getGoalsSp().length() > 0;
		boolean hasLev4 = jb.getScoreSp().length() > 0;
		boolean hasLev5 = jb.getHalfFullSp().length() > 0;

		for (int i = 0; i < totalSize; i++) {
			// Evaluated on every pass, but because the group flags are cleared as prefixes are
			// written, the match id is normally recorded on the first pass.
			boolean notHave = (hasLev1 && jb.isSpfSingle())
					|| (hasLev2 && jb.isRqSingle()) || (hasLev3 && jb.isGoalsSingle())
					|| (hasLev4 && jb.isScoreSingle())
					|| (hasLev5 && jb.isHalfFullSingle());

			if (notHave
					&& matchIdStr.indexOf(jb.getMatchId()) < 0) {// 不存在
				matchIdStr.append(jb.getMatchId());
			}

			// Plain group prefix "10_"; it is mirrored into the single names only when the plain
			// group is single.
			if (jb.getSpfSp().length() > 0 && (i >= 0 && i < 3) && (hasLev1)) {
				sbOfMatchNameStr.append("10_");
				hasLev1 = false;

				if (jb.isSpfSingle() && jb.getSpfSp().length() > 0) {
					strMixPlayName.append("10_");
				}
			}

			// The handicap prefix gets a leading "-" whenever plain odds exist, so the later ",-"
			// replace can join it to the preceding option.
			if (jb.getRqSp().length() > 0 && (i >= 3 && i < 6) && (hasLev2)) {

				if (jb.getSpfSp().length() > 0) {
					sbOfMatchNameStr.append("-01_");
					if (jb.isSpfSingle() && jb.getSpfSp().length() > 0 && jb.isRqSingle()
							&& jb.getRqSp().length() > 0) {
						strMixPlayName.append("-01_");
					}
				} else {
					if (jb.isSpfSingle() && jb.getSpfSp().length() > 0) {

					} else {
						if (jb.isRqSingle() && jb.getRqSp().length() > 0) {
							strMixPlayName.append("01_");
						}
					}
					sbOfMatchNameStr.append("01_");
				}

				hasLev2 = false;

			}

			if (jb.getGoalsSp().length() > 0 && (i >= 6 && i < 14) && (hasLev3)) {

				// Goals use prefix "-03_" after any earlier group with odds, and "03_" otherwise.
				// The single-name copy gets "-03_" only when an earlier group is single too.
				if (jb.getRqSp().length() > 0 || jb.getSpfSp().length() > 0) {
					sbOfMatchNameStr.append("-03_");

					if ((jb.isSpfSingle() && jb.getSpfSp().length() > 0)
							|| (jb.isRqSingle() && jb.getRqSp().length() > 0)) {
						if (jb.isGoalsSingle() && jb.getGoalsSp().length() > 0) {
							strMixPlayName.append("-03_");

						}
					}

				} else {
					if (jb.isSpfSingle() && jb.getSpfSp().length() > 0) {

					} else {
						if (jb.isRqSingle() && jb.getRqSp().length() > 0) {

						} else {
							if (jb.isGoalsSingle() && jb.getGoalsSp().length() > 0) {
								strMixPlayName.append("03_");

							}
						}
					}
					sbOfMatchNameStr.append("03_");
				}
				hasLev3 = false;

			}

			// Score follows the same rule with "05_", checking the plain, handicap and goals
			// groups for earlier odds.
			if (jb.getScoreSp().length() > 0 && (i >= 14 && i < 45) && (hasLev4)) {

				if (jb.getRqSp().length() > 0 || jb.getSpfSp().length() > 0
						|| jb.getGoalsSp().length() > 0) {

					if ((jb.isSpfSingle() && jb.getSpfSp().length() > 0)
							|| (jb.isRqSingle() && jb.getRqSp().length() > 0)
							|| (jb.isGoalsSingle() && jb.getGoalsSp().length() > 0)) {
						if (jb.isScoreSingle() && jb.getScoreSp().length() > 0) {
							strMixPlayName.append("-05_");
						}
					}
					sbOfMatchNameStr.append("-05_");
				} else {

					sbOfMatchNameStr.append("05_");
					if (jb.isSpfSingle() && jb.getSpfSp().length() > 0) {

					} else {
						if (jb.isRqSingle() && jb.getRqSp().length() > 0) {

						} else {
							if (jb.isGoalsSingle() && jb.getGoalsSp().length() > 0) {

							} else {
								if (jb.isScoreSingle() && jb.getScoreSp().length() > 0) {
									strMixPlayName.append("05_");
								}
							}
						}
					}

				}

				hasLev4 = false;

			}

			// Half/full follows the same rule with "04_", checking all four earlier groups.
			if (jb.getHalfFullSp().length() > 0 && (i >= 45) && (hasLev5)) {

				if (jb.getRqSp().length() > 0 || jb.getSpfSp().length() > 0
						|| jb.getGoalsSp().length() > 0 || jb.getScoreSp().length() > 0) {

					if ((jb.isSpfSingle() && jb.getSpfSp().length() > 0)
							|| (jb.isRqSingle() && jb.getRqSp().length() > 0)
							|| (jb.isGoalsSingle() && jb.getGoalsSp().length() > 0)
							|| (jb.isScoreSingle() && jb.getScoreSp().length() > 0)) {
						if (jb.isHalfFullSingle() && jb.getHalfFullSp().length() > 0) {
							strMixPlayName.append("-04_");
						}
					}
					sbOfMatchNameStr.append("-04_");
				} else {
					if (jb.isSpfSingle() && jb.getSpfSp().length() > 0) {

					} else {
						if (jb.isRqSingle() && jb.getRqSp().length() > 0) {

						} else {
							if (jb.isGoalsSingle() && jb.getGoalsSp().length() > 0) {

							} else {
								if (jb.isScoreSingle() && jb.getScoreSp().length() > 0) {

								} else {
									if (jb.isHalfFullSingle() && jb.getHalfFullSp().length() > 0) {
										strMixPlayName.append("04_");
									}
								}
							}
						}
					}
					sbOfMatchNameStr.append("04_");
				}

				hasLev5 = false;

			}

			// Only selected units add output. The index always goes into the positions list, while
			// odds and names need the name and odds counts to match.
			if (jb.getTypeUnits(19).get(i).isSelected()) {

				if (namesCount == selectedCount) {
					sp.append(selectedNames[i] + ",");
					sbOfMatchNameStr.append(allNames[i]);
					// Each group copies its selected option into the single-only buffers when that
					// group is single, using the group's index range.
					if (jb.isSpfSingle() && (i >= 0 && i < 3)) {
						strAllLevel.append(selectedNames[i] + ",");
						strMixPlayName.append(allNames[i] + ",");
						strMixSpIndexStr.append(i + ",");

					}
					if (jb.isRqSingle() && (i > 2 && i < 6)) {
						strAllLevel.append(selectedNames[i] + ",");
						strMixPlayName.append(allNames[i] + ",");
						strMixSpIndexStr.append(i + ",");

					}

					if (jb.isGoalsSingle() && (i > 5 && i < 14)) {
						strAllLevel.append(selectedNames[i] + ",");
						strMixPlayName.append(allNames[i] + ",");
						strMixSpIndexStr.append(i + ",");

					}
					if (jb.isScoreSingle() && (i > 13 && i < 45)) {
						strAllLevel.append(selectedNames[i] + ",");
						strMixPlayName.append(allNames[i] + ",");
						strMixSpIndexStr.append(i + ",");

					}
					if (jb.isHalfFullSingle() && (i > 44 && i < 54)) {
						strAllLevel.append(selectedNames[i] + ",");
						strMixPlayName.append(allNames[i] + ",");
						strMixSpIndexStr.append(i + ",");

					}
					// 让球选项附加让球数
					if (jb.getRqSp().length() > 0 && (i > 2 && i < 6)) {
						// Handicap options get the handicap value in brackets after the name, e.g.
						// "让胜(-1),".
						sbOfMatchNameStr.append("("
								+ jb.getHandicap() + ")");
						if (jb.isRqSingle()) {
							// The trailing comma is trimmed so the bracket attaches to the name,
							// and then the comma is restored.
							StringUtils.trimEnd(strMixPlayName, ",");
							strMixPlayName.append("("
									+ jb.getHandicap() + ")");
							strMixPlayName.append(",");
						}
					}
					sbOfMatchNameStr.append(",");

				}
				sbOfPlayTypeStr.append(i + ",");

			}
		}

		// Layout is [odds, positions, names, single odds, match id, single positions, single
		// names].
		ret[0] = sp.length() > 0 ? sp.substring(0, sp.length() - 1) : "";
		ret[1] = sbOfPlayTypeStr.length() > 0 ? sbOfPlayTypeStr.substring(0,
				sbOfPlayTypeStr.length() - 1) : "";
		ret[2] = sbOfMatchNameStr.length() > 0 ? sbOfMatchNameStr
				.substring(0, sbOfMatchNameStr.length() - 1) : "";
		ret[3] = strAllLevel.length() > 0 ? strAllLevel.substring(0,
				strAllLevel.length() - 1) : "";
		ret[4] = matchIdStr.length() > 0 ? matchIdStr.toString()
				: "";
		ret[5] = strMixSpIndexStr.length() > 0 ? strMixSpIndexStr.substring(0,
				strMixSpIndexStr.length() - 1) : "";
		ret[6] = strMixPlayName.length() > 0 ? strMixPlayName.substring(0,
				strMixPlayName.length() - 1) : "";

		return ret;

	}

	/**
	 * Returns [odds, positions] for the selected units of mode 2. For example, odds text "1.5 2.0
	 * 3.1" with units 0 and 2 selected gives ["1.5,3.1", "0,2"]. If the name and odds counts
	 * differ, only the positions are filled.
	 */
	private String[] extractType2Selection(JingcaiBean jb) {

		StringBuffer sp = new StringBuffer();
		StringBuffer tx = new StringBuffer();

		String[] allNames = JingcaiHelper.getOptionNames((byte) 2);
		String[] selectedNames = jb.getOddsText().split(" ");
		int totalSize = jb.getTypeUnits(2).size();
		int namesCount = allNames.length;
		int selectedCount = selectedNames.length;

		for (int i = 0; i < totalSize; i++) {
			if (jb.getTypeUnits(2).get(i).isSelected()) {
				if (namesCount == selectedCount) {
					sp.append(selectedNames[i] + ",");
				}

				tx.append(i + ",");

			}
		}

		String[] ret = new String[2];
		ret[0] = sp.length() > 0 ? sp.substring(0, sp.length() - 1) : "";

		ret[1] = tx.length() > 0 ? tx.substring(0, tx.length() - 1) : "";

		return ret;

	}

	/**
	 * Same as extractType2Selection but over the units, names and odds of mode 3.
	 */
	private String[] extractType3Selection(JingcaiBean jb) {

		StringBuffer sp = new StringBuffer();
		StringBuffer tx = new StringBuffer();

		String[] allNames = JingcaiHelper.getOptionNames((byte) 3);
		String[] selectedNames = jb.getOddsText().split(" ");
		int totalSize = jb.getTypeUnits(3).size();
		int namesCount = allNames.length;
		int selectedCount = selectedNames.length;

		for (int i = 0; i < totalSize; i++) {
			if (jb.getTypeUnits(3).get(i).isSelected()) {
				if (namesCount == selectedCount) {
					sp.append(selectedNames[i] + ",");
				}

				tx.append(i + ",");

			}
		}

		String[] ret = new String[2];
		ret[0] = sp.length() > 0 ? sp.substring(0, sp.length() - 1) : "";

		ret[1] = tx.length() > 0 ? tx.substring(0, tx.length() - 1) : "";

		return ret;

	}

	/**
	 * Same as extractType2Selection but over the units, names and odds of mode 4.
	 */
	private String[] extractType4Selection(JingcaiBean jb) {

		StringBuffer sp = new StringBuffer();
		StringBuffer tx = new StringBuffer();

		String[] allNames = JingcaiHelper.getOptionNames((byte) 4);
		String[] selectedNames = jb.getOddsText().split(" ");
		int totalSize = jb.getTypeUnits(4).size();
		int namesCount = allNames.length;
		int selectedCount = selectedNames.length;

		for (int i = 0; i < totalSize; i++) {
			if (jb.getTypeUnits(4).get(i).isSelected()) {
				if (namesCount == selectedCount) {
					sp.append(selectedNames[i] + ",");
				}

				tx.append(i + ",");

			}
		}

		String[] ret = new String[2];
		ret[0] = sp.length() > 0 ? sp.substring(0, sp.length() - 1) : "";

		ret[1] = tx.length() > 0 ? tx.substring(0, tx.length() - 1) : "";

		return ret;

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getIntent().getExtras();
		// Extras must be restored first, since nextSequence reads the lists, the mode and the
		// joint-purchase flag.
		restoreFromBundle(bundle);
		nextSequence();
		// User info is requested only for a logged-in user.
		if (isLogin()) {
			requestUserInfo();
		}

	}

	/**
	 * 初始化界面
	 */
	private void nextSequence() {

		// Outside joint purchase the left button goes back. Every mode except 17 also gets a save
		// button on the right, while mode 17 hides it. In joint purchase the title buttons become
		// edit and home.
		if (!isJointPurchase()) {

			if (getSettingMode() != 17) {
				setTitleRightButton("保存", new OnClickListener() {
							@Override
							public void onClick(View v) {
								if (!isLogin()) {
									startActivity(new Intent(
											JingcaiQRActivity.this,
											LoginHomeActivity.class));
								} else {
									MobclickAgent
											.onEvent(JingcaiQRActivity.this.context,
													"event_goucai_baocunfangan_baocun",
													"竞彩足球");
									// Marks the request as a save, so submitOrder passes "0" if it
									// is reached later.
									commitFlag = "0";
									String note = String.valueOf(noteCount);
									String totalAmountStr = String
											.valueOf(totalAmount);
									String multipleStr = String
											.valueOf(multiple);
									String actionPlan = buildTicketString(
											getSettingModeCode(), note,
											totalAmountStr, multipleStr, false,
											true);
									// Saved plans of 100000 or more are refused with a dialog
									// instead of being sent.
									if (totalAmount >= 100000) {
										ConfirmDialog dialog = new ConfirmDialog(
												context, 2,
												new DialogCallback() {
													@Override
													public boolean onResult(
															int result,
															Object... params) {
														return true;
													}
												}, "保存失败", "方案金额不能超过10万");
										dialog.show();
									} else {
										// The progress text and the response handler read
										// savingPlan to treat this as a save.
										savingPlan = true;
										// A save always sends the ticket string with "@1" and flag
										// "0".
										submitBet(
												actionPlan
														+ "@"
														+ 1,
												privacyLevel, (byte) 1, "0");
									}
								}
							}

						});

				if (iso2Version.equals("0")) {
					betButton.setText("预约");
				} else {
					betButton.setText("预约");
				}
			} else {
				setRighttButtonVisiable(false);
				betButton.setText("预约");
			}

			setTitleLeftImageButton(com.sylevo.caibo.R.drawable.title_btn_back, backListener);
		} else {
			setTitleLeftButton("编辑", editClickListener);
			setTitleRightButton("首页", homeClickListener);
		}
		// The adapter shares selectedMatches rather than a separate list.
		adapter = new SelectedMatchAdapter(
				this, selectedMatches, getSettingModeCode());
		selectedBallList.setAdapter(adapter);

		refreshTotal();
		updateBonusButton();
		// Joint purchase in mode 16 shows notes without a bonus range. Every other case calls
		// buildBetContent, which sends a request as soon as the screen opens.
		if (isJointPurchase() && getSettingMode() == 16) {
			showNotesWithoutBonus(noteCount, selectedOptions, multiple);
		} else {
			buildBetContent(selectedMatches, selectedOptions);
		}

	}

	@Override
	protected void submitOrder(String commitType) {
		// This path checks availableBalance, whereas the click handlers compare against
		// balanceAmount.
		if (availableBalance < totalAmount) {
			showNotEnoughMoney(this);
		} else {
			String note = String.valueOf(noteCount);
			String totalAmountStr = String.valueOf(totalAmount);
			String multipleStr = String.valueOf(multiple);
			String actionPlan = buildTicketString(getSettingModeCode(), note,
					totalAmountStr, multipleStr, false, true);
			// commitType is appended to the ticket string as given, and commitFlag decides bet
			// ("1") or save ("0").
			submitBet(actionPlan + commitType, privacyLevel, (byte) 1,
					commitFlag);
		}

	}

	/**
	 * 编辑按钮的监听器
	 */
	private OnClickListener editClickListener = new OnClickListener() {// 编辑

		@Override
		public void onClick(View v) {
			// Reopens the selection screen with the current scheme id, matches, pass types and
			// mode.
			Intent intent = JingcaiZuQiuNewAcitivity
					.createIntent(JingcaiQRActivity.this, getSchemeId(),
							isJointPurchase(), selectedMatches,
							selectedOptions, getSettingMode());
			JingcaiQRActivity.this.startActivity(intent);
		}
	};

	private String getLastMatchId() {
		String lastMatchId = "";
		// Returns the id of the last match in selectedMatches, or "" when the list is empty.
		int size = this.selectedMatches.size();
		if (size > 0)
			lastMatchId = this.selectedMatches.get(size - 1).getMatchId();
		if (!StringUtils.isEmpty((Object) lastMatchId));
		return lastMatchId;
	}

	@Override
	public void refreshTotal() {
		showNotesSummary(noteCount, selectedOptions, multiple);
	}



	@Override

	public void NeedResend(int tag, Message res) {

		// The base handler runs first, then the stored request for the tag is sent again
		// unchanged. Tags other than 1558, 1535 and 1228 are not resent here.
		super.NeedResend(tag, res);

		// 得到请求的参数

		RequestBean rb = getRequestBean(tag);

		if (null != rb) {

			if (tag == 1558) {

				BonusRangeRequest rrb = (BonusRangeRequest) rb;

				RequestSender.send(getClassName(), rrb);

			} else if (tag == 1535) {

				TypedBonusRangeRequest rrb = (TypedBonusRangeRequest) rb;

				RequestSender.send(getClassName(), rrb);

			} else if (tag == 1228) {

				BetRequest rrb = (BetRequest) rb;

				RequestSender.send(getClassName(), rrb);

			}

		}

	}
	@Override
	public void ResponseError(int tag, Message res, boolean showDialog) {
		super.ResponseError(tag, res, showDialog);
	}

	@Override
	public void ResponseSuccess(int tag, Message res) {
		super.ResponseSuccess(tag, res);
		// Replies with tags 1558, 1535 and 1618 carry the per-unit minimum and maximum prize as
		// strings.
		if (tag == 1558 || tag == 1535 || tag == 1618) {
			try {
				// 最大最小奖金
				BonusRangeResponse bgb = (BonusRangeResponse) (res.obj);
				minBonusPerUnit = Double.parseDouble(bgb.minPrize);
				maxBonusPerUnit = Double.parseDouble(bgb.maxPrize);
				// When the hot multiple extra exists, it replaces the multiple text. The span
				// below still multiplies by the multiple field.
				if (getIntent().hasExtra(hotMultipleKey)) {
					multipleText.setText(String.valueOf(getIntent().getExtras()
							.getShort(hotMultipleKey)));
				}
				// For example, a minimum of 3.2 and a maximum of 12.5 at multiple 2 show 6.4 to
				// 25.0.
				showBonusRange(minBonusPerUnit * multiple, maxBonusPerUnit * multiple);
				Logger.log(logTag, bgb.maxPrize + "," + bgb.minPrize);
			} catch (Exception e) {
				// A prize that cannot be parsed is only logged, so the previous span stays on
				// screen.
				Logger.log(logTag, e.getMessage());
			}
		} else if (tag == 1228) {
			// 发送请求的结果
			BetResult result = (BetResult) (res.obj);
			// Code 0 means success. The payType check then decides between the result dialog and
			// the order-payment screen.
			if (result.code == 0) {

				// The result-dialog path is taken when payType is empty or not "0", or when the
				// request was a save. A bet with payType "0" goes straight to CommitOrderActivity.
				if (TextUtils.isEmpty(result.payType) || !result.payType.equals("0")
						|| savingPlan == true) {
					// The cache is cleared and the balance reduced only for a real bet when
					// iso2Version is not "1".
					if (savingPlan != true && !iso2Version.equals("1")) {
						// 清空投注信息
						clearCache("201", getSettingMode());
						// 修改余额并显示
						availableBalance = availableBalance - (double) totalAmount;
						showBalance(availableBalance);
						setResult(Activity.RESULT_OK);
					}
					String str = "";
					String prizeTimeStr = "";
					str = result.openTime;
					prizeTimeStr = result.prizeTime;
					// Each time label is prefixed only when the reply supplies it, and stays empty
					// otherwise.
					if (!StringUtils.isEmpty((Object) str)) {
						str = "预计开奖时间： " + str;
					}
					if (!(StringUtils.isEmpty((Object) prizeTimeStr) == true)) {
						prizeTimeStr = "预计派奖时间： " + prizeTimeStr;
					}

					// When iso2Version is "1", a real bet outside mode 17 goes to order payment
					// instead of the result dialog.
					if (iso2Version.equals("1") && savingPlan != true
							&& getSettingMode() != 17) {
						String lotteryId = JingcaiHelper
								.getLotteryId(getSettingModeCode());
						String lotteryType = "";
						// Mode 16 takes its type from the lottery id: "49" and "22" map to "201"
						// and "47" to "202", and any other id leaves it empty. Modes 19 and 17 use
						// "202", and every other mode uses "201".
						if (getSettingMode() == 16) {
							if (lotteryId.equals("49")) {
								lotteryType = "201";
							} else if (lotteryId.equals("22")) {
								lotteryType = "201";
							} else if (lotteryId.equals("47")) {
								lotteryType = "202";
							}
						} else if (DrawableUtils.containsInt(getSettingModeCode(),
								new int[] { 19, 17 })) {
							lotteryType = "202";
						} else {
							lotteryType = "201";
						}
						startActivity(CommitOrderActivity.createIntent(context,
								totalAmount + "", balanceAmount + "",
								result.orderId, lotteryType,
								JingcaiHelper
										.getPlayCode(getSettingModeCode()),
								""));
					} else {
						showSchemeSavedDialog(new DialogCallback() {
							@Override
							public boolean onResult(int arg0, Object... arg1) {
								JingcaiQRActivity.this
										.doMobClick(ActivityUtil
												.getEventId((byte) 80,
														"201"));
								MobclickAgent.onEvent(
										JingcaiQRActivity.this.context,
										"event_goumai_chenggong", "竞彩足球");
								// Button 0 opens the saved-plan or bet-record detail for the
								// returned order id and closes this screen. savingPlan is cleared
								// on the save path.
								if (arg0 == 0) {
									if (savingPlan) {
										savingPlan = false;
										Intent intent = SavedBetRecordInfoActivity
												.createIntent(JingcaiQRActivity.this.context,
														result.orderId,
														"", "",
														"", "", "", "");
										JingcaiQRActivity.this
												.startActivity(intent);
									} else {
										Intent intent;
										if (isJointPurchase()) {
											intent = MyBetRecordInfoActivity
													.createIntent(JingcaiQRActivity.this.context,
															result.orderId,
															true, 1);
										} else {
											intent = MyBetRecordInfoActivity
													.createIntent(JingcaiQRActivity.this.context,
															result.orderId,
															false, 1);
										}
										JingcaiQRActivity.this
												.startActivity(intent);
									}
									JingcaiQRActivity.this.finish();
								}
								// Button -1 sends the addiction request only when the stored
								// "addictSwitch" preference is "1".
								if (arg0 == -1) {
									String addictSwitch = PrefsHelper
											.getString(JingcaiQRActivity.this.context,
													"addictSwitch");
									if (addictSwitch != null
											&& addictSwitch.equals("1")) {
										showConfirmDialog();
									}
								}
								// 游戏用户沉迷提示 结束代码
								return true;
							}
						}, str, prizeTimeStr, savingPlan);
					}

				} else {
					String lotteryId = JingcaiHelper
							.getLotteryId(getSettingModeCode());
					String lotteryType = "";
					if (getSettingMode() == 16) {
						if (lotteryId.equals("49")) {
							lotteryType = "201";
						} else if (lotteryId.equals("22")) {
							lotteryType = "201";
						} else if (lotteryId.equals("47")) {
							lotteryType = "202";
						}
					} else if (DrawableUtils.containsInt(getSettingModeCode(),
							new int[] { 19, 17 })) {
						lotteryType = "202";
					} else {
						lotteryType = "201";
					}
					startActivity(CommitOrderActivity.createIntent(
							context, totalAmount + "",
							balanceAmount + "", result.orderId,
							lotteryType,
							JingcaiHelper.getPlayCode(getSettingModeCode()),
							""));
				}
			} else if (result.code == 10) {
				// Code 10 on a real bet is retried automatically when iso2Version is "1".
				// Otherwise it asks the user to resubmit, and for a save it only reports that the
				// plan is already saved.
				if (savingPlan != true) {
					if (iso2Version.equals("1")) {
						// The counter goes into the "@" suffix, so each retry sends a new value,
						// e.g. "@2" after a first retry.
						sequenceCounter++;
						String note = String.valueOf(noteCount);
						String totalAmountStr = String.valueOf(totalAmount);
						String multipleStr = String.valueOf(multiple);
						String actionPlan = buildTicketString(
								getSettingModeCode(), note, totalAmountStr,
								multipleStr, false, true);
						submitBet(actionPlan + "@" + sequenceCounter,
								privacyLevel, (byte) 1, "0");
					} else {
						showResubmitDialog();
					}
				} else {
					showToast("该方案已保存");
				}

			} else if (result.code == 2) {
				// Code 2 opens the low-balance dialog, and code 9 opens a web page.
				showNotEnoughMoneyDialog(getHandler(), this);
			} else if (result.code == 9) {
				startActivity(CustomWebActivity.getActivityWebIntent(this));
			} else {
				// Any other code is turned into text through the lookup keyed by tag 1228 and the
				// result code.
				showToast(BallDrawer.getErrorMessage((short) 1228, result.code));
			}
		} else if (tag == 1623) {
			ResultDialogResponse rdp = (ResultDialogResponse) (res.obj);
			String tipInfo = rdp.tipInfo;
			byte betType = rdp.betType;
			// The tip dialog is shown only when the reply flag is "1".
			if (rdp.flag.equals("1")) {
				new TipDialog(
						context, tipInfo, betType).show();
			}
		}
	}

	private void updateBonusButton() {
		// The optimize button is visible only in modes 1, 16, 15 and 17, and enabled only when
		// canOptimizeBonus holds.
		if (DrawableUtils.containsInt(getSettingMode(), new int[] { 1, 16, 15, 17 })) {
			bonusOptimizeButton.setVisibility(View.VISIBLE);
			if (canOptimizeBonus()) {
				bonusOptimizeButton.setEnabled(true);
				bonusOptimizeButton.setText("奖金优化");
			} else {
				bonusOptimizeButton.setEnabled(false);
				bonusOptimizeButton.setText("奖金优化 支持最多5场 2串1-5串1的单串方案");
			}
		} else {
			bonusOptimizeButton.setVisibility(View.GONE);
		}
	}

	private boolean canOptimizeBonus() {
		boolean b;
		// Requires at most five matches and exactly one pass type from "2串1" to "5串1". For
		// example, 4 matches with ["3串1"] pass, while ["2串1","3串1"] fails. The size check
		// short-circuits before get(0).
		b = (DrawableUtils.containsInt(getSettingMode(),
				new int[] { 1, 16, 15, 17 }))
				&& (selectedMatches.size() <= 5)
				&& (selectedOptions.size() == 1)
				&& DrawableUtils.containsString(
						selectedOptions.get(0),
						new String[] { "2串1", "3串1", "4串1", "5串1" });
		return b;
	}

	private boolean checkBonusLimit() {
		boolean ret = false;
		int mlmNoteAmount = 0;
		for (int i = 0; i < selectedMatches.size(); i++) {
			mlmNoteAmount += JingcaiHelper.countSelections(
					selectedMatches.get(i), getSettingMode());
		}
		// The summed selection count over all matches must be at most 12. For example, four
		// matches with three picks each give 12 and pass, and one more pick shows the limit
		// dialog.
		if (mlmNoteAmount <= 12) {
			ret = true;
		} else {
			showBonusLimitDialog();
		}
		return ret;
	}

	private void showBonusLimitDialog() {
		ConfirmDialog dialog = new ConfirmDialog(this, 2,
				new DialogCallback() {
					@Override
					public boolean onResult(int result, Object... params) {
						return true;
					}
				}, "奖金优化", "赛果选择不能超过12个");
		dialog.show();
	}

	/**
	 * 提示完善个人信息的对话框
	 */
	public ConfirmDialog showBetDialog() {
		// Returned without being shown, so the caller calls show(). Confirming (which 0) starts
		// submitWithCarryType with 51.
		ConfirmDialog customizeDialog = new ConfirmDialog(context, 1,
				new DialogCallback() {
					@Override
					public boolean onResult(int which, Object... params) {
						if (which == 0) {
							submitWithCarryType((byte) 51);
						}
						return true;
					}
				}, "提示", "为了更好的保护您的购彩信息，请先完善您的个人信息");
		customizeDialog.setCancelText("取消");
		customizeDialog.setConfirmText("完善信息");
		return customizeDialog;
	}

	public void showConfirmDialog() {
		String userName = getUserName();
		// Despite its name, this only sends a request built from the current user name and shows
		// nothing itself.
		RequestBean rb = RequestFactory.createAddictionRequest(getHandler(),
				getClientInfo(), userName);
		RequestSender.send(getClassName(), rb);
	}

	@Override
	public void onClick(View arg0) {
		super.onClick(arg0);

		if (arg0.equals(betButton)) {
			// Resetting both flags makes this click a bet even if an earlier save set them.
			commitFlag = "1";
			savingPlan = false;
			if (!isLogin()) {
				Intent intent = new Intent(context, LoginHomeActivity.class);
				// Login opens with request code 12.
				startActivityForResult(intent, 12);
			} else if (!isIdentityComplete() || !isAccountComplete()) {

				showBetDialog().show();
			} else {
				// A hidden arrow image means the user agreement is not accepted, so the bet stops
				// with a toast.
				if (arrowImageView.getVisibility() == View.GONE) {
					showToast("请同意示例彩票用户协议");
					return;
				}
				// Amounts of 100000 or more stop here with a dialog.
				if (totalAmount >= 100000) {
					ConfirmDialog dialog = new ConfirmDialog(context, 2,
							new DialogCallback() {
								@Override
								public boolean onResult(int result, Object... params) {
									return true;
								}
							}, "提示", "方案金额不能超过10万");
					dialog.show();
					return;
				}
				if (totalAmount > maxTotalAmount
						&& !DrawableUtils.containsInt(
								getSettingModeCode(),
								new int[] { 16, 17 })) {
					showToast("投注总金额不能超过150万.");
					return;
				}

				if (totalAmount > maxOptimizeAmount
						&& DrawableUtils.containsInt(
								getSettingModeCode(),
								new int[] { 16, 17, 19 })) {
					showToast("投注总金额不能超过10万.");
					return;
				}
				// When the total exceeds balanceAmount, a recharge prompt replaces the bet. Choice
				// 0 opens RechargeActivity.
				if (totalAmount > balanceAmount) {
					ConfirmDialog dialog = new ConfirmDialog(this,
							new DialogCallback() {

								@Override
								public boolean onResult(int type, Object... params) {
									if (type == 0) {
										Intent intent = new Intent(
												JingcaiQRActivity.this,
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

					// With joint buy checked, the ticket goes to the joint-purchase screen with
					// request code 1 instead of being submitted here.
					if (jointBuyCheckBox.isChecked()) {
						String note = String.valueOf(noteCount);
						String totalAmountStr = String.valueOf(totalAmount);
						String multipleStr = String.valueOf(multiple);

						String countAndMult = JingcaiHelper
								.getPlayCode(getSettingModeCode());

						String actionPlan = buildTicketString(
								getSettingModeCode(), note, totalAmountStr,
								multipleStr, false, true);

						String em = "";
						if (getSettingMode() == 16) {
							// In mode 16 the type and play code follow the leading characters of
							// the ticket string: "49" gives "201" with "10", "22" gives "201" with
							// "01", and "47" gives "202" with the mode's play code.
							if (actionPlan.startsWith("49")) {
								em = "201";
								countAndMult = "10";
							} else if (actionPlan.startsWith("22")) {
								em = "201";
								countAndMult = "01";
							} else if (actionPlan.startsWith("47")) {
								em = "202";
							}
						} else if (DrawableUtils.containsInt(getSettingModeCode(),
								new int[] { 19, 17 })) {
							em = "202";
						} else {
							em = "201";
						}

						startActivityForResult(BuyTogetherDetailActivity
								.createIntentWithCommission(this, String.valueOf(totalAmount),
										String.valueOf(availableBalance), em,
										countAndMult, getSettingMode(),
										actionPlan, period, multiple, "01",
										isJointPurchase(), getLastMatchId()),
								1);

						MobclickAgent.onEvent(
								this.context,
								"event_goucai_touzhu_hemai_caizhong", "竞彩足球");
						MobclickAgent.onEvent(
								this.context,
								"event_goucai_hemai_faqi_caizhong", "竞彩足球");
					} else {

						MobclickAgent.onEvent(context,
								"event_goucai_touzhu_caizhong", "竞彩足球");

						// When iso2Version is "1", a bet outside mode 17 is sent immediately with
						// "@1" and flag "0". Otherwise confirmBet takes over.
						if (iso2Version.equals("1")
								&& getSettingMode() != 17) {
							String note = String.valueOf(noteCount);
							String totalAmountStr = String
									.valueOf(totalAmount);
							String multipleStr = String.valueOf(multiple);
							String actionPlan = buildTicketString(
									getSettingModeCode(), note, totalAmountStr,
									multipleStr, false, true);
							submitBet(actionPlan
									+ "@1", privacyLevel,
									(byte) 1, "0");
						} else {
							confirmBet();
						}
					}
				}
			}

		} else if (arg0.equals(followButton)) {
			// The follow button repeats the bet checks, then adds a minimum of 100 before opening
			// the follow screen.
			commitFlag = "1";
			savingPlan = false;
			if (!isLogin()) {
				Intent intent = new Intent(context, LoginHomeActivity.class);
				startActivityForResult(intent, 12);
			} else if (!isIdentityComplete() || !isAccountComplete()) {

				showBetDialog().show();
			} else {
				if (arrowImageView.getVisibility() == View.GONE) {
					showToast("请同意示例彩票用户协议");
					return;
				}
				if (totalAmount >= 100000) {
					ConfirmDialog dialog = new ConfirmDialog(context, 2,
							new DialogCallback() {
								@Override
								public boolean onResult(int result, Object... params) {
									return true;
								}
							}, "提示", "方案金额不能超过10万");
					dialog.show();
					return;
				}
				if (totalAmount > maxTotalAmount
						&& !DrawableUtils.containsInt(
								getSettingModeCode(),
								new int[] { 16, 17 })) {
					showToast("投注总金额不能超过150万.");
					return;
				}

				if (totalAmount > maxOptimizeAmount
						&& DrawableUtils.containsInt(
								getSettingModeCode(),
								new int[] { 16, 17, 19 })) {
					showToast("投注总金额不能超过10万.");
					return;
				}
				if (totalAmount > balanceAmount) {
					ConfirmDialog dialog = new ConfirmDialog(this,
							new DialogCallback() {

								@Override
								public boolean onResult(int type, Object... params) {
									if (type == 0) {
										Intent intent = new Intent(
												JingcaiQRActivity.this,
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

					if (totalAmount < 100) {
						showToast("发起跟单不得少于100元");
						return;
					}
					String note = String.valueOf(noteCount);
					String totalAmountStr = String.valueOf(totalAmount);
					String multipleStr = String.valueOf(multiple);

					// The follow screen always receives the ticket string with "@1".
					String actionPlan = buildTicketString(getSettingModeCode(),
							note, totalAmountStr, multipleStr, false, true)
							+ "@1";
					startActivity(GenDanAcitivity.createIntent(this, issueNumber,
							getSettingMode(), period, actionPlan, totalAmount,
							privacyLevel, multiple, 0, balanceAmount));
				}
			}
		} else if (arg0.equals(getLeftButton())) {
			// 返回按钮
			this.setResult(1);
			// Going back returns result code 1.
			this.finish();
		} else if (arg0.equals(bonusOptimizeButton)) {
			// Nothing happens when the selection count is over 12, because checkBonusLimit has
			// already shown its dialog.
			if (checkBonusLimit()) {
				if (totalAmount > maxTotalAmount) {
					showToast("奖金优化最高限额150W");
				} else {
					String note = String.valueOf(noteCount);
					String totalAmountStr = String.valueOf(totalAmount);
					String multipleStr = String.valueOf(multiple);
					String actionPlan = buildTicketString(getSettingModeCode(),
							note, totalAmountStr, multipleStr, false, true);
					// The type is "202" for mode 17. In mode 16 it is "202" only when the ticket
					// string starts with "47", and "201" otherwise.
					String em = "201";
					if (DrawableUtils.containsInt(getSettingModeCode(),
							new int[] { 17 })) {
						em = "202";
					} else {
						em = "201";
					}
					if (DrawableUtils.containsInt(getSettingModeCode(),
							new int[] { 16 })) {
						if (actionPlan.startsWith("47")) {
							em = "202";
						} else {
							em = "201";
						}
					}
					// 传递奖金优化页面所需的数据
					startActivity(BonusOptimizeActivity.createIntent(context, actionPlan,
							period, isJointPurchase(),
							jointBuyCheckBox.isChecked(),
							BallDrawer.convertPlayway(getSettingMode()),
							selectedOptions.get(0), totalAmount, totalAmount
									/ multiple, em, getLastMatchId()));
					// The optimize screen gets the single pass type and the amount for one
					// multiple, via integer division; for example, 24 at multiple 2 gives 12. The
					// button is enabled only when exactly one pass type exists.
					MobclickAgent.onEvent(context,
							"event_goucai_touzhu_jiangliyouhua", "竞彩足球");
				}
			}

		}
	}

	/**
	 * 屏蔽合买时的返回键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// In joint purchase the back key is swallowed by returning false, so only the title
		// buttons leave the screen.
		if (keyCode == KeyEvent.KEYCODE_BACK && isJointPurchase())
			return false;
		return super.onKeyDown(keyCode, event);
	}
}
