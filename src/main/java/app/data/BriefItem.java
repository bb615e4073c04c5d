package app.data;


public class BriefItem {
    public String id;

    public String title;

    public String subtitle;

    public String time;

    public String type;

    public String source;

    public String content;

    /**
     * The least recharge amount a coupon needs; the list packet does not carry it.
     */
    public String minAmount;

    public String getName() {
        return title;
    }

    /**
     * The coupon id that goes with a recharge.
     */
    public String getValue() {
        return id;
    }

    public String getMinAmount() {
        return minAmount;
    }
}
