/*
 * Decodes packet type 2563 into a title and a list of comma-separated strings. Any other type, or
 * a read failure, yields a packet with a null title and an empty list; null input returns null.
 */
package com.sylevo.caipiao.data;

import app.common.text.DataStringReader;

import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;

public class CommaListPacket implements Serializable {
	public String title;
	public ArrayList<String> items;

	public CommaListPacket() {
		items = new ArrayList<String>();
	}

	public static CommaListPacket parse(DataInputStream data, short type) {
		if (data == null) {
			return null;
		}

		CommaListPacket packet = new CommaListPacket();
		if (type == 2563) {
			try {
				// The first string is read only to move the stream past it.
				DataStringReader.readByteString(data);
				packet.title = DataStringReader.readByteString(data);
				String array = DataStringReader.readShortString(data);
				// split drops trailing empties, so "a,b," gives two items, while an empty string
				// gives one empty item.
				String[] list = array.split(",");
				for (int i = 0; i < list.length; i++) {
					packet.items.add(list[i]);
				}
			} catch (Exception e) {
			}
		}

		return packet;
	}
}
