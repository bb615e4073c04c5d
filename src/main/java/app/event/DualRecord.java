/*
 * Stores a code, title and label from the constructor; getters expose only the code and title.
 */
package app.event;

public class DualRecord {

    private String title;
    private int code;

    private String label;

    public DualRecord(int code, String title, String label) {
        this.code = code;
        this.label = label;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getCode() {
        return code;
    }
}
