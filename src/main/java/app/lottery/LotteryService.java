/*
 * Sends app requests through one shared RequestQueue, which the single lazily created instance
 * wires to a ResponseDispatcher backed by a RequestWorker. Each submit method reads the fields of
 * a typed parameter object, builds a GameRequest or LotteryTask with the matching static factory
 * and hands it to dispatch. dispatch may store the parameter object under a key in CaiboApp, then
 * attaches the listener and sends the request. Every submit method returns the built request's
 * sequence number, and submitParams picks the submit method from the parameter object's runtime
 * type.
 */
package app.lottery;

import com.sylevo.caibo.CaiboApp;

import app.data.AppConfig;

import entity.BalanceInfo;
import params.ContactInfo;
import params.DateFormatUtils;
import params.DbCallback;
import params.DetailParams;
import params.DimenUtils;
import params.DrawableUtils;
import params.ErrorConsumer;
import chart.HistoryResponse;
import response.NoticeResponse;
import params.ProfileParams;
import entity.RechargeOrder;
import response.ResultMessageMission;
import params.StatusParams;
import request.ChangePasswordRequest;
import request.TiKuanRequest;

import app.net.packet.GameRequest;
import app.net.packet.LotteryTask;

import message.EventListener;
import message.HandlerRequest;
import message.ProgressListener;
import message.RequestQueue;

import network.RequestWorker;

import net.BaseResponse;

public class LotteryService {
    /**
     * Created on the first getInstance call; because the constructor is private, all callers share
     * one queue.
     */
    private static LotteryService instance;
    /**
     * Every request factory below is given this same queue, and dispatch sends on it.
     */
    @SuppressWarnings("rawtypes")
    RequestQueue connection;

    @SuppressWarnings("unchecked")
    private LotteryService() {
        connection = new RequestQueue();
        // The dispatcher is built with the queue and then installed as the queue's handler, so the
        // two refer to each other. This wiring happens once, before getInstance first returns.
        ResponseDispatcher dispatcher = new ResponseDispatcher(connection, new RequestWorker());
        connection.setHandler(dispatcher);
    }

    public static LotteryService getInstance() {
        if (instance == null) {
            instance = new LotteryService();
        }
        return instance;
    }

    public short submitRegister(String key, DimenUtils params) {
        GameRequest request = GameRequest.newRegisterRequest(connection, params.getCommand(), params.getName(), params.getValue(), params.getConfig());
        dispatch(request, params.getListener(), key, params);
        // The sequence number identifies this request on the queue, and ResponseDispatcher keys
        // its tables by it.
        return request.getSequenceNumber();
    }

    public short submitOrder(String key, ErrorConsumer params) {
        // Twelve values are passed by position, so their order must match the factory's parameter
        // list; arguments that share a type could be swapped and still compile.
        GameRequest request = GameRequest.newSubmitRequest(connection, params.getCommand(), params.getConfig(), params.getType(), params.getMode(), params.getIssue(), params.getContent(), params.getMultiple(), params.getAmount(), params.getCount(), params.getSource(), params.getRemark());
        dispatch(request, params.getListener(), key, params);
        return request.getSequenceNumber();
    }

    public short submitLogin(String key, DateFormatUtils params) {
        GameRequest request = GameRequest.newLoginRequest(connection, params.getCommand(), params.getName(), params.getValue(), params.getType(), params.getConfig());
        dispatch(request, params.getListener(), key, params);
        return request.getSequenceNumber();
    }

    public short submitBalance(String key, DbCallback params) {
        GameRequest request = GameRequest.newBalanceRequest(connection, params.getCommand(), params.getConfig(), params.getName(), params.getValue());
        dispatch(request, params.getListener(), key, params);
        return request.getSequenceNumber();
    }

    public short submitUrlTask(String key, DrawableUtils params) {
        // URL tasks are LotteryTask rather than GameRequest; dispatch takes any HandlerRequest, so
        // both kinds go through it.
        LotteryTask request = LotteryTask.newTaskFromUrl(connection, params.getCommand(), params.getUrl(), params.getParams(), params.getConfig());
        dispatch(request, params.getListener(), key, params);
        return request.getSequenceNumber();
    }

    public short submitDetail(String key, DetailParams params) {
        // DetailParams is sent through newBetRequest, with its id and type as the payload.
        GameRequest request = GameRequest.newBetRequest(connection, params.getCommand(), params.getConfig(), params.getId(), params.getType());
        dispatch(request, params.getListener(), key, params);
        return request.getSequenceNumber();
    }

    public short submitByteTask(String key, NoticeResponse params) {
        LotteryTask request = LotteryTask.newTaskWithByte(connection, params.getCommand(), params.getText(), params.getFlag(), params.getConfig());
        dispatch(request, params.getListener(), key, params);
        return request.getSequenceNumber();
    }

    public short submitStringsTask(String key, ResultMessageMission params) {
        LotteryTask request = LotteryTask.newTaskWithStrings(connection, params.getCommand(), params.getTitle(), params.getContent(), params.getConfig());
        dispatch(request, params.getListener(), key, params);
        return request.getSequenceNumber();
    }

    public short submitKeyTask(String key, HistoryResponse params) {
        LotteryTask task = LotteryTask.newTaskWithKey(connection, params.getCommand(), params.getKey(), params.getConfig());
        dispatch(task, params.getListener(), key, params);
        return task.getSequenceNumber();
    }

