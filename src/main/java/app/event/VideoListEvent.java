package app.event;
//SKEL


public class VideoListEvent {

}
