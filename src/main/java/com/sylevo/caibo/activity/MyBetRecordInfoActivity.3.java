package com.sylevo.caibo.activity;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.data.model.BetRecordDetail;

/**
 * 我的-投注记录详情
 */
public class MyBetRecordInfoActivity extends NeedIdentityActivity implements View.OnClickListener {

    BetRecordDetail betRecord;
    String copyBuyLabel = "抄单购买";

    /**
     * Appends the single-entry upload section: a heading, one row per entry in betContent, and a
     * preview summary. Needs betRecord with non-null betContent and lotteryCode.
     */
    private void addSingleBetViews(final String playid, LinearLayout parentView) {
        parentView.setPadding(15, 0, 15, 0);

        TextView danshiLabel = new TextView(this);
        danshiLabel.setTextColor(getResources().getColor(R.color.wanfa_type1));
        danshiLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        danshiLabel.setText("单式上传");
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(-2, -2);
        llp.setMargins(0, 15, 0, 20);
        danshiLabel.setGravity(Gravity.CENTER_HORIZONTAL);
        danshiLabel.setLayoutParams(llp);
        parentView.addView(danshiLabel);

        // Bet content has the form "<count>|<entry>;<entry>;..."
        if (betRecord.betContent.contains("|")) {
            // split takes a regex, so the pipe is escaped. Anything after the second field is
            // ignored.
            String[] betInfo = betRecord.betContent.split("\\|");
            if (betInfo.length >= 2) {
                System.out.println(betInfo[0]);
                // With no ";" in the entry list, no rows are added, but the summary below is still
                // shown.
                if (betInfo[1].contains(";")) {
                    String[] numbers = betInfo[1].split("\\;");
                    // Codes 001 and 003 keep only entries of at least 14 characters; other codes
                    // keep entries of at least 2.
                    if (betRecord.lotteryCode.equals("001") || betRecord.lotteryCode.equals("003")) {
                        for (int i = 0; i < numbers.length; i++) {
                            if (numbers[i].length() >= 14) {
                                View danshiinfo = inflater.inflate(R.layout.mybet_danshi_info, null);
                                TextView danshi_info_tv = (TextView) danshiinfo.findViewById(R.id.danshi_info_tv);
                                danshi_info_tv.setText(Html.fromHtml(formatBallNumbers(numbers[i])));
                                LinearLayout.LayoutParams danshillp = new LinearLayout.LayoutParams(-2, -2);
                                danshi_info_tv.setGravity(Gravity.CENTER_VERTICAL);
                                danshillp.setMargins(0, 15, 0, 15);
                                danshi_info_tv.setLayoutParams(danshillp);
                                // The underline goes only on the last index, so if the last entry
                                // is filtered out, no row gets one.
                                if (i == numbers.length - 1) {
                                    danshiinfo.findViewById(R.id.danshi_underline).setVisibility(View.VISIBLE);
                                }
                                parentView.addView(danshiinfo);
                            }
                        }
                    } else {
                        for (int i = 0; i < numbers.length; i++) {
                            if (numbers[i].length() >= 2) {
                                View danshiinfo = inflater.inflate(R.layout.mybet_danshi_info, null);
                                TextView danshi_info_tv = (TextView) danshiinfo.findViewById(R.id.danshi_info_tv);
                                danshi_info_tv.setText(Html.fromHtml(formatBallNumbers(numbers[i])));
                                LinearLayout.LayoutParams danshillp = new LinearLayout.LayoutParams(-2, -2);
                                danshi_info_tv.setGravity(Gravity.CENTER_VERTICAL);
                                danshillp.setMargins(0, 15, 0, 15);
                                danshi_info_tv.setLayoutParams(danshillp);
                                if (i == numbers.length - 1) {
                                    danshiinfo.findViewById(R.id.danshi_underline).setVisibility(View.VISIBLE);
                                }
                                parentView.addView(danshiinfo);
                            }
                        }
                    }
                }
                int preview = 5;
                // Throws NumberFormatException if the count is not an integer. The preview is
                // min(count, 5): a count of 12 gives "预览5条，共计12条", and 3 gives "预览3条，共计3条".
                if (Integer.parseInt(betInfo[0]) < 5) {
                    preview = Integer.parseInt(betInfo[0]);
                }
                TextView innerownubmers = new TextView(this);
                innerownubmers.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                innerownubmers.setText("预览" + preview + "条，共计" + betInfo[0] + "条");
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
                innerownubmers.setGravity(Gravity.CENTER_HORIZONTAL);
                lp.setMargins(0, 10, 0, 30);
                innerownubmers.setLayoutParams(lp);
                parentView.addView(innerownubmers);
            }
        }
    }
}
