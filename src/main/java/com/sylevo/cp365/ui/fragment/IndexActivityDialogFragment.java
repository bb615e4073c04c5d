/*
 * Shows a full-screen dialog with a promotional image or SVGA animation, taken from a URL or from
 * a local file path passed through newInstance arguments. The type argument controls two things:
 * whether dismiss posts DialogDismissEvent (type 0 only), and which code an ad click reports (101
 * for type 0, 100 for type 1). onCreate sets the static isShowing flag and onDestroyView clears
 * it, and EventBus registration is paired the same way. While registered, the dialog closes itself
 * on a CloseIndexDialogEvent or on a UserInfoEvent of type 69. setAdBean must be called before the
 * image is tapped for the ad click to be reported.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.activity.BallHomeTabActivity;
import com.valrovo.expert.data.AdData;

import app.util.ImageUtils;

import io.reactivex.disposables.Disposable;

import java.io.FileInputStream;
import java.net.URL;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import event.DialogDismissEvent;
import event.IndexDialogDestroyedEvent;
import event.CloseIndexDialogEvent;

import event.UserInfoEvent;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

import org.greenrobot.eventbus.EventBus;

/***
 * 首页弹窗
 */
public class IndexActivityDialogFragment extends DialogFragment {

    /**
     * These are the argument keys: param1 holds the resource URL, param2 the local file path, and
     * "type" the dialog type.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "type";

    private String resourceUrl;
    private String localPath;
    private String userName;
    /**
     * This flag is static, so it is shared by all instances and reflects whichever instance was
     * created or destroyed last.
     */
    public static boolean isShowing;
    ConstraintLayout rootView;
    private RelativeLayout bgView;
    private int type;
    private AdData.AdBean adBean;
    private Disposable disposable;


    private void closeDialog() {
        // The close button also records its own per-type event first, so closing that way records
        // two events.
        CaiboApp.getInstance().trackEvent("index_act_dialog", "关闭");
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (type == 0) {
            EventBus.getDefault().post(new DialogDismissEvent() );
        }
    }

    public static IndexActivityDialogFragment newInstance(String param1, String param2, int param3) {
        IndexActivityDialogFragment fragment = new IndexActivityDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putInt(ARG_PARAM3, param3);
        // The values go through the arguments bundle so onCreate can read them back; adBean is not
        // in it and must be set separately.
        fragment.setArguments(args);
        return fragment;
    }

    public void setAdBean(AdData.AdBean adBean) {
        this.adBean = adBean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShowing = true;
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialogStyle);
        if (getArguments() != null) {
            resourceUrl = getArguments().getString(ARG_PARAM1);
            localPath = getArguments().getString(ARG_PARAM2);
            type = getArguments().getInt(ARG_PARAM3);
        }
        // userName is empty when logged out.
        userName = CaiboApp.getInstance().isLogin() ? CaiboApp.getInstance().getAccount().userName : "";
        // Paired with EventBus.getDefault().unregister(this) in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A tap outside the content cancels the dialog.
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.dialog_index_activity_show, container, false);

        final Window window = getDialog().getWindow();
        // The decor padding is cleared and the window set to MATCH_PARENT in both directions, so
        // the dialog fills the screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        return  view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Any pending subscription held in disposable is released along with the view.
        if (disposable != null) {
            disposable.dispose();
        }
        isShowing = false;
        // IndexDialogDestroyedEvent is posted only while BallHomeTabActivity is marked active.
        if (BallHomeTabActivity.isActive){
            EventBus.getDefault().post(new IndexDialogDestroyedEvent());
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoEvent event) {
        // Only a UserInfoEvent of type 69 closes the dialog; other types are ignored.
        if (69 == event.getType()) {
            dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseIndexDialogEvent o) {
        dismiss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bgView = view.findViewById(R.id.bg_view);
        rootView = view.findViewById(R.id.root_view);
        SVGAImageView parentIv = view.findViewById(R.id.parent_iv);
        SVGAImageView loading = view.findViewById(R.id.loading);

        // Any URL containing ".svga" is treated as an animation. A non-empty local path is decoded
        // from that file; otherwise the animation is fetched from resourceUrl. The loading view is
        // hidden only on success, and onError leaves it visible.
        if (resourceUrl.contains(".svga")) {
            try {
                if (!TextUtils.isEmpty(localPath)) {
                    SVGAParser parser = new SVGAParser(parentIv.getContext());
                    parser.decodeFromInputStream(new FileInputStream(localPath), localPath, new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NotNull SVGAVideoEntity videoEntity) {
                            loading.setVisibility(View.GONE);
                            parentIv.setImageDrawable(new SVGADrawable(videoEntity));
                            parentIv.startAnimation();
                        }

                        @Override
                        public void onError() {

                        }
                    });
                } else {
                    SVGAParser parser = new SVGAParser(parentIv.getContext());
                    parser.decodeFromURL(new URL(resourceUrl), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NotNull SVGAVideoEntity videoEntity) {
                            loading.setVisibility(View.GONE);
                            parentIv.setImageDrawable(new SVGADrawable(videoEntity));
                            parentIv.startAnimation();
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Anything not recognised as SVGA is loaded as a bitmap, and the loading view is
            // hidden once the bitmap is ready.
            ImageUtils.loadBitmap(getActivity(), resourceUrl, new ImageUtils.BitmapCallback() {
                @Override
                public void onBitmapReady(Bitmap resource) {
                    parentIv.setImageBitmap(resource);
                    loading.setVisibility(View.GONE);
                }
            });
        }

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key, so the dialog closes through closeDialog
                // and its tracking runs, instead of through the default cancel.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    closeDialog();
                    return true;
                }
                return false;
            }
        });

        view.findViewById(R.id.close_iv).setOnClickListener(v -> {
            CaiboApp.getInstance().trackEvent("index_act_dialog_" + type, "关闭");
            closeDialog();
        });

        view.findViewById(R.id.parent_iv).setOnClickListener(v -> {
            CaiboApp.getInstance().trackEvent("index_act_dialog_" + type, "点击活动");
            // The ad is reported only when adBean was set and type is 0 (code 101) or 1 (code
            // 100). The dialog is dismissed in every case.
            if (adBean != null) {
                if (0 == type) {
                    CaiboApp.getInstance().onAdClick(adBean, 101);
                } else if (1 == type) {
                    CaiboApp.getInstance().onAdClick(adBean, 100);
                }
            }
            dismiss();
        });
    }
}
