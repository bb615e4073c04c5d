package event;


public class ListCallback {
    public ListCallback() {
    }

    public ListCallback(boolean arg0) {
    }
}
