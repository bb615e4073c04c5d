/*
 * Shows a withdrawal's account holder, bank, card number and amount for confirmation. The values
 * are copied into their views once, during construction, so later field changes do not reach the
 * screen. Tapping OK sends id 0 to the callback and dismisses only on a true return. Touching
 * outside does not close the dialog.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sylevo.caibo.R;

public class WithdrawConfirmDialog extends BaseDialog implements
		View.OnClickListener {

	private ResultCallback callback;
	private Button okButton;
	String trueName;
	String bankName;
	String cardNum;
	String money;
	TextView trueNameView, bankNameView, cardNumView, moneyView;

	public WithdrawConfirmDialog(Context context, ResultCallback callback,
			String trueName, String bankName, String cardNum, String money) {
		super(context);
		this.setCanceledOnTouchOutside(false);
		inflateContent(R.layout.control_tixianconfirmdialog);
		setContentView(getContentView());
		this.callback = callback;
		this.trueName = trueName;
		this.bankName = bankName;
		this.cardNum = cardNum;
		this.money = money;
		// The fields are assigned before initViews, which copies them into the text views.
		initViews();
	}

	private void initViews() {
		okButton = (Button) findViewById(R.id.control_alarmdialog_ok);

		trueNameView = (TextView) findViewById(R.id.tixianconfirm_truename);
		bankNameView = (TextView) findViewById(R.id.tixianconfirm_bankname);
		cardNumView = (TextView) findViewById(R.id.tixianconfirm_cardnum);
		moneyView = (TextView) findViewById(R.id.tixianconfirm_money);

		trueNameView.setText(trueName);
		bankNameView.setText(bankName);
		cardNumView.setText(cardNum);
		moneyView.setText(money);

		okButton.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		if (v.equals(okButton)) {
			// If the callback returns false, the dialog stays open with the same details.
			if (this.callback.onResult(0)) {
				this.dismiss();
			}
		}

	}

	@Override
	public void show() {
		super.show();

	}

}
