package app.bus;
//SKEL


public class MessageBus {
    public static Object getDefault() {
        return null;
    }
}
