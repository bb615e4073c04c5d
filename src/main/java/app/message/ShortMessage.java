/*
 * Reads a sender, a code and a message, in that stream order, for opcodes 2558, 2535 and 2618. A
 * read failure gives null.
 */
package app.message;

import app.common.text.DataStringReader;
import java.io.DataInputStream;

public class ShortMessage {

	public short opcode;
	
	public String sender;

	public String message;
	
	public String code;
	
	public static ShortMessage parse(DataInputStream in, short opcode){
		
		if(in == null){
			return null;
		}
		
		ShortMessage info = null;
		
		try {
			
			info = new ShortMessage();
			// Set before the opcode test, so an unmatched opcode still returns an object carrying
			// it, with the strings left null.
			info.opcode = opcode;
			
			if((opcode == 2558 
					|| opcode == 2535
					|| opcode == 2618)
					&& opcode != 3000
			){
					info.sender = DataStringReader.readByteString(in);
					info.code = DataStringReader.readByteString(in);
					info.message = DataStringReader.readByteString(in);
			}

			
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
		
		return info;
	}
	
}
