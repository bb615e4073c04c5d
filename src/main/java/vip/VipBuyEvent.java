package vip;

/**
 * A web page asked to buy a membership; content is the product (buy type) it named. getProductId
 * and getPendingTag return the same value.
 */
public class VipBuyEvent {
    private final String content;

    public VipBuyEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getProductId() {
        return content;
    }

    public String getPendingTag() {
        return content;
    }
}
