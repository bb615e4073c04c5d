/*
 * Decodes the command 2635 list reply into BriefItem objects. After a discarded leading string
 * come two 16-bit numbers: first the number of entries that follow, then a total. Each entry is
 * then seven strings in a fixed order.
 */
package app.message;

import app.common.text.DataStringReader;

import app.data.BriefItem;

import java.io.DataInputStream;
import java.util.ArrayList;

/**
 * 解析命令 2635 返回的列表
 */
public class EntryList {

	public int total = 0;
	public ArrayList<BriefItem> entries;

	/**
	 * Returns null for a null stream or any read failure, so a partial list is never handed back.
	 * Other commands yield an object with null entries and total 0. The stream is closed in both
	 * non-failing cases.
	 */
	public static EntryList parse(DataInputStream dis, short cmd) {
		if (dis == null)
			return null;

		try {
			EntryList entry = new EntryList();
			if (cmd == 2635) {
				DataStringReader.readByteString(dis);
				entry.entries = new ArrayList<BriefItem>();

				// 列表数
				short listSize = dis.readShort();
				entry.total = dis.readShort();

				// A negative count read from the stream makes this loop do nothing.
				for (int i = 0; i < listSize; i++) {
					BriefItem item = new BriefItem();
					item.id = DataStringReader.readByteString(dis);
					item.title = DataStringReader.readByteString(dis);
					item.subtitle = DataStringReader.readByteString(dis);
					item.time = DataStringReader.readByteString(dis);
					item.type = DataStringReader.readByteString(dis);
					item.source = DataStringReader.readByteString(dis);
					item.content = DataStringReader.readByteString(dis);
					entry.entries.add(item);
				}

			}
			dis.close();
			return entry;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

}
