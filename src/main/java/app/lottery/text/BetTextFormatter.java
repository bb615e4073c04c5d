/*
 * Turns a lottery selection, a HashMap from Integer group keys to Vectors of number strings, into
 * three outputs: display HTML with font tags (buildBetDescription and the row helpers), an encoded
 * bet string (encodeBetValues and the join helpers), and a bet count (countTicketBetsByType). For
 * game types 12 to 23, and 28 to 40 with bet type 43, the count first encodes the selection and
 * then splits that text again in countBetsFromText or countTicketBets, so separators and the "e"
 * written for an empty group must match on both sides. Other counts work from group sizes through
 * combinations, partialCombinations, permutations and three lookup tables. All members are static
 * and share no state.
 */
package app.lottery.text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import app.common.text.StringUtil2;

/**
 * Group keys follow one layout in most methods: 0, 1 and 2 are the main rows, and 10 and 11 are
 * extra groups. Many methods loop i from 0 to size()-1 and call get(i), so they need the keys to
 * be exactly 0..size-1. A missing key makes HashMap.get return null, and the size() call that
 * follows throws NullPointerException.
 */
public class BetTextFormatter {

    /**
     * Renders one group as a single font run. Color code 1 gives red, and any other value gives
     * the hex color #197ae4. Values are separated by a &nbsp; entity, and the closing tag plus two
     * more &nbsp; entities come after the last value. Because the closing tag is written inside
     * the loop, an empty vector yields only the opening tag. The StringBuilder is returned so that
     * callers can append it directly.
     */
    public static StringBuilder formatNumberRow(
            Vector<String> numbers,
            int colorCode) {
        StringBuilder txt = new StringBuilder();
        txt.append("<font color='" + (colorCode == 1 ? "red" : "#197ae4")
                + "'>");
        // Each index checks whether it is the last one, so the text after it is the closing tag
        // and not a plain space. For ["3","7"] the run reads 3&nbsp;7</font>&nbsp;&nbsp; after the
        // opening tag.
        for (int i = 0; i < numbers.size(); i++) {
            if (i != numbers.size() - 1) {
                txt.append(numbers.get(i));
                txt.append("&nbsp;");
            } else {
                txt.append(numbers.get(i));
                txt.append("</font>&nbsp;&nbsp;");
            }
        }
        return txt;
    }

