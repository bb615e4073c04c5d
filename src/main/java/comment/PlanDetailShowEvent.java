package comment;

/**
 * The plan orderId is being shown.
 */
public class PlanDetailShowEvent {
    private final String orderId;

    public PlanDetailShowEvent(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
