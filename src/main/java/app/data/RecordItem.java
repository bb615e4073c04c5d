/*
 * One record entry held as public text: title, content, time and status, each null until set.
 */
package app.data;


public class RecordItem {
    public String title;

    public String content;

    public String time;

    public String status;
}
