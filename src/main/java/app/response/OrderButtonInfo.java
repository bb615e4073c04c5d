/*
 * parse ignores its input text and returns a new empty instance.
 */
package app.response;


public class OrderButtonInfo {
    public static OrderButtonInfo parse(String arg0) {
        return new OrderButtonInfo();
    }
}
