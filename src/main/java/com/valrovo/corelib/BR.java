package com.valrovo.corelib;

/**
 * Ids of the bindable variables, as DataBinderMapperImpl names them.
 */
public class BR {
  public static final int _all = 0;
}
