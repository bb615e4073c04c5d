package events;
//SKEL


public class CloseDialogEvent {

}
