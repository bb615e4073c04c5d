package com.sylevo.caibo.service;

import com.google.gson.Gson;
import com.sylevo.caibo.db.App;
import com.sylevo.caibo.db.Comment;
import com.sylevo.caibo.db.ForcastLunciData;
import com.sylevo.caibo.db.KfsxData;
import com.sylevo.caibo.db.Mail;
import com.sylevo.caibo.db.PKData;
import com.sylevo.caibo.db.PKIssue;
import com.sylevo.caibo.db.Tweet;
import com.sylevo.caibo.db.UserInfo;
import com.sylevo.caibo.db.WeiboQuestion;
import com.sylevo.caibo.entity.RangeData;
import com.sylevo.caibo.model.PeilvData;
import com.sylevo.caibo.response.RoundResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.api.MobileClientApi;
import app.lottery.data.BaseTask;
import app.response.ForecastLunch;
import json.JsonArray;
import json.JsonObject2;
import message.RequestQueue;
import network.HttpRequest;

/**
 * The requests of the community, mail, user and forecast screens that no task of app.lottery.data
 * carries. One task class serves them all: the request is built by CaiboService, and the type code,
 * which is the code the screens' handlers switch on, picks the parser. A parsed reply goes out as
 * (0, type, -1, data); a reply that says no, or cannot be read, as (-1, type, -1, message); a
 * transport failure through onStatus.
 *
 * Lists of posts are parsed by Tweet, comments by Comment, users by UserInfo and PK rows by PKData
 * and PKIssue; the beans without a parser of their own (mails, applications, questions, odds and
 * tables) are filled by Gson. Actions answer {"result":"succ"} like the comment requests of
 * CaiboRequest.
 */
public class CaiboTask extends BaseTask {

    // ---- lists of posts (Tweet[]) ----
    public static final int USER_BLOGS = 15;
    public static final int MORE_USER_BLOGS = 16;
    public static final int PLAZA = 17;
    public static final int MORE_PLAZA = 18;
    public static final int NEWS = 19;
    public static final int MORE_NEWS = 20;
    public static final int MENTIONS = 21;
    public static final int MORE_MENTIONS = 22;
    public static final int TWEET_NEWS = 152;
    public static final int MORE_TWEETS = 153;
    public static final int NOTICES = 419;
    public static final int TWEET_LIST = 830;

    // ---- comments (Comment[]) ----
    public static final int COMMENTS = 25;
    public static final int MORE_COMMENTS = 32;
    public static final int TWEET_COMMENTS = 53;

    // ---- letters and notifications (Mail[]) ----
    public static final int LETTERS = 23;
    public static final int MORE_LETTERS = 24;
    public static final int NOTIFICATIONS = 66;
    public static final int MORE_NOTIFICATIONS = 67;
    public static final int MAILS_WITH_USER = 789;

    // ---- users ----
    public static final int USER_DATA = 114;
    public static final int MODIFY_USER = 115;
    public static final int USER_QUERY = 116;
    public static final int ADD_ATTENTION = 135;
    public static final int CANCEL_ATTENTION = 136;
    public static final int ADD_BLACKLIST = 137;
    public static final int REMOVE_BLACKLIST = 138;
    public static final int USER_ID = 295;

    // ---- other actions ----
    public static final int UPDATE_MESSAGES = 258;
    public static final int DELETE_TWEET = 289;
    public static final int DELETE_COMMENT = 405;
    public static final int USE_CASH_PAPER = 836;

    // ---- other lists ----
    public static final int QUESTIONS = 72;
    public static final int APPS = 355;
    public static final int MORE_APPS = 360;
    public static final int PK_RANK = 368;
    public static final int PK_ISSUES = 369;
    public static final int PK_USERS = 377;
    public static final int KFSX_NUM = 409;

    // ---- match forecast ----
    public static final int FORECAST_RANGE = 824;
    public static final int FORECAST_ODDS = 825;
    public static final int ROUND_MATCHES = 829;

    private final HttpRequest request;

    /**
     * Handed back with the result where the screen needs to know what it asked for (the range of a
     * PK rank).
     */
    private String key;

    public CaiboTask(RequestQueue queue, int type, HttpRequest request) {
        super(queue, type);
        this.request = request;
    }

    public CaiboTask(RequestQueue queue, int type, HttpRequest request, String key) {
        this(queue, type, request);
        this.key = key;
    }

