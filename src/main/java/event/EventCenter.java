package event;
//SKEL


public class EventCenter {
    public static void getInstance() {
    }

    public static Object getDefault() {
        return null;
    }
}
