/*
 * Shows a configurable hint dialog whose integer type, set before the first show(), decides in
 * initViews which extras appear: the checkbox row, the close icon, the box's starting state and a
 * reflective action on the checkbox text. The first show() triggers onCreate, which inflates the
 * layout and binds the views, so every text and listener setter must run after show() or it
 * reaches a null view. When the dialog closes with the box checked, it posts a statistics event on
 * EventBus. It then records the choice in preferences through NetworkUtils2, either as a flag or
 * by appending hintKey to a comma-separated list picked by type.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sylevo.cp365.util.UserUtil;
import com.valrovo.expert.R;
import com.valrovo.expert.data.StaticsData;

import java.lang.reflect.Method;

import api.banner.ExpertApiClient;
import app.common.NetworkUtils2;
import app.util2.AnimResources;
import app.util2.DisplayUtils;
import app.util2.SettingsPrefs;

import org.greenrobot.eventbus.EventBus;

public class HintDialog extends Dialog{

    private TextView titleView;
    private TextView msgView;
    private CheckBox selectCheck;
    private LinearLayout selectLayout;
    private TextView selectText;
    private TextView leftButton;
    private TextView rightButton;

    private Context context;
    /**
     * Defaults to 1, which matches no branch in initViews, so the checkbox row stays hidden unless
     * setType picks another value.
     */
    private int type = 1;
    /**
     * Appended to a per-type comma-separated preference list on dismissal for types 6, 7 and 8, so
     * it must be set before the dialog closes.
     */
    private String hintKey;
    /**
     * 初始化
     * @param context 容器上下文
     */
    public HintDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Runs once from onCreate and reads type at that moment; changing type later does not alter
     * visibility, though dismiss and the checkbox-text click read the current value.
     */
    private void initViews() {
        titleView = (TextView) findViewById(R.id.dialog_title);
        msgView = (TextView) findViewById(R.id.dialog_msg);
        selectCheck = (CheckBox) findViewById(R.id.dialog_select);
        selectLayout = (LinearLayout) findViewById(R.id.dialog_select_ll);
        selectText = (TextView) findViewById(R.id.dialog_select_tv);
        leftButton = (TextView) findViewById(R.id.left_btn);
        rightButton = (TextView) findViewById(R.id.right_btn);
        ImageView close = (ImageView) findViewById(R.id.close_iv);
        // Default handlers that only dismiss; setLeftClickListener replaces the left one, while
        // the close icon always dismisses and so still records a checked box.
        leftButton.setOnClickListener(v -> dismiss());
        close.setOnClickListener(v -> dismiss());
        // Only types 3 and 9 react to taps on the checkbox text. The static no-argument method
        // showService on UserUtil is looked up and invoked by reflection, and any failure is
        // printed and swallowed, so the dialog stays open and usable.
        selectText.setOnClickListener(v -> {
            if(3 == type || 9 == type){
            try {
                Method showMethod = UserUtil.class.getMethod("showService");
                showMethod.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            }
        });
        // Type 0 shows the row only while the show_custom_call preference is true; checking the
        // box and closing writes false, so later type-0 dialogs hide the row.
        if(0 == type){
            if(NetworkUtils2.getBoolean(context, "show_custom_call")){
                selectLayout.setVisibility(View.VISIBLE);
            }else{
                selectLayout.setVisibility(View.GONE);
            }
        }else if((3 == type)||(6 == type)||(8 == type)||(9 == type)){
            selectLayout.setVisibility(View.VISIBLE);
            close.setVisibility(View.VISIBLE);
        }else if(4 == type){
            selectLayout.setVisibility(View.VISIBLE);
            selectCheck.setChecked(true);
        }else if(5 == type){
            selectLayout.setVisibility(View.VISIBLE);
            selectCheck.setChecked(true);
        }else if(7 == type){
            selectLayout.setVisibility(View.VISIBLE);
            close.setVisibility(View.GONE);
            selectText.setTextSize(13);
            selectText.setTextColor(0xff999999);
        }else{
            selectLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true while the views are not yet bound (before the first show()); after that it
     * returns the live checkbox state.
     */
    public boolean isSelectChecked(){
        if(selectCheck != null){
            return selectCheck.isChecked();
        }
        return true;
    }

    @Override
    public void dismiss() {
        // The close icon, the left button and any caller listener that dismisses all pass through
        // here, so a checked box is recorded no matter which control closed the dialog.
        super.dismiss();
        if(selectCheck.isChecked()){
            // Posted for every type, with the same fixed event name, before the per-type writes.
            EventBus.getDefault().post(new StaticsData("ball_betting_detail_consulting_hint","不再提醒"));
            if (0 == type) {
                //咨询服务提醒
                NetworkUtils2.putBoolean(context, "show_custom_call", false);
            } else if (4 == type) {
                //是否显示比赛关注提示
                NetworkUtils2.putBoolean(context, "show_match_focus_hint", true);
            } else if (5 == type) {
                //是否显示个人关注提示
                NetworkUtils2.putBoolean(context, "show_person_focus_hint", true);
            } else if (6 == type) {
                // Example: an empty stored list plus key A stores "A", and a later key B stores
                // "A,B". Keys are appended without a duplicate check, so A again would give
                // "A,B,A".
                String showBigLevelMatch = NetworkUtils2.getString(context, "show_big_hint", "");
                if(TextUtils.isEmpty(showBigLevelMatch)){
                    NetworkUtils2.putString(context, "show_big_hint", hintKey);
                }else{
                    NetworkUtils2.putString(context, "show_big_hint", showBigLevelMatch+","+hintKey);
                }
            }else if (7 == type) {
                // Types 7 and 8 use the same append scheme as type 6, each under its own
                // preference key.
                String showOppositIds = NetworkUtils2.getString(context, "show_match_opposite_hint", "");
                if(TextUtils.isEmpty(showOppositIds)){
                    NetworkUtils2.putString(context, "show_match_opposite_hint", hintKey);
                }else{
                    NetworkUtils2.putString(context, "show_match_opposite_hint", showOppositIds+","+hintKey);
                }
            }else if (8 == type) {
                String showMagicIds = NetworkUtils2.getString(context, "show_magic_hint", "");
                if(TextUtils.isEmpty(showMagicIds)){
                    NetworkUtils2.putString(context, "show_magic_hint", hintKey);
                }else{
                    NetworkUtils2.putString(context, "show_magic_hint", showMagicIds+","+hintKey);
                }
            }
        }
    }

    public void setMessage(CharSequence message) {
        // Type 7 ignores the argument. It shows text stored in SettingsPrefs under
        // key_match_turn_str, or a built-in sentence with a #-delimited segment, and passes it to
        // DisplayUtils.setHighlightedText with size 13 and two colour strings.
        if(type == 7){
            String str = SettingsPrefs.getString3(ExpertApiClient.getInstance().getContext(),"key_match_turn_str","竞足官方主客队与当前赛事#主客队相反#，请注意查看相关信息");
            DisplayUtils.setHighlightedText(msgView, str, 13, "#999999", "#ce160e");
        }else {
            msgView.setText(message);
        }
    }

    public void playShakeAnimation(){
        // Resolves the shake animation by resource name at runtime through AnimResources and plays
        // it on the checkbox row.
        Animation translateAnim = AnimationUtils.loadAnimation(getContext(), AnimResources.getAnimResId(getContext(), "umcsdk_anim_shake"));
        selectLayout.startAnimation(translateAnim);
    }

    /**
     *
     * 方法名称: setLeftText
     * <p>
     * 功能描述: 设置左按键显示的文字
     * <p>
     * 参数以及返回值说明:
     * @param text 左按钮文字
     */
    public void setLeftText(String text) {
        leftButton.setText(text);
    }

    /**
     *
     * 方法名称: hideLeftButton
     * <p>
     * 功能描述: 隐藏左按钮
     * <p>
     * 参数以及返回值说明:
     */
    public void hideLeftButton() {
        leftButton.setVisibility(View.GONE);
        // The cast requires the right button's parent to be a LinearLayout; the 42dp margins on
        // both sides, converted and rounded to pixels, size the lone button.
        LinearLayout.LayoutParams rightButtonParams = (LinearLayout.LayoutParams) rightButton.getLayoutParams();
        rightButtonParams.rightMargin = DisplayUtils.dpToPxRounded(42);
        rightButtonParams.leftMargin = DisplayUtils.dpToPxRounded(42);
    }

    /**
     *
     * 方法名称: setLeftClickListener
     * <p>
     * 功能描述: 设置左按钮点击事件
     * <p>
     * 参数以及返回值说明:
     *
     * @param listener 左按钮点击事件
     */
    public void setLeftClickListener(View.OnClickListener listener) {
        // Replaces the default dismiss handler, so a caller's listener must dismiss itself if the
        // dialog should close.
        leftButton.setOnClickListener(listener);
    }

    public void setHintKey(String hintKey) {
        this.hintKey = hintKey;
    }

    /**
     *
     * 方法名称: setRightText
     * <p>
     * 功能描述: 设置右按钮显示的文字
     * <p>
     * 参数以及返回值说明:
     *
     * @param text 右按钮显示的文字
     */
    public void setRightText(String text) {
        rightButton.setText(text);
    }

    /**
     *
     * 方法名称: setRightClickListener
     * <p>
     * 功能描述: 设置右按钮点击事件
     * <p>
     * 参数以及返回值说明:
     *
     * @param listener 右按钮点击事件
     */
    public void setRightClickListener(View.OnClickListener listener) {
        rightButton.setOnClickListener(listener);
    }

    /**
     *
     * 方法名称: setTitleText
     * <p>
     * 功能描述: 设置标题
     * <p>
     * 参数以及返回值说明:
     *
     * @param text 标题
     */
    public void setTitleText(String text) {
        // A null or empty title hides the title view instead of leaving a blank row.
        if (TextUtils.isEmpty(text)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(text);
        }
    }
    /**
     *
     * 方法名称: setSelectText
     * <p>
     * 功能描述: 设置选择框文字
     * <p>
     * 参数以及返回值说明:
     *
     * @param text 选择框文字
     */
    public void setSelectText(String text) {
        selectText.setText(text);
    }
    /**
     *
     * 方法名称: onCreate
     * <p>
     * 功能描述: view初始化
     * <p>
     * 参数以及返回值说明:
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, which Android requires. The
        // transparent background and zero decor padding let the layout fill the whole screen.
        // initViews can bind views only after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom_content);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        initViews();
    }

    /**
     * Must be called before the first show(), since initViews reads it during onCreate.
     */
    public void setType(int type){
        this.type = type;
    }

}
