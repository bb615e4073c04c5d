/*
 * Reads two strings into first and second when the stream reports available bytes, then closes it.
 * The type argument is not used.
 */
package com.sylevo.caipiao.data;

import app.common.text.DataStringReader;

import java.io.DataInputStream;

public class StringPairPacket {
	public String first;
	public String second;

	public StringPairPacket() {
	}

	public static StringPairPacket parse(DataInputStream data, short type) {
		if (data == null) {
			return null;
		}

		try {
			// When available() is zero, nothing is read and null is returned, the same result as a
			// read failure; the stream is closed only on success.
			if (data.available() > 0) {
				StringPairPacket packet = new StringPairPacket();
				packet.first = DataStringReader.readByteString(data);
				packet.second = DataStringReader.readByteString(data);
				data.close();

				return packet;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
}
