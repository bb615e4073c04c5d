/*
 * Wraps network requests built by the shared RequestBuilder and turns each reply into a parsed
 * object posted as an event. A static factory stores the request body in pendingRequest, and
 * perform later hands it to the sending handler. The reply reaches parsePacket, which picks a
 * parser by the request type fixed at construction. The same int therefore both labels outgoing
 * events and decides how the reply is read. onError and handleResult turn failures and other
 * outcomes into events tagged with that type. Reply type 2560 instead stores a token on the app
 * and calls an optional listener.
 */
package app.net.packet;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.db.BangDing_YanZhengList;
import com.sylevo.caibo.db.GenDanUserInfo;
import com.sylevo.caibo.db.NewAccountSkimInfo;
import com.sylevo.caibo.db.UnionPay;
import com.sylevo.caipiao.data.LotteryInfoPacket;
import com.sylevo.caipiao.data.StringIntPacket;
import com.sylevo.caipiao.data.StringPairPacket;

import app.data.AppConfig;
import app.data.DetailPacket;

import app.lottery.RequestBuilder;

import app.message.AccountInfo;
import app.message.AccountInfoReply;
import app.message.AddressInfo;
import app.message.BetRecordReply;
import app.message.BetSlipReply;
import app.message.ByteFlag;
import app.message.CodeReply;
import app.message.ContactInfo2;
import app.message.CountReply;
import app.message.DetailPair;
import app.message.DetailReply;
import app.message.DetailedReply;
import app.message.ExpertInfo;
import app.message.FlagReply;
import app.message.GameDetailReply;
import app.message.ItemListReply;
import app.message.ListReply;
import app.message.LoginReply;
import app.message.MatchInfoList;
import app.message.NoticeReply;
import app.message.RealNameReply;
import app.message.RecommendInfo;
import app.message.RecordList;
import app.message.RemarkInfo;
import app.message.ReplyStatus;
import app.message.ResultInfo;
import app.message.SignInReply;
import app.message.StatusReply;
import app.message.TicketInfo;
import app.message.WithdrawInfo;

import java.io.DataInputStream;

import message.EventListener;
import message.RequestQueue;
import network.HttpRequest;

public class GameRequest extends NetworkTask {
	/**
	 * The request built by a factory, waiting for perform. It is null after perform has sent it,
	 * or when the task was made through a constructor without a factory.
	 */
	private HttpRequest pendingRequest = null;
	/**
	 * Optional listener, set only through the three-argument constructor. parsePacket calls it
	 * only for type 2560.
	 */
	private EventListener listener2;

	/**
	 * The type given here is what getType returns later, so it decides which parser parsePacket
	 * applies to the reply. Because the constructor is protected, code outside the package and
	 * subclasses must go through the static factories.
	 */
	protected GameRequest(RequestQueue requestQueue, int type) {
		super(requestQueue, type);
	}

	/**
	 * Every factory below follows one pattern: create the task with the queue and type, then store
	 * the body built by RequestBuilder.getInstance(). Nothing is sent until perform runs. The int
	 * named type, status or t is always passed on as the request type.
	 */
	public static GameRequest newLoginRequest(RequestQueue requestQueue, int type, String first, String second, String third, AppConfig appConfig) {
		GameRequest request = new GameRequest(requestQueue, type);
		// Here the three strings come before the config in the builder call. The builders take
		// their arguments in different orders, so match each builder's own parameter list when
		// changing a call.
		request.pendingRequest = RequestBuilder.getInstance().buildRequestWithFourFields(first, second, third, appConfig);
		return request;
	}

	public static GameRequest newRegisterRequest(RequestQueue requestQueue, int type, String code,
							 String infoCode, AppConfig appConfig) {
		GameRequest request = new GameRequest(requestQueue, type);
		request.pendingRequest = RequestBuilder.getInstance().buildRequestWithThreeFields(appConfig, code, infoCode);
		return request;
	}

