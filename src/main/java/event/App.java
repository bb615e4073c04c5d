package event;


public class App {
    public App(String arg0, int arg1, int arg2) {
    }
}
