package app.event;
//SKEL


public class LoginSuccessEvent {

}
