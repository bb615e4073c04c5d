/*
 * Shows text cut to foldLine lines and ended with "..." plus a clickable tail, with optional
 * leading label or vote images and click spans for the leading topic text. The setText override
 * keeps the caller's text in fullText and originalText. updateFoldState, run from onDraw, measures
 * that text with a StaticLayout at the current width and replaces the displayed text with a folded
 * or unfolded spanned version. needsRedraw and settingText coordinate this. A caller's setText or
 * a state setter clears needsRedraw so the next draw rebuilds, and the internal applyText sets
 * settingText so the rebuilt text does not overwrite fullText. Each draw ends by setting
 * needsRedraw, so later draws skip the work. tailorText2 finds the cut point by binary search over
 * the text length, and tailorTextBackUp2 trims by lines when the search finds no exact fit.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.sylevo.caibo.R;

import log.Logger;

/**
 * 文本折叠\展开
 * <p>
 * 如果使用lineSpacing等方式设置行距的行为, 请在<code>FolderTextView</code>中使用, 而不是在xml中自行设置
 */
public class FolderTextView extends AppCompatTextView {

    private static final int DEFAULT_TAIL_COLOR = Color.parseColor("#4A78AC");
    private Context context;
    private int foldLine;
    private String foldText;
    /**
     * Values 1 to 4 pick the label_top, label_hot, label_official or label_good image for the
     * leading placeholder; any other value shows no image.
     */
    public int labelType;
    private String unFoldText;
    public boolean showVote;
    public boolean showTop;
    private boolean canFoldAgain = false;
    /**
     * True means the full text is shown; updateFoldState builds the folded version only while it
     * is false.
     */
    private boolean isFold = false;
    /**
     * False means the next onDraw must rebuild the displayed text; it is set back to true after
     * every draw.
     */
    private boolean needsRedraw = false;
    /**
     * True from applyText until the end of the next draw, so internal setText calls leave fullText
     * and originalText untouched.
     */
    private boolean settingText = false;
    // 完整文本
    private String fullText;
    // 原始文本
    private CharSequence originalText;
    // 折叠文本后面的尾巴文本颜色
    private int tailColor;
    private float lineSpacingMult = 1.0f;
    private float lineSpacingExtra = 0.0f;
    private int tailorCount = 0;
    private int backupTailorCount = 0;
    private int drawCount = 0;
    private MoreClickListener moreListener;
    /**
     * Shared by the folded tail and the unfolded fold text. It flips isFold only when unFoldText
     * is exactly "展开"; with the default "全文" a click just reports the current isFold to the
     * listener. The empty updateDrawState skips the default link color and underline, so the tail
     * keeps its tailColor span.
     */
    private ClickableSpan unfoldSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            if (unFoldText.equals("展开")) {
                isFold = !isFold;
                needsRedraw = false;
                invalidate();
            }
            if (moreListener != null) {
                moreListener.onFoldChanged(isFold);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {

        }
    };
    /**
     * Reports clicks on the leading topic text as onVoteClick; its updateDrawState only turns off
     * the underline and applies no link color.
     */
    ClickableSpan voteSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            if (moreListener != null) {
                moreListener.onVoteClick();
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    };
    /**
     * Attached to the body text after the topic and reports clicks there as onLabelClick; like
     * voteSpan it only removes the underline.
     */
    ClickableSpan labelSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            if (moreListener != null) {
                moreListener.onLabelClick();
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    };
    /**
     * Length of the leading topic text that gets the vote color and voteSpan; while non-zero the
     * text is always rebuilt with spans, even when it fits.
     */
    private int topLength = 0;

    public boolean isShowVote() {
        return showVote;
    }

    public boolean isShowTop() {
        return showTop;
    }

    /**
     * Like setShowTop, setTopLength and setLabel_type, this only stores the value; it takes effect
     * at the next rebuild, which a caller's setText triggers, so set it before setText.
     */
    public void setShowVote(boolean showVote) {
        this.showVote = showVote;
    }

    public void setShowTop(boolean showTop) {
        this.showTop = showTop;
    }

    public void setLabel_type(int label_type) {
        this.labelType = label_type;
    }


