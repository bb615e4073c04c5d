/*
 * Runs a bottom chat-input dialog for a live view, offering a text field with the soft keyboard, a
 * paged emoji panel and a flow of quick-reply phrases loaded from the server. The constructor
 * binds views and wires every button, and configureInput stores the mode in panelState and the
 * scheme visibility, then calls show. show lays out by mode: 1 focuses the field and raises the
 * keyboard, 0 shows the emoji panel with the keyboard hidden, and 2 shows the reply, gift and
 * scheme controls. show also registers layout listeners that infer the keyboard from how much of
 * the window is covered. The first stable keyboard height sizes the emoji and reply panels,
 * reports to HeightListener and builds the emoji pager. The flags keyboardHidden, panelVisible and
 * emojiTouched decide when a pass with no keyboard dismisses the dialog.
 */
package app.livechat;

import chat.ChatActionListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import delay.DelayUtil;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.cp365.caibodata.FastReplyBean;
import com.sylevo.cp365.customview.LiveOnsaleBettingPopup;
import com.sylevo.cp365.network.AppClient;
import com.sylevo.cp365.suixinbo.adapters.ConversationEmojiPagerAdapter;
import com.valrovo.corelib.customview.tagLayoutFolder.FlowLayout;

import com.jakewharton.rxbinding2.view.RxView;

import app.util.ViewAnimations;

import app.util2.DisplayUtils;
import log.Logger;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timer.TimerCallback;

import event.GiftClickEvent;

import org.greenrobot.eventbus.EventBus;

import app.common.NetworkUtils2;

public class InputQuickReplyDialog extends Dialog {
    /**
     * Receives sent text and supplies the anchor view for the betting popup; when null, typed and
     * quick-reply text is never delivered.
     */
    private ChatActionListener chatListener;
    public AppClient client;
    private Activity activity;
    public EditText inputEdit;
    /**
     * Called with each keyboard-sized height from show's layout listener without a null check, so
     * it must be set before the keyboard appears.
     */
    private HeightListener heightListener;

    /**
     * Set false when the emoji panel replaces the keyboard; the layout listener only
     * auto-dismisses while it is true.
     */
    private boolean keyboardHidden = true;
    private View topView = null;
    /**
     * Set true by an emoji-button tap and cleared 500 ms later by ResetTouchCallback, so the
     * keyboard closing during the toggle does not dismiss the dialog; package-private for that
     * callback.
     */
    boolean emojiTouched = false;
    public int keyboardHeight = 0;
    /**
     * Becomes true once a layout pass sees a keyboard-sized gap and is reset by dismiss;
     * auto-dismiss needs it true.
     */
    private boolean panelVisible = false;
    /**
     * True until the first stable keyboard height has sized the panels and built the emoji pager;
     * dismiss does not reset it, so that setup runs once per dialog.
     */
    private boolean firstLayout = true;
    /**
     * 1 means keyboard input, 0 emoji panel, 2 reply and scheme controls; written by
     * configureInput and by observeKeyboard when a keyboard appears.
     */
    private int panelState = 1;
    private boolean schemeVisible = true;
    /**
     * False during the 200 ms wait before show raises the keyboard in mode 1; meanwhile the layout
     * listener leaves the emoji icon alone.
     */
    private boolean inputReady = true;

    private TextView confirmButton;
    private ImageView emojiButton;
    private RelativeLayout emojiPanel;
    private NestedScrollView replyScroll;
    private FlowLayout replyLayout;
    private RelativeLayout textMsgLayout;

    private ViewPager emojiPager;
    private ConversationEmojiPagerAdapter emojiAdapter;
    private ArrayList<String> emojiList = new ArrayList<>();
    private LinearLayout emojiDotLayout;
    /**
     * Stays 0 until setupEmojiPager loads a non-empty emoji array; then the page count at 27
     * emojis per page.
     */
    private int emojiPageCount = 0;

    private TextView schemeNumView;
    private TextView schemeView;
    private ImageView replyButton;
    private ImageView giftButton;

    public interface HeightListener {
        void onHeightChanged(int height);
    }

