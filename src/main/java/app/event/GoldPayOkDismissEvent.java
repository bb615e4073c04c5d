package app.event;
//SKEL


public class GoldPayOkDismissEvent {

}
