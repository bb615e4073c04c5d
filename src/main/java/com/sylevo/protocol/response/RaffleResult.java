/*
 * Read-only outcome values exposed by getters: text status, prize index and message, plus three
 * int counts.
 */
package com.sylevo.protocol.response;

/**
 * The outcome of one raffle draw and the points and draws left.
 */
public class RaffleResult {
    private String status;
    /**
     * Kept as text, not a number; a caller that needs an index must parse it.
     */
    private String prizeIndex;
    private String message;
    /**
     * Nothing in the class assigns these ints, so each reads 0 until set from outside.
     */
    private int prizeType;
    private int integral;
    private int raffleCount;

    public String getStatus() {
        return status;
    }

    public String getPrizeIndex() {
        return prizeIndex;
    }

    public String getMessage() {
        return message;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public int getIntegral() {
        return integral;
    }

    public int getRaffleCount() {
        return raffleCount;
    }
}
