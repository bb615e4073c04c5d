package app.image;


public class ImageOptions {
    public static Object frameAt(long arg0) {
        return null;
    }
}
