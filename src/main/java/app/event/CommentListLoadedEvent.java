package app.event;
//SKEL


public class CommentListLoadedEvent {

}
