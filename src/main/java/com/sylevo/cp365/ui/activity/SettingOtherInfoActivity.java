/*
 * Shows account and app facts (user id, Android id, app name, version, channel and a fixed
 * language label), then reads the stored search history list and writes it to the log. Both steps
 * run from init() in onCreate.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.AtSettingOtherinfoBinding;

import log.Logger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;

import app.net.Base64Codec;

import statusbar.StatusBarUtil;

public class SettingOtherInfoActivity extends BaseActivity {

    private AtSettingOtherinfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"), true);
        binding = DataBindingUtil.setContentView(this, R.layout.at_setting_otherinfo);

        binding.setActivity(this);

        initExtras();

        init();

    }

    private void initExtras() {
    }

    private void init() {
        // The "" + prefix makes each value text, so setText receives a CharSequence whatever type
        // the getter returns.
        binding.tvUserId.setText(""+getUserID());
        binding.tvAndroidId.setText(""+app.getAndroidId());
        binding.tvAppName.setText(R.string.app_name);
        binding.tvAppVersion.setText(""+app.getAppVersion());
        binding.tvLanguage.setText("中文");
        binding.tvChannel.setText(""+app.getChannel());


        // The stored value is a fixed prefix followed by Base64 of a Java-serialized list, and the
        // prefix is stripped before decoding. With no stored value the string is empty, and the
        // read fails inside the try.
        String string = getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).getString("flutter.ZILIAOKUHISZUQIU", "").replace("VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu", "");
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(Base64Codec.decodeString(string));
            ObjectInputStream inputStream;
            inputStream = new ObjectInputStream(byteArrayInputStream);
            // The list is only logged as JSON. Any decode or read failure is caught below and
            // printed, and the screen is left unchanged.
            List list = (List) inputStream.readObject();
            Logger.logMessage("keyde=111="+new Gson().toJson(list));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public static void start(Context context) {
        Intent starter = new Intent(context, SettingOtherInfoActivity.class);
        context.startActivity(starter);
    }

    public void onBackClick() {
        finish();
    }

}
