/*
 * parse ignores its input text and returns a new empty instance.
 */
package app.response;


public class RemindResult {
    public static RemindResult parse(String arg0) {
        return new RemindResult();
    }
}
