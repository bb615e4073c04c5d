package message;
//SKEL


public class BallGridAdapter {

}
