package app.event;
//SKEL


public class DirectBuyEvent {

}
