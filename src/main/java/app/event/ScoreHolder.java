/*
 * Holds one int score, set by the constructor and never changed.
 */
package app.event;

public class ScoreHolder {

    private int score;

    public ScoreHolder(int score) {
        this.score = score;
    }

    public int getScore() {
        return score;
    }
}
