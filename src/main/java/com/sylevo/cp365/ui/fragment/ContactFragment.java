/*
 * Shows the device's contacts as an alphabetical list with sticky letter headers and a letter side
 * bar, and texts the share message to a chosen contact. When the activity is created, it either
 * loads contacts or asks for READ_CONTACTS. Loading reads and sorts contacts on an io thread. On
 * the main thread it then fills contacts, builds letterIndexes and switches among the loading,
 * content, empty and permission views. Tapping a row's action button calls onResult, which needs
 * SEND_SMS and a non-empty share text. The adapter and SearchTextWatcher work on this fragment's
 * contacts and filteredContacts lists, and an EventBus event re-reads the invited numbers and
 * redraws the rows.
 */
package com.sylevo.cp365.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentContactsBinding;
import com.sylevo.caibo.databinding.ItemContactBinding;
import com.sylevo.caibo.databinding.ItemContactHeaderBinding;
import com.sylevo.cp365.util.DividerItemDecoration;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ContactItem;
import app.util.ContactsLoader;

import sidebar.ContactSideBarListener;

import app.util2.DisplayUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import permission.PermissionCallback;
import permission.PermissionManager;
import permission.PermissionRequest;

import app.common.text.StringUtil2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.EmptyModelEvent;

import app.common.ToastUtil2;

import com.jakewharton.rxbinding2.view.RxView;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

public class ContactFragment extends Fragment implements ContactSideBarListener,ResultCallback {
    /**
     * Holds the contact-loading subscription, so that onPause can dispose it and onResume can tell
     * that a load was cut short.
     */
    private Disposable disposable;
    /**
     * Backing list shared with the adapter, which is built on this same instance; showContacts
     * refills it in place so the adapter sees the new rows.
     */
    List<ContactItem> contacts = new ArrayList<>();
    /**
     * Search results; SearchTextWatcher clears and refills this list while holding a lock on it,
     * then points the adapter at it.
     */
    List<ContactItem> filteredContacts = new ArrayList<>();
    ContactAdapter adapter;
    /**
     * Maps each sort letter to the position of its first contact in the sorted list, so a side bar
     * touch can scroll there.
     */
    private HashMap<String, Integer> letterIndexes = new HashMap<>();
    /**
     * Read from the key_type argument and left at 0 if that argument is absent; values 0 and 1
     * pick the action button labels, and it is sent as an extra with the SMS sent intent.
     */
    public int type;
    /**
     * Stored text of invited numbers; a row whose key occurs anywhere in it, by String.contains
     * rather than by exact entry, gets the re-invite labels.
     */
    private String redPacketInvited = "";
    private String shareText;
    FragmentContactsBinding binding;

    /**
     * Asks for READ_CONTACTS. A denial or closed dialog shows the permission view, and onFinish
     * loads contacts only if the permission is now held, so a grant is handled there rather than
     * in onGranted.
     */
    private void requestContactsPermission() {
        List<PermissionRequest> requests = new ArrayList<>();
        requests.add(new PermissionRequest(Manifest.permission.READ_CONTACTS));

        PermissionManager.create(getContext()).permissions(requests).check(new PermissionCallback() {
            @Override
            public void onGranted(String permission, int sdkInt) {

            }

            @Override
            public void onDenied(String permission, int sdkInt) {
                showPermissionDeniedView();
            }

            @Override
            public void onClose() {
                showPermissionDeniedView();
            }

            @Override
            public void onFinish() {
                if (PermissionManager.hasPermission(getContext(), Manifest.permission.READ_CONTACTS)) {
                    loadContacts();
                }
            }
        });
    }

