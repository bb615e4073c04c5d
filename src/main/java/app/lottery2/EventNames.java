/*
 * Maps a numeric record type and a qualifier string f to an event name string, falling back to
 * "event_other". For types 132 to 134, f is appended to the name. For types 151 to 153, f picks
 * one of several names. An unmatched type, or an unmatched f for 151 to 153, gives the default.
 */
package app.lottery2;

public class EventNames {
    public static String eventName(int recordType, String f) {
        // Default kept by any branch that does not assign, for example type 151 with f "3".
        String eventName = "event_other";
        if (recordType == 131) {
            eventName = "event_goucai_mofashike";
        } else if (recordType == 132) {
            // For example, type 132 with f "1" yields "event_goucai_shuzi_banner1", and a null f
            // is appended as the text "null".
            eventName = "event_goucai_shuzi_banner" + f;
        } else if (recordType == 133) {
            eventName = "event_goucai_zulancai_banner" + f;
        } else if (recordType == 134) {
            eventName = "event_weibohuodong_yuce_banner" + f;
        } else if (recordType == 135) {
            eventName = "event_kaijiangdating_tuisong";
        } else if (recordType == 137) {
            eventName = "event_shezhi_tuiguangduanxin";
        } else if (recordType == 144) {
            eventName = "event_weibohuodong_yuce";
        } else if (recordType == 145) {
            eventName = "event_weibo_zixun";
        } else if (recordType == 146) {
            // Types 146 and 148 both produce this same name.
            eventName = "event_weibo_sousuo";
        } else if (recordType == 148) {
            eventName = "event_weibo_sousuo";
        } else if (recordType == 149) {
            eventName = "event_wodecaipiao_yaoqinghaoyou_duanxin";
        } else if (recordType == 150) {
            eventName = "event_wodecaipiao_yaoqinghaoyou_duanxin_fasong";
        } else if (recordType == 151) {
            // Calling equals on f means a null f throws NullPointerException for types 151 to 153.
            if (f.equals("1")) {
                eventName = "event_wodecaipiao_fenxiang_xinlang_bangding";
            } else if (f.equals("2")) {
                eventName = "event_wodecaipiao_fenxiang_tengxun_bangding";
            }
        } else if (recordType == 152) {
            if (f.equals("1")) {
                eventName = "event_wodecaipiao_fenxiang_xinlang_jiebang";
            } else if (f.equals("2")) {
                eventName = "event_wodecaipiao_fenxiang_tengxun_jiebang";
            }
        } else if (recordType == 153) {
            // The payment-method names are matched exactly and case-sensitively, so "Zhifubao"
            // falls through to the default.
            if (f.equals("zhifubao")) {
                eventName = "event_wodecaipiao_chongzhi_queren_fangshi_zhifubao";
            } else if (f.equals("baiduqianbao")) {
                eventName = "event_wodecaipiao_chongzhi_queren_fangshi_baiduqianbao";
            } else if (f.equals("caijinkachongzhi")) {
                eventName = "event_wodecaipiao_chongzhi_queren_fangshi_caijinkachongzhi";
            } else if (f.equals("yinliankahuibochongzhi")) {
                eventName = "event_wodecaipiao_chongzhi_queren_fangshi_yinliankahuibochongzhi";
            }
        } else if (recordType == 10) {
            eventName = "event_wodecaipiao_tikuan_tijiao";
        } else if (recordType == 11) {
            eventName = "event_login_newPassworld_queren";
        } else if (recordType == 12) {
            eventName = "event_disanfang denglu_wanshanlingjiang_wancheng";
        } else {
            eventName = "event_other";
        }

        return eventName;
    }

    public static String asString(Object aObj) {
        return "";
    }
}
