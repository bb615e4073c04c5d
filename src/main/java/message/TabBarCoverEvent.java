package message;
//SKEL


public class TabBarCoverEvent {
    public TabBarCoverEvent(int arg0) {
    }
}
