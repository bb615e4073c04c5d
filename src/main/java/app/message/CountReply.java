/*
 * Reads a count reply for opcode 2105: one skipped string, then a signed count byte. Other opcodes
 * give a reply with count 0, and a read failure is printed and gives null.
 */
package app.message;

import app.common.text.DataStringReader;
import java.io.DataInputStream;
import java.io.Serializable;

public class CountReply  implements Serializable{

	public int count;

	public static CountReply parse(DataInputStream in, short opcode){
		
		if(in == null){
			return null;
		}
		
		CountReply info = null;
		try {
			
			info = new CountReply();
			if(opcode == 2105){
				
				DataStringReader.readByteString(in);
				info.count = in.readByte();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			info = null;
		}
		
		return info;
	}
}
