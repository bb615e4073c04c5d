package app.liveroom;


public class LiveLog {
    public static void log(String arg0, String arg1) {
    }
}
