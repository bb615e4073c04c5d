package event;
//SKEL


public class RewardEvent {
    public RewardEvent(int arg0) {
    }
}
