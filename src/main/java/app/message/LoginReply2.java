/*
 * Reads a login reply for opcode 2605: a skipped string, then token, name, mobile and email
 * strings set through the setters. Other opcodes and read failures return null.
 */
package app.message;

import app.common.text.DataStringReader;
import java.io.DataInputStream;

public class LoginReply2{

	String token;

	String name;

	String mobile;
	
	String email;
	

	public static LoginReply2 parse(DataInputStream in, short opcode){
		
		if(in == null){
			return null;
		}
		
		LoginReply2 info = null;
		try {
			
			info = new LoginReply2();
			if(opcode == 2605){
				
				DataStringReader.readByteString(in);
				info.setToken(DataStringReader.readByteString(in));
				info.setName(DataStringReader.readByteString(in));
				info.setMobile(DataStringReader.readByteString(in));
				info.setEmail(DataStringReader.readByteString(in));
				// Returning inside the branch means the final null applies only to other opcodes.
				return info;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
		
		return null;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setToken(String token) {
		this.token = token;
	}


}
