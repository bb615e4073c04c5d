/*
 * Turns post text into a SpannableString. EmojiManager first handles the emoticon tags, then a
 * single regex pass wraps every web link, @-name and #topic# in a LinkSpan that carries the
 * matched text and its kind. A LinkSpan click goes first to RichTextView.dispatchTextClick; only
 * when that returns false does a web link starting with http open through ACTION_VIEW.
 * ClickMovementMethod sends a tap to the link under the finger or, when there is none, to a
 * listener for the whole item. A singleton that holds the application context maps emoticon panel
 * positions to drawable ids.
 */
package com.zentarex.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sylevo.know.R;

import widget.EmojiManager;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 微博内容的表情和链接: emoticon tags ("[F01]", drawn by EmojiManager) become pictures;
 * links, "@昵称" and "#话题#" become clickable.
 */
public class SpannableHelper {

    /** Link kinds handed to RichTextView.OnTextClickListener. */
    static final int LINK_USER = 1;
    static final int LINK_TOPIC = 2;
    static final int LINK_WEB = 3;

    private static final Pattern LINK = Pattern.compile(
            "([a-zA-Z][a-zA-Z0-9+.-]*://[\\w\\-./?%&=#:~+,]+)|(@[\\w\\u4e00-\\u9fa5\\-]+)|(#[^#\\s]+#)");

    private static SpannableHelper instance;

    private final Context context;

    private SpannableHelper(Context context) {
        // The application context lets the singleton outlive any activity that first asked for it.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so two threads cannot create two instances; the context of the first call is
     * kept and later contexts are ignored.
     */
    public static synchronized SpannableHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SpannableHelper(context);
        }
        return instance;
    }

    /**
     * The picture of the emoticon at position in the panel ("[F01]" is position 0); the
     * placeholder face when the picture is missing.
     */
    public int getResId(int position) {
        // Position 0 gives "f01" and position 9 gives "f10"; %02d pads to two digits, and position
        // 99 or above gives three.
        String name = String.format(Locale.US, "f%02d", position + 1);
        // getIdentifier returns 0 when no drawable has that name, which selects the fallback
        // below.
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id != 0 ? id : R.drawable.emoji_default;
    }

    /**
     * The text with its emoticons drawn and its links clickable.
     */
    public static SpannableString toSpannable(Context context, String text) {
        // Null text becomes an empty string, which has no emoticons and no matches.
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        EmojiManager.getInstance(context).applyEmojis(spannable);
        Matcher m = LINK.matcher(spannable);
        while (m.find()) {
            // For example, "#足球#" fills only group 3 and so becomes LINK_TOPIC.
            int kind = m.group(1) != null ? LINK_WEB : m.group(2) != null ? LINK_USER : LINK_TOPIC;
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
            spannable.setSpan(new LinkSpan(m.group(), kind), m.start(), m.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * A link of the text. A RichTextView hands the click to its listener; elsewhere a web link
     * opens in the browser.
     */
    public static class LinkSpan extends ClickableSpan {
        public final String url;
        public final int kind;

        LinkSpan(String url, int kind) {
            this.url = url;
            this.kind = kind;
        }

        @Override
        public void onClick(View widget) {
            // A listener that returns true ends the click here; no listener, or a false return,
            // falls through to the browser case.
            if (widget instanceof RichTextView && ((RichTextView) widget).dispatchTextClick(url, kind)) {
                return;
            }
            // Only web links whose text starts with "http" open; any other scheme matched by group
            // 1 does nothing.
            if (kind == LINK_WEB && url.startsWith("http")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // NEW_TASK lets startActivity work when the view's context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    widget.getContext().startActivity(intent);
                } catch (Exception ignore) {
                    // No browser
                }
            }
        }

        @Override
        public void updateDrawState(android.text.TextPaint ds) {
            // Draws every link in one fixed colour with no underline, in place of the default link
            // style.
            ds.setColor(Color.parseColor("#2694ed"));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Links open as usual; a tap elsewhere on the text goes to the listener (the whole item).
     */
    public static class ClickMovementMethod extends LinkMovementMethod {
        private final View.OnClickListener listener;

        public ClickMovementMethod(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            // Down and move events keep LinkMovementMethod's usual handling; only the lift decides
            // between a link and the whole item.
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return super.onTouchEvent(widget, buffer, event);
            }
            // Converts the touch point into layout coordinates by removing the padding and adding
            // the scroll offset.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            ClickableSpan[] links = new ClickableSpan[0];
            if (layout != null) {
                int line = layout.getLineForVertical(y);
                // The bounds check stops a tap in the blank area past the end of a short line from
                // landing on that line's last character and its link.
                if (y >= 0 && y < layout.getHeight()
                        && x >= layout.getLineLeft(line) && x <= layout.getLineRight(line)) {
                    int offset = layout.getOffsetForHorizontal(line, x);
                    links = buffer.getSpans(offset, offset, ClickableSpan.class);
                }
            }
            if (links.length > 0) {
                // When spans overlap, only the first one found gets the click.
                links[0].onClick(widget);
            } else {
                // Clears any link highlight left from the down event before the tap goes to the
                // item.
                Selection.removeSelection(buffer);
                if (listener != null) {
                    listener.onClick(widget);
                }
            }
            // The lift is always consumed, whether it went to a link, to the listener or to
            // nothing.
            return true;
        }
    }
}
