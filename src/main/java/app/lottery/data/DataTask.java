/*
 * Builds one HTTP request per numeric task id and turns the reply into model objects for the
 * caller. A static factory fixes the task id and fills only the fields that id's request reads;
 * send() then switches on the id to pick a MobileClientApi call and passes it to sendRequest.
 * parseResponse switches on the same id, parses the body as a JSON array, a JSON object or plain
 * text, and reports through notifyResult with code 0 or an error code, always passing the task id
 * and -1. The fields are the only state shared between the factories and send(), so they must be
 * set before send() runs.
 */
package app.lottery.data;

import app.api.MobileClientApi;
import com.sylevo.caibo.db.BetInfo;
import com.sylevo.caibo.db.HotStar;
import com.sylevo.caibo.db.IssueInfo;
import com.sylevo.caibo.db.PKData;
import com.sylevo.caibo.db.ShiPinInfo;
import com.sylevo.caibo.db.Theme;
import com.sylevo.caibo.db.TopVoiceBean;
import com.sylevo.caibo.db.VoiceItemBean;
import json.JsonArray;
import json.JsonException;
import json.JsonObject2;
import message.RequestQueue;
import app.data.KeyValue;
import app.data.MatchGroup;
import app.data.MatchItem;
import network.HttpRequest;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Inherits getTaskId, sendRequest, notifyResult and notifyFailure from BaseTask and supplies the
 * request choice and reply parsing for every task id it knows.
 */
public class DataTask extends BaseTask {
    String userId;//用户id
    /**
     * send() reads this for tasks 389, 323, 392 and 391, but none of the factories in this class
     * assign it.
     */
    String issue;//期次
    /**
     * send() reads this only for task 390, and no factory in this class assigns it.
     */
    String orderId;
    String lotteryId;//彩种id

    /**
     * matchDate and matchType are read only by task 404, and no factory here sets them.
     */
    String matchDate;//比赛日期
    String matchType;
    String betType;//玩法
    String matchNo;  //场次号

    String playType;//语音玩法
    String period;//语音任务期次

    /**
     * Protected, so code outside the package and subclasses gets instances from the static
     * factories below; the task id chosen here steers both send() and parseResponse().
     */
    protected DataTask(RequestQueue messageQueue, int taskId) {
        super(messageQueue, taskId);
    }


    /**
     * 解析赔率数据 
     *
     * @param mat    比赛dao对象
     * @param spData 赔率数据 ;隔开 例如"1^12|23@2;23@233^夺冠;12@12|2@4^夺冠";
     */
    private void parseSpData(MatchItem mat, String spData) {
        // Every ';' segment must contain a '^' or root[1] throws, and within a '|' list every item
        // must contain an '@' or lv[1] throws.
        String[] data = spData.split(";");
        for (int i = 0; i < data.length; i++) {
            MatchGroup matchGroup = new MatchGroup();
            // Example: the segment "a@1|b@2^胜" gives the name "胜" and the items (a,1) and (b,2),
            // and the segment "x^平" gives the single item (x,""). A segment such as "23@233^夺冠"
            // has no '|', so its whole left side becomes one key with an empty value.
            String[] root = data[i].split("\\^");
            matchGroup.setName(root[1]);
            String rootString = root[0];
            if (rootString.indexOf("|") != -1) {
                String[] lv2Roots = rootString.split("\\|");
                for (int j = 0; j < lv2Roots.length; j++) {
                    String root3 = lv2Roots[j];
                    String[] lv = root3.split("@");
                    matchGroup.getItems().add(new KeyValue(lv[0], lv[1]));
                }
            } else {
                matchGroup.getItems().add(new KeyValue(rootString, ""));
            }

            // The group's own key and value copy the first item; an item always exists, because
            // both branches above add at least one.
            matchGroup.setValue(matchGroup.getItems().get(0).value);
            matchGroup.setKey(matchGroup.getItems().get(0).key);
            mat.getGroups().add(matchGroup);
        }
    }

