/*
 * Shows a bottom sheet for sending red packets, where the user enters a packet count and a coin
 * total and sees their balance. initPopupContent binds the layout and calls setData, which sets up
 * the record entry and two text watchers. Each edit to either field runs checkInputAmounts, which
 * enforces the limits and enables or disables the send button. The record panel fetches the user's
 * packet history and, when a row is tapped, that packet's detail list. submit hands both trimmed
 * strings to the SendListener registered through setOnClicklistener.
 */
package com.sylevo.cp365.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.core.BottomPopupView;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.PopSendRedBinding;
import com.sylevo.cp365.adapter.RedPacketRecordAdapter;
import com.sylevo.cp365.adapter.RedPacketRecordDetailAdapter;
import com.sylevo.cp365.caibodata.RedRecordData;
import com.sylevo.cp365.caibodata.RedRecordDetailData;
import com.sylevo.cp365.ui.activity.BaseActivity;

import app.util.NumberParser;

import java.util.List;

public class PopSendRedView extends BottomPopupView {
    private Context context;
    private PopSendRedBinding binding;
    /**
     * Both watchers are kept in fields so checkInputAmounts can detach and reattach them around
     * its own setText calls.
     */
    private TextWatcher redCountWatcher;
    private TextWatcher coinWatcher;
    /**
     * Balance text supplied by the caller; setData shows it with a coin suffix.
     */
    private String coinAmount;

    public PopSendRedView(@NonNull Context context, String amount) {
        super(context);
        this.context = context;
        coinAmount = amount;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_send_red;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Registering the popup as a binding variable lets the layout call public methods such as
        // submit, hideRecordList and hideRecordDetail.
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.setRedView(this);
        setData();

    }

