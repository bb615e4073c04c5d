package picker;


public class TimeDialog {

    public static class Builder {

    }
}
