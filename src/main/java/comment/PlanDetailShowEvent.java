package comment;
//SKEL


public class PlanDetailShowEvent {
    public PlanDetailShowEvent(String arg0) {
    }
}
