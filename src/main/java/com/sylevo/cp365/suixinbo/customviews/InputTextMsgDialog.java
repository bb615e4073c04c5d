/*
 * Chat input dialog with a text field, a send button, an emoji panel, and gift and member-plan
 * buttons. show() opens it with the soft keyboard in mode 1, or with the emoji panel in any other
 * mode. A global layout listener compares the window's visible frame with the root height to
 * detect the keyboard: it sizes the emoji panel to the keyboard height, swaps the emoji/panel
 * icon, and dismisses the dialog when the user closes the keyboard. sendMessage removes "@"
 * characters and limits length before passing the text to the SendListener. A
 * KeyboardHeightListener must be set before the keyboard appears, because the layout listener
 * calls it.
 */
package com.sylevo.cp365.suixinbo.customviews;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import androidx.viewpager.widget.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.customview.LiveMemberPlanDialog;
import event.GiftClickEvent;
import com.sylevo.cp365.suixinbo.adapters.ConversationEmojiPagerAdapter;
import com.sylevo.know.R;

import com.jakewharton.rxbinding2.view.RxView;
import live.module.core.callback.DelayCallback;
import live.module.core.ui.chat.listener.SendListener;
import live.module.core.ui.util.Delayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import com.valrovo.corelib.util.DensityUtil;
import log.Logger;

public class InputTextMsgDialog extends Dialog {
    private EditText messageInput;
    private TextView sendButton;
    private ImageView emojiButton;
    private Activity ownerActivity;
    private SendListener sendListener;
    private LinearLayout dialogRoot;
    private ViewPager emojiPager;
    private LinearLayout pageDotLayout;
    private RelativeLayout emojiPanel;
    private ConversationEmojiPagerAdapter emojiAdapter;
    /**
     * True while the emoji panel is not visible; dismiss sets it back to true.
     */
    private boolean panelHidden = true;
    /**
     * While true, it stops the layout listener from dismissing the dialog when the keyboard hides;
     * the emoji button click sets it.
     */
    boolean emojiTouched = false;
    /**
     * Becomes true on the first layout pass that sees the keyboard, so the initial keyboard-hidden
     * state cannot trigger the auto-dismiss.
     */
    private boolean keyboardShown = false;
    /**
     * Makes the emoji pager be built only once from the first measured keyboard height; dismiss
     * does not reset it.
     */
    private boolean initialHeightPending = true;
    /**
     * Any value other than 1 opens the dialog with the emoji panel instead of the keyboard.
     */
    private int showMode = 1; //1-Enter Mode  2- EmotionPanel
    /**
     * Stays false during the 200 ms delay before show() requests the keyboard, so the layout
     * listener does not switch to the panel icon too early.
     */
    private boolean softInputReady = true; // soft input is expected if false
    private KeyboardHeightListener heightListener;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private ArrayList<String> emojiList = new ArrayList<>();
    /**
     * Number of emoji pages; used to build the indicator dots and as the divisor in dotIndexFor.
     */
    private int pageCount = 0;