    /**
     * 获取竞彩赔率
     */
    public static DataTask newOddsTask(RequestQueue messageQueue, String betType, String matchNo) {
        // The betType kept here also decides, in parseResponse, whether matchNo is stored whole
        // ("2") or without its two weekday characters.
        DataTask task = new DataTask(messageQueue, 786);
        task.betType = betType;
        task.matchNo = matchNo;
        return task;
    }

    /**
     * A task whose request takes no parameter, such as 804 (overall hot stars) or 805 (daily).
     */
    public static DataTask newTask(RequestQueue messageQueue, int taskId) {
        // Fits only ids whose request reads no field: 401, 384, 805, 385, 804 and 387.
        return new DataTask(messageQueue, taskId);
    }

    /**
     * 388: the PK players found for a user name or nickname, sent in the userId slot.
     */
    public static DataTask newUserTask(RequestQueue messageQueue, int taskId, String userId) {
        DataTask task = new DataTask(messageQueue, taskId);
        task.userId = userId;
        return task;
    }

    /**
     * 393 (voice list), 784 and 785 (voice top down and up): the three voice slots in order.
     */
    public static DataTask newVoiceTask(RequestQueue messageQueue, int taskId, String lotteryId, String playType,
                                        String period) {
        // Task 393 reads only lotteryId; playType and period are passed only for 784 and 785.
        DataTask task = new DataTask(messageQueue, taskId);
        task.lotteryId = lotteryId;
        task.playType = playType;
        task.period = period;
        return task;
    }

    /**
     * Reads the same fields as parseHotStars plus orderid, lotteryname and privacy. Used by 804
     * with enableNoData false and by 805 with true.
     */
    private void parseHotStarsWithOrders(ArrayList<HotStar> data, JsonArray array, boolean enableNoData) {
        for (int i = 0; i < array.length(); i++) {
            JsonObject2 obj = array.optJsonObject(i);
            HotStar hotStar = new HotStar();
            hotStar.midImage = obj.optString("midImage", null);
            hotStar.nickName = obj.optString("nickName", null);
            hotStar.userId = obj.optString("userId", null);
            hotStar.awardMoney = obj.optString("awardMoney", null);
            hotStar.userName = obj.optString("userName", null);
            hotStar.level1 = obj.optString("level1", null);
            hotStar.level2 = obj.optString("level2", null);
            hotStar.level3 = obj.optString("level3", null);
            hotStar.level4 = obj.optString("level4", null);
            hotStar.level5 = obj.optString("level5", null);
            hotStar.level6 = obj.optString("level6", null);
            hotStar.orderId = obj.optString("orderid", null);
            hotStar.caizhong = obj.optString("lotteryname", null);
            // privacy is assigned only when the key exists, so otherwise the HotStar keeps its own
            // default instead of being set to null.
            if (obj.has("privacy")) {
                hotStar.privacy = obj.optString("privacy", null);
            }
            data.add(hotStar);
        }
        // 无数据时添加一个不显示底线的占位项
        if (array.length() == 0 && enableNoData) {
            HotStar hotStar = new HotStar();
            hotStar.showBottomLine = false;
            data.add(hotStar);
        }
    }

    /**
     * Fills only the profile and level fields, with no order data and no placeholder for an empty
     * array; used by tasks 387 and 404.
     */
    private void parseHotStars(ArrayList<HotStar> data, JsonArray array) {
        for (int i = 0; i < array.length(); i++) {
            JsonObject2 obj = array.optJsonObject(i);
            HotStar hotStar = new HotStar();
            hotStar.midImage = obj.optString("midImage", null);
            hotStar.nickName = obj.optString("nickName", null);
            hotStar.userId = obj.optString("userId", null);
            hotStar.awardMoney = obj.optString("awardMoney", null);
            hotStar.userName = obj.optString("userName", null);
            hotStar.level1 = obj.optString("level1", null);
            hotStar.level2 = obj.optString("level2", null);
            hotStar.level3 = obj.optString("level3", null);
            hotStar.level4 = obj.optString("level4", null);
            hotStar.level5 = obj.optString("level5", null);
            hotStar.level6 = obj.optString("level6", null);
            data.add(hotStar);
        }
    }

