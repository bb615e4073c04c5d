/*
 * Holds one int rank, set by the constructor and never changed.
 */
package app.event;

public class RankHolder {

    private int rank;
    public RankHolder(int rank) {
        this.rank = rank;
    }

    public int getRank() {
        return rank;
    }
}
