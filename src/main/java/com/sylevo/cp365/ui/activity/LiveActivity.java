/*
 * Opens a live room from intent extras, binds its layout and routes three layout clicks: the host
 * label to following the host, the bottom action to the gift sheet, and the left tool to closing
 * the room. onCreate starts two independent requests, one for the room's host and counts and one
 * for the chat history. loadRoom stores the host name in anchor, and followHost, showGiftSheet and
 * sendGift later send that value, so they depend on that request having succeeded. A gift is
 * picked in a popup tagged "reward" and sent by sendGift, whose reply is checked against a
 * signature before the popup closes.
 */
package com.sylevo.cp365.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityLiveBinding;
import com.sylevo.cp365.caibodata.GiveAgintBean;
import com.sylevo.cp365.caibodata.HdTencentMsgListData;
import com.sylevo.cp365.caipiaodata.LiveDetailsData;
import com.sylevo.cp365.dialog.PopGiftListView;
import com.sylevo.cp365.suixinbo.adapters.LiveChatAdapter;
import com.sylevo.cp365.suixinbo.model.ChatEntity;
import com.sylevo.cp365.util.Navigator;

import java.util.ArrayList;

import app.util.ImageUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import popup.PopupBuilder;

/**
 * The live room. A room is opened either by its place id alone (an anchor who has just released a
 * live) or by video id, room id and place id; pay rooms also carry their price, pay type and owner
 * type.
 */
public class LiveActivity extends BaseActivity {
    private ActivityLiveBinding binding;
    /**
     * chatAdapter is built over this list. loadChatHistory refills it in place and then notifies
     * the adapter, so the field must keep pointing at the same list.
     */
    private final ArrayList<ChatEntity> chatList = new ArrayList<>();
    private LiveChatAdapter chatAdapter;
    /** The host's user name, known once the room's details arrive. */
    private String anchor = "";
    /**
     * Taken from the extras. When the room is opened by place id alone it starts null, and
     * loadRoom fills it from the room's details; sendGift then sends that value.
     */
    private String videoId;
    private String roomId;
    private String placeId;
    private boolean fromList;
    private String placePrice;
    private String payType;
    private String ownType;

    /**
     * Click handlers of the live room layout (activity_live), bound as its liveModel. The room
     * shown here answers the follow label, the gift button and the close button; the layout's other
     * parts stay hidden, so their clicks do nothing.
     */
    public interface LiveEventListener {
        default void onAdvanceTextClick() {
        }

        default void onBottomActionClick() {
        }

        default void onBottomEntryClick() {
        }

        default void onCornerIconClick() {
        }

        default void onGameMenuClick() {
        }

        default void onGamePanelClick() {
        }

        default void onGameSwitchClick() {
        }

        default void onGameToolClick() {
        }

        default void onHostCornerClick() {
        }

        default void onHostInfoAreaClick() {
        }

        default void onHostLabelClick() {
        }

        default void onInfoStripClick() {
        }

        default void onLeagueButtonClick() {
        }

        default void onLeagueMoreClick() {
        }

        default void onLeagueOptionClick() {
        }

        default void onLeagueToggleClick() {
        }

        default void onLeftToolClick() {
        }

        default void onMatchAreaClick() {
        }

        default void onMatchTimeIconClick() {
        }

        default void onMatchTimeTextClick() {
        }

        default void onMemberExtraClick() {
        }

        default void onMemberOptionClick() {
        }

        default void onMiddleToolClick() {
        }

        default void onRightToolClick() {
        }

        default void onShortcutClick() {
        }

        default void onSideIconClick() {
        }

        default void onTopLabelClick() {
        }
    }

