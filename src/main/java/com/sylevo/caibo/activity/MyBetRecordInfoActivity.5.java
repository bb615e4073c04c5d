package com.sylevo.caibo.activity;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.sylevo.caibo.R;
import com.sylevo.caibo.db.TwoColorLotteryBall;
import com.sylevo.core.model.BetDetail;
import com.sylevo.core.model.BetRecord;
import com.sylevo.core.model.MatchItem;
import com.zentarex.common.util.StringUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Detail screen for one BetRecord. The parsing methods fill fields and lists that the rendering
 * code reads.
 */
public class MyBetRecordInfoActivity extends NeedIdentityActivity implements View.OnClickListener {

    BetRecord betRecord;
    String detailMessage;
    /**
     * Written by parseBetDetails; true only when every parsed detail carries a real state.
     */
    boolean is23Ok;
    TextView basicZhongJiangStateText;
    LinearLayout bonusContainer;
    String createTime;

    /**
     * Every field defaults to "" so the equals calls and concatenations in showBonusOptions work
     * on items whose fields are never assigned.
     */
    static class BetItem {
        String label = "";
        String betContent = "";
        String awayTeam = "";
        String score = "";
        String betNumber = "";
        String amount = "";
        String bonus = "";
    }

    ArrayList<String> selectedItems, blueBalls;

    String copyBuyLabel = "抄单购买";

    /**
     * Splits numbers into selectedItems (red) and blueBalls (blue) according to lotteryCode.
     */
    private void fillBallNumbers(final String lotteryCode, final List<String> numbers) {
        // Both lists are cleared so repeated calls replace rather than append. Both must already
        // be constructed.
        this.selectedItems.clear();
        this.blueBalls.clear();

        StringBuilder redBuilder = new StringBuilder();
        final StringBuilder blueBuilder = new StringBuilder();

        TwoColorLotteryBall ball = new TwoColorLotteryBall();
        // Only these codes carry a red-count trailer. For every other code all numbers are red and
        // blueBalls stays empty.
        if (lotteryCode.equals("001")||lotteryCode.equals("010")||lotteryCode.equals("016")||lotteryCode.equals("113") || lotteryCode.equals("003")) {
            // the last element holds the number of red balls
            final int redCount = Integer.parseInt(numbers.get(numbers.size() - 1));
            numbers.remove(numbers.size() - 1);

            int i = 0;
            // The first redCount numbers are red and the rest blue. ["01","05","12","07","3"]
            // gives red "01,05,12" and blue "07". A redCount above the remaining size throws
            // IndexOutOfBoundsException.
            while (i < redCount) {
                redBuilder.append(numbers.get(i));
                if (i != redCount - 1) {
                    redBuilder.append(",");
                }

                ++i;
            }

            int j = redCount;
            while (j < numbers.size()) {
                blueBuilder.append(numbers.get(j));
                if (j != numbers.size() - 1) {
                    blueBuilder.append(",");
                }

                ++j;
            }

            ball.setBlueBall(blueBuilder.toString());
        } else {
            int i = 0;
            while (i < numbers.size()) {
                redBuilder.append(numbers.get(i));
                if (i != numbers.size() - 1) {
                    redBuilder.append(",");
                }

                ++i;
            }

            ball.setBlueBall(null);
        }

        ball.setRedBall(redBuilder.toString());
        // The joined string is split again on commas, so a number that itself contains a comma
        // becomes several items.
        this.selectedItems.addAll(Arrays.asList(ball.getRedBall().split(",")));
        if (ball.getBlueBall() != null) {
            this.blueBalls.addAll(Arrays.asList(ball.getBlueBall().split(",")));
        }
    }


