/*
 * Queries match, league, lottery-type and issue data, and sends attention and goal-notice changes,
 * each selected by an integer task code. The caller builds the task with create, which stores only
 * the date. It must then fill the package-visible query fields the chosen code needs before
 * calling execute. execute maps the code to one MobileClientApi request, and handleResponse maps
 * the same code to a parser, so the two switches must stay in step. Parsers deliver a typed object
 * with code 0. On a JSON parse failure, most of them deliver -1 with a null payload through
 * deliverResult rather than deliverError.
 */
package app.lottery.data;

import com.sylevo.caibo.db.KaijiangIssueBean;
import com.sylevo.caibo.db.League;
import com.sylevo.caibo.db.LotteryType;
import com.sylevo.caibo.db.Match;
import com.sylevo.caibo.db.MatchByLotteryType;
import com.sylevo.caibo.db.MatchMsg;
import com.sylevo.caibo.db.SynMatch;
import com.sylevo.caipiao.data.MatchListResponse;
import com.sylevo.caipiao.data.MatchScoreInfo;
import com.sylevo.caipiao.data.OddsInfo;

import java.util.ArrayList;
import java.util.Vector;

import app.api.MobileClientApi;
import json.JsonArray;
import json.JsonException;
import json.JsonObject2;
import message.RequestQueue;
import network.HttpRequest;

public class MatchQueryTask extends BaseTask {

    protected MatchQueryTask(RequestQueue requestQueue, int taskCode) {
        super(requestQueue, taskCode);
    }

    /**
     * Only date is set here. Fields such as lotteryId, matchId or pageSize keep their Java
     * defaults (null or 0) until code in the same package assigns them.
     */
    public static MatchQueryTask create(RequestQueue requestQueue, int taskCode, String date) {
        MatchQueryTask task = new MatchQueryTask(requestQueue, taskCode);
        task.date = date;
        return task;
    }

    /**
     * These paging inputs are read only by codes 324, 325, 310 and 337.
     */
    int pageSize;
    int pageIndex;
    String date;

    /**
     * Identifiers passed to most request builders, with each code reading its own subset. For
     * example, 326 and 328 need matchId and leagueId, and 327 needs matchId and teamId.
     */
    String lotteryId;
    String issue;
    String matchId;
    String leagueId;
    String teamId;

    /**
     * oldLotteryId and matchKey feed only code 322, and issueNo feeds only code 321.
     */
    String oldLotteryId;
    String matchKey;
    String issueNo;


    @Override
    public void execute() {

        HttpRequest req = null;
        // A code not listed leaves req null, so no request is sent.
        switch (getTaskCode()) {
            case 313: {
                req = MobileClientApi.getInstance().addGoalNotice(lotteryId, issue, date, matchId);
            }
            break;
            // 304 and 336 share one request, and so do 324/325 and 310/337. handleResponse keeps
            // the same pairs together.
            case 304:
            case 336: {
                req = MobileClientApi.getInstance().getAttentionMatchList(lotteryId, date);
            }
            break;
            case 324:
            case 325: {
                req = MobileClientApi.getInstance().getLanqiuLiveMatchList(matchId, pageSize, pageIndex);
            }
            break;
            case 310:
            case 337: {
                req = MobileClientApi.getInstance().getMatchListByLotteryType(lotteryId, date, matchId, pageSize, pageIndex);
            }
            break;

            case 307: {
                req = MobileClientApi.getInstance().cancelAttentionMatch(lotteryId, issue, date, matchId);
            }
            break;
            case 320: {
                req = MobileClientApi.getInstance().cancelGoalNotice(lotteryId, issue, date, matchId);
            }
            break;
            case 308: {
                req = MobileClientApi.getInstance().getLeagueList();
            }
            break;
            case 326: {
                req = MobileClientApi.getInstance().getLanqiuLiveMatchDetail(matchId, leagueId);
            }
            break;

            case 328: {
                req = MobileClientApi.getInstance().getOddsDetial(matchId, leagueId);
            }
            break;
            case 309: {
                req = MobileClientApi.getInstance().getLotteryTypeList();
            }
            break;
            case 306: {
                req = MobileClientApi.getInstance().attentionMatch(lotteryId, issue, date, matchId);
            }
            break;
            case 305: {
                req = MobileClientApi.getInstance().getMatchInfo(lotteryId, issue, date, matchId);
            }
            break;
            case 311: {
                req = MobileClientApi.getInstance().getIssueList(date);
            }
            break;
            case 321:
                req = MobileClientApi.getInstance().synAttentionMatchList(lotteryId, issueNo);
                break;
            case 322: {
                req = MobileClientApi.getInstance().synMatchListByType(lotteryId, oldLotteryId, matchKey, date, matchId);
            }
            break;
            case 327: {
                req = MobileClientApi.getInstance().synLanqiuLiveMatchList(matchId, teamId);
            }
            break;
            default:
                break;
        }

        if (req != null) {
            sendRequest(req);
        }
    }


