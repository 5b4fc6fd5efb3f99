package com.zalletor.zalletor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.zalletor.zalletor";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "zalleTor";
  public static final int VERSION_CODE = 257;
  public static final String VERSION_NAME = "5.3.4";
  public static final String REGISTER_URL = null;
  public static final String URL_BASE_API = "courtbooking.example/api/";
  public static final String URL_CRM_API = "club.courtbooking.example/api/";
  public static final String URL_FORGOT_PASSWORD = "https://courtbooking.example/password/email";
}
