package comment;


public class CommentSuccessEvent {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
