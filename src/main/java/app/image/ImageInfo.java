/*
 * Declares no fields or methods; instances carry only their type.
 */
package app.image;


public class ImageInfo {

}
