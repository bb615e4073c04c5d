/*
 * Reads the command 2645 reply into a list of PKMatchInfo, each holding only an issue string and a
 * reserve string. A discarded string and a 16-bit count come before them.
 */
package app.message;

import app.common.text.DataStringReader;

import com.sylevo.caibo.db.PKMatchInfo;

import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 解析命令 2645 返回的列表
 */
public class PkMatchList2 implements Serializable {

	public ArrayList<PKMatchInfo> matches;
	
	
	/**
	 * Returns null for a null stream or on a failed read, and other commands return an object with
	 * null matches. The stream is closed on every non-null return.
	 */
	public static PkMatchList2 parse(DataInputStream dis, short cmd) {
		if (dis == null)
			return null;

		try{
			PkMatchList2 matchList = new PkMatchList2();
			if(cmd == 2645){
				DataStringReader.readByteString(dis);
				int size = dis.readShort();
				matchList.matches = new ArrayList<PKMatchInfo>();
				PKMatchInfo item;
				for(int i = 0; i < size;i++){
					item = new PKMatchInfo();
					item.issue = DataStringReader.readByteString(dis);
					item.reserve = DataStringReader.readByteString(dis);
					matchList.matches.add(item);
				}
			}
			dis.close();
			return matchList;
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return null;
		
	}

}
