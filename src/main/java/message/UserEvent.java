package message;
//SKEL


public class UserEvent {

}
