package com.zentarex.common;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import app.common.DateUtil;

/**
 * 投注页的小工具: setting-mode codes, play names, scheme ids, weekdays, the message of a failed
 * bet and a dialog made from a layout.
 */
public class BallDrawer {

    /**
     * The code of a setting mode: the play codes are the mode numbers themselves.
     */
    public static byte toCode(byte mode) {
        return mode;
    }

    public static byte mapCode(byte lotteryByte) {
        return toCode(lotteryByte);
    }

    public static byte getPlayType(byte mode) {
        return toCode(mode);
    }

    public static byte convertPlayway(byte playway) {
        return toCode(playway);
    }

    /**
     * The name of a 竞彩足球 setting mode (see JingcaiHelper), "" for an unknown mode.
     */
    public static String getPlayName(byte mode) {
        switch (mode) {
            case 1:
                return "胜平负";
            case 15:
                return "让球胜平负";
            case 2:
                return "比分";
            case 3:
                return "总进球";
            case 4:
                return "半全场";
            case 16:
                return "胜平负混合";
            case 17:
                return "混合二选一";
            case 19:
                return "混合过关";
            default:
                return "";
        }
    }

    /**
     * The parts of a scheme id, split at blanks and commas; the issue comes first.
     * "20240101 12:00" gives ["20240101", "12:00"]. Never empty.
     */
    public static String[] splitScheme(String schemeId) {
        String[] parts = schemeId == null ? new String[0] : schemeId.trim().split("[\\s,]+");
        return parts.length == 0 ? new String[] { "" } : parts;
    }

    /**
     * {date, weekday} of "yyyy-MM-dd HH:mm:ss": the date before the first blank and its weekday.
     */
    public static String[] getDateWeek(String dateTime) {
        String date = dateTime == null ? "" : dateTime.trim();
        int blank = date.indexOf(' ');
        if (blank > 0) {
            date = date.substring(0, blank);
        }
        return new String[] { date, DateUtil.getWeekDay(dateTime) };
    }

    /**
     * The message of a bet request (packet type 1228 投注, 1332 购买/保存, 1539 合买) that the server
     * answered with an error code; codes 2, 4 and 9 have their own handling at the callers.
     */
    public static String getErrorMessage(short packetType, int code) {
        String action;
        switch (packetType) {
            case 1539:
                action = "合买";
                break;
            case 1332:
            case 1228:
                action = "投注";
                break;
            default:
                action = "操作";
                break;
        }
        return action + "失败，错误码" + code;
    }

    /**
     * Shows a dialog (no title) holding the layout; the caller finds its views through the
     * dialog's window.
     */
    public static Dialog createLayoutDialog(Context context, int layoutRes) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutRes);
        dialog.show();
        return dialog;
    }
}
