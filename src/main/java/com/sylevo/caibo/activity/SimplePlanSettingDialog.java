package com.sylevo.caibo.activity;

import android.content.Context;

import com.zentarex.control.DialogCallback;

import java.util.ArrayList;

/**
 * 方案设置 of a scheme the user did not start as a joint purchase: only who may see it. Picking an
 * option reports selectAction with its index; 确定 reports 14 with the index, the scheme (order id)
 * and the user.
 */
class SimplePlanSettingDialog extends PrivacySettingDialog {
    String userName = "";
    String orderId = "";

    SimplePlanSettingDialog(Context context, DialogCallback callback, ArrayList<String> options, String title,
                            int columns, int selectedIndex, int selectAction) {
        super(context, callback, options, android.R.style.Theme_DeviceDefault_Light_Dialog, title, columns,
                selectedIndex, selectAction);
    }

    void setUserName(String userName) {
        this.userName = userName;
    }

    void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    protected Object[] confirmParams() {
        return new Object[]{getSelectedIndex(), orderId, userName};
    }
}
