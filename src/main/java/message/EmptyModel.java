/*
 * Declares no members; an instance carries nothing beyond its type.
 */
package message;


public class EmptyModel {

}
