package event;
//SKEL


public class MatchFocusHintEvent {

}
