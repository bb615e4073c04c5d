package app.message;
//SKEL


public class FlutterCloseEvent {
    public FlutterCloseEvent(int arg0) {
    }
}
