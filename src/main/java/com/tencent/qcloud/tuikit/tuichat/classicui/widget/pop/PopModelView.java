/*
 * A bottom popup that fetches a goods catalogue for `typeId` and lists it in a two-column grid
 * where one item can be selected. When Send is tapped, the selected item is sent as a custom chat
 * message. `initPopupContent` binds the layout, then `setView` wires the views and creates the
 * adapter, then `setData` requests the catalogue. The request callback flattens the returned
 * groups into the shared `dataList` and refreshes the adapter. Sending does nothing until
 * `setChatLayout` has supplied a non-null layout.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.pop;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomSetMealMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.SendBackData;
import com.tencent.qcloud.tuikit.tuichat.classicui.interfaces.IChatLayout;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.adapter.ChatModelAdapter;
import com.tencent.qcloud.tuikit.tuichat.databinding.PopCardBinding;
import com.sylevo.cp365.network.AppClient;
import com.sylevo.cp365.util.UserUtil;
import com.valrovo.corelib.http.bean.ChatModelData;

import app.net.api.ApiRequests;

import log.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PopModelView extends BottomPopupView {
    private PopCardBinding mBinding;
    private IChatLayout mChatLayout;
    private String toName;
    /**
     * This one list instance is handed to the adapter and changed in place, so the grid shows
     * whatever `setData` appends and the selection flags set by clicks.
     */
    private List<ChatModelData.GoodsListBean> dataList = new ArrayList<>();
    private ChatModelAdapter adapter;
    private String typeId;

    public PopModelView(@NonNull Context context, String typeId, String toName) {
        super(context);
        this.typeId = typeId;
        this.toName = toName;
    }

    /**
     * Calls the static `UserUtil.getUserName` through reflection. Any exception is printed and
     * swallowed, so callers get an empty string instead of an exception.
     */
    private String getUserName() {
        String result = "";
        try {
            Class<?> clazz = UserUtil.class;
            Method method = clazz.getMethod("getUserName");
            Object invoke = method.invoke(null);
            result = (String) invoke;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_card;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        // Binding must come first because both following steps use `mBinding`. `setView` runs
        // before `setData` because it creates the adapter that the request callback notifies.
        mBinding = DataBindingUtil.bind(getPopupImplView());
        setView();
        setData();
    }

    private void setData() {
        ApiRequests.getServerSubTypes(typeId, getUserName(), data -> {
            // The list is filled only when the code is "0". Any other code leaves the popup empty
            // with no message, while a request error shows a toast.
            if ("0".equals(data.getCode())) {
                mBinding.title.setVisibility(VISIBLE);
                // The header title is taken from the first entry of the data list, when there is one.
                if (!data.getData().isEmpty()) {
                    mBinding.title.setText(data.getData().get(0).getTitle());
                }
                for (ChatModelData.DataBean item : data.getData()) {
                    // For the "1003-1" group, an odd goods count gets a placeholder item named
                    // "Test" appended so the count becomes even, e.g. 3 items become 4.
                    if ("1003-1".equals(item.getSubTypeId()) && (item.getGoodsList().size() % 2) == 1) {
                        ChatModelData.GoodsListBean itemNew = new ChatModelData.GoodsListBean();
                        itemNew.setSubTypeId("1003-1");
                        itemNew.setName("Test");
                        item.getGoodsList().add(itemNew);
                    }
                    // Each good copies its group's title and subTypeId, and that subTypeId later
                    // becomes the message's `subTypeId`.
                    for (ChatModelData.GoodsListBean item_child : item.getGoodsList()) {
                        item_child.setTitle(item.getTitle());
                        item_child.setSubTypeId(item.getSubTypeId());
                    }
                    // Goods are appended after any existing list contents, keeping the groups in
                    // server order.
                    dataList.addAll(item.getGoodsList());
                }
                adapter.notifyDataSetChanged();
            }
        }, throwable -> {
            ToastUtil.toastShortMessage("网络异常，请稍后重试");
        });
    }

    private void setView() {

        ViewGroup.LayoutParams layoutParams = mBinding.list.getLayoutParams();
        // This cast requires the list's parent to be a RelativeLayout. The 45dp top margin leaves
        // room above the grid.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) layoutParams;
        linearParams.topMargin = ScreenUtil.dip2px(45);

        // The close icon, the cancel button and the space view all just dismiss the popup.
        mBinding.buyXIv.setOnClickListener(v -> {
            dismiss();
        });
        mBinding.cancel.setOnClickListener(v -> {
            dismiss();
        });

        mBinding.buySpaceView.setOnClickListener(v -> {
            dismiss();
        });

        adapter = new ChatModelAdapter(getContext(), dataList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        mBinding.list.setLayoutManager(gridLayoutManager);

        // RecycleView加载的数据
        mBinding.list.setAdapter(adapter);
        mBinding.list.setPadding(ScreenUtil.dip2px(5), 0, ScreenUtil.dip2px(5), ScreenUtil.dip2px(10));

        adapter.setOnItemClickListener(new ChatModelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ChatModelData.GoodsListBean vo, int pos) {
                // Keeps the selection single: every flag is cleared, then only the clicked item is
                // marked, and a full refresh redraws all cells.
                for (ChatModelData.GoodsListBean item : dataList) {
                    item.setSelect(false);
                }
                vo.setSelect(true);
                adapter.notifyDataSetChanged();
            }
        });

        mBinding.send.setOnClickListener(v -> {
            if (mChatLayout == null) {
                return;
            }

            // Finds the first selected index. It stays -1 when nothing is selected, and the tap is
            // then ignored with the popup left open.
            int selectPos = -1;
            for (int i = 0; i < dataList.size(); i++) {
                ChatModelData.GoodsListBean voItem = dataList.get(i);
                if (voItem.isSelect()) {
                    selectPos = i;
                    break;
                }
            }
            if (selectPos == -1) {
                return;
            }
            // The popup closes before sending starts, and a successful reply calls `dismiss`
            // again.
            dismiss();

            ChatModelData.GoodsListBean selectItem = dataList.get(selectPos);

            try {
                String comName = getUserName();

                // The selected item is serialized to a JSON string and stored in `data`, then the
                // whole message is serialized again. The payload is therefore JSON that holds a
                // JSON string.
                Gson gson = new Gson();
                CustomSetMealMessage msg = new CustomSetMealMessage();
                msg.version = TUIChatConstants.version;
                msg.subTypeId = selectItem.getSubTypeId();
                msg.data = gson.toJson(selectItem);
                String jsonString = gson.toJson(msg);

                String userId = V2TIMManager.getInstance().getLoginUser();
                int ORDER = AppClient.DEFAULT_VALUE;

                // Uses reflection to look up the public `sendTencentMsg(String x5)` method and to
                // build an `AppClient` through its no-arg constructor. It passes sender name, IM
                // login user, `toName`, "4" and the payload, then casts the result to
                // `Observable<SendBackData>`.
                Class<AppClient> clazz = AppClient.class;
                Class[] parameterTypes = new Class[]{String.class, String.class, String.class, String.class, String.class};
                Method method = clazz.getMethod("sendTencentMsg", parameterTypes);
                Object client = clazz.newInstance();
                Object[] arguments = new Object[]{comName, userId, toName, "4", jsonString};
                Object result = method.invoke(client, arguments);
                Observable<SendBackData> observable = (Observable<SendBackData>) result;
                // The request runs on the IO scheduler and its result is handled on the main
                // thread. Code "0000" counts as success, and any other code shows the server's
                // message as a toast.
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<SendBackData>() {
                            @Override
                            public void accept(SendBackData backData) {
                                if ("0000".equals(backData.getCode())) {
                                    dismiss();
                                } else {
                                    ToastUtil.toastShortMessage(backData.getMessage());
                                }

                            }
                        }, throwable -> {
                            Logger.logMessage("throwable is:" + throwable.toString());
                            ToastUtil.toastShortMessage("网络异常，请稍后重试");
                        });
            } catch (Exception e) {
                // Reflection or serialization failures are only logged, so the user sees no
                // feedback.
                Logger.logMessage("sendmsg exception is:" + e);
            }
        });
    }

    /**
     * Until this is called with a non-null layout, the Send button returns without doing anything.
     */
    public void setChatLayout(IChatLayout layout) {
        this.mChatLayout = layout;
    }

    public void onResume() {
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
