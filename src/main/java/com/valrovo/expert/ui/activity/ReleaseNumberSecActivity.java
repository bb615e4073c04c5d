/*
 * Second step of publishing a number scheme: it takes the picked numbers, the issue info, the
 * lottery code and a running count from the launching intent. It then fetches price and discount
 * options from the server, lets the user change them through one shared bottom picker, and posts
 * the scheme. onCreate must run initViews before initData and bindListeners, because both use the
 * views it looks up. pickerMode records which list the picker is showing, so the confirm button
 * knows whether the selection sets price or discountCoeff. The submitting flag rejects a second
 * post until a reply arrives.
 */
package com.valrovo.expert.ui.activity;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrovo.expert.R;
import com.valrovo.expert.customview.PickerView;
import com.valrovo.expert.data.DoBuyPlan;
import com.pridavio.expert.recommend.app.model.ListDiscountInfo;
import com.pridavio.expert.recommend.app.model.ListPriceInfo;
import com.pridavio.expert.recommend.app.model.LotteryNumberIssueInfo;
import com.valrovo.expert.api.ErrorConsumer;
import com.valrovo.expert.api.ExpertApi;
import app.util.AppUtils;
import com.valrovo.expert.ui.dialog.ResultDialogHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 该类为：发布第二个界面
 *
 */
