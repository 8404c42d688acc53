package com.caldedor.look;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.ly.xglook";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 400001003;
  public static final String VERSION_NAME = "4.0.1.3";
}
