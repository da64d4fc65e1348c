package com.quiz.apps.exam.pdd.ru.datanetwork;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String TRAIN_AD_ID = "ca-app-pub-0000000000000000/0000000000";

  public static final String APP_AD_ID = "ca-app-pub-0000000000000000/0000000000";

  public static final String ENDPOINT = "https://stub.com";

  public static final String LIBRARY_PACKAGE_NAME = "com.quiz.apps.exam.pdd.ru.datanetwork";
  public static final String BUILD_TYPE = "release";
}
