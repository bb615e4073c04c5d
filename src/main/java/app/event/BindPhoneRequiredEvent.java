package app.event;
//SKEL


public class BindPhoneRequiredEvent {

}
