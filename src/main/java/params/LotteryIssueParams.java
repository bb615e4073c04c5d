package params;


public class LotteryIssueParams {
    private int requestType;

    public int getRequestType() {
        return requestType;
    }
}
