package com.dorvavia.doctor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.dorvavia.doctor";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 34;
  public static final String VERSION_NAME = "5.1.4";
  public static final String HOST = "http://apinew.medclinic.example/YSDAPI/";
  public static final String TESTHOST = "http://apinew.medclinic.example/YSDAPI/";
}
