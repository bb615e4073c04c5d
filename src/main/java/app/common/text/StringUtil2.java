/*
 * Static text helpers with no shared state beyond three compiled patterns. Every '#'-marking
 * method forwards to applyMarked. applyMarked finds the '#' positions with indexesOf and pairs
 * them in order. It wraps the plain and marked runs in StyledTextParser markup with screen-scaled
 * pixel sizes, then parses the joined markup into the TextView. setClickableText pairs the marks
 * the same way but builds clickable spans directly. The remaining methods split and search
 * strings, check input against the patterns, strip whitespace and build number and mobile labels.
 * Most of them are aliases that forward to one implementation.
 */
package app.common.text;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.regex.Pattern;

import app.util2.DisplayUtils;

/**
 * String helpers: splitting and counting, number labels for the ball pickers, input clean-up and
 * checks, and TextView styling of "#"-marked text, where each text between a pair of '#' is the
 * marked part (the marks are dropped).
 */
public class StringUtil2 {

    /**
     * Eleven digits starting with 1 and then 3–9, with no prefix, spaces or hyphens allowed.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Either a mobile number with an optional "+86" or "86" in front, or a landline whose area
     * code is a 0 plus two or three digits, then an optional hyphen and 7–8 digits; "010-12345678"
     * matches.
     */
    private static final Pattern PHONE = Pattern.compile("^(\\+?86)?1[3-9]\\d{9}$|^0\\d{2,3}-?\\d{7,8}$");
    /**
     * A lowercase x is accepted as the last character as well as X.
     */
    private static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$|^\\d{15}$");

    // ---- styled text ----

    /**
     * The plain parts in color at size, the '#'-marked parts in markColor at markSize. Sizes are
     * sp scaled to the screen width. Text without a matched pair of '#' is shown plain, marks
     * included.
     */
    private static void applyMarked(TextView textView, String text, int size, String color, int markSize, String markColor) {
        // The text colour is left as it was in this case.
        if (TextUtils.isEmpty(text)) {
            textView.setText("");
            return;
        }
        List<Integer> marks = indexesOf(text, "#");
        // An odd count means some '#' has no partner. For example "a#b#c#" has three marks, so the
        // whole string, marks included, is shown in color. The size arguments are not applied in
        // this branch, so the view keeps its current text size.
        if (marks.size() < 2 || marks.size() % 2 != 0) {
            textView.setTextColor(Color.parseColor(color));
            textView.setText(text);
            return;
        }
        StyledTextParser parser = new StyledTextParser();
        // Sizes are first scaled to the screen width and then converted from sp to px, because
        // wrapSized takes a pixel size.
        int plainPx = DisplayUtils.fontSizeToPx(DisplayUtils.scaleByScreenWidthRounded(size));
        int markPx = DisplayUtils.fontSizeToPx(DisplayUtils.scaleByScreenWidthRounded(markSize));
        StringBuilder sb = new StringBuilder();
        int from = 0;
        // Marks are used in consecutive pairs: one '#' opens a marked run and the next closes it.
        // Tracing "Win #5# now": the marks are at 4 and 6, so "Win " is plain, "5" is marked and
        // from becomes 7. The tail " now" is then added as plain text.
        for (int i = 0; i < marks.size(); i += 2) {
            int open = marks.get(i);
            int close = marks.get(i + 1);
            // Skips an empty plain run, as when the text starts with '#' or two marked runs touch.
            if (open > from) {
                sb.append(parser.wrapSized(color, plainPx, text.substring(from, open)));
            }
            // An empty pair "##" adds nothing, though its marks are still dropped.
            if (close > open + 1) {
                sb.append(parser.wrapSized(markColor, markPx, text.substring(open + 1, close)));
            }
            from = close + 1;
        }
        // Adds nothing when the text ends with its closing '#'.
        if (from < text.length()) {
            sb.append(parser.wrapSized(color, plainPx, text.substring(from)));
        }
        textView.setText(parser.parse(sb.toString()));
    }

    /**
     * The overloads without a markSize give the marked runs the same size as the plain ones, so
     * only the colour differs.
     */
    public static void setHighlightText(TextView textView, String text, int size, String color, String markColor) {
        applyMarked(textView, text, size, color, size, markColor);
    }

    public static void setHighlightText(TextView textView, String text, int size, String color, int markSize, String markColor) {
        applyMarked(textView, text, size, color, markSize, markColor);
    }

    public static void setSpanText(TextView textView, String text, int size, String color, String markColor) {
        applyMarked(textView, text, size, color, size, markColor);
    }

    public static void setSpanText(TextView textView, String text, int size, String color, int markSize, String markColor) {
        applyMarked(textView, text, size, color, markSize, markColor);
    }

    public static void setStyledText(TextView textView, String text, int size, String color, String markColor) {
        applyMarked(textView, text, size, color, size, markColor);
    }

