package app.response;
//SKEL


public class SaveOrderResult {
    public static SaveOrderResult parse(String arg0) {
        return new SaveOrderResult();
    }
}
