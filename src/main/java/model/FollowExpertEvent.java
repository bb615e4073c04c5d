package model;
//SKEL


public class FollowExpertEvent {

}
