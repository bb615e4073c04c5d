/*
 * Completes a third-party login that still needs a nickname. onCreate reads wb_name, partenerid,
 * loginSource and unionId from the intent and labels the sync checkbox by loginSource. The OK
 * button sends these values, with the entered nickname, to appClient.setNickNameForUnion. A
 * response with code "0" stores the returned account, access token and preferences and opens
 * HomeTabActivity; any other code shows the server's msg, and the Back key does nothing here.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PrefsHelper;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.caibodata.NickNameForUnionData;
import com.sylevo.cp365.service.ExpertLoginIntentService;
import com.sylevo.cp365.service.LoginSaveIntentService;
import com.sylevo.know.R;
import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class BindSinaFinishInformation extends BaseActivity implements View.OnClickListener {
    EditText nicknameEdit;
    Button okButton;
    String wbName;
    String partnerId;
    String loginSource;
    String unionId;
    CheckBox syncCheckBox;
    TextView switcherText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bind_sina_finish_information);
        setTitle("设置用户名");

        wbName = getIntent().getStringExtra("wb_name");
        // The extra key is spelled partenerid, matching the name BindSinaActivity uses when it
        // starts this screen.
        partnerId = getIntent().getStringExtra("partenerid");
        loginSource = getIntent().getStringExtra("loginSource");
        unionId = getIntent().getStringExtra("unionId");

        okButton = (Button) findViewById(R.id.bind_sina_nickname_ok);
        okButton.setOnClickListener(this);

        nicknameEdit = (EditText) findViewById(R.id.bind_sina_nickname);
        syncCheckBox = (CheckBox) findViewById(R.id.syn_setting_checkbox);
        syncCheckBox.setVisibility(View.VISIBLE);
        switcherText = (TextView) findViewById(R.id.switcher_textview);
        switcherText.setVisibility(View.VISIBLE);
        // Only loginSource values 1, 2 and 3 set a label; any other or empty value keeps the
        // layout's text.
        if (!TextUtils.isEmpty(loginSource)) {
            switch (loginSource) {
            case "1":
                switcherText.setText("同步到新浪微博");
                break;
            case "2":
                switcherText.setText("同步到腾讯微博");
                break;
            case "3":
                switcherText.setText("同步到qq空间");
                break;

            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back, so the key neither closes this screen nor reaches
        // BaseActivity.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        if (okButton.equals(v)) {
            String nickname = nicknameEdit.getText().toString();

            // An empty nickname is rejected for loginSource "3"; for other sources wbName is sent
            // instead, e.g. source "1" with wbName "abc" sends "abc".
            if (TextUtils.isEmpty(nickname)) {
                if (loginSource.equals("3")) {
                    showToast("对不起，昵称不能为空");
                    return;
                } else {
                    nickname = wbName;
                }
            }

            onRequestStart("加载中...");
            // The sync flag is "1" when the checkbox is checked and "0" otherwise. The request
            // runs on the io scheduler and both callbacks run on the main thread, where they
            // update the dialog and views.
            appClient.setNickNameForUnion(unionId, nickname, loginSource, AppUtils.getVersionName(this), CaiboApp.getInstance().getChannel(),
                    AppUtils.getClientId(this), syncCheckBox.isChecked() ? "1" : "0", partnerId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<NickNameForUnionData>() {
                        @Override
                        public void accept(NickNameForUnionData data) {
                            dismissLoadingDialog();
                            // Success is the string code "0"; the loading dialog is dismissed
                            // first on both outcomes.
                            if (data.code.equals("0")) {
                                Account account = new Account();
                                account.mid_image = data.mid_image;
                                account.userId = data.userId;
                                account.nickName = data.nick_name;
                                account.userName = data.user_name;
                                account.mid_image = data.mid_image;
                                // The token, the account and the current_account and logintype
                                // preferences are all set before LoginSaveIntentService,
                                // HomeTabActivity and ExpertLoginIntentService are started.
                                CaiboApp.getInstance().setAccessToken(data.accesstoken);
                                dataSource.saveAccount(account);
                                PrefsHelper.putString(BindSinaFinishInformation.this, "current_account", account.userId);
                                PrefsHelper.putString(BindSinaFinishInformation.this, "logintype", loginSource);
                                Intent intent = new Intent(BindSinaFinishInformation.this, LoginSaveIntentService.class);
                                startService(intent);
                                Intent login_intent = new Intent(BindSinaFinishInformation.this, HomeTabActivity.class);
                                startActivity(login_intent);
                                Intent expertintent = new Intent(BindSinaFinishInformation.this, ExpertLoginIntentService.class);
                                startService(expertintent);
                            } else {
                                showToast(data.msg);
                            }
                        }
                    }, new com.sylevo.cp365.network.ErrorHandler(this) {
                        @Override
                        public void accept(final Throwable e) {
                            // Dismisses the loading dialog after ErrorHandler's own handling, so
                            // it does not stay up after a failed request.
                            super.accept(e);
                            BindSinaFinishInformation.this.dismissLoadingDialog();
                        }
                    });

            // subscribe returns at once, so this event is logged on each accepted tap before any
            // response arrives; the empty-nickname return above skips it.
            MobclickAgent.onEvent(this, "event_disanfang_denglu_shezhiyonghuming");
        }
    }


}
