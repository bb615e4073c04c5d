/*
 * Parses an item list for opcode 2610: a skipped string, the title and then the code, a byte item
 * count, and five strings per OrderDetail set through its setters. Items go into a list that
 * getItems creates lazily. The stream is closed after any normal read, and a failure gives null.
 */
package app.message;

import app.common.text.DataStringReader;
import app.data.OrderDetail;
import java.io.DataInputStream;
import java.util.ArrayList;

public class ItemListReply2 {

	/**
	 * Signed byte read from the stream, so the loop runs at most 127 times and not at all when the
	 * value is 0 or negative.
	 */
	public byte itemCount;
	public String code;
	public String title;

	ArrayList<OrderDetail> items; 
	
	public ItemListReply2()
	{
		itemCount = 0;
		
	}

	public static ItemListReply2 parse(DataInputStream in, short opcode){
		
		if(in == null){
			return null;
		}
		
		ItemListReply2 info = null;
		try {
			
			info = new ItemListReply2();
			
			if(opcode == 2610){
				
				DataStringReader.readByteString(in);
				info.title = DataStringReader.readByteString(in);
				info.code = DataStringReader.readByteString(in);
				info.itemCount = in.readByte();
				
				OrderDetail one;
				for(int i = 0; i < info.itemCount; i++){
					one = new OrderDetail();
					one.setName( DataStringReader.readByteString(in));
					one.setPrice(DataStringReader.readByteString(in));
					one.setCount(DataStringReader.readByteString(in));
					one.setTotal(DataStringReader.readByteString(in));
					one.setRemark(DataStringReader.readByteString(in));
					info.getItems().add(one);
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
	 * Creates the list on first call, so items stays null until then. For example, a reply with
	 * count 0 never creates it, which is why callers should use this method rather than the field.
	 */
	public  ArrayList<OrderDetail> getItems(){
		if(items == null){
			items = new ArrayList<OrderDetail>();
		}
		return this.items;
	}

}
