/*
 * Two mutable static int fields, zero until some code assigns them.
 */
package binding;


public class BindingVariables {
    public static int MENU_SHARE;

    public static int ACTIVITY;
}
