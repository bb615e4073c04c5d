/*
 * Decodes the command 2651 list reply into MatchInfo objects. The reply opens with three strings
 * and four 16-bit numbers, all read and discarded, then a 16-bit item count, then twenty strings
 * per item with the last one skipped.
 */
package app.message;

import app.common.text.DataStringReader;

import app.data.MatchInfo;

import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 解析命令 2651 返回的列表信息
 */
public class ItemList implements Serializable {
	
	public ArrayList<MatchInfo> items;
	
	/**
	 * Returns null for a null stream or if any read fails, and an object with null items for other
	 * commands. The stream is closed before every non-null return.
	 */
	public static ItemList parse(DataInputStream dis, short cmd) {
		if (dis == null)
			return null;
		
		try {
			ItemList info = new ItemList();
			if (cmd == 2651) {
				
				// These header values are read only to advance the stream to the item count;
				// dropping any of them would misalign every field after it.
				DataStringReader.readByteString(dis);
				DataStringReader.readByteString(dis);
				DataStringReader.readByteString(dis);
				
				dis.readShort();
				dis.readShort();
				dis.readShort();
				dis.readShort();
				
				// The count is a signed 16-bit value, so a negative number simply produces an
				// empty list.
				int totalCount = dis.readShort();
				info.items = new ArrayList<MatchInfo>();
				for (int i = 0; i < totalCount; ++i) {
					MatchInfo match = new MatchInfo();
					// Field order here follows the stream exactly; each readByteString consumes
					// one value, so reordering these lines swaps data between fields.
					match.matchId = DataStringReader.readByteString(dis);
					match.code = DataStringReader.readByteString(dis);
					match.stageB = DataStringReader.readByteString(dis);
					match.stageC = DataStringReader.readByteString(dis);
					match.stageD = DataStringReader.readByteString(dis);
					match.roundNo = DataStringReader.readByteString(dis);
					match.spfResult = DataStringReader.readByteString(dis);
					match.oddsWin = DataStringReader.readByteString(dis);
					match.note = DataStringReader.readByteString(dis);
					match.oddsDraw = DataStringReader.readByteString(dis);
					match.oddsLose = DataStringReader.readByteString(dis);
					match.handicapWin = DataStringReader.readByteString(dis);
					match.handicapDraw = DataStringReader.readByteString(dis);
					match.handicapLose = DataStringReader.readByteString(dis);
					match.leagueName = DataStringReader.readByteString(dis);
					match.extraC = DataStringReader.readByteString(dis);
					match.status = DataStringReader.readByteString(dis);
					match.hostName = DataStringReader.readByteString(dis);
					match.remark = DataStringReader.readByteString(dis);
					// The twentieth string of each item is consumed but not stored, which keeps
					// the next item aligned.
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
