/*
 * Builds and runs the lottery-data network requests and turns each reply into a model object for
 * the caller. A static factory picks the request type and stores that type's inputs in fields.
 * requestSale() then switches on requestType() to build an HttpRequest from MobileClientApi with
 * those fields, unless a factory already supplied one, and sends it. The reply text arrives in
 * onResponse(), which switches on the same type to a parser, and each path ends in deliverResult
 * or dispatchResult with a status code, the type, an extra int and the parsed object. The fields
 * must therefore be set before requestSale() runs, and the type decides both which fields are read
 * and how the reply is decoded.
 */
package app.lottery.data;

import com.google.gson.GsonBuilder;
import com.sylevo.caibo.db.BallTrend;
import com.sylevo.caibo.db.BasketballForcastData;
import com.sylevo.caibo.db.DataMissionBall;
import com.sylevo.caibo.db.DataMissionItemBall;
import com.sylevo.caibo.db.ExpertResultBaseData;
import com.sylevo.caibo.db.LeagueRankData;
import com.sylevo.caibo.db.LotteryDetails;
import com.sylevo.caibo.db.LotteryHall;
import com.sylevo.caibo.db.LotteryList;
import com.sylevo.caibo.db.SimpleResultData;
import com.sylevo.caibo.db.TianTianJincCaiData;
import com.sylevo.caibo.db.TopPicListByType;
import com.sylevo.cp365.caibodata.StationHomeInfo;

import app.api.MobileClientApi;
import app.common.text.StringUtil2;
import app.data.MatchListResponse;
import app.data.MoneyCheckInfo;
import app.link.LinkInfo;
import app.response.CancelResult;
import app.response.CollectResult;
import app.response.FlowList;
import app.response.MatchDetail;
import app.response.MatchInfo;
import app.response.MerchantItemsResult;
import app.response.NearbyStationList;
import app.response.OrderButtonInfo;
import app.response.OrderList2;
import app.response.OrderListResult;
import app.response.PayResult;
import app.response.RecentStats;
import app.response.RefillRemindResult;
import app.response.RemindResult;
import app.response.ResultStatusMsg;
import app.response.SaveOrderResult;
import app.response.SimpleResult;
import app.response.StatusMsgResult;
import app.response.StatusResult;
import json.JsonArray;
import json.JsonException;
import json.JsonObject2;
import message.RequestQueue;
import network.HttpRequest;
import params.LotteryIssueParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Status 0 with a parsed object marks success on most paths, and -1 with null marks a parse
 * failure. A few types use the extra int to carry a code or an id: 353 (100 for an empty object),
 * 412 and 413 (3 on a JsonException, 413 also the server code), 416 (the requested id) and 828
 * (the server code).
 */
public class LotteryDataRequest extends BaseTask {

    /**
     * Positional inputs for the order, merchant, evaluation and expert types. Each case in
     * requestSale() passes a fixed selection of them, in its own order, to one MobileClientApi
     * call; for example case 851 passes ballSeqFifteen, ballSeqSixteen, ballSeqFour and
     * ballSeqSeven to cancelOrder.
     */
    String ballSeqOne;
    String ballSeqTwo;
    String ballSeqThree;
    String ballSeqFour;
    String ballSeqFive;
    String ballSeqSix;
    String ballSeqSeven;
    String ballSeqEight;
    String ballSeqNine;
    String ballSeqTen;
    String ballSeqEleven;
    String ballSeqTwelve;
    String ballSeqThirteen;
    String ballSeqFourteen;
    String ballSeqFifteen;
    String ballSeqSixteen;
    String ballSeqSeventeen;
    /**
     * Query parameter table passed unchanged to the trend calls of types 400, 512, 801, 802 and
     * 803.
     */
    Hashtable hashParams;
    /**
     * The request to send. Factories that are given a sender set it directly; otherwise
     * requestSale() builds it from the type. It stays null, and nothing is sent, for a type that
     * has no case in requestSale() and got no sender from a factory.
     */
    HttpRequest requestSender;
    /**
     * Keyword for case 864, set by newWithSearch. Together with ballSeqTwentyTwo to
     * ballSeqTwentyFour it forms the four arguments of getLotteryMerchant.
     */
    private String ballSeqTwentyOne;
    String ballSeqTwentyTwo;
    String ballSeqTwentyThree;
    String ballSeqTwentyFour;
    String ballSeqEighteen;
    String ballSeqTwentyFive;
    String ballSeqNineteen;
    String ballSeqTwenty;
    String ballSeqTwentySix;
    String ballSeqTwentySeven;
    /**
     * Issue-related inputs whose meaning depends on the factory. newWithParams stores the multiple
     * count in issueOne and the selected issue in issueTwo. newWithMatchIds stores an issue in
     * issueOne and a lottery id in issueTwo.
     */
    String issueOne;
    String issueTwo;
    /**
     * idOne feeds cases 414, 415 and 790. idTwo feeds case 416, where it is also parsed as an int
     * to form the result's extra.
     */
    String idOne;
    String idTwo;
    /**
     * Integer inputs for cases 353, 354, 410, 411 and 839. When no factory sets them, the field
     * default of 0 is what gets sent.
     */
    int countOne;
    int countTwo;
    /**
     * Used by case 353 as the selected numbers and by case 839 as its last argument.
     */
    String typeOne;
    /**
     * String inputs read by case 353 (textTwo), 410 and 411 (textThree, textFour), 412 and 413
     * (textFive, textEight), 832 (textOne) and the order cases 837, 838 and 841 (textNine to
     * textEleven). textSix and textSeven instead carry the scope and side that case 827 copies
     * into its result.
     */
    String textOne;
    String textTwo;
    String textThree;
    String textFour;
    String textFive;
    String textSix;
    String textSeven;
    String textEight;
    String textNine;
    String textTen;
    String textEleven;

    /**
     * Forwards a result that arrives through the BaseTask callback, tagging it with this request's
     * type and the extra -1.
     */
    @Override
    public void onResult(int errcode, Object result) {
        dispatchResult(errcode, requestType(), -1, result);
    }

    /**
     * Creates a request with no inputs set, so any field the type's case reads is null or 0. It
     * fits types whose case takes no fields, such as 352, 418, 804, 835 and 848.
     */
    public static LotteryDataRequest newBare(RequestQueue queue, int type) {
        return new LotteryDataRequest(queue, type);
    }

    /**
     * The type comes from params and the sender from getYlNew(params). The preset sender is sent
     * only if that type has no case in requestSale(), because a matching case replaces
     * requestSender before sending.
     */
    public static LotteryDataRequest newWithOrder(RequestQueue queue, LotteryIssueParams params) {
        LotteryDataRequest request = new LotteryDataRequest(queue, params.getRequestType());
        request.requestSender = MobileClientApi.getInstance().getYlNew(params);
        return request;
    }

    /**
     * Presets a sender from queryByParams with the three keys in the given order. As with
     * newWithOrder, a type that has its own case in requestSale() replaces this sender.
     */
    public static LotteryDataRequest newWithKeys(RequestQueue queue, int type, String first, String second, String third) {
        LotteryDataRequest request = new LotteryDataRequest(queue, type);
        request.requestSender = MobileClientApi.getInstance().queryByParams(first, second, third);
        return request;
    }

    /**
     * Left empty, so an error reported here dispatches no result and a listener gets no callback
     * for this request from this path.
     */
    @Override
    public void onError(Exception errormsg) {
    }

    /**
     * Protected, so that requests are made through the static factories or by subclasses.
     */
    protected LotteryDataRequest(RequestQueue queue, int type) {
        super(queue, type);
    }

    /**
     * Same as newBare: only the queue and the type are set.
     */
    public static LotteryDataRequest newEmpty(RequestQueue queue, int type) {
        return new LotteryDataRequest(queue, type);
    }

    /**
     * Turns one mission object into an item: "yl" gives the mission count and "n" gives the
     * status, with -1 and 0 used when a key is absent. For {"yl":5} the item has count 5 and
     * status 0. A JsonException from a non-integer value is only printed, and the item is returned
     * with whatever was set before the failure.
     */
    private DataMissionItemBall parseMissionItem(JsonObject2 object){
        DataMissionItemBall missionItem = new DataMissionItemBall();
        try {
            if (object.has("yl")) {
                missionItem.setMissionCount(object.getInt("yl"));
            } else {
                missionItem.setMissionCount(-1);
            }
            if (object.has("n")){
                missionItem.setStatue(object.getInt("n"));
            }else {
                missionItem.setStatue(0);
            }
        } catch (JsonException e) {
            e.printStackTrace();
        }


        return missionItem;
    }



    /**
     * For case 353, which reads the fields back as getLotteryDetails(issueTwo, issueOne, typeOne,
     * countOne, countTwo, textTwo). The call therefore receives (selectedIssue, multipleNum,
     * selectedNumber, gameNo, playInType, amount) in that order.
     */
    public static LotteryDataRequest newWithParams(RequestQueue queue,int lotteryType,String selectedIssue,String multipleNum,String selectedNumber,
                                                   int gameNo,int playInType,String amount){
        LotteryDataRequest request = new LotteryDataRequest(queue,lotteryType);
        request.issueTwo = selectedIssue;
        request.issueOne = multipleNum;
        request.typeOne = selectedNumber;
        request.countOne = gameNo;
        request.countTwo = playInType;
        request.textTwo = amount;
        return request;
    }

    /**
     * For case 354, which calls synLotteryList(issueTwo, countTwo, countOne), that is
     * (selectedIssue, gameNumber, fixNumber). The crossed field assignments are what keep this
     * argument order.
     */
    public static LotteryDataRequest newWithCounts(RequestQueue queue,int lotteryType,String selectedIssue,int gameNumber,int fixNumber){
        LotteryDataRequest request = new LotteryDataRequest(queue,lotteryType);
        request.issueTwo = selectedIssue;
        request.countTwo = gameNumber;
        request.countOne = fixNumber;
        return request;
    }

