package imagepicker;
//SKEL


public class ImagePickerOptions {

    public static class Builder {

    }
}
