/*
 * Shows five pull-to-refresh lists (news, notifications, mentions, comments and letters) as pages
 * of a view pager, each list reading its rows through a database cursor. Switching to a tab builds
 * its page on first use: stored rows are cleared, a cursor is opened and the first page is
 * requested from CaiboService. Later switches only restore the page, and refresh it when its
 * unread count is above zero. Server responses reach dataListener, which saves rows into
 * MailDatabase, counts loaded pages per tab in tabPageIndex, then sets each list's more-to-load
 * flag and empty view. onDestroy closes the cursors, clears the stored lists and unregisters the
 * tab handlers.
 */
package com.sylevo.caibo.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.database.MailDatabase;
import com.sylevo.caibo.db.Comment;
import com.sylevo.caibo.db.Mail;
import com.sylevo.caibo.db.Tweet;
import com.sylevo.caibo.service.CaiboService;
import com.sylevo.cp365.caibodata.Account;
import com.zentarex.control.DialogCallback;
import com.zentarex.control.DropdownMenu;
import com.zentarex.widget.PullListHelper;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Each page type byte is the key of pageViews and tabPageIndex and also the list type given to
 * MailDatabase, so the five type constants must stay distinct.
 */
public class MessageGroup extends BaseViewPagerActivity {
	TextView atTab;

	TextView commentTab;

	TextView messageTab;

	TextView notificationTab;

	TextView newsTab;

	/**
	 * Filled by switchPage with one PullListHelper per page type; a type has an entry only once
	 * its tab has been shown.
	 */
	public Hashtable<Byte, PullListHelper> pageViews;

	/**
	 * Starts at 0, which matches no page type, so the first switchPage call always builds a page.
	 */
	byte currentTab;

	// Pages loaded so far for each tab, keyed by page type; reset to 0 when a list is refreshed
	// from the top
	Hashtable<Byte, Integer> tabPageIndex = new Hashtable<Byte, Integer>();

	/**
	 * The values 21 and 22 also occur as response list types in toListPageType, where they map to
	 * atType, so page types and response types are separate code spaces.
	 */
	public final byte messageType = 3;

	public final byte atType = 4;

	public final byte commentType = 5;

	public final byte notificationType = 21;

	public final byte newsType = 22;

	/**
	 * Type code given to both the news refresh and the news load-more request.
	 */
	public final String typeCode = "xtxx";

	String lastId;

	/**
	 * Read once when the activity is constructed; openMailDetail compares letter senders against
	 * its userId.
	 */
	private Account account = CaiboApp.getInstance().getAccount();

	View newsView;

	View notificationView;

	View atView;

	View commentView;

	View messageView;

	PtrFrameLayout notificationRefresh;
	PtrFrameLayout newsRefresh;
	PtrFrameLayout atRefresh;
	PtrFrameLayout commentRefresh;
	PtrFrameLayout messageRefresh;
	/**
	 * Reassigned on each successful response to the views of the page that answered, so they point
	 * at the most recently updated page.
	 */
	ImageView nullImage;
	TextView tipsText;

	ArrayList<View> pageList;

	DropdownMenu replyDialog;

	/**
	 * Filled by openMailDetail from the tapped letter row before the letter screen opens.
	 */
	Mail selectedMail;

	String selectedSenderId;

	String selectedNickname;

	Comment selectedComment;

	/**
	 * Registered with CaiboApp under a tab's unread count id in initTabViews, and kept as that tab
	 * view's tag so onDestroy can fetch the same instance to unregister it.
	 */
	protected class TitleHandler extends Handler {
		int badgeCount = -1;
		TextView tabView = null;

