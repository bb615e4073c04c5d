package com.sylevo.cp365.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * The live room. A room is opened either by its place id alone (an anchor who has just released a
 * live) or by video id, room id and place id; pay rooms also carry their price, pay type and owner
 * type.
 */
public class LiveActivity extends BaseActivity {
    private String videoId;
    private String roomId;
    private String placeId;
    private boolean fromList;
    private String placePrice;
    private String payType;
    private String ownType;

    /**
     * Click handlers of the live room layout (activity_live), bound as its liveModel.
     */
    public interface LiveEventListener {
        void onAdvanceTextClick();

        void onBottomActionClick();

        void onBottomEntryClick();

        void onCornerIconClick();

        void onGameMenuClick();

        void onGamePanelClick();

        void onGameSwitchClick();

        void onGameToolClick();

        void onHostCornerClick();

        void onHostInfoAreaClick();

        void onHostLabelClick();

        void onInfoStripClick();

        void onLeagueButtonClick();

        void onLeagueMoreClick();

        void onLeagueOptionClick();

        void onLeagueToggleClick();

        void onLeftToolClick();

        void onMatchAreaClick();

        void onMatchTimeIconClick();

        void onMatchTimeTextClick();

        void onMemberExtraClick();

        void onMemberOptionClick();

        void onMiddleToolClick();

        void onRightToolClick();

        void onShortcutClick();

        void onSideIconClick();

        void onTopLabelClick();
    }

    public static Intent createIntent(Context context, String placeId) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("placeId", placeId);
        return intent;
    }

    public static void startLive(Context context, String videoId, String roomId, String placeId, boolean fromList) {
        launchLiveRoom(context, videoId, roomId, placeId, fromList, "", "", "");
    }

    public static void launchLiveDetail(Context context, String videoId, String roomId, String placeId, boolean fromList) {
        startLive(context, videoId, roomId, placeId, fromList);
    }

    public static void startLiveRoom(Context context, String videoId, String roomId, String placeId, boolean fromList) {
        startLive(context, videoId, roomId, placeId, fromList);
    }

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
    }
}
