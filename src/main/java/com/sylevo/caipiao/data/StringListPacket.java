/*
 * Decodes packet type 2550: two strings, a byte count, a short, then that many further strings
 * into items. Other types return an empty packet with code 0; any read failure returns null
 * instead of a partial packet.
 */
package com.sylevo.caipiao.data;

import app.common.text.DataStringReader;

import java.io.DataInputStream;
import java.util.ArrayList;

public class StringListPacket {
	public short code;
	public String first;
	public String second;
	public byte count;
	public short extra;
	public ArrayList<String> items;

	public StringListPacket() {
		items = new ArrayList<String>();
	}

	public static StringListPacket parse(DataInputStream data, short type) {
		if (data == null) {
			return null;
		}

		try {
			StringListPacket packet = new StringListPacket();
			if (type == 2550) {
				packet.code = type;
				packet.first = DataStringReader.readByteString(data);
				packet.second = DataStringReader.readByteString(data);
				// count is a signed byte, so at most 127 items are read; a raw value of 128 or
				// more is negative and no items are read.
				packet.count = data.readByte();
				packet.extra = data.readShort();
				if (packet.count > 0) {
					for (int i = 0; i < packet.count; i++) {
						packet.items.add(DataStringReader.readByteString(data));
					}
				}
			}

			return packet;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
}
