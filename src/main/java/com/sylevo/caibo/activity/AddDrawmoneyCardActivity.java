/*
 * Collects the details of a bank card to register for withdrawals and submits them in an add-card
 * request. When the screen starts it queries the user's bound identity, and the reply fills in the
 * cardholder name and ID number. Three placeholder labels stand in for the bank, province and city
 * spinners until each is tapped. Choosing a bank sets the bank code and the service phone shown on
 * screen, and choosing a province rebuilds the city list. Submit validates the form, resolves
 * province and city, and sends the request; the reply either finishes the activity with RESULT_OK
 * or shows an error toast.
 */
package com.sylevo.caibo.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import request.ChangePasswordRequest;

import com.sylevo.caibo.R;
import com.sylevo.caibo.db.BangDing_YanZhengList;
import com.sylevo.caibo.db.ChinaCity;

import app.data.ServicePhones;
import app.message.ReplyStatus;

import app.common.text.StringUtil2;

import app.dialog.AlertDialogView;
import app.dialog.ResultCallback;

public class AddDrawmoneyCardActivity extends BaseActivity implements View.OnClickListener
{
    TextView bankNameView;
    TextView provinceView;
    TextView cityView;
    Spinner bankNameSpinner;
    Spinner provinceSpinner;
    Spinner citySpinner;
    EditText bankIdInput;
    EditText bankAllNameInput;
    EditText bankIdConfirmInput;
    Button submitButton;
    Button backButton;
    TextView phoneView;
    ArrayAdapter<String> bankNameAdapter;
    ArrayAdapter<String> provinceAdapter;
    ArrayAdapter<String> cityAdapter;
    ScrollView scrollView;
    LinearLayout allLayout;
    TextView ownerNameView;
    TextView idNumberView;

    /**
     * Order matters: bankCodeOf maps a spinner position to a code by index, so inserting or
     * reordering a name here shifts the code of every bank after it.
     */
    String[] bankNames = new String[] {"中国工商银行", "中国农业银行", "中国银行", "中国建设银行", "国家开发银行", "中国进出口银行",
            "交通银行", "中信银行", "中国光大银行", "华夏银行", "中国民生银行", "广东发展银行", "平安银行", "招商银行", "兴业银行", "上海浦东发展银行",
            "中国邮政储蓄银行"};
    /**
     * Filled once in init from ChinaCity; each position is also passed to ChinaCity.getCity to get
     * that province's cities.
     */
    String[] provinces;
    /**
     * Replaced on every province selection, so it always holds the cities of the province last
     * chosen.
     */
    String[] cities;
    ChinaCity chinaCity;
    /**
     * Set only by the identity query reply in onRequestSuccess and sent unchanged in the add-card
     * request, so a submit before that reply sends whatever is held at the time.
     */
    String realName;
    String idNumber;
    /**
     * String form of bankCodeOf for the bank spinner's current position, kept up to date by
     * BankNameListener.
     */
    String bankCode;
    int provinceIndex;
    // true until the user has tapped the placeholder and opened the matching spinner
    boolean bankNameSelected = true;
    boolean provinceSelected = true;
    boolean citySelected = true;
    /**
     * Resolved on submit, from the placeholder label if its spinner is still hidden, or from the
     * spinner otherwise.
     */
    String bankProvince;
    String bankCity;

