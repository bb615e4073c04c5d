package app.event;
//SKEL


public class HorseWinnerEvent {

}
