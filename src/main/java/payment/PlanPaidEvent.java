package payment;


public class PlanPaidEvent {
    private String playId;

    public String getPlayId() {
        return playId;
    }
}
