/*
 * Parses a contact reply for opcode 2606. It reads a skipped string and five contact strings set
 * through the setters, then a byte count followed by that many tag strings. Other opcodes and read
 * failures give null.
 */
package app.message;

import app.common.text.DataStringReader;
import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.List;

public class ContactInfoReply {

	String name;

	
	String address;
	
	String city;
	
	String zip;
	
	String phone;
	
	/**
	 * Per instance, so each 2606 parse keeps the tags of its own reply.
	 */
	List<String> tags;

	public static ContactInfoReply parse(DataInputStream in, short opcode){
		
		if(in == null){
			return null;
		}
		
		ContactInfoReply info = null;
		try {
			
			info = new ContactInfoReply();
			
			if(opcode == 2606){
				info.tags = new ArrayList<String>();
				
				DataStringReader.readByteString(in);
				
				info.setName( DataStringReader.readByteString(in));
				info.setAddress(DataStringReader.readByteString(in));
				// The stream order is name, address, phone, city, zip, which differs from the
				// field declaration order, so the calls must keep this sequence.
				info.setPhone(DataStringReader.readByteString(in));
				info.setCity(DataStringReader.readByteString(in));
				info.setZip(DataStringReader.readByteString(in));
				
				// Signed byte: 0 or a negative value reads no tags and leaves an empty list, while
				// for example 3 reads three tag strings.
				byte count = in.readByte();
				String tag;
				for(int i = 0; i < count; i++){
					tag = DataStringReader.readByteString(in);
					info.tags.add(tag);
				}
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

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}


}
