/*
 * Turns a small markup into an Android Spannable: each <style>…</style> block carries attributes
 * and text, and text outside blocks stays plain. The wrap methods build such blocks from a color,
 * a pixel size and a text. parseMarkup splits markup into an ordered list of StyledSegment, and
 * buildSpannable joins the segment texts and lays spans over each segment's range. The other
 * public methods delegate to wrapSized, wrapBold or parseMarkup.
 */
package app.common.text;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import app.widget.ColoredTextSpan;
import com.sylevo.caibo.CaiboApp;

import java.util.ArrayList;

/**
 * Has no fields, so every call builds fresh segments and a fresh SpannableStringBuilder.
 */
public class StyledTextParser {
    /**
     * One run of text plus the style that parseMarkup decoded for it; color and size stay raw
     * strings and are only parsed in buildSpannable, so bad values fail there.
     */
    class StyledSegment {
            /**
             * Passed to Color.parseColor; null or empty means no color span.
             */
            String color;
            /**
             * Pixel size as decimal text; null or empty means no size span.
             */
            String size;
            /**
             * Never null when built by parseMarkup; its length sets how far the running offset
             * moves.
             */
            String text;
            boolean customFont = false;
            boolean bold = false;
            boolean strong = false;
            boolean clickable = false;
            boolean bigFont = false;

            public String getColor() {
                return this.color;
            }

            public String getSize() {
                return this.size;
            }

            public String getText() {
                return this.text;
            }

            public boolean isCustomFont() {
                return this.customFont;
            }

            public boolean isStrong() {
                return this.strong;
            }

            public boolean isClickable() {
                return this.clickable;
            }

            public boolean isBold() {
                return this.bold;
            }

            public boolean isBigFont() {
                return this.bigFont;
            }

            public void setCustomFont(boolean customFont) {
                this.customFont = customFont;
            }

            public void setStrong(boolean strong) {
                this.strong = strong;
            }