    /**
     * Matches cases 414 and 415, which send idOne.
     */
    public static LotteryDataRequest newWithId(RequestQueue queue, int lotteryType, String id) {
        LotteryDataRequest request = new LotteryDataRequest(queue, lotteryType);
        request.idOne = id;
        return request;
    }

    /**
     * Matches case 416, which sends idTwo and hands it back as the extra of the result.
     */
    public static LotteryDataRequest newWithTypeId(RequestQueue queue, int lotteryType, String typeId) {
        LotteryDataRequest request = new LotteryDataRequest(queue, lotteryType);
        request.idTwo = typeId;
        return request;
    }

    /**
     * Matches case 417, which sends issueOne.
     */
    public static LotteryDataRequest newWithIssue(RequestQueue queue, int lotteryType, String issue) {
        LotteryDataRequest request = new LotteryDataRequest(queue, lotteryType);
        request.issueOne = issue;
        return request;
    }

    /**
     * Matches case 790, getLiveMatchListById(idOne, issueTwo, issueOne).
     */
    public static LotteryDataRequest newWithMatchIds(RequestQueue queue, int lotteryType, String matchIds,
                                                     String lotteryId, String issue) {
        LotteryDataRequest request = new LotteryDataRequest(queue, lotteryType);
        request.idOne = matchIds;
        request.issueTwo = lotteryId;
        request.issueOne = issue;
        return request;
    }

    /**
     * Matches case 864, getLotteryMerchant(ballSeqTwentyOne, ballSeqTwentyTwo, ballSeqTwentyThree,
     * ballSeqTwentyFour).
     */
    public static LotteryDataRequest newWithSearch(RequestQueue queue, int lotteryType, String keyword, String token,
                                                   String version, String userName) {
        LotteryDataRequest request = new LotteryDataRequest(queue, lotteryType);
        request.ballSeqTwentyOne = keyword;
        request.ballSeqTwentyTwo = token;
        request.ballSeqTwentyThree = version;
        request.ballSeqTwentyFour = userName;
        return request;
    }

    /**
     * For the types without a case in requestSale() (such as 792, 826 and 853): the sender is
     * given.
     */
    public static LotteryDataRequest newWithSender(RequestQueue queue, int lotteryType, HttpRequest sender) {
        LotteryDataRequest request = new LotteryDataRequest(queue, lotteryType);
        request.requestSender = sender;
        return request;
    }

    /**
     * Type 827: the sender is given, and the side and scope asked for are copied into the result.
     */
    public static LotteryDataRequest newWithSender(RequestQueue queue, int lotteryType, HttpRequest sender,
                                                   String side, String scope) {
        LotteryDataRequest request = newWithSender(queue, lotteryType, sender);
        request.textSeven = side;
        request.textSix = scope;
        return request;
    }


    /**
     * Decodes the reply of type 400, a JSON array with one object per issue. Each issue loses its
     * first four characters, so "1234567" becomes "567". arrNumber loses its brackets, so
     * "[1,2,3]" becomes "1,2,3". The no-argument setToTrendArray() runs only after the string is
     * stored. Any exception, including an issue shorter than four characters, drops the whole list
     * and dispatches -1.
     */
    private void parseTrendList(String response){
        ArrayList<BallTrend> list = new ArrayList<>();
        try {
            JsonArray ja = new JsonArray(response);

            for (int i = 0; i < ja.length(); i++) {
                JsonObject2 jo = ja.getObject(i);
                BallTrend ballTrend = new BallTrend();
                String issue = jo.getString("issue");
                issue = issue.substring(4);
                ballTrend.setIssu(issue);
                String arrNum = jo.getString("arrNumber");
                arrNum = arrNum.replace("[", "");
                arrNum = arrNum.replace("]", "");
                ballTrend.setTrendStr(arrNum);
                ballTrend.setToTrendArray();
                
                list.add(ballTrend);
            }
            // Reached only after every entry has parsed. An empty array gives an empty list with
            // status 0.
            deliverResult(0, requestType(), -1, list);
        }catch (Exception e){
            dispatchResult(-1, requestType(), -1, null);
            e.printStackTrace();
        }
    }

    /**
     * Decodes type 512 the same way as parseTrendList. It also stores the draw numbers and three
     * per-position strings, each stripped of brackets, and it trims a different number of
     * characters from the issue.
     */
    private void parseHappy10Trend(String response){
        try {
            ArrayList<BallTrend> list = new ArrayList<>();
            JsonArray ja = new JsonArray(response);

            for (int i = 0; i < ja.length(); i++) {
                JsonObject2 jo = ja.getObject(i);
                BallTrend ballTrend = new BallTrend();
                String issue = jo.getString("issue");
                // Three characters here, not four: "1234567" becomes "4567".
                issue = issue.substring(3);
                ballTrend.setIssu(issue);
                String arrNum = jo.getString("arrNumber");
                arrNum = arrNum.replace("[", "");
                arrNum = arrNum.replace("]", "");
                ballTrend.setTrendStr(arrNum);

                String kjNum = jo.getString("bonusNumber");
                kjNum = kjNum.replace("[", "");
                kjNum = kjNum.replace("]", "");
                ballTrend.setKaijiangStr(kjNum);

                String firstNum = jo.getString("firstNumberArr");
                firstNum = firstNum.replace("[", "");
                firstNum = firstNum.replace("]", "");
                ballTrend.setHappy10FirstTrendStr(firstNum);

                String secondNum = jo.getString("secondNumberArr");
                secondNum = secondNum.replace("[", "");
                secondNum = secondNum.replace("]", "");
                ballTrend.setHappy10SecondTrendStr(secondNum);

                String thirdNum = jo.getString("thirdNumberArr");
                thirdNum = thirdNum.replace("[", "");
                thirdNum = thirdNum.replace("]", "");
                ballTrend.setHappy10ThirdTrendStr(thirdNum);

                // These converters take no arguments and so work only from the ball's own state.
                // They run after all five strings are stored.
                ballTrend.setToTrendArray();
                ballTrend.setHappy10FirstTrendArr();
                ballTrend.setHappy10SecondTrendArr();
                ballTrend.setHappy10ThirdTrendArr();
                list.add(ballTrend);
            }

            deliverResult(0, requestType(), -1, list);
        }catch(Exception e){
            e.printStackTrace();
            dispatchResult(-1, requestType(), -1, null);
        }
    }

    /**
     * Has three outcomes. "fail" in any letter case dispatches -1. An empty object "{}" delivers
     * -1 with extra 100, which lets a caller tell a reply with no details from a failure. Any
     * other reply is parsed by LotteryDetails and delivered with status 0.
     */
    private void parseLotteryDetailsResult(String response) {
        if (response.toLowerCase().equals("fail")) {
            dispatchResult(-1, requestType(), -1, null);
            return;
        }
        try {
            // An exact text match: a body with spaces such as "{ }" goes on to the parser instead.
            if(response.equals("{}")){
                deliverResult(-1, requestType(), 100, null);
            }else {
                JsonObject2 itemObjects = new JsonObject2(response);
                LotteryDetails history = new LotteryDetails().parseLotteryDetails(itemObjects);
                deliverResult(0, requestType(), -1, history);
            }


        } catch (JsonException e) {
            e.printStackTrace();
            deliverResult(-1, requestType(), -1, null);
        }

    }

    /**
     * Entries that are not objects are skipped. A fresh LotteryHall serves only as the parser for
     * the sub-lists. On a JsonException -1 is delivered.
     */
    private void parseLotteryHalls(String response) {
        if (response.toLowerCase().equals("fail")) {
            dispatchResult(-1, requestType(), -1, null);
            return;
        }
        try {
            JsonArray array = new JsonArray(response);
            // The Vector keeps the halls in the order the reply lists them.
            Vector<LotteryHall> lobbys = new Vector<>();
            for (int idx = 0; idx < array.length(); idx++) {
                LotteryHall hall = new LotteryHall();

                JsonObject2 item = (JsonObject2) (array.get(idx));
                if (null == item)
                    continue;

                hall.lotteryType = item.optString("lotteryType");
                // A fresh LotteryHall is used only to parse the "list" array; its result is stored
                // on the hall being built.
                hall.subLotteries= new LotteryHall().parseSubLotterys(item.optArray("list"));

                lobbys.add(hall);
            }
            deliverResult(0, requestType(), -1, lobbys);
        } catch (JsonException ex) {
            ex.printStackTrace();
            deliverResult(-1, requestType(), -1, null);
        }
    }

    /**
     * On a JsonException -1 is delivered, as with the "fail" reply, which dispatches -1.
     */
    private void parseLotteryListResult(String response) {
        if (response.toLowerCase().equals("fail")) {
            dispatchResult(-1, requestType(), -1, null);
            return;
        }

        try {
            JsonObject2 itemObjects = new JsonObject2(response);
            // The parsed LotteryList is delivered as is with status 0. Only a JsonException is
            // caught here.
            LotteryList history = new LotteryList().parseLotteryList(itemObjects);
            deliverResult(0, requestType(), -1, history);
        } catch (JsonException e) {
            e.printStackTrace();
            deliverResult(-1, requestType(), -1, null);
        }

    }

    /**
     * Used by type 832. Every exception from LinkInfo.fromJson is caught, so a malformed body
     * yields -1 with null rather than escaping.
     */
    private void parseLinkInfo(String response) {
        try {
            LinkInfo result = LinkInfo.fromJson(response);
            deliverResult(0, requestType(), -1, result);
        } catch (Exception e) {
            e.printStackTrace();
            deliverResult(-1, requestType(), -1, null);
        }

    }

