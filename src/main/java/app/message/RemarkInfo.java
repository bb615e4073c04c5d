/*
 * Reads the command 2590 reply into three package-private strings, key, name and remark. They are
 * set through setters after one discarded leading string.
 */
package app.message;

import app.common.text.DataStringReader;

import java.io.DataInputStream;
import java.io.Serializable;

/**
 * 解析命令 2590 返回的数据
 */
public class RemarkInfo implements Serializable {

	String key;
	String name;
	String remark;

	
	
	public void setKey(String key) {
		this.key = key;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Returns null for a null stream or a failed read; otherwise it closes the stream. For other
	 * commands it returns an object with all three fields null.
	 */
	public static RemarkInfo parse(DataInputStream bis, short cmd) {
		if (bis == null)
			return null;

		try {
			RemarkInfo info = new RemarkInfo();
			if (cmd == 2590) {
				DataStringReader.readByteString(bis);
				info.setKey(DataStringReader.readByteString(bis));
				info.setName(DataStringReader.readByteString(bis));
				info.setRemark(DataStringReader.readByteString(bis));
			}
			bis.close();
			return info;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

}
