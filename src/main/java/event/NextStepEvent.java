package event;
//SKEL


public class NextStepEvent {

}
