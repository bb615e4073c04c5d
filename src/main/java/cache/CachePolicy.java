package cache;


public class CachePolicy {
    public static int CACHED;
}