    public short submitProfile(String key, ProfileParams params) {
        GameRequest request = GameRequest.newProfileRequest(connection, params.getCommand(), params.getConfig(),
                params.getName(),
                params.getNickName(),
                params.getSex(),
                params.getPhone(),
                params.getEmail(),
                params.getAddress(),
                params.getRemark());
        dispatch(request, params.getListener(), key, params);
        return request.getSequenceNumber();
    }

    public short submitStatus(String key, StatusParams params) {
        GameRequest request = GameRequest.newStatusRequest(connection, params.getCommand(), params.getConfig());
        dispatch(request, params.getListener(), key, params);
        return request.getSequenceNumber();
    }

    public short submitResponseTask(String key, ContactInfo params) {
        // Here the whole parameter object goes to the factory, which reads what it needs itself.
        LotteryTask task = LotteryTask.newTaskFromResponse(connection, params);
        dispatch(task, params.getListener(), key, params);
        return task.getSequenceNumber();
    }

    //请求1103，结果回调给listener
    public short submitDefault(ProgressListener listener, AppConfig config) {

        // The command code 1103 is fixed here. Key and params are null, so dispatch stores no
        // callback and only the listener hears the outcome.
        GameRequest request = GameRequest.newOrderListRequest(connection, 1103, config);
        dispatch(request, listener, null, null);
        return request.getSequenceNumber();
    }

    public short submitListened(String key, BalanceInfo params) {
        // BalanceInfo is sent through newDetailRequest, with only its value as the payload.
        GameRequest request = GameRequest.newDetailRequest(connection, params.getCommand(), params.getConfig(), params.getValue());
        dispatch(request, params.getListener(), key, params);
        return request.getSequenceNumber();
    }

    @SuppressWarnings("rawtypes")
    public short submitWithCode(AppConfig config, String key, EventListener listener) {
        // The EventListener and key travel inside the request itself. dispatch therefore gets null
        // for listener, key and params, sets a null listener and stores nothing.
        GameRequest request = GameRequest.newListenedRequest(connection, 2560, config, key, listener);
        dispatch(request, null, null, null);
        return request.getSequenceNumber();
    }

    public short submitTiKuan(String key, TiKuanRequest params) {
        // Ten values follow the queue by position, so their order must match the factory's
        // parameter list.
        GameRequest request = GameRequest.newQueryRequest(connection,
                params.getCommand(),
                params.getType(),
                params.getMode(),
                params.getBank(),
                params.getCardNumber(),
                params.getRealName(),
                params.getAmount(),
                params.getIndex(),
                params.getCount(),
                params.getConfig());
        dispatch(request, params.getListener(), key, params);
        return request.getSequenceNumber();
    }

    public short submitRecharge(String key, RechargeOrder params) {
        // Where config sits varies from factory to factory; here it comes last.
        GameRequest request = GameRequest.newRechargeRequest(connection, params.getCommand(), params.getAmount(), params.getChannel(), params.getOrderId(), params.getConfig());
        dispatch(request, params.getListener(), key, params);
        return request.getSequenceNumber();
    }

    /**
     * Sends a request built by one of the ChangePasswordRequest factories, whichever kind it is;
     * 0 for a kind this service does not send.
     */
    public short submitParams(String key, ChangePasswordRequest params) {
        // The first matching instanceof wins. If one of these types extends another, the subtype
        // must be tested earlier to reach its own method.
        if (params instanceof DimenUtils) {
            return submitRegister(key, (DimenUtils) params);
        } else if (params instanceof ErrorConsumer) {
            return submitOrder(key, (ErrorConsumer) params);
        } else if (params instanceof DateFormatUtils) {
            return submitLogin(key, (DateFormatUtils) params);
        } else if (params instanceof DbCallback) {
            return submitBalance(key, (DbCallback) params);
        } else if (params instanceof DrawableUtils) {
            return submitUrlTask(key, (DrawableUtils) params);
        } else if (params instanceof DetailParams) {
            return submitDetail(key, (DetailParams) params);
        } else if (params instanceof NoticeResponse) {
            return submitByteTask(key, (NoticeResponse) params);
        } else if (params instanceof ResultMessageMission) {
            return submitStringsTask(key, (ResultMessageMission) params);
        } else if (params instanceof HistoryResponse) {
            return submitKeyTask(key, (HistoryResponse) params);
        } else if (params instanceof ProfileParams) {
            return submitProfile(key, (ProfileParams) params);
        } else if (params instanceof StatusParams) {
            return submitStatus(key, (StatusParams) params);
        } else if (params instanceof ContactInfo) {
            return submitResponseTask(key, (ContactInfo) params);
        } else if (params instanceof BalanceInfo) {
            return submitListened(key, (BalanceInfo) params);
        } else if (params instanceof TiKuanRequest) {
            return submitTiKuan(key, (TiKuanRequest) params);
        } else if (params instanceof RechargeOrder) {
            return submitRecharge(key, (RechargeOrder) params);
        }
        // Reached for an unlisted type or for null params, since instanceof is false for null;
        // nothing is sent.
        return 0;
    }

    /**
     * This is the shared last step of every submit method. The parameter object is stored under
     * key only when key is non-empty and params is non-null. Storing happens before send, so the
     * object is already registered when the request leaves. The listener is set even when null,
     * replacing any listener already on the request.
     */
    protected short dispatch(HandlerRequest request, ProgressListener listener, String key, BaseResponse params) {
        if (key != null && !key.equals("") && params != null) {
            CaiboApp.putCallback(key, params);
        }
        request.setListener(listener);
        connection.send(request);
        return request.getSequenceNumber();
    }
}
