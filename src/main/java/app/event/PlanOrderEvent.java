package app.event;
//SKEL


public class PlanOrderEvent {

}
