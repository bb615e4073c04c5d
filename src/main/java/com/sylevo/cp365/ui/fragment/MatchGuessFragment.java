/*
 * Shows the guess topics for one match, loaded from the server, and lets a logged-in user stake a
 * rice amount on one option through a full-screen popup. onCreate fills playId, playType and
 * source from the arguments. The first time the page becomes visible, refreshData fetches the
 * topics, a title, the winner notices and the user's balance. Tapping an option stores
 * selectedTopic and selectedOption, then either opens the bet popup or starts login with request
 * code 31, which onLoginSuccess answers by opening the popup. Inside the popup, the preset
 * buttons, the custom amount field and the commit button all share betAmount. A successful commit
 * dismisses the popup, reloads the page and posts an event.
 */
package com.sylevo.cp365.ui.fragment;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.FragmentMatchGuessBinding;
import com.sylevo.cp365.adapter.MatchGuessAdapter;
import com.sylevo.cp365.caibodata.RiceGuessMessageData;
import com.sylevo.cp365.caibodata.RiceGuessTopicData;
import com.sylevo.cp365.ui.activity.FlutterCommonActivity;
import com.sylevo.cp365.util.Navigator;

import app.util.NumberParser;
import log.Logger;

import java.util.ArrayList;
import java.util.List;

import event.AttentionEvent;

import app.rx.ApiUrls;

import org.greenrobot.eventbus.EventBus;

public class MatchGuessFragment extends BaseVisiableFragment {
    private FragmentMatchGuessBinding binding;
    /**
     * Sent with the topic request. It keeps the empty default only when the fragment has no
     * arguments.
     */
    private String playId = "";
    /**
     * Sent with the topic and annotation requests. It is read from the "playtype" argument key.
     */
    private String playType = "";
    private int pageIndex = 1;
    /**
     * Appended to every click-tracking key built in this class, so each event name ends with this
     * number.
     */
    private int source = 0;
    /**
     * Stays true until the page first becomes visible, which makes sure the first-visibility load
     * in onVisibleToUserChanged runs only once.
     */
    private boolean needsLoad = true;
    private MatchGuessAdapter guessAdapter;
    /**
     * Given to the adapter at creation. refreshData clears and refills this same list instead of
     * replacing it, then notifies the adapter.
     */
    private ArrayList<RiceGuessTopicData.DataBean> guessTopics = new ArrayList<>();

    /**
     * Stays null until the first createBetPopup call. onResume checks moneyRice for null to tell
     * whether the popup views exist yet.
     */
    private PopupWindow popupWindow;
    /**
     * Holds the watcher added by the latest createBetPopup call, so the next call can remove it
     * before adding a new one.
     */
    private TextWatcher amountWatcher;
    private EditText amountInput;
    /**
     * The amount that commit will submit, as text. Empty means there is no valid amount, and
     * commit then shows a prompt instead of sending.
     */
    private String betAmount = "";
    private TextView selectResult;
    private TextView moneyRice;
    private TextView backMoney;
    private TextView commitButton;
    private TextView option1;
    private TextView option2;
    private TextView option3;
    private TextView option4;
    private TextView selectAll;

    /**
     * Set on each option tap and kept, so the popup can still be opened for that choice after
     * login returns with code 31.
     */
    private RiceGuessTopicData.DataBean selectedTopic = null;
    private RiceGuessTopicData.DataBean.OPTIONLISTBean selectedOption = null;

    private boolean hasPendingLogin = false;

