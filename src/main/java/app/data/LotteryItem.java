package app.data;

import com.sylevo.caibo.activity.NewBuyTogetherZuiXinRenQiActivity;

public class LotteryItem {
    public String lotteryName;

    public String namePrefix;

    public String lotteryId;

    private String code;

    private String issue;

    private boolean selected;

    private NewBuyTogetherZuiXinRenQiActivity title;

    public LotteryItem(NewBuyTogetherZuiXinRenQiActivity title, String code, String arg2) {
        this.code = code;
        this.title = title;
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

    public String getIssue() {
        return issue;
    }

    public NewBuyTogetherZuiXinRenQiActivity getTitle() {
        return title;
    }
}
