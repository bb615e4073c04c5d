/*
 * Three public mutable int flags, all starting at 1.
 */
package app.util;

public class ModeFlags {
    public static int modeOne = 1;
    public static int modeTwo = 1;
    public static int modeThree = 1;
}
