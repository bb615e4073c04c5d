package event;

/**
 * A plan was rewarded; type says which page (8 the number plan detail).
 */
public class RewardEvent {
    private final int type;

    public RewardEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
