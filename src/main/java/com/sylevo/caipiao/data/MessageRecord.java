/*
 * Decodes a message packet. The type code is always stored; for any code other than 3000, the
 * title, a one-byte level, content, sender, receiver and time are read in that order. Code 3000
 * yields a record with only the type set, and a read failure returns null.
 */
package com.sylevo.caipiao.data;

import app.common.text.DataStringReader;

import java.io.DataInputStream;

public class MessageRecord {
	public short type;
	public String title;
	public short level;
	public String content;
	public String sender;
	public String receiver;
	public String time;

	public MessageRecord() {
	}

	public static MessageRecord parse(DataInputStream data, short code) {
		if (data == null) {
			return null;
		}

		try {
			MessageRecord record = new MessageRecord();
			record.type = code;
			if (code != 3000) {
				record.title = DataStringReader.readByteString(data);
				// The signed byte widens to short, so raw values of 128 or more become negative.
				record.level = data.readByte();
				record.content = DataStringReader.readByteString(data);
				record.sender = DataStringReader.readByteString(data);
				record.receiver = DataStringReader.readByteString(data);
				record.time = DataStringReader.readByteString(data);
			}

			return record;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
}
