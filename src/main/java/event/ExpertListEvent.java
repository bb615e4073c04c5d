package event;
//SKEL


public class ExpertListEvent {

}
