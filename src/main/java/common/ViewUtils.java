package common;


public class ViewUtils {

}
