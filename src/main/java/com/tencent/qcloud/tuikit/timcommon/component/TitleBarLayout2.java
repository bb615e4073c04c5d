/*
 * Custom title bar that inflates its own layout into this LinearLayout and caches the child views
 * found in it. Every constructor runs init, which reads an optional title and a return flag from
 * XML attributes, fixes the title row height and both icon sizes, and applies the themed
 * background. If the flag is set, init makes the left group close the host Activity. The left,
 * middle and right title getters all return the same center TextView, and setTitle ignores its
 * position. The author, image and subtitle setters only replace the stored references and do not
 * change the inflated views.
 */
package com.tencent.qcloud.tuikit.timcommon.component;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;

public class TitleBarLayout2 extends LinearLayout implements ITitleBarLayout {
    private RelativeLayout mTitleLayout;
    private LinearLayout mLeftGroup;
    private ImageView mLeftIcon;
    private TextView mCenterTitle;
    private ConstraintLayout mRightGroup;
    private ImageView mRightIcon;
    private UnreadCountTextView unreadCountTextView;
    private TextView mCenterTitleSub;
    private TextView author;
    private ImageView img;
    private TextView imgIcon;

    public TitleBarLayout2(Context context) {
        super(context);
        init(context, null);
    }

    public TitleBarLayout2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TitleBarLayout2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Without attrs, as in the code-only constructor, the title stays null and no return listener
     * is installed; the TypedArray is recycled as soon as both values are read.
     */
    private void init(final Context context, @Nullable AttributeSet attrs) {
        String middleTitle = null;
        boolean isReturn = false;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBarLayout);
            middleTitle = typedArray.getString(R.styleable.TitleBarLayout_title_bar_middle_title);
            isReturn = typedArray.getBoolean(R.styleable.TitleBarLayout_title_bar_can_return, false);
            typedArray.recycle();
        }
        // Passing this as root attaches the inflated views to the bar, so this must run before the
        // findViewById lookups below.
        View.inflate(context, R.layout.timcommon_title_bar_layout2, this);
        mTitleLayout = (RelativeLayout) findViewById(R.id.page_title_layout);
        mLeftGroup = (LinearLayout) findViewById(R.id.page_title_left_group);
        mRightGroup = (ConstraintLayout) findViewById(R.id.page_title_right_group);
        mCenterTitle = (TextView) findViewById(R.id.page_title);
        mCenterTitleSub = (TextView) findViewById(R.id.page_title_sub);
        author = (TextView) findViewById(R.id.author);
        img = (ImageView) findViewById(R.id.img);
        imgIcon = (TextView) findViewById(R.id.img_icon);
        mLeftIcon = (ImageView) findViewById(R.id.page_title_left_icon);
        // Auto-mirroring flips the left icon background in right-to-left layouts.
        Drawable leftBackground = mLeftIcon.getBackground();
        if (leftBackground != null) {
            leftBackground.setAutoMirrored(true);
        }
        mRightIcon = (ImageView) findViewById(R.id.page_title_right_icon);
        unreadCountTextView = findViewById(R.id.new_message_total_unread);
        // The cast requires the title layout's parent to be a LinearLayout; otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams titleParams = (LayoutParams) mTitleLayout.getLayoutParams();
        titleParams.height = ScreenUtil.getPxByDp(50);
        mTitleLayout.setLayoutParams(titleParams);
        // The background is resolved from the core_title_bar_bg theme attribute, so it follows the
        // current theme rather than a fixed resource.
        setBackgroundResource(TUIThemeManager.getAttrResId(getContext(), R.attr.core_title_bar_bg));


        // Both icons get the same square size, which overrides whatever sizes the layout file
        // sets.
        int size = ScreenUtil.dip2px(20);
        ViewGroup.LayoutParams layoutParamsLeft = mLeftIcon.getLayoutParams();
        layoutParamsLeft.width = size;
        layoutParamsLeft.height = size;
        mLeftIcon.setLayoutParams(layoutParamsLeft);
        ViewGroup.LayoutParams layoutParamsRight = mRightIcon.getLayoutParams();
        layoutParamsRight.width = size;
        layoutParamsRight.height = size;
        mRightIcon.setLayoutParams(layoutParamsRight);
        if (isReturn) {
            setLeftReturnListener(context);
        }
        // A missing or empty attribute title leaves the layout's own text in place.
        if (!TextUtils.isEmpty(middleTitle)) {
            mCenterTitle.setText(middleTitle);
        }
    }

    @Override
    public LinearLayout getLeftGroup() {
        return mLeftGroup;
    }

    public ImageView getLeftIcon() {
        return mLeftIcon;
    }

    /**
     * Returns the center title, so text set through it appears in the middle of the bar.
     */
    @Override
    public TextView getLeftTitle() {
        return mCenterTitle;
    }

    @Override
    public TextView getMiddleTitle() {
        return mCenterTitle;
    }

    @Override
    public ConstraintLayout getRightGroup() {
        return mRightGroup;
    }

    @Override
    public ImageView getRightIcon() {
        return mRightIcon;
    }

    /**
     * Same center TextView as getMiddleTitle and getLeftTitle.
     */
    @Override
    public TextView getRightTitle() {
        return mCenterTitle;
    }

    public UnreadCountTextView getUnreadCountTextView() {
        return unreadCountTextView;
    }

    public void setAuthor(TextView author) {
        this.author = author;
    }

    public void setImg(ImageView img) {
        this.img = img;
    }

    public void setImgIcon(TextView imgIcon) {
        this.imgIcon = imgIcon;
    }

    /**
     * The icon is drawn as a background, so it is stretched to the fixed 20 dp square set in init.
     */
    public void setLeftIcon(int id) {
        mLeftIcon.setBackgroundResource(id);
    }

    /**
     * A view holds a single click listener, so this replaces any earlier left listener, and a
     * later setOnLeftClickListener replaces this one.
     */
    public void setLeftReturnListener(final Context context) {
        mLeftGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a non-Activity context the tap does nothing.
                if (context instanceof Activity) {
                    // The keyboard is hidden through this view's window token before finishing, so
                    // it does not stay open over the screen underneath.
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindowToken(), 0);
                    ((Activity) context).finish();
                }
            }
        });
    }

    @Override
    public void setOnLeftClickListener(OnClickListener l) {
        mLeftGroup.setOnClickListener(l);
    }

    @Override
    public void setOnRightClickListener(OnClickListener l) {
        mRightGroup.setOnClickListener(l);
    }

    @Override
    public void setRightIcon(int id) {
        mRightIcon.setBackgroundResource(id);
    }

    @Override
    public void setTitle(String title, ITitleBarLayout.Position position) {
        mCenterTitle.setText(title);
    }

    public void setmCenterTitleSub(TextView mCenterTitleSub) {
        this.mCenterTitleSub = mCenterTitleSub;
    }
}
