/*
 * Polls the server once for new-message and draw counts and turns them into system notifications.
 * onCreate starts a thread on run(), which checks the quiet-hours window and sends a CaiboRequest
 * 257 whose listener is messageHandler. The handler compares each count against the last-seen
 * value stored through LotteryViews and posts notices through the show* helpers. It then saves the
 * new counts, pushes totals to CaiboApp and stops the service, so each start does one pass. Two
 * pieces of state are shared: the static app, set in run() and used by the handler, and notifying,
 * which the handler resets and showTopicNotification sets.
 */
package com.sylevo.caibo.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.MessageHandler;
import com.sylevo.caibo.activity.PreferenceHelper;

import app.api.LotteryDataManager;
import app.lottery.data.CaiboRequest;
import app.common.text.StringUtil2;
import app.lottery2.LotteryViews;
import app.util.AppUtils;
import log.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import json.JsonArray;
import json.JsonException;
import json.JsonObject2;
import message.RequestQueue;

/**
 * Runs as its own Runnable on a worker thread, and as the SoundPool load listener so the warning
 * tone plays once its sample is loaded.
 */
public class CheckLatestService extends Service implements Runnable, SoundPool.OnLoadCompleteListener {

	/**
	 * Map keys for the int counts array, the string payload array and the list of common texts
	 * that messageHandler reads from the request result.
	 */
	public static String msgIntArrayKey = "msgintarray";
	public static String msgStrArrayKey = "msgstrarray";
	public static String commonContentKey = "commoncontent";
	/**
	 * The same keys under the names the new-message check (CaiboRequest 257) fills its map with.
	 */
	public static final String KEY_MESSAGE_COUNTS = msgIntArrayKey;
	public static final String KEY_MESSAGE_TEXTS = msgStrArrayKey;
	public static final String KEY_COMMON_MESSAGES = commonContentKey;
	/**
	 * Built when the class is initialised, so CaiboApp.getInstance() must already return the
	 * application by then.
	 */
	public static final String resourceUriPrefix = "android.resource://" + CaiboApp.getInstance().getPackageName() + "/";
	/**
	 * Set in run() before the request goes out; messageHandler passes it to LotteryViews, so the
	 * handler depends on run() having set it first.
	 */
	static CaiboApp app;

	private static final String CHANNEL_ID = "check_latest";

	/**
	 * Holds the polling thread only to stop onCreate from starting a second one; onDestroy clears
	 * the reference.
	 */
	Thread thread = null;
	/**
	 * True once a lottery or 153 notice has been posted in the current handler pass, which makes
	 * later lottery types in that pass only record their count.
	 */
	boolean notifying = false;
	SoundPool soundPool;
	int soundId;

	/**
	 * Sets the stored last-seen counts for types 19 to 27 back, so the next pass compares positive
	 * counts for those types against the cleared values.
	 */
	private void clearPendingCounters() {
		CaiboApp.getInstance().recordStat(1, 0);
		LotteryViews.clearCheckLatest(this, 19);

		LotteryViews.clearCheckLatest(this, 20);

		LotteryViews.clearCheckLatest(this, 21);

		LotteryViews.clearCheckLatest(this, 22);

		LotteryViews.clearCheckLatest(this, 23);

		LotteryViews.clearCheckLatest(this, 24);

		LotteryViews.clearCheckLatest(this, 25);

		LotteryViews.clearCheckLatest(this, 26);

		LotteryViews.clearCheckLatest(this, 27);
	}

	/**
	 * Returns 1 outside 18:00–22:59 and 0 inside it, by hour only; e.g. 19:30 gives 0 and 23:10
	 * gives 1.
	 */
	private int currentTimeSlot() {
		Date now = new Date();
		return now.getHours() < 18 || now.getHours() > 22 ? 1 : 0;
	}

	/**
	 * A tapped notice opens the app; each caller sets its own data on the new intent.
	 */
	private Intent createIntent() {
		return getPackageManager().getLaunchIntentForPackage(getPackageName());
	}

