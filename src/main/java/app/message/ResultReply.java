/*
 * Reads a result code byte and a message string for opcode 2637 after one skipped string, then
 * closes the stream. A failure gives null.
 */
package app.message;

import app.common.text.DataStringReader;
import java.io.DataInputStream;

public class ResultReply {
	
	public int code;
	
	public String message;

	/**
	 * Defaults of code 1 and an empty message are what other opcodes return.
	 */
	public ResultReply(){
		code = 1;
		message = "";
	}
	
	public static ResultReply parse(DataInputStream in, short opcode){
		
		if(in == null){
			return null;
		}
		
		ResultReply info = null;
		try {
			
			info = new ResultReply();
			
			if(opcode == 2637){
				
				DataStringReader.readByteString(in);
				
				info.code = in.readByte();
				info.message = DataStringReader.readByteString(in);
				
			}
			in.close();

		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
		
		return info;
	}

}
