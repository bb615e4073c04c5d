/*
 * Lets the user replace their avatar. On create it fetches the user's info (reply id 114) and
 * shows the current head image. The camera (request 100) or the gallery (101) supplies a picture,
 * which goes to a crop screen (103) whose output is previewed. The right title button uploads the
 * cropped path through modifyUserInfo only if a crop came back, and saveHandler finishes with
 * RESULT_OK and the userid on success.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.clipimg.util.ClipImageUtil;
import com.clipimg.util.PhotoUtil;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.db.UserInfo;
import com.sylevo.caibo.service.CaiboService;
import com.sylevo.cp365.caibodata.Account;
import app.image.ImageLoader;

import java.io.File;
import java.util.Hashtable;

public class EditInfoActivity extends BaseActivity implements
		View.OnClickListener {
	private ImageView userHeadView;
	private String headUrl;
	private String userId;
	Button uploadCameraButton;
	Button uploadPhotoButton;
	short requestId;
	final int modeOne = 1;
	final int modeTwo = 2;
	final int modeThree = 3;
	private String imagePath;
	/**
	 * Set only when a crop result returns; while false, the done button just closes the screen.
	 */
	boolean headChanged = false;
	/**
	 * onCreate reads the "userid" extra, so this screen must be started with an intent that
	 * carries it.
	 */
	public static Intent createIntent(Context context, String userId) {
		Intent intent = new Intent(context, EditInfoActivity.class);
		Bundle data = new Bundle();
		data.putString("userid", userId);
		intent.putExtras(data);
		return intent;
	}

	/**
	 * Uses the logged-in account, not the userid extra; the wait dialog opened here is closed in
	 * ResponseSuccess or ResponseError.
	 */
	private void loadUserInfo() {
		Account account = CaiboApp.getInstance().getAccount();
		String userName = account.userId;
        String nickName = account.nickName;
		CaiboService.getInstance().requestUserInfo("", userName,nickName,getHandler());
		startLogoWaitDialog();
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.editinfo);
		userId = this.getIntent().getExtras().getString("userid");
		initViews();
		initTitleBar();
		// Must come before loadUserInfo, which starts this dialog.
		initLogoWaitDialog(false);
		loadUserInfo();
	}

	@Override
	public void NeedResend(int requestId, Message retMessage) {

	}

	@Override
	public void ResponseError(int requestId, Message retMessage, boolean isServerError) {
		closeLogoWaitDialog();
	}

	@Override
	public void ResponseSuccess(int requestId, Message retMessage) {
		// Closes the dialog for any reply id; only 114 updates the image.
		closeLogoWaitDialog();
		if (requestId == 114) {
			UserInfo userInfo = (UserInfo)retMessage.obj;
			headUrl = userInfo.mUser.mHeadURL;
			ImageLoader.loadImage(this, headUrl,
							userHeadView,
							R.drawable.xbp_mylottery_userimg_default,
							-1);
		}
	}

    public void initViews(){
        userHeadView=(ImageView)findViewById(R.id.userHead);
        uploadCameraButton=(Button)findViewById(R.id.uploadingCarema);
        uploadPhotoButton=(Button)findViewById(R.id.Uploadingphotos);
        uploadCameraButton.setOnClickListener(this);
        uploadPhotoButton.setOnClickListener(this);
    }

    public void initTitleBar() {
        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
        setTitleRightButton("完成", this);
        baseLayout.rightButton.setBackgroundDrawable(null);
        setTitle("修改头像");
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Cancelled camera or gallery runs are ignored.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 100:
				// 通过相机拍摄头像
				String path = PhotoUtil.getPhotoPath();
				if (new File(path).exists()) {
					com.bumptech.glide.Glide.with(this).load(new File(path))
							.placeholder(R.drawable.xbp_mylottery_userimg_default).into(userHeadView);
					Intent intent = new Intent(this, ClipHeadImgActivity.class);
					intent.putExtra("PATH", path);
					startActivityForResult(intent, 103);
				}
				break;
			case 101:
				// 通过本地图库获得
				if (data != null) {
					Uri uri = data.getData();
					// Resolves the content URI to a file path through its "_data" column. The loop
					// keeps the last row's value, and when there is no cursor or no such column,
					// imgPath stays null and is still passed to the crop screen.
					Cursor cursor = getContentResolver().query(uri,
																null,
																null,
																null,
																null);
					String imgPath = null;
					if (cursor != null) {
						try {
							int dataIndex = cursor.getColumnIndex("_data");
							if (dataIndex >= 0 && cursor.moveToFirst()) {
								do {
									imgPath = cursor.getString(dataIndex);
								} while (cursor.moveToNext());

							}
						} finally {
							cursor.close();
						}
					}

					Intent intent = new Intent(this, ClipHeadImgActivity.class);
					intent.putExtra("PATH", imgPath);
					startActivityForResult(intent, 103);
				}
				break;
			case 103:
				// Set even when no clip file is found, so done still uploads.
				headChanged = true;
				imagePath = ClipImageUtil.getClipPath();
				if (new File(imagePath).exists()) {
					com.bumptech.glide.Glide.with(this).load(new File(imagePath))
							.placeholder(R.drawable.xbp_mylottery_userimg_default).into(userHeadView);
				}
				break;
			}

		}
	}

	@Override
	public void onClick(View v) {
		if (v.equals(getLeftButton())) {
			finish();
		} else if (v.equals(getRightButton())) {
		    if(!headChanged){
		        finish();
		        return;
		    }
			final Hashtable<String, String> params = new Hashtable<String, String>();
			// Hashtable rejects null values, so a missing path is sent as an empty string.
			if (imagePath != null) {
				params.put("sma_image", imagePath);
			} else {
				params.put("sma_image", "");
			}
			// The reply goes to saveHandler, not to getHandler.
			requestId = CaiboService.getInstance().modifyUserInfo(params, saveHandler);
			startLogoWaitDialog();
		} else if (v.equals(uploadCameraButton)) {
			startActivityForResult(PhotoUtil.getTakePhotoIntent(), 100);
		} else if (v.equals(uploadPhotoButton)) {
			startActivityForResult(PhotoUtil.getAlbumIntent(), 101);
		}
	}

	public com.sylevo.caibo.activity.ResponseCallback saveHandler = new ResponseCallback() {

		@Override
		public void handleMessage(final Message msg) {
			super.handleMessage(msg);
			// Replies that arrive after the base class marks the screen inactive are dropped.
			if (!active) {
				return;
			}
			closeLogoWaitDialog();
			int retcode = msg.what;
			// Code 0 is success; other codes map to a string resource, and a 0 from the mapper
			// means no toast is shown.
			if (retcode == 0) {
				Toast.makeText(EditInfoActivity.this, R.string.save_succ,Toast.LENGTH_SHORT).show();
				Intent data = new Intent();
				// Hands the userid from the launching intent back to the caller.
				data.putExtra("userid",userId);
				EditInfoActivity.this.setResult(RESULT_OK, data);
				EditInfoActivity.this.finish();
			} else {
				int errorstrId = ErrorMessageMapper.getErrorMessageRes(retcode);
				if (errorstrId != 0) {
					Toast.makeText(EditInfoActivity.this, errorstrId,Toast.LENGTH_SHORT).show();
				}
			}
		};

	};
}
