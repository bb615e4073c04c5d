/*
 * Shows one group red packet as a full-screen dialog and lets the user claim it. The packet detail
 * is requested in onCreate, before the views exist, so the reply handler depends on onViewCreated
 * having bound the view fields by then. The reply fills in the sender header and then either opens
 * the receiver list at once, shows the open button, or shows the explain link with an exhausted or
 * expired message. Every outcome it resolves is written to PacketStatusCache and posted as a
 * PacketStatusEvent with the same code: 1 for claimed, 2 for none left, 3 for expired.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.net.api.ApiRequests;
import app.packet.PacketStatusCache;
import app.util.ImageUtils;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.activity.ChatGroupPacketListActivity;
import com.valrovo.corelib.http.bean.ChatGroupJudgePacketData;

import event.PacketStatusEvent;

import me.leefeng.promptlibrary.PromptDialog;

public class ChatGroupPacketDialogFragment extends DialogFragment {

    /**
     * Passed as the Toast duration; 0 is the value of Toast.LENGTH_SHORT.
     */
    public static final int DEFAULT_INT = 0;

    ImageView closeIv;

    /**
     * Bundle key under which showView stores the packet id for onCreate to read.
     */
    private static final String ARG_PARAM1 = "param1";

    private String packetId;
    private String userName;

    /**
     * Created lazily on the first showLoading and then reused for later calls.
     */
    private PromptDialog loadingDialog;

    ImageView headerImage;
    TextView nameText;
    TextView subNameText;
    TextView titleText;
    ImageView lookPacketButton;
    LinearLayout explainLayout;
    RelativeLayout topLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog already exists when onCreateView runs, so its window is stretched to match
        // the parent in both directions, and the zero decor padding lets the layout reach the
        // screen edges.
        getDialog().setCanceledOnTouchOutside(true);
        View rootView = inflater.inflate(R.layout.dialog_chat_group_packet, container, false);
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        topLayout = view.findViewById(R.id.top_rl);
        headerImage = view.findViewById(R.id.header);
        nameText = view.findViewById(R.id.name);
        subNameText = view.findViewById(R.id.name_sub);
        titleText = view.findViewById(R.id.title);
        lookPacketButton = view.findViewById(R.id.look_package);
        explainLayout = view.findViewById(R.id.explain);
        closeIv = view.findViewById(R.id.close_iv);

        closeIv.setOnClickListener(v -> dismiss());

        // Claiming goes through receivePacket; the explain link below only opens the receiver
        // list.
        lookPacketButton.setOnClickListener(v -> receivePacket());

        explainLayout.setOnClickListener(v -> ChatGroupPacketListActivity.start(getContext(),packetId));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public static void showView(FragmentActivity activity, String packetId) {
        ChatGroupPacketDialogFragment fragment = new ChatGroupPacketDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, packetId);
        fragment.setArguments(args);
        // Shown under the fragment tag "packet" in the activity's support fragment manager.
        fragment.show(activity.getSupportFragmentManager(), "packet");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is built; setting it later would not
        // affect the dialog.
        setStyle(STYLE_NO_TITLE, R.style.CustomDialogStyle);

        if (getArguments() != null) {
            packetId = getArguments().getString(ARG_PARAM1);
        }

        userName = CaiboApp.getInstance().isLoggedIn() ? CaiboApp.getInstance().getCurrentAccount().userName : "";

        loadPacketInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Example: with getFlag "0" and status "2", the explain link is shown, the status is cached as
     * 2 and broadcast, and the title is swapped for the no-left text.
     */
    private void loadPacketInfo() {
        showLoading();
        ApiRequests.getChatGroupPacketDetail(packetId, res -> {
            // The loading indicator is closed on every path before anything else happens.
            closeLoading();
            if ("0".equals(res.getCode())) {
                ChatGroupJudgePacketData.DataBean data = res.getData();

                ChatGroupJudgePacketData.DataBean.RedPacketMsgBean redPacketMsg = data.getRedPacketMsg();

                ChatGroupJudgePacketData.DataBean.UserMsgBean userMsg = data.getUserMsg();


                // The header and close button are only revealed once a successful reply has filled
                // them in.
                topLayout.setVisibility(View.VISIBLE);
                closeIv.setVisibility(View.VISIBLE);

                ImageUtils.loadImage(getContext(), redPacketMsg.getHeadPortrait(), headerImage, -1, -1);
                nameText.setText(redPacketMsg.getShowNickName());
                subNameText.setText("发送了一个红包");
                titleText.setText(redPacketMsg.getTitle());


                // An already-claimed packet skips the dialog body: the receiver list opens, status
                // 1 is recorded and broadcast, and the dialog closes.
                if ("1".equals(userMsg.getGetFlag())) {
                    ChatGroupPacketListActivity.start(getContext(), packetId);
                    PacketStatusCache.saveStatus(packetId, 1);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new PacketStatusEvent(packetId, 1));
                    dismiss();
                } else {
                    // Status "1" shows only the open button. Any other status shows the explain
                    // link, and only "2" and "-1" change the title, the cache and the broadcast.
                    // Another value keeps the original title and records nothing.
                    if ("1".equals(redPacketMsg.getStatus())) {
                        lookPacketButton.setVisibility(View.VISIBLE);
                        explainLayout.setVisibility(View.GONE);
                    } else {
                        lookPacketButton.setVisibility(View.GONE);
                        explainLayout.setVisibility(View.VISIBLE);
                        if ("2".equals(redPacketMsg.getStatus())) {
                            PacketStatusCache.saveStatus(packetId, 2);
                            org.greenrobot.eventbus.EventBus.getDefault().post(new PacketStatusEvent(packetId, 2));
                            titleText.setText(redPacketMsg.getOpenNoLeftDesc());
                        } else {
                            if ("-1".equals(redPacketMsg.getStatus())) {
                                PacketStatusCache.saveStatus(packetId, 3);
                                titleText.setText(redPacketMsg.getOpenExpireDesc());
                                org.greenrobot.eventbus.EventBus.getDefault().post(new PacketStatusEvent(packetId, 3));
                                // For an expired packet the explain link is hidden again, leaving
                                // neither the open button nor the link.
                                explainLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            } else {
                // A non-zero code shows the server's message and closes the dialog.
                showToast(res.getMsg());
                dismiss();
            }

        }, error -> {
            closeLoading();
            dismiss();
        });
    }

    private void receivePacket() {
        // On success status 1 is cached before the list opens and the event is posted. A non-zero
        // code shows the server message and closes the dialog. A network error keeps the dialog
        // open so the button can be tapped again.
        ApiRequests.openRedPacket(packetId, response -> {
            if ("0".equals(response.getCode())) {
                PacketStatusCache.saveStatus(packetId, 1);
                ChatGroupPacketListActivity.start(getContext(), packetId);
                org.greenrobot.eventbus.EventBus.getDefault().post(new PacketStatusEvent(packetId, 1));
                dismiss();
            } else {
                showToast(response.getMsg());
                dismiss();
            }
        }, error -> showToast("领取失败请重试"));
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new PromptDialog(getActivity());
            // backAlpha(0) gives the loading overlay a fully transparent background.
            loadingDialog.getDefaultBuilder().backAlpha(0);
        }
        loadingDialog.showLoading("加载中");
    }

    private void closeLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        // The application context keeps the toast working after the dialog has been dismissed.
        Toast.makeText(CaiboApp.getInstance().getApplicationContext(), msg, DEFAULT_INT).show();
    }


}