    public FolderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FolderTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // foldText is fixed to "[收起]" rather than read from the attributes; the TypedArray must be
        // recycled after reading.
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.FolderTextView);
        foldText = "[" + "收起" + "]"; // 折叠时最后面的文本
        unFoldText = a.getString(R.styleable.FolderTextView_unFoldText); // 未折叠时最后面的文本
        if (unFoldText == null)
            unFoldText = "全文";
        foldLine = a.getInt(R.styleable.FolderTextView_foldLine, 5); // 折叠行数
        tailColor = a.getColor(R.styleable.FolderTextView_tailTextColor,
                DEFAULT_TAIL_COLOR); // 尾部文本颜色, 默认蓝色
        canFoldAgain = false; // 是否能再次折叠, 默认否
        a.recycle();
    }

    public void setOnMoreClickListener(MoreClickListener listener) {
        moreListener = listener;
    }

    /**
     * Changes the state without invalidating or clearing needsRedraw, so it applies only at the
     * next rebuild.
     */
    public void setIsFold(boolean isFold) {
        this.isFold = isFold;
    }

    //尾部文本颜色
    public int getTailColor() {
        return tailColor;
    }

    //尾部文本颜色
    public void setTailColor(int tailColor) {
        // invalidate alone does not rebuild once needsRedraw is true, so here and in setFoldText
        // and setUnFoldText the new value shows only after the next rebuild.
        this.tailColor = tailColor;
        invalidate();
    }

    public int getFoldLine() {
        return foldLine;
    }

    public void setFoldLine(int foldLine) {
        this.foldLine = foldLine;
        // Clearing needsRedraw makes the next onDraw re-measure with the new line count.
        needsRedraw = false;
        invalidate();
    }

    public String getFoldText() {
        return foldText;
    }

    public void setFoldText(String foldText) {
        this.foldText = foldText;
        invalidate();
    }

    public int getLabel_type() {
        return labelType;
    }

    public String getUnFoldText() {
        return unFoldText;
    }

    public void setUnFoldText(String unFoldText) {
        this.unFoldText = unFoldText;
        invalidate();
    }

    //是否可以再次折叠
    public void setCanFoldAgain(boolean isCanFoldAgain) {
        canFoldAgain = isCanFoldAgain;
        needsRedraw = false;
        invalidate();
    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Log.d("FolderTextView", "onDraw() " + (drawCount++) + ", getMeasuredHeight() " + getMeasuredHeight());
        // The rebuild calls setText, which schedules another draw; by then needsRedraw is true, so
        // that draw only renders.
        if (!needsRedraw) {
            updateFoldState();
        }

        super.onDraw(canvas);
        needsRedraw = true;
        settingText = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void updateFoldState() {
        // Measures the caller's full text at the current view width, which is known by draw time.
        Layout layout = createLayout(fullText);
        // Text that fits and has no topic prefix is restored as originalText, keeping any spans
        // the caller set.
        if (layout.getLineCount() <= getFoldLine() && topLength == 0) {
            setText(originalText);
        } else {
            SpannableStringBuilder spannableString = SpannableStringBuilder.valueOf(fullText);
            // Expanded: with canFoldAgain the fold text is appended; otherwise the plain full text
            // is shown with no spans.
            if (isFold) {
                if (canFoldAgain) {
                    spannableString = buildUnfoldedText(fullText);
                }

            } else {
                spannableString = buildFoldedText(fullText);
            }
            applyText(spannableString);
            // ClickableSpans only receive taps when a LinkMovementMethod is installed.
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private void applyText(CharSequence text) {
        settingText = true;
        setText(text);
    }


    public void setTopLength(int topLength) {
        this.topLength = topLength;
    }

    /**
     * Builds the collapsed text and all prefix spans. The truncated form from tailorText2 is
     * always computed but used only when the full text needs more than foldLine lines; otherwise
     * the whole text is kept and the tail styling below is skipped.
     */
    private SpannableStringBuilder buildFoldedText(String text) {
        // 折叠状态下的文本
        long ms = System.currentTimeMillis();
        String dest = tailorText2(text);
        Layout layout = createLayout(text);
        if(layout.getLineCount() > getFoldLine()){
            text = dest;
        }
        Log.d("FolderTextView", (System.currentTimeMillis() - ms) + "ms");
        if (isShowVote() || isShowTop()) {
            // With a vote or top label, three spaces are prepended; image spans replace the
            // character at index 1 (vote) or 0 (label), and the topic spans start at index 2.
            text = "   " + text;
        }

        // The tail range is the last unFoldText.length() characters, for example 2 for "全文".
        int start = text.length() - unFoldText.length();
        int end = text.length();
        SpannableStringBuilder spannableString = SpannableStringBuilder.valueOf(text);
        if (isShowVote()) {
            ImageSpan imageSpan0 = new ImageSpan(getContext(), R.drawable.label_vote);
            spannableString.setSpan(imageSpan0, 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(Color.parseColor("#4A78AC"));
            spannableString.setSpan(foregroundSpan, 2, topLength + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(voteSpan, 2, topLength + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (isShowTop()) {
            ImageSpan imageSpan;
            switch (labelType) {
                case 1:
                    // Alignment flag 2 is DynamicDrawableSpan.ALIGN_CENTER.
                    imageSpan = new ImageSpan(getContext(), R.drawable.label_top, 2);
                    break;
                case 2:
                    imageSpan = new ImageSpan(getContext(), R.drawable.label_hot, 2);
                    break;
                case 3:
                    imageSpan = new ImageSpan(getContext(), R.drawable.label_official, 2);
                    break;
                case 4:
                    imageSpan = new ImageSpan(getContext(), R.drawable.label_good, 2);
                    break;
                default:
                    imageSpan = null;

            }
            if (imageSpan != null) {
                spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            spannableString.setSpan(voteSpan, 2, topLength + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!isShowVote() && !isShowTop()) {
            // 前面的文本颜色
            ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(Color.parseColor("#4A78AC"));
            // With topLength 1 the color span is empty; otherwise it covers the first topLength
            // characters.
            spannableString.setSpan(foregroundSpan, 0, topLength - 1 == 0 ? 0 : topLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(voteSpan, 0, topLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (layout.getLineCount() > getFoldLine()) {
            // 全文字号
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1f);
            spannableString.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 尾巴字体颜色
            ForegroundColorSpan blackSpan = new ForegroundColorSpan(tailColor);
            spannableString.setSpan(blackSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //  背景
            spannableString.setSpan(new BackgroundColorSpan(Color.parseColor("#00000000")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The tail gets unfoldSpan and the body between the topic and the tail gets labelSpan,
            // so each region reports its own click.
            spannableString.setSpan(unfoldSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ClickableSpan labelListener = labelSpan;
            spannableString.setSpan(labelListener, topLength, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else {
            ClickableSpan labelListener = labelSpan;
            spannableString.setSpan(labelListener, topLength, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Appends foldText and gives it unfoldSpan, so the expanded text ends in the same toggle as
     * the folded tail.
     */
    private SpannableStringBuilder buildUnfoldedText(String text) {
        // 展开状态下的文本
        text += foldText;
        int start = text.length() - foldText.length();
        int end = text.length();
        SpannableStringBuilder spannableString = SpannableStringBuilder.valueOf(text);
        spannableString.setSpan(unfoldSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    // 检查特定文本是否折叠
    private int checkFoldLine(String destText, int mid) {
        // Tries the first mid characters plus "..." and the tail. It returns 0 when that fills
        // exactly foldLine lines and one more character would spill onto a new line, which is the
        // longest cut that fits. It returns 1 when the candidate is too long and -1 otherwise,
        // including when it fits with room left. With foldLine 5, a 5-line candidate that stays at
        // 5 lines with "A" added gives -1.
        Layout layoutDest;
        String preDest = destText.substring(0, mid) + "..." + unFoldText;
        layoutDest = createLayout(preDest);
        Layout layoutDest2;
        layoutDest2 = createLayout(preDest + "A");
        int foldlineCount = layoutDest.getLineCount();
        int foldline2Count = layoutDest2.getLineCount();
        if(foldlineCount == getFoldLine() && foldline2Count == getFoldLine()+1)
            return 0;
        else
            return (foldlineCount > getFoldLine()) ? 1 : -1;
    }

    // 构造layout
    private Layout createLayout(String text) {
        // Width excludes padding, and line spacing comes from the values mirrored by
        // setLineSpacing, so the measured line count matches what the TextView renders.
        Layout destLayout = new StaticLayout(text, getPaint(), getWidth() - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_NORMAL, lineSpacingMult, lineSpacingExtra, true);
        return destLayout;
    }

    // 对传入的字符串从末尾裁短, 用二分法, 最后结果: 使得TextView只展示到折叠行并且加上[展开]/[收起]后没有出现多余空白行
    private String tailorText2(String text) {

        // Binary search over the cut position in [0, length-1]: a too-long candidate moves the
        // upper bound below mid and a short one moves the lower bound above it. For 201 characters
        // the first probe is mid 100. If the range closes without an exact fit, the line-based
        // fallback takes over.
        String dest = text;
        int start = 0, end = dest.length() - 1;
        int mid = end / 2;

        int checkFold = checkFoldLine(dest, mid);
        while (checkFold != 0 && end > start) {
            Log.d("FolderTextView", "使用二分法: tailorText() " + (tailorCount++));
            if (checkFold > 0) {
                end = mid - 1;
            } else if (checkFold < 0) {
                start = mid + 1;
            }
            mid = (start + end) / 2;
            checkFold = checkFoldLine(dest, mid);
        }

        Log.d("FolderTextView", "mid is: " + mid);

        if (checkFold == 0) {
            dest = dest.substring(0, mid) + "..." + unFoldText;
        } else {
            dest = tailorTextBackUp2(dest);
        }

        return dest;
    }

    // 备用方法 兼容一直折叠的情况
    private String tailorTextBackUp2(String text) {
        Log.d("FolderTextView", "使用备用方法: tailorTextBackUp() " + (backupTailorCount++));
        // If the text plus the tail already fits, it is returned whole. Otherwise the text is cut
        // one character before the end of line foldLine (getLineEnd(foldLine - 1), capped at the
        // text length) and searched again. Each round is shorter, and at one character or less
        // only "..." plus the tail remains.
        String dest = text + "..." + unFoldText;
        Layout layout = createLayout(dest);
        if (layout.getLineCount() > getFoldLine()) {
            int end = layout.getLineEnd(getFoldLine() - 1);
            end = text.length() < end ? text.length() : end;
            if (end > 1) {
                text = text.substring(0, end - 1);
                return tailorText2(text); // 继续走二分法
            } else {
                return "..." + unFoldText;
            }
        }
        return dest;
    }

    /**
     * onFoldChanged receives isFold, which is true while the text is expanded.
     */
    public interface MoreClickListener {
        void onLabelClick();

        void onVoteClick();

        void onFoldChanged(boolean fold);
    }

    /**
     * A MoreClickListener told only about folding: onFolded / onUnfolded, then onExpandChanged.
     */
    public interface OnFolderChangeListener extends MoreClickListener {
        void onFolded();

        void onUnfolded();

        void onExpandChanged(boolean isExpand);

        @Override
        default void onLabelClick() {
        }

        @Override
        default void onVoteClick() {
        }

        @Override
        default void onFoldChanged(boolean fold) {
            // isFold true means expanded, so true maps to onUnfolded.
            if (fold) {
                onUnfolded();
            } else {
                onFolded();
            }
            onExpandChanged(fold);
        }
    }

    public String getFullText() {
        return fullText;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        try {
            // Caller text is recorded and forces a rebuild; internal text from applyText is shown
            // without changing fullText, except when fullText is still empty.
            if (TextUtils.isEmpty(fullText) || !settingText) {
                needsRedraw = false;
                originalText = text;
                fullText = String.valueOf(text);
            }
            super.setText(text, type);
        } catch (Exception e) {
            Logger.logMessage("fodlertextview exception is:" + e.toString());
        }

    }

    @Override
    public void setLineSpacing(float lineAdd, float lineMult) {
        lineSpacingExtra = lineAdd;
        lineSpacingMult = lineMult;
        super.setLineSpacing(lineAdd, lineMult);
    }
}
