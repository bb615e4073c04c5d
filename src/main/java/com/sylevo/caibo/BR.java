/*
 * Integer ids for data binding, numbered 0 to 17 with no gap or repeat; a binding names a variable
 * or a changed property by one of them.
 */
package com.sylevo.caibo;

/**
 * Ids of the bindable variables, as DataBinderMapperImpl names them.
 */
public class BR {
  /**
   * Data binding treats id 0 as every property at once, so notifying it refreshes all bound
   * expressions.
   */
  public static final int _all = 0;

  public static final int aboutMe = 1;

  public static final int activity = 2;

  public static final int bean = 3;

  public static final int dataBean = 4;

  public static final int fragment = 5;

  public static final int isHasValue_databank = 6;

  public static final int isHasValue_expert = 7;

  public static final int isHide = 8;

  public static final int pop = 9;

  public static final int presenter = 10;

  public static final int scorelivebean = 11;

  public static final int isLocal = 12;

  public static final int popView = 13;

  public static final int popup = 14;

  public static final int view = 15;

  public static final int data = 16;

  public static final int item = 17;
}
