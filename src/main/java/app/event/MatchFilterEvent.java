package app.event;


public class MatchFilterEvent {
    private String subTitle;

    private String title;

    public MatchFilterEvent(String subTitle, String title, String arg2, String arg3) {
        this.subTitle = subTitle;
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }
}
