package event;
//SKEL


public class VideoTabEvent {

}