    /**
     * Renders one row per item, with one sub-row per match in betContent.
     */
    private void showBonusOptions(final ArrayList<BetItem> items) {
        // Old rows are removed first so a repeated call does not duplicate them.
        this.bonusContainer.removeAllViews();
        int index = 0;
        while (index < items.size()) {
            View itemView = this.inflater.inflate(R.layout.mybetrecordinfo_bonusopt_optitem_layout, null);
            BetItem item = items.get(index);
            TextView noText = (TextView) itemView.findViewById(R.id.mybetrecordinfo_bonusopt_optitem_tv_no);
            TextView countText = (TextView) itemView.findViewById(R.id.mybetrecordinfo_bonusopt_optitem_tv_betcount);
            TextView moneyText = (TextView) itemView.findViewById(R.id.mybetrecordinfo_bonusopt_optitem_tv_betmoney);
            TextView winInfoText = (TextView) itemView.findViewById(R.id.mybetrecordinfo_bonusopt_optitem_tv_wininfo);
            LinearLayout teamInfoLayout = (LinearLayout) itemView.findViewById(R.id.mybetrecordinfo_bonusopt_optitem_ll_teaminfo);
            noText.setText(item.label + ".");
            countText.setText(item.score + "倍");
            moneyText.setText(item.betNumber + "元");
            // Lowercase "x" wins when present. Content with neither separator yields one match.
            String[] matches = item.betContent.contains("x") ? item.betContent.split("x") : item.betContent.split("X");
            int matchIndex = 0;
            while (matchIndex < matches.length) {
                View teamView = this.inflater.inflate(R.layout.bonusopt_optitem_teaminfo_layout, null);
                TextView teamNoText = (TextView) teamView.findViewById(R.id.bonusopt_optitem_teaminfo_tv_no);
                TextView hostText = (TextView) teamView.findViewById(R.id.bonusopt_optitem_teaminfo_tv_host);
                TextView guestText = (TextView) teamView.findViewById(R.id.bonusopt_optitem_teaminfo_tv_guest);
                TextView betResultText = (TextView) teamView.findViewById(R.id.bonusopt_optitem_teaminfo_tv_betresult);
                TextView vsText = (TextView) teamView.findViewById(R.id.bonusopt_optitem_teaminfo_tv_vs);
                MatchItem matchItem = new MatchItem(matches[matchIndex]);
                teamNoText.setText(matchItem.no + ".");
                hostText.setText(Html.fromHtml(matchItem.host));
                guestText.setText(matchItem.guest);
                betResultText.setText(matchItem.betResult);
                // Lost items ("1") are greyed, including the "vs" label. Other states reset only
                // the three name fields to dark gray.
                if (item.amount.equals("1")) {
                    teamNoText.setTextColor(this.getResources().getColor(R.color.text_time));
                    hostText.setTextColor(this.getResources().getColor(R.color.text_time));
                    guestText.setTextColor(this.getResources().getColor(R.color.text_time));
                    vsText.setTextColor(this.getResources().getColor(R.color.text_time));
                } else {
                    teamNoText.setTextColor(this.getResources().getColor(R.color.dk_gray));
                    hostText.setTextColor(this.getResources().getColor(R.color.dk_gray));
                    guestText.setTextColor(this.getResources().getColor(R.color.dk_gray));
                }

                teamInfoLayout.addView(teamView);
                ++matchIndex;
            }

            // amount "0" means waiting for the draw, "1" means no win, and any other value shows
            // the bonus in red.
            if (item.amount.equals("0")) {
                winInfoText.setText("等待开奖");
            } else if (item.amount.equals("1")) {
                winInfoText.setText("未中奖");
                winInfoText.setTextColor(this.getResources().getColor(R.color.text_time));
                noText.setTextColor(this.getResources().getColor(R.color.text_time));
                countText.setTextColor(this.getResources().getColor(R.color.text_time));
                moneyText.setTextColor(this.getResources().getColor(R.color.text_time));
            } else {
                winInfoText.setText(HtmlTextUtil.fromHtml("奖金 " + HtmlTextUtil.fontText("#FF0000", this.getDensityBySP(14), item.bonus) + " 元"));
                noText.setTextColor(this.getResources().getColor(R.color.red));
            }

            this.bonusContainer.addView(itemView);
            ++index;
        }

        // At 108 or more items a note pointing to the web version is appended after the list.
        if (items.size() >= 108) {
            this.bonusContainer.addView(this.createTitleView("更多方案请到网页版查看"));
        }
    }


