/*
 * An empty class with no fields, which VerifyCodeSentEvent extends.
 */
package event;


public class VerifyCodeEvent {

}
