package app.rx;
//SKEL


public class ResponseData {
    public Object stream;

    public Object code;
}
