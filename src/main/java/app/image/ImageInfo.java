package app.image;
//SKEL


public class ImageInfo {

}
