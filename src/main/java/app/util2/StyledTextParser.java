package app.util2;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import app.common.text.TypefaceSpans;
import app.widget.ColoredTextSpan;

import java.util.ArrayList;

public class StyledTextParser {

    /**
     * Holds one piece of text plus the styling parseMarkup read for it. Because this is a
     * non-static inner class, each instance keeps a reference to its parser. Several flags may be
     * true at once, and buildSpannable applies each one on its own.
     */
    class StyledSegment {
        String color;
        /**
         * Size text that is passed to Integer.parseInt and used as an AbsoluteSizeSpan size in
         * pixels.
         */
        String size;
        String text;
        /**
         * buildSpannable treats boldFont and emphasis the same way: a bold font asset on API 28
         * and up, and a bold StyleSpan on earlier versions.
         */
        boolean boldFont = false;
        boolean bold = false;
        boolean italic = false;
        boolean link = false;
        boolean emphasis = false;

        public StyledSegment() {
        }

        public StyledSegment(String text) {
            setText(text);
        }

        public String getColor() {
            return color;
        }

        public String getSize() {
            return size;
        }

        public String getText() {
            return text;
        }

        public boolean isBoldFont() {
            return boldFont;
        }

        public boolean isItalic() {
            return italic;
        }

        public boolean isLink() {
            return link;
        }

        public boolean isBold() {
            return bold;
        }

        public boolean isEmphasis() {
            return emphasis;
        }

        public void setBoldFont(boolean boldFont) {
            this.boldFont = boldFont;
        }

        public void setItalic(boolean italic) {
            this.italic = italic;
        }