    @Override
    public void send() {
        MobileClientApi api = MobileClientApi.getInstance();
        HttpRequest request = null;
        int taskId = getTaskId();
        // An id not listed here leaves request null, so nothing is sent and no callback follows.
        switch (taskId) {
            case 401:
                request = api.getVideoList();
                break;
            case 384:
                request = api.getThemes();
                break;
            case 805:
                request = api.getDailyStars();
                break;
            case 385:
                request = api.getIssueInfos();
                break;
            case 804:
                request = api.getHotStars();
                break;
            case 388:
                request = api.getPkUsers(userId);
                break;
            case 390:
                request = api.getOrderDetail(orderId);
                break;
            case 393:
                request = api.getVoiceList(lotteryId);
                break;
            case 404:
                request = api.getHotStarRanking(matchDate, matchType);
                break;
            case 786:
                request = api.getMatchOdds(betType, matchNo);
                break;
            case 389:
                request = api.checkIssue(issue);
                break;
            case 387:
                request = api.getExpertRanking();
                break;
            case 323:
                request = api.getIssueData(issue);
                break;
            case 392:
                request = api.getIssueSummary(issue);
                break;
            case 785:
                request = api.upVoice(lotteryId, playType, period);
                break;
            case 784:
                request = api.downVoice(lotteryId, playType, period);
                break;
            case 391:
                request = api.getIssueDetail(issue);
                break;
        }
        if (request != null) {
            sendRequest(request);
        }
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onFailure(int code, Object msg) {
        // Also reached from parseResponse with its own codes (99589, 99077), which go out as
        // failures rather than results.
        notifyFailure(code, getTaskId(), -1, msg);
    }

    @Override
    public void parseResponse(String response) {
        int taskId = getTaskId();
        switch (taskId) {
            // Tasks 391, 392 and 323 hand the whole JSON object to the caller. A parse error is
            // still reported through notifyResult, with code 99845 and a message string instead of
            // an object.
            case 391:
            case 392:
                try {
                    JsonObject2 object = new JsonObject2(response);
                    notifyResult(0, getTaskId(), -1, object);
                } catch (JsonException e) {
                    e.printStackTrace();
                    notifyResult(99845, getTaskId(), -1, "获取数据失败");
                }
                break;
            case 323:
                try {
                    JsonObject2 object = new JsonObject2(response);
                    notifyResult(0, getTaskId(), -1, object);
                } catch (JsonException e) {
                    e.printStackTrace();
                    notifyResult(99845, getTaskId(), -1, "获取数据失败");
                }
                break;
            // Each element maps NAME and YT_THEME_ID into a Theme. If anything throws, the stack
            // trace is only printed and no callback is made.
            case 384:
                try {
                    JsonArray jsonobject = new JsonArray(response);
                    ArrayList<Theme> arrayList = new ArrayList<Theme>();
                    for (int i = 0; i < jsonobject.length(); i++) {
                        JsonObject2 object = jsonobject.optJsonObject(i);
                        String name = object.optString("NAME", null);
                        String yt_theme_id = object.optString("YT_THEME_ID", null);
                        arrayList.add(new Theme(name, yt_theme_id));
                    }
                    notifyResult(0, getTaskId(), -1, arrayList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The list is created only after the array parses, so a bad body still sends result 0,
            // but with a null list.
            case 804: {
                ArrayList<HotStar> list = null;
                try {
                    JsonArray array = new JsonArray(response);
                    list = new ArrayList<HotStar>();
                    parseHotStarsWithOrders(list, array, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                notifyResult(0, getTaskId(), -1, list);
            }

            break;
            // The body is plain text here: "fail" is reported as failure 99589 and any other text
            // is passed on as the result. A null body gives no callback.
            case 389:
                if (response != null) {
                    if (!response.equals("fail")) {
                        notifyResult(0, getTaskId(), -1, response);
                    } else {
                        onFailure(99589, null);
                    }
                }
                break;
            case 387:
                try {
                    JsonObject2 jsonObject = new JsonObject2(response);
                    String code = jsonObject.optString("code", null);
                    // Only code "0" yields the result map; any other value reports failure 99077
                    // through onFailure.
                    if (code.equals("0")) {

                        // One list per lottery group, keyed "sfc", "rx9", "bd" and "jingcai"; each
                        // is read with optJsonArray from the same reply object.
                        Map<String, ArrayList<HotStar>> data = new HashMap<String, ArrayList<HotStar>>();
                        {
                            ArrayList<HotStar> list = new ArrayList<HotStar>();
                            parseHotStars(list, jsonObject.optJsonArray("sfc"));
                            data.put("sfc", list);
                        }
                        {
                            ArrayList<HotStar> list = new ArrayList<HotStar>();
                            parseHotStars(list, jsonObject.optJsonArray("rx9"));
                            data.put("rx9", list);
                        }
                        {
                            ArrayList<HotStar> list = new ArrayList<HotStar>();
                            parseHotStars(list, jsonObject.optJsonArray("bd"));
                            data.put("bd", list);
                        }
                        {
                            ArrayList<HotStar> list = new ArrayList<HotStar>();
                            parseHotStars(list, jsonObject.optJsonArray("jingcai"));
                            data.put("jingcai", list);
                        }

                        notifyResult(0, getTaskId(), -1, data);
                    } else
                        onFailure(99077, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 388:
                try {
                    // The users sit in the "data" array of the reply object; each keeps only
                    // nickName, midImage, userId and userName as a PKData.
                    JsonObject2 json = new JsonObject2(response);
                    JsonArray array = json.optJsonArray("data");
                    ArrayList<PKData> list = new ArrayList<PKData>();
                    for (int i = 0; i < array.length(); i++) {
                        JsonObject2 obj = array.optJsonObject(i);
                        PKData hotStar = new PKData();
                        hotStar.mNickName = obj.optString("nickName", null);
                        hotStar.mMidImage = obj.optString("midImage", null);
                        hotStar.userId = obj.optString("userId", null);
                        hotStar.mUserName = obj.optString("userName", null);
                        list.add(hotStar);
                    }
                    notifyResult(0, getTaskId(), -1, list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The stars come from the object's "HotStar" array; as with 804, a parse failure still
            // sends result 0 with a null list.
            case 404: {
                ArrayList<HotStar> list = null;
                try {
                    JsonObject2 json = new JsonObject2(response);
                    list = new ArrayList<HotStar>();
                    parseHotStars(list, json.optJsonArray("HotStar"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                notifyResult(0, getTaskId(), -1, list);
            }
            break;
            // Each array element is an object whose keys name days. Every pass of the j loop reads
            // the array of keys.get(0) and stores it under the element's index, so entry "i" holds
            // the stars of the first enumerated key of element i, each tagged with that key as its
            // date. Example: [{"d1":[a,b]}] gives {"0":[a,b]}, both dated "d1", and [{"d1":[]}]
            // gives {"0":[placeholder dated "d1"]}. An object with no keys adds no entry.
            case 805: {
                try {
                    JsonArray array = new JsonArray(response);
                    HashMap<String, ArrayList<HotStar>> data = new HashMap<String, ArrayList<HotStar>>();
                    for (int i = 0; i < array.length(); i++) {
                        JsonObject2 obj = array.optJsonObject(i);
                        ArrayList<String> keys = new ArrayList<String>();
                        Enumeration keyEnum = obj.keys();
                        while (keyEnum.hasMoreElements()) {
                            keys.add((String) keyEnum.nextElement());
                        }
                        int size = keys.size();
                        for (int j = 0; j < size; j++) {
                            ArrayList<HotStar> list = new ArrayList<HotStar>();
                            JsonArray dayArray = obj.optJsonArray(keys.get(0));
                            parseHotStarsWithOrders(list, dayArray, true);
                            for (int k = 0; k < dayArray.length(); k++) {
                                list.get(k).date = keys.get(0);
                            }
                            // With an empty day array the list holds only the placeholder added by
                            // parseHotStarsWithOrders, so index 0 always exists here.
                            if (dayArray.length() == 0) {
                                list.get(0).date = keys.get(0);
                            }
                            data.put("" + i, list);
                        }
                    }
                    notifyResult(0, getTaskId(), -1, data);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception in this case, including a missing day array, ends in failure
                    // 99077 instead of a result.
                    onFailure(99077, null);
                }
            }
            break;

            case 385: {
                ArrayList<IssueInfo> list = null;
                try {
                    JsonArray json = new JsonArray(response);
                    list = new ArrayList<IssueInfo>();
                    for (int i = 0; i < json.length(); i++) {
                        JsonObject2 obj = json.optJsonObject(i);
                        IssueInfo info = new IssueInfo();
                        // The server's "status" field is stored in issuestatue; a parse failure
                        // still sends result 0, with a null list.
                        info.issuestatue = obj.optString("status", null);
                        info.issue = obj.optString("issue", null);
                        info.lotteryClassCode = obj.optString("lotteryClassCode", null);
                        info.lotteryName = obj.optString("lotteryName", null);
                        list.add(info);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                notifyResult(0, getTaskId(), -1, list);
            }
            break;

            // Groups whose date is "now" go to the "now" list with url_a, content and islive.
            // Every other group adds a header entry holding only its date, then its items with
            // content, time and islive, all to the single "nonow" list.
            case 401:
                if (response != null) {
                    Map<String, List<ShiPinInfo>> SHIPIN = null;
                    try {
                        JsonArray array = new JsonArray(response);
                        List<ShiPinInfo> now_string = new ArrayList<ShiPinInfo>();
                        List<ShiPinInfo> nonow_string = new ArrayList<ShiPinInfo>();
                        SHIPIN = new HashMap<String, List<ShiPinInfo>>();

                        for (int i = 0; i < array.length(); i++) {
                            JsonObject2 question = array.optJsonObject(i);
                            JsonArray data = question.optJsonArray("data");
                            String date = question.optString("date");

                            if (date.equals("now")) {
                                for (int j = 0; j < data.length(); j++) {
                                    ShiPinInfo shiPinInfo = new ShiPinInfo(date);
                                    JsonObject2 object = data.optJsonObject(j);
                                    shiPinInfo.url_a = object.optString("url_a", null);
                                    shiPinInfo.content = object.optString("content", null);
                                    shiPinInfo.islive = object.optInt("islive");
                                    now_string.add(shiPinInfo);
                                    // A key is put into the map only once a group with that kind
                                    // of date has at least one item, so a reply whose groups are
                                    // all empty yields an empty map. A null body gives no callback
                                    // at all.
                                    SHIPIN.put("now", now_string);
                                }
                            } else {
                                nonow_string.add(new ShiPinInfo(date));
                                for (int j = 0; j < data.length(); j++) {
                                    ShiPinInfo info = new ShiPinInfo();
                                    JsonObject2 object = data.optJsonObject(j);
                                    info.content = object.optString("content", null);
                                    info.time = object.optString("time", null);
                                    info.islive = object.optInt("islive");
                                    nonow_string.add(info);
                                    SHIPIN.put("nonow", nonow_string);
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // SHIPIN stays null if the body is not a JSON array, and result 0 is still
                    // sent.
                    notifyResult(0, getTaskId(), -1, SHIPIN);
                }
                break;
            case 390:
                try {
                    JsonObject2 jsonObject = new JsonObject2(response);
                    String code = jsonObject.optString("code", null);
                    String orderId = jsonObject.optString("orderId", null);
                    Map<String, Object> data = new HashMap<String, Object>();
                    // orderId, lotteryId, issue and iscanCaoD are always put, even as null; zhushu
                    // and ggfs are put as betCount and chuanfa only when present.
                    data.put("orderId", orderId);

                    String lotteryId = jsonObject.optString("lotteryId", null);
                    String issue = jsonObject.optString("issue", null);
                    String zhushu = jsonObject.optString("zhushu", null);
                    String ggfs = jsonObject.optString("ggfs", null);
                    String iscanCaoD = jsonObject.optString("iscanCaoD", null);
                    data.put("lotteryId", lotteryId);
                    data.put("issue", issue);
                    data.put("iscanCaoD", iscanCaoD);
                    if (zhushu != null) {
                        data.put("betCount", zhushu);
                    }
                    if (ggfs != null) {
                        data.put("chuanfa", ggfs);
                    }


                    // Code "0" adds the parsed matchVS entries as "betInfos" and reports 0.
                    // Otherwise, a reply that still has an orderId sends the map plus "msg" under
                    // code 99856, and one without it sends only the msg string under 99845.
                    if ("0".equals(code)) {


                        JsonArray betInfosArray = jsonObject.optJsonArray("matchVS");
                        List<BetInfo> betInfos = new ArrayList<BetInfo>();
                        for (int i = 0; i < betInfosArray.length(); i++) {
                            BetInfo betInfo = BetInfo.parseBetInfo(betInfosArray.optJsonObject(i), new BetInfo());
                            betInfos.add(betInfo);
                        }
                        data.put("betInfos", betInfos);
                        notifyResult(0, getTaskId(), -1, data);
                    } else {
                        if (orderId != null) {
                            data.put("msg", jsonObject.optString("msg", null));
                            notifyResult(99856, getTaskId(), -1, data);
                        } else {
                            String msg = jsonObject.optString("msg", null);
                            notifyResult(99845, getTaskId(), -1, msg);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Unlike the other cases, this one reads with the get-style accessors, and only
            // JsonException is caught here, which leads to a printed stack trace and no callback.
            case 786: {
                try {
                    JsonArray jsonobject = new JsonArray(response);
                    ArrayList<MatchItem> arrayList = new ArrayList<MatchItem>();
                    for (int i = 0; i < jsonobject.length(); i++) {
                        JsonObject2 object = jsonobject.getJsonObject(i);
                        MatchItem mat = new MatchItem();

                        mat.setHandicap(object.getString("rq"));//让球
                        // Only the exact string "1" marks the match as stopped.
                        mat.setStopped(object.getString("stop").equals("1"));
                        mat.setScore(object.getString("bifen"));//比分

                        //matchNo 周一001
                        String matchNo = object.getString("matchNo");
                        //竞猜类型 2
                        if (betType.equals("2")) {
                            // For any other betType the first two characters are dropped: "周一001"
                            // becomes "001", and a matchNo shorter than three characters becomes
                            // "".
                            mat.setMatchNo(matchNo);//比赛场次
                        } else
                            mat.setMatchNo(matchNo.length() >= 3 ? matchNo.substring(2) : "");

                        if (object.has("sp_data")) {
                            parseSpData(mat, object.getString("sp_data"));
                        }
                        mat.setHomeTeam(object.getString("matchHome"));//主队名称

                        mat.setGuestTeam(object.getString("matchGuest"));//客队名称


                        mat.setLeagueName(object.getString("shortMatchName"));//联赛名称

                        // The same example gives the weekday "周一"; a matchNo shorter than two
                        // characters gives "".
                        mat.setWeekday(matchNo.length() >= 2 ? matchNo.substring(0, 2) : "");//星期
                        String endTime = object.getString("endTime");
                        // endTime is split at spaces: "A B" gives endDate "A" and endTime "B".
                        // With no space, both stay "".
                        String[] time2 = endTime.split(" ");
                        int len = time2.length;
                        mat.setEndTime(len >= 2 ? time2[1] : "");//停售时间
                        mat.setEndDate(len >= 2 ? time2[0] : "");//日期
                        // The start time is read from the key "statatime".
                        mat.setStartTime(object.getString("statatime"));//比赛时间
                        arrayList.add(mat);
                    }

                    notifyResult(0, getTaskId(), -1, arrayList);
                } catch (JsonException e) {
                    e.printStackTrace();
                }
            }
            break;
            case 393:

                ArrayList<VoiceItemBean> voiceItemBeans = new ArrayList<VoiceItemBean>();
                try {
                    // issue, lotteryid, shortid, iszan and istop use getString, so any missing one
                    // throws. The catch below then reports failure 99077 instead of a result.
                    JsonArray voiceItemArray = new JsonArray(response);
                    for (int i = 0; i < voiceItemArray.length(); i++) {
                        JsonObject2 voiceItemObject = voiceItemArray.optJsonObject(i);
                        VoiceItemBean voiceItemBean = new VoiceItemBean();
                        // Most fields use opt-style reads, so missing ones fall back to the
                        // library's defaults rather than throwing.
                        voiceItemBean.setNickname(voiceItemObject.optString(
                                "nick_name"));
                        voiceItemBean.setVoicetime(voiceItemObject.optInt("time"));
                        voiceItemBean.setLastedittime(voiceItemObject.optString(
                                "update_time"));
                        voiceItemBean.setUpcount(voiceItemObject.optInt("zan"));
                        voiceItemBean.setVoiceid(voiceItemObject.optString(
                                "voiceid"));
                        // The order id is read from the key "ordered".
                        voiceItemBean.setOrderID(voiceItemObject.optString(
                                "ordered"));
                        voiceItemBean.setImguserheadurl(voiceItemObject.optString(
                                "head_img"));
                        voiceItemBean.setBouns(voiceItemObject.optString(
                                "bonus"));
                        voiceItemBean.setImgrank(voiceItemObject.optString(
                                "zhanji"));
                        voiceItemBean.setIssue(voiceItemObject.getString("issue"));
                        voiceItemBean.setLotteryid(voiceItemObject.getString(
                                "lotteryid"));
                        voiceItemBean.setShortid(voiceItemObject.getString(
                                "shortid"));
                        // The value is trimmed before the compare, so " 1 " also counts as praised
                        // or topped; any other value counts as false.
                        voiceItemBean.setHavePraise(
                                voiceItemObject.getString("iszan").trim().equals("1"));
                        voiceItemBean.setHavetop(
                                voiceItemObject.getString("istop").trim().equals("1"));

                        // The file name joins the order id and the edit time, e.g. "A1" and "T9"
                        // give "A1T9", so both must be read before this line.
                        voiceItemBean.setFileName(voiceItemBean.getOrderID() + voiceItemBean.getLastedittime());


                        voiceItemBeans.add(voiceItemBean);
                    }
                    notifyResult(0, getTaskId(), -1, voiceItemBeans);
                } catch (Exception jsonException) {
                    jsonException.printStackTrace();
                    onFailure(99077, null);
                }


                break;

            case 784:
            case 785:

            {
                // Both up and down moves return only the server's code and msg. They are reported
                // as result 0 whatever that code is, and a parse failure is only printed.
                TopVoiceBean voiceItemBeans2 = new TopVoiceBean();
                try {
                    JsonObject2 jsonObject = new JsonObject2(response);

                    voiceItemBeans2.setCode(jsonObject.optString("code"));
                    voiceItemBeans2.setMessage(jsonObject.optString("msg"));
                    notifyResult(0, getTaskId(), -1, voiceItemBeans2);
                } catch (Exception jsonException) {
                    jsonException.printStackTrace();
                }
            }

            break;
        }
    }
}
