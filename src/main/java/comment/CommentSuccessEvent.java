package comment;

/**
 * A comment on the order orderId was posted.
 */
public class CommentSuccessEvent {
    private final String orderId;

    public CommentSuccessEvent(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
