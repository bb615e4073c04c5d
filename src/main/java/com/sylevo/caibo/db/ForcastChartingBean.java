/*
 * Three public text fields, filled and read directly by callers.
 */
package com.sylevo.caibo.db;

public class ForcastChartingBean {
    public String bottom;
    public String isHost;
    public String winorlose;
}
