/*
 * parse ignores its input text and returns a new empty instance.
 */
package app.response;


public class SaveOrderResult {
    public static SaveOrderResult parse(String arg0) {
        return new SaveOrderResult();
    }
}
