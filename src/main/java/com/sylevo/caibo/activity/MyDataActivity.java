/*
 * Shows the signed-in user's profile page and lets the user change the head image. On creation it
 * sends an account-data request and a user-info request. A response with request number 114 that
 * carries a UserInfo fills the nickname, counts and head image. Tapping the head image opens a
 * dialog for the camera or gallery, and either result goes to a clip screen. The clipped image is
 * shown at once, uploaded, and its url saved to the user, after which the account data is
 * requested again. A handler registered under unread type 9 keeps the fans button's badge current
 * until onDestroy removes it.
 */
package com.sylevo.caibo.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.clipimg.util.ClipImageUtil;
import com.clipimg.util.PhotoUtil;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.db.UserInfo;
import com.sylevo.caibo.service.CaiboService;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.caibodata.UpdateUserData;
import com.sylevo.cp365.caibodata.UploadPicData;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.cp365.service.LoginSaveIntentService;
import app.image.ImageLoader;
import com.zentarex.common.ActivityUtil;
import com.zentarex.common.util.StringUtils;
import com.zentarex.widget.WithNewIconButton;

import java.io.File;

public class MyDataActivity extends BaseActivity implements View.OnClickListener {

    CaiboApp app = CaiboApp.getInstance();
    TextView nicknameText;
    private Button takePhotoButton, galleryButton, cancelButton;
    private TextView fansCountText, attentionCountText, myBlogNumText;
    ImageView titleBackImage, headerImage;
    private RelativeLayout myLotteryLayout, myCollectionLayout, myHeMaiLayout;
    LinearLayout myBlogLayout;
    LinearLayout fansLayout, attentionLayout;
    AlertDialog photoDialog;
    View viewOne, viewTwo;

    /**
     * Holds the last UserInfo from a 114 response and stays null until one arrives with a non-null
     * object.
     */
    UserInfo userInfo;

    TextView titleText;

    /**
     * Its tag holds the PushNumberHandler registered for type 9, so onDestroy can read back that
     * same instance to unregister it.
     */
    WithNewIconButton  fansPushButton;

