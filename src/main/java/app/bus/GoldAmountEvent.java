package app.bus;
//SKEL


public class GoldAmountEvent {

}
