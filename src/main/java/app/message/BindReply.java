/*
 * Reads a bound card reply for opcode 2584: one skipped string, then card number, bank name and
 * branch. Other opcodes give null, and any read failure returns null without printing.
 */
package app.message;

import app.common.text.DataStringReader;
import java.io.DataInputStream;
import java.io.Serializable;

public class BindReply  implements Serializable{

	public String cardNo;
	
	public String bankName;
	
	public String bankBranch;
	
	public static BindReply parse(DataInputStream in, short opcode){
		
		if(in == null){
			return null;
		}
		
		BindReply dto = null;
		
		try{
		if(opcode == 2584){
		
			// Created only inside the opcode branch, so an unmatched opcode leaves dto null.
			dto = new BindReply();
			DataStringReader.readByteString(in);
			
			dto.cardNo = DataStringReader.readByteString(in);
			dto.bankName = DataStringReader.readByteString(in);
			dto.bankBranch = DataStringReader.readByteString(in);
			}
		}catch (Exception e) {
			return null;
		}
		
		return dto;
	}
}
