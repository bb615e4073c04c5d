/*
 * An empty class holding no fields or methods.
 */
package chat;


public class ChatViewHolder {

}
