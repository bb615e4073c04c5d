/*
 * Handles an incoming link whose URI query carries action, lotteryid and whichtab, builds an
 * intent for the matching page, and finishes after launching it. Missing parameters become empty
 * strings, and an action or code with no match falls back to HomeTabActivity. One case waits for
 * the network: action "lottery" with lotteryid "200" sends a lottery id request instead of
 * building an intent and keeps the activity open, and ResponseSuccess opens the basketball page
 * when the reply arrives. Both launch paths add the "fromcooperation" extra and post a
 * LoginStateEvent on the default EventBus before starting the page.
 */
package com.sylevo.caibo.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.sylevo.core.device.DeviceInfo;
import com.sylevo.core.network.NetworkManager;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.core.response.LotteryIdResponse;
import com.sylevo.core.util.LotteryUtil;
import com.sylevo.cp365.ui.activity.HomeTabActivity;
import com.zentarex.common.util.StringUtils;
import com.valrovo.corelib.util.event.LoginStateEvent;

import org.greenrobot.eventbus.EventBus;

public class CooperationActivity extends BaseActivity {
	/**
	 * Set from the reply in ResponseSuccess and passed on to the basketball page.
	 */
	String lotteryId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intentad = null;
		// three and four default to "", so the string switches below never receive null, and an
		// absent lotteryid matches no case.
		String three = "";
		boolean waitForResponse = false;
		if (getIntent() != null) {
			if (getIntent().getData() != null) {
				Uri data = getIntent().getData();


				String one = data.getQueryParameter("action");
				if(!TextUtils.isEmpty(data.getQueryParameter("lotteryid"))){
					three=data.getQueryParameter("lotteryid");
				}
				String four="";
				if(!TextUtils.isEmpty(data.getQueryParameter("whichtab"))){
					four=data.getQueryParameter("whichtab");
				}
				// With no action, intentad stays null and the home tab opens.
				if (one != null) {
					if (one.equals("lottery")) {
						intentad = getLotteryIntent(three);
						// For "200", getLotteryIntent queues the request and returns null. This
						// flag stops the home fallback from being launched while the reply is
						// pending.
						waitForResponse = three.equals("200");
					} else if (one.equals("kaijiang")) {
						intentad = new Intent(this, KaiJiangActivity.class);
						intentad.putExtra("backtohome", false);
						intentad.putExtra("justleftbacktohome", true);
					} else if (one.equals("video")) {
						intentad = new Intent(this, Cp365BiSaiZhiBo.class);
					} else if (one.equals("scorelive")) {
						if (TextUtils.isEmpty(four)){
							intentad = new Intent(this, ScoreLiveHallActivity.class);
						}else{
							// whichtab must parse as a byte, from -128 to 127; otherwise the default tab opens.
							try {
								intentad = ScoreLiveHallActivity.createIntent(this, Byte.valueOf(four));
							} catch (NumberFormatException e) {
								intentad = new Intent(this, ScoreLiveHallActivity.class);
							}
						}


					} else if (one.equals("kaijianglist")) {
						// kaijianglist needs a lotteryid; without one, the page falls back to the
						// home tab.
						if (!StringUtils.isEmpty((Object) three)) {
							intentad = LotteryListActivity.createIntentFromLottery(this, three, LotteryUtil.getLotteryName(three), true);
						}
					} else if (one.equals("play")) {
						intentad = getPlayIntent(three);
					}
				}
			}
		}
		if (intentad == null) {
			intentad = new Intent(this, HomeTabActivity.class);
		}
		// The lottery action with "200" waits for the network response before opening the page
		if(!waitForResponse) {
			intentad.putExtra("fromcooperation", true);
			EventBus.getDefault().post(new LoginStateEvent());
			startActivity(intentad);
			finish();
		}

	}

	@Override
	public void NeedResend(int key, Message msg) {

	}

	@Override
	public void ResponseSuccess(int key, Message msg) {

		// Only a reply with arg1 equal to 1534 opens the page. It mirrors the launch in onCreate
		// by adding "fromcooperation" and posting LoginStateEvent before finishing.
		if(msg.arg1==1534){
			LotteryIdResponse response = (LotteryIdResponse) msg.obj;
			lotteryId = response.lotteryId;
			Intent intent = JingcaiBasketBallActivity.createIntent(this,
					lotteryId, false, false);
			intent.putExtra("fromcooperation", true);
			LoginStateEvent loginEvent = new LoginStateEvent();
			EventBus.getDefault().post(loginEvent);
			startActivity(intent);
			finish();
		}
	}

	@Override
	public void ResponseError(int key, Message msg, boolean viewable) {

	}

	/**
	 * Maps a lottery code to its purchase page. For example, "119" and "124" both open
	 * ShiYiXuanWuActivity with their own code, and "301" and "300" open ShengfuRenJiuActivity with
	 * 9 and 14. An unknown code returns null.
	 */
	private Intent getLotteryIntent(String three) {
		Intent intent = null;
		switch (three) {
			case "001":
				intent = new Intent(this, GCShuangseqiuActivity.class);
				break;
			case "113":
				intent = new Intent(this, GCBigLotteryActivity.class);
				break;
			case "002":
				intent = new Intent(this, FuCai3DActivity.class);
				break;
			case "119":
				intent = ShiYiXuanWuActivity.createIntent(context, "", false, "119");
				break;
			case "124":
				intent = ShiYiXuanWuActivity.createIntent(context, "", false, "124");
				break;
			case "019":
				intent = KuaiSanActivity.createIntent(context, "", false, "019");
				break;
			case "003":
				intent = new Intent(this, SevenHappyActivity.class);
				break;
			case "110":
				intent = new Intent(this, LotterySevenStartActivity.class);
				break;
			case "301":
				intent = ShengfuRenJiuActivity.newIntent(context, false, 9,"","1",false,false);
				break;
			case "300":
				intent = ShengfuRenJiuActivity.newIntent(context, false, 14,"","1",false,false);
				break;
			case "200":
				// The request is tagged with this class name and replies to this activity's
				// handler; the method then returns null for "200".
				NetworkManager.getInstance().addRequest(this.getClass().getName(),
						RequestFactory.createLotteryIdRequest(this.getHandler(),
								DeviceInfo.getInstance()));
				break;
			case "108":
				intent = PaiLieThreeActivity.createIntent(this,"",false);
				break;
			case "109":
				intent = LotteryRankFiveActivity.createIntent(this,"",false);
				break;
			default:
				break;
		}
		return intent;
	}

	/**
	 * Maps a code to a rules page. Codes 201, 200 and 400 open web help, 300 and 301 open
	 * HelpActivity directly, and the long group of codes goes through getHelpId. Any other code
	 * returns null, so onCreate falls back to the home tab.
	 */
	private Intent getPlayIntent(String three) {
		Intent intent = null;
		switch (three) {
			case "201":
				intent = HelptWebviewActivity.createIntent(this,HelptWebviewActivity.JC_SPF);
				break;
			case "200":
				intent = HelptWebviewActivity.createIntent(this, HelptWebviewActivity.JC_BASKET_HANDICAP);
				break;
			case "300":
				intent = HelpActivity.buildIntent(this, HelpActivity.SFC);
				break;
			case "301":
				intent = HelpActivity.buildIntent(this,
						HelpActivity.RX9);
				break;
			case "400":
				intent = HelptWebviewActivity.createIntent(this, HelptWebviewActivity.DC_RQ_SPF);
				break;
			case "001":
			case "006":
			case "014":
			case "002":
			case "119":
			case "124":
			case "107":
			case "121":
			case "108":
			case "113":
			case "109":
			case "110":
			case "111":
			case "003":
			case "011":
			case "012":
			case "013":
			case "018":
			case "020":
			case "019":
			case "122":
				intent = HelpActivity.buildIntent(this,
						getHelpId(three));
				break;
		}
		return intent;
	}


	/**
	 * Every code in getPlayIntent's group has its own entry here, so the trailing 0 is not reached
	 * from there. For example, "107" gives JX11X5, while "012" and "020" both give NEW_K3.
	 */
	private int getHelpId(String three) {

		return three.equals("001") ? HelpActivity.SSQ : three.equals("006") ? HelpActivity.HLJ_SSC
				: three.equals("014") ? HelpActivity.OLD_SSC
				: three.equals("002") ? HelpActivity.FC3D
				: three.equals("119") ? HelpActivity.RX11X5 : three.equals("124") ? HelpActivity.SX11X5
				: three.equals("107") ? HelpActivity.JX11X5 : three.equals("121") ? HelpActivity.GD11X5
				: three.equals("108") ? HelpActivity.PAILIE3 : three.equals("113") ? HelpActivity.DALETOU
				: three.equals("109") ? HelpActivity.PAILIE5 : three.equals("110") ? HelpActivity.QIXINGCAI
				: three.equals("111") ? HelpActivity.ERSHIER5 : three.equals("003") ? HelpActivity.QILECAI
				: three.equals("300") ? HelpActivity.JC_SPF : three.equals("301") ? HelpActivity.RX9
				: three.equals("400") ? HelpActivity.BJDC : three.equals("011") ? HelpActivity.KL10
				: three.equals("012") ? HelpActivity.NEW_K3 : three.equals("013") ? HelpActivity.JS_K3
				: three.equals("018") ? HelpActivity.JL_K3 : three.equals("020") ? HelpActivity.NEW_K3
				: three.equals("019") ? HelpActivity.HB_K3 : three.equals("122") ? HelpActivity.HAPPY_POKER : 0;
	}


}
