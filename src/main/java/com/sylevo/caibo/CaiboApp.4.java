package com.sylevo.caibo;

import android.app.Application;
import android.text.TextUtils;
import android.webkit.WebSettings;
import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.network.AppClient;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.util.encryp.CipherUtil;
import com.valrovo.expert.data.AdData;
import com.valrovo.expert.provider.AccountSession;

import app.analytics.EventLogger;
import api.App;
import app.common.NetworkUtils2;
import app.rx.ApiUrls;
import app.util2.Logger;
import org.json.JSONObject;

/**
 * Application that also serves as the uncaught-exception handler. It builds the login-dependent
 * request parameters, tracks "hd_" events and remembers the last ad it was asked to open.
 */
public class CaiboApp extends Application implements Thread.UncaughtExceptionHandler {


    /**
     * getUserSign and saveUserSign read this field rather than "this", so it must be set before
     * either is called.
     */
    static CaiboApp instance;

	/**
	 * Returns "" when logged out, so concatenated query strings never contain "null".
	 */
	public String getUserId() {
		if (isLoggedIn())
		return getInstance().getCurrentAccount().userId;
		else return "";
	}

    public String getUserName() {
		if (isLoggedIn())
		return getInstance().getCurrentAccount().userName;
		else return "";
	}

	public String getUserSign() {
		return PreferenceHelper.getStringOrDefault(instance, "key_user_sign", "");
	}

	public void saveUserSign(String sign) {
		 PreferenceHelper.putString(instance,"key_user_sign",sign);
	}

	// Cached user agent for web requests
	private String mPushToken = "";

	private AdData.AdBean adBean = null;
	private int adOpenMode=-1;

	public void openAdDirect(AdData.AdBean adBean) {
		openAd(adBean, 0);
	}

	public void openAdLoggedIn(AdData.AdBean adBean) {
		openAd(adBean, 1);
	}


	/**
	 * The URL-encoded default user agent is computed once and cached. An empty value means it has
	 * not been computed yet.
	 */
	public String getUserAgent() {
		if (TextUtils.isEmpty(mPushToken)) {
			String defUa = WebSettings.getDefaultUserAgent(this);

			Logger.logMessage("..........ua1:" + defUa);

			mPushToken = AppClient.urlEncode(defUa);
		}
		return mPushToken;
	}

