package app.message;


public class FlutterCloseEvent {
    public FlutterCloseEvent(int arg0) {
    }
}
