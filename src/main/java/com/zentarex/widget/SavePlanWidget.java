package com.zentarex.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.sylevo.caibo.activity.RequestSender;
import com.zentarex.control.DialogCallback;

/**
 * 方案宣言: how a joint-purchase plan is described. Type 0 keeps the default declaration, type 5
 * (文字宣言) takes the text typed in. Voice declarations (types 3 and 4) are not recorded here, so
 * no voice record is ever made or sent.
 */
public class SavePlanWidget {

    private static final int TYPE_DEFAULT = 0;
    private static final int TYPE_TEXT = 5;

    private final LinearLayout view;
    private final EditText remarkEdit;
    private final DialogCallback callback;
    private int selectedType = TYPE_DEFAULT;
    private String planId = "";

    public SavePlanWidget(Context context, DialogCallback callback) {
        this.callback = callback;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        RadioGroup types = new RadioGroup(context);
        types.setOrientation(RadioGroup.HORIZONTAL);
        final RadioButton defaultButton = new RadioButton(context);
        defaultButton.setId(View.generateViewId());
        defaultButton.setText("默认宣言");
        final RadioButton textButton = new RadioButton(context);
        textButton.setId(View.generateViewId());
        textButton.setText("文字宣言");
        types.addView(defaultButton);
        types.addView(textButton);
        view.addView(types);
        remarkEdit = new EditText(context);
        remarkEdit.setHint("我出方案你收益,跟的多赚得多");
        remarkEdit.setVisibility(View.GONE);
        view.addView(remarkEdit);
        types.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                selectedType = checkedId == textButton.getId() ? TYPE_TEXT : TYPE_DEFAULT;
                remarkEdit.setVisibility(selectedType == TYPE_TEXT ? View.VISIBLE : View.GONE);
                if (SavePlanWidget.this.callback != null) {
                    SavePlanWidget.this.callback.dispatch(selectedType);
                }
            }
        });
        defaultButton.setChecked(true);
    }

    public View getView() {
        return view;
    }

    public int getSelectedType() {
        return selectedType;
    }

    public String getRemark() {
        return remarkEdit.getText().toString().trim();
    }

    /**
     * The voice record of the plan; 0 as none is recorded.
     */
    public int getRecordId() {
        return 0;
    }

    /**
     * Whether a voice declaration is ready to send with the plan; never, as none is recorded.
     */
    public boolean isChecked() {
        return false;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    /**
     * Sends the voice declaration of the plan. Only voice declarations are sent after the bet (a
     * text one goes with the bet itself), and none is recorded, so nothing goes out.
     */
    public void sendPlan(RequestSender sender, String planId, byte type, String userName, String remark) {
        this.planId = planId;
    }

    /**
     * The screen stops: nothing is playing or recording to stop.
     */
    public void stop() {
    }
}
