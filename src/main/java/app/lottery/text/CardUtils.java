/*
 * Turns card numbers into display text and names three-card hands. The number lookups return an
 * empty string for any value outside their cases. handType reads ranks and suits out of
 * "rank:suit" strings and tells apart pair, triple, straight and the flush forms.
 */
package app.lottery.text;

import java.util.Arrays;

import app.common.text.StringUtil2;

public class CardUtils {
    public static String identity(String text) {
        return text;
    }

    public static String nullToText(String rawText) {
        return StringUtil2.isEmpty(rawText) ? "null" : rawText;
    }

    // Maps a number to its parenthesized numeral character.
    public static String suitSymbol(int suit) {
        switch (suit) {
            case 1:
                return "⑴";
            case 2:
                return "⑵";
            case 3:
                return "⑶";
            case 4:
                return "⑷";
            case 5:
                return "⑸";
            case 6:
                return "⑹";
            case 7:
                return "⑺";
            case 8:
                return "⑻";
            case 9:
                return "⑼";
            case 10:
                return "⑽";
            case 11:
                return "⑾";
            case 12:
                return "⑿";
            case 13:
                return "⒀";
            default:
                return "";
        }
    }

    public static String rankName(int rank) {
        switch (rank) {
            case 0:
                // Rank 0 gets a text label instead of a card rank; 1 is shown as A and 11 to 13 as
                // J, Q, K.
                return "包选";
            case 1:
                return "A";
            case 2:
                return "2";
            case 3:
                return "3";
            case 4:
                return "4";
            case 5:
                return "5";
            case 6:
                return "6";
            case 7:
                return "7";
            case 8:
                return "8";
            case 9:
                return "9";
            case 10:
                return "10";
            case 11:
                return "J";
            case 12:
                return "Q";
            case 13:
                return "K";
            default:
                return "";
        }
    }

    // Classifies a three-card hand given as "rank:suit" entries (pair, triple, straight, flush).
    public static String handType(String[] each) {
        if (each.length < 3) {
            return "";
        }
        String result = "";
        String[] ssA = each[0].split(":");
        String[] ssB = each[1].split(":");
        String[] ssS = each[2].split(":");
        String sNumA = ssA[0].trim();
        String sNumB = ssB[0].trim();
        String sNumS = ssS[0].trim();
        // Counts equal rank pairs among the three cards: 5,5,9 gives 1 (pair), 5,5,5 gives 3
        // (triple), and 2 cannot happen.
        int dui = 0;
        if (sNumA.equals(sNumB)) {
            dui = 0 + 1;
        }
        if (sNumA.equals(sNumS)) {
            dui++;
        }
        if (sNumB.equals(sNumS)) {
            dui++;
        }
        if (dui == 1) {
            result = "对子";
        } else if (dui == 3) {
            result = "豹子";
        } else {
            // Ranks are parsed only when no two are equal, so a non-numeric rank throws here.
            // After sorting, 3,4,5 is a straight, but 12,13,1 is not.
            int[] num = {Integer.parseInt(sNumS.trim()), Integer.parseInt(sNumB.trim()), Integer.parseInt(sNumA.trim())};
            Arrays.sort(num);
            if (num[2] - num[1] == 1 && num[1] - num[0] == 1) {
                result = "顺子";
            }
        }
        // Any suit that differs keeps the rank result. With all suits equal, a straight becomes a
        // straight flush and every other hand, pair and triple included, becomes a plain flush.
        if (!ssA[1].equals(ssB[1]) || !ssB[1].equals(ssS[1])) {
            return result;
        }
        if (result.equals("顺子")) {
            return "同花顺";
        }
        return "同花";
    }
}
