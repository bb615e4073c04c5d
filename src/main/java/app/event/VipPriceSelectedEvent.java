package app.event;
//SKEL


public class VipPriceSelectedEvent {

}
