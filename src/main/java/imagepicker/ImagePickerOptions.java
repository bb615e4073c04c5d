package imagepicker;


public class ImagePickerOptions {

    public static class Builder {

    }
}
