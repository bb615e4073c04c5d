/*
 * Reads a member profile for opcode 2562 after one skipped string, interleaving byte and string
 * reads: rank byte, nickname, gender byte, then avatar, region, sign and birthday. Other opcodes
 * give an empty object. A failure is printed and the part-filled object is returned.
 */
package app.message;

import app.common.text.DataStringReader;
import java.io.DataInputStream;
import java.io.Serializable;

public class MemberProfileReply implements Serializable{


	public byte rank;

	public String nickname;

	public String sign;
	
	public byte gender;

	public String region;
	
	public String birthday;
	
	public String avatar;

	public static MemberProfileReply parse(DataInputStream in, short opcode){
		
		if(in == null){
			return null;
		}
		
		MemberProfileReply info = null;
		try {
			
			info = new MemberProfileReply();
			
			if(opcode == 2562){
				
				DataStringReader.readByteString(in);
				
				info.rank = in.readByte();
				info.nickname = DataStringReader.readByteString(in);
				info.gender = in.readByte();
				// The stream order differs from the field declaration order, so this sequence must
				// be kept when fields change.
				info.avatar = DataStringReader.readByteString(in);
				info.region = DataStringReader.readByteString(in);
				info.sign = DataStringReader.readByteString(in);
				info.birthday = DataStringReader.readByteString(in);
				
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		return info;
	}
}
