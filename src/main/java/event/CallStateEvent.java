package event;


public class CallStateEvent {

}
