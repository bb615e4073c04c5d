/*
 * parse ignores its input text and returns a new empty instance.
 */
package app.response;


public class CollectResult {
    public static CollectResult parse(String arg0) {
        return new CollectResult();
    }
}