	public static GameRequest newBalanceRequest(RequestQueue reqQueue, int status, AppConfig config, String infoCard, String infoAccount) {
		GameRequest req = new GameRequest(reqQueue, status);
		req.pendingRequest = RequestBuilder.getInstance().buildRequestWithSameFields(config, infoCard, infoAccount);
		return req;
	}

	public static GameRequest newBetRequest(RequestQueue reqQueue, int status, AppConfig config, String name, String password) {
		GameRequest req = new GameRequest(reqQueue, status);
		req.pendingRequest = RequestBuilder.getInstance().buildRequestWithThreeStrings(config, name, password);
		return req;
	}

	public static GameRequest newOrderListRequest(RequestQueue q, int t, AppConfig config) {
		GameRequest req = new GameRequest(q, t);
		req.pendingRequest = RequestBuilder.getInstance().buildSingleFieldRequest(config);
		return req;
	}

	public static GameRequest newDetailRequest(RequestQueue q, int t, AppConfig config, String id) {
		GameRequest req = new GameRequest(q, t);
		// The id comes before the config here, unlike buildPairRequest in newListenedRequest,
		// which takes the config first.
		req.pendingRequest = RequestBuilder.getInstance().buildTwoFieldRequest(id, config);
		return req;
	}

	public static GameRequest newListenedRequest(RequestQueue q, int t, AppConfig config, String id, EventListener listener) {
		// This is the only factory here that uses the listener constructor, so among factory-made
		// requests only these can react to a 2560 reply through listener2.
		GameRequest req = new GameRequest(q, t, listener);
		req.pendingRequest = RequestBuilder.getInstance().buildPairRequest(config, id);
		return req;
	}

	public static GameRequest newProfileRequest(RequestQueue requestQueue, int status, AppConfig appConfig, String first, String second, String third, String fourth, String fifth, String sixth, String seventh) {
		GameRequest request = new GameRequest(requestQueue, status);
		request.pendingRequest = RequestBuilder.getInstance().buildExtendedRequest(appConfig, first, second, third, fourth, fifth, sixth, seventh);
		return request;
	}

	public static GameRequest newStatusRequest(RequestQueue requestQueue, int status, AppConfig appConfig) {
		GameRequest request = new GameRequest(requestQueue, status);
		request.pendingRequest = RequestBuilder.getInstance().buildProfileRequest(appConfig);
		return request;
	}

	/**
	 * Arguments go to buildDetailedRequest in the same order as this parameter list, except
	 * config, which moves from last to first.
	 */
	public static GameRequest newQueryRequest(RequestQueue queue, int status, int firstByte, int secondByte, String first, String second, String third, String fourth, int thirdByte, int shortValue, AppConfig config) {
		GameRequest request = new GameRequest(queue, status);
		request.pendingRequest = RequestBuilder.getInstance().buildDetailedRequest(config, firstByte, secondByte, first, second, third, fourth, thirdByte, shortValue);
		return request;
	}

	public static GameRequest newRechargeRequest(RequestQueue queue, int status, String first, String second, String third, AppConfig config) {
		GameRequest req = new GameRequest(queue, status);
		req.pendingRequest = RequestBuilder.getInstance().buildTripleStringRequest(first, second, third, config);
		return req;
	}

	public static GameRequest newSubmitRequest(RequestQueue queue, int status, AppConfig config, String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth, String ninth) {
		GameRequest req = new GameRequest(queue, status);
		// The config and the nine strings go to the builder in parameter order, with the config
		// first.
		req.pendingRequest = RequestBuilder.getInstance().buildRequestWithTenFields(config, first, second, third, fourth, fifth, sixth, seventh, eighth, ninth);
		return req;
	}

	@Override
	public void perform() {
		// perform() hands the pending request to the handler that sends it, as LotteryTask does.
		// The null check makes repeated calls no-ops.
		if (pendingRequest != null) {
			notifyHandler(pendingRequest);
			// Clearing the field also drops the task's reference to the request once the handler
			// has it.
			pendingRequest = null;
		}
	}

