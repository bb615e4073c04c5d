/*
 * Chat input bar with an edit box, a send button, an emoji panel and a quick-reply list. Every
 * change of inputMode goes through switchMode, which runs leaveInputMode for the old mode before
 * entering the new one. Separately, showDefaultBar, showReplyList and showCompactBar pick which
 * bar buttons show. Emoji images load from assets on the first switch to EMOTICON; clicks on them
 * append image spans to the edit box. Sending goes to the ChatView from setChatView, only when a
 * stored preference allows it.
 */
package com.sylevo.cp365.suixinbo.customviews;

import chat.ChatCallback;
import im.sdk.live.chat.presenter.view.ChatView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import app.common.ToastUtil2;
import app.util2.DisplayUtils;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.suixinbo.adapters.SnsEmojiPagerAdapter;
import com.valrovo.corelib.customview.tagLayoutFolder.FlowLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Builds its own children from chat_input_sns_2 and acts as text watcher of the edit box and click
 * listener of the send and emoji buttons.
 */
public class SnsChatInput extends RelativeLayout implements TextWatcher, View.OnClickListener {
    private int emojiPageCount = 0;
    /**
     * The index in this list is the emoji id that the pager adapter reports on click.
     */
    private ArrayList<Bitmap> emojiBitmaps = new ArrayList<Bitmap>();
    private ViewPager emojiPager;
    private SnsEmojiPagerAdapter emojiAdapter;
    private LinearLayout emojiDotLayout;
    private RelativeLayout emojiPanel;
    private ImageView replyButton;
    private ImageView emojiButton;
    private NestedScrollView replyScroll;
    private TextView sendButton;
    private EditText inputEdit;
    public enum InputMode {
        TEXT, EMOTICON, NONE
    }
    /**
     * Starts at NONE, so the first switch to any other mode has nothing to leave.
     */
    private InputMode inputMode = InputMode.NONE;
    /**
     * Set at the end of loadEmojis even when no image was read, so a failed read is not retried.
     */
    private boolean emojiLoaded;
    private TextView forbidTip;
    private FlowLayout replyLayout;
    private View titleView;
    private TextView schemeNum;
    private TextView schemeView;
    private ImageView giftIcon;
    /**
     * Kept for building dots and the emoji adapter; leaveInputMode casts getContext() to Activity,
     * so leaving TEXT mode needs an Activity context.
     */
    private Context context;
    private ChatView chatView;

    public SnsChatInput(Context context, AttributeSet attrs) {
        super(context,attrs);
        this.context=context;
        // Inflating with this as root must come before initViews, whose lookups find the inflated
        // children; initQuickReplies in turn needs replyLayout from initViews.
        LayoutInflater.from(context).inflate(R.layout.chat_input_sns_2, this);
        initViews();
        initQuickReplies();
    }

