package com.sylevo.cp365.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.sylevo.caibo.activity.SendLetterActivity;
import com.sylevo.caibo.activity.SendblogActivity;
import com.sylevo.common.wxapi.Constants;
import com.sylevo.common.wxapi.WeixinUtil;
import com.sylevo.core.data.BetRecord;
import com.sylevo.core.device.DeviceInfo;
import com.sylevo.core.util.LotteryUtil;
import com.sylevo.cp365.ui.activity.GenDanAcitivity;
import com.sylevo.cp365.util.Navigator;
import com.sylevo.know.R;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.protocol.response.CancelOrderResponse;
import com.sylevo.caibo.activity.RequestSender;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zentarex.common.ScreenShot;

import app.util.NumberParser;

/**
 * The details page of a saved or placed bet: it loads the scheme (request 1571), shows it, and
 * carries out the actions of the host's bottom bar and menu (buy again, cancel the reservation,
 * message or call the station, share). The host hears about the loaded scheme through
 * BetRecordInfoCallback.
 */
public class BetRecordInfoFragment extends BaseFragment {

    /**
     * What the host screen does with the loaded scheme: its bottom bar, rating and call button.
     */
    public interface BetRecordInfoCallback {
        void setRatingValue(float rating);

        void showOrderStatus(int orderStatus);

        void setContinueBuyText(String buttonTitle);

        void setBottomVisible(boolean show);

        void setCurrentStatus(String status);

        void setProjectKey(String key);

        void setInfoEnabled(boolean enabled);

        void setContinueBuyVisible(boolean show);

        void setUserName(String userName);

        void setCallInfo(String callPhone, String callName);
    }

    /**
     * The loaded scheme as the host reads it: lotteryType is the lottery code and shareState the
     * scheme's open setting.
     */
    public static class DetailData {
        public String lotteryType = "";
        public String shareState = "";
        public BetRecord record;
    }

    /**
     * The listener of the host's "more" menu entry.
     */
    public class MenuHolder {
        public View.OnClickListener moreClickListener = v -> showMoreMenu();
    }

    private static final short CMD_SCHEME = 1571;
    private static final short CMD_CANCEL = 1596;

    public String projectKey = "";
    public String userName = "";
    public String currentStatus = "";
    /** True when the scheme cannot be bought again as it stands (optimised or uploaded bets). */
    public boolean hideOrderAgain;
    /** Null until the scheme has loaded. */
    public DetailData detailData;
    public MenuHolder menuHolder = new MenuHolder();

    private String projectNumber = "";
    private String longProjectNum = "";
    private String lotteryId = "";
    private String planBelong = "";
    private String status = "";
    private String fromActivity = "";
    private String followType = "";

    private BetRecordInfoCallback callback;
    private View contentLayout;
    private TextView lotteryText;
    private TextView numberText;
    private TextView amountText;
    private TextView timeText;
    private TextView statusText;
    private TextView winText;
    private TextView drawText;
    private LinearLayout contentsLayout;

    /**
     * The answers of the scheme and cancel requests: what 0 carries the response, any other what
     * is a failure.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (!isAdded()) {
                return;
            }
            if (msg.what != 0 || msg.obj == null) {
                if (msg.arg1 == CMD_CANCEL) {
                    showToast("取消预约失败，请重试");
                }
                return;
            }
            if (msg.arg1 == CMD_SCHEME) {
                bindRecord((BetRecord) msg.obj);
            } else if (msg.arg1 == CMD_CANCEL) {
                onCancelled((CancelOrderResponse) msg.obj);
            }
        }
    };

    public static BetRecordInfoFragment newInstance(String projectNumber, String longProjectNum, String lotteryId,
                                                    String planBelong, String userName, String status,
                                                    String fromActivity, String followType) {
        BetRecordInfoFragment fragment = new BetRecordInfoFragment();
        Bundle args = new Bundle();
        args.putString("projectNumber", projectNumber);
        args.putString("longProjectNum", longProjectNum);
        args.putString("lotteryId", lotteryId);
        args.putString("planBelong", planBelong);
        args.putString("userName", userName);
        args.putString("status", status);
        args.putString("fromActivity", fromActivity);
        args.putString("followType", followType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BetRecordInfoCallback) {
            callback = (BetRecordInfoCallback) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            projectNumber = args.getString("projectNumber", "");
            longProjectNum = args.getString("longProjectNum", "");
            lotteryId = args.getString("lotteryId", "");
            planBelong = args.getString("planBelong", "");
            userName = args.getString("userName", "");
            status = args.getString("status", "");
            fromActivity = args.getString("fromActivity", "");
            followType = args.getString("followType", "");
        }
        currentStatus = status;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_betrecordinfo, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentLayout = view.findViewById(R.id.betrecordinfo_content_layout);
        lotteryText = view.findViewById(R.id.betrecordinfo_lottery_tv);
        numberText = view.findViewById(R.id.betrecordinfo_number_tv);
        amountText = view.findViewById(R.id.betrecordinfo_amount_tv);
        timeText = view.findViewById(R.id.betrecordinfo_time_tv);
        statusText = view.findViewById(R.id.betrecordinfo_status_tv);
        winText = view.findViewById(R.id.betrecordinfo_win_tv);
        drawText = view.findViewById(R.id.betrecordinfo_draw_tv);
        contentsLayout = view.findViewById(R.id.betrecordinfo_contents_layout);
        lotteryText.setText(LotteryUtil.getLotteryName(lotteryId));
        loadRecord();
    }

    /**
     * The scheme is asked for by its short number, or by the long one when only that was given.
     */
    private void loadRecord() {
        String schemeId = TextUtils.isEmpty(projectNumber) ? longProjectNum : projectNumber;
        RequestSender.send(getClass().getName(),
                RequestFactory.createSchemeRequest(handler, DeviceInfo.getInstance(), schemeId, getNickName(), ""));
    }

