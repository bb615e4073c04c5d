/*
 * An empty marker type: receivers learn only that it was sent.
 */
package app.event;


public class CloseLoginEvent {

}
