package event;
//SKEL


public class PlanPayEvent {

}