    /**
     * Asks for SEND_SMS and only reports the outcome by toast; nothing is sent here, so the user
     * taps the action button again after granting.
     */
    private void requestSmsPermission() {
        List<PermissionRequest> requests = new ArrayList<>();
        requests.add(new PermissionRequest(Manifest.permission.SEND_SMS));

        PermissionManager.create(getContext()).permissions(requests).check(new PermissionCallback() {
            @Override
            public void onGranted(String permission, int sdkInt) {
                ToastUtil2.show(getContext(), "现在可以邀请好友了");
            }

            @Override
            public void onDenied(String permission, int sdkInt) {
                ToastUtil2.show(getContext(), "需要授予短信权限后才能短信邀请好友");
            }

            @Override
            public void onClose() {
                ToastUtil2.show(getContext(), "需要授予短信权限后才能短信邀请好友");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Appends every contact whose non-empty name or key contains query as a case-sensitive
     * substring, and returns the shared filteredContacts list itself, not a copy. Example: query
     * "138" adds a contact keyed 13812345678 whatever its name.
     */
    final List<ContactItem> filterContacts(String query) {
        for (ContactItem contact : contacts) {
            // && binds tighter than ||, so this reads as (name non-empty and matching) or (key
            // non-empty and matching).
            if (!TextUtils.isEmpty(contact.name) && contact.name.contains(query) ||
                    !TextUtils.isEmpty(contact.key) && contact.key.contains(query) ) {
                filteredContacts.add(contact);
            }
        }
        return filteredContacts;
    }

    /**
     * Error path of loadContacts: shows the empty view and disables search, since there is nothing
     * to filter.
     */
    private void onContactsError() {
        showEmptyView();

        binding.searchEdit.setEnabled(false);
        ToastUtil2.show(getContext(), "error reading contacts!");
    }

    /**
     * Runs on the main thread with the sorted list. An empty list disables search and shows the
     * empty view. Otherwise it records the first index of each sortLetter, and the side bar gets
     * the letters in list order. Example: letters A, A, B, D give letterIndexes {A=0, B=2, D=3}
     * and side bar A, B, D.
     */
    private void showContacts(List<ContactItem> contacts) {
        if (contacts.size() <= 0) {
            binding.searchEdit.setEnabled(false);
            showEmptyView();
        } else {
            binding.searchEdit.setEnabled(true);

            ArrayList<String> letterList = new ArrayList<>();
            letterIndexes.clear();

            for (int i = 0; i < contacts.size(); ++i) {
                String key = contacts.get(i).sortLetter;

                if (!letterIndexes.containsKey(key)) {
                    letterIndexes.put(key, i);
                    letterList.add(key);
                }
            }

            binding.quickSideBar.setLetters(letterList);
            // Copies into the list the adapter already holds instead of swapping the reference,
            // which the adapter would not see.
            this.contacts.clear();
            this.contacts.addAll(contacts);
            adapter.notifyDataSetChanged();

            showContentView();
        }
    }

    /**
     * Without a key_type argument it shows an error toast and returns early. That leaves
     * redPacketInvited empty and shareText null, so onResult then refuses to send.
     */
    private void readArguments() {
        Bundle args = getArguments();
        if (args == null || args.getInt("key_type", -1) == -1) {
            ToastUtil2.show(getContext(), getString(com.valrovo.corelib.R.string.unkownerror));
            return;
        }
        type = args.getInt("key_type", -1);
        redPacketInvited = PreferenceHelper.getStringOrDefault(getContext(), "key_red_packet_invited", "");
        shareText = args.getString("key_share_text");
    }

    /**
     * Shows the loading view, then loads and sorts contacts on an io thread and hands them to
     * showContacts on the main thread; any error goes to onContactsError instead. The subscription
     * is kept so that lifecycle methods can stop or restart it.
     */
    private void loadContacts() {
        showLoading();

        disposable = Observable
                .fromCallable(() -> ContactsLoader.loadAllContacts(getContext()))
                .map(this::sortContacts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showContacts, throwable -> onContactsError(),
                        () -> binding.loadingView.setVisibility(View.GONE));
    }

    /**
     * Like the other view-state methods, leaves only one of the four layouts visible, here the
     * contact list.
     */
    private void showContentView() {
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.permissionLayout.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        binding.contentLayout.setVisibility(View.GONE);
        binding.permissionLayout.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    private void showPermissionDeniedView() {
        binding.contentLayout.setVisibility(View.GONE);
        binding.permissionLayout.setVisibility(View.VISIBLE);
        binding.loadingView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);
    }

    /**
     * Sorts in place by ContactItem's natural order and returns the same list; showContacts needs
     * equal sortLetter values next to each other for letterIndexes and headers.
     */
    private List<ContactItem> sortContacts(List<ContactItem> contacts) {
        Collections.sort(contacts);

        return contacts;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because almost every method and SearchTextWatcher reach
        // views through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contacts, container, false);
        return binding.getRoot();
    }

    /**
     * Wires the UI once the view exists: the permission retry button, the adapter over the shared
     * contacts list, sticky headers, dividers, the side bar and search. Retry clicks within 1000
     * ms of an accepted one are ignored.
     */
    @SuppressLint("CheckResult")
    private void initView() {
        RxView
                .clicks(binding.permissionButton)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(v -> requestContactsPermission());

        // The fragment itself is the ResultCallback, so action button taps arrive in onResult.
        adapter = new ContactAdapter(contacts, this);
        binding.recyclerView.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);

        final StickyRecyclerHeadersDecoration stickyHeaderDecoration = new StickyRecyclerHeadersDecoration(adapter);
        binding.recyclerView.addItemDecoration(stickyHeaderDecoration);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), layoutManager.getOrientation(),
                R.drawable.contact_divider, DisplayUtils.dpToPxRounded(15), 0,
                DisplayUtils.dpToPxRounded(20), 0));

        // The decoration caches header views, so each full data change invalidates them; only
        // onChanged is handled, which is what the notifyDataSetChanged calls here trigger.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                stickyHeaderDecoration.invalidateHeaders();
            }
        });

        binding.quickSideBar.setOnQuickSideBarTouchListener(this);
        // The watcher uses this fragment's binding, adapter and lists directly, so it is added
        // only after the adapter is set.
        binding.searchEdit.addTextChangedListener(new SearchTextWatcher(this));
    }

    /**
     * Content is INVISIBLE rather than GONE, so it keeps its space while loading; onResume checks
     * the loading view's visibility to detect an interrupted load.
     */
    private void showLoading() {
        binding.contentLayout.setVisibility(View.INVISIBLE);
        binding.permissionLayout.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);
    }

    /**
     * Runs after onViewCreated, so binding and adapter already exist when loading or the
     * permission request starts.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (PermissionManager.hasPermission(getContext(), Manifest.permission.READ_CONTACTS)) {
            loadContacts();
        } else {
            requestContactsPermission();
        }
    }

    /**
     * EventBus registration lasts from onStart to onStop, so invite updates arrive only while the
     * fragment is started.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this))
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this))
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        initView();
    }

    /**
     * Shows the letter tip only while the side bar is being touched.
     */
    @Override
    public void onLetterTouching(boolean visible) {
        binding.sideBarTips.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Sends shareText to key by SMS after checking the number format and that a share text exists;
     * without SEND_SMS it asks for the permission instead of sending. The message is split into
     * parts, and a single sent PendingIntent carries the phone and type as extras on the
     * action_send_sms broadcast.
     */
    @SuppressLint({"MissingPermission", "NewApi"})
    @Override
    public void onResult(String key) {
        if (!StringUtil2.isPhoneNumber(key)) {
            ToastUtil2.show(getContext(), "此手机号格式不正确");
            return;
        }
        if (TextUtils.isEmpty(shareText)) {
            ToastUtil2.show(getContext(), "暂无短信分享内容");
            return;
        }
        if (PermissionManager.hasPermission(getContext(), Manifest.permission.SEND_SMS)) {
            ToastUtil2.show(getContext(), "正在发送中...");
            SmsManager smgr = SmsManager.getDefault();

            final String SMS_SENT = getString(R.string.action_send_sms);
            ArrayList<String> parts = smgr.divideMessage(shareText);
            Intent intent = new Intent(SMS_SENT);
            intent.putExtra("phone", key);
            intent.putExtra("type", type);
            // The number's hash is the request code, so different numbers get distinct
            // PendingIntents; FLAG_ONE_SHOT lets each one fire only once.
            PendingIntent sendPi = PendingIntent.getBroadcast(getContext(), key.hashCode(), intent, PendingIntent.FLAG_ONE_SHOT);
            ArrayList<PendingIntent> sentIntents = new ArrayList<>();
            sentIntents.add(sendPi);
            smgr.sendMultipartTextMessage(key, null, parts, sentIntents, null);

        } else {
            requestSmsPermission();
        }
    }


    /**
     * Binds contact rows and letter headers from whichever list it currently points at: the
     * fragment's contacts, or filteredContacts while a search is active. It holds the callback
     * only through a WeakReference.
     */
    class ContactAdapter extends DataBoundAdapter<ItemContactBinding> implements
            StickyRecyclerHeadersAdapter<DataBoundViewHolder<ItemContactHeaderBinding>> {
        private List<ContactItem> contacts;
        private WeakReference<ResultCallback> listener;

        public ContactAdapter(List<ContactItem> contacts, ResultCallback listener) {
            super(R.layout.item_contact);

            this.contacts = contacts;
            this.listener = new WeakReference<>(listener);
        }

        /**
         * The label depends on type and on whether the key is in redPacketInvited; types other
         * than 0 and 1 set no label here.
         */
        @Override
        @SuppressLint("CheckResult")
        protected void bindItem(DataBoundViewHolder<ItemContactBinding> holder, int position) {
            ItemContactBinding binding = holder.binding;

            final ContactItem contact = contacts.get(position);
            binding.nameText.setText(contact.name);
            binding.phoneText.setText(contact.key);

            if (contact.key != null && redPacketInvited.contains(contact.key)) {
                switch (type) {
                    case 0:
                        binding.actionButton.setText("重新邀请");
                        break;
                    case 1:
                        binding.actionButton.setText("重新唤醒");
                        break;
                }
            } else {
                switch (type) {
                    case 0:
                        binding.actionButton.setText("邀请");
                        break;
                    case 1:
                        binding.actionButton.setText("唤醒");
                        break;
                }
            }


            // A click subscription is made on each bind; taps within 800 ms of an accepted one are
            // dropped, and a tap passes this row's key on only if the callback is still reachable.
            RxView
                    .clicks(binding.actionButton)
                    .throttleFirst(800, TimeUnit.MILLISECONDS)
                    .subscribe(v -> {
                        if (listener != null && listener.get() != null) {
                            listener.get().onResult(contact.key);
                        }
                    });
        }

        /**
         * Rows whose sortLetter starts with the same char share a header id, so one header is
         * drawn per group; the char code is the id, e.g. 'A' gives 65.
         */
        @Override
        public long getHeaderId(int position) {
            return contacts.get(position).sortLetter.charAt(0);
        }

        @Override
        public int getItemCount() {
            return contacts.size();
        }

        @Override
        public DataBoundViewHolder<ItemContactHeaderBinding> onCreateHeaderViewHolder(ViewGroup parent) {
            return DataBoundViewHolder.create(parent, R.layout.item_contact_header);
        }

        @Override
        public void onBindHeaderViewHolder(DataBoundViewHolder<ItemContactHeaderBinding> holder, int position) {
            ItemContactHeaderBinding binding = holder.binding;
            binding.letterText.setText(contacts.get(position).sortLetter);
        }

        /**
         * Swaps only the reference; callers follow it with notifyDataSetChanged.
         */
        public void setDatas(List<ContactItem> contacts) {
            this.contacts = contacts;
        }
    }


    /**
     * Re-reads the invited numbers and rebinds all rows so that their labels switch to the
     * re-invite wording.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyModelEvent modelEvent) {
        redPacketInvited = PreferenceHelper.getStringOrDefault(getContext(), "key_red_packet_invited", "");
        adapter.notifyDataSetChanged();
    }

    /**
     * Stops a load that is still running; the disposable stays set so onResume can see that it was
     * disposed.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Reloads only if the last load was disposed while the loading view still showed, meaning
     * onPause cut it off before showContacts or onContactsError hid that view.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (disposable != null && disposable.isDisposed()
                && binding.loadingView.getVisibility() == View.VISIBLE) {
            loadContacts();
        }
    }

    /**
     * Moves the tip bubble and scrolls to the first contact of the touched letter; a letter with
     * no entry leaves the list where it is.
     */
    @Override
    public void onLetterChanged(String letter, int position, float y) {
        binding.sideBarTips.setText(letter, position, y);
        if (letterIndexes.containsKey(letter)) {
            binding.recyclerView.scrollToPosition(letterIndexes.get(letter));
        }
    }
}
