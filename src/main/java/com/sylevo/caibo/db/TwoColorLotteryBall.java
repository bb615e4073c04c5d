package com.sylevo.caibo.db;

/**
 * One selection of a red-and-blue ball lottery: the red and the blue numbers, comma separated.
 */
public class TwoColorLotteryBall {
    private String redBall;
    private String blueBall;

    public String getRedBall() {
        return redBall;
    }

    public void setRedBall(String redBall) {
        this.redBall = redBall;
    }

    public String getBlueBall() {
        return blueBall;
    }

    public void setBlueBall(String blueBall) {
        this.blueBall = blueBall;
    }
}
