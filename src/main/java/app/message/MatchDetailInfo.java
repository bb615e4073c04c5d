/*
 * Decodes two detail replies into one serializable holder. Command 2641 fills the two team names,
 * the date and a list of MatchItem records. Command 2642 fills season, teams, venue, ranks, forms,
 * odds, scores and a list of PKMatchInfo records. Both replies begin with a discarded string, and
 * both use itemCount as the loop bound for their own list, so its meaning depends on which command
 * was parsed.
 */
package app.message;

import app.common.text.DataStringReader;

import com.sylevo.caibo.db.PKMatchInfo;

import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 解析命令 2641 / 2642 返回的详情数据
 */
public class MatchDetailInfo implements Serializable {

	/**
	 * Only the fields belonging to the parsed command are set; the others stay null.
	 */
	public String result, hostTeam, guestTeam, matchDate, season, league, round, hostName,
			guestName, startTime, venue, weather, referee, hostRank, guestForm, guestRank,
			hostForm, winOdds, drawOdds, loseOdds;
	public String hostScore, guestScore, remark;
	/**
	 * itemCount is the number of records read into items for 2641 and into pkMatches for 2642.
	 */
	public int itemCount = 0, relatedCount = 0;
	/**
	 * Raw list holding MatchItem values for command 2641; it stays empty for 2642.
	 */
	public List items = new ArrayList();
	/**
	 * Created only for 2642; it is null after parsing 2641.
	 */
	public ArrayList<PKMatchInfo> pkMatches;

	/**
	 * Returns null only for a null stream. A read failure is caught, so the caller gets whatever
	 * fields and records were read before it, and any other command yields an all-default object.
	 * The stream is not closed here.
	 */
	public static MatchDetailInfo parse(DataInputStream dis, short cmd) {
		if (dis == null)
			return null;

		MatchDetailInfo detail = new MatchDetailInfo();
		try {
			if (cmd == 2641) {

				DataStringReader.readByteString(dis);
				detail.hostTeam = DataStringReader.readByteString(dis);
				detail.guestTeam = DataStringReader.readByteString(dis);
				detail.matchDate = DataStringReader.readByteString(dis);
				// Both counts are signed 16-bit values read in this order; only the first bounds
				// the loop below.
				detail.itemCount = dis.readShort();
				detail.relatedCount = dis.readShort();
				for (int i = 0; i < detail.itemCount; ++i) {
					// MatchItem.parse catches its own exceptions, so a record that fails is still
					// added and this loop goes on to the next read.
					detail.items.add(MatchItem.parse(dis, cmd));
				}
			} else if (cmd == 2642) {
				DataStringReader.readByteString(dis);
				detail.season = DataStringReader.readByteString(dis);
				detail.league = DataStringReader.readByteString(dis);
				detail.round = DataStringReader.readByteString(dis);
				detail.hostName = DataStringReader.readByteString(dis);
				detail.guestName = DataStringReader.readByteString(dis);
				detail.startTime = DataStringReader.readByteString(dis);
				detail.venue = DataStringReader.readByteString(dis);
				detail.weather = DataStringReader.readByteString(dis);
				detail.referee = DataStringReader.readByteString(dis);
				detail.hostRank = DataStringReader.readByteString(dis);

				detail.guestRank = DataStringReader.readByteString(dis);
				detail.hostForm = DataStringReader.readByteString(dis);
				detail.guestForm = DataStringReader.readByteString(dis);
				detail.winOdds = DataStringReader.readByteString(dis);
				detail.drawOdds = DataStringReader.readByteString(dis);
				detail.loseOdds = DataStringReader.readByteString(dis);
				// Scores come after the three odds and before result and remark; every field here
				// must keep the stream's exact order.
				detail.hostScore = DataStringReader.readByteString(dis);
				detail.guestScore = DataStringReader.readByteString(dis);

				detail.result = DataStringReader.readByteString(dis);
				detail.remark = DataStringReader.readByteString(dis);
				// For 2642 the count gives the number of PKMatchInfo records, each made of twelve
				// strings.
				detail.itemCount = dis.readShort();
				detail.pkMatches = new ArrayList<PKMatchInfo>();
				for (int i = 0; i < detail.itemCount; i++) {
					PKMatchInfo pkMatchInfo = new PKMatchInfo();
					pkMatchInfo.mChangCiId = DataStringReader
							.readByteString(dis);// 赛事ID
					pkMatchInfo.mHostName = DataStringReader
							.readByteString(dis);// 主队
					pkMatchInfo.mGuestName = DataStringReader
							.readByteString(dis);// 客队
					pkMatchInfo.mGameStartDate = DataStringReader
							.readByteString(dis);// 开赛时间
					pkMatchInfo.mHostScore = DataStringReader
							.readByteString(dis);
					pkMatchInfo.mGuestScore = DataStringReader
							.readByteString(dis);
					pkMatchInfo.mGameScore = DataStringReader
							.readByteString(dis);
					pkMatchInfo.betContent = DataStringReader
							.readByteString(dis);// BetContent
					pkMatchInfo.mEurWin = DataStringReader.readByteString(dis);// 主胜赔率
					pkMatchInfo.mEurDraw = DataStringReader
							.readByteString(dis);// 平赔率
					pkMatchInfo.mEurLost = DataStringReader
							.readByteString(dis);// 客胜赔率
					// The twelfth string goes into reserve, completing the record so the next one
					// starts aligned.
					pkMatchInfo.reserve = DataStringReader.readByteString(dis);
					detail.pkMatches.add(pkMatchInfo);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return detail;
	}

	/**
	 * One record of the 2641 list: fourteen strings read in declaration order.
	 */
	public static class MatchItem implements Serializable {

		public String matchId, leagueName, matchTime, hostName, guestName, score, halfScore,
				result, handicap, winOdds, drawOdds, loseOdds, hostRank, guestRank;

		/**
		 * Returns null only for a null stream. On a failure the record is returned with the fields
		 * read so far and the rest null. The cmd argument is not consulted.
		 */
		public static MatchItem parse(DataInputStream dis, short cmd) {
			if (dis == null)
				return null;

			MatchItem match = new MatchItem();
			try{
				match.matchId = DataStringReader.readByteString(dis);
				match.leagueName = DataStringReader.readByteString(dis);
				match.matchTime = DataStringReader.readByteString(dis);
				match.hostName = DataStringReader.readByteString(dis);
				match.guestName = DataStringReader.readByteString(dis);
				match.score = DataStringReader.readByteString(dis);
				match.halfScore = DataStringReader.readByteString(dis);
				match.result = DataStringReader.readByteString(dis);
				match.handicap = DataStringReader.readByteString(dis);
				match.winOdds = DataStringReader.readByteString(dis);
				match.drawOdds = DataStringReader.readByteString(dis);
				match.loseOdds = DataStringReader.readByteString(dis);
				match.hostRank = DataStringReader.readByteString(dis);
				match.guestRank = DataStringReader.readByteString(dis);
			}catch(Exception e){
				e.printStackTrace();
			}

			return match;
		}
	}
}