    /**
     * Counts the position combinations in which no number repeats an earlier pick,
     * stopping once the count passes 10000.
     */
    public static int countTicketBets(int betCode, String bettingString) {
        // The string is split on "|" into one piece per position, in the form encodeBetValues
        // writes for game types 28 to 40: values are joined by commas and positions by "|".
        Vector vecBetData = StringUtil2.split(bettingString, "|");
        // encodeBetValues writes the single piece "e" for an empty group, so any empty position
        // returns 0 before any position is read.
        if (vecBetData.contains("e")) {
            return 0;
        }
        // Every loop below also tests ticketBetCount <= 10000. Once the count reaches 10001, all
        // nested loops stop and that value is returned, so large selections end with 10001 rather
        // than their full count.
        int ticketBetCount = 0;
        // With one position, the count is simply the number of values in it, capped as above.
        if (betCode == 28) {
            Vector vecBetData2 = StringUtil2.split((String)vecBetData.elementAt(0), ",");
            for(int i=0;i<vecBetData2.size() && ticketBetCount <= 10000;i++) {
                ticketBetCount++;
            }
        }
        // Two positions, for codes 29 and 38: each value of the first position is paired with
        // every value of the second except an equal one. With first "01,02" and second "01,02,03",
        // 01 pairs with 02 and 03, and 02 pairs with 01 and 03, giving 4.
        if (betCode == 29 || betCode == 38) {
            // Position pieces are read with Vector.elementAt, which throws
            // ArrayIndexOutOfBoundsException when the string holds fewer positions than the code
            // reads. The same holds in every branch below.
            String goldNumStr = (String)vecBetData.elementAt(0);
            String kouNumStr = (String)vecBetData.elementAt(1);
            Vector vecBetData2 = StringUtil2.split(goldNumStr, ",");
            for(int i=0;i<vecBetData2.size() && ticketBetCount <= 10000;i++) {
                String curTickGoldStr = (String)vecBetData2.elementAt(i);
                // Removing the current first pick from a fresh split of the second position leaves
                // only the choices that do not repeat it. Values are compared as strings, so "1"
                // and "01" count as different.
                Vector vecKouArr = removeElements(StringUtil2.split(kouNumStr, ","), new String[] { curTickGoldStr });
                for(int j=0;j<vecKouArr.size() && ticketBetCount <= 10000;j++) {
                    ticketBetCount++;
                }
            }
        }
        // Three positions, for codes 30 and 39, where the third list drops both earlier picks.
        // With first "1", second "2,3" and third "1,2,3,4", the pick 2 leaves 3 and 4, and the
        // pick 3 leaves 2 and 4, so the count is 4. With three identical lists of three values the
        // count is 3 * 2 * 1 = 6.
        if (betCode == 30 || betCode == 39) {
            String yi = (String)vecBetData.elementAt(0);
            String er = (String)vecBetData.elementAt(1);
            String san = (String)vecBetData.elementAt(2);
            Vector vecBetData2 = StringUtil2.split(yi, ",");
            for(int i=0;i<vecBetData2.size() && ticketBetCount <= 10000;i++) {
                String yiStr = (String)vecBetData2.elementAt(i);
                Vector vecBetData3 = removeElements(StringUtil2.split(er, ","), new String[] { yiStr });
                for(int j=0;j<vecBetData3.size() && ticketBetCount <= 10000;j++) {
                    String erStr = (String)vecBetData3.elementAt(j);
                    Vector vecBetData4 = removeElements(StringUtil2.split(san, ","), new String[] { yiStr, erStr });
                    for(int k=0;k<vecBetData4.size() && ticketBetCount <= 10000;k++) {
                        ticketBetCount++;
                    }
                }
            }

        }
        // Four positions, for codes 31 and 40. Each deeper list drops every value already picked
        // on the current path, and each following branch repeats this pattern one level further.
        if (betCode == 31 || betCode == 40) {
            String yi = (String)vecBetData.elementAt(0);
            String er = (String)vecBetData.elementAt(1);
            String san = (String)vecBetData.elementAt(2);
            String si = (String)vecBetData.elementAt(3);
            Vector vecBetData1 = StringUtil2.split(yi, ",");
            for(int i=0;i<vecBetData1.size() && ticketBetCount <= 10000;i++) {
                String yiStr = (String)vecBetData1.elementAt(i);
                Vector vecBetData2 = removeElements(StringUtil2.split(er, ","), new String[] { yiStr });
                for(int j=0;j<vecBetData2.size() && ticketBetCount <= 10000;j++) {
                    String erStr = (String)vecBetData2.elementAt(j);
                    Vector vecBetData3 = removeElements(StringUtil2.split(san, ","), new String[] { yiStr, erStr });
                    for(int k=0;k<vecBetData3.size() && ticketBetCount <= 10000;k++) {
                        String sanStr = (String)vecBetData3.elementAt(k);
                        Vector vecBetData4 = removeElements(StringUtil2.split(si, ","), new String[] { yiStr, erStr, sanStr });
                        for(int l=0;l<vecBetData4.size() && ticketBetCount <= 10000;l++) {
                            ticketBetCount++;
                        }
                    }
                }
            }

        }
        // Five positions, for code 32. With five identical lists of five values, the count is 5! =
        // 120.
        if (betCode == 32) {
            String yi = (String)vecBetData.elementAt(0);
            String er = (String)vecBetData.elementAt(1);
            String san = (String)vecBetData.elementAt(2);
            String si = (String)vecBetData.elementAt(3);
            String wu = (String)vecBetData.elementAt(4);
            Vector vecBetData1 = StringUtil2.split(yi, ",");
            for(int i=0;i<vecBetData1.size() && ticketBetCount <= 10000;i++) {
                String yiStr = (String)vecBetData1.elementAt(i);
                Vector vecBetData2 = removeElements(StringUtil2.split(er, ","), new String[] { yiStr });
                for(int j=0;j<vecBetData2.size() && ticketBetCount <= 10000;j++) {
                    String erStr = (String)vecBetData2.elementAt(j);
                    Vector vecBetData3 = removeElements(StringUtil2.split(san, ","), new String[] { yiStr, erStr });
                    for(int k=0;k<vecBetData3.size() && ticketBetCount <= 10000;k++) {
                        String sanStr = (String)vecBetData3.elementAt(k);
                        Vector vecBetData4 = removeElements(StringUtil2.split(si, ","), new String[] { yiStr, erStr, sanStr });
                        for(int l=0;l<vecBetData4.size() && ticketBetCount <= 10000;l++) {
                            String siStr = (String)vecBetData4.elementAt(l);
                            Vector vecBetData5 = removeElements(StringUtil2.split(wu, ","), new String[] { yiStr, erStr, sanStr, siStr });
                            for(int m=0;m<vecBetData5.size() && ticketBetCount <= 10000;m++) {
                                ticketBetCount++;
                            }
                        }
                    }
                }
            }

        }
        // Six positions, for code 33. With six identical lists of six values, the count is 6! =
        // 720.
        if (betCode == 33) {
            String yi = (String)vecBetData.elementAt(0);
            String er = (String)vecBetData.elementAt(1);
            String san = (String)vecBetData.elementAt(2);
            String si = (String)vecBetData.elementAt(3);
            String wu = (String)vecBetData.elementAt(4);
            String liu = (String)vecBetData.elementAt(5);
            Vector vecBetData1 = StringUtil2.split(yi, ",");
            for(int i=0;i<vecBetData1.size() && ticketBetCount <= 10000;i++) {
                String yiStr = (String)vecBetData1.elementAt(i);
                Vector vecBetData2 = removeElements(StringUtil2.split(er, ","), new String[] { yiStr });
                for(int j=0;j<vecBetData2.size() && ticketBetCount <= 10000;j++) {
                    String erStr = (String)vecBetData2.elementAt(j);
                    Vector vecBetData3 = removeElements(StringUtil2.split(san, ","), new String[] { yiStr, erStr });
                    for(int k=0;k<vecBetData3.size() && ticketBetCount <= 10000;k++) {
                        String sanStr = (String)vecBetData3.elementAt(k);
                        Vector vecBetData4 = removeElements(StringUtil2.split(si, ","), new String[] { yiStr, erStr, sanStr });
                        for(int l=0;l<vecBetData4.size() && ticketBetCount <= 10000;l++) {
                            String siStr = (String)vecBetData4.elementAt(l);
                            Vector vecBetData5 = removeElements(StringUtil2.split(wu, ","), new String[] { yiStr, erStr, sanStr, siStr });
                            for(int m=0;m<vecBetData5.size() && ticketBetCount <= 10000;m++) {
                                String wuStr = (String)vecBetData5.elementAt(m);
                                Vector vecBetData6 = removeElements(StringUtil2.split(liu, ","), new String[] { yiStr, erStr, sanStr, siStr, wuStr });
                                for(int n=0;n<vecBetData6.size() && ticketBetCount <= 10000;n++) {
                                    ticketBetCount++;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Seven positions, for code 34. With seven identical lists of seven values, the count is
        // 7! = 5040, still under the cap.
        if (betCode == 34) {
            String yi = (String)vecBetData.elementAt(0);
            String er = (String)vecBetData.elementAt(1);
            String san = (String)vecBetData.elementAt(2);
            String si = (String)vecBetData.elementAt(3);
            String wu = (String)vecBetData.elementAt(4);
            String liu = (String)vecBetData.elementAt(5);
            String qi = (String)vecBetData.elementAt(6);
            Vector vecBetData1 = StringUtil2.split(yi, ",");
            for(int i=0;i<vecBetData1.size() && ticketBetCount <= 10000;i++) {
                String yiStr = (String)vecBetData1.elementAt(i);
                Vector vecBetData2 = removeElements(StringUtil2.split(er, ","), new String[] { yiStr });
                for(int j=0;j<vecBetData2.size() && ticketBetCount <= 10000;j++) {
                    String erStr = (String)vecBetData2.elementAt(j);
                    Vector vecBetData3 = removeElements(StringUtil2.split(san, ","), new String[] { yiStr, erStr });
                    for(int k=0;k<vecBetData3.size() && ticketBetCount <= 10000;k++) {
                        String sanStr = (String)vecBetData3.elementAt(k);
                        Vector vecBetData4 = removeElements(StringUtil2.split(si, ","), new String[] { yiStr, erStr, sanStr });
                        for(int l=0;l<vecBetData4.size() && ticketBetCount <= 10000;l++) {
                            String siStr = (String)vecBetData4.elementAt(l);
                            Vector vecBetData5 = removeElements(StringUtil2.split(wu, ","), new String[] { yiStr, erStr, sanStr, siStr });
                            for(int m=0;m<vecBetData5.size() && ticketBetCount <= 10000;m++) {
                                String wuStr = (String)vecBetData5.elementAt(m);
                                Vector vecBetData6 = removeElements(StringUtil2.split(liu, ","), new String[] { yiStr, erStr, sanStr, siStr, wuStr });
                                for(int n=0;n<vecBetData6.size() && ticketBetCount <= 10000;n++) {
                                    String liuStr = (String)vecBetData6.elementAt(n);
                                    Vector vecBetData7 = removeElements(StringUtil2.split(qi, ","), new String[] { yiStr, erStr, sanStr, siStr, wuStr, liuStr });
                                    for(int o=0;o<vecBetData7.size() && ticketBetCount <= 10000;o++) {
                                        ticketBetCount++;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Eight positions, for code 35. With eight identical lists of eight values, the full count
        // would be 8! = 40320, so the loops stop and 10001 is returned.
        if (betCode == 35) {
            String yi = (String)vecBetData.elementAt(0);
            String er = (String)vecBetData.elementAt(1);
            String san = (String)vecBetData.elementAt(2);
            String si = (String)vecBetData.elementAt(3);
            String wu = (String)vecBetData.elementAt(4);
            String liu = (String)vecBetData.elementAt(5);
            String qi = (String)vecBetData.elementAt(6);
            String ba = (String)vecBetData.elementAt(7);
            Vector vecBetData1 = StringUtil2.split(yi, ",");
            for(int i=0;i<vecBetData1.size() && ticketBetCount <= 10000;i++) {
                String yiStr = (String)vecBetData1.elementAt(i);
                Vector vecBetData2 = removeElements(StringUtil2.split(er, ","), new String[] { yiStr });
                for(int j=0;j<vecBetData2.size() && ticketBetCount <= 10000;j++) {
                    String erStr = (String)vecBetData2.elementAt(j);
                    Vector vecBetData3 = removeElements(StringUtil2.split(san, ","), new String[] { yiStr, erStr });
                    for(int k=0;k<vecBetData3.size() && ticketBetCount <= 10000;k++) {
                        String sanStr = (String)vecBetData3.elementAt(k);
                        Vector vecBetData4 = removeElements(StringUtil2.split(si, ","), new String[] { yiStr, erStr, sanStr });
                        for(int l=0;l<vecBetData4.size() && ticketBetCount <= 10000;l++) {
                            String siStr = (String)vecBetData4.elementAt(l);
                            Vector vecBetData5 = removeElements(StringUtil2.split(wu, ","), new String[] { yiStr, erStr, sanStr, siStr });
                            for(int m=0;m<vecBetData5.size() && ticketBetCount <= 10000;m++) {
                                String wuStr = (String)vecBetData5.elementAt(m);
                                Vector vecBetData6 = removeElements(StringUtil2.split(liu, ","), new String[] { yiStr, erStr, sanStr, siStr, wuStr });
                                for(int n=0;n<vecBetData6.size() && ticketBetCount <= 10000;n++) {
                                    String liuStr = (String)vecBetData6.elementAt(n);
                                    Vector vecBetData7 = removeElements(StringUtil2.split(qi, ","), new String[] { yiStr, erStr, sanStr, siStr, wuStr, liuStr });
                                    for(int o=0;o<vecBetData7.size() && ticketBetCount <= 10000;o++) {
                                        String qiStr = (String)vecBetData7.elementAt(o);
                                        Vector vecBetData8 = removeElements(StringUtil2.split(ba, ","), new String[] { yiStr, erStr, sanStr, siStr, wuStr, liuStr, qiStr });
                                        for(int p=0;p<vecBetData8.size() && ticketBetCount <= 10000;p++) {
                                            ticketBetCount++;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Nine positions, for code 36. The innermost list excludes the eight earlier picks on the
        // current path.
        if (betCode == 36) {
            String yi = (String)vecBetData.elementAt(0);
            String er = (String)vecBetData.elementAt(1);
            String san = (String)vecBetData.elementAt(2);
            String si = (String)vecBetData.elementAt(3);
            String wu = (String)vecBetData.elementAt(4);
            String liu = (String)vecBetData.elementAt(5);
            String qi = (String)vecBetData.elementAt(6);
            String ba = (String)vecBetData.elementAt(7);
            String jiu = (String)vecBetData.elementAt(8);
            Vector vecBetData1 = StringUtil2.split(yi, ",");
            for(int i=0;i<vecBetData1.size() && ticketBetCount <= 10000;i++) {
                String yiStr = (String)vecBetData1.elementAt(i);
                Vector vecBetData2 = removeElements(StringUtil2.split(er, ","), new String[] { yiStr });
                for(int j=0;j<vecBetData2.size() && ticketBetCount <= 10000;j++) {
                    String erStr = (String)vecBetData2.elementAt(j);
                    Vector vecBetData3 = removeElements(StringUtil2.split(san, ","), new String[] { yiStr, erStr });
                    for(int k=0;k<vecBetData3.size() && ticketBetCount <= 10000;k++) {
                        String sanStr = (String)vecBetData3.elementAt(k);
                        Vector vecBetData4 = removeElements(StringUtil2.split(si, ","), new String[] { yiStr, erStr, sanStr });
                        for(int l=0;l<vecBetData4.size() && ticketBetCount <= 10000;l++) {
                            String siStr = (String)vecBetData4.elementAt(l);
                            Vector vecBetData5 = removeElements(StringUtil2.split(wu, ","), new String[] { yiStr, erStr, sanStr, siStr });
                            for(int m=0;m<vecBetData5.size() && ticketBetCount <= 10000;m++) {
                                String wuStr = (String)vecBetData5.elementAt(m);
                                Vector vecBetData6 = removeElements(StringUtil2.split(liu, ","), new String[] { yiStr, erStr, sanStr, siStr, wuStr });
                                for(int n=0;n<vecBetData6.size() && ticketBetCount <= 10000;n++) {
                                    String liuStr = (String)vecBetData6.elementAt(n);
                                    Vector vecBetData7 = removeElements(StringUtil2.split(qi, ","), new String[] { yiStr, erStr, sanStr, siStr, wuStr, liuStr });
                                    for(int o=0;o<vecBetData7.size() && ticketBetCount <= 10000;o++) {
                                        String qiStr = (String)vecBetData7.elementAt(o);
                                        Vector vecBetData8 = removeElements(StringUtil2.split(ba, ","), new String[] { yiStr, erStr, sanStr, siStr, wuStr, liuStr, qiStr });
                                        for(int p=0;p<vecBetData8.size() && ticketBetCount <= 10000;p++) {
                                            String baStr = (String)vecBetData8.elementAt(p);
                                            Vector vecBetData9 = removeElements(StringUtil2.split(jiu, ","), new String[] { yiStr, erStr, sanStr, siStr, wuStr, liuStr, qiStr, baStr });
                                            for(int q=0;q<vecBetData9.size() && ticketBetCount <= 10000;q++) {
                                                ticketBetCount++;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Ten positions, for code 37. Vector.elementAt(9) requires at least ten "|" pieces.
        if (betCode == 37) {
            String yi = (String)vecBetData.elementAt(0);
            String er = (String)vecBetData.elementAt(1);
            String san = (String)vecBetData.elementAt(2);
            String si = (String)vecBetData.elementAt(3);
            String wu = (String)vecBetData.elementAt(4);
            String liu = (String)vecBetData.elementAt(5);
            String qi = (String)vecBetData.elementAt(6);
            String ba = (String)vecBetData.elementAt(7);
            String jiu = (String)vecBetData.elementAt(8);
            String shi = (String)vecBetData.elementAt(9);
            Vector vecBetData1 = StringUtil2.split(yi, ",");
            for(int i=0;i<vecBetData1.size() && ticketBetCount <= 10000;i++) {
                String yiStr = (String)vecBetData1.elementAt(i);
                Vector vecBetData2 = removeElements(StringUtil2.split(er, ","), new String[] { yiStr });
                for(int j=0;j<vecBetData2.size() && ticketBetCount <= 10000;j++) {
                    String erStr = (String)vecBetData2.elementAt(j);
                    Vector vecBetData3 = removeElements(StringUtil2.split(san, ","), new String[] { yiStr, erStr });
                    for(int k=0;k<vecBetData3.size() && ticketBetCount <= 10000;k++) {
                        String sanStr = (String)vecBetData3.elementAt(k);
                        Vector vecBetData4 = removeElements(StringUtil2.split(si, ","), new String[] { yiStr, erStr, sanStr });
                        for(int l=0;l<vecBetData4.size() && ticketBetCount <= 10000;l++) {
                            String siStr = (String)vecBetData4.elementAt(l);
                            Vector vecBetData5 = removeElements(StringUtil2.split(wu, ","), new String[] { yiStr, erStr, sanStr, siStr });
                            for(int m=0;m<vecBetData5.size() && ticketBetCount <= 10000;m++) {
                                String wuStr = (String)vecBetData5.elementAt(m);
                                Vector vecBetData6 = removeElements(StringUtil2.split(liu, ","), new String[] { yiStr, erStr, sanStr, siStr, wuStr });
                                for(int n=0;n<vecBetData6.size() && ticketBetCount <= 10000;n++) {
                                    String liuStr = (String)vecBetData6.elementAt(n);
                                    Vector vecBetData7 = removeElements(StringUtil2.split(qi, ","), new String[] { yiStr, erStr, sanStr, siStr, wuStr, liuStr });
                                    for(int o=0;o<vecBetData7.size() && ticketBetCount <= 10000;o++) {
                                        String qiStr = (String)vecBetData7.elementAt(o);
                                        Vector vecBetData8 = removeElements(StringUtil2.split(ba, ","), new String[] { yiStr, erStr, sanStr, siStr, wuStr, liuStr, qiStr });
                                        for(int p=0;p<vecBetData8.size() && ticketBetCount <= 10000;p++) {
                                            String baStr = (String)vecBetData8.elementAt(p);
                                            Vector vecBetData9 = removeElements(StringUtil2.split(jiu, ","), new String[] { yiStr, erStr, sanStr, siStr, wuStr, liuStr, qiStr, baStr });
                                            for(int q=0;q<vecBetData9.size() && ticketBetCount <= 10000;q++) {
                                                String jiuStr = (String)vecBetData9.elementAt(q);
                                                Vector vecBetData10 = removeElements(StringUtil2.split(shi, ","), new String[] { yiStr, erStr, sanStr, siStr, wuStr, liuStr, qiStr, baStr, jiuStr });
                                                for(int r=0;r<vecBetData10.size() && ticketBetCount <= 10000;r++) {
                                                    ticketBetCount++;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The result lies between 0 and 10001. A code outside 28 to 40 matches no branch and gives
        // 0.
        return ticketBetCount;
    }

    /**
     * Builds the display text branch by branch from lottoType and betType. Each branch emits rows
     * with the helpers, joins rows with a red "|", or writes a fixed label. A branch reads only
     * the keys it needs, and a missing key makes the helper throw NullPointerException. The result
     * is meant for display; encodeBetValues produces the form that is parsed again.
     */
    public static String buildBetDescription(HashMap<Integer, Vector<String>> selectedNumberSet, byte lottoType, byte betType) {
        // Local names for the shared key layout: 0, 1 and 2 are rows, and 10 and 11 are the extra
        // groups.
        Integer INT_RED_BALL = Integer.valueOf(0),
                INT_RED_BALL2 = Integer.valueOf(1);
        Integer INT_RED_BALL3 = Integer.valueOf(2),
                INT_SINGLE_RED_BALL = Integer.valueOf(10),
                INT_SINGLE_BLUE_BALL = Integer.valueOf(11);
        StringBuilder descBuf = new StringBuilder();
        // For lottoType 4 with betType 2, group 0 is bracketed before group 1, and group 10 is
        // bracketed before group 11. A bracketed row is left out when its group is empty, while
        // groups 1 and 11 are always written.
        if (lottoType == 4 && betType == 2) {
            Vector<String> redBall = selectedNumberSet.get(INT_RED_BALL),
            redBall2 = selectedNumberSet.get(INT_RED_BALL2),
            singleRedBall = selectedNumberSet.get(INT_SINGLE_RED_BALL),
            singleBlueBall = selectedNumberSet.get(INT_SINGLE_BLUE_BALL);
            if (!redBall.isEmpty()) {
                descBuf.append(formatBracketedRow(redBall, 1));
            }
            descBuf.append(formatNumberRow(redBall2, 1));
            if (!singleRedBall.isEmpty()) {
                descBuf.append(formatBracketedRow(singleRedBall, 2));
            }
            descBuf.append(formatNumberRow(singleBlueBall, 2));
        } else if (lottoType == 4 && betType == 1) {
            // lottoType 4 and lottoType 3 with betType 1 show group 0 in red and group 10 in the
            // #197ae4 color, with no brackets.
            Vector<String> redBall = selectedNumberSet.get(INT_RED_BALL),
                singleRedBall = selectedNumberSet.get(INT_SINGLE_RED_BALL);
            descBuf.append(formatNumberRow(redBall, 1));
            descBuf.append(formatNumberRow(singleRedBall, 2));
        } else if (lottoType == 3 && betType == 1) {
            Vector<String> redBall = selectedNumberSet.get(INT_RED_BALL),
            singleRedBall = selectedNumberSet.get(INT_SINGLE_RED_BALL);
            descBuf.append(formatNumberRow(redBall, 1));
            descBuf.append(formatNumberRow(singleRedBall, 2));
        } else if (lottoType == 3 && betType == 2) {
            // For lottoType 3 with betType 2, group 0 is bracketed without an emptiness check,
            // followed by group 1 in red and group 10 in the second color.
            Vector<String> redBall = selectedNumberSet.get(INT_RED_BALL),
            redBall2 = selectedNumberSet.get(INT_RED_BALL2),
            singleRedBall = selectedNumberSet.get(INT_SINGLE_RED_BALL);

            descBuf.append(formatBracketedRow(redBall, 1));
            descBuf.append(formatNumberRow(redBall2, 1));
            descBuf.append(formatNumberRow(singleRedBall, 2));

        } else if ((lottoType == 9) && (betType == 9 || betType == 6)) {
            // lottoType 9 with bet type 9 or 6 shows group 0 as plain values.
            Vector<String> redBall = selectedNumberSet.get(INT_RED_BALL);
            descBuf.append(formatNumberRow(redBall, 1));
        } else if ((lottoType == 9)
                && (betType == 12
                || betType == 13
                || betType == 11)) {
            // lottoType 9 with bet type 11, 12 or 13 pads values below 10 with a leading zero, so
            // "5" shows as 05.
            Vector<String> redBall = selectedNumberSet.get(INT_RED_BALL);
            descBuf.append(formatZeroPaddedRow(redBall, 1));
        } else if ((lottoType == 9)
                && ((betType == 1)
                || (betType == 2))) {

            Vector<String> redBall = selectedNumberSet.get(INT_RED_BALL),
                redBall2 = selectedNumberSet.get(INT_RED_BALL2),
                redBall3 = selectedNumberSet.get(INT_RED_BALL3);

            // Three rows joined by red "|" runs. Keys 0, 1 and 2 must all be present.
            descBuf.append(formatNumberRow(redBall, 1));
            descBuf.append("<font color='red'>|</font>&nbsp;");
            descBuf.append(formatNumberRow(redBall2, 1));
            descBuf.append("<font color='red'>|</font>&nbsp;");
            descBuf.append(formatNumberRow(redBall3, 1));
        } else if ((lottoType == 2)
                && ((betType == 5)
                || (betType == 3)
                || (betType == 2))) {
            // lottoType 2 with bet type 2, 3 or 5 shows only group 0.
            Vector<String> redBall = selectedNumberSet.get(INT_RED_BALL);
            descBuf.append(formatNumberRow(redBall, 1));

        } else if ((lottoType == 2)
                && ((betType == 6)
                || (betType == 7)
                || (betType == 8))) {
            // lottoType 2 with bet type 6, 7 or 8 shows group 0 zero-padded, as in the lottoType 9
            // padded branch.
            Vector<String> redBall = selectedNumberSet.get(INT_RED_BALL);
            descBuf.append(formatZeroPaddedRow(redBall, 1));

        } else if ((lottoType == 2) && (betType == 1)) {

            // lottoType 2 with bet type 1 shows three rows separated by red "|" runs, like the
            // lottoType 9 branch above.
            Vector<String> redBall = selectedNumberSet.get(INT_RED_BALL),
                redBall2 = selectedNumberSet.get(INT_RED_BALL2),
                redBall3 = selectedNumberSet.get(INT_RED_BALL3);

            descBuf.append(formatNumberRow(redBall, 1));
            descBuf.append("<font color='red'>|</font>&nbsp;");
            descBuf.append(formatNumberRow(redBall2, 1));
            descBuf.append("<font color='red'>|</font>&nbsp;");
            descBuf.append(formatNumberRow(redBall3, 1));
        } else if ((lottoType == 2) && (betType == 9)) {
            // lottoType 2 with bet type 9 brackets group 0 ahead of group 1.
            Vector<String> redBall = selectedNumberSet.get(INT_RED_BALL),
                redBall2 = selectedNumberSet.get(INT_RED_BALL2);
            descBuf.append(formatBracketedRow(redBall, 1));
            descBuf.append(formatNumberRow(redBall2, 1));
        } else if (lottoType == 8) {

            // lottoType 8 shows group 0 only, whatever the bet type.
            descBuf.append(formatNumberRow(selectedNumberSet.get(INT_RED_BALL), 1));
        } else if (betType != 17
                && betType != 18
                && betType != 19
                && betType != 20
                && betType != 21
                && betType != 22
                && betType != 23
                && betType != 12
                && betType != 14
                && betType != 16) {
            // Every remaining combination whose betType is not 12, 14, 16 or 17 to 23 arrives
            // here. The excluded types fall to the last else. Bet types 13 and 15 are tested
            // before lottoType, so they take effect for any lottoType that reaches this point.
            if (betType == 13) {
                Vector<String> redBall = selectedNumberSet.get(INT_RED_BALL),
                    redBall2 = selectedNumberSet.get(INT_RED_BALL2);

                // Bet type 13 shows group 0, which ends with its own red "|" from
                // formatPipeSeparatedRow, and then group 1.
                descBuf.append(formatPipeSeparatedRow(redBall, 1));
                descBuf.append(formatNumberRow(redBall2, 1));
            } else if (betType == 15) {

                Vector<String> redBall = selectedNumberSet.get(INT_RED_BALL),
                    redBall2 = selectedNumberSet.get(INT_RED_BALL2),
                    redBall3 = selectedNumberSet.get(INT_RED_BALL3);

                // Bet type 15 shows groups 0 and 1, each ending with a red "|", and then group 2.
                descBuf.append(formatPipeSeparatedRow(redBall, 1));
                descBuf.append(formatPipeSeparatedRow(redBall2, 1));
                descBuf.append(formatNumberRow(redBall3, 1));
            } else if (lottoType != 5 && lottoType != 6) {
                // lottoType 7 with bet type 1 shows group 0, and with bet type 2 brackets group 0
                // ahead of group 1. Other lottoType 7 bet types append nothing.
                if (lottoType == 7 && betType == 1) {
                    descBuf.append(formatNumberRow(selectedNumberSet.get(INT_RED_BALL), 1));
                } else if (lottoType == 7 && betType == 2) {
                    Vector<String> redBall = selectedNumberSet.get(INT_RED_BALL),
                        redBall2 = selectedNumberSet.get(INT_RED_BALL2);
                    descBuf.append(formatBracketedRow(redBall, 1));
                    descBuf.append(formatNumberRow(redBall2, 1));
                } else if (lottoType == 1) {
                    // lottoType 1 bet types 101 and 102 append 个 after each value. Bet type 103
                    // writes one fixed red label, and bet types 10 and 121 to 125 bracket group 0
                    // before group 1.
                    if (betType == 101 || betType == 102) {
                        descBuf.append(formatGeSuffixRow(selectedNumberSet.get(INT_RED_BALL), 1));
                    } else if (betType == 103) {
                        descBuf.append("<font color='red'>全</font>");
                    } else if (betType == 10
                            || betType == 121
                            || betType == 122
                            || betType == 123
                            || betType == 124
                            || betType == 125) {
                        descBuf.append(formatBracketedRow(selectedNumberSet.get(INT_RED_BALL), 1));
                        descBuf.append(formatNumberRow(selectedNumberSet.get(INT_RED_BALL2), 1));
                    } else {
                        // Any other lottoType 1 bet type shows every group in key order 0..size-1.
                        // A red "|" goes between groups but not after the last, so three groups
                        // read row | row | row.
                        for (int i = 0; i < selectedNumberSet.size(); i++) {
                            descBuf.append(formatNumberRow(selectedNumberSet.get(i), 1));
                            if (i != selectedNumberSet.size() - 1) {
                                descBuf.append("<font color='red'>|</font>&nbsp;");
                            }
                        }
                    }
                } else if (lottoType == 44) {
                    // lottoType 44 with bet type 0 shows each group zero-padded, with no separator
                    // between groups.
                    if (betType == 0) {
                        for (int i = 0; i < selectedNumberSet.size(); i++) {
                            descBuf.append(formatZeroPaddedRow(selectedNumberSet.get(i), 1));
                        }
                    } else if (betType == 2) {
                        // lottoType 44 bet types 2 and 7 show a fixed label and ignore the
                        // selected numbers entirely.
                        descBuf.append("<font color='red'>");
                        descBuf.append("三同号通选");
                        descBuf.append("</font>");
                    } else if (betType == 7) {
                        descBuf.append("<font color='red'>");
                        descBuf.append("三连号通选");
                        descBuf.append("</font>");

                    } else if (betType == 8 || betType == 9) {
                        // lottoType 44 bet types 8 and 9 bracket group 0 ahead of group 1.
                        Vector<String> redBall = selectedNumberSet.get(INT_RED_BALL),
                            redBall2 = selectedNumberSet.get(INT_RED_BALL2);
                        descBuf.append(formatBracketedRow(redBall, 1));
                        descBuf.append(formatNumberRow(redBall2, 1));
                    } else {
                        for (int i = 0; i < selectedNumberSet.size(); i++) {
                            // The remaining lottoType 44 bet types walk the groups in key order.
                            // Bet type 1 writes each value three times inside one red run, so "4"
                            // shows as 444.
                            if (betType == 1) {
                                // each number shown three times
                                descBuf.append("<font color='red'>");
                                Vector<String> numbs = selectedNumberSet.get(i);
                                for(int j = 0;j < numbs.size();j++){
                                    String number = numbs.get(j);
                                    String allNumber = number + number + number;
                                    if(j != numbs.size() - 1){
                                        descBuf.append(allNumber);
                                        descBuf.append("&nbsp;");
                                    }
                                    else {
                                        descBuf.append(allNumber);
                                        descBuf.append("</font>&nbsp;&nbsp;");
                                    }
                                }
                            } else if (betType != 3 && betType != 4) {
                                // Bet types other than 1, 3 and 4 show each group as a normal row.
                                descBuf.append(formatNumberRow(selectedNumberSet.get(i), 1));
                            } else if (i != 0) {
                                // For bet types 3 and 4, only the first group has its values
                                // doubled and later groups show as normal rows. Groups {"2"} and
                                // {"5"} read 22 | 5.
                                descBuf.append(formatNumberRow(selectedNumberSet.get(i), 1));
                            } else {
                                // first group: each number shown twice
                                descBuf.append("<font color='red'>");
                                Vector<String> numbs = selectedNumberSet.get(i);
                                for(int j = 0;j < numbs.size();j++){
                                    String number = numbs.get(j);
                                    String allNumber = number + number;
                                    if(j != numbs.size() - 1){
                                        descBuf.append(allNumber);
                                        descBuf.append("&nbsp;");
                                    }
                                    else {
                                        descBuf.append(allNumber);
                                        descBuf.append("</font>&nbsp;&nbsp;");
                                    }
                                }
                            }
                            // A red "|" follows every group except the last, whichever branch
                            // above rendered it.
                            if (i != selectedNumberSet.size() - 1) {
                                descBuf.append("<font color='red'>|</font>&nbsp;");
                            }
                        }
                    }
                } else if (lottoType == 45) {
                    // lottoType 45 renders labels per bet type, and each case takes its values
                    // from group 0. Bet types with no case append nothing.
                    switch(betType){
                        case 0:
                        case 1:
                            descBuf.append("<font color='red'>");
                            for (int i = 0; i < selectedNumberSet.size(); i++)
                            {
                                Vector<String> numbers= selectedNumberSet.get(INT_RED_BALL);
                                for (String number : numbers) {
                                    // The values "01" to "04" and "00" each map to a fixed label,
                                    // and any other value appends nothing.
                                    if (number.equals("01")) {
                                        descBuf.append("黑桃");
                                    } else if (number.equals("02")) {
                                        descBuf.append("红桃");
                                    } else if (number.equals("03")) {
                                        descBuf.append("梅花");
                                    } else if (number.equals("04")) {
                                        descBuf.append("方块");
                                    }else if (number.equals("00")) {
                                        descBuf.append("包选");
                                    }
                                }

                            }
                            descBuf.append("</font>");
                            break;

                        case 2:
                            descBuf.append("<font color='red'>");
                            for (int i = 0; i < selectedNumberSet.size(); i++)
                            {
                                Vector<String> numbers= selectedNumberSet.get(INT_RED_BALL);
                                for (String number : numbers)
                                {
                                    // Each value other than "00" writes three rank names, for n,
                                    // n+1 and n+2 as returned by CardUtils.rankName, followed by a
                                    // space. The value "00" writes only the rank name for 0.
                                    if(!number.equals("00"))
                                    {
                                        String firstNum = CardUtils.rankName(Integer.parseInt(number));
                                        String secondNum = CardUtils.rankName(Integer.parseInt(number)+1);
                                        String thridNum = CardUtils.rankName(Integer.parseInt(number)+2);
                                        // When rankName returns an empty string for n+2, "A" is
                                        // written in its place.
                                        if(thridNum.equals(""))
                                        {
                                            thridNum = "A";
                                        }
                                        descBuf.append(firstNum);
                                        descBuf.append(secondNum);
                                        descBuf.append(thridNum);
                                        descBuf.append(" ");
                                    }
                                    else
                                    {
                                        descBuf.append(CardUtils.rankName(Integer.parseInt(number)));
                                        descBuf.append(" ");
                                    }
                                }
                                // Removes the space after the last entry before the closing tag,
                                // so entries read "x y" rather than "x y ".
                                descBuf.deleteCharAt(descBuf.length()-1);
                            }
                            descBuf.append("</font>");
                            break;
                        case 3:
                            descBuf.append("<font color='red'>");
                            for (int i = 0; i < selectedNumberSet.size(); i++)
                            {
                                Vector<String> numbers= selectedNumberSet.get(INT_RED_BALL);
                                for (String number : numbers)
                                {
                                    if(!number.equals("00"))
                                    {
                                        // Bet type 3 writes the same rank name three times per
                                        // value, with entries separated by spaces.
                                        String firstNum = CardUtils.rankName(Integer.parseInt(number));
                                        descBuf.append(firstNum);
                                        descBuf.append(firstNum);
                                        descBuf.append(firstNum);
                                        descBuf.append(" ");
                                    }
                                    else
                                    {
                                        descBuf.append(CardUtils.rankName(Integer.parseInt(number)));
                                        descBuf.append(" ");
                                    }
                                }
                                descBuf.deleteCharAt(descBuf.length()-1);
                            }
                            descBuf.append("</font>");
                            break;
                        case 4:
                            descBuf.append("<font color='red'>");
                            for (int i = 0; i < selectedNumberSet.size(); i++)
                            {
                                Vector<String> numbers= selectedNumberSet.get(INT_RED_BALL);
                                for (String number : numbers)
                                {
                                    if(!number.equals("00"))
                                    {
                                        // Bet type 4 writes the rank name twice per value, with
                                        // the same trailing-space removal.
                                        String firstNum = CardUtils.rankName(Integer.parseInt(number));
                                        descBuf.append(firstNum);
                                        descBuf.append(firstNum);
                                        descBuf.append(" ");
                                    }
                                    else
                                    {
                                        descBuf.append(CardUtils.rankName(Integer.parseInt(number)));
                                        descBuf.append(" ");
                                    }

                                }
                                descBuf.deleteCharAt(descBuf.length()-1);
                            }
                            descBuf.append("</font>");
                            break;
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                            descBuf.append("<font color='red'>");
                            for (int i = 0; i < selectedNumberSet.size(); i++)
                            {
                                // Bet types 5 to 10 write one rank name per value, each followed
                                // by a space that is kept before the closing tag.
                                Vector<String> numbers= selectedNumberSet.get(INT_RED_BALL);
                                for (String number : numbers)
                                {
                                    descBuf.append(CardUtils.rankName(Integer.parseInt(number)));
                                    descBuf.append(" ");
                                }
                            }
                            descBuf.append("</font>");
                            break;
                        default:
                            break;
                    }
                }
            } else {

                // lottoType 5 and 6, outside the bet types handled above, show every group in key
                // order with a red "|" between groups.
                for (int i = 0; i < selectedNumberSet.size(); i++) {

                    descBuf.append(formatNumberRow(selectedNumberSet.get(i), 1));

                    if (i != selectedNumberSet.size() - 1) {
                        descBuf.append("<font color='red'>|</font>&nbsp;");
                    }
                }
            }
        } else {
            // The excluded bet types show only group 0, whatever the lottoType.
            descBuf.append(formatNumberRow(selectedNumberSet.get(INT_RED_BALL), 1));
        }

        return descBuf.toString();
    }

    /**
     * Returns the product m·(m+1)·…·n divided by (n−g)!, or 0 when n < g. With m = g + 1 this is
     * C(n, g): n=5, g=2, m=3 gives 3·4·5 = 60, divided by 2·3, which is 10. With m = 2 it is
     * n!/(n−g)!: n=4, g=2, m=2 gives 2·3·4 / 2 = 12. With m = g + 1 and g = n the result is 1. If
     * m ≤ 0 ≤ n, the product contains 0 and the result is 0.
     */
    public static int partialCombinations(int n, int g, int m) {
        // A double holds the running product, so intermediate values above the int range do not
        // wrap. The final (int) cast drops any fraction.
        double seed = 1.0;
        if (n >= g) {
            for (int i = m; i <= n; i++) {
                seed = seed * i;
            }
            for (int i = 2; i <= n - g; i++) {
                seed = seed / i;
            }
        } else {
            seed = 0;
        }
        return (int)seed;

    }

    /**
     * Lookup table from an int in 3..24 to a count. The table is symmetric, so v and 27 − v give
     * the same count (9 and 18 both give 7). Any value outside 3..24 gives 0. countBetCombinations
     * adds up the entries for every selected value.
     */
    private static int mapSumWeightOne(int proVal) {
        // The int is compared through its decimal string, so negative numbers and values past the
        // table fall through to 0.
        String val = String.valueOf(proVal);
        if ("3".equals(val)) {
            return 1;
        }
        if ("4".equals(val)) {
            return 1;
        }
        if ("5".equals(val)) {
            return 2;
        }
        if ("6".equals(val)) {
            return 3;
        }
        if ("7".equals(val)) {
            return 4;
        }
        if ("8".equals(val)) {
            return 5;
        }
        if ("9".equals(val)) {
            return 7;
        }
        if ("10".equals(val)) {
            return 8;
        }
        if ("11".equals(val)) {
            return 9;
        }
        if ("12".equals(val)) {
            return 10;
        }
        if ("13".equals(val)) {
            return 10;
        }
        if ("14".equals(val)) {
            return 10;
        }
        if ("15".equals(val)) {
            return 10;
        }
        if ("16".equals(val)) {
            return 9;
        }
        if ("17".equals(val)) {
            return 8;
        }
        if ("18".equals(val)) {
            return 7;
        }
        if ("19".equals(val)) {
            return 5;
        }
        if ("20".equals(val)) {
            return 4;
        }
        if ("21".equals(val)) {
            return 3;
        }
        if ("22".equals(val)) {
            return 2;
        }
        if ("23".equals(val)) {
            return 1;
        }
        if ("24".equals(val)) {
            return 1;
        }
        return 0;
    }

    /**
     * Lookup table for 1..26, symmetric in the same way: v and 27 − v match, so 4 and 23 both give
     * 3. Values outside 1..26 give 0. countBetCombinations sums it for lottery type 2 bet type 7
     * and for bet type 12 of the other branch.
     */
    private static int mapSumWeightTwo(int proVal) {
        String val = String.valueOf(proVal);
        if ("1".equals(val)) {
            return 1;
        }
        if ("2".equals(val)) {
            return 2;
        }
        if ("3".equals(val)) {
            return 1;
        }
        if ("4".equals(val)) {
            return 3;
        }
        if ("5".equals(val)) {
            return 3;
        }
        if ("6".equals(val)) {
            return 3;
        }
        if ("7".equals(val)) {
            return 4;
        }
        if ("8".equals(val)) {
            return 5;
        }
        if ("9".equals(val)) {
            return 4;
        }
        if ("10".equals(val)) {
            return 5;
        }
        if ("11".equals(val)) {
            return 5;
        }
        if ("12".equals(val)) {
            return 4;
        }
        if ("13".equals(val)) {
            return 5;
        }
        if ("14".equals(val)) {
            return 5;
        }
        if ("15".equals(val)) {
            return 4;
        }
        if ("16".equals(val)) {
            return 5;
        }
        if ("17".equals(val)) {
            return 5;
        }
        if ("18".equals(val)) {
            return 4;
        }
        if ("19".equals(val)) {
            return 5;
        }
        if ("20".equals(val)) {
            return 4;
        }
        if ("21".equals(val)) {
            return 3;
        }
        if ("22".equals(val)) {
            return 3;
        }
        if ("23".equals(val)) {
            return 3;
        }
        if ("24".equals(val)) {
            return 1;
        }
        if ("25".equals(val)) {
            return 2;
        }
        if ("26".equals(val)) {
            return 1;
        }
        return 0;
    }

    /**
     * Lookup table for 0..27, symmetric so that v and 27 − v match (13 and 14 both give 75). For
     * 0..9 it equals (v+1)(v+2)/2, so 4 gives 15. Values outside 0..27 give 0.
     */
    private static int mapTriangularCount(int proVal) {
        String val = String.valueOf(proVal);
        if ("0".equals(val)) {
            return 1;
        }
        if ("1".equals(val)) {
            return 3;
        }
        if ("2".equals(val)) {
            return 6;
        }
        if ("3".equals(val)) {
            return 10;
        }
        if ("4".equals(val)) {
            return 15;
        }
        if ("5".equals(val)) {
            return 21;
        }
        if ("6".equals(val)) {
            return 28;
        }
        if ("7".equals(val)) {
            return 36;
        }
        if ("8".equals(val)) {
            return 45;
        }
        if ("9".equals(val)) {
            return 55;
        }
        if ("10".equals(val)) {
            return 63;
        }
        if ("11".equals(val)) {
            return 69;
        }
        if ("12".equals(val)) {
            return 73;
        }
        if ("13".equals(val)) {
            return 75;
        }
        if ("14".equals(val)) {
            return 75;
        }
        if ("15".equals(val)) {
            return 73;
        }
        if ("16".equals(val)) {
            return 69;
        }
        if ("17".equals(val)) {
            return 63;
        }
        if ("18".equals(val)) {
            return 55;
        }
        if ("19".equals(val)) {
            return 45;
        }
        if ("20".equals(val)) {
            return 36;
        }
        if ("21".equals(val)) {
            return 28;
        }
        if ("22".equals(val)) {
            return 21;
        }
        if ("23".equals(val)) {
            return 15;
        }
        if ("24".equals(val)) {
            return 10;
        }
        if ("25".equals(val)) {
            return 6;
        }
        if ("26".equals(val)) {
            return 3;
        }
        if ("27".equals(val)) {
            return 1;
        }
        return 0;
    }

    /**
     * Concatenates group 0 with no separator. Each value goes through Integer.valueOf, so leading
     * zeros are dropped and ["01","05","9"] becomes "159". A non-numeric value throws
     * NumberFormatException, and a missing key 0 throws NullPointerException.
     */
    private static String joinFirstGroup(HashMap<Integer, Vector<String>> selectedNumberSet) {
        StringBuffer bf = new StringBuffer();
        Vector<String> v = selectedNumberSet.get(0);
        for (int i = 0; i < v.size(); i++) {
            bf.append(Integer.valueOf(v.elementAt(i)));
        }
        return bf.toString();
    }

    /**
     * Writes every value as an int. A comma follows a value only when its group holds more than
     * one value and that group is not the last. Groups {1,2} and {3} give "1,2,3", and a single
     * group {1,2,3} gives "123".
     */
    private static String joinAllValues(HashMap<Integer, Vector<String>> selectedNumberSet,
            String sp) {
        StringBuffer bf = new StringBuffer();
        for (int i = 0; i < selectedNumberSet.size(); i++) {
            Vector<String> v = selectedNumberSet.get(i);
            for (int j = 0; j < v.size(); j++) {
                int val = Integer.valueOf(v.elementAt(j));
                bf.append(val);
                if ((v.size() > 1) && (i != selectedNumberSet.size() - 1)){
                	bf.append(",");
                }
            }
        }
        return bf.toString();
    }

    /**
     * First scans every group, and the flag becomes true if any group holds more than one value.
     * Values inside a group are concatenated as ints, and groups are comma-separated only when the
     * flag is set. Groups {1},{2},{3} give "123", while {1,2},{3},{4} give "12,3,4".
     */
    private static String joinValuesWithCommas(HashMap<Integer, Vector<String>> selectedNumberSet,
            String sp) {
        boolean flag = false;
        for (int i = 0; i < selectedNumberSet.size(); i++) {
            if (selectedNumberSet.get(i).size() > 1) {
                flag = true;
            }
        }
        StringBuffer bf = new StringBuffer();
        for (int i = 0; i < selectedNumberSet.size(); i++) {
            Vector<String> v = selectedNumberSet.get(i);
            for (int j = 0; j < v.size(); j++) {
                int val = Integer.valueOf(v.elementAt(j));
                bf.append(val);
            }
            if ((flag) && (i != selectedNumberSet.size() - 1))
                bf.append(",");
        }
        return bf.toString();
    }

    /**
     * Writes each value as "04#" plus its int form, with "%" between values of the same group and
     * nothing between groups. {"3","15"} gives "04#3%04#15".
     */
    private static String formatPrefixedValues(HashMap<Integer, Vector<String>> selectedNumberSet, String sp) {
        StringBuffer bf = new StringBuffer();
        for (int i = 0; i < selectedNumberSet.size(); i++) {
            Vector<String> v = selectedNumberSet.get(i);
            for (int j = 0; j < v.size(); j++) {
                String val = v.elementAt(j);
                bf.append("04").append("#").append(Integer.valueOf(val));
                if (j < v.size() - 1){
                	bf.append("%");
                }
            }
        }
        return bf.toString();
    }

    /**
     * Joins group 0 with sp between values. An empty group gives "", and key 0 must be present.
     */
    private static String joinFirstGroupWithSeparator(HashMap<Integer, Vector<String>> selectedNumberSet,
            String sp) {
        StringBuffer bf = new StringBuffer();
        Vector<String> v = selectedNumberSet.get(0);
        int len = v.size();
        if (v.size() > 0) {
            for (int i = 0; i < len; i++) {
                bf.append(v.elementAt(i));
                if (i != len - 1) {
                    bf.append(sp);
                }
            }
        }
        return bf.toString();
    }

    /**
     * Each group is joined with sp, and an empty group is written as "e". Groups are separated by
     * sp + solidus + sp when flag is true, or by solidus alone otherwise. With "_", "," and TRUE,
     * groups {1,2} and {} give "1_2_,_e".
     */
    private static String joinGroupsWithAlternatingSeparators(HashMap<Integer, Vector<String>> selectedNumberSet,
            String sp,
            String solidus,
            Boolean flag) {
        StringBuffer bf = new StringBuffer();
        for (int i = 0; i < selectedNumberSet.size(); i++) {
            Vector<String> v = selectedNumberSet.get(i);
            if (v.size() > 0) {
                for (int j = 0; j < v.size(); j++) {
                    bf.append(v.elementAt(j));
                    if (j != v.size() - 1) {
                        bf.append(sp);
                    }
                }
            } else {
                bf.append("e");
            }
            if (i != selectedNumberSet.size() - 1) {
                if (flag) {
                    bf.append(sp);
                    bf.append(solidus);
                    bf.append(sp);
                } else {
                    bf.append(solidus);
                }
            }
        }
        return bf.toString();
    }

    /**
     * Concatenates each group's values with no separator and writes "e" for an empty group.
     * solidus goes between groups unless it is null. {"1","2"} and {"3"} with "*" give "12*3".
     */
    private static String joinGroupsWithSeparator(HashMap<Integer, Vector<String>> selectedNumberSet,
            String solidus) {
        StringBuffer bf = new StringBuffer();
        for (int i = 0; i < selectedNumberSet.size(); i++) {
            Vector<String> v = selectedNumberSet.get(i);
            if (v.size() > 0) {
                for (int j = 0; j < v.size(); j++) {
                    bf.append(v.elementAt(j));
                }
            } else {
                bf.append("e");
            }
            if (i != selectedNumberSet.size() - 1) {
                if (solidus != null) {
                    bf.append(solidus);
                }
            }
        }
        return bf.toString();
    }

    /**
     * Only bet type 5 writes anything; any other bet type gives "". The first value of group 0 is
     * written twice around solidus, then the first value of group 1; later values are ignored and
     * an empty group is "e". Groups {"3"} and {"5","7"} with "*" give "3*3*5".
     */
    private static String formatPairGroups(HashMap<Integer, Vector<String>> selectedNumberSet,
            byte betType,
            String solidus) {
        StringBuffer bf = new StringBuffer();
        if (betType == 5) {
            // The loop always runs twice, so only keys 0 and 1 are read. A solidus after index 1
            // appears only when the map holds more than two keys.
            for (int i = 0; i < 2; i++) {
                Vector<String> v = selectedNumberSet.get(i);
                if (v.size() > 0) {
                    String val = v.elementAt(0);
                    bf.append(val);
                    if (i == 0) {
                        bf.append(solidus);
                        bf.append(val);
                    }
                } else {
                    bf.append("e");
                }
                if (i != selectedNumberSet.size() - 1) {
                    bf.append(solidus);
                }
            }
        }
        return bf.toString();
    }

    /**
     * Ordered selections n!/(n−m)!, with 0 when n < m; permutations(5,3) = 120/2 = 60. Both
     * factorials are int products, so n must stay at or below 12 for an exact result.
     */
    public static int permutations(int n, int m) {
        if (n < m)
            return 0;
        return factorial(n) / factorial(n - m);
    }

    /**
     * For example, n=6 and m=3 give C(6,5) * C(3,2) = 6 * 3 = 18.
     */
    public static int fiveTwoCombinations(int n, int m) {
        return combinations(n, 5) * combinations(m, 2);
    }

    /**
     * Writes group 0, group 1, group 10 and group 11 in that order, with comma inside groups and
     * the and/solidus strings between sections. The loop runs size() times and treats indices 2
     * and 3 as keys 10 and 11, so a map with keys 0, 1, 10 and 11 visits each once. With "_",
     * "_,_" and "_:_", the groups {01}, {05,09}, {}, {03} give 01_,_05_09_:_03.
     */
    private static String formatRedBlueGroups(HashMap<Integer, Vector<String>> selectedNumberSet,
            int lottoType,
            String comma,
            String and,
            String solidus) {
        StringBuffer bf = new StringBuffer();
        Integer INT_RED_BALL = Integer.valueOf(0),
                INT_RED_BALL2 = Integer.valueOf(1);
        for (int i = 0; i < selectedNumberSet.size(); i++) {
            if ((i == INT_RED_BALL) || (i == INT_RED_BALL2)) {
                Vector<String> v = selectedNumberSet.get(i);
                if (v.size() > 0) {
                    for (int j = 0; j < v.size(); j++) {
                        bf.append(v.elementAt(j));
                        if (j != v.size() - 1) {
                            bf.append(comma);
                        }
                    }
                } else if (i == INT_RED_BALL2) {
                    // An empty group 1 is written as "e", while an empty group 0 writes nothing.
                    bf.append("e");
                }
                // The and string after group 0 appears only when group 0 is present and non-empty;
                // after group 1 it is never written.
                if ((i != INT_RED_BALL2)
                        && (selectedNumberSet.containsKey(INT_RED_BALL))
                        && (!selectedNumberSet.get(INT_RED_BALL).isEmpty())) {
                    bf.append(and);
                }
            } else if (i == 2) {
                // The group 10 section opens with solidus even when group 10 is empty, and is
                // followed by the and string only if group 10 has values. Key 10 must be present.
                bf.append(solidus);
                Vector<String> v = selectedNumberSet.get(i + 8);
                if (v.size() > 0) {
                    for (int j = 0; j < v.size(); j++) {
                        bf.append(v.elementAt(j));
                        if (j != v.size() - 1) {
                            bf.append(comma);
                        }
                    }
                }
                if (!v.isEmpty()) {
                    bf.append(and);
                }
            }
            if (i == 3) {
                // Group 11 closes the string, and an empty group 11 is written as "e".
                Vector<String> v = selectedNumberSet.get(i + 8);
                if (v.size() > 0) {
                    for (int j = 0; j < v.size(); j++) {
                        bf.append(v.elementAt(j));
                        if (j != v.size() - 1) {
                            bf.append(comma);
                        }
                    }
                } else {
                    bf.append("e");
                }
            }
        }
        return bf.toString();
    }

    /**
     * countTicketBetsByType calls this for game type 4, bet type 2, with counts 5 and 2. Any
     * missing group counts as size 0, so a missing key never throws here.
     */
    private static int countCombinationsFromGroups(HashMap<Integer, Vector<String>> selectedNumberSet,
            int firstPickCount,
            int secondPickCount) {
        // In this method INT_RED_BALL is key 1 and INT_RED_BALL2 is key 0, the reverse of the
        // other methods.
        Integer INT_RED_BALL = Integer.valueOf(1),
                INT_RED_BALL2 = Integer.valueOf(0),
                INT_SINGLE_RED_BALL = Integer.valueOf(10),
                INT_SINGLE_BLUE_BALL = Integer.valueOf(11);
        int sizeOfGroupZero = 0;
        int sizeOfGroupOne = 0;
        int sizeOfGroupTen = 0;
        int sizeOfGroupEleven = 0;
        sizeOfGroupZero = (selectedNumberSet.get(INT_RED_BALL2) == null ? 0 : selectedNumberSet.get(INT_RED_BALL2).size());
        sizeOfGroupOne = (selectedNumberSet.get(INT_RED_BALL) == null ? 0 : selectedNumberSet.get(INT_RED_BALL).size());
        sizeOfGroupTen = (selectedNumberSet.get(INT_SINGLE_RED_BALL) == null ? 0 : selectedNumberSet.get(INT_SINGLE_RED_BALL).size());
        sizeOfGroupEleven = (selectedNumberSet.get(INT_SINGLE_BLUE_BALL) == null ? 0 : selectedNumberSet.get(INT_SINGLE_BLUE_BALL).size());
        // If groups 0 and 10 are both empty, or either side cannot reach its required count, the
        // result is 0. Otherwise groups 0 and 10 are fixed picks, and only the remainder is chosen
        // from groups 1 and 11. For example, with firstPickCount=5 and secondPickCount=2, and sizes 2, 5, 1
        // and 3, the result is C(5,3) * C(3,1) = 30.
        if (((sizeOfGroupZero == 0) && (sizeOfGroupTen == 0))
                || (sizeOfGroupZero + sizeOfGroupOne < firstPickCount)
                || (sizeOfGroupTen + sizeOfGroupEleven < secondPickCount)) {
            return 0;
        }
        return combinations(sizeOfGroupOne, firstPickCount - sizeOfGroupZero) * combinations(sizeOfGroupEleven, secondPickCount - sizeOfGroupTen);
    }

    /**
     * Works like formatRedBlueGroups, but every empty section, group 0 and group 10 included, is
     * written as "e" and the separators are unconditional. With ",", "@" and "+", the groups {01},
     * {02,03}, {04}, {05} give 01@02,03+04@05. Indices 2 and 3 again stand for keys 10 and 11,
     * which must be present.
     */
    private static String formatGroupsWithSeparators(HashMap<Integer, Vector<String>> selectedNumberSet,
            int lottoType,
            String comma,
            String and,
            String solidus) {
        StringBuffer bf = new StringBuffer();
        Integer INT_RED_BALL = Integer.valueOf(0),
                INT_RED_BALL2 = Integer.valueOf(1);
        for (int i = 0; i < selectedNumberSet.size(); i++) {
            if ((i == INT_RED_BALL) || (i == INT_RED_BALL2)) {
                Vector<String> v = selectedNumberSet.get(i);
                if (v.size() > 0) {
                    for (int j = 0; j < v.size(); j++) {
                        bf.append(v.elementAt(j));
                        if (j != v.size() - 1) {
                            bf.append(comma);
                        }
                    }
                } else {
                    bf.append("e");
                }
                // The and string follows group 0 only. Group 1 is followed directly by the solidus
                // that opens the group 10 section, and group 11 is preceded by the and string.
                if (i != 1) {
                    bf.append(and);
                }
            } else if (i == 2) {
                bf.append(solidus);
                Vector<String> v = selectedNumberSet.get(i + 8);
                if (v.size() > 0) {
                    for (int j = 0; j < v.size(); j++) {
                        bf.append(v.elementAt(j));
                        if (j != v.size() - 1) {
                            bf.append(comma);
                        }
                    }
                } else {
                    bf.append("e");
                }
            }
            if (i == 3) {
                bf.append(and);
                Vector<String> v = selectedNumberSet.get(i + 8);
                if (v.size() > 0) {
                    for (int j = 0; j < v.size(); j++) {
                        bf.append(v.elementAt(j));
                        if (j != v.size() - 1) {
                            bf.append(comma);
                        }
                    }
                } else {
                    bf.append("e");
                }
            }
        }
        return bf.toString();
    }

    /**
     * C(n,6) · C(m,1): n=8 and m=3 give 28 · 3 = 84.
     */
    public static int sixOneCombinations(int n, int m) {
        return combinations(n, 6) * combinations(m, 1);
    }

    /**
     * This is C(|group 0|, firstPickCount) times C(|group 10|, secondPickCount), with a missing group counted as 0. For
     * example, with firstPickCount=6, secondPickCount=1 and sizes 7 and 2, the result is 7 * 2 = 14.
     */
    private static int countFromGroupZeroAndTen(HashMap<Integer, Vector<String>> selectedNumberSet,
            int firstPickCount,
            int secondPickCount) {
        Vector<String> v0 = selectedNumberSet.get(0),
                v1 = selectedNumberSet.get(10);
        int q0 = v0 == null ? 0 : v0.size(),
                q1 = v1 == null ? 0 : v1.size();
        return combinations(q0, firstPickCount) * combinations(q1, secondPickCount);
    }

    /**
     * Index 0 reads group 0 and every later index reads group 10, so a map with keys 0 and 10
     * gives group 0, solidus, group 10. A missing or empty group is written as "e". With "," and
     * "+", {01,02} and {07} give 01,02+07.
     */
    private static String joinGroupsWithTenGroup(HashMap<Integer, Vector<String>> selectedNumberSet,
            int time,
            String comma,
            String solidus) {
        StringBuffer bf = new StringBuffer();
        for (int i = 0; i < selectedNumberSet.size(); i++) {
            Vector<String> v = null;
            if (i == 0) {
                v = selectedNumberSet.get(i);
            } else {
                v = selectedNumberSet.get(10);
            }
            if ((v != null) && (v.size() > 0)) {
                for (int j = 0; j < v.size(); j++) {
                    bf.append(v.elementAt(j));
                    if (j != v.size() - 1) {
                        bf.append(comma);
                    }
                }
            } else {
                bf.append("e");
            }
            if (i != selectedNumberSet.size() - 1) {
                bf.append(solidus);
            }
        }
        return bf.toString();
    }

    /**
     * Group 0 holds picks in every bet, group 1 supplies the remaining k − |group 0|, and m values
     * are chosen from group 10. With k=6, m=1 and sizes 2, 5 and 3, the result is C(5,4) · C(3,1)
     * = 15. Missing groups count as size 0.
     */
    public static int countCombinationsWithSum(HashMap<Integer, Vector<String>> selectedNumberSet,
            int k,
            int m) {
        Integer INT_RED_BALL_BLUE = Integer.valueOf(10);
        Integer INT_RED_BALL2 = Integer.valueOf(1);
        Integer INT_RED_BALL = Integer.valueOf(0);
        int sizeOfGroupZero = 0;
        int sunMa = 0;
        int sizeOfGroupTen = 0;

        sizeOfGroupZero = (selectedNumberSet.get(INT_RED_BALL) != null ? selectedNumberSet.get(INT_RED_BALL).size() : 0);

        sunMa = (selectedNumberSet.get(INT_RED_BALL2) != null ? selectedNumberSet.get(INT_RED_BALL2).size() : 0);

        // Returns 0 early when groups 0 and 1 together hold fewer than k values.
        if (sizeOfGroupZero + sunMa < k) {
            return 0;
        }
        sizeOfGroupTen = (selectedNumberSet.get(INT_RED_BALL_BLUE) != null ? selectedNumberSet.get(INT_RED_BALL_BLUE).size() : 0);

        // When group 0 alone already holds k values, combinations(…, 0) returns 1, so only the
        // group 10 factor remains.
        return combinations(sunMa, k - sizeOfGroupZero) * combinations(sizeOfGroupTen, m);
    }

    /**
     * countTicketBetsByType calls this for game types 2 and 9. The first switch serves type 2 and
     * the second serves type 9. Bet types without a case in the matching switch return 1 at the
     * end.
     */
    private static int countBetCombinations(HashMap<Integer, Vector<String>> selectedNumberSet, byte lotterType, byte betType) {
        if (lotterType == 2) {
            switch (betType) {
                case 0:
                case 1: {
                    int times = 1;
                    for (int i = 0; i < selectedNumberSet.size(); i++) {
                        // combinations(size, 1) equals the size, so this is the product of all
                        // group sizes over keys 0..size-1. Sizes 3, 2 and 4 give 24.
                        times *= combinations(selectedNumberSet.get(i).size(), 1);
                    }
                    return times;
                }

                case 2:
                    // Exactly three values in group 0 make one bet; any other count gives 0.
                    return selectedNumberSet.get(0).size() != 3 ? 0 : 1;

                case 3:
                    // Chooses two values from group 0 and doubles the result: five values give
                    // C(5,2) · 2 = 20.
                    return combinations(selectedNumberSet.get(0).size(), 2) * 2;

                case 4:
                case 5:
                    // Bet types 4 and 5 choose three values from group 0: five values give 10.
                    return combinations(selectedNumberSet.get(0).size(), 3);

                case 6: {
                    // Bet types 6, 7 and 8 use each value as a key into a lookup table and add the
                    // entries. For bet type 6, the values 0 and 4 give 1 + 15 = 16.
                    Vector<String> betValue = selectedNumberSet.get(Integer.valueOf(0));
                    int zhuShu = 0;
                    for (int i = 0; i < betValue.size(); i++) {
                        String value = betValue.get(i);
                        zhuShu += mapTriangularCount(Integer.valueOf(value));
                    }

                    return zhuShu;
                }

                case 7: {
                    Vector<String> killValue = selectedNumberSet.get(Integer.valueOf(0));
                    int killZhuShu = 0;
                    for (int i = 0; i < killValue.size(); i++) {
                        String value = killValue.get(i);
                        killZhuShu += mapSumWeightTwo(Integer.valueOf(value));
                    }

                    return killZhuShu;
                }

                case 8: {
                    Vector<String> sumList = selectedNumberSet.get(Integer.valueOf(0));
                    int totalSum = 0;
                    for (int i = 0; i < sumList.size(); i++) {
                        String value = sumList.get(i);
                        totalSum += mapSumWeightOne(Integer.valueOf(value));
                    }

                    return totalSum;
                }

                case 9:
                    // Group 0 is fixed, group 1 fills up to 2, and each set is counted in 2!
                    // orders and then doubled. Sizes 1 and 3 give C(3,1) · 2 · 2 = 12.
                    return countBetsWithSecondGroup(selectedNumberSet, 2, Boolean.TRUE) * 2;

                case 10:
                    // Ordered triples with group 0 fixed: sizes 0 and 4 give C(4,3) · 3! = 24.
                    return countBetsWithSecondGroup(selectedNumberSet, 3, Boolean.TRUE);

                default:
                    break;
            }

        } else {
            // The cases below serve game type 9, the only other type that reaches this method.
            switch (betType) {
                case 0:
                case 1:
                case 2: {
                    int times = 1;
                    for (int i = 0; i < selectedNumberSet.size(); i++) {
                        times *= combinations(selectedNumberSet.get(i).size(), 1);
                    }
                    return times;
                }
                case 3:
                    // Ordered triples from group 0: four values give 4 · 3 · 2 = 24.
                    return permutations(selectedNumberSet.get(0).size(), 3);
                case 5:
                    // Needs exactly two groups and returns the product of their sizes; any other
                    // group count gives 0.
                    if (selectedNumberSet.size() == 2) {
                        return combinations(selectedNumberSet.get(0).size(), 1) * combinations(selectedNumberSet.get(1).size(), 1);
                    }
                    return 0;
                case 6:
                    return combinations(selectedNumberSet.get(0).size(), 2) * 2;
                case 7:
                    return countBetsWithSecondGroup(selectedNumberSet, 2, Boolean.FALSE);
                case 8:
                    return combinations(selectedNumberSet.get(0).size(), 3);
                case 9: {
                    Vector<String> betValue = selectedNumberSet.get(Integer.valueOf(0));
                    // A group 0 of exactly three values gives 0 here, not C(3,3) = 1. Larger
                    // groups give C(n,3), so five values give 10.
                    if (betValue.size() == 3) {
                        return 0;
                    }
                    return combinations(betValue.size(), 3);
                }
                case 10:
                    return countBetsWithSecondGroup(selectedNumberSet, 3, Boolean.FALSE);

                case 11: {
                    Vector<String> pairValue = selectedNumberSet.get(Integer.valueOf(0));
                    int pairZhuShu = 0;
                    for (int i = 0; i < pairValue.size(); i++) {
                        String value = pairValue.get(i);
                        pairZhuShu += mapTriangularCount(Integer.valueOf(value));
                    }

                    return pairZhuShu;
                }
                case 12: {
                    Vector<String> kuaduValue = selectedNumberSet.get(Integer.valueOf(0));
                    int kuaduZhuShu = 0;
                    for (int i = 0; i < kuaduValue.size(); i++) {
                        String value = kuaduValue.get(i);
                        kuaduZhuShu += mapSumWeightTwo(Integer.valueOf(value));
                    }

                    return kuaduZhuShu;
                }
                case 13: {
                    Vector<String> sumValue = selectedNumberSet.get(Integer.valueOf(0));
                    int sumZhuShu = 0;
                    for (int i = 0; i < sumValue.size(); i++) {
                        String value = sumValue.get(i);
                        sumZhuShu += mapSumWeightOne(Integer.valueOf(value));
                    }

                    return sumZhuShu;
                }
                default:
                    break;
            }
        }
        // Bet types with no case in the matching switch count as one bet.
        return 1;
    }

    /**
     * Group 0 holds fixed picks, and the remaining pickCount - |group 0| picks are chosen from
     * group 1. When ordered is true, each set is also counted in every order, times
     * pickCount!. For example, with pickCount=3, sizes 1 and 4 and TRUE, the result is C(4,2) * 6 =
     * 36. Keys 0 and 1 must both be present.
     */
    private static int countBetsWithSecondGroup(HashMap<Integer, Vector<String>> selectedNumberSet,
            int pickCount,
            Boolean ordered) {
        int sizeOfGroupZero = selectedNumberSet.get(0).size();
        int sizeOfGroupOne = selectedNumberSet.get(1).size();
        if (sizeOfGroupZero + sizeOfGroupOne >= pickCount) {
            int remainingPickCount = pickCount - sizeOfGroupZero;
            if (!ordered) {
                return combinations(sizeOfGroupOne, remainingPickCount);
            }
            return combinations(sizeOfGroupOne, remainingPickCount) * factorial(pickCount);
        }
        return 0;
    }

    /**
     * Picks an encoder from lotteryType and betType. Returns null when no case matches, for
     * example lotteryType 7 with a bet type above 2.
     */
    private static String formatBetValues(HashMap<Integer, Vector<String>> selectedNumberSet,
            byte lotteryType, byte betType) {
        String betValue = null;
        if (lotteryType == 2) {
            switch (betType) {
                case 0:
                case 1:
                	betValue = joinValuesWithCommas(selectedNumberSet, null);
                    break;

                case 2:
                	betValue = joinFirstGroup(selectedNumberSet);
                    break;

                case 3:
                case 4:
                case 5:
                	betValue = joinAllValues(selectedNumberSet, "");
                    break;

                case 6:
                case 7:
                case 8:
                    betValue = formatPrefixedValues(selectedNumberSet, "");
                    break;

                case 9:
                	betValue = joinValuesWithCommas(selectedNumberSet, ",");
                    break;

                default:
                    break;
            }
        } else {
            // For lottery types other than 2, the bet type changes the encoder only for types 7
            // and 9.
            switch (lotteryType) {
                case 5:
                case 6:
                    betValue = joinGroupsWithSeparator(selectedNumberSet, "*");
                    break;

                case 7:
                    if (betType == 0 || betType == 1) {
                        betValue = joinFirstGroupWithSeparator(selectedNumberSet, "_");
                    } else if (betType == 2) {
                        betValue = joinGroupsWithAlternatingSeparators(selectedNumberSet, "_", ",", Boolean.TRUE);
                    }
                    break;

                case 8:
                    betValue = joinFirstGroupWithSeparator(selectedNumberSet, "*");
                    break;

                case 9:
                    switch (betType) {
                        case 0:
                        case 1:
                        case 2:
                        case 4:
                        case 7:
                        case 10:
                            betValue = joinGroupsWithSeparator(selectedNumberSet, "*");
                            break;

                        case 3:
                        case 6:
                        case 8:
                        case 9:
                            betValue = joinFirstGroupWithSeparator(selectedNumberSet, "*");
                            break;

                        case 5:
                        	// Bet type 5 of lottery type 9 writes the doubled first value of group
                        	// 0 and then group 1, as formatPairGroups does.
                        	betValue = formatPairGroups(selectedNumberSet, betType, "*");
                            break;

                        case 11:
                        case 12:
                        case 13:
                            betValue = formatPrefixedValues(selectedNumberSet, "");
                            break;

                        default:
                            break;
                    }
                    break;

                default:
                    break;
            }
        }
        return betValue;
    }

    /**
     * This multiplies C(group size, pickCount) over the keys 0 to size-1. An empty map gives 1, and
     * any group smaller than pickCount makes the whole result 0. With pickCount 1 and sizes 3 and 2,
     * the result is 6.
     */
    private static int productOfCombinations(HashMap<Integer, Vector<String>> selectedNumberSet, int pickCount) {
        int result = 1;
        for (int i = 0; i < selectedNumberSet.size(); i++) {
            result *= combinations(selectedNumberSet.get(i).size(), pickCount);
        }
        return result;
    }

    /**
     * C(n, m) as the product of the top m factors divided by m!: combinations(5,2) = (4·5)/(1·2) =
     * 10. n < m gives 0, and m of 0 or less gives 1 because both ranges are empty. The top product
     * is an int, so it must fit: C(20,10) would need 11·…·20 ≈ 6.7e11, which is beyond int.
     */
    public static int combinations(int n,
            int m) {
        if (n < m)
            return 0;
        return productRange(n - m + 1, n) / productRange(1, m);
    }

    /**
     * Counts the values of the shorter vector that also occur in the longer one; after the swap,
     * large names the shorter vector. Null for either gives 0, and duplicates in the shorter
     * vector are each counted. countBetsFromText uses it to remove equal pairs: {1,2,3} and {2,3}
     * share 2 values.
     */
    public static int countCommonElements(Vector large, Vector small) {
        int k = 0;
        if ((large == null) || (small == null))
            return 0;
        if (large.size() > small.size()) {
            Vector t = small;
            small = large;
            large = t;
        }
        int size = large.size();
        for (int i = 0; i < size; i++) {
            if (small.contains(large.elementAt(i))){
            	k++;
            }
        }
        return k;
    }

    /**
     * Counts triples (a, b, c), one value from each vector, in which at least two are equal as
     * strings. Empty strings in sz1 and sz2 are replaced by "*" and "$", so empty entries never
     * match each other. {1,2}, {1,2} and {3} give 2, from (1,1,3) and (2,2,3). Null for any vector
     * gives 0.
     */
    public static int countTripleMatches(Vector sz1, Vector sz2, Vector sz3) {
        int k = 0;
        if ((sz1 == null) || (sz2 == null) || (sz3 == null))
            return 0;
        int size1 = sz1.size();
        int size2 = sz2.size();
        int size3 = sz3.size();
        
        String kzf1 = "";
        String kzf2 = "";
        String kzf3 = "";

        for (int i = 0; i < size1; i++) {
            kzf1 = (String)sz1.elementAt(i);
            if (kzf1.equals("")){
            	kzf1 = "*";
            }
            for (int j = 0; j < size2; j++) {
                kzf2 = (String)sz2.elementAt(j);
                if (kzf2.equals("")){
                	kzf2 = "$";
                }
                for (int m = 0; m < size3; m++) {
                    kzf3.equals("");
                    kzf3 = (String)sz3.elementAt(m);
                    if ((kzf1.equals(kzf2)) || (kzf2.equals(kzf3)) || (kzf1.equals(kzf3))){
                    	k++;
                    }
                }
            }
        }
        return k;
    }

    /**
     * This changes vector in place and returns that same vector, not a copy. For each listed
     * value only the first occurrence is removed, and values that are not present are ignored.
     * This is why countTicketBets splits each group again on every pass: reusing one vector would
     * make it smaller on every iteration.
     */
    public static Vector removeElements(Vector vector, String[] values) {
        for (int i = 0; i < values.length; i++) {
            int k = vector.indexOf(values[i]);
            if (k >= 0)
                vector.removeElementAt(k);
        }
        return vector;
    }

    /**
     * n! as an int, and 1 for n ≤ 0. 12! = 479001600 is the largest that fits in an int.
     */
    public static int factorial(int n) {
        int m = 1;
        for (int i = 1; i <= n; i++) {
            m *= i;
        }
        return m;
    }

    /**
     * Product of i..n inclusive: productRange(3,5) = 60. The result is 1 when i > n, and 0 when
     * the range includes 0.
     */
    public static int productRange(int i, int n) {
        int product = 1;
        for (; i <= n; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Counts bets from the text encodeBetValues builds for codes 12 to 23, with "|" between groups
     * and "," between values. Codes outside 12..26, null and "" give 0. Codes 24 to 26 and any
     * path without a return also end at 0.
     */
    private static int countBetsFromText(byte cc, String betString, int betType) {
        if ((cc < 12) || (cc > 26) || (betString == null) || (betString.equals("")))
            return 0;
        // Code 12 with bet type 24 is one bet; otherwise each comma piece is one bet.
        if (cc == 12) {
            if (betType == 24){
            				return 1;
            }
            return StringUtil2.split(betString, ",").size();
        }
        // Code 23 chooses eight values from all the comma pieces.
        if (cc == 23) {
            Vector vte2 = StringUtil2.split(betString, ",");
            return combinations(vte2.size(), 8);
        }
        // Codes 17 to 22 choose len = cc − 15 values (2 to 7) and pass m = len + 1, which makes
        // partialCombinations return C(count, len). Code 19 with six values gives C(6,4) = 15.
        if ((cc >= 17) && (cc <= 22)) {
            int len = cc - 15;
            if (betType != 26) {
                Vector vte1 = StringUtil2.split(betString, ",");
                return partialCombinations(vte1.size(), len, cc - 14);
            }
            // Bet type 26 needs at least two "|" parts. The first holds w1 picks in every bet, and
            // the second is the pool for the remaining len − w1. Code 19 with 1 and 5 values gives
            // C(5,3) = 10.
            Vector vte2 = StringUtil2.split(betString, "|");
            if (vte2.size() >= 2) {
                int w1 = StringUtil2.split((String)vte2.elementAt(0), ",").size();
                int w2 = StringUtil2.split((String)vte2.elementAt(1), ",").size();
                return combinations(w2, len - w1);
            }
            return 0;
        }
        // Code 13 with bet type 25 counts ordered pairs n(n−1) through partialCombinations with m
        // = 2, so four values give 12.
        if (cc == 13) {
            if (betType == 25){
                Vector vte1 = StringUtil2.split(betString, ",");
            				return partialCombinations(vte1.size(), 2, 2);
            }
            Vector vte2 = StringUtil2.split(betString, "|");
            if (vte2.size() >= 2) {
                Vector firstGroup = StringUtil2.split((String)vte2.elementAt(0), ",");
                Vector secondGroup = StringUtil2.split((String)vte2.elementAt(1), ",");
                // Otherwise the result is first size × second size minus the values they share,
                // which counts pairs of two different values. {1,2,3} and {2,3} give 6 − 2 = 4.
                return firstGroup.size() * secondGroup.size() - countCommonElements(firstGroup, secondGroup);
            }
            return 0;
        }
        // Code 15 with bet type 25 counts ordered triples n(n−1)(n−2), so four values give 24.
        if (cc == 15) {
            if (betType == 25){
                Vector vte1 = StringUtil2.split(betString, ",");
            				return partialCombinations(vte1.size(), 3, 2);
            }
            Vector vte2 = StringUtil2.split(betString, "|");
            if (vte2.size() >= 3) {
                Vector firstGroup = StringUtil2.split((String)vte2.elementAt(0), ",");
                Vector secondGroup = StringUtil2.split((String)vte2.elementAt(1), ",");
                Vector thirdGroup = StringUtil2.split((String)vte2.elementAt(2), ",");
                // Otherwise all triples minus those with a repeated value: {1,2}, {1,2} and {3}
                // give 4 − 2 = 2. Fewer than three parts give 0.
                return firstGroup.size() * secondGroup.size() * thirdGroup.size() - countTripleMatches(firstGroup, secondGroup, thirdGroup);
            }
            return 0;
        }
        // Code 14 gives C(n,2) for plain comma text. Bet type 26 gives C(w2, 2 − w1) through
        // combinationsFromDifference.
        if (cc == 14) {
            if (betType != 26) {
                Vector vte1 = StringUtil2.split(betString, ",");
                return partialCombinations(vte1.size(), 2, 3);
            }
            Vector vte2 = StringUtil2.split(betString, "|");
            if (vte2.size() >= 2) {
                int w1 = StringUtil2.split((String)vte2.elementAt(0), ",").size();
                int w2 = StringUtil2.split((String)vte2.elementAt(1), ",").size();
                return combinationsFromDifference(w1, w2, 2);
            }
            return 0;
        }
        // Code 16 works the same way with three: C(n,3), or C(w2, 3 − w1) for bet type 26. Bet
        // type 26 with fewer than two parts falls through to 0.
        if (cc == 16) {
            if (betType != 26) {
                Vector vte1 = StringUtil2.split(betString, ",");
                return partialCombinations(vte1.size(), 3, 4);
            }
            Vector vte2 = StringUtil2.split(betString, "|");
            if (vte2.size() >= 2) {
                return combinationsFromDifference(StringUtil2.split((String)vte2.elementAt(0), ",").size(), StringUtil2.split((String)vte2.elementAt(1), ",").size(), 3);
            }
        }
        return 0;
    }

    /**
     * Main count entry: dispatches on gameType to the helpers. Some helpers work from group sizes
     * and some parse the encoded text. Unknown game types and every break path return 0.
     */
    public static int countTicketBetsByType(HashMap<Integer, Vector<String>> hms, byte gameType, byte betType) {
        int betSum = 1;
        Integer INT_RED_BALL = Integer.valueOf(0),
                INT_RED_BALL2 = Integer.valueOf(1);

        switch (gameType) {
            // Game type 0 multiplies the sizes of keys 0..size-1. A null or empty map gives 0, and
            // any empty group makes the product 0.
            case 0:
                if ((hms == null) || (hms.size() <= 0))
                    return 0;
                for (int i = 0; i < hms.size(); i++)
                    betSum *= hms.get(Integer.valueOf(i)).size();
                return betSum;

            // Game type 1 reads group 0 and, for some bet types, groups 1 and 2 directly. Unknown
            // bet types give 0.
            case 1:
                switch (betType) {

                    case 0:
                    case 1:
                        return hms.get(INT_RED_BALL).size();

                    case 2:
                    case 4:
                        // C(n,2) from group 0: five values give 10.
                        return partialCombinations(hms.get(INT_RED_BALL).size(), 2, 3);

                    case 3: {
                        int redCount = hms.get(INT_RED_BALL).size();
                        int blueCount = hms.get(INT_RED_BALL2).size();
                        return redCount * blueCount;
                    }

                    case 5:
                    case 7:
                        return partialCombinations(hms.get(INT_RED_BALL).size(), 3, 4);

                    case 6: {
                        int redCount = hms.get(INT_RED_BALL).size();
                        int blueCount = hms.get(INT_RED_BALL2).size();
                        int greenCount = hms.get(2).size();
                        return redCount * blueCount * greenCount;
                    }

                    case 8:
                        return partialCombinations(hms.get(INT_RED_BALL).size(), 4, 5);

                    case 9:
                        return partialCombinations(hms.get(INT_RED_BALL).size(), 5, 6);

                    case 10: {
                        int redCount = hms.get(INT_RED_BALL).size();
                        // Group 0 holds fixed picks, and group 1 supplies the remaining 2 −
                        // redCount through partialCombinations with m one above g. redCount 1 with
                        // four values in group 1 gives C(4,1) = 4. A redCount above 2 makes m ≤ 0,
                        // so the result is 0.
                        return partialCombinations(hms.get(INT_RED_BALL2).size(), 2 - redCount, 3 - redCount);
                    }

                    case 101:
                        return hms.get(INT_RED_BALL).size();

                    case 102:
                        return hms.get(INT_RED_BALL).size();

                    case 103:
                        return 1;

                    // Same pattern with 3 − redCount. Bet types 122, 123, 124 and 125 use 4, 5, 2
                    // and 3 picks.
                    case 121: {
                        int redCount = hms.get(INT_RED_BALL).size();
                        return partialCombinations(hms.get(INT_RED_BALL2).size(), 3 - redCount, 4 - redCount);
                    }

                    case 122: {
                        int redCount = hms.get(INT_RED_BALL).size();
                        return partialCombinations(hms.get(INT_RED_BALL2).size(), 4 - redCount, 5 - redCount);
                    }

                    case 123: {
                        int redCount = hms.get(INT_RED_BALL).size();
                        return partialCombinations(hms.get(INT_RED_BALL2).size(), 5 - redCount, 6 - redCount);
                    }

                    case 124: {
                        int redCount = hms.get(INT_RED_BALL).size();
                        return partialCombinations(hms.get(INT_RED_BALL2).size(), 2 - redCount, 3 - redCount);
                    }

                    case 125: {
                        int redCount = hms.get(INT_RED_BALL).size();
                        return partialCombinations(hms.get(INT_RED_BALL2).size(), 3 - redCount, 4 - redCount);
                    }

                    default:
                        return 0;
                }

            // Types 2 and 9 go through countBetCombinations.
            case 2:
            case 9:
                return countBetCombinations(hms, gameType, betType);

            // Game type 3 with bet types 0 and 1 chooses 6 from group 0 and 1 from group 10. Bet
            // type 2 adds group 1 as a pool for the first part. Other bet types break and return
            // 0.
            case 3:
                if (betType == 0 || betType == 1) {
                    return countFromGroupZeroAndTen(hms, 6, 1);
                }
                if (betType == 2) {
                    return countCombinationsWithSum(hms, 6, 1);
                }
                break;

            // Game type 4 follows the same scheme with 5 and 2. Bet type 2 uses
            // countCombinationsFromGroups, which treats groups 0 and 10 as fixed picks.
            case 4:
                if (betType == 0 || betType == 1) {
                    return countFromGroupZeroAndTen(hms, 5, 2);
                }
                if (betType == 2) {
                    return countCombinationsFromGroups(hms, 5, 2);
                }
                break;

            // Game types 5 and 6 give the product of all group sizes.
            case 5:
                return productOfCombinations(hms, 1);

            case 6:
                return productOfCombinations(hms, 1);

            // For game type 7, bet type 2 takes group 0 as fixed and group 1 as the pool up to 7,
            // unordered. Other bet types multiply C(size,7) over the groups, so any group with
            // fewer than seven values gives 0.
            case 7:
                if (betType == 2){
                	return countBetsWithSecondGroup(hms, 7, Boolean.FALSE);
                }
                
                return productOfCombinations(hms, 7);
                
            case 8:
                // Game type 8 multiplies C(size,5) over the groups.
                return productOfCombinations(hms, 5);
                
            // Game type 10 chooses betType − 50 values from group 0: bet type 55 with six values
            // gives C(6,5) = 6. A missing group 0 breaks and returns 0.
            case 10: {
                Vector v = hms.get(INT_RED_BALL);
                if (v != null)
                	return combinations(v.size(), betType - 50);
                break;
            }

            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
                // Game types 12 to 23 encode the selection first and then count from the text, so
                // the two methods must agree on "|" between groups, "," between values and "e" for
                // an empty group.
                return countBetsFromText(gameType, encodeBetValues(hms, gameType, betType), betType);

            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
                // For game types 28 to 37, bet type 41 counts one bet only when the map holds
                // exactly gameType − 27 groups, so game type 30 needs 3. Bet type 43 counts
                // non-repeating combinations through the encoded text, and other bet types break
                // and return 0.
                if (betType == 41) {
                    return hms.size() == gameType - 27 ? 1 : 0;
                }
                if (betType == 43) {
                    return countTicketBets(gameType, encodeBetValues(hms, gameType, betType));
                }
                break;

            case 38:
            case 39:
            case 40:
                if (betType == 42) {
                    // Game types 38 to 40 use gameType − 36, so 38 needs 2 groups, the same two
                    // positions countTicketBets reads for code 38.
                    return hms.size() == gameType - 36 ? 1 : 0;
                }
                if (betType == 43) {
                    return countTicketBets(gameType, encodeBetValues(hms, gameType, betType));
                }
                break;

            // Game type 44 follows the game type 1 patterns: group 0 size, a fixed 1, a size
            // product, C(n,3), C(n,2), or fixed picks plus a pool. Unknown bet types give 0.
            case 44:
                switch (betType) {
                    case 0:
                    case 1:
                    case 4:
                        return hms.get(INT_RED_BALL).size();

                    case 2:
                    case 7:
                        return 1;

                    case 3: {
                        int redCount = hms.get(INT_RED_BALL).size();
                        int blueCount = hms.get(INT_RED_BALL2).size();
                        return redCount * blueCount;
                    }

                    case 5:
                        return partialCombinations(hms.get(INT_RED_BALL).size(), 3, 4);

                    case 6:
                        return partialCombinations(hms.get(INT_RED_BALL).size(), 2, 3);

                    case 8: {
                        int redCount = hms.get(INT_RED_BALL).size();
                        return partialCombinations(hms.get(INT_RED_BALL2).size(), 2 - redCount, 3 - redCount);
                    }

                    case 9: {
                        int redCount = hms.get(INT_RED_BALL).size();
                        return partialCombinations(hms.get(INT_RED_BALL2).size(), 3 - redCount, 4 - redCount);
                    }

                    default:
                        return 0;
                }

            // Game type 45 bet types 0 to 5 count one bet per value in group 0. Bet types 6 to 10
            // choose 2 to 6 values from group 0, so bet type 8 with six values gives C(6,4) = 15.
            case 45:
                switch (betType) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        return hms.get(INT_RED_BALL).size();

                    case 6:
                        return partialCombinations(hms.get(INT_RED_BALL).size(), 2, 3);

                    case 7:
                        return partialCombinations(hms.get(INT_RED_BALL).size(), 3, 4);

                    case 8:
                        return partialCombinations(hms.get(INT_RED_BALL).size(), 4, 5);

                    case 9:
                        return partialCombinations(hms.get(INT_RED_BALL).size(), 5, 6);

                    case 10:
                        return partialCombinations(hms.get(INT_RED_BALL).size(), 6, 7);

                    default:
                        return 0;
                }

            default:
                break;
        }
        return 0;
    }

    /**
     * Encodes the selection in the text form of each lottery type. For types 12 to 23 and 28 to 40
     * the text is parsed again by countBetsFromText or countTicketBets, while other types use
     * their own separators. Unknown types return "".
     */
    public static String encodeBetValues(HashMap<Integer, Vector<String>> selectedNumberSet,
            byte lotteryType, byte betType) {
        switch (lotteryType) {
            case 0: {
            	  StringBuffer buff = new StringBuffer();
                  // Types 0 and 46 run identical code. Bet types 9, 10 and 11 always walk five
                  // positions, keys 4 down to 0. A missing key writes "_", a non-empty group
                  // writes its values sorted numerically and joined by "^", and a present but
                  // empty group writes nothing. Every written position ends with ",".
                  if ((betType == 9) || (betType == 10) || (betType == 11)) {
                      for (int i = 5; i > 0; i--) {
                          StringBuffer b = new StringBuffer();
                          Vector<String> v0 = selectedNumberSet.get(i - 1);
                          // With key 0 = {3,1}, key 1 = {5} and keys 2 to 4 missing, the result is
                          // "_,_,_,5,1^3".
                          if (v0 == null) {
                              buff.append("_");
                              buff.append(",");
                          } else if (v0.size() > 0) {
                              List<Integer> lists = new ArrayList<Integer>();
                              for (int j = 0; j < v0.size(); j++) {
                                  lists.add(Integer.valueOf(Integer.parseInt(v0.elementAt(j))));
                              }
                              Collections.sort(lists);

                              for (int o = 0; o < lists.size(); o++) {
                                  b.append(lists.get(o));
                                  b.append("^");
                              }
                              buff.append(b.substring(0, b.length() - 1));
                              buff.append(",");
                          }
                      }
                      // The trailing comma is cut with substring(0, length − 1). This throws
                      // StringIndexOutOfBoundsException when nothing was written, which happens
                      // when all five keys are present and empty.
                      return buff.substring(0, buff.length() - 1);
                  }
                  // Bet type 0 walks keys size−1 down to 0 and keeps values in their given order
                  // with no sort. Single digits are remapped before parsing.
                  if (betType == 0) {
                      StringBuffer bf = new StringBuffer();
                      for (int i = selectedNumberSet.size(); i > 0; i--) {
                          StringBuffer b = new StringBuffer();
                          Vector<String> v0 = selectedNumberSet.get(i - 1);
                          if (v0.size() > 0) {
                              List<Integer> lists = new ArrayList<Integer>();
                              for (int j = 0; j < v0.size(); j++) {
                                  String val = v0.elementAt(j);
                                  // remaps 0, 1, 2, 3 to 9, 0, 1, 2
                                  if (val.equals("0")) {
                                      val = "9";
                                  }
                                  // The remaps are sequential ifs with "0" tested first. A "1"
                                  // therefore becomes "0" and is not turned again into "9";
                                  // putting the "0" test later would chain the remaps. Values
                                  // above 3 pass through, and Integer.parseInt drops leading
                                  // zeros, so "07" becomes 7.
                                  if (val.equals("1")) {
                                      val = "0";
                                  }
                                  if (val.equals("2")) {
                                      val = "1";
                                  }
                                  if (val.equals("3")) {
                                      val = "2";
                                  }
                                  lists.add(Integer.parseInt(val));
                              }
                              for (int o = 0; o < lists.size(); o++) {
                                  b.append(lists.get(o));
                                  b.append("^");
                              }
                              bf.append(b.substring(0, b.length() - 1));
                              bf.append(",");
                          }
                      }
                      return bf.substring(0, bf.length() - 1);
                  }
                      // Other bet types walk keys size−1 down to 0. Each non-empty group is sorted
                      // numerically and joined by "^", groups are joined by ",", and an empty
                      // group is skipped. Keys must run 0..size−1, and at least one group must be
                      // non-empty for the final substring.
                      StringBuffer bf = new StringBuffer();
                      for (int i = selectedNumberSet.size(); i > 0; i--) {
                          StringBuffer b = new StringBuffer();
                          Vector<String> v0 = selectedNumberSet.get(i - 1);
                          if (v0.size() > 0) {
                              List<Integer> lists = new ArrayList<Integer>();
                              for (int j = 0; j < v0.size(); j++) {
                                  lists.add(Integer.valueOf(Integer.parseInt(v0.elementAt(j))));
                              }
                              Collections.sort(lists);

                              for (int o = 0; o < lists.size(); o++) {
                                  b.append(lists.get(o));
                                  b.append("^");
                              }
                              bf.append(b.substring(0, b.length() - 1));
                              bf.append(",");
                          }
                      }
                      return bf.substring(0, bf.length() - 1);
            }

            // For type 1, bet types 101 and 102 encode each group 0 value as "01#0" + value,
            // joined by "%": {3,5} gives 01#03%01#05. Bet type 103 is the fixed text 01#00.
            case 1: {
                StringBuffer buf = new StringBuffer();
                if (betType == 101 || betType == 102) {
                    Vector<String> set2 = selectedNumberSet.get(0);
                    if ((set2 != null) && (set2.size() > 0)) {
                        for (int j = 0; j < set2.size(); j++) {
                            String singleField = set2.elementAt(j);

                            buf.append("01");
                            buf.append("#");
                            buf.append("0").append(singleField);
                            if (j != set2.size() - 1) {
                                buf.append("%");
                            }
                        }
                    }
                    return buf.toString();
                }
                if (betType == 103) {
                    return buf.append("01#00").toString();
                }
                // Other type 1 bet types put commas inside groups and "|" between groups. A
                // missing or empty group writes nothing, leaving two bars side by side: {1,2}, {},
                // {3} give 1,2||3.
                for (int i = 0; i < selectedNumberSet.size(); i++) {
                    Vector<String> set = selectedNumberSet.get(i);
                    if ((set != null) && (set.size() > 0)) {
                        for (int j = 0; j < set.size(); j++) {
                            String singleField = set.elementAt(j);
                            buf.append(singleField);
                            if (j != set.size() - 1)
                                buf.append(",");
                        }
                    }
                    if (i != selectedNumberSet.size() - 1)
                        buf.append("|");
                }
                return buf.toString();
            }

            // Types 2, 5, 6, 7, 8 and 9 go through formatBetValues, which returns null for an
            // unmatched bet type.
            case 2:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                return formatBetValues(selectedNumberSet, lotteryType, betType);

            // For type 3, bet type 2 uses formatGroupsWithSeparators with ",", "@" and "+". Other
            // bet types use joinGroupsWithTenGroup with "," and "+".
            case 3:
                if (betType != 2) {
                    return joinGroupsWithTenGroup(selectedNumberSet, betType, ",", "+");
                }
                return formatGroupsWithSeparators(selectedNumberSet, betType, ",", "@", "+");

            // Type 4 makes the same split, using separators wrapped in underscores.
            case 4:
                if (betType != 2) {
                    return joinGroupsWithTenGroup(selectedNumberSet, betType, "_", "_:_");
                }
                return formatRedBlueGroups(selectedNumberSet, betType, "_", "_,_", "_:_");

            // For type 10, values are joined by "|" within a group, nothing goes between groups,
            // and an empty group is "e". {1,2} and {3} give 1|23. Every key 0..size−1 must be
            // present.
            case 10: {
                StringBuffer bf = new StringBuffer();
                for (int i = 0; i < selectedNumberSet.size(); i++) {
                    Vector<String> v = selectedNumberSet.get(i);
                    if (v.size() > 0) {
                        for (int j = 0; j < v.size(); j++) {
                            bf.append(v.elementAt(j));
                            if (j != v.size() - 1)
                                bf.append("|");
                        }
                    } else {
                        bf.append("e");
                    }
                }
                return bf.toString();
            }

            // Types 12 to 23 use the format countBetsFromText splits: "," inside a group, "|"
            // between groups, and "e" for a missing or empty group. {1,2} and {} give 1,2|e.
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23: {
                StringBuffer bf = new StringBuffer();
                for (int i = 0; i < selectedNumberSet.size(); i++) {
                    Vector<String> v = selectedNumberSet.get(i);
                    if ((v != null) && (v.size() > 0)) {
                        for (int j = 0; j < v.size(); j++) {
                            String val = v.elementAt(j);
                            bf.append(val);
                            if (j != v.size() - 1)
                                bf.append(",");
                        }
                    } else {
                        bf.append("e");
                    }
                    if (i != selectedNumberSet.size() - 1)
                        bf.append("|");
                }

                return bf.toString();
            }

            // Types 28 to 40 use the same layout, which countTicketBets parses again and scores as
            // 0 when it meets "e". Here each group must be present, because a null group makes
            // size() throw.
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40: {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < selectedNumberSet.size(); i++) {
                    Vector<String> set = selectedNumberSet.get(i);
                    if (set.size() > 0) {
                        for (int j = 0; j < set.size(); j++) {
                            String singleField = set.elementAt(j);
                            sb.append(singleField);
                            if (j != set.size() - 1)
                                sb.append(",");
                        }
                    } else {
                        sb.append("e");
                    }
                    if (i != selectedNumberSet.size() - 1){
                    	sb.append("|");
                    }
                }
                return sb.toString();
            }

            // For type 44, bet types 3 and 4 double each value of group 0, so "5" becomes "55".
            // Bet type 1 turns each value into "01#v,v,v" joined by "%": {2,4} gives
            // 01#2,2,2%01#4,4,4. Other bet types use ",". Groups are joined by "|", and a missing
            // or empty group writes nothing.
            case 44: {
                StringBuffer bf = new StringBuffer();
                for (int i = 0; i < selectedNumberSet.size(); i++) {
                    Vector<String> vector = selectedNumberSet.get(i);
                    if ((vector != null) && (vector.size() > 0)) {
                        for (int j = 0; j < vector.size(); j++) {
                            String singleField = vector.elementAt(j);
                            if ((betType == 4 || betType == 3) && (i == 0)) {
                                singleField = singleField + singleField;
                            }
                            if (betType == 1)
                            	singleField = "01" + "#" + singleField + "," + singleField + "," + singleField;
                            bf.append(singleField);
                            if (betType == 1) {
                                if (j != vector.size() - 1){
                                	bf.append("%");
                                }
                            } else if (j != vector.size() - 1)
                                bf.append(",");
                            
                        }
                    }
                    if (i != selectedNumberSet.size() - 1) {
                        bf.append("|");
                    }
                }
                return bf.toString();
            }
                
            // Type 45 concatenates every value of keys 0..size−1 with no separator, skipping
            // missing or empty groups.
            case 45: {
            	StringBuffer bf = new StringBuffer();
            	for (int i = 0; i < selectedNumberSet.size(); i++) {
            		Vector<String> vector = selectedNumberSet.get(i);
            		if (vector != null && vector.size() >0) {
            			for (int j = 0; j < vector.size(); j++) {
            				bf.append(vector.elementAt(j));
            			}
            		}
            	}
            	return bf.toString();
            }
                
            // Type 46 repeats the type 0 encoding exactly.
            case 46: {
            	StringBuffer buff = new StringBuffer();
                  if ((betType == 9) || (betType == 10) || (betType == 11)) {
                      for (int i = 5; i > 0; i--) {
                          StringBuffer b = new StringBuffer();
                          Vector<String> v0 = selectedNumberSet.get(i - 1);
                          if (v0 == null) {
                              buff.append("_");
                              buff.append(",");
                          } else if (v0.size() > 0) {
                              List<Integer> lists = new ArrayList<Integer>();
                              for (int j = 0; j < v0.size(); j++) {
                                  lists.add(Integer.valueOf(Integer.parseInt(v0.elementAt(j))));
                              }
                              Collections.sort(lists);

                              for (int o = 0; o < lists.size(); o++) {
                                  b.append(lists.get(o));
                                  b.append("^");
                              }
                              buff.append(b.substring(0, b.length() - 1));
                              buff.append(",");
                          }
                      }
                      return buff.substring(0, buff.length() - 1);
                  }
                  if (betType == 0) {
                      StringBuffer bf = new StringBuffer();
                      for (int i = selectedNumberSet.size(); i > 0; i--) {
                          StringBuffer b = new StringBuffer();
                          Vector<String> v0 = selectedNumberSet.get(i - 1);
                          if (v0.size() > 0) {
                              List<Integer> lists = new ArrayList<Integer>();
                              for (int j = 0; j < v0.size(); j++) {
                                  String val = v0.elementAt(j);
                                  // remaps 0, 1, 2, 3 to 9, 0, 1, 2
                                  if (val.equals("0")) {
                                      val = "9";
                                  }
                                  if (val.equals("1")) {
                                      val = "0";
                                  }
                                  if (val.equals("2")) {
                                      val = "1";
                                  }
                                  if (val.equals("3")) {
                                      val = "2";
                                  }
                                  lists.add(Integer.parseInt(val));
                              }
                              for (int o = 0; o < lists.size(); o++) {
                                  b.append(lists.get(o));
                                  b.append("^");
                              }
                              bf.append(b.substring(0, b.length() - 1));
                              bf.append(",");
                          }
                      }
                      return bf.substring(0, bf.length() - 1);
                  }
                      StringBuffer bf = new StringBuffer();
                      for (int i = selectedNumberSet.size(); i > 0; i--) {
                          StringBuffer b = new StringBuffer();
                          Vector<String> v0 = selectedNumberSet.get(i - 1);
                          if (v0.size() > 0) {
                              List<Integer> lists = new ArrayList<Integer>();
                              for (int j = 0; j < v0.size(); j++) {
                                  lists.add(Integer.valueOf(Integer.parseInt(v0.elementAt(j))));
                              }
                              Collections.sort(lists);

                              for (int o = 0; o < lists.size(); o++) {
                                  b.append(lists.get(o));
                                  b.append("^");
                              }
                              bf.append(b.substring(0, b.length() - 1));
                              bf.append(",");
                          }
                      }
                      return bf.substring(0, bf.length() - 1);
            }

            default:
                return "";
        }
    }

    /**
     * Works like formatNumberRow but appends 个 after every value, so ["3","5"] reads 3个&nbsp;5个
     * before the closing tag. buildBetDescription uses it for lottoType 1 bet types 101 and 102.
     */
    public static StringBuilder formatGeSuffixRow(Vector<String> vetNumbers, int showColor) {
        StringBuilder sb = new StringBuilder();
        sb.append("<font color='" + (showColor == 1 ? "red" : "#197ae4") + "'>");
        for (int i = 0; i < vetNumbers.size(); i++) {
            if (i != vetNumbers.size() - 1) {
                sb.append(vetNumbers.get(i));
                sb.append("个");
                sb.append("&nbsp;");
            } else {
                sb.append(vetNumbers.get(i));
                sb.append("个");
                sb.append("</font>&nbsp;&nbsp;");
            }
        }
        return sb;
    }

    /**
     * C(size, bl − z): z fixed picks, a pool of size values and bl picks in total. z=1, size=4 and
     * bl=3 give C(4,2) = 6, and bl − z of 0 gives 1.
     */
    public static int combinationsFromDifference(int z, int size, int bl) {
        return combinations(size, bl - z);
    }

    /**
     * Works like formatNumberRow but wraps the values in square brackets and ends with a single
     * &nbsp; after the closing tag. An empty vector leaves only the opening tag and "[".
     */
    public static StringBuilder formatBracketedRow(Vector<String> vetNumbers, int showColor) {
        StringBuilder sb = new StringBuilder();
        sb.append("<font color='" + (showColor == 1 ? "red" : "#197ae4") + "'>[");
        for (int i = 0; i < vetNumbers.size(); i++) {
            if (i != vetNumbers.size() - 1) {
                sb.append(vetNumbers.get(i));
                sb.append("&nbsp;");
            } else {
                sb.append(vetNumbers.get(i));
                sb.append("]</font>&nbsp;");
            }
        }
        return sb;
    }

    /**
     * Ends the run with a red "|" in its own font tag, so the next row follows after a separator.
     * buildBetDescription uses it for bet types 13 and 15.
     */
    public static StringBuilder formatPipeSeparatedRow(Vector<String> vetNumbers, int showColor) {
        StringBuilder sb = new StringBuilder();
        sb.append("<font color='" + (showColor == 1 ? "red" : "#197ae4") + "'>");
        for (int i = 0; i < vetNumbers.size(); i++) {
            if (i != vetNumbers.size() - 1) {
                String number = vetNumbers.get(i);
                sb.append(number);
                sb.append("&nbsp;");
            } else {
                String number = vetNumbers.get(i);
                sb.append(number);
                sb.append("</font>&nbsp;<font color='red'>|</font>&nbsp;");
            }
        }
        return sb;
    }

    /**
     * Pads values below 10 with "0", so "7" becomes 07 and "12" stays 12. Each value is parsed
     * with Integer.valueOf, so a non-numeric value throws NumberFormatException. Values are
     * expected without leading zeros, since "07" parses to 7 and would be written as 007.
     */
    public static StringBuilder formatZeroPaddedRow(Vector<String> vetNumbers, int showColor) {
        StringBuilder sb = new StringBuilder();
        sb.append("<font color='" + (showColor == 1 ? "red" : "#197ae4") + "'>");
        for (int i = 0; i < vetNumbers.size(); i++) {
            if (i != vetNumbers.size() - 1) {
                if (Integer.valueOf(vetNumbers.get(i)).intValue() >= 10) {
                    sb.append(vetNumbers.get(i));
                    sb.append("&nbsp;");
                } else {
                    sb.append("0");
                    sb.append(vetNumbers.get(i));
                    sb.append("&nbsp;");
                }
            } else if (Integer.valueOf(vetNumbers.get(i)).intValue() < 10) {
                sb.append("0");
                sb.append(vetNumbers.get(i));
                sb.append("</font>&nbsp;&nbsp;");
            } else {
                sb.append(vetNumbers.get(i));
                sb.append("</font>&nbsp;&nbsp;");
            }
        }
        return sb;
    }
}
