package app.data;

import android.content.Context;

/**
 * One lottery of a list: from the lottery hall its name, name prefix, id and the numbers of its
 * last draw (reds and blues as a comma list, the two parts joined by '+'); in the follow-buy
 * filter its class code, the chosen issue and whether it is selected.
 */
public class LotteryItem {
    public String lotteryName;

    public String namePrefix;

    public String lotteryId;

    public String lotteryNumber;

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

    /** The lottery's display name: its hall name when set, else the name of its class code. */
    public String getTitle() {
        if (lotteryName != null && lotteryName.length() > 0) {
            return lotteryName;
        }
        return app.util2.LotteryNames.getName(code != null ? code : lotteryId);
    }

    public String getIssue() {
        return issue;
    }

    @Override
    public String toString() {
        return lotteryName + "(" + lotteryId + ")";
    }
}
