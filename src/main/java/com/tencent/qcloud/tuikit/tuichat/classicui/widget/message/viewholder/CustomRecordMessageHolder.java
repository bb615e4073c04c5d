/*
 * Renders a record card inside a chat message row. The card shows a title, a time, body text and
 * an optional image, and it is stretched across the row instead of sitting in the usual bubble.
 * layoutVariableViews reads the fields from a CustomRecordMessageBean, hides the avatars and the
 * sender name, and widens each container. If there is an image, it is sized from a "width_height"
 * string and capped against the screen width, and a tap on it opens a preview activity found by
 * reflection. stringToInt is the tolerant parser used for that size string.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthLinearLayout;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomRecordMessageBean;

import java.lang.reflect.Method;

import app.net.api.AppContextHolder;

import app.util2.DisplayUtils;
import app.util2.LogUtils;

import app.image.ImageLoader;

public class CustomRecordMessageHolder extends MessageContentHolder {
    public static final String TAG = "CustomRecordMessageHolder";
    private TextView goalView;
    private TextView timeView;
    private TextView contentView;
    private ImageView imgView;
    private ConstraintLayout rootView;
    private CardView imgCv;

    /**
     * Looks up the card's child views once per holder, so every later bind only sets their
     * contents.
     */
    public CustomRecordMessageHolder(View itemView) {
        super(itemView);
        goalView = itemView.findViewById(R.id.goal);
        timeView = itemView.findViewById(R.id.time);
        contentView = itemView.findViewById(R.id.content);
        imgView = itemView.findViewById(R.id.img);
        imgCv = itemView.findViewById(R.id.img_cv);
        rootView = itemView.findViewById(R.id.root_view);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_message_record;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // All fields start as empty strings, so a message of any other type binds blank text and
        // takes the branch that hides the image.
        String recordId= "";
        String title = "";
        String content = "";
        String time = "";
        String img = "";
        String imgParam = "";
        if (msg instanceof CustomRecordMessageBean) {
            recordId = ((CustomRecordMessageBean)msg).getRecordId();
            title = ((CustomRecordMessageBean)msg).getRecordTitle();
            time = ((CustomRecordMessageBean)msg).getRecordTime();
            content = ((CustomRecordMessageBean)msg).getRecordContent();
            img = ((CustomRecordMessageBean)msg).getRecordImg();
            imgParam = ((CustomRecordMessageBean)msg).getRecordImgParam();
        }

        // The left and right avatars and the left name label are always hidden, whichever side
        // sent the message.
        leftUserIcon.setVisibility(View.GONE);
        rightUserIcon.setVisibility(View.GONE);
        leftUserNameText.setVisibility(View.GONE);

        // Each container from the message column down to rootView gets MATCH_PARENT width. Setting
        // the params again is what makes the view pick up the new width.
        ViewGroup.LayoutParams layoutParams1 = msgContentLinear.getLayoutParams();
        layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
        msgContentLinear.setLayoutParams(layoutParams1);

        ViewGroup.LayoutParams layoutParams2 = msgAreaAndReply.getLayoutParams();
        layoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
        msgAreaAndReply.setLayoutParams(layoutParams2);

        // Both casts require the base holder's msgArea and msgContentFrame to be these max-width
        // layout types; any other type throws ClassCastException here. Each gets -1 as its max
        // width.
        MaxWidthLinearLayout msgArea = (MaxWidthLinearLayout) this.msgArea;
        msgArea.setMaxWidthPx(-1);

        MaxWidthFrameLayout msgContentFrame = (MaxWidthFrameLayout) this.msgContentFrame;
        msgContentFrame.setMaxWidthPx(-1);

        ViewGroup.LayoutParams layoutParams4 = msgContentFrame.getLayoutParams();
        layoutParams4.width = ViewGroup.LayoutParams.MATCH_PARENT;
        msgContentFrame.setLayoutParams(layoutParams4);

        ViewGroup.LayoutParams layoutParams5 = rootView.getLayoutParams();
        layoutParams5.width = ViewGroup.LayoutParams.MATCH_PARENT;
        rootView.setLayoutParams(layoutParams5);

        // The bubble background is cleared and its padding set to zero, so the card draws without
        // a bubble around it.
        setMessageBubbleBackground(null);
        setMessageBubbleZeroPadding();
        goalView.setText(title);
        timeView.setText(time);
        contentView.setText(content);
        if (!TextUtils.isEmpty(img)) {
            imgView.setVisibility(View.VISIBLE);
            ImageLoader.loadImageSilently(imgView.getContext(), img, imgView, -1, -1);
            FrameLayout.LayoutParams imgLayoutParams = (FrameLayout.LayoutParams) imgView.getLayoutParams();
            // imgParam is expected to be the real pixel size written as width and height joined by
            // "_". Without it, the image gets a fixed square size.
            if (!TextUtils.isEmpty(imgParam)) {
                String[] params = imgParam.split("_");
                //图片真实大小 宽_高
                int realW = stringToInt(params[0], 0);
                int realH = params.length > 1 ? stringToInt(params[1], 0) : 0;
                // Both limits come from the screen width minus 40 scaled units: half of it for
                // width and two-thirds of it for height. Example: with 1000 px available, maxW =
                // 500 and maxH = 666.
                int maxW = (DisplayUtils.getScreenWidth() - DisplayUtils.scaleToPxRounded(40)) * 1 / 2;
                int maxH = (DisplayUtils.getScreenWidth() - DisplayUtils.scaleToPxRounded(40)) * 2 / 3;
                // With no usable width, the image is shown as a maxW square. This also keeps the
                // later divisions by realW from dividing by zero.
                if (realW <= 0) {
                    realW = maxW;
                    realH = maxW;
                }

                // Width is capped at maxW, and height is scaled by the same ratio, then capped at
                // maxH. Example: "800_1200" with maxW 500 gives 1200*500/800 = 750, capped to 666.
                // "400_300" stays 400 by 300.
                int showW = (realW > maxW) ? maxW : realW;
                int showH = (realH * showW / realW) < maxH ? (realH * showW / realW) : maxH;

                imgLayoutParams.width = showW;
                imgLayoutParams.height = showH;
            } else {
                // Without a size string, the image gets a square of half the available width.
                imgLayoutParams.width = (DisplayUtils.getScreenWidth() - DisplayUtils.scaleToPxRounded(40)) * 1 / 2;;
                imgLayoutParams.height = (DisplayUtils.getScreenWidth() - DisplayUtils.scaleToPxRounded(40)) * 1 / 2;;
            }
            // img is assigned more than once, so it is not effectively final; this copy is what
            // the click lambda can capture.
            String imgUrl = img;
            // The listener is attached to the image's card wrapper, not the image. Any failure in
            // the reflective lookup or call is only logged, and the tap then does nothing.
            imgCv.setOnClickListener(v -> {
                    try {
                        Class<?> clz2 = Class.forName("com.valrovo.expert.photoview.PicPreviewActivity");
                        Method method = clz2.getMethod("startPreview", Context.class, String.class);
                        // startPreview is called on a fresh instance built with the no-arg
                        // constructor, and it is passed the application context, not the view's
                        // context.
                        Object object = clz2.newInstance();
                        method.invoke(object, AppContextHolder.getContext().getApplicationContext(), imgUrl);
                    } catch (Exception e) {
                        LogUtils.logMessage("通用参数异常：" + e.toString());
                    }
            });
        } else {
            // An empty image URL hides the image view, so a recycled holder does not keep showing
            // a previous message's picture.
            imgView.setVisibility(View.GONE);
        }
        // Main part of custom layout
        this.msgContentFrame.setClickable(true);
        // A no-op listener makes the content frame clickable and consumes taps on it without any
        // action.
        this.msgContentFrame.setOnClickListener(v -> {});
    }

    /**
     * Parses the trimmed text as an int. Empty input or a parse failure returns defVal, e.g. " 12
     * " gives 12 and "12px" gives defVal.
     */
    public int stringToInt(String str, int defVal) {
        int result = defVal;
        if (!TextUtils.isEmpty(str)) {
            try {
                result = Integer.parseInt(str.trim());
            } catch (Exception e) {
                return defVal;
            }
        }
        return result;
    }
}
