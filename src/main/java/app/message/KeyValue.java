/*
 * Wraps a two-string reply as a label and value and records the command code. For command 3000
 * nothing is read, so label and value stay null.
 */
package app.message;

import app.common.text.DataStringReader;

import java.io.DataInputStream;

/**
 * 解析返回的键值结果，命令 3000 不带数据
 */
public class KeyValue {

	public String label;
	public String value;
	public short code;

	/**
	 * Returns null for a null stream or a failed read. The stream is not closed here.
	 */
	public static KeyValue parse(DataInputStream bis, short cmd) {
		if (bis == null)
			return null;

		try {
			KeyValue keyValue = new KeyValue();
			keyValue.code = cmd;
			if (cmd != 3000) {
				keyValue.label = DataStringReader.readByteString(bis);
				keyValue.value = DataStringReader.readByteString(bis);
			}
			return keyValue;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
