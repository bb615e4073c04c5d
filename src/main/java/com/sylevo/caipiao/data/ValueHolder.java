/*
 * Holds a match's date, league and home and away names in private fields that have setters but no
 * getters.
 */
package com.sylevo.caipiao.data;

public class ValueHolder {
	private String date;
	private String league;
	private String home;
	private String away;

	public void setDate(String date) {
		this.date = date;
	}

	public void setAway(String away) {
		this.away = away;
	}

	public void setHome(String home) {
		this.home = home;
	}

	public void setLeague(String league) {
		this.league = league;
	}
}