    private void bindRecord(BetRecord record) {
        DetailData data = new DetailData();
        data.record = record;
        data.lotteryType = TextUtils.isEmpty(record.lotteryId) ? lotteryId : record.lotteryId;
        data.shareState = record.openType == null ? "" : record.openType;
        detailData = data;
        // Bonus-optimised orders and schemes that are only an uploaded link cannot be bought again
        // as they stand.
        hideOrderAgain = "jjyh".equals(record.orderSource)
                || (record.contentList.size() == 1 && record.contentList.get(0).startsWith("http"));

        String playName = record.playName == null ? "" : record.playName;
        lotteryText.setText(LotteryUtil.getLotteryName(data.lotteryType) + " " + playName);
        numberText.setText("方案编号：" + (TextUtils.isEmpty(record.schemeId) ? projectNumber : record.schemeId)
                + (TextUtils.isEmpty(record.issue) ? "" : "    第" + record.issue + "期"));
        amountText.setText("方案金额：" + emptyIfNull(record.totalAmount) + "元    " + emptyIfNull(record.multiple) + "倍    "
                + emptyIfNull(record.betCount) + "注");
        timeText.setText("投注时间：" + emptyIfNull(record.betTime));
        winText.setText(TextUtils.isEmpty(record.bonus) ? emptyIfNull(record.winState)
                : emptyIfNull(record.winState) + "  " + record.bonus + "元");
        drawText.setText(TextUtils.isEmpty(record.drawNumbers) ? "" : "开奖号码：" + record.drawNumbers);
        contentsLayout.removeAllViews();
        for (String line : record.contentList) {
            TextView lineView = new TextView(getContext());
            lineView.setText(line);
            contentsLayout.addView(lineView);
        }
        if (record.contentList.isEmpty() && !TextUtils.isEmpty(record.betContent)) {
            TextView lineView = new TextView(getContext());
            lineView.setText(record.betContent);
            contentsLayout.addView(lineView);
        }

        if (callback != null) {
            projectKey = TextUtils.isEmpty(record.schemeId) ? projectNumber : record.schemeId;
            callback.setProjectKey(projectKey);
            if (!TextUtils.isEmpty(userName)) {
                callback.setUserName(userName);
            }
            callback.setContinueBuyVisible(false);
            // Reservations waiting for the station ("0", "1") get the urge and cancel buttons;
            // every other status goes through the host's status rules.
            if ("0".equals(status) || "1".equals(status)) {
                callback.showOrderStatus(NumberParser.parseIntSafe(status, 0));
            } else {
                callback.setCurrentStatus(TextUtils.isEmpty(record.status) ? status : record.status);
            }
        } else {
            refreshStatus();
        }
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    private static String emptyIfNull(String text) {
        return text == null ? "" : text;
    }

    /**
     * Shows currentStatus, or the scheme's own status text while the host has set none.
     */
    public void refreshStatus() {
        String text = currentStatus;
        if (TextUtils.isEmpty(text) && detailData != null) {
            text = detailData.record.status;
        }
        statusText.setText(TextUtils.isEmpty(text) ? "" : "方案状态：" + text);
    }

    public boolean isShareable() {
        return detailData != null && !hideOrderAgain;
    }

    public void setInfoEnabled(boolean enabled) {
        contentLayout.setEnabled(enabled);
        contentLayout.setAlpha(enabled ? 1f : 0.5f);
    }

    /**
     * Buys the same bets again through the follow screen, with the scheme's lottery, play, issue,
     * content, amount and multiple.
     */
    public void continueBuy() {
        if (detailData == null) {
            return;
        }
        if (!isLogin()) {
            Navigator.goLogin(getActivity());
            return;
        }
        BetRecord record = detailData.record;
        String content = record.contentList.isEmpty() ? emptyIfNull(record.betContent)
                : TextUtils.join(";", record.contentList);
        startActivity(GenDanAcitivity.createIntent(getActivity(), detailData.lotteryType, emptyIfNull(record.playType),
                emptyIfNull(record.issue), content, NumberParser.parseIntSafe(record.totalAmount, 0),
                (byte) NumberParser.parseIntSafe(record.secrecy, 0), (short) NumberParser.parseIntSafe(record.multiple, 1),
                0, 0));
    }

    /**
     * Sends the station a letter (the station owner is userName).
     */
    public void sendPrivateMessage() {
        if (!isLogin()) {
            Navigator.goLogin(getActivity());
            return;
        }
        startActivity(SendLetterActivity.newIntent(getActivity(), "", userName, 2));
    }

    /**
     * Urging the station to print the ticket goes to the station as a letter.
     */
    public void urgeOrder() {
        sendPrivateMessage();
    }

    /**
     * A ticket photo that does not match the scheme is taken up with the station by letter.
     */
    public void reportTicketError() {
        sendPrivateMessage();
    }

    /**
     * The ticket is accepted: the bar moves on to the rating, which opens once the prize is paid.
     */
    public void confirmTicketCorrect() {
        if (callback != null) {
            callback.showOrderStatus(3);
        }
    }

    public void cancelReservation() {
        new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("确定取消预约?")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> confirmCancelReservation())
                .show();
    }

