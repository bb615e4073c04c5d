package common;
//SKEL


public class ViewUtils {

}
