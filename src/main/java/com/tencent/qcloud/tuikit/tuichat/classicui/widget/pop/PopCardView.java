/*
 * Shows a bottom popup that loads goods for a type id from the server, lists them under sticky
 * headers, lets the user pick one and sends the pick to toName as a custom set-meal message.
 * initPopupContent binds the layout and calls setView before setData, so the adapter exists before
 * the request callback notifies it. dataList is shared: setData fills it, the adapter shows it,
 * the item listener keeps one entry selected, and the send button reads that entry. A send tap
 * does nothing unless setChatLayout was given a non-null layout.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomSetMealMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.SendBackData;
import com.tencent.qcloud.tuikit.tuichat.classicui.interfaces.IChatLayout;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.adapter.ChatCustomAdapter;
import com.tencent.qcloud.tuikit.tuichat.databinding.PopCardBinding;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.sylevo.cp365.network.AppClient;
import com.sylevo.cp365.util.UserUtil;
import com.valrovo.corelib.http.bean.ChatModelData;

import app.net.ResultCallback;
import app.net.api.ApiRequests;

import log.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PopCardView extends BottomPopupView {

    private IChatLayout mChatLayout;

    /**
     * Flattened goods from every group; each entry carries its group's title and subTypeId, copied
     * in setData.
     */
    private List<ChatModelData.GoodsListBean> dataList = new ArrayList<>();

    private ChatCustomAdapter adapter;

    private String typeId;
    private String toName;

    /**
     * typeId is the key passed to getServerSubTypes; toName is the receiver passed to the send
     * call.
     */
    public PopCardView(@NonNull Context context, String typeId, String toName) {
        super(context);
        this.typeId = typeId;
        this.toName = toName;
    }

    private PopCardBinding mBinding;

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_card;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        setView();
        setData();
    }

    /**
     * The close icon, the cancel button and the space view all just dismiss the popup.
     */
    private void setView() {
        mBinding.buyXIv.setOnClickListener(v -> dismiss());
        mBinding.cancel.setOnClickListener(v -> dismiss());
        mBinding.buySpaceView.setOnClickListener(v -> dismiss());
        adapter = new ChatCustomAdapter(getContext(), dataList);
        mBinding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.list.setAdapter(adapter);
        StickyRecyclerHeadersDecoration headersDecoration = new StickyRecyclerHeadersDecoration(adapter);
        mBinding.list.addItemDecoration(headersDecoration);
        adapter.setOnItemClickListener(new ChatCustomAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ChatModelData.GoodsListBean data, int pos) {
                // Clearing every entry before selecting the tapped one keeps at most one item
                // selected; the send handler takes the first selected index.
                for (ChatModelData.GoodsListBean dataBean : dataList) {
                    dataBean.setSelect(false);
                }
                data.setSelect(true);
                adapter.notifyDataSetChanged();
            }
        });

        mBinding.send.setOnClickListener(v -> {
            if (mChatLayout != null) {
                int selectPos = -1;

                // selectPos stays -1 when nothing is selected, and the tap is then ignored without
                // any feedback.
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isSelect()) {
                        selectPos = i;
                        break;
                    }
                }

                if (selectPos != -1) {
                    ChatModelData.GoodsListBean data = dataList.get(selectPos);

                    // The chosen item is serialized twice. It first goes into set.data as its own
                    // JSON string, and then the whole CustomSetMealMessage is serialized, so data
                    // appears in the payload as an escaped string rather than a nested object.
                    Gson gson = new Gson();
                    CustomSetMealMessage set = new CustomSetMealMessage();
                    set.version = TUIChatConstants.version;
                    set.subTypeId = data.getSubTypeId();
                    set.data = gson.toJson(data);

                    String jsonData = gson.toJson(set);

                    try {
                        // The message is sent through AppClient by reflection
                        Class[] parameterTypes = {String.class, String.class, String.class, String.class, String.class};
                        Method method = AppClient.class.getMethod("sendTencentMsg", parameterTypes);
                        // The call passes the user name, the logged-in IM user id, toName, the
                        // fixed value "4" and the JSON payload. The returned Observable runs on
                        // the io scheduler and reports on the main thread.
                        Object appClient = AppClient.class.newInstance();
                        ((Observable<SendBackData>) method.invoke(appClient, getUserName(), V2TIMManager.getInstance().getLoginUser(), toName, "4", jsonData))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(sendBackData -> {
                                    // Only response code "0000" closes the popup; any other code
                                    // shows the server message as a toast, and stream errors are
                                    // only logged.
                                    if ("0000".equals(sendBackData.getCode())) {
                                        dismiss();
                                    } else {
                                        ToastUtil.toastShortMessage(sendBackData.getMessage());
                                    }

                                }, throwable -> {
                                    Logger.logMessage("throwable is:" + throwable.toString());
                                });
                    } catch (Exception e) {
                        Logger.logMessage("sendmsg exception is:" + e);
                    }


                }
            }
        });
    }


    private void setData() {
        // Success here is code "0", unlike the "0000" checked when sending. Items are appended to
        // dataList, not replaced; in this class setData is called only from initPopupContent.
        ApiRequests.getServerSubTypes(typeId, getUserName(), new ResultCallback<ChatModelData>() {
            @Override
            public void accept(ChatModelData data) {
                if ("0".equals(data.getCode())) {
                    // Each group's title and subTypeId are copied onto its goods before they are
                    // added, so the send handler can read subTypeId from the chosen item alone.
                    for (ChatModelData.DataBean dataBean : data.getData()) {
                        for (ChatModelData.GoodsListBean goodsListBean : dataBean.getGoodsList()) {
                            goodsListBean.setTitle(dataBean.getTitle());
                            goodsListBean.setSubTypeId(dataBean.getSubTypeId());
                        }
                        dataList.addAll(dataBean.getGoodsList());
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }, new ResultCallback<Throwable>() {
            // Request failures are logged and shown, and the list stays empty.
            @Override
            public void accept(Throwable throwable) {
                Logger.logMessage("getServerSubTypes throwable is:" + throwable);
                ToastUtil.toastShortMessage("网络异常，请稍后重试");
            }
        });
    }


    public void onResume() {

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Calls the static UserUtil.getUserName by reflection, with null as the receiver. Any failure
     * is printed and yields "", and that empty name is then passed on to the requests unchanged.
     */
    private String getUserName() {
        try {
            return (String) UserUtil.class.getMethod("getUserName").invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Must be called before the send button is used; send does nothing while mChatLayout is null.
     */
    public void setChatLayout(IChatLayout chatLayout) {
        mChatLayout = chatLayout;
    }
}
