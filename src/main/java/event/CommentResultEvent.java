package event;


public class CommentResultEvent {
    private Object redPackageId;

    private String amount;

    private Object content;

    public Object getRedPackageId() {
        return redPackageId;
    }

    public String getAmount() {
        return amount;
    }

    public Object getContent() {
        return content;
    }
}