    /**
     * The request of a server function of the mobile client API, from its parameters given as name,
     * value, name, value...; null values go as empty strings.
     */
    public static HttpRequest call(String function, Object... nameValues) {
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i + 1 < nameValues.length; i += 2) {
            Object value = nameValues[i + 1];
            params.put(String.valueOf(nameValues[i]), value == null ? "" : String.valueOf(value));
        }
        return MobileClientApi.build(function, params);
    }

    /**
     * The request of a server function whose parameters the screen gives as a map.
     */
    public static HttpRequest call(String function, Map<String, String> params) {
        return MobileClientApi.build(function, new LinkedHashMap<>(params));
    }

    @Override
    public void send() {
        if (request != null) {
            sendRequest(request);
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
    }

    @Override
    public void parseResponse(String response) {
        Object data;
        try {
            data = parse(getTaskId(), response);
        } catch (Exception e) {
            e.printStackTrace();
            notifyResult(-1, getTaskId(), -1, null);
            return;
        }
        if (data instanceof Refusal) {
            notifyResult(-1, getTaskId(), -1, ((Refusal) data).message);
        } else {
            postResult(0, getTaskId(), -1, data);
        }
    }

    private Object parse(int type, String response) {
        switch (type) {
            case USER_BLOGS:
            case MORE_USER_BLOGS:
            case PLAZA:
            case MORE_PLAZA:
            case NEWS:
            case MORE_NEWS:
            case MENTIONS:
            case MORE_MENTIONS:
            case TWEET_NEWS:
            case MORE_TWEETS:
            case NOTICES:
            case TWEET_LIST: {
                JsonArray array = new JsonArray(response);
                Tweet[] tweets = new Tweet[array.length()];
                for (int i = 0; i < tweets.length; i++) {
                    tweets[i] = Tweet.parseTweet(array.getJsonObject(i));
                }
                return tweets;
            }
            case COMMENTS:
            case MORE_COMMENTS:
            case TWEET_COMMENTS: {
                JsonArray array = new JsonArray(response);
                Comment[] comments = new Comment[array.length()];
                for (int i = 0; i < comments.length; i++) {
                    comments[i] = Comment.parseComment(array.getJsonObject(i));
                }
                return comments;
            }
            case LETTERS:
            case MORE_LETTERS:
            case NOTIFICATIONS:
            case MORE_NOTIFICATIONS:
            case MAILS_WITH_USER:
                return new Gson().fromJson(response, Mail[].class);
            case USER_DATA:
            case USER_QUERY:
                return UserInfo.parseUser(new JsonObject2(response));
            case USER_ID: {
                String userId = new JsonObject2(response).optString("userId", null);
                return userId != null ? userId : new Refusal(null);
            }
            case MODIFY_USER:
            case ADD_ATTENTION:
            case CANCEL_ATTENTION:
            case ADD_BLACKLIST:
            case REMOVE_BLACKLIST:
            case UPDATE_MESSAGES:
            case DELETE_TWEET:
            case DELETE_COMMENT: {
                JsonObject2 result = new JsonObject2(response);
                String message = result.optString("message", "");
                return "succ".equals(result.optString("result", null)) ? message : new Refusal(message);
            }
            case USE_CASH_PAPER:
                // The screen reads the reply itself: "code,message".
                return response;
            case QUESTIONS:
                return new ArrayList<WeiboQuestion>(Arrays.asList(new Gson().fromJson(response, WeiboQuestion[].class)));
            case APPS:
            case MORE_APPS:
                return new Gson().fromJson(response, App[].class);
            case PK_RANK: {
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("issue", key);
                map.put("pkdatas", new ArrayList<PKData>(Arrays.asList(parsePkData(response))));
                return map;
            }
            case PK_ISSUES: {
                JsonArray array = new JsonArray(response);
                PKIssue[] issues = new PKIssue[array.length()];
                for (int i = 0; i < issues.length; i++) {
                    issues[i] = PKIssue.parsePKIssue(array.getJsonObject(i));
                }
                return issues;
            }
            case PK_USERS:
                return parsePkData(response);
            case KFSX_NUM:
                return new Gson().fromJson(response, KfsxData.class);
            case FORECAST_RANGE:
                return new Gson().fromJson(response, RangeData.class);
            case FORECAST_ODDS:
                return new Gson().fromJson(response, PeilvData.class);
            case ROUND_MATCHES: {
                ForecastLunch lunch = ForecastLunch.parse(response);
                if (lunch == null) {
                    return new Refusal(null);
                }
                RoundResponse round = new RoundResponse();
                round.roundCount = lunch.lunSize;
                round.roundIndex = lunch.lunIndex;
                if (lunch.items != null) {
                    round.roundData = new ArrayList<ForcastLunciData>(lunch.items);
                }
                return round;
            }
            default:
                return new Refusal(null);
        }
    }

    private static PKData[] parsePkData(String response) {
        JsonArray array = new JsonArray(response);
        PKData[] datas = new PKData[array.length()];
        for (int i = 0; i < datas.length; i++) {
            datas[i] = PKData.parseBetRecord(array.getJsonObject(i));
        }
        return datas;
    }

    /**
     * A reply that was read but says no, with the server's message if any.
     */
    private static class Refusal {
        final String message;

        Refusal(String message) {
            this.message = message;
        }
    }
}
