package com.sylevo.cp365.customview;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

/**
 * The live room's member plan page, shown in a dialog. setArgs gives the viewer, the anchor, the
 * room and the page address; setPlanType picks the plan and opens the page.
 */
public class LiveMemberPlanDialog extends Dialog {

    private String uid;
    private String zbuid;
    private String xid;
    private String url;

    public LiveMemberPlanDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setArgs(String uid, String zbuid, String xid, String url) {
        this.uid = uid;
        this.zbuid = zbuid;
        this.xid = xid;
        this.url = url;
    }

    public void setPlanType(String planType) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String page = Uri.parse(url).buildUpon()
                .appendQueryParameter("uid", uid)
                .appendQueryParameter("zbuid", zbuid)
                .appendQueryParameter("xid", xid)
                .appendQueryParameter("planType", planType)
                .build().toString();
        WebView webView = new WebView(getContext());
        setContentView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadUrl(page);
        show();
    }
}
