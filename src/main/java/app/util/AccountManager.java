/*
 * Keeps an in-memory map of accounts keyed by user id, copied from the rows of a content
 * provider's accounts table. The constructor fills the map and registers an observer on the
 * accounts URI, and each change notification reloads the whole map from the provider. saveAccount
 * inserts or updates depending on whether the id is already in the map, and removeAccount deletes
 * the row and unregisters the observer once the map is empty. getAccount reads only the map, so it
 * returns what the last reload or local put left there.
 */
package app.util;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.RemoteException;

import log.Logger;

import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.di.scope.AppclicationContext;
import com.sylevo.cp365.provider.YueCaiContract;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AccountManager {


	private static final String TAG = Logger.tagFor(AccountManager.class);

	Context context;
	/**
	 * Notified on changes under the accounts URI and reloads the map; unregistered when the map
	 * empties and registered again by saveAccount.
	 */
	AccountObserver observer;

	@Inject
	public AccountManager(@AppclicationContext Context context){
		this.context = context;
		Logger.logDebug(TAG, "AccountManager struct");
		// The map must exist before loadAccounts runs, because that method clears and fills it and
		// the field has no initializer.
		accounts = new HashMap<>();
		loadAccounts();
		// A Handler built with no arguments binds to the calling thread's Looper, so the
		// constructor needs a thread with a Looper, and onChange is delivered on that thread.
		observer = new AccountObserver(new Handler());
		// With notifyForDescendants true, changes to per-account URIs under CONTENT_URI, such as
		// those from buildUri(id), also trigger a reload.
		this.context.getContentResolver().registerContentObserver(YueCaiContract.AccountsContract.CONTENT_URI, true, observer);
	}

	/**
	 * Keyed by userId, so two rows with the same id keep only the later one; a null userId is
	 * allowed as a HashMap key.
	 */
	HashMap<String, Account> accounts;

	private interface AccountColumns{
		/**
		 * The projection names must match the provider's columns and the keys that loadAccounts
		 * reads and saveAccount writes.
		 */
		String[] COLUMNS = {
				"authentication","id_number","image","isbindmobile",
				"mid_image","big_image","mobile","register_source",	"nick_name",
				"nick_name_new", "sma_image","true_name",
				"unionStatus","user_id","user_name","usertype",
				"registertime"
		};
	}
	/**
	 * 账号数据变更，加载到内存中
	 */
	private void loadAccounts() {
		// No selection or sort order is given, so every account row is read.
		Cursor cur = context.getContentResolver().query(YueCaiContract.AccountsContract.CONTENT_URI, AccountColumns.COLUMNS,
				null, null, null);
		// On a null cursor the method returns before the clear, so the map keeps its previous
		// contents.
		if (cur==null){
			if (cur != null && !cur.isClosed()){
				cur.close();
			}
			return;
		}
		try {
			Logger.logDebug(TAG, "query account cursor size = "+cur.getCount());
			// Load data from Content Provider
			accounts.clear();
			// The map was cleared just above, so an empty table leaves it empty and rows deleted
			// in the provider drop out of memory.
			if (cur.moveToFirst()) {
				do{
					Account account = new Account();
					account.authentication = cur.getString(cur.getColumnIndex("authentication"));
					account.identitynumber = cur.getString(cur.getColumnIndex("id_number"));
					account.image = cur.getString(cur.getColumnIndex("image"));
					account.register_source = cur.getString(cur.getColumnIndex("register_source"));
					account.isBindMobile = cur.getString(cur.getColumnIndex("isbindmobile"));
					account.big_img = cur.getString(cur.getColumnIndex("big_image"));
					account.mid_image = cur.getString(cur.getColumnIndex("mid_image"));
					account.mobile = cur.getString(cur.getColumnIndex("mobile"));
					account.nickName = cur.getString(cur.getColumnIndex("nick_name"));
					account.nickNameNew = cur.getString(cur.getColumnIndex("nick_name_new"));
					account.small_image = cur.getString(cur.getColumnIndex("sma_image"));
					account.trueName = cur.getString(cur.getColumnIndex("true_name"));
					account.unionStatus = cur.getString(cur.getColumnIndex("unionStatus"));
					account.userId = cur.getString(cur.getColumnIndex("user_id"));
					account.userName = cur.getString(cur.getColumnIndex("user_name"));
					account.usertype = cur.getString(cur.getColumnIndex("usertype"));
					account.registerTime = cur.getString(cur.getColumnIndex("registertime"));
					// Each row replaces any earlier entry with the same userId.
					accounts.put(account.userId, account);
				}while(cur.moveToNext());
			}
		}finally {
			// Runs even if reading a column throws, so the cursor is closed on every path.
			if (!cur.isClosed()){
				cur.close();
			}
		}

	}

	/**
	 * 保存账号
	 */
	public void saveAccount(Account account){
		if (observer==null){
			observer = new AccountObserver(new Handler());
		}
		// Unregistering first and then registering keeps a single registration, and it restores
		// the observer after removeAccount dropped it on an empty map.
		context.getContentResolver().unregisterContentObserver(observer);
		context.getContentResolver().registerContentObserver(YueCaiContract.AccountsContract.CONTENT_URI, true, observer);

		ContentValues values = new ContentValues();
		values.put("user_id", account.userId);
		values.put("authentication", account.authentication);
		values.put("id_number", account.identitynumber);
		values.put("image", account.image);
		values.put("register_source", account.register_source);
		values.put("isbindmobile", account.isBindMobile);
		values.put("mid_image", account.mid_image);
		values.put("mobile", account.mobile);
		values.put("nick_name", account.nickName);
		values.put("nick_name_new", account.nickNameNew);
		values.put("sma_image", account.small_image);
		values.put("big_image", account.big_img);
		values.put("true_name", account.trueName);
		values.put("unionStatus", account.unionStatus);
		values.put("user_name", account.userName);
		values.put("usertype", account.usertype);
		values.put("registertime", account.registerTime);
		// The insert-or-update choice follows the in-memory map, not the provider. On update the
		// map entry is not replaced here, so it changes only when the observer reloads.
		if (accounts.containsKey(account.userId)){
			updateAccount(account.userId, values);
		}else{
			// Putting the account before the insert lets getAccount return it at once; the reload
			// that the insert triggers later replaces it with the stored row.
			accounts.put(account.userId, account);
			context.getContentResolver().insert(YueCaiContract.AccountsContract.CONTENT_URI, values);
		}
	}
	/**
	 * 删除账号
	 */
	public void removeAccount(String accountId) {
		if (accounts.containsKey(accountId)) {
			accounts.remove(accountId);
		}
		// The delete is sent even when the id was not in the map.
		context.getContentResolver().delete(YueCaiContract.AccountsContract.buildUri(accountId), null, null);
		// Once no accounts remain, provider changes stop reloading the map until the next
		// saveAccount.
		if (accounts.size()==0){
			if (observer!=null){
				context.getContentResolver().unregisterContentObserver(observer);
			}
		}
	}

	/**
	 * 获取账号
	 */
	public Account getAccount (String accountId){
		// Returns null for an unknown id, including ids whose rows exist in the provider but were
		// not loaded yet.
		if (accounts.containsKey(accountId)) {
			return accounts.get(accountId);
		}
		return null;
	}


	/**
	 * Each notification, whatever its selfChange flag, rereads every row rather than applying the
	 * single change.
	 */
	class AccountObserver extends ContentObserver {

		public AccountObserver(Handler handler) {
			super(handler);
		}

		@Override
		public void onChange(boolean selfChange) {
			super.onChange(selfChange);
			Logger.logDebug(TAG, "account contentObserver onchange");
			loadAccounts();
		}
	}
	/**
	 * 更新账号
	 */
	public void updateAccount(String accountId, ContentValues values){
		ArrayList<ContentProviderOperation> operations = new ArrayList<>();
		// A batch with one update operation targeted at the per-account URI; the values carry all
		// columns, including user_id.
		operations.add(ContentProviderOperation.newUpdate(YueCaiContract.AccountsContract.buildUri(accountId)).withValues(values).build());
		try {
			// The authority string must name the provider that serves CONTENT_URI. Both exceptions
			// are only printed, so the caller gets no signal that the update failed.
			context.getContentResolver().applyBatch("com.sylevo.know.yuecai.provider", operations);
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (OperationApplicationException e) {
			e.printStackTrace();
		}
	}

}
