/*
 * Carries one int position, fixed at construction and read through getPosition.
 */
package event;


public class ChannelSwitchEvent {
    private int position;

    public ChannelSwitchEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
