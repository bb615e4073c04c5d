/*
 * Decodes a product list reply into MatchInfo records. For type 0x0A58 it skips a header of three
 * strings and four shorts, reads a short count, then reads eighteen strings per product, keeping
 * seventeen in MatchInfo fields and dropping the last. For other types products stays null. The
 * stream is closed after success, and any failure returns null.
 */
package app.message;

import app.common.text.DataStringReader;
import app.data.MatchInfo;
import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;

// 产品列表回复的Java 实体类
public class ProductListReply implements Serializable {

    public ArrayList<MatchInfo> products;

    // 解析头部数据后按数量读取列表项，最后关闭输入流
    public static ProductListReply parse(DataInputStream dis,short type){

        if(dis==null){
            return null;
        }
        try {
            ProductListReply reply = new ProductListReply();
            if(type== 0x0A58){
                DataStringReader.readByteString(dis);
                DataStringReader.readByteString(dis);
                DataStringReader.readByteString(dis);
                // These four shorts are read only to reach the count; their values are not kept.
                dis.readShort();
                dis.readShort();
                dis.readShort();
                dis.readShort();
                // 列表项数量
                short size = dis.readShort();
                // The list is created only in this branch, so products is null for replies of
                // other types.
                reply.products =  new ArrayList<MatchInfo>();
                // A negative count skips the loop and leaves an empty list, while a count of 2
                // reads two products, 36 strings in all.
                for (int i = 0; i < size; i++) {
                    MatchInfo info = new MatchInfo();
                    info.matchId = DataStringReader.readByteString(dis);
                    info.homeTeam = DataStringReader.readByteString(dis);
                    info.awayTeam = DataStringReader.readByteString(dis);
                    info.league = DataStringReader.readByteString(dis);
                    info.startTime = DataStringReader.readByteString(dis);
                    info.endTime = DataStringReader.readByteString(dis);
                    info.status = DataStringReader.readByteString(dis);
                    info.matchNo = DataStringReader.readByteString(dis);
                    info.handicap = DataStringReader.readByteString(dis);
                    info.odds = DataStringReader.readByteString(dis);
                    info.oddsHome = DataStringReader.readByteString(dis);
                    info.oddsDraw = DataStringReader.readByteString(dis);
                    info.oddsAway = DataStringReader.readByteString(dis);
                    info.score = DataStringReader.readByteString(dis);
                    info.result = DataStringReader.readByteString(dis);
                    info.pool = DataStringReader.readByteString(dis);
                    info.detail = DataStringReader.readByteString(dis);
                    // 跳过未使用的字段
                    DataStringReader.readByteString(dis);
                    reply.products.add(info);
                }
            }
            dis.close();
            return reply;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