    /**
     * Cancels the order for the current user; the screen closes once the station confirms.
     */
    public void confirmCancelReservation() {
        String orderId = detailData != null && !TextUtils.isEmpty(detailData.record.orderId)
                ? detailData.record.orderId : projectNumber;
        RequestSender.send(getClass().getName(),
                RequestFactory.createCancelByUserRequest(handler, DeviceInfo.getInstance(), orderId, getUserName(), ""));
    }

    private void onCancelled(CancelOrderResponse response) {
        showToast(response.getMessage());
        if (response.getCode() == 1) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }
    }

    public void showCallDialog(final String phone, String name, String title) {
        final String[] items = new String[]{phone, "取消"};
        new AlertDialog.Builder(getActivity())
                .setTitle(title + (TextUtils.isEmpty(name) ? "" : "：" + name))
                .setItems(items, (dialog, which) -> {
                    if (which == 0) {
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                    }
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Shares a picture of the scheme: "6" to a WeChat friend, "5" to the WeChat timeline, any
     * other source through the blog screen.
     */
    public void share(final String shareSrc) {
        final Activity activity = getActivity();
        if (activity == null || contentLayout == null) {
            return;
        }
        contentLayout.post(() -> {
            String filePath = ScreenShot.shot(activity, contentLayout, contentLayout.getHeight());
            if ("6".equals(shareSrc) || "5".equals(shareSrc)) {
                WeixinUtil weixinUtil = new WeixinUtil(activity, WXAPIFactory.createWXAPI(activity, Constants.APP_ID));
                if ("6".equals(shareSrc)) {
                    weixinUtil.shareToSession(filePath);
                } else {
                    weixinUtil.shareToTimeline(filePath);
                }
            } else {
                startActivity(SendblogActivity.getMyBetRecordInfoShare(activity, shareSrc, filePath,
                        "分享自#" + activity.getResources().getString(R.string.app_name) + "# Android版  ", null, projectKey));
            }
        });
    }

    /**
     * The menu of a scheme that cannot be shared: buy again (when allowed) and reload.
     */
    private void showMoreMenu() {
        final boolean canBuyAgain = detailData != null && !hideOrderAgain;
        String[] items = canBuyAgain ? new String[]{"再次购买", "刷新"} : new String[]{"刷新"};
        new AlertDialog.Builder(getActivity())
                .setItems(items, (dialog, which) -> {
                    if (canBuyAgain && which == 0) {
                        continueBuy();
                    } else {
                        loadRecord();
                    }
                })
                .show();
    }
}
