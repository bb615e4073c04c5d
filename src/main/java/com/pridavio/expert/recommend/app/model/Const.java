/*
 * Shared constants for the app: status codes, on/off flags, lottery type and lottery codes,
 * play-type codes, request codes and key names for passed values, platform and source codes, fixed
 * page addresses and cache keys. Apart from the REQUEST_CODE_ ints, every value is a String, so
 * callers compare them with equals. Several names hold the same text, so the name chosen shows
 * intent but does not change what matches. Changing one shared value therefore splits it from
 * every other constant that held the same text.
 */
package com.pridavio.expert.recommend.app.model;

public class Const {
    /**
     * Being text, these can be checked against the String resultCode fields of the result beans
     * with equals; "0000" and "0" are different strings and do not match each other.
     */
    public final static String CODE_9999 = "9999";
    public final static String CODE_0000 = "0000";
    /**
     * CODE_NOTGOD, NUMBER_ZERO, CODE_GODUN and CODE_LEVEL_BEFORE all hold "0", and CODE_ISGOD,
     * CODE_GODCAN and CODE_LEVEL all hold "1", so within each group the constants are
     * interchangeable in an equals check.
     */
    public final static String CODE_NOTGOD = "0";
    public final static String CODE_ISGOD = "1";
    public final static String NUMBER_ZERO = "0";
    /**
     * Same text as the name of the lotteryClassCode field of ExpertTypesBean.ResultBean.
     */
    public final static String TYPE_LOTTERY = "lotteryClassCode";
    public final static String CODE_GODCAN = "1";//可以开通智迹
    public final static String CODE_GODUN = "0";//不能开通智迹

    public final static String CODE_LEVEL = "1";//可以显示等级
    public final static String CODE_LEVEL_BEFORE = "0";//不显示等级


    /**
     * Comma-joined list of the four LOTTERY_CODE_ values below: SSQ "001", FC3D "002", PL3 "108",
     * DLT "113". Test membership by splitting on commas, and keep this list in step when a code is
     * added or changed.
     */
    public final static String CODE_NUMBER = "001,002,108,113";
    /**
     * LOTTERY_TYPE_ATHLETICS has the same text as LOTTERY_CODE_SSQ ("001"), and
     * LOTTERY_TYPE_NUMBER the same as LOTTERY_CODE_FC3D ("002"). A type and a code can only be
     * told apart by which field they were read from, not by their value.
     */
    public final static String LOTTERY_TYPE_ATHLETICS = "001";
    public final static String LOTTERY_TYPE_NUMBER = "002";
    public final static String LOTTERY_CODE_SSQ = "001";
    public final static String LOTTERY_CODE_DLT = "113";
    public final static String LOTTERY_CODE_PL3 = "108";
    public final static String LOTTERY_CODE_FC3D = "002";

    /**
     * Play-type codes are the numbers 1 to 49 as text without leading zeros; for example,
     * PLAY_TYPE_CODE_7.equals(String.valueOf(7)) is true.
     */
    public final static String PLAY_TYPE_CODE_1 = "1";
    public final static String PLAY_TYPE_CODE_2 = "2";
    public final static String PLAY_TYPE_CODE_3 = "3";
    public final static String PLAY_TYPE_CODE_4 = "4";
    public final static String PLAY_TYPE_CODE_5 = "5";
    public final static String PLAY_TYPE_CODE_6 = "6";
    public final static String PLAY_TYPE_CODE_7 = "7";
    public final static String PLAY_TYPE_CODE_8 = "8";
    public final static String PLAY_TYPE_CODE_9 = "9";

    public final static String PLAY_TYPE_CODE_10 = "10";
    public final static String PLAY_TYPE_CODE_11 = "11";
    public final static String PLAY_TYPE_CODE_12 = "12";
    public final static String PLAY_TYPE_CODE_13 = "13";
    public final static String PLAY_TYPE_CODE_14 = "14";
    public final static String PLAY_TYPE_CODE_15 = "15";
    public final static String PLAY_TYPE_CODE_16 = "16";
    public final static String PLAY_TYPE_CODE_17 = "17";
    public final static String PLAY_TYPE_CODE_18 = "18";
    public final static String PLAY_TYPE_CODE_19 = "19";

    public final static String PLAY_TYPE_CODE_20 = "20";
    public final static String PLAY_TYPE_CODE_21 = "21";
    public final static String PLAY_TYPE_CODE_22 = "22";
    public final static String PLAY_TYPE_CODE_23 = "23";
    public final static String PLAY_TYPE_CODE_24 = "24";
    public final static String PLAY_TYPE_CODE_25 = "25";
    public final static String PLAY_TYPE_CODE_26 = "26";
    public final static String PLAY_TYPE_CODE_27 = "27";
    public final static String PLAY_TYPE_CODE_28 = "28";
    public final static String PLAY_TYPE_CODE_29 = "29";

    public final static String PLAY_TYPE_CODE_30 = "30";
    public final static String PLAY_TYPE_CODE_31 = "31";
    public final static String PLAY_TYPE_CODE_32 = "32";
    public final static String PLAY_TYPE_CODE_33 = "33";
    public final static String PLAY_TYPE_CODE_34 = "34";
    public final static String PLAY_TYPE_CODE_35 = "35";
    public final static String PLAY_TYPE_CODE_36 = "36";
    public final static String PLAY_TYPE_CODE_37 = "37";
    public final static String PLAY_TYPE_CODE_38 = "38";
    public final static String PLAY_TYPE_CODE_39 = "39";

