/*
 * Reads a flag byte and a note string for opcode 2619 after skipping one string. An object is
 * always returned; other opcodes or a printed failure leave default or part-filled fields.
 */
package app.message;

import app.common.text.DataStringReader;
import java.io.DataInputStream;
import java.io.Serializable;

public class FlagReply  implements Serializable{

	public byte flag;
	
	public String note;

	public static FlagReply parse(DataInputStream in, short opcode){
		
		FlagReply info = new FlagReply();
		
		try{

			if(opcode == 2619){

				DataStringReader.readByteString(in);
				
				info.flag = in.readByte();
				info.note = DataStringReader.readByteString(in);
				
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
		
		return info;
	}
}
