/*
 * Parses a real-name reply for opcode 2604. It reads an order id and a result byte, and only for
 * result 0 it also reads a pipe-separated info block, split into ten bet fields, and a
 * comma-separated JSON-like string that is scanned for the ID number and full name. An object is
 * always returned, and a failure leaves the fields read so far. The stream is closed after a
 * normal 2604 read.
 */
package app.message;

import app.common.text.DataStringReader;
import java.io.DataInputStream;
import java.io.Serializable;

public class RealNameReply  implements Serializable{

	public String orderId;
	
	public int resultCode;
	
	public String infoBlock ;
	
	public String remark ;
	
	public String extraJson ;
	
	public String lotteryType; 
	public String issue; 
	public String playType;
	public String betAmount; 
	public String multiple; 
	public String prize; 
	public String status; 
	public String createTime; 
	public String endTime; 
	public String note; 
	
	public String idNumber; 
	public String fullName; 
	
	public static RealNameReply parse(DataInputStream in, short opcode){
		
		if(in == null){
			return null;
		}
		
		RealNameReply info = new RealNameReply();
		
		try{
			
			if(opcode == 2604){
				info.orderId = DataStringReader.readByteString(in);
				info.resultCode =  in.readByte();
				if(info.resultCode == 0){
					info.infoBlock = DataStringReader.readByteString(in);
					info.remark = DataStringReader.readByteString(in);
					info.extraJson = DataStringReader.readByteString(in);
				
					if(info.infoBlock != null){
						// The pipe is escaped because split takes a regex. Ten fields are needed,
						// and the limit of -1 keeps trailing empties: ten fields with an empty last
						// one still give length 10.
						String [] arr = info.infoBlock.split("\\|", -1);
						
						info.lotteryType  = arr[0]; 
						info.issue  = arr[1]; 
						info.playType = arr[2];
						info.betAmount  = arr[3]; 
						info.multiple  = arr[4]; 
						info.prize  = arr[5]; 
						info.status  = arr[6]; 
						info.createTime  = arr[7]; 
						info.endTime = arr[8]; 
						info.note = arr[9]; 
					}
					
					if(info.extraJson != null){
						// The string is split on commas and stripped of quotes and braces instead
						// of being parsed as JSON. For example, {"user_info_full_name":"X"}
						// becomes user_info_full_name:X, whose key is matched and whose part 1 is
						// kept. A value containing a colon keeps only the text before it.
						String [] arr2 = info.extraJson.split(",");
						
						String tmp;
						for (int i=0;i< arr2.length;i++){
							
							tmp =  arr2[i].replace("\"", "") .replace("{", "") .replace("}", "");
							if(tmp.split(":")[0].equals("user_info_id_no")){
								info.idNumber = tmp.split(":")[1];
							}
							
							if(tmp.split(":")[0].equals("user_info_full_name")){
								info.fullName = tmp.split(":")[1];
							}
						}
					}
				}
				
				in.close();
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
		
		return info;
	}
}
