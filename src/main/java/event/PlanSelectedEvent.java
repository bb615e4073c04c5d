package event;


public class PlanSelectedEvent {
    private String lotteryClassCode;

    private String lotteryCode;

    private String playType;

    public PlanSelectedEvent(String lotteryClassCode, String lotteryCode, String playType) {
        this.lotteryClassCode = lotteryClassCode;
        this.lotteryCode = lotteryCode;
        this.playType = playType;
    }

    public String getLotteryClassCode() {
        return lotteryClassCode;
    }

    public String getLotteryCode() {
        return lotteryCode;
    }

    public String getPlayType() {
        return playType;
    }
}
