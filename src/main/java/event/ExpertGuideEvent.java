package event;
//SKEL


public class ExpertGuideEvent {

}
