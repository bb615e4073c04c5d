package cache;
//SKEL


public class CacheManager {
    public static String getInstance(Object arg0) {
        return null;
    }
}
