package bus;


public class AppEventBus {
    public static Object getDefault() {
        return null;
    }
}
