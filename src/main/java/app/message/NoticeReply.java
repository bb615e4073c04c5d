/*
 * Reads a notice for opcode 2409 into string fields plus one flag byte, after one leading string.
 * An object is always returned, holding default or part-filled fields if the opcode differs or a
 * read fails.
 */
package app.message;

import app.common.text.DataStringReader;
import java.io.DataInputStream;
import java.io.Serializable;

public class NoticeReply  implements Serializable{

	public String date;
	
	public String code;
	
	public String type;
	
	public String heading;
	
	public String content;

	public byte flag;
	
	public String status;
	
	public String remark;
	
	public static NoticeReply parse(DataInputStream in, short opcode){
		
		NoticeReply info = new NoticeReply();
		
		try{

			// The leading string is read before the opcode test, so it is consumed for every
			// opcode.
			DataStringReader.readByteString(in);
			
			if(opcode == 2409){
				
				info.code = DataStringReader.readByteString(in);
				info.flag = in.readByte();
				info.type = DataStringReader.readByteString(in);
				info.heading = DataStringReader.readByteString(in);
				info.content = DataStringReader.readByteString(in);
				info.status = DataStringReader.readByteString(in);
				// date is the only field read with readShortString.
				info.date = DataStringReader.readShortString(in);
				info.remark = DataStringReader.readByteString(in);
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
		
		return info;
	}
}
