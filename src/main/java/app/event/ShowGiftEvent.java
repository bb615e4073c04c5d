package app.event;
//SKEL


public class ShowGiftEvent {

}
