/*
 * Plain holder of four public icon strings, set and read directly.
 */
package com.sylevo.caibo.data;

public class BannerInfo {
    public String allBetIcon;
    public String myChaseIcon;
    public String myHeIcon;
    public String winBetIcon;
}
