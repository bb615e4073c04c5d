package events;
//SKEL


public class DialogClosedEvent {

}