    public InputTextMsgDialog(final Activity context, int theme, SendListener send, boolean isLand, String uid, String zbuid, String xid
            , String url) {
        super(context, theme);
        ownerActivity = context;
        sendListener = send;
        setContentView(R.layout.input_text_dialog);
        messageInput = (EditText) findViewById(R.id.input_message);
        sendButton = (TextView) findViewById(R.id.confrim_btn);
        emojiButton = (ImageView) findViewById(R.id.live_member_emoj);
        emojiPanel = (RelativeLayout) findViewById(R.id.input_emoji_panel);

        // The plan button starts hidden. Its click hides the keyboard, dismisses this dialog, and
        // configures a LiveMemberPlanDialog with the constructor arguments and the listener's plan
        // type.
        ImageView planIV = (ImageView) findViewById(R.id.live_member_plan_iv);
        planIV.setVisibility(View.GONE);
        planIV.setOnClickListener(view -> {
            // 隐藏键盘
            InputMethodManager imm = (InputMethodManager) ownerActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
            dismiss();
            //跳转会员计划窗口
            LiveMemberPlanDialog liveMemberPlanDialog = new LiveMemberPlanDialog(context);
            liveMemberPlanDialog.setArgs(uid, zbuid, xid, url);
            liveMemberPlanDialog.setPlanType(sendListener.getPlanType());
        });

        ImageView planGiftIV = (ImageView) findViewById(R.id.live_member_gift_iv);
        emojiPager = (ViewPager) findViewById(R.id.conversation_emoji_viewpager);
        pageDotLayout = (LinearLayout) findViewById(R.id.conversation_emoji_dot_layout);

        // throttleFirst ignores further taps within one second of a handled tap, so a quick double
        // tap sends only once.
        RxView.clicks(sendButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (messageInput.getText().length() > 0) {
                        sendMessage("" + messageInput.getText());
                        CaiboApp.getInstance().trackEvent("event_call_send_text");
                    } else {
                        Toast.makeText(ownerActivity, "请输入内容", Toast.LENGTH_SHORT).show();
                    }
                });
        // emojiTouched is set before the keyboard is hidden, so hiding the keyboard to make room
        // for the panel does not trigger the layout listener's auto-dismiss; PanelToggleTask runs
        // 500 ms after each toggle.
        RxView.clicks(emojiButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    emojiTouched = true;
                    if (panelHidden) {
                        emojiPanel.setVisibility(View.VISIBLE);
                        panelHidden = false;
                        InputMethodManager imm = (InputMethodManager) ownerActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
                    } else {
                        emojiPanel.setVisibility(View.INVISIBLE);
                        panelHidden = true;
                        InputMethodManager imm = (InputMethodManager) ownerActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(messageInput, 0);
                    }
                    Delayer.postDelayed(500, new PanelToggleTask(this));
                });
        planGiftIV.setOnClickListener(view -> {
            InputMethodManager imm = (InputMethodManager) ownerActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
            dismiss();
            // The dialog is closed first, and GiftClickEvent then lets EventBus subscribers open
            // the gift UI.
            EventBus.getDefault().post(new GiftClickEvent());
        });
        messageInput.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // send when the "enter" key is released
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    // Enter is handled only on key release and the release is consumed; the
                    // key-down event returns false and passes on.
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_ENTER: {
                            if (messageInput.getText().length() > 0) {
                                sendMessage("" + messageInput.getText());
                                CaiboApp.getInstance().trackEvent("event_fasongxiaoxi_fasong");
                            } else {
                                Toast.makeText(ownerActivity, "请输入内容", Toast.LENGTH_SHORT).show();
                            }
                            return true;
                        }
                    }
                }
                return false;
            }
        });
        // ADJUST_PAN pans the window instead of resizing it, and STATE_HIDDEN keeps the keyboard
        // closed when the window appears; show() opens the keyboard explicitly later.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        dialogRoot = (LinearLayout) findViewById(R.id.rl_inputdlg_view);
        // A tap on input_click_view hides the keyboard and closes the dialog.
        findViewById(R.id.input_click_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) ownerActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(messageInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                InputTextMsgDialog.this.dismiss();
            }
        });
    }


    @Override
    public void cancel() {
        super.cancel();
    }

    /**
     * Resets the keyboard, panel and icon state, so the next show() starts from the same state
     * every time.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        keyboardShown = false;
        panelHidden = true;
        emojiButton.setImageResource(R.drawable.app_live_chat_emoj);
        emojiPanel.setVisibility(View.INVISIBLE);
    }

    @Override
    public void show() {
        super.show();

        if (messageInput != null) {
            // The field is emptied on every show, so text left over from the previous opening is
            // dropped.
            messageInput.setText("");
        }

        // In keyboard mode, the keyboard is requested 200 ms after the dialog appears, and
        // softInputReady turns true only after that request.
        if (1 == showMode) {
            softInputReady = false;

            emojiButton.setImageResource(R.drawable.app_live_chat_emoj);
            Delayer.postDelayed(200, new DelayCallback() {
                @Override
                public void onDelay(long l) {
                    InputMethodManager imm = (InputMethodManager) messageInput
                            .getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(messageInput, 0);
                    softInputReady = true;
                }

            });
        } else {
            // In panel mode, the keyboard is hidden and the pager is built at a fixed height of
            // 270 dp, because no keyboard height has been measured.
            emojiButton.setImageResource(R.drawable.app_live_chat_panl);
            emojiPanel.setVisibility(View.VISIBLE);
            panelHidden = false;
            InputMethodManager imm = (InputMethodManager) ownerActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(messageInput.getWindowToken(), 0);

            setupEmojiPager(DensityUtil.dpToPx(270));
        }
        // Each call to show() replaces the previous layout listener with a new one.
        if (null != dialogRoot && null != layoutListener)
            dialogRoot.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        // The new listener is stored in layoutListener so that the next show() can remove it.
        if (null != dialogRoot)
            dialogRoot.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener =
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            Rect r = new Rect();

                            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                            int screenHeight = getWindow()
                                    .getDecorView()
                                    .getRootView()
                                    .getHeight();
                            // Root height minus the visible frame height gives the keyboard
                            // height; for example, a root of 1920 px with a frame from 0 to 1100
                            // gives 820 px.
                            int heightDifference = screenHeight - (r.bottom - r.top);
                            Logger.log("screen is:" + heightDifference + "..........:" + r.toString());
                            // The keyboard counts as visible only above 150 dp, which is 450 px at
                            // density 3, so small insets such as a navigation bar are ignored.
                            boolean visible = heightDifference > DensityUtil.dpToPx(150);
                            if (!visible) {
                                // keyboard is hidden: show the panel icon once the soft input is ready
                                if (softInputReady) {
                                    emojiButton.setImageResource(R.drawable.app_live_chat_panl);
                                }
                                // keyboard closed by the user while no emoji panel is open
                                if (panelHidden && keyboardShown && !emojiTouched) {
                                    dismiss();
                                }
                            } else {
                                // keyboard is shown: size the emoji panel to the keyboard height
                                emojiButton.setImageResource(R.drawable.app_live_chat_emoj);
                                keyboardShown = true;

                                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) emojiPanel
                                        .getLayoutParams();
                                // The panel takes the measured keyboard height so it fills the
                                // same space when the user switches from keyboard to emojis.
                                params.height = heightDifference;
                                emojiPanel.setLayoutParams(params);
                                // This is called on every layout pass while the keyboard is
                                // visible, so heightListener must be set by then.
                                heightListener.onKeyboardHeightChanged(heightDifference);
                                if (initialHeightPending) {
                                    initialHeightPending = false;
                                    // The pager is built only on the first visible pass, using the
                                    // keyboard height then measured.
                                    setupEmojiPager(heightDifference);
                                }
                            }
                        }
                    }
            );
    }

    /**
     * Loads the emoji strings from the live_chat_emoj array; if loading fails, the list stays
     * empty and no pager, listeners or dots are set up.
     */
    private void setupEmojiPager(int heightDifference) {
        try {
            emojiList.clear();
            String[] faces = ownerActivity.getResources().getStringArray(R.array.live_chat_emoj);
            Collections.addAll(emojiList, faces);
        } catch (Exception e) {
        }

        if (emojiList.size() > 0) {
            // 27 emojis per page
            pageCount = emojiList.size() % 27 == 0 ? emojiList.size() / 27 : emojiList.size() / 27 + 1;
            emojiAdapter = new ConversationEmojiPagerAdapter(ownerActivity, emojiList, heightDifference);
            emojiPager.setAdapter(emojiAdapter);

            emojiAdapter.setItemClickListener(new ConversationEmojiPagerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int idx) {
                    // idx is used as an index into emojiList, and the emoji string is appended at
                    // the end of the text.
                    String name = emojiList.get(idx);
                    messageInput.append(name);
                }
            });

            emojiAdapter.setDeleteListener(new ConversationEmojiPagerAdapter.OnDeleteListener() {
                @Override
                public void onDelete() {
                    // A DEL key-down and key-up pair is sent straight to the EditText so it
                    // removes text as a hardware backspace would.
                    KeyEvent keysd = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                    KeyEvent keysu = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                    messageInput.onKeyDown(KeyEvent.KEYCODE_DEL, keysd);
                    messageInput.onKeyUp(KeyEvent.KEYCODE_DEL, keysu);
                }
            });

            emojiPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The dot whose index equals position modulo pageCount is filled, and every
                    // other dot gets the empty image; missing children are skipped.
                    for (int i = 0; i < pageCount; i++) {
                        ImageView dot = (ImageView) pageDotLayout.getChildAt(i);
                        if (dot != null) {
                            if (dotIndexFor(position) == i) {
                                dot.setImageResource(R.drawable.icon_banner_point_fill);
                            } else {
                                dot.setImageResource(R.drawable.icon_banner_point);
                            }
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            buildPageDots();
        }
    }


    /**
     * Rebuilds one dot per page with an 8 dp right margin; the first dot starts filled to match
     * page 0.
     */
    private void buildPageDots() {
        pageDotLayout.removeAllViews();
        int dotWidth = DensityUtil.dpToPx(8);
        for (int i = 0; i < pageCount; i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = dotWidth;

            if (i == 0) {
                dot.setImageResource(R.drawable.icon_banner_point_fill);
            } else {
                dot.setImageResource(R.drawable.icon_banner_point);
            }
            dot.setLayoutParams(lp);
            pageDotLayout.addView(dot);
        }
    }

    private void sendMessage(String s) {
        // Every "@" is removed before checking, so "@@hi" is sent as "hi" and a text of only "@"
        // characters sends nothing.
        String msg = s.replace("@", "");
        if (msg.length() == 0)
            return;
        // More than 30 characters shows a toast and returns, leaving the dialog open with the text
        // still there.
        if (msg.length() > 30) {
            Toast.makeText(ownerActivity, "内容过长", Toast.LENGTH_SHORT).show();
            return;
        }
        // After the listener has received the text, the keyboard is hidden and the dialog closes,
        // even when no listener is set.
        if (sendListener != null)
            sendListener.onSend(msg, InputTextMsgDialog.this);
        InputMethodManager imm = (InputMethodManager) ownerActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(messageInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        InputTextMsgDialog.this.dismiss();
    }

    public void clearInput() {
        messageInput.setText("");
    }

    private int dotIndexFor(int position) {
        // pageCount is at least 1 here, because the page listener is registered only when the
        // emoji list is not empty.
        return (position % pageCount);
    }

    /**
     * Stores the mode and calls show() right away, so this is how a caller opens the dialog in a
     * given mode.
     */
    public void setShowMode(int showMode) {
        this.showMode = showMode;
        this.show();
    }

    public void setHeightListener(KeyboardHeightListener listener) {
        this.heightListener = listener;
    }

    /**
     * Receives the keyboard height in pixels on each layout pass where the keyboard is detected as
     * visible.
     */
    public interface KeyboardHeightListener {
        void onKeyboardHeightChanged(int height);
    }
}
