/*
 * Parses a contact list for opcode 2600: a skipped string, a type byte, a count byte and that many
 * ContactInfo entries of name, phone and address. Entries go into a list that getItems creates
 * lazily. The stream is closed after a normal read for any opcode, and failures give null.
 */
package app.message;

import app.common.text.DataStringReader;
import app.data.ContactInfo;
import java.io.DataInputStream;
import java.util.ArrayList;

public class TypeListReply {
	
	byte type;
	
	ArrayList<ContactInfo> items; 

	public static TypeListReply parse(DataInputStream in, short opcode){
		
		if(in == null){
			return null;
		}
		
		TypeListReply info = null;
		
		try {
			
			info = new TypeListReply();
			
			if(opcode == 2600){
				
				DataStringReader.readByteString(in);
				info.setType(in.readByte());
				
				// Signed byte, so a value of 0 or below adds nothing and leaves items null until
				// getItems runs.
				byte count = in.readByte(); 
				
				ContactInfo slip;
				for(int i = 0; i < count; i++){
					
					slip = new ContactInfo();
					
					slip.setName(DataStringReader.readByteString(in));
					slip.setPhone(DataStringReader.readByteString(in));
					slip.setAddress(DataStringReader.readByteString(in)); 
					info.getItems().add(slip);
				}
			}
			
			in.close();
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
		
		return info;
	}
	
	/**
	 * Creates the list on first call, so it stays null for other opcodes or an empty list unless
	 * this is called.
	 */
	public  ArrayList<ContactInfo> getItems(){
		if(items == null){
			items = new ArrayList<ContactInfo>();
		}
		return this.items;
	}

	public void setType(byte type) {
		this.type = type;
	}


}
