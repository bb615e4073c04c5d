/*
 * Takes a feedback message of up to 200 characters and sends it with the current user name; a
 * response code of "0000" swaps the input area for a success panel. Submission starts from the
 * options menu: selecting the item hides the keyboard and then calls submitAdvice. The showMenu
 * flag is shared by the response callback and onCreateOptionsMenu, and invalidateOptionsMenu makes
 * the menu rebuild so the submit item is gone after success.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.sylevo.cp365.caibodata.AdviceResponse;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.know.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class AdviceResponseActivity extends BaseActivity {
    @BindView(R.id.et_adviceres)
    EditText mEtAdaviceRes;
    @BindView(R.id.ll_advice_content)
    LinearLayout mLinearLayout;
    @BindView(R.id.ll_success)
    LinearLayout ll_success;
    boolean showMenu = true;
    private void submitAdvice(){
        // The length limit counts the untrimmed text, spaces included, while the empty check trims
        // it, so input made only of spaces is rejected as empty.
        if (mEtAdaviceRes.getText().toString().length() > 200) {
            showToast("输入内容不能超过两百字!");
        }else if (mEtAdaviceRes.getText().toString().trim().length() == 0) {
            showToast("输入内容不能为空!");
        }else {
            // The request runs on the io scheduler and its result comes back on the main thread,
            // because the callback changes views; the subscription is also bound to the activity
            // lifecycle.
            appClient.sendAdvice(getUserName(),mEtAdaviceRes.getText().toString()).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<AdviceResponse>() {
                @Override
                public void accept(AdviceResponse obj) {
                    if (obj != null) {
                        // The server message is shown for every non-null response, failed or not;
                        // only code "0000" switches the panels.
                        showToast(obj.getMessage());
                        if (obj.getCode().equals("0000")) {
                            mLinearLayout.setVisibility(View.GONE);
                            ll_success.setVisibility(View.VISIBLE);
                            // Clearing the flag before invalidateOptionsMenu makes the rebuilt
                            // menu skip inflating the submit item, so the same text cannot be sent
                            // again.
                            showMenu = false;
                            invalidateOptionsMenu();
                        }
                    }
                }
            },new ErrorHandler(this));
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("意见反馈");
        setContentView(R.layout.activity_adviceresponse);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (showMenu) {
            getMenuInflater().inflate(R.menu.common_menu_advice,menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item_advice:
                InputMethodManager imm = (InputMethodManager) this.getSystemService(AdviceResponseActivity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mEtAdaviceRes.getWindowToken(), 0);
                submitAdvice();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
