/*
 * Runs a match's group chat and its text live feed inside MatchAnalysisActivity, which owns the
 * chat input this fragment drives. Setup starts in onActivityCreated: loginIm signs in to the IM
 * SDK, then queryGroupAndJoin leaves any ChatRoom group already joined. It then fetches this
 * match's group id, joins that group and builds the ChatPresenter in initChat. The presenter
 * reports back through the ChatView callbacks, which edit the shared messages list behind
 * MessageAdapter and forward messages to the host activity. Tapping look_live starts a 15 s
 * live-text poll that pages by lastLiveTextId. A ReportEvent opens dialogs to report or shield
 * another user.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.ext.group.TIMGroupBaseInfo;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.ilivesdk.core.ILiveLoginManager;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ItemMatchLiveTextBinding;
import com.sylevo.caibo.databinding.LiveReportItemBinding;
import com.sylevo.cp365.caibodata.GameLiveTextBean;
import com.sylevo.cp365.caibodata.LiveReportList;
import event.ImLoginEvent;
import com.sylevo.cp365.event.ReportEvent;
import com.sylevo.cp365.event.InputTextEvent;
import com.valrovo.expert.api.ErrorConsumer;
import com.sylevo.cp365.suixinbo.adapters.MessageAdapter;
import com.sylevo.cp365.suixinbo.customviews.SnsChatInput;
import com.sylevo.cp365.ui.activity.GifListActivity;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.util.Navigator;
import com.sylevo.cp365.ui.activity.BindMobile2Activity;
import app.util.NumberParser;
import app.image.ImageLoader;
import com.sylevo.know.R;
import log.Logger;
import com.valrovo.corelib.util.recyclerutil.DividerDecoration;
import com.valrovo.expert.adapter.BaseAdapter;
import com.valrovo.expert.adapter.BaseViewHolder;
import com.valrovo.expert.api.VipApi;
import com.valrovo.expert.data.Snsbean;

import im.sdk.live.chat.model.TextChatMessage;
import im.sdk.live.chat.model.ChatMessageItem;
import im.sdk.live.chat.model.ChatMessageFactory;
import im.sdk.live.chat.presenter.ChatPresenter;
import app.live.LoginHelper;
import im.sdk.live.chat.presenter.view.ChatView;
import app.callback.LoginCallback;
import im.sdk.live.chat.presenter.view.MessageListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the ChatView for ChatPresenter. The presenter and messageAdapter are only created in
 * initChat, so the callbacks that touch messageAdapter rely on a group having been joined or on
 * the failure branch of the ImLoginEvent handler.
 */
public class SnsFragment extends BaseFragment implements ChatView {

    /*TIM*/
    private ChatPresenter chatPresenter;
    /**
     * Built again on each loginIm attempt that needs a login; its callback reuses it for retries
     * and clears it on success or when retries run out.
     */
    private LoginHelper loginHelper;
    /**
     * Only ever incremented here, so the retry allowance is shared across every loginIm call for
     * the life of the fragment.
     */
    private int reloginCount = 0;
    /**
     * Built in initChat or in the login-failure branch over the same messages list, so it always
     * shows whatever that list holds.
     */
    private MessageAdapter messageAdapter;
    /**
     * Oldest message first: history is inserted at index 0 and live messages are appended. Any
     * change must be followed by messageAdapter.notifyDataSetChanged.
     */
    private List<ChatMessageItem> messages = new ArrayList<>();

    /*LiveText*/
    private LiveTextAdapter liveTextAdapter;
    /**
     * Handle of the live-text poll, kept so that only one poll runs and it can be stopped on
     * leaving live view, on a failed response, in state "2" after data arrives, or in onDestroy.
     */
    private Disposable refreshSubscription;
    /**
     * Shared by reference with LiveTextAdapter and only appended to, so the feed grows with each
     * poll.
     */
    private ArrayList<GameLiveTextBean.DataBean> liveTextList = new ArrayList<>();
    /**
     * Paging cursor sent with each live-text request: empty for the first request, then the id of
     * the last item of the latest non-empty batch.
     */
    private String lastLiveTextId = "";

    @BindView(R.id.livetext_recyclerView)
    RecyclerView livetextRecyclerView;
    @BindView(R.id.group_listView)
    ListView groupListView;
    @BindView(R.id.look_all)
    TextView mLookAll;
    @BindView(R.id.look_live)
    TextView mLookLive;
    @BindView(R.id.gif_hint)
    RelativeLayout mGifHint;
    @BindView(R.id.gif_num)
    TextView gifNum;

