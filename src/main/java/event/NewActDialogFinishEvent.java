package event;
//SKEL


public class NewActDialogFinishEvent {

}
