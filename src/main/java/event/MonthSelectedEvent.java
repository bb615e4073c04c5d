package event;

/**
 * A month was chosen on the sales screen: the tab it applies to, the year ("2024") and the month
 * ("05").
 */
public class MonthSelectedEvent {
    private final int tabType;
    private final String year;
    private final String month;

    public MonthSelectedEvent(int tabType, String year, String month) {
        this.tabType = tabType;
        this.year = year;
        this.month = month;
    }

    public int getTabType() {
        return tabType;
    }

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }
}
