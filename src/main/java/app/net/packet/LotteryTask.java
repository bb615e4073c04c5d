/*
 * Wraps one outgoing request and turns its reply into a listener event. Each static factory asks
 * the shared RequestBuilder for a request of a given shape and stores it in the task, and perform
 * hands that request to the handler once. When the reply bytes come back through the base class,
 * parsePacket picks a parser by the task's own type code, not by the reply's message type, and
 * publishes the parsed object with status 0. The fields key, orderBy, extra and index must hold
 * their values before the reply is parsed, because a few cases fold them into the published
 * result.
 */
package app.net.packet;

import app.message.BatchReply;
import app.message.ByteStringReply;
import app.message.CountListReply;
import app.message.ExtendedReply;
import app.message.NamePair;
import app.message.ProductListReply;
import app.message.QuadReply;
import app.message.QueryReply;
import app.message.TwoFieldReply;
import app.data.ResultPacket;
import app.data.DetailPacket;
import app.message.BindReply;
import app.message.ContactInfoReply;
import app.message.CountInfo;
import app.message.EntryList;
import app.message.GameInfo;
import app.message.HotStarList;
import app.message.ItemList;
import app.message.ItemListInfo;
import app.message.ItemListReply2;
import app.message.LoginReply2;
import app.message.LotteryResultList;
import app.message.MatchDetailInfo;
import app.message.MemberProfileReply;
import app.message.NumberPick;
import app.message.OrderDetail;
import app.message.OrderPageReply;
import app.message.OrderStatus;
import app.message.OrderSummary;
import app.message.PagedList;
import app.message.PkMatchList;
import app.message.PkMatchList2;
import app.message.ProductList;
import app.message.PromoReply;
import app.message.RecordListReply;
import app.message.ResultReply;
import app.message.ShopDetailReply;
import app.message.ShortMessage;
import app.message.SingleText;
import app.message.StringTriple;
import app.message.TextInfo;
import app.message.ThreeStringInfo;
import app.message.TitledList;
import app.message.TripleText;
import app.message.TwoStringInfo;
import app.message.TypeListReply;
import app.message.VersionReply;
import com.sylevo.api.model.BetResult;
import com.sylevo.caipiao.data.ItemListPacket;
import com.sylevo.caipiao.data.StringListPacket;
import com.sylevo.caipiao.data.FlaggedListPacket;
import com.sylevo.caipiao.data.PairPacket;
import com.sylevo.caipiao.data.CommaListPacket;
import com.sylevo.caipiao.data.SingleStringPacket;

import app.data.AppConfig;
import app.data.BatchPacket;
import app.data.OddsPacket;

import app.lottery.RequestBuilder;

import app.message.ProviderMap;
import app.message.Reply1455;
import app.message.Reply1534;

import params.ContactInfo;

import message.RequestQueue;

import network.HttpRequest;

import java.io.DataInputStream;
import java.util.HashMap;
import java.util.Map;

public class LotteryTask extends NetworkTask {
    /**
     * Used only by type 1559, as the map key under which the parsed odds are published, so it must
     * be set before the reply arrives.
     */
    public String key;
    /**
     * Read through getIndex and sent as the event index only for type 1049; every other event in
     * this class uses -1.
     */
    private int index;
    /**
     * Passed as an extra argument to the parser for type 1573 only.
     */
    private String extra;
    /**
     * Request built by a factory and consumed by perform; it is null once it has been handed over.
     */
    private HttpRequest task = null;
    /**
     * Sent back under the "orderby" key next to the parsed list for type 1603, so the listener
     * receives the ordering along with the list.
     */
    public String orderBy;

    /**
     * Tasks are normally obtained through the factories below, which also attach the request; a
     * task built only through this constructor has no request, and perform does nothing.
     */
    protected LotteryTask(RequestQueue queue, int type) {
        super(queue, type);
    }

    /**
     * Builds the request from an action name and the configuration only; the type code given here
     * later selects the reply parser.
     */
    public static LotteryTask newTaskWithKey(RequestQueue queue, int type, String actionName, AppConfig configure) {
        LotteryTask task = new LotteryTask(queue, type);
        task.task = RequestBuilder.getInstance().buildEmptyTailPairRequest(actionName, configure);
        return task;
    }

