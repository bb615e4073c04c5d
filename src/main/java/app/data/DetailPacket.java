/*
 * Decodes one binary detail reply into a flat record of string fields for either of two command
 * codes. The two share a prefix and then differ. read creates the record only for a known command,
 * reads an id and a flag byte, and reads a body only when the flag is non-zero. The two bodies
 * fill overlapping field sets in different orders, so which fields stay null depends on the
 * command. On success the stream is closed before returning. On a read error the record filled so
 * far is returned without closing the stream.
 */
package app.data;

import app.common.text.DataStringReader;

import java.io.DataInputStream;
import java.util.ArrayList;

public class DetailPacket {
    public String id;
    public String tag;
    public String subject;
    public String score;
    public String rank;
    public int itemCount;
    public byte level;
    public ArrayList<String> items = new ArrayList<String>();
    public String userName;
    public String nickname;
    public String avatar;
    public String idNumber;
    public String mobile;
    public String email;
    public String province;
    public String city;
    public String district;
    public String address;
    public String zipCode;
    public String company;
    public String position;
    public String department;
    public String salary;
    public String birthday;
    public String education;
    public String marital;
    public String job;
    public String remark;
    public String title;
    public String summary;
    public String author;
    public String source;
    public String link;
    public String image;
    public String category;
    public String keyword;



    public String lang;
    public String region;
    public String version;
    public String platform;
    public String device;
    public String model;
    public String os;
    public String network;
    public String channel;
    public String session;
    public String token;
    public String secret;
    public String note;
    public String locale;
    public String createTime;
    public String updateTime;


