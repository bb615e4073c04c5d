package app.event;


public class LiveStateEvent {
    public LiveStateEvent(int arg0, String arg1, String arg2, String arg3, int arg4) {
    }
}
