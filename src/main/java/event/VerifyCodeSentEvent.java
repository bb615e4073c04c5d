/*
 * An empty subclass, so every instance is also a VerifyCodeEvent.
 */
package event;


public class VerifyCodeSentEvent extends VerifyCodeEvent {

}
