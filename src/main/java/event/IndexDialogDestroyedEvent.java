package event;
//SKEL


public class IndexDialogDestroyedEvent {

}
