package event;
//SKEL


public class AdFilterEvent {

}
