/*
 * Decodes a string followed by one byte. For types 2125 and 2118 the byte is stored as level, for
 * 2417 as kind, and other types read nothing. The stream is closed afterwards, and a read failure
 * returns null.
 */
package com.sylevo.caipiao.data;

import app.common.text.DataStringReader;

import java.io.DataInputStream;

public class StringIntPacket {
	public String text;
	public int level;
	public int kind;

	public StringIntPacket() {
	}

	public static StringIntPacket parse(DataInputStream data, short type) {
		if (data == null) {
			return null;
		}

		StringIntPacket packet = new StringIntPacket();
		try {
			if (type == 2125 || type == 2118) {
				packet.text = DataStringReader.readByteString(data);
				packet.level = data.readByte();
			} else if (type == 2417) {
				packet.text = DataStringReader.readByteString(data);
				packet.kind = data.readByte();
			}
			// The stream is closed even for unknown types, so callers cannot read further from it.
			data.close();

			return packet;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
}