    /**
     * Filled from the arguments in onCreate and sent with the group-id, GIF, live-text and chat
     * requests.
     */
    private String playId = "";
    /**
     * Stays empty until requestGroupId gets a "0000" reply; it is the group joined, watched for
     * mute state and left in leaveGroup.
     */
    private String groupId = "";
    /**
     * Set only for users whose VIP flag is "1", otherwise emptied; written into the user's
     * signature by updateSignature.
     */
    private String grade = "";
    /**
     * True while the chat view is shown, false in live-text view; read by updateChatVisibility.
     */
    private boolean showAll = true;
    /**
     * Controls setup: "0" disables chat and skips IM login, "1" logs in and checks mute state, any
     * other value disables input but still logs in, and "2" also stops the live-text poll once
     * data arrives.
     */
    private String state = "";
    /**
     * 1 selects live-text channel "201", any other value "200"; it also tags click events and is
     * passed to the GIF list.
     */
    private int type = 1;
    /**
     * Shared by reference with ReportAdapter; refilled by loadReportList and indexed by the
     * position the adapter reports.
     */
    private ArrayList<LiveReportList.DataBean> reportList = new ArrayList<>();
    private ReportAdapter reportAdapter;
    /**
     * Created with the user-info dialog and holds the nickname shown there; both the report and
     * shield actions read their target from it.
     */
    private TextView nicknameText;
    /*user dialog*/
    private AlertDialog reportDialog;
    private AlertDialog userInfoDialog;
    private ImageView headImage;
    /**
     * Inflated in onViewCreated and added once as the chat list's header; its status text shows
     * whether the room connected.
     */
    private View headerView;

    /**
     * Owned by the host activity and fetched in onActivityCreated. It can be null, so most uses
     * check it first.
     */
    private SnsChatInput chatInput;

