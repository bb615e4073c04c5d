/*
 * Carries no fields or methods; its type alone is the signal.
 */
package app.event;


public class CommentListLoadedEvent {

}
