package comment;


public class PlanDetailShowEvent {
    public PlanDetailShowEvent(String arg0) {
    }
}
