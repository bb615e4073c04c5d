/*
 * Turns a type-2544 draw-results response into display rows. The response holds a lottery id, a
 * play type code and a byte count of entries, each made of an id, a result string and an open
 * time. Each entry becomes a ResultEntry in entries. When its result is non-empty, it also becomes
 * a pipe-joined row in items, with a layout that depends on the play type. The stream is not
 * closed here.
 */
package app.message;

import app.common.text.DataStringReader;

import com.sylevo.caipiao.data.ResultEntry;

import java.io.DataInputStream;
import java.util.ArrayList;

public class LotteryResultList {
    public short type;
    public String lotteryId;
    public String playType;
    public String bigSmallRatio;
    public String oddEvenRatio;
    public byte itemCount;
    public ArrayList<String> items = new ArrayList<String>();
    public ArrayList<ResultEntry> entries = new ArrayList<ResultEntry>();

    /**
     * Returns null for a null stream or on any failure, so one bad entry discards every entry
     * parsed before it. For other types it returns an empty instance whose type stays 0.
     */
    public static LotteryResultList parse(DataInputStream responsePacket, short responsePacketType) {
        if (responsePacket == null) {
            return null;
        }

        try {
            LotteryResultList retResultList = new LotteryResultList();

            if (responsePacketType == 2544) {
                retResultList.type = responsePacketType;
                retResultList.lotteryId = DataStringReader.readByteString(responsePacket);
                retResultList.playType = DataStringReader.readByteString(responsePacket);
                // itemCount is a signed byte; counts over 127 are negative and read no entries.
                retResultList.itemCount = responsePacket.readByte();
                if (retResultList.itemCount > 0) {
                    for (int i = 0; i < retResultList.itemCount; ++i) {
                        String scheduleId = DataStringReader.readByteString(responsePacket);
                        String result = DataStringReader.readByteString(responsePacket);
                        // For these play codes a three-number result such as "5,3,5" is split and
                        // classified as all equal, a pair, or all distinct. A non-numeric part
                        // throws NumberFormatException, which fails the whole parse and returns
                        // null.
                        if (retResultList.playType.equals("012") || retResultList.playType.equals("013") ||
                                retResultList.playType.equals("018") || retResultList.playType.equals("020") || retResultList.playType.equals("019")) {
                            String[] strNumber = result.split(",");
                            if (strNumber.length == 3) {
                                int a = Integer.parseInt(strNumber[0]);
                                int b = Integer.parseInt(strNumber[1]);
                                int c = Integer.parseInt(strNumber[2]);
                                if (Integer.parseInt(strNumber[0]) == Integer.parseInt(strNumber[1]) && Integer.parseInt(strNumber[0]) == Integer.parseInt(strNumber[2])) {
                                } else if (a == b || b == c || a == c) {

                                } else {
                                    // Bubble sort the three distinct numbers ascending
                                    for (int m = 0; m < strNumber.length - 1; m++) {
                                        // Two passes suffice for three elements. For "7,2,5" the
                                        // first pass swaps twice to give 2,5,7, and the second
                                        // pass finds nothing to swap. The value moved right is
                                        // rewritten from its parsed int, which drops a leading
                                        // zero.
                                        for (int n = 0; n < strNumber.length - 1 - m; n++) {
                                            if (Integer.parseInt(strNumber[n]) > Integer.parseInt(strNumber[n + 1])) {
                                                int ss = Integer.parseInt(strNumber[n]);
                                                strNumber[n] = strNumber[n + 1];
                                                strNumber[n + 1] = ss + "";
                                            }
                                        }
                                    }
                                    int g = Integer.parseInt(strNumber[2]);
                                    int h = Integer.parseInt(strNumber[0]);
                                }

                            }
                        }


                        // The open time must hold a space followed by a colon-separated time such
                        // as "21:30:00". Without a space, arryTime[1] throws and the whole parse
                        // returns null. Rows use the first two colon parts, here "21:30".
                        String openTime = DataStringReader.readByteString(responsePacket);

                        String[] arryTime = openTime.split(" ");
                        String strOpenTime = arryTime[1];
                        String[] timeArry = strOpenTime.split(":");


                        if (result != null && !result.equals("")) {
                            // For these codes the result is space-separated numbers. Each number
                            // counts as big when at least 6 and small otherwise, and also as odd
                            // or even. For "03 08 11" that gives bigSmallRatio "2 : 1" and
                            // oddEvenRatio "2 : 1". Both ratio fields are overwritten per entry,
                            // so they end up holding the last such entry's values.
                            if (retResultList.playType.equals("119") || retResultList.playType.equals("121") || retResultList.playType.equals("107") || retResultList.playType.equals("124")) {
                                String[] strNumber = result.split(" ");
                                int big = 0;
                                int small = 0;
                                int single = 0;
                                int dual = 0;
                                for (int j = 0; j < strNumber.length; j++) {
                                    String strnum = strNumber[j];
                                    // One leading zero is removed before parsing. A lone "0"
                                    // becomes empty here, and parseInt then throws, failing the
                                    // parse.
                                    if (strnum.startsWith("0")) {
                                        strnum = strnum.substring(1);
                                    }
                                    if (Integer.parseInt(strnum) >= 6) {
                                        big++;
                                    } else {
                                        small++;
                                    }

                                    if (Integer.parseInt(strnum) % 2 == 0) {
                                        dual++;
                                    } else {
                                        single++;
                                    }
                                }
                                retResultList.bigSmallRatio = big + " : " + small;
                                retResultList.oddEvenRatio = single + " : " + dual;
                                // Row layout: id, hour:minute, the numbers with each comma widened
                                // to two spaces, then the big:small and odd:even ratios, joined by
                                // '|'.
                                retResultList.items.add(scheduleId + "|" + timeArry[0] + ":" + timeArry[1] + "|" + result.replace(",", "  ") + "|" + retResultList.bigSmallRatio + "|" + retResultList.oddEvenRatio);
                            } else if (retResultList.playType.equals("006") || retResultList.playType.equals("011")) {
                                // These codes use three spaces between numbers, the fallback
                                // branch uses one, and code 122 leaves the time out entirely.
                                retResultList.items.add(scheduleId + "|" + timeArry[0] + ":" + timeArry[1] + "|" + result.replace(",", "   "));
                            } else if (retResultList.playType.equals("122")) {

                                retResultList.items.add(scheduleId + "|" + result);

                            } else {
                                retResultList.items.add(scheduleId + "|" + timeArry[0] + ":" + timeArry[1] + "|" + result.replace(",", " "));
                                // Only this fallback branch rewrites result itself. The
                                // ResultEntry below therefore gets the spaced form here and the
                                // raw form in the other branches.
                                result = result.replace(",", " ");
                            }
                        }

                        // An entry is added even when the result is empty or null, so entries can
                        // hold more elements than items.
                        ResultEntry resultEntry = new ResultEntry(scheduleId, result, openTime);
                        retResultList.entries.add(resultEntry);
                    }
                }
            }

            return retResultList;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
