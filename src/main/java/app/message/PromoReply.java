/*
 * Reads a promotion for opcode 2581: a skipped string, a title, a type byte widened to short, and
 * a URL. Other opcodes give an empty object, and a failure gives null.
 */
package app.message;

import app.common.text.DataStringReader;
import java.io.DataInputStream;

public class PromoReply {


	public String title;
	
	public short type;

	public String url;
	

	
	public static PromoReply parse(DataInputStream in, short opcode){
		
		if(in == null){
			return null;
		}
		
		PromoReply info = null;
		try {
			
			info = new PromoReply();
			
			if(opcode == 2581){
				
				DataStringReader.readByteString(in);
				
				info.title = DataStringReader.readByteString(in);
				// The byte is sign-extended, so type ranges from -128 to 127.
				info.type = (short)in.readByte();
				info.url = DataStringReader.readByteString(in);
				
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
		
		return info;
	}
}
