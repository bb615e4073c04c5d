package message;


public class TabBarCoverEvent {
    public TabBarCoverEvent(int arg0) {
    }
}
