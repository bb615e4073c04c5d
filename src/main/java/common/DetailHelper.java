package common;
//SKEL


public class DetailHelper {

}
