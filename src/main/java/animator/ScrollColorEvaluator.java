package animator;


public class ScrollColorEvaluator {
    public static Object shadowColor;
}
