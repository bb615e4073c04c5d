/*
 * Shows a confirm dialog for either the startup privacy agreement (type 0) or the chat-privacy
 * authorization (type 1). Each title inside 《》 in the content becomes a clickable link that opens
 * the matching URL from links in the in-app web screen. Agreeing stores consent flags in
 * preferences according to the type, and type 1 hides the disagree button.
 */
package com.sylevo.cp365.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.DialogPrivacyAgainBinding;

import app.util.DialogUtils;
import app.util2.DisplayUtils;
import app.common.ExpertHelper;
import app.common.text.StyledTextParser;
import app.common.text.StringUtil2;

import java.util.List;

public class PopPrivacyView extends ConfirmPopupView {

    private String content;
    private DialogPrivacyAgainBinding binding;
    private List<String> links;

    private int type;//0启动协议 1消息提示授权

    public PopPrivacyView(@NonNull Context context, int type, String content, List<String> links) {
        super(context);
        this.content = content;
        this.links = links;
        this.type = type;

    }

    /**
     * Left empty so the library's theme does not override the colours set in the custom layout.
     */
    @Override
    protected void applyTheme() { }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_privacy_again;
    }

    @Override
    protected int getPopupLayoutId() {
        // Uses the library's standard centred background wrapper around the custom content.
        return R.layout._xpopup_center_popup_view_bg;
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        binding = DataBindingUtil.bind(getPopupImplView());
        setData();
    }

    public void setData() {
        binding.agreeText.setTextColor(getResources().getColorStateList(R.color.app_live_add_url_tv));
        binding.agreeText.setOnClickListener((v) -> {
            // Type 0 records two agreement flags as true; type 1 logs a tracking event and stores
            // "1" as the chat-privacy flag.
            if(type==0){
                PreferenceHelper.putBoolean(getContext(), "key_is_agree_private_two", true);
                PreferenceHelper.putBoolean(getContext(), "key_is_agree_pangolin", true);
            }else{
                CaiboApp.getInstance().trackHdEvent("match_chat_privacy");
                PreferenceHelper.putString(getContext(), "key_chat_privacy", "1");
            }
            dismiss();
        });
        if(type == 1){
            binding.disagreeText.setVisibility(View.GONE);
        }
        binding.disagreeText.setOnClickListener((v) -> dismiss());
        List<Integer> leftPos = StringUtil2.indexesOf(content, "《");
        List<Integer> rightPos = StringUtil2.indexesOf(content, "》");
        // With no 《 or unequal counts of 《 and 》, the method returns before any text is set, so
        // the content keeps whatever the layout supplied.
        if(leftPos.size()<=0 || leftPos.size()!=rightPos.size()){
            return;
        }

        StyledTextParser parser = new StyledTextParser();
        SpannableStringBuilder out = new SpannableStringBuilder();

        // Each pass appends one bracketed title, wrapped in blue 15-size markup, plus the text
        // after it up to the next 《 or the end. The first pass also adds the text before it. For
        // "A《X》B《Y》C", leftPos is [1,5] and rightPos is [3,7]. Pass 0 appends "A", the wrapped
        // "《X》" and "B"; pass 1 appends the wrapped "《Y》" and "C".
        if(leftPos!=null && leftPos.size()>0){
            for (int i = 0; i < leftPos.size(); i++) {
                if(i==0){
                    out.append(parser.parse(content.substring(0,leftPos.get(i))
                            +parser.wrapSized("#639dfa", DisplayUtils.fontSizeToPx(15),content.substring(leftPos.get(i),rightPos.get(i)+1))
                            +(rightPos.size()>1?content.substring(rightPos.get(i)+1, leftPos.get(1)):content.substring(rightPos.get(i)+1))

                    ));
                }else if(i==leftPos.size()-1){
                    out.append(parser.parse(parser.wrapSized("#639dfa", DisplayUtils.fontSizeToPx(15),content.substring(leftPos.get(i),rightPos.get(i)+1))
                            +content.substring(rightPos.get(i)+1)));
                }else {
                    out.append(parser.parse(parser.wrapSized("#639dfa", DisplayUtils.fontSizeToPx(15),content.substring(leftPos.get(i),rightPos.get(i)+1))
                            +content.substring(rightPos.get(i)+1, leftPos.get(i+1))));
                }
                // Copied into a final local so the lambda can capture this pass's index.
                int finalI = i;
                View.OnClickListener listener = (View v) -> {
                    // Pass i opens links.get(i), so links needs at least as many entries as there
                    // are bracket pairs.
                    Intent intent = CustomWebActivity.getNormalWebIntent(
                            getContext(),
                            links.get(finalI),
                            "协议-" + ExpertHelper.getAppLabel(getContext()));
                    getContext().startActivity(intent);
                };
                // The span covers the bracket positions as measured in content, including both
                // brackets.
                out.setSpan(new DialogUtils.ClickableLinkSpan(listener), leftPos.get(i), rightPos.get(i) + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }

        if(type==0){
            // The two dialog types use different body text colours: dark grey for type 0 and
            // lighter grey for type 1.
            binding.contentText.setTextColor(0xFF333333);
        }else if(1 == type){
            binding.contentText.setTextColor(0xFF969799);
        }
        binding.contentText.setText(out);
        // The TextView needs LinkMovementMethod for the clickable spans to receive taps.
        binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
