package videocache;


public class VideoCacheManager {
    public static Object getInstance(Object arg0) {
        return null;
    }
}