    /**
     * Decodes type 802. For each issue it stores the issue minus four characters, the draw
     * numbers, and separate front and back trend strings, all stripped of brackets. The front and
     * back arrays are built only after both strings are stored. Any exception drops the list and
     * dispatches -1.
     */
    private void parseDaletouTrend(String response) {
        try {
            ArrayList<BallTrend> list = new ArrayList<>();
            JsonArray ja = new JsonArray(response);
            for(int i=0;i<ja.length();i++){
                JsonObject2 jo = ja.getObject(i);
                BallTrend ballTrend = new BallTrend();
                String issue = jo.getString("issue");
                issue = issue.substring(4);
                ballTrend.setIssu(issue);
                // bonusNumber is read with optString, while issue, arrQianNumber and arrHouNumber
                // use getString.
                String kjNum = jo.optString("bonusNumber");
                kjNum = kjNum.replace("[", "");
                kjNum = kjNum.replace("]", "");
                ballTrend.setKaijiangStr(kjNum);

                String arrQianNum = jo.getString("arrQianNumber");
                arrQianNum = arrQianNum.replace("[", "");
                arrQianNum = arrQianNum.replace("]", "");
                ballTrend.setDaLeTouQianTrendStr(arrQianNum);

                String arrHouNum = jo.getString("arrHouNumber");
                arrHouNum = arrHouNum.replace("[", "");
                arrHouNum = arrHouNum.replace("]", "");
                ballTrend.setDaLeTouHouTrendStr(arrHouNum);

                ballTrend.setToDaletouQianTrendArray();
                ballTrend.setToDaletouHouTrendArray();
                list.add(ballTrend);
            }
            deliverResult(0, requestType(), -1, list);
        }catch (Exception e){
            dispatchResult(-1, requestType(), -1, null);
            e.printStackTrace();
        }
    }

    /**
     * Decodes type 803. Besides the general arrNumber trend it stores three per-position strings
     * and a sum string, then converts all five once they are stored. Issue trimming and failure
     * handling match parseTrendList.
     */
    private void parse3dTrend(String response) {
        try {
            ArrayList<BallTrend> list = new ArrayList<>();
            JsonArray ja = new JsonArray(response);
            for(int i=0;i<ja.length();i++){
                JsonObject2 jo = ja.getObject(i);
                BallTrend ballTrend = new BallTrend();
                String issue = jo.getString("issue");
                issue = issue.substring(4);
                ballTrend.setIssu(issue);
                String arrNum = jo.getString("arrNumber");
                arrNum = arrNum.replace("[", "");
                arrNum = arrNum.replace("]", "");
                ballTrend.setTrendStr(arrNum);

                String threeDOne = jo.getString("threeDOneArrNumber");
                threeDOne = threeDOne.replace("[","");
                threeDOne = threeDOne.replace("]", "");
                ballTrend.set3DOneTrendStr(threeDOne);

                String threeDTwo = jo.getString("threeDTwoArrNumber");
                threeDTwo = threeDTwo.replace("[","");
                threeDTwo = threeDTwo.replace("]","");
                ballTrend.set3DTwoTrendStr(threeDTwo);

                String threeDThree = jo.getString("threeDThreeArrNumber");
                threeDThree = threeDThree.replace("[","");
                threeDThree = threeDThree.replace("]","");
                ballTrend.set3DThreeTrendStr(threeDThree);

                String threeDHeZhi = jo.getString("threeDHeZhiArrNumber");
                threeDHeZhi = threeDHeZhi.replace("[","");
                threeDHeZhi = threeDHeZhi.replace("]","");
                ballTrend.set3DHeZhiTrendStr(threeDHeZhi);

                ballTrend.setToTrendArray();
                ballTrend.set3DOneTrendArr();
                ballTrend.set3DTwoTrendArr();
                ballTrend.set3DThreeTrendArr();
                ballTrend.set3DHeZhiTrendArr();
                list.add(ballTrend);
            }
            deliverResult(0, requestType(), -1, list);
        }catch (Exception e){
            dispatchResult(-1, requestType(), -1, null);
            e.printStackTrace();
        }
    }

    /**
     * Decodes type 805, an object with "lotteryid" and a "list" of issue records. Shared fields
     * are copied for each record, then lotteryid selects which keyed sections fill which numbered
     * lists of the DataMissionBall; an id not named below fills none of them. Any exception, such
     * as a non-numeric key where a fill helper expects a number, ends the parse with -1 and null,
     * so a partial list is never delivered.
     */
    private void parseBallDataList(String response) {
        String lotteryid;
        try {
            ArrayList<DataMissionBall> list = new ArrayList<>();
            JsonObject2 jsonObject = new JsonObject2(response);
            // Read with getString, so a reply without lotteryid fails as a whole.
            lotteryid = jsonObject.getString("lotteryid");
            JsonArray array = jsonObject.getArray("list");
            int count = array.length();
            for (int i = 0; i < count; i++) {
                DataMissionBall item = new DataMissionBall();
                JsonObject2 object = array.getObject(i);
                item.setHz(object.optString("hzh"));
                item.setWh(object.optString("wh"));
                item.setDxb(object.optString("dxb"));
                item.setJob(object.optString("job"));
                item.setShootball(object.optString("result"));
                item.setIssue(object.optString("periodNumber"));
                // Fixed ranges: "rt" fills 35 slots in list 3 and "lt" fills 12 slots in list 4,
                // one slot per number even when the reply lacks that number.
                if (lotteryid.equals("113")) {
                    item.setLqhzh(object.getString("lqhzh"));
                    item.setLqwh(object.getString("lqwh"));
                    fillYlRange(item, object, "rt", 35, 3);
                    fillYlRange(item, object, "lt", 12, 4);
                } else if (lotteryid.equals("001")) {
                    // Same fixed-range layout, with 33 slots in list 1 and 16 slots in list 2.
                    fillYlRange(item, object, "rt", 33, 1);
                    fillYlRange(item, object, "lt", 16, 2);
                } else if (lotteryid.equals("122")) {
                    // Each section is copied key by key into lists 5 to 10, with no fixed length.
                    fillMissionItemsPlain(item, object, "rt", 5);
                    fillMissionItemsPlain(item, object, "tht", 6);
                    fillMissionItemsPlain(item, object, "tst", 7);
                    fillMissionItemsPlain(item, object, "szt", 8);
                    fillMissionItemsPlain(item, object, "bzt", 9);
                    fillMissionItemsPlain(item, object, "dzt", 10);
                } else if (lotteryid.equals("014")||lotteryid.equals("006")) {
                    // List 12 takes the two-level "wxt" entries, list 11 the three-level "dxdsst"
                    // entries and list 32 the flat "rt" entries.
                    fillWxtItems(item, object, "wxt", 12);
                    fillDgItems(item, object, "dxdsst", 11);
                    fillRtItems(item,object,"rt",32);
                } else if (lotteryid.equals("108")) {
                    // For this id the miss strings are copied straight from the reply. For the 119
                    // group, fillDxbItems builds them from the sections instead.
                    item.setDxbYl(object.optString("dxbyl"));
                    item.setJobYl(object.optString("jobyl"));
                    item.setFormYl(object.optString("formyl"));
                    item.setKd(object.optString("kd"));
                    fillNestedWeiShuItems(item,object,"dwt",13);
                    fillWeiShuItems(item,object,"hzhyl",14);
                } else if (lotteryid.equals("002")) {
                    // Same as id "108", but the sections go into lists 15 and 16.
                    item.setDxbYl(object.optString("dxbyl"));
                    item.setJobYl(object.optString("jobyl"));
                    item.setFormYl(object.optString("formyl"));
                    item.setKd(object.optString("kd"));
                    fillNestedWeiShuItems(item,object,"dwt",15);
                    fillWeiShuItems(item,object,"hzhyl",16);
                } else if (lotteryid.equals("011")) {
                    // "qyt" is read twice: list 19 gets every number under "一" except 19 and 20,
                    // and list 20 gets just those two. "qst" is also read twice: list 21 gets the
                    // numbers under "一", "二" and "三", and list 22 gets the "zs" part.
                    fillSimpleMissionItems(item,object,"rt",18);
                    fillQytItems(item,object,"qyt",19);
                    fillQytItems(item,object,"qyt",20);
                    fillQytItems(item,object,"qst",21);
                    fillQytItems(item,object,"qst",22);
                    fillSimpleMissionItems(item,object,"dsyl",23);
                    fillSimpleMissionItems(item,object,"ssyl",24);
                    fillSimpleMissionItems(item,object,"qsyl",25);
                }
                else if (lotteryid.equals("119")||lotteryid.equals("121")||lotteryid.equals("107")||lotteryid.equals("124")) {
                    // Each fillDxbItems call fills a list and also rebuilds one comma string on
                    // the record. For "rt" it sets the base miss string from up to 11 numbers.
                    fillDxbItems(item, object, "rt", 26);
                    fillDxbItems(item, object, "jobyl", 27);
                    fillDxbItems(item, object, "dxbyl", 30);
                    fillDxbItems(item, object, "zhhbyl", 28);
                    // Only "qst" also sets the three per-position strings; "qet" only fills list
                    // 31.
                    fillQianItems(item, object, "qst", 29);
                    fillQianItems(item,object,"qet",31);
                }
                else if (lotteryid.equals("012")||lotteryid.equals("013")||lotteryid.equals("018")||lotteryid.equals("019")||lotteryid.equals("020")){

                    // Each call fills its list and sets one comma string on the record. "forma" is
                    // read twice, into lists 36 and 38, and sets the same strings both times.
                    fillBallYlArrays(item, object, "rt", 33);
                    fillBallYlArrays(item, object, "etbtyl", 43);
                    fillBallYlArrays(item, object, "hzhyl", 34);
                    fillBallYlArrays(item, object, "styl", 35);
                    fillBallYlArrays(item, object, "forma", 36);
                    fillBallYlArrays(item, object, "etfsyl", 37);
                    fillBallYlArrays(item, object, "forma", 38);
                    fillBallYlArrays(item, object, "sbyl", 39);
                    fillBallYlArrays(item, object, "ebyl", 40);



                }
                // keep only the last three characters of the issue
                if(item.getIssue().length()>3){
                    // Issues of three or fewer characters are kept whole; "12056" becomes "056".
                    item.setIssue(item.getIssue().substring(item.getIssue().length() - 3));
                }
                list.add(item);
            }
            deliverResult(0, requestType(), -1, list);
        } catch (Exception e) {
            e.printStackTrace();
            deliverResult(-1, requestType(), -1, null);
        }

    }


