/*
 * Decodes packet type 2561 by skipping one leading string and reading the next two into first and
 * second. Other types leave both fields null, a read error keeps whatever was read, and null input
 * returns null.
 */
package com.sylevo.caipiao.data;

import app.common.text.DataStringReader;

import java.io.DataInputStream;
import java.io.Serializable;

public class PairPacket implements Serializable {
	public String first;
	public String second;

	public PairPacket() {
	}

	public static PairPacket parse(DataInputStream data, short type) {
		if (data == null) {
			return null;
		}

		PairPacket packet = new PairPacket();
		if (type == 2561) {
			try {
				// The leading string is consumed only to move the stream past it.
				DataStringReader.readByteString(data);
				packet.first = DataStringReader.readByteString(data);
				packet.second = DataStringReader.readByteString(data);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return packet;
	}
}
