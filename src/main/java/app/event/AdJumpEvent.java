package app.event;
//SKEL


public class AdJumpEvent {

}
