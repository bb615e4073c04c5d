/*
 * Decodes the command 2421 history reply. It reads a discarded string, a 16-bit page number, a
 * skipped 16-bit value and a one-byte record count, then that many eight-string records parsed by
 * the nested Record.
 */
package app.message;

import app.common.text.DataStringReader;

import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 历史记录
 *
 */
public class RecordList implements Serializable {

	public short pageNo;
	public short count;
	/**
	 * Starts empty, so callers get a list even when nothing was parsed.
	 */
	public List<Record> records = new ArrayList<Record>();


	/**
	 * Returns null only for a null stream; other commands and failed reads return the object with
	 * whatever was read. The stream is not closed here.
	 */
	public static RecordList parse(DataInputStream dis, short cmd) {
		if (dis == null)
			return null;

		RecordList lists = new RecordList();
		if (cmd == 2421) {
			try {
				DataStringReader.readByteString(dis);
				lists.pageNo = dis.readShort();
				dis.readShort();
				// The count is a signed byte stored in a short, so it ranges from -128 to 127, and
				// a negative value adds no records.
				lists.count = dis.readByte();
				for (int i = 0; i < lists.count; ++i) {
					lists.records.add(Record.parse(dis));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return lists;
	}

	public static class Record implements Serializable {

		/**
		 * Fields start as empty strings, so those not reached before a read failure are empty
		 * rather than null.
		 */
		public String code = "";
		public String name = "";
		public String time = "";
		public String score = "";
		public String teamA = "";
		public String teamB = "";
		public String odds = "";
		public String remark = "";

		/**
		 * Reads eight strings in field order. A failure is caught and the partly filled record
		 * returned, so the loop in RecordList.parse keeps going.
		 */
		public static Record parse(DataInputStream dis) {
			if (dis == null)
				return null;

			Record record = new Record();
			try {
				record.code = DataStringReader.readByteString(dis);
				record.name = DataStringReader.readByteString(dis);
				record.time = DataStringReader.readByteString(dis);
				record.score = DataStringReader.readByteString(dis);
				record.teamA = DataStringReader.readByteString(dis);
				record.teamB = DataStringReader.readByteString(dis);
				record.odds = DataStringReader.readByteString(dis);
				record.remark = DataStringReader.readByteString(dis);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return record;
		}

	}

}