        public void setLink(boolean link) {
            this.link = link;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setBold(boolean bold) {
            this.bold = bold;
        }

        public void setEmphasis(boolean emphasis) {
            this.emphasis = emphasis;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * 建立 Spannable
     */
    private Spannable buildSpannable(ArrayList<StyledSegment> segments) {
        // All texts are joined first so the builder holds the whole string before spans are set by
        // offset. An empty list yields an empty Spannable.
        StringBuffer sb = new StringBuffer();
        if (segments.size() != 0) {
            for (int i = 0; i < segments.size(); i++) {
                sb.append(segments.get(i).getText());
            }
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(sb);

        // startPos is where the current segment's text begins in the joined string. For example,
        // segments "a", "red" and "b" get ranges 0-1, 1-4 and 4-5.
        int startPos = 0;
        if (segments.size() != 0) {
            int i;
            for (i = 0; i < segments.size(); i++) {
                StyledSegment segment = segments.get(i);
                // An empty size or color adds no span. A non-numeric size throws
                // NumberFormatException and a malformed color throws IllegalArgumentException, and
                // neither is caught here. The exclusive flags stop spans from growing when text is
                // later inserted at their edges.
                if (!TextUtils.isEmpty(segment.getSize())) {
                    builder.setSpan(
                            new AbsoluteSizeSpan(Integer.parseInt(segment.getSize())),
                            startPos,
                            startPos + segment.getText().length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (!TextUtils.isEmpty(segment.getColor())) {
                    builder.setSpan(
                            new ForegroundColorSpan(Color.parseColor(segment.getColor())),
                            startPos,
                            startPos + segment.getText().length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (segment.isBoldFont()) {
                    // The Typeface-based span is used only on API 28 (P) and up, and the font
                    // asset is loaded again for every such segment.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        app.common.text.FontPreload.preload();
                        builder.setSpan(
                                TypefaceSpans.createTypefaceSpan(
                                    Typeface.createFromAsset(com.blankj.utilcode.util.Utils.getApp().getAssets(), "fonts/HarmonyOS_Sans_SC_Bold.ttf")),
                                startPos, startPos + segment.getText().length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        builder.setSpan(
                                new StyleSpan(Typeface.BOLD),
                                startPos,
                                startPos + segment.getText().length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (!TextUtils.isEmpty(segment.getColor()) && segment.getText().startsWith(".")) {

                    }
                    if (!TextUtils.isEmpty(segment.getColor()) && segment.getText().startsWith(".")) {

                    }
                }
                if (segment.isEmphasis()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        app.common.text.FontPreload.preload();
                        builder.setSpan(
                                TypefaceSpans.createTypefaceSpan(
                                    Typeface.createFromAsset(com.blankj.utilcode.util.Utils.getApp().getAssets(), "fonts/HarmonyOS_Sans_SC_Bold.ttf")),
                                startPos, startPos + segment.getText().length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        builder.setSpan(
                                new StyleSpan(Typeface.BOLD),
                                startPos,
                                startPos + segment.getText().length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (!TextUtils.isEmpty(segment.getColor()) && segment.getText().startsWith(".")) {

                    }
                }
                if (segment.isItalic()) {
                    builder.setSpan(
                            new StyleSpan(Typeface.ITALIC),
                            startPos,
                            startPos + segment.getText().length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (!TextUtils.isEmpty(segment.getColor()) && segment.getText().startsWith(".")) {

                    }
                    if (!TextUtils.isEmpty(segment.getColor()) && segment.getText().startsWith(".")) {

                    }
                }
                // Plain bold uses a bold StyleSpan on every API level, unlike boldFont and
                // emphasis.
                if (segment.isBold()) {
                    builder.setSpan(
                            new StyleSpan(Typeface.BOLD),
                            startPos,
                            startPos + segment.getText().length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // The span for a link segment is a ColoredTextSpan built from the segment's color
                // string.
                if (segment.isLink()) {
                    builder.setSpan(
                            new ColoredTextSpan(segment.getColor()),
                            startPos,
                            startPos + segment.getText().length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // Advancing by the text length keeps the next segment's spans lined up with its
                // text. An empty text leaves startPos unchanged.
                if (segment.getText() != null && segment.getText().length() != 0) {
                    startPos += segment.getText().length();
                }
            }
        }

        return builder;
    }

    /**
     * 解析
     */
    private Spannable parseMarkup(String text) {
        ArrayList<StyledSegment> segments = new ArrayList<StyledSegment>();

        // String.split drops trailing empty strings, so a tag at the very end adds no segment. A
        // leading tag produces an empty first piece, which becomes an empty plain segment. A null
        // text throws NullPointerException.
        String[] items = text.split("<style>");

        if (items.length != 0) {
            for (String item : items) {
                String[] subItems = item.split("</style>");
                if (subItems.length != 0) {
                    for (int j = 0, size=subItems.length; j < size; j++) {
                        if (subItems[j].indexOf("\u3151") == -1) {
                            segments.add(new StyledSegment(subItems[j]));
                            continue;
                        }
                        StyledSegment segment = new StyledSegment();
                        String[] subSubItems = subItems[j].split("\u3151");

                        if (subSubItems.length < 2) {
                            segment.setText("");
                            segments.add(segment);
                            continue;
                        }

                        segment.setText(subSubItems[1]);

                        String desc = subSubItems[0];
                        if (desc.indexOf("\u3150") == -1) { // 只有颜色或只有字体大小
                            // A size-only descriptor is not checked for markers, so it must be a
                            // plain integer string such as "14".
                            if (desc.indexOf("#") == -1) {  // 不含颜色，只有字体大小
                                segment.setSize(desc);
                            } else {
                                if (desc.startsWith("\u3152")) { // 有颜色，是粗体
                                    segment.setColor(desc.replace("\u3152", ""));
                                    segment.setBoldFont(true);
                                } else if (desc.startsWith("\u3153")) {
                                    segment.setColor(desc.replace("\u3153", ""));
                                    segment.setItalic(true);
                                } else if (desc.startsWith("\u3154")) {// 有颜色,是加粗字体
                                    segment.setColor(desc.replace("\u3154", ""));
                                    segment.setBold(true);
                                } else if (desc.startsWith("\u314f")) {// 有颜色,是加粗字体
                                    segment.setColor(desc.replace("\u314f", ""));
                                    segment.setBold(true);
                                } else if (desc.startsWith("\u3155")) {// 有颜色，是加粗字体
                                    segment.setColor(desc.replace("\u3155", ""));
                                    segment.setEmphasis(true);
                                } else {
                                    segment.setColor(desc);
                                }
                            }
                        } else {
                            // This is the color-and-size form written by wrapSized: part 0 is the
                            // color with an optional marker and part 1 is the size. With fewer
                            // than two parts the segment keeps its text but gets no style, and
                            // parts beyond the second are ignored.
                            String[] dataStrs = desc.split("\u3150");
                            if (dataStrs.length >= 2) {
                                // 有颜色，有字体大小
                                if (dataStrs[0].startsWith("\u3152")) { // 是粗体
                                    segment.setColor(dataStrs[0].replace("\u3152", ""));
                                    segment.setBoldFont(true);
                                } else if (dataStrs[0].startsWith("\u3153")) {
                                    segment.setColor(dataStrs[0].replace("\u3153", ""));
                                    segment.setItalic(true);
                                } else if (dataStrs[0].startsWith("\u3154")) {// 是加粗字体
                                    segment.setColor(dataStrs[0].replace("\u3154", ""));
                                    segment.setBold(true);
                                } else if (dataStrs[0].startsWith("\u314f")) {// 是链接
                                    segment.setColor(dataStrs[0].replace("\u314f", ""));
                                    segment.setLink(true);
                                } else if (dataStrs[0].startsWith("\u3155")) {// 是加粗字体
                                    segment.setColor(dataStrs[0].replace("\u3155", ""));
                                    segment.setEmphasis(true);
                                } else {
                                    segment.setColor(dataStrs[0]);
                                }
                                segment.setSize(dataStrs[1]);
                            }
                        }
                        segments.add(segment);
                    }
                }
            }
        }
        return buildSpannable(segments);
    }

    public String wrapSized(String color, int sized, String text) {
        StringBuffer sb = new StringBuffer();
        sb.append("<style>");
        sb.append(color + "\u3150" + sized + "\u3151");
        sb.append(text);
        sb.append("</style>");
        return sb.toString();
    }

    public String wrapSizedWithColor(String color,int sized,String text) {
        StringBuffer sb = new StringBuffer();
        sb.append("<style>");
        sb.append("\u3152" + color + "\u3150" + sized + "\u3151");
        sb.append(text);
        sb.append("</style>");
        return sb.toString();
    }

    public Spannable parse(String text) {
        Spannable result = parseMarkup(text);
        return result;
    }
}
