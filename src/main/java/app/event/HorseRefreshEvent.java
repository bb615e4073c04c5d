package app.event;
//SKEL


public class HorseRefreshEvent {

}
