package app.event;


/**
 * Carries no fields, so the class alone is the whole message.
 */
public class DirectBuyEvent {

}