	/**
	 * Called before every notification so the channel exists on API 26 and later; below that only
	 * the id string is returned and the channel call is skipped.
	 */
	private String notificationChannelId() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
					getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
		}
		return CHANNEL_ID;
	}

	/**
	 * Builds today's start and end times from the "HH:mm" preferences and tests the current time
	 * against them; with check true it returns whether now is strictly inside, otherwise whether
	 * it is outside. Example: StartTime "22:00" and EndTime "06:30" are swapped to 06:30–22:00, so
	 * check false accepts 23:00 and rejects 12:00. A non-numeric part makes Integer.parseInt throw
	 * to the caller.
	 */
	private boolean isWithinTimeRange(boolean check) {
		Date now = new Date(System.currentTimeMillis());

		Date start = new Date(System.currentTimeMillis());
		Date end = new Date(System.currentTimeMillis());

		String startTimeText = PreferenceHelper.getString2(this, "StartTime");
		String endTimeText = PreferenceHelper.getString2(this, "EndTime");
		if (startTimeText == null) {
			start.setHours(7);
		} else {
			String[] parts = startTimeText.split(":");
			if (parts != null && parts.length == 2) {
				start.setHours(Integer.parseInt(parts[0]));
				start.setMinutes(Integer.parseInt(parts[1]));
			}
		}

		if (endTimeText == null) {
			end.setHours(23);
		} else {
			String[] parts = endTimeText.split(":");
			if (parts != null && parts.length == 2) {
				end.setHours(Integer.parseInt(parts[0]));
				end.setMinutes(Integer.parseInt(parts[1]));
			}
		}

		new Date(System.currentTimeMillis());

		// Swap so that start lies before end
		if (end.before(start)) {
			// Swapping keeps the window test a plain between-check; the inside-or-outside choice
			// below then covers windows that cross midnight.
			try {
				Date tmp1 = (Date) start.clone();
				Date tmp3 = (Date) end.clone();
				start = tmp3;
				end = tmp1;
			} catch (Exception e) {
				return false;
			}
		}

		if (check) {
			return now.after(start) && now.before(end);
		} else
			return !(now.after(start) && now.before(end));
	}

	/**
	 * Uses the big-text style so long texts expand; the type doubles as the notification id, so a
	 * new notice of the same type replaces the one before it.
	 */
	private void showNotification(String message, Intent intent, int type) {
		NotificationCompat.Builder builder = new NotificationCompat.Builder(this, notificationChannelId());
		builder.setSmallIcon(AppUtils.getLauncherIconRes());
		builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), AppUtils.getLauncherIconRes()));
		// FLAG_IMMUTABLE is required for PendingIntents on recent Android versions; with request
		// code 0, only the intent's distinct data URI keeps separate notices from sharing one
		// PendingIntent.
		builder.setContentIntent(
				PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
				));
		builder.setContentTitle(this.getResources().getString(R.string.app_name));
		builder.setContentText(message);
		NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
		bigTextStyle.bigText(message);
		builder.setStyle(bigTextStyle);
		builder.setAutoCancel(true);
		String voice = PreferenceHelper.getString2(app, "key_voice");
		applyVoiceAlert(voice, type, builder);
		NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		manager.notify(type, builder.build());
	}

	/**
	 * Same as showNotification but without the big-text style, so only one line of text shows.
	 */
	private void showBriefNotification(String message, Intent intent, int type) {
		NotificationCompat.Builder builder = new NotificationCompat.Builder(this, notificationChannelId());
		builder.setSmallIcon(AppUtils.getLauncherIconRes());
		builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), AppUtils.getLauncherIconRes()));
		builder.setContentIntent(
				PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
				));
		builder.setContentTitle(this.getResources().getString(R.string.app_name));
		builder.setContentText(message);
		builder.setAutoCancel(true);
		String voice = PreferenceHelper.getString2(app, "key_voice");
		applyVoiceAlert(voice, type, builder);
		NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		manager.notify(type, builder.build());
	}

	private void showPlaceholder(String title, Intent intent, int type, String detailTopicId) {
		showExtendedNotification(title, intent, type, detailTopicId, "");
	}

	/**
	 * Only message, intent and type reach the notification.
	 */
	private void showExtendedNotification(String message, Intent intent, int type, String detailTopicId,
			String clickableStrId) {
		NotificationCompat.Builder builder = new NotificationCompat.Builder(this, notificationChannelId());
		builder.setSmallIcon(AppUtils.getLauncherIconRes());
		builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), AppUtils.getLauncherIconRes()));
		builder.setContentIntent(
				PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
				));
		builder.setContentTitle(this.getResources().getString(R.string.app_name));
		builder.setContentText(message);
		builder.setAutoCancel(true);
		String effects = PreferenceHelper.getString2(app, "key_voice");
		applyVoiceAlert(effects, type, builder);
		NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		manager.notify(type, builder.build());
	}

	/**
	 * Plays the mail tone only while the app is in the foreground and the "WarningTone_new"
	 * preference is on, and only when a private or message count is positive and differs from the
	 * stored value. It must run before those stored values are overwritten.
	 */
	public void playWarningTone(int newPrivateMessages, int newMessages) {
		if (LotteryViews.isAppForeground(this) && PreferenceHelper.getBooleanOrDefault(this, "WarningTone_new", false)) {
			int lastMessages = LotteryViews.getCheckLatestInt(this, 33);
			int lastPrivate = LotteryViews.getCheckLatestInt(this, 7);
			boolean shouldNotify = (newPrivateMessages > 0 && newPrivateMessages != lastPrivate)
					|| (newMessages > 0 && newMessages != lastMessages);
			// Loading is asynchronous; onLoadComplete plays the sample once it is ready.
			if (shouldNotify && soundPool != null)
				soundId = soundPool.load(this, R.raw.mail, 1);
		}
	}

	/**
	 * Removes the listener before release so a load still in progress cannot call back into a
	 * released pool.
	 */
	public void releaseSoundPool() {
		if (soundPool != null) {
			soundPool.setOnLoadCompleteListener(null);
			soundPool.release();
			soundPool = null;
		}
	}

	/**
	 * Posts a one-line notice for types 7, 18, 19 and 34; any other type leaves the intent null
	 * and posts nothing. A count of zero or less returns at once, and any exception is swallowed.
	 */
	public void showCountNotification(int type, int count) {
		if (count <= 0)
			return;
		try {
			String message = null;
			Intent intent = null;
			switch (type) {
				case 7:
					intent = createIntent();
					message = "您有%d条私信，请点击查看！";
					// A timestamp URI makes each intent's data unique, so each PendingIntent is
					// distinct from earlier ones.
					intent.setData(Uri.parse("custom://" + System.currentTimeMillis()));
					break;
				case 18:
					intent = createIntent();
					message = getResources().getString(R.string.new_awoke_msg);
					intent.setData(Uri.parse("custom://" + System.currentTimeMillis()));
					break;
				case 19:
					intent = createIntent();
					message = getResources().getString(R.string.new_zhongjiang);
					intent.setData(Uri.parse("custom://" + System.currentTimeMillis()));
					break;
				case 34:
					intent = createIntent();
					message = "你有新的红包，请点击看看！";
					intent.setData(Uri.parse("custom://" + System.currentTimeMillis()));
					break;
				default:
					break;
			}
			if (intent != null) {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// The count is written into the template, e.g. type 7 with count 3 gives
				// "您有3条私信，请点击查看！"; resource strings without %d pass through unchanged.
				showBriefNotification(message.replace("%d", String.valueOf(count)), intent, type);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Lottery types 20 to 27, 29 and 30 post only when their preference is on. They are moved to
	 * id 153, so they share one notification slot, and they set notifying. Types 28, 31, 36, 37
	 * and 153 always post.
	 */
	public void showTopicNotification(int type, String topicText, String topicId) {
		// Null or empty text posts nothing and leaves notifying unchanged.
		try {
			if (topicText == null || topicText.equals("")) {
				return;
			}
			Intent intent = null;

			switch (type) {
				case 20:
					if (PreferenceHelper.getBoolean2(this, "ssqkj")) {
						intent = createIntent();
						intent.setData(Uri.parse("custom://" + System.currentTimeMillis()));
						// Switching to 153 here is what routes the notice to the branch below that
						// handles 153.
						type = 153;
						notifying = true;
					}
					break;
				case 21:
					if (PreferenceHelper.getBoolean2(this, "sdkj")) {
						intent = createIntent();
						intent.setData(Uri.parse("custom://" + System.currentTimeMillis()));
						type = 153;
						notifying = true;
					}
					break;
				case 22:
					if (PreferenceHelper.getBoolean2(this, "qlckj")) {
						intent = createIntent();
						intent.setData(Uri.parse("custom://" + System.currentTimeMillis()));
						type = 153;
						notifying = true;
					}
					break;
				case 23:
					if (PreferenceHelper.getBoolean2(this, "qxckj")) {
						intent = createIntent();
						intent.setData(Uri.parse("custom://" + System.currentTimeMillis()));
						type = 153;
						notifying = true;
					}
					break;
				case 24:
					if (PreferenceHelper.getBoolean2(this, "dltkj")) {
						intent = createIntent();
						intent.setData(Uri.parse("custom://" + System.currentTimeMillis()));
						type = 153;
						notifying = true;
					}
					break;
				case 25:
					if (PreferenceHelper.getBoolean2(this, "pskj")) {
						intent = createIntent();
						intent.setData(Uri.parse("custom://" + System.currentTimeMillis()));
						type = 153;
						notifying = true;
					}
					break;
				case 26:
					if (PreferenceHelper.getBoolean2(this, "eekj")) {
						intent = createIntent();
						intent.setData(Uri.parse("custom://" + System.currentTimeMillis()));
						type = 153;
						notifying = true;
					}
					break;
				case 27:
					if (PreferenceHelper.getBoolean2(this, "zckj")) {
						intent = createIntent();
						intent.setData(Uri.parse("custom://" + System.currentTimeMillis()));
						type = 153;
						notifying = true;
					}
					break;
				case 28: {
					intent = createIntent();
					intent.setData(Uri.parse("custom://" + System.currentTimeMillis()));
					break;
				}
				case 29:
					if (PreferenceHelper.getBoolean2(this, "lcbqckj")) {
						intent = createIntent();
						intent.setData(Uri.parse("custom://" + System.currentTimeMillis()));
						type = 153;
						notifying = true;
					}
					break;
				case 30:
					if (PreferenceHelper.getBoolean2(this, "scjqkj")) {
						intent = createIntent();
						intent.setData(Uri.parse("custom://" + System.currentTimeMillis()));
						type = 153;
						notifying = true;
					}
					break;

				case 31: {
					intent = createIntent();
					intent.setData(Uri.parse("custom://" + System.currentTimeMillis()));
					break;
				}
				case 153:
					intent = createIntent();
					intent.setData(Uri.parse("custom://" + System.currentTimeMillis()));
					notifying = true;
					break;
				case 36:
				case 37: {
					intent = createIntent();
					intent.setData(Uri.parse("custom://" + System.currentTimeMillis()));
					break;
				}
				default:
					break;
			}
			if (intent != null) {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// Types 20–27, 29 and 30 with their preference off leave the intent null and post
				// nothing.
				if ((type == 31) || (type == 28) || (type == 36)
						|| (type == 37))
					showExtendedNotification(topicText, intent, type, topicId, "");
				else if (type == 153) {
					// Both branches end in showExtendedNotification with the same arguments that
					// reach the notice.
					if (topicId != "") {
						showPlaceholder(topicText, intent, type, topicId);
					} else {
						showExtendedNotification(topicText, intent, type, topicId, "");
					}
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Chooses a launch intent from the uri "type" field, then posts the first message's title
	 * under the given type id. For non-lottery links it clears stored count 28 and subscribes
	 * messageHandler to the message's topic; for "lottery" it clears counts 19–27 and
	 * unsubscribes. Unknown types, or an empty or null array, post nothing; exceptions are
	 * swallowed.
	 */
	public void handleUriMessage(int type, JsonObject2 uri, JsonArray messageArray) {
		try {
			String uriType = uri.optString("type", "");
			uri.optString("expertsName", "");
			String expertsType = uri.optString("expertsType", "");
			uri.optString("playId", "");
			uri.optString("lotteryID", "");

			Intent intent = null;
			switch (uriType) {
				case "expertsUserInfo":
					// For expertsUserInfo an intent is built only when expertsType is empty or is
					// neither "001" nor "002".
					if (TextUtils.isEmpty(expertsType) || !(expertsType.equals("001"))) {
						if (TextUtils.isEmpty(expertsType) || !(expertsType.equals("002"))) {
							intent = createIntent();
						}
					}
					break;
				case "playInfo":
					intent = createIntent();
					break;
				case "expertsDetail":
					intent = createIntent();
					break;
				case "playList":
					intent = createIntent();
					break;
				case "lottery":
					intent = createIntent();
					break;
			}

			if (messageArray != null && messageArray.length() > 0 && intent != null) {
				JsonObject2 msg = null;
				try {
					msg = messageArray.getJsonObject(0);
				} catch (JsonException e) {
					e.printStackTrace();
				}
				// If reading the first element failed, msg is null here and the resulting
				// exception ends the method through the outer catch.
				String topicId = msg.getString("topicId");
				if (!uriType.equals("lottery")) {
					LotteryViews.clearCheckLatest(this, 28);
					LotteryDataManager.getManager().subscribeTopic(topicId, messageHandler);
				} else {
					clearPendingCounters();
					LotteryDataManager.getManager().unsubscribe(messageHandler);
				}

				showBriefNotification(msg.getString("title"), intent, type);
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		soundPool = new SoundPool.Builder().build();
		soundPool.setOnLoadCompleteListener(this);
		if (CaiboApp.getInstance().getCurrentAccount() != null) {
			// Runs only for a signed-in account; storing the new slot first means the refresh
			// happens once per change between the evening slot and the rest of the day.
			if (PreferenceHelper.getInt2(this, "mMessageAlert") != currentTimeSlot()) {
				PreferenceHelper.putInt(CheckLatestService.this, "mMessageAlert", currentTimeSlot());
				CaiboApp app = (CaiboApp) getApplicationContext();
				app.onStartup();
				// stopSelf does not return from onCreate, so the thread below is still started in
				// this case.
				this.stopSelf();
			}
		}
		if (thread == null) {
			thread = new Thread(this);
			thread.start();
		}
	}

	@Override
	public void onDestroy() {
		// Releases the sound pool; the thread is not interrupted, since run() returns right after
		// queuing its request.
		releaseSoundPool();
		thread = null;
		super.onDestroy();
	}

	public void applyVoiceAlert(String voice, int type, NotificationCompat.Builder builder) {
	}

	public void handleIncomingMessage(String text, String text2) {
		Logger.logMessage("receive message:" + text);
		try {
			JsonObject2 jsonTxt = new JsonObject2(text);
			String type = jsonTxt.getString("type");
			jsonTxt.getString("expertsName");
			jsonTxt.getString("lotteryClassCode");
			jsonTxt.getString("erAgintOrderId");
			jsonTxt.getString("experts_code");
			switch (type) {

				default:
					break;
			}
		} catch (JsonException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Receives the result of the count request and runs one full pass, ending in stopSelf.
	 */
	public MessageHandler messageHandler = new MessageHandler() {
		@Override
		public void handleMessage(Message msg1) {
			Object obj = msg1.obj;
			// A null result means nothing to show, so the service stops without touching any
			// stored counts.
			if (obj == null) {
				stopSelf();
				return;
			}
			// Reset so that only a notice posted in this pass can make later lottery types skip
			// theirs.
			notifying = false;
			// 根据统计类型分别处理
			Map map = (Map) obj;

			// The map must hold all three entries; the code below indexes commandStr up to 40 and
			// value up to 33, so the arrays must be at least that long.
			int[] value = (int[]) map.get(msgIntArrayKey);
			String[] commandStr = (String[]) map.get(msgStrArrayKey);
			ArrayList<String> list = (ArrayList) map.get(commonContentKey);
			int i = 0;
			int listSize = list.size();
			String text = null;

			for (; i < listSize; i++) {
				text = list.get(i);
				// Common texts use ids 1, 2, 3 and so on by position, so each text gets its own
				// slot and replaces the notice in that slot from the last pass.
				showNotification(text, createIntent(), i + 1);
			}

			// A non-empty entry 34 posts one notice and stores the text under
			// "hongbaochecknewmsg".
			if (!StringUtil2.isEmpty(commandStr[34])) {
				showCountNotification(34, 1);
				PreferenceHelper.putString(getApplicationContext(), "hongbaochecknewmsg", commandStr[34]);
			}

			for (int q = 0; q < value.length; q++) {
				int Type = q;
				if (value[q] > 0) {
					// A type counts as new only when its count exceeds the last-seen value stored
					// at the end of the previous pass; e.g. stored 2 and current 5 posts, while
					// current 2 only records.
					if ((Type == 6 && (value[Type] - LotteryViews.getCheckLatestInt(app, Type)) > 0)
							|| (Type == 7 && (value[Type] - LotteryViews.getCheckLatestInt(app, Type)) > 0)
							|| (Type == 18 && (value[Type] - LotteryViews.getCheckLatestInt(app, Type)) > 0)
							|| (Type == 19 && (value[Type] - LotteryViews.getCheckLatestInt(app, Type)) > 0)
							|| (Type == 9 && (value[Type] - LotteryViews.getCheckLatestInt(app, Type)) > 0)) {
						// showCountNotification builds notices only for 7, 18 and 19 among these;
						// 6 and 9 reach it but post nothing.
						showCountNotification(Type, value[Type]);
					} else if ((Type == 20 && (value[Type] - LotteryViews.getCheckLatestInt(app, Type)) > 0)
							|| (Type == 21 && (value[Type] - LotteryViews.getCheckLatestInt(app, Type)) > 0)
							|| (Type == 22 && (value[Type] - LotteryViews.getCheckLatestInt(app, Type)) > 0)
							|| (Type == 23 && (value[Type] - LotteryViews.getCheckLatestInt(app, Type)) > 0)
							|| (Type == 24 && (value[Type] - LotteryViews.getCheckLatestInt(app, Type)) > 0)
							|| (Type == 25 && (value[Type] - LotteryViews.getCheckLatestInt(app, Type)) > 0)
							|| (Type == 26 && (value[Type] - LotteryViews.getCheckLatestInt(app, Type)) > 0)
							|| (Type == 27 && (value[Type] - LotteryViews.getCheckLatestInt(app, Type)) > 0)) {
						// A payload with a non-empty uri type takes the link path instead and
						// skips the count summary below.
						if (commandStr[Type] != null && commandStr[Type].startsWith("{")) {
							JsonObject2 messageJson = null;
							try {
								messageJson = new JsonObject2(commandStr[Type]);
							} catch (JsonException e) {
								e.printStackTrace();
							}

							JsonObject2 uriObj = messageJson.optJsonObject("uri");
							if (uriObj != null) {
								String uriType = uriObj.optString("type", "");
								if (uriType != null && !TextUtils.isEmpty(uriType)) {
									handleUriMessage(Type, uriObj, messageJson.optJsonArray("message"));
									CaiboApp.getInstance().setValueAndNotify(Type, value[Type]);
									continue;
								}
							}
						}

						// After the first lottery notice of a pass, the remaining lottery types
						// only record their counts.
						if (notifying) {
							CaiboApp.getInstance().setValueAndNotify(Type, value[Type]);
							continue;
						}

						// Totals the counts of every lottery type whose preference is on, not just
						// the current one.
						int lotteryType13CNT = 0;
						if (PreferenceHelper.getBoolean2(CheckLatestService.this, "ssqkj"))
							lotteryType13CNT += value[20];
						if (PreferenceHelper.getBoolean2(CheckLatestService.this, "sdkj"))
							lotteryType13CNT += value[21];
						if (PreferenceHelper.getBoolean2(CheckLatestService.this, "qlckj"))
							lotteryType13CNT += value[22];
						if (PreferenceHelper.getBoolean2(CheckLatestService.this, "qxckj"))
							lotteryType13CNT += value[23];
						if (PreferenceHelper.getBoolean2(CheckLatestService.this, "dltkj"))
							lotteryType13CNT += value[24];
						if (PreferenceHelper.getBoolean2(CheckLatestService.this, "pskj"))
							lotteryType13CNT += value[25];
						if (PreferenceHelper.getBoolean2(CheckLatestService.this, "eekj"))
							lotteryType13CNT += value[26];
						if (PreferenceHelper.getBoolean2(CheckLatestService.this, "zckj"))
							lotteryType13CNT += value[27];
						try {
							if (commandStr[Type] == null || !commandStr[Type].startsWith("{"))
								continue;
							JsonObject2 messageJson = new JsonObject2(commandStr[Type]);
							JsonArray messageArray = messageJson.optJsonArray("message");
							if (messageArray.length() == 0)
								continue;
							// Example: enabled counts 20→1 and 24→2 give 3, so one combined
							// "你有3条通知" notice is posted under id 153; a total of exactly 1 posts
							// that message's own title.
							if (lotteryType13CNT > 1) {// 当收到两条以上提示就显示这
								showTopicNotification(153,
										"你有" + lotteryType13CNT + "条通知", "");
							} else if (lotteryType13CNT > 0) {
								JsonObject2 msg = messageArray.getJsonObject(0);
								String title = msg.getString("title");
								String topicId = msg.getString("topicid");
								showTopicNotification(Type, title,
										topicId);
							}
						} catch (JsonException e) {
							e.printStackTrace();
						}
					} else if (Type == 28 && (value[Type] - LotteryViews.getCheckLatestInt(app, Type)) > 0) {
						JsonObject2 messageJson = null;
						JsonObject2 UriObj = null;
						if (commandStr[Type] != null && commandStr[Type].startsWith("{")) {
							try {
								messageJson = new JsonObject2(commandStr[Type]);
							} catch (JsonException e) {
								e.printStackTrace();
							}

							try {
								UriObj = messageJson.getJsonObject("uri");
							} catch (JsonException e) {
								e.printStackTrace();
							}
							if (UriObj != null) {
								String uriType = UriObj.optString("type", "");
								if (uriType != null && !TextUtils.isEmpty(uriType)) {
									handleUriMessage(Type, UriObj, messageJson.optJsonArray("message"));
									CaiboApp.getInstance().setValueAndNotify(Type, value[Type]);
									continue;
								}
							}
						}

						try {
							if (commandStr[Type] == null || !commandStr[Type].startsWith("{")) {
								CaiboApp.getInstance().setValueAndNotify(Type, value[Type]);
								continue;
							} else {
								JsonObject2 messageJson1 = new JsonObject2(commandStr[Type]);
								JsonArray messageArray = messageJson1.optJsonArray("message");
								if (messageArray.length() == 0) {
									CaiboApp.getInstance().setValueAndNotify(Type, value[Type]);
									continue;
								}

								// The last element of the message array is shown, whereas the
								// lottery branch uses the first.
								JsonObject2 msg = messageArray.getJsonObject(messageArray.length() - 1);
								String title = msg.getString("title");
								String topicId = msg.getString("topicid");
								// More than one notice collapses into one summary text, e.g. count
								// 4 gives "你有4条系统通知".
								if (value[Type] > 1) {
									showTopicNotification(28, "你有" + value[Type] + "条系统通知", topicId);
								} else
									showTopicNotification(28, title, topicId);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else if (Type == 31 && (value[Type] - LotteryViews.getCheckLatestInt(app, Type)) > 0) {
						try {
							if (commandStr[Type] == null || !commandStr[Type].startsWith("{"))
								continue;
							JsonObject2 messageJson = new JsonObject2(commandStr[Type]);
							JsonArray messageArray = messageJson.optJsonArray("message");
							if (messageArray.length() == 0)
								continue;
							JsonObject2 msg = messageArray.getJsonObject(messageArray.length() - 1);
							String title = msg.getString("title");
							String topicId = msg.getString("topicid");
							showTopicNotification(Type, title, topicId);
						} catch (JsonException e) {
							e.printStackTrace();
						}
					} else {
						CaiboApp.getInstance().setValueAndNotify(Type, value[Type]);
						continue;
					}
				}
				// Posts the text in entry 35 when entry 36 is non-empty and differs from the value
				// saved after the last pass.
				if (Type == 36) {
					String text3 = commandStr[36];
					String text4 = LotteryViews.getCheckLatestString(getApplicationContext(), 36);
					if (!TextUtils.isEmpty(text3) && !text3.equals(text4)) {
						String message = commandStr[35];
						showTopicNotification(36, message, "");
					}
				}
				if (Type == 37) {

					String statu = commandStr[37];
					String message = commandStr[38];
					// Only the status "NB" with a non-empty text in entry 38 posts a notice.
					if (!TextUtils.isEmpty(statu) && statu.equals("NB") && !TextUtils.isEmpty(message)) {
						showTopicNotification(37, message, "");
					}

				}
				// Entries 39 and 40 must both be non-empty before they reach
				// handleIncomingMessage.
				if (Type == 39) {
					String text3 = commandStr[39];
					String text4 = commandStr[40];
					if (!TextUtils.isEmpty(text3) && !TextUtils.isEmpty(text4)) {
						handleIncomingMessage(text3, text4);
					}
				}
				// Records the count for every type that reaches this point, including zero counts.
				CaiboApp.getInstance().setValueAndNotify(Type, value[Type]);
			}

			// Must come before the saves below, because it compares against the stored counts for
			// 7 and 33.
			playWarningTone(value[7], value[33]);
			// These saved values become the baseline that the next pass uses to decide which
			// counts have grown.
			LotteryViews.saveCheckLatestString(app, 36, commandStr[36]);
			LotteryViews.saveCheckLatestInt(app, 31, value[31]);
			LotteryViews.saveCheckLatestInt(app, 28, value[28]);

			LotteryViews.saveCheckLatestInt(app, 20, value[20]);
			LotteryViews.saveCheckLatestInt(app, 21, value[21]);
			LotteryViews.saveCheckLatestInt(app, 22, value[22]);
			LotteryViews.saveCheckLatestInt(app, 23, value[23]);
			LotteryViews.saveCheckLatestInt(app, 24, value[24]);
			LotteryViews.saveCheckLatestInt(app, 25, value[25]);
			LotteryViews.saveCheckLatestInt(app, 26, value[26]);
			LotteryViews.saveCheckLatestInt(app, 27, value[27]);
			LotteryViews.saveCheckLatestInt(app, 6, value[6]);
			LotteryViews.saveCheckLatestInt(app, 7, value[7]);
			LotteryViews.saveCheckLatestInt(app, 33, value[33]);
			LotteryViews.saveCheckLatestInt(app, 18, value[18]);
			LotteryViews.saveCheckLatestInt(app, 19, value[19]);
			LotteryViews.saveCheckLatestInt(app, 9, value[9]);

			if (value[18] > 0)
				CaiboApp.getInstance().setValueAndNotify(18, value[18]);

			// Aggregate badges: slot 11 sums 5, 28, 6, 7 and 10, slot 32 adds 8 and 9 to that, and
			// slot 12 sums 0 to 4; e.g. 5→1 and 7→2 give 3 for slot 11 and at least 3 for slot 32.
			int bbs = value[5] + value[28] + value[6] + value[7] + value[10];
			if (bbs > 0) {
				CaiboApp.getInstance().setValueAndNotify(11, bbs);
			}

			int bbs1 = value[8] + value[5] + value[28] + value[6] + value[7] + value[10] + value[9];
			if (bbs1 > 0) {
				CaiboApp.getInstance().setValueAndNotify(32, bbs1);
			}

			int forum = value[0] + value[1] + value[2] + value[3] + value[4];
			if (forum > 0) {
				CaiboApp.getInstance().setValueAndNotify(12, forum);
			}
			if (value[3] > 0) {
				CaiboApp.getInstance().setValueAndNotify(3, value[3]);
			}
			if (value[1] > 0) {
				CaiboApp.getInstance().setValueAndNotify(1, value[1]);
			}

			// Starts the heartbeat service until the "heartbeatsuccess" preference is true; a
			// failure to start is printed and ignored.
			if (!PreferenceHelper.getBoolean2(getApplicationContext(),
					"heartbeatsuccess")) {
				try {
					startService(new Intent(getApplicationContext(), HeartBeatHandlerService.class));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			notifying = false;
			// Each pass ends the service; the next poll needs a new start.
			stopSelf();
		}
	};

	@Override
	public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
		// Plays the sample most recently requested by playWarningTone, once, at normal rate.
		soundPool.play(soundId, 2, 2, 0, 0, 1);
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Not bindable; the service is used only through start requests.
		return null;
	}

	@Override
	public void onStart(Intent intent, int startId) {
		// A null intent, as on a restart by the system, ends that start at once.
		if (intent == null) {
			stopSelf(startId);
			return;
		}
		super.onStart(intent, startId);
	}

	@Override
	public void run() {
		// Polls only inside (or, with "nextday", outside) the configured time window; otherwise
		// the service stops without a request.
		if (isWithinTimeRange(PreferenceHelper.getBoolean2(this, "nextday"))) {
			if (CaiboApp.getInstance().getCurrentAccount() == null) {
				CaiboApp.getInstance().countTick();
			}
			// Set before the request is sent because messageHandler reads app as soon as the
			// result arrives.
			if (app == null)
				app = (CaiboApp) getApplicationContext();
			// Asks for the counts; the answer reaches messageHandler, which ends the pass.
			RequestQueue queue = CaiboService.getInstance().getRequestQueue();
			CaiboRequest request = new CaiboRequest(queue, 257);
			request.setListener(messageHandler);
			queue.send(request);
			return;
		}
		stopSelf();
	}

}
