/*
 * An EditText whose text is a coloured title, a space, then the user's content; the content is
 * also kept separately in a StringBuilder. setTitle and setOnTitleClickListener rebuild the whole
 * text through applyTitle, which sets a one-shot flag so that change is not copied into content
 * again. The TextWatcher mirrors every other change into content, offset by the title length plus
 * one. The key listener, the input connection wrapper and onSelectionChanged together keep deletes
 * and selections out of the title.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.valrovo.expert.R;

import app.util2.LogUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class PublishEditTextView extends AppCompatEditText {
    @Retention(RetentionPolicy.SOURCE)
    public @interface PostType {

    }

    private String title = "";
    /**
     * Holds the text after the title and its space; when a title is set, a position in it equals
     * the EditText position minus title.length() + 1.
     */
    private StringBuilder content = new StringBuilder();//内容
    /**
     * Chooses the title colour in applyTitle: 1, 2, or any other value. A change takes effect only
     * at the next applyTitle.
     */
    private int type = 1;
    private List<TextChangeListener> textListeners = new ArrayList<>();
    private boolean suppressChange = false;//一次性的屏蔽onTextChanged监听

    private View.OnClickListener titleClickListener;

    public PublishEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupListeners();
    }


    private void setupListeners() {
        // Consumes a hardware delete press while a title is set and the cursor is at or before the
        // space after it; with title "AB" that covers cursor positions 0 to 3.
        setOnKeyListener((v, keyCode, event) -> keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && !TextUtils.isEmpty(title) && getSelectionStart() <= title.length() + 1);

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                for (TextChangeListener listener : textListeners) {
                    listener.beforeTextChanged2(s, start, count, after, title.trim().length(), content.toString().trim().length());
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A deletion that starts at 0 clears the title field, so later offsets are taken
                // as plain content positions.
                if (start == 0 && before > 0 && count == 0 && !TextUtils.isEmpty(title)) {
                    title = "";
                }

                if (!suppressChange) {
                    // Maps the edit position into content by skipping the title and its space, so
                    // title "AB" and an edit at 5 give content index 2.
                    int selectionStart = TextUtils.isEmpty(title) ? start : start - title.length() - 1;
                    // Removed characters are deleted first, so a replacement drops the old
                    // characters and then adds the new ones at the same index.
                    if (before != 0) {
                        content.delete(selectionStart, selectionStart + before);
                    }
                    // An edit that ends at the end of the text is appended: in "AB xy", typing "z"
                    // gives start 5, count 1 and length 6, so content becomes "xyz". With a title
                    // set, an edit at position 0 is not copied.
                    if (start == s.length() - count) {
                        if (TextUtils.isEmpty(title) || start != 0) {
                            content.append(s.subSequence(start, start + count));
                        }
                    } else if (count != 0 && (TextUtils.isEmpty(title) || start != 0)) {
                        content.insert(selectionStart, s.subSequence(start, start + count));
                    }
                }
                // Cleared after every change, so the flag set by applyTitle shields only the
                // change that its own setText produces.
                suppressChange = false;
                LogUtils.logInfo("PublishEditTextView", "content:" + content + "---" + "s:" + s + "---start:" + start + "---before:" + before + "---count:" + count);
                for (TextChangeListener listener : textListeners) {
                    listener.onTextChanged2(s, start, before, count, title.trim().length(), content.toString().trim().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (TextChangeListener listener : textListeners) {
                    listener.afterTextChanged(s);
                }
            }
        });
    }

    /**
     * Rebuilds the text from the title, a space and the current content, so the content typed so
     * far survives a title change.
     */
    private void applyTitle() {
        suppressChange = true;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(title + " " + content.toString());
        int color;
        switch (type) {
            case 1:
                color = getResources().getColor(com.sylevo.caibo.R.color.color_4A78AC);
                break;
            case 2:
                color = getResources().getColor(R.color.color_222222);
                break;
            default:
                color = getResources().getColor(R.color.color_999999);
                break;
        }
        // The colour span covers only the title characters, not the space;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the span.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The clickable span is added only when a listener is set; calling setTitle before
        // setOnTitleClickListener gives a plain title until the listener call rebuilds the text.
        if (titleClickListener != null) {
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    titleClickListener.onClick(widget);
                }
            }, 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannableStringBuilder);
    }

    public String getContent() {
        return content.toString().trim();
    }

    /**
     * Untrimmed length, unlike getContent, which trims.
     */
    public int getContentLength() {
        return content.length();
    }

    public void addTextListener(TextChangeListener listener) {
        textListeners.add(listener);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Soft keyboards can delete through deleteSurroundingText instead of key events, so the
        // title guard is repeated here.
        return new InputConnectionWrapper(super.onCreateInputConnection(outAttrs), true) {
            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // With a title set, deletes from the keyboard are swallowed (reported as done)
                // whenever the cursor is within the title or just after its space.
                if (!TextUtils.isEmpty(title) && getSelectionStart() <= title.length() + 1) {
                    return true;
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        };
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // A selection end of 0 is left alone, so the cursor can rest at the very start. A
        // selection ending inside the title widens to the whole title; with title "AB", a cursor
        // at 1 becomes 0 to 2. A selection that starts inside the title and ends in content is
        // moved to start at the title end.
        if (!TextUtils.isEmpty(title) && selEnd != 0) {
            if (selEnd <= title.length()) {
                setSelection(0, title.length());
            } else if (selStart <= title.length()) {
                setSelection(title.length(), selEnd);
            }
        }
    }

    public void setOnTitleClickListener(View.OnClickListener onClickListener) {
        titleClickListener = onClickListener;
        applyTitle();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Every setText, including the one from applyTitle, leaves the cursor at the end of the
        // new text.
        setSelection(getText().length());
    }

    public void setTitle(String title) {
        this.title = title;
        applyTitle();
    }

    /**
     * Stores the type without redrawing; call setTitle afterwards for the new colour to show.
     */
    public void setType(@PostType int type) {
        this.type = type;
    }

    /**
     * The callbacks carry the trimmed title and content lengths: beforeTextChanged2 sees the
     * content before the edit, and onTextChanged2 sees it after the edit is mirrored.
     */
    public interface TextChangeListener {
        void beforeTextChanged2(CharSequence s, int start, int count, int after, int titleCount, int contentCount);

        void onTextChanged2(CharSequence s, int start, int before, int count, int titleCount, int contentCount);

        void afterTextChanged(Editable s);
    }

    /**
     * Sets up the same listeners as the two-argument constructor.
     */
    public PublishEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupListeners();
    }
}