    /**
     * Puts only placeId, unlike launchLiveRoom's Bundle, so onCreate leaves videoId and roomId
     * null and fromList false; the video id then comes from loadRoom.
     */
    public static Intent createIntent(Context context, String placeId) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("placeId", placeId);
        return intent;
    }

    /**
     * Passes empty strings for price, pay type and owner type.
     */
    public static void startLive(Context context, String videoId, String roomId, String placeId, boolean fromList) {
        launchLiveRoom(context, videoId, roomId, placeId, fromList, "", "", "");
    }

    /**
     * Starts the room exactly as startLive does.
     */
    public static void launchLiveDetail(Context context, String videoId, String roomId, String placeId, boolean fromList) {
        startLive(context, videoId, roomId, placeId, fromList);
    }

    /**
     * Starts the room exactly as startLive does.
     */
    public static void startLiveRoom(Context context, String videoId, String roomId, String placeId, boolean fromList) {
        startLive(context, videoId, roomId, placeId, fromList);
    }

    /**
     * Starting from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, because Android has no
     * caller task to place the room in; with an Activity context the room joins the caller's task.
     */
    public static void launchLiveRoom(Context context, String videoId, String roomId, String placeId, boolean fromList,
                                      String placePrice, String payType, String ownType) {
        Intent intent = new Intent(context, LiveActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("videoId", videoId);
        bundle.putString("roomId", roomId);
        bundle.putString("placeId", placeId);
        bundle.putBoolean("fromList", fromList);
        bundle.putString("placePrice", placePrice);
        bundle.putString("payType", payType);
        bundle.putString("ownType", ownType);
        intent.putExtras(bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            videoId = bundle.getString("videoId");
            roomId = bundle.getString("roomId");
            placeId = bundle.getString("placeId");
            fromList = bundle.getBoolean("fromList");
            placePrice = bundle.getString("placePrice");
            payType = bundle.getString("payType");
            ownType = bundle.getString("ownType");
        }
        // The binding is created before the listener and the adapter are attached, since both are
        // reached through its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live);
        binding.setLiveModel(new LiveEventListener() {
            @Override
            public void onHostLabelClick() {
                followHost();
            }

            @Override
            public void onBottomActionClick() {
                showGiftSheet();
            }

            @Override
            public void onLeftToolClick() {
                finish();
            }
        });
        // Builds the chat adapter over chatList; loadChatHistory later refills that list and
        // notifies the adapter.
        chatAdapter = new LiveChatAdapter(chatList, 14);
        binding.recyclerViewSlot18.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewSlot18.setAdapter(chatAdapter);
        // Both requests start together and may finish in either order; the chat history does not
        // need the room's details.
        loadRoom();
        loadChatHistory();
    }

    /** The room's host and counts (getLiveDetails sends the room id as roomID, the place id as placeID). */
    private void loadRoom() {
        appClient.getLiveDetails(getUserName(), roomId, placeId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // Any other code, or missing details, leaves the header empty and anchor at
                    // its previous value, with no message shown.
                    if ("0000".equals(data.getCode()) && data.getDataList() != null) {
                        LiveDetailsData.DetailBean room = data.getDataList();
                        anchor = room.getUser_name();
                        // Only an empty video id is replaced, so one passed in the extras takes
                        // precedence over the server's.
                        if (TextUtils.isEmpty(videoId)) {
                            videoId = room.getVideo_id();
                        }
                        binding.textViewSlot80.setText(room.getNick_name());
                        binding.textViewSlot93.setText(room.getLike_count() + "人喜欢");
                        ImageUtils.loadImage(this, room.getAnchorURL(), binding.imageViewSlot69, -1, -1);
                        // The follow label is hidden when the viewer's user name equals the
                        // host's, and shown otherwise.
                        binding.textViewSlot30.setVisibility(getUserName().equals(anchor) ? View.GONE : View.VISIBLE);
                    }
                }, throwable -> {
                    showToast("网络异常，请稍后重试");
                });
    }

    /** The room's last chat messages, as the match page's live room loads them. */
    private void loadChatHistory() {
        // Both results arrive through appClient callbacks. A failure is ignored, and the chat area
        // keeps whatever it already showed.
        appClient.getHdTencentMsgList(this, getUserName(), roomId, placeId, "1", history -> {
            // This check ignores case, unlike the other "0000" checks in this class; a reply that
            // does not match leaves the current list unchanged.
            if ("0000".equalsIgnoreCase(history.getCode()) && history.getData() != null) {
                // Clearing first means a repeated load replaces the history instead of appending
                // to it.
                chatList.clear();
                for (HdTencentMsgListData.DataBean message : history.getData()) {
                    HdTencentMsgListData.PushParamsBean params = message.getPush_params();
                    ChatEntity entity = new ChatEntity();
                    entity.setSenderName(params.getShow_name());
                    entity.setSendUserName(params.getUser_name());
                    entity.setGrpSendNameColor(params.getNick_color());
                    entity.setGrpSendId(message.getPush_status());
                    entity.setContent(params.getContent());
                    // Each history entry is typed 0 and takes its sender id from the message's
                    // push_status.
                    entity.setType(0);
                    entity.setUserImgList(params.getUser_label());
                    chatList.add(entity);
                }
                chatAdapter.notifyDataSetChanged();
            }
        }, throwable -> {
        });
    }

    private void followHost() {
        // A guest is sent to the login screen and no request is made.
        if (!isLogin()) {
            Navigator.goLogin(this);
            return;
        }
        appClient.updateAttention(this, placeId, getUserName(), anchor, "1", status -> {
            // On success the label is hidden, so the host cannot be followed twice from this
            // screen; any other code shows the server's message and keeps the label visible.
            if ("0000".equals(status.getCode())) {
                showToast("已关注");
                binding.textViewSlot30.setVisibility(View.GONE);
            } else {
                showToast(status.getMessage());
            }
        }, throwable -> {
            showToast("网络异常，请稍后重试");
        });
    }

    /** Opens the gift sheet for the host; a gift picked there goes to the host for this room. */
    private void showGiftSheet() {
        if (!isLogin()) {
            Navigator.goLogin(this);
            return;
        }
        // The host name from loadRoom goes into the query; until that reply arrives, anchor is the
        // empty string.
        appClient.findHdGiftList("", getUserName(), anchor, "")
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(gifts -> {
                    // A failed code or missing data shows the server message and opens no sheet.
                    if (!"0000".equals(gifts.getCode()) || gifts.getData() == null) {
                        showToast(gifts.getMessage());
                        return;
                    }
                    PopGiftListView giftPopup = new PopGiftListView(this, gifts.getData(), new GiveAgintBean.DataBean());
                    // Only the gift id and count are passed on to sendGift.
                    giftPopup.setOnClicklistener((giftId, giftCount, giftUrl) -> sendGift(giftId, giftCount));
                    // The "reward" tag is how sendGift finds this popup again to close it.
                    PopupBuilder.with(this).setContent(giftPopup).showWithTag("reward");
                }, throwable -> {
                    showToast("网络异常，请稍后重试");
                });
    }

    private void sendGift(String giftId, String giftCount) {
        // The timestamp is captured once so that the request and the verifySign check use the same
        // value.
        final String timestamp = String.valueOf(System.currentTimeMillis());
        appClient.giveGiftToAnchor(videoId, timestamp, giftId, roomId, placeId, getUserName(), anchor, giftCount)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The signature check runs before the code is read, so a reply that fails it
                    // shows its error even when the code reports success, and the popup stays
                    // open.
                    if (!verifySign(result.getCode(), timestamp, result.getSign())) {
                        showToast("参数非法");
                    } else if ("0000".equals(result.getCode())) {
                        // The gift popup is closed by its tag only on success; with any other code
                        // it stays open for another try.
                        PopupBuilder.with(this).dismiss("reward");
                        showToast("赠送成功");
                    } else {
                        showToast(result.getMessage());
                    }
                }, throwable -> {
                    showToast("网络异常，请稍后重试");
                });
    }
}
