/*
 * Sends install, register and purchase events to several ad-attribution SDKs, picking which ones
 * fire from the app's channel string and its test-account flag. Baidu is set up by initBaidu. The
 * TurboAgent is set up lazily: on first use a report method calls initTurbo and delays the SDK
 * call by 3000 ms, and later calls go straight through. The turbo channel, app id and app name
 * arrays are parallel and read by index. Most turbo and Baidu calls sit in try blocks, so a thrown
 * exception is printed or logged instead of propagating.
 */
package app.analytics;

import android.content.Context;
import android.text.TextUtils;

import delay.DelayUtil;

import com.baidu.mobads.action.BaiduAction;
import com.bytedance.ads.convert.event.ConvertReportHelper;
import com.bytedance.applog.AppLog;
import com.kwai.monitor.log.TurboAgent;
import com.kwai.monitor.log.TurboConfig;
import com.sylevo.caibo.CaiboApp;

import app.util.NumberParser;

import g6.b_2;

import app.util2.DisplayUtils;
import log.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.event.NameHolder;

import org.greenrobot.eventbus.EventBus;

public class AdReporter {

	public static long baiduAppIdKnow = 15361L;
	public static String baiduAppKeyKnow = "YOUR_BAIDU_APP_KEY_KNOW";

	public static long baiduAppId = 15842L;
	public static String baiduAppKey = "YOUR_BAIDU_APP_KEY";

	public static String[] channelIds = {
		"27003100015",
		"27003100105",
		"27003100023",
		"27003100024"
	};

	public static String[] allChannelIds = {"27003100002","27003100007","27003100008","27003100009","27003100022","27003100005","27003100010","27003100015","27003100105","27003100023","27003100024","27003100025","27003100026","27003100027","27003100031"};

	// 正常的百度渠道
	private static final List<String> baiduChannels = new ArrayList<>();
	static {
		baiduChannels.add("27003100007");
		baiduChannels.add("27003100022");
	}

	// 极速版3款app
	public static String[] turboChannels = {
			"27003100025",
			"27003100026",
			"27003100027"
	};
	/**
	 * Index-aligned with turboChannels: initTurbo pairs the channel at index i with turboAppIds[i]
	 * and turboAppNames[i]. For example, channel 27003100026 at index 1 uses entry 1 of both
	 * arrays, so all three arrays must keep the same length and order.
	 */
	public static String[] turboAppIds = {
			"YOUR_KWAI_APP_ID_1",
			"YOUR_KWAI_APP_ID_2",
			"YOUR_KWAI_APP_ID_3",
	};
	public static String[] turboAppNames = {
			"crazy",
			"Crazyhongdan",
			"Crazyhongdan",
	};

	/**
	 * Set by initTurbo only when the current channel matches a turbo channel, and never cleared.
	 * The report methods read it to choose between the immediate and the delayed SDK call.
	 */
	private static boolean turboInitialized = false;

	public static void initBaidu(Context ctx) {
		BaiduAction.setPrintLog(false);
		// The package id "com.sylevo.know" selects the second id and key pair. Every other package
		// uses baiduAppId and baiduAppKey.
		if (DisplayUtils.getAppId().equals("com.sylevo.know")) {
			BaiduAction.init(ctx, baiduAppIdKnow, baiduAppKeyKnow);
		} else {
			BaiduAction.init(ctx, baiduAppId, baiduAppKey);
		}
		BaiduAction.setActivateInterval(ctx, 7);
		BaiduAction.enableClip(false);
	}

	public static void initTurbo(Context ctx) {
		// The loop has no break and checks every entry. Because the channel strings are distinct,
		// TurboAgent.init runs at most once. An unmatched channel leaves turboInitialized false.
		for (int i=0;i<turboChannels.length;i++) {
			if (turboChannels[i].equals(CaiboApp.getInstance().getChannel())) {
				TurboConfig config = TurboConfig.TurboConfigBuilder.create(ctx)
						.setAppId(turboAppIds[i])
						.setAppName(turboAppNames[i])
						.setAppChannel(turboChannels[i])
						.setEnableDebug(false)
						.build();
				TurboAgent.init(config);
				turboInitialized = true;
			}
		}
	}

