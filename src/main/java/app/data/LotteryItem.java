package app.data;

import android.content.Context;

/**
 * One lottery of a list: from the lottery hall its name, name prefix and id; in the follow-buy
 * filter its class code, the chosen issue and whether it is selected.
 */
public class LotteryItem {
    public String lotteryName;

    public String namePrefix;

    public String lotteryId;

    private String code;

    private String issue;

    private boolean selected;

    public LotteryItem() {
    }

    public LotteryItem(Context context, String code, String issue) {
        this.code = code;
        this.lotteryId = code;
        this.issue = issue;
    }

    public String getCode() {
        return code;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getIssue() {
        return issue;
    }

    @Override
    public String toString() {
        return lotteryName + "(" + lotteryId + ")";
    }
}
