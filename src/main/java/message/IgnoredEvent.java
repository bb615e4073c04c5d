package message;
//SKEL


public class IgnoredEvent {

}
