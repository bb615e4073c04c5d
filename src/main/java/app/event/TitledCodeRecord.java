/*
 * Stores a code, title and subtitle. getCode and getIndex both return the code, getTitle and
 * getMatchId both return the title, and the subtitle has no getter.
 */
package app.event;

public class TitledCodeRecord {

    private String title;
    private int code;

    private String subtitle;

    public TitledCodeRecord(int code, String title, String subtitle) {
        this.code = code;
        this.subtitle = subtitle;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getCode() {
        return code;
    }

    public int getIndex() {
        return code;
    }

    public String getMatchId() {
        return title;
    }
}
