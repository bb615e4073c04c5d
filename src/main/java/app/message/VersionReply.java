/*
 * Reads a version reply for opcode 2578: a skipped string, then the version, download URL and md5
 * strings in that order. Other opcodes give an empty object, and failures give null.
 */
package app.message;

import app.common.text.DataStringReader;
import java.io.DataInputStream;

public class VersionReply {

	String version;
	
	String md5;

	String downloadUrl;
	

	public static VersionReply parse(DataInputStream in, short opcode){
		
		if(in == null){
			return null;
		}
		
		VersionReply info = null;
		try {
			
			info = new VersionReply();
			
			if(opcode == 2578){
				
				DataStringReader.readByteString(in);
				
				// The URL comes before md5 in the stream, although md5 is declared first.
				info.version = DataStringReader.readByteString(in);
				info.downloadUrl = DataStringReader.readByteString(in);
				info.md5 = DataStringReader.readByteString(in);
				
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
		
		return info;
	}
	
}
