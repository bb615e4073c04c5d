/*
 * Shows a bottom sheet holding a single message. Its close action can also end the hosting
 * activity. The popup registers itself with the layout binding so the layout can call
 * closeAndFinish.
 */
package com.sylevo.cp365.dialog;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.PopWaitCheckLayoutBinding;

import event.AttentionEvent;

import org.greenrobot.eventbus.EventBus;

public class PopWaitCheckView extends BottomPopupView {

    private Context context;
    private String message;
    private int type;
    private PopWaitCheckLayoutBinding binding;
    private int sourceType;

    public PopWaitCheckView(@NonNull Context context, String message, int type,int source) {
        super(context);
        this.context = context;
        this.message = message;
        this.type = type;
        this.sourceType = source;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_wait_check_layout;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.setPopView(this);
        bindMessage();

    }

    private void bindMessage() {
        binding.messageText.setText(message);
    }

    /**
     * Always dismisses the sheet. Only when type is 0 and the context is an Activity does it go
     * further: for source 3 or 5 it first posts an AttentionEvent with "17", and then it finishes
     * the activity.
     */
    public void closeAndFinish() {
        dismiss();
        if (type == 0) {
            if (context instanceof Activity) {
                if (sourceType == 5||sourceType == 3) {
                    EventBus.getDefault().post(new AttentionEvent("17"));
                }
                ((Activity) context).finish();
            }
        }
    }

}
