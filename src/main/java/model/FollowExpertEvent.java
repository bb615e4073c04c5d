/*
 * An empty class, so only the type of an instance says anything.
 */
package model;


public class FollowExpertEvent {

}
