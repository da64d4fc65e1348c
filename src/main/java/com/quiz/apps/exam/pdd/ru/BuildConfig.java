package com.quiz.apps.exam.pdd.ru;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quiz.apps.exam.pdd.ru";
  public static final String FLAVOR = "play";
  public static final int VERSION_CODE = 28;
  public static final String VERSION_NAME = "6.0.0";
  public static final String APP_METRICA_KEY = "YOUR_APP_METRICA_KEY";
  public static final String BUILD_TYPE = "release";
}
