package app.event;
//SKEL


public class EmptyButtonEvent {

}
