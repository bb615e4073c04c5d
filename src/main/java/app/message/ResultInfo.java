/*
 * Decodes the command 2613 result: a message string, a status byte, and a title and content string
 * only when that status is 0.
 */
package app.message;

import app.common.text.DataStringReader;

import java.io.DataInputStream;
import java.io.Serializable;

/**
 * 解析命令 2613 返回的结果
 */
public class ResultInfo implements Serializable {

	public String message;
	public int status;
	public String title;
	public String content;
	
	
	/**
	 * Returns null only for a null stream, and a failed read returns what was read. The stream is
	 * closed only after a full 2613 read, so other commands leave it open.
	 */
	public static ResultInfo parse(DataInputStream dis, short cmd) {
		if (dis == null)
			return null;

		ResultInfo resultInfo = new ResultInfo();
		try {
			if (cmd == 2613) {
				resultInfo.message = DataStringReader.readByteString(dis);
				resultInfo.status = dis.readByte();
				// Any nonzero status leaves title and content null and reads nothing more.
				if (resultInfo.status == 0) {
					resultInfo.title = DataStringReader.readByteString(dis);
					resultInfo.content = DataStringReader.readByteString(dis);
				}
				
				dis.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return resultInfo;
	}
}