    /**
     * Rebuilds one dot per page with the first highlighted, matching the pager's first page;
     * onPageSelected later recolours dots by child index, so dot order must follow page order.
     */
    private void refreshEmojiDots() {
        emojiDotLayout.removeAllViews();
        for (int i = 0; i < emojiPageCount; i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = DisplayUtils.dpToPxRounded(8);
            if (i == 0) {
                dot.setImageResource(R.drawable.app_comment_red_dot2);
            } else {
                dot.setImageResource(R.drawable.icon_banner_point);
            }
            dot.setLayoutParams(params);
            emojiDotLayout.addView(dot);
        }
    }

    /**
     * Wraps a pager position into the page range, e.g. 3 pages and position 4 gives 1; needs
     * emojiPageCount above 0.
     */
    private int pageIndexOf(int position) {
        return position % emojiPageCount;
    }

    /**
     * Replaces all phrases with the given list; a tap dismisses, then hands the phrase straight to
     * chatListener, so no @ removal or 30-character limit from sendMessage applies.
     */
    private void showQuickReplies(List<FastReplyBean.DataBean> infos) {
        replyLayout.removeAllViews();
        for (int i = 0; i < infos.size(); i++) {
            View itemView = LayoutInflater.from(getContext())
                    .inflate(R.layout.item_quick_reply, replyLayout, false);
            final TextView textView = (TextView) itemView.findViewById(R.id.text_flow);
            textView.setText(infos.get(i).getCONTENT());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatListener != null) {
                        dismiss();
                        CaiboApp.getInstance().trackHdEvent("match_live_obs_quick_reply");
                        chatListener.onSendMessage(textView.getText().toString(), InputQuickReplyDialog.this);
                    }
                }
            });
            replyLayout.addView(itemView);
            replyLayout.requestLayout();
        }
    }

    /**
     * Loads the emoji string array, counts pages and installs an adapter sized to the given
     * height; if loading fails or the array is empty, the pager is left without an adapter.
     */
    private void setupEmojiPager(int height) {
        String[] emojiData;
        try {
            // Clearing first keeps repeated calls from appending the array twice.
            this.emojiList.clear();
            emojiData = activity.getResources().getStringArray(com.valrovo.corelib.R.array.live_chat_emoj);
            Collections.addAll(this.emojiList, emojiData);
        } catch (Exception e) {
            // ignore
        }
        if (this.emojiList.size() > 0) {
            // Rounds the page count up: 54 emojis give 2 pages, 60 give 2 full pages plus one with
            // 6, so 3.
            if (this.emojiList.size() % 27 == 0) {
                this.emojiPageCount = this.emojiList.size() / 27;
            } else {
                this.emojiPageCount = (this.emojiList.size() / 27) + 1;
            }
            this.emojiAdapter = new ConversationEmojiPagerAdapter(this.activity, this.emojiList, height);
            this.emojiPager.setAdapter(this.emojiAdapter);
            this.emojiAdapter.setItemClickListener(new ConversationEmojiPagerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The adapter's position indexes the whole emoji list, and the emoji is
                    // appended at the end of the text.
                    String emoji = emojiList.get(position);
                    inputEdit.append(emoji);
                }
            });
            this.emojiAdapter.setDeleteListener(new ConversationEmojiPagerAdapter.OnDeleteListener() {
                @Override
                public void onDelete() {
                    // A DEL down and up pair is sent to the field so it deletes as a backspace key
                    // would, instead of editing the text directly.
                    KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                    KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                    inputEdit.onKeyDown(KeyEvent.KEYCODE_DEL, down);
                    inputEdit.onKeyUp(KeyEvent.KEYCODE_DEL, up);
                }
            });
            this.emojiPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Highlights only the dot for the new page; the null check skips indexes with
                    // no dot yet.
                    for (int i = 0; i < emojiPageCount; i++) {
                        ImageView dot = (ImageView) emojiDotLayout.getChildAt(i);
                        if (dot != null) {
                            if (pageIndexOf(position) == i) {
                                dot.setImageResource(R.drawable.app_comment_red_dot2);
                            } else {
                                dot.setImageResource(R.drawable.icon_banner_point);
                            }
                        }
                    }
                }
            });
            refreshEmojiDots();
        }
    }

    /**
     * Asynchronous; only a "0000" code, compared ignoring case, with non-empty data replaces the
     * phrases, and errors are just logged, leaving earlier items in place.
     */
    private void fetchQuickReplies() {
        client.getFastReplyList(response -> {
            if ("0000".equalsIgnoreCase(response.getCode())) {
                List<FastReplyBean.DataBean> bean = response.getData();
                if (bean != null && bean.size() > 0) {
                    showQuickReplies(bean);
                }
            }
        }, throwable -> Logger.logMessage(".........:" + throwable.toString()));
    }

    /**
     * The match and team arguments are captured by the two scheme click handlers and passed to the
     * betting popup.
     */
    public InputQuickReplyDialog(Activity activity, AppClient client, int themeResId, ChatActionListener listener, boolean schemeVisible, String matchId, String appendTitle, String extraInfo, String homeTeam, String awayTeam) {
        super(activity, themeResId);
        this.activity = activity;
        this.client = client;
        this.chatListener = listener;
        // The layout must be set before any findViewById call below can find its views.
        setContentView(R.layout.input_quick_reply_dialog);

        topView = findViewById(R.id.top_view);
        inputEdit = (EditText) findViewById(R.id.input_message);
        confirmButton = (TextView) findViewById(R.id.confrim_btn);
        emojiButton = (ImageView) findViewById(R.id.live_member_emoj);
        emojiPanel = (RelativeLayout) findViewById(R.id.input_emoji_panel);
        replyScroll = (NestedScrollView) findViewById(R.id.scroll_reply);
        replyLayout = (FlowLayout) findViewById(R.id.layout_reply);
        textMsgLayout = (RelativeLayout) findViewById(R.id.layout_text_msg);
        emojiPager = (ViewPager) findViewById(R.id.conversation_emoji_viewpager);
        emojiDotLayout = (LinearLayout) findViewById(R.id.conversation_emoji_dot_layout);
        schemeNumView = (TextView) findViewById(R.id.icon_scheme_num);
        schemeView = (TextView) findViewById(R.id.icon_scheme_view);
        replyButton = (ImageView) findViewById(R.id.icon_reply_666);
        giftButton = (ImageView) findViewById(R.id.live_member_gift_iv);

        // Shows the stored scheme count read through NetworkUtils2, or "0" when nothing is stored.
        schemeNumView.setText(NetworkUtils2.getString(activity, "KEY_SCHEME_NUM", "0"));
        keyboardHeight = computeKeyboardHeight(getContext());

        // throttleFirst drops further taps for one second after one that passes, so a double tap
        // cannot send twice; empty text only shows a toast.
        RxView.clicks(confirmButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (inputEdit.getText().length() > 0) {
                    sendMessage(inputEdit.getText() + "");
                    CaiboApp.getInstance().trackEvent("event_call_send_text");
                } else {
                    Toast.makeText(activity, "请输入内容", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Compares root height with the visible frame: a gap above 150 dp means the keyboard is
        // open, so it is swapped for the emoji panel; otherwise the panel hides and the keyboard
        // is requested. E.g. root 2000 px, visible 1200 px gives 800 px.
        RxView.clicks(emojiButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                emojiTouched = true;
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                int heightDifference = screenHeight - (r.bottom - r.top);
                if (heightDifference > DisplayUtils.dpToPxRounded(150)) {
                    emojiPanel.setVisibility(View.VISIBLE);
                    keyboardHidden = false;
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
                } else {
                    emojiPanel.setVisibility(View.GONE);
                    keyboardHidden = true;
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(inputEdit, 0);
                }
                // Clears emojiTouched after 500 ms, giving the keyboard change time to finish
                // before auto-dismiss can act again.
                DelayUtil.delay(500, new ResetTouchCallback(InputQuickReplyDialog.this));
            }
        });

        // Closes the keyboard and dialog, then posts GiftClickEvent on the default EventBus for
        // whatever subscribes.
        giftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
                dismiss();
                EventBus.getDefault().post(new GiftClickEvent());
            }
        });

        // Closes the dialog and opens the betting popup with the match info and source type 5 at
        // chatListener's anchor view, so chatListener must be non-null here.
        schemeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
                dismiss();
                CaiboApp.getInstance().trackEventWithValue("live_scheme_button_check_num", "方案按钮");
                CaiboApp.getInstance().trackEventWithValue("live_scheme_button_check_num_1", homeTeam + "-" + awayTeam);
                LiveOnsaleBettingPopup liveOnsaleBettingPopup = new LiveOnsaleBettingPopup(activity);
                liveOnsaleBettingPopup.setMatchInfo(matchId, appendTitle, extraInfo, homeTeam, awayTeam);
                liveOnsaleBettingPopup.setSourceType(5);
                liveOnsaleBettingPopup.showAt(chatListener.getAnchorView());
            }
        });

        // Same action as the scheme view, so both scheme controls behave alike.
        schemeNumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
                dismiss();
                CaiboApp.getInstance().trackEventWithValue("live_scheme_button_check_num", "方案按钮");
                CaiboApp.getInstance().trackEventWithValue("live_scheme_button_check_num_1", homeTeam + "-" + awayTeam);
                LiveOnsaleBettingPopup liveOnsaleBettingPopup = new LiveOnsaleBettingPopup(activity);
                liveOnsaleBettingPopup.setMatchInfo(matchId, appendTitle, extraInfo, homeTeam, awayTeam);
                liveOnsaleBettingPopup.setSourceType(5);
                liveOnsaleBettingPopup.showAt(chatListener.getAnchorView());
            }
        });

        // Only the key-up of Enter sends; returning true consumes it, while other keys and Enter's
        // key-down pass through.
        inputEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        if (inputEdit.getText().length() > 0) {
                            sendMessage(inputEdit.getText() + "");
                            CaiboApp.getInstance().trackEvent("event_fasongxiaoxi_fasong");
                        } else {
                            Toast.makeText(activity, "请输入内容", Toast.LENGTH_SHORT).show();
                        }
                        return true;
                    }
                }
                return false;
            }
        });

        // The keyboard is not opened when the window appears; show requests it itself, and pan
        // mode shifts content instead of resizing the window.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Must be found before show, since observeKeyboard and show only add layout listeners when
        // it is non-null.
        titleView = findViewById(R.id.view_title);

        // Losing focus closes the keyboard and the dialog together.
        inputEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    InputQuickReplyDialog.this.dismiss();
                }
            }
        });

        // A tap on this area closes the keyboard and the dialog.
        findViewById(R.id.input_click_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                InputQuickReplyDialog.this.dismiss();
            }
        });

        // Starts the quick-reply fetch right away, so the phrases may arrive before or after show.
        init();
    }

    private View titleView;
    /**
     * Treats more than 200 px between root bottom and visible bottom as an open keyboard, showing
     * the input panel and setting mode 1; otherwise mode 2 shows scheme controls and any other
     * mode the input panel. It is called from each show.
     */
    private void observeKeyboard() {
        if (titleView != null) {
            titleView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Rect r = new Rect();
                    titleView.getWindowVisibleDisplayFrame(r);
                    int screenHeight = titleView.getRootView().getHeight();
                    int keypadHeight = screenHeight - r.bottom;
                    if (keypadHeight > 200) {
                        showInputPanel();
                        panelState = 1;
                    } else {
                        if (panelState == 2) {
                            showSchemeControls();
                        } else {
                            showInputPanel();
                        }
                    }
                }
            });
        }
    }

    /**
     * Reads the real screen height through reflection and subtracts the usable display height and
     * 95, then maps two results specially; if reflection fails, keyboard stays 0 and 0 is
     * returned.
     */
    public int computeKeyboardHeight(Context context) {
        int keyboard = 0;
        Display display = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            // Display.getRealMetrics is called via reflection
            Class<?> c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            // E.g. real 2400 and display 2220 give 85, returned as is; real 2340 and display 2220
            // give 25, so the branch below returns 120; equal heights give -95, which returns 0.
            keyboard = dm.heightPixels - display.getHeight() - 95;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.logMessage("虚拟键高度" + keyboard + "  --dm.heightPixels = " + dm.heightPixels + "  display.getHeight()==" + display.getHeight());
        if (keyboard == -95) {
            return 0;
        } else if (keyboard == 25) {
            return dm.heightPixels - display.getHeight();
        } else {
            return keyboard;
        }
    }

    public void init() {
        fetchQuickReplies();
    }

    public void showQuickRepliesPublic() {
    }

    /**
     * Shows reply, gift and the reply scroll and hides the emoji panel, send and emoji buttons;
     * the reverse of showInputPanel, with scheme views following schemeVisible.
     */
    public void showSchemeControls() {
        replyButton.setVisibility(View.VISIBLE);
        if (schemeVisible) {
            schemeView.setVisibility(View.VISIBLE);
            schemeNumView.setVisibility(View.VISIBLE);
        } else {
            schemeView.setVisibility(View.GONE);
            schemeNumView.setVisibility(View.GONE);
        }
        giftButton.setVisibility(View.VISIBLE);
        replyScroll.setVisibility(View.VISIBLE);
        emojiPanel.setVisibility(View.GONE);
        confirmButton.setVisibility(View.GONE);
        emojiButton.setVisibility(View.GONE);
    }

    /** Clears the typed text once a message has gone out. */
    public void clearState() {
        if (inputEdit != null) {
            inputEdit.setText("");
        }
    }

    public void setHeightListener(HeightListener listener) {
        this.heightListener = listener;
    }

    /**
     * Must run before show's layout choice, as it stores the mode and ends by calling show. With
     * textMsgTabVisible the field is disabled and topView covers it.
     */
    public void configureInput(int mode, boolean textMsgTabVisible, boolean schemeVisible) {
        panelState = mode;
        if (textMsgTabVisible) {
            topView.setVisibility(View.VISIBLE);
            inputEdit.setHint("该功能暂未开启");
            inputEdit.setEnabled(false);
            // An empty listener makes topView clickable, so it absorbs taps meant for the views
            // below it.
            topView.setOnClickListener(view -> {});
        } else {
            topView.setVisibility(View.GONE);
            inputEdit.setEnabled(true);
            inputEdit.setHint("我也来说几句");
        }
        this.schemeVisible = schemeVisible;
        if (schemeVisible) {
            schemeView.setVisibility(View.VISIBLE);
            schemeNumView.setVisibility(View.VISIBLE);
            // Scheme views animate with a 2000 ms flip while visible; hiding them cancels that
            // animation.
            ViewAnimations.flipViewsReverse(schemeView, schemeNumView, 2000);
        } else {
            schemeView.setVisibility(View.GONE);
            schemeNumView.setVisibility(View.GONE);
            ViewAnimations.cancelSecondFlip();
        }
        show();
    }

    /**
     * Shows the emoji panel with send and emoji buttons and hides reply, gift and scheme controls.
     */
    public void showInputPanel() {
        replyButton.setVisibility(View.GONE);
        schemeNumView.setVisibility(View.GONE);
        schemeView.setVisibility(View.GONE);
        giftButton.setVisibility(View.GONE);
        replyScroll.setVisibility(View.GONE);
        emojiPanel.setVisibility(View.VISIBLE);
        confirmButton.setVisibility(View.VISIBLE);
        emojiButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    /**
     * Resetting panelVisible makes the next show see a keyboard again before auto-dismiss can
     * apply.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        panelVisible = false;
    }

    @Override
    public void show() {
        super.show();
        // The keyboard observer is added after super.show, once the window exists.
        observeKeyboard();
        if (1 == panelState) {
            inputReady = false;
            emojiButton.setImageResource(R.drawable.app_live_chat_emoj);
            inputEdit.requestFocus();
            // Waits 200 ms after focusing before requesting the keyboard, then marks inputReady.
            DelayUtil.delay(200, new TimerCallback() {
                @Override
                public void onTimer(long count) {
                    InputMethodManager imm = (InputMethodManager) inputEdit.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(inputEdit, 0);
                    inputReady = true;
                }
            });
            showInputPanel();
        } else if (0 == panelState) {
            emojiButton.setImageResource(R.drawable.app_live_chat_panl);
            emojiPanel.setVisibility(View.VISIBLE);
            keyboardHidden = false;
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
            showInputPanel();
        } else if (2 == panelState) {
            // Reapplies schemeVisible to the scheme views 500 ms after showSchemeControls below
            // has run.
            DelayUtil.delay(500, new TimerCallback() {
                @Override
                public void onTimer(long count) {
                    if (schemeVisible) {
                        schemeView.setVisibility(View.VISIBLE);
                        schemeNumView.setVisibility(View.VISIBLE);
                    } else {
                        schemeView.setVisibility(View.GONE);
                        schemeNumView.setVisibility(View.GONE);
                    }
                }
            });
            showSchemeControls();
        }
        if (titleView != null) {
            titleView.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        // Kept per listener so each pass can compare with the one before.
                        int previousHeight = -1;
                        @Override
                        public void onGlobalLayout() {
                            Rect r = new Rect();
                            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                            int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                            int heightDifference = screenHeight - (r.bottom - r.top);
                            Logger.logMessage("screen height is:" + heightDifference);
                            if (heightDifference > DisplayUtils.dpToPxRounded(150)) {
                                emojiButton.setImageResource(R.drawable.app_live_chat_emoj);
                                panelVisible = true;
                                // A first height is trusted only when the previous pass also
                                // exceeded 150 dp and both differ by under 10 px, e.g. 820 then
                                // 825 px sizes the panels to 825; otherwise requestLayout forces
                                // another pass.
                                if (firstLayout && previousHeight > DisplayUtils.dpToPxRounded(150) && Math
                                        .abs(heightDifference - previousHeight) < 10) {
                                    Logger.logMessage("screen height is: show");
                                    RelativeLayout.LayoutParams layoutParams =
                                            (RelativeLayout.LayoutParams) emojiPanel.getLayoutParams();
                                    layoutParams.height = heightDifference;
                                    emojiPanel.setLayoutParams(layoutParams);
                                    RelativeLayout.LayoutParams replyParams =
                                            (RelativeLayout.LayoutParams) replyScroll.getLayoutParams();
                                    replyParams.height = heightDifference;
                                    replyScroll.setLayoutParams(replyParams);
                                    heightListener.onHeightChanged(heightDifference);
                                    firstLayout = false;
                                    // The emoji pager gets the keyboard height less 50 px.
                                    setupEmojiPager(heightDifference - 50);
                                } else if (firstLayout) {
                                    titleView.requestLayout();
                                } else {
                                    // After the first setup, each keyboard-sized pass only reports
                                    // its height.
                                    heightListener.onHeightChanged(heightDifference);
                                }
                            } else {
                                if (inputReady) {
                                    emojiButton.setImageResource(R.drawable.app_live_chat_panl);
                                }
                                // Dismisses when the keyboard has gone after having been seen,
                                // unless the emoji panel replaced it or an emoji tap is within its
                                // 500 ms window.
                                if (keyboardHidden && panelVisible && !emojiTouched) {
                                    dismiss();
                                }
                            }
                            // Recorded on every pass, including keyboard-free ones.
                            previousHeight = heightDifference;
                        }
                    });
        }
    }

    private void sendMessage(final String input) {
        String cleanInput = input.replace("@", "");
        if (cleanInput.length() == 0) return;
        if (cleanInput.length() > 30) {
            Toast.makeText(activity, "内容过长", Toast.LENGTH_SHORT).show();
            return;
        }
        if (null != chatListener) {
            CaiboApp.getInstance().trackHdEvent("match_live_obs_send_message");
            chatListener.onSendMessage(cleanInput, this);
            if (inputEdit != null)
                inputEdit.setText("");
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        dismiss();
    }
}
