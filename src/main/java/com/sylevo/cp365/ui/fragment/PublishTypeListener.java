/*
 * Handles the choice made in the publish menu that SportSelectVideoFragment opens. Model 1 opens
 * the plan-publishing screen, 2 starts a video upload, 3 opens the live broadcast screen, and any
 * other value does nothing.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.ui.activity.PublishProjectActivity;
import com.sylevo.cp365.ui.activity.ReleaseLiveActivity;

import app.util.DialogUtils;
import app.common.PermissionRequester;

import popup.BottomPublishPopup;

class PublishTypeListener implements BottomPublishPopup.PublishListener {

    final SportSelectVideoFragment fragment;

    PublishTypeListener(SportSelectVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShareDismiss() {

    }

    @Override
    public void onClick(int model) {
        if (1 == model) {//发布方案
            PublishProjectActivity.start(fragment.getContext());
        } else if (2 == model) {//上传视频
            // A video upload needs a bound phone number; without one the bind dialog is shown and
            // no permission request is made.
            if (!CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
                DialogUtils.showBindPhoneDialog(fragment.getActivity());
                return;
            }

            // The fragment opens its video picker only after storage or image access is granted,
            // and the picker checks login and binding again. A refusal shows a toast saying
            // permission is needed before publishing.
            PermissionRequester.requestStorageOrImagesPermission(fragment.getActivity(), new PermissionRequester.PermissionCallback() {
                @Override
                public void onSuccess() {
                    fragment.openVideoSelect();
                }

                @Override
                public void onFail() {
                    fragment.showToast("授予权限后才能发布");
                }
            });
        } else if (3 == model) {//开播
            ReleaseLiveActivity.launch(fragment.getActivity());
        }
    }
}
