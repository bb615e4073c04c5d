/*
 * Decodes the command 2652 paged reply into MatchInfo items and publishes the paging numbers
 * through static fields. Three discarded strings come first, then four 16-bit paging values and a
 * 16-bit item count. Each item is twenty strings, the last of which is skipped.
 */
package app.message;

import app.common.text.DataStringReader;

import app.data.MatchInfo;

import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 解析命令 2652 返回的分页数据
 */
public class PagedList implements Serializable {

	/**
	 * Null unless the command was 2652.
	 */
	public ArrayList<MatchInfo> items;
	
	/**
	 * These fields are static, so each 2652 parse overwrites them for every reader of the class.
	 * They keep the last parsed values when a later call fails or uses another command.
	 */
	public static int pageNo;
	public static int totalRows;
	public static int pageSize;
	public static int totalPages;

	/**
	 * Returns null for a null stream or a failed read; otherwise the stream is closed before
	 * returning.
	 */
	public static PagedList parse(DataInputStream dis, short cmd) {
		if (dis == null)
			return null;

		try {
			PagedList info = new PagedList();
			if (cmd == 2652) {

				DataStringReader.readByteString(dis);
				DataStringReader.readByteString(dis);
				DataStringReader.readByteString(dis);

				// The stream order is page number, page size, total rows, total pages, which
				// differs from the declaration order above.
				pageNo = dis.readShort();
				pageSize = dis.readShort();
				totalRows = dis.readShort();
				totalPages = dis.readShort();

				// Signed 16-bit item count; a negative value leaves the list empty.
				int totalCount = dis.readShort();
				info.items = new ArrayList<MatchInfo>();
				for (int i = 0; i < totalCount; ++i) {
					MatchInfo match = new MatchInfo();
					// This per-item order differs from the 2651 layout in ItemList even though
					// both fill MatchInfo, so each parser must keep its own sequence.
					match.matchId = DataStringReader.readByteString(dis);
					match.stageD = DataStringReader.readByteString(dis);
					match.roundNo = DataStringReader.readByteString(dis);
					match.spfResult = DataStringReader.readByteString(dis);
					match.oddsWin = DataStringReader.readByteString(dis);
					match.note = DataStringReader.readByteString(dis);
					match.oddsDraw = DataStringReader.readByteString(dis);
					match.oddsLose = DataStringReader.readByteString(dis);
					match.detail = DataStringReader.readByteString(dis);
					match.summary = DataStringReader.readByteString(dis);
					match.extraE = DataStringReader.readByteString(dis);
					match.extraF = DataStringReader.readByteString(dis);
					match.handicapWin = DataStringReader.readByteString(dis);
					match.handicapDraw = DataStringReader.readByteString(dis);
					match.handicapLose = DataStringReader.readByteString(dis);
					match.leagueName = DataStringReader.readByteString(dis);
					match.status = DataStringReader.readByteString(dis);
					match.score = DataStringReader.readByteString(dis);
					match.halfScore = DataStringReader.readByteString(dis);
					match.hostName = DataStringReader.readByteString(dis);

					// Consumes the trailing string of each item without storing it.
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
