package event;
//SKEL


public class CompensateCardUsedEvent {

}
