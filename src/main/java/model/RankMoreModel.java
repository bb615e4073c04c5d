package model;
//SKEL


public class RankMoreModel {

}
