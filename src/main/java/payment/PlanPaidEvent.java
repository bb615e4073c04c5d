package payment;

/**
 * The plan of the match playId was paid for.
 */
public class PlanPaidEvent {
    private final String playId;

    public PlanPaidEvent(String playId) {
        this.playId = playId;
    }

    public String getPlayId() {
        return playId;
    }
}
