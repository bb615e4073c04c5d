package event;
//SKEL


public class PriceSelectedEvent {

}