    /**
     * Adds one dot per page with the first marked on; with zero or one page the old dots are
     * removed and none are added.
     */
    private void showDots(LinearLayout dotLayout, int pageCount) {
        dotLayout.removeAllViews();
        if (pageCount == 0 || pageCount == 1)
            return;

        for (int i = 0; i < pageCount; ++i) {

            ImageView iv = new ImageView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = DisplayUtils.dpToPxRounded(10);
            if (i == 0) {
                iv.setImageResource(R.drawable.icon_conversation_giftdot_on);
            } else {
                iv.setImageResource(R.drawable.icon_conversation_giftdot_off);
            }
            iv.setLayoutParams(layoutParams);
            dotLayout.addView(iv);
        }
    }
    /**
     * Page index modulo page count; for 7 pages index 3 gives 3 and index 9 would give 2.
     */
    private int wrapIndex(int index, int mDataCount) {
        return index % mDataCount;
    }
    /**
     * Fills the flow layout with ten reply chips; all read "hahaha" except the third and fifth,
     * and a tap shows the chip's text as a toast.
     */
    private void initQuickReplies() {
        replyLayout.removeAllViews();

        for (int i = 0; i < 10; i++) {
            final View item = LayoutInflater.from(getContext()).inflate(R.layout.item_quick_reply, replyLayout, false);
            final TextView replyView = item.findViewById(R.id.text_flow);
            replyView.setText("hahaha");
            if (i == 2){
                replyView.setText("w");
            }else if(i==4){
                replyView.setText("你说谁呢，你知道吗");
            }
            replyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil2.showToastText(getContext(),replyView.getText().toString());
                }
            });
            replyLayout.addView(item);
            replyLayout.requestLayout();
        }
    }

    private void initViews() {

        forbidTip = (TextView) findViewById(R.id . forbid_ing_tv);
        emojiPager = (ViewPager) findViewById(R.id.sns_emoji_viewpager);
        emojiDotLayout = (LinearLayout) findViewById(R.id.sns_emoji_dot_layout);
        replyButton = (ImageView) findViewById(R.id.icon_reply_666);
        schemeNum = (TextView) findViewById(R.id.icon_scheme_num);
        schemeView = (TextView) findViewById(R.id.icon_scheme_view);
        giftIcon = (ImageView) findViewById(R.id.icon_gift);
        sendButton = (TextView) findViewById(R.id.sns_send_tv);
        replyScroll = (NestedScrollView)findViewById(R.id.scroll_reply);
        titleView = findViewById(R.id.view_title);

        sendButton.setOnClickListener(this);

        emojiButton = (ImageView) findViewById(R.id.sns_emoji_iv);
        replyLayout = findViewById(R.id.layout_reply);
        emojiButton.setOnClickListener(this);
        // The reply button shows the quick-reply list and hides the emoji panel, but does not
        // change inputMode.
        replyButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showReplyList();
            }
        });
        inputEdit = (EditText) findViewById(R.id.sns_input_edit);

        inputEdit.addTextChangedListener(this);
        // When switchMode(TEXT) itself requests focus, inputMode is already TEXT, so the nested
        // call made here returns at once.
        inputEdit.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean gainFocus) {
                if (gainFocus) {
                    switchMode(InputMode.TEXT);
                    showCompactBar();
                }

            }
        });

        emojiPanel = (RelativeLayout) findViewById(R.id.sns_emoji_panel);

        // Keeps up to six pages on each side of the current one alive, so seven pages all stay
        // built.
        emojiPager.setOffscreenPageLimit(6);
        emojiPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Marks the dot of the selected page on and all others off; with 7 pages,
                // selecting page 2 turns dot 2 on.
                for (int j = 0; j < emojiPageCount; j++) {
                    ImageView iv = (ImageView) emojiDotLayout.getChildAt(j);
                    if (wrapIndex(i, emojiPageCount) == j) {
                        iv.setImageResource(R.drawable.icon_conversation_giftdot_on);
                    } else {
                        iv.setImageResource(R.drawable.icon_conversation_giftdot_off);
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Undoes the current mode only; inputMode itself is set by switchMode afterwards, which is why
     * switchMode calls this before assigning.
     */
    private void leaveInputMode() {
        switch (inputMode) {
            case TEXT: {
                View view = ((Activity) getContext()).getCurrentFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                // Uses the focused view's window token, or the edit box's when nothing has focus.
                imm.hideSoftInputFromWindow((view != null ? view : inputEdit).getWindowToken(), 0);
                inputEdit.clearFocus(); // hide soft input will not clear focus
                // automatically
            }
            break;

            case EMOTICON: {
                emojiButton.setSelected(false);
                emojiPanel.setVisibility(View.GONE);
                // Closing the emoji panel returns the bar to its default layout as well.
                showDefaultBar();
            }
            break;

            default:
                break;
        }
    }

    /**
     * Loads emoji/1.png to emoji/161.png in order; an image that fails to open is skipped, so
     * every later image's id shifts down by one.
     */
    private void loadEmojis() {
        if (null == emojiPanel)
            return;

        int pictureCounts = 161;

        for (int i = 1; i < pictureCounts + 1; i++) {
            try {
                InputStream ims = getContext().getAssets().open(String.format("emoji/%d.png", i));
                Bitmap bitmap = BitmapFactory.decodeStream(ims);
                emojiBitmaps.add(bitmap);
                ims.close();
            } catch (IOException ignored) {
            }
        }
        if (emojiBitmaps.size() > 0) {
            // Pages hold 23 emojis, rounding up: 161 images give exactly 7 pages, 160 give 6 full
            // pages plus one partial, also 7.
            emojiPageCount = (emojiBitmaps.size() % 23 == 0) ? (emojiBitmaps
                    .size() / 23) : (emojiBitmaps.size() / 23 + 1);
            showDots(emojiDotLayout, emojiPageCount);
            // init and set adapter for emoji ViewPager
            emojiAdapter = new SnsEmojiPagerAdapter(context, emojiBitmaps);
            emojiPager.setAdapter(emojiAdapter);
            emojiAdapter.setEmojiClickListener(new SnsEmojiPagerAdapter.EmojiClickListener() {
                @Override
                public void onEmojiClick(int emojiId) {
                    // The span's underlying text is the 1-based emoji number, e.g. id 0 becomes
                    // "1" and id 160 becomes "161", drawn as the image scaled to 25 dp square.
                    SpannableString ss = new SpannableString(String.valueOf(emojiId + 1));
                    Bitmap bitmap = emojiBitmaps.get(emojiId);
                    bitmap = Bitmap.createScaledBitmap(bitmap, DisplayUtils.dpToPxRounded(25), DisplayUtils.dpToPxRounded(25), true);
                    final ImageSpan span = new ImageSpan(getContext(), bitmap, ImageSpan.ALIGN_BASELINE);
                    ss.setSpan(span, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // Once the text is longer than 47 characters, only emojis with three-digit
                    // numbers (ids 99 and up) are refused; shorter ones still append.
                    if (inputEdit.getText().toString().length() > 47 && ss.length() > 2) {
                        return;
                    } else {
                        inputEdit.append(ss);
                    }

                }
            });
            emojiAdapter.setDeleteClickListener(new SnsEmojiPagerAdapter.DeleteClickListener() {
                @Override
                public void onDelete() {
                    // Sends a delete key press and release to the edit box, the same as the
                    // keyboard's delete key.
                    KeyEvent event_down = new KeyEvent(KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_DEL);
                    KeyEvent event_up = new KeyEvent(KeyEvent.ACTION_UP,KeyEvent.KEYCODE_DEL);
                    inputEdit.onKeyDown(KeyEvent.KEYCODE_DEL,event_down);
                    inputEdit.onKeyUp(KeyEvent.KEYCODE_DEL,event_up);
                }
            });
        }

        emojiLoaded = true;
    }

    private void switchMode(InputMode targetMode) {
        // Returns early for the current mode, so a second tap on the emoji button does not close
        // the panel.
        if (targetMode == inputMode)
            return;

        leaveInputMode();
        inputMode = targetMode;
        switch (inputMode) {
            case TEXT:
                if (inputEdit.requestFocus()) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(inputEdit, InputMethodManager.SHOW_IMPLICIT);
                }
                break;

            case EMOTICON:
                if (!emojiLoaded) {
                    loadEmojis();
                }

                emojiButton.setSelected(true);
                emojiPanel.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Text that is empty or only newlines hides the send button: "\n\n" hides it, while " "
        // shows it, since spaces are not stripped.
        if (TextUtils.isEmpty(inputEdit.getText()) || TextUtils.isEmpty(inputEdit.getText().toString().replace("\n",""))) {
            sendButton.setVisibility(GONE);
        } else {
            sendButton.setVisibility(VISIBLE);
        }
    }

    public Editable getText() {
        return inputEdit.getText();
    }

    /**
     * Idle layout: reply, scheme and gift icons shown; reply list, emoji panel, send and emoji
     * buttons hidden.
     */
    public void showDefaultBar(){
        replyButton.setVisibility(VISIBLE);
        schemeNum.setVisibility(VISIBLE);
        schemeView.setVisibility(VISIBLE);
        giftIcon.setVisibility(VISIBLE);
        replyScroll.setVisibility(GONE);

        emojiPanel.setVisibility(View.GONE);

        sendButton.setVisibility(GONE);
        emojiButton.setVisibility(GONE);
    }
    /**
     * Same as the default layout except that the reply list is shown.
     */
    public void showReplyList(){
        replyButton.setVisibility(VISIBLE);
        schemeNum.setVisibility(VISIBLE);
        schemeView.setVisibility(VISIBLE);
        giftIcon.setVisibility(VISIBLE);
        replyScroll.setVisibility(VISIBLE);

        emojiPanel.setVisibility(View.GONE);

        sendButton.setVisibility(GONE);
        emojiButton.setVisibility(GONE);
    }
    /**
     * Typing layout: hides the icons and the reply list and shows the send and emoji buttons;
     * emoji panel visibility is left as is, and afterTextChanged may hide send again.
     */
    public void showCompactBar(){
        replyButton.setVisibility(GONE);
        schemeNum.setVisibility(GONE);
        schemeView.setVisibility(GONE);
        giftIcon.setVisibility(GONE);
        replyScroll.setVisibility(GONE);

        sendButton.setVisibility(VISIBLE);
        emojiButton.setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.sns_send_tv) {
            // The not-authorised toast appears only when the preference is false or absent. When
            // it is true, the chat view sends the typed text.
            if (PreferenceHelper.getBooleanOrDefault(getContext(),
                    "key_is_agree_private", false)) {
                if (chatView != null) {
                    // Without a chat view set, an allowed tap does nothing.
                    chatView.sendMessage();
                }
                return;
            }
            Toast.makeText(getContext(), "您未授权，无法使用此功能", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.sns_emoji_iv) {
            // Each tap is tracked, even when the panel is already open and the switch below does
            // nothing.
            CaiboApp.getInstance().trackEvent("event_conversation_emoji");
            switchMode(InputMode.EMOTICON);
        }
    }

    public void setChatView(final ChatCallback chatCallback) {

    }

    public void setChatView(ChatView chatView) {
        this.chatView = chatView;
    }

    /**
     * Closes the emoji panel and the keyboard.
     */
    public void hidePanel() {
        switchMode(InputMode.NONE);
    }

    /**
     * A disabled input shows the tip in place of the edit box and takes no text.
     */
    public void setDisabled(boolean disabled, String tip) {
        forbidTip.setText(tip);
        forbidTip.setVisibility(disabled ? VISIBLE : GONE);
        inputEdit.setEnabled(!disabled);
        if (disabled) {
            // Dropping to NONE runs leaveInputMode for the current mode, so an open keyboard or
            // emoji panel closes; enabling leaves the mode as it is.
            switchMode(InputMode.NONE);
        }
    }


    public void setHint(String s) {
        inputEdit.setHint(s);
    }

    /**
     * Same path as any internal change: the current mode is left first, and asking for the current
     * mode does nothing.
     */
    public void setInputMode(InputMode inputMode) {
        switchMode(inputMode);
    }

    /**
     * Replacing the text runs afterTextChanged, which shows or hides the send button to match.
     */
    public void setText(String s) {
        inputEdit.setText(s);
    }
}