    /**
     * Walks three levels (first key, second key, number) and adds one item per leaf. Each item
     * gets the first key as dxds, the second as weiShu and the number as num. Reaching a
     * first-level key "dg" ends the whole method, so keys enumerated after it are not read either;
     * items added before it stay in the list.
     */
    private void fillDgItems(DataMissionBall item,JsonObject2 object,String key,int listIndex){
        if(object.has(key)){
            JsonObject2 items = object.optObject(key);
            Enumeration<String> firstKeys = items.keys();
            while(firstKeys.hasMoreElements()){
                String firstKey = firstKeys.nextElement();
                if(firstKey.equals("dg")){
                    return;
                }
                JsonObject2 secondItems = items.optObject(firstKey);
                Enumeration<String> secondKeys = secondItems.keys();
                while(secondKeys.hasMoreElements()){
                    String secondKey = secondKeys.nextElement();
                    JsonObject2 thirdItems = secondItems.optObject(secondKey);
                    Enumeration<String> thirdKeys = thirdItems.keys();
                    while(thirdKeys.hasMoreElements()){
                        String thirdKey = thirdKeys.nextElement();
                        JsonObject2 leafObject = thirdItems.optObject(thirdKey);
                        DataMissionItemBall missionItem = new DataMissionItemBall();
                        missionItem.setMissionCount(leafObject.optInt("yl"));
                        missionItem.setNum(thirdKey);
                        missionItem.setWeiShu(secondKey);
                        missionItem.setdxds(firstKey);
                        item.getListByKey(listIndex).add(missionItem);
                    }
                }
            }
        }

    }

    /**
     * Two levels: each first key becomes the weiShu and each inner key the number, with the count
     * taken from "yl". There is no fixed length; the list grows by one item per inner key, in
     * enumeration order.
     */
    private void fillWxtItems(DataMissionBall item,JsonObject2 object,String key,int listIndex){
        if(object.has(key)){
            JsonObject2 items =object.optObject(key);
            Enumeration<String> firstKeys = items.keys();
            while(firstKeys.hasMoreElements()){
                String firstKey = firstKeys.nextElement();
                JsonObject2 secondItems = items.optObject(firstKey);
                Enumeration<String> secondKeys = secondItems.keys();
                while(secondKeys.hasMoreElements()){
                    DataMissionItemBall missionItem = new DataMissionItemBall();
                    String secondKey = secondKeys.nextElement();
                    JsonObject2 leafItem = secondItems.optObject(secondKey);
                    missionItem.setNum(secondKey);
                    missionItem.setMissionCount(leafItem.optInt("yl"));
                    missionItem.setWeiShu(firstKey);

                    item.getListByKey(listIndex).add(missionItem);
                }
            }
        }
    }

    /**
     * Adds exactly count items, for numbers 1 to count, looking each one up under
     * StringUtil2.formatNumber(i). A missing number gets a placeholder with count -1 and status 0,
     * the same values parseMissionItem uses for absent fields. With count 33 and 30 numbers
     * present, the list still gains 33 items, and if it started empty, slot i-1 stands for number
     * i. If getObject throws, the JsonException is printed and the list keeps only the items added
     * before it.
     */
    private void fillYlRange(DataMissionBall item,JsonObject2 object,String key,int count,int listIndex){
        JsonObject2 ylObject;
        try {
            ylObject = object.getObject(key);
            for(int i=1;i<=count;i++){
                if(ylObject.has(StringUtil2.formatNumber(i))){
                    DataMissionItemBall missionItem = parseMissionItem(ylObject.getObject(StringUtil2.formatNumber(i)));
                    item.getListByKey(listIndex).add(missionItem);
                }else {
                    DataMissionItemBall missionItem = new DataMissionItemBall();
                    missionItem.setStatue(0);
                    missionItem.setMissionCount(-1);
                    item.getListByKey(listIndex).add(missionItem);
                }
            }
        } catch (JsonException e1) {
            e1.printStackTrace();
        }

    }

    /**
     * Flat copy: one item per key, with num set to the key and the count to its "yl", in
     * enumeration order.
     */
    private void fillRtItems(DataMissionBall item,JsonObject2 object,String key,int listIndex){
        if(object.has(key)){
            JsonObject2 items = object.optObject(key);
            Enumeration<String> keys = items.keys();
            while(keys.hasMoreElements()){
                DataMissionItemBall missionItem = new DataMissionItemBall();
                String aKey=keys.nextElement();
                JsonObject2 leafItem = items.optObject(aKey);
                missionItem.setNum(aKey);
                missionItem.setMissionCount(leafItem.optInt("yl"));
                item.getListByKey(listIndex).add(missionItem);
            }
        }


    }

    /**
     * Same flat copy as fillRtItems. The variable is reused, but a new DataMissionItemBall is made
     * for each key, so no item is shared between entries.
     */
    private void fillMissionItemsPlain(DataMissionBall item,JsonObject2 object,String key,int listIndex){
        DataMissionItemBall missionItem;
        if(object.has(key)){
            JsonObject2 items = object.optObject(key);
            Enumeration<String> keys = items.keys();
            while(keys.hasMoreElements()){
                missionItem = new DataMissionItemBall();
                String aKey=keys.nextElement();
                missionItem.setNum(aKey);
                JsonObject2 leadItem =items.optObject(aKey);
                missionItem.setMissionCount(leadItem.optInt("yl"));
                item.getListByKey(listIndex).add(missionItem);
            }
        }


    }

    /**
     * Adds one item per key to the list and also rebuilds one comma string on the record, chosen
     * by key. For "rt", number n goes to slot n-1 of 11. For "dxbyl", "zhhbyl" and "jobyl", the
     * ratio keys "0:5" to "5:0" go to slots 0 to 5. Slots with no data print as "null", and the
     * string is set even when the section is absent.
     */
    private void fillDxbItems(DataMissionBall item,JsonObject2 object,String key,int listIndex){
        String[] dxbStrings = new String[6];
        String[] joStrings = new String[6];
        String[] zhbStrings = new String[6];
        String[] rtArr = new String[11];
        if(object.has(key)){
            JsonObject2 items = object.optObject(key);
            Enumeration<String> keys = items.keys();
            while(keys.hasMoreElements()){
                DataMissionItemBall missionItem =  new DataMissionItemBall();
                String aKey = keys.nextElement();
                JsonObject2 leafItem = items.optObject(aKey);
                missionItem.setNum(aKey);
                // Example: dxbyl {"0:5":{"yl":3},"2:3":{"yl":7}} becomes "3,null,7,null,null,null"
                // once the brackets and spaces of Arrays.toString are removed.
                int itemCount = leafItem.optInt("yl");
                if (key.equals("rt")) {
                    // Integer.valueOf needs a number from 1 to 11 here. Anything else throws, and
                    // the caller turns that into a -1 result.
                    rtArr[Integer.valueOf(aKey) - 1] = String.valueOf(itemCount);
                } else if(aKey.equals("0:5")){
                    if (key.equals("dxbyl")) {
                        dxbStrings[0] = String.valueOf(itemCount);
                    } else if (key.equals("zhhbyl")) {
                        zhbStrings[0] = String.valueOf(itemCount);
                    } else if (key.equals("jobyl")) {
                        joStrings[0] = String.valueOf(itemCount);
                    }
                }else if(aKey.equals("1:4")){
                    if (key.equals("dxbyl")) {
                        dxbStrings[1] = String.valueOf(itemCount);
                    } else if (key.equals("zhhbyl")) {
                        zhbStrings[1] = String.valueOf(itemCount);
                    } else if (key.equals("jobyl")) {
                        joStrings[1] = String.valueOf(itemCount);
                    }
                }else if(aKey.equals("2:3")){
                    if (key.equals("dxbyl")) {
                        dxbStrings[2] = String.valueOf(itemCount);
                    } else if (key.equals("zhhbyl")) {
                        zhbStrings[2] = String.valueOf(itemCount);
                    } else if (key.equals("jobyl")) {
                        joStrings[2] = String.valueOf(itemCount);
                    }
                }else if(aKey.equals("3:2")){
                    if (key.equals("dxbyl")) {
                        dxbStrings[3] = String.valueOf(itemCount);
                    } else if (key.equals("zhhbyl")) {
                        zhbStrings[3] = String.valueOf(itemCount);
                    } else if (key.equals("jobyl")) {
                        joStrings[3] = String.valueOf(itemCount);
                    }
                }else if(aKey.equals("4:1")){
                    if (key.equals("dxbyl")) {
                        dxbStrings[4] = String.valueOf(itemCount);
                    } else if (key.equals("zhhbyl")) {
                        zhbStrings[4] = String.valueOf(itemCount);
                    } else if (key.equals("jobyl")) {
                        joStrings[4] = String.valueOf(itemCount);
                    }
                }else if(aKey.equals("5:0")){
                    if (key.equals("dxbyl")) {
                        dxbStrings[5] = String.valueOf(itemCount);
                    } else if (key.equals("zhhbyl")) {
                        zhbStrings[5] = String.valueOf(itemCount);
                    } else if (key.equals("jobyl")) {
                        joStrings[5] = String.valueOf(itemCount);
                    }
                }
                // Every key is added to the list, including one that matches no ratio slot.
                missionItem.setMissionCount(itemCount);
                item.getListByKey(listIndex).add(missionItem);
            }
        }
        if (key.equals("dxbyl")) {
            item.setDxbYl(Arrays.toString(dxbStrings).replace("[", "").replace("]", "").replace(" ", ""));
        } else if (key.equals("zhhbyl")) {
            item.setZhbYl(Arrays.toString(zhbStrings).replace("[", "").replace("]", "").replace(" ", ""));
        } else if (key.equals("jobyl")) {
            item.setJobYl(Arrays.toString(joStrings).replace("[", "").replace("]", "").replace(" ", ""));
        } else if (key.equals("rt")) {
            item.setBaseYl(Arrays.toString(rtArr).replace("[", "").replace("]", "").replace(" ", ""));
        }
    }

