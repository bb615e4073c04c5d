package app.data;


public class RecordItem {
    public Object title;

    public Object content;

    public Object time;

    public Object status;
}
