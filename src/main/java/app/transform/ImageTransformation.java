package app.transform;


public class ImageTransformation {
    public ImageTransformation(int arg0, int arg1) {
    }
}
