package image;


public class ImageInterceptor {

}
