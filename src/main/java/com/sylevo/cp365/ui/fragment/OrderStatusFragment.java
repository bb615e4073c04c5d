/*
 * Loads one scheme by its number and lists its order details line by line. onViewCreated sends the
 * scheme request through RequestSender with the main-thread handler as its callback. The handler
 * passes a BetRecord reply to showStatus, which rebuilds statusLayout from the record's fields;
 * the station line comes from the userName argument, not from the reply.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sylevo.caibo.activity.RequestSender;
import com.sylevo.core.data.BetRecord;
import com.sylevo.core.device.DeviceInfo;
import com.sylevo.know.R;
import com.sylevo.protocol.request.RequestFactory;

/**
 * The order status page of a saved bet: the scheme (request 1571) as far as its order goes, its
 * number, when it was ordered, the state of the order and its draw, and the station that takes it.
 */
public class OrderStatusFragment extends BaseFragment {
    private String projectNumber = "";
    private String fromActivity = "";
    private String userName = "";
    private LinearLayout statusLayout;

    /**
     * Bound to the main looper, so showStatus touches views on the UI thread whichever thread
     * delivers the reply. isAdded drops replies that arrive after the fragment is detached, and
     * only what == 0 with a BetRecord payload is shown.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (isAdded() && msg.what == 0 && msg.obj instanceof BetRecord) {
                showStatus((BetRecord) msg.obj);
            }
        }
    };

    public static OrderStatusFragment newInstance(String projectNumber, String fromActivity, String userName) {
        Bundle args = new Bundle();
        args.putString("projectNumber", projectNumber);
        args.putString("fromActivity", fromActivity);
        args.putString("userName", userName);
        OrderStatusFragment fragment = new OrderStatusFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            projectNumber = getArguments().getString("projectNumber", "");
            fromActivity = getArguments().getString("fromActivity", "");
            userName = getArguments().getString("userName", "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_status, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        statusLayout = view.findViewById(R.id.order_status_layout);
        // The request is tagged with the class name; the handler it carries is a field set at
        // construction, so it exists before this call.
        RequestSender.send(getClass().getName(),
                RequestFactory.createSchemeRequest(handler, DeviceInfo.getInstance(), projectNumber, getNickName(), ""));
    }

    private void showStatus(BetRecord record) {
        // Clearing first means a second reply replaces the lines instead of appending a duplicate
        // set.
        statusLayout.removeAllViews();
        // An empty schemeId in the reply falls back to the projectNumber argument; if both are
        // empty, addLine leaves the number line out.
        addLine("方案编号", TextUtils.isEmpty(record.schemeId) ? projectNumber : record.schemeId);
        addLine("下单时间", record.orderTime);
        addLine("订单状态", record.orderStatus);
        addLine("开奖时间", record.awardTime);
        addLine("投注站", userName);
    }

    /** One line "label：value"; an empty value leaves its line out. */
    private void addLine(String label, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        TextView line = new TextView(getContext());
        line.setText(label + "：" + value);
        statusLayout.addView(line);
    }
}
