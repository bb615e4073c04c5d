package event;
//SKEL


public class CallStateEvent {

}
