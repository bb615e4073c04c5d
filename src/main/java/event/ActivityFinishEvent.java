package event;
//SKEL


public class ActivityFinishEvent {

}
