package com.sylevo.caibo.activity;

import android.content.Context;
import android.widget.EditText;

import com.zentarex.control.DialogCallback;
import com.zentarex.widget.BallGridView;

import java.util.ArrayList;

/**
 * 方案设置 of a joint purchase the user started: who may see it and its declaration (宣言), which
 * starts as the scheme's current one. 确定 reports 6 with the index, the scheme (order id), the user
 * and the declaration. The voice declaration (ballKey, planCount) is kept as the screen set it.
 */
class PlanSettingDialog extends PrivacySettingDialog {
    private final EditText declarationEdit;
    final BallGridView ballView;
    final RequestSender sender;
    String ballKey;
    int planCount;
    String userName = "";
    String orderId = "";

    PlanSettingDialog(Context context, DialogCallback callback, ArrayList<String> options, String title,
                      int columns, int selectedIndex, int selectAction, BallGridView ballView, String ballKey,
                      int planCount, RequestSender sender, String declaration) {
        super(context, callback, options, android.R.style.Theme_DeviceDefault_Light_Dialog, title, columns,
                selectedIndex, selectAction);
        this.ballView = ballView;
        this.ballKey = ballKey;
        this.planCount = planCount;
        this.sender = sender;
        declarationEdit = new EditText(context);
        declarationEdit.setHint("方案宣言");
        declarationEdit.setText(declaration == null ? "" : declaration);
        addContent(declarationEdit);
    }

    void setBallKey(String ballKey) {
        this.ballKey = ballKey;
    }

    void setPlanCount(int planCount) {
        this.planCount = planCount;
    }

    void setUserName(String userName) {
        this.userName = userName;
    }

    void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    protected int confirmAction() {
        return 6;
    }

    @Override
    protected Object[] confirmParams() {
        return new Object[]{getSelectedIndex(), orderId, userName, declarationEdit.getText().toString()};
    }
}
