/*
 * Holds one match row for display. It adds league, teams, status, score, result, time, note and
 * odds to the timing fields inherited from MatchTimeInfo, and clone returns a shallow copy.
 */
package com.sylevo.caipiao.data;

public class MatchDetail extends MatchTimeInfo implements Cloneable {
	public String week;
	public String date;
	/**
	 * Fields given an empty default are non-null unless a setter passes null; week, date, host and
	 * guest start null.
	 */
	public String league = "";
	public String host;
	public String guest;
	public String status = "";
	public String score = "";
	public String result = "";
	public String time = "";
	public String note = "";
	public String odds = "";
	private String round;
	private String venue;
	double amount = 0;
	public int count = 0;
	/**
	 * mode starts at 2 and has no setter here.
	 */
	public int mode = 2;

	public void setWeek(String week) {

		this.week = week;
	}

	public void setDate(String date) {

		this.date = date;
	}

	public void setHost(String host) {

		this.host = host;
	}

	public void setVenue(String venue) {

		this.venue = venue;
	}

	public void setGuest(String guest) {

		this.guest = guest;
	}

	public void setTime(String time) {

		this.time = time;
	}

	public void setStatus(String status) {

		this.status = status;
	}

	public void setOdds(String odds) {

		this.odds = odds;
	}

	public void setNote(String note) {

		this.note = note;
	}

	public void setScore(String score) {

		this.score = score;
	}

	public void setResult(String result) {

		this.result = result;
	}

	public void setRound(String round) {

		this.round = round;
	}

	/**
	 * Object.clone copies field references, so strings are shared between copies. It does not
	 * throw, because MatchTimeInfo implements Cloneable.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {

		return super.clone();
	}
}
