/*
 * Shows a full-screen, title-less dialog with a title, message, checkbox and two buttons, inflated
 * from dialog_remind. Views are bound in onCreate, which the first show() triggers, so every
 * setter must run after show(). Unlike HintDialog it records nothing itself: the checkbox state
 * reaches the caller only through setCheckChangeListener.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valrovo.expert.R;

public class RemindDialog extends Dialog{

    private TextView titleView;
    private TextView msgView;
    private CheckBox selectCheck;
    private TextView leftButton;
    private TextView rightButton;

    private Context context;

    /**
     * 初始化
     * @param context 容器上下文
     */
    public RemindDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.dialog_title);
        msgView = (TextView) findViewById(R.id.dialog_msg);
        selectCheck = (CheckBox) findViewById(R.id.dialog_select);
        leftButton = (TextView) findViewById(R.id.left_btn);
        rightButton = (TextView) findViewById(R.id.right_btn);
        // Default left action, replaced entirely by setLeftClickListener.
        leftButton.setOnClickListener((v) -> {
            dismiss();
        });
    }

    /**
     * The listener fires on each checked-state change, not on dismissal, so the caller must keep
     * the latest value itself.
     */
    public void setCheckChangeListener(CompoundButton.OnCheckedChangeListener listener){
        selectCheck.setOnCheckedChangeListener(listener);
    }

    public void setMessage(String message) {
        msgView.setText(message);
    }

    /**
     * Only delegates to the base dismissal; nothing is stored on close.
     */
    @Override
    public void dismiss() {
        super.dismiss();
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
        leftButton.setOnClickListener(listener);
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
        // The right button has no default handler, so it does nothing until a listener is set
        // here.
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
        // Unlike HintDialog, an empty title leaves the title view visible and blank.
        titleView.setText(text);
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
        // requestWindowFeature must precede setContentView, as Android requires. initViews must
        // follow it, once the views exist.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_remind);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        initViews();
    }
}
