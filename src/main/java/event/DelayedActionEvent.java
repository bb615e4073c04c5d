package event;
//SKEL


public class DelayedActionEvent {

}