    @Override
    public void onException(Exception e) {
    }

    @Override
    public void sendResult(int resultCode, Object data) {
        deliverError(resultCode, getTaskCode(), -1, data);
    }

    @Override
    public void handleResponse(String aResponse) {
        // Each parser must match the request built for the same code. 304/336 expect a bare JSON
        // array, while 310/337 expect an object wrapping matchList. A code with no case delivers
        // nothing.
        switch (getTaskCode()) {
            case 310:
            case 337:
                parseMatchByLotteryType(aResponse, false);
                break;
            case 304:
            case 336:
                parseMatchList(aResponse, false);
                break;
            // 321 and 322 share a parser, and inside it only 322 also reads noStartList.
            case 321:
                parseSynMatch(aResponse, false);
                break;
            case 322:
                parseSynMatch(aResponse, false);
                break;
            case 305:
                parseMatch(aResponse);
                break;
            case 311:
                parseKaijiangIssues(aResponse);
                break;
            case 308:
                parseLeagues(aResponse);
                break;
            case 309:
                parseLotteryTypes(aResponse);
                break;
            case 313:
            case 306:
            case 307:
            case 320:
                parseSuccessFlag(aResponse);
                break;
            case 324:
            // Uses the same parser as 310/337, but with the flag set to true, which is passed
            // through to Match.parseMatch.
            case 325: {
                parseMatchByLotteryType(aResponse, true);
            }
            break;
            case 328: {

                // OddsInfo, MatchListResponse and MatchScoreInfo parse themselves and are
                // delivered with code 0, with no failure branch here.
                OddsInfo oddsInfo = OddsInfo.parse(aResponse);
                deliverResult(0, getTaskCode(), -1, oddsInfo);
            }
            break;
            case 326: {

                MatchListResponse matchDetailListResponse = MatchListResponse.parse(aResponse);
                deliverResult(0, getTaskCode(), -1, matchDetailListResponse);
            }
            break;
            case 327: {

                MatchScoreInfo matchScoreInfo = MatchScoreInfo.parse(aResponse);
                deliverResult(0, getTaskCode(), -1, matchScoreInfo);
            }
            break;


        }
    }


    private void parseMatchByLotteryType(String aResponse, boolean islan) {
        try {
            JsonObject2 json = new JsonObject2(aResponse);

            MatchByLotteryType md = new MatchByLotteryType();
            md.issue = json.optString("issue");
            // The matchList entries are gathered into a Vector in reply order and stored on
            // MatchByLotteryType together with the issue.
            JsonArray array = json.optJsonArray("matchList");

            int size = array.length();
            Match[] m = new Match[size];
            Vector<Match> v_m = new Vector();
            for (int i = 0; i < size; i++) {
                JsonObject2 json1 = (JsonObject2) array.get(i);
                v_m.add(Match.parseMatch(json1, islan));
            }
            md.match_vecs = v_m;

            deliverResult(0, getTaskCode(), -1, md);
        } catch (JsonException e) {
            // A parse error is reported through deliverResult with -1, so listeners cannot rely on
            // deliverError alone to see failures.
            e.printStackTrace();
            deliverResult(-1, getTaskCode(), -1, null);
        }
    }


