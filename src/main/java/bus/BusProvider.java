package bus;
//SKEL


public class BusProvider {
    public static Object getDefault() {
        return null;
    }
}
