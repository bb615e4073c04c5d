package app.rx;


public class UploadPicApi {
    public static Object uploadImage(Object arg0, String arg1, String arg2, String arg3) {
        return null;
    }
}