    private void parseMatchList(String aResponse, boolean islan) {
        try {
            // The body must be a top-level JSON array. Each element is parsed with the given flag
            // and kept in reply order.
            JsonArray array = new JsonArray(aResponse);
            int size = array.length();

            Match[] d = new Match[size];
            Vector<Match> vs = new Vector();
            for (int i = 0; i < size; i++) {
                JsonObject2 json = (JsonObject2) array.get(i);
                d[i] = Match.parseMatch(json, islan);
                vs.add(d[i]);

            }
            deliverResult(0, getTaskCode(), -1, vs);
        } catch (JsonException e) {
            e.printStackTrace();
            deliverResult(-1, getTaskCode(), -1, null);
        }
    }

    /**
     * oldList entries keep only seven score and status fields, while newList entries are fully
     * parsed by Match.parseMatch. A list absent from the reply leaves its SynMatch field
     * unassigned by this method.
     */
    private void parseSynMatch(String aResponse, boolean islan) {
        try {
            JsonObject2 json = new JsonObject2(aResponse);

            SynMatch synMatch = new SynMatch();
            JsonArray array_old = json.optJsonArray("oldList");
            if (array_old != null) {
                int size1 = array_old.length();
                Match[] m1 = new Match[size1];
                synMatch.oldList = new Vector<Match>();
                for (int i = 0; i < size1; i++) {
                    JsonObject2 json1 = (JsonObject2) array_old.get(i);
                    Match match = new Match();
                    match.caiguo = json1.optString("caiguo");
                    match.scoreHost = json1.optString("scoreHost");
                    match.awayHost = json1.optString("awayHost");
                    match.status = json1.optString("status");
                    match.matchId = json1.optString("matchId");
                    match.start = json1.optString("start");
                    match.lotteryId = json1.optString("lotteryId");
                    synMatch.oldList.add(match);

                }
            }
            JsonArray array_new = json.optJsonArray("newList");
            if (array_new != null) {
                int size2 = array_new.length();
                Match[] m2 = new Match[size2];
                synMatch.newList = new Vector<Match>();
                for (int i = 0; i < size2; i++) {
                    JsonObject2 json2 = (JsonObject2) array_new.get(i);
                    Match match = Match.parseMatch(json2, islan);
                    synMatch.newList.add(match);
                }
            }

            // noStartList is read only for code 322, and its entries get the same reduced field
            // set as oldList.
            if (getTaskCode() == 322) {
                JsonArray array_no_start = json.optJsonArray("noStartList");
                if (array_no_start != null) {
                    int size1 = array_no_start.length();
                    Match[] m1 = new Match[size1];
                    synMatch.noStartList = new Vector<Match>();
                    for (int i = 0; i < size1; i++) {
                        JsonObject2 json1 = (JsonObject2) array_no_start.get(i);
                        Match match = new Match();
                        match.caiguo = json1.optString("caiguo");
                        match.scoreHost = json1.optString("scoreHost");
                        match.awayHost = json1.optString("awayHost");
                        match.status = json1.optString("status");
                        match.matchId = json1.optString("matchId");
                        match.start = json1.optString("start");
                        match.lotteryId = json1.optString("lotteryId");
                        synMatch.noStartList.add(match);

                    }
                }
            }
            deliverResult(0, getTaskCode(), -1, synMatch);
        } catch (JsonException e) {
            e.printStackTrace();
            deliverResult(-1, getTaskCode(), -1, null);
        }
    }

