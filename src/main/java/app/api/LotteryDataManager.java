package app.api;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.MessageHandler;
import com.sylevo.cp365.caibodata.Account;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import app.data.AppConfig;
import common.Fallback;
import io.reactivex.schedulers.Schedulers;
import app.lottery.LotteryService;
import app.lottery.ResponseDispatcher;
import app.lottery.data.CaiboRequest;
import app.lottery.data.DataTask;
import app.lottery.data.LoginTask;
import app.lottery.data.LotteryDataRequest;
import app.lottery.data.MatchQueryTask;
import message.BaseRequest;
import message.ProgressListener;
import message.RequestQueue;
import network.RequestWorker;
import params.LotteryIssueParams;
import request.ChangePasswordRequest;

/**
 * Sends the requests of the old mobile-client data API (the tasks of app.lottery.data) on its own
 * request queue, each with the handler that receives its result, and returns the request's
 * sequence number so a screen can cancel it. Each method names the task type it sends:
 * 311 issue list, 786 results of an issue, 352 draw hall, 353 draw details, 354 draw list,
 * 834 start picture, 291 update check, 407 real-name check, 294/800 login tasks; the password
 * check goes through the app client (getAuthentication).
 */
public class LotteryDataManager {
    private static final LotteryDataManager INSTANCE = new LotteryDataManager();

    private final RequestQueue queue;

    /** Topic the push service follows, per handler (see subscribeTopic). */
    private final Map<MessageHandler, String> topics = new HashMap<>();

    @SuppressWarnings("unchecked")
    private LotteryDataManager() {
        queue = new RequestQueue();
        queue.setHandler(new ResponseDispatcher(queue, new RequestWorker()));
    }

    public static LotteryDataManager getInstance() {
        return INSTANCE;
    }

    public static LotteryDataManager get() {
        return INSTANCE;
    }

    public static LotteryDataManager getManager() {
        return INSTANCE;
    }

    public RequestQueue getRequestQueue() {
        return queue;
    }

    private short send(BaseRequest request, ProgressListener listener) {
        request.setListener(listener);
        queue.send(request);
        return request.getSequenceNumber();
    }

    // ---- draw results (开奖) ----

    /** The issues of a results list; key names the list, e.g. "201_kaijiang". Answered as 311. */
    public short requestIssueList(MessageHandler handler, String key) {
        return send(MatchQueryTask.create(queue, 311, key), handler);
    }

    public short requestKaijiangIssues(MessageHandler handler, String key) {
        return requestIssueList(handler, key);
    }

    /** The matches and odds of one issue of a results list of betType. Answered as 786. */
    public short requestResults(MessageHandler handler, String betType, String issue) {
        return send(DataTask.newOddsTask(queue, betType, issue), handler);
    }

    public short requestKaijiangResults(MessageHandler handler, String betType, String issue) {
        return requestResults(handler, betType, issue);
    }

    /** The newest draw of every lottery (352). */
    public short requestKaijiangHall(MessageHandler handler) {
        return send(LotteryDataRequest.newEmpty(queue, 352), handler);
    }

    /** One draw's details (353): lottery, issue, type, page size, page and the title to share. */
    public short requestLotteryDetails(MessageHandler handler, String lotteryId, String issue, String type,
                                       int pageSize, int page, String title) {
        return send(LotteryDataRequest.newWithParams(queue, 353, lotteryId, issue, type, pageSize, page, title), handler);
    }

    public short saveResultRecord(MessageHandler handler, String lotteryId, String issue, String type,
                                  int pageSize, int page, String title) {
        return requestLotteryDetails(handler, lotteryId, issue, type, pageSize, page, title);
    }

    /** A page of a lottery's past draws (354). */
    public short requestLotteryList(MessageHandler handler, String lotteryId, int first, int second) {
        return send(LotteryDataRequest.newWithCounts(queue, 354, lotteryId, first, second), handler);
    }

    // ---- app ----

    /** The start-page picture for this version, platform and screen (834). */
    public short fetchStartPic(MessageHandler handler, String version, String platform, String screen) {
        return send(LotteryDataRequest.newWithKeys(queue, 834, version, platform, screen), handler);
    }

