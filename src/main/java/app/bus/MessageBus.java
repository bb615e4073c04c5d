package app.bus;


public class MessageBus {
    public static Object getDefault() {
        return null;
    }
}
