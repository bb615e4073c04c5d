/*
 * Shows the summary of a finished one-to-one call and lets the user rate it. The call details
 * arrive as a parcelable extra or, when that extra is absent, from a request keyed by room and
 * place id. A failed or non-"0000" fetch closes the screen. isAnother chooses which side's avatar,
 * name and amount are shown, and which of the two score arguments carries the rating. Submitting,
 * whether it succeeds or fails, and the close button both finish the activity.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.Nullable;

import com.sylevo.caibo.databinding.ActivityCallFinishBinding;
import com.sylevo.cp365.caibodata.HdOneToOneEndRoomData;

import app.util.ImageUtils;

import log.Logger;

public class CallFinishActivity extends BaseActivity {

    private ActivityCallFinishBinding binding;
    private boolean resumed = false;
    private boolean hasRated = false;
    private int score = 0;

    private static String overDataKey = "over_data";
    /**
     * Extra key that senders must use exactly as written.
     */
    private static String isAnotherKey = "is_anthor";
    private static String roomIdKey = "room_id";
    private static String placeIdKey = "place_id";

    private boolean isAnother;

    private HdOneToOneEndRoomData.DataBean roomData = null;

    private String roomId;
    private String placeId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCallFinishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        if (intent != null) {
            // With no extra, the default of true treats the caller as the other party.
            isAnother = intent.getBooleanExtra(isAnotherKey, true);
            roomData = intent.getParcelableExtra(overDataKey);
            roomId = intent.getStringExtra(roomIdKey);
            placeId = intent.getStringExtra(placeIdKey);
            if (roomData != null) {
                showCallInfo();
            } else {
                // Only reached when no details were passed. The views stay unfilled until the
                // response calls showCallInfo.
                appClient.updateHdOneToOneEndRoom(this, String.valueOf(roomId), placeId, "", data -> {
                    if ("0000".equals(data.getCode())) {
                        roomData = data.getData();
                        showCallInfo();
                    } else {
                        finish();
                    }
                }, error -> {
                    finish();
                });
            }
        }

        binding.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Rounds half up to whole stars, so 3.5 becomes 4 and 2.4 becomes 2.
                int select = (int) (rating + 0.5);
                Logger.logMessage("rating is " + select);
                logHdEvent("chat_call_finish_score");//针对用户评价星级事件的统计
                // Submit is enabled only for a nonzero rating. score keeps the star count minus
                // one, so 4 stars store 3.
                if (rating > 0) {
                    binding.btnCommit.setEnabled(true);
                    binding.btnCommit.setTextColor(Color.parseColor("#ffffff"));
                    score = select - 1;
                } else {
                    binding.btnCommit.setEnabled(false);
                    binding.btnCommit.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        });

        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logHdEventWithValue("call_finish_commit", "提交");
                submitRating();
            }
        });

        binding.finishActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logHdEventWithValue("call_finish_commit", "关闭");
                finish();
            }
        });

        binding.service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logHdEvent("call_finish_service");//针对用户点击反馈事件的统计
                RoastActivity.start(CallFinishActivity.this, 1);
            }
        });
    }

    private void submitRating() {
        // The rating is rounded again here rather than read from score, so the sent value is the
        // whole star count, for example 4 for 3.5 stars.
        int select = (int) (binding.ratingBar.getRating() + 0.5);
        Logger.logMessage("select is" + select);

        // When isAnother is true, the value goes in the second score argument and the first is
        // empty; otherwise the first gets it and the second is empty. Success toasts the server
        // message and then closes, and an error closes without a message.
        appClient.updateHdOneToOneScore(this, roomId, placeId, (isAnother ? "" : String.valueOf(select)),
                (isAnother ? String.valueOf(select) : ""), status -> {
                    showToast(status.getMessage());
                    finish();
                }, error -> {
                    finish();
                });
    }

    private void showCallInfo() {
        // The other-party view shows the expert's portrait, nickname and user amount under a
        // consumption title. The other view shows the user's image, nickname and expert amount
        // under an income title. Both append the same fixed unit suffix to the amount.
        if (isAnother) {
            ImageUtils.loadImage(this, roomData.getHead_portrait(), binding.userIcon, -1, -1);
            binding.userName.setText(roomData.getExperts_nick_name());
            binding.time.setText(roomData.getOver_time());
            binding.shouldPay.setText(roomData.getUser_amounts() + "\u7403\u5e01");
            binding.moneyTitle.setText("通话消耗");
        } else {
            ImageUtils.loadImage(this, roomData.getUser_img(), binding.userIcon, -1, -1);
            binding.userName.setText(roomData.getNick_name());
            binding.time.setText(roomData.getOver_time());
            binding.shouldPay.setText(roomData.getExperts_amounts() + "\u7403\u5e01");
            binding.moneyTitle.setText("通话收入");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (resumed) {
            resumed = false;
        }
    }
}
