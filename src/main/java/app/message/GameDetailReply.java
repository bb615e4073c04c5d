/*
 * Parses a game detail reply shared by opcodes 2616 and 2687. It reads a user id string and a
 * status byte, and only for status 0 a message and a pipe-separated record that is split into the
 * bet fields. The stream is closed after a normal read. Other opcodes give an empty object, and a
 * failure returns whatever was filled.
 */
package app.message;

import app.common.text.DataStringReader;
import java.io.DataInputStream;
import java.io.Serializable;

public class GameDetailReply  implements Serializable{

	public int status;
	
	public String userId;
	
	public String message;

	public String rawInfo;
	
	public String period;

	public String lotteryName;
	
	public String playType;

	public String betNumber;
	
	public String betAmount;
	
	public String prize;
	
	public String extra;

	public static GameDetailReply parse(DataInputStream in, short opcode){
		
		if(in == null){
			return null;
		}
		
		GameDetailReply info = null;
		try {
			
			info = new GameDetailReply();
			if(opcode == 2616
					|| opcode == 2687){
				
				info.userId = DataStringReader.readByteString(in);
				
				info.status = in.readByte();
				
				if(info.status == 0){
					info.message = DataStringReader.readByteString(in);
					info.rawInfo  = DataStringReader.readByteString(in);
					
					if(info.rawInfo != null){
						
						// The pipe is escaped since split takes a regex. Trailing empty parts are
						// dropped, so extra is set only when exactly seven parts remain; for
						// example, six parts leave extra null.
						String [] arr = info.rawInfo.split("\\|");
						info.period  = arr[0];
						info.lotteryName  = arr[1];
						info.playType = arr[2];
						info.betNumber  = arr[3];
						info.betAmount  = arr[4];
						info.prize  = arr[5];
						if(arr.length == 7){
							info.extra = arr[6];
						}
					}
				}
				
				
				in.close();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		return info;
	}
}
