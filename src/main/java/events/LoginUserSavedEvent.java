package events;
//SKEL


public class LoginUserSavedEvent {

}
