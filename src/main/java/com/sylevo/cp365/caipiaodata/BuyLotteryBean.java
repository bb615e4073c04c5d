/*
 * Holds one lottery entry for a purchase hall and builds its status line. When lastTime is
 * positive and at most lastTime seconds remain, getJiezhiOrslogan parses the "h:m:s" leftTime and
 * formats a countdown as HTML font tags. It prefixes an issue suffix of two, three or five
 * characters chosen by lotteryId. When lastTime is 600 the entry counts as high frequency, shows
 * seconds and labels the issue as today's or pre-sale. Otherwise the slogan is shown.
 */
package com.sylevo.cp365.caipiaodata;

import android.text.TextUtils;

import app.lottery2.LotteryViews;

import common.Fallback;

public class BuyLotteryBean {

    //彩种全称
    public String lotteryName;
    //彩种编号
    public String lotteryId;
    //当前期
    public String issue;
    //上期开奖
    public String lastKaijiang;
    //距离截止投注时间
    public String leftTime;
    //状态
    public String status;
    public String cycle;
    //活动图片地址
    public String activeImgUrl;
    //活动信息
    public String activeMsg;
    //广告语
    public String slogan;
    //彩种图标
    public String lotteryIconUrl;
    //网页地址
    public String lotteryWebUrl;
    /**
     * Drawable resource id; it stays 0 until setLotteryRec is called.
     */
    public int lotteryRec;

    public String kaijiangContent;

    public String getJiezhiOrslogan() {
        if (isNumLottery()) {
            // More than one interval left shows the slogan instead: lastTime 600 with leftTime
            // "00:12:00" gives 720 > 600.
            if (getLeftTimeMills() > lastTime) {
                return Fallback.ofNullable(slogan).orElse("");
            }

            // This branch is reached only when leftTime parsed to at most lastTime seconds, so a
            // null or empty leftTime here meant 0.
            if (TextUtils.isEmpty(leftTime)) return "";
            String[] leftTimeArr = leftTime.split(":");
            if (leftTimeArr.length < 3) {
                return "";
            }
            // Non-numeric parts throw NumberFormatException to the caller, since getLeftTimeMills
            // above parses the same text without a catch.
            int hour = Integer.parseInt(leftTimeArr[0]);
            int min = Integer.parseInt(leftTimeArr[1]);
            int second = Integer.parseInt(leftTimeArr[2]);
            StringBuilder sb = new StringBuilder();
            if (hour != 0) {
                //高频
                if (isHighFrequency()) {
                    sb.append("<font color='red'>").append(hour).append("</font>小时")
                            .append("<font color='red'>").append(min).append("</font>分")
                            .append("<font color='red'>").append(second).append("</font>秒");
                } else {//低频
                    sb.append("<font color='red'>").append(hour).append("</font>小时")
                            .append("<font color='red'>").append(min).append("</font>分");
                }
            } else if (min != 0) {
                //高频
                if (isHighFrequency()) {
                    sb.append("<font color='red'>").append(min).append("</font>分")
                            .append("<font color='red'>").append(second).append("</font>秒");
                } else {//低频
                    sb.append("<font color='red'>").append(min).append("</font>分");
                }
            } else if (second == 0) {
                return "本期已停售";
            } else {//本分钟内的秒，低频不显示
                // For a low-frequency entry sb stays empty, so the returned text ends with the
                // label and no time.
                if (isHighFrequency()) {
                    sb.append("<font color='red'>").append(second).append("</font>秒");
                }
            }
            // Falls back to the full issue when it is short enough or trimming throws; e.g. issue
            // "1234567" with a five-character id gives "34567".
            String lastIssue = issue;
            try {
                boolean result = LotteryViews.containsString(lotteryId, "121", "107", "119",
                        "124", "122", "012", "013", "019", "018", "020");
                if (result) {//2
                    if (issue.length() > 2) {
                        lastIssue = issue.substring(issue.length() - 2);
                    }
                } else {
                    result = LotteryViews.containsString(lotteryId, "011", "006", "014");
                    if (result) {//3
                        if (issue.length() > 3) {
                            lastIssue = issue.substring(issue.length() - 3);
                        }
                    } else {//5
                        if (issue.length() > 5) {
                            lastIssue = issue.substring(issue.length() - 5);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isHighFrequency()) {
                int total_second = min * 60 + 3600 * hour + second;
                // 28800 seconds is eight hours: "07:59:59" gives 28799 and the 今日 label, while
                // "08:00:00" gives the 预售 label.
                if (total_second < 8 * 3600) {//当天的
                    return "今日" + lastIssue + "期 选择截止 " + sb;
                } else {//预售
                    return "预售" + lastIssue + "期 选择截止 " + sb;
                }
            } else {
                return "距" + lastIssue + "期截止 " + sb;
            }
        } else {
            return Fallback.ofNullable(slogan).orElse("");
        }
    }

    /**
     * Draw interval in seconds; 0 or less marks a non-number lottery, and 600 marks high
     * frequency.
     */
    public int lastTime;

    //高频彩：间隔10分钟（600）
    public boolean isHighFrequency() {
        return lastTime == 600;
    }

    public boolean isNumLottery() {
        return lastTime > 0;
    }

    /**
     * Returns total seconds, not milliseconds: "01:02:03" gives 3723, and missing or malformed
     * text with fewer than three parts gives 0.
     */
    public long getLeftTimeMills() {
        if (!TextUtils.isEmpty(leftTime)) {
            String[] leftTimeArr = leftTime.split(":");
            if (leftTimeArr.length >= 3) {
                long hour = Long.parseLong(leftTimeArr[0]);
                long min = Long.parseLong(leftTimeArr[1]);
                long second = Long.parseLong(leftTimeArr[2]);
                return hour * 3600 + min * 60 + second;
            }
        }
        return 0;
    }


    @Override
    public String toString() {
        // Covers the string fields except cycle's neighbours kaijiangContent, and leaves out
        // lastTime and lotteryRec.
        return "BuyLotteryBean{" +
                "lotteryName='" + lotteryName + '\'' +
                ", lotteryId='" + lotteryId + '\'' +
                ", issue='" + issue + '\'' +
                ", lastKaijiang='" + lastKaijiang + '\'' +
                ", leftTime='" + leftTime + '\'' +
                ", status='" + status + '\'' +
                ", cycle='" + cycle + '\'' +
                ", activeImgUrl='" + activeImgUrl + '\'' +
                ", activeMsg='" + activeMsg + '\'' +
                ", slogan='" + slogan + '\'' +
                ", lotteryIconUrl='" + lotteryIconUrl + '\'' +
                ", lotteryWebUrl='" + lotteryWebUrl + '\'' +
                '}';
    }

    /**
     * Sets the icon shown when the hall list gives no icon URL.
     */
    public void setLotteryRec() {
        lotteryRec = com.valrovo.corelib.R.drawable.app_img_default;
    }

    public int getLotteryRec() {
        return lotteryRec;
    }
}