    /**
     * Lists each number under each first-level key, with that key as weiShu. For "qst" only,
     * numbers under "一", "二" and "三" also go to slot n-1 of three 11-slot arrays, which become the
     * three per-position comma strings. Other first keys are listed but not placed in any array.
     */
    private void fillQianItems(DataMissionBall item, JsonObject2 object, String key, int listIndex){
        String[] qian1Arra = new String[11];
        String[] qian2Arra = new String[11];
        String[] qian3Arra = new String[11];

        if(object.has(key)){
            JsonObject2 items = object.optObject(key);
            Enumeration<String> firstKeys = items.keys();
            while(firstKeys.hasMoreElements()){
                String firstString = firstKeys.nextElement();
                JsonObject2 secondItems =  items.optObject(firstString);
                Enumeration<String> secondKeys = secondItems.keys();

                while(secondKeys.hasMoreElements()){
                    DataMissionItemBall missionItem = new DataMissionItemBall();
                    String secondKey = secondKeys.nextElement();
                    JsonObject2 leafItem = secondItems.optObject(secondKey);
                    missionItem.setNum(secondKey);
                    int itemCount = leafItem.optInt("yl");
                    missionItem.setMissionCount(itemCount);
                    missionItem.setWeiShu(firstString);

                    if(key.equals("qst")){
                        if(firstString.equals("一")){
                            qian1Arra[Integer.valueOf(secondKey) - 1] = String.valueOf(itemCount);
                        }else if(firstString.equals("二")){
                            qian2Arra[Integer.valueOf(secondKey) - 1] = String.valueOf(itemCount);
                        }else if(firstString.equals("三")){
                            qian3Arra[Integer.valueOf(secondKey) - 1] = String.valueOf(itemCount);
                        }
                    }
                    item.getListByKey(listIndex).add(missionItem);
                }
            }
        }

        // For "qst" the three strings are set even if the section is absent, each as eleven "null"
        // entries.
        if (key.equals("qst")) {
            item.setQianOneYl(Arrays.toString(qian1Arra).replace("[", "").replace("]", "").replace(" ", ""));
            item.setQianTwoYl(Arrays.toString(qian2Arra).replace("[", "").replace("]", "").replace(" ", ""));
            item.setQianThreeYl(Arrays.toString(qian3Arra).replace("[", "").replace("]", "").replace(" ", ""));
        }
    }

    /**
     * listIndex chooses the filter. 19 keeps numbers under "一" except "19" and "20"; 20 keeps only
     * those two; 21 keeps all numbers under "一", "二" and "三" with the first key as weiShu; 22
     * keeps those under "zs". Any other first key or listIndex adds nothing.
     */
    private void fillQytItems(DataMissionBall item,JsonObject2 object,String key,int listIndex){
        if(object.has(key)){
            JsonObject2 items = object.optObject(key);
            Enumeration<String> firstItems = items.keys();
            while(firstItems.hasMoreElements()){
                String firstString = firstItems.nextElement();
                JsonObject2 secondItems =  items.optObject(firstString);
                Enumeration<String> secondKeys = secondItems.keys();


                // At most one of the four conditions holds for a given first key and listIndex, so
                // secondKeys is enumerated at most once.
                if(("一").equals(firstString)&&(listIndex==19)){

                    while(secondKeys.hasMoreElements()){
                        DataMissionItemBall missionItem = new DataMissionItemBall();
                        String secondKey = secondKeys.nextElement();
                        // Numbers 19 and 20 are left for list 20.
                        if("19".equals(secondKey)||"20".equals(secondKey)){
                            continue;
                        }
                        JsonObject2 leafItem = secondItems.optObject(secondKey);
                        missionItem.setNum(secondKey);
                        missionItem.setMissionCount(leafItem.optInt("yl"));
                        item.getListByKey(listIndex).add(missionItem);
                    }
                }
                if(("一").equals(firstString)&&(listIndex==20)){
                    while(secondKeys.hasMoreElements()){
                        DataMissionItemBall missionItem = new DataMissionItemBall();
                        String secondKey = secondKeys.nextElement();
                        if(!"19".equals(secondKey)&&!"20".equals(secondKey)){
                            continue;
                        }
                        JsonObject2 leafItem = secondItems.optObject(secondKey);
                        missionItem.setNum(secondKey);
                        missionItem.setMissionCount(leafItem.optInt("yl"));
                        item.getListByKey(listIndex).add(missionItem);
                    }
                }
                if(("zs").equals(firstString)&&(listIndex==22)){

                    while(secondKeys.hasMoreElements()){
                        DataMissionItemBall missionItem = new DataMissionItemBall();
                        String secondKey = secondKeys.nextElement();
                        JsonObject2 leafItem = secondItems.optObject(secondKey);
                        missionItem.setNum(secondKey);
                        missionItem.setMissionCount(leafItem.optInt("yl"));
                        item.getListByKey(listIndex).add(missionItem);
                    }
                }
                if((("一").equals(firstString)||("二").equals(firstString)||("三").equals(firstString))&&(listIndex==21)){
                    while(secondKeys.hasMoreElements()){
                        DataMissionItemBall missionItem = new DataMissionItemBall();
                        String secondKey = secondKeys.nextElement();
                        JsonObject2 leafItem = secondItems.optObject(secondKey);
                        missionItem.setNum(secondKey);
                        missionItem.setWeiShu(firstString);
                        missionItem.setMissionCount(leafItem.optInt("yl"));
                        item.getListByKey(listIndex).add(missionItem);
                    }
                }
            }
        }
    }

    /**
     * Flat copy like fillRtItems, except that the key is stored both as num and as weiShu.
     */
    private void fillWeiShuItems(DataMissionBall item,JsonObject2 object,String key,int listIndex){
        if(object.has(key)){
            JsonObject2 items = object.optObject(key);
            Enumeration<String> firstKeys = items.keys();
            while(firstKeys.hasMoreElements()){
                DataMissionItemBall missionItem = new DataMissionItemBall();
                String firstString = firstKeys.nextElement();
                JsonObject2 leadItem = items.optObject(firstString);
                missionItem.setNum(firstString);
                missionItem.setMissionCount(leadItem.optInt("yl"));
                missionItem.setWeiShu(firstString);
                item.getListByKey(listIndex).add(missionItem);
            }
        }
    }

    /**
     * Two levels: the first key becomes weiShu and the second the number, with the count taken
     * from the inner object's "yl".
     */
    private void fillNestedWeiShuItems(DataMissionBall item,JsonObject2 object,String key,int listIndex){
        if((object.has(key))){
            JsonObject2 items = object.optObject(key);
            Enumeration<String> firstKeys = items.keys();
            while(firstKeys.hasMoreElements()){
                String firstString = firstKeys.nextElement();
                JsonObject2 leadItem = items.optObject(firstString);
                Enumeration<String> secondKeys = leadItem.keys();
                while(secondKeys.hasMoreElements()){
                    DataMissionItemBall missionItem = new DataMissionItemBall();
                    String secondString = secondKeys.nextElement();
                    JsonObject2 thirdItems = leadItem.optObject(secondString);
                    missionItem.setNum(secondString);
                    int itemCount = thirdItems.optInt("yl");
                    missionItem.setMissionCount(itemCount);
                    missionItem.setWeiShu(firstString);
                    item.getListByKey(listIndex).add(missionItem);
                }
            }
        }

    }

