/*
 * Parses a bet slip reply for opcode 2025 into two short header values, an item count and a list
 * of BetItem entries. The outer parse reads the header, then calls BetItem.parse once per counted
 * item on the same stream, so each item must consume exactly its own thirteen strings. Other
 * opcodes give a reply with an empty list. After a read with no exception, the stream is closed
 * for any opcode.
 */
package app.message;

import app.common.text.DataStringReader;
import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BetSlipReply {
    public short major;

    public short minor;

    public int count;

    /**
     * Created by the constructor, so a fresh reply has an empty, non-null list even when nothing
     * is read.
     */
    public List<BetItem> items;

    public BetSlipReply(){
        items = new ArrayList<BetItem>();
    }

    /**
     * One slip entry of thirteen strings, which parse reads in the same order the fields are
     * declared.
     */
    public static class BetItem implements Serializable{

        public String matchId;


        public String matchName;

        public String homeTeam;

        public String awayTeam;
        
        public String pick;

        public String odds;

        public String startTime;

        public String league;
        
        public String score;

        public String result;

        public String handicap;

        public String stake;

        public String remark;

        public BetItem(){
        }

        /**
         * Never throws. A failure is printed and null is returned instead of a part-filled item.
         */
        public static BetItem parse(DataInputStream in){

            if(in == null){
                return null;
            }

            BetItem slip = null;
            try {

                slip = new BetItem();

                slip.matchId = DataStringReader.readByteString(in);
                
                slip.matchName = DataStringReader.readByteString(in);
                slip.homeTeam = DataStringReader.readByteString(in);
        		
                slip.awayTeam = DataStringReader.readByteString(in);
                
                slip.pick = DataStringReader.readByteString(in);
        		
        		slip.odds = DataStringReader.readByteString(in);
        		
                slip.startTime = DataStringReader.readByteString(in);
                
                slip.league = DataStringReader.readByteString(in);
                slip.score = DataStringReader.readByteString(in);
        		
                slip.result = DataStringReader.readByteString(in);
        		
                slip.handicap = DataStringReader.readByteString(in);
                
                slip.stake = DataStringReader.readByteString(in);
                slip.remark = DataStringReader.readByteString(in);
        		
        	} catch (Exception ex) {
                ex.printStackTrace();
                slip = null;
            }

            return slip;
        }
    }
	
	public static BetSlipReply parse(DataInputStream in, short opcode){

		if(in == null){
			return null;
		}

		BetSlipReply list = null;
		try {

			list = new BetSlipReply();

			if(opcode == 2025){
				DataStringReader.readByteString(in);
				list.major = in.readShort();
				list.minor = in.readShort();
				
				// The count is a signed byte, so it is at most 127, and a zero or negative value
				// skips the loop. count keeps the value read even when fewer items are added
				// because an item failed.
				list.count = in.readByte();
				for(int i = 0; i < list.count; i++){
					// Reading stops at the first failed item, since the stream position is
					// no longer reliable.
					BetItem slip = BetItem.parse(in);
					if(slip == null){
						break;
					}
					list.items.add(slip);
				}

			}
			// Reached for any opcode when no exception occurred, so the stream is closed even when
			// nothing was read.
			in.close();
		} catch (Exception ex) {
			// On failure the reply built so far is still returned, holding the header and the
			// items added before the error.
			ex.printStackTrace();
		}

		return list;
	}
}
