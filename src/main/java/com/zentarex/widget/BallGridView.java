/*
 * Builds a two-button row and keeps the play and praise state in fields; showState redraws both
 * labels after every change. start marks the clip unfinished and plays it, and VoiceClip reports
 * the end through onFinished, which sets finished back. The praise count is raised locally before
 * the listener is told, and praised blocks any further praise.
 */
package com.zentarex.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentarex.common.callback.EditImageListener;

/**
 * 语音方案: a play button with the length of the voice explanation and a 赞 button with the
 * praise count. Praising (once) tells the listener 103 with the order id.
 */
public class BallGridView implements VoiceClip.Listener {

    private final LinearLayout view;
    private final TextView playText;
    private final TextView praiseText;
    private final VoiceClip clip;
    private final String orderId;
    private final int seconds;
    private final EditImageListener listener;
    private int praiseCount;
    private boolean praised;
    /**
     * Starts true, so a new row shows the play mark until start runs.
     */
    private boolean finished = true;

    public BallGridView(Context context, String orderId, String fileName, int praiseCount, int seconds,
                        boolean praised, String voiceId, EditImageListener listener) {
        this.orderId = orderId;
        this.seconds = seconds;
        this.praiseCount = praiseCount;
        this.praised = praised;
        this.listener = listener;
        clip = new VoiceClip(fileName, this);
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.HORIZONTAL);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        playText = new TextView(context);
        playText.setPadding(padding, padding, padding, padding);
        playText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start();
            }
        });
        praiseText = new TextView(context);
        praiseText.setPadding(padding, padding, padding, padding);
        praiseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                praise();
            }
        });
        view.addView(playText);
        view.addView(praiseText);
        showState();
    }

    private void showState() {
        // Example: seconds 12 shows "▶ 12″" while idle and "■ 12″" while playing.
        playText.setText((finished ? "▶ " : "■ ") + seconds + "″");
        praiseText.setText((praised ? "已赞 " : "赞 ") + praiseCount);
    }

    private void praise() {
        // Once praised, whether from the constructor or a tap, further taps do nothing and nothing
        // is reported.
        if (praised) {
            return;
        }
        praised = true;
        // Example: praiseCount 4 becomes 5 and the label reads "已赞 5".
        praiseCount++;
        showState();
        if (listener != null) {
            listener.dispatch(103, orderId);
        }
    }

    public View getView() {
        return view;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * The label changes before play so the stop mark shows at once. A tap while playing runs start
     * again and calls play again.
     */
    public void start() {
        finished = false;
        showState();
        clip.play();
    }

    @Override
    public void onFinished() {
        finished = true;
        showState();
    }
}
