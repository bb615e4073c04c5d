package vip;


public class VipBuyEvent {
    private String content;

    private String productId;

    private String pendingTag;

    public VipBuyEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getProductId() {
        return productId;
    }

    public String getPendingTag() {
        return pendingTag;
    }
}
