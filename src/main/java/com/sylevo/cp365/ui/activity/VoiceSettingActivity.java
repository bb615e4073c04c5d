/*
 * Lets an expert edit one-to-one consultation settings: a voice price, a message price and a
 * do-not-disturb window with start and end times. onCreate wires the rows, loadPriceLists fetches
 * both price lists and builds each price dialog on its first successful response, and initData
 * fills the screen from the saved profile. Every edit goes through submitSettings, whose first
 * argument names the change (1 voice price, 3 do-not-disturb, 4 message price). When a type 3
 * change succeeds, submitSettings also shows or hides the time rows. The helper classes in this
 * package read and set the package-private fields directly.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import picker.OptionsDialog;

import com.bigkoo.pickerview.lib.WheelView;
import com.google.gson.Gson;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityVoicelSettingBinding;
import com.valrovo.expert.data.ExpertsOneToOneInfoData;
import com.valrovo.expert.data.HdAnswerPriceData;

import log.Logger;

import java.util.ArrayList;
import java.util.List;

import statusbar.StatusBarUtil;

public class VoiceSettingActivity extends BaseActivity {


    ActivityVoicelSettingBinding binding;
    /**
     * Built lazily by initTimePicker and shared by the start and end rows; pickerType tells its
     * select listener which of the two texts to fill.
     */
    OptionsDialog timePickerDialog;
    OptionsDialog voicePriceDialog;
    OptionsDialog graphicPriceDialog;
    /**
     * Assigned by TimePickerLayout.customLayout; the start and end row handlers hide it before
     * every show.
     */
    WheelView timeWheel;
    private List<String> hourList;
    private List<String> minuteList;
    private int pickerType = 0;//0  开始时间，1结束时间
    /**
     * The four lists are parallel pairs: a wheel index picks a display label and the entry at the
     * same index in voicePriceParams or graphicPriceValues for the request.
     */
    List<String> voicePriceParams = new ArrayList<>();
    List<String> graphicPriceValues = new ArrayList<>();
    List<String> voicePriceLabels = new ArrayList<>();
    List<String> graphicPriceLabels = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, VoiceSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voicel_setting);
        binding.backView.setOnClickListener(v -> finish());
        // Turning the switch on puts a default 00:00:00 to 07:00:00 window on screen and sends it
        // with flag "0", then prepares the time dialog. Turning it off sends "-1" with empty
        // times. The rows are shown or hidden only when the request returns code 0000.
        binding.disturbSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.disturbSwitch.isChecked()) {
                    logHdEventWithValue("voicesetting_open_close", "开启");
                    binding.startTimeText.setText("00:00:00");
                    binding.endTimeText.setText("07:00:00");
                    submitSettings(3, "", "0", "00:00:00", "07:00:00", "");
                    initTimePicker();
                } else {
                    logHdEventWithValue("voicesetting_open_close", "关闭");
                    submitSettings(3, "", "-1", "", "", "");
                }
            }
        });
        // The dialog exists only after the voice list has loaded with code 0000, and an empty list
        // keeps it hidden, so a tap before then only logs the event.
        binding.voicePriceLayout.setOnClickListener(v -> {
            logHdEvent("voicesetting_price");
            if (voicePriceDialog != null) {
                if (voicePriceLabels.size() > 0)
                    voicePriceDialog.show();
            }
        });
        binding.graphicPriceLayout.setOnClickListener(v -> {
            logHdEvent("voicesetting_Graphic");
            if (graphicPriceDialog != null) {
                if (graphicPriceLabels.size() > 0)
                    graphicPriceDialog.show();
            }
        });
        binding.startTimeLayout.setOnClickListener(v -> {//开始时间选择器
            if (timePickerDialog == null) {
                initTimePicker();
            }
            // pickerType must be set before show, because the shared select listener reads it when
            // a time is confirmed to choose between the start and end text.
            pickerType = 0;
            timeWheel.setVisibility(View.GONE);
            timePickerDialog.show();

        });
        binding.endTimeLayout.setOnClickListener(v -> {//结束时间选择器
            if (timePickerDialog == null) {
                initTimePicker();
            }
            pickerType = 1;
            timeWheel.setVisibility(View.GONE);
            timePickerDialog.show();

        });
        loadPriceLists();
        initData();
    }


    /**
     * Also called after a failed submitSettings to restore the saved state on screen; a response
     * code other than 0000, or a failure, leaves the screen unchanged.
     */
    private void initData() {
        appClient.loadExpertOneToOne(this, getUserName(), expert -> {
            if ("0000".equals(expert.getCode())) {
                ExpertsOneToOneInfoData.DataBean expertData = expert.getData();
                binding.voicePriceText.setText(expertData.getVoice_price_message());
                binding.graphicPriceText.setText(expertData.getMsg_price_message());
                // The window counts as on only when both saved times are non-empty; otherwise the
                // switch is cleared and the time rows and dividers are hidden.
                if (TextUtils.isEmpty(expertData.getDisturb_start_time()) || TextUtils.isEmpty(expertData.getDisturb_end_time())) {
                    binding.disturbSwitch.setChecked(false);
                    binding.disturbDividerTop.setVisibility(View.GONE);
                    binding.disturbDividerBottom.setVisibility(View.GONE);
                    binding.startTimeLayout.setVisibility(View.GONE);
                    binding.endTimeLayout.setVisibility(View.GONE);
                } else {
                    binding.disturbSwitch.setChecked(true);
                    binding.disturbDividerTop.setVisibility(View.VISIBLE);
                    binding.disturbDividerBottom.setVisibility(View.VISIBLE);
                    binding.startTimeLayout.setVisibility(View.VISIBLE);
                    binding.endTimeLayout.setVisibility(View.VISIBLE);
                    binding.startTimeText.setText(expertData.getDisturb_start_time());
                    binding.endTimeText.setText(expertData.getDisturb_end_time());
                }
            }
        }, throwable -> {

        });
    }

    /**
     * Requests both price lists. Each callback refills its label and value lists, builds its
     * dialog once with the shared date-select layout, and hands the labels to the dialog when
     * there are any.
     */
    private void loadPriceLists() {
        appClient.getHdOneToOnePriceList(this, voice -> {
            // Voice entries are applied only on code 0000; each label at index i pairs with the
            // params string at the same index.
            if ("0000".equals(voice.getCode())) {
                voicePriceLabels.clear();
                for (HdAnswerPriceData.DataBean data : voice.getData()) {
                    voicePriceLabels.add(data.getConfig_data_label());
                    voicePriceParams.add(data.getConfig_data_params());
                }
                if (voicePriceDialog == null) {
                    voicePriceDialog = new OptionsDialog.Builder(this, new VoicePriceSelectListener(this))
                        .setLayout(R.layout.dialog_account_select_date, new VoicePriceLayout(this)
                        ).setPrimaryColor(-1).setSecondaryColor(-1).build();
                }
                if (voicePriceLabels.size() > 0)
                    voicePriceDialog.setOptions(voicePriceLabels);
            }
        }, throwable -> {

        });

        // The message-price list is requested by its config key and pairs each label with
        // config_data_value rather than the params field.
        appClient.getAnswerPriceList(this, "hd_onetoone_msg_price_list", graphic -> {
            Logger.logMessage("咨询费用列表 = " + new Gson().toJson(graphic));
            graphicPriceLabels.clear();
            for (HdAnswerPriceData.DataBean data : graphic.getData()) {
                graphicPriceLabels.add(data.getConfig_data_label());
                graphicPriceValues.add(data.getConfig_data_value());
            }
            if (graphicPriceDialog == null) {
                graphicPriceDialog = new OptionsDialog.Builder(this, new GraphicPriceSelectListener(this))
                    .setLayout(R.layout.dialog_account_select_date, new GraphicPriceLayout(this)
                    ).setPrimaryColor(-1).setSecondaryColor(-1).build();
            }
            if (graphicPriceLabels.size() > 0)
                graphicPriceDialog.setOptions(graphicPriceLabels);
        }, throwable -> {

        });
    }

    /**
     * Builds the time dialog once; later calls do nothing. Hours run from 00 to 23 and minutes
     * step by ten from 00 to 50, so hour index 7 with minute index 3 gives "07:30:00".
     */
    private void initTimePicker() {
        if (timePickerDialog == null) {
            hourList = new ArrayList<>();
            hourList.add(0, "00");
            hourList.add(1, "01");
            hourList.add(2, "02");
            hourList.add(3, "03");
            hourList.add(4, "04");
            hourList.add(5, "05");
            hourList.add(6, "06");
            hourList.add(7, "07");
            hourList.add(8, "08");
            hourList.add(9, "09");
            hourList.add(10, "10");
            hourList.add(11, "11");
            hourList.add(12, "12");
            hourList.add(13, "13");
            hourList.add(14, "14");
            hourList.add(15, "15");
            hourList.add(16, "16");
            hourList.add(17, "17");
            hourList.add(18, "18");
            hourList.add(19, "19");
            hourList.add(20, "20");
            hourList.add(21, "21");
            hourList.add(22, "22");
            hourList.add(23, "23");
            minuteList = new ArrayList<>();
            minuteList.add(0, "00");
            minuteList.add(1, "10");
            minuteList.add(2, "20");
            minuteList.add(3, "30");
            minuteList.add(4, "40");
            minuteList.add(5, "50");
            timePickerDialog = new OptionsDialog.Builder(this, new OptionsDialog.OnSelectListener() {
                @Override
                public void onSelect(int options1, int options2, int options3, View v) {
                    // Both branches send the whole window read back from the two texts, so the
                    // side not being edited keeps its current value; flag "0" is the same one the
                    // switch sends when turned on.
                    if (pickerType == 0) {
                        binding.startTimeText.setText(hourList.get(options1) + ":" + minuteList.get(options2) + ":00");
                        submitSettings(3, "", "0", binding.startTimeText.getText().toString(), binding.endTimeText.getText().toString(), "");
                    } else {
                        binding.endTimeText.setText(hourList.get(options1) + ":" + minuteList.get(options2) + ":00");
                        submitSettings(3, "", "0", binding.startTimeText.getText().toString(), binding.endTimeText.getText().toString(), "");
                    }
                }
            }).setLayout(R.layout.dialog_account_select_date, new TimePickerLayout(this))
                .setPrimaryColor(-1).setSecondaryColor(-1).build();
            // The third column gets an empty list, matching the wheel that TimePickerLayout hides.
            timePickerDialog.setColumns(hourList, minuteList, new ArrayList<>());
        }
    }

    /**
     * Sends one settings change; which selects the change, and the other arguments are empty
     * strings except those for that change. For type 3 with code 0000, flag "-1" hides the window
     * rows, and any other flag shows them and makes sure the time dialog exists.
     */
    final void submitSettings(int which, String voicePriceParam, String disTurb, String startTime, String endTime, String msgPriceParam) {
        appClient.updateExpertsOneToOne(this, getUserName(), String.valueOf(which), voicePriceParam, disTurb, startTime, endTime, msgPriceParam, data -> {
            if ("0000".equals(data.getCode())) {
                if (3 == which) {
                    if ("-1".equals(disTurb)) {
                        binding.disturbDividerTop.setVisibility(View.GONE);
                        binding.disturbDividerBottom.setVisibility(View.GONE);
                        binding.startTimeLayout.setVisibility(View.GONE);
                        binding.endTimeLayout.setVisibility(View.GONE);
                    } else {
                        binding.disturbDividerTop.setVisibility(View.VISIBLE);
                        binding.disturbDividerBottom.setVisibility(View.VISIBLE);
                        binding.startTimeLayout.setVisibility(View.VISIBLE);
                        binding.endTimeLayout.setVisibility(View.VISIBLE);
                        initTimePicker();
                    }
                }
            }
            // The server message is toasted for every response code. Network errors show a failure
            // toast and reload the saved settings.
            showToast(data.getMessage());
        }, t -> {
            showToast("网络异常，请稍后重试");
            initData();
        });
    }
}
