/*
 * Decodes a reply for commands 2450 and 2451 into one object. A leading string is read and
 * discarded, then 2450 fills the four text fields and 2451 fills only the flag byte.
 */
package app.message;

import app.common.text.DataStringReader;

import java.io.DataInputStream;

/**
 * 解析命令 2450 / 2451 返回的结果
 */
public class AddressInfo {

	public String name;
	public String address;
	public String phone;
	public String email;
	public byte flag;



	/**
	 * Returns a non-null object even when reading fails. Fields read before the exception keep
	 * their values and the rest stay null or zero, and the stream is closed only when every read
	 * succeeds.
	 */
	public static AddressInfo parse(DataInputStream dis, short cmd) {
		AddressInfo info = new AddressInfo();
		try {
			DataStringReader.readByteString(dis);
			if (cmd == 2450) {
				info.name = DataStringReader.readByteString(dis);
				info.address = DataStringReader.readByteString(dis);
				info.phone = DataStringReader.readByteString(dis);
				// Unlike the three fields before it, email is read with readIntString, so this
				// last field uses a different read from its neighbours.
				info.email = DataStringReader.readIntString(dis);
			}else if (cmd == 2451) {
				info.flag = dis.readByte();
			}
			dis.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return info;
	}


}
