package bus;
//SKEL


public class AppEventBus {
    public static Object getDefault() {
        return null;
    }
}
