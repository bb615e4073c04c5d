/*
 * Decodes the command 2646 reply into MatchInfo items. Three leading strings are discarded and a
 * 16-bit count follows. Each item is then fourteen strings, the last of which is skipped.
 */
package app.message;

import app.common.text.DataStringReader;

import app.data.MatchInfo;

import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 解析命令 2646 返回的列表信息
 */
public class ProductList implements Serializable {

	public ArrayList<MatchInfo> items;

	/**
	 * Returns null for a null stream or any failure; otherwise it closes the stream. For other
	 * commands items stays null.
	 */
	public static ProductList parse(DataInputStream dis, short cmd) {
		if (dis == null)
			return null;

		try {
			ProductList info = new ProductList();
			if (cmd == 2646) {
				DataStringReader.readByteString(dis);
				DataStringReader.readByteString(dis);
				DataStringReader.readByteString(dis);

				int totalCount = dis.readShort();
				info.items = new ArrayList<MatchInfo>();
				for (int i = 0; i < totalCount; ++i) {
					MatchInfo match = new MatchInfo();
					// This layout starts with stageC and fills fields such as label, bettingCount
					// and amount that the other MatchInfo parsers here leave unset, so it cannot
					// share their read sequence.
					match.stageC = DataStringReader.readByteString(dis);
					match.matchId = DataStringReader.readByteString(dis);
					match.label = DataStringReader.readByteString(dis);
					match.leagueName = DataStringReader.readByteString(dis);
					match.bettingCount = DataStringReader.readByteString(dis);
					match.stageD = DataStringReader.readByteString(dis);
					match.matchNo = DataStringReader.readByteString(dis);
					match.winText = DataStringReader.readByteString(dis);
					match.extraA = DataStringReader.readByteString(dis);
					match.extraB = DataStringReader.readByteString(dis);
					match.hostName = DataStringReader.readByteString(dis);
					match.code = DataStringReader.readByteString(dis);
					match.amount = DataStringReader.readByteString(dis);
					// The trailing string is consumed so the next item starts aligned.
					DataStringReader.readByteString(dis);

					info.items.add(match);
				}
			}

			dis.close();
			return info;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
}
