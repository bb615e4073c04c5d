package comment;
//SKEL


public class CommentSuccessEvent {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
