/*
 * Mutable record of one match listing: league, team and display names, scores, match number and
 * date, play id, state and status, plus a note and remark, a count, a flag and three position
 * slots. Fields are package-private and set through setters, so classes in this package can read
 * them directly. Team names are held twice (homeTeam and hostName, guestTeam and guestName), and
 * state and status are kept as separate strings.
 */
package com.sylevo.caipiao.data;

public class MatchRecord {
	/**
	 * note and remark start empty; the other strings start null.
	 */
	String note = "";
	String league;
	String homeTeam;
	String guestTeam;
	String matchDate;
	String guestName;
	String hostName;
	String matchNo;
	String hostScore;
	String guestScore;
	String total;
	String change;
	/**
	 * rowIndex, sortIndex and position are independent int slots, all 0 until set.
	 */
	int rowIndex;
	int sortIndex;
	int count;
	String state;

	String playId;
	String status;

	/**
	 * flag, note and remark have no setters here.
	 */
	boolean flag = false;
	String remark = "";

	int position;

	public void setPosition(int position) {

		this.position = position;
	}

	public void setState(String state) {

		this.state = state;
	}

	public void setGuestScore(String guestScore) {

		this.guestScore = guestScore;
	}

	public void setChange(String change) {

		this.change = change;
	}

	public void setPlayId(String playId) {

		this.playId = playId;
	}

	public void setLeague(String league) {

		this.league = league;
	}

	public void setGuestName(String guestName) {

		this.guestName = guestName;
	}

	public void setHostScore(String hostScore) {

		this.hostScore = hostScore;
	}

	public void setHomeTeam(String homeTeam) {

		this.homeTeam = homeTeam;
	}

	public void setGuestTeam(String guestTeam) {

		this.guestTeam = guestTeam;
	}

	public void setCount(int count) {

		this.count = count;
	}

	public void setMatchNo(String matchNo) {

		this.matchNo = matchNo;
	}

	public void setMatchDate(String matchDate) {

		this.matchDate = matchDate;
	}

	public void setTotal(String total) {

		this.total = total;
	}

	public void setHostName(String hostName) {

		this.hostName = hostName;
	}

	public void setStatus(String status) {

		this.status = status;
	}

	public void setSortIndex(int sortIndex) {

		this.sortIndex = sortIndex;
	}

	public void setRowIndex(int rowIndex) {

		this.rowIndex = rowIndex;
	}
}
