package event;
//SKEL


public class EmptyModelEvent {

}
