package event;
//SKEL


public class ClickLockEvent {

}
