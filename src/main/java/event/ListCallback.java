package event;
//SKEL


public class ListCallback {
    public ListCallback() {
    }

    public ListCallback(boolean arg0) {
    }
}
