package app.rx;


public class ResponseData {
    public Object stream;

    public Object code;
}