    /**
     * Builds one BetDetail per ";"-separated record. Field positions depend on lotteryCode, and
     * for 201/202 also on playType and passType.
     */
    private void parseBetDetails(ArrayList<BetDetail> veiwContainer, final ArrayList<String> detailsList, final String lotteryCode) {
        // Reassigning the parameter does not reach the caller. With null input, the parsed details
        // only affect is23Ok and the title.
        if (veiwContainer == null) {
            veiwContainer = new ArrayList<BetDetail>();
        }

        int index = 0;
        while (index < detailsList.size()) {
            BetDetail detail = new BetDetail();
            // Every field read below is length-guarded, so a short record keeps BetDetail's
            // defaults for the missing positions.
            String[] fields = detailsList.get(index).split(";");
            if (fields != null) {
                if (lotteryCode.equals("300") || lotteryCode.equals("301") || (lotteryCode.equals("302")) || (lotteryCode.equals("303"))) {
                    if (fields.length > 0) {
                        detail.matchNo = fields[0];
                    }
                    if (fields.length > 2) {
                        detail.betType = fields[2];
                    }
                    if (fields.length > 3) {
                        if (fields[3] != null && !fields[3].equals("") && !fields[3].equals("null")) {
                            detail.matchScore = fields[3];
                        } else {
                            detail.matchScore = "-";
                        }
                    }
                    if (fields.length > 4) {
                        detail.state = fields[4];
                    }

                    if (fields.length > 5) {
                        detail.leagueName = fields[5];
                    }

                    if (fields.length > 6) {
                        detail.marked = (fields[6].equals("1") ? true : false);
                    }

                    if (fields.length > 7) {
                        detail.resultFlag = fields[7];
                    }

                    if (fields.length > 8) {
                        detail.hostTeam = fields[8];
                    }

                    if (fields.length > 9) {
                        detail.guestTeam = fields[9];
                    }


                    if (fields.length > 11) {
                        detail.option = fields[11];
                    }

                    if (fields.length > 12) {
                        detail.remark = fields[12];
                    }

                    detail.firstOption = "";
                    detail.secondOption = "";
                    detail.thirdOption = "";

                    // 303 takes hostTeam from field 1, overriding field 8 read above.
                    if (lotteryCode.equals("303")) {
                        if (fields.length > 1) {
                            detail.hostTeam = fields[1];
                        }
                    }
                    if (lotteryCode.equals("302")) {
                        if (fields.length > 1) {
                            String playLabel = fields[1];
                            // Full-match plays ("全场") show no team names.
                            if (playLabel.contains("全场")) {
                                detail.hostTeam = "";
                                detail.guestTeam = "";
                            }
                        }
                    }
                } else if ((lotteryCode.equals("201") && !this.betRecord.playType.equals("06") && !this.betRecord.playType.equals("07")) || (lotteryCode.equals("202")) && this.betRecord.passType.contains("2x1")) {
                    if (fields.length > 0) {
                        detail.matchNo = fields[0];
                    }

                    if (fields.length > 1) {
                        detail.hostTeam = fields[1];
                    }

                    if (fields.length > 2) {
                        detail.handicap = fields[2];
                        // A handicap of "0" is displayed as "-".
                        if (detail.handicap.equals("0")) {
                            detail.handicap = "-";
                        }
                    }

                    if (fields.length > 3) {
                        detail.marked = (fields[3].equals("1") ? true : false);
                    }

                    if (fields.length > 4) {
                        if (fields[4] != null && !fields[4].equals("") && !fields[4].equals("null")) {
                            detail.matchScore = fields[4];
                        } else {
                            detail.matchScore = "-";
                        }
                    }

                    if (fields.length > 6) {
                        detail.halfScore = fields[6];
                    }

                    if (fields.length > 12) {
                        detail.resultFlag = fields[12];
                    }

                    if (fields.length > 5) {
                        detail.state = fields[5];
                    }

                    if (fields.length > 7) {
                        detail.betContent = fields[7];
                    }

                    if (fields.length > 8) {
                        detail.betType = fields[8];
                        if (detail.halfScore != null && (!detail.halfScore.equals("")) && detail.betType != null && (!detail.betType.equals("")) && this.betRecord.playType.equals("05")) {
                        }
                    }

                    if (fields.length > 10) {
                        detail.leagueName = fields[10];
                    }

                    // Options are read only for playType 01 or 10 and need at least three
                    // space-separated parts. Otherwise the earlier values stay and are still
                    // passed to swapParenthesisPart.
                    if (this.betRecord.playType.equals("01") || this.betRecord.playType.equals("10")) {
                        if (fields.length > 11) {
                            String[] options = fields[11].split(" ");
                            if (options.length > 2) {
                                detail.firstOption = options[0];
                                detail.secondOption = options[1];
                                detail.thirdOption = options[2];
                            }

                            detail.firstOption = this.swapParenthesisPart(detail.firstOption);
                        }
                    } else {
                        detail.firstOption = "";
                        detail.secondOption = "";
                        detail.thirdOption = "";
                    }

                    if (fields.length > 13) {
                        detail.guestTeam = fields[13];
                    }

                    if (fields.length > 14) {
                        detail.option = fields[14];
                    }

                    if (fields.length > 15) {
                        detail.remark = fields[15];
                    }

                    if (fields.length > 16) {
                        detail.singleFlag = fields[16];
                    }
                } else if (lotteryCode.equals("400")) {
                    // This layout starts at field 1; field 0 is not read.
                    if (fields.length > 1) {
                        detail.matchNo = fields[1];
                    }

                    if (fields.length > 2) {
                        detail.handicap = fields[2];
                    }

                    if (fields.length > 3) {
                        detail.marked = (fields[3].equals("1") ? true : false);
                    }

                    if (fields.length > 4) {
                        if (fields[4] != null && !fields[4].equals("") && !fields[4].equals("null")) {
                            detail.matchScore = fields[4];
                        } else {
                            detail.matchScore = "-";
                        }
                    }

                    if (fields.length > 5) {
                        detail.state = fields[5];
                    }


                    if (fields.length > 6) {
                        detail.levelPrize = fields[6];
                    }

                    if (fields.length > 7) {
                        detail.betType = fields[7];
                    }

                    if (fields.length > 8) {
                        detail.resultFlag = fields[8];
                    }

                    if (fields.length > 9) {
                        detail.hostTeam = fields[9];
                    }

                    if (fields.length > 10) {
                        detail.guestTeam = fields[10];
                    }

                    if (fields.length > 11) {
                        detail.leagueName = fields[11];
                    }

                    // Only playType 01 reads options, again requiring at least three parts.
                    if (this.betRecord.playType.equals("01")) {
                        if (fields.length > 12) {
                            String[] options = fields[12].split(" ");
                            if (options.length > 2) {
                                detail.firstOption = options[0];
                                detail.firstOption = this.swapParenthesisPart(detail.firstOption);
                                detail.secondOption = options[1];
                                detail.thirdOption = options[2];
                            }
                        }
                    } else {
                        detail.firstOption = "";
                        detail.secondOption = "";
                        detail.thirdOption = "";
                    }

                    if (fields.length > 13) {
                        if (fields[13].contains("|")) {
                            // Java's split drops trailing empty strings. "3|1" gives option "3"
                            // and optionSuffix "1", but "3|" yields a single element, so index 1
                            // throws ArrayIndexOutOfBoundsException.
                            detail.optionSuffix = fields[13].split("\\|")[1];
                            detail.option = fields[13].split("\\|")[0];
                        } else {
                            detail.option = fields[13];
                        }
                    }

                    if (fields.length > 14) {
                        detail.remark = fields[14];
                    }

                    if (fields.length > 15) {
                        detail.singleFlag = fields[15];
                    }
                } else if (!lotteryCode.equals("200") && !lotteryCode.equals("203")) {
                    // Among the remaining codes only 202 without "2x1" has a layout here. Any
                    // other code adds a detail with no fields parsed.
                    if ((lotteryCode.equals("202")) && !this.betRecord.passType.contains("2x1")) {
                        if (fields.length > 0) {
                            detail.matchNo = fields[0];
                        }

                        if (fields.length > 1) {
                            detail.option = fields[1];
                            // Single-character options are stored as null.
                            if (detail.option.length() < 2) {
                                detail.option = null;
                            }
                        }

                        if (fields.length > 3) {
                            if (fields[3] != null && !fields[3].equals("") && !fields[3].equals("null")) {
                                detail.matchScore = fields[3];
                            } else {
                                detail.matchScore = "-";
                            }
                        }

                        if (fields.length > 4) {
                            detail.marked = (fields[4].equals("1") ? true : false);
                        }

                        if (fields.length > 5) {

                            detail.betContent = fields[5];
                        }
                        
                        if (fields.length > 6) {
                            detail.handicap = fields[6];
                        }

                        if (fields.length > 7) {
                            detail.hostTeam = fields[7];
                        }

                        if (fields.length > 8) {
                            detail.guestTeam = fields[8];
                        }

                        if (fields.length > 9) {
                            detail.leagueName = fields[9];
                        }

                        if (fields.length > 10) {
                            // two option rows separated by "*": the second part is shown first
                            if (fields[10].contains("*")) {
                                // The part after "*" fills the top line and the part before it the
                                // second. "A B C*D E F" gives firstOption "D\nA", secondOption
                                // "E\nB" and thirdOption "F\nC", with swapParenthesisPart applied
                                // only to D. A value ending in "*" leaves one element, so lines[1]
                                // throws.
                                String[] lines = fields[10].split("\\*");
                                String[] firstLine = lines[1].split(" ");
                                String[] secondLine = lines[0].split(" ");

                                if (firstLine.length > 2) {
                                    detail.firstOption = this.swapParenthesisPart(firstLine[0]) + "\n";
                                    detail.secondOption = firstLine[1] + "\n";
                                    detail.thirdOption = firstLine[2] + "\n";
                                } else if (firstLine.length == 2) {
                                    detail.firstOption = this.swapParenthesisPart(firstLine[0]) + "\n";
                                    detail.secondOption = "\n";
                                    detail.thirdOption = firstLine[1] + "\n";
                                } else {
                                    detail.firstOption = "\n";
                                    detail.secondOption = "\n";
                                    detail.thirdOption = "\n";
                                }

                                if (secondLine.length > 2) {
                                    detail.firstOption = detail.firstOption + secondLine[0];
                                    detail.secondOption = detail.secondOption + secondLine[1];
                                    detail.thirdOption = detail.thirdOption + secondLine[2];
                                } else if (secondLine.length == 2) {
                                    detail.firstOption = detail.firstOption + secondLine[0];
                                    detail.secondOption = "" + detail.secondOption;
                                    detail.thirdOption = detail.thirdOption + secondLine[1];
                                } else {
                                    detail.firstOption = "" + detail.firstOption;
                                    detail.secondOption = "" + detail.secondOption;
                                    detail.thirdOption = "" + detail.thirdOption;
                                }
                            } else {
                                String[] options = fields[10].split(" ");
                                if (options.length > 2) {
                                    detail.firstOption = options[0];
                                    detail.secondOption = options[1];
                                    detail.thirdOption = options[2];
                                } else if (options.length == 2) {
                                    detail.firstOption = options[0];
                                    detail.thirdOption = options[1];
                                } else {
                                    detail.firstOption = "";
                                    detail.secondOption = "";
                                    detail.thirdOption = "";
                                }


                                detail.firstOption = this.swapParenthesisPart(detail.firstOption);
                            }
                        }

                        if (fields.length > 11) {
                            detail.remark = fields[11];
                        }

                        if (fields.length > 12) {
                            detail.passInfo = fields[12];
                        }


                        if (fields.length > 13) {
                            detail.betType = fields[13];
                            String[] betTypeParts = detail.betType.split("\\|");

                            // The fourth "|" part of betType marks a single bet when it contains
                            // "dg".
                            if (betTypeParts.length > 3) {
                                if (betTypeParts[3].contains("dg")) {
                                    detail.singleFlag = "dg";
                                }
                            }
                        }
                    }
                } else {
                    // Codes 200 and 203 use their own layout, with guestTeam at 10 before hostTeam
                    // at 11.
                    if (fields.length > 0) {
                        detail.matchNo = fields[0];
                    }

                    if (fields.length > 2) {
                        if (fields[2] != null && !fields[2].equals("") && !fields[2].equals("null")) {
                            detail.matchScore = fields[2];
                        } else {
                            detail.matchScore = "-";
                        }
                    }

                    if (fields.length > 3) {
                        detail.state = fields[3];
                    }

                    if (fields.length > 4) {
                        detail.betType = fields[4];
                    }

                    if (fields.length > 5) {
                        detail.marked = (fields[5].equals("1") ? true : false);
                    }

                    if (fields.length > 6) {
                        detail.halfScore = fields[6];
                    }

                    if (fields.length > 7) {
                        detail.betContent = fields[7];
                    }

                    if (fields.length > 8) {
                        detail.handicap = fields[8];
                    }

                    if (fields.length > 9) {
                        detail.resultFlag = fields[9];
                    }

                    if (fields.length > 10) {
                        detail.guestTeam = fields[10];
                    }

                    if (fields.length > 11) {
                        detail.hostTeam = fields[11];
                    }

                    if (fields.length > 12) {
                        detail.leagueName = fields[12];
                    }

                    if (fields.length > 13) {
                        String[] options = fields[13].split(" ");

                        // Two options fill the first and third slots and leave secondOption
                        // unchanged.
                        if (options.length > 2) {
                            detail.firstOption = options[0];
                            detail.secondOption = options[1];
                            detail.thirdOption = options[2];
                        } else if (options.length == 2) {
                            detail.firstOption = options[0];
                            detail.thirdOption = options[1];
                        } else {
                            detail.firstOption = "";
                            detail.secondOption = "";
                            detail.thirdOption = "";
                        }
                    }

                    if (fields.length > 14) {
                        detail.option = fields[14];
                    }


                    if (fields.length > 15) {
                        detail.singleFlag = fields[15];
                    }
                }

                // The && binds tighter than ||, so resultFlag is cleared when state is exactly "-"
                // or whenever planType is "jjyh". planType must be non-null.
                if (StringUtils.isNotEmpty((Object) detail.state) && detail.state.equals("-") || this.betRecord.planType.equals("jjyh")) {
                    detail.resultFlag = "";
                }

                // This runs after the clearing above, so a cancelled match ends with resultFlag
                // "true" even under "jjyh". state must be non-null at this point.
                if (detail.state.equals("取消")) {
                    detail.resultFlag = "true";
                }

                veiwContainer.add(detail);
            }
            ++index;
        }

        // champion bets: one entry per team taken from the first record
        if (this.isStatus201Option06Or07()) {
            veiwContainer.clear();
            String[] firstFields = detailsList.get(0).split(";");
            String state = "";

            if (firstFields.length > 5) {
                state = firstFields[5];
            }

            if (firstFields.length > 8) {
                // Each comma-separated entry is "no_team", optionally followed by a space and a
                // level prize. "01_TeamA 3.50" gives matchNo "01", hostTeam "TeamA" and levelPrize
                // "3.50".
                String[] teamEntries = firstFields[8].split(",");
                int teamIndex = 0;

                while (teamIndex < teamEntries.length) {
                    BetDetail detail = new BetDetail();
                    String[] entryParts = teamEntries[teamIndex].split(" ");
                    String teamInfo;
                    if (entryParts.length == 2) {
                        detail.levelPrize = entryParts[1];
                        teamInfo = entryParts[0];
                    } else {
                        teamInfo = teamEntries[teamIndex];
                    }

                    String[] noAndTeam = teamInfo.split("_");
                    // An entry without exactly one "_" leaves matchNo and hostTeam unset but is
                    // still added.
                    if (noAndTeam.length == 2) {
                        detail.matchNo = noAndTeam[0];
                        detail.hostTeam = noAndTeam[1];
                    }

                    // playType 07 is the champion-and-runner-up bet; every other type here is a
                    // plain champion bet.
                    if (this.betRecord.playType.equals("07")) {
                        detail.betType = "冠亚军";
                    } else {
                        detail.betType = "冠军";
                    }

                    // All entries share the state from field 5 of the first record.
                    detail.state = state;
                    veiwContainer.add(detail);
                    ++teamIndex;
                }
            }

            // The screen title comes from field 14 of the first record.
            if (firstFields.length > 14) {
                this.setTitle(firstFields[14]);
            }
        }

        int checkIndex = 0;
        // is23Ok ends true only if every detail has a non-empty state other than "-". It stops at
        // the first failure. An empty list skips the loop and keeps the previous value.
        while (checkIndex < veiwContainer.size()) {
            String state = veiwContainer.get(checkIndex).state;
            if (state != null && state.length() > 0 && !state.equals("-")) {
                this.is23Ok = true;
            } else {
                this.is23Ok = false;
                break;
            }
            ++checkIndex;
        }
    }


}
