/*
 * Decodes packet type 2555 in a fixed order: a skipped string, a short count, that many strings
 * wrapped as IndexedRecord with their position, then a title and a one-byte flag. A failure is
 * logged, and the packet keeps whatever was read up to that point.
 */
package com.sylevo.caipiao.data;

import app.common.text.DataStringReader;
import model.IndexedRecord;

import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FlaggedListPacket implements Serializable {
	public List<IndexedRecord> items;
	public boolean flag;
	public String title;

	public FlaggedListPacket() {
		// flag starts true and stays true for other packet types or when reading fails before the
		// last byte.
		flag = true;
		items = new ArrayList<IndexedRecord>();
	}

	public static FlaggedListPacket parse(DataInputStream data, short type) {
		if (data == null) {
			return null;
		}

		FlaggedListPacket packet = new FlaggedListPacket();
		if (type == 2555) {
			try {
				DataStringReader.readByteString(data);
				short n = data.readShort();
				// A negative count reads no records.
				for (int i = 0; i < n; i++) {
					String item = DataStringReader.readIntString(data);
					// Each record keeps its zero-based position i in the stream.
					IndexedRecord record = new IndexedRecord(item, i);
					packet.items.add(record);
				}

				packet.title = DataStringReader.readByteString(data);
				// Any nonzero byte means true.
				packet.flag = (data.readByte() != 0);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return packet;
	}
}