    /**
     * Adds every key of the section to the list and also builds the one summary string that the
     * key selects, placing each count at a slot derived from its key. Unfilled slots print as
     * "null", and the string is set even when the section is absent. A key that does not fit the
     * slot rule, such as a non-numeric key for "rt", throws and fails the parse in the caller.
     */
    private void fillBallYlArrays(DataMissionBall item,JsonObject2 object,String key,int listIndex){
        String returnResultstr = "";
        String returnResultstr2 = "";
        String returnResultstr3 = "";
        String[] returnResultarr = new String[6];
        String[] returnResultarr2 = new String[6];
        String[] returnResultarr3 = new String[6];
        String[] returnResultarr4 = new String[4];
        String[] returnResultarr5 = new String[16];
        String[] returnResultarr6 = new String[15];
        String[] formaarr = new String[4];
        String[] etbtyl2 =new String[6];
        if(object.has(key)){
            JsonObject2 yl = object.optObject(key);
            Enumeration<String> keys = yl.keys();
            while(keys.hasMoreElements()){
                DataMissionItemBall missionItem = new DataMissionItemBall();
                String aKey = keys.nextElement();
                JsonObject2 item1 = yl.optObject(aKey);
                missionItem.setNum(aKey);
                int count = item1.optInt("yl");
                missionItem.setMissionCount(count);
                if(key.equals("rt")){

                    // "rt" keys 1 to 6 go to slots 0 to 5.
                    returnResultarr[Integer.valueOf(aKey)-1] = String.valueOf(count);

                }else if (key.equals("styl")){
                    // Key "0" is added to the list but left out of the array.
                    if (Integer.valueOf(aKey) > 0) {
                        returnResultarr3[Integer.valueOf(aKey) - 1] = String.valueOf(count);
                    }
                }else if(key.equals("etfsyl")){
                    // Only the first character chooses the slot, so a key starting with "3" goes
                    // to slot 2.
                    String a = aKey.substring(0, 1);
                    returnResultarr2[Integer.valueOf(a)-1] = String.valueOf(count);

                }else if(key.equals("hzhyl")){
                    // Sum keys 3 to 18 map to slots 0 to 15; key "10" goes to slot 7.
                    returnResultarr5[Integer.valueOf(aKey)-3] = String.valueOf(count);

                }else if(key.equals("forma")){
                    // "st" matches both this chain and the next one, so it sets the second string
                    // and slot 0 of formaarr. "sl" sets only the first string.
                    if(aKey.equals("sl")){
                        returnResultstr = String.valueOf(count);
                    }else if(aKey.equals("st")){
                        returnResultstr2 = String.valueOf(count);
                    }
                    if(aKey.equals("st")){
                        formaarr[0] = String.valueOf(count);
                    }else if(aKey.equals("sb")){
                        formaarr[1] = String.valueOf(count);
                    }else if(aKey.equals("et")){
                        formaarr[2] = String.valueOf(count);
                    }else if(aKey.equals("eb")){
                        formaarr[3] = String.valueOf(count);
                    }
                }else if(key.equals("hzh")){
                    returnResultstr3 = String.valueOf(count);

                }else if(key.equals("sbyl")){
                    // Four fixed keys, in ascending order, take slots 0 to 3; any other key is
                    // only added to the list.
                    if(aKey.equals("123")){
                        returnResultarr4[0] = String.valueOf(count);
                    }else if(aKey.equals("234")){
                        returnResultarr4[1] = String.valueOf(count);
                    }else if(aKey.equals("345")){
                        returnResultarr4[2] = String.valueOf(count);
                    }else if(aKey.equals("456")){
                        returnResultarr4[3] = String.valueOf(count);
                    }
                }else if(key.equals("ebyl")){
                    // The fifteen pairs of 1 to 6, in ascending order, take slots 0 to 14: "12" is
                    // slot 0, "23" is slot 5 and "56" is slot 14.
                    if(aKey.equals("12")){
                        returnResultarr6[0] = String.valueOf(count);
                    }else if(aKey.equals("13")){
                        returnResultarr6[1] = String.valueOf(count);
                    }else if(aKey.equals("14")){
                        returnResultarr6[2] = String.valueOf(count);
                    }else if(aKey.equals("15")){
                        returnResultarr6[3] = String.valueOf(count);
                    }else if(aKey.equals("16")){
                        returnResultarr6[4] = String.valueOf(count);
                    }else if(aKey.equals("23")){
                        returnResultarr6[5] = String.valueOf(count);
                    }else if(aKey.equals("24")){
                        returnResultarr6[6] = String.valueOf(count);
                    }else if(aKey.equals("25")){
                        returnResultarr6[7] = String.valueOf(count);
                    }else if(aKey.equals("26")){
                        returnResultarr6[8] = String.valueOf(count);
                    }else if(aKey.equals("34")){
                        returnResultarr6[9] = String.valueOf(count);
                    }else if(aKey.equals("35")){
                        returnResultarr6[10] = String.valueOf(count);
                    }else if(aKey.equals("36")){
                        returnResultarr6[11] = String.valueOf(count);
                    }else if(aKey.equals("45")){
                        returnResultarr6[12] = String.valueOf(count);
                    }else if(aKey.equals("46")){
                        returnResultarr6[13] = String.valueOf(count);
                    }else if(aKey.equals("56")){
                        returnResultarr6[14] = String.valueOf(count);
                    }
                }else if(key.equals("etbtyl")){
                    // As with "etfsyl", the first character picks one of six slots.
                    String a = aKey.substring(0, 1);
                    etbtyl2[Integer.valueOf(a)-1] = String.valueOf(count);
                }

                item.getListByKey(listIndex).add(missionItem);
            }
        }
        // Arrays.toString gives "[a, b]"; removing the brackets and spaces leaves "a,b".
        if(key.equals("rt")){
            item.setBaseYl(Arrays.toString(returnResultarr).replace("[", "").replace("]", "").replace(" ", ""));
        }else if(key.equals("styl")){
            item.setSthDxYl(Arrays.toString(returnResultarr3).replace("[", "").replace("]", "").replace(" ", ""));
        }else if(key.equals("etfsyl")){
            item.setEthDxYl(Arrays.toString(returnResultarr2).replace("[", "").replace("]", "").replace(" ", ""));
        }else if(key.equals("hzhyl")){
            item.setHzYl(Arrays.toString(returnResultarr5).replace("[", "").replace("]", "").replace(" ", ""));
        }else if(key.equals("forma")){
            item.setSlhTxStr(returnResultstr);
            item.setSthTxStr(returnResultstr2);
            item.setStAndSbtYl(Arrays.toString(formaarr).replace("[", "").replace("]", "").replace(" ", ""));
        }else if(key.equals("hzh")){
            item.setHz(returnResultstr3);
        }else if(key.equals("sbyl")){
            item.setSlhTxYl(Arrays.toString(returnResultarr4).replace("[", "").replace("]", "").replace(" ", ""));
        }else if(key.equals("ebyl")){
            item.setEbtYl(Arrays.toString(returnResultarr6).replace("[", "").replace("]", "").replace(" ", ""));
        }else if(key.equals("etbtyl")){
            item.setEtebtYl(Arrays.toString(etbtyl2).replace("[", "").replace("]", "").replace(" ", ""));
        }
    }

    /**
     * Flat copy, one item per key, setting only num and the count.
     */
    private void fillSimpleMissionItems(DataMissionBall item,JsonObject2 object,String key,int listIndex){
        if(object.has(key)){
            JsonObject2 items = object.optObject(key);
            Enumeration<String> firstKeys = items.keys();
            while(firstKeys.hasMoreElements()){
                DataMissionItemBall missionItem = new DataMissionItemBall();
                String firstString = firstKeys.nextElement();
                JsonObject2 leadItem = items.optObject(firstString);
                missionItem.setNum(firstString);
                missionItem.setMissionCount(leadItem.optInt("yl"));
                item.getListByKey(listIndex).add(missionItem);
            }
        }
    }

    /**
     * Used by type 821. Delivers the "prompt" string on its own; a reply that lacks it, or is not
     * an object, yields -1.
     */
    private void parsePrompt(String response){
        try {
            JsonObject2 jsonObject = new JsonObject2(response);
            String announceStr = jsonObject.getString("prompt");
            deliverResult(0, requestType(), -1, announceStr);
        }catch (Exception e){
            e.printStackTrace();
            deliverResult(-1, requestType(), -1, null);
        }
    }

    /**
     * Decodes type 801. For each issue it stores the issue minus four characters, the general
     * trend, five per-position strings and one two-star group string, all stripped of brackets.
     * The five per-position arrays and the general array are built after the strings are stored;
     * the two-star string is kept only as text here. Any exception dispatches -1.
     */
    private void parseSscTrend(String response){
        try {
            ArrayList<BallTrend> trendList = new ArrayList<>();
            JsonArray ja = new JsonArray(response);
            for(int i=0;i<ja.length();i++){
                JsonObject2 jo = ja.getObject(i);
                BallTrend ballTrend = new BallTrend();
                String issue = jo.getString("issue");
                issue = issue.substring(4);
                ballTrend.setIssu(issue);

                String arrNum = jo.getString("arrNumber");
                arrNum = arrNum.replace("[", "");
                arrNum = arrNum.replace("]", "");
                ballTrend.setTrendStr(arrNum);

                String sscOneNum = jo.getString("sscOneArrNumber");
                sscOneNum = sscOneNum.replace("[", "");
                sscOneNum = sscOneNum.replace("]", "");
                ballTrend.setSscOneTrendStr(sscOneNum);

                String sscTwoNum = jo.getString("sscTwoArrNumber");
                sscTwoNum = sscTwoNum.replace("[", "");
                sscTwoNum = sscTwoNum.replace("]", "");
                ballTrend.setSscTwoTrendStr(sscTwoNum);

                String sscThreeNum = jo.getString("sscThreeArrNumber");
                sscThreeNum = sscThreeNum.replace("[", "");
                sscThreeNum = sscThreeNum.replace("]", "");
                ballTrend.setSscThreeTrendStr(sscThreeNum);

                String sscFourNum = jo.getString("sscFourArrNumber");
                sscFourNum = sscFourNum.replace("[", "");
                sscFourNum = sscFourNum.replace("]", "");
                ballTrend.setSscFourTrendStr(sscFourNum);

                String sscFiveNum = jo.getString("sscFiveArrNumber");
                sscFiveNum = sscFiveNum.replace("[", "");
                sscFiveNum = sscFiveNum.replace("]", "");
                ballTrend.setSscFiveTrendStr(sscFiveNum);

                String sscTwoStarNum = jo.getString("sscTwoStarZuXuanArrNumber");
                sscTwoStarNum = sscTwoStarNum.replace("[","");
                sscTwoStarNum = sscTwoStarNum.replace("]","");
                ballTrend.setSscErXingZuXuanStr(sscTwoStarNum);

                ballTrend.setSscOneTrendArray();
                ballTrend.setSscTwoTrendArray();
                ballTrend.setSscThreeTrendArray();
                ballTrend.setSscFourTrendArray();
                ballTrend.setSscFiveTrendArray();
                ballTrend.setToTrendArray();

                trendList.add(ballTrend);
            }
            deliverResult(0,requestType(),-1,trendList);
        }catch(Exception e){
            dispatchResult(-1, requestType(), -1, null);
            e.printStackTrace();
        }
    }

