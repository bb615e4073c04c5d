/*
 * Parses a bet record reply for opcode 2557. It skips a leading string and reads a result byte,
 * and only when that byte is 0 it reads an ampersand-joined record whose fixed positions fill the
 * order fields. Other opcodes, and any read or split failure, return null.
 */
package app.message;

import app.common.text.DataStringReader;
import java.io.DataInputStream;
import java.io.Serializable;

public class BetRecordReply  implements Serializable{

	public int result;
	
	public String rawInfo;
	
	public String orderNo;

	public String betType;
	
	public String amount;
	
	public String betStatus;
	
	public String winAmount;

	public static BetRecordReply parse(DataInputStream in, short opcode){
		
		if(in == null){
			return null;
		}
		
		BetRecordReply info = null;
		try {
			
			info = new BetRecordReply();
			if(opcode == 2557){
				
				// The first string is read and dropped to move the stream past it.
				DataStringReader.readByteString(in);
				info.result = in.readByte();
				if(info.result == 0){
					
					info.rawInfo = DataStringReader.readIntString(in);
				}
				
				if(info.rawInfo != null){
			
					// Fields are picked by index. For example, part 0 is the order number and part
					// 13 the win amount, so the record needs at least 14 parts or the catch
					// returns null.
					String [] arr = info.rawInfo.split("&");
					info.orderNo = arr[0];
					
					info.betType = arr[2];
					info.amount = arr[6];
					info.betStatus = arr[7];
					info.winAmount = arr[13];
				}
				in.close();
				return info;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
		
		return null;
	}
}
