package event;
//SKEL


public class PlanDetailEvent {

}