	public static void reportAppActive() {
		try {
			// Non-turbo channels never enter the loop body, so nothing is reported for them. On
			// first use the init runs here and onAppActive is delayed 3000 ms through DelayUtil;
			// later calls fire at once.
			for (String turboChannel : turboChannels) {
				if (turboChannel.equals(CaiboApp.getInstance().getChannel())) {
					if (!turboInitialized) {
						initTurbo(CaiboApp.getInstance().getApplicationContext());
						DelayUtil.delay(3000L, aLong -> TurboAgent.onAppActive());
					} else {
						TurboAgent.onAppActive();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void reportPay(final String amount) throws JSONException {
		try {
			for (String turboChannel : turboChannels) {
				if (turboChannel.equals(CaiboApp.getInstance().getChannel())) {
					// An empty or null amount skips only the turbo pay call. The EventBus post and
					// the other reports below still run with it.
					if (TextUtils.isEmpty(amount)) {
						continue;
					}
					if (!turboInitialized) {
						initTurbo(CaiboApp.getInstance().getApplicationContext());
						DelayUtil.delay(3000L, aLong -> TurboAgent.onPay(Double.parseDouble(amount)));
					} else {
						// A non-numeric amount makes parseDouble throw NumberFormatException on
						// this immediate path, and the catch below prints it.
						TurboAgent.onPay(Double.parseDouble(amount));
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Hands a NameHolder tagged "4", carrying the raw amount, to EventBus.post.
		NameHolder eventHolder = new NameHolder("4");
		eventHolder.setExtra(amount);
		EventBus.getDefault().post(eventHolder);
		
		// Sent on every call, whatever the channel.
		AppLog.onEventV3("hd_pay");

		//穿山甲SDK
		if (CaiboApp.getInstance().isTestAccount()) {
			// Runs only for test accounts. The amount goes through parseFloatSafe with 0f as
			// fallback and then Math.round, so a parsed 12.6f is sent as 13 and 12.4f as 12.
			ConvertReportHelper.onEventPurchase(
					"recharge", //充值类型
					"pay", //商品类型
					"000", //商品id
					1,
					"uni", //支付渠道
					"\u00A5", //货币类型
					true, //是否虚拟货币
					Math.round(NumberParser.parseFloatSafe(amount, 0f)) //支付金额
			);
		}

		// Only channel 27003100031 reaches g6.c_2.b, with the amount taken from parseDottedFloat
		// using 0f as fallback.
		if ("27003100031".equals(CaiboApp.getInstance().getChannel())) {
			g6.c_2.b(b_2.b().
					d(true).
					e(NumberParser.parseDottedFloat(amount, 0f)).
					c());
		}
	}

	public static void logPurchase(String amount)
	{
		try {
			if (TextUtils.isEmpty(amount)) {
				return;
			} else {
				JSONObject jsonContext = new JSONObject();
				// Multiplies the amount by 100 as a double, so "12.5" is sent as 1250.0. A
				// non-numeric string throws NumberFormatException, which is printed, and no action
				// is logged.
				double money = Double.parseDouble(amount) * 100;
				jsonContext.put("purchase_money", money);
				BaiduAction.logAction("PURCHASE", jsonContext);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void checkBaiduChannel(boolean isCheck) {
		try {
			baiduChannels.contains(CaiboApp.getInstance().getChannel());
		} catch (Exception e) {
			Logger.logMessage("百度上报，应用授权异常");
		}
	}

	public static void setPrivacyAgreed() {
		try {
			// Passes status 1 to the Baidu SDK. Any exception is logged through Logger instead of
			// propagating.
			BaiduAction.setPrivacyStatus(1);
		} catch (Exception e) {
			Logger.logMessage("百度上报，隐私协议异常");
		}
	}

	public static void reportRegister(final String mobile) throws JSONException {
		try {
			for (String turboChannel : turboChannels) {
				if (turboChannel.equals(CaiboApp.getInstance().getChannel())) {
					if (!turboInitialized) {
						initTurbo(CaiboApp.getInstance().getApplicationContext());
						DelayUtil.delay(3000L, aLong -> TurboAgent.onRegister());
					} else {
						TurboAgent.onRegister();
					}
				}
			}

			// Channels 27003100008, 27003100005 and 27003100010 also post a NameHolder tagged "7".
			// This check shares the try with the turbo loop, so an exception there skips the post.
			if ("27003100008".equals(CaiboApp.getInstance().getChannel()) || "27003100005".equals(CaiboApp.getInstance().getChannel()) || "27003100010".equals(CaiboApp.getInstance().getChannel())) {
				EventBus.getDefault().post(new NameHolder("7"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Runs outside the try, so the Baidu register action and the reports below still happen
		// when the turbo step failed. logBaiduRegister catches its own exceptions.
		logBaiduRegister();
		
		AppLog.onEventV3("hd_register");
		
		//穿山甲注册事件
		if (CaiboApp.getInstance().isTestAccount()) {
			ConvertReportHelper.onEventRegister("phoneType", true);
		}

		if ("27003100031".equals(CaiboApp.getInstance().getChannel())) {
			// Channel 27003100031 passes the mobile string into the b_2.c() chain handed to
			// g6.c_2.b.
			g6.c_2.b(b_2.c().d(true).e(mobile).c());
		}
	}

	public static void logBaiduRegister(){
		try {
			BaiduAction.logAction("REGISTER");
		}catch (Exception e){
			e.printStackTrace();
		}
	}
}
