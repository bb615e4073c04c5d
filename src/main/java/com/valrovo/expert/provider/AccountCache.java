/*
 * Keeps one in-memory copy of the expert account, mirrored from the first row returned by a
 * content-resolver query on the account URI. The first getInstance call loads that row and
 * registers a ContentObserver, so every change reported on the account URI (or beneath it) reloads
 * the copy. save writes through the resolver. When the name matches the cached account it updates
 * the row; otherwise it deletes the old row and inserts a new one. deleteAccount removes the row,
 * clears the copy and unregisters the observer, and only a later save registers it again. All the
 * getters and login checks read the same field.
 */
package com.valrovo.expert.provider;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.RemoteException;

import com.valrovo.expert.data.ExpertAccount;

import log.Logger;

import java.util.ArrayList;

public class AccountCache {


    private static final String TAG = Logger.tagFor(AccountCache.class);
    /**
     * Null when the last reload found no row or after deleteAccount; every getter and login check
     * reads this field.
     */
    ExpertAccount account;

    Context context;
    /**
     * Registered by the constructor, unregistered by deleteAccount and registered again by save.
     */
    AccountObserver observer;

    /**
     * Built once by the first getInstance call; the context passed on later calls is ignored.
     */
    private static AccountCache instance;

    private AccountCache(Context ctx) {
        context = ctx;

        // Loaded before the observer exists, so the cache is filled straight away rather than
        // waiting for the first change.
        reload();


        observer = new AccountObserver(new Handler());
        // Passing true for notifyForDescendants also reports changes to URIs beneath the account
        // URI, not only the URI itself.
        context.getContentResolver().registerContentObserver(ErrorConsumer.AccountContract.buildUri(context), true, observer);
    }

    public static AccountCache getInstance(Context ctx) {

        // Lazy creation: only the first caller's context is kept and used for all later resolver
        // calls.
        if (instance == null){
            instance = new AccountCache(ctx);
        }
        return instance;
    }

    private void reload() {

        // Cleared first, so a null cursor or an empty table leaves the cache null, which the login
        // checks read as logged out.
        account = null;

        Cursor cursor = context.getContentResolver().query(ErrorConsumer.AccountContract.buildUri(context), null, null, null,null);
        if (cursor != null) {
            try {
                // Only the first row is read; any further rows are ignored.
                if (cursor.moveToFirst()) {
                    account = new ExpertAccount();

                    account.expertsName = cursor.getString(cursor.getColumnIndex("expertsName"));
                    account.expertsNickName = cursor.getString(cursor.getColumnIndex("expertsNickName"));
                    account.expertsNickNameNew = cursor.getString(cursor.getColumnIndex("expertsNickNameNew"));
                    account.expertsCodeArray = cursor.getString(cursor.getColumnIndex("expertsCodeArray"));
                    account.expertsStatus = cursor.getString(cursor.getColumnIndex("expertsStatus"));
                    account.digAuditStatus = cursor.getString(cursor.getColumnIndex("digAuditStatus"));
                    account.headPortrait = cursor.getString(cursor.getColumnIndex("headPortrait"));
                    account.jcPrice = cursor.getString(cursor.getColumnIndex("jcPrice"));
                    account.lottertCodeArray = cursor.getString(cursor.getColumnIndex("lottertCodeArray"));
                    account.mobile = cursor.getString(cursor.getColumnIndex("mobile"));
                    account.numberPrice = cursor.getString(cursor.getColumnIndex("numberPrice"));
                    account.smgAuditStatus = cursor.getString(cursor.getColumnIndex("smgAuditStatus"));
                    account.source = cursor.getString(cursor.getColumnIndex("source"));
                    account.isInfoComplete = cursor.getString(cursor.getColumnIndex("isInfoComplete"));
                    account.expertsLevelValue = cursor.getString(cursor.getColumnIndex("expertsLevelValue"));
                    account.tjzs = cursor.getString(cursor.getColumnIndex("tjzs"));
                    account.saleing_amount = cursor.getString(cursor.getColumnIndex("saleing_amount"));
                    account.totalFans = cursor.getString(cursor.getColumnIndex("totalFans"));
                    account.totalFocus = cursor.getString(cursor.getColumnIndex("totalFocus"));
                    account.expertsIntroduction = cursor.getString(cursor.getColumnIndex("expertsIntroduction"));
                }

            } finally {
                // Closing in finally releases the cursor even if reading a column throws.
                if (!cursor.isClosed()) cursor.close();
            }


        }

        if (cursor != null && !cursor.isClosed())
        cursor.close();
    }


