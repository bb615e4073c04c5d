package event;
//SKEL


public class CloseIndexDialogEvent {

}