    public static void setStyledText(TextView textView, String text, int size, String color, int markSize, String markColor) {
        applyMarked(textView, text, size, color, markSize, markColor);
    }

    public static void setColoredText(TextView textView, String text, int size, String color, String markColor) {
        applyMarked(textView, text, size, color, size, markColor);
    }

    public static void setHighlightedText(TextView textView, String text, int size, String color, String markColor) {
        applyMarked(textView, text, size, color, size, markColor);
    }

    public static void setTextWithHighlight(TextView textView, String text, int size, String color, String markColor) {
        applyMarked(textView, text, size, color, size, markColor);
    }

    public static void setSizedSpanText(TextView textView, String text, int size, String color, int markSize, String markColor) {
        applyMarked(textView, text, size, color, markSize, markColor);
    }

    public static void setSizedStyledText(TextView textView, String text, int size, String color, int markSize, String markColor) {
        applyMarked(textView, text, size, color, markSize, markColor);
    }

    public static void setTwoStyleText(TextView textView, String text, int size, String color, int markSize, String markColor) {
        applyMarked(textView, text, size, color, markSize, markColor);
    }

    public static void setTwoColorText(TextView textView, String text, int size, String color, int markSize, String markColor) {
        applyMarked(textView, text, size, color, markSize, markColor);
    }

    public static void setSpannableText(TextView textView, String text, int size, String color, int markSize, String markColor) {
        applyMarked(textView, text, size, color, markSize, markColor);
    }

    public static void setMarkedText(TextView textView, String text, int size, String color, int markSize, String markColor) {
        applyMarked(textView, text, size, color, markSize, markColor);
    }

    public static void setGradientText(TextView textView, String text, int size, String color, int markSize, String markColor) {
        applyMarked(textView, text, size, color, markSize, markColor);
    }

    public static void applyStyle(TextView textView, String text, int size, String color, int markSize, String markColor) {
        applyMarked(textView, text, size, color, markSize, markColor);
    }