    /** Whether a newer app version exists (291). */
    public short checkUpdate(MessageHandler handler, String version, String channel) {
        return send(CaiboRequest.ofPhonePassword(queue, version, channel), handler);
    }

    // ---- account ----

    /** Registers the device (its codes and signature) with the service (294). */
    public short submitDeviceInfo(String code, String imei, String screen, String time, String platform,
                                  String oaid, String sign, ProgressListener listener) {
        return send(LoginTask.createBindTask(queue, code, imei, screen, time, platform, oaid, sign), listener);
    }

    public short postMacCode(String first, Object imei, String third, String fourth, String fifth,
                             String sixth, String seventh, MessageHandler handler) {
        return send(LoginTask.createBindTask(queue, first, String.valueOf(imei), third, fourth, fifth, sixth, seventh), handler);
    }

    /**
     * Checks the login password before a sensitive step (getAuthentication). The verdict reaches
     * the handler as 118: a table of the reply's code and the account's details under their names.
     */
    public short verifyLoginPassword(String loginName, String password, MessageHandler handler, String loginType) {
        CaiboApp.getInstance().getAppClient().getAuthentication(password, loginType)
                .subscribeOn(Schedulers.io())
                .subscribe(data -> {
                    Hashtable<String, String> table = new Hashtable<>();
                    table.put("code", String.valueOf(data.code));
                    table.put("true_name", Fallback.of(data.true_name).orElse(""));
                    table.put("user_id_card", Fallback.of(data.user_id_card).orElse(""));
                    table.put("mobile", Fallback.of(data.mobile).orElse(""));
                    table.put("nick_name", Fallback.of(data.nick_name).orElse(""));
                    table.put("bankNo", Fallback.of(data.bankNo).orElse(""));
                    table.put("bankName", Fallback.of(data.bankName).orElse(""));
                    table.put("bankBindStatus", Fallback.of(data.bankBindStatus).orElse(""));
                    table.put("bank_address", Fallback.of(data.bank_address).orElse(""));
                    handler.postEvent(0, 118, -1, table);
                }, error -> handler.postEvent(-1, 118, -1, null));
        return 0;
    }

    /** The real-name check of the current user (407). */
    public short submitRealNameAuth(String idNumber, String userId, String realName, String bankCardNo,
                                    MessageHandler handler) {
        CaiboRequest request = new CaiboRequest(queue, 407);
        request.idCardNo = idNumber;
        request.realName = realName;
        request.bankCardNo = bankCardNo;
        return send(request, handler);
    }

    /** The prize calculation for a bet on a past issue (800). */
    public short requestBonus(String issue, String lotteryType, String redBet, String blueBet, String redHit,
                              String blueHit, String betType, MessageHandler handler) {
        return send(LoginTask.createLoginTask(queue, issue, lotteryType, redBet, blueBet, redHit, blueHit, betType), handler);
    }

    /** Sends a missing-number query (see BetRecordFactory) to its listener. */
    public short submitRecord(LotteryIssueParams params) {
        if (params == null) {
            return 0;
        }
        return send(LotteryDataRequest.newWithOrder(queue, params), params.getListener());
    }

    /** Reloads the current account's summary (balance) for the handler. */
    public short refresh(MessageHandler handler) {
        Account account = CaiboApp.getInstance().getCurrentAccount();
        String userName = account != null ? account.userName : "";
        return LotteryService.getInstance().submitParams(null,
                ChangePasswordRequest.buildBalance(handler, AppConfig.getInstance(), userName));
    }

    // ---- push topics ----

    /** Remembers the topic the handler follows; a later call replaces it. */
    public void subscribeTopic(String topicId, MessageHandler handler) {
        synchronized (topics) {
            topics.put(handler, topicId);
        }
    }

    public void unsubscribe(MessageHandler handler) {
        synchronized (topics) {
            topics.remove(handler);
        }
    }

    public String getSubscribedTopic(MessageHandler handler) {
        synchronized (topics) {
            return topics.get(handler);
        }
    }
}
