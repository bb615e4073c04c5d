package event;


public class MonthSelectedEvent {
    private Object tabType;

    private String year;

    private String month;

    public Object getTabType() {
        return tabType;
    }

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }
}
