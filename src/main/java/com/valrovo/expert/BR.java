package com.valrovo.expert;

/**
 * Ids of the bindable variables, as DataBinderMapperImpl names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int handler = 2;

  public static final int presenter = 3;

  public static final int sortHandler = 4;
}
