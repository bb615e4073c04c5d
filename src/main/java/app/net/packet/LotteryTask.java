package app.net.packet;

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
import app.data.Packet1332;
import app.data.Packet1650;

import app.lottery.RequestBuilder;

import app.message.ProviderMap;
import app.message.Reply1049;
import app.message.Reply1446;
import app.message.Reply1455;
import app.message.Reply1534;
import app.message.Reply1535;
import app.message.Reply1544;
import app.message.Reply1548;
import app.message.Reply1549;
import app.message.Reply1562;
import app.message.Reply1569;
import app.message.Reply1572;
import app.message.Reply1573;
import app.message.Reply1574;
import app.message.Reply1578;
import app.message.Reply1579;
import app.message.Reply1581;
import app.message.Reply1583;
import app.message.Reply1584;
import app.message.Reply1588;
import app.message.Reply1594;
import app.message.Reply1595;
import app.message.Reply1596;
import app.message.Reply1598;
import app.message.Reply1600;
import app.message.Reply1601;
import app.message.Reply1602;
import app.message.Reply1605;
import app.message.Reply1606;
import app.message.Reply1610;
import app.message.Reply1611;
import app.message.Reply1612;
import app.message.Reply1626;
import app.message.Reply1635;
import app.message.Reply1637;
import app.message.Reply1638;
import app.message.Reply1639;
import app.message.Reply1640;
import app.message.Reply1641;
import app.message.Reply1643;
import app.message.Reply1644;
import app.message.Reply1645;
import app.message.Reply1646;
import app.message.Reply1647;
import app.message.Reply1648;
import app.message.Reply1649;
import app.message.Reply1651;
import app.message.Reply1652;

import params.ContactInfo;

import message.RequestQueue;

import network.HttpRequest;

import java.io.DataInputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Each task carries one prebuilt request. The task's type, not the reply's, chooses the parser in
 * parsePacket.
 */
public class LotteryTask extends NetworkTask {
    /**
     * Used as the map key for type 1559 replies, so it must be set before the reply arrives.
     */
    public String key;
    private int index;
    private String extra;
    /**
     * Set by a factory method and cleared once sent.
     */
    private HttpRequest task = null;
    /**
     * Returned next to type 1603 replies under the "orderby" key.
     */
    public String orderBy;

    protected LotteryTask(RequestQueue queue, int type) {
        super(queue, type);
    }

    /**
     * The constructor is protected, so these factories are the way in from outside the package and
     * subclasses. Each uses a different RequestBuilder method.
     */
    public static LotteryTask newTaskWithKey(RequestQueue queue, int type, String actionName, AppConfig configure) {
        LotteryTask task = new LotteryTask(queue, type);
        task.task = RequestBuilder.getInstance().buildEmptyTailPairRequest(actionName, configure);
        return task;
    }

    public static LotteryTask newTaskFromResponse(RequestQueue queue, ContactInfo request) {
        // The task type comes from the request rather than from a parameter.
        LotteryTask task = new LotteryTask(queue, request.getType());
        task.task = RequestBuilder.getInstance().buildUserRequest(request);
        return task;
    }

    public static LotteryTask newTaskWithByte(RequestQueue queue, int type, String string, byte b, AppConfig configure) {
        LotteryTask task = new LotteryTask(queue, type);
        task.task = RequestBuilder.getInstance().buildByteRequest(string, b, configure);
        return task;
    }

