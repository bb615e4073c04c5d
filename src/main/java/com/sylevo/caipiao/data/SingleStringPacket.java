/*
 * Decodes packet type 2566: one leading string is skipped and the next becomes value. Any other
 * type leaves value null, and null input returns null.
 */
package com.sylevo.caipiao.data;

import app.common.text.DataStringReader;

import java.io.DataInputStream;

public class SingleStringPacket {
	public String value;

	public SingleStringPacket() {
	}

	public static SingleStringPacket parse(DataInputStream data, short type) {
		if (data == null) {
			return null;
		}

		SingleStringPacket packet = new SingleStringPacket();
		if (type == 2566) {
			try {
				// The skipped string must still be read so that the stream is positioned at value.
				DataStringReader.readByteString(data);
				packet.value = DataStringReader.readByteString(data);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return packet;
	}
}
