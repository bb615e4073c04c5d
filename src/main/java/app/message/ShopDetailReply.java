/*
 * Parses shop details for opcode 2595. It reads a skipped string, ten strings and several single
 * bytes set through setters, then a count of MatchRecord rows of eight strings each, gathered into
 * a lazily created list. Other opcodes and failures give null.
 */
package app.message;

import app.common.text.DataStringReader;
import com.sylevo.caipiao.data.MatchRecord;
import java.io.DataInputStream;
import java.util.ArrayList;

public class ShopDetailReply {


	String shopId;

	String shopName;
	
	String shopAddress;

	String phone;

	String email;

	String remark;

	String logo;

	String title;
	
	String content;

	String url;
	
	byte status;
	
	byte level;
	
	byte type;
	
	byte flag;


	ArrayList<MatchRecord> items; 

	public static ShopDetailReply parse(DataInputStream in, short opcode){

		if(in == null){
			return null;
		}

		ShopDetailReply info = new ShopDetailReply();

		try {

			if(opcode == 2595){

				DataStringReader.readByteString(in);

				// The stream order is fixed and differs from the field declaration order; for
				// example, shopId comes seventh, after logo.
				info.setShopName(DataStringReader.readByteString(in));
				info.setShopAddress(DataStringReader.readByteString(in));

				info.setPhone(DataStringReader.readByteString(in)); 
				info.setEmail(DataStringReader.readByteString(in)); 
				info.setRemark(DataStringReader.readByteString(in)); 

				info.setLogo(DataStringReader.readByteString(in));
				info.setShopId(DataStringReader.readByteString(in));
				info.setContent(DataStringReader.readByteString(in));
				info.setUrl(DataStringReader.readByteString(in)); 

				info.setTitle(DataStringReader.readByteString(in)); 
				info.setStatus(in.readByte());

				info.setLevel( in.readByte() );
				info.setType(in.readByte());
				// The row count is read between type and flag, so it is held in a local until the
				// rows follow. It is a signed byte, and 0 or less reads no rows.
				byte count = in.readByte(); 

				info.setFlag( in.readByte() );

				// One more byte is read and dropped to reach the first row.
				in.readByte();

				if(count != 0){

					MatchRecord row;
					for(int i = 0; i < count; i++){

						row = new MatchRecord();

						// Each row fills a different set of MatchRecord fields than OrderPageReply
						// does, all as strings: host score, status, play id, guest score, guest
						// name, total, change and state.
						row.setHostScore(DataStringReader.readByteString(in));
						row.setStatus(DataStringReader.readByteString(in)); 

						row.setPlayId(DataStringReader.readByteString(in)); 
						row.setGuestScore(DataStringReader.readByteString(in)); 
						row.setGuestName(DataStringReader.readByteString(in)); 
						row.setTotal(DataStringReader.readByteString(in)); 

						row.setChange(DataStringReader.readByteString(in)); 
						row.setState(DataStringReader.readByteString(in)); 
						info.getItems().add(row);
					}

				}
				// Returning inside the branch means the trailing null applies only to other
				// opcodes.
				return info;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}

		return null;
	}

	/**
	 * Creates the list on first use, so items stays null for a reply with no rows unless this is
	 * called.
	 */
	public  ArrayList<MatchRecord> getItems(){
		if(items == null){
			items = new ArrayList<MatchRecord>();
		}
		return this.items;
	}

	public void setType(byte type) {
		this.type = type;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public void setShopAddress(String shopAddress) {
		this.shopAddress = shopAddress;
	}

	public void setLevel(byte level) {
		this.level = level;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setFlag(byte flag) {
		this.flag = flag;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setStatus(byte status) {
		this.status = status;
	}

	public void setContent(String content) {
		this.content = content;
	}

}
