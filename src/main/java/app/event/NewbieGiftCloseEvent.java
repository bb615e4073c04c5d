package app.event;
//SKEL


public class NewbieGiftCloseEvent {

}
