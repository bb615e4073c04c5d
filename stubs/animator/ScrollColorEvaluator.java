// Stand-in for XPopup's ShadowBgAnimator (com.lxj:xpopup, not served by any registry), under the
// name the app's code gives it; BasePopupView's stand-in holds one as its shade.
package animator;

/**
 * The background colour a popup's shadow animates to.
 */
public class ScrollColorEvaluator {
    public int shadowColor;
}
