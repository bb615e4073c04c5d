package event;


public class ImLoginEvent {
    private int status;

    public int getStatus() {
        return status;
    }
}
