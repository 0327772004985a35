package com.bytedance.ttgame.core;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.bytedance.ttgame.core";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "i18n";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "2.9.0-alpha18";
  public static final String APP_ID = "1782";
  public static final String BUILD_RELEASE = "XXXX";
  public static final String SERVER_URL = "https://sdk-server.example/";
  public static final String GIT_BRANCH = "HEAD";
  public static final String GIT_SHA = "5c173bd0b";
}
