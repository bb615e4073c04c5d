/*
 * parse ignores its input text and returns a new empty instance.
 */
package app.response;


public class RefillRemindResult {
    public static RefillRemindResult parse(String arg0) {
        return new RefillRemindResult();
    }
}
