package event;
//SKEL


public class DialogDismissEvent {

}
