/*
 * Static hook called before each custom typeface span is built; its body is empty.
 */
package app.common.text;

public final class FontPreload {

    public static void preload() {

    }

}