    public static DetailPacket read(DataInputStream is, short type) {
        if (is == null) {
            return null;
        }
        // Stays null for any other command, so a caller gets null both for a null stream and for
        // an unknown command.
        DetailPacket pkt = null;

        try {
            // Only 2571 and 2650 are decoded, and both begin with an id string followed by a flag
            // byte.
            if (type == 2571 || type == 2650) {
                pkt = new DetailPacket();
                pkt.id = DataStringReader.readByteString(is);
                // A zero flag byte means no body follows. The record then holds only id, and the
                // stream is still closed below.
                byte yes = is.readByte();
                if (yes != 0) {

                    // Command 2650 reads a shorter body. Among others, note, email, level, score,
                    // rank, nickname and avatar stay at null or zero. Here subject holds the raw
                    // string as sent, not the code that command 2571 maps it to.
                    if (type == 2650) {
                        pkt.title = DataStringReader.readByteString(is);
                        pkt.author = DataStringReader.readByteString(is);
                        pkt.source = DataStringReader.readByteString(is);
                        pkt.link = DataStringReader.readByteString(is);
                        pkt.image = DataStringReader.readByteString(is);
                        // lang is read with readShortString rather than readByteString. The reader
                        // used must follow the sender field by field, or every later field is read
                        // from the wrong place.
                        pkt.lang = DataStringReader.readShortString(is);
                        pkt.region = DataStringReader.readByteString(is);

                        pkt.version = DataStringReader.readByteString(is);
                        pkt.platform = DataStringReader.readByteString(is);
                        pkt.network = DataStringReader.readByteString(is);

                        pkt.userName = DataStringReader.readByteString(is);
                        pkt.channel = DataStringReader.readByteString(is);
                        pkt.session = DataStringReader.readByteString(is);
                        pkt.token = DataStringReader.readByteString(is);
                        pkt.secret = DataStringReader.readByteString(is);

                        // itemCount comes from a signed short. A negative value reads no items but
                        // is kept as is, and each item is read with readIntString.
                        pkt.itemCount = is.readShort();
                        for (int i = 0; i < pkt.itemCount; i++) {
                            String item = DataStringReader.readIntString(is);
                            pkt.items.add(item);
                        }

                        pkt.locale = DataStringReader.readByteString(is);
                        pkt.idNumber = DataStringReader.readByteString(is);
                        pkt.mobile = DataStringReader.readByteString(is);

                        pkt.city = DataStringReader.readByteString(is);
                        pkt.district = DataStringReader.readByteString(is);
                        pkt.department = DataStringReader.readByteString(is);

                        pkt.salary = DataStringReader.readByteString(is);
                        pkt.education = DataStringReader.readByteString(is);
                        pkt.marital = DataStringReader.readByteString(is);
                        pkt.remark = DataStringReader.readByteString(is);
                        pkt.summary = DataStringReader.readByteString(is);
                        pkt.tag = DataStringReader.readByteString(is);
                        pkt.subject = DataStringReader.readByteString(is);
                        pkt.address = DataStringReader.readByteString(is);
                    } else if (type == 2571) {
                        pkt.title = DataStringReader.readByteString(is);
                        pkt.summary = DataStringReader.readByteString(is);
                        pkt.author = DataStringReader.readByteString(is);
                        pkt.source = DataStringReader.readByteString(is);
                        pkt.link = DataStringReader.readByteString(is);
                        pkt.image = DataStringReader.readByteString(is);
                        pkt.category = DataStringReader.readByteString(is);
                        // The result string becomes a code: "中" gives "2", "未中" gives "1", and
                        // anything else gives "0".
                        String temp = DataStringReader.readByteString(is);
                        if (temp.equals("中")) {
                            pkt.subject = "2";
                        } else if (temp.equals("未中")) {
                            pkt.subject = "1";
                        } else {
                            pkt.subject = "0";
                        }
                        pkt.keyword = DataStringReader.readByteString(is);
                        pkt.lang = DataStringReader.readShortString(is);
                        pkt.region = DataStringReader.readByteString(is);

                        pkt.version = DataStringReader.readByteString(is);
                        pkt.platform = DataStringReader.readByteString(is);
                        pkt.device = DataStringReader.readByteString(is);
                        pkt.model = DataStringReader.readByteString(is);
                        pkt.os = DataStringReader.readByteString(is);
                        pkt.network = DataStringReader.readByteString(is);

                        pkt.channel = DataStringReader.readByteString(is);
                        pkt.session = DataStringReader.readByteString(is);
                        pkt.token = DataStringReader.readByteString(is);
                        pkt.secret = DataStringReader.readByteString(is);

                        pkt.itemCount = is.readShort();
                        for (int i = 0; i < pkt.itemCount; i++) {
                            String item = DataStringReader.readIntString(is);
                            pkt.items.add(item);
                        }

                        pkt.note = DataStringReader.readByteString(is);
                        pkt.locale = DataStringReader.readByteString(is);
                        pkt.userName = DataStringReader.readByteString(is);
                        pkt.idNumber = DataStringReader.readByteString(is);
                        pkt.mobile = DataStringReader.readByteString(is);
                        // level is a single signed byte placed between two strings, so it consumes
                        // exactly one byte of the stream.
                        pkt.level = is.readByte();
                        pkt.email = DataStringReader.readByteString(is);

                        pkt.address = DataStringReader.readByteString(is);
                        pkt.zipCode = DataStringReader.readByteString(is);
                        pkt.province = DataStringReader.readByteString(is);
                        pkt.city = DataStringReader.readByteString(is);
                        pkt.district = DataStringReader.readByteString(is);
                        pkt.company = DataStringReader.readByteString(is);
                        pkt.position = DataStringReader.readByteString(is);
                        pkt.department = DataStringReader.readByteString(is);
                        pkt.salary = DataStringReader.readByteString(is);
                        pkt.birthday = DataStringReader.readByteString(is);
                        pkt.education = DataStringReader.readByteString(is);
                        pkt.marital = DataStringReader.readByteString(is);
                        // job is read with readIntString, like the list items, unlike the fields
                        // around it.
                        pkt.job = DataStringReader.readIntString(is);
                        pkt.remark = DataStringReader.readByteString(is);
                        pkt.createTime = DataStringReader.readByteString(is);
                        pkt.updateTime = DataStringReader.readByteString(is);
                        pkt.nickname = DataStringReader.readByteString(is);
                        pkt.avatar = DataStringReader.readByteString(is);
                        // score is read with readShortString, unlike rank after it.
                        pkt.score = DataStringReader.readShortString(is);
                        pkt.rank = DataStringReader.readByteString(is);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            return pkt;
        }

        // Every path that reaches this close shuts the stream, including unknown commands and a
        // zero flag, so callers cannot read more from it afterwards.
        try {
            is.close();
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        return pkt;
    }

}