            public void setClickable(boolean clickable) {
                this.clickable = clickable;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setBold(boolean bold) {
                this.bold = bold;
            }

            public void setBigFont(boolean bigFont) {
                this.bigFont = bigFont;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public void setText(String text) {
                this.text = text;
            }

            public StyledSegment(String text) {
                setText(text);
            }

            public StyledSegment() {
            }
        }

    /**
     * Works in two passes: the first joins all segment texts into the final string, and the second
     * walks the segments again with a running offset so each segment's spans cover exactly
     * position to position plus text length. Example: plain "ab" then "cd" sized 20 gives "abcd"
     * with the size span on 2..4. Several flags on one segment stack their spans.
     */
    private Spannable buildSpannable(ArrayList<StyledSegment> segments) {
            StringBuffer sb = new StringBuffer();
            int position = 0;
            // An empty list yields an empty Spannable.
            if (segments.size() != 0) {
                for (int i = 0; i < segments.size(); i++) {
                    sb.append(segments.get(i).getText());
                }
            }
            SpannableStringBuilder spannable = new SpannableStringBuilder(sb);
            if (segments.size() != 0) {
                int i = 0;
                while (i < segments.size()) {
                    StyledSegment segment = segments.get(i);
                    if (!TextUtils.isEmpty(segment.getSize())) {
                        // With SPAN_EXCLUSIVE_EXCLUSIVE, text typed at either edge does not
                        // inherit the span. Size is in pixels, and a non-numeric size throws
                        // NumberFormatException.
                        spannable.setSpan(new AbsoluteSizeSpan(Integer.parseInt(segment.getSize())), position, segment.getText().length() + position, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // Color.parseColor throws IllegalArgumentException on a color string it does
                    // not know, which aborts the whole parse.
                    if (!TextUtils.isEmpty(segment.getColor())) {
                        spannable.setSpan(new ForegroundColorSpan(Color.parseColor(segment.getColor())), position, segment.getText().length() + position, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (segment.isCustomFont()) {
                        // TypefaceSpan(Typeface) needs API 28. Older devices fall back to plain
                        // bold.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            FontPreload.preload();
                            // The bold font asset is loaded again from the application's assets
                            // for each segment with this flag.
                            spannable.setSpan(TypefaceSpans.createTypefaceSpan(Typeface.createFromAsset(CaiboApp.getInstance().getApplicationContext().getAssets(), "fonts/HarmonyOS_Sans_SC_Bold.ttf")), position, segment.getText().length() + position, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            spannable.setSpan(new StyleSpan(Typeface.BOLD), position, segment.getText().length() + position, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        if (!TextUtils.isEmpty(segment.getColor()) && segment.getText().startsWith(".")) {
                        }
                        if (!TextUtils.isEmpty(segment.getColor()) && segment.getText().startsWith(".")) {
                        }
                    }
                    // Big-font segments get the same typeface, or the same bold fallback, as
                    // custom-font segments.
                    if (segment.isBigFont()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            FontPreload.preload();
                            spannable.setSpan(TypefaceSpans.createTypefaceSpan(Typeface.createFromAsset(CaiboApp.getInstance().getApplicationContext().getAssets(), "fonts/HarmonyOS_Sans_SC_Bold.ttf")), position, segment.getText().length() + position, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            spannable.setSpan(new StyleSpan(Typeface.BOLD), position, segment.getText().length() + position, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        if (!TextUtils.isEmpty(segment.getColor()) && segment.getText().startsWith(".")) {
                        }
                    }
                    // Strong and bold both render as a bold StyleSpan; only the marker that set
                    // them differs.
                    if (segment.isStrong()) {
                        spannable.setSpan(new StyleSpan(Typeface.BOLD), position, segment.getText().length() + position, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        if (!TextUtils.isEmpty(segment.getColor()) && segment.getText().startsWith(".")) {
                        }
                        if (!TextUtils.isEmpty(segment.getColor()) && segment.getText().startsWith(".")) {
                        }
                    }
                    if (segment.isBold()) {
                        spannable.setSpan(new StyleSpan(Typeface.BOLD), position, segment.getText().length() + position, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (segment.isClickable()) {
                        // ColoredTextSpan gets the raw color string, which is empty when the
                        // marker stood alone before the size separator.
                        spannable.setSpan(new ColoredTextSpan(segment.getColor()), position, segment.getText().length() + position, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // Moving the offset after every segment keeps later ranges aligned with the
                    // joined text; empty texts add nothing.
                    if (!(segment.getText() == null || segment.getText().length() == 0)) {
                        position += segment.getText().length();
                    }
                    i++;
                }
            }
            return spannable;
        }

    // A styled segment sits between <style> and </style>: its attributes (optional marker, color, size)
    // come before the text separator, the text follows it.
    private Spannable parseMarkup(String markup) {
            // The two-level split keeps document order: splitting on the open tag leaves pieces
            // made of a styled body, the close tag, then plain text, and splitting each piece on
            // the close tag yields those runs in order. Example: "a<style>X</style>b" gives "a"
            // and "X</style>b", then the runs "a", "X", "b".
            ArrayList<StyledSegment> segments = new ArrayList();
            String[] texts = markup.split("<style>");
            String[] tmps;
            StyledSegment item;
            // String.split drops trailing empty strings, so markup made only of tags splits to an
            // empty array. A leading tag yields an empty first run, which becomes a plain segment
            // with empty text.
            if (texts.length != 0) {
                for (String text : texts) {
                    tmps = text.split("</style>");
                    if (tmps.length != 0) {
                        for (String temp : tmps) {
                            if (temp.indexOf("\u3151") != -1) {
                                item = new StyledSegment("");
                                String[] arrp = temp.split("\u3151");
                                // Only the part after the first separator becomes text, so text
                                // containing the separator is cut at its next occurrence. An empty
                                // text splits to one element and the segment keeps empty text and
                                // no style.
                                if (arrp.length >= 2) {
                                    item.setText(arrp[1]);
                                    String attr = arrp[0];
                                    if (attr.indexOf("\u3150") == -1) {
                                        if (attr.indexOf("#") == -1) {
                                            item.setSize(attr);
                                        } else if (attr.startsWith("\u3152")) {
                                            // replace strips every occurrence of the marker, not
                                            // only the leading one.
                                            item.setColor(attr.replace("\u3152", ""));
                                            item.setCustomFont(true);
                                        } else if (attr.startsWith("\u3153")) {
                                            item.setColor(attr.replace("\u3153", ""));
                                            item.setStrong(true);
                                        } else if (attr.startsWith("\u3154")) {
                                            item.setColor(attr.replace("\u3154", ""));
                                            item.setBold(true);
                                        } else if (attr.startsWith("\u314f")) {
                                            item.setColor(attr.replace("\u314f", ""));
                                            item.setBold(true);
                                        } else if (attr.startsWith("\u3155")) {
                                            item.setColor(attr.replace("\u3155", ""));
                                            item.setBigFont(true);
                                        } else {
                                            item.setColor(attr);
                                        }
                                    }else {
                                        String[] attrs = attr.split("\u3150");
                                        if (attrs.length >= 2) {
                                            if (attrs[0].startsWith("\u3152")) {
                                                item.setColor(attrs[0].replace("\u3152", ""));
                                                item.setCustomFont(true);
                                            } else if (attrs[0].startsWith("\u3153")) {
                                                item.setColor(attrs[0].replace("\u3153", ""));
                                                item.setStrong(true);
                                            } else if (attrs[0].startsWith("\u3154")) {
                                                item.setColor(attrs[0].replace("\u3154", ""));
                                                item.setBold(true);
                                            } else if (attrs[0].startsWith("\u314f")) {
                                                item.setColor(attrs[0].replace("\u314f", ""));
                                                item.setClickable(true);
                                            } else if (attrs[0].startsWith("\u3155")) {
                                                item.setColor(attrs[0].replace("\u3155", ""));
                                                item.setBigFont(true);
                                            } else {
                                                item.setColor(attrs[0]);
                                            }
                                            item.setSize(attrs[1]);
                                        }
                                    }
                                }
                                // Styled runs are added even when their attributes could not be
                                // split, so their text still shows.
                                segments.add(item);
                            } else {
                                segments.add(new StyledSegment(temp));
                            }
                        }
                    }
                }
            }
            return buildSpannable(segments);
        }


    public String wrapBold(String color, int size, String text) {
        StringBuffer sb = new StringBuffer();
        sb.append("<style>");
        sb.append("\u3154" + color + "\u3150" + size + "\u3151");
        sb.append(text);
        sb.append("</style>");
        return sb.toString();
    }

    /**
     * Appends the CharSequence by its characters and returns a String, so spans already on the
     * text are not carried into the markup; otherwise it matches wrapSized.
     */
    public String wrapSizedSequence(String color, int size, CharSequence text) {
        StringBuffer sb = new StringBuffer();
        sb.append("<style>");
        sb.append(color + "\u3150" + size + "\u3151");
        sb.append(text);
        sb.append("</style>");
        return sb.toString();
    }


    /**
     * The strong marker renders bold, like wrapBold.
     */
    public String wrapStrong(String color, int size, String text) {
        StringBuffer sb = new StringBuffer();
        sb.append("<style>");
        sb.append("\u3153" + color + "\u3150" + size + "\u3151");
        sb.append(text);
        sb.append("</style>");
        return sb.toString();
    }

    /**
     * No marker, so parsing gives only color and size spans; most of the public methods below
     * delegate here.
     */
    public String wrapSized(String color, int size, String text) {
        StringBuffer sb = new StringBuffer();
        sb.append("<style>");
        sb.append(color + "\u3150" + size + "\u3151");
        sb.append(text);
        sb.append("</style>");
        return sb.toString();
    }

    /**
     * The custom-font marker applies the bold font asset as a typeface on API 28 and later, and a
     * bold style below that.
     */
    public String wrapCustomFont(String color, int size, String text) {
        StringBuffer sb = new StringBuffer();
        sb.append("<style>");
        sb.append("\u3152" + color + "\u3150" + size + "\u3151");
        sb.append(text);
        sb.append("</style>");
        return sb.toString();
    }

    /**
     * The big-font marker renders exactly like the custom-font marker in buildSpannable.
     */
    public String wrapBigFont(String color, int size, String text) {
        StringBuffer sb = new StringBuffer();
        sb.append("<style>");
        sb.append("\u3155" + color + "\u3150" + size + "\u3151");
        sb.append(text);
        sb.append("</style>");
        return sb.toString();
    }

    /**
     * Always emits the sized form, where this marker makes parseMarkup attach a ColoredTextSpan
     * built from the color.
     */
    public String wrapClickable(String color, int size, String text) {
        StringBuffer sb = new StringBuffer();
        sb.append("<style>");
        sb.append("\u314f" + color + "\u3150" + size + "\u3151");
        sb.append(text);
        sb.append("</style>");
        return sb.toString();
    }

    /**
     * Entry point for markup; a null argument throws NullPointerException from split.
     */
    public Spannable parse(String text) {
        return parseMarkup(text);
    }

    /**
     * Wraps and parses in one step; the leading tag gives an empty plain segment, so the whole
     * text carries the color and size spans.
     */
    public Spannable parseSized(String color, int size, String text) {
        String str = wrapSized(color, size, text);
        return parseMarkup(str);
    }

    /**
     * Returns markup, not a Spannable; pass it, alone or joined with other markup, to parse.
     */
    public String colorText(String color, int size, String text) {
        return wrapSized(color, size, text);
    }

    public String coloredText(String color, int size, String text) {
        return wrapSized(color, size, text);
    }

    public String buildStyledText(String color, int size, String text) {
        return wrapSized(color, size, text);
    }

    /**
     * Bold counterpart of colorText, built through wrapBold.
     */
    public String colorTextBold(String color, int size, String text) {
        return wrapBold(color, size, text);
    }

    /**
     * Same as parse: it reads this class's markup and nothing else.
     */
    public Spannable toSpanned(String text) {
        return parseMarkup(text);
    }

    public Spannable toStyledText(String text) {
        return parseMarkup(text);
    }

    public Spannable buildText(String text) {
        return parseMarkup(text);
    }

    /**
     * Reads this class's markup, not HTML; same as parse.
     */
    public Spannable fromHtml(String text) {
        return parseMarkup(text);
    }

    public Spannable toHtml(String text) {
        return parseMarkup(text);
    }

    /**
     * Same markup as wrapSized.
     */
    public String fontText(String color, int size, String text) {
        return wrapSized(color, size, text);
    }

    public String wrapFont(String color, int size, String text) {
        return wrapSized(color, size, text);
    }

    public String span(String color, int size, String text) {
        return wrapSized(color, size, text);
    }

    public String colorSpan(String color, int size, String text) {
        return wrapSized(color, size, text);
    }

    /**
     * Same markup as wrapSized, with the same unescaped text rule.
     */
    public String buildSizedText(String color, int size, String text) {
        return wrapSized(color, size, text);
    }

}
