package text;
//SKEL


public class TextStyleUtil {

}