		public TitleHandler(int spriteId, TextView tab, int count) {

			tabView = tab;
			badgeCount = spriteId;
		}

		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 100001) {
				int count = msg.arg2;
			}
		}
	}

	/**
	 * Receives every list response for the five tabs: onResponse stores rows and page counts, and
	 * handleMessage reads the opcode, list type and row count from msg.what, arg1 and arg2.
	 */
	private ResponseCallback dataListener = new ResponseCallback() {
		// Maps a response list type to the page type it belongs to
		public byte toListPageType(int type) {
			byte res = -1;
			switch (type) {
			case 19:
			case 20:
				res = newsType;
				break;
			case 21:
			case 22:
				res = atType;
				break;
			case 23:
			case 24:
				res = messageType;
				break;
			case 25:
			case 32:
				res = commentType;
				break;
			case 66:
			case 67:
				res = notificationType;
				break;
			default:
				res = -1;
				break;
			}
			return res;
		}

		// Returns null for a byte outside the five page types, so handleMessage must only pass it
		// a mapped type.
		public View getPageView(byte type) {
			View res = null;
			switch (type) {
			case messageType:
				res = messageView;
				break;
			case atType:
				res = atView;
				break;
			case commentType:
				res = commentView;
				break;
			case notificationType:
				res = notificationView;
				break;
			case newsType:
				res = newsView;
				break;
			}
			return res;
		}

		// 0 for a refresh from the top, 1 for loading a further page
		public int getLoadMode(int type) {
			int res = 1;

			switch (type) {
			// These are the first type of each pair in toListPageType, the refresh-from-top
			// responses.
			case 19:
			case 21:
			case 23:
			case 25:
			case 66:
				res = 0;
				break;
			default:
				res = 1;
				break;
			}
			return res;
		}

		@Override
		public void onResponse(final int opcode, int type, int count, Object extra) {

			// Stays 0 when extra is null or holds an empty array.
			int resultCount = 0;
			Mail mails[];
			Tweet tweets[];
			Comment comments[];

			CaiboApp app = CaiboApp.getInstance();
			String userId = app.getAccount().userId;

			// An unknown type gives -1, whose page index defaults to 1.
			byte pageType = toListPageType(type);
			int pageIndex = getTabPageIndex(pageType);

			// A refresh replaces the stored list. Old rows are cleared before new ones are saved,
			// and the count restarts at 0, so a non-empty refresh leaves it at 1.
			if (type == 21 || type == 25 || type == 23 || type == 66 || type == 19) {
				MailDatabase.getInstance().clearList(MessageGroup.this, userId, pageType, null, null);
				pageIndex = 0;

			}
			// With null extra, only the clear above takes effect and pageIndex is stored as it is.
			if (extra != null) {
				switch (type) {
				case 19:
				case 20:
				case 21:
				case 22:

					tweets = (Tweet[]) extra;
					// Only a non-empty result counts as a loaded page, so after an empty load-more
					// the next one asks for the same page number again.
					if (tweets != null && tweets.length > 0) {
						pageIndex++;
						resultCount = tweets.length;

						MailDatabase.getInstance().saveTweets(MessageGroup.this, userId, pageType, null, tweets);
					}
					// Also runs for an empty array, where the loop adds nothing and both
					// preference strings are written back unchanged.
					saveZanState(tweets);
					break;
				case 23:
				case 24:

					mails = (Mail[]) extra;
					if (mails != null && mails.length > 0) {
						pageIndex++;
						resultCount = mails.length;
						MailDatabase.getInstance().saveMails(MessageGroup.this, userId, pageType, mails);
					}

					break;
				case 25:
				case 32:
					comments = (Comment[]) extra;
					if (comments != null && comments.length > 0) {
						pageIndex++;
						resultCount = comments.length;
						MailDatabase.getInstance().saveComments(MessageGroup.this, userId, pageType, null, comments);
					}
					break;
				case 66:
				case 67:

					// Notification responses are saved as Mail rows, as letters are, but under
					// notificationType.
					mails = (Mail[]) extra;
					if (mails != null && mails.length > 0) {
						pageIndex++;
						resultCount = mails.length;
						MailDatabase.getInstance().saveMails(MessageGroup.this, userId, pageType, mails);
					}
					break;
				default:
					break;
				}
			}

			// Written back even for an unknown type, under key -1.
			tabPageIndex.put(pageType, pageIndex);
			// The arrays are not passed on; only the saved row count travels further, and the
			// lists read their rows from the database cursor.
			super.onResponse(opcode, type, resultCount, null);
		}

		@Override
		public void handleMessage(Message msg) {
			// Results arriving while the activity is inactive are ignored here; onResponse has
			// already saved their rows.
			if (!active)
				return;
			closeLogoWaitDialog();
			final int opCode = msg.what;
			final int type = msg.arg1;
			final int count = msg.arg2;
			byte pageType = toListPageType(type);
			int userAction = getLoadMode(type);
			final PullListHelper tab = pageViews.get(pageType);
			boolean hasMore = true;
			// Opcode 0 marks success; any other value is an error code mapped to a message
			// resource.
			if (opCode == 0) {
				tipsText = (TextView) getPageView(pageType).findViewById(R.id.pulltorefresh_tv_tips);
				nullImage = (ImageView) getPageView(pageType).findViewById(R.id.null_img);
				nullImage.setVisibility(View.GONE);
				tipsText.setVisibility(View.GONE);

				// An empty first page (count 0 and no loaded page, as after an empty refresh)
				// shows the empty image and tip and stops further loading.
				if (count == 0 && getTabPageIndex(pageType) == 0) {
					nullImage.setVisibility(View.VISIBLE);
					tipsText.setVisibility(View.VISIBLE);
					hasMore = false;
					tab.setHasMore(hasMore);
				} else {
					// A full page of 20 rows, the size every request asks for, means more may
					// follow; 13 rows, for example, sets hasMore to false.
					if (msg.arg2 >= 20)
						hasMore = true;
					else
						hasMore = false;

					if (userAction == 0) {
						tab.setHasMore(hasMore);
					} else {
						tab.setHasMore(hasMore);
					}
				}
				// On success, onLoadComplete is called only for a refresh from the top; a
				// successful load-more response does not call it here.
				if (userAction == 0) {
					tab.onLoadComplete();
				}
			} else {
				// On failure, loading ends in both modes; a resource id of 0 means no toast is
				// shown.
				tab.onLoadComplete();
				final int messageID = ErrorMessageMapper.getErrorMessageRes(msg.what);
				if (messageID != 0) {
					Toast.makeText(MessageGroup.this, messageID, Toast.LENGTH_LONG).show();
				}
			}
		}
	};

	/**
	 * Action 4 carries the chosen item in params[0], which must be the text of an integer or
	 * parseInt throws: 0 opens a reply to selectedComment, 1 opens its topic. Action 5 only
	 * dismisses the dialog.
	 */
	DialogCallback actionListener = new DialogCallback() {

		@Override
		public boolean onAction(final int actionID, Object... params) {
			boolean res = true;
			if (actionID == 4) {
				final int what = Integer.parseInt(params[0].toString());
				Intent intent;
				switch (what) {

				case 0:
					intent = SendblogActivity.getReplyComment(MessageGroup.this,
							selectedComment.mCommentId);
					startActivity(intent);
					replyDialog.dismiss();
					break;
				case 1:
					intent = BlogDetailsActivity.buildTopicIntent(MessageGroup.this,
							selectedComment.mTopicID, 2, 5);

					startActivity(intent);
					replyDialog.dismiss();
					break;
				}
			} else if (actionID == 5) {
				replyDialog.dismiss();
			}
			return res;
		}
	};

	/**
	 * Each show method moves the pager to its page, marks only its own tab as selected, sets the
	 * title and hands the page's list to switchPage. Pager positions follow the order pages are
	 * added in onCreate: news 0, notifications 1, mentions 2, comments 3, letters 4.
	 */
	private void showAtTab() {
		viewPager.setCurrentItem(2);
		atTab.setSelected(true);

		commentTab.setSelected(false);
		notificationTab.setSelected(false);
		newsTab.setSelected(false);
		messageTab.setSelected(false);

		setTitle(R.string.main_at2);
		ListView list = (ListView) atView.findViewById(R.id.messagepull_refresh_list);
		switchPage(atType, list);
	}

	private void showCommentTab() {
		viewPager.setCurrentItem(3);
		atTab.setSelected(false);

		commentTab.setSelected(true);
		notificationTab.setSelected(false);
		newsTab.setSelected(false);
		messageTab.setSelected(false);

		setTitle(R.string.main_comment);
		ListView list = (ListView) commentView.findViewById(R.id.messagepull_refresh_list);
		switchPage(commentType, list);
	}

	private void showNewsTab() {
		viewPager.setCurrentItem(0);
		atTab.setSelected(false);

		commentTab.setSelected(false);
		notificationTab.setSelected(false);
		newsTab.setSelected(true);
		messageTab.setSelected(false);

		setTitle(R.string.main_news);
		ListView list = (ListView) newsView.findViewById(R.id.messagepull_refresh_list);
		switchPage(newsType, list);

	}

	private void showMessageTab() {
		viewPager.setCurrentItem(4);
		atTab.setSelected(false);

		commentTab.setSelected(false);
		notificationTab.setSelected(false);
		messageTab.setSelected(true);

		newsTab.setSelected(false);

		setTitle(R.string.main_message);
		ListView list = (ListView) messageView.findViewById(R.id.messagepull_refresh_list);
		switchPage(messageType, list);
	}

	private void showNotificationTab() {
		viewPager.setCurrentItem(1);
		atTab.setSelected(false);

		commentTab.setSelected(false);
		notificationTab.setSelected(true);
		newsTab.setSelected(false);
		messageTab.setSelected(false);

		setTitle(R.string.main_notification);
		ListView list = (ListView) notificationView.findViewById(R.id.messagepull_refresh_list);
		switchPage(notificationType, list);
	}

	/**
	 * The first tab with unread items wins, checked in the order news, notifications, mentions,
	 * comments, letters; with none unread the news tab is shown.
	 */
	private void selectInitialTab() {
		CaiboApp app = CaiboApp.getInstance();

		int unreadAtCount = app.getUnreadCount(5);
		int unreadCommentCount = app.getUnreadCount(6);
		int unreadMessageCount = app.getUnreadCount(7);
		int unreadNotificationCount = app.getUnreadCount(10);

		if (app.getUnreadCount(28) > 0) {
			showNewsTab();
		} else if (unreadNotificationCount > 0) {
			showNotificationTab();
		} else if (unreadAtCount > 0) {
			showAtTab();
		} else if (unreadCommentCount > 0) {
			showCommentTab();
		} else if (unreadMessageCount > 0) {
			showMessageTab();
		} else {
			showNewsTab();
		}
	}

	/**
	 * Converts a page type to the type byte TimeLineAdapter receives, e.g. messageType 3 gives 2
	 * and commentType 5 gives 1. Any other byte than 3, 4, 5 and 21, newsType 22 included, gives
	 * 22.
	 */
	private byte toPageType(int pageID) {
		byte pageType = 0;
		switch (pageID) {
		case 3:
			pageType = 2;
			break;
		case 4:
			pageType = 3;
			break;
		case 5:
			pageType = 1;
			break;
		case 21:
			pageType = 19;
			break;
		default:
			pageType = 22;
			break;
		}
		return pageType;
	}

	/**
	 * Registers each tab's handler under its unread count id (5, 6, 7, 10, 28); onDestroy removes
	 * them under the same ids, so both lists must stay in step.
	 */
	private void initTabViews() {
		CaiboApp app = CaiboApp.getInstance();
		atTab = (TextView) this.findViewById(R.id.titleat);
		TitleHandler h = new TitleHandler(R.string.main_at, atTab, app.getUnreadCount(5));
		atTab.setTag(h);
		app.addUnreadHandler(5, h);

		commentTab = (TextView) this.findViewById(R.id.titlecomment);
		TitleHandler h2 = new TitleHandler(R.string.main_comment, commentTab, app.getUnreadCount(6));
		commentTab.setTag(h2);
		app.addUnreadHandler(6, h2);

		messageTab = (TextView) this.findViewById(R.id.titlemessage);
		TitleHandler h3 = new TitleHandler(R.string.main_message, messageTab,
				app.getUnreadCount(7));
		messageTab.setTag(h3);
		app.addUnreadHandler(7, h3);

		notificationTab = (TextView) this.findViewById(R.id.titlenotification);
		TitleHandler h4 = new TitleHandler(R.string.main_notification, notificationTab,
				app.getUnreadCount(10));
		notificationTab.setTag(h4);
		app.addUnreadHandler(10, h4);

		newsTab = (TextView) this.findViewById(R.id.titleawoke);
		TitleHandler h5 = new TitleHandler(R.string.lottery_awoke, newsTab,
				app.getUnreadCount(28));
		newsTab.setTag(h5);
		app.addUnreadHandler(28, h5);
	}

	/**
	 * Maps a page type to its unread count id, the same ids used in initTabViews and refreshPage;
	 * atType 4 gives 5, and unknown types give -1.
	 */
	int tabToCountId(int pageID) {
		int countType = -1;
		switch (pageID) {
		case 3:
			countType = 7;
			break;
		case 4:
			countType = 5;
			break;
		case 5:
			countType = 6;
			break;
		case 21:
			countType = 10;
			break;
		case 22:
			countType = 28;
			break;
		default:
			countType = -1;
			break;
		}
		return countType;
	}

	/**
	 * The ListCallback keeps the page type, so refresh, load-more and item taps on this list come
	 * back to the same page.
	 */
	public PullListHelper createPageView(ListView lt, Cursor c, byte pageType,
			PtrFrameLayout mPtrFrame) {
		final byte tp = toPageType(pageType);
		TimeLineAdapter adapter = new TimeLineAdapter(lt.getContext(), c, tp);

		PullListHelper cpl = new PullListHelper((byte) 3, lt, adapter,
				new ListCallback(pageType), mPtrFrame);

		return cpl;
	}

	/**
	 * The refresh view gets a posted refreshComplete right away, so the pull header is released
	 * without waiting for the response. Then the first 20 rows are requested and the page's unread
	 * count is set to 0. The page must already be in pageViews, which is why switchPage stores a
	 * new page before calling this.
	 */
	public void refreshPage(byte pageType) {
		PullListHelper tab = pageViews.get(pageType);
		final PullListHelper ptab1 = tab;
		ptab1.getRefreshView().post(new Runnable() {
			@Override
			public void run() {
				ptab1.getRefreshView().refreshComplete();
			}
		});
		CaiboService cs = CaiboService.getInstance();
		CaiboApp app = CaiboApp.getInstance();

		switch (pageType) {

		case atType:
			cs.requestMentions(20, dataListener);
			app.setValueAndNotify(5, 0);
			break;
		case commentType:
			cs.requestComments(20, dataListener);
			app.setValueAndNotify(6, 0);

			break;
		case notificationType:
			cs.requestNotifications(20, dataListener, 0, 1);
			app.setValueAndNotify(10, 0);
			break;
		case messageType:
			cs.requestLetters(20, dataListener);
			app.setValueAndNotify(7, 0);
			// Besides count id 7, letters also set count id 33 to 0.
			app.setValueAndNotify(33, 0);

			break;
		case newsType:
			CaiboService.getInstance().requestNews(typeCode, 20,
					dataListener);
			app.setValueAndNotify(28, 0);
			break;
		}
	}

	public void switchPage(byte pageType, ListView lt) {
		PtrFrameLayout mPtrFrame = null;
		// Does nothing when the requested page is already current.
		if (currentTab != pageType) {
			currentTab = pageType;
			if (pageViews.containsKey(pageType)) {
				PullListHelper tab = pageViews.get(pageType);
				tab.restore();

				int tabId = tabToCountId(pageType);
				if (CaiboApp.getInstance().getUnreadCount(tabId) > 0) {
					refreshPage(pageType);
				}

			} else {
				String userId = CaiboApp.getInstance().getAccount().userId;
				MailDatabase db = MailDatabase.getInstance();
				// Rows left from an earlier session are cleared before the cursor opens, so a new
				// page is empty until its first response is saved.
				db.clearList(this, userId, pageType, null, null);

				Cursor c = db.queryList(this, userId, pageType, null, null);

				// Any byte other than the five types leaves mPtrFrame null.
				switch (pageType) {
				case atType:
					mPtrFrame = atRefresh;
					break;
				case commentType:
					mPtrFrame = commentRefresh;
					break;
				case notificationType:
					mPtrFrame = notificationRefresh;
					break;
				case messageType:
					mPtrFrame = messageRefresh;
					break;
				case newsType:
					mPtrFrame = newsRefresh;
					break;
				}
				PullListHelper tab = createPageView(lt, c, pageType, mPtrFrame);

				pageViews.put(pageType, tab);

				// A newly built page always requests data, whatever its unread count.
				refreshPage(pageType);
			}

		}
	}

	/**
	 * Asks for the page after the last loaded one: with 2 pages loaded, page 3 is requested.
	 * Before any count is stored, getTabPageIndex gives 1, so page 2 is requested.
	 */
	public void loadMore(byte pageType) {
		CaiboService cs = CaiboService.getInstance();
		int pageIndex = getTabPageIndex(pageType);
		switch (pageType) {
		case newsType:
			CaiboService.getInstance().loadMoreNews(typeCode, null, pageIndex + 1, 20,
					dataListener);
			break;
		case atType:
			cs.loadMoreMentions(20, pageIndex + 1, lastId, dataListener);
			break;
		case commentType:
			cs.loadMoreComments(20, pageIndex + 1, lastId, dataListener);
			break;
		case messageType:
			cs.loadMoreLetters(20, pageIndex + 1, lastId, dataListener);
			break;
		case notificationType:
			cs.loadMoreNotifications(20, pageIndex + 1, dataListener, 1, 0);
			break;
		}
	}

	/**
	 * Created once per page, tying list events to the page type it was given.
	 */
	class ListCallback implements ItemListener {

		byte tab;

		public ListCallback(byte t) {
			tab = t;
		}

		@Override
		public void onRefresh() {
			refreshPage(tab);

		}

		@Override
		public void onClick(View view, int id) {

		}

		@Override
		public void onItemClick(PullListHelper cpl, View view, int pos) {
			if (messageType == tab) {
				openMailDetail(cpl, pos);
			} else if (atType == tab || newsType == tab) {
				// The adapter item is the cursor moved to the tapped row, which readTweet turns
				// into a Tweet.
				Cursor c = (Cursor) cpl.getAdapter().getItem(pos);
				Tweet tw = MailDatabase.getInstance().readTweet(c, null);
				Intent i = BlogDetailsActivity.buildTweetIntent(MessageGroup.this, tw,
						1, tab);
				startActivity(i);
			} else if (commentType == tab) {

			} else if (notificationType == tab) {
				Cursor c = (Cursor) cpl.getAdapter().getItem(pos);
				Mail m = MailDatabase.getInstance().readMail(c, null, false);
				Intent intent = NotificationDetailActivity.newIntent(MessageGroup.this, m.mMailId,
						currentTab);
				startActivity(intent);

				// The opened notification's ID is appended to the comma-separated "prizeisread"
				// preference without checking whether it is already listed.
				String gotoredStr = PrefsHelper.getString(context, "prizeisread");
				StringBuffer sb = (TextUtils.isEmpty(gotoredStr)) ? new StringBuffer()
						: new StringBuffer(gotoredStr);
				sb.append(m.mMailId + ",");
				PrefsHelper.putString(context, "prizeisread", sb.toString());
			}
		}

		@Override
		public void onLoadMore() {
			MessageGroup.this.loadMore(tab);
		}

	}

	/**
	 * Opens the letter conversation with the other party: the receiver when the current account
	 * sent the letter, otherwise the sender.
	 */
	private void openMailDetail(PullListHelper cpl, int index) {

		Cursor c = (Cursor) cpl.getAdapter().getItem(index);
		selectedMail = MailDatabase.getInstance().readMail(c, null, true);

		selectedSenderId = selectedMail.mSenderId;
		selectedNickname = selectedMail.mNickname;

		if (selectedSenderId.equals(account.userId)) {
			Intent intent = SendLetterActivity.newIntent(this, selectedMail.mReceiveId, "", 2);
			startActivity(intent);
		} else {
			Intent intent = SendLetterActivity.newIntent(this, selectedSenderId, "", 2);
			startActivity(intent);
		}
	}

	/**
	 * Gives 1 for a page with no count recorded yet.
	 */
	private int getTabPageIndex(byte pageType) {
		Integer index = tabPageIndex.get(pageType);
		return index == null ? 1 : index;
	}

	/**
	 * Stores two comma-separated lists in preferences: "zanstate" holds the IDs of tweets with
	 * praisestate "1", and "zancount" holds "ID&count" pairs. For example, tweet 77 praised with
	 * count 5 adds "77," and "77&5,". A tweet whose ID is already listed in either string is
	 * skipped, so earlier stored entries are never overwritten.
	 */
	private void saveZanState(Tweet[] tweets) {
		StringBuffer oldtweetId = null;
		String oldzanstate = PrefsHelper.getString(context, "zanstate");
		String oldzancount = PrefsHelper.getString(context, "zancount");
		if (TextUtils.isEmpty(oldzanstate)) {
			oldtweetId = new StringBuffer();
		} else {
			oldtweetId = new StringBuffer(oldzanstate);
		}
		StringBuffer oldcount = null;
		if (TextUtils.isEmpty(oldzancount)) {
			oldcount = new StringBuffer();
		} else {
			oldcount = new StringBuffer(oldzancount);
		}
		for (int i = 0; i < tweets.length; i++) {
			// The leading comma makes the match exact, so ID 7 is not found inside ",77,".
			if (!("," + oldtweetId).contains("," + tweets[i].mTweetID + ",")
					&& !("," + oldcount).contains("," + tweets[i].mTweetID + "&")) {
				// An empty or null count is stored as 0, giving a pair such as "77&0,".
				if ("".equals(tweets[i].count_dz) || tweets[i].count_dz == null) {
					tweets[i].count_dz = "0";
				}
				if (tweets[i].praisestate.equals("1")) {
					oldtweetId.append((tweets[i].mTweetID + ","));
				}
				oldcount.append((tweets[i].mTweetID + "&" + tweets[i].count_dz + ","));
			}
		}

		PrefsHelper.putString(context, "zanstate", oldtweetId.toString());
		PrefsHelper.putString(context, "zancount", oldcount.toString());
	}

	/**
	 * Closes every page's cursor and clears its stored rows, then removes the five tab handlers
	 * under the ids used to register them.
	 */
	@Override
	protected void onDestroy() {
		CaiboApp app = CaiboApp.getInstance();
		String userId = app.getAccount().userId;

		Enumeration<Byte> keys = pageViews.keys();
		while (keys.hasMoreElements()) {
			Byte pageType = keys.nextElement();
			PullListHelper tab = pageViews.get(pageType);
			Cursor c = ((TimeLineAdapter) tab.getAdapter()).getCursor();
			c.close();

			MailDatabase.getInstance().clearList(this, userId, pageType, null, null);
		}
		// atTab tag must be a Handler
		app.removeUnreadHandler(5, (Handler) atTab.getTag());
		app.removeUnreadHandler(6, (Handler) commentTab.getTag());
		app.removeUnreadHandler(7, (Handler) messageTab.getTag());
		app.removeUnreadHandler(10, (Handler) notificationTab.getTag());
		app.removeUnreadHandler(28, (Handler) newsTab.getTag());
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-queries the visible page's cursor so rows changed while the activity was paused
		// appear on return.
		if (null != pageViews.get(currentTab)) {
			PullListHelper tab = pageViews.get(currentTab);
			((TimeLineAdapter) tab.getAdapter()).getCursor().requery();
			((TimeLineAdapter) tab.getAdapter()).notifyDataSetChanged();

		}
		// While the letters page is current, every resume also requests its first page again from
		// the server.
		if (currentTab == messageType) {
			refreshPage(currentTab);
		}

	}

	@Override
	protected void onLoadData() {
		super.onLoadData();
		// Runs after the base class load step and may move from the news page built in onCreate to
		// a tab with unread items.
		selectInitialTab();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		getIntent().getExtras();
		initTabTitle(R.layout.message_title, R.id.title_radiogroup, R.id.message_title_img_cursor);
		// Must exist before switchPage below and before any tab listener fires.
		pageViews = new Hashtable<Byte, PullListHelper>();
		setTitleLeftImageButton(R.drawable.title_btn_back, backListener);
		setTitle(R.string.main_news);
		initTabViews();
		// All five pages inflate the same layout, so child views share ids and must be looked up
		// through the specific page view.
		newsView = inflater.inflate(R.layout.newpullrefreshlistmessage, null);
		notificationView = inflater.inflate(R.layout.newpullrefreshlistmessage, null);
		atView = inflater.inflate(R.layout.newpullrefreshlistmessage, null);
		commentView = inflater.inflate(R.layout.newpullrefreshlistmessage, null);
		messageView = inflater.inflate(R.layout.newpullrefreshlistmessage, null);

		newsRefresh = (PtrFrameLayout) newsView.findViewById(R.id.ptr_message);
		notificationRefresh = (PtrFrameLayout) notificationView.findViewById(R.id.ptr_message);
		atRefresh = (PtrFrameLayout) atView.findViewById(R.id.ptr_message);
		commentRefresh = (PtrFrameLayout) commentView.findViewById(R.id.ptr_message);
		messageRefresh = (PtrFrameLayout) messageView.findViewById(R.id.ptr_message);

		setPtrFrame(newsRefresh);
		setPtrFrame(notificationRefresh);
		setPtrFrame(atRefresh);
		setPtrFrame(commentRefresh);
		setPtrFrame(messageRefresh);

		pageList = new ArrayList<View>();
		// This order fixes the pager positions the show methods rely on.
		pageList.add(newsView);
		pageList.add(notificationView);
		pageList.add(atView);
		pageList.add(commentView);
		pageList.add(messageView);

		MyPagerAdapter adapter = new MyPagerAdapter(pageList);
		viewPager.setAdapter(adapter);

		ListView list = (ListView) newsView.findViewById(R.id.messagepull_refresh_list);
		// Builds the news page at start, which matches the news title set above.
		switchPage(newsType, list);

		RadioGroup.OnCheckedChangeListener listener = new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// The checked ids are the same tab view ids looked up in initTabViews.
				switch (checkedId) {
				case R.id.titleat:
					showAtTab();
					break;
				case R.id.titlecomment:
					showCommentTab();
					break;
				case R.id.titlemessage:
					showMessageTab();
					break;
				case R.id.titlenotification:
					showNotificationTab();
					break;
				case R.id.titleawoke:
					showNewsTab();
				default:
					break;
				}
			}
		};
		radioGroup.setOnCheckedChangeListener(listener);
		initLogoWaitDialog(true);
	}

}
