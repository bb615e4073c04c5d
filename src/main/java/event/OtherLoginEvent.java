package event;
//SKEL


public class OtherLoginEvent {

}
