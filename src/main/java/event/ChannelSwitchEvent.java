package event;
//SKEL


public class ChannelSwitchEvent {
    private int position;

    public ChannelSwitchEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
