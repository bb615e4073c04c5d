/*
 * Decodes packet type 2546 into a list of LotteryRecord objects, each built from one string. Other
 * types give an empty list, and a failed read keeps the records read so far.
 */
package com.sylevo.caipiao.data;

import app.common.text.DataStringReader;
import app.data.LotteryRecord;

import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;

public class ItemListPacket implements Serializable {
	public ArrayList<LotteryRecord> items;

	public ItemListPacket() {
		items = new ArrayList<LotteryRecord>();
	}

	public static ItemListPacket parse(DataInputStream data, short type) {
		if (data == null) {
			return null;
		}

		ItemListPacket packet = new ItemListPacket();
		if (type == 2546) {
			try {
				// Skips the leading string.
				DataStringReader.readByteString(data);
				// The count is a signed short, so a raw value with the high bit set is negative
				// and the loop reads nothing.
				short n = data.readShort();
				for (int i = 0; i < n; i++) {
					String item = DataStringReader.readIntString(data);
					packet.items.add(new LotteryRecord(item));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return packet;
	}
}
