/*
 * Composes and sends a microblog post, comment, reply, forward, report, share or invitation from
 * one screen, with the mode chosen by a "type" byte in the launching intent's extras. The static
 * factories build those extras. onCreate passes them to initialize, which fills the mode fields
 * and only then calls initializeView, so views are wired with sendType already set. The send
 * button goes through getMessage to doSendBlog, which either calls a CaiboService method whose
 * result arrives in sendResultHandler, or, for plain posts, uploads any image and sends through
 * the app client in newSendBlog and justSendBlog. Image, contact and bet-record pickers return
 * through onActivityResult by request code.
 */
package com.sylevo.caibo.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.db.ImageUtilities;
import com.sylevo.caibo.db.Tweet;
import com.sylevo.caibo.service.CaiboService;
import com.sylevo.cp365.caibodata.SendBlogData;
import com.sylevo.cp365.caibodata.UploadPicData;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.cp365.ui.activity.BindSinaActivity;
import app.image.ImageLoader;
import com.zentarex.common.ActivityUtil;
import app.lottery2.DrawableUtils;
import com.zentarex.common.callback.EditImageListener;
import com.zentarex.common.util.StringUtils;
import log.Logger;
import com.zentarex.control.ConfirmDialog;
import com.zentarex.control.DialogCallback;
import widget.CheckBoxGroup;
import com.zentarex.widget.ResizeLayout;
import com.zentarex.widget.SpannableHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class SendblogActivity extends BaseActivity implements OnClickListener {
	/**
	 * Selects which action confirmListener runs on confirm, compared with typeFinish,
	 * typeClearText or typeClearImage. It is set just before each show of the shared
	 * confirmDialog.
	 */
	private byte pendingAction;
	DisplayMetrics displayMetrics;
	private Button leftTitleButton, rightTitleButton, takePhotoButton,
			galleryButton, serverButton, weiboButton, planDetailButton,
			dialogOkButton, dialogCancelButton, photoCancelButton;
	private EditText contentEdit, dialogEdit;
	private ImageButton topicButton, contactButton, emoticonButton,
			betInfoButton, photoButton, shareButton, cleanButton,
			imgBackButton, imgDeleteButton;
	private GridView emoticonGrid;
	private TextView countText, dialogTitleText, dialogContentText,
			dialogMessageText;
	TextView sameTimeTextView;
	private CheckBox forwardCheck;
	private CheckBox sinaCheck;
	private CheckBox qqWeiboCheck;
	private LinearLayout hiddenLayout, downArea, photoBtnLayout, shareBtnLayout,
			forwardBtnLayout;
	LinearLayout shareLayout, sinaLayout, qzoneLayout, qqWeiboLayout;
	RelativeLayout bottomLayout;
	private ResizeLayout resizeLayout;
	private DisplayMetrics screenMetrics;
	/**
	 * Last keyboard state requested through immControl; downAreaHandler reads it to decide whether
	 * to hide the share area when the layout grows.
	 */
	boolean imeShown;
	private InputMethodManager inputMethodManager;
	private ConfirmDialog confirmDialog;
	private Dialog wbDialog;
	String imagePath;
	boolean isFirstInvite;
	/**
	 * True only in forward mode (type 5), where canClick always enables the send button, because
	 * getMessage supplies a default text for an empty forward.
	 */
	boolean forwarding;
	ImageView imgDialogImage, previewImage;
	CheckBoxGroup shareControl;
	View photoDivider1, photoDivider2;

	/**
	 * Builds a forward (type 5) intent. Each optional value is stored only when non-null, so
	 * initialize reads null for any omitted one. The original id goes under the key "orignal_id",
	 * which initialize reads with the same spelling.
	 */
	public static Intent getForwarding(Context context, String content,
			String commentAuthor, String commentOriginalAuthor,
			String forwardId, String originalId) {
		Intent intent = new Intent(context, SendblogActivity.class);
		Bundle bundle = new Bundle();

		bundle.putByte("type", (byte) 5);
		if (commentOriginalAuthor != null) {
			bundle.putString("comment_original_author", commentOriginalAuthor);
		}

		if (commentAuthor != null) {
			bundle.putString("comment_author", commentAuthor);
		}

		if (originalId != null) {
			bundle.putString("orignal_id", originalId);
		}

		if (forwardId != null) {
			bundle.putString("forward_id", forwardId);
		}

		if (content != null) {
			bundle.putString("content", content);
		}
		intent.putExtras(bundle);
		return intent;
	}

	/**
	 * Reopens a draft as type 7. Content and draft id are always stored, while the attachment path
	 * is added only when present and is then previewed by initialize.
	 */
	public static Intent getFormDraftIntent(Context context, String content,
			String imagePath, String draftId) {
		Intent intent = new Intent(context, SendblogActivity.class);
		Bundle bundle = new Bundle();

		bundle.putByte("type", (byte) 7);
		bundle.putString("content", content);
		if (imagePath != null) {
			bundle.putString("attach", imagePath);
		}
		bundle.putString("draft_id", draftId);

		intent.putExtras(bundle);
		return intent;
	}

	public static Intent getNewBlog(Context context, String content) {
		Intent intent = new Intent(context, SendblogActivity.class);
		Bundle bundle = new Bundle();
		bundle.putByte("type", (byte) 1);
		if (content != null) {
			bundle.putString("content", content);
		}
		intent.putExtras(bundle);
		return intent;
	}

	/**
	 * No "type" byte is stored here, so initialize reads 0 from the bundle, no type-specific title
	 * or layout branch runs, and doSendBlog's switch takes its default branch.
	 */
	public static Intent getSendForcastBlog(Context context, String issue,
			String lotteryName, String lotteryId) {
		Intent intent = new Intent(context, SendblogActivity.class);
		Bundle bundle = new Bundle();

		if (issue != null) {
			bundle.putString("issue", issue);
		}
		if (lotteryId != null) {
			bundle.putString("lotteryid", lotteryId);
		}
		if (lotteryName != null) {
			bundle.putString("lotteryname", lotteryName);
		}

		intent.putExtras(bundle);
		return intent;

	}

	public static Intent getAtPersonalIntent(Context context, String content) {
		Intent intent = new Intent(context, SendblogActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("content", content);
		bundle.putByte("type", (byte) 8);
		intent.putExtras(bundle);
		return intent;
	}

	public static Intent getAtPersonalAndCommentIntent(Context context,
			String content, String commentId) {
		Intent intent = new Intent(context, SendblogActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("content", content);
		bundle.putByte("type", (byte) 2);
		bundle.putString("comment_id", commentId);
		intent.putExtras(bundle);
		return intent;
	}

	/**
	 * Type 2 comment. When the tweet has a root, the root id is stored too, and doSendBlog then
	 * posts the same text as a comment on the root as well.
	 */
	public static Intent getPublishComment(Context context, Tweet tweet) {
		Intent intent = new Intent(context, SendblogActivity.class);
		Bundle bundle = new Bundle();
		bundle.putByte("type", (byte) 2);
		bundle.putString("comment_id", tweet.mTweetID);
		if (tweet.isHaveRoot()) {
			bundle.putString("orignal_id", tweet.mRoot.mTweetID);
		}
		intent.putExtras(bundle);
		return intent;
	}

	public static Intent getPublishComment(Context context, String commentId) {
		Intent intent = new Intent(context, SendblogActivity.class);
		Bundle bundle = new Bundle();
		bundle.putByte("type", (byte) 2);
		bundle.putString("comment_id", commentId);
		intent.putExtras(bundle);
		return intent;
	}

	public static Intent getReplyComment(Context context, String commentId) {
		Intent intent = new Intent(context, SendblogActivity.class);
		Bundle bundle = new Bundle();
		bundle.putByte("type", (byte) 3);
		bundle.putString("comment_id", commentId);
		intent.putExtras(bundle);
		return intent;
	}

	public static Intent getReportBlog(Context context, String userId,
			String jbUserId, String topicId) {
		Intent intent = new Intent(context, SendblogActivity.class);
		Bundle bundle = new Bundle();
		bundle.putByte("type", (byte) 6);
		bundle.putString("userid", userId);
		bundle.putString("jbuserid", jbUserId);
		bundle.putString("topicid", topicId);
		intent.putExtras(bundle);
		return intent;
	}

	/**
	 * Type 12 share of a bet record, with the plan key under "key_faxq"; initialize turns that key
	 * into an inline image label through insertEditText with type "1".
	 */
	public static Intent getMyBetRecordInfoShare(Context context,
			String shareBlogType, String attachImage, String content,
			String faxqKey, String orderId) {
		Intent intent = new Intent(context, SendblogActivity.class);
		Bundle bundle = new Bundle();
		bundle.putByte("type", (byte) 12);
		bundle.putString("shareblogtype", shareBlogType);
		bundle.putString("attach", attachImage);
		bundle.putString("orderid", orderId);
		if (content != null) {
			bundle.putString("content", content);
		}
		if (faxqKey != null) {
			bundle.putString("key_faxq", faxqKey);
		}

		intent.putExtras(bundle);
		return intent;
	}

	/**
	 * Same share type as the overload above, but the key goes under "key_lianjie" and is shown
	 * with the link label. No order id is stored, so initialize falls back to "".
	 */
	public static Intent getMyBetRecordInfoShare(Context context,
			String shareBlogType, String attachImage, String content,
			String linkKey) {
		Intent intent = new Intent(context, SendblogActivity.class);
		Bundle bundle = new Bundle();
		bundle.putByte("type", (byte) 12);
		bundle.putString("shareblogtype", shareBlogType);
		bundle.putString("attach", attachImage);
		if (content != null) {
			bundle.putString("content", content);
		}
		if (linkKey != null) {
			bundle.putString("key_lianjie", linkKey);
		}

		intent.putExtras(bundle);
		return intent;
	}

	public static Intent getShareIntent(Context context, String content,
			String shareTopicId, String shareBlogType) {
		Intent intent = new Intent(context, SendblogActivity.class);
		Bundle bundle = new Bundle();
		bundle.putByte("type", (byte) 10);
		if (shareTopicId != null) {
			bundle.putString("sharetopicid", shareTopicId);
		}
		if (content != null) {
			bundle.putString("content", content);
		}
		bundle.putString("shareblogtype", shareBlogType);
		intent.putExtras(bundle);
		return intent;
	}

	/**
	 * The third argument is stored as the attachment path, so initialize previews it as the image
	 * of a type 13 share rather than using it as a topic id.
	 */
	public static Intent getShareIntentImg(Context context, String content,
			String shareTopicId, String shareBlogType) {
		Intent intent = new Intent(context, SendblogActivity.class);
		Bundle bundle = new Bundle();
		bundle.putByte("type", (byte) 13);
		if (shareTopicId != null) {
			bundle.putString("attach", shareTopicId);
		}
		if (content != null) {
			bundle.putString("content", content);
		}
		bundle.putString("shareblogtype", shareBlogType);
		intent.putExtras(bundle);
		return intent;
	}

	/**
	 * Type 11 invitation. initialize appends a fixed invitation phrase to the content, and the
	 * send button requires an "@" in the text before it sends.
	 */
	public static Intent getInvitePersonIntent(Context context, String content,
			String faxqKey, String projectNum, String playWay, String playId,
			String orderId) {
		Intent intent = new Intent(context, SendblogActivity.class);
		Bundle bundle = new Bundle();

		bundle.putByte("type", (byte) 11);
		bundle.putString("projectnum", projectNum);
		if (content != null) {
			bundle.putString("content", content);
		}
		if (faxqKey != null) {
			bundle.putString("key_faxq", faxqKey);
		}
		bundle.putString("playway", playWay);
		bundle.putString("playid", playId);
		bundle.putString("orderid", orderId);
		intent.putExtras(bundle);
		return intent;
	}

	/**
	 * Request code 4 must match the gallery branch of onActivityResult, which reads the picked
	 * image's file path from the media store.
	 */
	private void intoPhoneList() {
		Uri uri = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		Intent intent = new Intent(Intent.ACTION_PICK, uri);
		startActivityForResult(intent, 4);
	}

	/**
	 * When an image directory exists, the camera writes the full photo to a fixed file name in it,
	 * and onActivityResult case 3 rebuilds the same path, so both must change together. Without a
	 * directory no output location is given and the result carries only a thumbnail bitmap.
	 */
	private void intoCamera() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

		File file = ImageLoader.getImageDir(context);
		String filepath = null;
		if (file != null) {
			filepath = file + "/image_tmpPhoto.jpg";
			File imagefile = new File(filepath);
			Uri imageuri = Uri.fromFile(imagefile);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, imageuri);
		}

		startActivityForResult(intent, 3);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or failed pick leaves the current text and image untouched.
		if (resultCode == Activity.RESULT_OK == false) {
			return;
		}
		switch (requestCode) {
		// Request code 2 is the contact search; the chosen nickname is inserted at the cursor
		// followed by a space.
		case 2:
			insertText(data.getStringExtra("friend_nickname_key"));
			break;
		case 3:
			// Repeats the directory check of intoCamera to know where the photo went: the fixed
			// file when a directory exists, otherwise the thumbnail from the extras is saved as
			// JPEG in the cache dir and recycled after writing.
			File file = ImageLoader.getImageDir(this);
			if (file != null) {
				imagePath = file + "/image_tmpPhoto.jpg";
			} else {
				Bitmap bitmap = (Bitmap) data.getExtras().get("data");
				String cacheFile = getCacheDir() + "/image_tmpPhoto.jpg";
				ImageUtilities.saveBitMaptoFile(bitmap, cacheFile,
						CompressFormat.JPEG);
				bitmap.recycle();
				imagePath = cacheFile;
			}

			preViewControl(imagePath);
			break;
		case 4:
			// Resolves the content URI to a file path through the DATA column. If the column or
			// row is missing, imagePath keeps its previous value and that image is previewed
			// again.
			Uri selectedImage = data.getData();
			String[] filePathColumn = { MediaStore.Images.Media.DATA };

			Cursor cursor = getContentResolver().query(selectedImage,
					filePathColumn, null, null, null);
			if (cursor != null && cursor.getColumnIndex(filePathColumn[0]) >= 0 && cursor.moveToFirst()) {
				imagePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
			}

			if (cursor != null) {
				cursor.close();
			}

			preViewControl(imagePath);
			break;
		case 5:
			// Request code 5 returns from the bet record screen with a plan number and a leading
			// text; the text is appended as plain characters and the number as an image-labelled
			// span.
			String planNumber = data.getStringExtra("fangan_pronum");
			String beforeText = data.getStringExtra("fangan_pronum_before");
			contentEdit.append(beforeText);
			insertEditText(planNumber, contentEdit, "1");

			break;
		}
	}

	/**
	 * Sets imagePath and syncs the preview. For null the preview hides; canClick only queues a
	 * message to sendButtonHandler, so the two direct lines that grey out the send button run
	 * first and the queued result is applied after them. A non-null path is decoded to a thumbnail
	 * of about 100x100 dp; if decoding returns null the preview is left as it was.
	 */
	private void preViewControl(String mpath) {
		imagePath = mpath;
		if (imagePath == null) {
			previewImage.setVisibility(View.GONE);
			canClick();
			baseLayout.rightButton.setTextColor(context.getResources().getColor(
					R.color.write_send_bg));
			baseLayout.rightButton.setClickable(false);
		} else {
			Bitmap bitmap1 = ImageUtilities.getScalBitmap(imagePath,
					ImageUtilities.dip2px(SendblogActivity.this, 100.0f),
					ImageUtilities.dip2px(SendblogActivity.this, 100.0f));
			if (bitmap1 != null) {
				previewImage.setImageBitmap(bitmap1);
				previewImage.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Inserts at the selection start; the trailing space separates the inserted name from the text
	 * typed next.
	 */
	private void insertText(String insertedString) {
		int start = contentEdit.getSelectionStart();
		Editable orignText = contentEdit.getText();
		orignText.insert(start, insertedString + " ");
	}

	/**
	 * Covers the whole key string with an image span showing a label ("1" picks the plan label,
	 * any other value the link label), so the user sees the label while getMessage still sends the
	 * key text. Both branches add the span at the end of the text. Nothing is inserted when the
	 * label bitmap is null.
	 */
	private void insertEditText(String faxqKey, EditText editText, String type) {

		Bitmap myBitmap = createBitmap(this,
				type.equals("1") ? "方案详情" : "链接", displayMetrics);

		if (myBitmap != null) {
			ImageSpan span = new ImageSpan(this, myBitmap);
			Editable editor = editText.getEditableText();
			SpannableString ss = new SpannableString(faxqKey);
			int length = faxqKey.length();
			ss.setSpan(span, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			final int start = editText.getSelectionStart();
			if (start < 0 || start >= editor.length()) {
				editor.append(ss);
			} else {
				editor.insert(editor.length(), ss);
			}
		}
	}

	/**
	 * Rounds to the nearest pixel by adding 0.5 before truncating: 16 sp at scaledDensity 1.5
	 * gives 24.0 + 0.5 = 24.5, which becomes 24.
	 */
	public static int sp2px(Context context, float spValue) {
		final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
		return (int) (spValue * fontScale + 0.5f);
	}

	/**
	 * Draws text into a tight ARGB_4444 bitmap used as an inline label. The height is the text
	 * size plus 5 dp and the width is the measured text plus 10 dp. For scaledDensity and density
	 * 2, the size is 32 px, the height 42 px and the width the text width plus 20 px. The text
	 * starts 10 px from the left, with its baseline 2 dp above the text size.
	 */
	public static Bitmap createBitmap(Context context, String text,
			DisplayMetrics dm) {
		// 转换为象素
		int textSize = sp2px(context, 16);

		Paint cp = new Paint();
		cp.setTextSize(textSize);
		int textWidth = (int) cp.measureText(text);
		int height = (int) (textSize + 5 * dm.density);
		int width = (int) (textWidth + 10 * dm.density);
		Bitmap newb = Bitmap.createBitmap(width, height, Config.ARGB_4444);
		Canvas cv = new Canvas(newb);

		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setColor(context.getResources().getColor(R.color.blue_elven));
		p.setTextSize(sp2px(context, 16));
		cv.drawText(text, 10, textSize - 2 * dm.density, p);

		// The bitmap already holds the drawn text at this point; the save and restore pair leaves
		// it unchanged.
		cv.save(Canvas.ALL_SAVE_FLAG);// 保存
		cv.restore();
		return newb;
	}

	private void initialize(Bundle bundle) {
		// A missing "type" reads as 0 from Bundle.getByte.
		sendType = bundle.getByte("type");
		commentId = bundle.getString("comment_id");
		commentOriginalAuthor = bundle.getString("comment_original_author");
		commentAuthor = bundle.getString("comment_author");
		originalId = bundle.getString("orignal_id");
		forwardId = bundle.getString("forward_id");
		userId = bundle.getString("userid");
		jbUserId = bundle.getString("jbuserid");
		topicId = bundle.getString("topicid");
		draftId = bundle.getString("draft_id");
		issue = bundle.getString("issue");
		lotteryId = bundle.getString("lotteryid");
		lotteryName = bundle.getString("lotteryname");
		shareTopicId = bundle.getString("sharetopicid");
		projectNum = bundle.getString("projectnum");
		playWay = bundle.getString("playway");
		playId = bundle.getString("playid");
		orderId = bundle.getString("orderid");
		// orderId is passed to the CaiboService and app-client send calls, so null is normalised
		// to empty.
		if (orderId == null) {
			orderId = "";
		}
		// Must run after sendType is set, because initializeView uses it to show the service
		// button and to wire the photo and share buttons.
		initializeView();
		// Starts at the full budget of 300 units; the text watcher recomputes it on each change.
		countText.setText(String.valueOf(300));
		setTitleLeftImageButton(R.drawable.title_btn_back, this);
		setRighttButtonVisiable(false);

		baseLayout.rightButton.setTextColor(context.getResources().getColor(
				R.color.write_send_bg));
		setTitleRightButton((byte) 0, R.string.send, this);
		if (1 == sendType) {
			doMobClick(ActivityUtil.getEventId((byte) 20, ""));

		}
		// Type 11 gets an invitation phrase with a trailing space. Types 11 and 12 put the cursor
		// before the last character, and type 5 selects the first character.
		if (bundle.getString("content") != null) {
			if (sendType == 11) {
				contentEdit
						.setText(bundle.getString("content") + " 一起合买这个方案! ");

			} else {
				contentEdit.setText(bundle.getString("content"));
			}
			if (sendType == 5) {
				contentEdit.setSelection(0, 1);
			} else if (sendType == 12 || sendType == 11) {
				contentEdit.setSelection(contentEdit.getText().length() - 1);
			} else if (sendType == 2) {
				contentEdit.setText(bundle.getString("content"));
			}

		}
		// The plan or link key comes after any content, and the cursor moves to the end so typing
		// continues after the label.
		if (bundle.getString("key_faxq") != null) {
			insertEditText(bundle.getString("key_faxq"), contentEdit, "1");
			contentEdit.setSelection(contentEdit.getText().length());
		}
		if (bundle.getString("key_lianjie") != null) {
			insertEditText(bundle.getString("key_lianjie"), contentEdit, "0");
			contentEdit.setSelection(contentEdit.getText().length());
		}
		if (bundle.getString("attach") != null) {
			preViewControl(bundle.getString("attach"));
		}

		forwarding = false;
		// Each mode sets its title and hides the tools that do not apply. Types 2, 3 and 5 show
		// the forward checkbox already checked, and type 5 also sets forwarding so the send button
		// stays enabled.
		switch (sendType) {
		case 5:
			setTitle(R.string.forwarding);
			contentEdit.setHint("说说分享心得...");
			baseLayout.rightButton.setTextColor(getResources().getColor(R.color.white));
			sameTimeTextView.setText("同时评论");
			photoBtnLayout.setVisibility(View.GONE);
			shareBtnLayout.setVisibility(View.GONE);
			shareLayout.setVisibility(View.GONE);
			betInfoButton.setVisibility(View.GONE);
			forwarding = true;
			forwardBtnLayout.setVisibility(View.VISIBLE);
			forwardCheck.setChecked(true);
			break;
		case 11:
			photoBtnLayout.setVisibility(View.GONE);
			betInfoButton.setVisibility(View.GONE);
			shareBtnLayout.setVisibility(View.GONE);
			setTitle("发送邀请");

			break;
		case 10:
			setTitle(R.string.share_new);
			betInfoButton.setVisibility(View.GONE);

			setDefaultblogType(bundle.getString("shareblogtype"));

			break;

		case 13:
			setTitle(R.string.share_new);
			setDefaultblogType(bundle.getString("shareblogtype"));
			break;
		case 1:
		case 8:
		case 7:

			setTitle(R.string.newblog);
			break;
		case 6:
			setTitle(R.string.report);
			topicButton.setVisibility(View.GONE);
			contactButton.setVisibility(View.GONE);
			emoticonButton.setVisibility(View.GONE);
			betInfoButton.setVisibility(View.GONE);
			photoBtnLayout.setVisibility(View.GONE);
			break;
		case 3:
		case 2:
			if (sendType == 2) {
				setTitle(R.string.publishcomment);
			} else {
				setTitle(R.string.replycomment);
			}

			sameTimeTextView.setText("同时转发");
			photoBtnLayout.setVisibility(View.GONE);
			shareBtnLayout.setVisibility(View.GONE);
			shareLayout.setVisibility(View.GONE);
			betInfoButton.setVisibility(View.GONE);
			forwardBtnLayout.setVisibility(View.VISIBLE);
			forwardCheck.setChecked(true);
			break;
		// The share type from the intent checks the matching share box ("1" or "2"). This case
		// falls through into default, which only breaks.
		case 12:
			setTitle(R.string.share_new);
			setDefaultblogType(bundle.getString("shareblogtype"));
			if (getDefaultblogType().equals("1")) {
				sinaCheck.setChecked(true);
			} else if (getDefaultblogType().equals("2")) {
				qqWeiboCheck.setChecked(true);
			}
		default:
			break;
		}
	}

	private void initializeView() {
		sameTimeTextView = (TextView) findViewById(R.id.tongshi_tv);
		downArea = (LinearLayout) findViewById(R.id.ll_downarea);
		qqWeiboLayout = (LinearLayout) findViewById(R.id.ll_sharetoqqweibo);
		shareLayout = (LinearLayout) findViewById(R.id.ll_share);
		qzoneLayout = (LinearLayout) findViewById(R.id.ll_sharetoqzone);

		sinaLayout = (LinearLayout) findViewById(R.id.ll_sharetosina);
		sinaLayout.setOnClickListener(this);

		sinaCheck = (CheckBox) findViewById(R.id.share_sina);
		qqWeiboCheck = (CheckBox) findViewById(R.id.share_qq_weibo);
		// shareCheckListener receives the ids registered here and maps them to the share type used
		// when sending.
		shareControl = new CheckBoxGroup(
				shareCheckListener, true);
		shareControl.addCheckBox(sinaCheck, R.id.share_sina);
		shareControl.addCheckBox(qqWeiboCheck, R.id.share_qq_weibo);
		sinaCheck.setText("分享到新浪微博");
		qqWeiboCheck.setText("分享到腾讯微博");
		betInfoButton = (ImageButton) findViewById(R.id.betinfo);
		betInfoButton.setOnClickListener(this);

		previewImage = (ImageView) findViewById(R.id.img_preview);
		previewImage.setOnClickListener(this);

		cleanButton = (ImageButton) findViewById(R.id.clean);
		cleanButton.setOnClickListener(this);
		cleanButton.setVisibility(View.GONE);

		resizeLayout = (ResizeLayout) findViewById(R.id.resizelayout);
		// A shrinking layout posts 21, which always hides the share area. A growing one posts 20,
		// which hides it only while imeShown is true.
		resizeLayout.setOnResizeListener(new ResizeLayout.OnResizeListener() {

			@Override
			public void onResize(int w, int h, int oldw, int oldh) {
				Message message = new Message();
				if (h < oldh) {
					message.what = 21;
				} else {
					message.what = 20;
				}
				downAreaHandler.sendMessage(message);
			}
		});

		bottomLayout = (RelativeLayout) findViewById(R.id.normal_writeblog_bottom);
		topicButton = (ImageButton) findViewById(R.id.topic);
		topicButton.setOnClickListener(this);

		contactButton = (ImageButton) findViewById(R.id.contact);
		contactButton.setOnClickListener(this);

		emoticonButton = (ImageButton) findViewById(R.id.phiz);
		emoticonButton.setOnClickListener(this);

		contentEdit = (EditText) findViewById(R.id.lookorsay);
		contentEdit.setOnClickListener(this);

		rightTitleButton = (Button) findViewById(R.id.titleBtnRight);
		rightTitleButton.setOnClickListener(this);

		leftTitleButton = (Button) findViewById(R.id.titleBtnLeft);
		leftTitleButton.setOnClickListener(this);

		serverButton = (Button) findViewById(R.id.writblog_btn_server);
		// The customer service button is shown and wired only for new posts and comments.
		if (1 == sendType
				|| 2 == sendType) {
			serverButton.setVisibility(View.VISIBLE);
			serverButton.setOnClickListener(this);
		}

		photoBtnLayout = (LinearLayout) findViewById(R.id.ll_mphotobtn);
		photoButton = (ImageButton) findViewById(R.id.photo);
		// In invite mode the photo and share buttons get no listener and the share options are
		// hidden.
		if (sendType != 11) {
			photoButton.setOnClickListener(this);
		} else {
			shareLayout.setVisibility(View.GONE);
		}
		shareBtnLayout = (LinearLayout) findViewById(R.id.ll_msharebtn);
		shareButton = (ImageButton) findViewById(R.id.share);
		if (sendType != 11) {
			shareButton.setOnClickListener(this);
		}
		countText = (TextView) findViewById(R.id.count);

		forwardCheck = (CheckBox) findViewById(R.id.zhuanfa);
		forwardCheck.setOnClickListener(this);
		forwardBtnLayout = (LinearLayout) findViewById(R.id.ll_mzhuanfabtn);

		emoticonGrid = (GridView) findViewById(R.id.grid);
		emoticonGrid.setAdapter(new EmotionAdapter(this));
		emoticonGrid.setOnItemClickListener(emoticonClickListener);
		contentEdit.addTextChangedListener(new TextWatcher() {

			// Counts length the same way as getMessage: GB2312 bytes halved and rounded up, so a
			// two-byte character counts 1 and two single-byte characters count 1. For "ab" plus
			// one two-byte character, 4 bytes give 2, leaving 298. If encoding throws, the
			// character count is used. A negative remainder turns the counter red, and each change
			// also re-evaluates the send button through canClick.
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				canClick();
				int len = 0;

				try {
					len = s.toString().getBytes("gb2312").length;
					if (len % 2 == 0) {
						len = len / 2;
					} else {
						len = len / 2 + 1;
					}
				} catch (Exception e) {
					len = s.toString().length();
				}
				int cou = 300 - len;
				countText.setText(cou + "");

				if (cou < 0) {
					countText.setTextColor(Color.RED);
				} else {
					countText.setTextColor(0xFF96BCDA);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			// The clear button appears only while there is text.
			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().equals("")) {
					cleanButton.setVisibility(View.GONE);
				} else {
					cleanButton.setVisibility(View.VISIBLE);
				}

			}
		});
		if (sendType == 10) {
			photoBtnLayout.setVisibility(View.GONE);
			shareBtnLayout.setVisibility(View.GONE);
			shareLayout.setVisibility(View.GONE);

			emoticonButton.setVisibility(View.GONE);
		}
		if (sendType == 13) {
			photoBtnLayout.setVisibility(View.GONE);
			bottomLayout.setVisibility(View.GONE);
			shareBtnLayout.setVisibility(View.GONE);
			shareLayout.setVisibility(View.GONE);
			emoticonButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Does nothing, not even record imeShown, until inputMethodManager is set in onCreate. Showing
	 * the keyboard also hides the emoticon grid.
	 */
	private void immControl(boolean flag) {

		if (inputMethodManager != null) {
			imeShown = flag;
			if (flag) {
				mEmoticonGridControl(false);
				inputMethodManager.showSoftInput(contentEdit, 0);

			} else {
				inputMethodManager.hideSoftInputFromWindow(
						contentEdit.getWindowToken(), 0);
			}
		}
	}

	/**
	 * The grid takes a third of the screen height, e.g. 640 px on a 1920 px screen; the screen
	 * metrics are read once and cached.
	 */
	private void mEmoticonGridControl(boolean flag) {
		if (flag) {
			if (screenMetrics == null) {
				screenMetrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(
						screenMetrics);
			}
			emoticonGrid.setVisibility(View.VISIBLE);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, screenMetrics.heightPixels / 3);
			emoticonGrid.setLayoutParams(params);
		} else {
			emoticonGrid.setVisibility(View.GONE);
		}
	}

	/**
	 * Handles the resize codes posted by the layout listener; listing default first does not
	 * affect which case matches.
	 */
	Handler downAreaHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			default:
				break;
			case 21:
				downArea.setVisibility(View.GONE);
				break;
			case 20:
				if (imeShown) {
					downArea.setVisibility(View.GONE);
				}
				break;
			}
			super.handleMessage(msg);
		}
	};

	/**
	 * Code 100 (ISEND) enables the send button in white and 101 (ISNOTEND) disables it in the
	 * greyed colour; other codes are ignored.
	 */
	Handler sendButtonHandler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 100) {
				baseLayout.rightButton.setTextColor(context
						.getResources().getColor(R.color.white));
				baseLayout.rightButton.setClickable(true);
			} else if (msg.what == 101) {
				baseLayout.rightButton.setTextColor(context
						.getResources().getColor(R.color.write_send_bg));
				baseLayout.rightButton.setClickable(false);
			}
		};
	};

	/**
	 * Only button state 0 runs the pending action; the callback always returns true.
	 */
	DialogCallback confirmListener = new DialogCallback() {

		@Override
		public boolean onButtonClick(int pButtonState, Object... pData) {
			if (pButtonState == 0) {
				if (pendingAction == typeFinish) {
					finish();
				} else if (pendingAction == typeClearText) {
					contentEdit.setText("");
				} else if (pendingAction == typeClearImage) {
					if (imagePath != null) {
						imagePath = null;
						preViewControl(imagePath);
					}
				}
			}
			return true;
		}

	};

	OnItemClickListener emoticonClickListener = new OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> paret, View v, int position,
				long id) {

			// The grid item's tag holds the emoticon's text label, which is what gets sent. The
			// image span covers only the label, so the trailing space stays plain text and typing
			// after it is not absorbed into the span. The bitmap is scaled to 40x40 px.
			String drawableLabel = (String) v.getTag();
			SpannableHelper ss = SpannableHelper
					.getInstance(context);
			int resId = ss.getResId(position);
			Bitmap orbBitmap = DrawableUtils.decodeRawBitmap(context, resId);
			Bitmap myBitmap = Bitmap.createScaledBitmap(orbBitmap, 40, 40, true);
			ImageSpan span = new ImageSpan(SendblogActivity.this, myBitmap);
			SpannableStringBuilder builder = new SpannableStringBuilder(
					drawableLabel + " ");
			builder.setSpan(span, 0, drawableLabel.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			final int start = contentEdit.getSelectionStart();
			Editable editor = contentEdit.getEditableText();
			// A cursor at or past the end appends; otherwise the emoticon goes in at the cursor.
			if (start < 0 || start >= editor.length()) {
				editor.append(builder);
			} else {
				editor.insert(start, builder); // 光标所在位置插入文字
			}
		}
	};

	/**
	 * getMessage shows its own toast and returns null when the text is empty without an image or
	 * too long, so nothing is sent then.
	 */
	private void doSendBlog() {
		String userId = getUserID();
		String message = getMessage();
		if (message == null) {
			return;
		}

		switch (this.sendType) {
		case 1:// 发表微博，但不从草稿箱中生成
		case 7:
		case 8:// 发表微博、@某人，但不从草稿箱中生成
		case 11:
		case 12:
		case 13:
			// Share type "0" posts directly. Any other type first asks the service whether that
			// account is bound, and the answer arrives in ResponseSuccess, which then posts.
			if (getDefaultblogType().equals("0")) {
				newSendBlog(message);
			} else {
				CaiboService.getInstance().checkBindState(getDefaultblogType(),
						getUserName(), getHandler());
			}
			break;
		case 6:// 举报
			CaiboService.getInstance().reportBlog(this.userId, jbUserId, message, topicId,
					sendResultHandler);
			break;
		case 10:// 分享
			if (getDefaultblogType().equals("0")) {
				CaiboService.getInstance().shareBlog(userId, shareTopicId, message,
						getDefaultblogType(), sendResultHandler, orderId);
			} else {
				CaiboService.getInstance().checkBindState(getDefaultblogType(),
						getUserName(), getHandler());
			}
			break;

		case 2:// 评论一条微博
			CaiboService.getInstance().publishComment(commentId, message, forwardCheck.isChecked(),
					sendResultHandler);
			// Both comment requests report to sendResultHandler, which finishes the screen on its
			// first success.
			if (originalId != null) {
				CaiboService.getInstance().publishComment(originalId, message,
						forwardCheck.isChecked(), sendResultHandler);
			}
			break;
		case 3:// 回复一条评论
			CaiboService.getInstance().replyComment(commentId, message,
					forwardCheck.isChecked(), sendResultHandler);
			break;
		case 5:// 转发一条微博
			Tweet tweet = new Tweet();
			tweet.mOrignalId = originalId;
			// A checked forward box means comment as well, passed as 3; unchecked passes 0.
			int commentSame = forwardCheck.isChecked() ? 3
					: 0;
			tweet.mContent = message;
			if (tweet.mContent == null) {
				tweet.mContent = "";
			}
			CaiboService.getInstance().forwardBlog(tweet, forwardId, commentSame,
					sendResultHandler, "0", orderId);
			break;
		default:
			break;
		}
		// The wait dialog opens in every branch, including the bind check. It is closed by
		// sendResultHandler, by the app-client callbacks or by onPause.
		startLogoWaitDialog();
		immControl(false);
	}

	private void doShowContactList() {
		Intent intent = SearchContactActivity.getSearchIntent(this, getUserID(),
				1);
		startActivityForResult(intent, 2);
	}

	/**
	 * Receives CaiboService results: what 0 is success and -1 a generic failure. Any other code is
	 * mapped to a message resource, where 0 means there is nothing to show.
	 */
	ResponseCallback sendResultHandler = new ResponseCallback() {

		public void handleMessage(Message msg) {
			// active is checked before anything else, so the wait dialog is not touched after
			// the screen is gone.
			if (active == false) {
				return;
			}
			super.handleMessage(msg);
			closeLogoWaitDialog();
			String errorText;
			switch (msg.what) {
			case 0:
				// Logs an analytics event when a topic name is saved. In share mode an object of
				// "1" means shared; either way the screen closes.
				if (!StringUtils.isEmpty((Object) PrefsHelper.getString(context,
						"blogtopicname")))
					MobclickAgent.onEvent(context, "event_huati_faweibo",
							PrefsHelper.getString(context, "blogtopicname"));

				if (sendType == 10) {
					if (((String) msg.obj).equals("1")) {
						showToast("分享成功!");
					} else {
						showToast("分享失败!");
					}
					finish();
				} else if (sendType == 2
						|| sendType == 3) {
					Toast.makeText(
							SendblogActivity.this,
							SendblogActivity.this
									.getString(R.string.comment_succeed), 0)
							.show();
					setResult(RESULT_OK);
					finish();
				} else if (sendType == 6) {
					Toast.makeText(SendblogActivity.this,
							getString(R.string.report_succeed), 0).show();
					finish();
				} else if (sendType == 13) {
					Toast.makeText(SendblogActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
					setResult(RESULT_OK);
					finish();
				} else {
					Toast.makeText(SendblogActivity.this,
							getString(R.string.send_succeed), 0).show();
					setResult(RESULT_OK);
					finish();
				}
				break;
			case -1:
				if (sendType == 6) {
					errorText = getString(R.string.report_failed);
					Toast.makeText(SendblogActivity.this, errorText, Toast.LENGTH_SHORT).show();
				} else {
					errorText = getString(R.string.sendfail);
					Toast.makeText(SendblogActivity.this, errorText, Toast.LENGTH_SHORT).show();
				}
				break;
			default:
				int warningCode = ErrorMessageMapper.getErrorMessageRes(msg.what);
				if (warningCode != 0) {
					Toast.makeText(SendblogActivity.this, warningCode,
							Toast.LENGTH_LONG).show();
				}
				break;
			}
		}

	};

	/**
	 * Returns a Tweet with the given content and, only when non-empty, the current image path.
	 */
	public Tweet getNewBlog(String content) {
		Tweet newBlogTweet = new Tweet();
		newBlogTweet.mContent = content;
		if (imagePath != null && imagePath.length() > 0) {
			newBlogTweet.mAttach = imagePath;
		}
		return newBlogTweet;
	}

	/**
	 * Builds a feedback header from the app version, device model and OS release, ending with
	 * CRLF.
	 */
	private String getQAContent() {
		StringBuffer content = new StringBuffer();

		content.append("#android客户端意见反馈#,版本")
				.append(CaiboApp.getInstance().getAppVersion())
				.append("型号:")
				.append(Build.MODEL).append(" android ")
				.append(Build.VERSION.RELEASE).append("\r\n");

		return content.toString();

	}

	/**
	 * Confirm finishes without saving anything; cancel just dismisses.
	 */
	private void showSaveDialog() {
		new AlertDialog.Builder(this)
				.setMessage(getString(R.string.save_exit_dialog))
				.setPositiveButton(R.string.ok,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								finish();
							}
						})
				.setNegativeButton(R.string.cancel,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						}).show();
	}

	@Override
	public void onClick(View v) {
		// Any click handled here first hides the share area.
		if (downArea.getVisibility() == View.VISIBLE) {
			downArea.setVisibility(View.GONE);
		}

		if (v.equals(serverButton)) {
			Logger.log("Sendblog", "SERVER ONCLICKED");

			startActivity(CustomWebActivity.getQtServiceIntent(this));

		} else if (v.equals(getLeftImgButton())) {
			// Leaving with text or an image asks first. The dialog is created once and reused, and
			// pendingAction tells confirmListener to finish.
			if (contentEdit.getText().toString().length() > 0
					|| imagePath != null) {
				if (confirmDialog == null) {
					confirmDialog = new ConfirmDialog(this, confirmListener);
				}
				pendingAction = typeFinish;
				confirmDialog.setTitleText("提示");
				confirmDialog.setMessageText("内容尚未发布，是否退出？");
				confirmDialog.show();
			} else {
				finish();
			}
		} else if (v.equals(getRightButton())) {

			MobclickAgent.onEvent(context, "event_weibofasong");
			// Invite mode requires at least one "@" in the text. Without one, the keyboard closes,
			// the tip popup shows 200 ms later and nothing is sent.
			if (sendType == 11) {
				if (!contentEdit.getText().toString().trim().contains("@")) {
					immControl(false);
					sendButtonHandler.postDelayed(new Runnable() {
						public void run() {
							showInvitePop();
						}
					}, 200);

					return;
				}
			}
			if (imagePath != null && imagePath.length() > 0) {
				File file = new File(imagePath);
				// Images over 2,097,152 bytes (2 MiB) need confirmation, and only the OK button
				// sends.
				if (file.exists() && file.length() > 2097152L) {
					AlertDialog.Builder builder = new AlertDialog.Builder(
							this);
					builder.setMessage(R.string.uploadimgtips);
					builder.setPositiveButton(
							R.string.alert_dialog_ok,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int i) {
									doSendBlog();
								}
							});
					builder.setNegativeButton(R.string.cancel,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int i) {
									dialog.dismiss();
								}
							});
					AlertDialog dialog = builder.create();
					dialog.show();
					return;
				}
			}

			doSendBlog();
		} else if (leftTitleButton.equals(v)) {
			// This back button closes the emoticon grid first, then uses the save dialog if
			// anything was entered.
			if (emoticonGrid.isShown()) {
				mEmoticonGridControl(false);
			} else {
				if (contentEdit.getText().toString().length() > 0
						|| imagePath != null) {
					showSaveDialog();
				} else {
					finish();
				}

			}
		} else if (v.equals(topicButton)) {
			// Appends a pair of topic marks and places the cursor between them: text "a" becomes
			// "a##" with the cursor at 2.
			contentEdit.append("##");
			contentEdit.setSelection(contentEdit.getText().toString().length() - 1);

		} else if (v.equals(contactButton)) {
			if (sendType == 10) {
				showToast("稍后上线...");
				return;
			}
			doShowContactList();
		} else if (v.equals(photoButton)) {
			immControl(false);
			mEmoticonGridControl(false);
			createPhotoDialog();
		} else if (v.equals(emoticonButton)) {
			if (emoticonGrid.getVisibility() == View.GONE) {
				mEmoticonGridControl(true);
				immControl(false);
			} else {
				mEmoticonGridControl(false);
				immControl(true);
			}
			if (previewImage.getDrawable() != null) {
				previewImage.setVisibility(View.VISIBLE);
			}
		} else if (v.equals(contentEdit)) {
			mEmoticonGridControl(false);
			immControl(true);
		} else if (v.equals(shareButton)) {
			immControl(false);
			mEmoticonGridControl(false);
			if (downArea.getVisibility() == View.VISIBLE) {
				downArea.setVisibility(View.GONE);
			} else {
				downArea.setVisibility(View.VISIBLE);
			}

			if (previewImage.getDrawable() != null) {
				previewImage.setVisibility(View.VISIBLE);
			}
		} else if (v.equals(takePhotoButton)) {
			intoCamera();
			photoDialog.dismiss();
		} else if (v.equals(galleryButton)) {
			intoPhoneList();
			photoDialog.dismiss();
		} else if (v.equals(forwardCheck)) {
			// Toasts a tip only when the box becomes checked. In forward mode the tip names the
			// comment author and, when known, the original author.
			if (forwardCheck.isChecked()) {

				switch (sendType) {
				case 2:
				case 3:
					showToast("同时转发到我的微博");
					break;
				case 5:
					String tip = getString(R.string.samecomment);
					tip = tip + commentAuthor;
					if (commentOriginalAuthor != null) {
						tip = tip + "," + commentOriginalAuthor;
						showToast(tip);
					} else {
						showToast(tip);
					}
					break;
				}
			}
		} else if (v.equals(hiddenLayout)) {
			if (hiddenLayout.getVisibility() == View.VISIBLE) {
				hiddenLayout.setVisibility(View.GONE);
			}
		} else if (v.equals(previewImage)) {

			if (imagePath != null) {
				createImgdialog(imagePath);
			}
		} else if (v.equals(cleanButton)) {
			// Clearing text also goes through the shared confirm dialog, with pendingAction set to
			// typeClearText.
			if (confirmDialog == null) {
				confirmDialog = new ConfirmDialog(this, confirmListener);
			}
			pendingAction = typeClearText;
			confirmDialog.setTitleText("注意");
			confirmDialog.setMessageText("清除文字？");
			confirmDialog.show();
		} else if (v.equals(weiboButton)) {

			// Builds a fresh dialog each time. OK appends the fixed prefix shown in the dialog and
			// the trimmed id to the text. The keyboard is requested 500 ms after the dialog is
			// shown.
			wbDialog = new Dialog(context, R.style.add_dialog);
			wbDialog.getWindow().setContentView(R.layout.dialog_wbxq);
			wbDialog.show();

			dialogTitleText = (TextView) wbDialog.getWindow().findViewById(
					R.id.alertdialog_title);
			dialogContentText = (TextView) wbDialog.getWindow().findViewById(
					R.id.control_alertdialog_content);
			dialogMessageText = (TextView) wbDialog.getWindow().findViewById(
					R.id.control_alertdialog_message);
			dialogEdit = (EditText) wbDialog.getWindow().findViewById(
					R.id.dialog_edit);
			dialogOkButton = (Button) wbDialog.getWindow().findViewById(
					R.id.control_alertdialog_ok);
			dialogCancelButton = (Button) wbDialog.getWindow().findViewById(
					R.id.control_alertdialog_cancel);
			dialogEdit.setHint("请输入微博ID");
			dialogTitleText.setText("插入微博链接");
			dialogContentText.setText("在微博中插入另一个微博链接，点链接即可查看该微博");

			dialogMessageText.setText("http://blog.example/wbxq=");
			dialogEdit.requestFocus();
			new Handler().postDelayed(new Runnable() {
				public void run() {
					inputMethodManager.showSoftInput(dialogEdit, 0);
				}
			}, 500);
			dialogCancelButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					wbDialog.dismiss();
				}
			});
			dialogOkButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					contentEdit.setText(contentEdit.getText().toString()
							+ dialogMessageText.getText().toString()
							+ dialogEdit.getText().toString().trim());
					wbDialog.dismiss();
				}
			});
		} else if (v.equals(planDetailButton)) {
			// Same dialog as above, but the hint, title and prefix are not set here, so OK appends
			// whatever the layout shows as its message text.
			wbDialog = new Dialog(context, R.style.add_dialog);
			wbDialog.getWindow().setContentView(R.layout.dialog_wbxq);
			wbDialog.show();

			dialogTitleText = (TextView) wbDialog.getWindow().findViewById(
					R.id.alertdialog_title);
			dialogContentText = (TextView) wbDialog.getWindow().findViewById(
					R.id.control_alertdialog_content);
			dialogMessageText = (TextView) wbDialog.getWindow().findViewById(
					R.id.control_alertdialog_message);
			dialogEdit = (EditText) wbDialog.getWindow().findViewById(
					R.id.dialog_edit);
			dialogOkButton = (Button) wbDialog.getWindow().findViewById(
					R.id.control_alertdialog_ok);
			dialogCancelButton = (Button) wbDialog.getWindow().findViewById(
					R.id.control_alertdialog_cancel);
			dialogEdit.requestFocus();
			new Handler().postDelayed(new Runnable() {
				public void run() {
					inputMethodManager.showSoftInput(dialogEdit, 0);
				}
			}, 500);
			dialogCancelButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					wbDialog.dismiss();
				}
			});
			dialogOkButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					contentEdit.setText(contentEdit.getText().toString()
							+ dialogMessageText.getText().toString()
							+ dialogEdit.getText().toString().trim());
					wbDialog.dismiss();
				}
			});
		} else if (v.equals(betInfoButton)) {

			// Request code 5 brings the chosen plan back into onActivityResult.
			String terminalName = getUserName();
			String nickName = CaiboApp.getInstance().getCurrentAccount().nickName;
			String userId = CaiboApp.getInstance().getCurrentAccount().userId;
			startActivityForResult(BetRecordActivity.newIntentFromBlog(context,
					terminalName, nickName, false, userId, false, true), 5);

		} else if (v.equals(photoCancelButton)) {
			photoDialog.dismiss();
		}
	}

	/**
	 * Shows the image full screen. The bitmap is loaded at its original size, then scaled by the
	 * larger of the width and height ratios so it covers the screen. For a 1080x1920 screen and a
	 * 540x1200 image, the ratios 2.0 and 1.6 give a scale of 2.0 and a 1080x2400 bitmap. The
	 * delete button clears imagePath and hides the preview.
	 */
	public void createImgdialog(String imagePath) {
		imgDialog = new AlertDialog.Builder(SendblogActivity.this).show();
		imgDialog.getWindow().setContentView(R.layout.imgdialog_layout);
		LayoutParams lp = imgDialog.getWindow().getAttributes();
		lp.width = LayoutParams.MATCH_PARENT;
		lp.height = LayoutParams.MATCH_PARENT;
		imgDialog.getWindow().setAttributes(lp);
		imgDialog.setCanceledOnTouchOutside(false);

		imgBackButton = (ImageButton) imgDialog.findViewById(R.id.dialog_back);
		imgDeleteButton = (ImageButton) imgDialog
				.findViewById(R.id.dialog_delete);
		imgDialogImage = (ImageView) imgDialog.findViewById(R.id.imgdialog_img);

		int widthAndHeight[] = ImageUtilities.getOriginalWidthAndHeight(imagePath);
		Bitmap bp = ImageUtilities.getScalBitmap(imagePath, widthAndHeight[0], widthAndHeight[1]);
		Matrix matrix = new Matrix();
		float screenwid = getWindowManager().getDefaultDisplay().getWidth();
		float scream = getWindowManager().getDefaultDisplay().getHeight();
		float p1 = screenwid * 1.0f / (bp.getWidth() * 1.0f);
		float p2 = scream * 1.0f / (bp.getHeight() * 1.0f);

		if (p1 > p2) {
			matrix.postScale(p1, p1);
		} else {
			matrix.postScale(p2, p2);
		}
		Bitmap bp1 = Bitmap.createBitmap(bp, 0, 0, bp.getWidth(),
				bp.getHeight(), matrix, true);
		imgDialogImage.setImageBitmap(bp1);

		imgBackButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				imgDialog.dismiss();
			}
		});
		imgDeleteButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				SendblogActivity.this.imagePath = null;
				preViewControl(null);
				imgDialog.dismiss();

			}
		});

	}

	/**
	 * onClick tells these buttons apart by reference, so these fields must be set here before any
	 * of them can be clicked. The extra insert options and their dividers show only when Root()
	 * returns true.
	 */
	public void createPhotoDialog() {
		photoDialog = new AlertDialog.Builder(SendblogActivity.this).show();
		photoDialog.getWindow().setContentView(R.layout.photodialog_layout);
		LayoutParams lp = photoDialog.getWindow().getAttributes();
		lp.width = LayoutParams.MATCH_PARENT;
		lp.height = LayoutParams.MATCH_PARENT;
		photoDialog.getWindow().setAttributes(lp);
		photoDialog.setCanceledOnTouchOutside(false);

		photoDivider1 = photoDialog.findViewById(R.id.view_one);
		photoDivider2 = photoDialog.findViewById(R.id.view_two);
		takePhotoButton = (Button) photoDialog.findViewById(R.id.takephoto);
		galleryButton = (Button) photoDialog.findViewById(R.id.gallery);
		weiboButton = (Button) photoDialog.findViewById(R.id.weibo_btn);
		planDetailButton = (Button) photoDialog.findViewById(R.id.fanganxq_btn);

		photoCancelButton = (Button) photoDialog
				.findViewById(R.id.photodialog_cancle_btn);
		weiboButton.setOnClickListener(this);
		planDetailButton.setOnClickListener(this);
		galleryButton.setOnClickListener(this);
		takePhotoButton.setOnClickListener(this);
		photoCancelButton.setOnClickListener(this);

		if (Root()) {
			weiboButton.setVisibility(View.VISIBLE);
			planDetailButton.setVisibility(View.VISIBLE);
			photoDivider1.setVisibility(View.VISIBLE);
			photoDivider2.setVisibility(View.VISIBLE);
		} else {
			photoDivider1.setVisibility(View.GONE);
			photoDivider2.setVisibility(View.GONE);
			weiboButton.setVisibility(View.GONE);
			planDetailButton.setVisibility(View.GONE);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		displayMetrics = new DisplayMetrics();
		displayMetrics = getResources().getDisplayMetrics();

		setContentView(R.layout.writeblog);

		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// The layout must be set before this call, because initialize looks up views.
		initialize(bundle);
		initLogoWaitDialog(false);
		isFirstInvite = PrefsHelper.getBoolean(this, "isfirstinvite");
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Invite mode on first launch and bet-record shares start with the keyboard hidden. Other
		// modes focus the text and show the keyboard 500 ms later.
		if ((sendType == 11 && isFirstInvite) || sendType == 12) {
			getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
							| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		} else {
			contentEdit.requestFocus();
			new Handler().postDelayed(new Runnable() {
				public void run() {
					immControl(true);
				}

			}, 500);
		}
		if (sendType == 11) {
			PrefsHelper.getString(this, "invitestr");
			// The invite tip shows only once: the flag is cleared right after the popup is
			// scheduled.
			if (isFirstInvite) {
				sendButtonHandler.postDelayed(new Runnable() {
					public void run() {
						showInvitePop();
					}
				}, 200);
				PrefsHelper.putBoolean(this, "isfirstinvite", false);
			}
		}
		contentEdit.setImeOptions(1073741824);
	}

	PopupWindow invitePopup;

	/**
	 * Builds the popup once and reuses it. It is placed 37 dp from the left and 1.7 button heights
	 * above the top of the contact button: for density 2 and a 60 px button at y 800, x is 74 and
	 * y is 698.
	 */
	private void showInvitePop() {
		if (invitePopup == null) {

			View popView = layoutInflater.inflate(R.layout.invitetips_layout, null);
			// A background drawable is set so the focusable popup closes on an outside touch or back.
			invitePopup = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
			invitePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
		int location[] = new int[2];
		contactButton.getLocationOnScreen(location);
		invitePopup.showAtLocation(contactButton, Gravity.NO_GRAVITY,
				(int) (37 * displayMetrics.density), location[1] - (int) (contactButton.getHeight() * 1.7));
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Closes the wait dialog whenever another screen covers this one, including the binding
		// screen opened from ResponseSuccess.
		closeLogoWaitDialog();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the emoticon grid together with the share area, else the share area alone,
		// else asks before leaving unsent content. Only an empty screen falls through to the
		// default back handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (emoticonGrid.isShown()) {
				mEmoticonGridControl(false);
				downArea.setVisibility(View.GONE);
			} else if (downArea.getVisibility() == View.VISIBLE) {
				downArea.setVisibility(View.GONE);

			} else {
				if (contentEdit.getText().toString().length() > 0
						|| imagePath != null) {
					if (confirmDialog == null) {
						confirmDialog = new ConfirmDialog(this, confirmListener);
					}
					pendingAction = typeFinish;
					confirmDialog.setTitleText("提示");
					confirmDialog.setMessageText("内容尚未发布，是否退出？");
					confirmDialog.show();
				} else {
					return super.onKeyDown(keyCode, event);
				}
			}

		} else {
			return super.onKeyDown(keyCode, event);
		}
		return true;

	}

	/**
	 * Returns the trimmed text or null. Forward mode substitutes the forwarding title for empty
	 * text, and other modes reject empty text unless an image is attached. Length uses the same
	 * halved GB2312 count as the counter, and anything over 300 units is rejected, e.g. 602
	 * single-byte characters give 301.
	 */
	public String getMessage() {
		String message = contentEdit.getText().toString().trim();
		if (5 == sendType) {
			if (message == null || message.length() == 0) {
				message = (String) getResources().getText(R.string.forwarding);
			}
		}

		if ((message == null || message.length() == 0) && imagePath == null
				&& 5 != sendType) {
			Toast.makeText(this, R.string.notreport, Toast.LENGTH_SHORT).show();
			return null;
		}

		int len;
		if (message != null) {
			try {
				len = message.getBytes("gb2312").length;
				if (len % 2 == 0) {
					len = len / 2;
				} else {
					len = len / 2 + 1;
				}
			} catch (Exception e) {
				len = message.length();
			}
			if (len > 300) {
				Toast.makeText(this, R.string.out_input_limit,
						Toast.LENGTH_SHORT).show();
				return null;
			}
		}

		return message;
	}

	@Override
	public void ResponseSuccess(int requestCode, Message msg) {

		// msg.obj "1" means the chosen external account is bound; any other value opens the
		// binding screen and nothing is sent.
		if (!((String) msg.obj).equals("1")) {
			gotoBindActivity();
		} else {
			// getMessage runs again, so its toasts and limits apply at this point too.
			String message = getMessage();

			if (message == null) {
				return;
			}

			// Only types 10, 1, 7, 8, 12 and 13 are sent from this path.
			if (sendType == 10) {
				CaiboService.getInstance().shareBlog(getUserID(), shareTopicId,
						message, getDefaultblogType(), sendResultHandler, orderId);
			} else if (sendType == 1
					|| sendType == 7
					|| sendType == 8
					|| sendType == 12
					|| sendType == 13) {
				newSendBlog(message);
			}

		}

	}

	/**
	 * Opens the binding screen with the current share type and a flag marking the share path.
	 */
	public void gotoBindActivity() {
		Intent intent = new Intent();

		intent.setClass(this, BindSinaActivity.class);
		intent.putExtra("key_fromshare", true);
		intent.putExtra("key_loginsource", getDefaultblogType());
		startActivity(intent);
	}

	/**
	 * Sends on an IO thread and handles the answer on the main thread. Only a result of "succ"
	 * shows a toast, sets RESULT_OK and finishes; any other result only closes the wait dialog and
	 * leaves the screen open. Errors go to ErrorHandler and then close the dialog. An empty
	 * uploadPath means no image.
	 */
	public void justSendBlog(final String message, String uploadPath) {
		String userId = CaiboApp.getInstance().getCurrentAccount().userId;

		CaiboApp.getInstance().getAppClient().sendBlog(userId, message, null, uploadPath, "",
				"0", getDefaultblogType(), orderId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<SendBlogData>() {
					@Override
					public void accept(SendBlogData sendBlogData) {
						closeLogoWaitDialog();
						if (sendBlogData.result.equals("succ")) {
							if (sendType == 13) {
								Toast.makeText(SendblogActivity.this,
										"分享成功", 0).show();
							} else {
								Toast.makeText(
										SendblogActivity.this,
										getString(R.string.send_succeed),
										0).show();
							}
							setResult(RESULT_OK);
							finish();
						}
					}
				}, new ErrorHandler(this) {
					@Override
					public void accept(Throwable e) {
						super.accept(e);
						closeLogoWaitDialog();
					}
				});

	}

	/**
	 * With an image, the upload runs first, and only a non-empty returned URL leads to
	 * justSendBlog; otherwise the wait dialog closes with a send-failed toast. Without an image
	 * the post is sent at once with an empty path.
	 */
	private void newSendBlog(final String message) {
		if (!TextUtils.isEmpty(imagePath)) {
			CaiboApp.getInstance().getAppClient().uploadPicture(imagePath)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Consumer<UploadPicData>() {
						@Override
						public void accept(UploadPicData data) {
							if (data != null && !TextUtils.isEmpty(data.getUrl())) {
								justSendBlog(message, data.getUrl());
							} else {
								closeLogoWaitDialog();
								Toast.makeText(SendblogActivity.this,
										getString(R.string.sendfail), 0).show();
							}
						}
					}, new ErrorHandler(this) {
						@Override
						public void accept(Throwable e) {
							super.accept(e);
							closeLogoWaitDialog();
						}
					});
		} else {
			justSendBlog(message, "");
		}

	}

	public String getDefaultblogType() {
		return blogShareType;
	}

	public void setDefaultblogType(String blogShareType) {
		this.blogShareType = blogShareType;
	}

	private boolean blockedFlag = false;
	boolean flagI = false;

	/**
	 * Send is enabled while an image is attached or the text is non-empty, and always in forward
	 * mode. The state change is queued through sendButtonHandler, not applied here.
	 */
	public void canClick() {

		if (imagePath == null) {
			String content = contentEdit.getText().toString();
			boolean flagF = StringUtils.isEmpty((Object) content);
			if (flagF) {
				sendButtonHandler.sendEmptyMessage(ISNOTEND);
			} else {
				sendButtonHandler.sendEmptyMessage(ISEND);
			}
		} else {
			sendButtonHandler.sendEmptyMessage(ISEND);

		}
		if (forwarding) {
			sendButtonHandler.sendEmptyMessage(ISEND);
		}
	}

	/**
	 * "0" means no external share; "1" and "2" come from the two share checkboxes.
	 */
	String blogShareType = "0";

	/**
	 * The id sets the type first, then an unchecked state (pParams[0] read as boolean text) resets
	 * it to "0", so unchecking either box clears the type.
	 */
	EditImageListener shareCheckListener = new EditImageListener() {

		@Override
		public void onEvent(int pId, Object... pParams) {
			if (pId == R.id.share_sina) {
				setDefaultblogType("1");
			} else if (pId == R.id.share_qq_weibo) {
				setDefaultblogType("2");
			}
			boolean flag = Boolean.parseBoolean(pParams[0].toString());
			if (!flag) {
				setDefaultblogType("0");
			}
		}
	};

	String commentOriginalAuthor;
	String commentAuthor;
	String originalId;
	String forwardId;
	String commentId;
	String draftId;
	String issue;
	String lotteryId;
	String lotteryName;
	String topicId;
	byte sendType;
	String userId;
	String jbUserId;

	boolean flagF = false;

	final int menuCameraId = 3;
	final int menuPhoneId = 4;
	final int menuFiveId = 5;

	String shareTopicId;

	String projectNum = "";

	String playWay = "";

	String playId = "";

	String orderId = "";

	/**
	 * Message codes for sendButtonHandler: ISEND enables the send button, and ISNOTEND disables
	 * it.
	 */
	final int ISEND = 100;
	final int ISNOTEND = 101;

	AlertDialog imgDialog, photoDialog;

	/**
	 * pendingAction values that confirmListener compares against.
	 */
	byte typeClearImage = 3;

	byte typeClearText = 2;

	byte typeFinish = 1;

	@Override
	public void ResponseError(int requestCode, Message msg, boolean flag) {

	}

	@Override
	public void NeedResend(int requestCode, Message msg) {

	}

	/**
	 * Offers camera and gallery items whose ids equal the request codes used by intoCamera (3) and
	 * intoPhoneList (4).
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenuInfo menuInfo) {
		menu.setHeaderTitle(getString(R.string.insert_image));
		menu.add(0, menuCameraId, 0, getString(R.string.new_image));
		menu.add(0, menuPhoneId, 0, getString(R.string.old_image));
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case menuCameraId:
			intoCamera();
			break;
		case menuPhoneId:
			intoPhoneList();
			break;
		default:
			break;
		}
		return super.onContextItemSelected(item);
	}

	/**
	 * Opens this activity's context menu for v, whose items are built in onCreateContextMenu.
	 */
	private void doShowCameraPhoto(View v) {
		openContextMenu(v);
	}
}
