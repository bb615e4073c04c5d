package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.db.ImgAndText;
import com.sylevo.caibo.entity.ErrorResponse;
import com.sylevo.protocol.base.RequestBean;
import com.sylevo.protocol.base.RequestFactory;
import com.sylevo.protocol.model.BetRecord;
import com.sylevo.protocol.model.CoBuyResult;
import com.sylevo.protocol.model.MatchScore;
import com.sylevo.protocol.model.MatchScoreList;
import com.sylevo.protocol.request.CancelOrderRequest;
import com.sylevo.protocol.request.CancelRequest;
import com.sylevo.protocol.request.CoBuyRequest;
import com.sylevo.protocol.request.QueryRequest;
import com.sylevo.protocol.request.SchemeSubmitRequest;
import com.sylevo.protocol.response.BalanceResponse;
import com.sylevo.protocol.response.CancelCheckResponse;
import com.sylevo.protocol.response.CancelOrderResponse;
import com.sylevo.protocol.response.CancelResponse;
import com.sylevo.protocol.response.ResultDialogResponse;
import com.sylevo.protocol.response.SchemeUpdateResponse;
import com.zentarex.common.util.StringUtils;
import com.zentarex.control.ResultDialog;

import in.srain.cube.views.ptr.PtrFrameLayout;
import java.util.ArrayList;

public class MyBetRecordInfoActivity extends NeedIdentityActivity implements View.OnClickListener {
	public static byte betMode;
	LinearLayout awardLayout;
	TextView awardText;
	TextView infoText;
	Button actionButton;
	TextView infoView;
	TextView statusText;
	RelativeLayout shareLayout;
	TextView fanAnXuanYanText;
	double balance; // 账户余额
	BetRecord betRecord; // 单个投注详细记录
	int buyCount;
	ScrollView scrollView;
	TextView buyTogetherLevel3Text;
	LinearLayout itemContainer;
	TextView accountMoneyText;
	TextView basicAboveBetWayText;
	TextView cancelTip;
	ArrayList<MatchScore> lastMatchList; //上一次比赛分数
	PtrFrameLayout refreshLayout;
	ArrayList<String> numberList; //公开方式列表
	ArrayList<String> betItems2;
	String lotteryCode;
	Context context;
	String copyBuyLabel = "抄单购买";
	String scoreLiveLabel = "比分直播";
	String inviteBuyLabel = "邀请他人购买";
	String shareLabel = "分享";
	String schemeSettingLabel = "方案设置";
	String cancelLabel = "撤单";
	String createTime;
	String bettingLabel;
	String detailMessage;
	int matchCount;
	String amountText3;
	short statusCode;
	short refreshId;
	boolean hasPendingData;
	boolean isPaused;
	boolean isLoaded;
	ArrayList<ImgAndText> imgs;
	boolean cancelled;
	boolean isExpired;
	Handler messageHandler; // 比分直播消息handle

	static class BetItem {
		/**
		 * All fields start as "" rather than null.
		 */
		String label = "";
		String betContent = "";
		String awayTeam = "";
		String score = "";
		String betNumber = "";
		String amount = "";
		String bonus = "";
	}

