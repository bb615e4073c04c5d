package message;
//SKEL


public class EmptyModel {

}
