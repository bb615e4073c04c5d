package event;
//SKEL


public class UserInfoChangedEvent {

}
