/*
 * Base for match rows. It holds deadline and start times as strings of the form "yyyy-MM-dd
 * HH:mm", a sequence label and a status, and reformats them on request. gettime splits a time at
 * the space and returns the date, month-day, hour:minute or a Chinese month-day form, depending on
 * a pattern key. getTitleDate moves the deadline back 11.5 hours and returns the resulting date,
 * and getXuhao_shu can trim the label and rewrite its weekday prefix.
 */
package com.sylevo.caipiao.data;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MatchTimeInfo implements Serializable, Cloneable {
	/**
	 * Status values meant to be passed to getMatch_statue.
	 */
	public static final String STATUE_ONLIVE = "onLive";
	public static final String STATUE_GAMEOVER = "gameover";
	public static final String STATUE_DELAY = "delay";
	public static final String STATUE_OVERTIME = "overtime";
	public static final String STATUE_PLAYVS = "playvs";
	public String xuhao_shu = "0";
	public String jiezhi_time;// 截至时间
	public String end_start_time;
	public String match_statue;// 单场的状态
	public String isZhongli = ""; // 是否中立
	public String titleDateandWeek;
	boolean isOpen = false;// 是否是展开状态

	public String getEnd_start_time(String patternTime) {

		return gettime(patternTime, end_start_time);
	}

	public String getJiezhi_time(String patternTime) {

		return gettime(patternTime, jiezhi_time);
	}

	public boolean getMatch_statue(String statue) {

		// match_statue must be set first; a null status throws NullPointerException.
		return match_statue.equals(statue);
	}

	public String getTitleDate() {
		String dateTime = jiezhi_time;
		// Parsing needs both date and time. A deadline without the time part throws
		// ParseException, and the raw string is returned.
		DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		try {
			Date date = formatter.parse(dateTime);
			// A deadline at 10:00 becomes 22:30 of the previous day, while one at 12:00 stays on
			// the same day at 00:30.
			date = new Date(date.getTime() - 41400000);
			// 41400000毫秒是11.5小时
			SimpleDateFormat formatter2 = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm");
			// Only the date half is kept.
			String[] strs = formatter2.format(date).split(" ");
			return strs[0];
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return dateTime;
	}

	public String getXuhao_shu(String patternTime) {

		String xuhao_shu = this.xuhao_shu;
		// "week" keeps the first two characters and replaces 周 with 星期, so "周三001" becomes "星期三".
		// "all" and any other key return the label unchanged.
		if (patternTime.equals("week")) {

			if (this.xuhao_shu != null && this.xuhao_shu.length() > 2) {

				xuhao_shu = this.xuhao_shu.substring(0, 2);
			}
			xuhao_shu = xuhao_shu.replace("周", "星期");
		} else if (patternTime.equals("all")) {
			xuhao_shu = this.xuhao_shu;
		}

		return xuhao_shu;
	}

	public void setXuhao_shu(String xuhao_shu) {

		this.xuhao_shu = xuhao_shu;
	}

	public void setJiezhi_time(String jiezhi_time) {

		this.jiezhi_time = jiezhi_time;
	}

	public boolean isOpen() {

		return this.isOpen;
	}

	public void setOpen(boolean isOpen) {

		this.isOpen = isOpen;
	}

	public void setTitleDateandWeek(String titleDateandWeek) {

		this.titleDateandWeek = titleDateandWeek;
	}

	public String getTitleDateandWeek() {

		return titleDateandWeek;
	}

	/**
	 * Pattern keys are literal tokens compared with equals, not SimpleDateFormat patterns; an
	 * unknown key returns the input unchanged.
	 */
	public String gettime(String patternTime, String time) {

		// Null or empty input, or input without a space-separated time part, gives an empty
		// string.
		if (time == null || time.equals(""))
			return "";

		String[] timeStrings = time.split(" ");
		if (timeStrings.length < 2)
			return "";

		String date = timeStrings[0];
		String hours = timeStrings[1];
		if (patternTime.equals("yyyy-mm-dd")) {

			return date;
		} else if (patternTime.equals("mm-dd")) {

			// Drops everything up to the first dash, so year-MM-dd becomes MM-dd.
			int startPosition = date.indexOf("-");
			return date.substring(startPosition + 1, date.length());
		} else if (patternTime.equals("hh-mm")) {

			// Seconds are dropped, so 20:30:00 becomes 20:30; a value with no colon is returned as
			// is.
			String[] hourMinute = hours.split(":");
			if (hourMinute == null || hourMinute.length <= 1) {
				return hours;
			}

			return hourMinute[0] + ":" + hourMinute[1];
		} else if (patternTime.equals("mm月dd日")) {

			// After the year is dropped, the dash between month and day becomes 月 and 日 is
			// appended.
			int startPosition = date.indexOf("-");
			return date.substring(startPosition + 1, date.length()).replace("-",
					"月")
					+ "日";
		}

		return time;
	}
}
