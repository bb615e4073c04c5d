package request;

import app.data.AppConfig;
import com.sylevo.caibo.activity.MessageHandler;

import entity.BalanceInfo;
import entity.RechargeOrder;
import net.BaseResponse;
import params.ContactInfo;
import params.DateFormatUtils;
import params.DbCallback;
import params.DetailParams;
import params.DimenUtils;
import params.ErrorConsumer;
import params.ProfileParams;
import params.StatusParams;
import response.NoticeResponse;

/**
 * The parameters of a lottery-service request, and the factories the screens build them with.
 * Each factory fixes the packet type (command) its request is sent and answered under; the reply
 * goes to the handler. LotteryService.submitParams sends any of them.
 */
public class ChangePasswordRequest extends BaseResponse {

    /** Bank card binding and its check. */
    public static DateFormatUtils buildBankListRequest(MessageHandler handler, AppConfig config, String name, String value, String type) {
        return new DateFormatUtils(1457, config, handler, name, value, type);
    }

    public static DateFormatUtils queryBindInfo(MessageHandler handler, AppConfig config, String name, String value, String type) {
        return buildBankListRequest(handler, config, name, value, type);
    }

    /** Account summary (balance). */
    public static BalanceInfo buildBalance(MessageHandler handler, AppConfig config, String value) {
        return new BalanceInfo(1423, config, handler, value);
    }

    public static BalanceInfo buildBankInfoRequest(MessageHandler handler, AppConfig config, String value) {
        return new BalanceInfo(1423, config, handler, value);
    }

    /** The bound cards list. */
    public static DbCallback buildBindListRequest(MessageHandler handler, AppConfig config, String name, String value) {
        return new DbCallback(1620, config, handler, name, value);
    }

    /** Two encrypted fields: the balance query, a password change. */
    public static DimenUtils buildBalanceRequest(MessageHandler handler, AppConfig config, String name, String value) {
        return new DimenUtils(1105, config, handler, name, value);
    }

    public static DimenUtils create(MessageHandler handler, AppConfig config, String first, String second) {
        return new DimenUtils(1105, config, handler, first, second);
    }

    /** Whether a card can be added. */
    public static StatusParams buildAddCardRequest(MessageHandler handler, AppConfig config) {
        return new StatusParams(1409, config, handler);
    }

    /** A withdrawal: seven fields. */
    public static ProfileParams buildWithdrawRequest(MessageHandler handler, AppConfig config, String name, String nickName,
                                                     String sex, String phone, String email, String address, String remark) {
        return new ProfileParams(1410, config, handler, name, nickName, sex, phone, email, address, remark);
    }

    /** Adding a bank card: nine fields. */
    public static ErrorConsumer addBankCard(MessageHandler handler, AppConfig config, String type, String mode, String issue,
                                            String content, String multiple, String amount, String count, String source,
                                            String remark) {
        return new ErrorConsumer(1621, config, handler, type, mode, issue, content, multiple, amount, count, source, remark);
    }

    /** Recharge order. */
    public static RechargeOrder buildRecharge(MessageHandler handler, AppConfig config, String amount, String channel, String orderId) {
        return new RechargeOrder(1686, config, handler, amount, channel, orderId);
    }

    /** A page of the withdrawal records. */
    public static TiKuanRequest createTiKuanListRequest(MessageHandler handler, AppConfig config, int type, int mode, String bank,
                                                       String cardNumber, String realName, String amount, int index, int count) {
        return new TiKuanRequest(1404, config, handler, type, mode, bank, cardNumber, realName, amount, index, count);
    }

    /** A page of a list by name. */
    public static ContactInfo create(MessageHandler handler, AppConfig config, String text, short start, short count) {
        return new ContactInfo(1635, config, handler, text, start, count);
    }

    /** A lottery's data by id and kind. */
    public static NoticeResponse create(MessageHandler handler, AppConfig config, String text, byte flag) {
        return new NoticeResponse(1544, config, handler, text, flag);
    }

    /** A code with its session tag. */
    public static DetailParams createRequest(MessageHandler handler, AppConfig config, String id, String type) {
        return new DetailParams(1619, config, handler, id, type);
    }
}
