package event;

/**
 * A vote was edited for a new post: its options joined by "|@|", its type ("0" single choice,
 * "1" multiple choice) and its deadline. getVoteId returns the deadline, which the post screen
 * keeps and hands back when the vote is edited again.
 */
public class VoteEvent {
    private final String voteOptions;
    private final String voteType;
    private final String deadline;

    public VoteEvent(String voteOptions, String voteType, String deadline) {
        this.voteOptions = voteOptions;
        this.voteType = voteType;
        this.deadline = deadline;
    }

    public String getVoteOptions() {
        return voteOptions;
    }

    public String getVoteType() {
        return voteType;
    }

    public String getVoteId() {
        return deadline;
    }
}
