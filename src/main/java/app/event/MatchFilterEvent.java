package app.event;

/**
 * The match plan filter changed (all empty when reset): the title and sub title of the filter (also shown as the chosen live and result filters, joined by commas).
 */
public class MatchFilterEvent {
    private final String title;
    private final String subTitle;
    private final String liveFilter;
    private final String resultFilter;

    public MatchFilterEvent(String title, String subTitle, String liveFilter, String resultFilter) {
        this.title = title == null ? "" : title;
        this.subTitle = subTitle == null ? "" : subTitle;
        this.liveFilter = liveFilter == null ? "" : liveFilter;
        this.resultFilter = resultFilter == null ? "" : resultFilter;
    }

    public String getTitle() {
        return title.isEmpty() ? liveFilter : title;
    }

    public String getSubTitle() {
        return subTitle.isEmpty() ? resultFilter : subTitle;
    }

    public String getLiveFilter() {
        return liveFilter;
    }

    public String getResultFilter() {
        return resultFilter;
    }
}
