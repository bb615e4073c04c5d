package com.sylevo.protocol.data;

import java.util.ArrayList;

/**
 * The points of a user, the raffle cost and prizes, and the horse race balance.
 */
public class IntegralInfo {
    public int raffleCount;
    public int integral;
    public int balance;
    public String cost;
    public String exchangeFlag;
    public String bonusRate;

    public ArrayList<String> prizeNames = new ArrayList<String>();
}
