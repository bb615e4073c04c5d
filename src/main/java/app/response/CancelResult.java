/*
 * parse ignores its input text and returns a new empty instance.
 */
package app.response;


public class CancelResult {
    public static CancelResult parse(String arg0) {
        return new CancelResult();
    }
}