public class ReleaseNumberSecActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Its checked state is copied into publishRefund ("1" when checked, "0" otherwise) only at the
     * moment of submitting.
     */
    private CheckBox publishRefundBox;

    /**
     * These are only distinct tags for pickerMode. The value -1 means the picker was never opened,
     * and confirming in that state changes nothing.
     */
    private final int modePrice = 0x002;
    private final int modeDiscount = 0x003;
    private int pickerMode = -1;

    public int getPickerMode() {
        return pickerMode;
    }

    public void setPickerMode(int pickerMode) {
        this.pickerMode = pickerMode;
    }

    /**
     * 选择号码传进来的lottery编号
     */
    private String lotteryCode;

    /**
     * 价格和折扣的列表
     */
    private List<ListPriceInfo.PriceInfo> priceInfos = null;
    /**
     * Both lists stay null until their server replies arrive. Their index order matches priceNames
     * and discountNames, so one picker index selects the same entry in a name list and in its info
     * list.
     */
    private List<ListDiscountInfo.DiscountInfo> discountInfos = null;

    /**
     * 价格和折扣的名称
     */
    private List<String> priceNames = new ArrayList<>();
    /**
     * Filled by fillNames in server order and handed to leftPicker. Names are only appended here,
     * never cleared.
     */
    private List<String> discountNames = new ArrayList<>();

    /**
     * Deserialized from the "issuenum" extra. Its result NAME and END_TIME are sent along with the
     * scheme.
     */
    private LotteryNumberIssueInfo issueInfo = null;

    /**
     * 价格和折扣的点击项
     */
    private View choosePriceView;
    private View chooseDiscountView;


    private TextView priceText;
    private TextView discountText;
    private TextView currentPriceText;

    /**
     * Set true by onClick just before posting, and set false again by the reply handler in
     * submitScheme.
     */
    public void setSubmitting(boolean submitting) {
        this.submitting = submitting;
    }

    /**
     * 包含选择器的View
     */
    private View pickerContainer;
    private TextView cancelText;
    private TextView sureText;

    /**
     * Only the left picker is used; initViews hides the right one.
     */
    private PickerView leftPicker;
    private PickerView rightPicker;

    private TextView titleName;

    private EditText titleEdit;
    private EditText reasonEdit;

    private Button betButton;

    /**
     * These are the values actually sent. price is the chosen entry's price, or by default the
     * largest numeric price. discountCoeff is the chosen entry's coefficient.
     */
    private String price;
    private String discountCoeff;


    public boolean isSubmitting() {
        return submitting;
    }

    /* 是否正在提交中 */
    private boolean submitting = false;

    /**
     * The selected numbers from the "allchoose" extra, passed to the server unchanged.
     */
    private String allChoose;

    private LinearLayout reasonLayout;
    private View lineOne;
    private View lineTwo;

    private String publishRefund = "0";

    /**
     * Starts from the "totalNum" extra and grows by one for each successful publish on this
     * screen.
     */
    private int totalNum = 0;

    /**
     * Posts the title text and the given price and discount codes, together with the refund flag,
     * the issue name and end time, the numbers and the lottery code. The call runs on an IO thread
     * and the reply is handled on the main thread. Errors go to ErrorConsumer.
     */
    private void submitScheme(String price, String discount) {
        String title = titleEdit.getText().toString();
        apiService.releaseNumberPlan(getUserName(), title, price, publishRefund, issueInfo.getResult().getNAME(), allChoose, issueInfo.getResult().getEND_TIME(), discount, lotteryCode, AppUtils.getClientParam(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DoBuyPlan>() {
                    @Override
                    public void accept(DoBuyPlan doBuyPlan) throws Exception {
                        // A non-null reply first clears the progress and the submitting flag that
                        // onClick set, whatever its result code.
                        dismissProgress();
                        setSubmitting(false);
                        if (doBuyPlan != null) {
                            if ("0000".equals(doBuyPlan.getResultCode())) {//成功
                                // The count is raised before the dialog is built, so the dialog
                                // receives the new total. With "9999" the server's description is
                                // toasted; other codes show nothing.
                                totalNum++;
                                ResultDialogHelper.getInstance(ReleaseNumberSecActivity.this)
                                        .showReleaseResult(ReleaseNumberSecActivity.this, lotteryCodeToIndex(lotteryCode), totalNum);
                            } else if ("9999".equals(doBuyPlan.getResultCode())) {
                                showToast(doBuyPlan.getResultDesc());
                            }
                        }
                    }
                }, new ErrorConsumer(this));
    }

    /**
     * Generic so one loop can serve both lists. Each element is routed by its runtime type:
     * PriceInfo names go to priceNames, DiscountInfo names go to discountNames, and other types
     * are ignored. An empty list adds nothing.
     */
    private <T> void fillNames(List<T> infos) {
        for (T t : infos) {
            if (t instanceof ListPriceInfo.PriceInfo) {
                ListPriceInfo.PriceInfo info = (ListPriceInfo.PriceInfo) t;
                priceNames.add(info.getPriceName());
            } else if (t instanceof ListDiscountInfo.DiscountInfo) {
                ListDiscountInfo.DiscountInfo info = (ListDiscountInfo.DiscountInfo) t;
                discountNames.add(info.getDiscountName());
            }
        }
    }

    /**
     * Empty text counts as empty; text made only of spaces counts as filled.
     */
    private boolean isEditTextEmpty(EditText text) {
        return TextUtils.isEmpty(text.getText().toString());
    }

    private boolean isTextViewEmpty(TextView text) {
        return TextUtils.isEmpty(text.getText().toString());
    }


    /* 彩种编号转换为结果弹窗使用的序号 */
    private int lotteryCodeToIndex(String lottery_code) {
        // Codes not listed keep this default of 1. For example, "002" gives 3, while any unlisted
        // code gives 1.
        int index = 1;
        switch (lottery_code) {
            case "001":
                index = 1;
                break;
            case "113":
                index = 2;
                break;

            case "002":
                index = 3;
                break;
            case "108":
                index = 4;
                break;
        }
        return index;
    }

    /**
     * Only the title decides the colour: blue when it has text, gray otherwise. This changes the
     * background only and does not enable or disable the button.
     */
    private void updateButtonBackground() {
        if (!isEditTextEmpty(titleEdit)) {
            betButton.setBackgroundResource(R.drawable.selector_btn_blue_long);
        } else {
            betButton.setBackgroundResource(R.drawable.bg_btn_long_gray);
        }
    }

    /**
     * Reads leftPicker's selected index and uses it in both the name list and the info list, which
     * relies on their shared order. A price label goes through str_money_format unless the name
     * equals str_free, in which case it is shown as is.
     */
    private void applyPickerSelection() {
        switch (pickerMode) {
            case modePrice:
                String priceStr = priceNames.get(leftPicker.getSelected());
                priceText.setText(!priceStr.equals(getResources().getString(R.string.str_free)) ? String.format(getResources().getString(R.string.str_money_format), priceStr) : priceStr);
                /* 取出实际的价格编码 */
                price = priceInfos.get(leftPicker.getSelected()).getPrice();
                break;
            case modeDiscount:
                // The discount label is the str_act_release_title_discount text followed by the
                // discount name.
                discountText.setText(getResources().getString(R.string.str_act_release_title_discount) + discountNames.get(leftPicker.getSelected()));
                discountCoeff = discountInfos.get(leftPicker.getSelected()).getDiscountCoeff();
                break;
        }
    }

    private void initBackButton() {
        findViewById(R.id.title_return_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Fetches the price list for this user and lottery. On "0000" it fills the names and picks the
     * highest numeric price as the default. For prices "0", "5", "10" the result is max 10 at
     * curIndex 2. Entries that are not all digits are skipped. Because only a strictly greater
     * price moves curIndex, a tie keeps the first entry.
     */
    private void loadPrices() {
        ExpertApi.getInstance().getPriceList(getUserName(), lotteryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ListPriceInfo>() {
                    @Override
                    public void accept(ListPriceInfo listPriceInfo) throws Exception {
                        if (listPriceInfo != null) {
                            if ("0000".equals(listPriceInfo.getResultCode())) {
                                priceInfos = listPriceInfo.getResult();
                                fillNames(priceInfos);
                                /* 寻找最大的价格 */
                                int max = 0;
                                int curIndex = 0;
                                for (int i = 0; i < priceInfos.size(); i++) {
                                    String priceIndex = priceInfos.get(i).getPrice();
                                    if (TextUtils.isDigitsOnly(priceIndex)) {
                                        int pr = Integer.parseInt(priceIndex);
                                        if (max < pr) {
                                            max = pr;
                                            curIndex = i;
                                        }
                                    }
                                }

                                // The price is rebuilt from the parsed int, so "05" would be sent
                                // as "5". If no entry is numeric, price becomes "0" and the label
                                // shows the name at index 0.
                                price = String.valueOf(max);
                                priceText.setText(String.format(getResources().getString(R.string.str_money_format), priceInfos.get(curIndex).getPriceName()));
                            }
                        }
                    }
                }, new ErrorConsumer(this));
    }

    /**
     * Fetches the discount list. The default is the last entry whose coefficient string is exactly
     * "1", or the first entry if none is. For coefficients "0.8", "1", "0.5" the default is index
     * 1.
     */
    private void loadDiscounts() {
        ExpertApi.getInstance().getDiscountList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ListDiscountInfo>() {
                    @Override
                    public void accept(ListDiscountInfo listDiscountInfo) throws Exception {
                        if (listDiscountInfo != null) {
                            if ("0000".equals(listDiscountInfo.getResultCode())) {
                                discountInfos = listDiscountInfo.getResult();
                                fillNames(discountInfos);
                                int current = 0;
                                for (int i = 0; i < discountInfos.size(); i++) {
                                    ListDiscountInfo.DiscountInfo discountInfo = discountInfos.get(i);
                                    if ("1".equals(discountInfo.getDiscountCoeff())) {
                                        current = i;
                                    }
                                }
                                discountText.setText(getResources().getString(R.string.str_act_release_title_discount) + discountInfos.get(current).getDiscountName());
                                discountCoeff = discountInfos.get(current).getDiscountCoeff();
                            }
                        }
                    }
                }, new ErrorConsumer(this));
    }

    /**
     * Both choice rows come from the same include layout and share the id tv_item_content, so each
     * text is looked up inside its own row. The reason area and its two divider lines are hidden
     * from the start.
     */
    protected void initViews() {
        reasonLayout = (LinearLayout) findViewById(R.id.release_reason_layout);
        lineOne = findViewById(R.id.release_line_one);
        lineTwo = findViewById(R.id.release_line_two);
        reasonLayout.setVisibility(View.GONE);
        lineOne.setVisibility(View.GONE);
        lineTwo.setVisibility(View.GONE);

        titleName = (TextView) findViewById(R.id.title_name_tv);

        choosePriceView = findViewById(R.id.include_choose_price);
        chooseDiscountView = findViewById(R.id.include_choose_discount);
        pickerContainer = findViewById(R.id.include_pickerveiw);

        priceText = (TextView) choosePriceView.findViewById(R.id.tv_item_content);
        currentPriceText = (TextView) choosePriceView.findViewById(R.id.tv_item_cur_price);
        currentPriceText.setVisibility(View.VISIBLE);

        discountText = (TextView) chooseDiscountView.findViewById(R.id.tv_item_content);

        cancelText = (TextView) findViewById(R.id.tv_cancle);
        sureText = (TextView) findViewById(R.id.tv_sure);

        leftPicker = (PickerView) pickerContainer.findViewById(R.id.pv_left);
        rightPicker = (PickerView) pickerContainer.findViewById(R.id.pv_right);

        titleEdit = (EditText) findViewById(R.id.edit_item_schemetitle_content);
        // Allows the title to wrap onto several lines.
        titleEdit.setSingleLine(false);
        reasonEdit = (EditText) findViewById(R.id.edit_item_reason_content);

        betButton = (Button) findViewById(R.id.btn_bet_scheme);
        rightPicker.setVisibility(View.GONE);

        publishRefundBox = (CheckBox) findViewById(R.id.ckbox_publish_refund);
    }

    protected void initData() {
        titleName.setText(R.string.str_title_name_act_release_scheme);
        initBackButton();

        totalNum = getIntent().getIntExtra("totalNum", 0);
        allChoose = getIntent().getStringExtra("allchoose");

        issueInfo = (LotteryNumberIssueInfo) getIntent().getSerializableExtra("issuenum");
        // lotteryCode must be set before loadPrices below, because that request sends it.
        lotteryCode = getIntent().getStringExtra("lottery_code");

        discountText.setHint(R.string.str_act_release_title_discount);

        //初始化价格和折扣
        loadPrices();
        loadDiscounts();
    }

    /**
     * Both editors refresh the button background after every change, but only the title text
     * decides its colour.
     */
    protected void bindListeners() {
        choosePriceView.setOnClickListener(this);
        chooseDiscountView.setOnClickListener(this);
        sureText.setOnClickListener(this);
        cancelText.setOnClickListener(this);

        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButtonBackground();
            }
        });

        reasonEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButtonBackground();
            }
        });
    }

    /**
     * The price and discount rows load their names into leftPicker and show the picker, disabling
     * both editors while it is open. Cancel and confirm re-enable the editors and hide the picker.
     * The discount row is refused while the price label equals str_free.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.include_choose_price) {
            setPickerMode(modePrice);
            leftPicker.setData(priceNames);
            pickerContainer.setVisibility(View.VISIBLE);

            titleEdit.setEnabled(false);
            reasonEdit.setEnabled(false);
        } else if (id == R.id.include_choose_discount) {
            if (priceText.getText().toString().equals(getResources().getString(R.string.str_free))) {
                showToast(getString(R.string.str_toast_price_free_discount_choose));
            } else {
                leftPicker.setData(discountNames);
                setPickerMode(modeDiscount);
                pickerContainer.setVisibility(View.VISIBLE);

                titleEdit.setEnabled(false);
                reasonEdit.setEnabled(false);
            }
        } else if (id == R.id.tv_cancle) {
            titleEdit.setEnabled(true);
            reasonEdit.setEnabled(true);

            pickerContainer.setVisibility(View.GONE);
        } else if (id == R.id.tv_sure) {
            applyPickerSelection();
            titleEdit.setEnabled(true);
            reasonEdit.setEnabled(true);

            pickerContainer.setVisibility(View.GONE);
            // Confirming a free price resets the discount to the first entry of discountInfos.
            if (getPickerMode() == modePrice) {
                if (priceText.getText().toString().equals(getResources().getString(R.string.str_free))) {
                    discountText.setText(getResources().getString(R.string.str_act_release_title_discount) + discountInfos.get(0).getDiscountName());
                    discountCoeff = discountInfos.get(0).getDiscountCoeff();
                }
            }
        } else if (id == R.id.btn_bet_scheme) {
            // Checks run in this order: price and discount labels are non-empty, the title is
            // non-empty, the title is at most 20 characters, and no post is in progress. The flag
            // and the progress are set before the asynchronous call, so a second tap is rejected
            // until the reply arrives.
            if (!isTextViewEmpty(priceText) && !isTextViewEmpty(discountText)) {
                if (isEditTextEmpty(titleEdit))
                    showToast("方案标题不能为空！");
                else {
                    int length = titleEdit.getText().length();
                    if (length > 20 || length <= 0) {
                        showToast("方案标题为20字以内");
                    } else {
                        if (isSubmitting()) {
                            showToast(getString(R.string.str_toast_release_scheme_doing));
                        } else {
                            if (publishRefundBox.isChecked()) {
                                publishRefund = "1";
                            } else
                                publishRefund = "0";
                            setSubmitting(true);
                            showProgress();
                            submitScheme(price, discountCoeff);
                        }
                    }
                }
            } else {
                showToast("有必选项未选！");
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_release_number_sec);
        initViews();
        initData();
        bindListeners();
    }
}
