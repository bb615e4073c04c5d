/*
 * Builds a confirm dialog from the control_alarmdialog layout with a title, a message, an optional
 * small message and one or two buttons. The long constructor inflates and installs the content
 * before initViews looks up the views, and show() copies the stored strings into those views only
 * after the dialog is shown. A click on OK or Cancel is passed to the ResultCallback as 0 or -1,
 * and the dialog closes only when the callback returns true.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sylevo.caibo.R;

import app.common.text.StringUtil2;

public class AlertDialogView extends BaseDialog implements View.OnClickListener {
    
    private ResultCallback listener;
    private String title;
    private String message;
    private String smallMessage;
    private LinearLayout titleLayout;
    private Button okButton;
    private Button cancelButton;
    private TextView lineView;
    private String okText;
    private String cancelText;
    private View titleLine;
    private int style = 1;
    private boolean cancelable = false;
    private ScrollView scrollView;
    

    /**
     * Uses style 1, so the Cancel button is shown, and passes an empty title, which makes show()
     * hide the title bar.
     */
    public AlertDialogView(Context context, ResultCallback listener) {
        this(context, 1, listener, "", "");
    }
    
    /**
     * Needs the content view installed first, since every findViewById here reads from it. Style 1
     * keeps both buttons; any other value hides Cancel and its divider and gives OK the full-width
     * bottom background.
     */
    private void initViews(int style) {
        titleLine = findViewById(R.id.title_line);
        titleLayout = (LinearLayout) findViewById(R.id.title_ll);
        okButton = (Button) findViewById(R.id.control_alarmdialog_ok);
        cancelButton = (Button) findViewById(R.id.control_alarmdialog_cancel);
        lineView = (TextView) findViewById(R.id.xbp_view_line);
        scrollView = (ScrollView) findViewById(R.id.control_alarmdialog_scrollview);
        if (style == 1) {
            showView(cancelButton);
        } else {
            hideView(cancelButton);
            hideView(lineView);
            okButton.setBackgroundResource(R.drawable.newdialog_bottombtn_bg);
        }
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.control_alarmdialog_title);
        messageView = (TextView) findViewById(R.id.control_alarmdialog_message);
        buttonLayout = (LinearLayout) findViewById(R.id.control_alarmdialog_lin);
        contentLayout = (LinearLayout) findViewById(R.id.control_content_ll);
        smallMessageView = (TextView) findViewById(R.id.control_alarmdialog_smallmessage);
    }
    
    /**
     * Public handles filled by initViews, so callers can restyle the dialog or add to it after
     * construction.
     */
    public LinearLayout contentLayout; 
    public LinearLayout buttonLayout;
    public TextView smallMessageView;
    public TextView titleView;
    public TextView messageView;
    
    public String getMessage() {
        return message;
    }
    
    public String getSmallMessage() {
        return smallMessage;
    }
    
    public String getCancelText() {
        return cancelText;
    }
    
    public String getOkText() {
        return okText;
    }
    
    public String getTitle() {
        return title;
    }
    
    public void setMessage(String message) {
        this.message = message;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returning false from the callback leaves the dialog open; clicks on any other view are
     * ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.equals(okButton)) {
            if (listener.onResult(0)) {
                dismiss();
            }
        } else if (v.equals(cancelButton)) {
            if (listener.onResult(-1)) {
                dismiss();
            }
        }
    }
    
    @Override
    public void show() {
        super.show();
        // Titles of 4 or 5 characters get 10sp text and all others get 16sp, so a 4-character
        // title is drawn at 10 and a 6-character one at 16.
        if (getTitle() != null && getTitle().length() > 3 && getTitle().length() < 6) {
            titleView.setTextSize(10);
        } else {
            titleView.setTextSize(16);
        }
        titleView.setText(getTitle());
        // An empty title removes both the title bar and its separator line.
        if (getTitle().equals("")) {
            titleLayout.setVisibility(View.GONE);
            titleLine.setVisibility(View.GONE);
        }
        messageView.setText(getMessage());
        if (!StringUtil2.isEmpty(getSmallMessage())) {
            smallMessageView.setText(getSmallMessage());
        } else {
            smallMessageView.setVisibility(View.GONE);
            
        }
        // Button labels are replaced only when a non-empty text is set; otherwise the layout's own
        // labels stay.
        if (!StringUtil2.isEmpty(getOkText())) {
            okButton.setText(getOkText());
        } 
        if (!StringUtil2.isEmpty(getCancelText())) {
            cancelButton.setText(getCancelText());
        }
    }

    /**
     * Order matters: the layout is inflated and set as content before initViews looks up its
     * views. Touches outside the dialog do not close it.
     */
    public AlertDialogView(Context context, int style, ResultCallback listener, String title, String message) {
        super(context);
        this.setCanceledOnTouchOutside(false);
        this.inflateContent(R.layout.control_alarmdialog);
        this.setContentView(getContentView());
        this.listener = listener;
        setTitle(title);
        setMessage(message);
        this.style = style;
        initViews(style);
    }
}
