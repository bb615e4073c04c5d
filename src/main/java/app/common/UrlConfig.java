package app.common;

import com.sylevo.common.wxapi.MyConstants;

import api.banner.ApiConfig;

/**
 * Agreement and help page addresses and the request class codes. The start-up config fetch
 * replaces the agreement pages (userAgreement ... purchaseTip) and then calls applyAgreements so
 * every name the screens read follows it; until then the defaults on the web host are used.
 */
public class UrlConfig {
    private static final String AGREEMENT_ROOT = ApiConfig.hostUrl + "/module/agreement/";

    /**
     * The user model sent as the classCode header: "000" all, "001" ball, "002" number.
     */
    public static String classCode = "000";

    public static String CLASS_CODE = classCode;

    public static String sourceCode = "000";

    public static String userModel = "000";

    // ---- as the start-up config delivers them ----

    public static String userAgreement = AGREEMENT_ROOT + "user.html";

    public static String privacyPolicy = AGREEMENT_ROOT + "privacy.html";

    public static String permissionNotice = AGREEMENT_ROOT + "permission.html";

    public static String thirdPartySdk = AGREEMENT_ROOT + "sdk.html";

    public static String faq = AGREEMENT_ROOT + "faq.html";

    public static String contactInfoList = AGREEMENT_ROOT + "collect.html";

    public static String memberAgreement = AGREEMENT_ROOT + "vip.html";

    public static String chatRules = AGREEMENT_ROOT + "chat.html";

    public static String inviteFriends = AGREEMENT_ROOT + "invite.html";

    public static String autoRenew = AGREEMENT_ROOT + "renew.html";

    public static String purchaseTip = AGREEMENT_ROOT + "buy.html";

    public static String foretellVipAgreement = AGREEMENT_ROOT + "ai_vip.html";

    // ---- as the screens read them ----

    public static String protocolUrl = userAgreement;

    public static String PROTOCOL_URL = userAgreement;

    public static String USER_PROTOCOL_URL = userAgreement;

    public static String privacyUrl = privacyPolicy;

    public static String PRIVACY_URL = privacyPolicy;

    public static String URL_PRIVACY = privacyPolicy;

    public static String URL_PERMISSION = permissionNotice;

    public static String URL_SDK_LIST = thirdPartySdk;

    public static String URL_COLLECT_LIST = contactInfoList;

    public static String faqUrl = faq;

    public static String FAQ_URL = faq;

    public static String problemUrl = faq;

    public static String HELP_URL = faq;

    public static String url = faq;

    public static String VIP_PROTOCOL_URL = memberAgreement;

    public static String VIP_AGREEMENT_URL = memberAgreement;

    public static String vipAgreementUrl = foretellVipAgreement;

    public static String AI_VIP_PROTOCOL_URL = foretellVipAgreement;

    public static String AUTO_RENEW_PROTOCOL_URL = autoRenew;

    public static String AUTO_RENEW_AGREEMENT_URL = autoRenew;

    public static String autoRenewAgreementUrl = autoRenew;

    public static String BUY_PROTOCOL_URL = purchaseTip;

    public static String buyProtocolUrl = purchaseTip;

    public static String URL_BUY_AGREEMENT = purchaseTip;

    public static String BUY_AGREEMENT_URL = purchaseTip;

    public static String PURCHASE_AGREEMENT_URL = purchaseTip;

    public static String SERVICE_AGREEMENT_URL = purchaseTip;

    public static String CHAT_RULES = chatRules;

    public static String INVITE_RULES_URL = inviteFriends;

    /**
     * Copies the delivered pages to the names the screens read; an empty delivered value keeps
     * the page in use.
     */
    public static void applyAgreements() {
        protocolUrl = PROTOCOL_URL = USER_PROTOCOL_URL = pick(userAgreement, protocolUrl);
        privacyUrl = PRIVACY_URL = URL_PRIVACY = pick(privacyPolicy, privacyUrl);
        URL_PERMISSION = pick(permissionNotice, URL_PERMISSION);
        URL_SDK_LIST = pick(thirdPartySdk, URL_SDK_LIST);
        URL_COLLECT_LIST = pick(contactInfoList, URL_COLLECT_LIST);
        faqUrl = FAQ_URL = problemUrl = HELP_URL = url = pick(faq, faqUrl);
        VIP_PROTOCOL_URL = VIP_AGREEMENT_URL = pick(memberAgreement, VIP_PROTOCOL_URL);
        vipAgreementUrl = AI_VIP_PROTOCOL_URL = pick(foretellVipAgreement, vipAgreementUrl);
        AUTO_RENEW_PROTOCOL_URL = AUTO_RENEW_AGREEMENT_URL = autoRenewAgreementUrl = pick(autoRenew, AUTO_RENEW_PROTOCOL_URL);
        BUY_PROTOCOL_URL = buyProtocolUrl = URL_BUY_AGREEMENT = BUY_AGREEMENT_URL = PURCHASE_AGREEMENT_URL = SERVICE_AGREEMENT_URL = pick(purchaseTip, BUY_PROTOCOL_URL);
        CHAT_RULES = pick(chatRules, CHAT_RULES);
        INVITE_RULES_URL = pick(inviteFriends, INVITE_RULES_URL);
    }

    private static String pick(String delivered, String current) {
        return delivered == null || delivered.length() == 0 ? current : delivered;
    }

    /**
     * The lottery class code as the rank page's sub-tab takes it ("" for none).
     */
    public static String resolveLotteryCode(String lotteryClassCode) {
        return lotteryClassCode == null ? "" : lotteryClassCode;
    }

    public static String toRankClassCode(String lotteryClassCode) {
        return resolveLotteryCode(lotteryClassCode);
    }

    public static String getWechatAppId() {
        return MyConstants.WeChat_APP_ID;
    }

    public static String getWxAppId() {
        return MyConstants.WeChat_APP_ID;
    }
}
