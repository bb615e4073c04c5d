/*
 * A chat input bar that moves among the soft keyboard, an emoji panel and a burn panel, keeping
 * the active one in inputMode. Every change goes through switchInputMode, which first closes what
 * the old mode showed via hideCurrentInput and then opens the new one. Emoji bitmaps are read from
 * assets only on the first switch into emoji mode and paged through a ViewPager with a row of page
 * dots. Picking one appends an image span to the edit text, and the delete cell sends a delete key
 * to it. The send view shows only while the text holds more than whitespace.
 */
package com.sylevo.cp365.suixinbo.customviews;

import chat.ChatCallback;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.util2.DisplayUtils;

import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.R;
import com.sylevo.cp365.adapter.ConversationEmojiPagerAdapter;
import com.sylevo.cp365.caibodata.LiveGiftBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ConversationChatInput extends RelativeLayout implements TextWatcher, View.OnClickListener{

    /**
     * Used only by the emoji-append check in loadEmojis; typed text is not checked against it in
     * this class.
     */
    private final int maxInputLength=100;
    private EditText inputEdit;
    private TextView sendText;
    private ImageButton emojiButton;
    private ImageButton imageButton;
    private TextView burnAlbumText;
    private TextView burnCameraText;
    private RelativeLayout emojiPanel;
    private RelativeLayout burnPanel;
    private Context context;

    private ViewPager emojiViewPager;
    private LinearLayout emojiDotLayout;

    /**
     * Stays false if loadEmojis returned early for a missing panel, so a later switch to EMOTICON
     * tries again.
     */
    private boolean emojiLoaded;

    /**
     * Starts as NONE, so the first switch to any other mode has nothing to hide.
     */
    private InputMode inputMode=InputMode.NONE;

    public void setInputMode(InputMode inputMode) {
        switchInputMode(inputMode);
    }

    public enum InputMode {
        TEXT, VOICE, EMOTICON, VIDEO, NONE, GIFT, GAME,BURN,
        SOUND
    }


    private ConversationEmojiPagerAdapter emojiAdapter;
    private ArrayList<Bitmap> emojiBitmaps = new ArrayList<>();
    private LiveGiftBean.DataBean liveGift=null;
    private int unusedCounter=0;
    private int emojiPageCount=0;

    /**
     * Java's % keeps the sign of number, so a negative number gives a negative result.
     */
    private int modulo(int number,int count){
        return number%count;
    }

    public ConversationChatInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        LayoutInflater.from(context).inflate(R.layout.chat_input_conversation, this);
        initView();
    }

    private void initView(){
        burnAlbumText=(TextView)findViewById(R.id.burn_album_tv);
        burnCameraText=(TextView)findViewById(R.id.burn_camera_tv);
        burnPanel=(RelativeLayout)findViewById(R.id.burn_panel);
        emojiViewPager = (ViewPager)findViewById(R.id.conversation_emoji_viewpager);
        emojiDotLayout = (LinearLayout)findViewById(R.id.conversation_emoji_dot_layout);
        sendText=(TextView)findViewById(R.id.conversation_send_tv);
        sendText.setOnClickListener(this);

        emojiButton = (ImageButton)findViewById(R.id.conversation_emoji);
        imageButton=(ImageButton)findViewById(R.id.conversation_img);

        emojiButton.setOnClickListener(this);
        imageButton.setOnClickListener(this);
        burnAlbumText.setOnClickListener(this);
        burnCameraText.setOnClickListener(this);

        inputEdit = (EditText)findViewById(R.id.conversation_input_edit);
        inputEdit.addTextChangedListener(this);
        // Focusing the edit text moves to TEXT mode, which first hides the emoji or burn panel.
        inputEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    switchInputMode(InputMode.TEXT);
                }
            }
        });

        emojiPanel = (RelativeLayout)findViewById(R.id.conversation_emoji_panel);

        // Keeps up to six pages on each side of the current one alive; with 7 emoji pages, every
        // page stays built.
        emojiViewPager.setOffscreenPageLimit(6);
        emojiViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Lights the dot at the page index mod the page count and dims the rest; it
                // expects emojiDotLayout to hold at least emojiPageCount ImageView children, and
                // does nothing while the count is 0.
                for (int i = 0; i < emojiPageCount; i++){
                    ImageView dot = (ImageView) emojiDotLayout.getChildAt(i);

                    if (modulo(position,emojiPageCount) == i){
                        dot.setImageResource(R.drawable.icon_conversation_giftdot_on);
                    }else {
                        dot.setImageResource(R.drawable.icon_conversation_giftdot_off);
                    }
                }
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }



    /**
     * 关闭当前的输入状态
     */
    private void hideCurrentInput() {
        switch (inputMode) {
            case TEXT:
                View v = ((Activity) getContext()).getCurrentFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
                inputEdit.clearFocus();
                break;
            case BURN:
                burnPanel.setVisibility(GONE);
                break;
            case EMOTICON:
                emojiButton.setSelected(false);
                emojiPanel.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void loadEmojis(){

        if ( emojiPanel == null ){
            return ;
        }

        // Reads emoji/1.png through emoji/161.png in order; a file that fails to open adds no
        // entry.
        for (int i=1;i<162;i++){
            try {
                InputStream ims = getContext().getAssets().open(String.format("emoji/%d.png"
                        ,i));
                Bitmap bitmap = BitmapFactory.decodeStream(ims);
                emojiBitmaps.add(bitmap);
                ims.close();
            }catch(IOException ex){}
        }

        if (emojiBitmaps.size()>0){
            // Ceiling division by 23 for the dot indicator: all 161 files loaded give exactly 7
            // pages, while 150 would give 6 + 1 = 7.
            emojiPageCount=emojiBitmaps.size()%23 == 0 ? emojiBitmaps.size()/23 : emojiBitmaps.size()/23 +1;
            emojiAdapter = new ConversationEmojiPagerAdapter(context,
                    emojiBitmaps);
            emojiViewPager.setAdapter(emojiAdapter);
            emojiAdapter.setEmojiListener(new ConversationEmojiPagerAdapter.OnEmojiClickListener() {
                @Override
                public void onEmojiClick(int pos) {
                    // The span's underlying text is the emoji's file number, pos + 1, so the edit
                    // text stores e.g. "12" for the twelfth emoji while showing its picture.
                    SpannableString spannableString=new SpannableString(String.valueOf(pos+1));
                    Bitmap rawBitmap=emojiBitmaps.get(pos);
                    Bitmap bitmap=Bitmap.createScaledBitmap(rawBitmap,
                            DisplayUtils.dpToPxRounded(28),DisplayUtils.dpToPxRounded(28),true);
                    ImageSpan imageSpan=new ImageSpan(getContext(),bitmap, DynamicDrawableSpan.ALIGN_BASELINE);
                    // EXCLUSIVE_EXCLUSIVE keeps characters typed right before or after the emoji
                    // out of the span.
                    spannableString.setSpan(imageSpan,0, spannableString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Only three-digit numbers (pos 99 and up) are refused, and only once the text
                    // exceeds 97 characters; e.g. at 98 characters pos 120 ("121") is dropped
                    // while pos 5 ("6") is still appended.
                    if (!(inputEdit.getText().toString().length() > maxInputLength - 3 && spannableString.length() > 2)) {
                        inputEdit.append(spannableString);
                    }
                }
            });
            emojiAdapter.setDeleteListener(new ConversationEmojiPagerAdapter.OnDeleteListener() {
                @Override
                public void onDelete() {
                    // Sends a down-and-up delete pair through the EditText's own key handling, so
                    // removal acts as if the delete key were pressed at the cursor.
                    KeyEvent keyEventDown = new KeyEvent(KeyEvent.ACTION_DOWN,
                            KeyEvent.KEYCODE_DEL);
                    KeyEvent keyEventUp = new KeyEvent(KeyEvent.ACTION_UP,
                            KeyEvent.KEYCODE_DEL);
                    ConversationChatInput.this.inputEdit.onKeyDown(KeyEvent.KEYCODE_DEL,
                            keyEventDown);
                    ConversationChatInput.this.inputEdit.onKeyUp(KeyEvent.KEYCODE_DEL,
                            keyEventUp);

                }
            });


        }
        // Set even when no bitmap loaded, so the assets are not scanned again.
        emojiLoaded=true;
    }

    /**
     * 切换到相应输入状态
     */
    private void switchInputMode(InputMode mode) {
        // Repeating the current mode does nothing, so a second tap on the emoji button does not
        // close the panel.
        if (mode == inputMode) {
            return;
        }

        // Must run before inputMode is reassigned, because hideCurrentInput switches on the mode
        // being left.
        hideCurrentInput(); // 隐藏当前输入法

        inputMode = mode;
        switch (mode) {
            case TEXT:
                // inputMode is already TEXT here, so the focus listener's own
                // switchInputMode(TEXT) returns at once instead of recursing.
                if (inputEdit.requestFocus()) { // 弹出输入法
                    InputMethodManager imm = (InputMethodManager) getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(inputEdit, InputMethodManager.SHOW_IMPLICIT);
                }
                break;
            case BURN:
                burnPanel.setVisibility(VISIBLE);
                break;
            case EMOTICON:
                if (!emojiLoaded){
                    loadEmojis();
                }
                // 显示表情输入界面
                emojiButton.setSelected(true);
                emojiPanel.setVisibility(View.VISIBLE);

            default:
                break;
        }
    }


    public void setChatView(final ChatCallback chatCallback) {

    }



    public void setHint(final String text) {
        inputEdit.setHint(text);
    }

    public void setText(final String text) {
        inputEdit.setText(text);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Send stays hidden for empty text and for text made only of whitespace or line breaks.
        if (!TextUtils.isEmpty(inputEdit.getText().toString().trim()) &&
                !TextUtils.isEmpty(inputEdit.getText().toString().replace("\n",""))) {

            sendText.setVisibility(View.VISIBLE);
        }else{
            sendText.setVisibility(View.GONE);
        }
    }

    public Editable getText(){
        return inputEdit.getText();
    }

    @Override
    public void onClick(View view) {
        Activity activity = (Activity) getContext();

        if (view.getId() == R.id.conversation_send_tv) {

        } else if (view.getId() == R.id.conversation_emoji) {
            // Logs an analytics event through MobclickAgent before switching modes.
            MobclickAgent.onEvent(context,"event_conversation_emoji");

            switchInputMode(InputMode.EMOTICON);

        } else if (view.getId() == R.id.conversation_img) {
            MobclickAgent.onEvent(context,"event_conversation_img");

            switchInputMode(InputMode.BURN);
        }
    }






}