    /**
     * Builds the sender for the current type from the fields, then sends it. Each case only
     * chooses the API call and which fields go into it, in that call's argument order. A type
     * without a case keeps the sender a factory set; if there is none, nothing is sent and no
     * result follows from this call.
     */
    @Override
    public void requestSale() {
        int t = requestType();
        MobileClientApi api = MobileClientApi.getInstance();
        switch (t) {
            case 400:
                // The trend types pass the whole parameter table rather than single fields.
                requestSender = api.getYl(hashParams);
                break;
            case 512:
                requestSender = api.getKlsf(hashParams);
                break;
            case 790:
                requestSender = api.getLiveMatchListById(idOne, issueTwo, issueOne);
                break;
            case 832:
                requestSender = api.getActiveWindow(textOne);
                break;
            case 835:
                requestSender = api.preAlipayLogin();
                break;
            case 856:
                // Eight fields, in the order of saveEvaluation's parameters; their names do not
                // follow that order.
                requestSender = api.saveEvaluation(ballSeqSeven, ballSeqSix, ballSeqFive, ballSeqTwentySix, ballSeqTwentySeven, ballSeqFour, ballSeqTwentyFive, ballSeqEighteen);
                break;
            case 864:
                requestSender = api.getLotteryMerchant(ballSeqTwentyOne, ballSeqTwentyTwo, ballSeqTwentyThree, ballSeqTwentyFour);
                break;
            case 869:
                requestSender = api.applyZjtjExpert(ballSeqNineteen, ballSeqTwenty);
                break;
            case 866:
                requestSender = api.getMasterHome(ballSeqSix, ballSeqSeven);
                break;
            case 867:
                requestSender = api.defaultOrder(ballSeqSeven, ballSeqSix, ballSeqSeventeen, ballSeqFive);
                break;
            case 352:
                requestSender = api.synLotteryHallNewest();
                break;
            case 353:
                // The argument order matches newWithParams, which puts the selected issue in
                // issueTwo.
                requestSender = api.getLotteryDetails(issueTwo, issueOne, typeOne, countOne, countTwo, textTwo);
                break;
            case 354:
                // (issueTwo, countTwo, countOne) is the (selectedIssue, gameNumber, fixNumber) set
                // by newWithCounts.
                requestSender = api.synLotteryList(issueTwo, countTwo, countOne);
                break;
            case 410:
                requestSender = api.getElevenSelectedFive(textThree, countOne, textFour);
                break;
            case 411:
                requestSender = api.getYlK3(textThree, countOne);
                break;
            case 412:
                requestSender = api.checkSendLotteryMoney(textFive);
                break;
            case 413:
                requestSender = api.sendLotteryMoney(textEight, textFive);
                break;
            case 414:
                requestSender = api.getLanqiuBfyc(idOne);
                break;
            case 415:
                requestSender = api.getLanqiuBfycRank(idOne);
                break;
            case 416:
                // idTwo must be a decimal string, because the reply handler parses it for the
                // extra and does not catch a NumberFormatException.
                requestSender = api.queryTopPicListByType(idTwo);
                break;
            case 417:
                requestSender = api.queryTtjc(issueOne);
                break;
            case 418:
                requestSender = api.queryTtjcIssue();
                break;
            case 801:
                requestSender = api.getSscYl(hashParams);
                break;
            case 802:
                requestSender = api.getDaletouYl(hashParams);
                break;
            case 803:
                requestSender = api.get3dYl(hashParams);
                break;
            case 804:
                requestSender = api.getMycaipiaoImg();
                break;
            case 837:
                requestSender = api.saveLotteryOrder(textNine, textTen, textEleven, ballSeqOne, ballSeqTwo, ballSeqThree, ballSeqFour, ballSeqFive, ballSeqSix, ballSeqSeven, ballSeqTwelve, ballSeqEight, ballSeqNine, ballSeqTen);
                break;
            case 838:
                requestSender = api.getLotteryMerchantsNew(textTen, textEleven, ballSeqThirteen, issueTwo, ballSeqThree, ballSeqSeven, ballSeqEleven);
                break;
            case 839:
                requestSender = api.getLotteryOrderList(countTwo, countOne, ballSeqSeven, typeOne);
                break;
            case 840:
                requestSender = api.getLotteryOrderDetail(ballSeqFourteen);
                break;
            case 841:
                requestSender = api.getMerchantsItemsByType(textTen, textEleven, ballSeqThirteen, issueTwo, ballSeqThree, ballSeqSeven);
                break;
            case 848:
                requestSender = api.refillRemind();
                break;
            case 849:
                requestSender = api.merchantCollect(ballSeqFifteen, ballSeqSixteen, ballSeqSeventeen, ballSeqSeven, ballSeqSix, ballSeqFive, issueTwo);
                break;
            case 850:
                requestSender = api.remindOrder(ballSeqFifteen, ballSeqSixteen, ballSeqFour, ballSeqSeven, ballSeqSix);
                break;
            case 851:
                requestSender = api.cancelOrder(ballSeqFifteen, ballSeqSixteen, ballSeqFour, ballSeqSeven);
                break;
            case 852:
                requestSender = api.orderButtonInfo(ballSeqFour, ballSeqFifteen, ballSeqSixteen);
                break;
            // Types 792, 805, 821 to 828, 834 and 853 are handled by onResponse but have no case
            // here, so they need a preset sender.
            default:
                break;
        }
        // The null check keeps an unset sender from being sent.
        if (requestSender != null) {
            sendRequest(requestSender);
        }
    }

