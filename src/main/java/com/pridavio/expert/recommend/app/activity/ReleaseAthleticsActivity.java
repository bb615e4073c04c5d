/*
 * Builds the screen where an expert publishes a football plan, either a betting-single plan
 * (schemeType "1") or an Asian-handicap plan (schemeType "2"), and posts it to the remote service.
 * initView reads intent extras and the user's god-plan flags to preset the lottery kind, any
 * prefilled match fields and whether the god-plan mode applies. initData fills the picker name
 * lists and starts remote loads for leagues, prices, discounts and odds thresholds. The listener
 * and callback objects each receive this activity and write their results back through the
 * package-visible fields, the public setters and the static access helpers. schemeType decides
 * which result block is visible, which checks colour the submit button, and which parameter map
 * publishScheme sends. pickerType records which list the shared left picker is showing, so
 * applyPickerSelection knows where to store the chosen index.
 */
package com.pridavio.expert.recommend.app.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.base.BaseActivity;
import com.valrovo.expert.data.BettingNewReleased;
import com.pridavio.expert.recommend.app.model.LeastMatchListInfo;
import com.pridavio.expert.recommend.app.model.ListDiscountInfo;
import com.pridavio.expert.recommend.app.model.ListGameInfo;
import com.pridavio.expert.recommend.app.model.ListLeagueTypeInfo;
import com.pridavio.expert.recommend.app.model.ListPriceInfo;
import com.pridavio.expert.recommend.app.model.SchemeAthleticsDetailInfo;
import com.pridavio.expert.recommend.app.network.ServiceRequest;
import com.pridavio.expert.recommend.app.util.ActivityCollector;
import log.Logger;
import com.pridavio.expert.recommend.app.util.TitleBarUtil;
import com.pridavio.expert.recommend.app.util.ToastUtil;
import com.pridavio.expert.recommend.app.util.UserManager;
import com.pridavio.expert.recommend.app.view.OnItemSelectedListener;
import com.pridavio.expert.recommend.app.view.PickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布竞彩赛事界面
 */
public class ReleaseAthleticsActivity extends BaseActivity {

    // 标题名称
    private TextView titleNameText;

    /**
     * Row that holds both picker wheels; it gets its own click listener in initView.
     */
    private LinearLayout pickerLayout;
    private LinearLayout planLayout;
    /**
     * Included picker panel that owns the left and right wheels and the cancel and confirm texts;
     * initView looks all of them up inside this view.
     */
    View pickerView;
    View includePlayMethodResult;
    private View includePrice;
    private View includeTitleReason;
    // 取消和确定选择器
    private TextView cancelText;
    private TextView sureText;
    private ImageView toastIcon;

    /**
     * Data lists behind the pickers. applyPickerSelection indexes them with the same position it
     * uses for the matching names list, so each pair has to keep the same order and length.
     */
    List<ListLeagueTypeInfo.LeagueTypeInfo> leagueTypeList = null;
    List<ListGameInfo.GameInfo> gameInfoList = null;
    List<ListPriceInfo.PriceInfo> priceInfoList = null;
    List<ListDiscountInfo.DiscountInfo> discountInfoList = null;

    /**
     * Picker type codes used as case labels in applyPickerSelection. They stay legal case labels
     * only because they are final int fields with literal initialisers, and their values must
     * match the codes listed in the pickerType comment below.
     */
    private final int competitionPickerType = 0;
    private final int gamePickerType = 1;
    private final int pricePickerType = 2;
    private final int discountPickerType = 3;
    private final int datePickerType = 4;
    private final int kindPickerType = 6;
    private final int playMethodPickerType = 5;
    private final int godPickerType = 7;
    // 当前选择类型 赛事0、比赛1、价格2、折扣3、日期4、玩法5、彩种6、神单推荐7
    int pickerType = -1;
    PickerView leftPicker;
    private PickerView rightPicker;
    TextView competitionText;
    TextView gameText;
    TextView priceText;
    private TextView currentPriceText;
    TextView discountText;
    TextView playMethodText;
    TextView godText;
    TextView kindText;
    TextView dateText;
    String pendingText = "";
    boolean pendingFlag;

    // 玩法选择
    RadioGroup playMethodGroup;
    private RadioButton playMethodOneButton;
    private RadioButton playMethodTwoButton;
    // 预设赢
    CheckBox winBox;
    // 预设平
    CheckBox deuceBox;
    // 预设输
    CheckBox lostBox;

    // 赔率阈值相关定义
    float minSingleOdds = 0;
    float minDoubleOdds = 0;
    float minSingleAsiaOdds = 0;

    /**
     * Display strings for the left picker. kindNames, playMethodNames and godNames are filled in
     * initData. The others are filled by fillPickerLists, groupByDate and selectDate, and their
     * index order is the order applyPickerSelection relies on.
     */
    List<String> kindNames = new ArrayList<String>();
    List<String> dateNames = new ArrayList<String>();
    List<String> competitionNames = new ArrayList<String>();
    List<String> gameNames = new ArrayList<String>();
    List<String> playMethodNames = new ArrayList<String>();
    List<String> priceNames = new ArrayList<String>();
    List<String> discountNames = new ArrayList<String>();
    List<String> godNames = new ArrayList<String>();
    // 提交按钮
    private Button submitButton;
    // 方案标题
    EditText titleEdit;
    // 推荐理由
    EditText reasonEdit;

    /**
     * League entries grouped by their MATCHDATE string. HashMap keeps no order, so groupByDate
     * records the order in which dates first appear in dateNames.
     */
    Map<String, List<ListLeagueTypeInfo.LeagueTypeInfo>> leagueTypesByDate = new HashMap<String, List<ListLeagueTypeInfo.LeagueTypeInfo>>();

    private View includeLotteryKind;
    View includeDate;
    View includeCompetition;
    View includeGame;
    View includePlanType;
    View includeDiscount;
    View includeAsiaResult;
    View includeGodPlan;
    View includeRefund;

    /**
     * Refund check box. In initView its checked state is set to match freeStatus when editing an
     * existing plan; its change listener is shared with the result check boxes.
     */
    CheckBox refundBox;

    // 亚盘
    TextView asiaWinOneText;
    TextView asiaLoseOneText;
    TextView asiaWinTwoText;
    TextView asiaLoseTwoText;
    TextView asiaResultWayOneText;
    TextView asiaResultWayTwoText;
    private LinearLayout asiaOneLayout;
    private LinearLayout asiaTwoLayout;
    TextView asiaCompanyText;

    /**
     * Launch intent, stored in initView so that setListener can check later which extras the
     * screen was opened with.
     */
    private Intent intent;
    private List<String> tempList;

    // 推荐玩法和赔率相关
    private String playTypeCode = ""; // 推单玩法
    private String asiaWinSide = ""; // 盘口
    private String asiaWinSideTwo = ""; // 盘口
    private String hostRq = ""; // 让球数
    private String hostRqValue = ""; // 让球数
    private String predictResult = ""; // 预测赛果
    private String predictResultText = ""; // 预测赛果
    private String asiaOddsOne = "";
    private String asiaOddsTwo = "";
    private String rqOddsValue = "";

    private String asiaDescOne = ""; // 亚盘文描说明
    private String asiaDescTwo = ""; // 亚盘文描说明

    /**
     * Which Asian option is picked. The listener sets these through the public setters;
     * buildAsiaPublishParams takes the first true flag in the order win one, lose one, win two,
     * lose two.
     */
    private boolean asiaWinOneChecked = false; // 亚盘选项选中状态
    private boolean asiaLoseOneChecked = false;
    private boolean asiaWinTwoChecked = false;
    private boolean asiaLoseTwoChecked = false;
    private String sourceCode = "";
    private String classCodeEdit = "";

    // 发布次数
    int bettingNum = 0; // 竞彩方案发布次数
    int asiaNum = 0; // 亚盘方案发布次数
    int bettingNumGod = 0; // 发布神单竞彩方案的次数
    int asiaNumGod = 0; // 发布神单亚盘方案的次数

    /**
     * Preset kind for publishing one more match: "1" selects betting single and "2" selects Asian
     * handicap; any other value leaves the defaults.
     */
    private String againSource = "";  // 再发一场的彩种类型 1是竞彩 2是亚盘

    // 神单发布 状态 " 0 否 普通发布 1 是 神单发布"
    String sdStatusSpf = "0"; // 发布方案状态（竞彩神单）
    String sdStatusAsia = "0"; // 发布方案状态（亚盘神单）
    String sdJcStatus = "0";
    String sdYpStatus = "0";

    /**
     * At most one of these three sources is used to prefill the match; each is read from its own
     * intent extra in initView.
     */
    LeastMatchListInfo.LeastMatchInfo leastMatchInfo = null;
    BettingNewReleased.ResultEntity.DataEntity dataEntity = null;
    private SchemeAthleticsDetailInfo detailInfo = null;

    /**
     * selectedDate and godRecommend are written by applyPickerSelection and selectDate. leagueName
     * and gameTitle hold the prefilled texts built in initView.
     */
    String selectedDate = "";
    String godRecommend = "";
    String leagueName = "";
    String gameTitle = "";
    /**
     * 0 is win/draw/lose and 1 is handicap win/draw/lose. This matches the index order of
     * playMethodNames and decides which odds string is shown, checked and sent.
     */
    int playType = 0;

    /**
     * Match the plan is about. It comes from the game picker or is built in initData from the
     * intent data, and every publish builder reads it without a null check.
     */
    ListGameInfo.GameInfo selectedGame = null;
    /**
     * False when the match offers no win/draw/lose market. Picker index 0 is then refused, and
     * updateOddsFromPlayMethod skips the plain odds.
     */
    boolean spfAvailable = true;

    Handler handler = new ReleaseHandler(this);
    // 退款状态 0：否 1：是
    String freeStatus = "0";

