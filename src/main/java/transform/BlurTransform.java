package transform;


public class BlurTransform {
    public BlurTransform(int arg0, int arg1) {
    }
}
