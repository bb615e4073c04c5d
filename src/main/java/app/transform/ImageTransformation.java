package app.transform;
//SKEL


public class ImageTransformation {
    public ImageTransformation(int arg0, int arg1) {
    }
}
