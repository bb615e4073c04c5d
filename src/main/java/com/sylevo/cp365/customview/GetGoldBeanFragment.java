/*
 * Full-screen dialog that offers a gold-bean package for purchase with the app coin. newInstance
 * packs the package id, image, gold amount, price and protocol text into arguments. onCreate reads
 * them along with the API client and the current user name, and onCreateView fills the views and
 * wires the clicks. Pay works only with the agreement box checked: it calls redeemNow, and on
 * success reportPayment sends the package id with exchangeGoldForSetting and closes the dialog.
 * Each request runs on the io scheduler and delivers on the main thread, so a callback can arrive
 * after the dialog has closed.
 */
package com.sylevo.cp365.customview;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.cp365.caibodata.EverydayLoginBean;
import com.sylevo.cp365.caibodata.TreasureDoExchangeData;
import com.sylevo.cp365.network.AppClient;
import com.sylevo.cp365.ui.activity.LiveMyRechargeActivity;

import app.common.ExpertHelper;
import app.common.UrlConfig;
import api.banner.ErrorToastConsumer;
import app.util.AppUtils;
import app.util.ImageUtils;
import app.util2.SettingsPrefs;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class GetGoldBeanFragment extends DialogFragment {

    private CheckBox protocolCheckBox;
    private ImageView protocolCloseView;
    private ImageView goldImage;
    private AppClient apiClient;
    private LinearLayout goldLayout;
    private LinearLayout protocolLayout;
    private String goldId;
    private String goldImageUrl;
    private String goldAmount;
    private String moneyAmount;
    /**
     * Shown as text in the protocol panel; the link in the agreement line opens a URL from
     * settings instead.
     */
    private String protocolUrl;
    private TextView payButton;
    private TextView goldNumView;
    private TextView protocolTextView;
    private TextView protocolContentView;
    /**
     * Empty when no account is logged in; requests are still sent with it.
     */
    private String userId;


    private void showToast(String message) {
        // A reply that lands after the dialog was closed still completes the purchase, but shows
        // nothing.
        if (!isAdded()) {
            return;
        }
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }


    /**
     * Failures are shown by ErrorToastConsumer, which is bound to the activity current at
     * subscribe time.
     */
    private void loadEverydayLogin() {
        apiClient.getGoldCoinInfoByUserName(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<EverydayLoginBean>() {
                    @Override
                    public void accept(EverydayLoginBean data) {
                        if (data == null) return;
                        "0000".equals(data.getCode());
                    }
                }, new ErrorToastConsumer(getActivity()));
    }


    private void exchangeGold(String numCount) {
        // Sends the gold amount, not the package id; the id is sent afterwards by reportPayment.
        apiClient.redeemNow(userId, numCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TreasureDoExchangeData>() {
                    @Override
                    public void accept(TreasureDoExchangeData data) {
                        if (data == null) return;
                        switch (data.getCode()) {
                            // On success the dialog stays open until reportPayment's reply
                            // arrives.
                            case "0000":
                                showToast(data.getMessage());
                                reportPayment();
                                break;
                            // Code "0205" opens the recharge screen, but only while the fragment
                            // is still attached, and then closes the dialog.
                            case "0205":
                                showToast(data.getMessage());
                                if (isAdded()) {
                                    startActivity(new Intent(LiveMyRechargeActivity.getLiveMyRechargeActivity(getActivity())));
                                }
                                dismiss();
                                break;
                            // Any other code shows the server message and closes the dialog.
                            default:
                                showToast(data.getMessage());
                                dismiss();
                                break;

                        }
                    }
                }, new ErrorToastConsumer(getActivity()));
    }

    /**
     * Keys must match those read in onCreate; creating the dialog through this method keeps
     * getArguments non-null there.
     */
    public static GetGoldBeanFragment newInstance(String id, String img, String gold, String money, String
            protocol) {
        GetGoldBeanFragment fragment = new GetGoldBeanFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("img", img);
        bundle.putString("gold", gold);
        bundle.putString("money", money);
        bundle.putString("protocol", protocol);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void reportPayment() {
        // Dismisses on both success and error, so the dialog closes even if this report fails.
        apiClient.exchangeGoldForSetting(userId, goldId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> {
                    dismiss();
                }, throwable -> {
                    dismiss();
                });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadEverydayLogin();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it is called here.
        setStyle(STYLE_NO_TITLE, R.style.CustomDialogStyle);
        apiClient = CaiboApp.getInstance().getAppClient();
        userId = CaiboApp.getInstance().isLoggedIn() ? CaiboApp.getInstance().getCurrentAccount().userName : "";
        Bundle arguments = getArguments();
        goldId = arguments.getString("id");
        goldImageUrl = arguments.getString("img");
        goldAmount = arguments.getString("gold");
        moneyAmount = arguments.getString("money");
        protocolUrl = arguments.getString("protocol");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(true);
        View root = inflater.inflate(R.layout.dialog_getbean_layout, container, false);
        goldImage = (ImageView) root.findViewById(R.id.gold_img);
        goldNumView = (TextView) root.findViewById(R.id.gold_num);
        payButton = (TextView) root.findViewById(R.id.pay_btn);
        protocolCheckBox = (CheckBox) root.findViewById(R.id.protocol_selector);
        protocolTextView = (TextView) root.findViewById(R.id.protocol_text);
        protocolContentView = (TextView) root.findViewById(R.id.protocol_content);
        protocolCloseView = (ImageView) root.findViewById(R.id.procotol_close);
        protocolLayout = (LinearLayout) root.findViewById(R.id.procotol_ll);
        goldLayout = (LinearLayout) root.findViewById(R.id.getgold_ll);

        ImageUtils.loadRemoteImage(getActivity(), goldImageUrl, goldImage, -1, -1);
        // Amount and price come straight from the arguments, so a missing value shows as "null".
        goldNumView.setText(goldAmount + "金豆");
        payButton.setText("立即支付" + moneyAmount + AppUtils.getCoinName());
        protocolContentView.setText(protocolUrl);

        // Clicks on the root that no child consumes close the dialog.
        root.findViewById(R.id.rootView).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.gold_bean_help).setOnClickListener(v -> {
            // Help swaps the purchase panel for the protocol panel; the close icon below swaps
            // them back.
            protocolLayout.setVisibility(View.VISIBLE);
            goldLayout.setVisibility(View.GONE);
        });

        protocolCloseView.setOnClickListener(v -> {
            protocolLayout.setVisibility(View.GONE);
            goldLayout.setVisibility(View.VISIBLE);
        });

        // With the agreement box unchecked, only a toast is shown and no request is sent.
        payButton.setOnClickListener(v -> {
            if (protocolCheckBox.isChecked()) {
                exchangeGold(goldAmount);
            } else
                showToast("请先同意服务协议");
        });

        protocolTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // The first 7 characters are "我已阅读并同意", so index 7 starts the spans at "《" and runs them
        // to the end; the LinkMovementMethod set above makes the span clickable.
        SpannableString spString = new SpannableString("我已阅读并同意《" + ExpertHelper.getAppLabel(getActivity()) + "服务协议》");
        ProtocolClickSpan span1;
        View.OnClickListener listener1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the protocol URL stored in settings under "key_app_protocol", falling back
                // to UrlConfig.PROTOCOL_URL; the protocol argument is not used here.
                Intent intent = CustomWebActivity.getNormalWebIntent(v.getContext(), SettingsPrefs.getString(getContext(), "key_app_protocol", UrlConfig.PROTOCOL_URL), "用户协议-" + ExpertHelper.getAppLabel(getActivity()));
                startActivity(intent);
            }
        };
        span1 = new ProtocolClickSpan(listener1);
        spString.setSpan(span1, 7, spString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_999999)), 7, spString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        protocolTextView.setText(spString);
        Window window = getDialog().getWindow();
        // Clearing the decor padding and setting MATCH_PARENT in both directions makes the dialog
        // fill the screen without the default window inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        return root;
    }


    /**
     * ClickableSpan.onClick(View) has the same signature as View.OnClickListener.onClick, so one
     * method serves both and forwards to the wrapped listener; updateDrawState is not overridden,
     * so the default link styling applies.
     */
    class ProtocolClickSpan extends ClickableSpan implements View.OnClickListener {

        private final View.OnClickListener mListener;

        ProtocolClickSpan(View.OnClickListener listener) {
            mListener = listener;
        }

        @Override
        public void onClick(View widget) {
            mListener.onClick(widget);
        }
    }
}
