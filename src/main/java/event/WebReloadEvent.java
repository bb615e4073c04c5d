package event;
//SKEL


public class WebReloadEvent {

}
