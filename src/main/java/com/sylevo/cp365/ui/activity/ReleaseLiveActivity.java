/*
 * Runs the screen where a host sets up and starts a live broadcast. The host picks one of three
 * categories (match, game or entertainment) and uploads a square-cropped cover, and can also
 * choose a race, a price and attached plans. The race, game-type and price lists load from
 * onCreate through RxJava calls on io threads, and their results are handled on the main thread.
 * The start button checks the price, requests a room from the server, and writes the session into
 * MySelfInfo and CurLiveInfo. When a share toggle is on, a confirmation dialog and the share step
 * come before LiveActivity opens; otherwise LiveActivity opens directly.
 */
package com.sylevo.cp365.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.OptionsPickerView;

import api.banner.ErrorToastConsumer;
import app.rx.UploadCallback;

import com.bigkoo.pickerview.lib.WheelView;
import com.google.android.cameraview.CameraView;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.open.utils.ThreadManager;
import com.tencent.qcloud.tuicore.interfaces.TUIValueCallback;
import com.tencent.qcloud.tuikit.timcommon.util.ActivityResultResolver;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityReleaseLiveBinding;
import com.sylevo.caibo.db.ImageUtilities;
import com.sylevo.common.wxapi.MyConstants;
import com.sylevo.common.wxapi.WeixinUtil;
import com.sylevo.cp365.adapter.ProjectSelectAdapter;
import com.sylevo.cp365.caibodata.LiveGameTypeListData;
import com.sylevo.cp365.caibodata.RoomIdData;
import com.sylevo.cp365.caibodata.TcmRaceListToDayData;
import com.sylevo.cp365.caibodata.UploadPicData;
import com.sylevo.cp365.suixinbo.model.CurLiveInfo;
import com.sylevo.cp365.suixinbo.model.MySelfInfo;
import com.yalantis.ucrop.UCrop;
import com.valrovo.expert.data.BettingExpertDetailBean;
import com.valrovo.expert.data.HdAnswerPriceData;
import com.valrovo.expert.provider.AccountCache;

import event.AgreementRequiredEvent;
import app.event.MatchSelectEvent;
import app.event.ShareEvent;

import app.common.PermissionRequester;
import app.common.ToastUtil2;

import app.util.ImageUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.lottery2.LotteryViews;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

import statusbar.StatusBarUtil;

import app.util2.DisplayUtils;
import log.Logger;

