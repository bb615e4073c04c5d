package event;


public class RewardEvent {
    public RewardEvent(int arg0) {
    }
}