    // Parses the response body according to the request type.
    @Override
    public void onResponse(String response) {
        // Most cases deliver status 0 with the model's parse result exactly as returned. Only the
        // cases with their own try blocks turn a JsonException into a failure result. An unknown
        // type is ignored.
        int type = requestType();
        switch (type) {
            case 400:
                parseTrendList(response);
                return;
            case 512:
                parseHappy10Trend(response);
                return;
            case 790: {
                MatchListResponse matchList = MatchListResponse.parse(response);
                deliverResult(0, requestType(), -1, matchList);
                return;
            }
            case 792: {
                // Unlike the other cases, nothing is delivered when parse returns null.
                StatusResult statusResult = StatusResult.parse(response);
                if (statusResult != null) {
                    deliverResult(0, requestType(), -1, statusResult);
                }
                return;
            }
            case 832:
                parseLinkInfo(response);
                return;
            case 856:
                try {
                    // "status" is required. On a JsonException -1 is delivered.
                    String status = new JsonObject2(response).getString("status");
                    deliverResult(0, requestType(), -1, status);
                } catch (JsonException e) {
                    e.printStackTrace();
                    deliverResult(-1, requestType(), -1, null);
                }
                return;
            case 864: {
                NearbyStationList stationList = NearbyStationList.parse(response);
                deliverResult(0, requestType(), -1, stationList);
                return;
            }
            case 869:
                try {
                    // The catch delivers -1 when the body cannot be read as an object.
                    JsonObject2 jo = new JsonObject2(response);
                    ExpertResultBaseData data = new ExpertResultBaseData();
                    data.setResultCode(jo.optString("resultCode"));
                    data.setResultDesc(jo.optString("resultDesc"));
                    deliverResult(0, requestType(), -1, data);
                } catch (JsonException e) {
                    e.printStackTrace();
                    deliverResult(-1, requestType(), -1, null);
                }
                return;
            case 834: {
                MatchInfo matchInfo = MatchInfo.parse(response);
                deliverResult(0, requestType(), -1, matchInfo);
                return;
            }
            case 835: {
                PayResult payResult = PayResult.parse(response);
                deliverResult(0, requestType(), -1, payResult);
                return;
            }
            case 866: {
                // Gson binds the body to StationHomeInfo by field names. There is no try block
                // here, so a Gson exception on malformed text leaves this method.
                StationHomeInfo info = new GsonBuilder().serializeNulls().create()
                        .fromJson(response, StationHomeInfo.class);
                deliverResult(0, requestType(), -1, info);
                return;
            }
            case 867:
                try {
                    JsonObject2 jo = new JsonObject2(response);
                    SimpleResultData data = new SimpleResultData();
                    // Both "status" and "message" are read with getString; a JsonException from
                    // either delivers -1.
                    data.setStatus(jo.getString("status"));
                    data.setMessagee(jo.getString("message"));
                    deliverResult(0, requestType(), -1, data);
                } catch (JsonException e) {
                    e.printStackTrace();
                    deliverResult(-1, requestType(), -1, null);
                }
                return;
            case 352:
                parseLotteryHalls(response);
                return;
            case 353:
                parseLotteryDetailsResult(response);
                return;
            case 354:
                parseLotteryListResult(response);
                return;
            case 411:
                try {
                    // Type 411 reply: an array of draw records. Issues are stored whole here,
                    // unlike in the other trend parsers.
                    JsonArray ja = new JsonArray(response);
                    ArrayList<BallTrend> list = new ArrayList<>();
                    for (int i = 0; i < ja.length(); i++) {
                        JsonObject2 jo = ja.optObject(i);
                        BallTrend ballTrend = new BallTrend();
                        ballTrend.setTrendStr(jo.optString("k3ArrNumber").replace("[", "").replace("]", ""));
                        // Every '0' character is removed and the first five characters are kept,
                        // so "01,02,05" becomes "1,2,5". The stripped text must have at least five
                        // characters, since the catch covers only JsonException.
                        ballTrend.setKaijiangStr(jo.optString("bonusNumber").replace("0", "").substring(0, 5));
                        ballTrend.setKuaisanHezhiStr(jo.optString("k3ArrAndValuesArrNumber").replace("[", "").replace("]", ""));
                        ballTrend.setKuaisanThreeSameStr(jo.optString("k3ThreeSameAllArrNumber").replace("[", "").replace("]", ""));
                        ballTrend.setKuaisanThreeSameSingleStr(jo.optString("k3ThreeSameSingleArrNumber").replace("[", "").replace("]", ""));
                        ballTrend.setKuaisanTwoSameAllStr(jo.optString("k3TwoSameAllArrNumber").replace("[", "").replace("]", ""));
                        ballTrend.setKuaisanTwoSameSingleStr(jo.optString("k3TwoSameSingleArrNumber").replace("[", "").replace("]", ""));
                        ballTrend.setKuaisanThreeNextStr(jo.optString("k3ThreeNextArrNumber").replace("[", "").replace("]", ""));
                        ballTrend.setKuaisanSameAndDeferentStr(jo.optString("k3SameAndDeferentArrNumber").replace("[", "").replace("]", ""));
                        ballTrend.setKuaisanAddValueStr(jo.optString("andValues").replace("[", "").replace("]", ""));
                        ballTrend.setKuaisanErBuTongStr(jo.optString("k3MobileTwoDefrent").replace("[", "").replace("]", ""));
                        ballTrend.setKuaisanSanLianHaoStr(jo.optString("k3SanLianHaoArr").replace("[", "").replace("]", ""));
                        ballTrend.setKuaisanSameNumberStr(jo.optString("sameNumber").replace("[", "").replace("]", ""));
                        ballTrend.setIssu(jo.optString("issue"));
                        // Each of the five value strings goes into the ball's map only when its
                        // key is present, so an absent value can be told from an empty one.
                        if (jo.has("k3MobileTwoDefrentValue")) {
                            ballTrend.getMap_loadproject().put("k3MobileTwoDefrentValue", jo.optString("k3MobileTwoDefrentValue"));
                        }
                        if (jo.has("k3MobileThreeDefrentValue")) {
                            ballTrend.getMap_loadproject().put("k3MobileThreeDefrentValue", jo.optString("k3MobileThreeDefrentValue"));
                        }
                        if (jo.has("k3MobileHeWeiValue")) {
                            ballTrend.getMap_loadproject().put("k3MobileHeWeiValue", jo.optString("k3MobileHeWeiValue"));
                        }
                        if (jo.has("k3MobileZhiDuanValue")) {
                            ballTrend.getMap_loadproject().put("k3MobileZhiDuanValue", jo.optString("k3MobileZhiDuanValue"));
                        }
                        if (jo.has("k3MobileAndValuesValue")) {
                            ballTrend.getMap_loadproject().put("k3MobileAndValuesValue", jo.optString("k3MobileAndValuesValue"));
                        }
                        // The converters run after every string and map entry is stored.
                        ballTrend.kuai3SetToTrendArray();
                        ballTrend.setToTrendArray();
                        ballTrend.kuai3SetToTrendHezhiArray();
                        list.add(ballTrend);
                    }
                    deliverResult(0, requestType(), -1, list);
                } catch (JsonException e) {
                    e.printStackTrace();
                    deliverResult(-1, requestType(), -1, null);
                }
                return;
            case 412: {
                MoneyCheckInfo checkInfo = new MoneyCheckInfo();
                try {
                    JsonObject2 jo = new JsonObject2(response);
                    String code = jo.optString("code", "");
                    checkInfo.code = code;
                    // The code is normalised through an int: "05" becomes "5", and a missing or
                    // empty code becomes "3". A non-numeric code throws NumberFormatException,
                    // which the catch does not cover.
                    checkInfo.code = "" + (code.length() > 0 ? Integer.parseInt(code) : 3);
                    checkInfo.msg = jo.optString("msg", "");
                    checkInfo.buttonImg = jo.optString("button_img", "");
                    checkInfo.type = jo.optString("type", "");
                    deliverResult(0, requestType(), -1, checkInfo);
                } catch (JsonException e) {
                    e.printStackTrace();
                    // A JsonException still delivers status 0, with extra 3 and an empty string in
                    // place of a MoneyCheckInfo.
                    deliverResult(0, requestType(), 3, "");
                }
                return;
            }
            case 413:
                try {
                    JsonObject2 jo = new JsonObject2(response);
                    String code = jo.optString("code", "");
                    // The server code becomes the extra, or -1 when it is missing, and the message
                    // is the result. For example, {"code":"2","msg":"ok"} delivers extra 2 with
                    // "ok".
                    int resultCode = code.length() > 0 ? Integer.parseInt(code) : -1;
                    String msg = jo.optString("msg", "");
                    deliverResult(0, requestType(), resultCode, msg);
                } catch (JsonException e) {
                    e.printStackTrace();
                    // As in case 412, a JsonException still reports status 0 with extra 3.
                    deliverResult(0, requestType(), 3, "");
                }
                return;
            case 414: {
                BasketballForcastData data = BasketballForcastData.parse(response);
                deliverResult(0, requestType(), -1, data);
                return;
            }
            case 415: {
                LeagueRankData data = LeagueRankData.parse(response);
                deliverResult(0, requestType(), -1, data);
                return;
            }
            case 416: {
                TopPicListByType topPicList = TopPicListByType.parse(response);
                // The requested id is sent back as the extra, so replies for different ids can be
                // told apart.
                deliverResult(0, requestType(), Integer.parseInt(idTwo), topPicList);
                return;
            }
            case 417: {
                TianTianJincCaiData data = TianTianJincCaiData.parse(response);
                deliverResult(0, requestType(), -1, data);
                return;
            }
            case 418: {
                ArrayList<String> issues = new ArrayList<>();
                try {
                    JsonArray ja = new JsonArray(response);
                    for (int i = 0; i < ja.length(); i++) {
                        // Each entry must be an object; a missing issue adds "" instead of
                        // failing.
                        issues.add(ja.getObject(i).optString("issue", ""));
                    }
                    deliverResult(0, requestType(), -1, issues);
                } catch (JsonException e) {
                    e.printStackTrace();
                    // This failure carries "" as the result rather than null.
                    deliverResult(-1, requestType(), -1, "");
                }
                return;
            }
            case 801:
                parseSscTrend(response);
                return;
            case 802:
                parseDaletouTrend(response);
                return;
            case 803:
                parse3dTrend(response);
                return;
            case 804:
                // The raw body is delivered unparsed.
                deliverResult(0, requestType(), -1, response);
                return;
            case 805:
                parseBallDataList(response);
                return;
            case 821:
                parsePrompt(response);
                return;
            case 822:
                deliverResult(0, requestType(), -1, ResultStatusMsg.parse(response));
                return;
            case 823:
                deliverResult(0, requestType(), -1, StatusMsgResult.parse(response));
                return;
            case 824:
                deliverResult(0, requestType(), -1, SimpleResult.parse(response));
                return;
            case 825:
                deliverResult(0, requestType(), -1, FlowList.parse(response));
                return;
            case 826:
                try {
                    JsonObject2 jo = new JsonObject2(response);
                    deliverResult(0, requestType(), -1, jo);
                } catch (JsonException e) {
                    e.printStackTrace();
                    // When the body is not an object, status 3000 is sent along with the raw body,
                    // so the caller still gets the text.
                    deliverResult(3000, requestType(), -1, response);
                }
                return;
            case 827: {
                // The side and scope set by newWithSender are copied onto the parsed stats before
                // delivery.
                RecentStats detail = RecentStats.parse(response, "");
                detail.side = textSeven;
                detail.scope = textSix;
                deliverResult(0, requestType(), -1, detail);
                return;
            }
            case 828:
                try {
                    JsonObject2 jo = new JsonObject2(response);
                    // The code becomes the extra and "state" becomes the result.
                    int code = jo.optInt("code");
                    String state = jo.optString("state");
                    deliverResult(0, requestType(), code, state);
                } catch (JsonException e) {
                    e.printStackTrace();
                    deliverResult(-1, requestType(), -1, null);
                }
                return;
            case 837: {
                SaveOrderResult saveResult = SaveOrderResult.parse(response);
                deliverResult(0, requestType(), -1, saveResult);
                return;
            }
            case 838: {
                // Uses the same parser as case 864.
                NearbyStationList stationList = NearbyStationList.parse(response);
                deliverResult(0, requestType(), -1, stationList);
                return;
            }
            case 839: {
                OrderListResult orderList = OrderListResult.parse(response);
                deliverResult(0, requestType(), -1, orderList);
                return;
            }
            case 840: {
                OrderList2 orderDetail = OrderList2.parse(response);
                deliverResult(0, requestType(), -1, orderDetail);
                return;
            }
            case 841: {
                MerchantItemsResult itemsResult = MerchantItemsResult.parse(response);
                deliverResult(0, requestType(), -1, itemsResult);
                return;
            }
            case 848: {
                RefillRemindResult remindResult = RefillRemindResult.parse(response);
                deliverResult(0, requestType(), -1, remindResult);
                return;
            }
            case 849: {
                CollectResult collectResult = CollectResult.parse(response);
                deliverResult(0, requestType(), -1, collectResult);
                return;
            }
            case 850: {
                RemindResult remindResult = RemindResult.parse(response);
                deliverResult(0, requestType(), -1, remindResult);
                return;
            }
            case 851: {
                CancelResult cancelResult = CancelResult.parse(response);
                deliverResult(0, requestType(), -1, cancelResult);
                return;
            }
            case 852: {
                OrderButtonInfo buttonInfo = OrderButtonInfo.parse(response);
                deliverResult(0, requestType(), -1, buttonInfo);
                return;
            }
            case 853: {
                MatchDetail recentStats = MatchDetail.parse(response);
                deliverResult(0, requestType(), -1, recentStats);
                return;
            }
            default:
                // Unknown types return without delivering anything.
                return;
        }
    }
}
