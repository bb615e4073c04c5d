/*
 * Decodes a match-info packet for any type code. The code is stored, then the following are read
 * in this order: a title; host, guest, league and match through readEncryptedString and trimmed;
 * start and end times; and a one-byte count.
 */
package com.sylevo.caipiao.data;

import app.common.text.DataStringReader;

import java.io.DataInputStream;

public class LotteryInfoPacket {
	public short code;
	public String title;
	public String host;
	public String guest;
	public String league;
	public String match;
	public String startTime;
	public String endTime;
	public int count;
	/**
	 * parse never sets flag, so it stays 0.
	 */
	public int flag = 0;

	public LotteryInfoPacket() {
	}

	public static LotteryInfoPacket parse(DataInputStream data, short type) {
		if (data == null) {
			return null;
		}

		LotteryInfoPacket packet = new LotteryInfoPacket();
		// Any exception, including one thrown by trim() on a null string, makes parse return null
		// rather than a partial packet.
		try {

			packet.code = type;
			packet.title = DataStringReader.readByteString(data);
			packet.host = DataStringReader.readEncryptedString(data).trim();
			packet.guest = DataStringReader.readEncryptedString(data).trim();
			packet.league = DataStringReader.readEncryptedString(data).trim();
			packet.match = DataStringReader.readEncryptedString(data).trim();
			packet.startTime = DataStringReader.readByteString(data);
			packet.endTime = DataStringReader.readByteString(data);
			// readByte is signed, so raw values of 128 or more come out negative.
			packet.count = data.readByte();

			return packet;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
}
