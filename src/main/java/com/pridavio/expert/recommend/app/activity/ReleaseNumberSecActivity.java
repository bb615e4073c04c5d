/*
 * Second step of publishing a number recommendation: it reads the chosen numbers, issue info,
 * total and lottery code from the intent, loads price and discount options from the service and
 * submits the plan. One PickerView serves both lists, and selectMode records which one is open so
 * applySelection reads the matching names and info lists on confirm. Index i of priceNames or
 * discountNames is taken to match element i of priceList or discountList. A free price forces the
 * first discount, and the submitting flag blocks a second publish while one is running.
 */
package com.pridavio.expert.recommend.app.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.base.BaseActivity;
import com.pridavio.expert.recommend.app.model.ListDiscountInfo;
import com.pridavio.expert.recommend.app.model.ListPriceInfo;
import com.pridavio.expert.recommend.app.model.LotteryNumberIssueInfo;
import com.pridavio.expert.recommend.app.network.ServiceRequest;
import log.Logger;
import com.pridavio.expert.recommend.app.util.TitleBarUtil;
import com.pridavio.expert.recommend.app.util.ToastUtil;
import com.pridavio.expert.recommend.app.util.UserManager;
import com.valrovo.expert.customview.PickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReleaseNumberSecActivity extends BaseActivity implements View.OnClickListener {
    private TextView titleText;
    private View priceView;
    private View discountView;
    private View pickerLayout;

    TextView priceText;
    private TextView currentPriceText;

    private TextView cancelText;

    TextView discountText;

    private TextView sureText;

    private EditText titleEdit;
    private EditText reasonEdit;

    private LinearLayout reasonLayout;
    private View lineOne;
    private View lineTwo;



    private PickerView leftPicker;
    private PickerView rightPicker;

    private LotteryNumberIssueInfo issueInfo = null;


    /**
     * Read by the picker's index in applySelection, so it must line up with priceNames.
     */
    List<ListPriceInfo.PriceInfo> priceList = null;
    /**
     * Element 0 becomes the forced discount when the price is free, so the list must be non-empty
     * by then.
     */
    List<ListDiscountInfo.DiscountInfo> discountList = null;
    private List<String> priceNames = new ArrayList<String>();
    private List<String> discountNames = new ArrayList<String>();
    private Button submitButton;
    /**
     * Raw price sent to the service, as opposed to the formatted text shown in priceText.
     */
    String priceValue;
    String discountCoeff;

    private String allChoose;
    private CheckBox refundCheckBox;

    /**
     * Values for selectMode; the initial -1 means no picker has been opened, and applySelection
     * then changes nothing.
     */
    private final int priceMode = 2;
    private final int discountMode = 3;

    private int selectMode = -1;


    private boolean submitting = false;
    /**
     * Set to "1" when the refund box is checked at submit and "0" otherwise; sent as free_status.
     */
    private String  freeStatus = "0";

    int totalNum = 0;
    String lotteryCode;

    @Override
    protected int getLayoutId() {
        return R.layout.act_release_number_sec;
    }

    public int getSelectMode() {
        return selectMode;
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }

    public boolean isSubmitting() {
        return submitting;
    }

    public void setSubmitting(boolean submitting) {
        this.submitting = submitting;
    }


    @Override
    protected void initView() {

        reasonLayout = (LinearLayout) findViewById(R.id.release_reason_layout);
        lineOne = findViewById(R.id.release_line_one);
        lineTwo = findViewById(R.id.release_line_two);

        // The reason row and its divider lines stay hidden; publishPlan sends an empty
        // explanation.
        reasonLayout.setVisibility(View.GONE);
        lineOne.setVisibility(View.GONE);
        lineTwo.setVisibility(View.GONE);

        titleText = (TextView) findViewById(R.id.title_name_tv);
        priceView = findViewById(R.id.include_choose_price);
        discountView = findViewById(R.id.include_choose_discount);
        pickerLayout = findViewById(R.id.include_pickerveiw);
        priceText = (TextView) priceView.findViewById(R.id.tv_item_content);
        currentPriceText = (TextView) priceView.findViewById(R.id.tv_item_cur_price);

        currentPriceText.setVisibility(View.VISIBLE);

        discountText = (TextView) discountView.findViewById(R.id.tv_item_content);
        cancelText = (TextView) findViewById(R.id.tv_cancle);
        sureText = (TextView) findViewById(R.id.tv_sure);

        leftPicker = (PickerView) pickerLayout.findViewById(R.id.pv_left);
        rightPicker = (PickerView) pickerLayout.findViewById(R.id.pv_right);

        titleEdit = (EditText) findViewById(R.id.edit_item_schemetitle_content);

        titleEdit.setSingleLine(false );
        reasonEdit =(EditText)findViewById(R.id.edit_item_reason_content);

        submitButton = (Button) findViewById(R.id.btn_bet_scheme);

        // The right column is hidden so the picker shows one list at a time.
        rightPicker.setVisibility(View.GONE);

        refundCheckBox = (CheckBox) findViewById(R.id.ckbox_publish_refund);
    }

    @Override
    protected void initData() {
        titleText.setText(R.string.str_title_name_act_release_scheme);
        initTitleBack();

        // Values from ReleaseNumberFirActivity's intent; a missing totalNum defaults to 0, and
        // publishPlan reads issueInfo's result, so issuenum must be present.
        totalNum = getIntent().getIntExtra("totalNum",0);
        allChoose = getIntent().getStringExtra("allchoose");
        issueInfo = (LotteryNumberIssueInfo) getIntent().getSerializableExtra("issuenum");
        lotteryCode = getIntent().getStringExtra("lottery_code");

        // The discount text starts with the title prefix; later selections append a discount name
        // to the same prefix.
        TitleBarUtil.setText(discountText, R.string.str_act_release_title_discount);

        loadPriceList();
        loadDiscountList();



    }



    @Override
    protected void setListener() {
        priceView.setOnClickListener(this);
        discountView.setOnClickListener(this);
        sureText.setOnClickListener(this);
        cancelText.setOnClickListener(this);

        titleEdit.addTextChangedListener(new SchemeTitleWatcher( this));
        reasonEdit.addTextChangedListener(new ReasonWatcher(this));
    }

    /**
     * Price options depend on the expert and the lottery code, so lotteryCode must be read in
     * initData before this runs.
     */
    private void loadPriceList() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("expertsName", UserManager.getUserInfo(context).getExpertsname());
        params.put("lotteryClassCode",lotteryCode);
        ServiceRequest service = new ServiceRequest(context);
        service.request("commonExpertService,getPlanPriceList", params, new PriceListCallback(this));
    }

    /**
     * Discount options are requested with no parameters.
     */
    private void loadDiscountList() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        ServiceRequest service = new ServiceRequest(context);
        service.request("commonExpertService,getPlanDiscountList", params, new DiscountListCallback(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.include_choose_price) {
            // The mode is stored so the confirm button knows which list was shown.
            setSelectMode(priceMode);
            leftPicker.setData(priceNames);

            pickerLayout.setVisibility(View.VISIBLE);
            titleEdit.setEnabled(false);
            reasonEdit.setEnabled(false);
        } else if (id == R.id.include_choose_discount) {
            // Discounts cannot be picked once the shown price equals the free string.
            String price = priceText.getText().toString();

            if (price.equals(resources.getString(R.string.str_free))){
                ToastUtil.show(context,R.string.str_toast_price_free_discount_choose);
            }else{
                leftPicker.setData(discountNames);
                setSelectMode(discountMode);
                pickerLayout.setVisibility(View.VISIBLE);
                titleEdit.setEnabled(false);
                reasonEdit.setEnabled(false);
            }

        } else if (id == R.id.tv_cancle) {
            // Cancel hides the picker without changing the current selection and re-enables the
            // edits that were disabled while it was open.
            titleEdit.setEnabled(true);
            reasonEdit.setEnabled(true);
            pickerLayout.setVisibility(View.GONE);
        } else if (id == R.id.tv_sure) {
            // Confirm applies the picked row first; then, if the new price is free, the discount
            // is overridden with the first entry, e.g. a discount picked earlier at index 2 is
            // replaced by the coefficient of index 0.
            applySelection();
            titleEdit.setEnabled(true);
            reasonEdit.setEnabled(true);
            pickerLayout.setVisibility(View.GONE);
            if(getSelectMode() == priceMode){
                String price = priceText.getText().toString();
                if(price.equals(resources.getString(R.string.str_free))){
                    discountText.setText(getResources().getString(R.string.str_act_release_title_discount)+discountList.get(0).getDiscountName());
                    discountCoeff = discountList.get(0).getDiscountCoeff();
                }
            }

        } else if (id == R.id.btn_bet_scheme) {
            // Both choices must show text, then the title must hold 1 to 20 characters, e.g. a
            // 21-character title only triggers the length toast.
            if(!isTextViewEmpty(priceText)&&!isTextViewEmpty(discountText)){
                if(isEditTextEmpty(titleEdit)){
                    ToastUtil.show(context,"方案标题不能为空！");
                }else{
                    Editable publishTitle = titleEdit.getText();
                    int publishTitleLength = publishTitle.length();
                    if(publishTitleLength <= 20 && publishTitleLength > 0)
                    {
                        // Blocks a repeat tap while a publish request is running; the flag is set
                        // true just before the request.
                        if (isSubmitting()) {
                            ToastUtil.show(context, R.string.str_toast_release_scheme_doing);
                        } else {

                            /*是否退款*/
                            if (refundCheckBox.isChecked()) {
                                freeStatus = "1";// 发布方案是否为退款
                            } else {
                                freeStatus = "0";
                            }
                            setSubmitting(true);
                            startLoadingDialog();
                            publishPlan(UserManager.getUserInfo(context).getExpertsname(), priceValue, discountCoeff);
                        }
                    } else {
                        ToastUtil.show(context, "方案标题为20字以内");
                    }
                }
            }else{
                ToastUtil.show(context,"有必选项未选！");
            }


        }

    }

    /**
     * Uses the picker's selected index on the list chosen by selectMode; price names other than
     * the free string are shown through str_money_format, while priceValue keeps the raw price
     * from priceList.
     */
    private void applySelection() {
        String listPrice;
        switch (selectMode) {
            case priceMode:
                listPrice = priceNames.get(leftPicker.getSelected());
                priceText.setText(!listPrice.equals(resources.getString(R.string.str_free))?String.format(resources.getString(R.string.str_money_format),listPrice):listPrice);
                priceValue = priceList.get(leftPicker.getSelected()).getPrice();
                break;

            case discountMode:
                discountText.setText(getResources().getString(R.string.str_act_release_title_discount)+discountNames.get(leftPicker.getSelected()));
                discountCoeff = discountList.get(leftPicker.getSelected()).getDiscountCoeff();
                break;
            default:
                break;
        }
    }

    /**
     * The expert class code is fixed at "002"; the issue name and end time come from issueInfo,
     * and PublishPlanCallback handles the reply.
     */
    private  void publishPlan (String expertsName ,String price,String discountCoeff){

        Map<String, Object> params = new HashMap<String, Object>();

        params.put("expertsName", expertsName);   // 专家名称
        params.put("recommendTitle", titleEdit.getText().toString());   // 方案标题
        params.put("price", price);             //投注金额
        params.put("free_status", freeStatus);
        params.put("erIssue", issueInfo.getResult().getNAME());                   //方案期号
        params.put("agintOrderBody", allChoose);         //投注号码
        params.put("expertsClassCode", "002");    //专家分类彩种
        params.put("recommendExplain", "");         //方案说明
        params.put("endTime", issueInfo.getResult().getEND_TIME());                         //截止投注时间
        params.put("discount", discountCoeff);                               //购买价格折扣
        params.put("lotteryClassCode",lotteryCode);                              //方案分类彩种
        params.put("clientType", "1");
        params.put("publishVersion", UserManager.getPublishVersion(context));
        params.put("isNew", "1");// 方案版本标识

        Logger.debug(  "发布数字彩方案--参数-- > " + params.toString() );
        ServiceRequest service = new ServiceRequest(context);
        service.request("digitalExpertService,publishDigitalPlan", params, new PublishPlanCallback(this));



    }

    /**
     * Appends the name of each price or discount item in list order and skips items of other
     * types; nothing is cleared first, so a second call adds duplicates.
     */
    final <T> void fillNameLists(List<T> listInfos) {
        for (T t : listInfos) {

            if(t instanceof ListPriceInfo.PriceInfo) {
                ListPriceInfo.PriceInfo priceInfo = (ListPriceInfo.PriceInfo) t ;
                priceNames.add(priceInfo.getPriceName());
            }else if(t instanceof ListDiscountInfo.DiscountInfo) {
                ListDiscountInfo.DiscountInfo discountInfo =(ListDiscountInfo.DiscountInfo) t;
                discountNames.add(discountInfo.getDiscountName());
            }


        }

    }

    private boolean isEditTextEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString());
    }

    private boolean isTextViewEmpty(TextView textView) {
        return TextUtils.isEmpty(textView.getText().toString());
    }

    /**
     * Only the title decides the button background: blue when it has text, gray otherwise.
     */
    final void updateSubmitButton() {
        if (!isEditTextEmpty(titleEdit)) {
            submitButton.setBackgroundResource(R.drawable.selector_btn_blue_long);
        } else {
            submitButton.setBackgroundResource(R.drawable.bg_btn_long_gray);
        }
    }

    /**
     * Maps a lottery code to the same 1 to 4 index used by the first step; unknown codes give 1,
     * and a null code throws NullPointerException.
     */
    private int lotteryCodeToIndex(String code) {
        int ret = 1;
        if(code.equals("001")) {
            ret = 1;
        } else if(code.equals("113")) {
            ret = 2;
        } else if(code.equals("002")) {
            ret = 3;
        }
        else if(code.equals("108")) {
            ret = 4;
        }
        return ret;
    }

    /*标题返回按钮*/
    private void initTitleBack() {
        findViewById(R.id.title_return_iv).setOnClickListener(new SecTitleBackListener(this));
    }
}
