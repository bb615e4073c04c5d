package event;
//SKEL


public class ReloadEvent {

}
