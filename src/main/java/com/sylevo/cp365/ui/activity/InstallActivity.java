package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.File;

import app.util.HtmlUtils;

/**
 * Opened from the "download finished" notification. Hands the apk at downfilepath to the system
 * installer and closes; a missing path or file only closes the screen.
 */
public class InstallActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("downfilepath");
        if (!TextUtils.isEmpty(path) && new File(path).isFile()) {
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(HtmlUtils.getFileUri(this, new File(path)), "application/vnd.android.package-archive");
            startActivity(install);
        }
        finish();
    }
}
