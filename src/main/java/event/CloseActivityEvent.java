package event;
//SKEL


public class CloseActivityEvent {

}