	private void buildRightMenu() {
		String userName = CaiboApp.getInstance().getCurrentUser().nickName;
		// && binds tighter than ||, so type 32 passes this first clause even when expired; only
		// type 33 needs isNotExpired().
		if ((isType32() || isType33() && isNotExpired()) && (matchesBetField(userName) || hasNonHttpPic(userName))
				&& (!betRecord.lotteryId.equals("301") || !betRecord.playType.equals("胆拖"))
				&& !hasSingleHttpLink() && !betRecord.orderSource.equals("jjyh")) {
			imgs.add(new ImgAndText(R.drawable.icon_chaodan, copyBuyLabel));
		}

		if (isType33() && matchesBetField(userName) && isNotExpired()) {
			imgs.add(new ImgAndText(R.drawable.icon_live, scoreLiveLabel));
		}

		// Reads as (no pending data and a non-co-buy type) or (own scheme and a co-buy type).
		if (!hasPendingData && betRecord.buyType != null && !betRecord.buyType.contains("合买")
				|| matchesBetField(userName) && betRecord.buyType.contains("合买")) {
			imgs.add(new ImgAndText(R.drawable.icon_randomsets, schemeSettingLabel));
		}

		if (isType33() && isNotExpired() && betRecord.buyType.contains("合买")
				&& (matchesBetField(userName) || hasNonHttpPic(userName))) {
			imgs.add(new ImgAndText(R.drawable.icon_invite, inviteBuyLabel));
		}

		// The progress and status checks apply only to one's own unexpired co-buy. Every other
		// record falls back to cancelState "2", and a co-buy at 70% or more gets no cancel entry.
		if (betRecord.buyType.contains("合买") && isNotExpired() && matchesBetField(userName)
				&& !betRecord.status.equals("撤单")) {
			// 认购比例低于70%时才可撤单
			if (Double.valueOf(betRecord.buyProgress.substring(0, betRecord.buyProgress.lastIndexOf("%"))) < 70.0) {
				imgs.add(new ImgAndText(R.drawable.icon_chedan, cancelLabel));
			}
		} else if (betRecord.cancelState.equals("2")) {
			imgs.add(new ImgAndText(R.drawable.icon_chedan, cancelLabel));
		}
		// Share is always added, after all conditional entries.
		imgs.add(new ImgAndText(R.drawable.icon_share, shareLabel));

		if (imgs.size() == 0) {
			getRightImgButton().setAlpha(50);
		} else {
			initListAdapter();
		}
	}

	@Override
	public void NeedResend(int flag, Message message) {
		// Resends the stored request for this flag. Each cast must match the type stored under
		// that flag, and unknown flags or a missing request do nothing.
		RequestBean objRequest = getRequestBean(flag);

		if (objRequest != null) {
			if (flag == 1567) {
				CancelRequest mCancelRequest = (CancelRequest) objRequest;
				RequestSender.send(getClassName(), mCancelRequest);
			} else if (flag == 1571) {
				SchemeSubmitRequest mSchemeSubmitRequest = (SchemeSubmitRequest) objRequest;
				RequestSender.send(getClassName(), mSchemeSubmitRequest);
			} else if (flag == 1534) {
				CoBuyRequest mCoBuyRequest = (CoBuyRequest) objRequest;
				RequestSender.send(getClassName(), mCoBuyRequest);
			} else if (flag == 1241) {
				CancelOrderRequest mCancelOrderRequest = (CancelOrderRequest) objRequest;
				RequestSender.send(getClassName(), mCancelOrderRequest);
			} else if (flag == 1575) {
				QueryRequest mQueryRequest = (QueryRequest) objRequest;
				RequestSender.send(getClassName(), mQueryRequest);
			}
		}
	}

	@Override
	public void ResponseError(int flag, Message message, boolean isNeedProcess) {
		// Runs for every flag, so neither the wait dialog nor the refresh indicator stays up after
		// a failure.
		closeLogoWaitDialog();
		refreshLayout.refreshComplete();
	}

