package event;
//SKEL


public class VipShareEvent {

}
