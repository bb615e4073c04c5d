package event;
//SKEL


public class NextPageEvent {

}
