/*
 * Shows an upgrade or notice message whose buttons depend on mode. Mode 1 shows the close image
 * and hides the do-not-update box; modes 3 and 4 hide the box and relabel the confirm view, with
 * mode 3 also hiding the close image. Any other mode hides both and restyles the confirm view.
 * Confirm sends id 0 with confirmLabel to the callback. Close first saves the "notupdate"
 * preference when the box is ticked, then sends -1. Either path dismisses only if the callback
 * returns true.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;

import app.common.text.StyledTextParser;

public class UpdateDialog extends BaseDialog implements View.OnClickListener {

	private TextView okView,  titleView;
	
	private ImageView cancelView;
	private CheckBox updateCheck;

	private TextView messageView;
	private ResultCallback callback;
	private int mode = 1;
	private String heading, body, confirmLabel = "";

	private void initViews(int mod) {
		this.mode = mod;
		okView = (TextView) this.findViewById(R.id.control_alarmdialog_ok);

		cancelView =  (ImageView) this
				.findViewById(R.id.control_alarmdialog_cancel);
		updateCheck = (CheckBox) findViewById(R.id.update_cb);
		
		// Mode 1 explicitly shows the close image and hides the check box, whatever the layout's
		// defaults.
		if (mod == 1) {
			this.showView(cancelView);
			this.hideView(updateCheck);
				
		}else if(mod == 4){
			applyMode(mod);
		}else if(mod == 3){
			applyMode(mod);
		} else {
			// Unrecognised modes, such as 2, leave only the confirm view visible.
			this.hideView(cancelView);
			this.hideView(updateCheck);
			okView.setBackgroundResource(R.drawable.newdialog_bottombtn_bg);
		}

		okView.setOnClickListener(this);
		cancelView.setOnClickListener(this);

		titleView = (TextView) this.findViewById(R.id.control_alarmdialog_title);
		messageView = (TextView) this
				.findViewById(R.id.control_alarmdialog_message);
		
		// Swaps the check box's drawable to follow its checked state.
		updateCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					updateCheck.setButtonDrawable(R.drawable.update_sel);
				}else{
					updateCheck.setButtonDrawable(R.drawable.update_nor);
				}
				
			}
		});

	}
	
	private void applyMode(int mode){
		if (mode == 4) {
			okView.setText("立即升级");
			updateCheck.setVisibility(View.GONE);
		}else if(mode == 3){
			this.hideView(cancelView);
			updateCheck.setVisibility(View.GONE);
			okView.setText("立即升级");
		}
	}

	public String getBody() {
		return body;
	}

	public String getHeading() {
		return heading;
	}

	public String getConfirmLabel() {
		return confirmLabel;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public void setHeading(String heading) {
		this.heading = heading;
	}

	public void setConfirmLabel(String confirmLabel) {
		this.confirmLabel = confirmLabel;
	}

	@Override
	public void onClick(View v) {
		if(v.equals(okView)){
			// The confirm label goes to the callback with id 0; the five-argument constructor
			// passes an empty string here.
			if (this.callback.onResult(0, this.getConfirmLabel())) {
				this.dismiss();
			}
		}else if(v.equals(cancelView)){
			// The preference is written before the callback runs, so it is saved even if the
			// callback keeps the dialog open.
			if(updateCheck.isChecked()){
				PreferenceHelper.putBoolean(context, "notupdate", true);
			}
			if (this.callback.onResult(-1)) {
				this.dismiss();
			}
		}
		
	}

	public UpdateDialog(Context context, int mode,
			ResultCallback callback, String heading, String body) {
		this(context, mode, callback, heading, body, "");
	}

	@Override
	public void show() {
		super.show();
		titleView.setText(this.getHeading());
		// Only the heading 截期提醒 gets its body run through StyledTextParser; heading must be
		// non-null here, or equals throws.
		if(this.getHeading().equals("截期提醒")){
			messageView.setText(new StyledTextParser().parse(this.getBody()));
		}else{
			messageView.setText(this.getBody());
		}
		
	}
	
	public UpdateDialog(Context context, int mode,
			ResultCallback callback, String heading, String body,
			String confirmLabel) {
		super(context);
		this.setCanceledOnTouchOutside(false);
		inflateContent(R.layout.updatedialog);
		this.setContentView(getContentView());
		this.callback = callback;
		this.setHeading(heading);
		this.setConfirmLabel(confirmLabel);
		this.setBody(body);
		initViews(mode);
	}
	
	
	public UpdateDialog(Context context, int mode,
			ResultCallback callback, String heading, String body,
			String confirmLabel,String label1,String label2) {
		super(context);
		this.setCanceledOnTouchOutside(false);
		inflateContent(R.layout.updatedialog);
		this.setContentView(getContentView());
		this.callback = callback;
		this.setHeading(heading);
		this.setConfirmLabel(confirmLabel);
		this.setBody(body);
		initViews(mode);
		// Runs after initViews, so label1 replaces any text the mode applied to the confirm view.
		okView.setText(label1);
	}


}