	/**
	 * Starts with "&" so it can be appended to an existing query. The user id and name are sent
	 * under two spellings each and are not encoded here.
	 */
	public String buildUserParams() {
		return "&userid="+getUserId()+"&userId="+getUserId()+"&username="+getUserName()+"&userName="+getUserName()+"&newversion=android_15.9&source=72&sid=" + getChannel() + "&loginSign=" + getUserSign() + "&version=" + getInstance().getAppVersion() + "&from=match_android";
	}
	/**
	 * Both branches fill the same keys. When logged out, the user fields and accesstoken are empty
	 * and loginSign is omitted. Any exception is swallowed, so the caller may get a partly filled
	 * object.
	 */
	public JSONObject buildFlutterParams() {
		JSONObject parm = new JSONObject();
		try {
			if(isLoggedIn()){
				parm.put("method", "BaseInfoSet");
				parm.put("userName", getInstance().getCurrentAccount().userName);
				parm.put("nick_name_new", getInstance().getCurrentAccount().nickNameNew);
				parm.put("nickName", getInstance().getCurrentAccount().nickName);
				parm.put("userId", getInstance().getCurrentAccount().userId);
				parm.put("sid", getInstance().getChannel());
				parm.put("source", "72");
				parm.put("macCode", getInstance().getSecretKey());
				parm.put("newVersion", "android_15.9");
				parm.put("apptype", "4");
				parm.put("clinetype", "donggeqiu");
				parm.put("appversion", getInstance().getAppVersion());
				parm.put("accesstoken", getInstance().getUserPassword());
				parm.put("zhuanjiaurl", ApiUrls.backupApiUrl + "zjtj.action");
				parm.put("hosturl", ApiUrls.backupApiUrl + "mobileClientApi.action?");
				parm.put("hdnewhosturl", App.apiBaseUrl+ "/api/dispatcher");
				parm.put("isTiyu", "0");
				parm.put("netkey", CipherUtil.getInstance().getAesKey());
				parm.put("Androidid", getInstance().getAndroidId());

				parm.put("oaid", getOaid());
				parm.put("abtestFlage", PreferenceHelper.getStringOrDefault(this,"key_ab_test_flag","" ));
				parm.put("abtestssid", PreferenceHelper.getStringOrDefault(this,"key_ab_test_group_ssid","" ));
				parm.put("abtestdeviceid", PreferenceHelper.getStringOrDefault(this,"key_ab_test_group_did","" ));
				parm.put("newusertype", PreferenceHelper.getStringOrDefault(this,"key_ab_test_group","" ));
				parm.put("loginSign", getUserSign());
				// Log a copy without keys and tokens
				JSONObject logged = new JSONObject(parm.toString());
				logged.remove("netkey");
				logged.remove("accesstoken");
				logged.remove("loginSign");
				Logger.logMessage("to flutter param:" + logged.toString());
			}
			else {
				parm.put("method", "BaseInfoSet");
				parm.put("userName", "");
				parm.put("nick_name_new", "");
				parm.put("nickName", "");
				parm.put("userId", "");
				parm.put("sid", getInstance().getChannel());
				parm.put("source", "72");
				parm.put("macCode", getInstance().getSecretKey());
				parm.put("newVersion", "android_15.9");
				parm.put("apptype", "4");
				parm.put("clinetype", "donggeqiu");
				parm.put("appversion", getInstance().getAppVersion());
				parm.put("accesstoken", "");
				parm.put("zhuanjiaurl", ApiUrls.backupApiUrl + "zjtj.action");
				parm.put("hosturl", ApiUrls.backupApiUrl + "mobileClientApi.action?");
				parm.put("hdnewhosturl", App.apiBaseUrl+ "/api/dispatcher");
				parm.put("isTiyu", "0");
				parm.put("netkey", CipherUtil.getInstance().getAesKey());
				parm.put("Androidid", getInstance().getAndroidId());

				parm.put("oaid", getOaid());
				parm.put("abtestFlage", PreferenceHelper.getStringOrDefault(this,"key_ab_test_flag","" ));
				parm.put("abtestssid", PreferenceHelper.getStringOrDefault(this,"key_ab_test_group_ssid","" ));
				parm.put("abtestdeviceid", PreferenceHelper.getStringOrDefault(this,"key_ab_test_group_did","" ));
				parm.put("newusertype", PreferenceHelper.getStringOrDefault(this,"key_ab_test_group","" ));
				// Log a copy without the key
				JSONObject logged = new JSONObject(parm.toString());
				logged.remove("netkey");
				Logger.logMessage("to flutter param:" + logged.toString());
			}
		} catch (Exception e) {
		}

		return parm;
	}

	// Cached user role label for event tracking
	private String mAbTestSsid="";