    private void parseMatch(String aResponse) {

        try {

            JsonObject2 json = new JsonObject2(aResponse);
            Match match = new Match();
            match.home = json.optString("home");
            match.away = json.optString("away");
            match.matchTime = json.optString("matchTime");
            match.leagueName = json.optString("leagueName");
            match.asianHome = json.optString("asianHome");
            match.asianRangqiu = json.optString("asianRangqiu");
            match.asianAway = json.optString("asianAway");
            match.eurWin = json.optString("eurWin");
            match.eurDraw = json.optString("eurDraw");
            match.eurLost = json.optString("eurLost");
            match.scoreHost = json.optString("scoreHost");
            match.awayHost = json.optString("awayHost");
            match.spWin = json.optString("spWin");
            match.spEqual = json.optString("spEqual");
            match.spLose = json.optString("spLose");
            match.isAttention = json.optString("isAttention");

            JsonArray array1 = json.optJsonArray("homeMsgList");
            if (array1 != null) {
                // Each message array is sized to the length of its list in the reply. When a list
                // is missing, the matching field is not assigned.
                match.homeMatchMsgs = new MatchMsg[array1.length()];
                for (int i = 0; i < match.homeMatchMsgs.length; i++) {
                    JsonObject2 json1 = (JsonObject2) array1.get(i);
                    match.homeMatchMsgs[i] = MatchMsg.parseMatchMsg(json1);
                }
            }

            JsonArray array2 = json.optJsonArray("awayMsgList");
            if (array2 != null) {
                match.awayMatchMsgs = new MatchMsg[array2.length()];
                for (int i = 0; i < match.awayMatchMsgs.length; i++) {
                    JsonObject2 json1 = (JsonObject2) array2.get(i);
                    match.awayMatchMsgs[i] = MatchMsg.parseMatchMsg(json1);
                }
            }

            // A JsonException at any point, including these two reads, discards the partly filled
            // match and delivers -1.
            match.lotteryId = json.getString("lotteryId");
            match.isGoalNotice = json.getString("isGoalNotice");


            deliverResult(0, getTaskCode(), -1, match);

        } catch (JsonException e) {
            e.printStackTrace();
            deliverResult(-1, getTaskCode(), -1, null);
        }
    }

    private void parseSuccessFlag(String response) {
        // The first character picks the format. A reply starting with { is parsed as JSON and its
        // result field must equal succ; any other reply must equal succ exactly. Example: a body
        // of succ succeeds, while {"result":"fail"} delivers an error.
        if (response.charAt(0) == '{') {// JSON response
            try {
                JsonObject2 json = new JsonObject2(response);

                String result = json.getString("result");
                if (result.equals("succ")) {
                    deliverResult(0, getTaskCode(), -1, null);
                } else {
                    deliverError(-1, getTaskCode(), -1, null);
                }
            } catch (Exception e) {
                // A JSON parse failure is only printed, so nothing is delivered for that reply.
                e.printStackTrace();
            }
        } else {// plain text response
            if (response.equals("succ")) {
                deliverResult(0, getTaskCode(), -1, null);
            } else {
                deliverError(-1, getTaskCode(), -1, null);
            }
        }
    }

    private void parseKaijiangIssues(String aResponse) {
        try {
            JsonArray array = new JsonArray(aResponse);
            int size = array.length();

            ArrayList<KaijiangIssueBean> issueBeans = new ArrayList<>();

            for (int i = 0; i < size; i++) {
                JsonObject2 json = (JsonObject2) array.get(i);
                KaijiangIssueBean issueBean = new KaijiangIssueBean();
                issueBean.setIssue(json.optString("issue"));

                // firstDate is copied only when present, so an issue without it keeps the bean's
                // own default.
                if (json.has("firstDate")) {
                    issueBean.setFirstDate(json.getString("firstDate"));
                }
                issueBeans.add(issueBean);

            }
            deliverResult(0, getTaskCode(), -1, issueBeans);
        } catch (JsonException e) {
            e.printStackTrace();
            deliverResult(-1, getTaskCode(), -1, null);
        }
    }

    private void parseLeagues(String aResponse) {
        try {
            // The result is an array of League objects, one per element, in reply order.
            JsonArray array = new JsonArray(aResponse);
            int size = array.length();

            League[] leagues = new League[size];

            for (int i = 0; i < size; i++) {
                JsonObject2 json = (JsonObject2) array.get(i);
                leagues[i] = League.parseLeague(json);
            }

            deliverResult(0, getTaskCode(), -1, leagues);

        } catch (JsonException e) {
            e.printStackTrace();
            deliverResult(-1, getTaskCode(), -1, null);
        }
    }

    private void parseLotteryTypes(String aResponse) {
        try {
            // Works like parseLeagues, producing one LotteryType per element in reply order.
            JsonArray array = new JsonArray(aResponse);
            int size = array.length();

            LotteryType[] lotteryTypes = new LotteryType[size];

            for (int i = 0; i < size; i++) {
                JsonObject2 json = (JsonObject2) array.get(i);
                lotteryTypes[i] = LotteryType.parseLotteryType(json);
            }

            deliverResult(0, getTaskCode(), -1, lotteryTypes);

        } catch (JsonException e) {
            e.printStackTrace();
            deliverResult(-1, getTaskCode(), -1, null);
        }
    }
}
