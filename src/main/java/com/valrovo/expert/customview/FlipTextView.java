/*
 * A ViewFlipper that rotates through child views built from either a list of notice strings or a
 * list of FlipData items. init reads the flip interval, animation duration, text size, color,
 * single-line flag and gravity from MarqueeViewStyle attributes and sets the in and out
 * animations. showNotices and setFlipData remove all children, build one child per item tagged
 * with its index, and start flipping only when there are two or more items. getPosition reads that
 * index back from the child on screen.
 */
package com.valrovo.expert.customview;

import com.sunfusheng.marqueeview.Utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.sunfusheng.marqueeview.MarqueeView;
import com.sunfusheng.marqueeview.R;
import com.valrovo.expert.data.FlipData;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;

public class FlipTextView extends ViewFlipper {

    /**
     * 上下滚动的公告数据集合
     */
    private List<String> notices;

    private List<FlipData> flipData=new ArrayList<>();

    /**
     * 动画切换时间是否被复写标志位
     */
    private boolean hasAnimDuration = false;

    /**
     * 视图切换时间间隔
     */
    private int flipInterval = 2000;

    /**
     * 动画切换时间
     */
    private int animDuration = 500;
    /**
     * 文字大小
     */
    private int textSize = 14;
    /**
     * 文字颜色
     */
    private int textColor = 0xffffffff;
    /**
     * 文本是否只显示一行
     */
    private boolean singleLine = false;

    /**
     * 文字的对齐方式
     */
    private int gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;

    private Context context;

    public FlipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }


    /**
     * 初始化数值以及属性
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        if (notices == null) {
            notices = new ArrayList<>();
        }

        // 解析自定义属性
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, defStyleAttr, 0);
        flipInterval = ta.getInteger(R.styleable.MarqueeViewStyle_mvInterval, flipInterval);
        // Recorded so the durations from the anim resources are overridden only when the attribute
        // is actually given.
        hasAnimDuration = ta.hasValue(R.styleable.MarqueeViewStyle_mvAnimDuration);
        singleLine = ta.getBoolean(R.styleable.MarqueeViewStyle_mvSingleLine, false);
        animDuration = ta.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration, animDuration);
        if (ta.hasValue(R.styleable.MarqueeViewStyle_mvTextSize)) {
            // getDimension returns pixels, but TextView.setTextSize(float) takes sp, so the value
            // is converted back to sp here.
            textSize = (int) ta.getDimension(R.styleable.MarqueeViewStyle_mvTextSize, textSize);
            textSize = Utils.px2sp(this.context, textSize);

        }
        textColor = ta.getColor(R.styleable.MarqueeViewStyle_mvTextColor, textColor);
        // The default of 1 centers the text; 2 aligns it right; any other value keeps the field's
        // left, vertically centered default.
        int gravityType = ta.getInt(R.styleable.MarqueeViewStyle_mvGravity, 1);
        switch (gravityType) {
            case 1:
                gravity = Gravity.CENTER;
                break;
            case 2:
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
            default:
                break;
        }
        ta.recycle();

        // 设置参数
        setFlipInterval(flipInterval);

        // 设置进场动画
        Animation animIn = AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_in);
        if (hasAnimDuration) {
            animIn.setDuration(animDuration);
        }
        setInAnimation(animIn);

        // 设置出场动画
        Animation animOut = AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_out);
        if (hasAnimDuration) {
            animOut.setDuration(animDuration);
        }
        setOutAnimation(animOut);
    }

    /**
     * 创建TextView的title
     */
    private TextView createTextView(String text, int position) {
        TextView tv = new TextView(context);
        tv.getPaint().setFakeBoldText(true);
        tv.setGravity(gravity);

        // Text with span markup is turned into HTML with a fixed font color, so "a<span>b</span>"
        // shows b in that color and a in textColor.
        if(text.contains("<span>")){
            text=text.replace("<span>", "<font color='#FEB449'>");
            text=text.replace("</span>", "</font>");
            tv.setText(Html.fromHtml(text));
        }else {
            tv.setText(text);
        }

        tv.setTextColor(textColor);
        tv.setTextSize(textSize);
        tv.setSingleLine(singleLine);
        // The index tag is what getPosition returns for this child.
        tv.setTag(position);
        // setLines(1) fixes the view to one line whatever singleLine says, and longer text is cut
        // with an ellipsis at the end.
        tv.setLines(1);
        tv.setEllipsize(TextUtils.TruncateAt.END);

        return tv;
    }

    /**
     * 设置 展示通知消息
     */
    public boolean addNoticeViews() {
        // A null or empty list returns false and leaves the current children in place.
        if (notices == null || notices.size() == 0) return false;
        removeAllViews();
        for (int i = 0; i < notices.size(); i++) {
            final TextView tv = createTextView(notices.get(i), i);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            addView(tv);
        }

        // A single notice stays on screen without flipping.
        if (notices.size() > 1) {
            startFlipping();
        }
        return true;
    }


    /**
     * 设置 展示 展示飞行对象
     */
    public boolean addFlipViews(){
        if (flipData == null || flipData.size() == 0) return false;
        removeAllViews();
        for (int i = 0; i < flipData.size(); i++) {
            View layout = LayoutInflater.from(getContext()).inflate(com.valrovo.expert.R.layout.item_flip_rl,null);
            // Tagged with its index like the notice views, so getPosition works for either kind of
            // child.
            layout.setTag(i);

            ImageView imageView=(ImageView)layout.findViewById(com.valrovo.expert.R.id.img);
            TextView textView=(TextView)layout.findViewById(com.valrovo.expert.R.id.tv);

            textView.setText(flipData.get(i).getTv());
            // user_img_bg is passed for both drawable arguments of the image load.
            ImageLoader.loadImageNoCatch(getContext(),flipData.get(i).getImg(),imageView,com.valrovo.expert.R.drawable.user_img_bg,com.valrovo.expert.R.drawable.user_img_bg);

            addView(layout);
        }

        // With one item nothing flips; the layout simply stays on screen.
        if (flipData.size() > 1) {
            startFlipping();
        }
        return true;
    }

    /**
     * Replaces the list and rebuilds at once; a null or empty list keeps the views already shown.
     */
    public void setFlipData(List<FlipData> flipData){
        this.flipData=flipData;
        addFlipViews();
    }

    /**
     * 设置通知消息数据并展示
     */
    public void showNotices(List<String> notices) {
        setNotices(notices);
        addNoticeViews();
    }

    /**
     * 获取通知消息数据
     */
    public List<String> getNotices() {
        return notices;
    }

    /**
     * 获取当前显示视图的位置
     */
    public int getPosition() {
        // The tag is the index set when the child was built, by either addNoticeViews or
        // addFlipViews.
        View view = this.getCurrentView();
        return (Integer) view.getTag();
    }

    /**
     * Only stores the list; addNoticeViews or showNotices must run before it is displayed.
     */
    public void setNotices(List<String> notices) {
        this.notices = notices;
    }


    public void setOnItemClickListener(MarqueeView.OnItemClickListener onItemClickListener){

    }
}
