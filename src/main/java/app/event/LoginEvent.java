package app.event;
//SKEL


public class LoginEvent {

}