	@Override
	public void ResponseSuccess(int flag, Message message) {
		super.ResponseSuccess(flag, message);
		if (flag == 1567) {
			refreshId = -1;
			BalanceResponse response = (BalanceResponse) message.obj;
			if (response != null) {
				String tmp = response.balance;
				try {
					// On a parse failure the previous balance stays and is still shown.
					balance = Double.valueOf(tmp);
				} catch (Exception e) {
					ThrowableExtension.printStackTrace(e);
				}
				accountMoneyText.setText("" + balance);
			}
		} else if (flag == 1575) {
			SchemeUpdateResponse response = (SchemeUpdateResponse) message.obj;
			// The pending values are applied only after the server confirms the update.
			betRecord.openType = String.valueOf(amountText3);
			betRecord.declaration = bettingLabel;
			fanAnXuanYanText.setText(betRecord.declaration);
			showToast(response.message);
		} else if (flag == 1571) {
			// isExpired marks a pull-to-refresh in progress. It is cleared here so the refresh
			// indicator is completed only once.
			if (isExpired) {
				refreshLayout.refreshComplete();
				isExpired = false;
			}
			try {
				updateRecordView(message);
			} catch (Exception e) {
				ThrowableExtension.printStackTrace(e);
			}
			if (isPaused) {
				shareLayout.performClick();
				// 滚动到分享区域，使其位于标题栏下方
				itemContainer.post(new Runnable() {
					
					@Override
					public void run() {
						ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
						scrollView.setLayoutParams(margin);
						Rect r = new Rect();  
						getWindow().getDecorView().getWindowVisibleDisplayFrame(r);        
						int statusBarHeight = r.top;  
						
						Rect rect = new Rect();
						shareLayout.getGlobalVisibleRect(rect);
						scrollView.scrollTo(0, (int) (rect.top - titleBar.titleLayout.getHeight() - statusBarHeight - 5.0F * density));
					}
				});
			}
			closeLogoWaitDialog();
		} else if (flag == 1241) {
			CoBuyResult coBuyResponse = (CoBuyResult) message.obj;
			// Code 0 is success, 6 opens the low-balance dialog, 10 opens the rebook dialog, and
			// anything else shows the server message.
			if (coBuyResponse.code == 0) {
				Toast.makeText(context, "恭喜您，您已成功认购方案", Toast.LENGTH_LONG).show();
				setResult(RESULT_OK);
				MobclickAgent.onEvent(context, "event_goucai_hemai_chenggong");
				this.finish();
			} else if (coBuyResponse.code == 6) {
				showNotEnoughMoneyDialog(getHandler(), this);
			} else if (coBuyResponse.code == 10) {
				showRebookDialog();
			} else {
				showToast(coBuyResponse.message);
			}
		} else if (flag == 1579) {
			CancelCheckResponse response = (CancelCheckResponse) message.obj;
			if (response.getCode().equals("1")) {
				awardLayout.setVisibility(View.GONE);
			}
			showToast(response.getMessage());
		} else if (flag == 1584) {
			closeLogoWaitDialog();
			CancelResponse cancelResponse = (CancelResponse) message.obj;
			if (cancelResponse != null) {
				showToast(cancelResponse.message);
				if (cancelResponse.code.equals("1")) {
					statusText.setText("撤单");
					// A successful cancel disables the right menu and dims it, like flag 1596.
					getRightImgButton().setEnabled(false);
					getRightImgButton().setAlpha(50);
				}
			}
		} else if (flag == 790) {
			if (isExpired) {
				refreshLayout.refreshComplete();
				isExpired = false;
			}
			closeLogoWaitDialog();
			if (message.obj == null) {
				return;
			}
			MatchScoreList response = (MatchScoreList) message.obj;
			// Each row is matched to a score by its tag equalling matchId. The break after the
			// first match sets at most one score per row, and rows without a tag never match.
			for (int i = 0; i < itemContainer.getChildCount(); i++) {
				View child = itemContainer.getChildAt(i);
				String tag;
				if (child.getTag() == null) {
					tag = "";
				}
				else {
					tag = (String) child.getTag();
				}
				for (int j = 0; j < response.scores.size(); j++) {
					// An empty list on the first poll makes every size() > j check false, so
					// nothing flashes on the first load.
					if (lastMatchList == null) {
						lastMatchList = new ArrayList<MatchScore>();
					}
					final MatchScore matchScore = response.scores.get(j);
					// startState "0" leaves the row untouched.
					if(!tag.equals(matchScore.matchId) || matchScore.startState.equals("0")) {
						continue;
					}
					final String id = tag;
					LinearLayout scoreCaiguo = (LinearLayout) child.findViewById(R.id.mybetrecordinfo_zucaiitem_ll_scorecaiguo);
					TextView awayTeamText = (TextView) child.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_score);
					TextView caiGuoText = (TextView) child.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_caiguo);
					TextView homeTeamText = (TextView) child.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_hostname);
					TextView awayleTeamText = (TextView) child.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_guestname);
					if (matchScore.startState.equals("1")) {// 尚未开打
						awayTeamText.setText("即将\n开赛");
						awayTeamText.setTextColor(getResources().getColor(R.color.text_time));
						awayTeamText.setVisibility(View.VISIBLE);
						caiGuoText.setVisibility(View.GONE);
					} else {// 已经开打
						if (matchScore.matchState.equals("1")) {// 比赛中
							awayTeamText.setVisibility(View.VISIBLE);
							caiGuoText.setVisibility(View.VISIBLE);
							awayTeamText.setText(matchScore.homeScore + ":" + matchScore.guestScore);
							int scoreColor = matchScore.timeState.equals("中") ? R.color.betinfoscorelive_middle_color
									: R.color.red;
							awayTeamText.setTextColor(getResources().getColor(scoreColor));
							caiGuoText.setText(matchScore.timeState.equals("中") ? "中场" : matchScore.timeState);
							int caiGuoColor = matchScore.timeState.equals("中") ? R.color.titletextcolor : R.color.red;
							caiGuoText.setTextColor(getResources().getColor(caiGuoColor));
						} else if (matchScore.matchState.equals("2")) {// 比赛完场
							awayTeamText.setVisibility(View.VISIBLE);
							caiGuoText.setVisibility(View.VISIBLE);
							awayTeamText.setText(matchScore.homeScore + ":" + matchScore.guestScore);
							awayTeamText.setTextColor(getResources().getColor(R.color.betinfoscorelive_finish_color));
							caiGuoText.setText("完");
							// 完场闪烁10秒提示用户该场已结束
							if(lastMatchList.size() > j && !lastMatchList.get(j).matchState.equals("2")) {
								scoreCaiguo.setBackgroundResource(R.color.betinfoscorelive_bg_color);
								Message message2 = messageHandler.obtainMessage(2, scoreCaiguo);
								// 100 * 100 ms is 10 000 ms, the 10 seconds the comment above
								// gives. The handler message then resets the background.
								messageHandler.sendMessageDelayed(message2, 100 * 100);
							}
						}
					}
					// 比分变化，队伍字体颜色变化
					if (lastMatchList.size() > j) {
						MatchScore lastMatchScore = lastMatchList.get(j);
						// A score that does not parse as an int skips the colour change for that
						// row without stopping the loop.
						try {
							if (Integer.parseInt(matchScore.homeScore) > Integer.parseInt(lastMatchScore.homeScore)) {
								homeTeamText.setTextColor(getResources().getColor(R.color.red));
								scoreCaiguo.setBackgroundResource(R.color.betinfoscorelive_bg_color);
								Message message1 = messageHandler.obtainMessage(1, homeTeamText);
								messageHandler.sendMessageDelayed(message1, 100 * 100);
								Message message2 = messageHandler.obtainMessage(2, scoreCaiguo);
								messageHandler.sendMessageDelayed(message2, 100 * 100);
							}
							if (Integer.parseInt(matchScore.guestScore) > Integer.parseInt(lastMatchScore.guestScore)) {
								awayleTeamText.setTextColor(getResources().getColor(R.color.red));
								scoreCaiguo.setBackgroundResource(R.color.betinfoscorelive_bg_color);
								Message message1 = messageHandler.obtainMessage(1, awayleTeamText);
								messageHandler.sendMessageDelayed(message1, 100 * 100);
								Message message2 = messageHandler.obtainMessage(2, scoreCaiguo);
								messageHandler.sendMessageDelayed(message2, 100 * 100);
							}
						}catch (Exception e) {
							ThrowableExtension.printStackTrace(e);
						}
					}
					scoreCaiguo.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View view) {
							String matchName = betRecord.issue;
							if (betRecord.lotteryId.equals("201")) {
								// For lottery 201 the match name is issueTime up to its last
								// space. issueTime must contain a space or substring throws.
								matchName = betRecord.issueTime.substring(0, betRecord.issueTime.lastIndexOf(" "));
							}
							Intent intent = MatchDetailsActivity.createIntent(context, getUserID(), id, betRecord.lotteryId,
									matchName, matchScore.matchState);
							startActivity(intent);
						}
					});
					break;
				}
			}
			// Replaced only after all rows are drawn, so the comparisons above always see the
			// previous poll.
			lastMatchList = response.scores;
		} else if (flag == 792) {
			ErrorResponse response = (ErrorResponse) message.obj;
			// Only a non-empty error message is shown.
			if (!StringUtils.isEmpty((Object) response.getMessage())) {
				showToast(response.getMessage());
			}
		} else if (flag == 1596) {
			closeLogoWaitDialog();
			CancelOrderResponse response = (CancelOrderResponse) message.obj;
			showToast(response.getMessage());
			// After a successful cancel the result is returned before finish(), so the caller sees
			// the cancelled state.
			if (response.getCode() == 1) {
				statusText.setText("撤单");
				cancelled = true;
				getRightImgButton().setEnabled(false);
				getRightImgButton().setAlpha(50);
				returnCancelResult();
				finish();
			}
		} else if (flag == 1623) {
			ResultDialogResponse lotteryDialogResult = (ResultDialogResponse) message.obj;
			String dialogMessage = lotteryDialogResult.message;
			byte index = lotteryDialogResult.type;
			// The dialog is shown only when code is "1". Other codes are ignored silently.
			if (lotteryDialogResult.code.equals("1")) {
				new ResultDialog(context, dialogMessage, index).show();
			}
		}
	}

	// 根据彩种id取合买模式的序号
	public int getBetTypeIndex(String value) {
		int index = 0;
		// The first matching branch wins, so "014" maps to 5. Ids not listed also return 0, the
		// same as 201 and 202.
		if (betRecord.lotteryId.equals("107") || betRecord.lotteryId.equals("119") || betRecord.lotteryId.equals("121")
				|| betRecord.lotteryId.equals("124")
		) {
			index = 4;
		} else if (betRecord.lotteryId.equals("201") || betRecord.lotteryId.equals("202")) {
			index = 0;
		} else if (betRecord.lotteryId.equals("301") || betRecord.lotteryId.equals("300")) {
			index = 1;
		} else if (betRecord.lotteryId.equals("200") || betRecord.lotteryId.equals("203")) {
			index = 2;
		} else if (betRecord.lotteryId.equals("400")) {
			index = 3;
		} else if (betRecord.lotteryId.equals("006") || betRecord.lotteryId.equals("014")) {
			index = 5;
		} else if (betRecord.lotteryId.equals("011")) {
			index = 6;
		} else if (betRecord.lotteryId.equals("001")) {
			index = 7;
		} else if (betRecord.lotteryId.equals("113")) {
			index = 8;
		} else if (betRecord.lotteryId.equals("002")) {
			index = 9;
		} else if (betRecord.lotteryId.equals("108")) {
			index = 10;
		} else if (betRecord.lotteryId.equals("109")) {
			index = 11;
		} else if (betRecord.lotteryId.equals("110")) {
			index = 12;
		} else if (betRecord.lotteryId.equals("003")) {
			index = 13;
		} else if (betRecord.lotteryId.equals("012") || betRecord.lotteryId.equals("013") 
				|| betRecord.lotteryId.equals("019") || betRecord.lotteryId.equals("018")
				|| betRecord.lotteryId.equals("020")) {
			index = 14;
		} else if (betRecord.lotteryId.equals("014")) { 
			index = 15;
		}
		return index;
	}

	// 取三个数中的最小值
	public int getMinValue(String first, String second, String third) {
		// Each argument must be an int after trim or NumberFormatException is thrown. Example:
		// ("3", " 1", "2") returns 1.
		int firstValue = Integer.parseInt(first.trim());
		int secondValue = Integer.parseInt(second.trim());
		int thirdValue = Integer.parseInt(third.trim());
		if (firstValue <= secondValue) {
			secondValue = firstValue;
		}
		return secondValue <= thirdValue ? secondValue : thirdValue;
	}

	@Override
	protected void onEventCallback(int eventId, Object... args) {
		super.onEventCallback(eventId, args);
		// args[0] is parsed before eventId is checked, so every callback needs a non-null, numeric
		// first argument.
		if (Integer.parseInt(args[0].toString()) == 1 && eventId == 60) {
			showJoinConfirmDialog();
		}
	}

	public int getOpenTypeIndex(String openType) {
		int index = 0;
		// "4" adds "隐藏" so that index 4 exists in numberList. initOpenOptions must run first, and
		// each call with "4" adds the label again. Unknown values give 0.
		if (!openType.equals("0")) {
			if (openType.equals("1")) {
				index = 1;
			} else if (openType.equals("2")) {
				index = 2;
			} else if (openType.equals("3")) {
				index = 3;
			} else if (openType.equals("4")) {
				numberList.add("隐藏");
				index = 4;
			}
		}
		return index;
	}

	public void requestBalance() {
		String userName = getUserName();
		RequestSender.send(getClassName(), RequestFactory.createBalanceRequest(getHandler(), getClientInfo(), userName));
	}

	public void joinCoBuy(String suffix) {
		// schemeId must parse as an integer. buyCount is passed as both the buy count and the
		// second count argument.
		RequestSender.send(getClassName(),
				RequestFactory.createCoBuyRequest(getHandler(), betRecord.lotteryId + suffix,
						Integer.valueOf(betRecord.schemeId).intValue(), buyCount, buyCount, getClientInfo()));
		showDialog(this, "正在参与合买中");
	}

	public int getSportIcon(String sportLabel) {
		// Returns -1 for null or an unlisted sport, so callers must check before using it as a
		// drawable.
		if (sportLabel != null) {
			if (sportLabel.equals("足球")) {
				return R.drawable.betrecordinfo_bdsfguoguan_football;
			} else if (sportLabel.equals("篮球")) {
				return R.drawable.betrecordinfo_bdsfguoguan_basketball;
			} else if (sportLabel.equals("冰球")) {
				return R.drawable.betrecordinfo_bdsfguoguan_iceball;
			} else if (sportLabel.equals("橄榄球")) {
				return R.drawable.betrecordinfo_bdsfguoguan_afootball;
			} else if (sportLabel.equals("乒乓球")) {
				return R.drawable.betrecordinfo_bdsfguoguan_pingpong;
			} else if (sportLabel.equals("曲棍球")) {
				return R.drawable.betrecordinfo_bdsfguoguan_hockey;
			} else if (sportLabel.equals("沙滩排球")) {
				return R.drawable.betrecordinfo_bdsfguoguan_beachvolley;
			} else if (sportLabel.equals("排球")) {
				return R.drawable.betrecordinfo_bdsfguoguan_volleyball;
			} else if (sportLabel.equals("手球")) {
				return R.drawable.betrecordinfo_bdsfguoguan_handball;
			} else if (sportLabel.equals("羽毛球")) {
				return R.drawable.betrecordinfo_bdsfguoguan_badminton;
			} else if (sportLabel.equals("网球")) {
				return R.drawable.betrecordinfo_bdsfguoguan_tennis;
			} else if (sportLabel.equals("水球")) {
				return R.drawable.betrecordinfo_bdsfguoguan_waterpolo;
			}
		}
		return -1;
	}

	public void initOpenOptions() {
		// Index order here is the openType code, 0 to 3, used by getOpenTypeIndex.
		numberList = new ArrayList<String>();
		numberList.add("公开");
		numberList.add("保密");
		numberList.add("截止后公开");
		numberList.add("跟单公开");
	}

	// 把右括号及之前的部分移到末尾
	public String moveBracketToEnd(String text) {
		// "(abc)def" becomes "def(abc)". A "(" with no ")" returns the text unchanged, since both
		// substrings cut at index 0.
		return text.contains("(") ? text.substring(text.indexOf(")") + 1) + text.substring(0, text.indexOf(")") + 1) : text;
	}

}
