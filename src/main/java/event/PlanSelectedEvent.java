/*
 * Holds a lottery class code, a lottery code and a play type. They are set once at construction
 * and read back through getters.
 */
package event;


public class PlanSelectedEvent {
    private String lotteryClassCode;

    private String lotteryCode;

    private String playType;

    /**
     * Arguments come in class code, play type, lottery code order, which differs from the field
     * order, so the play type goes second.
     */
    public PlanSelectedEvent(String lotteryClassCode, String playType, String lotteryCode) {
        this.lotteryClassCode = lotteryClassCode;
        this.playType = playType;
        this.lotteryCode = lotteryCode;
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