    /**
     * Price and discount codes passed to publishScheme. The pickers set them, and god-plan mode
     * presets discountCoeff to "1" because its discount row is hidden.
     */
    String priceValue = "";
    String discountCoeff = "";
    /**
     * Only a false value lets onClick send a plan; onClick sets it to true just before sending the
     * request.
     */
    private boolean publishing = false;

    /**
     * Chosen lottery kind. It drives which views are visible, the source value sent with requests
     * and which publish map is built.
     */
    String schemeType = "1";// 方案数据来源 1：竞彩 2：亚盘

    /**
     * Set from outside through the public setters and read by updateSubmitButton. Both must be
     * true before the button turns blue.
     */
    private boolean inputReady = false;
    private boolean oddsReady = false;

    /**
     * Each listener object is created once with this activity and shared by several views in
     * setListener.
     */
    private CompoundButton.OnCheckedChangeListener checkChangeListener = new ResultCheckedChangeListener(this);
    private RadioGroup.OnCheckedChangeListener radioChangeListener = new PlayMethodCheckedChangeListener(this);
    private OnItemSelectedListener pickerSelectListener = new PickerItemSelectedListener(this);
    View.OnClickListener clickListener = new ReleaseClickListener(this);

    /**
     * Expects three space-separated odds in the order win, draw, lose, for example "1.85 3.20
     * 4.10". The first value is placed in the win label, the second in the draw label and the
     * third in the lose label. A string with fewer than three tokens throws
     * ArrayIndexOutOfBoundsException. setText replaces any spans with plain text, so each box is
     * restyled afterwards according to its current checked state.
     */
    private void showPlayMethodOdds(String value) {
        String[] odds = value.split(" ");

        winBox.setText(String.format(resources.getString(R.string.str_ckbox_recommend_gamemethod_win), odds[0]));
        deuceBox.setText(String.format(resources.getString(R.string.str_ckbox_recommend_gamemethod_deuce), odds[1]));
        lostBox.setText(String.format(resources.getString(R.string.str_ckbox_recommend_gamemethod_lost), odds[2]));
        if (winBox.isChecked()) {
            styleCheckBoxChecked(winBox);
        } else {
            styleCheckBoxUnchecked(winBox);
        }
        if (deuceBox.isChecked()) {
            styleCheckBoxChecked(deuceBox);
        } else {
            styleCheckBoxUnchecked(deuceBox);
        }
        if (lostBox.isChecked()) {
            styleCheckBoxChecked(lostBox);
        } else {
            styleCheckBoxUnchecked(lostBox);
        }

    }