    /**
     * The keys written here must match those read in onCreate. The type parameter is stored under
     * "playtype".
     */
    public static MatchGuessFragment newInstance(String playId, String type, int source) {
        MatchGuessFragment fragment = new MatchGuessFragment();
        Bundle args = new Bundle();
        args.putString("playId", playId);
        args.putString("playtype", type);
        args.putInt("source", source);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults. If a key is missing, getString returns
        // null and that null replaces the default.
        if (getArguments() != null) {
            playId = getArguments().getString("playId");
            playType = getArguments().getString("playtype");
            source = getArguments().getInt("source", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_match_guess, container, false);
        return binding.getRoot();
    }

    @Override
    protected void onLoginSuccess(int requestCode) {
        super.onLoginSuccess(requestCode);
        // Codes 28 to 31 match the ones the click handlers in onViewCreated pass to
        // Navigator.goLogin, so the action the user tapped continues after login.
        if (requestCode == 30) {
            FlutterCommonActivity.start(getContext(), 3);
        } else if (requestCode == 29) {
            FlutterCommonActivity.start(getContext(), 4);
        } else if (requestCode == 28) {
            FlutterCommonActivity.start(getContext(), 5);
        } else if (requestCode == 31) {
            // Code 31 reopens the popup for the option stored before login and passes in the
            // balance text currently shown in riceNumTv.
            if (selectedTopic != null && selectedOption != null) {
                PopupWindow popup = createBetPopup(selectedTopic.getID(), selectedOption.getOPTION_TZ_VALUE(), selectedOption.getOPTION_NAME(), binding.riceNumTv.getText().toString().trim());
                popup.showAtLocation(binding.parentLayout, Gravity.BOTTOM, 0, 0);
            }
        }
        // Runs for every request code, because the topic request includes the user name and the
        // balance view depends on login state.
        refreshData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance is fetched again on every resume. When the popup has already been built, its
        // balance view is updated as well.
        if (isLogin()) {
            mAppClient.findAyoiAccountRiceDetail(this, getUserName(), "1", "1", f -> {
                // Only the code "0000" updates the views. Other codes and request errors leave the
                // earlier text in place.
                if ("0000".equals(f.getCode())) {
                    binding.riceLayout.setVisibility(View.VISIBLE);
                    binding.riceNumTv.setText(f.getUser_map().getRice_num());
                    if (moneyRice != null) {
                        moneyRice.setText(f.getUser_map().getRice_num());
                    }
                }
            }, e -> {

            });
        } else {
            // When logged out, riceNumTv shows a fixed prompt text and riceLayout is hidden.
            binding.riceNumTv.setText("立即登录");
            binding.riceLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setNestedScrollingEnabled(false);
        guessAdapter = new MatchGuessAdapter(guessTopics);
        guessAdapter.setOnOptionClickListener(new MatchGuessAdapter.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int bigPosition, RiceGuessTopicData.DataBean topic, int position, RiceGuessTopicData.DataBean.OPTIONLISTBean bean) {
                // The event name carries source, for example "matchanalysis_guess_item_0" when
                // source is 0.
                doClickType("matchanalysis_guess_item_" + source);
                // The choice is stored before the login check, so onLoginSuccess can open the
                // popup for it under code 31.
                selectedTopic = topic;
                selectedOption = bean;
                if (isLogin()) {
                    PopupWindow popup = createBetPopup(selectedTopic.getID(), selectedOption.getOPTION_TZ_VALUE(), selectedOption.getOPTION_NAME(), binding.riceNumTv.getText().toString().trim());
                    popup.showAtLocation(binding.parentLayout, Gravity.BOTTOM, 0, 0);
                } else {
                    Navigator.goLogin(getContext(), 31);
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(guessAdapter);

        // The more, record and rank buttons follow one pattern: when logged in, they start
        // FlutterCommonActivity with 3, 4 or 5; when not, they start login with 30, 29 or 28, and
        // onLoginSuccess maps each code back to the same start.
        binding.moreTv.setOnClickListener(v -> {
            doClickType("matchanalysis_guess_more_" + source);
            if (isLogin()) {
                FlutterCommonActivity.start(getContext(), 3);
            } else {
                Navigator.goLogin(getContext(), 30);
            }
        });
        binding.recordTv.setOnClickListener(v -> {
            doClickType("matchanalysis_guess_record_" + source);
            if (isLogin()) {
                FlutterCommonActivity.start(getContext(), 4);
            } else {
                Navigator.goLogin(getContext(), 29);
            }
        });
        binding.rankTv.setOnClickListener(v -> {
            doClickType("matchanalysis_guess_rank_" + source);
            if (isLogin()) {
                FlutterCommonActivity.start(getContext(), 5);
            } else {
                Navigator.goLogin(getContext(), 28);
            }
        });
        binding.riceNumTv.setOnClickListener(v -> {
            // Logged in, this opens the rice center page. Logged out, it starts login without a
            // request code, unlike the other buttons.
            if (isLogin()) {
                doClickType("matchanalysis_guess_get_rice_" + source);
                // The user name goes through Uri.encode because it is placed in the query string.
                // The user ID and channel are added as they are.
                CustomWebActivity.startNoTitleWebNoneRefresh(getContext(), ApiUrls.getAltModuleUrl() + "hdrice/center.html?" + "hdapp=hd"
                        + "&username=" + Uri.encode(getUserName())
                        + "&userName=" + Uri.encode(getUserName())
                        + "&userid=" + getUserID()
                        + "&userId=" + getUserID()
                        + "&newversion=android_15.9"
                        + "&source=" + 72
                        + "&channel=" + CaiboApp.getInstance().getChannel(), "", false, "");
            } else {
                doClickType("matchanalysis_guess_login_" + source);
                Navigator.goLogin(getContext());
            }
        });
        binding.rulesTv.setOnClickListener(v -> {
            doClickType("matchanalysis_guess_rules_" + source);
            // Opens a plain web page with a title. Login is not needed for this one.
            startActivity(CustomWebActivity.getNormalWebIntent(getContext(), ApiUrls.sportsUrl + "guize_8_1/jcguize.html", "竞猜规则"));
        });

    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        if (isVisibleToUser) {
            // Load only the first time the page becomes visible
            if (needsLoad) {
                // The content layout is made visible at the same moment as the first load.
                binding.contentLayout.setVisibility(View.VISIBLE);
                needsLoad = false;
                refreshData(true);
            }
        }

    }


    /**
     * Sends up to four separate requests: topics, title annotation, winner notices, and the
     * balance when logged in. Each callback updates its own views, so their order of completion
     * does not matter.
     */
    private void refreshData(boolean mIsShowDialog) {
        mAppClient.getRiceGuessTopic(this, playType, playId, getUserName(), f -> {
            if ("0000".equals(f.getCode())) {
                // Clear and addAll on the same list keep the adapter's data in step with this
                // field.
                guessTopics.clear();
                guessTopics.addAll(f.getData());
                guessAdapter.notifyDataSetChanged();
            }
        }, e -> {

        });
        mAppClient.getRiceGuessAnnotation(this, playType, f -> {
            if ("0000".equals(f.getCode())) {
                binding.guessTitleTv.setText(f.getData());
            }
        }, e -> {

        });
        mAppClient.getRiceGuessMessage(this, f -> {
            if ("0000".equals(f.getCode())) {
                List<String> list = new ArrayList<>();
                for (RiceGuessMessageData.DataBean dataBean : f.getData()) {
                    // Each winner becomes one notice string with the bonus wrapped in a span tag.
                    // For example, a bonus of 500 gives a line containing <span>500</span>.
                    list.add("用户" + dataBean.getNICK_NAME() + "参与竞猜赢了<span>" + dataBean.getBONUS_AMOUNT() + "</span>大米");
                }
                // The message view receives the whole list at once. When the response has no data,
                // it gets an empty list.
                binding.messageView.showNotices(list);
            }
        }, e -> {

        });

        if (isLogin()) {
            // This works like the balance fetch in onResume, but does not update the popup's
            // moneyRice view.
            mAppClient.findAyoiAccountRiceDetail(this, getUserName(), "1", "1", f -> {
                if ("0000".equals(f.getCode())) {
                    binding.riceLayout.setVisibility(View.VISIBLE);
                    binding.riceNumTv.setText(f.getUser_map().getRice_num());
                }
            }, e -> {

            });
        } else {
            binding.riceNumTv.setText("立即登录");
            binding.riceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The popup and its views are built only once and reused. Every call resets the amount to the
     * first preset (1000) and rebinds the click listeners. Rebinding is needed because the
     * listeners capture this call's identifyId and option. The parameter rice is the balance
     * text, and select is the option name shown in the popup.
     */
    private PopupWindow createBetPopup(final String identifyId, final String option, String select, final String rice) {
        if (popupWindow == null) {
            // Inflated with no parent, because the PopupWindow becomes the container for this
            // view.
            final View popupLayout = LayoutInflater.from(getContext()).inflate(R.layout.item_tz_layout, null);
            amountInput = popupLayout.findViewById(R.id.select);
            selectResult = popupLayout.findViewById(R.id.select_result);
            // A width and height of MATCH_PARENT make the popup fill the screen. The
            // 0x80000000 background is black at roughly 50% alpha, which dims the page behind it.
            popupWindow = new PopupWindow(popupLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x80000000));
            // Focusable is what lets the amount EditText take keyboard input inside the popup.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            // With these two modes, the popup resizes above the soft keyboard instead of being
            // covered by it.
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            moneyRice = popupLayout.findViewById(R.id.money_rice);
            backMoney = popupLayout.findViewById(R.id.back_money);
            commitButton = popupLayout.findViewById(R.id.commit);
            option1 = popupLayout.findViewById(R.id.select1);
            option2 = popupLayout.findViewById(R.id.select2);
            option3 = popupLayout.findViewById(R.id.select3);
            option4 = popupLayout.findViewById(R.id.select4);
            selectAll = popupLayout.findViewById(R.id.select_all);

            // The get-rice link and the balance text open the same rice center URL as riceNumTv,
            // but each sends its own tracking key.
            popupLayout.findViewById(R.id.get_rice).setOnClickListener(v -> {
                doClickType("matchanalysis_guess_popu_get_rice_" + source);
                CustomWebActivity.startNoTitleWebNoneRefresh(getContext(), ApiUrls.getAltModuleUrl() + "hdrice/center.html?" + "hdapp=hd"
                        + "&username=" + Uri.encode(getUserName())
                        + "&userName=" + Uri.encode(getUserName())
                        + "&userid=" + getUserID()
                        + "&userId=" + getUserID()
                        + "&newversion=android_15.9"
                        + "&source=" + 72
                        + "&channel=" + CaiboApp.getInstance().getChannel(), "", false, "");
            });
            moneyRice.setOnClickListener(v -> {
                doClickType("matchanalysis_guess_popu_rice_" + source);
                CustomWebActivity.startNoTitleWebNoneRefresh(getContext(), ApiUrls.getAltModuleUrl() + "hdrice/center.html?" + "hdapp=hd"
                        + "&username=" + Uri.encode(getUserName())
                        + "&userName=" + Uri.encode(getUserName())
                        + "&userid=" + getUserID()
                        + "&userId=" + getUserID()
                        + "&newversion=android_15.9"
                        + "&source=" + 72
                        + "&channel=" + CaiboApp.getInstance().getChannel(), "", false, "");
            });

            popupLayout.findViewById(R.id.gift_close_view).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is dismissed only while it is showing, so a second tap does
                    // nothing.
                    if (popupWindow != null) {
                        if (popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    }
                }
            });

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        }

        // Removes the watcher from the previous call before resetting. Otherwise the setText("")
        // below would run it, and it would disable the commit button that was just enabled.
        if (amountWatcher != null) {
            amountInput.removeTextChangedListener(amountWatcher);
        }
        // Resets the popup to the first preset: button 1 selected, custom field empty, amount
        // 1000, and a fresh expected-return request.
        commitButton.setEnabled(true);
        amountInput.setText("");
        option1.setSelected(true);
        option2.setSelected(false);
        option3.setSelected(false);
        option4.setSelected(false);
        // betAmount has to be set before loadBackMoney, because loadBackMoney reads this field and
        // not a parameter.
        betAmount = "1000";
        loadBackMoney(identifyId, option);
        // The four presets are 1000, 2000, 5000 and 10000. Each listener captures this call's
        // identifyId and option.
        option1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                option1.setSelected(true);
                option2.setSelected(false);
                option3.setSelected(false);
                option4.setSelected(false);
                amountInput.setSelected(false);
                // Clearing focus only deselects the field. The focus listener's gain branch does
                // not run here.
                amountInput.clearFocus();
                if (!TextUtils.isEmpty(amountInput.getText().toString().trim())) {
                    // Emptying the field makes the watcher disable commit and blank betAmount.
                    // That is why the lines below enable commit and set the amount after this
                    // step.
                    amountInput.setText("");
                }
                commitButton.setEnabled(true);
                betAmount = "1000";
                loadBackMoney(identifyId, option);
            }
        });
        option2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                option1.setSelected(false);
                option2.setSelected(true);
                option3.setSelected(false);
                option4.setSelected(false);
                amountInput.setSelected(false);

                amountInput.clearFocus();
                if (!TextUtils.isEmpty(amountInput.getText().toString().trim())) {
                    amountInput.setText("");
                }
                commitButton.setEnabled(true);
                betAmount = "2000";
                // Example: tapping option 2 submits 2000 and asks for the expected return on 2000
                // for this option.
                loadBackMoney(identifyId, option);
            }
        });
        option3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                option1.setSelected(false);
                option2.setSelected(false);
                option3.setSelected(true);
                option4.setSelected(false);
                amountInput.setSelected(false);

                amountInput.clearFocus();
                if (!TextUtils.isEmpty(amountInput.getText().toString().trim())) {
                    amountInput.setText("");
                }
                commitButton.setEnabled(true);
                betAmount = "5000";
                loadBackMoney(identifyId, option);
            }
        });
        option4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                option1.setSelected(false);
                option2.setSelected(false);
                option3.setSelected(false);
                option4.setSelected(true);

                amountInput.setSelected(false);

                amountInput.clearFocus();
                if (!TextUtils.isEmpty(amountInput.getText().toString().trim())) {
                    amountInput.setText("");
                }
                commitButton.setEnabled(true);
                betAmount = "10000";
                loadBackMoney(identifyId, option);
            }
        });
        selectAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                option1.setSelected(false);
                option2.setSelected(false);
                option3.setSelected(false);
                option4.setSelected(false);

                amountInput.setSelected(true);

                // Copies the balance shown in the popup into the field. The watcher then enables
                // commit only if that number is 1000 or more; a balance of 800, for example,
                // leaves commit disabled.
                amountInput.setText(moneyRice.getText().toString().trim());
            }
        });
        amountInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the field drops any preset. Commit stays disabled and the expected
                // return shows 0 until the watcher sees a valid amount.
                if (hasFocus) {
                    Logger.logMessage("edit.........hasFocus");
                    //切换颜色
                    option1.setSelected(false);
                    option2.setSelected(false);
                    option3.setSelected(false);
                    option4.setSelected(false);

                    amountInput.setSelected(true);

                    commitButton.setEnabled(false);
                    betAmount = "";
                    backMoney.setText("0");
                } else {
                    amountInput.setSelected(false);
                    Logger.logMessage("edit.........hasFocus_no");
                }
            }
        });
        amountInput.addTextChangedListener(amountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Logger.logMessage("edit.........before");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.logMessage("edit.........Changed");
            }

            @Override
            public void afterTextChanged(Editable s) {
                Logger.logMessage("edit.........after");
                // Text made only of whitespace counts as empty and takes the else branch.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    option1.setSelected(false);
                    option2.setSelected(false);
                    option3.setSelected(false);
                    option4.setSelected(false);
                    // A custom amount must be at least 1000 to be submitted
                    if (NumberParser.parseIntSafe(s.toString().trim(), 0) >= 1000) {
                        commitButton.setEnabled(true);
                        // Example: typing 1500 sets betAmount to "1500" and requests its return,
                        // while 999 disables commit and shows 0.
                        betAmount = s.toString().trim();
                        loadBackMoney(identifyId, option);
                    } else {
                        commitButton.setEnabled(false);
                        betAmount = "";
                        backMoney.setText("0");
                    }
                } else {
                    commitButton.setEnabled(false);
                    betAmount = "";
                    backMoney.setText("0");
                }
            }
        });
        commitButton.setOnClickListener(v -> {
            // An empty betAmount means no preset is chosen and no custom amount of 1000 or more
            // was entered.
            if (!TextUtils.isEmpty(betAmount)) {
                doClickType("matchanalysis_guess_popu_betting_" + source, betAmount);
                // Sends the identifyId and option captured by this call, together with the current
                // betAmount and user name.
                mAppClient.riceGuessTzing(this, identifyId, option, betAmount, getUserName(), f -> {
                    if ("0000".equals(f.getCode())) {
                        // On success the popup is dismissed, the page reloads, and an
                        // AttentionEvent with "6" is posted on the default EventBus.
                        popupWindow.dismiss();
                        refreshData(true);
                        EventBus.getDefault().post(new AttentionEvent("6"));
                    }
                    // The server message is shown as a toast for success and failure codes alike.
                    // A request error shows a fixed retry text instead.
                    showToast(f.getMessage());
                }, e -> {
                    showToast("选择失败，请重试");
                });
            } else {
                showToast("请先选择金额");
            }

        });
        // Set last, so the popup shows this call's balance text and option name.
        moneyRice.setText(rice);
        selectResult.setText(select);
        return popupWindow;

    }

    // Fetches the expected return for the current bet amount
    private void loadBackMoney(String mMatchCode, String mSpFilter) {
        // The expected return is fetched for the current betAmount. A code other than "0000", or
        // an error, leaves the previous text in backMoney.
        mAppClient.expectRiceGuessBonus(this, mMatchCode, mSpFilter, betAmount, shareObj -> {
            if ("0000".equals(shareObj.getCode())) {
                backMoney.setText(shareObj.getData());
            }
        }, ex -> {
        });
    }
}
