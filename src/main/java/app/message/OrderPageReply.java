/*
 * Parses a page of match records for opcode 2594. It reads a skipped string, a short page number,
 * a byte page size and a byte count, then that many MatchRecord entries, each made of mixed
 * strings and bytes set through its setters. Records go into a list that getItems creates lazily.
 * Other opcodes and failures return null.
 */
package app.message;

import app.common.text.DataStringReader;
import com.sylevo.caipiao.data.MatchRecord;
import java.io.DataInputStream;
import java.util.ArrayList;

public class OrderPageReply {
	
	int pageNo;
	
	int pageSize;
	
	ArrayList<MatchRecord> items; 

	public static OrderPageReply parse(DataInputStream in, short opcode){
		
		if(in == null){
			return null;
		}
		
		OrderPageReply info = null;
		
		try {
			
			info = new OrderPageReply();
			
			if(opcode == 2594){
				
				DataStringReader.readByteString(in);
				info.setPageNo(in.readShort());
				
				info.setPageSize(in.readByte());
				
				// Signed byte, so a zero or negative count adds no records and leaves items null
				// until getItems is called.
				byte count = in.readByte(); 
				
				if(count != 0){
					
					MatchRecord slip;
					for(int i = 0; i < count; i++){
						
						slip = new MatchRecord();
						
						slip.setLeague(DataStringReader.readByteString(in));
						slip.setHomeTeam(DataStringReader.readByteString(in));
						slip.setGuestTeam(DataStringReader.readByteString(in));
						slip.setMatchDate(DataStringReader.readByteString(in));
						slip.setMatchNo(DataStringReader.readByteString(in));
						slip.setGuestName(DataStringReader.readByteString(in));
						
						// Each record is eleven strings and four bytes in this exact interleaved
						// order. Reading a byte where a string belongs would shift every following
						// field.
						slip.setHostScore(DataStringReader.readByteString(in)); 
						slip.setRowIndex(in.readByte());
						slip.setHostName(DataStringReader.readByteString(in)); 
						
						slip.setGuestScore(DataStringReader.readByteString(in));
						slip.setSortIndex(in.readByte());
						slip.setCount(in.readByte());
						slip.setPosition(in.readByte());
						slip.setPlayId(DataStringReader.readByteString(in)); 
						slip.setStatus(DataStringReader.readByteString(in));
						
						info.getItems().add(slip);
					}
				}
				return info;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
		
		return null;
	}
	
	/**
	 * Creates the list on first use, so the field stays null for a page with no records unless
	 * this is called.
	 */
	public  ArrayList<MatchRecord> getItems(){
		if(items == null){
			items = new ArrayList<MatchRecord>();
		}
		return this.items;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
