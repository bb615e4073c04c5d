package app.event;
//SKEL


public class AbTestChangedEvent {

}
