/*
 * Reads the same sequence as the 2450/2451 address reply into a serializable holder whose last two
 * text fields are named city and zipCode. For 2450 it reads four strings after a discarded leading
 * string, and for 2451 it reads one flag byte.
 */
package app.message;

import app.common.text.DataStringReader;

import java.io.DataInputStream;
import java.io.Serializable;

/**
 * 解析命令 2450 / 2451 返回的结果
 */
public class ContactInfo2 implements Serializable {

	public String name;
	public String address;
	public String city;
	public String zipCode;
	public byte flag;



	/**
	 * Any other command reads only the leading string before closing. On an exception the partly
	 * filled object is still returned and the stream is left open.
	 */
	public static ContactInfo2 parse(DataInputStream dis, short cmd) {
		ContactInfo2 info = new ContactInfo2();
		try {
			DataStringReader.readByteString(dis);
			if (cmd == 2450) {
				info.name = DataStringReader.readByteString(dis);
				info.address = DataStringReader.readByteString(dis);
				info.city = DataStringReader.readByteString(dis);
				// zipCode is read with readIntString rather than readByteString, matching the
				// fourth field of command 2450.
				info.zipCode = DataStringReader.readIntString(dis);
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
