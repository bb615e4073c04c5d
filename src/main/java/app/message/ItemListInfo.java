/*
 * Turns the command 2626 reply into a title and a list of MatchDetail items. The first string is
 * kept as the title, one byte is skipped, and a second byte gives the number of items. Each item
 * is sixteen strings, four of which are skipped.
 */
package app.message;

import app.common.text.DataStringReader;

import com.sylevo.caipiao.data.MatchDetail;

import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 解析命令 2626 返回的列表数据
 */
public class ItemListInfo implements Serializable {

	String title;
	public ArrayList<MatchDetail> items = new ArrayList<MatchDetail>();

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Returns null for a null stream, for any other command, and when a read fails, because the
	 * catch discards the partly built object. The stream is not closed here.
	 */
	public static ItemListInfo parse(DataInputStream bis, short cmd) {
		if (bis == null)
			return null;

		ItemListInfo info = null;
		if (cmd == 2626) {

			try {
				info = new ItemListInfo();
				info.setTitle(DataStringReader.readByteString(bis));
				bis.readByte();
				// Though named type, this byte is the item count. It is signed, so at most 127
				// items can be announced, and a negative value yields an empty list.
				byte type = bis.readByte();
				for (int i = 0; i < type; i++) {
					MatchDetail item = new MatchDetail();
					item.setTime(DataStringReader.readByteString(bis));
					item.setScore(DataStringReader.readByteString(bis));
					item.setWeek(DataStringReader.readByteString(bis));
					// The skipped strings here and below are read only to keep the following
					// setters aligned with the stream.
					DataStringReader.readByteString(bis);
					DataStringReader.readByteString(bis);
					item.setGuest(DataStringReader.readByteString(bis));
					DataStringReader.readByteString(bis);
					item.setHost(DataStringReader.readByteString(bis));
					item.setDate(DataStringReader.readByteString(bis));
					item.setNote(DataStringReader.readByteString(bis));
					item.setResult(DataStringReader.readByteString(bis));
					item.setStatus(DataStringReader.readByteString(bis));
					item.setOdds(DataStringReader.readByteString(bis));
					item.setRound(DataStringReader.readByteString(bis));
					item.setVenue(DataStringReader.readByteString(bis));
					DataStringReader.readByteString(bis);
					info.items.add(item);
				}
			} catch (Exception e) {
				e.printStackTrace();
				info = null;
			}
		}
		return info;
	}
}
