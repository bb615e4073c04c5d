/*
 * Reads a sign-in reply for opcode 2586: a skipped string, a state byte, and for state 0 a message
 * read with readIntString, after which the stream is closed. Other opcodes and failures give null.
 */
package app.message;

import app.common.text.DataStringReader;
import java.io.DataInputStream;

public class SignInReply {

	public int state;
	
	public String message;
	
	public static SignInReply parse(DataInputStream in, short opcode){
		
		if(in == null){
			return null;
		}
		
		SignInReply info = null;
		try {
			
			info = new SignInReply();
			if(opcode == 2586){
				
				DataStringReader.readByteString(in);
				info.state = in.readByte();
				if(info.state == 0){
					info.message = DataStringReader.readIntString(in);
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
