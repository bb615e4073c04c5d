package chart;
//SKEL


public class OddsPoint {

}
