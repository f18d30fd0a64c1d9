package bbc.mobile.news.v3;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final boolean DISTRIBUTION_IS_INTERNAL = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "uk.co.quarator.arabic";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "arabicGooglePlay";
  public static final String FLAVOR_version = "arabic";
  public static final String FLAVOR_distribution = "googlePlay";
  public static final int VERSION_CODE = 111550;
  public static final String VERSION_NAME = "5.16.0";
  public static final String ECHO_APP_NAME = "news-arabic-android";
  public static final String ECHO_SITE = "bbc";
  public static final String ECHO_DAXCORP_SITE = "bbc-global";
  public static final String ECHO_CUSTOMER_ID = "YOUR_ECHO_CUSTOMER_ID";
  public static final String ECHO_PUBLISHER_SECRET = "";
  public static final String SPORT_PROMO_PACKAGE = "uk.co.quarator.android.sportdomestic";
  public static final boolean VERSION_IS_GNL = Boolean.parseBoolean("false");
  public static final boolean CHRYSALIS_ENABLED = Boolean.parseBoolean("false");
  public static final String BUILD_DATE = "27/08/2020 15:31:33";
}
