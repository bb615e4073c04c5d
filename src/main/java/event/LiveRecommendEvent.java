package event;
//SKEL


public class LiveRecommendEvent {

}