    /**
     * A what of 0 means the save succeeded and reloads the profile. Any other code is mapped to a
     * string resource, and an id of 0 shows no toast. Nothing is shown once active is
     * false.
     */
    public ResponseCallback messageHandler = new ResponseCallback() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (active) {
                closeLogoWaitDialog();
                switch (msg.what) {
                case 0:
                	Toast.makeText(MyDataActivity.this, R.string.save_succ, Toast.LENGTH_SHORT).show();
                    refreshUserData();
                    break;
                default:
                    int id = ErrorMessageMapper.getErrorMessageRes(msg.what);
                    if (id != 0) {
                        Toast.makeText(MyDataActivity.this, id, Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mydata_newlayou);
        // The wait dialog opened here is closed by whichever response path runs: ResponseSuccess,
        // ResponseError or messageHandler.
        initLogoWaitDialog(true);

        // The account's userId is passed where requestUserData takes a user name, the same as
        // refreshUserData does.
        final String userName = app.getAccount().userId;
        final String userNickName = app.getAccount().nickName;
        CaiboService.getInstance().requestUserData("android",userName, userNickName, getHandler());

        // initViews ends with loadUserInfo, so two requests are in flight after onCreate: the
        // account data sent above and the user info sent there.
        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        hideTitleBar();
        titleBackImage = (ImageView) this.findViewById(R.id.mydata_titleback);
        titleBackImage.setOnClickListener(backClickListener);
        titleText = (TextView) this.findViewById(R.id.mydata_title);
    }

    private void initViews() {
        nicknameText = (TextView) this.findViewById(R.id.nickname);
        headerImage = (ImageView) this.findViewById(R.id.user_header_image);
        headerImage.setOnClickListener(this);
        myBlogNumText = (TextView) this.findViewById(R.id.rl_myblog_num_tv);
        fansLayout = (LinearLayout) this.findViewById(R.id.fans);
        fansLayout.setOnClickListener(this);
        attentionLayout = (LinearLayout) this.findViewById(R.id.attention);
        attentionLayout.setOnClickListener(this);
        attentionCountText = (TextView) this.findViewById(R.id.attention_count);
        fansCountText = (TextView) this.findViewById(R.id.fans_count);

        myBlogLayout = (LinearLayout) this.findViewById(R.id.rl_myblog);
        myBlogLayout.setOnClickListener(this);
        myCollectionLayout = (RelativeLayout) this.findViewById(R.id.rl_mycollection);
        myLotteryLayout = (RelativeLayout) this.findViewById(R.id.rl_mylottery);
        myHeMaiLayout = (RelativeLayout) this.findViewById(R.id.rl_myhemai);
        myHeMaiLayout.setOnClickListener(this);
        myLotteryLayout.setOnClickListener(this);
        myCollectionLayout.setOnClickListener(this);
        fansPushButton = (WithNewIconButton) findViewById(R.id.fansWithNewIconBtn);
        // Push type 9 carries the count of new fans
    	PushNumberHandler fansHandler = new PushNumberHandler(fansPushButton);
    	fansPushButton.setTag(fansHandler);
    	app.addUnreadHandler(9, fansHandler);
    	// The handler only updates the badge when a message arrives, so a count the app already
    	// holds is shown here; a count of zero leaves the badge untouched.
    	if (app.getUnreadCount(9) > 0)
    	{
    		fansPushButton.setPushNumber(app.getUnreadCount(9));
    	}
        loadUserInfo();
    }

    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	// This must remove the same instance that was added, or the app would keep a handler that
    	// points at this destroyed screen's button.
    	app.removeUnreadHandler(9, (Handler)fansPushButton.getTag());
    }
    
    /**
     * Re-requests the account data with the current account's userId and nickname. It runs after a
     * save succeeds in messageHandler, after the head image url is saved, and on result code 888.
     */
    private void refreshUserData() {
        Account userData = app.getAccount();
        String userId = userData.userId;
        String nickName = userData.nickName;
        CaiboService.getInstance().requestUserData("android",userId, nickName, getHandler());

    }

    @Override
    public void NeedResend(int reqNum, Message msg) {
    }

    @Override
    public void ResponseError(int reqNum, Message msg, boolean isNeedResend) {
        // On failure only the wait dialog closes, and every view keeps whatever it showed before.
        closeLogoWaitDialog();
    }

    @Override
    public void ResponseSuccess(int reqNum, Message msg) {
        closeLogoWaitDialog();
        switch (reqNum) {
        case 114:

            // A 114 response with a null object leaves all views unchanged. The counts are
            // appended to an empty string so the numbers are shown as text.
            if (msg.obj != null) {
                userInfo = (UserInfo) msg.obj;
                fansCountText.setText(userInfo.mFansNum + "");
                attentionCountText.setText(userInfo.mAttentionNum + "");
                myBlogNumText.setText(userInfo.mTweetNum + "");
                nicknameText.setText(userInfo.mUser.mNickname + "");
                ImageLoader.loadImage(this, userInfo.mUser.mHeadURL, headerImage,
                        R.drawable.default_header, -1);
            }
            break;
        }
    }

    /**
     * Uses getUserName() as the customer id, unlike refreshUserData, which sends the account's
     * userId and nickname.
     */
    public void loadUserInfo() {
        String customerId = getUserName();
        CaiboService.getInstance().requestUserInfo(customerId, getHandler());
    }

    /**
     * Builds a new dialog on each tap and replaces the photoDialog and button fields. show() runs
     * first so the dialog's window exists before its content view is swapped for the custom
     * layout.
     */
    public void showPhotoDialog() {
        photoDialog = new AlertDialog.Builder(this).show();
        photoDialog.getWindow().setContentView(R.layout.photodialog_layout);
        WindowManager.LayoutParams lp = photoDialog.getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        photoDialog.getWindow().setAttributes(lp);
        // Touching outside does not close it, so the dialog ends only through one of its three
        // buttons.
        photoDialog.setCanceledOnTouchOutside(false);
        viewOne = photoDialog.findViewById(R.id.view_one);
        viewTwo = photoDialog.findViewById(R.id.view_two);
        takePhotoButton = (Button) photoDialog.findViewById(R.id.takephoto);
        galleryButton = (Button) photoDialog.findViewById(R.id.gallery);
        cancelButton = (Button) photoDialog.findViewById(R.id.photodialog_cancle_btn);
        galleryButton.setOnClickListener(this);
        takePhotoButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        viewOne.setVisibility(View.GONE);
        viewTwo.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK counts, so a cancelled camera, gallery or clip screen does nothing.
        // Request codes: 100 camera, 101 gallery, 103 clip, 888 refresh.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
            // The camera writes to PhotoUtil.getPhotoPath(). Only a file that exists there is
            // passed on to the clip screen with request code 103, so a camera closed without
            // saving leads nowhere.
            case 100:
                String photoPath = PhotoUtil.getPhotoPath();
                File file = new File(photoPath);

                if (file.exists()) {
                    Intent intentFromCamera = new Intent(this, ClipHeadImgActivity.class);

                    intentFromCamera.putExtra("PATH", photoPath);
                    startActivityForResult(intentFromCamera, 103);
                }
                break;
            case 101:
                if (data != null) {
                    Uri selectedImage = data.getData();
                    // Resolves the picked Uri to a file path through the DATA column. If the
                    // cursor holds several rows, the loop keeps the value of the last one.
                    String[] filePathColumn = { MediaStore.Images.Media.DATA };
                    String imagePath = null;
                    Cursor cursorData = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                    // A null cursor, a missing column or an empty cursor leaves imagePath null,
                    // and the empty check below then skips the clip screen.
                    if (cursorData != null) {
                        int columnIndex = cursorData.getColumnIndex(filePathColumn[0]);
                        if (columnIndex >= 0 && cursorData.moveToFirst()) {
                            do {
                                imagePath = cursorData.getString(columnIndex);
                            } while (cursorData.moveToNext());
                        }
                        cursorData.close();
                    }
                    if (!StringUtils.isEmpty((Object) imagePath)) {
                        Intent intentFromGallery = new Intent(this, ClipHeadImgActivity.class);
                        intentFromGallery.putExtra("PATH", imagePath);
                        startActivityForResult(intentFromGallery, 103);
                    }
                }
                break;
            case 103:
                // Clipped head image: show it, upload it, then save its url to the user
                final String picPath = ClipImageUtil.getClipPath();
                
                // If the clip screen wrote no file, nothing is shown or uploaded.
                File file1 = new File(picPath);

            	if (file1.exists()) {
            		// Shows the local clip right away, cropped to a circle, before the upload has
            		// finished.
            		Glide.with(this).load(new File(picPath)).transform(new jp.wasabeef.glide.transformations.CropCircleTransformation()).into(headerImage);
	                // Chains two calls. The upload runs and is observed on the io scheduler. Its
	                // returned url is then saved for the account's userId, and that result is
	                // observed on the main thread because it shows a toast and refreshes data. A
	                // failure in either call goes to an ErrorHandler.
	                CaiboApp.getInstance().getAppClient().uploadPicture(picPath).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new io.reactivex.functions.Consumer<UploadPicData>() {
	                            @Override
	                            public void accept(UploadPicData uploadPicData) {
	                                CaiboApp.getInstance().getAppClient().updateUserImage(uploadPicData.getUrl(),
	                                        CaiboApp.getInstance().getAccount().userId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
	                                        .subscribe(new io.reactivex.functions.Consumer<UpdateUserData>() {
	                                            @Override
	                                            public void accept(UpdateUserData adate) {
	                                                // Only a result of "succ" toasts, refreshes the
	                                                // account data and starts LoginSaveIntentService;
	                                                // any other result is silent.
	                                                if (adate != null && adate.result.equals("succ")) {
	                                                    Toast.makeText(MyDataActivity.this,
	                                                    		R.string.save_succ, Toast.LENGTH_SHORT).show();
	                                                    refreshUserData();
	                                                    Intent viewIntent = new Intent(MyDataActivity.this, LoginSaveIntentService.class);
	                                                  	startService(viewIntent);
	                                                }
	
	                                            }
	                                        }, new ErrorHandler(MyDataActivity.this));
	                            }
	                        },new ErrorHandler(this){
	                            @Override
	                            public void accept(Throwable throwable) {
	                                super.accept(throwable);
	                            }
	                        });
            	}
                break;
            	
            case 888:
            	refreshUserData();
            break;
            default:
                break;
            }
        }
    }

    /**
     * One listener serves both the page rows and the photo dialog buttons. Every click first logs
     * an event for the view's id. The switch handles the row ids, and the equality checks below
     * handle the dialog buttons.
     */
    @Override
    public void onClick(View arg0) {

        final String userId = app.getAccount().userId;
        final String nickName = app.getAccount().nickName;
        // Customer id comes from getUserName() and goes to the lottery and HeMai screens, while
        // the other screens get the account's userId.
        final String customerId = getUserName();
        doMobClick(ActivityUtil.getEventId(arg0.getId()));
        switch (arg0.getId()) {
        case R.id.user_header_image:
            showPhotoDialog();
            break;
        case R.id.rl_myblog:
            startActivity(TimeLineBlogListActivity.newIntent(this, userId, nickName));
            break;
        case R.id.attention:
            startActivity(FriendActivity.newAttentionIntent(this, userId, false));
            break;
        case R.id.fans:
            startActivity(FriendActivity.newFansIntent(this, userId));
            break;
        case R.id.rl_mylottery:
        	 startActivity(BetRecordActivity.newIntent(context, customerId, nickName, false, userId, false));
	         break;
        case R.id.rl_myhemai:
            startActivity(MyHeMaiActivity.newIntent(this, customerId, nickName, false, userId));
       	 	break;
        case R.id.rl_mycollection:
            startActivity(TimeLineFavListActivity.newIntent(this, userId, nickName));
            break;
        }
        // Before the dialog has been shown the button fields are null, and equals against null is
        // false, so page clicks never reach these branches.
        if (arg0.equals(takePhotoButton)) {
            // The camera is launched with code 100 and the gallery with code 101; the dialog is
            // dismissed after launch in both cases.
            startActivityForResult(PhotoUtil.getTakePhotoIntent(), 100);
            photoDialog.dismiss();
        } else if (arg0.equals(galleryButton)) {
            Uri externalUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            startActivityForResult(new Intent("android.intent.action.PICK", externalUri), 101);
            photoDialog.dismiss();
        } else if (arg0.equals(cancelButton)) {
            photoDialog.dismiss();
        }
    }
    
    	// Shows the pushed count (arg2) on its button
    	class PushNumberHandler extends Handler
		{
			/**
			 * Only msg.arg2 is read as the count, and other message fields are ignored.
			 */
			WithNewIconButton pushButton;
			
			public PushNumberHandler(WithNewIconButton btn)
			{
				pushButton = btn;
			}
			
			@Override
			public void handleMessage(Message msg) 
			{
				pushButton.setPushNumber(msg.arg2);
			}
		}
}