    /**
     * Only the row is written here; except in the no-account case, the cached copy changes only
     * when the observer reloads after the provider reports the write.
     */
    public void save(ExpertAccount account)
    {


        // Unregister-then-register leaves exactly one registration, whether or not deleteAccount
        // had removed the observer earlier.
        if (observer == null)
            observer = new AccountObserver(new Handler());
        context.getContentResolver().unregisterContentObserver(observer);
        context.getContentResolver().registerContentObserver(ErrorConsumer.AccountContract.buildUri(context), true, observer);

        // The keys are the same column names that reload reads back.
        ContentValues values = new ContentValues();

        values.put("expertsName", account.expertsName);
        values.put("expertsNickName", account.expertsNickName);
        values.put("expertsNickNameNew", account.expertsNickNameNew);
        values.put("expertsCodeArray", account.expertsCodeArray);
        values.put("expertsStatus", account.expertsStatus);
        values.put("digAuditStatus", account.digAuditStatus);
        values.put("headPortrait", account.headPortrait);
        values.put("jcPrice", account.jcPrice);
        values.put("lottertCodeArray", account.lottertCodeArray);
        values.put("mobile", account.mobile);
        values.put("numberPrice", account.numberPrice);
        values.put("smgAuditStatus", account.smgAuditStatus);
        values.put("source", account.source);
        values.put("isInfoComplete", account.isInfoComplete);
        values.put("expertsLevelValue", account.expertsLevelValue);
        values.put("tjzs", account.tjzs);
        values.put("saleing_amount", account.saleing_amount);
        values.put("totalFans", account.totalFans);
        values.put("totalFocus", account.totalFocus);
        values.put("expertsIntroduction", account.expertsIntroduction);


        if (this.account != null) {
            // Same expert name: the existing row is updated in place, addressed by that name.
            if (this.account.expertsName.equals(account.expertsName)) {
                updateAccount(account.expertsName, values);
            } else {
                // deleteAccount clears the cache and unregisters the observer. It is registered
                // again before the insert so the insert's change notification reloads the cache.
                deleteAccount(this.account.expertsName);
                context.getContentResolver().registerContentObserver(ErrorConsumer.AccountContract.buildUri(context), true, observer);
                context.getContentResolver().insert(ErrorConsumer.AccountContract.buildUri(context), values);
            }

        } else {
            // No cached account: the passed object becomes the cache at once. A reload triggered
            // by the insert then replaces it with a copy read from the table.
            this.account = account;
            context.getContentResolver().insert(ErrorConsumer.AccountContract.buildUri(context), values);
        }

    }

    /**
     * Deletes the row addressed by this name and clears the cache even if the name differs from
     * the cached account. It then stops observing, so later provider changes no longer reload
     * until save runs.
     */
    public void deleteAccount(String username) {

        context.getContentResolver().delete(ErrorConsumer.AccountContract.buildItemUri(context, username), null, null);

        if (account != null) {
            account = null;
        }
        if (observer != null) {
            context.getContentResolver().unregisterContentObserver(observer);
        }


    }

    /**
     * Does nothing when no account is cached.
     */
    public void clearAccount() {
        if (this.account != null) {
            deleteAccount(this.account.expertsName);
        }
    }

    public ExpertAccount getAccount() {
        return account;
    }

    /**
     * hasAccount, isLogin and isLoggedIn give the same answer: true while a row was found at the
     * last reload and not deleted since.
     */
    public boolean hasAccount() {
        return account != null;
    }

    /**
     * The account under the names the expert screens use; null when nobody is logged in.
     */
    public ExpertAccount getUserInfo() {
        return account;
    }

    public ExpertAccount currentUser() {
        return account;
    }

    /**
     * Despite the name, this instance method returns the cached account, not the singleton.
     */
    public ExpertAccount getInstance() {
        return account;
    }

    public boolean isLogin() {
        return account != null;
    }

    public boolean isLoggedIn() {
        return account != null;
    }

    /**
     * Reads the account table again.
     */
    public void refresh() {
        // Replaces the cache with the table's first row, or null if the table is empty.
        reload();
    }

    public void saveAccount(ExpertAccount account) {
        save(account);
    }

    public void setAccount(ExpertAccount account) {
        save(account);
    }

    /**
     * Sends a single update for this name's row as a batch on the provider authority. A remote or
     * batch failure is only printed, so callers get no signal that the row was not updated.
     */
    public void updateAccount(String userName, ContentValues values) {
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();

        operations.add(ContentProviderOperation.newUpdate(ErrorConsumer.AccountContract.buildItemUri(context, userName)).withValues(values).build());

        try {
            context.getContentResolver().applyBatch(ErrorConsumer.getAuthority(context), operations);
        } catch (RemoteException | OperationApplicationException e) {
            e.printStackTrace();
        }
    }

    /**
     * The Handler is created on the constructing thread, so onChange is delivered on that thread's
     * Looper.
     */
    class AccountObserver extends ContentObserver {

        public AccountObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            Logger.logDebug(TAG, "account contentObserver onchange");
            // Runs after every reported change, including those caused by this class's own save
            // and delete.
            AccountCache.this.reload();
        }
    }

}
