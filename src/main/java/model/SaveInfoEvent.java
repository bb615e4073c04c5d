/*
 * Declares no members; an instance carries nothing beyond its type.
 */
package model;


public class SaveInfoEvent {

}
