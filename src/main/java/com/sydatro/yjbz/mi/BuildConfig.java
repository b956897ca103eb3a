package com.sydatro.yjbz.mi;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sydatro.yjbz.mi";
  public static final String BUILD_TYPE = "release";
  // Field from product flavor: YJBZ_20200416_xyb
  public static final String FLAVOR = "YJBZ_20200416_xyb";
  public static final int VERSION_CODE = 10;
  public static final String VERSION_NAME = "189.1.9.3018";
}
