package transform;


public class CornerTransform {
    public CornerTransform(int arg0, int arg1) {
    }
}
