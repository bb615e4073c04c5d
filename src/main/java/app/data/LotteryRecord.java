/*
 * Splits one text line on the two-character separator "||" into thirteen public string fields,
 * assigned by position.
 */
package app.data;

import java.io.Serializable;

public class LotteryRecord implements Serializable {

	public String type, issue, date, league, name, homeTeam, awayTeam, odds, score, status, time, code, extra;

	/** Parses a record of 13 fields separated by "||". */
	public LotteryRecord(String line) {
		// The pipes are escaped because split takes a regular expression. split also drops
		// trailing empty parts, so a line ending in "||" with an empty extra gives twelve parts,
		// and ary[12] throws ArrayIndexOutOfBoundsException. Parts beyond thirteen are ignored.
		String[] ary = line.split("\\|\\|");
		this.type = ary[0];
		this.issue = ary[1];
		this.date = ary[2];
		this.league = ary[3];
		this.name = ary[4];
		this.homeTeam = ary[5];
		this.awayTeam = ary[6];
		this.odds = ary[7];
		this.score = ary[8];
		this.status = ary[9];
		this.time = ary[10];
		this.code = ary[11];
		this.extra = ary[12];
	}
}