    /**
     * Called only after joinGroup succeeds. It binds a presenter to the current groupId, puts a
     * fresh adapter over the existing messages list, and wires the list's touch and scroll
     * handling before starting the presenter.
     */
    private void initChat() {

        chatPresenter = new ChatPresenter(this, groupId, TIMConversationType.Group);
        if (chatInput != null) {
            chatInput.setChatView(this);
        }
        messageAdapter = new MessageAdapter(getActivity(), R.layout.sns_item_message, messages);
        ((TextView) headerView.findViewById(R.id.status)).setText("房间连接成功");
        // The header may already be present from an earlier join or from the failure event, so it
        // is added only once.
        if (groupListView.getHeaderViewsCount() == 0)
            groupListView.addHeaderView(headerView);
        groupListView.setAdapter(messageAdapter);
        // With normal transcript mode the list scrolls to the bottom on new data only when its
        // last row is already visible.
        groupListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        // A tap on the list collapses the input panel. Returning false still lets the list handle
        // the touch and scroll.
        groupListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && chatInput != null) {
                    chatInput.setInputMode(SnsChatInput.InputMode.NONE);
                }
                return false;
            }
        });
        // Pages older history when scrolling stops with the top row visible. Row 0 is the header,
        // so this fires once the user reaches the top.
        groupListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            // onScrollStateChanged gets no position, so the last first-visible index from onScroll
            // is kept here.
            private int firstVisible;

            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                if (i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (firstVisible == 0) {
                        // The oldest loaded message is the anchor for older history; null when
                        // nothing is loaded yet.
                        chatPresenter.loadMoreMessages(messages.size() > 0 ? messages.get(0).getMessage() : null);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                firstVisible = firstVisibleItem;
            }
        });
        chatPresenter.start();
        if ("1".equals(state)) {
            // Mute state is checked only in state "1"; in other states the input stays disabled
            // with its existing notice.
            refreshMuteState(getNickName());
        }
        addMessageListener();
    }

    /**
     * Forwards message batches from the presenter to the host activity as a copy, flagged true. It
     * is skipped when the fragment is detached, and the cast assumes the host is
     * MatchAnalysisActivity.
     */
    private void addMessageListener() {

        chatPresenter.setMessageListener((MessageListener) list -> {
            if (getActivity() != null) {
                ((MatchAnalysisActivity) getActivity()).showMessages(new ArrayList<>(list), true);
            }
        });

    }

    /**
     * Looks up one member of the group and disables input while the member's silence time is still
     * ahead. For example, silence 1700 against a current 1600 s gives muted, while 1500 re-enables
     * input. Errors are ignored, so the input keeps its state.
     */
    private void refreshMuteState(final String userId) {

        ArrayList<String> users = new ArrayList<>();
        users.add(userId);
        TIMGroupManager.getInstance().getGroupMembersInfo(groupId, users, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> timGroupMemberInfos) {

                for (TIMGroupMemberInfo info : timGroupMemberInfos) {
                    if (info.getUser().equals(userId)) {
                        // getSilenceSeconds is compared against the current epoch time in seconds,
                        // hence the division by 1000.
                        if (info.getSilenceSeconds() > System.currentTimeMillis() / 1000) {
                            if (chatInput != null) {
                                chatInput.setDisabled(true, "禁言中");
                            }
                        } else {
                            if (chatInput != null) {
                                chatInput.setDisabled(false, "");
                            }
                        }
                        break;
                    }
                }
            }
        });

    }

    /**
     * Polled every 60 s from onActivityCreated. It asks for page 1 of up to 20 GIFs but uses only
     * the total count to show or hide the banner.
     */
    private void refreshGifHint() {


        mAppClient.getMatchGifList(this, String.valueOf(type), playId, 1, 20, gifHint -> {
            // An unparseable count falls back to 0, so the banner is hidden rather than showing a
            // bad number.
            if ("0000".equals(gifHint.getCode()) && NumberParser.parseIntSafe(gifHint.getData().getCount(), 0) > 0) {
                mGifHint.setVisibility(View.VISIBLE);
                gifNum.setText("本场比赛" + gifHint.getData().getCount() + "张精视频GIF图");
            } else {
                mGifHint.setVisibility(View.GONE);
            }
        }, throwable -> {
            mGifHint.setVisibility(View.GONE);
        });
    }

    /**
     * Fetches the chat group for playId and joins it. A null reply or a code other than "0000"
     * stops the chain silently, leaving no chat.
     */
    private void requestGroupId() {
        mAppClient.getLiveGroupId(playId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(liveGroupId -> {
                    if (liveGroupId != null)
                        if ("0000".equals(liveGroupId.getCode())) {
                            groupId = liveGroupId.getData().getGroupID();
                            joinGroup();
                        }
                }, new ErrorConsumer(getActivity()));

    }

    /**
     * Shows reportDialog only once fresh reasons have arrived, so a first report waits for this
     * request. A non-success code only shows the server message.
     */
    private void loadReportList() {
        mAppClient.queryTipoffContentList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(liveReportList -> {
                    if (liveReportList != null) {
                        if ("0000".equals(liveReportList.getCode())) {
                            reportList.clear();
                            reportList.addAll(liveReportList.getData());
                            reportAdapter.notifyDataSetChanged();
                            reportDialog.show();
                        } else {
                            showToast(liveReportList.getMessage());
                        }
                    }
                }, new ErrorConsumer(getActivity()));
    }

    /**
     * Sends the reporter's user name, the target (the nickname from the info dialog) and the
     * chosen reason text; any reply message is shown as a toast.
     */
    private void reportMessage(String otherId, String content) {
        mAppClient.liveTipoff(getUserName(), otherId, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(baseStatus -> {
                    if (baseStatus != null) {
                        showToast(baseStatus.getMessage());
                    }
                }, new ErrorConsumer(getActivity()));
    }

    /**
     * Fetches entries newer than lastLiveTextId and appends them. For example, a batch with ids a,
     * b, c sets the cursor to c, and the next poll asks for entries after c.
     */
    private void refreshLiveText() {
        mAppClient.getGameLiveText(playId, 1 == type ?"201" :"200", lastLiveTextId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(gameLiveTextBean -> {
                    if (gameLiveTextBean != null) {
                        if ("0000".equals(gameLiveTextBean.getCode())) {
                            livetextRecyclerView.setVisibility(View.VISIBLE);
                            // A success with null data returns before the state check, so the poll
                            // keeps running in that case.
                            if (gameLiveTextBean.getData() == null) {
                                return;
                            }
                            if (gameLiveTextBean.getData().size() > 0) {
                                lastLiveTextId = gameLiveTextBean.getData().get(gameLiveTextBean.getData().size() - 1).getId();
                            }
                            List<GameLiveTextBean.DataBean> data = gameLiveTextBean.getData();
                            liveTextList.addAll(data);
                            liveTextAdapter.notifyDataSetChanged();
                            livetextRecyclerView.scrollToPosition(liveTextList.size() - 1);
                            // In state "2" the poll stops after the first successful reply, even
                            // if the batch was empty.
                            if ("2".equals(state) && refreshSubscription != null) {
                                refreshSubscription.dispose();
                            }
                        } else {
                            // Any code other than "0000" hides the feed and ends polling; thrown
                            // errors are only logged, and polling continues.
                            livetextRecyclerView.setVisibility(View.GONE);
                            if (refreshSubscription != null) {
                                refreshSubscription.dispose();
                            }
                        }
                    }
                }, throwable -> {
                    Logger.print("getGameLiveText：" + throwable.toString());
                });
    }

    /**
     * Skipped when logged out. Both the success and error paths call updateSignature, so the
     * signature is rewritten with the current grade either way.
     */
    private void loadVipGrade() {
        if (!isLogin()) {
            return;
        }
        VipApi.getInstance().getVipInfo(getUserName())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mineVipInfo -> {
                    if (mineVipInfo != null && mineVipInfo.getResult() != null && "1".equals(mineVipInfo.getResult().getUser_vip())) {
                        grade = mineVipInfo.getResult().getGrade();
                    } else {
                        grade = "";
                    }

                    updateSignature();
                }, throwable -> updateSignature());

    }

    /**
     * When the SDK is not logged in, an attempt is made only if the consent preference is set.
     * Otherwise nothing happens until an ImLoginEvent with a nonzero status sets it and calls back
     * here. On success both paths go on to join a group and refresh the grade.
     */
    private void loginIm() {
        if (!ILiveLoginManager.getInstance().isLogin()) {
            if (PreferenceHelper.getBooleanOrDefault(getContext(), "key_is_agree_private", false)) {
                loginHelper = new LoginHelper(getActivity(), new LoginCallback() {
                    @Override
                    public void onLoginFailed(String module, int errCode, String errMsg) {
                        Logger.log("LiveLogin ==== ", "fragment login tx failed");
                        // With the count starting at 0, a first call makes up to four attempts:
                        // the first plus three retries. The fourth failure finds the count at 3
                        // and gives up.
                        if (reloginCount < 3) {
                            reloginCount++;
                            loginHelper.autoLogin();
                            Logger.log("LiveLogin ==== ", "fragment login tx failed reloginTime = " + reloginCount);
                        } else {
                            Logger.print("sdk登录失败");
                            loginHelper.clear();
                        }
                    }

                    @Override
                    public void onLoginSuccess() {
                        Logger.log("LiveLogin ==== ", "fragment login tx success");
                        loginHelper.clear();
                        queryGroupAndJoin();
                        loadVipGrade();
                    }
                });
                loginHelper.autoLogin();
            }
        } else {
            queryGroupAndJoin();
            loadVipGrade();
        }
    }

    /*TIM==end*/

    public static SnsFragment newInstance(int type, String playId, String state) {
        SnsFragment fragment = new SnsFragment();
        final Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("playId", playId);
        args.putString("state", state);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Logs action "3" for the current user after each successful send; the reply is ignored.
     */
    private void recordLiveStat() {

        mAppClient.recordUserAction(getUserID(), "3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(baseStatus -> {

                }, new ErrorConsumer(getActivity()));

    }

    /**
     * Stores the head image URL and VIP grade, as Snsbean's string form, in the user's IM
     * self-signature. Both outcomes of the profile update are ignored.
     */
    private void updateSignature() {
        if (!isLogin()) {
            return;
        }
        HashMap<String, Object> profile = new HashMap<>();
        profile.put(TIMUserProfile.TIM_PROFILE_TYPE_KEY_SELFSIGNATURE, new Snsbean(getHeadUrl(), grade).toString());
        TIMFriendshipManager.getInstance().modifySelfProfile(profile,
                new TIMCallBack() {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }
    /**
     * Passing true means a successful quit triggers no new join. The presenter is stopped only if
     * initChat ever ran.
     */
    private void leaveGroup() {
        quitGroup2(groupId, true);
        if (chatPresenter!=null){
            chatPresenter.stop();
        }
    }
    /**
     * In any state other than "0", each time the page becomes visible it leaves the current group
     * and runs the whole login-and-join chain again.
     */
    @Override
    protected void onPageVisible() {
        super.onPageVisible();
        if ("0".equals(state)) {
            return;
        }
        leaveGroup();
        loginIm();
    }

    /**
     * Disposes any earlier poll first, so repeated taps never stack timers. The interval fires at
     * once and then every 15 s. It is not lifecycle-bound, so onDestroy disposes it.
     */
    public void startLiveTextRefresh() {
        if (refreshSubscription != null) {
            refreshSubscription.dispose();
        }
        refreshSubscription = Observable.interval(0, 15, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            // An exception thrown synchronously here would reach a subscriber with no error
            // handler and end the poll, so it is caught and logged.
            try {
                refreshLiveText();
            } catch (Exception ex) {
                Logger.print("刷新异常：1" + ex.toString());
            }
        });
    }

    public void hideInputPanel() {
        if (chatInput != null) {
            chatInput.hidePanel();
        }
    }



    /**
     * If the user already belongs to a group of type "ChatRoom", only the first one found is quit,
     * and its quit callback calls requestGroupId. Otherwise the group id is requested at once. A
     * failed listing stops the chain.
     */
    public void queryGroupAndJoin() {

        TIMGroupManager.getInstance().getGroupList(new TIMValueCallBack<List<TIMGroupBaseInfo>>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(List<TIMGroupBaseInfo> timGroupBaseInfos) {
                if (timGroupBaseInfos.size() > 0) {
                    for (int i = 0; i < timGroupBaseInfos.size(); i++) {
                        if ("ChatRoom".equals(timGroupBaseInfos.get(i).getGroupType())) {
                            quitGroup2(timGroupBaseInfos.get(i).getGroupId(), false);
                            return;
                        }
                    }
                }
                requestGroupId();
            }
        });
    }

    /**
     * Shows or hides the shared chat input to match the current tab.
     */
    public void updateChatVisibility() {
        if (chatInput != null) {
            if (showAll) {
                chatInput.setVisibility(View.VISIBLE);
            } else {
                chatInput.setVisibility(View.GONE);
            }
        }
    }

    /**
     * chatInput must come from the host here, before loginIm, because the mute check and the
     * disabled notices use it. The GIF-hint timer is lifecycle-bound, fires immediately and then
     * every 60 s.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        chatInput = ((MatchAnalysisActivity) getActivity()).getChatInput();
        if ("0".equals(state)) {
            if (chatInput != null) {
                chatInput.setDisabled(true, "开赛前1小时开启聊天");
            }
        } else if ("1".equals(state)) {
            loginIm();
        } else {
            if (chatInput != null) {
                chatInput.setDisabled(true, "房管不在家，暂不支持聊天");
            }
            loginIm();
        }
        Observable.interval(0, 60, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        try {
                            refreshGifHint();
                        } catch (Exception ex) {
                            Logger.print(getClass().getSimpleName() + "刷新异常：9" + ex.toString());
                        }
                    }
                });
    }

    /**
     * Without arguments the field defaults stay: empty strings and type 1.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            playId = getArguments().getString("playId");
            state = getArguments().getString("state");
            type = getArguments().getInt("type");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sns, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaves the group and stops the presenter before the live-text poll, which is not
        // lifecycle-bound, is disposed.
        leaveGroup();
        if (refreshSubscription != null) {
            refreshSubscription.dispose();
        }
    }

    /**
     * Status 0 marks the room as failed and still attaches the header and an adapter so the notice
     * shows. Any other status stores both consent preferences before calling loginIm, because
     * loginIm checks that preference.
     */
    @Subscribe
    public void onEvent(ImLoginEvent event){
        if (event.getStatus()==0) {
            ((TextView) headerView.findViewById(R.id.status)).setText("房间连接失败");
            if (groupListView.getHeaderViewsCount() == 0)
                groupListView.addHeaderView(headerView);
            messageAdapter = new MessageAdapter(getActivity(), R.layout.sns_item_message, messages);
            groupListView.setAdapter(messageAdapter);
        }else{
            PreferenceHelper.putBoolean(getContext(),"key_is_agree_private", true);
            PreferenceHelper.putBoolean(getContext(),"key_is_agree_private_two", true);
            ((TextView) headerView.findViewById(R.id.status)).setText("");
            CaiboApp.getInstance().initSdks();
            loginIm();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume so a changed VIP grade reaches the signature.
        loadVipGrade();
    }

    /**
     * look_all and look_live switch between chat and live text, swapping which button is shown and
     * starting or stopping the poll; gif_hint opens the GIF list.
     */
    @OnClick({R.id.look_live, R.id.look_all, R.id.gif_hint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gif_hint:
                doClickType("match_detail_sns_gif_" + type, userType);
                GifListActivity.start(getActivity(), type,playId);
                break;
            case R.id.look_all:
                //全部
                mLookLive.setVisibility(View.VISIBLE);
                mLookAll.setVisibility(View.GONE);
                doClickType("match_detail_sns_all_" + type, userType);
                showAll = true;
                livetextRecyclerView.setVisibility(View.GONE);
                groupListView.setVisibility(View.VISIBLE);
                if (chatInput != null) {
                    chatInput.setVisibility(View.VISIBLE);
                }
                if (refreshSubscription != null) {
                    refreshSubscription.dispose();
                }
                break;
            case R.id.look_live:
                //直播
                mLookLive.setVisibility(View.GONE);
                mLookAll.setVisibility(View.VISIBLE);
                doClickType("match_detail_sns_live_" + type, userType);
                showAll = false;
                livetextRecyclerView.setVisibility(View.VISIBLE);
                groupListView.setVisibility(View.GONE);
                if (chatInput != null) {
                    chatInput.setVisibility(View.GONE);
                }
                startLiveTextRefresh();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        // Inflated without a parent because it is only ever used as a ListView header.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_sns_header, null);

        livetextRecyclerView.setLayoutManager(linearLayoutManager);
        liveTextAdapter = new LiveTextAdapter(liveTextList);
        livetextRecyclerView.setAdapter(liveTextAdapter);
    }

    /**
     * Requires login and ignores taps on the user's own nickname. The dialog is built once and
     * then refilled with the new nickname and avatar on each call.
     */
    private void showReportDialog(String data, String url) {
        if (!isLogin()) {
            Navigator.goLogin(getActivity());
            return;
        }
        if (getNickName().equals(data)) {
            return;
        }


        if (userInfoDialog == null) {
            AlertDialog.Builder reportBuilder = new AlertDialog.Builder(getActivity(), R.style.NoBgDialog);
            View reportView = LayoutInflater.from(getActivity()).inflate(R.layout.live_report_info, null);
            nicknameText = reportView.findViewById(R.id.select_nickname_tv);
            headImage = reportView.findViewById(R.id.select_head_iv);
            reportBuilder.setView(reportView);
            userInfoDialog = reportBuilder.create();
            reportView.findViewById(R.id.report_tv).setOnClickListener(view -> {
                userInfoDialog.dismiss();
                showReportList(nicknameText.getText().toString());
            });
            reportView.findViewById(R.id.shield_tv).setOnClickListener((view) -> {
                userInfoDialog.dismiss();
                // Shielded names build up in one preference string joined by "#": stored "#a" plus
                // nickname b gives "#a#b". Duplicates are not checked.
                String shiledName = PreferenceHelper.getStringOrDefault(getActivity(), "key_sns_shield", "");
                PreferenceHelper.putString(getActivity(), "key_sns_shield", shiledName + "#" + nicknameText.getText().toString());
                showToast("已屏蔽");
            });
        }
        nicknameText.setText(data);
        ImageLoader.load(getActivity(), url, headImage, R.drawable.user_img_bg, R.drawable.user_img_bg);
        userInfoDialog.show();
    }

    /**
     * The adapter is not notified here, so the caller must refresh the list.
     */
    @Override
    public void clearMessages() {
        messages.clear();
    }

    /**
     * Requires login and a bound mobile number, opening the matching screen otherwise; empty input
     * only shows a toast.
     */
    @Override
    public void sendMessage() {
        if (!isLogin()) {
            Navigator.goLogin(getActivity());
            return;
        }
        if (!CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
            BindMobile2Activity.start(getActivity());
            return;
        }
        if (chatInput != null) {
            if (!TextUtils.isEmpty(chatInput.getText())) {
                doClickType("match_detail_sns_send_" + type, userType);
                sendText(chatInput.getText());
            } else {
                showToast("请输入内容");
            }
        }
    }

    /**
     * Wraps the event's text in a temporary EditText to get the Editable that sendText takes.
     */
    @Subscribe
    public void onEvent(InputTextEvent event) {
        EditText editText = new EditText(getContext());
        editText.setText(event.getText());
        sendText(editText.getText());
    }

    /**
     * A null message only redraws the list. Otherwise the new item is linked to the last message,
     * appended and scrolled into view, then passed alone to the host activity flagged false.
     */
    @Override
    public void onNewMessage(final TIMMessage message) {
        if (message == null) {
            messageAdapter.notifyDataSetChanged();
        } else {
            ChatMessageItem chatMessage = ChatMessageFactory.create(message);
            if (chatMessage != null) {
                if (messages.size() == 0) {
                    chatMessage.setPreviousMessage((TIMMessage) null);
                } else {
                    chatMessage.setPreviousMessage(messages.get(messages.size() - 1).getMessage());
                }
                messages.add(chatMessage);
                messageAdapter.notifyDataSetChanged();
                if (groupListView != null) {
                    groupListView.setSelection(messageAdapter.getCount() - 1);
                }
                ArrayList<TIMMessage> list = new ArrayList<>();
                list.add(message);
                ((MatchAnalysisActivity) getActivity()).showMessages(list, false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReportEvent event) {
        showReportDialog(event.getNickName(), event.getAvatar());
    }

    /**
     * The dialog is reused only if it exists and already has reasons. Otherwise it is rebuilt and
     * loadReportList shows it once the reasons load.
     */
    private void showReportList(final String otherId) {
        if (reportDialog != null && reportList.size() != 0) {
            reportDialog.show();
        } else {
            AlertDialog.Builder reportBuilder = new AlertDialog.Builder(getActivity(), R.style.NoBgDialog);
            View reportView = LayoutInflater.from(getActivity()).inflate(R.layout.live_report_layout, null);
            reportBuilder.setView(reportView);
            reportDialog = reportBuilder.create();
            reportView.findViewById(R.id.report_space).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    reportDialog.dismiss();
                }
            });
            reportView.findViewById(R.id.report_cancel_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    reportDialog.dismiss();
                }
            });
            reportAdapter = new ReportAdapter(reportList, new ReportAdapter.OnReportSelectListener() {
                @Override
                public void onReportSelected(int type) {
                    // The position given by the adapter indexes reportList, and the target comes
                    // from nicknameText.
                    reportMessage(nicknameText.getText().toString(), reportList.get(type).getContent());
                    reportDialog.dismiss();
                }
            });
            RecyclerView reportRecyclerView = reportView.findViewById(R.id.report_recyclerView);
            reportRecyclerView.setLayoutManager(new LinearLayoutManager(reportRecyclerView.getContext()));

            DividerDecoration divider = new DividerDecoration(getActivity(), 0);
            divider.setColorRes(R.color.color_f1f1f1);
            reportRecyclerView.addItemDecoration(divider);

            reportRecyclerView.setAdapter(reportAdapter);
            loadReportList();
        }

    }

    /**
     * The batch is taken newest first: each item links to the next one as its previous message,
     * and inserting each at index 0 reverses the order. For example, [m3, m2, m1] ends as [m1, m2,
     * m3, ...older rows]. Items the factory rejects or that are marked deleted are skipped and not
     * counted.
     */
    @Override
    public void onHistoryMessages(final List<TIMMessage> msgs) {
        int listPosition = 0;
        for (int i = 0; i < msgs.size(); i++) {
            ChatMessageItem chatMessage = ChatMessageFactory.create(msgs.get(i));
            if (chatMessage == null || msgs.get(i).status() == TIMMessageStatus.HasDeleted)
                continue;
            listPosition++;
            if (i != msgs.size() - 1) {
                chatMessage.setPreviousMessage(msgs.get(i + 1));
                messages.add(0, chatMessage);
            } else {
                chatMessage.setPreviousMessage((TIMMessage) null);
                messages.add(0, chatMessage);
            }
        }
        messageAdapter.notifyDataSetChanged();
        if (groupListView != null) {
            // listPosition is the number of items inserted; selecting it keeps the view near where
            // the new rows meet the old ones.
            groupListView.setSelection(listPosition);
        }
    }

    /**
     * Every item whose unique id matches is handled. Code 10017 only shows a toast, 80001 also
     * marks the item with error text, and other codes are ignored.
     */
    @Override
    public void onMessageSendError(int code, String errInfo, TIMMessage message) {
        long id = message.getMsgUniqueId();
        for (ChatMessageItem item : messages) {
            if (item.getMessage().getMsgUniqueId() == id) {
                switch (code) {
                    case 10017:  //该用户已经被禁言
                        showToast("您已被禁言");
                        break;
                    case 80001:
                        item.setErrorText("内容含有敏感词");
                        messageAdapter.notifyDataSetChanged();
                        showToast("内容含有敏感词");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * The text is posted to the server first, trimmed. Only on "0000" is it sent into the group,
     * built from the untrimmed Editable, and the input cleared. Request errors are ignored.
     */
    private void sendText(final Editable text) {
        mAppClient.sendLiveChat(this, getUserName(), playId, text.toString().trim(), baseStatus -> {
            if ("0000".equals(baseStatus.getCode())) {
                ChatMessageItem chatMessage = new TextChatMessage(TextChatMessage.MessageType.TEXT, text);
                chatPresenter.send(chatMessage.getMessage());
                chatInput.setText("");
                recordLiveStat();
            } else {
                showToast(baseStatus.getMessage());
            }
        }, throwable -> {
        });

    }

    /**
     * The remaining ChatView callbacks need no handling here.
     */
    @Override
    public void onDraftChanged(TIMMessageDraft draft) {
    }


    @Override
    public void onChatReady() {
    }

    @Override
    public void onChatClosed() {
    }

    /**
     * Passes playId as the second argument of applyJoinGroup. On success it builds the chat unless
     * the activity is gone or finishing; a failure is only logged.
     */
    private void joinGroup() {
        TIMGroupManager.getInstance().applyJoinGroup(groupId, playId, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {

                Logger.log("LiveLogin ==== ", "JoinGroup onError");
                //加入失败
            }

            @Override
            public void onSuccess() {
                Logger.log("LiveLogin ==== ", "JoinGroup success");
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                initChat();
            //加入成功
            }
        });
    }

    /**
     * With tag false a successful quit goes on to fetch and join this match's group; true only
     * leaves. A failed quit is only logged, so with false no join follows.
     */
    private void quitGroup2(String groupId, final boolean tag) {
        TIMGroupManager.getInstance().quitGroup(groupId, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {

                Logger.log("LiveLogin ==== ", "quitGroup error");
            }

            @Override
            public void onSuccess() {
                Logger.log("LiveLogin ==== ", "quitGroup success");
                if (!tag) {
                    requestGroupId();
                }
            }
        });
    }


    /**
     * Keeps a reference to the fragment's liveTextList, so appended entries appear once the
     * fragment calls notifyDataSetChanged.
     */
    static class LiveTextAdapter extends BaseAdapter<ItemMatchLiveTextBinding> {

        private ArrayList<GameLiveTextBean.DataBean> items;

        public LiveTextAdapter(ArrayList<GameLiveTextBean.DataBean> items) {
            super(R.layout.item_match_live_text);
            this.items = items;
        }

        @Override
        protected void bindView(BaseViewHolder<ItemMatchLiveTextBinding> holder, int position) {
            GameLiveTextBean.DataBean item = items.get(position);
            // For example, time 45 and content "Goal" display as "45'  Goal".
            holder.binding.tvContent.setText(item.getTime() + "'  " + item.getContent());
            holder.binding.tvName.setText(item.getNick_name_new());
            // -1 is passed for both image fallbacks.
            ImageLoader.load(holder.binding.ivHead.getContext(), item.getUser_img(), holder.binding.ivHead, -1, -1);
        }

        @Override
        public int getItemCount() {
            return items == null || items.isEmpty() ? 0 : items.size();
        }
    }

    /**
     * Lists report reasons and sends the clicked row's position to the listener, which uses it as
     * an index into the same list.
     */
    static class ReportAdapter extends BaseAdapter<LiveReportItemBinding> {
        private ArrayList<LiveReportList.DataBean> reportItems;
        private OnReportSelectListener listener;

        public ReportAdapter(ArrayList<LiveReportList.DataBean> beans, OnReportSelectListener listener) {
            super(R.layout.live_report_item);
            this.reportItems = beans;
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            return reportItems == null || reportItems.isEmpty() ?
                    0 : reportItems.size();
        }

        @Override
        protected void bindView(BaseViewHolder<LiveReportItemBinding> holder, final int position) {
            LiveReportList.DataBean bean = reportItems.get(position);
            holder.binding.tvContent.setText(bean.getContent());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The position captured when the row was bound is the one reported.
                        listener.onReportSelected(position);
                    }
                }
            });

        }

        interface OnReportSelectListener {
            void onReportSelected(int position);
        }
    }

}
