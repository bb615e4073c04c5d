/*
 * Full-screen dialog that asks for privacy consent before chat information is shown. The
 * constructor stores the two button listeners and the match id. onCreate inflates the binding,
 * makes the window transparent and full size, and builds the message from StyledTextParser markup.
 * A clickable span on that message opens the privacy web page. Every tap on the link or a button
 * records an analytics event whose name ends with the match id; the buttons also call their
 * optional listener and then dismiss.
 */
package com.sylevo.cp365.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.DialogSnsPrivateBinding;

import app.util2.DisplayUtils;
import app.util2.SettingsPrefs;

import java.lang.ref.SoftReference;

import app.common.text.StyledTextParser;

import app.common.UrlConfig;
import app.common.ExpertHelper;

public class PrivacyDialog extends Dialog {

    private DialogInterface.OnClickListener disagreeListener, agreeListener;
    private DialogSnsPrivateBinding binding;
    /**
     * The context is held softly, and each use reads it again through get(): for inflation, for
     * starting the web page, and for the app label.
     */
    private SoftReference<Context> contextRef;
    private StyledTextParser textHelper;
    /**
     * matchId only ever appears as the suffix of the analytics event name
     * "matchanalysis_sns_private_".
     */
    private int matchId;

    public PrivacyDialog(@NonNull Context context, int param, DialogInterface.OnClickListener disagree, DialogInterface.OnClickListener agree) {
        super(context);

        // Outside taps do not close the dialog, so it is left through one of its two buttons.
        setCanceledOnTouchOutside(false);
        matchId=param;
        disagreeListener = disagree;
        agreeListener=agree;

        contextRef = new SoftReference<>(context);
        textHelper = new StyledTextParser();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(contextRef.get()), R.layout.dialog_sns_private, null, false);

        setContentView(binding.getRoot());
        // With a transparent background, zero decor padding and MATCH_PARENT layout, the inflated
        // layout alone decides how the dialog looks across the whole window.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        // wrapSized marks the link text with a colour and a size converted from 15 to pixels;
        // parse turns that markup into a Spannable whose text no longer contains the markup.
        Spannable privacyMessage = textHelper.parse("未同意隐私协议，无法获取聊天\n" +
                "信息。点击查看" + textHelper.wrapSized("#1687E6", DisplayUtils.fontSizeToPx(15), "《隐私协议》"));

        View.OnClickListener privacyClickListener = v -> {
            CaiboApp.getInstance().trackHdEventWithLabel("matchanalysis_sns_private_" + matchId, "隐私协议");

            // The page URL is read from settings under "key_app_privacy", falling back to
            // UrlConfig.PRIVACY_URL, and the page title includes the app label.
            contextRef.get().startActivity(
                    CustomWebActivity.getNormalWebIntent(contextRef.get(),
                            SettingsPrefs.getString3(CaiboApp.getInstance().getApplicationContext(),
                                    "key_app_privacy",
                                    UrlConfig.PRIVACY_URL),
                            "隐私协议-" + ExpertHelper.getAppLabel(contextRef.get())));
        };

        // Offsets 22 to 28 index the parsed Spannable, not the source string, so editing the
        // message or its markup shifts which characters become clickable.
        privacyMessage.setSpan(new ClickableLinkSpan(privacyClickListener), 22, 28, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        binding.contentText.setText(privacyMessage);
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, and the
        // link would not respond.
        binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());

        // 不同意按钮
        binding.disagreeButton.setOnClickListener(v -> {
            // Both buttons report to the listener with which 0 and dismiss even when no listener
            // was given; only the analytics label tells them apart.
            CaiboApp.getInstance().trackHdEventWithLabel("matchanalysis_sns_private_" + matchId, "不同意");
            if (disagreeListener != null) {
                disagreeListener.onClick(this, 0);
            }
            dismiss();
        });

        // 同意按钮
        binding.agreeButton.setOnClickListener(v -> {
            CaiboApp.getInstance().trackHdEventWithLabel("matchanalysis_sns_private_" + matchId, "同意");
            if (agreeListener != null) {
                agreeListener.onClick(this, 0);
            }
            dismiss();
        });
    }


    /**
     * Span that forwards the tap to a View.OnClickListener and draws its text without underline.
     */
    private static class ClickableLinkSpan extends ClickableSpan implements View.OnClickListener {

        private final View.OnClickListener clickListener;

        public ClickableLinkSpan(View.OnClickListener listener) {
            clickListener = listener;
        }

        @Override
        public void onClick(View widget) {
            clickListener.onClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // This is the same colour used in the wrapSized markup, so the drawn link matches the
            // styled text.
            ds.setColor(Color.parseColor("#1687E6"));
            ds.setUnderlineText(false);
        }
    }
}
