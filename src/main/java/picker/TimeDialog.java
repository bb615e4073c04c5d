package picker;
//SKEL


public class TimeDialog {

    public static class Builder {

    }
}
