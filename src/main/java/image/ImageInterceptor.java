package image;
//SKEL


public class ImageInterceptor {

}
