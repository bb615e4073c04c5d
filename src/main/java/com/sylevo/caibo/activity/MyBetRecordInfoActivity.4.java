package com.sylevo.caibo.activity;
import android.view.View;
import android.widget.TextView;

import com.sylevo.core.model.BetOption;
import com.sylevo.core.model.BetRecord;
import com.sylevo.core.util.LotteryUtil;
import com.zentarex.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class MyBetRecordInfoActivity extends NeedIdentityActivity implements View.OnClickListener {

    ArrayList<String> selectedItems;
    BetRecord betRecord;
    TextView basicTimeText, basicShortNoText, basicLongNoText;
    TextView amountText2;
    ArrayList<String> codeList;
    String[] codeArray;
    ArrayList<String> blueBalls;
    String copyBuyLabel = "抄单购买";
    /**
     * Turns one bet into display items on option, marking tokens that match the draw in
     * selectedItems. Marks are a "red", "blue" or "_red" suffix, or a red font tag. Items are only
     * appended; option is never cleared here.
     */
    private void buildDisplayItems(String betGroup, BetOption option, String betNum) {
        List<String> args;
        // codeList is rebuilt from codeArray on every call. codeArray must be set beforehand or
        // Arrays.asList throws.
        if (codeList == null) {
            codeList = new ArrayList<String>();
            codeList.addAll(Arrays.asList(codeArray));
        } else {
            codeList.clear();
            codeList.addAll(Arrays.asList(codeArray));
        }
        // For play "23" of these codes, the bet string is parsed with the "大小单双" group instead of
        // betGroup.
        if ((betRecord.lotteryCode.equals("006") || betRecord.lotteryCode.equals("014")) && betRecord.playType.equals("23")) {
            args = LotteryUtil.parseBetNumbers(betNum, betRecord.lotteryCode, "大小单双");
        } else {
            if (betRecord.lotteryCode.equals("108") && !betRecord.playType.equals("01")) {
                // Asterisks are stripped before parsing, except for play "01".
                betNum = betNum.replaceAll("\\*", "");
            }
            if (betRecord.lotteryCode.equals("012") || betRecord.lotteryCode.equals("013") || betRecord.lotteryCode.equals("019") || betRecord.lotteryCode.equals("018") || betRecord.lotteryCode.equals("020")) {
                args = StringUtils.parseBetNumbersByPlayType(betNum, betRecord.playType);
            } else if (betRecord.lotteryCode.equals("108") && betRecord.playName.equals("和值")) {
                args = StringUtils.parseSumBetNumbers(betNum);
            } else if (betRecord.lotteryCode.equals("011") && (betRecord.playType.equals("11") || betRecord.playType.equals("12") || betRecord.playType.equals("13"))) {
                args = StringUtils.parseGroupedBetNumbers(betNum);
            } else {
                args = LotteryUtil.parseBetNumbers(betNum, betRecord.lotteryCode, betGroup);
            }
        }
        if (betRecord.lotteryCode.equals("001") || betRecord.lotteryCode.equals("010") || betRecord.lotteryCode.equals("016") || betRecord.lotteryCode.equals("113")) {
            // the last element holds the index where the blue balls start
            int size = args.size();
            // args must be non-empty and its last element numeric, or this throws. The index is
            // removed next so it is never rendered.
            int blueStart = Integer.parseInt(args.get(size - 1));
            args.remove(size - 1);
            for (int s = 0; s < blueStart; s++) {
                // Highlighting here and in the final fallback happens only when the lottery code
                // is listed in codeArray.
                if (selectedItems.contains(args.get(s)) && codeList.contains(betRecord.lotteryCode)) {
                    option.frontItems.add(args.get(s) + "red");
                } else {
                    option.frontItems.add(args.get(s));
                }
            }
            // backItems always gets an empty first entry, even when no blue numbers follow.
            option.backItems.add("");
            for (int e = blueStart; e < args.size(); e++) {
                if (blueBalls.contains(args.get(e)) && codeList.contains(betRecord.lotteryCode)) {
                    option.backItems.add(args.get(e) + "blue");
                } else {
                    option.backItems.add(args.get(e));
                }
            }
        } else if (betRecord.lotteryCode.equals("003")) {
            int idx1 = 0;
            for (idx1 = 0; idx1 < args.size(); idx1++) {
                // Red is tested first, so a number present in both lists is shown red.
                if (selectedItems.contains(args.get(idx1))) {
                    option.frontItems.add(args.get(idx1) + "red");
                } else if (blueBalls.contains(args.get(idx1))) {
                    option.frontItems.add(args.get(idx1) + "blue");
                } else {
                    option.frontItems.add(args.get(idx1));
                }
            }
        } else if (isLottery110Size7() || isLottery109Size5() || isLottery108Option01NotSum() || isLottery002Option01NotSum()
                || isPositionalDirectPlay() || isPositionalGroupPlay()) {
            // each "|" starts the next position of the drawn numbers
            int count = 0;
            for (int i = 0; i < args.size(); i++) {
                if (args.get(i).trim().equals("|")) {
                    count++;
                } else if (betRecord.lotteryCode.equals("002") && !args.contains("|")) {
                    count = i;
                }
                // The size check keeps extra separators from indexing past the drawn numbers. "|"
                // tokens pass through the comparison and are added as well.
                if (selectedItems.size() > count && args.get(i).trim().equals(selectedItems.get(count))) {
                    option.frontItems.add(args.get(i) + "red");
                } else {
                    option.frontItems.add(args.get(i));
                }
            }
        } else if (isLotteryTypeTwoValid()) {
            ArrayList<String> redBalls = new ArrayList<>();
            // Play "11" matches the first two drawn numbers and "12" the first three. Any other
            // play leaves redBalls empty, so nothing is highlighted.
            if (betRecord.playType.equals("11")) {
                redBalls.add(selectedItems.get(0));
                redBalls.add(selectedItems.get(1));
            } else if (betRecord.playType.equals("12")) {
                redBalls.add(selectedItems.get(0));
                redBalls.add(selectedItems.get(1));
                redBalls.add(selectedItems.get(2));
            }
            for (String arg : args) {
                if (redBalls.contains(arg)) {
                    arg += "red";
                    option.frontItems.add(arg);
                } else {
                    option.frontItems.add(arg);
                }
            }
        } else if (isLotteryTypeThreeValid()) {
            ArrayList<String> redBalls = new ArrayList<>();
            // Play "12" matches the first two drawn numbers and "13" the first three. Any other
            // play highlights nothing.
            if (betRecord.playType.equals("12")) {
                redBalls.add(selectedItems.get(0));
                redBalls.add(selectedItems.get(1));
            } else if (betRecord.playType.equals("13")) {
                redBalls.add(selectedItems.get(0));
                redBalls.add(selectedItems.get(1));
                redBalls.add(selectedItems.get(2));
            }
            for (String arg : args) {
                if (redBalls.contains(arg)) {
                    arg += "red";
                    option.frontItems.add(arg);
                } else {
                    option.frontItems.add(arg);
                }
            }
        } else if (isLotteryTypeOneValid() || isLottery108SumOptions() || isSumValuePlay()) {
            // Highlights the token equal to the sum of the draw. ["3","5","9"] sums to 17, so "17"
            // turns red. A non-numeric token or drawn number throws.
            int sum = 0;
            for (int k = 0; k < selectedItems.size(); k++) {
                sum += Integer.parseInt(selectedItems.get(k));
            }
            for (String arg : args) {
                if (Integer.parseInt(arg) == sum) {
                    arg += "red";
                    option.frontItems.add(arg);
                } else {
                    option.frontItems.add(arg);
                }
            }
        } else if (isBigSmallOddEvenPlay()) {
            int count = 0;
            // Only the 4th and 5th drawn numbers count. Above 4 is "大", otherwise "小"; even is
            // "双", odd is "单". A 7 gives 大 and 单, a 2 gives 小 and 双.
            int i5 = Integer.parseInt(selectedItems.get(3));
            int i6 = Integer.parseInt(selectedItems.get(4));
            String bigOrSamll5 = i5 > 4 ? "大" : "小";
            String singleOrDouble5 = i5 % 2 == 0 ? "双" : "单";
            String bigOrSamll6 = i6 > 4 ? "大" : "小";
            String singleOrDouble6 = i6 % 2 == 0 ? "双" : "单";
            for (String arg : args) {
                if (arg.trim().equals("|")) {
                    count++;
                }
                // Tokens before the first "|" are judged by the 4th number and later ones by the
                // 5th. The "|" token itself is also checked and added.
                if (count == 0) {
                    if (arg.equals(bigOrSamll5) || arg.equals(singleOrDouble5)) {
                        option.frontItems.add(arg + "red");
                    } else {
                        option.frontItems.add(arg);
                    }
                } else {
                    if (arg.equals(bigOrSamll6) || arg.equals(singleOrDouble6)) {
                        option.frontItems.add(arg + "red");
                    } else {
                        option.frontItems.add(arg);
                    }
                }
            }
        } else if (isLottery006Option01To14Size5() || isLottery006Option20To22()) {
            // Play "01" compares against the last drawn number, "02" the last two, "03" the last
            // three and "04" the last four; any other play compares against all of them. For draw
            // [1,2,3,4,5] and play "02", redBalls is [4,5].
            ArrayList<String> redBalls = new ArrayList<>();
            if (betRecord.playType.equals("01")) {
                redBalls.add(selectedItems.get(4));
            } else if (betRecord.playType.equals("02")) {
                redBalls.add(selectedItems.get(3));
                redBalls.add(selectedItems.get(4));
            } else if (betRecord.playType.equals("03")) {
                redBalls.add(selectedItems.get(2));
                redBalls.add(selectedItems.get(3));
                redBalls.add(selectedItems.get(4));
            } else if (betRecord.playType.equals("04")) {
                redBalls.add(selectedItems.get(1));
                redBalls.add(selectedItems.get(2));
                redBalls.add(selectedItems.get(3));
                redBalls.add(selectedItems.get(4));
            } else {
                // This shares selectedItems itself rather than a copy.
                redBalls = selectedItems;
            }
            // count moves to the next entry of redBalls at each "|", so segment n is compared with
            // redBalls[n]. There must be more entries than separators or get(count) throws. The
            // comparison is numeric, so "05" matches "5".
            int count = 0;
            for (int i = 0; i < args.size(); i++) {
                if (args.get(i).trim().equals("|")) {
                    count++;
                    option.frontItems.add(args.get(i));
                } else {
                    if (!StringUtils.isEmpty(args.get(i)) && Integer.parseInt(args.get(i)) == Integer.parseInt(redBalls.get(count))) {
                        option.frontItems.add(args.get(i) + "red");
                    } else {
                        option.frontItems.add(args.get(i));
                    }
                }
            }
        } else if (isLottery014Option01To14Size5()) {
            // Same positional scheme as the branch above, but without a four-number case.
            ArrayList<String> redBalls = new ArrayList<>();
            if (betRecord.playType.equals("01")) {
                redBalls.add(selectedItems.get(4));
            } else if (betRecord.playType.equals("02")) {
                redBalls.add(selectedItems.get(3));
                redBalls.add(selectedItems.get(4));
            } else if (betRecord.playType.equals("03")) {
                redBalls.add(selectedItems.get(2));
                redBalls.add(selectedItems.get(3));
                redBalls.add(selectedItems.get(4));
            } else {
                redBalls = selectedItems;
            }
            int count = 0;
            for (int i = 0; i < args.size(); i++) {
                if (args.get(i).trim().equals("|")) {
                    count++;
                    option.frontItems.add(args.get(i));
                } else {
                    if (!StringUtils.isEmpty(args.get(i)) && Integer.parseInt(args.get(i)) == Integer.parseInt(redBalls.get(count))) {
                        option.frontItems.add(args.get(i) + "red");
                    } else {
                        option.frontItems.add(args.get(i));
                    }
                }
            }
        } else if (isLastTwoDigitsPlay()) {
            ArrayList<String> redBalls = new ArrayList<>();
            // Parsing and re-concatenating drops leading zeros, e.g. "07" becomes "7". Tokens in
            // args must therefore be unpadded to match.
            redBalls.add("" + Integer.parseInt(selectedItems.get(3)));
            redBalls.add("" + Integer.parseInt(selectedItems.get(4)));
            for (int i = 0; i < args.size(); i++) {
                if (redBalls.contains(args.get(i))) {
                    option.frontItems.add(args.get(i) + "red");
                } else {
                    option.frontItems.add(args.get(i));
                }
            }
        } else if (isLottery011Option01Or02Size8()) {
            // Only the first drawn number is compared.
            for (String arg : args) {
                if (arg.equals(selectedItems.get(0))) {
                    option.frontItems.add(arg + "red");
                } else {
                    option.frontItems.add(arg);
                }
            }
        } else if (isLottery011Option11To13()) {
            // Unless exactly eight numbers were drawn, the tokens are shown without highlighting.
            if (selectedItems.size() != 8) {
                for (String arg : args) {
                    option.frontItems.add(arg);
                }
            } else {
                // The winning numbers are comma separated. This branch marks matches with font
                // tags, not suffixes, so the consumer must render HTML.
                String[] strings = betRecord.winningNumbers.split(",");
                String redCodeStr = LotteryUtil.getRedCode(strings);
                String blueCodeStr = LotteryUtil.getBlueCode(strings);
                boolean isExistZero = LotteryUtil.containsZero(strings);
                if (betRecord.playType.equals("11")) {
                    for (int i = 0; i < args.size(); i++) {
                        if (blueCodeStr.equals(args.get(i))) {
                            option.frontItems.add("<font color='red'>" + args.get(i) + "</font>");
                        } else {
                            option.frontItems.add(args.get(i));
                        }
                    }
                }
                if (betRecord.playType.equals("12")) {
                    for (int i = 0; i < args.size(); i++) {
                        if (redCodeStr.equals(args.get(i))) {
                            option.frontItems.add("<font color='red'>" + args.get(i) + "</font>");
                        } else {
                            option.frontItems.add(args.get(i));
                        }
                    }
                }
                if (betRecord.playType.equals("13")) {
                    for (int i = 0; i < args.size(); i++) {
                        // Play "13" highlights either every token or none, depending only on
                        // whether the draw contains a zero.
                        if (isExistZero) {
                            option.frontItems.add("<font color='red'>" + args.get(i) + "</font>");
                        } else {
                            option.frontItems.add(args.get(i));
                        }
                    }
                }
            }
        } else if (isFirstThreeNumbersPlay()) {
            ArrayList<String> redBalls = new ArrayList<>();
            redBalls.add(selectedItems.get(0));
            redBalls.add(selectedItems.get(1));
            redBalls.add(selectedItems.get(2));
            // Play "05" ignores position. Other plays compare segment by segment between "|"
            // separators, using exact untrimmed strings.
            if (betRecord.playType.equals("05")) {
                for (String arg : args) {
                    if (redBalls.contains(arg)) {
                        option.frontItems.add(arg + "red");
                    } else {
                        option.frontItems.add(arg);
                    }
                }
            } else {
                int count = 0;
                for (int i = 0; i < args.size(); i++) {
                    if (args.get(i).trim().equals("|")) {
                        count++;
                    }
                    if (selectedItems.size() > count && args.get(i).equals(selectedItems.get(count))) {
                        option.frontItems.add(args.get(i) + "red");
                    } else {
                        option.frontItems.add(args.get(i));
                    }
                }
            }
        } else {
            if (betRecord.lotteryCode.equals("012") || betRecord.lotteryCode.equals("013") || betRecord.lotteryCode.equals("019") || betRecord.lotteryCode.equals("018")) {
                // Highlighting in this group needs exactly three drawn numbers. Otherwise the
                // tokens are shown plain, as in the else branch below.
                if (selectedItems.size() == 3) {
                    ArrayList<Integer> redBalls = new ArrayList<>();
                    for (String str : selectedItems) {
                        redBalls.add(Integer.parseInt(str.trim()));
                    }
                    if (betRecord.playType.equals("05") || betRecord.playType.equals("08")) {
                        for (String arg : args) {
                            if (StringUtils.isEmpty(arg) && redBalls.contains(Integer.parseInt(arg))) {
                                arg += "red";
                                option.frontItems.add(arg);
                            } else {
                                option.frontItems.add(arg);
                            }
                        }
                    } else if (betRecord.playType.equals("02")) {
                        // The tokens are joined and compared, in order, with the three drawn
                        // digits. Draw [1,2,3] matches ["1","2","3"]. Only the first three
                        // characters are shown, and fewer than three throws.
                        Iterator<String> iterator = args.iterator();
                        String fuxBallee = "";
                        while (iterator.hasNext()) {
                            fuxBallee = fuxBallee + iterator.next();
                        }
                        if (fuxBallee.trim().equals(redBalls.get(0) + "" + redBalls.get(1) + "" + redBalls.get(2))) {
                            String red = fuxBallee.substring(0, 1);
                            String red1 = fuxBallee.substring(1, 2);
                            String red2 = fuxBallee.substring(2, 3);
                            option.frontItems.add(red + "red");
                            option.frontItems.add(red1 + "red");
                            option.frontItems.add(red2 + "red");
                        } else {
                            option.frontItems.add(fuxBallee.substring(0, 1));
                            option.frontItems.add(fuxBallee.substring(1, 2));
                            option.frontItems.add(fuxBallee.substring(2, 3));
                        }
                    } else if (betRecord.playType.equals("04")) {
                        // any triple of the same number
                        boolean z1 = "111".equals(redBalls.get(0) + "" + redBalls.get(1) + "" + redBalls.get(2));
                        boolean z2 = "222".equals(redBalls.get(0) + "" + redBalls.get(1) + "" + redBalls.get(2));
                        boolean z3 = "333".equals(redBalls.get(0) + "" + redBalls.get(1) + "" + redBalls.get(2));
                        boolean z4 = "444".equals(redBalls.get(0) + "" + redBalls.get(1) + "" + redBalls.get(2));
                        boolean z5 = "555".equals(redBalls.get(0) + "" + redBalls.get(1) + "" + redBalls.get(2));
                        boolean z6 = "666".equals(redBalls.get(0) + "" + redBalls.get(1) + "" + redBalls.get(2));
                        // The label is added one character per item, all marked together.
                        if (z1 || z2 || z3 || z4 || z5 || z6) {
                            option.frontItems.add("三red");
                            option.frontItems.add("同red");
                            option.frontItems.add("号red");
                            option.frontItems.add("通red");
                            option.frontItems.add("选red");
                        } else {
                            option.frontItems.add("三");
                            option.frontItems.add("同");
                            option.frontItems.add("号");
                            option.frontItems.add("通");
                            option.frontItems.add("选");
                        }
                    } else if (betRecord.playType.equals("03")) {
                        // any three consecutive numbers
                        Integer[] numbers = new Integer[redBalls.size()];
                        for (int i = 0; i < redBalls.size(); i++) {
                            numbers[i] = redBalls.get(i);
                        }
                        // Sorting makes draw order irrelevant: a draw of 5,3,4 becomes "345" and
                        // matches.
                        Arrays.sort(numbers);
                        String number = numbers[0] + "" + numbers[1] + "" + numbers[2];
                        boolean z1 = "123".equals(number);
                        boolean z2 = "234".equals(number);
                        boolean z3 = "345".equals(number);
                        boolean z4 = "456".equals(number);
                        if (z1 || z2 || z3 || z4) {
                            option.frontItems.add("三red");
                            option.frontItems.add("连red");
                            option.frontItems.add("号red");
                            option.frontItems.add("通red");
                            option.frontItems.add("选red");
                        } else {
                            option.frontItems.add("三");
                            option.frontItems.add("连");
                            option.frontItems.add("号");
                            option.frontItems.add("通");
                            option.frontItems.add("选");
                        }
                    } else if (betRecord.playType.equals("06") || betRecord.playType.equals("07")) {
                        for (String arg : args) {
                            // A two-character token stands for a pair of one digit: "33" is shown
                            // as two "3" items. Play "06" needs exactly two matching drawn numbers
                            // and "07" needs at least two.
                            if (arg.length() == 2) {
                                int number = Integer.parseInt(arg.substring(0, 1));
                                int count = 0;
                                for (Integer redBall : redBalls) {
                                    count = number == redBall ? count + 1 : count;
                                }
                                if ((betRecord.playType.equals("06") && count == 2) || (betRecord.playType.equals("07") && count >= 2)) {
                                    option.frontItems.add(number + "red");
                                    option.frontItems.add(number + "red");
                                    // A blank spacer follows each pair unless frontItems then
                                    // holds exactly 8 entries. The count includes everything
                                    // already in the list, so the layout depends on what was added
                                    // before this loop.
                                    if (option.frontItems.size() != 8) {
                                        option.frontItems.add("");
                                    }
                                } else {
                                    option.frontItems.add(number + "");
                                    option.frontItems.add(number + "");
                                    if (option.frontItems.size() != 8) {
                                        option.frontItems.add("");
                                    }
                                }
                            } else if (!arg.equals("|")) {
                                int number = Integer.parseInt(arg);
                                int count = 0;
                                for (Integer redBall : redBalls) {
                                    count = number == redBall ? count + 1 : count;
                                }
                                // A single digit is highlighted only when it occurs exactly once
                                // among the three drawn numbers.
                                if (count == 1) {
                                    option.frontItems.add(arg + "red");
                                } else {
                                    option.frontItems.add(arg);
                                }
                            } else {
                                // A spacer directly before "|" is dropped so the separator sits
                                // right after its pair. This reads the last entry, so a "|"
                                // arriving while frontItems is empty throws.
                                if ("".equals(option.frontItems.get(option.frontItems.size() - 1))) {
                                    option.frontItems.remove(option.frontItems.size() - 1);
                                }
                                option.frontItems.add(arg);
                            }
                        }
                        // Removes the trailing spacer left by the final pair. This also throws if
                        // frontItems is still empty after the loop.
                        if ("".equals(option.frontItems.get(option.frontItems.size() - 1))) {
                            option.frontItems.remove(option.frontItems.size() - 1);
                        }
                    }
                } else {
                    if (betRecord.playType.equals("05") || betRecord.playType.equals("08")) {
                        for (String arg : args) {
                            option.frontItems.add(arg);
                        }
                    } else if (betRecord.playType.equals("02") || betRecord.playType.equals("01")) {
                        for (int i = 0; i < args.size(); i++) {
                            option.frontItems.add(args.get(i));
                        }
                    } else if (betRecord.playType.equals("04")) {
                        option.frontItems.add("三");
                        option.frontItems.add("同");
                        option.frontItems.add("号");
                        option.frontItems.add("通");
                        option.frontItems.add("选");
                    } else if (betRecord.playType.equals("03")) {
                        option.frontItems.add("三");
                        option.frontItems.add("连");
                        option.frontItems.add("号");
                        option.frontItems.add("通");
                        option.frontItems.add("选");
                    } else if (betRecord.playType.equals("06") || betRecord.playType.equals("07")) {
                        for (String arg : args) {
                            if (arg.length() == 2) {
                                int number = Integer.parseInt(arg.substring(0, 1));
                                option.frontItems.add(number + "");
                                option.frontItems.add(number + "");
                                if (option.frontItems.size() != 8) {
                                    option.frontItems.add("");
                                }
                            } else {
                                if ("|".equals(arg) && "".equals(option.frontItems.get(option.frontItems.size() - 1))) {
                                    option.frontItems.remove(option.frontItems.size() - 1);
                                }
                                option.frontItems.add(arg);
                            }
                        }
                        if ("".equals(option.frontItems.get(option.frontItems.size() - 1))) {
                            option.frontItems.remove(option.frontItems.size() - 1);
                        }
                    }
                }
            } else {
                if (betRecord.lotteryCode.equals("122") && selectedItems.size() == 3) {
                    // drawn cards are given as "rank:suit"
                    String[] strings = new String[]{selectedItems.get(0), selectedItems.get(1), selectedItems.get(2)};
                    // Index 0 is the rank and index 1 the suit. A value without ":" throws when
                    // the suit is read.
                    String[] str1 = selectedItems.get(0).split(":");
                    String[] str2 = selectedItems.get(1).split(":");
                    String[] str3 = selectedItems.get(2).split(":");
                    if (betRecord.playType.equals("01")) {
                        for (String arg : args) {
                            if (LotteryUtil.getPokerPattern(strings).equals("同花") || LotteryUtil.getPokerPattern(strings).equals("同花顺")) {
                                // When the pattern holds, the token equal to the first card's suit
                                // and the "00" token are marked. This branch uses the suffix
                                // "_red", unlike the others.
                                if (Integer.parseInt(arg.trim()) == Integer.parseInt(str1[1].trim()) || arg.equals("00")) {
                                    option.frontItems.add(arg + "_red");
                                } else {
                                    option.frontItems.add(arg);
                                }
                            } else {
                                option.frontItems.add(arg);
                            }
                        }
                    } else if (betRecord.playType.equals("02")) {
                        for (String arg : args) {
                            if (LotteryUtil.getPokerPattern(strings).equals("同花顺")) {
                                if (Integer.parseInt(arg.trim()) == Integer.parseInt(str1[1].trim()) || arg.equals("00")) {
                                    option.frontItems.add(arg + "_red");
                                } else {
                                    option.frontItems.add(arg);
                                }
                            } else {
                                option.frontItems.add(arg);
                            }
                        }
                    } else if (betRecord.playType.equals("03")) {
                        for (String arg : args) {
                            if (LotteryUtil.getPokerPattern(strings).equals("顺子") || LotteryUtil.getPokerPattern(strings).equals("同花顺")) {
                                // Compares with the lowest rank of the three cards.
                                if (Integer.parseInt(arg.trim()) == minOfThree(str1[0], str2[0], str3[0]) || arg.equals("00")) {
                                    option.frontItems.add(arg + "_red");
                                } else {
                                    option.frontItems.add(arg);
                                }
                            } else {
                                option.frontItems.add(arg);
                            }
                        }
                    } else if (betRecord.playType.equals("04")) {
                        for (String arg : args) {
                            if (LotteryUtil.getPokerPattern(strings).equals("豹子")) {
                                if (Integer.parseInt(arg.trim()) == Integer.parseInt(str1[0].trim()) || arg.equals("00")) {
                                    option.frontItems.add(arg + "_red");
                                } else {
                                    option.frontItems.add(arg);
                                }
                            } else {
                                option.frontItems.add(arg);
                            }
                        }
                    } else if (betRecord.playType.equals("05")) {
                        // duiNum is the rank that appears twice. It stays "0" when no two ranks
                        // match.
                        String duiNum = "0";
                        if (str1[0].trim().equals(str2[0].trim()) || str1[0].trim().equals(str3[0].trim())) {
                            duiNum = str1[0].trim();
                        } else if (str2[0].trim().equals(str3[0].trim())) {
                            duiNum = str2[0].trim();
                        }
                        for (String arg : args) {
                            if (LotteryUtil.getPokerPattern(strings).equals("对子")) {
                                if (Integer.parseInt(arg.trim()) == Integer.parseInt(duiNum) || arg.equals("00")) {
                                    option.frontItems.add(arg + "_red");
                                } else {
                                    option.frontItems.add(arg);
                                }
                            } else {
                                option.frontItems.add(arg);
                            }
                        }
                    } else {
                        // Other plays mark any token equal to a drawn rank, whatever the pattern.
                        for (String arg : args) {
                            if (str1[0].trim().equals(arg.trim()) || str2[0].trim().equals(arg.trim()) || str3[0].trim().equals(arg.trim())) {
                                option.frontItems.add(arg + "_red");
                            } else {
                                option.frontItems.add(arg);
                            }
                        }
                    }
                } else {
                    // Fallback marks matches with font tags, gated on codeArray listing the
                    // lottery code.
                    for (int i = 0; i < args.size(); i++) {
                        if (selectedItems.contains(args.get(i)) && codeList.contains(betRecord.lotteryCode)) {
                            option.frontItems.add("<font color='red'>" + args.get(i) + "</font>");
                        } else {
                            option.frontItems.add(args.get(i));
                        }
                    }
                }
            }
        }
    }

}