    /**
     * The '#'-marked parts become links in linkColor that call the listener; without marks the
     * whole text is the link.
     */
    public static void setClickableText(TextView textView, String text, String linkColor, View.OnClickListener listener) {
        if (TextUtils.isEmpty(text)) {
            textView.setText("");
            return;
        }
        List<Integer> marks = indexesOf(text, "#");
        List<int[]> ranges = new ArrayList<>();
        StringBuilder plain = new StringBuilder();
        // The pairing rule is the same as in applyMarked. With no '#' or an odd number of them,
        // the else branch makes the whole text one link, marks kept.
        if (marks.size() >= 2 && marks.size() % 2 == 0) {
            int from = 0;
            for (int i = 0; i < marks.size(); i += 2) {
                // Ranges are offsets into plain, the text with marks removed, not into the
                // original. For example "see #terms# here" gives the range 4–9 over "see terms
                // here".
                plain.append(text, from, marks.get(i));
                int start = plain.length();
                plain.append(text, marks.get(i) + 1, marks.get(i + 1));
                ranges.add(new int[]{start, plain.length()});
                from = marks.get(i + 1) + 1;
            }
            plain.append(text.substring(from));
        } else {
            plain.append(text);
            ranges.add(new int[]{0, text.length()});
        }
        SpannableString spannable = new SpannableString(plain);
        final int color = Color.parseColor(linkColor);
        for (int[] range : ranges) {
            // Every range calls the same listener, which receives only the view, so it cannot tell
            // which marked part was tapped.
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onClick(widget);
                }

                @Override
                public void updateDrawState(android.text.TextPaint ds) {
                    ds.setColor(color);
                    // Drawn in linkColor without the default link underline.
                    ds.setUnderlineText(false);
                }
            }, range[0], range[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(color), range[0], range[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
        // LinkMovementMethod routes taps on the view to the ClickableSpans; without it the links
        // do not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * An HTML label; highlighted labels are red.
     */
    public static String formatLabel(String label, boolean highlighted) {
        // The label is inserted unescaped, so any markup in it is kept in the resulting HTML.
        return highlighted ? "<font color=\"#ce160e\">" + label + "</font>" : label;
    }

    public static String highlightHtml(String label, boolean highlighted) {
        return formatLabel(label, highlighted);
    }

    // ---- splitting and searching ----

    /**
     * Every field between separators, empty ones included: "a||b" split on "|" gives "a", "", "b".
     */
    public static Vector split(String text, String separator) {
        Vector result = new Vector();
        // Null text gives an empty Vector, while "" gives one empty field.
        if (text == null) {
            return result;
        }
        int from = 0;
        int index;
        while ((index = text.indexOf(separator, from)) != -1) {
            result.addElement(text.substring(from, index));
            // Moving past the whole separator lets a multi-character separator be skipped in one
            // step.
            from = index + separator.length();
        }
        // The tail after the last separator is always added, so "a|" gives "a" and "".
        result.addElement(text.substring(from));
        return result;
    }

    public static int countOf(String text, String target) {
        // Counts non-overlapping matches only: "aaa" contains "aa" once.
        return indexesOf(text, target).size();
    }

    /**
     * Position of the n-th (1-based) occurrence of target, -1 when there are fewer.
     */
    public static int indexOf(String text, String target, int n) {
        List<Integer> indexes = indexesOf(text, target);
        // An n below 1 also gives -1.
        return n >= 1 && n <= indexes.size() ? indexes.get(n - 1) : -1;
    }

    public static List<Integer> indexesOf(String text, String target) {
        List<Integer> indexes = new ArrayList<>();
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(target)) {
            return indexes;
        }
        int index = text.indexOf(target);
        while (index != -1) {
            indexes.add(index);
            // The search resumes after the whole match, which is why overlapping matches are not
            // found.
            index = text.indexOf(target, index + target.length());
        }
        return indexes;
    }

    public static String substring(String text, int start, int end) {
        if (text == null) {
            return "";
        }
        // Both bounds are clamped into the text and end is raised to start when smaller, so this
        // does not throw. substring("abc", 2, 1) gives "", and a negative start becomes 0.
        start = Math.max(0, Math.min(start, text.length()));
        end = Math.max(start, Math.min(end, text.length()));
        return text.substring(start, end);
    }

    // ---- checks ----

    public static boolean isEmpty(Object value) {
        // A Collection counts as empty by its size; anything else by its toString length, so " "
        // is not empty here.
        return value == null || (value instanceof java.util.Collection
                ? ((java.util.Collection<?>) value).isEmpty() : value.toString().length() == 0);
    }

    public static boolean isBlank(CharSequence value) {
        // Unlike isEmpty, text of only whitespace counts as blank.
        return value == null || value.toString().trim().length() == 0;
    }

    /**
     * The score-feed status of a running match is its minute or period, anything but the
     * not-started "未" and finished "完" marks.
     */
    public static boolean isInProgress(String status) {
        // A null or empty status also counts as not in progress.
        return !TextUtils.isEmpty(status) && !"未".equals(status) && !"完".equals(status);
    }

    public static boolean isMobileNumber(String value) {
        return value != null && MOBILE.matcher(value).matches();
    }

    public static boolean isPhoneNumber(String value) {
        // Whitespace is removed first, so "138 1234 5678" matches, which isMobileNumber would
        // reject.
        return value != null && PHONE.matcher(clean(value)).matches();
    }

    /**
     * 18 characters (17 digits and a digit or X) or the old 15-digit form.
     */
    public static boolean isValidIdCard(String value) {
        return value != null && ID_CARD.matcher(value).matches();
    }

    // ---- input clean-up ----

    /**
     * Drops all whitespace, including the spaces a formatted phone field inserts.
     */
    public static String clean(String value) {
        // Java's \s matches only ASCII whitespace by default, so a full-width space is kept.
        return value == null ? "" : value.replaceAll("\\s", "");
    }

    public static String trimInput(String value) {
        return clean(value);
    }

    public static String normalize(String value) {
        return clean(value);
    }

    public static String normalizePhone(String value) {
        return clean(value);
    }

    // ---- labels ----

    public static String formatDigit(int value) {
        return String.valueOf(value);
    }

    public static String formatSum(int value) {
        return String.valueOf(value);
    }

    public static String ballLabel(int value) {
        return String.valueOf(value);
    }

    public static String sumLabel(int value) {
        return String.valueOf(value);
    }

    /**
     * Two digits, as the lottery balls are written: 7 gives "07".
     */
    public static String padNumber(int value) {
        // Negative values get no padding: -3 gives "-3".
        return value < 10 && value >= 0 ? "0" + value : String.valueOf(value);
    }

    public static String formatDigitAlt(int value) {
        return padNumber(value);
    }

    public static String formatNumber(int value) {
        return padNumber(value);
    }

    public static String formatName(String name, int type) {
        // A null name gives "".
        return name == null ? "" : name;
    }

    /**
     * 138****1234 for an 11-digit number; other values are returned as they are.
     */
    public static String formatMobile(String mobile) {
        // Only the length is checked, so any 11-character string is masked, digits or not.
        if (mobile == null || mobile.length() != 11) {
            return mobile == null ? "" : mobile;
        }
        // Keeps the first three and last four characters: "13812345678" gives "138****5678".
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /**
     * yyyyMMddHHmmss, the form the request signatures carry.
     */
    public static String formatTimestamp(long millis) {
        // Formats in the device's default time zone; Locale.CHINA only fixes the locale of the
        // formatter.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date(millis));
    }
}
