package appevents;
//SKEL


public class BalanceEvent {

}