    /**
     * Fetches the current user's packet history and fills the record list. A response code of
     * "0000" with a non-empty list shows the list. An empty list, another code or an error shows
     * the empty view. Every call builds a new adapter and layout manager.
     */
    private void getRedRecord() {
        CaiboApp.getInstance().getAppClient().getRedPacketRecords(getUserName(),
                data -> {
                    if ("0000".equals(data.getCode())) {
                        List<RedRecordData.DataBean> dataList = data.getDataList();
                        if (dataList != null && dataList.size() > 0) {
                            binding.recordRecycler.setVisibility(View.VISIBLE);
                            binding.recordEmptyView.setVisibility(View.GONE);
                            RedPacketRecordAdapter redPacketRecordAdapter = new RedPacketRecordAdapter(dataList);
                            binding.recordRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                            binding.recordRecycler.setAdapter(redPacketRecordAdapter);
                            // Tapping a record opens the detail panel first, then fetches its rows
                            // by the record's id.
                            redPacketRecordAdapter.setListener(redRecordData -> {
                                binding.detailLayout.setVisibility(View.VISIBLE);
                                loadRecordDetail(redRecordData.getId());
                            });
                        } else {

                            binding.recordRecycler.setVisibility(View.GONE);
                            binding.recordEmptyView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.recordRecycler.setVisibility(View.GONE);
                        binding.recordEmptyView.setVisibility(View.VISIBLE);
                    }
                },
                throwable -> {
                    binding.recordRecycler.setVisibility(View.GONE);
                    binding.recordEmptyView.setVisibility(View.VISIBLE);
                });
    }

    /**
     * Works the same way as getRedRecord but fills the detail panel for one packet id.
     */
    private void loadRecordDetail(String id) {
        CaiboApp.getInstance().getAppClient().getRedPacketRecordDetail(getUserName(), id,
                data -> {
                    if ("0000".equals(data.getCode())) {
                        List<RedRecordDetailData.DataBean> dataList = data.getDataList();
                        if (dataList != null && dataList.size() > 0) {
                            binding.detailRecycler.setVisibility(View.VISIBLE);
                            binding.detailEmptyView.setVisibility(View.GONE);
                            RedPacketRecordDetailAdapter redPacketRecordDetailAdapter = new RedPacketRecordDetailAdapter(dataList);
                            binding.detailRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                            binding.detailRecycler.setAdapter(redPacketRecordDetailAdapter);
                        } else {
                            binding.detailRecycler.setVisibility(View.GONE);
                            binding.detailEmptyView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.detailRecycler.setVisibility(View.GONE);
                        binding.detailEmptyView.setVisibility(View.VISIBLE);
                    }
                },
                throwable -> {
                    binding.detailRecycler.setVisibility(View.GONE);
                    binding.detailEmptyView.setVisibility(View.VISIBLE);
                });
    }

    /**
     * Returns an empty string when nobody is logged in or the account has no user name, so the
     * request always gets a non-null name.
     */
    private String getUserName() {
        if (BaseActivity.isLogin()) {
            String username = CaiboApp.getInstance().getCurrentAccount().userName;
            if (username == null) {
                username = "";
            }
            return username;
        } else {
            return "";
        }
    }

    /**
     * Runs after every edit to either field. The count is capped at 10000, the coin total at
     * 100000, and each packet must get at least 0.01 coins. Sending stays disabled while either
     * field is empty, but the caps still apply to whichever field has text.
     */
    private void checkInputAmounts() {
        String redCountStr = binding.redCountInput.getText().toString().trim();
        String coinCountStr = binding.coinCountInput.getText().toString().trim();
        
        float redCount;
        float coinCount;
        
        redCount = NumberParser.parseFloatSafe(redCountStr, 0.0F);
        coinCount = NumberParser.parseFloatSafe(coinCountStr, 0.0F);
        
        if (TextUtils.isEmpty(redCountStr) || TextUtils.isEmpty(coinCountStr)) {
            binding.sendButton.setEnabled(false);
            // An input above the cap loses its last typed character, so "10001" becomes "1000".
            if (redCount > 10000) {
                binding.tipText.setText("红包数量最多1万");
                binding.tipText.setVisibility(View.VISIBLE);
                String s = redCountStr.substring(0, redCountStr.length() - 1);
                // The watcher is detached before setText because setText would otherwise fire
                // afterTextChanged and re-enter this method.
                binding.redCountInput.removeTextChangedListener(redCountWatcher);
                binding.redCountInput.setText(s);
                // Puts the cursor back at the end of the shortened text.
                binding.redCountInput.setSelection(s.length());
                binding.redCountInput.addTextChangedListener(redCountWatcher);
            } else if (coinCount > 100000) {
                binding.tipText.setText("球币数量上限10万");
                binding.tipText.setVisibility(View.VISIBLE);
                String s = coinCountStr.substring(0, coinCountStr.length() - 1);
                binding.coinCountInput.removeTextChangedListener(coinWatcher);
                binding.coinCountInput.setText(s);
                binding.coinCountInput.setSelection(s.length());
                binding.coinCountInput.addTextChangedListener(coinWatcher);
            } else {
                binding.tipText.setVisibility(View.INVISIBLE);
            }
        } else {
            if (redCount > 10000) {
                binding.sendButton.setEnabled(false);
                binding.tipText.setText("红包数量最多1万");
                binding.tipText.setVisibility(View.VISIBLE);
                String s = redCountStr.substring(0, redCountStr.length() - 1);
                binding.redCountInput.removeTextChangedListener(redCountWatcher);
                binding.redCountInput.setText(s);
                binding.redCountInput.setSelection(s.length());
                binding.redCountInput.addTextChangedListener(redCountWatcher);
            } else if (coinCount > 100000) {
                binding.tipText.setText("球币数量上限10万");
                binding.tipText.setVisibility(View.VISIBLE);
                String s = coinCountStr.substring(0, coinCountStr.length() - 1);
                binding.coinCountInput.removeTextChangedListener(coinWatcher);
                binding.coinCountInput.setText(s);
                binding.coinCountInput.setSelection(s.length());
                binding.coinCountInput.addTextChangedListener(coinWatcher);
                binding.sendButton.setEnabled(false);
            } else {
                binding.tipText.setVisibility(View.INVISIBLE);
                // The coin total times 100 must be at least the count. For example, 5 packets with
                // 0.04 coins gives 4 < 5 and is rejected, while 0.05 coins gives 5 and passes.
                if (coinCount * 100 < redCount) {
                    binding.tipText.setText("单个红包金额不能小于0.01球币");
                    binding.tipText.setVisibility(View.VISIBLE);
                    binding.sendButton.setEnabled(false);
                } else {
                    binding.tipText.setVisibility(View.INVISIBLE);
                    binding.sendButton.setEnabled(true);
                }
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // 隐藏键盘
        InputMethodManager im = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the count field's window token. Both inputs sit in the
        // same window, so this covers either field.
        im.hideSoftInputFromWindow(binding.redCountInput.getWindowToken(),
                InputMethodManager.RESULT_UNCHANGED_SHOWN);
    }

    @Override
    public void doDismissAnimation() {
        super.doDismissAnimation();
        // 隐藏键盘
        InputMethodManager im = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(binding.redCountInput.getWindowToken(),
                InputMethodManager.RESULT_UNCHANGED_SHOWN);
    }

    /**
     * Does nothing until a listener is set. The strings are passed on as typed and trimmed, and
     * the only gate is the send button's enabled state.
     */
    public void submit() {
        if (sendListener != null) {
            InputMethodManager im = (InputMethodManager) getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(binding.redCountInput.getWindowToken(),
                    InputMethodManager.RESULT_UNCHANGED_SHOWN);
            sendListener.onSend(binding.redCountInput.getText().toString().trim(), binding.coinCountInput.getText().toString().trim());
        }
    }

    public void hideRecordList() {
        binding.recordLayout.setVisibility(View.GONE);
    }

    public void hideRecordDetail() {
        binding.detailLayout.setVisibility(View.GONE);
    }

    public void setData() {
        binding.balanceText.setText(coinAmount + "球币");
        // Opening the record panel always refetches the history, so the list reflects the latest
        // sends.
        binding.recordEntry.setOnClickListener(v -> {
                    binding.recordLayout.setVisibility(View.VISIBLE);
                    getRedRecord();
                }
        );
        // An empty listener makes the content area clickable, so its taps are consumed there and
        // do not reach the views behind it.
        binding.contentLayout.setOnClickListener(v -> {
        });
        redCountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                checkInputAmounts();
            }
        };
        binding.redCountInput.addTextChangedListener(redCountWatcher);
        coinWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkInputAmounts();
            }
        };
        binding.coinCountInput.addTextChangedListener(coinWatcher);
    }

    private SendListener sendListener;

    public interface SendListener {
        void onSend(String count, String money);
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    public void setOnClicklistener(SendListener submitClickListener) {
        sendListener = submitClickListener;
    }
}
