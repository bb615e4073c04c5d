/*
 * Builds an account record from a reply stream for opcode 2653, reading seven strings in a fixed
 * order and then closing the stream. Any other opcode yields an empty object. A read failure is
 * printed and the part-filled object is returned.
 */
package app.message;

import app.common.text.DataStringReader;
import java.io.DataInputStream;

public class AccountInfoReply {

	public String userId;
	
	public String nickname;

	public String mobile;
	

	public String email;
	
	public String token;
	
	public String idCard;
	
	public String bankCard;

	public static AccountInfoReply parse(DataInputStream in, short opcode){
		
		if(in == null){
			return null;
		}
		
		AccountInfoReply info = null;
		try {
			
			info = new AccountInfoReply();
			if(opcode == 2653){
				
				info.userId = DataStringReader.readByteString(in);
				info.nickname = DataStringReader.readByteString(in);
				info.mobile = DataStringReader.readByteString(in);
				info.email = DataStringReader.readByteString(in);
				// bankCard and idCard are read with readIntString while the other fields use
				// readByteString, and bankCard comes before idCard in the stream.
				info.bankCard = DataStringReader.readIntString(in);
				info.idCard = DataStringReader.readIntString(in);
				
				info.token = DataStringReader.readByteString(in);
				in.close();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		return info;
	}
}
