package event;
//SKEL


public class RefreshRecordEvent {

}
