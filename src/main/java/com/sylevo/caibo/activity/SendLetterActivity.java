/*
 * Shows a private-letter conversation with one user and sends new letters to that user, optionally
 * with a picture and emotion codes. onCreate reads the target user and style, then initList clears
 * this user's cached mails, binds a list adapter to a database cursor and requests the first page.
 * Each page comes back through responseCallback, which stores it in MailDatabase and refreshes the
 * list. Older pages are requested by scrolling to the top. Sending uploads a pending picture first
 * and then calls sendMail, and the same callback handles send results, picture uploads and errors
 * through the shared fields pageNum, loadMode, loadingMore, hasMoreMails and photoPath.
 */
package com.sylevo.caibo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.db.ImageUtilities;
import com.sylevo.caibo.db.Mail;
import com.sylevo.caibo.database.MailDatabase;
import com.sylevo.caibo.service.CaiboService;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.caibodata.ShieldMerchantData;
import com.sylevo.cp365.caibodata.UploadPicData;
import com.sylevo.cp365.network.ErrorHandler;
import app.image.ImageLoader;
import log.Logger;
import com.zentarex.common.callback.EditImageListener;
import com.zentarex.common.util.StringUtils;
import com.zentarex.control.MyEditImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SendLetterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set from the launch extras in onCreate, and replaced when a response with view ID 295
     * carries a String result.
     */
    private String toUserId;
    private String toUserName;
    /**
     * style decides what happens after a successful send: 1 finishes the screen, 2 stays and
     * requeries the cursor. loadMode is written by loadMailPage and read when the page arrives: 0
     * replaces the stored mails, 1 merges an older page in.
     */
    private int style, loadMode;
    /**
     * hasMoreMails is true after any non-empty page. loadingMore blocks further page requests from
     * the scroll listener until the pending page is answered.
     */
    private boolean hasMoreMails, loadingMore;
    private GridView emotGridView;
    private ListView letterListView;
    private Button sendButton;
    private ImageView addButton, addContentIcon;
    private EditText contentEditText;
    private LinearLayout otherLayout, photoLayout, takePhotoLayout, emotionLayout;
    private DisplayMetrics displayMetrics;
    private InputMethodManager inputMethodManager;
    MyEditImageView photoEditView;

    boolean emotionShown = false, photoShown = false, sendAfterUpload = false;
    /**
     * imagePath is the picked or captured source image. photoPath is where the edited copy is
     * written, and it is cleared once the upload has finished.
     */
    String imagePath = "", photoPath = "";

    final int cameraRequestCode = 3;
    final int pickRequestCode = 4;
    /**
     * Holds the value returned by the latest sendMail call.
     */
    short requestId;

    TimeLineAdapter adapter;
    List<Mail> mailList;
    int mailCount;
    /**
     * Pages received so far; older pages are merged into it in loadMode 1.
     */
    Mail[] mails;


    private Account account = CaiboApp.getInstance().getCurrentAccount();

    /**
     * Page number of the last page requested; it goes back to 1 after a successful send.
     */
    int pageNum = 1;

    /**
     * The extra keys written here must match those onCreate reads back.
     */
    public static Intent newIntent(Context context, String toUserId, String toUserName,
            int style) {
        Intent intent = new Intent(context, SendLetterActivity.class);
        Bundle data = new Bundle();
        data.putString("toUserId", toUserId);
        data.putString("toUserName", toUserName);
        data.putInt("style", style);
        intent.putExtras(data);
        return intent;
    }

    /**
     * bindViews must run after setContentView. The cached mails for toUserId are deleted before
     * the cursor is opened, so the list starts empty and fills only from server pages.
     */
    private void initList(Bundle data) {
        bindViews();
        MailDatabase mailDatabase = MailDatabase.getInstance();
        mailDatabase.deleteMails(SendLetterActivity.this, toUserId,
            23, null, null);
        mailList = new ArrayList<Mail>();

        Cursor mailCur =
                mailDatabase.queryMails(SendLetterActivity.this, toUserId,
                    23, null, null);
        adapter = new TimeLineAdapter(SendLetterActivity.this, mailCur,
            (byte) 17);
        letterListView.setAdapter(adapter);

        // The first page always uses mode 0, so it replaces whatever mails are stored.
        loadMailPage(pageNum, 0);

        letterListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                    int totalItemCount) {
                // Reaching the top of the list asks for the next older page. For example, with
                // pageNum 1 and a non-empty first page, scrolling up requests page 2 in mode 1 and
                // blocks further requests until the reply arrives.
                if (firstVisibleItem == 0) {
                    if (hasMoreMails && !loadingMore) {
                        loadingMore = true;
                        pageNum++;
                        loadMailPage(pageNum, 1);
                        showToast("正在加载。。。");
                    }
                }
                Log.i("TAG", "firstVisibleItem  = " + firstVisibleItem + ",visibleItemCount = "
                        + visibleItemCount + ",totalItemCount = " + totalItemCount + ",pageNum = "
                        + pageNum);
            }
        });
        // Set last, so toggleKeyboard does nothing if it is called before initList finishes.
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Inserts the text at the cursor position plus a trailing space, so consecutive emotion codes
     * stay separated.
     */
    private void insertText(String str) {
        int selectStart = contentEditText.getSelectionStart();
        contentEditText.getText().insert(selectStart, str + " ");
    }

    /**
     * With no pending upload the letter is sent directly, adding the sender and receiver names and
     * "1" when toUserName is known, or empty strings otherwise. With an upload pending,
     * this.photoPath is uploaded instead of the parameter. The success handler clears photoPath
     * and calls sendLetter again with the returned URL, and that second call takes the direct
     * branch because isUploadNeeded is now false.
     */
    private void sendLetter(String photoPath, String content) {
        if (!isUploadNeeded()) {
            if (!TextUtils.isEmpty(toUserName)) {
                requestId =
                        CaiboService.getInstance().sendMail(toUserId, content, responseCallback, photoPath,
                                getUserName(), toUserName, "1");
            } else {
                requestId =
                        CaiboService.getInstance().sendMail(toUserId, content, responseCallback, photoPath,
                                "", "", "");
            }
        } else {
            startLogoWaitDialog();
            CaiboApp.getInstance()
                    .getAppClient()
                    .uploadPicture(this.photoPath).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UploadPicData>() {
                        @Override
                        public void accept(UploadPicData uploadPicData) throws Exception {
                            SendLetterActivity.this.photoPath = "";
                            sendAfterUpload = true;
                            sendLetter(uploadPicData.getUrl(), getInputText());
                        }
                    }, new ErrorHandler(this) {
                        @Override
                        public void accept(Throwable throwable) {
                            super.accept(throwable);
                            // On upload failure only the wait dialog is closed, so the picture and
                            // text remain for another attempt.
                            SendLetterActivity.this.closeLogoWaitDialog();
                        }
                    });
        }
    }

    @SuppressLint("HandlerLeak")
    private ResponseCallback responseCallback = new ResponseCallback() {

        @Override
        public void onResponse(int requestID, int viewID, int totalCount, Object result) {
            int count = 0;
            if (result != null) {
                switch (viewID) {
                    case 295: {
                        if (result != null)
                            toUserId = (String) result;
                        break;
                    }
                    case 789: {
                        MailDatabase.getInstance().deleteMails(SendLetterActivity.this, toUserId,
                            23, null, null);
                        // The stored copy for this user is cleared before saving, so the database
                        // holds exactly the mails array after each page.
                        Mail[] newMails = (Mail[]) result;
                        int length = newMails.length;
                        mailCount = newMails.length;
                        if (length > 0)
                            hasMoreMails = true;
                        else
                            hasMoreMails = false;

                        // reverse the received mails in place
                        Mail mail = new Mail();
                        // Only the first half of the indices are visited. For length 5, i runs
                        // over 0 and 1, swapping [0] with [4] and [1] with [3], and [2] stays in
                        // place. The logged mail is the element that moves to the back.
                        for (int i = 0; i < length / 2; i++) {
                            mail = newMails[i];
                            newMails[i] = newMails[length - 1 - i];
                            newMails[length - 1 - i] = mail;
                            Logger.d("DEBUG", mail.toString());

                        }
                        count = newMails.length;

                        if (loadMode == 1) {

                            // The new page goes first and the already held mails after it, and the
                            // whole merged array is saved again.
                            mails = StringUtils.mergeArrays(newMails, SendLetterActivity.this.mails);
                            MailDatabase.getInstance()
                                    .saveMails(SendLetterActivity.this, toUserId,
                                        (byte) 23, mails);
                        } else {
                            mails = newMails;
                            mailList = Arrays.asList(newMails);
                            MailDatabase.getInstance()
                                    .saveMails(SendLetterActivity.this, toUserId, (byte) 23,
                                        mailList.toArray(new Mail[0]));
                        }

                        // 设置title
                        for (int i = 0; i < length; i++) {
                            // The first mail whose nickname differs from the current user's gives
                            // the title. uiHandler then receives a message whose what is 0, so
                            // only the title changes.
                            if (!newMails[i].mNickname.equals(getNickName())) {
                                Message msg = new Message();
                                msg.obj = newMails[i].mNickname;
                                uiHandler.sendMessage(msg);
                                break;
                            }
                        }
                        // This is reset once a page has been handled (a null result resets it
                        // below). Until then, the scroll listener will not ask for another page.
                        loadingMore = false;
                    }
                        break;
                }

            }
            if (viewID == 789)
                loadingMore = false;
            super.onResponse(requestID, viewID, count, result);
        }

        @Override
        public void handleMessage(Message msg) {
            // Returns before the wait dialog is closed when the activity is no longer active, so
            // no views are touched.
            if (!active) return;
            int errorCode = msg.what;
            int responseID = msg.arg1;
            closeLogoWaitDialog();
            if (errorCode == 0) {
                // With style 2 the cursor is requeried on every successful response, not only on
                // sends.
                if (2 == style) {
                    adapter.getCursor().requery();
                }

                switch (responseID) {
                    case 65:
                        showToast("以全部删除与该好友的短信");
                        finish();
                        break;
                    case 789: {
                        adapter.notifyDataSetChanged();
                        // Uses what 2 with no obj, so uiHandler only scrolls the list and leaves
                        // the title alone.
                        uiHandler.sendEmptyMessage(2);
                    }
                        break;
                    case 99:

                        // A result containing "error" means the send was refused. When it has the
                        // form "error:text" with exactly two parts and a non-empty second part,
                        // the second part replaces the default hint. For example, "error:Blocked"
                        // shows "Blocked", while "error" or "a:b:c" keeps the default text.
                        String error = (String) msg.obj;

                        if (error.contains("error")) {
                            String hint = "您已屏蔽该店主,无法私信沟通,是否立即取消屏蔽";
                            if (error.contains(":")) {
                                String[] temp = error.split(":");
                                if (temp.length == 2 && !TextUtils.isEmpty(temp[1])) {
                                    hint = temp[1];
                                }
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(SendLetterActivity.this);
                            builder.setTitle(R.string.common_tips).setMessage(hint);
                            // Declining re-enables the send button, which has stayed disabled
                            // since the send.
                            builder.setNegativeButton("再想想", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    sendButton.setEnabled(true);
                                    dialog.dismiss();
                                }
                            });
                            builder.setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                    // The by-name request is used when toUserName is known, and
                                    // the by-ID request otherwise. The third argument "1" is the
                                    // same in both.
                                    Observable<ShieldMerchantData> observable;
                                    if (!TextUtils.isEmpty(toUserName)) {
                                        observable =
                                                CaiboApp.getInstance().getAppClient()
                                                        .shieldMerchant(getUserName(), toUserName, "1");

                                    } else {
                                        observable =
                                                CaiboApp.getInstance().getAppClient()
                                                        .shieldMerchantById(getUserID(), toUserId, "1");
                                    }
                                        // In RxJava the position of subscribeOn does not matter,
                                        // so the request still runs on the io scheduler and
                                        // results arrive on the main thread.
                                        observable
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribeOn(Schedulers.io()).subscribe(new Consumer<ShieldMerchantData>() {
                                            @Override
                                            public void accept(ShieldMerchantData shieldMerchantData) throws Exception {
                                                sendButton.setEnabled(true);
                                                String message = shieldMerchantData.getMessage();
                                                showToast(message);
                                            }
                                        }, new ErrorHandler(SendLetterActivity.this) {
                                            @Override
                                            public void accept(Throwable throwable) {
                                                super.accept(throwable);
                                                sendButton.setEnabled(true);
                                            }
                                        });

                                }
                            });
                            builder.show();
                            // Returning here skips the reload and reset steps below, so the send
                            // button stays disabled until the dialog is answered or the shield
                            // request finishes.
                            return;
                        } else {
                            if (1 == style) {
                                contentEditText.setText(null);
                                showToast("私信已成功发送！");
                                finish();
                            } else if (2 == style) {
                                contentEditText.setText(null);
                                showToast("私信已成功发送！");
                                adapter.getCursor().requery();
                            }
                        }

                        // After a successful send, page 1 is reloaded in replace mode (older pages
                        // count again from there), the panel and photo are cleared, and sending is
                        // allowed again. With style 1 these steps run even after finish().
                        pageNum = 1;
                        loadMailPage(1, 0);
                        otherLayout.setVisibility(View.GONE);
                        photoEditView.clear();
                        sendButton.setEnabled(true);
                        break;

                    case 788:

                        // An upload result: the URL, or an empty string when no URL came back, is
                        // sent with the current text. photoPath is cleared first so sendLetter
                        // does not upload again.
                        String newPicUrl = "";
                        if (msg.obj != null) {
                            newPicUrl = msg.obj.toString();
                        }
                        photoPath = "";
                        sendAfterUpload = true;
                        sendLetter(newPicUrl, getInputText());
                        break;

                }


            } else {
                // Clearing loadingMore lets the next scroll to the top retry the page. Re-enabling
                // the send button lets the user send again after a failed send.
                if (responseID == 789) {
                    loadingMore = false;
                } else if (responseID == 99) {
                    sendButton.setEnabled(true);
                }
                // A toast is shown only when the error code maps to a message resource other than
                // 0.
                int errorMessage = ErrorMessageMapper.getErrorMessageRes(errorCode);
                if (errorMessage != 0) {
                    Toast.makeText(SendLetterActivity.this, errorMessage, Toast.LENGTH_LONG).show();
                }


            }
        }
    };

    private String getInputText() {
        return contentEditText.getText().toString();
    }

    /**
     * Handles two kinds of messages: a non-null obj sets the title, and what 2 scrolls the list. A
     * single message could do both.
     */
    Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (null != msg.obj) {
                String title = (String) msg.obj;
                SendLetterActivity.this.setTitle(title);
            }
            if (msg.what == 2) {
                // mailCount is the size of the last page received. For example, after a 50-mail
                // older page is merged in front, index 50 is the row that was at the top before.
                SendLetterActivity.this.letterListView.setSelection(mailCount);
            }
        }

    };

    /**
     * Page size is fixed at 50. Because loadMode is one shared field, the response handler applies
     * the mode of the latest call.
     */
    public void loadMailPage(int pageNum, int mode) {
        loadMode = mode;
        CaiboService caiboService = CaiboService.getInstance();
        if (!TextUtils.isEmpty(toUserName)) {
            caiboService.requestMailList(toUserId, 50, pageNum, responseCallback, 1, 0,
                    getUserName(), toUserName, "1");
        } else {
            caiboService.requestMailList(toUserId, 50, pageNum, responseCallback, 1, 0, "",
                    "", "");
        }
    }

    EditImageListener photoListener = new EditImageListener() {

        @Override
        public void onCallback(int what, Object... params) {
            // Callback code 1 drops the attached picture and brings back the gallery and camera
            // buttons.
            switch (what) {
                case 1:
                    photoPath = "";
                    setPhotoShown(false);
                    break;
            }

        }
    };


    /**
     * The picture editor and the two picture-source buttons are shown one at a time, never
     * together.
     */
    private void setPhotoShown(boolean isShown) {
        photoShown = isShown;
        if (isShown) {
            photoEditView.setVisibility(View.VISIBLE);
            takePhotoLayout.setVisibility(View.GONE);
            photoLayout.setVisibility(View.GONE);
        } else {
            photoEditView.setVisibility(View.GONE);
            takePhotoLayout.setVisibility(View.VISIBLE);
            photoLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setEmotionShown(boolean show) {
        this.emotionShown = show;
    }

    public boolean isEmotionShown() {
        return this.emotionShown;
    }

    /**
     * True only while a picture is shown and has an output path. Both upload paths clear
     * photoPath, so after an upload this is false.
     */
    public boolean isUploadNeeded() {
        return photoShown && !StringUtils.isEmpty((Object) this.photoPath);
    }

    /**
     * The edited copy always goes to middlecache.jpg in the image cache directory, or in the app
     * cache directory when that is null. setImage reads the imagePath field, which both callers
     * set before calling. If setImage throws, the picture is not shown.
     */
    private void loadImage(String imagePath) {
        if (!StringUtils.isEmpty((Object) imagePath)) {
            try {
                photoPath = (ImageLoader.getImageCacheDir(context) != null
                        ? ImageLoader.getImageCacheDir(context) : getCacheDir()) + "/middlecache.jpg";
                photoEditView.setImage(this.imagePath, photoPath);
                setPhotoShown(true);
                sendButton.setEnabled(true);
            } catch (Exception e) {

            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            if (requestCode == pickRequestCode) {
                imagePath = "";
                // The file path is taken from the DATA column. If no row or column comes back, the
                // URI's own path is used instead.
                Uri uri = data.getData();
                String[] proj = {MediaStore.Images.Media.DATA};

                Cursor cursor = getContentResolver().query(uri, proj, null, null, null);

                // The column index is checked before moveToFirst, so a provider without a DATA
                // column leaves imagePath empty, and the fallback below uses the URI path.
                if (cursor != null && cursor.getColumnIndex(proj[0]) >= 0 && cursor.moveToFirst()) {
                    imagePath = cursor.getString(cursor.getColumnIndex(proj[0]));
                }
                if (cursor != null) {
                    cursor.close();
                }

                if (StringUtils.isEmpty((Object) imagePath)) {
                    imagePath = uri.getPath();
                }
                loadImage(imagePath);
            } else if (requestCode == cameraRequestCode) {

                // When the image cache directory exists, openCamera asked the camera to write to
                // this same file. Otherwise the thumbnail Bitmap from the "data" extra is saved to
                // the app cache directory and then recycled.
                File fileImage = ImageLoader.getImageCacheDir(context);
                if (fileImage != null) {
                    imagePath = fileImage + "/image_tmpPhoto.jpg";
                } else {
                    Bundle extras = data.getExtras();
                    Bitmap bm = (Bitmap) extras.get("data");
                    String fileName = getCacheDir() + "/image_tmpPhoto.jpg";
                    ImageUtilities.saveBitMaptoFile(bm, fileName, Bitmap.CompressFormat.JPEG);
                    bm.recycle();
                    imagePath = fileName;
                }

                loadImage(imagePath);
            }
        }
    }

    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File dir = ImageLoader.getImageCacheDir(context);
        // EXTRA_OUTPUT is set only when a cache directory exists, which matches the branch in
        // onActivityResult that reads the file back.
        if (dir != null) {
            String filePath = dir + "/image_tmpPhoto.jpg"; // 照片保存路径
            Uri uri = Uri.fromFile(new File(filePath));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        startActivityForResult(intent, cameraRequestCode);
    }

    private void openGallery() {
        Uri originalUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Intent i = new Intent(Intent.ACTION_PICK, originalUri);
        startActivityForResult(i, pickRequestCode);
    }


    @Override
    public void onClick(View v) {
        // The add button toggles the emotion grid against the keyboard. Both branches hide the
        // extra panel.
        if (v.equals(addButton)) {
            if (emotionLayout.getVisibility() == View.GONE) {
                setEmotionGridVisible(true);
                showEmotionPanel(false);
                toggleKeyboard(false);
            } else {
                setEmotionGridVisible(false);
                showEmotionPanel(false);
                toggleKeyboard(true);
            }
        } else if (v.equals(sendButton)) {
            // Sending needs either text or a picture waiting to upload. The button stays disabled
            // until a response or dialog re-enables it.
            if (!isUploadNeeded() && StringUtils.isEmpty((Object) getInputText())) {
                showToast(getResources().getString(R.string.send_warn_context));
            } else {
                sendLetter("", getInputText());
                sendButton.setEnabled(false);
            }
        } else if (v.equals(contentEditText)) {
            setEmotionGridVisible(false);
            toggleKeyboard(true);
            showEmotionPanel(false);
        } else if (v.equals(addContentIcon)) {
            showEmotionPanel(!isEmotionShown());
            toggleKeyboard(false);
            setEmotionGridVisible(false);
        } else if (v.equals(photoLayout)) {
            openGallery();
        } else if (v.equals(takePhotoLayout)) {
            openCamera();
        }
    }

    private void toggleKeyboard(boolean show) {
        if (inputMethodManager != null) {
            // Showing the keyboard also hides the emotion grid, so the two never overlap.
            if (show) {
                setEmotionGridVisible(false);
                inputMethodManager.showSoftInput(contentEditText, 0);
            } else {
                inputMethodManager.hideSoftInputFromWindow(contentEditText.getWindowToken(), 0);
            }
        }
    }

    private void showEmotionPanel(boolean show) {
        setEmotionShown(show);
        if (show) {
            otherLayout.setVisibility(View.VISIBLE);
        } else {
            otherLayout.setVisibility(View.GONE);
        }
    }

    private void setupTitleBar() {
        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
        setTitleRightButton((byte) 2, -1, null);
    }

    private void bindViews() {
        letterListView = (ListView) findViewById(R.id.letterList);
        contentEditText = (EditText) findViewById(R.id.letterContext);
        contentEditText.setOnClickListener(this);
        addButton = (ImageView) findViewById(R.id.addcontent);
        addButton.setOnClickListener(this);
        addContentIcon = (ImageView) findViewById(R.id.addcontent2);
        addContentIcon.setOnClickListener(this);
        otherLayout = (LinearLayout) findViewById(R.id.otherlayout2);
        photoLayout = (LinearLayout) findViewById(R.id.photoimg);
        photoLayout.setOnClickListener(this);
        takePhotoLayout = (LinearLayout) findViewById(R.id.takephoto);
        takePhotoLayout.setOnClickListener(this);
        photoEditView = (MyEditImageView) findViewById(R.id.img_contentphoto);
        photoEditView.setCallBack(photoListener);
        emotionLayout = (LinearLayout) findViewById(R.id.phiz_and_other);
        sendButton = (Button) findViewById(R.id.sendButton);
        sendButton.setOnClickListener(this);
        emotGridView = (GridView) findViewById(R.id.emotgridview);
        emotGridView.setAdapter(new EmotionAdapter(this));
        emotGridView.setOnItemClickListener(emotionClickListener);
    }

    AdapterView.OnItemClickListener emotionClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View convertView, int position, long id) {
            String iconStr = (String) convertView.getTag();
            insertText(iconStr);
        }
    };

    /**
     * The display metrics are read once and cached. The grid height is one third of the screen,
     * for example 640 px on a 1920 px tall display.
     */
    private void setEmotionGridVisible(boolean b) {
        if (b) {
            if (displayMetrics == null) {
                displayMetrics = new DisplayMetrics();
                this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            }
            emotionLayout.setVisibility(View.VISIBLE);
            emotGridView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                    displayMetrics.heightPixels / 3));
        } else {
            emotionLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.private_letter);
        // The extras must be read before initList, because initList deletes and queries mails by
        // toUserId.
        Bundle data = this.getIntent().getExtras();
        toUserId = data.getString("toUserId");
        toUserName = data.getString("toUserName");
        style = data.getInt("style");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN); // 设置输入法弹出方式
        setupTitleBar();
        initList(data);

        // The wait dialog used by sends and uploads is set up here, after the first page has been
        // requested.
        initLogoWaitDialog(false);
    }


    @Override
    public void ResponseError(int requestID, Message msg, boolean giveupRetry) {

    }

    @Override
    public void NeedResend(int requestID, Message msg) {

    }

    @Override
    public void ResponseSuccess(int requestID, Message msg) {

    }

    @Override
    protected void onDestroy() {
        // The adapter cursor is closed on exit; only style 2 clears this user's cached mails.
        // Style 1 leaves the cache for the next initList, which clears it anyway.
        adapter.getCursor().close();
        if (2 == style) {
            MailDatabase.getInstance().deleteMails(SendLetterActivity.this, toUserId,
                23, null, null);
        }
        super.onDestroy();
    }

}
