/*
 * Reads the count reply of command 2644: a discarded leading string, a 16-bit count widened to
 * int, then a message string.
 */
package app.message;

import app.common.text.DataStringReader;

import java.io.DataInputStream;
import java.io.Serializable;

/**
 * 解析命令 2644 返回的数量
 */
public class CountInfo implements Serializable {

	public int count;
	public String message;

	/**
	 * Other commands return an object with count 0 and a null message, and the stream is not
	 * closed here in either case.
	 */
	public static CountInfo parse(DataInputStream bis, short cmd) {
		CountInfo countInfo = new CountInfo();
		if (cmd == 2644) {
			try {
				DataStringReader.readByteString(bis);
				countInfo.count = bis.readShort();
				countInfo.message = DataStringReader.readByteString(bis);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return countInfo;
	}
}
