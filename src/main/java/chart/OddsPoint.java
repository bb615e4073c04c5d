package chart;


public class OddsPoint {

}