    public static LotteryTask newTaskWithStrings(RequestQueue queue, int type, String operation, String params, AppConfig configure) {
        LotteryTask task = new LotteryTask(queue, type);
        task.task = RequestBuilder.getInstance().buildEmptyTailRequest(operation, params, configure);
        return task;
    }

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
        // Read into a local, then cleared, so perform sends at most once; later calls do nothing.
        HttpRequest task = this.task;
        if (task != null) {
            notifyHandler(task);
            this.task = null;
        }
    }

    @Override
    public void onError(Exception error) {
        // Every error becomes event 701 with index -1 and a fixed message; the exception is not
        // passed on.
        notifyEvent(701, getType(), -1, "\u7f51\u7edc\u8fde\u63a5\u5f02\u5e38\uff0c\u8bf7\u7a0d\u5019\u91cd\u8bd5");
    }

    @Override
    public void handleResult(int status, Object data) {
        // The status is forwarded as the event code, with data unchanged.
        notifyEvent(status, getType(), -1, data);
    }

    // Parses the reply body by the task's request type and hands it to the listeners.
    @Override
    public void parsePacket(DataInputStream input, short msgType) {
        // The switch is on the task's own type. The msgType read from the packet is only handed to
        // the parsers.
        int type = getType();
        switch (type) {
            // The only case that passes getIndex instead of -1.
            case 1049: {
                Reply1049 reply = Reply1049.parse(input, msgType);
                notifyEventProtected(0, type, getIndex(), reply);
                return;
            }
            case 1228:
                notifyEventProtected(0, type, -1, BetResult.parse(input, msgType));
                return;

            // 1332 and 1564 share one parser.
            case 1332:
            case 1564:
                notifyEventProtected(0, type, -1, Packet1332.read(input, msgType));
                return;

            case 1446:
                notifyEventProtected(0, type, -1, Reply1446.parse(input, msgType));
                return;

            case 1455:
                // Listeners get only getResult here, while 1585 sends the whole parsed reply.
                notifyEventProtected(0, type, -1, Reply1455.parse(input, msgType).getResult());
                return;

            case 1534:
                notifyEventProtected(0, type, -1, Reply1534.parse(input, msgType));
                return;

            case 1535:
                notifyEventProtected(0, type, -1, Reply1535.parse(input, msgType));
                return;

            case 1544:
                notifyEventProtected(0, type, -1, Reply1544.parse(input, msgType));
                return;

            // Reuses the 1049 parser but always with index -1.
            case 1545:
                notifyEventProtected(0, type, -1, Reply1049.parse(input, msgType));
                return;

            case 1546:
                notifyEventProtected(0, type, -1, ItemListPacket.parse(input, msgType));
                return;

            case 1548:
                notifyEventProtected(0, type, -1, Reply1548.parse(input, msgType));
                return;

            case 1549:
                notifyEventProtected(0, type, -1, Reply1549.parse(input, msgType));
                return;

            case 1550:
                notifyEventProtected(0, type, -1, StringListPacket.parse(input, msgType));
                return;

            case 1555:
                notifyEventProtected(0, type, -1, FlaggedListPacket.parse(input, msgType));
                return;

            // 1558 and 1618 also reuse the 1535 parser.
            case 1558:
                notifyEventProtected(0, type, -1, Reply1535.parse(input, msgType));
                return;

            case 1559: {
                OddsPacket odds = OddsPacket.read(input, msgType);
                // Listeners get a ProviderMap holding one entry, the odds under key.
                ProviderMap map = new ProviderMap();
                map.getProviders().put(key, odds);
                notifyEventProtected(0, type, -1, map);
                return;
            }
            case 1561:
                notifyEventProtected(0, type, -1, PairPacket.parse(input, msgType));
                return;

            case 1562:
                notifyEventProtected(0, type, -1, Reply1562.parse(input, msgType));
                return;

            case 1563:
                notifyEventProtected(0, type, -1, CommaListPacket.parse(input, msgType));
                return;

            case 1566:
                notifyEventProtected(0, type, -1, SingleStringPacket.parse(input, msgType));
                return;

            case 1569:
                notifyEventProtected(0, type, -1, Reply1569.parse(input, msgType));
                return;

            case 1572:
                notifyEventProtected(0, type, -1, Reply1572.parse(input, msgType));
                return;

            case 1573:
                // The only parser that also takes extra.
                notifyEventProtected(0, type, -1, Reply1573.parse(input, msgType, extra));
                return;

            case 1574:
                notifyEventProtected(0, type, -1, Reply1574.parse(input, msgType));
                return;

            case 1578:
                notifyEventProtected(0, type, -1, Reply1578.parse(input, msgType));
                return;

            case 1579:
                notifyEventProtected(0, type, -1, Reply1579.parse(input, msgType));
                return;

            case 1581:
                notifyEventProtected(0, type, -1, Reply1581.parse(input, msgType));
                return;

            case 1583:
                notifyEventProtected(0, type, -1, Reply1583.parse(input, msgType));
                return;

            case 1584:
                notifyEventProtected(0, type, -1, Reply1584.parse(input, msgType));
                return;

            case 1585:
                notifyEventProtected(0, type, -1, Reply1455.parse(input, msgType));
                return;

            case 1588:
                notifyEventProtected(0, type, -1, Reply1588.parse(input, msgType));
                return;

            case 1594:
                notifyEventProtected(0, type, -1, Reply1594.parse(input, msgType));
                return;

            case 1595:
                notifyEventProtected(0, type, -1, Reply1595.parse(input, msgType));
                return;

            case 1596:
                notifyEventProtected(0, type, -1, Reply1596.parse(input, msgType));
                return;

            case 1598: {
                Reply1598 reply = Reply1598.parse(input, msgType);
                // A null parse result is dropped, so listeners see no event at all. The same holds
                // for 1600 to 1602, 1610 to 1612 and 1635 to 1638.
                if (reply != null) {
                    notifyEventProtected(0, type, -1, reply);
                }
                return;
            }
            case 1600: {
                Reply1600 reply = Reply1600.parse(input, msgType);
                if (reply != null) {
                    notifyEventProtected(0, type, -1, reply);
                }
                return;
            }
            case 1601: {
                Reply1601 reply = Reply1601.parse(input, msgType);
                if (reply != null) {
                    notifyEventProtected(0, type, -1, reply);
                }
                return;
            }
            case 1602: {
                Reply1602 reply = Reply1602.parse(input, msgType);
                if (reply != null) {
                    notifyEventProtected(0, type, -1, reply);
                }
                return;
            }
            case 1603: {
                BatchPacket batchPacket = BatchPacket.read(input, msgType);
                // Listeners get a map with two entries: "orderby" holds orderBy and "list" holds
                // the parsed batch.
                Map<Object, Object> packets = new HashMap<Object, Object>();
                packets.put("orderby", orderBy);
                packets.put("list", batchPacket);
                notifyEventProtected(0, type, -1, packets);
                return;
            }
            case 1605:
                notifyEventProtected(0, type, -1, Reply1605.parse(input, msgType));
                return;

            case 1606:
                notifyEventProtected(0, type, -1, Reply1606.parse(input, msgType));
                return;

            case 1610: {
                Reply1610 reply = Reply1610.parse(input, msgType);
                if (reply != null) {
                    notifyEventProtected(0, type, -1, reply);
                }
                return;
            }
            case 1611: {
                Reply1611 reply = Reply1611.parse(input, msgType);
                if (reply != null) {
                    notifyEventProtected(0, type, -1, reply);
                }
                return;
            }
            case 1612: {
                Reply1612 reply = Reply1612.parse(input, msgType);
                if (reply != null) {
                    notifyEventProtected(0, type, -1, reply);
                }
                return;
            }
            case 1618:
                notifyEventProtected(0, type, -1, Reply1535.parse(input, msgType));
                return;

            case 1626:
                notifyEventProtected(0, type, -1, Reply1626.parse(input, msgType));
                return;

            case 1635: {
                Reply1635 reply = Reply1635.parse(input, msgType);
                if (reply != null) {
                    notifyEventProtected(0, type, -1, reply);
                }
                return;
            }
            case 1637: {
                Reply1637 reply = Reply1637.parse(input, msgType);
                if (reply != null) {
                    notifyEventProtected(0, type, -1, reply);
                }
                return;
            }
            case 1638: {
                Reply1638 reply = Reply1638.parse(input, msgType);
                if (reply != null) {
                    notifyEventProtected(0, type, -1, reply);
                }
                return;
            }
            case 1639:
                notifyEventProtected(0, type, -1, Reply1639.parse(input, msgType));
                return;

            case 1640:
                notifyEventProtected(0, type, -1, Reply1640.parse(input, msgType));
                return;

            // 1641 and 1642 share one parser.
            case 1641:
            case 1642:
                notifyEventProtected(0, type, -1, Reply1641.parse(input, msgType));
                return;

            case 1643:
                notifyEventProtected(0, type, -1, Reply1643.parse(input, msgType));
                return;

            case 1644:
                notifyEventProtected(0, type, -1, Reply1644.parse(input, msgType));
                return;

            case 1645:
                notifyEventProtected(0, type, -1, Reply1645.parse(input, msgType));
                return;

            case 1646:
                notifyEventProtected(0, type, -1, Reply1646.parse(input, msgType));
                return;

            case 1647:
                notifyEventProtected(0, type, -1, Reply1647.parse(input, msgType));
                return;

            case 1648:
                notifyEventProtected(0, type, -1, Reply1648.parse(input, msgType));
                return;

            case 1649:
                notifyEventProtected(0, type, -1, Reply1649.parse(input, msgType));
                return;

            case 1650:
                notifyEventProtected(0, type, -1, Packet1650.read(input, msgType));
                return;

            case 1651:
                notifyEventProtected(0, type, -1, Reply1651.parse(input, msgType));
                return;

            case 1652:
                notifyEventProtected(0, type, -1, Reply1652.parse(input, msgType));
                return;

            // Unknown types notify nobody and leave the rest of the packet unread.
            default:
                break;
        }
    }
}
