/*
 * Parses a record list for opcode 2638: a skipped string, a page type byte, a count byte and that
 * many RecordItem entries of four strings each. records is created only for 2638, so other opcodes
 * give a reply with null records. The stream is closed after any normal read, and a failure gives
 * null.
 */
package app.message;

import app.common.text.DataStringReader;
import app.data.RecordItem;
import java.io.DataInputStream;
import java.util.ArrayList;

public class RecordListReply {

	public ArrayList<RecordItem> records;
	
	public int pageType;

	public RecordListReply(){
		pageType = 0;
	}
	
	public static RecordListReply parse(DataInputStream in, short opcode){
		
		if(in == null){
			return null;
		}
		
		RecordListReply list = null;
		try {
			
			list = new RecordListReply();
			if(opcode == 2638){
				
				DataStringReader.readByteString(in);

				list.pageType = in.readByte();
				// Signed byte, so 0 or a negative value leaves records as an empty list.
				byte count = in.readByte();
				list.records = new ArrayList<RecordItem>();
				
				RecordItem item;
				for(int i = 0; i < count; i++){
					item = new RecordItem();
					item.title =DataStringReader.readByteString(in);
					item.content = DataStringReader.readByteString(in);
					item.time = DataStringReader.readByteString(in);
					item.status =  DataStringReader.readByteString(in);
					list.records.add(item);
				}
			}

			in.close();
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
		
		return list;
	}
}
