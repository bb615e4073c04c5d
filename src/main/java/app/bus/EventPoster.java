package app.bus;


public class EventPoster {
    public static Object getDefault() {
        return null;
    }

    public static Object getInstance() {
        return null;
    }
}
