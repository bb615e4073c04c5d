/*
 * Reads the command 2596 reply, a discarded string followed by a type byte and a text string, into
 * package-private fields.
 */
package app.message;

import app.common.text.DataStringReader;

import java.io.DataInputStream;

/**
 * 解析命令 2596 返回的数据
 */
public class TextInfo {

	byte type;
	String text;

	/**
	 * Unlike most parsers here, it returns null for any other command and on a failed read rather
	 * than an empty object. The stream is left open.
	 */
	public static TextInfo parse(DataInputStream bis, short cmd) {
		if (bis == null)
			return null;

		TextInfo textInfo = new TextInfo();
		if (cmd == 2596) {
			try {
				DataStringReader.readByteString(bis);
				textInfo.setType(bis.readByte());
				textInfo.setText(DataStringReader.readByteString(bis));
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		} else {
			return null;
		}

		return textInfo;
	}

	public void setType(byte type) {
		this.type = type;
	}

	public void setText(String text) {
		this.text = text;
	}

}
