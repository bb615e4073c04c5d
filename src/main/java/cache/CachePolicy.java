package cache;
//SKEL


public class CachePolicy {
    public static int CACHED;
}
