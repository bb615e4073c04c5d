package event;
//SKEL


public class LoginCompleteEvent {

}
