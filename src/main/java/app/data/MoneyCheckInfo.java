package app.data;


public class MoneyCheckInfo {
    public Object code;

    public Object msg;

    public Object buttonImg;

    public Object type;
}
