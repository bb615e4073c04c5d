/*
 * Handles the choices of the publish popup opened from FirstFragment's binding.g: each choice
 * reports a click through the fragment and then starts a screen. Choice 2 checks the bound mobile
 * first, asks for storage or image permission only when bound, and calls
 * FirstFragment.startVideoSelect on success.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.ui.activity.PublishProjectActivity;
import com.sylevo.cp365.ui.activity.ReleaseLiveActivity;

import app.common.PermissionRequester;
import app.util.DialogUtils;

import popup.BottomPublishPopup;

    /**
     * Keeps the fragment to report clicks and to get its context and activity.
     */
    class PublishOptionListener implements BottomPublishPopup.PublishListener {
        final FirstFragment fragment;

        PublishOptionListener(FirstFragment firstFragment) {
            this.fragment = firstFragment;
        }

        @Override
        public void onClick(int data) {
            // 1 opens the project publishing screen and 3 the live release screen; any other value
            // does nothing.
            if (1 == data) {
                FirstFragment firstFragment = this.fragment;
                firstFragment.doClickType("first_publich_content", "发布大神推单");
                PublishProjectActivity.start(this.fragment.getContext());
            } else if (2 == data) {
                FirstFragment firstFragment2 = this.fragment;
                firstFragment2.doClickType("first_publich_content", "发布其他视频");
                if (!CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
                    DialogUtils.showBindPhoneDialog(this.fragment.getActivity());
                } else {
                    // startVideoSelect checks the mobile binding again before opening video
                    // selection; a refused permission does nothing.
                    PermissionRequester.requestStorageOrImagesPermission(this.fragment.getActivity(), new PermissionRequester.PermissionCallback() {
                        @Override
                        public void onSuccess() {
                            PublishOptionListener.this.fragment.startVideoSelect();
                        }

                        @Override
                        public void onFail() {
                        }
                    });
                }
            } else if (3 == data) {
                FirstFragment firstFragment3 = this.fragment;
                firstFragment3.doClickType("first_publich_content", "发布其他视频");
                ReleaseLiveActivity.launch(this.fragment.getActivity());
            }
        }

        @Override
        public void onShareDismiss() {
        }
    }
