/*
 * Builds the red packet dialog in code: a close mark, the award text and an optional action button
 * on a coloured card. The close mark starts invisible, and the handler reveals it when message 3
 * arrives; dismiss drops any pending message 3. The action button may open a topic screen before
 * it dismisses the dialog. Both views are public, so callers can swap their listeners.
 */
package com.zentarex.control;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.caibo.activity.BlogDetailsActivity;

/**
 * 红包: the award text on a red card, a button with buttonInfo (when hasButton) and a close
 * button that shows a second after the card (handler message 3). Return type "1" with a topic id
 * opens that topic from the button; callers replace the two click listeners for other return
 * types. A full-screen packet (showtype "1") spans the screen width.
 */
public class HongbaoDialog extends Dialog {

    public final Button confirmButton;
    public final TextView closeButton;

    /**
     * Bound to the main looper, so message 3 touches the view on the UI thread whichever thread
     * sends it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 3) {
                closeButton.setVisibility(View.VISIBLE);
            }
        }
    };

    public HongbaoDialog(final Context context, String awardInfo, String buttonInfo, boolean hasButton,
                         boolean fullScreen, final String returnType, final String topicId, String lotteryId) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.parseColor("#E53935"));
        closeButton = new TextView(context);
        closeButton.setText("×");
        closeButton.setTextSize(22);
        closeButton.setTextColor(Color.WHITE);
        // INVISIBLE rather than GONE keeps its space, so the card does not shift when the mark
        // appears.
        closeButton.setVisibility(View.INVISIBLE);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        closeParams.gravity = Gravity.END;
        root.addView(closeButton, closeParams);
        TextView awardText = new TextView(context);
        awardText.setText(awardInfo);
        awardText.setTextColor(Color.parseColor("#FFEB3B"));
        awardText.setTextSize(20);
        awardText.setGravity(Gravity.CENTER);
        root.addView(awardText);
        confirmButton = new Button(context);
        confirmButton.setText(buttonInfo);
        // Without hasButton the button is GONE and takes no space.
        confirmButton.setVisibility(hasButton ? View.VISIBLE : View.GONE);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the topic only for return type "1" with a topic id that is not null, empty
                // or the text "null"; every other case just closes the dialog.
                if ("1".equals(returnType) && topicId != null && topicId.length() > 0 && !"null".equals(topicId)) {
                    context.startActivity(BlogDetailsActivity.buildTopicIntent(context, topicId, 2, 0));
                }
                dismiss();
            }
        });
        root.addView(confirmButton);
        setContentView(root);
        // Widens the window to the screen width; its height still follows the content.
        if (fullScreen) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void dismiss() {
        // Removes a pending reveal so it cannot run on the view of a dismissed dialog.
        handler.removeMessages(3);
        super.dismiss();
    }
}