	public void trackHdEventFull(String eventId, int sub, String label, String value) {
		if (!NetworkUtils2.isNetworkConnected(this)) {

			if(TextUtils.isEmpty(mAbTestSsid))
			{
				try {
					if(isLoggedIn()){
						AccountSession entity = AccountSession.getInstance(this);

						String codeArray = entity.getAccount().expertsCodeArray;
						// Only the expert codes exactly "001" or "002" get the first label. A null
						// code, any other code or a logged-out user gets the second.
						if (codeArray!=null && ("001".equals(codeArray)  ||   "002".equals(codeArray))){
							mAbTestSsid ="作者" ;
						}else mAbTestSsid ="用户" ;
					}
					else {
						mAbTestSsid ="用户" ;
					}
				}catch (Exception e)
				{
					mAbTestSsid ="用户" ;
				}

			}
			 reportUserAction("hd_" + eventId,mAbTestSsid, label, value);
			// The third-party analytics calls run only after privacy consent, while
			// reportUserAction runs regardless. The EventLogger call gets the event id without the
			// "hd_" prefix.
			if (isPrivacyAgreed()) {
				MobclickAgent.onEvent(this, "hd_" + eventId, label);
				EventLogger.logEventParam(this, eventId, label);
			}
		}

	}
	/**
	 * Unlike trackHdEventFull, this sends the role label to the analytics SDKs instead of the
	 * caller's label.
	 */
	public void trackHdEventWithRoleAndLabel(String eventId, int sub, String label, String value) {
		if (!NetworkUtils2.isNetworkConnected(this)) {

			if(TextUtils.isEmpty(mAbTestSsid))
			{
				try {
					if(isLoggedIn()){
						AccountSession entity = AccountSession.getInstance(this);

						String codeArray = entity.getAccount().expertsCodeArray;
						if (codeArray!=null && ("001".equals(codeArray)  ||   "002".equals(codeArray))){
							mAbTestSsid ="作者" ;
						}else mAbTestSsid ="用户" ;
					}
					else {
						mAbTestSsid ="用户" ;
					}
				}catch (Exception e)
				{
					mAbTestSsid ="用户" ;
				}

			}

			 reportUserAction( "hd_" +eventId,mAbTestSsid, label, value);
			if (isPrivacyAgreed()) {
				MobclickAgent.onEvent(this, "hd_" + eventId, mAbTestSsid);
				EventLogger.logEventParam(this, eventId, mAbTestSsid);
			}
		}
	}

	public void trackHdEventWithLabel(String eventId, String label) {
		if (!NetworkUtils2.isNetworkConnected(this)) {
			sendUserMessage("hd_" + eventId, label);
			if (isPrivacyAgreed()) {
				// A null or empty label records the event without a parameter.
				if (!TextUtils.isEmpty(label)) {
					MobclickAgent.onEvent(this, "hd_" + eventId, label);
					EventLogger.logEventParam(this, eventId, label);
				} else {
					MobclickAgent.onEvent(this, "hd_" + eventId);
					EventLogger.logEvent(this, eventId);
				}
			}
		}
	}

	public void trackHdEventWithRole(String eventId, int sub) {
		if (!NetworkUtils2.isNetworkConnected(this)) {

			if(TextUtils.isEmpty(mAbTestSsid))
			{
				try {
					if(isLoggedIn()){
						AccountSession entity = AccountSession.getInstance(this);

						String codeArray = entity.getAccount().expertsCodeArray;
						if (codeArray!=null && ("001".equals(codeArray)  ||   "002".equals(codeArray))){
							mAbTestSsid ="作者" ;
						}else mAbTestSsid ="用户" ;
					}
					else {
						mAbTestSsid ="用户" ;
					}
				}catch (Exception e)
				{
					mAbTestSsid ="用户" ;
				}

			}
			sendUserMessage("hd_" + eventId,mAbTestSsid);
			if (isPrivacyAgreed()) {
				MobclickAgent.onEvent(this, "hd_" + eventId, mAbTestSsid);
				EventLogger.logEventParam(this, eventId, mAbTestSsid);
			}
		}
	}

	public void trackHdEvent(String eventId) {
		if (!NetworkUtils2.isNetworkConnected(this)) {
			sendUserMessage("hd_" + eventId, "");
			if (isPrivacyAgreed()) {
				MobclickAgent.onEvent(this, "hd_" + eventId);
				EventLogger.logEvent(this, eventId);
			}
		}
	}

	/**
	 * The bean and the mode (0 from openAdDirect, 1 from openAdLoggedIn) are stored even when the
	 * login screen is opened instead. Only a needLogin value of exactly "1" requires login. A null
	 * adBean throws.
	 */
	public void openAd(AdData.AdBean adBean, int flag) {
		this.adBean = adBean;
        this.adOpenMode = flag;
        if ("1".equals(adBean.getNeedLogin())) {
            if (isLoggedIn()) {
                onAdClick(adBean, flag);
            } else {
				Navigator.goLogin(this);
            }
        } else {
            onAdClick(adBean, flag);
        }
	}
	public String getAppVersion() {
		return "8.8.6";
	}
}
