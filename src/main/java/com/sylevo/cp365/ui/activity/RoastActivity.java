/*
 * Shows a web feedback page in a WebView, opened with a POST of the user's nickname, avatar, id,
 * client details and device token to a URL read from preferences. File inputs on the page go
 * through onShowFileChooser, which keeps the WebView's callback in filePathCallback, asks for
 * storage or image permission and launches an image chooser with request code 1. onActivityResult
 * then answers that callback with the picked URI or null, and clears it.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ActivityRoastBinding;
import com.valrovo.expert.R;

import app.common.PermissionRequester;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class RoastActivity extends BaseActivity {
	private ActivityRoastBinding binding;
	private ValueCallback<Uri[]> filePathCallback;
	private String pendingFileUri;
	private int feedbackType=0;

	/**
	 * Starts with an empty extras bundle, so onCreate reads a type of 0.
	 */
	public static void start(Context context) {
		Intent intent = new Intent(context, RoastActivity.class);
		Bundle b = new Bundle();
		intent.putExtras(b);
		context.startActivity(intent);
	}



	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Request code 1 matches the chooser launched from onShowFileChooser. A cancelled pick
		// leaves result null, which tells the page that no file was chosen.
		if (requestCode == 1 && filePathCallback != null) {
			Uri[] result = null;

			if (resultCode == RESULT_OK) {
				// When the returned intent carries no URI, this falls back to pendingFileUri if
				// one is set; otherwise null is delivered.
				if (data == null || data.getData() == null) {
					// 如果没有指定文件URI，使用之前保存的URI
					if (pendingFileUri != null) {
						result = new Uri[]{Uri.parse(pendingFileUri)};
					}
				} else {
					// 单图选择
					String dataString = data.getDataString();
					if (dataString != null) {
						result = new Uri[]{Uri.parse(dataString)};
					}
				}
			}

			// 返回结果给WebView
			filePathCallback.onReceiveValue(result);
			// Cleared after answering, so the callback is answered once and a later chooser
			// request starts fresh.
			filePathCallback = null;
		}

	}
	@NonNull
	private Intent createFileChooserIntent() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.setType("image/*"); // 只显示图片文件

		// 创建选择器
		Intent[] initialIntents = {};
		Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
		chooserIntent.putExtra(Intent.EXTRA_INTENT, intent);
		chooserIntent.putExtra(Intent.EXTRA_TITLE, "选择文件");
		chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents);
		return chooserIntent;
	}
	private static String formEncode(String value) {
		try {
			// String.valueOf turns null into the text "null" before encoding, and spaces become
			// "+" (for example, "a b" becomes "a+b").
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return String.valueOf(value);
		}
	}
	@Override
	public void onBackPressed() {
		// Page history is used up first, so Back only closes the activity once the WebView has
		// nothing left to go back to.
		if (binding.roastWebView != null && binding.roastWebView.canGoBack()) {
			binding.roastWebView.goBack();
		} else {
			super.onBackPressed();
		}
	}

	public static void start(Context context, int type) {
		Intent intent = new Intent(context, RoastActivity.class);
		Bundle b = new Bundle();
		b.putInt("type", type);
		intent.putExtras(b);
		context.startActivity(intent);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding=ActivityRoastBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		if(getIntent()!=null && getIntent().getExtras()!=null){
			feedbackType=getIntent().getExtras().getInt("type");
		}
		onRequestStart(getString(R.string.str_please_wait));
		binding.roastWebView.getSettings().setJavaScriptEnabled(true);
		binding.roastWebView.getSettings().setDomStorageEnabled(true);
		binding.roastWebView.getSettings().setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);
		binding.roastWebView.setWebViewClient(new WebViewClient() {
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				onRequestFinish();
			}
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				try {
					// Links with this prefix that also contain profile_edit are swallowed:
					// returning true without loading keeps the user on the current page.
					if(url.startsWith("https://support.qq.com/embed/phone")&&url.contains("profile_edit"))
					{
						return true;
					}
					if (url.startsWith("http:") || url.startsWith("https:")) {
						view.loadUrl(url);
						return true;
					} else {
						// Non-web schemes are handed to another app, and clearing component and
						// selector leaves resolution to browsable intent filters. If starting the
						// app throws, the exception is caught and false lets the WebView handle
						// the URL itself.
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						intent.addCategory(Intent.CATEGORY_BROWSABLE);
						intent.setComponent(null);
						intent.setSelector(null);
						startActivity(intent);
						return true;
					}
				} catch (Exception e) {

				}
				return false;
			}
		});
		// 设置WebChromeClient以支持文件选择
		binding.roastWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
											 FileChooserParams fileChooserParams) {
				// 取消之前的回调
				if (RoastActivity.this.filePathCallback != null) {
					RoastActivity.this.filePathCallback.onReceiveValue(null);
				}
				RoastActivity.this.filePathCallback = filePathCallback;
				PermissionRequester.requestStorageOrImagesPermission(RoastActivity.this, new PermissionRequester.PermissionCallback() {
					@Override
					public void onSuccess() {
						Intent chooserIntent = createFileChooserIntent();
						if (chooserIntent != null) {
							startActivityForResult(chooserIntent, 1);
						}
					}

					@Override
					public void onFail() {
						if (RoastActivity.this.filePathCallback != null) {
							RoastActivity.this.filePathCallback.onReceiveValue(null);
							RoastActivity.this.filePathCallback = null;
						}
					}
				});

				// Returning true tells the WebView that the chooser is handled here and the stored
				// callback will be answered later.
				return true;
			}
		});
			binding.roastBackImage.setOnClickListener(v->onBackPressed());
			binding.roastCloseText.setOnClickListener(v-> finish());
		// The avatar URL is switched from http to https, and each value is form-encoded so the
		// body is a valid URL-encoded form string.
		String postData = "nickname="+formEncode(getNickName2())+"&avatar="+formEncode(getMidImage().replace("http://","https://"))+
				"&openid="+formEncode(getUserName())+
				"&clientVersion="+"8.8.6"+
				"&clientInfo="+formEncode(android.os.Build.MODEL)+
				"&imei="+formEncode(CaiboApp.getInstance().getDeviceToken());

		// The preference key_feedback_url overrides the built-in default address.
		String url= PreferenceHelper.getStringOrDefault(this, "key_feedback_url","https://support.qq.com/embed/phone/PRODUCT_ID");
		binding.roastWebView.postUrl(url, postData.getBytes());
	}
}