    /**
     * Takes its type code from the request object itself, so the parser chosen for the reply
     * follows the request's own type.
     */
    public static LotteryTask newTaskFromResponse(RequestQueue queue, ContactInfo request) {
        LotteryTask task = new LotteryTask(queue, request.getType());
        task.task = RequestBuilder.getInstance().buildUserRequest(request);
        return task;
    }

    /**
     * The request carries one string and one single byte value along with the configuration.
     */
    public static LotteryTask newTaskWithByte(RequestQueue queue, int type, String string, byte b, AppConfig configure) {
        LotteryTask task = new LotteryTask(queue, type);
        task.task = RequestBuilder.getInstance().buildByteRequest(string, b, configure);
        return task;
    }

    /**
     * The request is built from an operation name plus a parameter string.
     */
    public static LotteryTask newTaskWithStrings(RequestQueue queue, int type, String operation, String params, AppConfig configure) {
        LotteryTask task = new LotteryTask(queue, type);
        task.task = RequestBuilder.getInstance().buildEmptyTailRequest(operation, params, configure);
        return task;
    }

    /**
     * The builder takes the configuration first, then the URL, then the action name, an order that
     * differs from this method's parameters.
     */
    public static LotteryTask newTaskFromUrl(RequestQueue queue, int type, String url, String actionName, AppConfig configure) {
        LotteryTask task = new LotteryTask(queue, type);
        task.task = RequestBuilder.getInstance().buildLengthPrefixedRequest(configure, url, actionName);
        return task;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public void perform() {
        // The field is read once into a local so the null check and the hand-off use the same
        // request. Clearing the field afterwards makes a second perform call a no-op instead of
        // sending the request again.
        HttpRequest task = this.task;
        if (task != null) {
            notifyHandler(task);
            this.task = null;
        }
    }

    @Override
    public void onError(Exception error) {
        // The exception itself is discarded. Whatever the cause, listeners get status 701, this
        // task's type, index -1 and a fixed user-facing message text.
        notifyEvent(701, getType(), -1, "\u7f51\u7edc\u8fde\u63a5\u5f02\u5e38\uff0c\u8bf7\u7a0d\u5019\u91cd\u8bd5");
    }

    @Override
    public void handleResult(int status, Object data) {
        // Forwards the status and payload unchanged, always with index -1.
        notifyEvent(status, getType(), -1, data);
    }

    // Parses the reply body by the task's request type and hands it to the listeners.
    @Override
    public void parsePacket(DataInputStream input, short msgType) {
        // The switch reads getType(), the code the task was created with. msgType, the short that
        // the base class read at the start of the reply, is only passed through to each parser.
        int type = getType();
        switch (type) {
            // This is the only case that reports the task's index instead of -1.
            case 1049: {
                QueryReply reply = QueryReply.parse(input, msgType);
                notifyEventProtected(0, type, getIndex(), reply);
                return;
            }
            case 1228:
                notifyEventProtected(0, type, -1, BetResult.parse(input, msgType));
                return;

            // These two request types share one reply layout and one reader.
            case 1332:
            case 1564:
                notifyEventProtected(0, type, -1, ResultPacket.read(input, msgType));
                return;

            case 1446:
                notifyEventProtected(0, type, -1, BatchReply.parse(input, msgType));
                return;

            // Publishes only the result held inside the parsed reply; type 1585 uses the same
            // parser but publishes the whole reply object.
            case 1455:
                notifyEventProtected(0, type, -1, Reply1455.parse(input, msgType).getResult());
                return;

            case 1534:
                notifyEventProtected(0, type, -1, Reply1534.parse(input, msgType));
                return;

            // Types 1535, 1558 and 1618 all decode to the same short-message form.
            case 1535:
                notifyEventProtected(0, type, -1, ShortMessage.parse(input, msgType));
                return;

            case 1544:
                notifyEventProtected(0, type, -1, LotteryResultList.parse(input, msgType));
                return;

            // Same parser as type 1049, but reported with index -1 instead of the task's index.
            case 1545:
                notifyEventProtected(0, type, -1, QueryReply.parse(input, msgType));
                return;

            case 1546:
                notifyEventProtected(0, type, -1, ItemListPacket.parse(input, msgType));
                return;

            case 1548:
                notifyEventProtected(0, type, -1, StringTriple.parse(input, msgType));
                return;

            case 1549:
                notifyEventProtected(0, type, -1, TwoFieldReply.parse(input, msgType));
                return;

            case 1550:
                notifyEventProtected(0, type, -1, StringListPacket.parse(input, msgType));
                return;

            case 1555:
                notifyEventProtected(0, type, -1, FlaggedListPacket.parse(input, msgType));
                return;

            case 1558:
                notifyEventProtected(0, type, -1, ShortMessage.parse(input, msgType));
                return;

            // The odds are not published on their own. They are wrapped in a fresh provider map
            // with one entry under the key field; for example, key "A" gives a map holding only A
            // → odds.
            case 1559: {
                OddsPacket odds = OddsPacket.read(input, msgType);
                ProviderMap map = new ProviderMap();
                map.getProviders().put(key, odds);
                notifyEventProtected(0, type, -1, map);
                return;
            }
            case 1561:
                notifyEventProtected(0, type, -1, PairPacket.parse(input, msgType));
                return;

            case 1562:
                notifyEventProtected(0, type, -1, MemberProfileReply.parse(input, msgType));
                return;

            case 1563:
                notifyEventProtected(0, type, -1, CommaListPacket.parse(input, msgType));
                return;

            case 1566:
                notifyEventProtected(0, type, -1, SingleStringPacket.parse(input, msgType));
                return;

            case 1569:
                notifyEventProtected(0, type, -1, TwoStringInfo.parse(input, msgType));
                return;

            case 1572:
                notifyEventProtected(0, type, -1, QuadReply.parse(input, msgType));
                return;

            // The extra field goes to the parser as it is, and it is null if it was never
            // assigned.
            case 1573:
                notifyEventProtected(0, type, -1, GameInfo.parse(input, msgType, extra));
                return;

            case 1574:
                notifyEventProtected(0, type, -1, ThreeStringInfo.parse(input, msgType));
                return;

            case 1578:
                notifyEventProtected(0, type, -1, VersionReply.parse(input, msgType));
                return;

            case 1579:
                notifyEventProtected(0, type, -1, TripleText.parse(input, msgType));
                return;

            case 1581:
                notifyEventProtected(0, type, -1, PromoReply.parse(input, msgType));
                return;

            case 1583:
                notifyEventProtected(0, type, -1, OrderDetail.parse(input, msgType));
                return;

            case 1584:
                notifyEventProtected(0, type, -1, BindReply.parse(input, msgType));
                return;

            // Same parser as type 1455, but here the whole reply is published rather than its
            // result.
            case 1585:
                notifyEventProtected(0, type, -1, Reply1455.parse(input, msgType));
                return;

            case 1588:
                notifyEventProtected(0, type, -1, ExtendedReply.parse(input, msgType));
                return;

            case 1594:
                notifyEventProtected(0, type, -1, OrderPageReply.parse(input, msgType));
                return;

            case 1595:
                notifyEventProtected(0, type, -1, ShopDetailReply.parse(input, msgType));
                return;

            case 1596:
                notifyEventProtected(0, type, -1, TextInfo.parse(input, msgType));
                return;

            // From here on, several cases publish only when the parser returns non-null. A null
            // parse sends no event at all, so listeners waiting on these types hear nothing. Cases
            // without the check forward null as the payload instead.
            case 1598: {
                OrderStatus reply = OrderStatus.parse(input, msgType);
                if (reply != null) {
                    notifyEventProtected(0, type, -1, reply);
                }
                return;
            }
            case 1600: {
                TypeListReply reply = TypeListReply.parse(input, msgType);
                if (reply != null) {
                    notifyEventProtected(0, type, -1, reply);
                }
                return;
            }
            case 1601: {
                NumberPick reply = NumberPick.parse(input, msgType);
                if (reply != null) {
                    notifyEventProtected(0, type, -1, reply);
                }
                return;
            }
            case 1602: {
                SingleText reply = SingleText.parse(input, msgType);
                if (reply != null) {
                    notifyEventProtected(0, type, -1, reply);
                }
                return;
            }
            // Published as a plain map with two entries instead of the batch alone: "orderby"
            // holds the orderBy field and "list" holds the parsed batch.
            case 1603: {
                BatchPacket batchPacket = BatchPacket.read(input, msgType);
                Map<Object, Object> packets = new HashMap<Object, Object>();
                packets.put("orderby", orderBy);
                packets.put("list", batchPacket);
                notifyEventProtected(0, type, -1, packets);
                return;
            }
            case 1605:
                notifyEventProtected(0, type, -1, LoginReply2.parse(input, msgType));
                return;

            case 1606:
                notifyEventProtected(0, type, -1, ContactInfoReply.parse(input, msgType));
                return;

            case 1610: {
                ItemListReply2 reply = ItemListReply2.parse(input, msgType);
                if (reply != null) {
                    notifyEventProtected(0, type, -1, reply);
                }
                return;
            }
            case 1611: {
                CountListReply reply = CountListReply.parse(input, msgType);
                if (reply != null) {
                    notifyEventProtected(0, type, -1, reply);
                }
                return;
            }
            case 1612: {
                ByteStringReply reply = ByteStringReply.parse(input, msgType);
                if (reply != null) {
                    notifyEventProtected(0, type, -1, reply);
                }
                return;
            }
            case 1618:
                notifyEventProtected(0, type, -1, ShortMessage.parse(input, msgType));
                return;

            case 1626:
                notifyEventProtected(0, type, -1, ItemListInfo.parse(input, msgType));
                return;

            case 1635: {
                EntryList reply = EntryList.parse(input, msgType);
                if (reply != null) {
                    notifyEventProtected(0, type, -1, reply);
                }
                return;
            }
            case 1637: {
                ResultReply reply = ResultReply.parse(input, msgType);
                if (reply != null) {
                    notifyEventProtected(0, type, -1, reply);
                }
                return;
            }
            case 1638: {
                RecordListReply reply = RecordListReply.parse(input, msgType);
                if (reply != null) {
                    notifyEventProtected(0, type, -1, reply);
                }
                return;
            }
            case 1639:
                notifyEventProtected(0, type, -1, PkMatchList.parse(input, msgType));
                return;

            case 1640:
                notifyEventProtected(0, type, -1, OrderSummary.parse(input, msgType));
                return;

            // Both match-detail types use one parser.
            case 1641:
            case 1642:
                notifyEventProtected(0, type, -1, MatchDetailInfo.parse(input, msgType));
                return;

            case 1643:
                notifyEventProtected(0, type, -1, HotStarList.parse(input, msgType));
                return;

            case 1644:
                notifyEventProtected(0, type, -1, CountInfo.parse(input, msgType));
                return;

            case 1645:
                notifyEventProtected(0, type, -1, PkMatchList2.parse(input, msgType));
                return;

            case 1646:
                notifyEventProtected(0, type, -1, ProductList.parse(input, msgType));
                return;

            case 1647:
                notifyEventProtected(0, type, -1, TitledList.parse(input, msgType));
                return;

            case 1648:
                notifyEventProtected(0, type, -1, ProductListReply.parse(input, msgType));
                return;

            case 1649:
                notifyEventProtected(0, type, -1, NamePair.parse(input, msgType));
                return;

            case 1650:
                notifyEventProtected(0, type, -1, DetailPacket.read(input, msgType));
                return;

            case 1651:
                notifyEventProtected(0, type, -1, ItemList.parse(input, msgType));
                return;

            case 1652:
                notifyEventProtected(0, type, -1, PagedList.parse(input, msgType));
                return;

            // Unknown type codes fall through quietly: the reply is consumed and no event is sent.
            default:
                break;
        }
    }
}
