package bbc.mobile.news.v3.crashreporting;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "bbc.mobile.news.v3.crashreporting";
  public static final String LIBRARY_PACKAGE_NAME = "bbc.mobile.news.v3.crashreporting";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "arabicGooglePlay";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  // Fields from product flavor: arabic
  public static final String FLAVOR_version = "arabic";
  // Fields from product flavor: googlePlay
  public static final String FLAVOR_distribution = "googlePlay";
  // Fields from the variant
  public static final String APP_CENTER_ID = "YOUR_APP_CENTER_APP_SECRET";
}