	@Override
	public void onError(Exception err) {
		// Any failure, whatever the exception, becomes status 701 with the request type, -1 and a
		// fixed message text. The exception itself is not passed on.
		notifyEvent(701, getType(), -1, "\u7f51\u7edc\u8fde\u63a5\u5f02\u5e38\uff0c\u8bf7\u7a0d\u5019\u91cd\u8bd5");
	}

	@Override
	public void handleResult(int status, Object result) {
		// Forwards the status and result unchanged, tagged with this request's type and the same
		// -1 used by every notifyEvent call in this class.
		notifyEvent(status, getType(), -1, result);
	}

	// Parses the reply body according to the request type; unknown types are ignored.
	@Override
	public void parsePacket(DataInputStream dataInputStream, short msgType) {
		// Each parsed reply is posted with status 0 and -1 through notifyEventProtected. msgType
		// reaches each parser unchanged.
		switch (this.getType()) {
			// getType, not msgType, chooses the case. Each case hands the stream to the parser for
			// the reply layout of that request type.
			case 1025: {
				this.notifyEventProtected(0, this.getType(), -1, BetSlipReply.parse(dataInputStream, msgType));
				break;
			}
			case 1103:
			// Two request types share one parser here. The event still carries the request's own
			// type, for example 1560 rather than 1103, so listeners can tell them apart.
			case 1560: {
				this.notifyEventProtected(0, this.getType(), -1, StringPairPacket.parse(dataInputStream, msgType));
				break;
			}
			case 1105: {
				this.notifyEventProtected(0, this.getType(), -1, CountReply.parse(dataInputStream, msgType));
				break;
			}
			case 1107: {
				this.notifyEventProtected(0, this.getType(), -1, LotteryInfoPacket.parse(dataInputStream, msgType));
				break;
			}
			case 1118:
			// Likewise, 1118 and 1125 both produce a StringIntPacket, each posted under its own
			// type.
			case 1125: {
				this.notifyEventProtected(0, this.getType(), -1, StringIntPacket.parse(dataInputStream, msgType));
				break;
			}
			case 1404: {
				this.notifyEventProtected(0, this.getType(), -1, ItemListReply.parse(dataInputStream, msgType));
				break;
			}
			case 1409: {
				this.notifyEventProtected(0, this.getType(), -1, FlagReply.parse(dataInputStream, msgType));
				break;
			}
			case 1410: {
				this.notifyEventProtected(0, this.getType(), -1, StatusReply.parse(dataInputStream, msgType));
				break;
			}
			case 1421: {
				this.notifyEventProtected(0, this.getType(), -1, RecordList.parse(dataInputStream, msgType));
				break;
			}
			case 1423: {
				this.notifyEventProtected(0, this.getType(), -1, NewAccountSkimInfo.parse(dataInputStream, msgType));
				break;
			}
			case 1425: {
				this.notifyEventProtected(0, this.getType(), -1, ListReply.parse(dataInputStream, msgType));
				break;
			}
			case 1451: {
				this.notifyEventProtected(0, this.getType(), -1, AddressInfo.parse(dataInputStream, msgType));
				break;
			}
			case 1457: {
				this.notifyEventProtected(0, this.getType(), -1, BangDing_YanZhengList.parse(dataInputStream, msgType));
				break;
			}
			case 1552: {
				this.notifyEventProtected(0, this.getType(), -1, UnionPay.parse(dataInputStream, msgType));
				break;
			}
			case 1553: {
				this.notifyEventProtected(0, this.getType(), -1, ByteFlag.parse(dataInputStream, msgType));
				break;
			}
			case 1556: {
				this.notifyEventProtected(0, this.getType(), -1, GenDanUserInfo.parse(dataInputStream, msgType));
				break;
			}
			case 1557: {
				this.notifyEventProtected(0, this.getType(), -1, BetRecordReply.parse(dataInputStream, msgType));
				break;
			}
			case 1567: {
				this.notifyEventProtected(0, this.getType(), -1, TicketInfo.parse(dataInputStream, msgType));
				break;
			}
			case 1570: {
				this.notifyEventProtected(0, this.getType(), -1, DetailedReply.parse(dataInputStream, msgType));
				break;
			}
			case 1571: {
				this.notifyEventProtected(0, this.getType(), -1, DetailPacket.read(dataInputStream, msgType));
				break;
			}
			case 1575: {
				this.notifyEventProtected(0, this.getType(), -1, DetailPair.parse(dataInputStream, msgType));
				break;
			}
			case 1576: {
				this.notifyEventProtected(0, this.getType(), -1, MatchInfoList.parse(dataInputStream, msgType));
				break;
			}
			case 1580: {
				// 1580 reuses the DetailedReply parser of 1570, so both replies must share that
				// layout.
				this.notifyEventProtected(0, this.getType(), -1, DetailedReply.parse(dataInputStream, msgType));
				break;
			}
			case 1586: {
				this.notifyEventProtected(0, this.getType(), -1, SignInReply.parse(dataInputStream, msgType));
				break;
			}
			case 1589: {
				this.notifyEventProtected(0, this.getType(), -1, LoginReply.parse(dataInputStream, msgType));
				break;
			}
			case 1590: {
				this.notifyEventProtected(0, this.getType(), -1, RemarkInfo.parse(dataInputStream, msgType));
				break;
			}
			case 1604: {
				this.notifyEventProtected(0, this.getType(), -1, RealNameReply.parse(dataInputStream, msgType));
				break;
			}
			case 1613: {
				this.notifyEventProtected(0, this.getType(), -1, ResultInfo.parse(dataInputStream, msgType));
				break;
			}
			case 1616: {
				this.notifyEventProtected(0, this.getType(), -1, GameDetailReply.parse(dataInputStream, msgType));
				break;
			}
			case 1617: {
				this.notifyEventProtected(0, this.getType(), -1, WithdrawInfo.parse(dataInputStream, msgType));
				break;
			}
			case 1619: {
				this.notifyEventProtected(0, this.getType(), -1, NoticeReply.parse(dataInputStream, msgType));
				break;
			}
			case 1620: {
				this.notifyEventProtected(0, this.getType(), -1, RecommendInfo.parse(dataInputStream, msgType));
				break;
			}
			case 1621: {
				this.notifyEventProtected(0, this.getType(), -1, ReplyStatus.parse(dataInputStream, msgType));
				break;
			}
			case 1622: {
				this.notifyEventProtected(0, this.getType(), -1, CodeReply.parse(dataInputStream, msgType));
				break;
			}
			case 1623: {
				this.notifyEventProtected(0, this.getType(), -1, AccountInfo.parse(dataInputStream, msgType));
				break;
			}
			case 1627: {
				this.notifyEventProtected(0, this.getType(), -1, ExpertInfo.parse(dataInputStream, msgType));
				break;
			}
			case 1653: {
				this.notifyEventProtected(0, this.getType(), -1, AccountInfoReply.parse(dataInputStream, msgType));
				break;
			}
			case 1658: {
				this.notifyEventProtected(0, this.getType(), -1, DetailReply.parse(dataInputStream, msgType));
				break;
			}
			case 1686: {
				this.notifyEventProtected(0, this.getType(), -1, ContactInfo2.parse(dataInputStream, msgType));
				break;
			}
			case 2560: {
				// Stores the refreshed token and notifies the listener instead of posting an event.
				StringPairPacket packet = StringPairPacket.parse(dataInputStream, msgType);
				// The packet's second string becomes the token held by CaiboApp, and its first
				// string is not used. Unlike the other cases, no event is posted.
				CaiboApp.getInstance().setToken(packet.second);
				// Without a listener the token is still stored, but nothing is notified. With one,
				// the listener gets code 2000 and an empty string.
				if (listener2 != null) {
					listener2.onEvent(2000, "");
				}
			}
			// Types with no case end here without posting anything, so a request whose type is
			// missing from this switch never delivers a parsed reply. Control from 2560 also
			// arrives here.
			default: {
				break;
			}
		}
	}

	/**
	 * Chains to the two-argument constructor first, then keeps the listener for a 2560 reply.
	 */
	protected GameRequest(RequestQueue requestQueue, int type, EventListener listener) {
		this(requestQueue, type);
		listener2 = listener;
	}
}
