package bus;


public class BusProvider {
    public static Object getDefault() {
        return null;
    }
}
