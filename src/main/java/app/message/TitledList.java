/*
 * Decodes the command 2647 reply into a title and a list that holds exactly one MatchInfo. There
 * is no item count: the title, two discarded strings, then the single item's twenty-six fields.
 */
package app.message;

import app.common.text.DataStringReader;

import app.data.MatchInfo;

import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 解析命令 2647 返回的数据
 */
public class TitledList implements Serializable {

	public String title;
	/**
	 * Holds one element after a 2647 parse and is null for other commands.
	 */
	public List<MatchInfo> items;

	/**
	 * Returns null for a null stream or any read failure; otherwise it closes the stream before
	 * returning.
	 */
	public static TitledList parse(DataInputStream dis, short cmd) {
		if (dis == null)
			return null;

		try {
			TitledList info = new TitledList();
			if (cmd == 2647) {
				info.items = new ArrayList<MatchInfo>();
				// Unlike the other list parsers, the first string is kept as the title instead of
				// being discarded.
				info.title = DataStringReader.readByteString(dis);
				DataStringReader.readByteString(dis);
				DataStringReader.readByteString(dis);

				MatchInfo match = new MatchInfo();
				match.matchId = DataStringReader.readByteString(dis);
				match.subTitle = DataStringReader.readByteString(dis);
				match.subTitle2 = DataStringReader.readByteString(dis);
				match.stageA = DataStringReader.readByteString(dis);
				match.stageB = DataStringReader.readByteString(dis);
				match.winText = DataStringReader.readByteString(dis);
				match.extraA = DataStringReader.readByteString(dis);
				match.extraB = DataStringReader.readByteString(dis);
				match.roundNo = DataStringReader.readByteString(dis);
				match.spfResult = DataStringReader.readByteString(dis);
				match.oddsWin = DataStringReader.readByteString(dis);
				match.oddsDraw = DataStringReader.readByteString(dis);
				match.oddsLose = DataStringReader.readByteString(dis);
				match.handicapWin = DataStringReader.readByteString(dis);
				match.handicapDraw = DataStringReader.readByteString(dis);
				match.handicapLose = DataStringReader.readByteString(dis);
				match.leagueName = DataStringReader.readByteString(dis);
				match.extraC = DataStringReader.readByteString(dis);
				match.hostName = DataStringReader.readByteString(dis);
				match.remark = DataStringReader.readByteString(dis);
				match.guestName = DataStringReader.readByteString(dis);
				match.stageC = DataStringReader.readByteString(dis);
				// matchNo alone is read with readShortString, so this one field uses a different
				// read from its neighbours; changing the call would misalign every field after it.
				match.matchNo = DataStringReader.readShortString(dis);
				match.amount = DataStringReader.readByteString(dis);
				match.resultText = DataStringReader.readByteString(dis);
				match.stageD = DataStringReader.readByteString(dis);

				info.items.add(match);
			}

			dis.close();
			return info;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
