package cache;


public class CacheManager {
    public static String getInstance(Object arg0) {
        return null;
    }
}
