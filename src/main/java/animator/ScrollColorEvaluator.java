package animator;

/**
 * The background colour a popup's shadow animates to.
 */
public class ScrollColorEvaluator {
    public int shadowColor;
}
