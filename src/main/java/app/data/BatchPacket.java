/*
 * Decodes a binary reply read from a DataInputStream into a header and a list of items.
 * BatchPacket.read checks the command, reads the header, then calls BatchItem.read once per
 * counted item, and each item is read field by field through DataStringReader. Any read failure,
 * in the header or in an item, makes the whole result null. The field order must match the sender
 * exactly, since nothing in the stream marks where one field ends and the next begins.
 */
package app.data;

import app.common.text.DataStringReader;

import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;

public class BatchPacket implements Serializable
{
	public short version;
	public short flags;
	public int count;
	public ArrayList<BatchItem> items = new ArrayList<BatchItem>();

	public static class BatchItem implements Serializable
	{
		public int id;
		public String code;
		public String name;
		public String type;
		public String desc;
		public String url;
		public String phone;
		public String address;
		public int level;
		public String startTime;
		public String endTime;
		public String region;
		public String memo;
		public int status;
		public String extra;

		/**
		 * On failure returns null.
		 */
		public static BatchItem read(DataInputStream is)
		{
			if ( is == null ) { return null; }
			BatchItem bi = new BatchItem();
            try
            {
                bi.id = is.readInt();
                bi.code = DataStringReader.readShortString( is );
                bi.name = DataStringReader.readByteString( is );
                bi.type = DataStringReader.readByteString( is );
                bi.desc = DataStringReader.readByteString( is );
                bi.url = DataStringReader.readByteString( is );
                bi.phone = DataStringReader.readByteString( is );
                bi.address = DataStringReader.readByteString( is );
                bi.level = is.readInt();
                bi.startTime = DataStringReader.readByteString( is );
                bi.endTime = DataStringReader.readByteString( is );
                bi.region = DataStringReader.readByteString( is );
                bi.memo = DataStringReader.readByteString( is );
                // status is read as one signed byte, so after widening to int it lies between -128
                // and 127.
                bi.status = is.readByte();
                bi.extra = DataStringReader.readByteString( is );
            }
            catch ( Exception e )
            {
            	e.printStackTrace();
            	return null;
            }
			return bi;
		}
	}

	public static BatchPacket read(DataInputStream is, short cmd)
	{
		if ( is == null ) { return null; }
		BatchPacket pkt = new BatchPacket();
       // Any other command returns an empty packet with default header fields and no items, not
       // null.
       if ( cmd == 2603 )
       {
	    	   try
		       {
	    		   // A leading string is read and dropped so that the header fields line up.
	    		   DataStringReader.readByteString( is );
		           pkt.version = is.readShort();
		           pkt.flags = is.readShort();
		           // count comes from one unsigned byte, 0 to 255.
		           pkt.count = is.readUnsignedByte();
		           for ( int i = 0 ; i < pkt.count ; ++ i )
		           {
		        	   BatchItem bi = BatchItem.read( is );
		        	   // One item that fails to read discards the items already read and makes the
		        	   // whole packet null.
		        	   if ( bi == null ) { return null; }
		        	   pkt.items.add( bi );
		           }
		       }
		       catch ( Exception e )
		       {
		           e.printStackTrace();
		           return null;
		       }
       }
	return pkt;
	}
}
