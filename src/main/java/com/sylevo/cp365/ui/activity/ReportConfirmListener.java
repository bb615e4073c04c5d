/*
 * When the report dialog is confirmed, logs the report event and sends a report of type "4" for
 * the menu's contentId under the current user name. It toasts the server's message on success and
 * ignores errors.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.customview.CommonDialog;

class ReportConfirmListener implements CommonDialog.OnDialogClickListener {
    final MoreMenuItemListener menuListener;

    ReportConfirmListener(MoreMenuItemListener itemListener) {
        menuListener = itemListener;
    }

    @Override
    public void onClick(CommonDialog dialog) {
        menuListener.activity.logHdEvent("match_analysis_title_report");
        menuListener.activity.appClient.hdComBlogReport(menuListener.activity, menuListener.activity.getUserName(), menuListener.contentId
                , "4", data -> menuListener.activity.showToast(data.getMessage()), error -> {
                });
    }
}