public class ReleaseLiveActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Three labels for the first wheel of the race picker: index 0 is today, and 1 and 2 are the
     * next two days as month/day text. initDateOptions fills them, and showRacePicker reuses the
     * same list.
     */
    private List<String> dayOptions;
    private List<String> hourOptions;
    private List<String> minuteOptions;
    private List<String> dateOptions;
    /**
     * Wheel positions for a scheduled start. startLive reads them only when scheduled is true, and
     * a dayIndex of 0 keeps the start at "now". shareToWeChat also uses dayIndex to choose its
     * mode letter.
     */
    private int hourIndex;
    private int minuteIndex;
    private int dayIndex;

    private OptionsPickerView timePicker;
    /**
     * Second level of the race picker. Element i holds the race rows for dayOptions entry i, so
     * both lists must describe the same three days in the same order.
     */
    private List<List> raceTimeOptions;
    private OptionsPickerView racePicker;
    /**
     * Last position reported by the race picker. raceDayIndex selects today, tomorrow or the day
     * after, and raceIndex is the row within that day. The row index matches the response list
     * because blank rows keep the positions aligned.
     */
    private int raceDayIndex;
    private int raceIndex;

    private IWXAPI weixinApi;
    private WeixinUtil weixinUtil;
    private InputMethodManager inputMethodManager;

    /**
     * Keeps at most one of the three share toggles checked: checking one unchecks the other two.
     * Those unchecks re-enter this listener with b false, which changes nothing, so there is no
     * loop. Unchecking the current toggle by hand leaves none checked, and then starting opens the
     * room without sharing.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            int id = compoundButton.getId();
            if (id == R.id.btn_friends) {
                if (b) {
                    binding.btnWechat.setChecked(false);
                    binding.btnQq.setChecked(false);
                }
            } else if (id == R.id.btn_wechat) {
                if (b) {
                    binding.btnFriends.setChecked(false);
                    binding.btnQq.setChecked(false);
                }
            } else if (id == R.id.btn_qq) {
                if (b) {
                    binding.btnFriends.setChecked(false);
                    binding.btnWechat.setChecked(false);
                }
            }
        }
    };
    
    private List<String> gameTypeNames;
    private OptionsPickerView pickerDialog;
    /**
     * Package-private so that PriceOptionSelectListener can write the chosen price label into
     * priceText.
     */
    ActivityReleaseLiveBinding binding;
    /**
     * Recreated by loadRaceList and given the single response object on success. This is why every
     * reader calls raceData.get(0) before picking the today, tomorrow or day-after list.
     */
    private List<TcmRaceListToDayData.DataBean> raceData;
    private List<LiveGameTypeListData.DataBean> gameTypes;
    private AlertDialog confirmDialog;

    /**
     * The selected category, set by the three category buttons to "match", "game" or
     * "entertainment". It chooses the branch taken in startLive, updateStartButton and
     * shareToWeChat.
     */
    private String liveType = "match";
    private String gameType = "game";
    /**
     * Filled from the room response in startLive. roomId is parsed to an int for MySelfInfo, and
     * placeId is the key passed to LiveActivity.createIntent.
     */
    private String roomId;
    private String placeId;
    /**
     * Absolute URL of the uploaded cover. uploadCover sets it, and it is sent with the room
     * request, stored in CurLiveInfo and used in the share messages.
     */
    private String coverUrl;
    private boolean matchSelected;
    private String gameFlag;

    /**
     * Builds the three day labels from the year-month-day part of the current timestamp, handling
     * month ends by hand. Integer.parseInt drops leading zeros, so "02" compares equal to "2". For
     * example, day 29 of month 4 (not a 31-day month) gives 今天, 4月30日, 5月1日. Day 10 of month 6
     * falls to the last branch and gives 今天, 6月11日, 6月12日.
     */
    private void initDateOptions() {
        dayOptions = new ArrayList<>();

        String currentTimestamp = LotteryViews.currentTimestamp();
        int year = Integer.parseInt(currentTimestamp.split(" ")[0].split("-")[0]);
        int month = Integer.parseInt(currentTimestamp.split(" ")[0].split("-")[1]);
        int day = Integer.parseInt(currentTimestamp.split(" ")[0].split("-")[2]);

        // Late February depends on leap years. A year divisible by 4 but not by 100, or divisible
        // by 400, has a 29th. So day 28 in a non-leap year yields 3月1日 and 3月2日 as the next two
        // labels.
        if (String.valueOf(day).equals("27") && String.valueOf(month).equals("2")) {
            if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
                dayOptions.add(0, "今天");
                dayOptions.add(1, "2月28日");
                dayOptions.add(2, "2月29日");
            } else {
                dayOptions.add(0, "今天");
                dayOptions.add(1, "2月28日");
                dayOptions.add(2, "3月1日");
            }
        } else if (String.valueOf(day).equals("28") && String.valueOf(month).equals("2")) {
            if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
                dayOptions.add(0, "今天");
                dayOptions.add(1, "2月29日");
                dayOptions.add(2, "3月1日");
            } else {
                dayOptions.add(0, "今天");
                dayOptions.add(1, "3月1日");
                dayOptions.add(2, "3月2日");
            }
        } else if (String.valueOf(day).equals("29")) {
            if (String.valueOf(month).equals("2")) {
                dayOptions.add(0, "今天");
                dayOptions.add(1, "3月1日");
                dayOptions.add(2, "3月2日");
            } else if (String.valueOf(month).equals("1") || String.valueOf(month).equals("3") || String.valueOf(month).equals("5") || String.valueOf(month).equals("7")
                    || String.valueOf(month).equals("8") || String.valueOf(month).equals("10") || String.valueOf(month).equals("12")) {
                dayOptions.add(0, "今天");
                dayOptions.add(1, String.valueOf(month) + "月30日");
                dayOptions.add(2, String.valueOf(month) + "月31日");
            } else {
                dayOptions.add(0, "今天");
                dayOptions.add(1, String.valueOf(month) + "月30日");
                dayOptions.add(2, String.valueOf(month + 1) + "月1日");
            }
        } else if (String.valueOf(day).equals("30")) {
            if (String.valueOf(month).equals("1") || String.valueOf(month).equals("3") || String.valueOf(month).equals("5") || String.valueOf(month).equals("7")
                    || String.valueOf(month).equals("8") || String.valueOf(month).equals("10") || String.valueOf(month).equals("12")) {
                dayOptions.add(0, "今天");
                dayOptions.add(1, String.valueOf(month) + "月31日");
                // month % 12 + 1 wraps December around to January: month 12 gives 1, while month 7
                // gives 8.
                dayOptions.add(2, String.valueOf(month % 12 + 1) + "月1日");
            } else {
                dayOptions.add(0, "今天");
                dayOptions.add(1, String.valueOf(month + 1) + "月1日");
                dayOptions.add(2, String.valueOf(month + 1) + "月2日");
            }
        } else if (String.valueOf(day).equals("31")) {
            dayOptions.add(0, "今天");
            dayOptions.add(1, String.valueOf(month % 12 + 1) + "月1日");
            dayOptions.add(2, String.valueOf(month % 12 + 1) + "月2日");
        } else {
            dayOptions.add(0, "今天");
            dayOptions.add(1, String.valueOf(month) + "月" + String.valueOf(day + 1) + "日");
            dayOptions.add(2, String.valueOf(month) + "月" + String.valueOf(day + 2) + "日");
        }
    }

    /**
     * Permission rationale dialog driven entirely by its arguments. "message" and
     * "not_granted_message" are int string resources, "permissions" is the array to request, and
     * "request_code" is passed back with the result. OK requests the permissions against the host
     * activity; cancel only shows the not-granted toast.
     */
    public static class ConfirmationDialogFragment extends DialogFragment {

        @Override
        public @NonNull
        Dialog onCreateDialog(Bundle savedInstanceState) {
            final Bundle args = getArguments();
            return new AlertDialog.Builder(getActivity())
                    .setMessage(args.getInt("message"))
                    .setPositiveButton(android.R.string.ok,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    String[] permissions = args.getStringArray("permissions");
                                    // A missing permissions array throws IllegalArgumentException
                                    // inside the click handler instead of requesting nothing.
                                    if (permissions == null) {
                                        throw new IllegalArgumentException();
                                    }
                                    ActivityCompat.requestPermissions(getActivity(),
                                            permissions, args.getInt("request_code"));
                                }
                            })
                    .setNegativeButton(android.R.string.cancel,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Toast.makeText(getActivity(),
                                            args.getInt("not_granted_message"),
                                            Toast.LENGTH_SHORT).show();
                                }
                            })
                    .create();
        }
    }

    /**
     * Fetches the game type list. On code "0000" with data, it fills gameTypes and gameTypeNames
     * in step, so the same index refers to the same type. Both lists are recreated first, so a
     * repeat call does not duplicate entries. An empty list skips onGameTypesLoaded, which makes
     * game mode ready.
     */
    private void loadGameTypes() {
        gameTypeNames = new ArrayList<>();
        gameTypes = new ArrayList<>();
        appClient.findGameTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LiveGameTypeListData>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull LiveGameTypeListData liveGameTypeListData) throws Exception {
                        if (null != liveGameTypeListData && liveGameTypeListData.getCode().equals("0000")) {
                            if (liveGameTypeListData.getData().size() > 0) {
                                for (LiveGameTypeListData.DataBean dataBean : liveGameTypeListData.getData()) {
                                    gameTypes.add(dataBean);
                                    gameTypeNames.add(dataBean.getName());
                                }
                                onGameTypesLoaded();
                            }
                        } else if (!TextUtils.isEmpty(liveGameTypeListData.getMessage())) {
                            showToast(liveGameTypeListData.getMessage());
                        }
                    }
                }, new ErrorToastConsumer(this));
    }

    /**
     * Marks game mode as ready and re-evaluates the start button. In game mode the button also
     * needs an uploaded cover.
     */
    private void onGameTypesLoaded() {
        gameReady = true;
        updateStartButton();
    }


    private boolean raceConfirmed;
    /**
     * Requests races for today's date, taken from the date part of the current timestamp. It
     * builds one option list per day (today, tomorrow, the day after), each row as "HH:mm
     * competition event". An eventTime of the form "<date> 19:35:00" gives "19:35". Rows without a
     * space-separated time that holds a colon get no text; a blank row stands in for them when a
     * later row follows, so row indexes match the race data.
     */
    private void loadRaceList() {
        List<String> todayOptions = new ArrayList<>();
        List<String> tomorrowOptions = new ArrayList<>();
        List<String> afterTomorrowOptions = new ArrayList<>();

        // Both collections are replaced before the request is sent. The race indexes change only
        // through the picker, and that picker is built only after a successful response, so
        // raceData.get(0) is reached only once data exists.
        raceTimeOptions = new ArrayList<>();
        raceData = new ArrayList<>();

        String currentTimestamp = LotteryViews.currentTimestamp();
        // Only the date part of the timestamp is sent. The response carries today, tomorrow and
        // the day after in separate lists.
        String tcmRaceDay = currentTimestamp.split(" ")[0];
        appClient.getTcmEventToDay(tcmRaceDay)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TcmRaceListToDayData>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull TcmRaceListToDayData tcmRaceListToDayData) throws Exception {
                        if (null != tcmRaceListToDayData && tcmRaceListToDayData.getCode().equals("0000")) {
                            if (tcmRaceListToDayData.getData().getToday().size() != 0) {
                                for (int i = 0; i < tcmRaceListToDayData.getData().getToday().size(); i++) {
                                    if (tcmRaceListToDayData.getData().getToday().get(i).getEventTime().split(" ").length >= 2) {
                                        if (tcmRaceListToDayData.getData().getToday().get(i).getEventTime().split(" ")[1].split(":").length >= 2) {
                                            String time = tcmRaceListToDayData.getData().getToday().get(i).getEventTime().split(" ")[1].split(":")[0] + ":"
                                                    + tcmRaceListToDayData.getData().getToday().get(i).getEventTime().split(" ")[1].split(":")[1];
                                            while (todayOptions.size() < i) todayOptions.add("");
                                            todayOptions.add(i, time + " "
                                                    + tcmRaceListToDayData.getData().getToday().get(i).getCompetitionName() + " "
                                                    + tcmRaceListToDayData.getData().getToday().get(i).getEventName());
                                        }
                                    }
                                }
                            } else {
                                // An empty day still gets one blank row, so the second wheel has
                                // an entry to show for that day.
                                todayOptions.add(0, "");
                            }
                            if (tcmRaceListToDayData.getData().getTomorrow().size() != 0) {
                                for (int i = 0; i < tcmRaceListToDayData.getData().getTomorrow().size(); i++) {
                                    if (tcmRaceListToDayData.getData().getTomorrow().get(i).getEventTime().split(" ").length >= 2) {
                                        if (tcmRaceListToDayData.getData().getTomorrow().get(i).getEventTime().split(" ")[1].split(":").length >= 2) {
                                            String time = tcmRaceListToDayData.getData().getTomorrow().get(i).getEventTime().split(" ")[1].split(":")[0] + ":"
                                                    + tcmRaceListToDayData.getData().getTomorrow().get(i).getEventTime().split(" ")[1].split(":")[1];
                                            while (tomorrowOptions.size() < i) tomorrowOptions.add("");
                                            tomorrowOptions.add(i, time + " "
                                                    + tcmRaceListToDayData.getData().getTomorrow().get(i).getCompetitionName() + " "
                                                    + tcmRaceListToDayData.getData().getTomorrow().get(i).getEventName());
                                        }
                                    }
                                }
                            } else {
                                tomorrowOptions.add(0, "");
                            }
                            if (tcmRaceListToDayData.getData().getAfterTomorrow().size() != 0) {
                                for (int i = 0; i < tcmRaceListToDayData.getData().getAfterTomorrow().size(); i++) {
                                    if (tcmRaceListToDayData.getData().getAfterTomorrow().get(i).getEventTime().split(" ").length >= 2) {
                                        if (tcmRaceListToDayData.getData().getAfterTomorrow().get(i).getEventTime().split(" ")[1].split(":").length >= 2) {
                                            String time = tcmRaceListToDayData.getData().getAfterTomorrow().get(i).getEventTime().split(" ")[1].split(":")[0] + ":"
                                                    + tcmRaceListToDayData.getData().getAfterTomorrow().get(i).getEventTime().split(" ")[1].split(":")[1];
                                            while (afterTomorrowOptions.size() < i) afterTomorrowOptions.add("");
                                            afterTomorrowOptions.add(i, time + " "
                                                    + tcmRaceListToDayData.getData().getAfterTomorrow().get(i).getCompetitionName() + " "
                                                    + tcmRaceListToDayData.getData().getAfterTomorrow().get(i).getEventName());
                                        }
                                    }
                                }
                            } else {
                                afterTomorrowOptions.add(0, "");
                            }
                            // Positions 0 to 2 pair with the dayOptions entries, as the linked
                            // picker requires.
                            raceTimeOptions.add(0, todayOptions);
                            raceTimeOptions.add(1, tomorrowOptions);
                            raceTimeOptions.add(2, afterTomorrowOptions);

                            raceData.add(tcmRaceListToDayData.getData());

                            // The picker is built here, only after a successful load. It uses
                            // dayOptions, which initDateOptions filled in onCreate before this
                            // request started.
                            showRacePicker();
                        } else if (!TextUtils.isEmpty(tcmRaceListToDayData.getMessage())) {
                            showToast(tcmRaceListToDayData.getMessage());
                        }
                    }
                }, new ErrorToastConsumer(this));
    }

    private void setupPlaceholders() {
    }

    private UCrop applyCropOptions(@NonNull UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        // Cropped output is written as JPEG at quality 80 on the 0–100 scale.
        options.setCompressionQuality(80);
        options.setAllowedGestures(1, 0, 3);
        return uCrop.withOptions(options);
    }

    /**
     * Requests a 1:1 aspect ratio, so the uploaded covers come out square.
     */
    private UCrop applySquareCrop(@NonNull UCrop uCrop) {
        return uCrop.useSourceImageAspectRatio().withAspectRatio(1, 1);
    }

    /**
     * Match chosen in RelationMatchActivity and delivered by onMatchSelectEvent. startLive uses it
     * for the today slot (raceDayIndex 0) and sends empty match fields when it is null.
     */
    private MatchSelectEvent selectedMatch;

    /**
     * When true, startLive builds a dated start time from the day, hour and minute positions.
     * Otherwise, or when dayIndex is 0, the start time stays "now".
     */
    private boolean scheduled;
    /**
     * Sends the room request for the selected category. On code "0000" it stores roomId and
     * placeId, then hands over to startMatchLive or startGameLive. Match rooms are requested with
     * type "hdMatch" plus the race fields. Game and entertainment rooms start "now", with the
     * category as the type and empty race fields. Nothing is sent until a cover has been uploaded.
     */
    private void startLive() {
        if (!coverUploaded) {
            showToast("请上传封面图");
            return;
        }

        String userID = getUserID();
        String userName = getUserName();
        String liveTitle = binding.liveTitleEdit.getText().toString().trim();

        if (liveType.equals("match")) {
            // Stays "now" unless scheduled is set with a nonzero dayIndex. startMatchLive maps
            // "now" to liveOrAdvance "0" and any other value to "1".
            String startTime = "now";
            String currentTimestamp = LotteryViews.currentTimestamp();
            String year = currentTimestamp.split(" ")[0].split("-")[0];
            String tdTime = currentTimestamp.split(" ")[0];

            if (scheduled) {
                if (dayIndex != 0) {
                    if (dayIndex == 1) {
                        startTime = tdTime + " " + hourOptions.get(hourIndex) + ":" + minuteOptions.get(minuteIndex) + ":00";
                    } else {
                        // A label such as "3月15日" splits on 月 into "3" and "15日", then on 日 into
                        // "15". The one-digit month gets a leading zero, giving "<year>-03-15
                        // <hour>:<minute>:00".
                        String month = dateOptions.get(dayIndex).split("月")[0];
                        String day = dateOptions.get(dayIndex).split("月")[1].split("日")[0];
                        if (month.length() == 1) {
                            startTime = year + "-0" + month + "-" + day + " " + hourOptions.get(hourIndex) + ":" + minuteOptions.get(minuteIndex) + ":00";
                        } else {
                            startTime = year + "-" + month + "-" + day + " " + hourOptions.get(hourIndex) + ":" + minuteOptions.get(minuteIndex) + ":00";
                        }
                    }
                }
            }
            // Copied into a final local so the response callback can capture it.
            final String liveStartTime = startTime;

            // These are declared final without initializers, so every branch below must assign all
            // nine exactly once, and the callback then captures them. raceDayIndex 0 takes its
            // team data from selectedMatch. Indexes 1 and 2 read the race at raceIndex from
            // tomorrow's or the day after's list. Any other index sends empty strings.
            final String name, eventId, radarId, playId, homeName, visitName, homeIcon, visitIcon, startTime2;
            if (raceDayIndex == 0) {
                if (null != selectedMatch) {
                    name = "";
                    eventId = selectedMatch.getEventId();
                    radarId = "";
                    playId = selectedMatch.getPlayId();
                    homeName = selectedMatch.getHomeTeamName();
                    visitName = selectedMatch.getAwayTeamName();
                    homeIcon = selectedMatch.getHomeTeamLogo();
                    visitIcon = selectedMatch.getAwayTeamLogo();
                    startTime2 = "";
                } else {
                    name = "";
                    eventId = "";
                    radarId = "";
                    playId = "";
                    homeName = "";
                    visitName = "";
                    homeIcon = "";
                    visitIcon = "";
                    startTime2 = "";
                }
            } else {
                if (raceDayIndex == 1) {
                    name = raceData.get(0).getTomorrow().get(raceIndex).getCompetitionName() + " " + raceData.get(0).getTomorrow().get(raceIndex).getRoundName();
                    eventId = raceData.get(0).getTomorrow().get(raceIndex).getEventId();
                    radarId = raceData.get(0).getTomorrow().get(raceIndex).getRadarId();
                    playId = raceData.get(0).getTomorrow().get(raceIndex).getPlayId();
                    homeName = raceData.get(0).getTomorrow().get(raceIndex).getHomeTeamName();
                    visitName = raceData.get(0).getTomorrow().get(raceIndex).getAwayTeamName();
                    homeIcon = raceData.get(0).getTomorrow().get(raceIndex).getHomeTeamLogo();
                    visitIcon = raceData.get(0).getTomorrow().get(raceIndex).getAwayTeamLogo();
                    startTime2 = raceData.get(0).getTomorrow().get(raceIndex).getEventTime();
                } else {
                    if (raceDayIndex == 2) {
                        name = raceData.get(0).getAfterTomorrow().get(raceIndex).getCompetitionName() + " " + raceData.get(0).getAfterTomorrow().get(raceIndex).getRoundName();
                        eventId = raceData.get(0).getAfterTomorrow().get(raceIndex).getEventId();
                        radarId = raceData.get(0).getAfterTomorrow().get(raceIndex).getRadarId();
                        playId = raceData.get(0).getAfterTomorrow().get(raceIndex).getPlayId();
                        homeName = raceData.get(0).getAfterTomorrow().get(raceIndex).getHomeTeamName();
                        visitName = raceData.get(0).getAfterTomorrow().get(raceIndex).getAwayTeamName();
                        homeIcon = raceData.get(0).getAfterTomorrow().get(raceIndex).getHomeTeamLogo();
                        visitIcon = raceData.get(0).getAfterTomorrow().get(raceIndex).getAwayTeamLogo();
                        startTime2 = raceData.get(0).getAfterTomorrow().get(raceIndex).getEventTime();
                    } else {
                        name = "";
                        eventId = "";
                        radarId = "";
                        playId = "";
                        homeName = "";
                        visitName = "";
                        homeIcon = "";
                        visitIcon = "";
                        startTime2 = "";
                    }
                }
            }

            appClient.getRoomId(userID, userName, liveStartTime, "hdMatch", liveTitle, name, coverUrl, eventId, radarId, playId, homeName, visitName, homeIcon, visitIcon, startTime2)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<RoomIdData>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull RoomIdData roomIdData) throws Exception {
                            // Only code "0000" continues to startMatchLive. Any other code toasts
                            // the server message, and stream errors are handled by
                            // ErrorToastConsumer.
                            if (roomIdData.getCode().equals("0000")) {
                                roomId = roomIdData.getData().getRoomID();
                                placeId = roomIdData.getData().getPlaceID();
                                startMatchLive(liveTitle, liveStartTime, name, eventId, radarId, playId, homeName, visitName, homeIcon, visitIcon, startTime2);
                            } else {
                                showToast(roomIdData.getMessage());
                            }
                        }
                    }, new ErrorToastConsumer(this));
        } else if (liveType.equals("game") || "entertainment".equals(liveType)) {
            if (liveType.equals("game")) {
                liveType = gameType;
            }
            String startTime = "now";
            appClient.getRoomId(userID, userName, startTime, liveType, liveTitle, "", coverUrl, "", "", "", "", "", "", "", "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<RoomIdData>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull RoomIdData roomIdData) throws Exception {
                            if (null != roomIdData && roomIdData.getCode().equals("0000")) {
                                roomId = roomIdData.getData().getRoomID();
                                placeId = roomIdData.getData().getPlaceID();
                                startGameLive(liveTitle, liveType);
                            } else if (!TextUtils.isEmpty(roomIdData.getMessage())) {
                                showToast(roomIdData.getMessage());
                            }
                        }
                    }, new ErrorToastConsumer(this));
        }
    }

    /**
     * Set by onGameTypesLoaded once at least one game type has arrived. updateStartButton requires
     * it in game mode.
     */
    private boolean gameReady;

    /**
     * Set when the host chooses to go and share. onResume then opens the live room when this
     * screen comes back. Cancelling the share dialog sets it to false before opening the room
     * directly.
     */
    private boolean shareReturned;
    /**
     * Toggled by the match-selected row and mirrored in matchSelectedImage's selected state.
     * startMatchLive sends "0" for true and an empty string for false.
     */
    private boolean syncCommunity = true;

    private CameraView.Callback cameraListener;

    {
        cameraListener = new CameraView.Callback() {
            @Override
            public void onPictureTaken(CameraView cameraView, byte[] data) {

            }

            @Override
            public void onCameraClosed(CameraView cameraView) {

            }

            @Override
            public void onCameraOpened(CameraView cameraView) {

            }
        };
    }

    private Bitmap shareBitmap;
    /**
     * Uploads the cropped file that UCrop's output uri points to. If there is no output uri, it
     * only shows a toast and the cover stays unset.
     */
    private void handleCropResult(@NonNull Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            uploadCover(resultUri.getPath());
        } else {
            Toast.makeText(this, "未检索到裁剪的图像", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a retry toast whenever UCrop reports an error, and a generic toast when the result
     * carries no error object.
     */
    private void handleCropError(@NonNull Intent result) {
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            String errorMsg = cropError.getMessage();
            if ("No such file or directory".equals(errorMsg)) {
                showToast("图片未找到，请换张图片试试");
                return;
            } else {
                showToast("图片未找到，请换张图片试试");
            }
        } else {
            Toast.makeText(this, "未知的错误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Without a focused view there is no window token to pass, so the call is skipped.
     * inputMethodManager is set in onCreate, which finishes before any click can be handled.
     */
    private void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus == null) {
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Builds a linked two-wheel picker. The first wheel lists dayOptions, and the second lists the
     * race rows of the chosen day from raceTimeOptions. Each call builds a fresh picker over the
     * current lists.
     */
    private void showRacePicker() {
        racePicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Receives the wheel positions when returnData() is called in the confirm handler
                // below. startLive and shareToWeChat use these indexes to read raceData.
                raceDayIndex = options1;
                raceIndex = options2;
            }
        }).setLayoutRes(R.layout.sel_race_dialog, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                WheelView wheelViewTime = v.findViewById(R.id.options1);
                WheelView wheelViewRace = v.findViewById(R.id.options2);
                wheelViewTime.setTextSize(14);
                wheelViewRace.setTextSize(8);
                TextView confirmButton = v.findViewById(R.id.btn_ok);
                TextView raceText = v.findViewById(R.id.tv_race);
                confirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        logEvent("event_releaselive_selectmatch_confirm");
                        racePicker.dismiss();
                        if (raceDayIndex == 0) {
                            // The size checks stop an empty day from indexing into its list. The
                            // same "home VS away" text goes both to the page and to the dialog's
                            // own text view.
                            if (raceData.get(0).getToday().size() > 0) {
                                binding.liveRaceText.setText(raceData.get(0).getToday().get(raceIndex).getHomeTeamName()
                                        + " VS " + raceData.get(0).getToday().get(raceIndex).getAwayTeamName());
                                raceText.setText(raceData.get(0).getToday().get(raceIndex).getHomeTeamName()
                                        + " VS " + raceData.get(0).getToday().get(raceIndex).getAwayTeamName());
                            }
                        } else if (raceDayIndex == 1) {
                            if (raceData.get(0).getTomorrow().size() > 0) {
                                binding.liveRaceText.setText(raceData.get(0).getTomorrow().get(raceIndex).getHomeTeamName() + " VS " + raceData.get(0).getTomorrow().get(raceIndex).getAwayTeamName());
                                raceText.setText(raceData.get(0).getTomorrow().get(raceIndex).getHomeTeamName() + " VS " + raceData.get(0).getTomorrow().get(raceIndex).getAwayTeamName());
                            }
                        } else if (raceDayIndex == 2) {
                            if (raceData.get(0).getAfterTomorrow().size() > 0) {
                                binding.liveRaceText.setText(raceData.get(0).getAfterTomorrow().get(raceIndex).getHomeTeamName() + " VS " + raceData.get(0).getAfterTomorrow().get(raceIndex).getAwayTeamName());
                                raceText.setText(raceData.get(0).getAfterTomorrow().get(raceIndex).getHomeTeamName() + " VS " + raceData.get(0).getAfterTomorrow().get(raceIndex).getAwayTeamName());
                            }
                        }
                        // The flag is set and the start button refreshed even when the chosen day
                        // had no races and no text changed.
                        matchSelected = true;

                        updateStartButton();

                        racePicker.returnData();

                        raceConfirmed = true;
                    }
                });
            }
        })
                .setOutSideCancelable(true)
                .setBgColor(-1)
                .setTitleBgColor(-1)
                .build();
        // setPicker needs the outer sizes of dayOptions and raceTimeOptions to match; both hold
        // three entries here.
        racePicker.setPicker(dayOptions, raceTimeOptions);
    }

    /**
     * Set only after a cover upload succeeds. Until then startLive refuses to run, and
     * updateStartButton disables the entertainment and game modes.
     */
    private boolean coverUploaded;

    /**
     * Publishes the host's room into MySelfInfo, written to cache, and into CurLiveInfo. It then
     * either opens LiveActivity or asks to share first. It proceeds unless both roomId and placeId
     * are empty. When it proceeds, roomId must be numeric text, because Integer.valueOf throws on
     * anything else.
     */
    private void startGameLive(String liveTitle, String matchOrGame) {
        if (TextUtils.isEmpty(roomId) && TextUtils.isEmpty(placeId)) {
            showToast("申请房间失败");
        } else {
            logEvent("event_faqizhibo_kaishizhibo");
            MySelfInfo.getInstance().setIdStatus(1);
            MySelfInfo.getInstance().setMyRoomNum(Integer.valueOf(roomId));
            MySelfInfo.getInstance().setJoinRoomWay(true);
            MySelfInfo.getInstance().writeToCache(this);

            CurLiveInfo.setTitle("直播间");
            CurLiveInfo.setHostAvator(CaiboApp.getInstance().getCurrentAccount().mid_image);
            CurLiveInfo.setUserName(getUserName());
            CurLiveInfo.setCoverurl(coverUrl);
            CurLiveInfo.setHostID(getNickName2());
            CurLiveInfo.setHostName(getNickName2());
            CurLiveInfo.setRoomNum(MySelfInfo.getInstance().getMyRoomNum());
            CurLiveInfo.setLiveTitle(liveTitle);
            CurLiveInfo.setGameFlag(gameFlag);
            CurLiveInfo.setMatchOrGame(matchOrGame);
            // A hidden price layout means a free room: empty price and order ids, with pay type
            // "0". Otherwise the room uses the picked price, plus the orderIds and payType that
            // validatePrice filled just before startLive ran.
            if (binding.priceLayout.getVisibility() == View.GONE) {
                CurLiveInfo.setPrice("");
                CurLiveInfo.setEr_agint_order_ids("");
                CurLiveInfo.setPay_type("0");
            } else {
                CurLiveInfo.setPrice(price);
                CurLiveInfo.setEr_agint_order_ids(orderIds);
                CurLiveInfo.setPay_type(payType);
            }

            // With no share toggle checked, the room opens directly and this screen closes.
            // Otherwise the share dialog decides when LiveActivity opens.
            if (!(binding.btnFriends.isChecked() || binding.btnWechat.isChecked() || binding.btnQq.isChecked())) {
                // 直接开播
                Intent intent = LiveActivity.createIntent(ReleaseLiveActivity.this, placeId);
                startActivity(intent);
                finish();
            } else {
                showShareDialog();
            }
        }
    }

    /**
     * Performs the same hand-over as startGameLive, plus the match fields. These are the chosen
     * race's ids, teams, logos, league text and match start time, and whether the broadcast is
     * live or scheduled.
     */
    private void startMatchLive(String liveTitle, String startTime, String leagueInfo, String eventId
            , String radarId, String playId, String home, String guest, String homeLogo, String guestLogo, String matchStartTime) {
        if (TextUtils.isEmpty(roomId) && TextUtils.isEmpty(placeId)) {
            showToast("申请房间失败");
        } else {
            logEvent("event_faqizhibo_kaishizhibo");
            MySelfInfo.getInstance().setIdStatus(1);
            MySelfInfo.getInstance().setMyRoomNum(Integer.valueOf(roomId));
            MySelfInfo.getInstance().setJoinRoomWay(true);
            MySelfInfo.getInstance().writeToCache(this);

            CurLiveInfo.setSynCommunity(syncCommunity ? "0" : "");
            CurLiveInfo.setTitle(binding.liveTitleEdit.getText().toString().trim());
            CurLiveInfo.setHostAvator(CaiboApp.getInstance().getCurrentAccount().mid_image);
            CurLiveInfo.setHostName(getNickName2());
            // Experts are shown with their expert nickname and head portrait from AccountCache,
            // replacing the avatar and name set just above.
            if (CaiboApp.getInstance().isExpert()) {
                String showName = AccountCache.getInstance(getApplicationContext()).getAccount().expertsNickName;
                CurLiveInfo.setHostAvator(AccountCache.getInstance(getApplicationContext()).getAccount().headPortrait);
                CurLiveInfo.setHostName(showName);
            }

            CurLiveInfo.setUserName(getUserName());
            CurLiveInfo.setCoverurl(coverUrl);
            CurLiveInfo.setHostID(getNickName2());
            CurLiveInfo.setRoomNum(MySelfInfo.getInstance().getMyRoomNum());
            CurLiveInfo.setMatchOrGame("match");
            if (startTime.equals("now")) {
                CurLiveInfo.setLiveOrAdvance("0");
            } else {
                CurLiveInfo.setLiveOrAdvance("1");
            }
            CurLiveInfo.setStartTime(startTime);
            CurLiveInfo.setLiveTitle(liveTitle);
            CurLiveInfo.setEventId(eventId);
            CurLiveInfo.setRadarId(radarId);
            CurLiveInfo.setPlayId(playId);
            CurLiveInfo.setHomeName(home);
            CurLiveInfo.setHomeLogo(homeLogo);
            CurLiveInfo.setGuestName(guest);
            CurLiveInfo.setGuestLogo(guestLogo);
            CurLiveInfo.setLeagueInfo(leagueInfo);
            CurLiveInfo.setMatchStartTime(matchStartTime);
            if (binding.priceLayout.getVisibility() == View.GONE) {
                CurLiveInfo.setPrice("");
                CurLiveInfo.setEr_agint_order_ids("");
                CurLiveInfo.setPay_type("0");
            } else {
                CurLiveInfo.setPrice(price);
                CurLiveInfo.setEr_agint_order_ids(orderIds);
                CurLiveInfo.setPay_type(payType);
            }

            if (!(binding.btnFriends.isChecked() || binding.btnWechat.isChecked() || binding.btnQq.isChecked())) {
                // 直接开播
                Intent intent = LiveActivity.createIntent(ReleaseLiveActivity.this, placeId);
                startActivity(intent);
                finish();
            } else {
                showShareDialog();
            }
        }
    }

    /**
     * 请求权限后启动发布直播页面
     */
    public static void launch(final Activity activity) {
        PermissionRequester.requestCameraAudioStoragePermission(activity, new PermissionRequester.PermissionCallback() {
            @Override
            public void onSuccess() {
                // A failure to start the activity is only logged. onFail is empty, so a denied
                // permission simply leaves the screen unopened.
                try {
                    activity.startActivity(new Intent(activity, ReleaseLiveActivity.class));
                } catch (Exception e) {
                    Logger.logMessage("permission onFinish222222" + e.toString());
                }
            }

            @Override
            public void onFail() {
            }
        });
    }

    /**
     * Match mode always enables the button; startLive still refuses without a cover. Entertainment
     * needs a cover; game needs a cover and gameReady, set once the game types have loaded. Any
     * other liveType value, such as a swapped-in gameType, leaves the button as it is.
     */
    private void updateStartButton() {
        if (liveType.equals("match")) {
            if (coverUploaded) {
                binding.liveButton.setEnabled(true);
            } else {
                binding.liveButton.setEnabled(true);
            }
        } else if ("entertainment".equals(liveType)) {
            if (coverUploaded) {
                binding.liveButton.setEnabled(true);
            } else {
                binding.liveButton.setEnabled(false);
            }
        } else if (liveType.equals("game")) {
            if (coverUploaded && gameReady) {
                binding.liveButton.setEnabled(true);
            } else {
                binding.liveButton.setEnabled(false);
            }
        }
    }

    /**
     * Writes the crop to a fixed file name in the cache directory, so each crop replaces the
     * previous one. UCrop returns its result to onActivityResult, where handleCropResult uploads
     * it.
     */
    private void cropImage(@NonNull Uri sourceUri) {
        final String destinationFileName = "SampleCropImage.jpg";
        UCrop uCrop = UCrop.of(sourceUri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
        uCrop = applySquareCrop(uCrop);
        uCrop = applyCropOptions(uCrop);
        uCrop.start(ReleaseLiveActivity.this);
    }

    /**
     * Uploads the cropped file. On success it stores the absolute cover URL, shows the image and
     * refreshes the start button. A path that does not exist does nothing at all, with no toast.
     */
    private void uploadCover(String originPath) {
        File newFile = new File(originPath);
        if (newFile.exists()) {
            onRequestStart("正在上传...");
            appClient.uploadImage(originPath, new UploadCallback() {
                @Override
                public void onSuccess(Call call, Response response) {

                }

                @Override
                public void onFailure(Call call, Throwable e) {

                }

                @Override
                public void onLoading(long total, long progress) {

                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UploadPicData>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull UploadPicData uploadPicData) throws Exception {
                            // Relative URLs from the server get a fixed host prefix; a URL already
                            // starting with "http" is kept as is.
                            coverUrl = uploadPicData.getUrl().startsWith("http") ? uploadPicData.getUrl() : "http://file.example" + uploadPicData.getUrl();
                            onRequestFinish();
                            binding.addCoverImage.setImageResource(R.drawable.iv_live_replace_cover);
                            ImageUtils.loadRemoteImage(ReleaseLiveActivity.this, coverUrl, binding.selectedCoverImage, -1, -1);
                            // coverUploaded is set before updateStartButton runs, so the button
                            // reflects the new cover.
                            coverUploaded = true;
                            updateStartButton();
                        }
                    }, new ErrorToastConsumer(ReleaseLiveActivity.this) {
                        @Override
                        public void accept(Throwable throwable) {
                            // The error path also closes the progress opened by onRequestStart, so
                            // the page is not left waiting.
                            super.accept(throwable);
                            onRequestFinish();
                            binding.addCoverImage.setVisibility(View.VISIBLE);
                        }
                    });
        }
    }

    /**
     * Built once in loadPriceOptions. It is package-private because PriceLayoutCallback drives its
     * confirm and cancel buttons.
     */
    OptionsPickerView pricePicker;

    /**
     * Fills priceLabels and priceValues in step from the price list, so index i in both refers to
     * the same entry. It then builds the picker once and loads the labels into it. Failures are
     * ignored, which leaves pricePicker null, so showPriceDialog does nothing.
     */
    private void loadPriceOptions() {
        appClient.getHdOneToOnePriceList(this, hdAnswerPriceData -> {
            Logger.logMessage("咨询费用列表 = " + new Gson().toJson(hdAnswerPriceData));
            priceLabels.clear();
            for (HdAnswerPriceData.DataBean dataBean : hdAnswerPriceData.getData()) {
                priceLabels.add(dataBean.getConfig_data_label());
                priceValues.add(dataBean.getConfig_data_value());
            }
            if (pricePicker == null) {
                pricePicker = new OptionsPickerView.Builder(ReleaseLiveActivity.this, new PriceOptionSelectListener(ReleaseLiveActivity.this))
                        .setLayoutRes(R.layout.dialog_account_select_date, new PriceLayoutCallback(ReleaseLiveActivity.this))
                        .setBgColor(-1)
                        .setTitleBgColor(-1)
                        .build();
            }
            if (priceLabels.size() > 0) {
                pricePicker.setPicker(priceLabels);
            }
        }, throwable -> {
        });
    }

    /**
     * Value of the chosen price option, set by PriceOptionSelectListener. It is sent only when the
     * price layout is visible.
     */
    String price = "";
    private String orderIds = "";
    private String payType = "";
    /**
     * Parallel to priceValues: the picker shows the labels, and the same index picks the matching
     * value.
     */
    List<String> priceLabels = new ArrayList<>();
    List<String> priceValues = new ArrayList<>();

    /**
     * Binds selectedPlans to the recycler; tapping a row removes that plan and refreshes the list.
     * projectAdapter is created here, and onNewPlanListEntity uses it later.
     */
    private void setupPlanList() {
        projectAdapter = new ProjectSelectAdapter(selectedPlans);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.mainRecycler.setLayoutManager(mLayoutManager);
        binding.mainRecycler.setAdapter(projectAdapter);
        projectAdapter.setItemClickListener(new ProjectSelectAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selectedPlans.remove(position);
                ToastUtil2.showToastText(ReleaseLiveActivity.this, "已删除");
                projectAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Passes the current selection as order ids joined with trailing commas. With no plans the
     * string stays empty.
     */
    public void chooseProjects() {
        String orderIds = "";
        for (int i = 0; i < selectedPlans.size(); i++) {
            orderIds += selectedPlans.get(i).getErAgintOrderId() + ",";
        }
        ProjectSelectActivity.start(this, orderIds);
    }

    /**
     * Shows the picker only after prices have loaded into it. Before that, or when the list came
     * back empty, the tap does nothing beyond logging.
     */
    public void showPriceDialog() {
        logHdEvent("voicesetting_Graphic");
        if (pricePicker != null && priceLabels.size() > 0) {
            pricePicker.show();
        }
    }

    /**
     * Plans attached to a paid room. validatePrice joins their order ids; onNewPlanListEntity
     * replaces the list, and row taps shrink it.
     */
    public List<BettingExpertDetailBean.ResultEntity.NewPlanListEntity> selectedPlans = new ArrayList<>();

    private ProjectSelectAdapter projectAdapter;
    /**
     * Opens the system picker for a single image. GIFs are rejected by checking both the uri path
     * and the resolved file path for a ".gif" ending. Other images go to cropImage, and picker
     * errors are ignored.
     */
    private void pickCoverImage() {
        ActivityResultResolver.getSingleContent(this, "image/*", new TUIValueCallback<Uri>() {
            @Override
            public void onSuccess(Uri uri) {
                if (uri != null) {
                    String path = uri.getPath();
                    String realPath = getFilePath(ReleaseLiveActivity.this, uri);
                    if ((!TextUtils.isEmpty(path) && path.endsWith(".gif"))
                            || (!TextUtils.isEmpty(realPath) && realPath.endsWith(".gif"))) {
                        showToast("不能上传动图，换张图片试试哦~");
                    } else {
                        cropImage(uri);
                    }

                } else {
                    Toast.makeText(ReleaseLiveActivity.this, "未检索到所选图像", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    private TextView galleryButton;
    private Button cancelButton;
    AlertDialog photoDialog;

    public void showPhotoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, com.valrovo.expert.R.style.NoBgDialog);  // 构造对话框的建造类
        View inflate = LayoutInflater.from(this).inflate(R.layout.photodialog_layout, null);// 自定义的对话框layout布局文件
        builder.setView(inflate);
        photoDialog = builder.show();
        builder.setCancelable(true);

        // The sheet is as wide as the screen, 150dp high and aligned to the bottom of the window.
        Display d = getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = photoDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (d.getWidth());    //宽度为屏幕宽度
        p.height = DisplayUtils.dpToPxRounded(150);
        photoDialog.getWindow().setAttributes(p);     //设置生效

        Window window = photoDialog.getWindow();
        WindowManager.LayoutParams wa = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(wa);

        // 相册按钮
        galleryButton = inflate.findViewById(R.id.gallery);
        // 取消按钮
        cancelButton = inflate.findViewById(R.id.photodialog_cancle_btn);

        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logEvent("event_faqizhibo_tianjiafengmian_xiangce");
                pickCoverImage();

                // The sheet closes right after the picker is requested; the chosen image comes
                // back through pickCoverImage's callback.
                photoDialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logEvent("event_faqizhibo_tianjiafengmian_quxiao");
                photoDialog.dismiss();
            }
        });
    }

    /**
     * Resolves a uri to a file-system path. No scheme or the file scheme gives the uri path. The
     * content scheme reads the media DATA column from the first row. Any other scheme, an empty
     * cursor or a missing column gives null, and a null uri returns null at once.
     */
    public String getFilePath(Context context, Uri uri) {
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row was read.
                cursor.close();
            }
        }
        return data;
    }

    /**
     * Every finish() on this screen, including those in the start and share flows, closes with
     * push_bottom_out and no enter animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.push_bottom_out);
    }

    /**
     * Gate the start button runs before startLive. A hidden price layout passes at once. With the
     * layout shown, the price text must no longer be the 请选择 placeholder. Selected plans are then
     * joined into orderIds, so ids 11 and 12 give "11,12,", and payType becomes "1".
     */
    public boolean validatePrice() {
        if (binding.priceLayout.getVisibility() == View.GONE) {
            return true;
        }
        if ("请选择".equals(binding.priceText.getText().toString())) {
            ToastUtil2.showToastText(this, "价格不能为空");
            return false;
        }
        if (selectedPlans.size() != 0) {
            orderIds = "";
            for (int i = 0; i < selectedPlans.size(); i++) {
                orderIds += selectedPlans.get(i).getErAgintOrderId() + ",";
            }
        }
        payType = "1";
        return true;
    }

    /**
     * Builds the share text for the checked toggle and sends it through WeixinUtil or shareToQQ.
     * param carries "z" for an immediate start (dayIndex 0) or "y" otherwise, plus the host nick
     * name, cover, avatar and room id, and QQ uses it as the target. In match mode an empty title
     * falls back to the competition name plus home VS away of the picked race.
     */
    private void shareToWeChat() {
        String mode = dayIndex == 0 ? "z" : "y";
        String avatar = CaiboApp.getInstance().getCurrentAccount().mid_image;
        String param = "&zbing=" + mode + "&nick_name=" + getNickName2() + "&imageURL=" + coverUrl + "&headimg=" + avatar + "&roomid=" + roomId;
        weixinApi = WXAPIFactory.createWXAPI(this, MyConstants.WeChat_APP_ID);
        weixinUtil = new WeixinUtil(this, weixinApi);
        if (liveType.equals("match")) {
            String title = "";
            String liveTitle = binding.liveTitleEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(liveTitle)) {
                title = liveTitle;
            } else if (raceDayIndex == 0 && raceData.size() > 0 && raceIndex < raceData.get(0).getToday().size()) {
                title = raceData.get(0).getToday().get(raceIndex).getCompetitionName()
                        + raceData.get(0).getToday().get(raceIndex).getHomeTeamName()
                        + "VS" + raceData.get(0).getToday().get(raceIndex).getAwayTeamName();
            } else if (raceDayIndex == 1) {
                title = raceData.get(0).getTomorrow().get(raceIndex).getCompetitionName()
                        + raceData.get(0).getTomorrow().get(raceIndex).getHomeTeamName()
                        + "VS" + raceData.get(0).getTomorrow().get(raceIndex).getAwayTeamName();
            } else if (raceDayIndex == 2) {
                title = raceData.get(0).getAfterTomorrow().get(raceIndex).getCompetitionName()
                        + raceData.get(0).getAfterTomorrow().get(raceIndex).getHomeTeamName()
                        + "VS" + raceData.get(0).getAfterTomorrow().get(raceIndex).getAwayTeamName();
            }
            // The last argument is 1 for the friends toggle and 0 for the WeChat toggle. A title
            // the user typed is shared as is; a derived race title is wrapped in a fixed phrase.
            if (binding.btnFriends.isChecked()) {
                logEvent("event_releaselive_sharecircle");
                if (!TextUtils.isEmpty(liveTitle)) {
                    weixinUtil.shareToTimeline(shareBitmap, title, "", "看直播还能赢金豆？主播在搞什么？", 1);
                } else {
                    weixinUtil.shareToTimeline(shareBitmap, "直播" + title + ", 真的需要勇气啊", "", "看直播还能赢金豆？主播在搞什么？", 1);
                }
            } else if (binding.btnWechat.isChecked()) {
                logEvent("event_releaselive_sharefriend");
                if (!TextUtils.isEmpty(liveTitle)) {
                    weixinUtil.shareToTimeline(shareBitmap, title, "", "看直播还能赢金豆？主播在搞什么？", 0);
                } else {
                    weixinUtil.shareToTimeline(shareBitmap, "直播" + title + ", 真的需要勇气啊", "", "看直播还能赢金豆？主播在搞什么？", 0);
                }
            } else if (binding.btnQq.isChecked()) {
                shareToQQ(title, "看直播还能赢金豆？主播在搞什么？", param, coverUrl);
            }
        } else if (liveType.equals("game") || "entertainment".equals(liveType)) {
            String title = "";
            String liveTitle = binding.liveTitleEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(liveTitle)) {
                title = liveTitle;
            } else {
                title = "嘿！" + getNickName2() + "正在直播，快来围观！";
            }

            if (binding.btnFriends.isChecked()) {
                logEvent("event_releaselive_sharecircle");
                weixinUtil.shareToTimeline(shareBitmap, title, "", "看直播还能赢金豆？主播在搞什么？", 1);
            } else if (binding.btnWechat.isChecked()) {
                logEvent("event_releaselive_sharefriend");
                weixinUtil.shareToTimeline(shareBitmap, title, "", "看直播还能赢金豆？主播在搞什么？", 0);
            } else if (binding.btnQq.isChecked()) {
                shareToQQ(title, "看直播还能赢金豆？主播在搞什么？", param, coverUrl);
            }
        } else if (("entertainment").equals(liveType)) {
            String liveTitle = binding.liveTitleEdit.getText().toString().trim();
            if (TextUtils.isEmpty(liveTitle)) {
                liveTitle = "你最想看的" + getNickName2() + "开播啦~";
            }
            if (binding.btnFriends.isChecked()) {
                logEvent("event_releaselive_sharecircle");
                weixinUtil.shareToTimeline(shareBitmap, liveTitle, "", getNickName2() + "在直播间给你准备了惊喜，悄悄地告诉你~", 1);
            } else if (binding.btnWechat.isChecked()) {
                logEvent("event_releaselive_sharefriend");
                weixinUtil.shareToTimeline(shareBitmap, liveTitle, "", getNickName2() + "在直播间给你准备了惊喜，悄悄地告诉你~", 0);
            } else if (binding.btnQq.isChecked()) {
                shareToQQ(liveTitle, "在直播间给你准备了惊喜，悄悄地告诉你~", param, coverUrl);
            }
        }
    }

    private Bundle shareParams;
    private Tencent tencent;
    private TencentShareListener qqListener = new TencentShareListener();

    /**
     * Packs title, summary, target url and image url into the bundle for the QQ SDK, then posts
     * the share call to the main-thread handler. tencent is created in onCreate, before any share
     * can start.
     */
    private void shareToQQ(String title, String sum, String url, String imageurl) {
        shareParams = new Bundle();
        // 分享类型
        shareParams.putInt("req_type", 1);
        //设置分享的标题
        shareParams.putString("title", title);
        // 设置分享的内容
        shareParams.putString("summary", sum);
        //设置点击内容后跳转的网页
        shareParams.putString("targetUrl", url);
        //设置分享图片的网络URL地址
        shareParams.putString("imageUrl", imageurl);
        shareParams.putString("cflag", "其它附加功能");
        ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                tencent.shareToQQ(ReleaseLiveActivity.this, shareParams, qqListener);
            }
        });

        // The event is logged when the share is queued, before the posted share call runs.
        logEvent("event_releaselive_share_qq");
    }

    /**
     * Passed both to the share call and to the result forwarding in onActivityResult. Its
     * callbacks are empty, so share outcomes are not acted on here; the return to the live room
     * comes from shareReturned in onResume.
     */
    private class TencentShareListener implements IUiListener {
        @Override
        public void onComplete(Object response) {

        }

        @Override
        public void onError(UiError uiError) {

        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * Asks for confirmation before leaving for the share app. The message names QQ when that
     * toggle is on and WeChat otherwise. Cancel opens the live room at once; Go shares and sets
     * shareReturned, so onResume opens the room when the host comes back.
     */
    private void showShareDialog() {

        String dialogMsg = "";
        if (binding.btnQq.isChecked()) {
            dialogMsg = "QQ";
        } else {
            dialogMsg = "微信";
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage("将要打开" + dialogMsg + "进行分享？");

        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // confirmDialog is assigned before show(), so it is set by the time either button
                // can be tapped.
                confirmDialog.dismiss();
                shareReturned = false;

                Intent intent = LiveActivity.createIntent(ReleaseLiveActivity.this, placeId);
                startActivity(intent);
                finish();

                logEvent("event_releaselive_sharedialog_cancle");
            }
        });

        dialog.setPositiveButton("前往", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                shareToWeChat();
                shareReturned = true;
                logEvent("event_releaselive_sharedialog_goto");
            }
        });
        confirmDialog = dialog.create();
        confirmDialog.show();
    }

    /**
     * QQ results are forwarded to the Tencent SDK first, on every call. The rest is keyed on the
     * result code. RESULT_OK dispatches on the request code to gallery, crop or camera handling,
     * and the case commented as a crop error passes data to handleCropError.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //为了支持QQ分享，添加的代码
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        if (requestCode == 10100) {
            if (resultCode == 10103
                    || resultCode == 10104
                    || resultCode == 11103) {
                Tencent.handleResultData(data, qqListener);
            }
        }

        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // 相册选取照片
                    case 1:
                        // Same GIF rejection as in pickCoverImage, applied before cropping.
                        Uri sourceUri = data.getData();
                        if (sourceUri != null) {
                            String path = sourceUri.getPath();
                            String realPath = getFilePath(ReleaseLiveActivity.this, sourceUri);
                            if ((!TextUtils.isEmpty(path) && path.endsWith(".gif"))
                                    || (!TextUtils.isEmpty(realPath) && realPath.endsWith(".gif"))) {
                                showToast("不能上传动图，换张图片试试哦~");
                            } else {
                                cropImage(data.getData());
                            }
                        } else {
                            Toast.makeText(ReleaseLiveActivity.this, "未检索到所选图像", Toast.LENGTH_SHORT).show(); // 未检索到，显示提示信息
                        }
                        break;
                    // 返回图像裁剪
                    case 69:
                        handleCropResult(data);
                        break;
                    // 相机拍照
                    case 128:
                        String photoUrl;
                        String tmpPhotoPath;
                        Bitmap bitmap1;
                        // When the share directory exists, the photo is read from
                        // image_tmpPhoto.jpg there. Otherwise the bitmap in the result extras is
                        // first saved to the cache directory, then recycled once written.
                        File file = ImageUtils.getShareDir(ReleaseLiveActivity.this);
                        if (file != null)
                            photoUrl = "file://" + file + "/image_tmpPhoto.jpg";
                        else {
                            bitmap1 = (Bitmap) data.getExtras().get("data");
                            tmpPhotoPath = this.getCacheDir() + "/image_tmpPhoto.jpg";
                            ImageUtilities.saveBitMaptoFile(bitmap1, tmpPhotoPath, Bitmap.CompressFormat.JPEG);
                            bitmap1.recycle();
                            photoUrl = "file://" + tmpPhotoPath;
                        }
                        cropImage(Uri.parse(photoUrl));
                        break;
                }
                break;
            // 裁剪出错
            case 96:
                handleCropError(data);
                break;
        }
    }

    /**
     * Without privacy consent it posts AgreementRequiredEvent, shows a toast and finishes before
     * the layout is bound, so nothing else runs. Otherwise it binds the views and listeners, then
     * starts the race, game-type and price loads. initDateOptions must run before loadRaceList
     * because the race picker reuses dayOptions.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isPrivacyAgreed()) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new AgreementRequiredEvent());
            showToast("请先同意应用协议");
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_release_live);
        binding.setActivity(this);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // For one specific package name, all share toggles start unchecked, so starting goes
        // straight to the room unless the host checks one.
        if (getPackageName().equals("com.fktiyu.fl")) {
            binding.btnWechat.setChecked(false);
            binding.btnQq.setChecked(false);
            binding.btnFriends.setChecked(false);
        }
        binding.liveTitleEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logEvent("event_releaselive_title");
            }
        });
        binding.liveTitleEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    logEvent("event_releaselive_title_done");
                }
                return false;
            }
        });

        // Enabled from the start because the default category is match. updateStartButton adjusts
        // it when the category or the cover changes.
        binding.liveButton.setEnabled(true);

        tencent = Tencent.createInstance(MyConstants.QQ_APP_ID, this);

        // The mutual-exclusion listener is attached after the initial unchecking above, so those
        // calls do not reach it.
        binding.btnFriends.setOnCheckedChangeListener(checkedChangeListener);
        binding.btnWechat.setOnCheckedChangeListener(checkedChangeListener);
        binding.btnQq.setOnCheckedChangeListener(checkedChangeListener);

        bindClickListeners();

        setupPlaceholders();

        initDateOptions();
        loadRaceList();

        loadGameTypes();

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        binding.matchSelectedImage.setSelected(syncCommunity);

        // The first radio button hides the price layout, making the room free, and the second
        // shows it. validatePrice and both start methods test this visibility to decide whether a
        // price is charged.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radioButton) {
                binding.priceLayout.setVisibility(View.GONE);
            } else if (checkedId == R.id.radioButton2) {
                binding.priceLayout.setVisibility(View.VISIBLE);
            }
        });
        loadPriceOptions();
        setupPlanList();
    }

    /**
     * After the host tapped Go in the share dialog and comes back from the share app,
     * shareReturned opens the live room and closes this screen. On an ordinary resume the flag is
     * false and nothing happens.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (shareReturned) {
            Intent intent = LiveActivity.createIntent(ReleaseLiveActivity.this, placeId);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Wires the page controls. The three category buttons follow one pattern: highlight the chosen
     * button, show only its picker text, set liveType and refresh the start button. Only match
     * shows the start-time text.
     */
    private void bindClickListeners() {
        binding.selectMatchLayout.setOnClickListener(view -> startActivity(new Intent(this, RelationMatchActivity.class)));
        // syncCommunity ^= true flips the flag and yields the new value, which becomes the image's
        // selected state; for example, true becomes false and the image is deselected.
        binding.matchSelectedLayout.setOnClickListener(view -> binding.matchSelectedImage.setSelected(syncCommunity ^= true));
        binding.addCoverImage.setOnClickListener(view -> {
            hideKeyboard();
            showPhotoDialog();
        });
        binding.liveButton.setOnClickListener(view -> {
            // validatePrice must run first: it fills the orderIds and payType that the start
            // methods send for a paid room, and a false result stops here.
            if (!validatePrice()) return;
            if (liveType.equals("match")) {
                startLive();
            } else if (liveType.equals("game") || "entertainment".equals(liveType)) {
                startLive();
            }
        });
        binding.closeImage.setOnClickListener(view -> {
            logEvent("event_faqizhibo_guanbi");
            finish();
        });
        binding.cameraButton.setOnClickListener(view -> {
            hideKeyboard();
            logEvent("event_releaselive_cameratoggle");
        });
        binding.recreationButton.setOnClickListener(view -> {
            hideKeyboard();
            binding.recreationButton.setBackgroundResource(R.drawable.ic_live_sort_sel);
            binding.gameButton.setBackgroundResource(R.drawable.ic_live_sort_nor);
            binding.raceButton.setBackgroundResource(R.drawable.ic_live_sort_nor);

            binding.liveGameText.setVisibility(View.INVISIBLE);
            binding.liveRaceText.setVisibility(View.INVISIBLE);
            binding.liveTimeText.setVisibility(View.GONE);
            liveType = "entertainment";
            logEvent("event_releaselive_entertainment");
            updateStartButton();
        });
        binding.raceButton.setOnClickListener(view -> {
            hideKeyboard();
            binding.raceButton.setBackgroundResource(R.drawable.ic_live_sort_sel);
            binding.gameButton.setBackgroundResource(R.drawable.ic_live_sort_nor);
            binding.recreationButton.setBackgroundResource(R.drawable.ic_live_sort_nor);

            binding.liveRaceText.setVisibility(View.VISIBLE);
            binding.liveGameText.setVisibility(View.INVISIBLE);
            binding.liveTimeText.setVisibility(View.VISIBLE);

            liveType = "match";
            updateStartButton();
            logEvent("event_releaselive_match");
        });
        binding.gameButton.setOnClickListener(view -> {
            hideKeyboard();
            binding.raceButton.setBackgroundResource(R.drawable.ic_live_sort_nor);
            binding.recreationButton.setBackgroundResource(R.drawable.ic_live_sort_nor);

            binding.gameButton.setBackgroundResource(R.drawable.ic_live_sort_sel);

            binding.liveRaceText.setVisibility(View.INVISIBLE);
            binding.liveGameText.setVisibility(View.VISIBLE);
            binding.liveTimeText.setVisibility(View.GONE);

            liveType = "game";
            updateStartButton();

            logEvent("event_releaselive_game");
        });
        // The time picker and the game-type picker open only if they have been built; otherwise
        // the tap just hides the keyboard and logs.
        binding.liveTimeText.setOnClickListener(view -> {
            hideKeyboard();
            if (null != timePicker) {
                timePicker.show();
            }
            logEvent("event_releaselive_time");
        });
        binding.liveGameText.setOnClickListener(view -> {
            hideKeyboard();
            if (null != pickerDialog) {
                pickerDialog.show();
            }
        });
    }

    /**
     * Touches that no view consumes reach this handler. On a press while a view holds focus, the
     * keyboard is hidden, and the event still goes to the default handling either way.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN
                && getCurrentFocus() != null
                && getCurrentFocus().getWindowToken() != null) {
            hideKeyboard();
            return super.onTouchEvent(ev);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered by EventBus on the main thread. It stores the match for startLive's today slot and
     * shows it as "home VS away"; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchSelectEvent(MatchSelectEvent matchSelectEvent) {
        if (matchSelectEvent != null) {
            selectedMatch = matchSelectEvent;
            binding.liveRaceNameText.setText(String.format("%s VS %s",
                    matchSelectEvent.getHomeTeamName(),
                    matchSelectEvent.getAwayTeamName()
            ));
        }
    }

    /**
     * Replaces the selected plans with the delivered list and refreshes the adapter created in
     * setupPlanList; a null list is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewPlanListEntity(List<BettingExpertDetailBean.ResultEntity.NewPlanListEntity> items) {
        if (items != null) {
            selectedPlans.clear();
            selectedPlans.addAll(items);
            projectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Any ShareEvent opens the live room for placeId and closes this screen, the same ending as
     * the share dialog's cancel button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareEvent(ShareEvent shareEvent) {
        Intent intent = LiveActivity.createIntent(ReleaseLiveActivity.this, placeId);
        startActivity(intent);
        finish();
    }
}
