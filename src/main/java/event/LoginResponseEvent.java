package event;
//SKEL


public class LoginResponseEvent {

}
