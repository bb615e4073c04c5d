/*
 * An empty class with no state or behaviour.
 */
package chat;


public class ChatCallback {

}