    /**
     * Splits the label at its first "(". The part before it gets the big style and the rest, from
     * "(" to the end, gets the small style. For example, a label of the form "X(1.85)" has index
     * 1, so [0,1) is big and [1,7) is small. If there is no "(", or it is the first character, the
     * text is left unchanged.
     */
    private void styleCheckBoxUnchecked(CheckBox ckbox) {
        String gameMethod = ckbox.getText().toString();
        int index = gameMethod.indexOf("(");
        if (index > 0) {
            SpannableString spanWin = new SpannableString(gameMethod);
            spanWin.setSpan(new TextAppearanceSpan(this,
                            R.style.text_big_style), 0,
                    index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanWin.setSpan(new TextAppearanceSpan(this,
                            R.style.text_small_style), index,
                    gameMethod.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ckbox.setText(spanWin, BufferType.SPANNABLE);

        }
    }

    /**
     * Same split as the unchecked form, but the bracketed part uses the coloured small style to
     * mark the option as selected.
     */
    private void styleCheckBoxChecked(CheckBox ckbox) {
        String gameMethod = ckbox.getText().toString();
        int index = gameMethod.indexOf("(");
        if (index > 0) {
            SpannableString spanWin = new SpannableString(gameMethod);
            spanWin.setSpan(new TextAppearanceSpan(this,
                            R.style.text_big_style), 0,
                    index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanWin.setSpan(new TextAppearanceSpan(this,
                            R.style.text_small_style_color), index,
                    gameMethod.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ckbox.setText(spanWin, BufferType.SPANNABLE);
        }
    }

    /**
     * TextView version of the checked styling, used for the Asian option texts and for the
     * highlighted tab.
     */
    private void styleTextChecked(TextView tv) {
        String asiaResultWayText = tv.getText().toString();
        int index = asiaResultWayText.indexOf("(");
        if (index > 0) {
            SpannableString spanWin = new SpannableString(asiaResultWayText);
            spanWin.setSpan(new TextAppearanceSpan(this, R.style.text_big_style), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanWin.setSpan(new TextAppearanceSpan(this, R.style.text_small_style_color),
                    index, asiaResultWayText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(spanWin, BufferType.SPANNABLE);
        }
    }

    /**
     * TextView version of the unchecked styling. Its guard is the same: without a "(" past index 0
     * the text is kept as it is.
     */
    private void styleTextUnchecked(TextView tv) {
        String asiaResultWayText = tv.getText().toString();
        int index = asiaResultWayText.indexOf("(");
        if (index > 0) {
            SpannableString spanWin = new SpannableString(asiaResultWayText);
            spanWin.setSpan(new TextAppearanceSpan(this, R.style.text_big_style), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanWin.setSpan(new TextAppearanceSpan(this, R.style.text_small_style),
                    index, asiaResultWayText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(spanWin, BufferType.SPANNABLE);
        }
    }

    /**
     * 根据当前玩法显示赔率信息
     */
    final void updateOddsFromPlayMethod() {
        // Does nothing until a match is chosen, so calling it early is harmless.
        if (null != selectedGame) {
            switch (playType) {
                case 0:
                    if (spfAvailable)
                        showPlayMethodOdds(selectedGame.getSpf_SP());
                    break;
                case 1:
                    showPlayMethodOdds(selectedGame.getRang_QIU_SP());
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Called when the picker choice is confirmed. It reads the left picker's selected index and
     * writes it into the field and text that belong to pickerType; with -1 or an unknown code
     * nothing happens.
     */
    final void applyPickerSelection() {
        switch (pickerType) {
            case competitionPickerType: {
                competitionText.setText(competitionNames.get(leftPicker.getSelected()));

                break;
            }
            case gamePickerType: {
                // The same index picks both the game object and its label, so gameInfoList and
                // gameNames must be in the same order. The handicap label is updated with the new
                // match's rq before the text is shown.
                selectedGame = gameInfoList.get(leftPicker.getSelected());
                updatePlayMethodTwo(selectedGame.getRq());
                gameText.setText(gameNames.get(leftPicker.getSelected()));

                break;
            }
            case pricePickerType: {
                String tempVal = priceNames.get(leftPicker.getSelected());
                // The "free" entry is shown as it is; any other price name is put into the money
                // format.
                priceText.setText(tempVal.equals(resources.getString(R.string.str_free)) ? tempVal
                        : String.format(resources
                        .getString(R.string.str_money_format),
                        tempVal));
                // The value sent is the price object's own price, not the label shown to the user.
                priceValue = priceInfoList.get(leftPicker.getSelected()).getPrice();

                break;
            }
            case discountPickerType: {
                discountText.setText(getResources()
                        .getString(
                                R.string.str_act_release_title_discount)
                        + discountNames
                        .get(leftPicker
                                .getSelected()));

                // The chosen entry's coefficient is what publishScheme sends as the discount.
                discountCoeff = discountInfoList.get(leftPicker.getSelected())
                        .getDiscountCoeff();
                break;

            }
            case datePickerType: {
                selectedDate = dateNames.get(leftPicker.getSelected());
                dateText.setText(dateNames.get(leftPicker.getSelected()));
                break;

            }
            case playMethodPickerType: {
                // Index 0 is win/draw/lose. When the match lacks that market, the method toasts
                // and returns early, so playType and the label keep their previous values.
                if (leftPicker.getSelected() == 0) {
                    if (!spfAvailable) {
                        ToastUtil.show(context, "当前比赛不支持此玩法！");
                        return;
                    }

                }
                playType = leftPicker.getSelected();
                playMethodText
                        .setText("当前玩法："
                                + playMethodNames.get(leftPicker
                                .getSelected()));
                break;
            }
            case kindPickerType: {
                kindText.setText(kindNames.get(leftPicker.getSelected()));

                break;
            }
            case godPickerType: {
                // godNames holds "是" (yes) at index 0 and "否" (no) at index 1; only the text is
                // kept, in godRecommend.
                godRecommend = godNames.get(leftPicker.getSelected());
                godText.setText("神单推荐："
                        + godRecommend);
                break;
            }

            default:
                break;
        }
    }

    /**
     * 获取条目的内容组件
     */
    private TextView findItemContent(View parent, TextView text) {
        text = (TextView) parent.findViewById(R.id.tv_item_content);
        return text;
    }

    /**
     * 绑定返回按钮
     */
    private void bindReturnButton() {
        findViewById(R.id.title_return_iv).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        finish();
                    }
                });

    }

    /**
     * Looks at each element's runtime type and appends a label to the matching names list.
     * Elements of other types are skipped, and an empty list adds nothing. Nothing is cleared
     * first, so labels from earlier calls remain. A game label is ccId, two spaces, host short
     * name, the vs string and guest short name.
     */
    private <T> void fillPickerLists(List<T> data) {

        String vsText = resources.getString(R.string.str_vs);

        for (T d : data) {
            if (d instanceof ListLeagueTypeInfo.LeagueTypeInfo) {
                ListLeagueTypeInfo.LeagueTypeInfo leagueInfo = (ListLeagueTypeInfo.LeagueTypeInfo) d;
                competitionNames.add(leagueInfo.getNAME());
                continue;
            }
            if (d instanceof ListGameInfo.GameInfo) {
                ListGameInfo.GameInfo gameInfo = (ListGameInfo.GameInfo) d;
                gameNames.add(gameInfo.getCc_ID() + "  " + gameInfo
                        .getHost_NAME_SIMPLY() + vsText + gameInfo.getGuest_NAME_SIMPLY());
                continue;
            }
            if (d instanceof ListPriceInfo.PriceInfo) {
                ListPriceInfo.PriceInfo priceInfo = (ListPriceInfo.PriceInfo) d;
                priceNames.add(priceInfo.getPriceName());
                continue;
            }
            if (d instanceof ListDiscountInfo.DiscountInfo) {
                ListDiscountInfo.DiscountInfo discountInfo = (ListDiscountInfo.DiscountInfo) d;
                discountNames.add(discountInfo.getDiscountName());
            }
        }

    }

    /**
     * 查询联赛
     */
    final void loadLeagueTypes() {

        // Sends the expert name and the current schemeType as source. LeagueTypeListCallback
        // handles the reply.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("expertsName",
                UserManager.getUserInfo(context)
                        .getExpertsname());
        params.put("source", schemeType);
        new ServiceRequest(context).send(
                "sMGExpertService,getLeagueTypeList", params,
                new LeagueTypeListCallback(this));

    }

    /**
     * 根据日期分组
     */
    private void groupByDate(List<ListLeagueTypeInfo.LeagueTypeInfo> leagueTypes) {
        // For example, entries dated D1, D2, D1 give dateNames [D1, D2] and D1 -> [first, third].
        // A date seen again is appended to its existing list; a new date is added to dateNames and
        // gets a new list.
        for (int i = 0; i < leagueTypes.size(); i++) {
            ListLeagueTypeInfo.LeagueTypeInfo leagueTypeInfo = leagueTypes.get(i);
            String date = leagueTypeInfo.getMATCHDATE();
            if (leagueTypesByDate.containsKey(date)) {
                List<ListLeagueTypeInfo.LeagueTypeInfo> tempList = leagueTypesByDate.get(date);
                tempList.add(leagueTypeInfo);
                leagueTypesByDate.put(date, tempList);
            } else {
                dateNames.add(date);
                List<ListLeagueTypeInfo.LeagueTypeInfo> tempList = new ArrayList<ListLeagueTypeInfo.LeagueTypeInfo>();
                tempList.add(leagueTypeInfo);
                leagueTypesByDate.put(date, tempList);

            }

        }
        Logger.debug("11时间集合 size = " + dateNames.size());
        // When the reply has at least one date, the first date seen is selected so that the
        // competition names are ready straight away.
        if (dateNames.size() > 0) {
            // 默认选择第一个日期
            String dateIndex = dateNames.get(0);
            selectDate(dateIndex);
        }

    }

    /**
     * 选择日期并取出该日期下的赛事
     */
    private void selectDate(String dateName) {
        // Clears any active picker type so that a stale confirm cannot write into the wrong field.
        pickerType = -1;
        this.selectedDate = dateName;
        // A known date replaces leagueTypeList and rebuilds competitionNames in the same order,
        // keeping name and entry indexes aligned. An unknown date shows a toast and closes the
        // screen.
        if (leagueTypesByDate.containsKey(dateName)) {
            leagueTypeList = leagueTypesByDate.get(dateName);
            competitionNames.clear();
            for (int i = 0; i < leagueTypeList.size(); i++) {
                competitionNames.add(leagueTypeList.get(i).getNAME());
            }
            Logger.debug(
                    "11这个时间的赛事集合 size = " + competitionNames.size());
        } else {
            ToastUtil.show(this, R.string.str_toast_can_not_release_athletics);
            finish();
        }

    }

    /**
     * 查询某联赛下的比赛列表
     */
    private void loadMatchList(String leagueId, String date) {

        // Sends the date, league id, expert name and the current schemeType. MatchListCallback
        // handles the reply.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("date", date);
        params.put("leagueId", leagueId);
        params.put("expertsName",
                UserManager.getUserInfo(context)
                        .getExpertsname());
        params.put("source", schemeType);
        Logger.debug("11获取某联赛下比赛列表--->params= " + params.toString());
        new ServiceRequest(context).send(
                "sMGExpertService,getMatchList", params,
                new MatchListCallback(this));

    }

    private void loadPriceList(String sourceType) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("expertsName",
                UserManager.getUserInfo(context)
                        .getExpertsname());
        // Maps the kind codes to lottery class codes: "1" becomes "-201" and "2" becomes "202".
        // Any other value, such as "sd_201", is sent unchanged, and PriceListCallback handles the
        // reply.
        if ("1".equals(sourceType)) {
            sourceType = "-201";
        } else if ("2".equals(sourceType)) {
            sourceType = "202";
        }
        params.put("lotteryClassCode", sourceType);
        new ServiceRequest(context).send(
                "commonExpertService,getPlanPriceList", params,
                new PriceListCallback(this));

    }

    /**
     * 折扣查询
     */
    private void loadDiscountList() {

        // The request carries no parameters; DiscountListCallback handles the reply.
        HashMap<String, Object> params = new HashMap<String, Object>();

        new ServiceRequest(context).send(
                "commonExpertService,getPlanDiscountList", params,
                new DiscountListCallback(this));

    }

    /**
     * 查询玩法赔率
     */
    private void loadOddsInfo(String type) {
        // The type goes both into the request and into OddsInfoCallback, so the callback can tell
        // which reply it is handling. initData sends one request for "0" and one for "1".
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("type", type);
        new ServiceRequest(context).send(
                "expertService,getOddsInfo", params,
                new OddsInfoCallback(this, type));
    }

    /**
     * 按场次查询再发一场的方案
     */
    private void loadAgainOrderList(String playId) {
        // Asks for page 1 with 20 entries and a fixed source of "2" for the given play id.
        // initData uses it when re-editing a plan with class code "202".
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("currPage", 1);
        params.put("pageSize", "20");
        params.put("source", "2");
        params.put("playId", playId);
        new ServiceRequest(context).send(
                "sMGExpertService,getAginOrderListByPlayId", params,
                new AgainOrderListCallback(this));
    }

    /**
     * 在让球胜平负玩法名称后加上让球数
     */
    private void updatePlayMethodTwo(String rq) {
        // Replaces the handicap label with the resource label plus "(rq)"; for example, rq "-1"
        // gives the label followed by "(-1)". playMethodNames must already hold at least two
        // entries, as initData ensures. With exactly two entries, remove(1) followed by add puts
        // the new label back at index 1, and an empty rq leaves the list as it is.
        if (!TextUtils.isEmpty(rq)) {
            String playMethodTwo = resources.getString(R.string.str_rbtn_recommend_playmethod_two) + "(" + rq + ")";
            playMethodNames.remove(1);
            playMethodNames.add(playMethodTwo);
        }
    }

    /**
     * 发布方案
     */
    private void publishScheme(String id, String discount, String price) {
        // The builder is chosen by schemeType. With any value other than "1" or "2", params stays
        // null and is sent as null. PublishPlanCallback handles the reply.
        Map<String, Object> params = null;
        if ("1".equals(schemeType)) {
            params = buildPublishParams(id, discount, price);
        } else if ("2".equals(schemeType)) {
            params = buildAsiaPublishParams(id, discount, price);
        }
        new ServiceRequest(context).send(
                "sMGExpertService,publishSMGPlan", params,
                new PublishPlanCallback(this));
    }

    /**
     * Sets all four tabs to the unselected colour and background. Unlike highlightTabs, it does
     * not restyle the bracketed text.
     */
    final void resetTabs(TextView tab1, TextView tab2,
                         TextView tab3, TextView tab4) {
        tab1.setTextColor(getResources().getColor(
                R.color.color_release_scheme_blue_off));
        tab1.setBackgroundResource(R.drawable.bg_btn_white_120_60);

        tab2.setTextColor(getResources().getColor(
                R.color.color_release_scheme_blue_off));
        tab2.setBackgroundResource(R.drawable.bg_btn_white_120_60);

        tab3.setTextColor(getResources().getColor(
                R.color.color_release_scheme_blue_off));
        tab3.setBackgroundResource(R.drawable.bg_btn_white_120_60);

        tab4.setTextColor(getResources().getColor(
                R.color.color_release_scheme_blue_off));
        tab4.setBackgroundResource(R.drawable.bg_btn_white_120_60);

    }

    final void setInputEnabled(boolean enable) {
        titleEdit.setEnabled(enable);
        reasonEdit.setEnabled(enable);
    }

    /**
     * The chosen tab gets white text, a blue background and the coloured bracket style. Each of
     * the three other tabs is set to the unselected colour, background and bracket style.
     */
    final void highlightTabs(TextView chosen, TextView other1,
                             TextView other2, TextView other3) {

        chosen.setTextColor(getResources().getColor(R.color.color_tv_white));
        chosen.setBackgroundResource(R.drawable.bg_btn_blue_120_60);
        // 选中文字的样式
        styleTextChecked(chosen);
        other1.setTextColor(getResources().getColor(
                R.color.color_release_scheme_blue_off));
        other1.setBackgroundResource(R.drawable.bg_btn_white_120_60);
        // 未选中文字的样式
        styleTextUnchecked(other1);

        other2.setTextColor(getResources().getColor(
                R.color.color_release_scheme_blue_off));
        other2.setBackgroundResource(R.drawable.bg_btn_white_120_60);
        // 未选中文字的样式
        styleTextUnchecked(other2);

        other3.setTextColor(getResources().getColor(
                R.color.color_release_scheme_blue_off));
        other3.setBackgroundResource(R.drawable.bg_btn_white_120_60);
        // 未选中文字的样式
        styleTextUnchecked(other3);

    }

    /**
     * rangQiu holds space-separated groups of the form side_a_b, and spAsian_sp holds
     * space-separated odds. For example, "X_p_q Y_r_s" with "o1 o2" shows both rows: the first row
     * has win label p, lose label q and odds o1, with asiaWinSide X and asiaDescOne "p q"; the
     * second row uses Y, r, s and o2. If either input is empty, nothing changes.
     */
    private void showAsiaResult(String rangQiu, String spAsian_sp) {

        if (!TextUtils.isEmpty(rangQiu) && !TextUtils.isEmpty(spAsian_sp)) {
            String[] ss = spAsian_sp.split(" ");
            // asiaOddsTwo is set only when at least two odds tokens are present; with one token it
            // keeps its previous value.
            if (ss.length == 1) {
                asiaOddsOne = ss[0];
            } else if (ss.length >= 2) {
                asiaOddsOne = ss[0];
                asiaOddsTwo = ss[1];
            }

            String[] rq = rangQiu.split(" ");
            // With one group the second row is hidden. Each group must split into at least three
            // parts on "_", or indexing strings[2] throws.
            if (1 == rq.length) {
                // 只有一组盘口
                asiaOneLayout.setVisibility(View.VISIBLE);
                asiaTwoLayout.setVisibility(View.GONE);
                String[] strings = rq[0].split("_");
                asiaWinOneText.setText(String.format(
                        resources.getString(R.string.str_asia_result_win),
                        strings[1]));
                asiaLoseOneText.setText(String.format(
                        resources.getString(R.string.str_asia_result_lost),
                        strings[2]));
                asiaResultWayOneText.setText(asiaOddsOne);

                asiaWinSide = strings[0];
                asiaDescOne = strings[1] + " " + strings[2];

                // The texts were just replaced, so the selected or unselected bracket style is
                // applied again from the stored flags.
                if (isAsiaWinOneChecked()) {
                    styleTextChecked(asiaWinOneText);
                } else {
                    styleTextUnchecked(asiaWinOneText);
                }
                if (isAsiaLoseOneChecked()) {
                    styleTextChecked(asiaLoseOneText);
                } else {
                    styleTextUnchecked(asiaLoseOneText);
                }

            } else if (rq.length >= 2) {
                asiaOneLayout.setVisibility(View.VISIBLE);
                asiaTwoLayout.setVisibility(View.VISIBLE);
                String[] strings = rq[0].split("_");
                String[] strings2 = rq[1].split("_");
                asiaWinOneText.setText(String.format(
                        resources.getString(R.string.str_asia_result_win),
                        strings[1]));
                asiaLoseOneText.setText(String.format(
                        resources.getString(R.string.str_asia_result_lost),
                        strings[2]));
                asiaResultWayOneText.setText(asiaOddsOne);

                asiaWinTwoText.setText(String.format(
                        resources.getString(R.string.str_asia_result_win),
                        strings2[1]));
                asiaLoseTwoText.setText(String.format(
                        resources.getString(R.string.str_asia_result_lost),
                        strings2[2]));
                asiaResultWayTwoText.setText(asiaOddsTwo);

                asiaWinSide = strings[0];
                asiaWinSideTwo = strings2[0];
                asiaDescOne = strings[1] + " " + strings[2];
                asiaDescTwo = strings2[1] + " " + strings2[2];

                if (isAsiaWinOneChecked()) {
                    styleTextChecked(asiaWinOneText);
                } else {
                    styleTextUnchecked(asiaWinOneText);
                }
                if (isAsiaLoseOneChecked()) {
                    styleTextChecked(asiaLoseOneText);
                } else {
                    styleTextUnchecked(asiaLoseOneText);
                }

                if (isAsiaWinTwoChecked()) {
                    styleTextChecked(asiaWinTwoText);
                } else {
                    styleTextUnchecked(asiaWinTwoText);
                }
                if (isAsiaLoseTwoChecked()) {
                    styleTextChecked(asiaLoseTwoText);
                } else {
                    styleTextUnchecked(asiaLoseTwoText);
                }

            }

        }

    }

    //刷新发布按钮
    final void updateSubmitButton() {
        // 竞彩 ,给按钮点击的相关条件
        if ("1".equals(schemeType)) {
            // Only the background changes; the button is not disabled, so onClick checks
            // everything again. The odds term is negated because isOddsSatisfied returns true when
            // the odds check fails. Because it also returns true when no result is ticked, the
            // button stays grey until a result is chosen.
            if (!isTextEmpty(competitionText)
                    && !isTextEmpty(gameText) && !isTextEmpty(discountText)
                    && !isTextEmpty(priceText)
                    && !isOddsSatisfied() && isOddsReady()
                    && isInputReady()) {
                submitButton
                        .setBackgroundResource(R.drawable.selector_btn_blue_long);
            } else {
                submitButton
                        .setBackgroundResource(R.drawable.bg_btn_long_gray);
            }

            // 亚盘
        } else if ("2".equals(schemeType)) {

            // Asian plans need one of the four Asian options instead of the odds check; the other
            // conditions are the same as for betting singles.
            if (!isTextEmpty(competitionText)
                    && !isTextEmpty(gameText) && !isTextEmpty(discountText)
                    && !isTextEmpty(priceText)
                    && !noAsiaChecked() && isOddsReady()
                    && isInputReady()) {

                submitButton
                        .setBackgroundResource(R.drawable.selector_btn_blue_long);
            } else {
                submitButton
                        .setBackgroundResource(R.drawable.bg_btn_long_gray);
            }

        }
    }

    /**
     * getText excludes the hint, so a row showing only its hint counts as empty.
     */
    private boolean isTextEmpty(TextView textview) {

        return TextUtils.isEmpty(textview.getText().toString());

    }

    private boolean isEditEmpty(EditText edittext) {
        return TextUtils.isEmpty(edittext.getText().toString());
    }

    /**
     * 去掉字符串中的空格
     */
    private String stripSpaces(String string) {
        // Removes only the ASCII space character; for example "A B" becomes "AB". Tabs and other
        // whitespace are kept, and a null argument throws.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < string.length(); i++) {
            char letter = string.charAt(i);
            if (letter != ' ') {
                buffer.append(letter);
            }
        }
        return buffer.toString();
    }

    /**
     * 构建竞彩发布参数
     */
    private Map<String, Object> buildPublishParams(String id, String discount,
                                                   String price) {

        // Requires selectedGame to be non-null. playType 0 sends play code "10" and any other
        // value sends "01", with class code "-201". The result is sent even though the Asian field
        // is empty.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("dadtaSource", schemeType);// 方案类型
        params.put("leagueName", competitionText.getText().toString()); // 联赛名称
        params.put("playTypeCode", playType == 0 ? "10" : "01"); // 玩法编号
        params.put("matchTime", selectedGame.getMatch_TIME()); // 比赛时间
        params.put("discount", discount); // 折扣
        params.put("expertsName", id); // 专家标志
        params.put("recommendTitle", titleEdit.getText().toString());

        params.put("price", price); // 价格
        // buildRecommendContent also sets predictResult and hostRq, so it has to run before those
        // two fields are put into the map.
        params.put("recommendContent", buildRecommendContent()); // 推荐内容
        params.put("hostRq", hostRq); // 让球数
        params.put("predictResult", predictResult); // 预测赛果
        params.put("matchId", selectedGame.getMatch_ID()); // 比赛id
        params.put("free_status", freeStatus);
        params.put("recommendExplain",
                reasonEdit.getText().toString());
        params.put("lotteryClassCode", "-201");
        params.put("playId", selectedGame.getPlay_ID());
        params.put("matchStatus", selectedGame.getMatch_STATUS());
        params.put("ccId", selectedGame.getCc_ID());
        params.put("awayName", selectedGame.getGuest_NAME_SIMPLY());
        params.put("expertsClassCode", "001");
        params.put("homeName", selectedGame.getHost_NAME_SIMPLY());
        params.put("odds", selectedGame.getSpf_SP());// 胜平负赔率
        params.put("rqOdds", selectedGame.getRang_QIU_SP());// 让球赔率
        params.put("asian_sp", "");//亚盘相关参数
        params.put("clientType", "1");
        params.put("publishVersion", UserManager.getVersionName(context));

        // 神单状态
        params.put("sdStatus", sdStatusSpf);
        Logger.debug("发布竞彩params = " + params.toString());
        return params;

    }

    private Map<String, Object> buildAsiaPublishParams(String id, String discount,
                                                       String price) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("dadtaSource", schemeType);// 方案类型
        params.put("leagueName", competitionText.getText().toString()); // 联赛名称
        // The first selected Asian flag in the order win one, lose one, win two, lose two decides
        // which group is copied. When no flag is set, the previous values are kept, which are
        // empty strings on a fresh screen. Group one uses asiaWinSide, asiaOddsOne and
        // asiaDescOne; group two uses the "Two" fields. The predicted result is "胜" (win) or "负"
        // (lose).
        if (isAsiaWinOneChecked()) {
            playTypeCode = asiaWinSide;
            hostRqValue = asiaOddsOne;
            rqOddsValue = asiaDescOne;
            predictResultText = "胜";

        } else if (isAsiaLoseOneChecked()) {
            playTypeCode = asiaWinSide;
            hostRqValue = asiaOddsOne;
            rqOddsValue = asiaDescOne;

            predictResultText = "负";
        } else if (isAsiaWinTwoChecked()) {
            playTypeCode = asiaWinSideTwo;
            hostRqValue = asiaOddsTwo;
            rqOddsValue = asiaDescTwo;
            predictResultText = "胜";

        } else if (isAsiaLoseTwoChecked()) {
            playTypeCode = asiaWinSideTwo;
            hostRqValue = asiaOddsTwo;
            rqOddsValue = asiaDescTwo;
            predictResultText = "负";

        }
        params.put("playTypeCode", playTypeCode); // 玩法编号

        params.put("matchTime", selectedGame.getMatch_TIME()); // 比赛时间
        params.put("discount", discount); // 折扣
        params.put("expertsName", id); // 专家标志
        params.put("recommendTitle", titleEdit.getText().toString());

        params.put("price", price); // 价格
        // Built as host short name, " (", the chosen odds value, ")", a space and the predicted
        // result.
        params.put("recommendContent", selectedGame.getHost_NAME_SIMPLY() + " (" + hostRqValue + ")" + " " + predictResultText); // 推荐内容

        params.put("hostRq", hostRqValue); // 让球数
        params.put("predictResult", predictResultText); // 预测赛果
        params.put("matchId", selectedGame.getMatch_ID()); // 比赛id

        params.put("free_status", freeStatus);
        params.put("recommendExplain",
                reasonEdit.getText().toString());
        // The plain win/draw/lose odds are sent as an empty string, and rqOdds carries the chosen
        // group's description.
        params.put("lotteryClassCode", "202");
        params.put("playId", selectedGame.getPlay_ID());
        params.put("matchStatus", selectedGame.getMatch_STATUS());
        params.put("ccId", selectedGame.getCc_ID());
        params.put("awayName", selectedGame.getGuest_NAME_SIMPLY());
        params.put("expertsClassCode", "001");
        params.put("homeName", selectedGame.getHost_NAME_SIMPLY());
        params.put("odds", "");// 胜平负赔率
        params.put("rqOdds", rqOddsValue);// 让球赔率

        params.put("clientType", "1");
        params.put("publishVersion", UserManager.getVersionName(context));
        // 神单状态
        params.put("sdStatus", sdStatusAsia);
        Logger.debug("发布亚盘params = " + params.toString());
        return params;

    }

    /**
     * 构建推荐内容，同时记录预测赛果和让球数
     */
    private String buildRecommendContent() {

        // Joins the ticked outcomes in the order win, draw, lose, with the comma resource between
        // them; for example, win and lose give the win text, the comma and the lose text. With
        // nothing ticked, temp stays null and is passed on as null.
        String temp = null;
        if (winBox.isChecked()) {

            temp = TitleBarUtil
                    .getString(resources,
                            R.string.str_win);
        }
        if (deuceBox.isChecked()) {
            if (TextUtils.isEmpty(temp)) {
                temp = TitleBarUtil
                        .getString(resources,
                                R.string.str_deuce);
            } else {
                temp += TitleBarUtil
                        .getString(resources,
                                R.string.str_comma)
                        + TitleBarUtil
                        .getString(resources,
                                R.string.str_deuce);
            }
        }

        if (lostBox.isChecked()) {
            if (TextUtils.isEmpty(temp)) {
                temp = TitleBarUtil
                        .getString(resources,
                                R.string.str_lost);
            } else {
                temp += TitleBarUtil
                        .getString(resources,
                                R.string.str_comma)
                        + TitleBarUtil
                        .getString(resources,
                                R.string.str_lost);
            }

        }

        String recommendContent = null;
        // The joined text also becomes the predicted result sent by buildPublishParams.
        predictResult = temp;
        // Win/draw/lose plans format the host name without spaces together with the outcomes and
        // clear hostRq. Handicap plans add the rq value, or "0" in the text when rq is empty, and
        // store rq, or an empty string, in hostRq.
        if (playType == 0) {
            recommendContent = String
                    .format(TitleBarUtil
                            .getString(resources,
                                    R.string.str_recommendContent),
                            stripSpaces(selectedGame
                                    .getHost_NAME_SIMPLY()),
                            temp);

            hostRq = "";
        } else {
            recommendContent = String
                    .format(TitleBarUtil
                            .getString(resources,
                                    R.string.str_recommendContent_rq),
                            stripSpaces(selectedGame
                                    .getHost_NAME_SIMPLY()),
                            TextUtils.isEmpty(selectedGame.getRq()) ? "0"
                                    : selectedGame.getRq(), temp);

            hostRq = TextUtils.isEmpty(selectedGame.getRq()) ? "" : selectedGame.getRq();

        }

        return recommendContent;
    }

    /**
     * 判断两个选项是否都被选中
     */
    private boolean bothChecked(CheckBox box1, CheckBox box2) {
        // Reached from other classes through accessBothChecked.
        return box1.isChecked() && box2.isChecked();
    }

    /**
     * Reached from other classes through accessAnyChecked.
     */
    private boolean anyChecked(CheckBox box1, CheckBox box2) {
        return box1.isChecked() || box2.isChecked();
    }

    /**
     * Used by onClick to reject a betting-single plan with no outcome ticked.
     */
    private boolean noWinLostChecked() {
        return !winBox.isChecked() && !deuceBox.isChecked() && !lostBox.isChecked();
    }

    /**
     * True only when all four Asian flags are false; it blocks both the submit button colour and
     * the submit click.
     */
    private boolean noAsiaChecked() {
        return !isAsiaWinOneChecked()
                && !isAsiaLoseOneChecked()
                && !isAsiaWinTwoChecked()
                && !isAsiaLoseTwoChecked();
    }

    /**
     * Must run before the findItemContent calls in initView, which search inside these include
     * views.
     */
    private void findIncludeViews() {
        includeLotteryKind = findViewById(R.id.include_choose_lottery_kind);
        includeDate = findViewById(R.id.include_choose_date);
        includeCompetition = findViewById(R.id.include_choose_competition);
        includeGame = findViewById(R.id.include_choose_game);
        includePlanType = findViewById(R.id.include_choose_plan_type);
        includePlayMethodResult = findViewById(R.id.include_playmethod_result);
        includeTitleReason = findViewById(R.id.include_title_reason);
        includePrice = findViewById(R.id.include_choose_price);
        includeDiscount = findViewById(R.id.include_choose_discount);
        pickerView = findViewById(R.id.include_pickerveiw);
        includeAsiaResult = findViewById(R.id.include_release_item_result_asia);
        includeGodPlan = findViewById(R.id.include_god_plan);
        includeRefund = findViewById(R.id.include_release_refund);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_release_athletics;
    }

    @Override
    protected void initView() {
        // A value of "1" marks the user as able to publish god plans for betting singles or for
        // Asian plans.
        sdJcStatus = UserManager.getUserInfo(context).getSdJcStatus();
        sdYpStatus = UserManager.getUserInfo(context).getSdYpStatus();
        titleNameText = (TextView) findViewById(R.id.title_name_tv);
        findIncludeViews();
        refundBox = (CheckBox) findViewById(R.id.ckbox_publish_refund);
        kindText = findItemContent(includeLotteryKind, kindText);
        dateText = findItemContent(includeDate, dateText);
        competitionText = findItemContent(includeCompetition, competitionText);
        gameText = findItemContent(includeGame, gameText);
        playMethodText = findItemContent(includePlanType, playMethodText);
        godText = findItemContent(includeGodPlan, godText);
        priceText = findItemContent(includePrice, priceText);
        currentPriceText = (TextView) includePrice.findViewById(R.id.tv_item_cur_price);
        currentPriceText.setVisibility(View.VISIBLE);
        discountText = findItemContent(includeDiscount, discountText);
        cancelText = (TextView) pickerView.findViewById(R.id.tv_cancle);
        sureText = (TextView) pickerView.findViewById(R.id.tv_sure);
        leftPicker = (PickerView) pickerView.findViewById(R.id.pv_left);
        rightPicker = (PickerView) pickerView.findViewById(R.id.pv_right);
        pickerLayout = (LinearLayout) pickerView.findViewById(R.id.ll_picker_views);
        pickerLayout.setOnClickListener(new PickerLayoutClickListener(this));
        submitButton = (Button) findViewById(R.id.btn_bet_scheme);
        playMethodGroup = (RadioGroup) includePlayMethodResult.findViewById(R.id.rgro_recommend_playmethod);
        planLayout = (LinearLayout) includePlayMethodResult.findViewById(R.id.ll_plan);
        planLayout.setVisibility(View.GONE);
        winBox = (CheckBox) includePlayMethodResult.findViewById(R.id.ckbox_gameresult_win);
        deuceBox = (CheckBox) includePlayMethodResult.findViewById(R.id.ckbox_gameresult_deuce);
        lostBox = (CheckBox) includePlayMethodResult.findViewById(R.id.ckbox_gameresult_lost);
        toastIcon = (ImageView) includePlayMethodResult.findViewById(R.id.iv_toast);
        playMethodOneButton = (RadioButton) includePlayMethodResult.findViewById(R.id.rbtn_playmethon_one);
        playMethodTwoButton = (RadioButton) includePlayMethodResult.findViewById(R.id.rbtn_playmethon_two);
        titleEdit = (EditText) includeTitleReason.findViewById(R.id.edit_item_schemetitle_content);
        titleEdit.setSingleLine(false);
        reasonEdit = (EditText) includeTitleReason.findViewById(R.id.edit_item_reason_content);
        reasonEdit.setHint("请输入推荐理由100~1200字");
        asiaCompanyText = (TextView) includeAsiaResult.findViewById(R.id.layout_asia_company);
        asiaWinOneText = (TextView) includeAsiaResult.findViewById(R.id.checkBox_asia_win_one);
        asiaWinTwoText = (TextView) includeAsiaResult.findViewById(R.id.checkBox_asia_win_two);
        asiaLoseOneText = (TextView) includeAsiaResult.findViewById(R.id.checkBox_asia_lose_one);
        asiaLoseTwoText = (TextView) includeAsiaResult.findViewById(R.id.checkBox_asia_lose_two);
        asiaResultWayOneText = (TextView) includeAsiaResult.findViewById(R.id.tv_asia_result_way_one);
        asiaResultWayTwoText = (TextView) includeAsiaResult.findViewById(R.id.tv_asia_result_way_two);
        asiaOneLayout = (LinearLayout) includeAsiaResult.findViewById(R.id.layout_asia_one);
        asiaTwoLayout = (LinearLayout) includeAsiaResult.findViewById(R.id.layout_asia_two);
        // Missing count extras keep their default of 0, so the thresholds below are not reached.
        intent = getIntent();
        if (intent.hasExtra("bettingNum")) {
            bettingNum = intent.getIntExtra("bettingNum", 0);
        }
        if (intent.hasExtra("asiaNum")) {
            asiaNum = intent.getIntExtra("asiaNum", 0);
        }
        if (intent.hasExtra("bettingNumGod")) {
            bettingNumGod = intent.getIntExtra("bettingNumGod", 0);
        }
        if (intent.hasExtra("asiaNumGod")) {
            asiaNumGod = intent.getIntExtra("asiaNumGod", 0);
        }
        if (intent.hasExtra("sourceCode")) {
            sourceCode = intent.getStringExtra("sourceCode");
        }
        if (intent.hasExtra("releaseAgain")) {
            againSource = intent.getStringExtra("releaseAgain");
        }
        Logger.debug("发布类次数============releaseBettingNum = " + bettingNum
                + ",releaseAsiaNmu = " + asiaNum);
        Logger.debug("发布类次数 神单============releaseBettingNumGod = "
                + bettingNumGod + ",releaseAsiaNumGod = " + asiaNumGod);
        Logger.debug("再发一场彩种类型 againSource = " + againSource);
        // Presets for publishing one more match set the kind text, schemeType and which block is
        // visible. Later blocks in this method can still change them.
        if (!TextUtils.isEmpty(againSource)) {
            if ("1".equals(againSource)) {
                kindText.setText(getString(R.string.str_betting_single));
                schemeType = "1";
                includePlanType.setVisibility(View.VISIBLE);
                includePlayMethodResult.setVisibility(View.VISIBLE);
                includeAsiaResult.setVisibility(View.GONE);
            } else if ("2".equals(againSource)) {
                kindText.setText("亚盘");
                schemeType = "2";
                includePlanType.setVisibility(View.GONE);
                includePlayMethodResult.setVisibility(View.GONE);
                includeAsiaResult.setVisibility(View.VISIBLE);
            }
        }
        // Opened from a match's details: sourceCode picks the kind, and the date, league and game
        // rows are filled in. setListener then stops these rows from being changed.
        if (intent.hasExtra("data")) {
            leastMatchInfo = (LeastMatchListInfo.LeastMatchInfo) intent.getSerializableExtra("data");
            Logger.debug("22竞彩发布 来自赛事明细 mLeastMatchInfo");
            if ("1".equals(sourceCode)) {
                kindText.setText(getString(R.string.str_betting_single));
                schemeType = "1";
                includePlanType.setVisibility(View.VISIBLE);
                includePlayMethodResult.setVisibility(View.VISIBLE);
                includeAsiaResult.setVisibility(View.GONE);
            } else if ("2".equals(sourceCode)) {
                kindText.setText("亚盘");
                schemeType = "2";
                includePlanType.setVisibility(View.GONE);
                includePlayMethodResult.setVisibility(View.GONE);
                includeAsiaResult.setVisibility(View.VISIBLE);
            }
            kindText.setTextColor(getResources().getColor(R.color.color_tv_black_26));
            dateText.setText(leastMatchInfo.getMatchTime());
            dateText.setTextColor(getResources().getColor(R.color.color_tv_black_26));
            leagueName = leastMatchInfo.getLeagueNameSimply();
            competitionText.setText(leagueName);
            competitionText.setTextColor(getResources().getColor(R.color.color_tv_black_26));
            gameTitle = leastMatchInfo.getCcId() + "  " + leastMatchInfo.getHostNameSimply() + "VS" + leastMatchInfo.getGuestNameSimply();
            gameText.setText(gameTitle);
            gameText.setTextColor(getResources().getColor(R.color.color_tv_black_26));
        }
        // Opened to edit an existing plan: its class code, "-201" or "202", picks the kind, and
        // its first content entry fills the rows. Asian plans also show their info source.
        if (intent.hasExtra("detail")) {
            detailInfo = (SchemeAthleticsDetailInfo) intent.getSerializableExtra("detail");
            Logger.debug("33竞彩发布 来自重新编辑此方案 mDetailInfo");
            List<SchemeAthleticsDetailInfo.ContentInfo> contentInfo = detailInfo.getResult().getPlanInfo().getContentInfo();
            if (contentInfo.size() > 0) {
                SchemeAthleticsDetailInfo.ContentInfo info = contentInfo.get(0);
                classCodeEdit = detailInfo.getResult().getPlanInfo().getLotteryClassCode();
                Logger.debug("重新编辑此方案 classCodeEdit = " + classCodeEdit);
                if ("-201".equals(classCodeEdit)) {
                    kindText.setText(getString(R.string.str_betting_single));
                    schemeType = "1";
                    includePlanType.setVisibility(View.VISIBLE);
                    includePlayMethodResult.setVisibility(View.VISIBLE);
                    includeAsiaResult.setVisibility(View.GONE);
                } else if ("202".equals(classCodeEdit)) {
                    kindText.setText("亚盘");
                    schemeType = "2";
                    includePlanType.setVisibility(View.GONE);
                    includePlayMethodResult.setVisibility(View.GONE);
                    includeAsiaResult.setVisibility(View.VISIBLE);
                    asiaCompanyText.setText(detailInfo.getResult().getPlanInfo().getInfoSource());
                }
                kindText.setTextColor(getResources().getColor(R.color.color_tv_black_26));
                dateText.setText(info.getMatchTime());
                dateText.setTextColor(getResources().getColor(R.color.color_tv_black_26));
                leagueName = info.getLeagueName();
                competitionText.setText(leagueName);
                competitionText.setTextColor(getResources().getColor(R.color.color_tv_black_26));
                gameTitle = info.getMatchesId() + "  " + info.getMatchesName();
                gameText.setText(gameTitle);
                gameText.setTextColor(getResources().getColor(R.color.color_tv_black_26));
            }
            // The refund box and freeStatus are both set from the plan's free status, so the sent
            // value matches what the box shows.
            if (detailInfo.getResult().getPlanInfo().getFree_status() == 0) {
                refundBox.setChecked(false);
                freeStatus = "0";
            } else {
                refundBox.setChecked(true);
                freeStatus = "1";
            }
        }
        // For users whose source is "1", the publish counts can override the kind chosen above.
        // Without either god flag, 3 or more betting-single plans force Asian, and 3 or more Asian
        // plans force betting single. If both counts reach 3, the second check runs last and
        // leaves betting single.
        if ("1".equals(UserManager.getUserInfo(context).getSource())) {
            if (!"1".equals(sdJcStatus) && !"1".equals(sdYpStatus)) {
                sdStatusSpf = "0";
                sdStatusAsia = "0";
                includeGodPlan.setVisibility(View.GONE);
                if (bettingNum >= 3) {
                    kindText.setText("亚盘");
                    schemeType = "2";
                    includePlanType.setVisibility(View.GONE);
                    includePlayMethodResult.setVisibility(View.GONE);
                    includeAsiaResult.setVisibility(View.VISIBLE);
                }
                if (asiaNum >= 3) {
                    kindText.setText(getString(R.string.str_betting_single));
                    schemeType = "1";
                    includePlanType.setVisibility(View.VISIBLE);
                    includePlayMethodResult.setVisibility(View.VISIBLE);
                    includeAsiaResult.setVisibility(View.GONE);
                }
            } else {
                // Betting-single god flag: plain plus god betting-single counts of 3 or more force
                // Asian. For example, 2 + 1 = 3 switches to Asian, and if asiaNumGod is then 0,
                // the god row is shown, discount and refund are hidden, discountCoeff becomes "1",
                // freeStatus "0" and sdStatusAsia "1". Otherwise a betting-single screen offers
                // god mode only while bettingNumGod is below 2.
                if ("1".equals(sdJcStatus)) {
                    if (bettingNum + bettingNumGod >= 3) {
                        kindText.setText("亚盘");
                        schemeType = "2";
                        includePlanType.setVisibility(View.GONE);
                        includePlayMethodResult.setVisibility(View.GONE);
                        includeAsiaResult.setVisibility(View.VISIBLE);
                        if (asiaNumGod >= 2) {
                            includeGodPlan.setVisibility(View.GONE);
                            includeDiscount.setVisibility(View.VISIBLE);
                            includeRefund.setVisibility(View.VISIBLE);
                            sdStatusAsia = "0";
                        } else {
                            includeGodPlan.setVisibility(View.VISIBLE);
                            includeDiscount.setVisibility(View.GONE);
                            includeRefund.setVisibility(View.GONE);
                            freeStatus = "0";
                            discountCoeff = "1";
                            sdStatusAsia = "1";
                        }
                    } else if ("1".equals(schemeType)) {
                        if (bettingNumGod >= 2) {
                            includeGodPlan.setVisibility(View.GONE);
                            includeDiscount.setVisibility(View.VISIBLE);
                            includeRefund.setVisibility(View.VISIBLE);
                            sdStatusSpf = "0";
                        } else {
                            includeGodPlan.setVisibility(View.VISIBLE);
                            includeDiscount.setVisibility(View.GONE);
                            includeRefund.setVisibility(View.GONE);
                            freeStatus = "0";
                            discountCoeff = "1";
                            sdStatusSpf = "1";
                        }
                    }
                }
                // Asian god flag, checked after the betting-single block, so when both flags apply
                // it can override the kind set there. Combined Asian counts of 3 or more force
                // betting single, with god mode while bettingNumGod is below 2. An Asian screen
                // offers god mode only while asiaNumGod is below 2.
                if ("1".equals(sdYpStatus)) {
                    if (asiaNum + asiaNumGod >= 3) {
                        kindText.setText(getString(R.string.str_betting_single));
                        schemeType = "1";
                        includePlanType.setVisibility(View.VISIBLE);
                        includePlayMethodResult.setVisibility(View.VISIBLE);
                        includeAsiaResult.setVisibility(View.GONE);
                        if (bettingNumGod >= 2) {
                            includeGodPlan.setVisibility(View.GONE);
                            includeDiscount.setVisibility(View.VISIBLE);
                            includeRefund.setVisibility(View.VISIBLE);
                            sdStatusSpf = "0";
                        } else {
                            includeGodPlan.setVisibility(View.VISIBLE);
                            includeDiscount.setVisibility(View.GONE);
                            includeRefund.setVisibility(View.GONE);
                            freeStatus = "0";
                            discountCoeff = "1";
                            sdStatusSpf = "1";
                        }
                    } else if ("2".equals(schemeType)) {
                        if (asiaNumGod >= 2) {
                            includeGodPlan.setVisibility(View.GONE);
                            includeDiscount.setVisibility(View.VISIBLE);
                            includeRefund.setVisibility(View.VISIBLE);
                            sdStatusAsia = "0";
                        } else {
                            includeGodPlan.setVisibility(View.VISIBLE);
                            includeDiscount.setVisibility(View.GONE);
                            includeRefund.setVisibility(View.GONE);
                            freeStatus = "0";
                            discountCoeff = "1";
                            sdStatusAsia = "1";
                        }
                    }
                }
            }
        }
        // Prefills the rows from the first entry of the match list; an empty list throws. The kind
        // and schemeType are not changed here.
        if (intent.hasExtra("dataEntity")) {
            dataEntity = (BettingNewReleased.ResultEntity.DataEntity) intent.getSerializableExtra("dataEntity");
            Logger.debug("44竞彩发布dataEntity = 什么情况走这里");
            BettingNewReleased.ResultEntity.DataEntity.MatchsListEntity entity = dataEntity.getMatchsList()
                    .get(0);
            dateText.setText(entity.getMatchTime());
            dateText.setTextColor(getResources().getColor(R.color.color_tv_black_26));
            leagueName = entity.getLeagueName();
            competitionText.setText(leagueName);
            competitionText.setTextColor(getResources().getColor(R.color.color_tv_black_26));
            gameTitle = entity.getMatchesId() + "  " + entity.getMatchesName();
            gameText.setText(gameTitle);
            gameText.setTextColor(getResources().getColor(R.color.color_tv_black_26));
        }
    }

    @Override
    protected void initData() {
        // Runs after initView, so leastMatchInfo, detailInfo and schemeType are already set when
        // the branches below read them.
        titleNameText.setText(R.string.str_title_name_act_release_scheme);
        bindReturnButton();
        tempList = new ArrayList<String>();
        ActivityCollector.getInstance().addActivity(activity);
        submitButton.setText(R.string.str_btn_submit_scheme);
        submitButton.setBackgroundResource(R.drawable.bg_btn_long_gray);
        TitleBarUtil.setVisibility(rightPicker, View.GONE);
        TitleBarUtil.setHint(kindText, R.string.str_act_release_title_kind);
        TitleBarUtil.setHint(dateText, R.string.str_act_release_title_date);
        TitleBarUtil.setHint(competitionText, R.string.str_act_release_title_competition);
        TitleBarUtil.setHint(gameText, R.string.str_act_release_title_game);
        TitleBarUtil.setHint(discountText, R.string.str_act_release_title_discount);
        TitleBarUtil.setHint(godText, R.string.str_act_release_title_god);
        // The order matters: index 0 is "是" (yes) and index 1 is "否" (no).
        godNames.add("是");
        godNames.add("否");
        kindNames.add(getString(R.string.str_betting_single));
        kindNames.add("亚盘");
        // Index 0 is win/draw/lose and index 1 is handicap. applyPickerSelection,
        // updatePlayMethodTwo and the playType values all depend on this order.
        playMethodNames.add("胜平负");
        playMethodNames.add("让球胜平负");
        playMethodText.setText("当前玩法：" + playMethodNames.get(0));
        // A fresh screen with neither prefill loads leagues, which later leads on to dates and
        // matches. The prefilled paths build selectedGame directly instead.
        if (leastMatchInfo == null && detailInfo == null) {
            loadLeagueTypes();
        } else if (leastMatchInfo != null) {
            Logger.debug("22mLeastMatchInfo = 来自赛事方案");
            // Copies the match fields into a new GameInfo so that the odds check and the publish
            // builders can treat it like a picked game.
            selectedGame = new ListGameInfo.GameInfo();
            selectedGame.setMatch_TIME(leastMatchInfo.getMatchTime());
            selectedGame.setMatch_STATUS(leastMatchInfo.getMatchStatus());
            selectedGame.setCc_ID(leastMatchInfo.getCcId());
            selectedGame.setGuest_NAME_SIMPLY(leastMatchInfo.getGuestNameSimply());
            selectedGame.setHost_NAME_SIMPLY(leastMatchInfo.getHostNameSimply());
            selectedGame.setSpf_SP(leastMatchInfo.getSpfSp());
            selectedGame.setRang_QIU_SP(leastMatchInfo.getRangQiuSp());
            selectedGame.setPlay_ID(leastMatchInfo.getPlayId());
            selectedGame.setRq(leastMatchInfo.getRq());
            selectedGame.setRang_QIU(leastMatchInfo.getRangQiu());
            selectedGame.setSheng_PING_FU(leastMatchInfo.getShengPingFu());
            selectedGame.setMatch_ID(leastMatchInfo.getMatchId());
            selectedGame.setAsian_sp(leastMatchInfo.getAsian_sp());
            if ("1".equals(sourceCode)) {
                updatePlayMethodTwo(selectedGame.getRq());
                // A Sheng_PING_FU value of 0 marks the win/draw/lose market as unavailable, which
                // switches the screen to handicap and blocks index 0 in the picker.
                if (selectedGame.getSheng_PING_FU() != 0) {
                    playMethodText.setText("当前玩法：" + playMethodNames.get(0));
                    playType = 0;
                } else {
                    spfAvailable = false;
                    playMethodText.setText("当前玩法：" + playMethodNames.get(1));
                    playType = 1;
                }
                if (playType == 0) {
                    showPlayMethodOdds(leastMatchInfo.getSpfSp());
                } else if (playType == 1) {
                    showPlayMethodOdds(leastMatchInfo.getRangQiuSp());
                }
            } else if ("2".equals(sourceCode)) {
                showAsiaResult(leastMatchInfo.getAsian_sp(), leastMatchInfo.getRq());
            }
        } else if (detailInfo != null) {
            // Editing a plan: match status is fixed to "0". An empty odds string means no
            // win/draw/lose market, so handicap is chosen.
            selectedGame = new ListGameInfo.GameInfo();
            List<SchemeAthleticsDetailInfo.ContentInfo> contentInfo = detailInfo.getResult().getPlanInfo().getContentInfo();
            if (contentInfo.size() > 0) {
                SchemeAthleticsDetailInfo.ContentInfo info = contentInfo.get(0);
                selectedGame.setMatch_TIME(info.getMatchTime());
                selectedGame.setMatch_STATUS("0");
                selectedGame.setCc_ID(info.getMatchesId());
                selectedGame.setGuest_NAME_SIMPLY(info.getAwayName());
                selectedGame.setHost_NAME_SIMPLY(info.getHomeName());
                selectedGame.setSpf_SP(info.getOdds());
                selectedGame.setRang_QIU_SP(info.getRqOdds());
                selectedGame.setPlay_ID(info.getPlayId());
                selectedGame.setRq(info.getRqs());
                selectedGame.setMatch_ID(info.getMatch_id());
                if ("-201".equals(classCodeEdit)) {
                    updatePlayMethodTwo(selectedGame.getRq());
                    if (TextUtils.isEmpty(info.getOdds())) {
                        spfAvailable = false;
                        playMethodText.setText("当前玩法：" + playMethodNames.get(1));
                        playType = 1;
                    } else {
                        playMethodText.setText("当前玩法：" + playMethodNames.get(0));
                        playType = 0;
                    }
                    if (playType == 0) {
                        showPlayMethodOdds(info.getOdds());
                    } else if (playType == 1) {
                        showPlayMethodOdds(info.getRqOdds());
                    }
                } else if ("202".equals(classCodeEdit)) {
                    // Asian plans being edited do not show odds here; they load the orders for the
                    // same play id instead.
                    loadAgainOrderList(selectedGame.getPlay_ID());
                }
            }
        }
        // For source-"1" users in god mode (sdStatus "1"), "sd_201" or "sd_202" is requested;
        // loadPriceList passes these through unchanged. All other cases send the kind code, which
        // loadPriceList maps to "-201" or "202".
        if ("1".equals(UserManager.getUserInfo(context).getSource())) {
            if ("1".equals(schemeType)) {
                if ("1".equals(sdJcStatus)) {
                    if ("0".equals(sdStatusSpf)) {
                        loadPriceList(schemeType);
                    } else {
                        loadPriceList("sd_201");
                    }
                } else {
                    loadPriceList(schemeType);
                }
            } else if ("2".equals(schemeType)) {
                if ("1".equals(sdYpStatus)) {
                    if ("0".equals(sdStatusAsia)) {
                        loadPriceList(schemeType);
                    } else {
                        loadPriceList("sd_202");
                    }
                } else {
                    loadPriceList(schemeType);
                }
            }
        } else {
            loadPriceList(schemeType);
        }
        loadDiscountList();
        // Both odds types are requested so that the thresholds used by checkOddsThreshold can be
        // filled in.
        loadOddsInfo("0");
        loadOddsInfo("1");
    }

    @Override
    protected void setListener() {
        // 从赛事明细、方案编辑进入时不可更改彩种、日期、赛事和比赛
        if (!intent.hasExtra("data") && !intent.hasExtra("dataEntity") && !intent.hasExtra("detail")) {
            includeLotteryKind.setOnClickListener(clickListener);
            includeCompetition.setOnClickListener(clickListener);
            includeGame.setOnClickListener(clickListener);
            includeDate.setOnClickListener(clickListener);
        }
        includePlanType.setOnClickListener(clickListener);
        includePrice.setOnClickListener(clickListener);
        includeDiscount.setOnClickListener(clickListener);
        cancelText.setOnClickListener(clickListener);
        sureText.setOnClickListener(clickListener);
        toastIcon.setOnClickListener(clickListener);
        leftPicker.setOnItemSelectedListener(pickerSelectListener);
        playMethodGroup.setOnCheckedChangeListener(radioChangeListener);
        winBox.setOnCheckedChangeListener(checkChangeListener);
        deuceBox.setOnCheckedChangeListener(checkChangeListener);
        lostBox.setOnCheckedChangeListener(checkChangeListener);
        refundBox.setOnCheckedChangeListener(checkChangeListener);
        // The length limits of 20 for the title and 100 to 1200 for the reason are the same bounds
        // onClick checks before publishing.
        titleEdit.addTextChangedListener(new LengthTextWatcher(this, 20));
        reasonEdit.addTextChangedListener(new LengthTextWatcher(this, 1200, 100));
        asiaWinOneText.setOnClickListener(clickListener);
        asiaWinTwoText.setOnClickListener(clickListener);
        asiaLoseOneText.setOnClickListener(clickListener);
        asiaLoseTwoText.setOnClickListener(clickListener);
        includeGodPlan.setOnClickListener(clickListener);
    }

    /**
     * These public accessors let the listener and callback classes, which hold a reference to this
     * activity, read and change its private state.
     */
    public void setInputReady(boolean inputReady) {
        this.inputReady = inputReady;
    }

    public int getPickerType() {
        return pickerType;
    }

    public void setPickerType(int pickerType) {
        this.pickerType = pickerType;
    }

    public boolean isPublishing() {
        return publishing;
    }

    public void setPublishing(boolean publishing) {
        this.publishing = publishing;
    }

    public void setOddsReady(boolean oddsReady) {
        this.oddsReady = oddsReady;
    }

    public boolean isOddsReady() {
        return oddsReady;
    }

    public boolean isInputReady() {
        return inputReady;
    }

    public void setAsiaWinOneChecked(boolean asiaWinOneChecked) {
        this.asiaWinOneChecked = asiaWinOneChecked;
    }

    public void setAsiaLoseOneChecked(boolean asiaLoseOneChecked) {
        this.asiaLoseOneChecked = asiaLoseOneChecked;
    }

    public void setAsiaWinTwoChecked(boolean asiaWinTwoChecked) {
        this.asiaWinTwoChecked = asiaWinTwoChecked;
    }

    public void setAsiaLoseTwoChecked(boolean asiaLoseTwoChecked) {
        this.asiaLoseTwoChecked = asiaLoseTwoChecked;
    }

    public boolean isAsiaWinOneChecked() {
        return asiaWinOneChecked;
    }

    public boolean isAsiaLoseOneChecked() {
        return asiaLoseOneChecked;
    }

    public boolean isAsiaWinTwoChecked() {
        return asiaWinTwoChecked;
    }

    public boolean isAsiaLoseTwoChecked() {
        return asiaLoseTwoChecked;
    }

    /**
     * 所选结果的赔率低于阈值或尚不能判断时返回 true
     */
    private boolean isOddsSatisfied() {
        // Starts as true, so the result counts as failing when there is no match, no outcome is
        // ticked, or the odds string for the current play type is empty. Only a ticked outcome
        // with odds present gets a real comparison from checkOddsThreshold.
        boolean hasOddsLimit = true;
        if (null != selectedGame && (winBox.isChecked() || deuceBox.isChecked() || lostBox.isChecked())) {
            if (playType == 0) {
                if (!TextUtils.isEmpty(selectedGame.getSpf_SP())) {
                    hasOddsLimit = checkOddsThreshold(selectedGame.getSpf_SP()
                            .split(" "));
                }
            } else if (playType == 1 && !TextUtils.isEmpty(selectedGame.getRang_QIU_SP())) {
                hasOddsLimit = checkOddsThreshold(selectedGame.getRang_QIU_SP().split(" "));
            }
        }

        return hasOddsLimit;
    }

    /**
     * 判断所选结果的赔率是否低于阈值，三个结果全选也视为不满足
     */
    private boolean checkOddsThreshold(String[] values) {
        // values must hold at least three numbers in the order win, draw, lose; otherwise indexing
        // or Float.valueOf throws. In god mode only the first ticked outcome, checked in the order
        // win, draw, lose, is compared with minSingleAsiaOdds.
        boolean code78 = false;
        float win = Float.valueOf(values[0]);
        float deuce = Float.valueOf(values[1]);
        float lost = Float.valueOf(values[2]);
        if ("1".equals(sdStatusSpf)) {
            if (winBox.isChecked()) {
                code78 = win < minSingleAsiaOdds ? true : false;
            } else if (deuceBox.isChecked()) {
                code78 = deuce < minSingleAsiaOdds ? true : false;
            } else if (lostBox.isChecked()) {
                code78 = lost < minSingleAsiaOdds ? true : false;
            }
        } else {
            // Outside god mode, ticking all three outcomes always fails. For two outcomes, both
            // odds must reach minDoubleOdds: with a limit of 1.5, win 1.40 and draw 3.20 give
            // true, so the plan is blocked. For one outcome, its odds must reach minSingleOdds:
            // with a limit of 1.7, lose 2.10 gives false, so the plan is allowed.
            if (winBox.isChecked()
                    && deuceBox.isChecked()
                    && lostBox.isChecked()) {
                code78 = true;
            } else {
                if (winBox.isChecked() && deuceBox.isChecked()) {
                    // 低于最低双选
                    code78 = win < minDoubleOdds
                            || deuce < minDoubleOdds;
                } else if (winBox.isChecked() && lostBox.isChecked()) {
                    code78 = win < minDoubleOdds
                            || lost < minDoubleOdds;
                } else if (deuceBox.isChecked() && lostBox.isChecked()) {
                    code78 = deuce < minDoubleOdds
                            || lost < minDoubleOdds;
                } else if (winBox.isChecked()) {
                    code78 = win < minSingleOdds;
                } else if (deuceBox.isChecked()) {
                    code78 = deuce < minSingleOdds;
                } else if (lostBox.isChecked()) {
                    code78 = lost < minSingleOdds;
                }

            }
        }
        return code78;
    }

    /**
     * Package-private static helpers that let the listener, callback and handler classes in this
     * package call the private methods on a given activity.
     */
    static void accessStyleCheckBoxChecked(ReleaseAthleticsActivity activity, CheckBox box) {
        activity.styleCheckBoxChecked(box);
    }

    static void accessLoadMatchList(ReleaseAthleticsActivity activity, String leagueId, String date) {
        activity.loadMatchList(leagueId, date);
    }

    static boolean accessAnyChecked(ReleaseAthleticsActivity activity, CheckBox box1, CheckBox box2) {
        return activity.anyChecked(box1, box2);
    }

    static void accessStyleCheckBoxUnchecked(ReleaseAthleticsActivity activity, CheckBox box) {
        activity.styleCheckBoxUnchecked(box);
    }

    static void accessShowPlayMethodOdds(ReleaseAthleticsActivity activity, String value) {
        activity.showPlayMethodOdds(value);
    }

    static void accessShowAsiaResult(ReleaseAthleticsActivity activity, String rangQiu, String spAsian_sp) {
        activity.showAsiaResult(rangQiu, spAsian_sp);
    }

    static boolean accessBothChecked(ReleaseAthleticsActivity activity, CheckBox box1, CheckBox box2) {
        return activity.bothChecked(box1, box2);
    }

    static void accessGroupByDate(ReleaseAthleticsActivity activity, List list) {
        activity.groupByDate(list);
    }

    static void accessFillPickerLists(ReleaseAthleticsActivity activity, List list) {
        activity.fillPickerLists(list);
    }

    static void accessLoadPriceList(ReleaseAthleticsActivity activity, String sourceType) {
        activity.loadPriceList(sourceType);
    }

    static void accessSelectDate(ReleaseAthleticsActivity activity, String dateName) {
        activity.selectDate(dateName);
    }

    static void accessUpdatePlayMethodTwo(ReleaseAthleticsActivity activity, String rq) {
        activity.updatePlayMethodTwo(rq);
    }

    @Override
    public void onClick(View view) {

        // Handles the submit button by checking everything again, because the button's colour does
        // not block clicks. The order is: required rows, odds rule (betting single only), title,
        // reason, then the publishing guard. The first failure shows a toast and returns.
        if (view.getId() == R.id.btn_bet_scheme) {
            if ("1".equals(schemeType)) {
                if (isTextEmpty(competitionText)
                        || isTextEmpty(gameText) || isTextEmpty(discountText)
                        || isTextEmpty(priceText)
                        || noWinLostChecked()) {
                    ToastUtil.show(context, "有必选项未选！");
                    return;
                }

                // The toast shows the thresholds that apply: the single threshold in god mode, or
                // the single and double thresholds otherwise.
                if (isOddsSatisfied()) {
                    if ("1".equals(sdStatusSpf)) {
                        ToastUtil.show(context, "单选≥" + minSingleAsiaOdds);
                        return;
                    } else {
                        ToastUtil.show(context, "单选≥" + minSingleOdds + "，双选≥" + minDoubleOdds);
                        return;
                    }
                }
            } else if ("2".equals(schemeType)) {
                if (isTextEmpty(competitionText)
                        || isTextEmpty(gameText) || isTextEmpty(discountText)
                        || isTextEmpty(priceText)
                        || noAsiaChecked()) {
                    ToastUtil.show(context, "有必选项未选！");
                    return;
                }
            }
            if (isEditEmpty(titleEdit)) {
                ToastUtil.show(context, "方案标题不能为空！");
                return;
            } else {
                // The length is counted in chars of the edit text, and any title longer than 20 is
                // rejected.
                int titleLength = titleEdit.getText().length();
                if (titleLength > 20 || titleLength <= 0) {
                    ToastUtil.show(context, "方案标题为20字以内！");
                    return;
                }
            }

            if (isEditEmpty(reasonEdit)) {
                ToastUtil.show(context, "推荐理由不能为空！");
                return;
            } else {
                int reasonLength = reasonEdit.getText().length();
                // The reason length must be between 100 and 1200 inclusive.
                if (reasonLength > 1200 || reasonLength < 100) {
                    ToastUtil.show(context, "推荐理由100~1200字以内");
                    return;
                }
            }

            // The flag is set before the loading dialog is shown and the request is sent, so a
            // second tap made while publishing only shows a toast.
            if (!isPublishing()) {
                setPublishing(true);
                startLoadingDialog();
                publishScheme(
                        UserManager.getUserInfo(context)
                                .getExpertsname(), discountCoeff,
                        priceValue);
            } else {

                ToastUtil.show(context,
                        R.string.str_toast_release_scheme_doing);
            }
        }
    }

}
