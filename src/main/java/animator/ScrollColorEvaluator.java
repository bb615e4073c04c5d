package animator;
//SKEL


public class ScrollColorEvaluator {
    public static Object shadowColor;
}
