/*
 * Dialog with a text input and OK and Cancel buttons that reports the typed text to a
 * ResultCallback. The message is stored at construction and written into the view only when the
 * dialog is shown. Each button notifies the callback and then dismisses.
 */
package widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.common.text.StringUtil2;
import app.dialog.BaseDialog;
import app.dialog.ResultCallback;

import com.sylevo.caibo.R;

public class InputPwdDialog extends BaseDialog implements View.OnClickListener
{
	String message;
	Button okButton;
	Button cancelButton;
	TextView messageView;
	EditText pwdInput;
	ResultCallback callback;
	LayoutInflater inflater2;
	View lineView;

	public InputPwdDialog(Context context, ResultCallback callback,String message) {
		super(context);
		this.callback  = callback;
		inflater2 = LayoutInflater.from(context);
		this.setMessage(message);
		// setMessage runs before initViews, and the text is applied only in show, so a later
		// setMessage takes effect on the next show.
		initViews();
	}

	private void initViews()
	{
		setCanceledOnTouchOutside(false);
		inflateContent(R.layout.inputpwd_dialoglayout);
		setContentView(getContentView());
		
		pwdInput = (EditText)this.findViewById(R.id.inputpwd_et);
		okButton = (Button) findViewById(R.id.control_secrecydialog_ok);
		cancelButton = (Button) findViewById(R.id.control_secrecydialog_cancel);
		messageView =(TextView) findViewById(R.id.messagebox_tv_content);
		lineView = findViewById(R.id.xbp_view_line);
		okButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
	}

	
	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}



	public void onClick(View v) 
	{
		if(v.equals(okButton))
		{
			Object result[] = new Object[1];
			result[0] = pwdInput.getText().toString();
			// OK passes 11 with a one-element array holding the typed text; Cancel passes 12 with
			// an empty string.
			callback.onResult(11, result);
			dismiss();
		}
		else if(v.equals(cancelButton))
		{
			callback.onResult(12, "");
			dismiss();
		}
		
	}

	@Override
    public void show() 
    {
    	super.show();
    	
    	// An empty message leaves whatever text the layout already shows.
    	if(!StringUtil2.isEmpty(getMessage()))
    	{
    		messageView.setText(getMessage());
    	}
    }
	
}
