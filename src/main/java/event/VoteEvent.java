package event;


public class VoteEvent {
    private String voteId;

    private String voteType;

    private String voteOptions;

    public String getVoteId() {
        return voteId;
    }

    public String getVoteType() {
        return voteType;
    }

    public String getVoteOptions() {
        return voteOptions;
    }
}
