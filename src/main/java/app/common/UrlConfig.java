package app.common;


public class UrlConfig {
    public static Object classCode;

    public static int CLASS_CODE;

    public static Object foretellVipAgreement;

    public static Object userAgreement;

    public static Object privacyPolicy;

    public static Object permissionNotice;

    public static Object thirdPartySdk;

    public static Object faq;

    public static Object contactInfoList;

    public static Object memberAgreement;

    public static Object chatRules;

    public static Object inviteFriends;

    public static Object autoRenew;

    public static Object purchaseTip;

    public static Object sourceCode;

    public static String userModel;

    public static Object privacyUrl;

    public static Object protocolUrl;

    public static int BUY_PROTOCOL_URL;

    public static int PROTOCOL_URL;

    public static int AUTO_RENEW_PROTOCOL_URL;

    public static int AI_VIP_PROTOCOL_URL;

    public static int VIP_PROTOCOL_URL;

    public static int USER_PROTOCOL_URL;

    public static int PRIVACY_URL;

    public static Object buyProtocolUrl;

    public static int CHAT_RULES;

    public static int PURCHASE_AGREEMENT_URL;

    public static String HELP_URL;

    public static int BUY_AGREEMENT_URL;

    public static int URL_BUY_AGREEMENT;

    public static String URL_COLLECT_LIST;

    public static String URL_SDK_LIST;

    public static String URL_PERMISSION;

    public static int URL_PRIVACY;

    public static int AUTO_RENEW_AGREEMENT_URL;

    public static int SERVICE_AGREEMENT_URL;

    public static int FAQ_URL;

    public static int INVITE_RULES_URL;

    public static String faqUrl;

    public static Object vipAgreementUrl;

    public static Object autoRenewAgreementUrl;

    public static String url;

    public static int VIP_AGREEMENT_URL;

    public static Object problemUrl;

    public static Object resolveLotteryCode(String arg0) {
        return null;
    }

    public static String getWechatAppId() {
        return null;
    }

    public static String getWxAppId() {
        return null;
    }

    public static Object toRankClassCode(String arg0) {
        return null;
    }
}
