package appevent;
//SKEL


public class AttentionMatchEvent {

}