    public final static String PLAY_TYPE_CODE_40 = "40";
    public final static String PLAY_TYPE_CODE_41 = "41";
    public final static String PLAY_TYPE_CODE_42 = "42";
    public final static String PLAY_TYPE_CODE_43 = "43";
    public final static String PLAY_TYPE_CODE_44 = "44";
    public final static String PLAY_TYPE_CODE_45 = "45";
    public final static String PLAY_TYPE_CODE_46 = "46";
    public final static String PLAY_TYPE_CODE_47 = "47";
    public final static String PLAY_TYPE_CODE_48 = "48";
    public final static String PLAY_TYPE_CODE_49 = "49";
    /**
     * PLAYTYPE_CODE_FIR is "01" with a leading zero, so it does not equal PLAY_TYPE_CODE_1 ("1").
     * PLAYTYPE_CODE_SEC is "10", the same text as PLAY_TYPE_CODE_10.
     */
    public static final String PLAYTYPE_CODE_FIR = "01";
    public static final String PLAYTYPE_CODE_SEC = "10";

/**彩票分类
 * -201竞彩足球
 * 204篮球
 * 202亚盘
 * 203滚球盘
 * 001,002,108,113数字彩
 */
public final static String LOTTERY_CODE_ATHLETICS = "-201";
/**
 * LOTTERY_CODE_ATHLETICS and CODE_BETTING both hold "-201", while CODE_BUNCH is "201". As text
 * they differ only by the minus sign, which keeps them apart; parsing both to numbers and dropping
 * the sign would merge them.
 */
public final static String CODE_BUNCH = "201";//串
public final static String CODE_BETTING = "-201";//单关
    public final static String CODE_ASIA = "202";//亚盘
public final static String CODE_ROLL = "203";//滚球盘
public final static String CODE_BASKETBALL = "204";//篮球

    /**
     * Same text as PLAY_TYPE_CODE_27 and PLAY_TYPE_CODE_29.
     */
    public static final String BASKETBALL_PLAY_RANG = "27";
    public static final String BASKETBALL_PLAY_DAXIAO = "29";
    /**
     * Request codes are the distinct ints 0 through 7; a new one needs a value not already used
     * here, or two requests can no longer be told apart.
     */
    public static final int REQUEST_CODE_ATHLETICS = 0;
    public static final int REQUEST_CODE_NUMBER_SSQ = 1;
    public static final int REQUEST_CODE_NUMBER_DLT = 2;
    public static final int REQUEST_CODE_NUMBER_FC3D = 3;
    public static final int REQUEST_CODE_NUMBER_PL3 = 4;
    public static final int REQUEST_CODE_ASIA = 5;
    public static final int REQUEST_CODE_BUNCH = 6;
    public static final int REQUEST_CODE_BASKETBALL = 7;
    /**
     * Key names for passing a lottery type, a lottery code, a scheme id and a position; the code
     * that stores a value and the code that reads it must use the same constant.
     */
    public static final String REQUEST_KEY_LOTTERY_TYPE = "lottery_type";
    public static final String REQUEST_KEY_LOTTERY_CODE = "lottery_code";
    public static final String REQUEST_KEY_SCHEME_ID = "scheme_id";
    public static final String REQUEST_KEY_POSITION = "position";


    public static final String CODE_ANDROID = "1";
    public static final String CODE_IOS = "2";


    /**来源信息*/
    public static final String CODE_SOURCE_BETTING = "1";
    /**
     * Source codes are "1", "2" and "4", with the first declared just above; they are text, so
     * compare them with equals.
     */
    public static final String CODE_SOURCE_ASIA = "2";
    public static final String CODE_SOURCE_BASKETBALL = "4";
    /**
     * Fixed page addresses, paired as SPECIALIST and PAY per site; moving a site means editing
     * every constant that uses its host.
     */
    public static final String URL_WINSPECIALIST = "http://www.site-five.example/xieyi/zjfw.html";
    public static final String URL_KNOWSPECIALIST = "http://www.site-four.example/xieyi/zjfw.html";
    public static final String URL_CPSPECIALIST = "http://public.site-two.example/module/zjtj/zjxy.shtml";

    public static final String URL_WINPAY = "http://www.site-five.example/xieyi/cpzj.html";
    public static final String URL_KNOWPAY = "http://www.site-four.example/xieyi/cpzj.html";
    public static final String URL_CPPAY = "http://www.site-one.example/goumaixy.shtml";

    public static final String URL_CRAZYSPECIALIST = "http://www.site-three.example/xieyi/zjxy.shtml";
    public static final String URL_CRAZYPAY = "http://www.site-three.example/xieyi/sdgmxy.shtml";

    /**
     * Full address of a downloadable package file; the file name is part of the string, so a
     * different package needs this constant replaced.
     */
    public static final String URL_WINGOTOLOAD = "http://download.site-one.example/app/version/android/android_app-27001100000-release.apk";



    /**
     * ACacheKey is a non-static inner class, but its fields are compile-time constants, so they
     * are read as Const.ACacheKey.KEY_... without any instance.
     */
    public final class ACacheKey{
        public static final String KEY_GATEWAY_URL = "gateway_url";

        public static final String KEY_USER_INFO = "user_info";
        public static final String KEY_SEARCH_HISTORY = "search_history";
    }

    /**
     * These "sd_" prefixed strings differ from CODE_BETTING and CODE_ASIA, so an equals check
     * against those codes does not match them.
     */
    public static final String CODE_BETTINGGOD = "sd_201";//单关智迹
    public static final String CODE_ASIAGOD = "sd_202";//亚盘智迹

}
