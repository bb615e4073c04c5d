package app.common;


public class SpannableBuilder {
    public String colorText(String arg0, int arg1, String arg2) {
        return null;
    }

    public String build(String arg0) {
        return null;
    }

    public String colorSizeText(String arg0, int arg1, String arg2) {
        return null;
    }

    public String span(String arg0, int arg1, String arg2) {
        return null;
    }

    public String colored(String arg0, int arg1, String arg2) {
        return null;
    }

    public String styleText(String arg0, int arg1, String arg2) {
        return null;
    }

    public String toSpanned(String arg0) {
        return null;
    }

    public Object fromHtml(String arg0) {
        return null;
    }

    public Object wrapFont(String arg0, int arg1, String arg2) {
        return null;
    }

    public String styledText(String arg0, int arg1, String arg2) {
        return null;
    }

    public Object coloredText(String arg0, int arg1, String arg2) {
        return null;
    }
}