    /**
     * Dials whatever number phoneView currently shows, which BankNameListener sets from the chosen
     * bank; ACTION_DIAL only opens the dialer with the number filled in and does not place the
     * call.
     */
    private void dialPhone()
    {
        String serverPhone = phoneView.getText().toString();
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + serverPhone));
        startActivity(intent);
    }

    /**
     * The two "-" arguments and the flag go straight into the query; the reply comes back through
     * onRequestSuccess, and showNotice is called after the request has been handed to dataManager.
     */
    private void queryBindCard(String flag)
    {
        ChangePasswordRequest request = ChangePasswordRequest.queryBindInfo(getCommonHandler(), getSharedConfig(), flag, "-", "-");
        dataManager.submitParams(getClassName(), request);
        showNotice(this, null);
    }

    /**
     * Maps a bank spinner position to its code by index into bankNames; for example, position 13
     * gives 308 and position 6 gives 301.
     */
    private int bankCodeOf(int bankPos)
    {
        int bankCode;
        switch (bankPos)
        {
            case 0:// 中国工商银行
                bankCode = 102;
                break;
            case 1:// 中国农业银行
                bankCode = 103;
                break;
            case 2:// 中国银行
                bankCode = 104;
                break;
            case 3:// 中国建设银行
                bankCode = 105;
                break;
            case 4:// 国家开发银行
                bankCode = 201;
                break;
            case 5:// 中国进出口银行
                bankCode = 202;
                break;
            case 6:// 交通银行
                bankCode = 301;
                break;
            case 7:// 中信银行
                bankCode = 302;
                break;
            case 8:// 中国光大银行
                bankCode = 303;
                break;
            case 9:// 华夏银行
                bankCode = 304;
                break;
            case 10:// 中国民生银行
                bankCode = 305;
                break;
            case 11:// 广东发展银行
                bankCode = 306;
                break;
            case 12:// 平安银行
                bankCode = 307;
                break;
            case 13:// 招商银行
                bankCode = 308;
                break;
            case 14:// 兴业银行
                bankCode = 309;
                break;
            case 15:// 上海浦东发展银行
                bankCode = 310;
                break;
            case 16:// 中国邮政储蓄银行
                bankCode = 403;
                break;
            // Any position outside 0 to 16 yields -1.
            default:
                bankCode = -1;
                break;
        }
        return bankCode;
    }

    @Override
    public void onSpecialMessage(int taskId, Message message)
    {
    }

    @Override
    public void onRequestResult(int taskId, Message message, boolean isSuccess)
    {
    }

    @Override
    public void onRequestSuccess(int taskId, Message message)
    {
        // This reply carries the bound identity; it both shows it on screen and keeps it for the
        // add-card request.
        if (taskId == 1457)
        {
            BangDing_YanZhengList result = (BangDing_YanZhengList) message.obj;
            ownerNameView.setText(result.realName);
            idNumberView.setText(result.idNumber);
            realName = result.realName;
            idNumber = result.idNumber;
        }
        // This reply is the outcome of the add-card request sent from onClick.
        if (taskId == 1621)
        {
            ReplyStatus status = (ReplyStatus) message.obj;
            // Only code 0 counts as success; otherwise the server message is shown if it is
            // non-empty, else a generic failure text.
            if (status.code == 0)
            {
                Toast.makeText(context, "添加银行卡成功", Toast.LENGTH_LONG).show();
                // RESULT_OK tells the calling activity a card was added before this one closes.
                setResult(RESULT_OK);
                finish();
            }
            else if (!StringUtil2.isEmpty(status.message))
            {
                showLongToast(status.message);
            }
            else
            {
                showLongToast("添加银行卡失败");
            }
        }
    }

    public void initTitleBar()
    {
        setTitle(R.string.addcardtitle);
        showLeftImageButton(R.drawable.title_btn_back, finishClickListener);
    }

    /**
     * Must run after setContentView, because every view lookup here depends on the inflated
     * layout.
     */
    public void init()
    {
        bankNameSpinner = (Spinner) this.findViewById(R.id.recharge_textview_bankname);
        provinceSpinner = (Spinner) this.findViewById(R.id.recharge_spinner_wherebanksheng);
        citySpinner = (Spinner) this.findViewById(R.id.recharge_spinner_wherebankshi);
        bankNameView = (TextView) this.findViewById(R.id.recharge_edittext_bankname);
        provinceView = (TextView) this.findViewById(R.id.recharge_edittext_wherebanksheng);
        cityView = (TextView) this.findViewById(R.id.recharge_edittext_wherebankshi);
        bankNameView.setOnClickListener(this);
        provinceView.setOnClickListener(this);
        cityView.setOnClickListener(this);
        bankIdInput = (EditText) this.findViewById(R.id.recharge_textview_bankid);
        bankAllNameInput = (EditText) this.findViewById(R.id.recharge_textview_bankallname);
        bankIdConfirmInput = (EditText) this.findViewById(R.id.recharge_textview_bankid_two);
        phoneView = (TextView) this.findViewById(R.id.internet_textview_bankiphone);
        scrollView = (ScrollView) findViewById(R.id.tixian_scrollview);
        allLayout = (LinearLayout) findViewById(R.id.tixian_all_lin);
        ownerNameView = (TextView) findViewById(R.id.cardowner);
        idNumberView = (TextView) findViewById(R.id.identity_card_number);
        phoneView.setOnClickListener(this);
        submitButton = (Button) this.findViewById(R.id.submit_bound);
        submitButton.setOnClickListener(this);
        bankNameAdapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, bankNames);
        bankNameAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        chinaCity = new ChinaCity();
        provinces = chinaCity.getSheng();
        provinceAdapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, provinces);
        provinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        bankNameSpinner.setAdapter(bankNameAdapter);
        provinceSpinner.setAdapter(provinceAdapter);
        // Set after the adapter so the listener sees the spinner's initial selection, which seeds
        // bankCode and the phone number.
        bankNameSpinner.setOnItemSelectedListener(new BankNameListener());
        provinceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int pos,
                                       long id)
            {
                provinceIndex = pos;
                // Rebuilds the city adapter for each new province, so the city spinner resets to
                // the first city of that province rather than keeping a stale one.
                cities = chinaCity.getCity(pos);
                cityAdapter = new ArrayAdapter<String>(AddDrawmoneyCardActivity.this, R.layout.simple_spinner_item, cities);
                cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                citySpinner.setAdapter(cityAdapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });
    }

    @Override
    public void onClick(View view)
    {
        if (view.equals(submitButton))
        {
            // The form is incomplete if any of the three pickers was never opened or any text
            // field is blank after trimming; a single dialog reports all of these cases.
            if (bankNameSelected || provinceSelected
                    || citySelected
                    || bankAllNameInput.getText().toString().trim().equals("")
                    || bankIdInput.getText().toString().trim().equals("")
                    || bankIdConfirmInput.getText().toString().trim().equals(""))
            {
                new AlertDialogView(context, 2,
                        new ResultCallback() {

                            @Override
                            public boolean onResult(int requestCode, Object... args)
                            {
                                return true;
                            }
                        }, "提示", "请填写完整的信息").show();
            }
            else
            {
                // A hidden spinner means its placeholder is still showing, so the label text is
                // used instead of the spinner's selection.
                if (provinceSpinner.getVisibility() == View.GONE)
                {
                    bankProvince = provinceView.getText().toString();
                }
                else
                {
                    bankProvince = provinceSpinner.getSelectedItem().toString();
                }
                if (citySpinner.getVisibility() == View.GONE)
                {
                    bankCity = cityView.getText().toString();
                }
                else
                {
                    bankCity = citySpinner.getSelectedItem().toString();
                }

                // The two card numbers are compared exactly as typed, spaces included, even though
                // only their trimmed forms were checked for emptiness.
                if (bankIdInput.getText().toString().equals(bankIdConfirmInput.getText().toString()))
                {
                    ChangePasswordRequest request = ChangePasswordRequest.addBankCard(getCommonHandler(),
                                                                            getSharedConfig(),
                                                                            realName,
                                                                            "1",
                                                                            idNumber,
                                                                            bankIdInput.getText().toString(),
                                                                            bankProvince,
                                                                            bankCity,
                                                                            bankCode,
                                                                            bankAllNameInput.getText().toString(),
                                                                            "");
                    // No notice is shown here; the outcome arrives as the reply handled in
                    // onRequestSuccess.
                    dataManager.submitParams(getClassName(), request);
                }
                else
                {
                    new AlertDialogView(context, 2,
                            new ResultCallback() {

                                @Override
                                public boolean onResult(int requestCode, Object... args)
                                {
                                    return true;
                                }
                            }, "提示", "两次银行卡号输入不一致").show();
                    // The return stops any further handling after the mismatch dialog.
                    return;
                }

            }
        }
        else if (view.equals(phoneView))
        {
            dialPhone();
        }
        else if (view.equals(backButton))
        {
            finish();
        }
        else if (view.equals(bankNameView))
        {

            // Opens the dropdown at once, then swaps the placeholder for the real spinner and
            // clears the flag so validation accepts this field; its drawable is also removed.
            bankNameSpinner.performClick();
            bankNameSpinner.setVisibility(View.VISIBLE);
            bankNameView.setVisibility(View.GONE);
            bankNameSelected = false;
            bankNameView.setCompoundDrawables(null, null, null, null);
        }
        else if (view.equals(provinceView))
        {
            // Same swap as for the bank picker; the province chosen here drives the city list
            // through the province listener.
            provinceSpinner.performClick();
            provinceSpinner.setVisibility(View.VISIBLE);
            provinceView.setVisibility(View.GONE);
            provinceSelected = false;
            provinceView.setCompoundDrawables(null, null, null, null);
        }
        else if (view.equals(cityView))
        {
            // Same swap for the city picker; its contents depend on the current province.
            citySpinner.performClick();
            citySpinner.setVisibility(View.VISIBLE);
            cityView.setVisibility(View.GONE);
            citySelected = false;
            cityView.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * The title bar and views are set up only after the layout is inflated, because both look up
     * views from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addbankcard_index);
        initTitleBar();
        init();

    }
    
    /**
     * The identity query runs on every start, including returns from other screens, so the name
     * and ID shown are refreshed each time.
     */
    @Override
    protected void onStart()
    {
        queryBindCard("1");
        super.onStart();
    }

    class BankNameListener implements AdapterView.OnItemSelectedListener
    {

        @Override
        public void onItemSelected(AdapterView<?> parent, View v, int pos,
                                   long id)
        {
            // Each selection recomputes the code and looks up the matching service phone, so
            // phoneView and bankCode always follow the chosen bank.
            bankCode = String.valueOf(bankCodeOf(pos));
            phoneView.setText(ServicePhones.getPhoneByCode(bankCodeOf(pos)));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent)
        {

        }
    }
}
