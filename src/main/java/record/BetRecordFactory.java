package record;

import com.sylevo.caibo.activity.MessageHandler;

import params.LotteryIssueParams;

/**
 * Builds the missing-number (遗漏) query a number-lottery screen sends after a bet: the lottery, how
 * many past issues to count (30 from the screens) and the play type. The reply comes back as task
 * type 805 (parsed into DataMissionBall rows) to the handler.
 */
public class BetRecordFactory {
    public static final int MISSION_REQUEST_TYPE = 805;

    public static LotteryIssueParams build(MessageHandler handler, String lotteryName, String lotteryId,
                                           int issueCount, int playType) {
        return new LotteryIssueParams(MISSION_REQUEST_TYPE, handler)
                .put("lotteryid", lotteryId)
                .put("lotteryName", lotteryName)
                .put("count", String.valueOf(issueCount))
                .put("playType", String.valueOf(playType));
    }
}
